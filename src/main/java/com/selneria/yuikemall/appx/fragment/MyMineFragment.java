/*
 * Builds the "mine" page view, hands it to a MineController and forwards lifecycle events and
 * message codes to that controller. handleMessage maps codes to actions: 10020 and 10021 reset the
 * user before reloading, five other codes only reload, and 10007 checks for new messages. onStart
 * runs the first reload once per created view and starts a self-rescheduling heartbeat that polls
 * for new messages. The static lastActiveTime is shared by all instances and throttles that
 * polling.
 */
package com.selneria.yuikemall.appx.fragment;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.AppConfig;
import com.selneria.AsyncTaskRunner;
import com.selneria.Systemx;
import com.selneria.yuikemall.ApiSettings;
import com.selneria.yuikemall.MineLayoutBuilder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.imageloader.PageType;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.session.UserSession;

import java.util.List;

public class MyMineFragment extends BaseFragment implements SkuEventListener{

	MineController controller = null;
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if(msg.what == 10020 ||
				msg.what == 10021){
			// Cached user info is cleared and the session's user id rebound before the reload, so
			// the reload uses the current session user.
			controller.clearUserInfo();
			controller.setUserId(UserSession.getUserId());
			controller.reload(true, true);
		}
		
		if(Systemx.isOneOf(msg.what, 
				10000, 
				10002,
				10001, 
				10030,
				10032)){
			controller.reload(true, true);
		}
		
		if(msg.what == 10007){
			controller.checkNewMessages();
		}
	}
	
	@Override
	public void onSelectionChanged() {
		AppConfig.Utils.notifyChanged();
	}

	@Override
	public void onDismiss() {
		((YuikemallActivity)getHostActivity()).toggleDrawer();
	}
	
	private boolean loaded = false; 
	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = MineLayoutBuilder.build(inflater, null, container);
		controller = new MineController(this);
		User user = new User();
		user.setYkUserId(UserSession.getUserId());
		controller.bindView(rootView, user, true, false);
		// Reset for each new view so that onStart runs exactly one initial reload for it.
		loaded = false;
		
		YkRelativeLayout layout = (YkRelativeLayout)rootView.findViewById(R.id.fx_wrapper);
		SwipeDetector swipeDetector = new SwipeDetector(this);
		layout.setSwipeTag(true, true, true);
		layout.setOnTouchListener(swipeDetector);
		
		return rootView;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(controller != null){
			controller.destroy();
		}
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(!hidden){
			controller.onShown(true);
		}
	}
	
	@Override
	public void onPause2() {
		super.onPause2();
		if(controller != null){
			controller.onPause2();
		}
	}
	
	@Override
	public void onResume2() {
		super.onResume2();
		if(controller != null){
			controller.onResume2();
		}
	}
	
	/**
	 * Epoch milliseconds of the last poll or reported activity; updateLastActiveTime pushes the
	 * next heartbeat poll back.
	 */
	static long lastActiveTime = 0;
	
	public static boolean isAppForeground(Activity context) {
		//返回true表示程序位于前台,否则表示程序位于后台.
		//把程序看作一个整体，一个应用进程中包括多个任务
        String pkgName = context.getPackageName();//包名
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        //getRunningTasks()方法的参数表示获取任务的最大数量。
        //如果要知道一个程序是否位于前台，直接取出该任务栈的第一个活动来进行比较。
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
        // A null or empty task list is treated as background.
        if(taskList != null && taskList.size() > 0){
	        ComponentName topActivity = taskList.get(0).topActivity;
	        if (!pkgName.equals(topActivity.getPackageName())) {
	            return false;
	        }
        }else return false;
        return true;
    }
	
	public static void updateLastActiveTime(){
		lastActiveTime = System.currentTimeMillis();
	}
	
	private static boolean isKeyguardLocked(Context context){
		KeyguardManager km = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
		return km.inKeyguardRestrictedInputMode();
	}
	
	private void scheduleHeartbeat(){
		// Interval in milliseconds: 100000 in debug builds, otherwise the configured value, or
		// 60000 when unset.
		long interval = AppConfig.isDebug() ? 100000 : ApiSettings.msgc_heart_beat_ts.getLong(60000);
		AsyncTaskRunner.postDelayed(new Runnable(){
			@Override
			public void run() {
				// The chain stops once the fragment is no longer attached.
				if(!isAdded()) return;
				// With interval 60000 the threshold is 48000 ms, so activity 30000 ms ago skips
				// this poll and waits another full interval.
				if(System.currentTimeMillis() - lastActiveTime < interval * 0.8){
					AsyncTaskRunner.postDelayed(this, interval);
					return ;
				}
				
				lastActiveTime = System.currentTimeMillis();
				
				// In the background nothing is reposted, so the chain ends until the next onStart;
				// a locked screen only skips the check and keeps the chain going.
				if(isAppForeground(getHostActivity())){
					if(!MyMineFragment.isKeyguardLocked(getHostActivity())){
						controller.checkNewMessages();
					}
					AsyncTaskRunner.postDelayed(this, interval);
				}
			}
		}, interval);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		if(!loaded){
			loaded = true;
			controller.reload(false, false);
		}
		
		// Runs on every start, each call posting its own first tick after one interval.
		scheduleHeartbeat();
	}

	@Override
	protected PageType getPageType() {
		return PageType.MY;
	}
	
}
