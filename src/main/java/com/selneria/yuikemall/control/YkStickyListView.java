/*
 * Registers itself with the superclass as the scroll listener and forwards every scroll event to
 * the listener the app supplies, so both the app listener and the go-to-top button logic run. The
 * optional button is hidden while the first visible item is below index 3 and while scrolling
 * toward later items. It is shown while scrolling back toward the start, and a click
 * smooth-scrolls to position 0.
 */
package com.selneria.yuikemall.control;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.melnykov.fab.FloatingActionButton;
import com.selneria.Yuikelib;
import com.selneria.widget.sticky.StickyListView;

public class YkStickyListView extends StickyListView implements
		AbsListView.OnScrollListener {

	private AbsListView.OnScrollListener mScrollListener;

	public YkStickyListView(Context context) {
		super(context);
		// The overridden setOnScrollListener only stores the listener, so this registration has to
		// bypass it.
		super.setOnScrollListener(this);
	}

	public YkStickyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnScrollListener(this);
	}

	public YkStickyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		super.setOnScrollListener(this);
	}

	/**
	 * 4 dip in pixels, fixed from the density once when the class loads.
	 */
	private static float mScrollThreshold = 4 * Yuikelib.getScreenDensity();

	private static float view_gotop_xh = 100 * Yuikelib.getScreenDensity();

	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener l) {
	    mScrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (mScrollListener != null) {
			mScrollListener.onScrollStateChanged(view, scrollState);
		}
	}
	/**
	 * Top edge of the first child, which becomes more negative as the list scrolls toward later
	 * items; 0 when there are no children.
	 */
	private int getTopItemScrollY() {
		  int top = 0;
		  if (getChildAt(0) != null) {
		    View topChild = getChildAt(0);
		    top = topChild.getTop();
		  }
		  return top;
		}
	
	private ImageView view_gotop = null;
	private int mLastScrollY = 0;
	private int mPreviousFirstVisibleItem = 0;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		if (mScrollListener != null) {
			mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}
		
		// Nothing to do without a button or without items.
		if(view_gotop == null || totalItemCount == 0) return;
		
		if(firstVisibleItem < 3) {
			if(view_gotop.getVisibility() != View.GONE)
				view_gotop.setVisibility(View.GONE);
			
			return;
		}

		// Within the same first item at density 2, the threshold is 8 px. A top going from -10 to
		// -30 is a 20 px move up, so the button hides; going from -30 back to -10 shows it;
		// smaller moves leave it alone.
		if(firstVisibleItem == mPreviousFirstVisibleItem) {
			int newScrollY = getTopItemScrollY();
		    boolean isSignificantDelta = Math.abs(mLastScrollY - newScrollY) > mScrollThreshold;
		    if (isSignificantDelta) {
		      if (mLastScrollY > newScrollY) {
		    	  if(view_gotop.getVisibility() != View.GONE)
		  				view_gotop.setVisibility(View.GONE);
		      } else {
		    	  if(view_gotop.getVisibility() != View.VISIBLE)
		  				view_gotop.setVisibility(View.VISIBLE);
		      }
		    }
		    mLastScrollY = newScrollY;
		} else {
			// 处在FirstVisibleItem改变状过程中
			if(firstVisibleItem > mPreviousFirstVisibleItem) {
				if(view_gotop.getVisibility() != View.GONE)
	  				view_gotop.setVisibility(View.GONE);
			} else {
				if(view_gotop.getVisibility() != View.VISIBLE)
	  				view_gotop.setVisibility(View.VISIBLE);
			}
			
			
			mLastScrollY = getTopItemScrollY();
			mPreviousFirstVisibleItem = firstVisibleItem;
		}
	}
	
	public void setViewGotop(com.melnykov.fab.FloatingActionButton view_gotop, int selneria_button_gotop)
	{
		
		this.view_gotop = view_gotop;
		
		// The button starts hidden, and onScroll later switches it between GONE and VISIBLE.
		view_gotop.hide(false);
		
		view_gotop.setImageResource(selneria_button_gotop);
		this.view_gotop.setVisibility(View.INVISIBLE);
		view_gotop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				smoothScrollToPosition(0);
			}
		});
	}

	@TargetApi(8)
	public void setViewGotop(ImageView view_gotop, int selneria_button_gotop) {
		this.view_gotop = view_gotop;
		
		// GONE is applied now and again when the posted runnable runs on the UI thread.
		post(new Runnable() {
			
			@Override
			public void run() {
				view_gotop.setVisibility(View.GONE); 
			}
		});

		view_gotop.setImageResource(selneria_button_gotop);
		this.view_gotop.setVisibility(View.GONE);
		view_gotop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				smoothScrollToPosition(0);
			}
		});
	}
}
