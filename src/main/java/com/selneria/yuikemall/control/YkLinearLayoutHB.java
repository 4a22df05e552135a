/*
 * A linear layout that shows a countdown in three child TextViews, found by id, as two-digit
 * hours, minutes and seconds. setTextTimer records a local/server time pair and a target server
 * time, paints the first value and starts a daemon Timer. Each tick posts a message to a
 * WeakRefHandler, whose callback runs doBroadcast to repaint. When time runs out, doBroadcast
 * stops the timer and calls the callback. Detaching from the window cancels the timer.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selneria.WeakRefHandler;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 带计时显示的容器
 *
 */
public class YkLinearLayoutHB extends YkLinearLayout implements WeakRefHandler.WeakRefHandlerCallback {

	public YkLinearLayoutHB(Context context) {
		super(context);
	}

	public YkLinearLayoutHB(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YkLinearLayoutHB(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	private TextView textviewD;
	private TextView textviewH;
	private TextView textviewM;
	
	private long localtime = 0L;
	private long servtime = 0L;
	/**
	 * Target server timestamp at which the countdown ends.
	 */
	private long servfucktime = 0L;

	@Override
	public void handleWeakRefHandlerMessage(WeakRefHandler reference, Message msg) {
		doBroadcast();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		
		// Cancels the timer so that no more ticks are posted for a detached view.
		stopBroadcast();
		
		super.onDetachedFromWindow();
	}

	private static final int HANDLE_WHAT = 1;
	private final Handler mHandler = new WeakRefHandler(this);
	
	public interface YkLinearLayoutHBCallback
	{
		// 倒计时结束
		void YkLinearLayoutHB_timeOver();
	}
	
	private Timer mTimer = null;
	
	
	private YkLinearLayoutHBCallback callback = null;
	
	private void doBroadcast() {
		long localcurtime = System.currentTimeMillis();
		// Estimated server time is servtime plus local elapsed time. Example: servtime 1,000,000,
		// localtime 999,000 and now 1,004,000 give 1,005,000; a target of 1,065,000 then leaves
		// 60,000 ms.
		long fucktime = servtime + (localcurtime - localtime);
		long timeleft = servfucktime - fucktime;
		
		DateTimeUtil.DateTimeLeftMx mx = DateTimeUtil.formatDateLeftMx2(timeleft, true);
		
		// setTextTimer starts ticking only after finding all three views.
		this.textviewD.setText(String.format("%02d", mx.hour));
		this.textviewH.setText(String.format("%02d", mx.minu));
		this.textviewM.setText(String.format("%02d", mx.sec));
		
		if (timeleft <= 0L) {
			stopBroadcast();
			
			
			if (callback != null)callback.YkLinearLayoutHB_timeOver();
		}
		
	}
	
	/**
	 * 设置倒计时，到达servfucktime(服务器时间戳)时会调用callback
	 * @param ykviewD 显示小时的TextView的id
	 * @param ykviewH 显示分钟的TextView的id
	 * @param ykviewM 显示秒的TextView的id
	 * @param localtime 本机时间
	 * @param servtime 服务器时间,不大于0时使用本机时间
	 * @param servfucktime 到达的时间(服务器时间戳)
	 * @param callback 倒计时结束的回调
	 */
	public void setTextTimer(int ykviewD,int ykviewH,int ykviewM,long localtime,long servtime,long servfucktime,YkLinearLayoutHBCallback callback)
	{
		// Falls back to local time, so the server offset becomes zero.
		if (servtime <= 0) servtime = localtime;
		
		this.localtime = localtime;
		this.servtime = servtime;
		this.servfucktime = servfucktime;
		this.callback = callback;
		
		this.textviewD = (TextView)findViewById(ykviewD);
		this.textviewH = (TextView)findViewById(ykviewH);
		this.textviewM = (TextView)findViewById(ykviewM);
		
		
		long localcurtime = System.currentTimeMillis();
		long fucktime = servtime + (localcurtime - localtime); 
		long timeleft = servfucktime - fucktime;
		
		
		DateTimeUtil.DateTimeLeftMx mx = DateTimeUtil.formatDateLeftMx2(timeleft, true);
		
		if (this.textviewD != null && this.textviewH != null && this.textviewM != null)
		{
			this.textviewD.setText(String.format("%02d", mx.hour));
			this.textviewH.setText(String.format("%02d", mx.minu));
			this.textviewM.setText(String.format("%02d", mx.sec));
		}
		
		// Ticks only when time remains, the target is positive and all three views were found;
		// every other case cancels any running timer.
		if (timeleft > 0 && servfucktime > 0)
		{
			if (this.textviewD != null && this.textviewH != null && this.textviewM != null)
			{
				startBoradcast();
			}
			else
			{
				stopBroadcast();
			}
		}
		else
		{
			stopBroadcast();
		}
	}
	
	/**
	 * 开始播放计时
	 */
	public void startBoradcast()
	{
		// Cancels any earlier timer, so only one ticks at a time.
		stopBroadcast();
		// Daemon timer; the first tick comes after 5 ms, then one every 1000 ms.
		mTimer = new Timer(YkLinearLayoutHB.class.getSimpleName() + "-" + Timer.class.getSimpleName(),true);
		mTimer.schedule(new BroadcastTimerTask(),5,1000); 
	}
	
	/**
	 * 停止播放计时
	 */
	public void stopBroadcast()
	{
		if (null != mTimer) {
        	mTimer.cancel();
        	mTimer = null;
        }
	}
	
	private class BroadcastTimerTask extends TimerTask { 
        @Override
        public void run() { 
            // Runs on the timer thread, so it only posts a message; the text changes on the
            // handler's thread.
            mHandler.sendEmptyMessage(HANDLE_WHAT); 
        } 
    }

}
