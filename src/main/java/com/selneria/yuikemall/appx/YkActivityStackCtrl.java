/*
 * Keeps an app-wide ordered list of screens, with the last entry on top, and decides which of them
 * draw their photos. startActivity pushes a screen or lifts it to the top, and destroyActivity
 * drops one. Those two and stopActivity call processActivity, which runs _processActivity on the
 * main thread to show the top screens and hide the rest. startActivity also schedules a config
 * check and a cache shrink 700 ms later, and a later start or a stop cancels it.
 * searchImageRelease separately strips images from a view tree.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.selneria.Assert;
import com.selneria.YkThread;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.appx.fragment.MyOrderActivity;
import com.selneria.yuikemall.appx.fragment.MyOrderResultActivity;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLayoutRelease;
import com.selneria.yuikemall.download.CacheFactory;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;
import java.util.HashSet;

public class YkActivityStackCtrl {
/**
 * Shared by all the static methods, with the top screen as the last element; _processActivity
 * casts every entry to Activity, so entries must be Activities.
 */
private final static ArrayList<BasePhotoCtrl> activitystack = new ArrayList<BasePhotoCtrl>();
	
	public final static void processActivity() {
		// Posted with a fixed key built from this class's hash code, so calls from startActivity,
		// stopActivity and destroyActivity all use the same key.
		YkThread.postMainThreadCancelPre(new Runnable() {
			public void run() {
				_processActivity();
			}
		}, YkActivityStackCtrl.class.hashCode(), "activitystack");
	}
	
	private static void _processActivity() {
		int showCounter = 0;
		int maxShow = 4;
		boolean useSet = false;
		HashSet<Integer> hashset = null;
		StringBuilder sbNames = new StringBuilder();
		
		// Walks down from the top and visits at most four entries, unless nothing has been shown
		// yet, in which case it keeps going until one opaque screen is shown. For example, with
		// six opaque entries the top two are shown, the next two are hidden and the bottom two are
		// left as they were.
		for(int index = activitystack.size() - 1, counter = 0; index >= 0 && (counter < maxShow || showCounter <= 0); index--, counter++) {
			BasePhotoCtrl temp = activitystack.get(index);
			
			if(useSet) {
				hashset.add(temp.hashCode());
			}
			
			boolean tempalpha = false;
			
			if(temp instanceof BasePhotoCtrlx) {
				tempalpha = ((BasePhotoCtrlx)temp).isRootviewAlpha();
			}
			
			if(temp != null) {
				sbNames.append("/" + temp.getClass().getSimpleName());
				// The top two entries are shown unless their root view is see-through; a lower
				// entry is shown only while nothing above it has been shown.
				if(index >= activitystack.size() - 2) {
					if(tempalpha == false) { temp.onPhotoShow(); showCounter++; } else temp.onPhotoHide();
				} else {
					if(showCounter <= 0) {
						if(tempalpha == false) { temp.onPhotoShow(); showCounter++; } else temp.onPhotoHide();
					} else {
						temp.onPhotoHide();
					}
				}
			}
		}
		
		StringBuilder sb = new StringBuilder();
		for(BasePhotoCtrl temp : activitystack) {
			Activity activity = ((Activity)temp);
			int deepth = activity.getIntent().getIntExtra("ACTIVITY_DEEPTH", 0);
			sb.append(activity.getClass().getSimpleName() + deepth + ", ");
		}
	}
	
	public static void startActivity(BasePhotoCtrl obj, Activity activity) {
		if(obj.getClass() == MyOrderResultActivity.class) {
			// 订单页面提到栈顶
			for(int i = activitystack.size() - 1; i >= 0; i--) {
				BasePhotoCtrl temp = activitystack.get(i);
				if(temp.getClass() == MyOrderActivity.class) {
					activitystack.remove(temp);
					activitystack.add(temp);
					break;
				}
			}
		}
		if(activitystack.contains(obj)) {
			// 如果已经在了，则提到栈顶
			boolean needReorder = true;
			// Order screens are skipped when finding the current top, so a screen sitting just
			// under order pages is not moved again.
			for(int i = activitystack.size() - 1; i >= 0; i--) {
				BasePhotoCtrl temp = activitystack.get(i);
				if(temp.getClass() == MyOrderActivity.class || temp.getClass() == MyOrderResultActivity.class) {
					// 忽略
				} else {
					// 如果第一个有效的，就是obj自己，则不需要reorder
					if(obj == temp) needReorder = false;
					break;
				}
			}
			if(needReorder) {
				activitystack.remove(obj);
				activitystack.add(obj);
			}
		} else {
			// 否则加进去
			activitystack.add(obj);
		}
		
		int deepth = activity.getIntent().getIntExtra("ACTIVITY_DEEPTH", 0);
		if(DevelopModeSetting.isDevelop()) {
			if(Assert.isOpenAssert()) Toastk.makeText(activity, activity.getClass().getSimpleName() + " Depth " + deepth, Toast.LENGTH_SHORT).show();
		}
		
		processActivity();
		// Dropping the pending message before posting a new one means several starts within 700 ms
		// cause one config check instead of one per start.
		YkThread.getRunnableHandler().removeMessages(configdownloader.hashCode());
		Message message = Message.obtain();
		message.what = configdownloader.hashCode();
        message.obj = configdownloader;
        YkThread.getRunnableHandler().sendMessageDelayed(message, 700);
	}
	
	private final static Runnable configdownloader = new Runnable() {
		public void run() {
			LcConfigHelper.configupdatecheck("run");
			CacheFactory.shrinkCaches_thread();
		}
	};
	
	public final static void configUpdate() {
		// Sends the same message at once, without removing a delayed one that is still pending.
		Message message = Message.obtain();
		message.what = configdownloader.hashCode();
        message.obj = configdownloader;
        YkThread.getRunnableHandler().sendMessage(message);
	}

	public static void stopActivity(BasePhotoCtrl activity, String logtag) {
		processActivity();
		// A stop within 700 ms of a start cancels the config check that start scheduled.
		YkThread.getRunnableHandler().removeMessages(configdownloader.hashCode());
	}

	public static void destroyActivity(Activity activity) {
		// Removal goes by equals, so an activity that is not in the list is ignored.
		activitystack.remove(activity);
		processActivity();
	}
	
	public final static void searchImageRelease(View view) {
		if(view != null) {
			view.setBackgroundDrawable(null);
			if(view instanceof ImageView) {
				ImageView temp = ((ImageView)view);
				temp.setImageBitmap(null);
				temp.setImageDrawable(null);
				if(view instanceof YkImageView) {
					YkImageView tempk = ((YkImageView)view);
					tempk.setImageBitmap(null);
					tempk.setImageDrawable(null);
				}
			}
			
			if(view instanceof YkLayoutRelease) {
				((YkLayoutRelease)view).ykLayoutRelease();
			}
			
			if(view instanceof ViewGroup) {
				ViewGroup vg = ((ViewGroup)view);
				// Children are released before removeAllViews, because once the group is emptied
				// getChildCount returns zero and they can no longer be reached.
				for(int i = 0; i < vg.getChildCount(); i++) {
					View temp = vg.getChildAt(i);
					searchImageRelease(temp);
				}
				vg.removeAllViews();
			}
		}
	}
}
