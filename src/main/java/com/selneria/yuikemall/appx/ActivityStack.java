/*
 * Keeps one static ordered list of live screens, with the last entry on top, and rebalances their
 * resume and pause callbacks after each change. push reorders or appends an entry and remove drops
 * one; both then schedule refreshStack through AsyncTaskRunner. push and postStackCheck also send
 * a message carrying a ClearRunnable to AsyncTaskRunner's handler, and push delays it by 700 ms.
 * Every entry must be an Activity, because refreshStack casts each one to read its intent.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.os.Message;
import android.widget.Toast;

import com.selneria.AppConfig;
import com.selneria.AsyncTaskRunner;
import com.selneria.Assert;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.appx.fragment.MyOrderActivity;
import com.selneria.yuikemall.appx.fragment.MyOrderResultActivity;
import com.selneria.yuikemall.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;

public class ActivityStack {


	/**
	 * Index size()-1 is the top. push moves an entry that is already present instead of adding it
	 * again, so push alone never creates duplicates.
	 */
	private static final ArrayList<Lifecycle> stack = new ArrayList<Lifecycle>();

	private static final Runnable clearRunnable = new ClearRunnable();


	public static final void scheduleCheck(){
		AsyncTaskRunner.execute(new Runnable(){
			@Override
			public void run() {
				refreshStack();
			}
		}, ActivityStack.class.hashCode(), "activitystack");
	}


	static void refreshStack(){

		HashSet<Integer> has = null;
		if(AppConfig.isDebug()){
			has = new HashSet<Integer>();
		}
		
		StringBuilder stackkeys = new StringBuilder();
		if(AppConfig.isDebug()){

		}

		// The loop visits at least four entries, then keeps going down until one has been resumed.
		// Example with three unresumed entries: indices 2 and 1 are the top two and get onResume2,
		// so the count is 2, and index 0 then gets onPause2.
		int resumedCount = 0;
		int maxResumeCount = 4;
		int i = stack.size()-1;
		int loopcount = 0;

		// walk from the top; the two topmost entries, and the first one below while none was resumed yet, get resumed
		while(i>=0 && (loopcount < maxResumeCount || resumedCount <= 0)){

			Lifecycle o2 = stack.get(i);
			if(has!=null) has.add(o2.hashCode());

			boolean resumed = false;
			if(o2 instanceof Resumable){
				Resumable resumable = (Resumable) o2;

				resumed = resumable.isResumed();
			}

			if(o2!=null){
				stackkeys.append("/" + o2.getClass().getSimpleName());
				if(i >= stack.size()-2){
					if(!resumed){
						o2.onResume2();

						resumedCount++;
					}
					else{
						o2.onPause2();
					}
				}
				else if(resumedCount > 0){
					o2.onPause2();
				}
				else if(!resumed){
					o2.onResume2();

					resumedCount++;
				}
				else{
					o2.onPause2();
				}
			}

			loopcount++;
			i--;
		}


		
		if(AppConfig.isDebug()){

		}

		StringBuilder stackkeys2 = new StringBuilder();
		for(Lifecycle a : stack){
			Activity a2 = (Activity) a;
			int depth = a2.getIntent().getIntExtra("ACTIVITY_DEEPTH", 0);
			stackkeys2.append(""+a2.getClass().getSimpleName() + depth + ", ");
		}
		if(AppConfig.isDebug()){

		}
	}

	public static void push(Lifecycle newActivity, Activity a){

		// Pushing a result page first moves the topmost MyOrderActivity to the end. For example,
		// [A, MyOrder, B] becomes [A, B, MyOrder] before the result page is appended.
		if(newActivity.getClass()==MyOrderResultActivity.class){
	        for(int i=stack.size()-1; i>=0; i--){
	            Lifecycle a2 = stack.get(i);
	            if(a2.getClass()==MyOrderActivity.class){

	                stack.remove(a2);
	                stack.add(a2);

	                break;
	            }
	        }
		}
		
		boolean newtop = true;

		// An entry that is already present moves to the end unless it is already the topmost
		// non-order page. If only order pages are found, newtop stays true and the entry moves
		// anyway.
		if(stack.contains(newActivity)){
			// order pages are skipped when looking for the current top
			for(int i=stack.size()-1; i>=0; i--){
				Lifecycle a2 = stack.get(i);
				if(a2.getClass()==MyOrderActivity.class || a2.getClass()==MyOrderResultActivity.class){
				}
				else{
					if(newActivity==a2){
						newtop = false;
					}
					else{
						newtop = true;
					}
					break;
				}
			}

			if(newtop){
				stack.remove(newActivity);
				stack.add(newActivity);
			}
		}
		else{
			stack.add(newActivity);
		}

		int depth = a.getIntent().getIntExtra("ACTIVITY_DEEPTH", 0);
		if(AppConfig.isDebug()){

		}


		if(depth==0){
			if(AppConfig.isDebug()){
			}
		}
		else if(depth==1){
			if(AppConfig.isDebug()){
			}
		}
		else{


			
			if(AppConfig.isDebug()){
			}
			
			if(AppConfig.isDebug()){
			}
		}


		if(DevelopModeSettings.isDevelopKey() && Assert.isEnabled()){
			ToastUtil.makeText(a, "" + a.getClass().getSimpleName() + " Depth " + depth, Toast.LENGTH_SHORT).show();
		}

		scheduleCheck();


		// The pending message is removed before a new one is sent, so a burst of pushes leaves a
		// single message, sent 700 ms after the last push.
		AsyncTaskRunner.getHandler().removeMessages(clearRunnable.hashCode());
		Message message = Message.obtain();
		message.what = clearRunnable.hashCode();
		message.obj = clearRunnable;
		AsyncTaskRunner.getHandler().sendMessageDelayed(message, 700); 

		if(AppConfig.isDebug()){

		}
	}


	/**
	 * This sends the message at once and does not cancel a delayed message from push, so both can
	 * arrive.
	 */
	public static final void postStackCheck(){
		Message message = Message.obtain();
		message.what = clearRunnable.hashCode();
		message.obj = clearRunnable;
		AsyncTaskRunner.getHandler().sendMessage(message); 
	}

	/**
	 * The stack is left unchanged and reason is not read. The method only schedules a refresh and
	 * cancels any pending clear message.
	 */
	public static void pushWithReason(Lifecycle newActivity, String reason){

		scheduleCheck();


		AsyncTaskRunner.getHandler().removeMessages(clearRunnable.hashCode());

		if(AppConfig.isDebug()){

		}
	}


	public static void remove(Activity a){
		stack.remove(a);
		scheduleCheck();
	}



}
