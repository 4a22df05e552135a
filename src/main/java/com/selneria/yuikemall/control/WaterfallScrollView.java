/*
 * A scroll view that adds pull-to-refresh at the top and pull-to-load-more at the bottom, and
 * polls its own scroll position in the background. Touch moves grow the header's visible height or
 * the footer's bottom margin, damped by OFFSET_RADIO. On release the view either starts a refresh
 * or load through the listener, or animates back with the Scroller, and computeScroll applies each
 * step to whichever element mScrollBack names. A WeakRefHandler on the waterfall looper checks
 * getScrollY every 100 ms, reports flying or stopping to the stop listener, and triggers load-more
 * near the bottom. The header, footer, scroller and handler are only set in onFinishInflate, so
 * the other methods rely on it having run.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.melnykov.fab.FloatingActionButton;
import com.selneria.WeakRefHandler;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;

public class WaterfallScrollView extends YkScrollView implements WeakRefHandler.WeakRefHandlerCallback, YkListViewFooter.YkFooterInterface{
	
	public void changeHeaderViewColor(int coloridx){
		mHeaderView.changeTextColor(getContext(), coloridx);
	}

	public WaterfallScrollView(Context context){
		super(context);
		// All three constructors apply the same drawing-cache settings and a transparent
		// background, so the view is set up the same however it is created.
		setAlwaysDrawnWithCacheEnabled(true);
		setPersistentDrawingCache(ViewGroup.PERSISTENT_SCROLLING_CACHE);
		setBackgroundColor(Color.TRANSPARENT);
		setDrawingCacheBackgroundColor(Color.TRANSPARENT);
		setDrawingCacheEnabled(true);
		setWillNotCacheDrawing(false);
	}

	public WaterfallScrollView(Context context, AttributeSet attrs){
		super(context, attrs);
		setAlwaysDrawnWithCacheEnabled(true);
		setPersistentDrawingCache(ViewGroup.PERSISTENT_SCROLLING_CACHE);
		setBackgroundColor(Color.TRANSPARENT);
		setDrawingCacheBackgroundColor(Color.TRANSPARENT);
		setDrawingCacheEnabled(true);
		setWillNotCacheDrawing(false);
	}

	public WaterfallScrollView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		setAlwaysDrawnWithCacheEnabled(true);
		setPersistentDrawingCache(ViewGroup.PERSISTENT_SCROLLING_CACHE);
		setBackgroundColor(Color.TRANSPARENT);
		setDrawingCacheBackgroundColor(Color.TRANSPARENT);
		setDrawingCacheEnabled(true);
		setWillNotCacheDrawing(false);
	}
	
	@Override
	public void setCompletedTip(String idx){
		mFooterView.setCompletedTip(this, idx);
	}
	
	@Override
	public void resetCompletedTip(){
		mFooterView.resetCompletedTip(this);
	}
	
	@Override
	public void setView_loading(){
		// Posting runs the footer update on the UI thread, so this can be called from another
		// thread; state 2 is the same value startLoadMore sets.
		post(new Runnable(){
			@Override
			public void run(){
				mFooterView.show();
				mFooterView.loading();
				mFooterView.setState(2);
			}
		});
	}
	
	private float topinset = 0.0f;
	/**
	 * The inset is kept even when there is no child yet, because computeVerticalScrollOffset reads
	 * it; only an existing first child gets it as top padding.
	 */
	public void setTopInset(int topinsetpx){
		topinset = topinsetpx;
		if (getChildCount() > 0){
			View child = getChildAt(0);
			int paddingtop = Math.round(topinset);
			child.setPadding(child.getPaddingLeft(), paddingtop, child.getPaddingRight(), child.getPaddingBottom());
		}
	}
	
	@Override
    protected int computeVerticalScrollOffset() {
		if (topinset <= 0.0f)
			return super.computeVerticalScrollOffset();
		else{
			// Example: inset 100, extent 1000, range 4000 gives itopinset 400 and iheightleft
			// 3600, so a raw offset of 2000 maps to 2000/4000*3600+400 = 2200, and 0 maps to 400.
			// A zero extent or range gives NaN or infinity, which fails the range check and falls
			// back to the raw offset.
			float temp = super.computeVerticalScrollOffset();
			try{
				float displayheight = computeVerticalScrollExtent();
				float totalheight = computeVerticalScrollRange();
				
				// map the raw offset so that the top inset is part of the scrollbar range
				float itopinset = topinset / displayheight * totalheight;
				float iheightleft = totalheight - itopinset;
				float tempk = (temp / totalheight) * iheightleft + itopinset;
				if (tempk >= 0 && tempk <= totalheight){
					return Math.round(tempk);
				}
			}
			catch(Throwable ex){
			}
			return Math.round(temp);
		}
	}


	public void setRefreshTime(String time) {
		mHeaderTimeView.setText(time);
	}

	private YkListViewHeader mHeaderView;
	private RelativeLayout mHeaderViewContent;
	private TextView mHeaderTimeView;
	private int mHeaderViewHeight; // header view content, use it to  calculate the Header's height. And hide it when disable pull refresh.
	private boolean mEnablePullRefresh = true;
	private boolean mPullRefreshing = false; // is refreashing.
	// footer view
	private YkListViewFooter mFooterView;
	private boolean mEnablePullLoad = false;
	private boolean mPullLoading = false;
	// for mScroller, scroll back from header or footer.
	private int mScrollBack;
	private final static int SCROLLBACK_HEADER = 0;
	private final static int SCROLLBACK_FOOTER = 1;

	private final static int SCROLL_DURATION = 400; // scroll back duration
	private final static int PULL_LOAD_MORE_DELTA = Math.round(25 * Yuikelib.getScreenDensity()); // minimum pull-up distance to trigger load more
	/**
	 * Scroll offset, 100 dp, at or below which the go-top button is always hidden.
	 */
	private static float view_gotop_xh = 100 * Yuikelib.getScreenDensity();
	/**
	 * Smallest scroll change, 4 dp, that lets onScrollChanged show or hide the go-top button.
	 */
	private static float mScrollThreshold = 4 * Yuikelib.getScreenDensity();

	private final static float OFFSET_RADIO = 1.8f; // damping of the pull distance
	/**
	 * -1 means no touch is being tracked; a release resets it.
	 */
	private float mLastY = -1; // save event y
	private Scroller mScroller; // used for scroll back
	
	/**
	 * Measures the header content once after layout, then removes itself; setVisibility re-adds
	 * it. The height becomes the threshold for arrow state and refresh.
	 */
	private final ViewTreeObserver.OnGlobalLayoutListener tempOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			mHeaderViewHeight = mHeaderViewContent.getHeight();
			if (getVisibility() == View.VISIBLE){
			}
			getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}
	};
	/**
	 * Time of the last detected movement, or -1 before polling starts; polling stops 20 s after
	 * this if nothing moves.
	 */
	private long last_onScrollFlying_thread_time = -1;
	
	/**
	 * Restarts the 20 s window and schedules a poll, so a programmatic scroll is observed.
	 */
	public void resetScrollDetector(){
		last_onScrollFlying_thread_time = -1;
		mCheckScrollYHandler.sendEmptyMessageDelayed(0, SCROLL_CHECK_GAP_TIME);
	}
	
    private OnWaterfallScrollListener mOnWaterfallScrollListener;
    
    private OnWaterfallStopListener mOnWaterfallStopListener;
    public static interface OnWaterfallScrollListener{
    	public void onReleaseFresh(WaterfallScrollView gridwall);
    	public void onReleaseLoadMore(WaterfallScrollView gridwall);
    }
    
    /**
     * These are called from handleWeakRefHandlerMessage, on the looper the handler was built with.
     * Returning true from onScrollStop_thread ends polling.
     */
    public static interface OnWaterfallStopListener{
    	public boolean onScrollStop_thread(WaterfallScrollView scrollView);
    	public void onScrollFlying_thread(WaterfallScrollView scrollView, boolean upfly, boolean downfly);
    }
    
    /**
     * The view checks for this type with instanceof before calling the extra methods, so a plain
     * listener also works.
     */
    public static interface OnWaterfallScrollListenerEx extends OnWaterfallScrollListener{
    	public void onReleaseLoadMoreNx(WaterfallScrollView gridwall);
    	public void onWaterfallSrFling(WaterfallScrollView gridwall, int pos);
    }
    
    public void setOnWaterfallScrollListener(OnWaterfallScrollListener ongridwallscrolllistener){
    	mOnWaterfallScrollListener = ongridwallscrolllistener;
    }
    
    public void setOnWaterfallStopListener(OnWaterfallStopListener listener){
    	mOnWaterfallStopListener = listener;
    }
	
	private View innerView;
	private int lastScrollY;
	private Handler mCheckScrollYHandler;

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// init the view with the context
		mScroller = new Scroller(getContext(), new DecelerateInterpolator());

		// init header view
		mHeaderView = (YkListViewHeader) findViewById(R.id.xlistview_header);
		mHeaderViewContent = (RelativeLayout) mHeaderView.findViewById(R.id.xlistview_header_content);
		mHeaderTimeView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
		mFooterView = (YkListViewFooter) findViewById(R.id.xlistview_footer);
		
		mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(tempOnGlobalLayoutListener);
		
		// The first child's measured height drives the near-bottom checks; each of its direct
		// children is made focusable.
		innerView = getChildAt(0);
		if (innerView != null && innerView instanceof ViewGroup){
			ViewGroup gv  = (ViewGroup)innerView;
			for(int i = 0; i < gv.getChildCount(); i++){
				View temp = gv.getChildAt(i);
				temp.setFocusable(true);
				temp.setFocusableInTouchMode(true);
			}
		}
		

		lastScrollY = 0;
		// The handler delivers its messages to handleWeakRefHandlerMessage on the waterfall
		// looper.
		mCheckScrollYHandler = new WeakRefHandler(this, YkThread.getWaterfallLooper());
	}

	@Override
    public void setVisibility(int visibility){
		super.setVisibility(visibility);
		if (visibility == View.VISIBLE){
			mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(tempOnGlobalLayoutListener);
		}
	}
	
	@Override
	protected void onDetachedFromWindow(){
		super.onDetachedFromWindow();
	}

	private final static int SCROLL_CHECK_GAP_TIME = 100;
	@Override
	public void handleWeakRefHandlerMessage(WeakRefHandler handler, Message message) {
		if (last_onScrollFlying_thread_time == -1){
			last_onScrollFlying_thread_time = System.currentTimeMillis();
		}
		// Clearing pending polls keeps at most one queued, even though touch events and the poll
		// itself both schedule one.
		mCheckScrollYHandler.removeMessages(0);
		
		int scrolly = getScrollY();
		
		// preload when within two screens of the bottom
		int moreheight = innerView.getMeasuredHeight() - getHeight();
		// Example: inner height 10000, view 1000, screen 2000 gives moreheight 9000, so load-more
		// fires from scrolly 5000. It runs on the main thread under a key from the handler's hash
		// code, and startLoadMore ignores repeats.
		if (scrolly > 0 && scrolly >= moreheight - Yuikelib.getScreenHeightPixels() * 2){
			YkThread.postMainThreadCancelPre(new Runnable(){
				@Override
				public void run(){
					startLoadMore();
				}
			}, mCheckScrollYHandler.hashCode(), "mCheckScrollYHandler");
		}
		// Moved since the last poll: report the direction (up means the offset shrank), poll again
		// and refresh the timestamp.
		if (scrolly != lastScrollY){
			int lastbak = lastScrollY;
			lastScrollY = scrolly;
		    if (mOnWaterfallStopListener != null){
				boolean isupfly = (lastbak > scrolly + 0 * Yuikelib.getScreenDensity()) ? true : false;
				boolean isdownfly = (lastbak < scrolly - 0 * Yuikelib.getScreenDensity()) ? true : false;
				mOnWaterfallStopListener.onScrollFlying_thread(this, isupfly, isdownfly);
		    }
			mCheckScrollYHandler.sendEmptyMessageDelayed(0, SCROLL_CHECK_GAP_TIME);
			last_onScrollFlying_thread_time = System.currentTimeMillis();
		}
		else{
			// No movement: with no listener polling ends; otherwise it continues while the
			// listener returns false and under 20 s have passed.
			if (mOnWaterfallStopListener != null){
				if(!mOnWaterfallStopListener.onScrollStop_thread(this)){
					// keep polling, but give up after 20 seconds without movement
					if (System.currentTimeMillis() - last_onScrollFlying_thread_time < 20 * 1000){
						mCheckScrollYHandler.sendEmptyMessageDelayed(0, SCROLL_CHECK_GAP_TIME);
					}
				}
			}
		}
	}

	protected void startLoadMore(){
		// The guard stops repeated callbacks; mPullLoading stays set until stopLoadMore,
		// resetLoadMore or re-enabling load-more.
		if (mPullLoading || !mEnablePullLoad){
			return; // refreashing.
		}
		mPullLoading = true;
		mFooterView.setState(2);
		if (mOnWaterfallScrollListener != null) {
			mOnWaterfallScrollListener.onReleaseLoadMore(this);
		}
	}
	
	// used when load-more is disabled; mPullLoading is left untouched here
	protected void startLoadMoreNx(){
		// Only proceeds when load-more is disabled and nothing is loading; the release handler
		// calls it past the pull threshold.
		if (mPullLoading || mEnablePullLoad){
			return; // refreashing.
		}
		if (mOnWaterfallScrollListener != null && mOnWaterfallScrollListener instanceof OnWaterfallScrollListenerEx) {
			((OnWaterfallScrollListenerEx)mOnWaterfallScrollListener).onReleaseLoadMoreNx(this);
		}
	}

	// pull refresh
	public void startRefresh() {
		// While mPullRefreshing is set, resetHeaderHeight holds the header at full content height
		// instead of hiding it.
		if (mPullRefreshing || !mEnablePullRefresh) {
			return; // refreashing.
		}
		mPullRefreshing = true;
		mHeaderView.setState(2);
		if (mOnWaterfallScrollListener != null) {
			mOnWaterfallScrollListener.onReleaseFresh(this);
		}
	}

	public void stopRefresh() {
		// The flag is cleared first so resetHeaderHeight animates the header down to 0.
		if (mPullRefreshing == true) {
			mPullRefreshing = false;
			resetHeaderHeight();
		}
	}

	// pull load
	public void stopLoadMore() {
		if (mPullLoading == true) {
			mPullLoading = false;
			mFooterView.setState(0);
		}
	}

	public void resetLoadMore() {
		// Unlike stopLoadMore, this clears the flag unconditionally and leaves the footer in state
		// 2.
		mPullLoading = false;
		mFooterView.setState(2);
	}

	private void invokeOnScrolling() {}
	
	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		// disable, hide the content
		if (!mEnablePullRefresh) {
			// With refresh disabled, updateHeaderHeight collapses the header instead of growing
			// it.
			mHeaderViewContent.setVisibility(View.INVISIBLE);
			resetHeaderHeight();
		} else {
			mHeaderViewContent.setVisibility(View.VISIBLE);
		}
	}
	
	public void setPullRefreshRemoveFinal(){
		// setPullRefreshEnable(true) sets the flag again but does not restore these 1-pixel
		// heights.
		mEnablePullRefresh = false;
		mHeaderViewContent.setContentDescription("mHeaderViewContent");
		mHeaderViewContent.getLayoutParams().height = 1;
		mHeaderView.setContentDescription("mHeaderView");
		mHeaderView.getLayoutParams().height = 1;
		resetHeaderHeight();
	}

	public void setPullLoadMoreEnable(final boolean enable, final boolean completedtip, final int gridwallsize){
		// Posted to the main thread so callers on other threads can use it.
		YkThread.postMainThread(new Runnable(){
			@Override
			public void run(){
				private_setPullLoadMoreEnable(enable, completedtip, gridwallsize);
			}
		});
	}
	
	private void private_setPullLoadMoreEnable(boolean enable, boolean completedtip, int gridwallsize) {
		// Load-more is on only when requested and the count is at most WATERFALL_MAX_COUNT; one
		// above the limit disables it.
		mEnablePullLoad = enable && gridwallsize <= Yuikelib.WATERFALL_MAX_COUNT;
		if (!mEnablePullLoad) {
			// completedtip chooses between hiding the footer and showing it in state 3.
			if (!completedtip){
				mFooterView.hide();
			}
			else{
				mFooterView.show();
				mFooterView.setState(3);
			}
			mFooterView.setOnClickListener(null);
		} else {
			// Enabling clears mPullLoading so a new load can start.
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

	private void updateHeaderHeight(float delta) {
		if (mEnablePullRefresh){
			mHeaderView.setVisiableHeight(mHeaderView.getVisiableHeight() + (int) delta);
		}
		else {
			resetHeaderHeight();
		}
		
		// Example: content height 60, visible 50 plus delta 15 gives 65 > 60, so state 1; at 60 or
		// less, state 0. Skipped while refreshing.
		if (mEnablePullRefresh && !mPullRefreshing) { // not refreshing, update the arrow state
			if (mHeaderView.getVisiableHeight() > mHeaderViewHeight) {
				mHeaderView.setState(1);
			} else {
				mHeaderView.setState(0);
			}
		}
	}
	
	private void updateFooterHeight(float delta) {
		// The margin changes even when load-more is off, so the footer still stretches and release
		// may call startLoadMoreNx.
		int height = mFooterView.getBottomMargin() + (int) delta;
		if (mEnablePullLoad && !mPullLoading) {
			// PULL_LOAD_MORE_DELTA is 25 dp.
			if (height > PULL_LOAD_MORE_DELTA) { // height enough to invoke load more.
				mFooterView.setState(1);
			} else {
				mFooterView.setState(0);
			}
		}
		mFooterView.setBottomMargin(height);
	}

	private void resetFooterHeight() {
		int bottomMargin = mFooterView.getBottomMargin();
		if (bottomMargin > 0) {
			// abortAnimation ends any running header or footer animation at its final position
			// before a new one starts.
			mScroller.abortAnimation();
			if (mScroller.isFinished()){
				mScrollBack = SCROLLBACK_FOOTER;
				mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
			}
			else{
				mFooterView.setBottomMargin(0);
			}
			invalidate();
		}
	}
	
	private void resetHeaderHeight() {
		float height = mHeaderView.getVisiableHeight();
		if (height == 0){ // not visible.
			return;
		}
		// refreshing and header isn't shown fully. do nothing.
		if (mPullRefreshing && height <= mHeaderViewHeight) {
			return;
		}
		int finalHeight = 0; // default: scroll back to dismiss header.
		// is refreshing, just scroll back to show all the header.
		if (mPullRefreshing && height > mHeaderViewHeight) {
			finalHeight = mHeaderViewHeight;
		}
		
		mScroller.abortAnimation();
		if (mScroller.isFinished()){
			mScrollBack = SCROLLBACK_HEADER;
			mScroller.startScroll(0, Math.round(height), 0, Math.round(finalHeight - height), SCROLL_DURATION);
		}
		else{
			mHeaderView.setVisiableHeight(finalHeight);
		}
		invalidate();
	}

	@Override
	public void computeScroll() {
		// While the animation runs, each frame copies currY into the header height or footer
		// margin; postInvalidate requests the next frame.
		if (mScroller.computeScrollOffset()) {
			if (mScrollBack == SCROLLBACK_HEADER){
				int curry = mScroller.getCurrY();
				if (mEnablePullRefresh) {
					mHeaderView.setVisiableHeight(curry);
				} else {
					mHeaderView.setVisiableHeight(curry);
				}
			}
			else{
				int curry = mScroller.getCurrY();
				mFooterView.setBottomMargin(curry);
			}
			postInvalidate();
			invokeOnScrolling();
		}
		super.computeScroll();
	}
    
    private boolean getFirstVisible() {
    	int scrolly = getScrollY();
		// Example: screen 2000, header hidden: true while scrolly is at most 400.
		return scrolly <= mHeaderView.getVisiableHeight() + 0.2 * Yuikelib.getScreenHeightPixels();
	}
    
	private boolean getLastVisible() {
		int scrolly = getScrollY();
		
		int moreheight = innerView.getMeasuredHeight() - getHeight();
		// Example: inner 10000, view 1000, screen 2000: true from scrolly 9000-1000-400 = 7600.
		boolean temp2 = (scrolly > 0 && scrolly >= moreheight - getHeight() - 0.2 * Yuikelib.getScreenHeightPixels());
		return temp2;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean temp = private_onTouchEvent(ev);
		return temp;
	}
	
	private boolean private_onTouchEvent(MotionEvent ev) {
		// A gesture may reach here without a down event, so the first event seeds mLastY.
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}

		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			// Touching starts polling.
			mCheckScrollYHandler.sendEmptyMessageDelayed(0, SCROLL_CHECK_GAP_TIME);
			break;
		case MotionEvent.ACTION_MOVE:
			// deltaY is positive when the finger moves down; the header branch wins when both ends
			// are near.
			final float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			if (getFirstVisible() && (mHeaderView.getVisiableHeight() > 0 || deltaY > 0)) {
				// the first item is showing, header has shown or pull down.
				updateHeaderHeight(deltaY / OFFSET_RADIO);
				invokeOnScrolling();
			} else if (getLastVisible() && (mFooterView.getBottomMargin() > 0 || deltaY < 0)) {
				// last item, already pulled up or want to pull up.
				updateFooterHeight(-deltaY / OFFSET_RADIO);
			}
			break;
		default:
			// Every action other than down and move, including up and cancel, counts as a release.
			mLastY = -1; // reset
			if (getFirstVisible()) {
				if (mEnablePullRefresh && mHeaderView.getVisiableHeight() > mHeaderViewHeight) {
					startRefresh();
				}
				// Called after startRefresh so a started refresh keeps the full header instead of
				// hiding it.
				resetHeaderHeight();
			} else if (getLastVisible()) {
				if (mFooterView.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
					if (mEnablePullLoad){
						startLoadMore();
					}
					else{
						startLoadMoreNx();
					}
				}
				resetFooterHeight();
			}
			// Polling after release catches the fling that follows.
			mCheckScrollYHandler.sendEmptyMessageDelayed(0, SCROLL_CHECK_GAP_TIME);
			break;
		}
		// The normal scroll handling runs for every event.
		return super.onTouchEvent(ev);
	}
	
    private ImageView view_gotop = null;
    private int mLastScrollY = 0;
    /**
     * Starts hidden; clicking scrolls to the top and restarts the detector so polling sees the
     * scroll.
     */
    public void setViewGotop(FloatingActionButton view_gotop, int selneria_button_gotop){
        this.view_gotop = view_gotop;
        view_gotop.hide(false);
        view_gotop.setImageResource(selneria_button_gotop);
        view_gotop.setVisibility(View.INVISIBLE);
        view_gotop.setOnClickListener(new View.OnClickListener(){
        	@Override
			public void onClick(View v){
        		smoothScrollTo(0, 0);
        		resetScrollDetector();
        	}
        });
    }
    
    public void setViewGotop(ImageView view_gotop, int selneria_button_gotop){
    	final ImageView view_gotop2 = view_gotop; 
        this.view_gotop = view_gotop;
        post(new Runnable(){
			@Override
			public void run(){
				// Hidden now and again after the next layout pass.
				view_gotop2.setVisibility(View.GONE);
			}
        });
        view_gotop.setImageResource(selneria_button_gotop);
        this.view_gotop.setVisibility(View.GONE);
        view_gotop.setOnClickListener(new View.OnClickListener(){
        	@Override
			public void onClick(View v){
        		smoothScrollTo(0, 0);
        		resetScrollDetector();
        	}
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt){
        super.onScrollChanged(l, t, oldl, oldt);
        // Example at density 2: threshold 8 px, so moving from 500 to 505 leaves the button
        // unchanged. Scrolling up past it shows the button; scrolling down hides it.
        boolean isSignificantDelta = Math.abs(t - mLastScrollY) >= mScrollThreshold;
        int lastbak = mLastScrollY;
        mLastScrollY = t;
		if (view_gotop != null){
			// near the top: hide the go-top button
			if (t <= view_gotop_xh){
				if (view_gotop.getVisibility() != GONE){
					view_gotop.setVisibility(GONE);
				}
			}
			else if (isSignificantDelta){
				if (t < lastbak){
					if (view_gotop.getVisibility() != VISIBLE){
						view_gotop.setVisibility(VISIBLE);
					}
				}
				else{
					if (view_gotop.getVisibility() != GONE){
						view_gotop.setVisibility(GONE);
					}
				}
			}
			// The per-change pixel delta goes to onWaterfallSrFling only when a go-top view is
			// set.
			onWaterfallSrFling(t - oldt);
		}
    }
    
    public void setFootStringHintReady(String str){
    	mFooterView.setStringHintReady(str);
    }
    public void setFootStringHintNormal(String str){
    	mFooterView.setStringHintNormal(str);
    }
	
	@Override
	public void fling(int velocityY){
		super.fling(velocityY);
		// The same callback also receives fling velocities, so listeners get both kinds of value.
		onWaterfallSrFling(velocityY);
	}
	
	private void onWaterfallSrFling(int velocityY){
		if (mOnWaterfallScrollListener != null && mOnWaterfallScrollListener instanceof OnWaterfallScrollListenerEx){
			((OnWaterfallScrollListenerEx)mOnWaterfallScrollListener).onWaterfallSrFling(this, velocityY);
		}
	}
}
