package com.selneria.yuikemall.control;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import com.selneria.AppConfig;
import com.selneria.Assert;
import com.selneria.MessageDispatcher;
import com.selneria.ResultListener;
import com.selneria.Systemx;
import com.selneria.ThreadType;
import com.selneria.yuikemall.appx.Lifecycle;
import com.selneria.yuikemall.imageloader.ImageSource;
import com.selneria.yuikemall.imageloader.PageType;
import com.selneria.yuikemall.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;

public class Waterfallv2 extends YkView implements ResultListener, Lifecycle, OnWaterfallStopListener {

	/**
	 * For example, a 1080 px wide screen gives 15 px.
	 */
	private static final int bottomGap = AppConfig.getScreenWidth() / 72;

	/**
	 * At density 3.0 this is 9 px for touchSlop and 15 px for clickSlop.
	 */
	private static final int touchSlop = Math.round(AppConfig.getDensity() * 3.0F);
	private static final int clickSlop = Math.round(AppConfig.getDensity() * 5.0F);
	
	private final Handler handler = new MessageDispatcher(this);

	@Override
	public void handleMessage(MessageDispatcher dispatcher, Message msg) {
		if (dispatcher == handler)
		{
			CellData data = (CellData)msg.obj;
			// Clears the reference so the recycled message does not keep the cell alive.
			msg.obj = null;
			Assert.isTrue(data != null);
			Assert.isTrue(msg.what == 0);
			int scrollY = scrollView.getScrollY();
			int absy0 = data.y;
			int absy1 = data.y + data.height;
			int viewTop = scrollY - getTop();
			// Repaints only when the loaded cell overlaps the current viewport, with a 5 px margin
			// around it.
			if (absy0 > viewTop + viewportHeight || absy1 < viewTop) 
			{
				return;
			}
			postInvalidate(data.x - 5, data.y - 5, data.x + data.width + 5, data.y + data.height + 5);
		}
		else
		{
			Assert.isTrue(false);
		}
	}

	private SectionInfo sectionInfo = null;
	public void setWaterfallv2SectionInfo(SectionInfo sectionInfo)
	{
		this.sectionInfo = sectionInfo;
	}
	
	/**
	 * Any exception counts as not all loaded.
	 */
	private boolean safeReload(String msg, boolean bottomedged, boolean topedged)
	{
		try
		{
			return reloadPhotos(msg, bottomedged, topedged);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return false;
	}
	
	public void report(String msg) {
		if (photoLoader != null) {
			photoLoader.log(msg + "(waterfall)");
		}			
	}

	private final ArrayList<CellData> cells = new ArrayList<CellData>();
	private PhotoLoader<CellData> photoLoader = null;
	private boolean paused = false;
	/**
	 * Loads in two passes with fresh tokens. The first pass marks cells within one viewport of the
	 * screen and asks for small-cache images. Any cell it did not mark has its image dropped. The
	 * second pass, with bigCache, reaches further ahead and behind. Returns true only when every
	 * cell marked in the first pass already holds a live image. A paused wall always reports true.
	 */
	private boolean reloadPhotos(String msg, boolean bottomedged, boolean topedged) {
		if (paused) return true;
		
		if (AppConfig.isDebug()) Assert.checkThread(new ThreadType[] { ThreadType.WaterfallThread });
		if (cells == null) return true;

		if (photoLoader == null)
		{
			photoLoader = new PhotoLoader<CellData>(handler, PageType.WATERFALL, new LoadListener());
		}
		final int batch = loadToken;
		loadToken++;
		int count = photoLoader.beginBatch(false);
		
		if (AppConfig.isDebug()) Systemx.out.println("reloadPhoto-" + msg + ":" + count);
		
		// At the bottom edge there is nothing below, so +1 is skipped; at the top edge -1 is
		// skipped. Both edges at once is not allowed.
		if (bottomedged == false && topedged == false)
		{
			loadRange(0, batch, false);
			loadRange(+1, batch, false);
			loadRange(-1, batch, false);
		}
		else if (bottomedged == true && topedged == false)
		{
			loadRange(0, batch, false);
			loadRange(-1, batch, false);
		}
		else if (bottomedged == false && topedged == true)
		{
			loadRange(0, batch, false);
			loadRange(+1, batch, false);
		}
		else
		{
			Assert.isTrue(false);
		}
		
		final boolean isLocalAllLoad;
		{
			boolean isAllLoad = true;
			for (int i = 0 ; i < cells.size() ; i++)
			{
				CellData data = cells.get(i);
				// Cells the first pass did not reach are out of range, so their images are
				// released and they are stamped with this batch.
				if (data.loadToken != batch)
				{
					data.setCacheHandle(null);
					data.loadToken = batch;
					continue;
				}
				ImageSource ref = data.getCacheHandle();
				if (ref == null || ref.isRecycled(false, "false"))
				{
					isAllLoad = false;
				}
			}
			isLocalAllLoad = isAllLoad;
		}
		
		final int batch1 = loadToken;
		loadToken++;

		if (bottomedged == false && topedged == false)
		{
			loadRange(0, batch1, true);
			loadRange(+1, batch1, true);
			loadRange(-1, batch1, true);
			loadRange(+2, batch1, true);
			loadRange(-2, batch1, true);
			loadRange(+3, batch1, true);
			loadRange(+4, batch1, true);
		}
		else if (bottomedged == true && topedged == false)
		{
			loadRange(0, batch1, true);
			loadRange(-1, batch1, true);
		}
		else if (bottomedged == false && topedged == true)
		{
			loadRange(0, batch1, true);
			loadRange(+1, batch1, true);
		}
		else
		{
			Assert.isTrue(false);
		}
		
		return isLocalAllLoad;
	}

	/**
	 * The window for offset k runs from scrollY - getTop() + k*viewportHeight for one
	 * viewportHeight. With scrollY 3000, top 0 and height 1920, offset -1 covers 1080..3000. The
	 * early returns rely on cells being ordered by y.
	 */
	private void loadRange(int viewportOffset, int batch, boolean bigCache) {
		

		int scrollY = scrollView.getScrollY();
		Assert.checkState();
		if (AppConfig.isDebug()) Assert.checkThread(new ThreadType[] { ThreadType.WaterfallThread });

		// Negative offsets scan backward from the end and stop at the first cell wholly above the
		// window. Positive offsets scan forward and stop at the first cell below it.
		if (viewportOffset < 0) {
			for (int i = cells.size() - 1 ; i >= 0; i--) {
				CellData data = cells.get(i);
				if (data.y + data.height < scrollY + viewportOffset * viewportHeight - getTop()) return;
				if (data.y > scrollY + viewportHeight + viewportOffset * viewportHeight - getTop()) continue;
				// Every cell in the window is stamped, even one with a live image, so the release
				// loop in reloadPhotos keeps it.
				if (data.loadToken == batch) continue;
				data.loadToken = batch;
				ImageSource ref = data.getCacheHandle();
				if (ref != null && !ref.isRecycled(false, "false")) continue;
				photoLoader.request(data, bigCache, ThreadType.WaterfallThread);
			}
		} else {
			for (int i = 0; i < cells.size(); i++) {
				CellData data = cells.get(i);
				if (data.y + data.height < scrollY + viewportOffset * viewportHeight - getTop()) continue;
				if (data.y > scrollY + viewportHeight + viewportOffset * viewportHeight - getTop()) return;
				if (data.loadToken == batch) continue;
				data.loadToken = batch;
				ImageSource ref = data.getCacheHandle();
				if (ref != null && !ref.isRecycled(false, "false")) continue;
				photoLoader.request(data, bigCache, ThreadType.WaterfallThread);
			}
		}
	}
	
	public int getWallSize()
	{
		return cells == null ? 0 : cells.size();
	}

	public int appendWall(int row, ArrayList<CellData> part, CellSizer sizer, CellRenderer renderer) {
		if (part == null || part.size() <= 0) return cells.size();
		
		Assert.isTrue(sectionInfo != null);
		Assert.isTrue(row >= 0);
		
		int index = 0;
		int column = 0;
		int added = 0;
		
		// Inserts after the last cell whose row is at or before this row. The column continues
		// from the cells already in this row.
		for (CellData data : cells) {
			if (data.row > row) {
				break;
			} else if (data.row == row) {
				column++;
			}
			index++;
		}
		
		// The section is rewound to the cell that will follow the insertion, so the new and later
		// cells are laid out from there.
		if (index < cells.size()) {
			CellData data = cells.get(index);
			sectionInfo.updateSection(data.section);
		}
		
		for (CellData data : part) {
			if (added == 0) {
				data.section = sectionInfo.createSection();
			}
			data.layout(sectionInfo, sizer, column, data);
			cells.add(index, data);
			data.renderer = renderer;
			data.sizer = sizer;
			data.row = row;
			data.column = column;
			added++;
			column++;
			index++;
		}
		
		// Cells after the inserted part shift and must be laid out again.
		relayoutFrom(index);
		
		if (AppConfig.isDebug()) {
			HashSet<Object> set = new HashSet<Object>();
			for (CellData data : cells) {
				if (data.product == null) continue;
				if (set.contains(data.product.getId()) == true) {
					ToastUtil.makeText(getContext(), "出现重复商品!!", Toast.LENGTH_LONG).show();
				}
				set.add(data.product.getId());
			}
			logWall("appendWall");
		}
		
		updateWallHeight();
		requestLayout();
		postInvalidate();
		return cells.size();
	}
	
	private void logWall(String msg) {
		if (AppConfig.isDebug()) {
			StringBuilder sb = new StringBuilder();
			sb.append("mPhotoList(" + msg + ") ");
			for (int i = 0; i < cells.size(); i++) {
				CellData data = cells.get(i);
				sb.append(" / " + data.row + "," + data.column);
			}
			Systemx.out.println(sb.toString().trim());
		}
	}
	
	private void relayoutFrom(int from) {
		for (int i = from; i < cells.size(); i++) {
			CellData data = cells.get(i);
			// Only cells that already started a section get a new one.
			if (data.section != null) {
				data.section = sectionInfo.createSection();
			}
			data.layout(sectionInfo, data.sizer, data.column, data);
		}
	}
	
	private void updateWallHeight() {
		int squareHeight = 0;
		if (cells.size() > 0) {
			CellData data = cells.get(cells.size() - 1);
			// The last cell's bottom plus bottomGap raises the height, but it never lowers it.
			// Callers that remove cells reset wallHeight to 0 first. The section height wins when
			// it is taller.
			if (data.y + data.height > wallHeight)
			{
				wallHeight = data.y + data.height + bottomGap;
			}
			
			squareHeight = sectionInfo.getHeight(true);
			
			if (squareHeight > wallHeight)
			{
				wallHeight = squareHeight;
			}
		} else {
			wallHeight = 0;
		}
 	}
	
	public ArrayList<TimeSource> getWallProductlist() {
		ArrayList<TimeSource> result = new ArrayList<TimeSource>();
		
		for (CellData data : cells) {
			if (data.product == null) continue;
			result.add(data.product);
		}
		
		return result;
	}
	
	/**
	 * 返回 false 表示只删除了相同前缀之后多余的数据；返回 true 表示整行或整个墙被清除
	 */
	public boolean replaceWall(int row, ArrayList<CellData> part) {
		
		if (row >= 0) {
			Assert.isTrue(part != null && cells != null);
		}
		
		// A negative row or a null part clears the whole wall and every image, and returns true.
		if (row < 0 || part == null || cells == null) {
			downY = 0;
			wallHeight = 0;
			if (cells != null) {
				for (int index = 0; index < cells.size(); index++) {
					CellData data = cells.get(index);
					if (data.getCacheHandle() != null) {
						data.setCacheHandle(null);
					}
				}
				cells.clear();
				sectionInfo.clear();
			}
			if (photoLoader != null) {
				photoLoader.beginBatch(true);
			}
			requestLayout();
			postInvalidate();
			logWall("clearWall3");
			return true;
		}
		
		// findIndex
		int startIndex = 0;
		
		for (; startIndex < cells.size(); startIndex++) {
			CellData data = cells.get(startIndex);
			if (data.row == row) {
				break;
			} else if (data.row > row) {
				// The row is absent, so the prefix cannot match.
				startIndex = cells.size();
				break;
			}
		}
		boolean partIsEqual = startIndex < cells.size(); // 冗余的是相同的

		// Compares keys only over the shorter of part and the existing cells from startIndex.
		for (int i = 0; i < part.size() && i + startIndex < cells.size()
				&& partIsEqual == true; i++) {
			
			CellData d0 = cells.get(i + startIndex);
			CellData d1 = part.get(i);
			if (d0.key == null) {
				partIsEqual = (d1.key != null);
				continue;
			}
			partIsEqual = d0.key.equals(d1.key);
		}
		
		if (partIsEqual)
		{
			// 先删除后面的数据
			downY = 0;
			wallHeight = 0;
			{
				CellData data0 = null;
				int index0 = 0;
				// Walks backward so indices stay valid while removing. index0 ends at the lowest
				// removed index, where relayout restarts.
				for (int i = cells.size() - 1; i >= startIndex + part.size(); i--) {
					CellData data = cells.get(i);
					if (data.row != row) continue;
					if (data.getCacheHandle() != null) {
						data.setCacheHandle(null);
					}
					cells.remove(i);
					data0 = data;
					index0 = i;
				}
				
				if (data0 != null)
				{
					Assert.isTrue(data0.section != null);
					sectionInfo.updateSection(data0.section);
					relayoutFrom(index0);
				}
			}
			
			updateWallHeight();
			requestLayout();
			postInvalidate();
			logWall("clearWall1");
			return false;
		}
		
		downY = 0;
		wallHeight = 0;
		{
			CellData data0 = null;
			int index0 = 0;
			for (int i = cells.size() - 1 ; i >= 0; i--)
			{
				CellData data = cells.get(i);
				if (data.row != row) continue;
				
				if (data.getCacheHandle() != null) {
					data.setCacheHandle(null);
				}
				cells.remove(i);
				
				data0 = data;
				index0 = i;
			}
			if (data0 != null) {
				Assert.isTrue(data0.section != null);
				sectionInfo.updateSection(data0.section);
				relayoutFrom(index0);
			}
		}
		
		requestLayout();
		postInvalidate();
		logWall("clearWall2");
		return true;
	}

	protected void drawVisible(Canvas canvas) {
		if (cells == null) return;
		int scrollY = scrollView.getScrollY();
		for (int i = 0; i < cells.size(); i++)
		{
			CellData data = cells.get(i);
			// Draws cells within preloadDistance (one screen width) above and below the viewport.
			// Stops at the first cell past the bottom.
			if (data.y + data.height <= scrollY - getTop() - preloadDistance) continue;
			if (data.y >= scrollY + viewportHeight - getTop() + preloadDistance) return;
			data.renderer.render(canvas, data, pressed && pressedItem != null && pressedItem.equals(data));
		}
	}

	public CellData cellAt(float x, float y) {
		if (cells == null) return null;
		for (int i = 0; i < cells.size(); i++) {
			CellData data = cells.get(i);
			
			// Skips cells wholly above y. Stops once a cell's stackTop is below y.
			if (data.y + data.height < y) continue;
			
			if (data.x < x && data.x + data.width > x) return data;
			if (data.stackTop > y) break;
		}
		return null;
	}
	
	private int wallHeight;
	public int getWallHeight()
	{
		return wallHeight;
	}
	
	private boolean pressed = false;
	private float downX;
	private float downY;
	
	private WallItemClickListener itemClickListener;
	/**
	 * Static, so tokens stay unique across every wall instance and a stale stamp from another
	 * batch never matches.
	 */
	private static int loadToken = 1;
	private CellData pressedItem;
	private WaterfallScrollView scrollView;
	private final int viewportHeight = AppConfig.getScreenHeight();
	private final int preloadDistance = AppConfig.getScreenWidth();
	
	public void onItemClick(float x, float y)
	{
		CellData data = cellAt(x, y);
		if (itemClickListener != null && data != null)
		{
			itemClickListener.onWallItemClick(data);
		}
	}

	/**
	 * Drops every image. While paused, reloadPhotos does nothing.
	 */
	@Override
	public void onPause2() {
		if (paused) return;
		paused = true;
		if (cells != null) {
			for (int i = 0 ; i < cells.size() ; i++)
			{
				CellData data = cells.get(i);
				data.setCacheHandle(null);
			}
		}
	}

	@Override
	public void onResume2() {
		if (!paused) return;
		paused = false;
		if (scrollView != null) {
			scrollView.resetScrollTimer();
		}
	}
	
	public void recycleOffscreen() {
		if (cells != null) {
			int scrollY = scrollView.getScrollY();
			for (int i = 0; i < cells.size(); i++) {
				CellData data = cells.get(i);
				// Unlike drawing, this keeps no preload margin, only 5 px of slack above the
				// viewport.
				if (data.y + data.height < scrollY - getTop() - 5 || data.y > scrollY - getTop() + viewportHeight) {
					if (data.getCacheHandle() != null) {
						data.setCacheHandle(null);	
					}
				}
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		// Clears cells and images before the loader is released.
		replaceWall(-1, null);
		release();
	}
	
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		long sysTime = System.currentTimeMillis();
		super.onDraw(canvas);
		try
		{
			drawVisible(canvas);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Assert.isTrue(false);
		}

		if (AppConfig.isDebug())
		{
			long newSysTime = System.currentTimeMillis();
			long lap = newSysTime - sysTime;
			Systemx.log("Waterfall -- " + lap);
		}
	}
	
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int l_width = MeasureSpec.getSize(widthMeasureSpec);
		
		// The height comes from the laid-out wall, not the spec, so the scroll view scrolls over
		// the full content.
		setMeasuredDimension(l_width, wallHeight);
	}
	
	
	@Override
	public boolean onWaterfallStop(WaterfallScrollView view)
	{
		boolean ret = safeReload("onScrollStop", false, false);
		postInvalidate();
		if (AppConfig.isDebug())
		{
			Assert.checkThread(new ThreadType[] { ThreadType.WaterfallThread });
		}
		return ret;
	}

	@Override
	public void onScrollFlying(WaterfallScrollView view, boolean bottomedged, boolean topedged) // 划动中检测是否图片下载完毕
	{
		safeReload("onScroolFlying", bottomedged, topedged);
		postInvalidate();
		
		if (AppConfig.isDebug())
		{
			Assert.checkThread(new ThreadType[] { ThreadType.WaterfallThread });
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onTouchEvent(MotionEvent event) { 
		int action = event.getAction();
		final float x = event.getX();
		final float y = event.getY();
		
		switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN: {
				downY = y;
				downX = x;
				pressed = true;
				pressedItem = cellAt(x, y);
				break;
			}
			case MotionEvent.ACTION_UP: {
				{
					float normalY = Math.abs(y - downY);
					
					pressed = false;
					
					// Only vertical travel decides a click. Horizontal drift alone still clicks.
					if (normalY < clickSlop)
					{
						onItemClick(x, y);
					}
				}
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				float normalY = Math.abs(y - downY);
				float normalX = Math.abs(x - downX);
				// Movement past touchSlop on either axis removes the pressed highlight.
				if (normalY > touchSlop || normalX > touchSlop)
				{
					pressed = false;
				}
				break;
			}
			case MotionEvent.ACTION_CANCEL: {
				pressed = false;
				break;
			}
			default:
				break;
		}

		// Always consumes the event so the view keeps receiving the rest of the gesture.
		return true;
	}
	
	public Waterfallv2(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Posted so focus is requested after construction finishes.
		post(new Runnable() {
			@Override
			public void run() {
				setFocusable(true);
				setFocusableInTouchMode(true);
				requestFocusFromTouch();
			}});
		
		setBackgroundColor(0);
		
		{
			setDrawingCacheBackgroundColor(0);
			setDrawingCacheEnabled(true);
			setWillNotCacheDrawing(false);
		}
	}

	public void setOnWallItemClickListener(WallItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public void setParent(WaterfallScrollView scrollView) {
		this.scrollView = scrollView;
		scrollView.setOnWaterfallStopListener(this);
	}
	
	public void release() {
		if (photoLoader != null) {
			photoLoader.release();
		}
	}

}
