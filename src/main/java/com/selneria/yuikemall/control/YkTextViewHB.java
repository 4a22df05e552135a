/*
 * Shows a countdown in this text view. setTextTimer stores a format, a placeholder pattern, a
 * local and server clock reading and the end point, writes the first text, and starts a daemon
 * Timer only while time remains and the pattern occurs in the format. Each tick posts an empty
 * message to mHandler, whose callback runs doBroadcast to recompute the time left, substitute it
 * into the format, optionally style its digits and, once time runs out, stop the timer and notify
 * the callback. stopBroadcast is also called on detach, so a removed view stops ticking.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.selneria.WeakRefHandler;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.Timer;
import java.util.TimerTask;

public class YkTextViewHB extends YkTextView implements WeakRefHandler.WeakRefHandlerCallback {

	//定时刷新消息的标识
	private final static int HANDLE_WHAT = 1;

	private String format = null;// "#h#:#m#:#s#"
	private String pattern = null;//"##########"
	private long localtime = 0;//设置结束时候的系统毫秒计数
	private long servtime = 0;//设置结束时候的服务器毫秒计数
	/**
	 * End point on the server clock; time left is always measured against this.
	 */
	private long servfucktime = 0;//最终要结束的毫秒时间点
	private Timer mTimer = null;
	private YkTextViewHBCallback callback = null;
	private boolean shortstr = false;
	private String timeout = null;

	private final Handler mHandler = new WeakRefHandler(this);
	private Integer numColor = null;
	private Float growRatio = null;

	public YkTextViewHB(Context context) {
		super(context);
	}

	public YkTextViewHB(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YkTextViewHB(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Styling set here only takes effect from the next doBroadcast tick, since setTextTimer writes
	 * plain text.
	 */
	public void setTextStyleHB(int numColor,float growRatio) {
		this.numColor = numColor;
		this.growRatio = growRatio;
	}
	
	@Override
	public void handleWeakRefHandlerMessage(WeakRefHandler refhandler,
			Message msg) {
		doBroadcast();//每次广播定时器
	}

	@Override
	protected void onDetachedFromWindow() {
		stopBroadcast();
		super.onDetachedFromWindow();
	}

	/**
	 * 刷新倒计时文字，时间到时停止定时器并回调
	 */
	private void doBroadcast() {
		long localcurtime = System.currentTimeMillis();
		// Estimates the server's current time as servtime plus local time elapsed since localtime,
		// e.g. servfucktime 100000, servtime 40000, localtime 1000, now 6000 gives 100000 - (40000
		// + 5000) = 55000 ms left.
		long timeleft = servfucktime - (servtime + (localcurtime - localtime));
		String str = DateTimeUtil.formatDateLeftMx(timeleft, shortstr, timeout);//格式化时间
		if (format != null && pattern != null) {
			
			//#h#:#m#:#s#这样的格式，替换掉时分秒
			String message = format.replace(pattern, str);
			
			//下面是为时间加样式
			if(numColor==null && growRatio==null) {
				
				//没有什么样式要加的时候，直接设置文字了
				setText(message);
			} else {
				
				//根据要求给数字改样式
				SpannableStringBuilder builder = new SpannableStringBuilder();
				builder.append(message);
				// Every digit character gets its own spans and other characters keep the view's
				// default look; a growRatio of 1.5 at text size 20 px makes each digit 30 px.
				for (int i=0; i<message.length(); i++) {
					char ch = message.charAt(i);
					if( ch>= '0' && ch<='9' ) {
						if(numColor!=null) {
							ForegroundColorSpan span1 = new ForegroundColorSpan(numColor);
							builder.setSpan(span1, i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
						if(growRatio!=null && growRatio>0) {
							AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(Math.round(getTextSize() * growRatio));
							builder.setSpan(span2, i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
				}
				setText(builder);
			}
		}
		// Checked after the text update, so the final text is shown before the timer stops and the
		// callback fires.
		if (timeleft <= 0) {
			stopBroadcast();//停止广播定时器
			if (callback != null) {
				callback.YkTextViewHB_timeOver();//调用结束回调
			}
		} 
	}

	public void setTextTimer(String format, String pattern, long localtime,
			long servtime, long servfucktime, YkTextViewHBCallback callback,
			String timeout) {
		setTextTimer(format, pattern, localtime, servtime, servfucktime,
				callback, false, timeout);
	}

	public void setTextTimer(String format, String pattern, long localtime,
			long servtime, long servfucktime, YkTextViewHBCallback callback) {
		setTextTimer(format, pattern, localtime, servtime, servfucktime,
				callback, false, null);
	}

	public void setTextTimer(String format, String pattern, long localtime,
			long servtime, long servfucktime, YkTextViewHBCallback callback,
			boolean shortstr) {
		setTextTimer(format, pattern, localtime, servtime, servfucktime,
				callback, shortstr, null);
	}

	public void setTextTimer(String format, String pattern, long localtime,
			long servtime, long servfucktime, YkTextViewHBCallback callback,
			boolean shortstr, String timeout) {
		// With no usable server reading the end point is read against the local clock, since
		// timeleft then becomes servfucktime minus the current local time.
		if (servtime <= 0) {
			servtime = localtime;
		}
		this.format = format;
		this.pattern = pattern;
		this.localtime = localtime;
		this.servtime = servtime;
		this.servfucktime = servfucktime;
		this.callback = callback;
		this.shortstr = shortstr;
		this.timeout = timeout;
		

		// 毫秒差，剩余时间毫秒数
		long localcurtime = System.currentTimeMillis();
		long timeleft = servfucktime - (servtime + (localcurtime - localtime));

		// 初始化
		String str = DateTimeUtil.formatDateLeftMx(timeleft, shortstr, timeout);
		if (format != null && pattern != null) {
			//step1 替换字符串
			String message = format.replace(pattern, str);
			//step2 设置显示
			setText(message);
		}

		// 是否需要启动广播任务来定时更新
		if (timeleft > 0 && servfucktime > 0) {
			// Without the pattern in the format each tick would write the same text, so no timer
			// is started.
			if (!TextUtils.isEmpty(format) && !TextUtils.isEmpty(pattern)
					&& format.contains(pattern)) {
				startBoradcast();
			} else {
				stopBroadcast();
			}
		} else {
			stopBroadcast();
		}

	}

	public void startBoradcast() {
		// Cancels any earlier timer first, so repeated setTextTimer calls leave at most one
		// running.
		stopBroadcast();
		// Daemon timer, so it does not keep the process alive on its own.
		mTimer = new Timer(YkTextViewHB.class.getSimpleName() + "-Timer", true);
		//延迟5毫秒开始，每隔1000毫秒调用一次
		mTimer.schedule(new BroadcastTimerTask(), 5, 1000);
	}

	public void stopBroadcast() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}

	private class BroadcastTimerTask extends TimerTask {

		@Override
		public void run() {
			//每隔一段时间发一次空message到handler处理
			mHandler.sendEmptyMessage(HANDLE_WHAT);
		}

	}

	public interface YkTextViewHBCallback {

		public void YkTextViewHB_timeOver();

	}

}
