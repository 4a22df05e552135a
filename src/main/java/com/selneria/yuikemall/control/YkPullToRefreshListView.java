/*
 * A ListView with a pull-down refresh header and a pull-up load-more footer. onTouchEvent turns
 * raw finger movement into header visible height or footer bottom margin. On release past a
 * threshold it calls startRefresh or startLoadMore, which set a busy flag and notify the
 * IXListViewListener until the caller calls stopRefresh or stopLoadMore. The snap-back uses one
 * shared Scroller, stepped in computeScroll, and mScrollBack tells it which view to move. The view
 * is its own scroll listener: it forwards events to the caller's listener, records the item count
 * and shows or hides an optional go-to-top button.
 */
package com.selneria.yuikemall.control;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.melnykov.fab.FloatingActionButton;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;

/**
 * 下拉刷新用的listview控件
 */
public class YkPullToRefreshListView extends YkListView implements AbsListView.OnScrollListener,YkListViewFooter.YkFooterInterface {

	/**
	 * interface that used to listen refresh and load more
	 */
	public interface IXListViewListener {

		public void onRefresh();

		public void onLoadMore();
	}

	/**
	 * -1 means no touch is being tracked; each gesture end resets it.
	 */
	private float mLastY = -1; // save event y
	private Scroller mScroller; // used for scroll back
	private OnScrollListener mScrollListener; // user's scroll listener
	/**
	 * 4 dp in pixels: how far the first child's top must move before the go-to-top button changes.
	 */
	private static float mScrollThreshold = 4 * Yuikelib.getScreenDensity();

	// the interface to trigger refresh and load more.
	private IXListViewListener mListViewListener;

	// -- header view
	private YkListViewHeader mHeaderView;
	// header view content, use it to calculate the Header's height. And hide it
	// when disable pull refresh.
	private RelativeLayout mHeaderViewContent;
	private TextView mHeaderTimeView;
	/**
	 * Measured once after the first layout; it is 0 until then, so any pull exceeds it.
	 */
	private int mHeaderViewHeight; // header view's height
	private boolean mEnablePullRefresh = true;
	private boolean mPullRefreshing = false; // is refreashing.

	// -- footer view
	private YkListViewFooter mFooterView;
	/**
	 * Load-more stays off until setPullLoadMoreEnable(true).
	 */
	private boolean mEnablePullLoad;
	private boolean mPullLoading;
	private boolean mIsFooterReady = false;

	// total list items, used to detect is at the bottom of listview.
	private int mTotalItemCount;

	// for mScroller, scroll back from header or footer.
	private int mScrollBack;
	private final static int SCROLLBACK_HEADER = 0;
	private final static int SCROLLBACK_FOOTER = 1;

	private final static int SCROLL_DURATION = 400; // scroll back duration
	/**
	 * 25 dp in pixels; at density 2 the footer needs a bottom margin above 50 px.
	 */
	private final static int PULL_LOAD_MORE_DELTA = Math.round(25 * Yuikelib.getScreenDensity()); // when pulled up beyond this
															// at bottom, trigger
															// load more.
	private final static float OFFSET_RADIO = 1.8f; // support iOS like pull
													// feature.
	
	public void changeHeaderViewColor(int coloridx) {
		mHeaderView.changeTextColor(getContext(),coloridx);
	}

	public YkPullToRefreshListView(Context context) {
		super(context);
		initWithContext(context);
	}

	public YkPullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public YkPullToRefreshListView(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	public void setCompletedTip(String idx) {
		mFooterView.setCompletedTip(this,idx);
	}

	public void resetCompletedTip() {
		mFooterView.resetCompletedTip(this);
	}

	public void addHeaderView(View view){
		super.addHeaderView(view);
	}

	public void addFooterView(View view) {
		super.addFooterView(view);
		if(mIsFooterReady){
		}
	}
	
	/**
	 * Posted so it runs on the UI thread after pending work; it shows the loading state but does
	 * not set mPullLoading.
	 */
	public void setView_loading() {
		post(new Runnable(){
			@Override
			public void run() {
				mFooterView.show();
				mFooterView.loading();
				mFooterView.setState(2);
			}
		});
	}

	private void initWithContext(Context context) {
		// The setOnScrollListener override only stores the caller's listener, so super is called
		// directly to register this view as the real one.
		mScroller = new Scroller(context, new DecelerateInterpolator());
		// XListView need the scroll event, and it will dispatch the event to
		// user's listener (as a proxy).
		super.setOnScrollListener(this);

		// init header view
		mHeaderView = new YkListViewHeader(context);
		mHeaderViewContent = (RelativeLayout) mHeaderView.findViewById(R.id.xlistview_header_content);
		mHeaderTimeView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
		// Added first so it is row 0; this is why getFirstVisiblePosition() == 0 means the header
		// row is on screen.
		addHeaderView(mHeaderView);

		// init footer view
		mFooterView = new YkListViewFooter(context);

		// init header height
		mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						mHeaderViewHeight = mHeaderViewContent.getHeight();
						getViewTreeObserver().removeGlobalOnLayoutListener(this);
					}
				});
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Done only once, and before super.setAdapter, so the footer is added no more than once.
		if(!mIsFooterReady){
			mIsFooterReady = true;
			addFooterView(mFooterView);
		}
		super.setAdapter(adapter);
	}

	/**
	 * enable or disable pull down refresh feature.
	 * 
	 * @param enable
	 */
	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		// Hides the header content but keeps the header row; disabling also collapses any visible
		// height.
		if (!mEnablePullRefresh) { // disable, hide the content
			mHeaderViewContent.setVisibility(View.INVISIBLE);
		} else {
			mHeaderViewContent.setVisibility(View.VISIBLE);
		}
		if(!mEnablePullRefresh) resetHeaderHeight();
	}

	/**
	 * 移除下拉刷新功能，这个是要移除头，而不是仅仅是禁用哦！
	 */
	public void setPullRefreshRemoveFinal(){
		// Shrinks header and content to 1 px instead of removing the row, so the header stays at
		// position 0.
		mEnablePullRefresh = false;
		mHeaderViewContent.setContentDescription("mHeaderViewContent");
		mHeaderViewContent.getLayoutParams().height = 1;
		mHeaderView.setContentDescription("mHeaderView");
		mHeaderView.getLayoutParams().height = 1;
		resetHeaderHeight();
	}

	/**
	 * enable or disable pull up load more feature.
	 * 
	 * @param enable
	 */
	public void setPullLoadMoreEnable(boolean enable,boolean completedtip) {
		// Disabled: the footer is hidden, or shown in state 3 when completedtip is set, and it
		// stops taking clicks. Enabled: mPullLoading is cleared, the footer goes to state 0, and a
		// click calls startLoadMore.
		mEnablePullLoad = enable;
		if (!mEnablePullLoad) {
			if(!completedtip){
				mFooterView.hide();
			}
			else{
				mFooterView.show();
				mFooterView.setState(3);
			}
			mFooterView.setOnClickListener(null);
		} else {
			mPullLoading = false;
			mFooterView.show();
			mFooterView.setState(0);
			// both "pull up" and "click" will invoke load more.
			mFooterView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startLoadMore();
				}
			});
		}
	}

	/**
	 * stop refresh, reset header view.
	 */
	public void stopRefresh() {
		// Acts only while refreshing; with the flag cleared first, resetHeaderHeight scrolls the
		// header back to 0.
		if (mPullRefreshing == true) {
			mPullRefreshing = false;
			resetHeaderHeight();
		}
	}

	/**
	 * stop load more, reset footer view.
	 */
	public void stopLoadMore() {
		if (mPullLoading == true) { mPullLoading = false;
			mFooterView.setState(0);
		}
	}

	/**
	 * set last refresh time
	 * 
	 * @param time
	 */
	public void setRefreshTime(String time) {
		mHeaderTimeView.setText(time);
	}

	/**
	 * Calls only a listener that implements OnXScrollListener.
	 */
	private void invokeOnScrolling() {
		if (mScrollListener instanceof OnXScrollListener) {
			OnXScrollListener l = (OnXScrollListener) mScrollListener;
			l.onXScrolling(this);
		}
	}

	private void updateHeaderHeight(float delta) {
		if (mEnablePullRefresh){
			// Adds delta to the current visible height; a negative delta shrinks it.
			mHeaderView.setVisiableHeight((int) delta + mHeaderView.getVisiableHeight());
		}
		else {
			resetHeaderHeight();
		}
		// State 1 once the pull exceeds the measured header height, otherwise 0.
		if (mEnablePullRefresh && !mPullRefreshing) { // 未处于刷新状态，更新箭头
			if (mHeaderView.getVisiableHeight() > mHeaderViewHeight) {
				mHeaderView.setState(1);
			} else {
				mHeaderView.setState(0);
			}
		}
		setSelection(0); // scroll to top each time
	}

	/**
	 * reset header view's height.
	 */
	private void resetHeaderHeight() {
		// Height 0 does nothing, and so does a refresh that has not passed the header height.
		// Otherwise the target is the header height while refreshing, or 0. For example, at 180
		// with a 120 header during a refresh, it scrolls by -60 to 120.
		float height = mHeaderView.getVisiableHeight();
		if (height == 0){ // not visible.
			return;
		}
		// refreshing and header isn't shown fully. do nothing.
		if (mPullRefreshing && height <= mHeaderViewHeight){
			return;
		}
		int finalHeight = 0; // default: scroll back to dismiss header.
		// is refreshing, just scroll back to show all the header.
		if (mPullRefreshing && height > mHeaderViewHeight) {
			finalHeight = mHeaderViewHeight;
		}
		// Any running scroll-back is stopped before the new one starts from the current height.
		mScroller.abortAnimation();
        if (mScroller.isFinished()){
        	mScrollBack = SCROLLBACK_HEADER;
        	mScroller.startScroll(0, Math.round(height), 0, Math.round(finalHeight - height), SCROLL_DURATION);
        }else{mHeaderView.setVisiableHeight(finalHeight);};
		invalidate();
	}

	private void updateFooterHeight(float delta) {
		// The margin grows by delta; with a 50 px threshold, a margin of 60 shows state 1.
		int height = mFooterView.getBottomMargin() + (int) delta;
		if (mEnablePullLoad && !mPullLoading) {
			if (height > PULL_LOAD_MORE_DELTA) { // height enough to invoke load
													// more.
				mFooterView.setState(1);
			} else {
				mFooterView.setState(0);
			}
		}
		mFooterView.setBottomMargin(height);
	}

	private void resetFooterHeight() {
		int bottomMargin = mFooterView.getBottomMargin();
		// Runs only when the footer is pulled; it scrolls the margin to 0 over 400 ms.
		if (bottomMargin > 0) {
			mScroller.abortAnimation();
	        if (mScroller.isFinished()){
			mScrollBack = SCROLLBACK_FOOTER;
			mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
	        }else{mFooterView.setBottomMargin(0);};
			invalidate();
		}
	}

	protected void startLoadMore() {
		// The busy flag blocks repeated onLoadMore calls until stopLoadMore clears it.
		if (mEnablePullLoad && !mPullLoading) {
			mPullLoading = true;
			mFooterView.setState(2);
			if (mListViewListener != null) {
				mListViewListener.onLoadMore();
			}
		}
	}

	private void startRefresh() {
		if (mEnablePullRefresh && !mPullRefreshing) {
			mPullRefreshing = true;
			mHeaderView.setState(2);
			if (mListViewListener != null) {
				mListViewListener.onRefresh();
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Covers a gesture whose DOWN event was not seen here.
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()&MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Positive when the finger moves down the screen.
			final float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// The header branch wins at the top; the footer branch inverts the sign so that
			// pulling up grows the margin.
			if (getFirstVisiblePosition() == 0
					&& (mHeaderView.getVisiableHeight() > 0 || deltaY > 0)) {
				// the first item is showing, header has shown or pull down.
				updateHeaderHeight(deltaY / OFFSET_RADIO);
				invokeOnScrolling();
			} else if (getLastVisiblePosition() == mTotalItemCount - 1
					&& (mFooterView.getBottomMargin() > 0 || deltaY < 0)) {
				// last item, already pulled up or want to pull up.
				updateFooterHeight(-deltaY / OFFSET_RADIO);
			}
			break;
		// Covers UP, CANCEL and every other action; on release a pull past its threshold starts
		// the work, and the view then scrolls back.
		default:
			mLastY = -1; // reset
			if (getFirstVisiblePosition() == 0) {
				// invoke refresh
				if (mEnablePullRefresh&& mHeaderView.getVisiableHeight() > mHeaderViewHeight) {
					startRefresh();
				}
				resetHeaderHeight();
			} else if (getLastVisiblePosition() == mTotalItemCount - 1) {
				// invoke load more.
				if (mEnablePullLoad&& mFooterView.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
					startLoadMore();
				}
				resetFooterHeight();
			}
			break;
		}
		// super still gets every event, so normal list scrolling goes on.
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		// While the Scroller runs, mScrollBack picks the target; with refresh disabled the end
		// point is forced to 0 so the header collapses.
		if (mScroller.computeScrollOffset()) {
			if (mScrollBack == SCROLLBACK_HEADER) {
				if(mEnablePullRefresh){
					mHeaderView.setVisiableHeight(mScroller.getCurrY());
				}
				else{
					mScroller.setFinalY(0);
					mHeaderView.setVisiableHeight(mScroller.getCurrY());
				}
			} else {
				mFooterView.setBottomMargin(mScroller.getCurrY());
			}
			// Asks for another frame, which calls computeScroll again until the Scroller finishes.
			postInvalidate();
			invokeOnScrolling();
		}
		super.computeScroll();
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// Only stores the listener; this view stays registered with super.
		mScrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (mScrollListener != null) {
			mScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

    /**
     * Top of the first visible child, which is negative as it scrolls off, or 0 when there are no
     * children.
     */
    private int getTopItemScrollY() {
        int scrollY = 0;
        if (getChildAt(0) != null) {
            View topChild = getChildAt(0);
            scrollY = topChild.getTop();
        }
        return scrollY;
    }

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// send to user's listener
		mTotalItemCount = totalItemCount;
		if (mScrollListener != null) {
			mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,totalItemCount);
		}
		
		//////////////////////////////////////////////////////////////////////////show or hide the go-to-top button by scroll direction
		if(view_gotop != null && totalItemCount != 0){
	        if (firstVisibleItem<3) {
	        	if(view_gotop.getVisibility() != GONE){
	        		view_gotop.setVisibility(GONE);
	        	}
	        }
	        else if (firstVisibleItem == mPreviousFirstVisibleItem) {
	            final int newScrollY = getTopItemScrollY();
	            final boolean isSignificantDelta = Math.abs(mLastScrollY - newScrollY) > mScrollThreshold;
	            if (isSignificantDelta) {
	                if (mLastScrollY > newScrollY) {
	                	if(view_gotop.getVisibility() != GONE){
	                		view_gotop.setVisibility(GONE);
	                	}
	                } else {
	                	if(view_gotop.getVisibility() != VISIBLE){
	                		view_gotop.setVisibility(VISIBLE);
	                	}
	                }
	            }
	            mLastScrollY = newScrollY;
	        } else {
	            // When the first row changes, moving to a later row hides the button and an
	            // earlier row shows it; the offset and row become the new baseline.
	            if (firstVisibleItem > mPreviousFirstVisibleItem) {
	            	if(view_gotop.getVisibility() != GONE){
	            		view_gotop.setVisibility(GONE);
	            	}
	            } else {
	            	if(view_gotop.getVisibility() != VISIBLE){
	            		view_gotop.setVisibility(VISIBLE);
	            	}
	            }
	            mLastScrollY = getTopItemScrollY();
	            mPreviousFirstVisibleItem = firstVisibleItem;
	        }
		}
        //////////////////////////////////////////////////////////////////////////
	}

	public void setXListViewListener(IXListViewListener l) {
		mListViewListener = l;
	}
	
	//////////////////////////////////////////////////////////////////////////抽出来的部分行为变量
	private static float view_gotop_xh = 100*Yuikelib.getScreenDensity();
    private ImageView view_gotop = null;
    private int mLastScrollY = 0;
    private int mPreviousFirstVisibleItem = 0;
    /**
     * Hides the floating button without animation, leaves it invisible, and a click smooth-scrolls
     * to row 0.
     */
    public void setViewGotop(FloatingActionButton view_gotop,int selneria_button_gotop) {
		this.view_gotop = view_gotop;
        view_gotop.hide(false);
        view_gotop.setImageResource(selneria_button_gotop);
        view_gotop.setVisibility(View.INVISIBLE);
        view_gotop.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				smoothScrollToPosition(0);
			}});
    }
    @TargetApi(Build.VERSION_CODES.FROYO)
	public void setViewGotop(final ImageView view_gotop,int selneria_button_gotop) {
		this.view_gotop = view_gotop;
		// Hidden again after pending UI work has run, as well as right away below.
		post(new Runnable(){
			public void run() {
				view_gotop.setVisibility(View.GONE);
			}});
		view_gotop.setImageResource(selneria_button_gotop);
		this.view_gotop.setVisibility(View.GONE);
		view_gotop.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				smoothScrollToPosition(0);
			}});
    }
	
	public void setFootStringHintReady(String str){
		mFooterView.setStringHintReady(str);
	}

	public void setFootStringHintNormal(String str){
		mFooterView.setStringHintNormal(str);
	}
    //////////////////////////////////////////////////////////////////////////抽出来的部分行为变量
    
	/**
	 * you can listen ListView.OnScrollListener or this one. it will invoke
	 * onXScrolling when header/footer scroll back.
	 */
	public interface OnXScrollListener extends OnScrollListener {
		public void onXScrolling(View view);
	}
}
