/*
 * Extends ViewPager so that setCurrentItem ignores a request for the page already showing, except
 * for the first request after each setAdapter. startAutoSwitcher runs a daemon Timer whose ticks
 * post a runnable to the UI thread; the runnable steps the page back and forth between the first
 * and last pages. Any touch, or arrival at an end page, holds off the next step for about one
 * interval. Touch handling also tells a page change listener that implements ViewPagerDragging
 * about drags. Layout params go through YkLayoutRegular when the view was built with attributes.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerDragging;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.Timer;
import java.util.TimerTask;

public class MyViewPager extends ViewPager implements YkLayoutRelease {
    /**
     * Only the AttributeSet constructor creates this, and ykLayoutRelease clears it; while it is
     * null, setLayoutParams goes straight to super.
     */
    private YkLayoutRegular layoutRegular = null;
	public MyViewPager(Context context) {
		super(context);
	}
	
	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
        if (layoutRegular == null)
            layoutRegular = new YkLayoutRegular(context, attrs, this, getBackground());
	}
	
	@Override
	public void ykLayoutRelease() {
		layoutRegular = null;
	}
	
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		if (layoutRegular != null)
			layoutRegular.upsetLayoutParams(params, this);
		super.setLayoutParams(params);
	}
	
	private boolean setCurrentItem_firstime = true;
	@Override
	public void setAdapter(PagerAdapter adapter) {
		// The flag is set again after super.setAdapter, so any setCurrentItem call made while
		// super runs does not use up the first-call pass.
		setCurrentItem_firstime = true;
		super.setAdapter(adapter);
		setCurrentItem_firstime = true;
	}
	
	/**
	 * setAdapter() 之后的首次调用总会生效；之后如果传入的 item 与当前item相同，将会无效
	 * */
	@Override
	public void setCurrentItem(int item) {
		setCurrentItem(item, false);
	}
	
	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		// For example, with page 2 showing, a second setCurrentItem(2) does nothing, while the
		// first one after setAdapter still reaches super.
		if (item != getCurrentItem() || setCurrentItem_firstime) {
			setCurrentItem_firstime = false;
			super.setCurrentItem(item, smoothScroll);
		}
	}
	
	Timer mSwitchTimer = null;
	boolean mSwitchRight = true;

	/** 停止自动切换schedule */
	public void stopAutoSwitcher() {
		if (mSwitchTimer != null) {
			mSwitchTimer.cancel();
			mSwitchTimer = null;
		}
	}

	/** 启动自动切换schedule */
	public void startAutoSwitcher(long stayInterval) {
		if (mSwitchTimer != null) {
			mSwitchTimer.cancel();
			mSwitchTimer = null;
		}
		// The timer thread is a daemon, so it does not keep the process alive; a restart cancels
		// the previous timer first.
		mSwitchTimer = new Timer("MyViewPager.autoswitch", true);
		// A zero or negative interval falls back to 3000 ms.
		mStayInterval = stayInterval <= 0L ? 3000L: stayInterval;
		mSwitchRunnable = new Runnable() {
			@Override
			public void run() {
				// A runnable posted before stopAutoSwitcher or detach can still run, so a null
				// timer makes it do nothing.
				if (mSwitchTimer != null) {
					// A tick is skipped when the last touch, or the last arrival at an end page,
					// was less than mStayInterval - 5 ms ago.
					long curTime = System.currentTimeMillis() ;
					//用户刚刚操作过（或刚滚动到首尾位置）时，本次不自动滚动
					if(curTime-lastTouchEventTime < mStayInterval-5) {
						
					} 
					//判断顺序，必须要在检查用户是否操作过之后，才进行index的修改
					else if(getAdapter() == null) {
						
					} else {
						int index = getCurrentItem();
						int adapterCnt = getAdapter().getCount();
						// With zero or one page there is nothing to step to.
						if(adapterCnt > 1) {
							if(index == 0) {
								mSwitchRight = true;
							} else if(index == adapterCnt - 1) {
								mSwitchRight = false;
							}
							// Adding count - 1 modulo count steps back one page without going
							// negative; with 5 pages, index 4 sets the direction to left and (4 +
							// 4) % 5 = 3, and index 0 sets it to right and gives 1.
							index = (index + (mSwitchRight ? 1 : (adapterCnt - 1))) % adapterCnt;
							setCurrentItem(index, true);
							// The time is reset on reaching an end page, so the next timing check
							// counts from that arrival.
							if(index == 0 || index == adapterCnt-1) {
								//将最后一次用户interactive的时间改为到了首尾的时候，用于判断下次滚动的时候，是否自动停止；
								lastTouchEventTime =  System.currentTimeMillis();
							}
						}
						
					}
				}
			}
		};
		// The first tick comes after 1000 ms and then one comes every mStayInterval; post moves
		// the page change onto the UI thread.
		mSwitchTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				post(mSwitchRunnable);
			}
		}, 1000, mStayInterval);
	}
	
	//再滚动图片的时候，最近一次的用户的操作时间，用于判断用户是否在操作过程中
	long lastTouchEventTime = 0;
	
	/**
	 * Rebuilt on each startAutoSwitcher; it reads mStayInterval and lastTouchEventTime when it
	 * runs.
	 */
	Runnable mSwitchRunnable = null;
	long mStayInterval = 0;
	
	// A page change listener that is also a ViewPagerDragging is told of the drags.
	private ViewPagerDragging draggingListener = null;
	private float initialMotionX = 0;
	private int dragStartItem = 0;
	
	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		// Setting a listener that is not a ViewPagerDragging turns off drag reporting.
		draggingListener = listener instanceof ViewPagerDragging ? (ViewPagerDragging) listener : null;
		super.setOnPageChangeListener(listener);
	}
	
	private void reportDragging(MotionEvent ev) {
		// DOWN records the start x and start page even when no listener is set; each later MOVE
		// reports those two values with the current x.
		if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
			initialMotionX = ev.getX();
			dragStartItem = getCurrentItem();
		} else if (draggingListener != null && (ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
			draggingListener.onViewPagerDragging(dragStartItem, initialMotionX, ev.getX());
		}
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The touch time is updated in both intercept and onTouchEvent, so gestures that a child
		// handles also pause auto-switching.
		lastTouchEventTime =  System.currentTimeMillis() ;
		reportDragging(ev);
		return super.onInterceptTouchEvent(ev);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		lastTouchEventTime =  System.currentTimeMillis() ;
		reportDragging(ev);
		boolean res = false;
		// An IllegalArgumentException from super's touch handling is swallowed, and the event
		// counts as not consumed.
		try {
			res = super.onTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			// 忽略该异常，按未消费处理
		} 
		return res;
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// Cancelling here stops further ticks; runnables already posted find mSwitchTimer null and
		// skip.
		if (mSwitchTimer != null) {
			mSwitchTimer.cancel();
			mSwitchTimer = null;
		}
		super.onDetachedFromWindow();
	}
}
