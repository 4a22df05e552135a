/*
 * Shows a scrolling wall of cells. Callers append or clear rows of CellData, and each row is laid
 * out through the shared Waterfallv2SectionInfo. The wall draws the cells near the screen with
 * their renderers and, for the cells an adapter accepts, hosts the adapter's child views. Image
 * loading runs on the waterfall thread: the parent WaterfallScrollView reports scroll stops and
 * flings, reloadPhotos queues the cells around the viewport on a WaterfallImageLoader, and the
 * loader's messages on the handler name a cell to repaint. Load tokens mark which cells a pass
 * visited, and cells outside a pass lose their bitmaps. setWaterfallv2SectionInfo and setParent
 * come before appending or scrolling, since those paths use both without a null check.
 */
package com.selneria.yuikemall.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.selneria.AppConfig;
import com.selneria.Assert;
import com.selneria.MessageDispatcher;
import com.selneria.ResultListener;
import com.selneria.Systemx;
import com.selneria.ThreadType;
import com.selneria.yuikemall.appx.BasePhotoCtrl;
import com.selneria.yuikemall.download.YkBitmap;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class Waterfallv2 extends YkFrameLayout implements ResultListener, BasePhotoCtrl, WaterfallScrollView.OnWaterfallStopListener {

	/**
	 * Space left under the last cell when the wall grows; a 1080 px wide screen gives 15 px.
	 */
	private static final int bottomGap = AppConfig.getScreenWidth() / 72;

	/**
	 * Moving more than this on either axis ends the pressed highlight; at density 3.0 it rounds to
	 * 9 px.
	 */
	private static final int touchSlop = Math.round(AppConfig.getDensity() * 3.0F);
	/**
	 * An ACTION_UP counts as a click only when the finger moved less than this vertically since
	 * ACTION_DOWN; at density 3.0 it is 15 px.
	 */
	private static final int clickSlop = Math.round(AppConfig.getDensity() * 5.0F);
	
	/**
	 * Given to the image loader, so its messages reach handleMessage below; each must carry the
	 * CellData to repaint, with what 0.
	 */
	private final Handler handler = new MessageDispatcher(this);

	/**
	 * Repaints a cell only when it overlaps the viewport. Scroll offset minus getTop() turns the
	 * scroll view's position into wall coordinates: with scrollY 2000 and top 300 the visible band
	 * starts at 1700 and runs for viewportHeight, so a cell starting below that band is ignored.
	 * The dirty rectangle is the cell's box grown by 5 px on each side.
	 */
	@Override
	public void handleMessage(MessageDispatcher dispatcher, Message msg) {
		if (dispatcher == handler)
		{
			CellData data = (CellData)msg.obj;
			// Drops the message's reference to the cell once it has been taken.
			msg.obj = null;
			Assert.isTrue(data != null);
			Assert.isTrue(msg.what == 0);
			int scrollY = scrollView.getScrollY();
			int absy0 = data.y;
			int absy1 = data.y + data.height;
			int viewTop = scrollY - getTop();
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

	/**
	 * Keeps the bottom line of each column; appendWall asserts it is set, and cells save and
	 * restore its state through their section.
	 */
	private Waterfallv2SectionInfo sectionInfo = null;
	public void setWaterfallv2SectionInfo(Waterfallv2SectionInfo sectionInfo)
	{
		this.sectionInfo = sectionInfo;
	}
	
	/**
	 * Any exception from a reload is printed and reported as false, meaning not everything was
	 * loaded.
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
	
	/**
	 * Does nothing until the first reload has created the loader; the caller's tag gets
	 * (waterfall) appended.
	 */
	public void reassignTaskPriority(String msg) {
		if (photoLoader != null) {
			photoLoader.reassignTaskPriority(msg + "(waterfall)");
		}			
	}

	/**
	 * Cells in wall order: by row, and within a row in the order they were appended. loadRange,
	 * drawVisible and cellAt stop scanning at the first cell past their range, so they depend on
	 * this order.
	 */
	private final ArrayList<CellData> cells = new ArrayList<CellData>();
	/**
	 * Created on the first reload and reused afterwards; reloadPhotos clears its queue on every
	 * pass.
	 */
	private WaterfallImageLoader<CellData> photoLoader = null;
	/**
	 * Set by onPhotoHide and cleared by onPhotoShow; while it is set, reloads do nothing.
	 */
	private boolean paused = false;
	/**
	 * Queues image loads around the viewport in two passes, each under a fresh load token. It
	 * returns whether every image cell in the near window had a live bitmap when checked. A paused
	 * wall returns true without loading.
	 */
	private boolean reloadPhotos(String msg, boolean bottomedged, boolean topedged) {
		if (paused || reloadPaused) return true;
		
		if (AppConfig.isDebug()) Assert.checkThread(new ThreadType[] { ThreadType.WaterfallThread });
		if (cells == null) return true;

		if (photoLoader == null)
		{
			photoLoader = new WaterfallImageLoader<CellData>(handler, YkTaskType.Waterfall, new Waterfallv2ImageLoaderImpl());
		}
		final int batch = loadToken;
		loadToken++;
		// Drops the tasks still queued from earlier passes; the count only feeds the debug log.
		int count = photoLoader.clearQueue(false);
		
		if (AppConfig.isDebug()) Systemx.out.println("reloadPhoto-" + msg + ":" + count);
		
		// First pass, small cache: the viewport and one screen on each side. At an edge the screen
		// beyond that edge is left out, and being at both edges at once is treated as an error.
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
			// Cells the first pass did not visit lose their bitmap and take the token, so bitmaps
			// are held only near the screen. A visited image cell whose bitmap is missing or
			// released makes the result false.
			boolean isAllLoad = true;
			for (int i = 0 ; i < cells.size() ; i++)
			{
				CellData data = cells.get(i);
				if (data.loadToken != batch)
				{
					data.setBitmap(null);
					data.loadToken = batch;
					continue;
				}
				YkBitmap ref = data.getBitmap();
				if (data.hasImage() && (ref == null || ref.isReleased(false, "false")))
				{
					isAllLoad = false;
				}
			}
			isLocalAllLoad = isAllLoad;
		}
		
		// Second pass, big cache, under a new token so the cells of the first pass are visited
		// again. With no edge it covers two screens above and four below the viewport; at an edge
		// it covers only the viewport and the screen away from the edge.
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
	 * Queues the image cells of one screen-high window, offset by viewportOffset screens from the
	 * viewport. With viewportHeight 1920 and scrollY - getTop() at 4000, offset 0 covers 4000 to
	 * 5920, offset -1 covers 2080 to 4000 and offset +2 covers 7840 to 9760.
	 */
	private void loadRange(int viewportOffset, int batch, boolean bigCache) {
		

		int scrollY = scrollView.getScrollY();
		Assert.checkState();
		if (AppConfig.isDebug()) Assert.checkThread(new ThreadType[] { ThreadType.WaterfallThread });

		// Windows above the viewport are scanned from the last cell backwards and stop at the
		// first cell wholly above the window; the others scan forwards and stop at the first cell
		// below it.
		if (viewportOffset < 0) {
			for (int i = cells.size() - 1 ; i >= 0; i--) {
				CellData data = cells.get(i);
				if (data.y + data.height < scrollY + viewportOffset * viewportHeight - getTop()) return;
				if (data.y > scrollY + viewportHeight + viewportOffset * viewportHeight - getTop()) continue;
				// A cell is visited once per token, so overlapping windows of a pass do not queue
				// it twice. It is marked even when it has no image or already has a live bitmap,
				// and the bitmap sweep in reloadPhotos relies on that mark.
				if (data.loadToken == batch) continue;
				data.loadToken = batch;
				if (!data.hasImage()) continue;
				YkBitmap ref = data.getBitmap();
				if (ref != null && !ref.isReleased(false, "false")) continue;
				photoLoader.addLoadItem(data, bigCache, Assert.ThreadCall.WaterfallThread);
			}
		} else {
			for (int i = 0; i < cells.size(); i++) {
				CellData data = cells.get(i);
				if (data.y + data.height < scrollY + viewportOffset * viewportHeight - getTop()) continue;
				if (data.y > scrollY + viewportHeight + viewportOffset * viewportHeight - getTop()) return;
				if (data.loadToken == batch) continue;
				data.loadToken = batch;
				if (!data.hasImage()) continue;
				YkBitmap ref = data.getBitmap();
				if (ref != null && !ref.isReleased(false, "false")) continue;
				photoLoader.addLoadItem(data, bigCache, Assert.ThreadCall.WaterfallThread);
			}
		}
	}
	
	public int getWallSize()
	{
		return cells == null ? 0 : cells.size();
	}

	/**
	 * Inserts part as row row after the cells of every row up to it, numbering columns on from the
	 * row's existing cells, and returns the new cell count; an empty or null part changes nothing.
	 * Example: with rows [0, 0, 1, 2] and two cells appended to row 1, index ends at 3 and column
	 * at 1, the cells go in at 3 and 4 as columns 1 and 2, and the row 2 cell is laid out again
	 * from index 5.
	 */
	public int appendWall(int row, ArrayList<? extends CellData> part, CellSizer sizer, CellRenderer renderer) {
		if (part == null || part.size() <= 0) return cells.size();
		
		Assert.isTrue(sectionInfo != null);
		Assert.isTrue(row >= 0);
		
		int index = 0;
		int column = 0;
		int added = 0;
		
		for (CellData data : cells) {
			if (data.row > row) {
				break;
			} else if (data.row == row) {
				column++;
			}
			index++;
		}
		
		// When later rows follow, the column bottom lines are rewound to the state saved by the
		// first of them, which is where this part begins.
		if (index < cells.size()) {
			CellData data = cells.get(index);
			sectionInfo.setColsBottomLine(data.section);
		}
		
		for (CellData data : part) {
			// Only the first cell of the part saves the layout state it starts from; clearWall and
			// relayoutFrom restore or refresh the state from that snapshot.
			if (added == 0) {
				data.section = sectionInfo.backupColsBottomLine();
			}
			data.layout(sectionInfo, sizer, column, data);
			cells.add(index, data);
			// These fields are set after layout, which gets sizer and column passed in directly.
			data.renderer = renderer;
			data.sizer = sizer;
			data.row = row;
			data.column = column;
			added++;
			column++;
			index++;
		}
		
		// The cells after the part move down, so they are laid out again.
		relayoutFrom(index);
		
		// In debug builds a toast warns when two cells carry the same product id.
		if (AppConfig.isDebug()) {
			HashSet<Object> set = new HashSet<Object>();
			for (CellData data : cells) {
				if (data.product == null) continue;
				if (set.contains(data.product.getWaterfallCellDataId()) == true) {
					ToastUtil.makeText(getContext(), "出现重复商品!!", Toast.LENGTH_LONG).show();
				}
				set.add(data.product.getWaterfallCellDataId());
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
	
	/**
	 * Lays out the cells from index from onward with their own sizer and column. A cell that saved
	 * a section takes a new snapshot first, since the cells before it may have moved.
	 */
	private void relayoutFrom(int from) {
		for (int i = from; i < cells.size(); i++) {
			CellData data = cells.get(i);
			if (data.section != null) {
				data.section = sectionInfo.backupColsBottomLine();
			}
			data.layout(sectionInfo, data.sizer, data.column, data);
		}
	}
	
	/**
	 * Grows wallHeight to the last cell's bottom plus bottomGap, or to the section's last bottom
	 * line if that lies lower. It never shrinks here, so clearWall zeroes it before calling.
	 * Example: a last cell ending at 5000 with bottomGap 15 gives 5015, and another call with that
	 * same cell leaves it unchanged. An empty wall gets 0.
	 */
	private void updateWallHeight() {
		int squareHeight = 0;
		if (cells.size() > 0) {
			CellData data = cells.get(cells.size() - 1);
			if (data.y + data.height > wallHeight)
			{
				wallHeight = data.y + data.height + bottomGap;
			}
			
			squareHeight = sectionInfo.getLastBottomLine(true);
			
			if (squareHeight > wallHeight)
			{
				wallHeight = squareHeight;
			}
		} else {
			wallHeight = 0;
		}
 	}
	
	/**
	 * Returns the products of the cells that have one, in wall order, in a new list.
	 */
	public ArrayList<WaterfallCellDataInf> getWallProductlist() {
		ArrayList<WaterfallCellDataInf> result = new ArrayList<WaterfallCellDataInf>();
		
		for (CellData data : cells) {
			if (data.product == null) continue;
			result.add(data.product);
		}
		
		return result;
	}
	
	/**
	 * 返回 false 表示只删除了相同前缀之后多余的数据；返回 true 表示整行或整个墙被清除
	 */
	public boolean clearWall(int row, ArrayList<? extends CellData> part) {
		
		// A row of zero or more needs a part. A negative row or a null part clears the whole wall,
		// along with its bitmaps, the section state and the loader's queue.
		if (row >= 0) {
			Assert.isTrue(part != null && cells != null);
		}
		
		if (row < 0 || part == null || cells == null) {
			downY = 0;
			wallHeight = 0;
			if (cells != null) {
				for (int index = 0; index < cells.size(); index++) {
					CellData data = cells.get(index);
					if (data.getBitmap() != null) {
						data.setBitmap(null);
					}
				}
				cells.clear();
				sectionInfo.resetColsBottomLine();
			}
			if (photoLoader != null) {
				photoLoader.clearQueue(true);
			}
			requestLayout();
			postInvalidate();
			logWall("clearWall3");
			return true;
		}
		
		// findIndex
		int startIndex = 0;
		
		// startIndex lands on the row's first cell, or on cells.size() when the row is absent,
		// which makes the row count as different.
		for (; startIndex < cells.size(); startIndex++) {
			CellData data = cells.get(startIndex);
			if (data.row == row) {
				break;
			} else if (data.row > row) {
				startIndex = cells.size();
				break;
			}
		}
		boolean partIsEqual = startIndex < cells.size(); // 冗余的是相同的

		// Keys are compared pairwise from the row's start; a null key matches only a null key, and
		// the comparison stops at the end of the wall.
		for (int i = 0; i < part.size() && i + startIndex < cells.size()
				&& partIsEqual == true; i++) {
			
			CellData d0 = cells.get(i + startIndex);
			CellData d1 = part.get(i);
			if (d0.key == null) {
				partIsEqual = (d1.key == null);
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
				// Removes this row's cells beyond the length of part, working from the end
				// backwards so the indices stay valid; data0 and index0 end on the lowest removed
				// cell. Example: row 1 with keys a, b, c, d at indices 3 to 6 and part a, b
				// removes indices 6 and 5, and the call returns false.
				for (int i = cells.size() - 1; i >= startIndex + part.size(); i--) {
					CellData data = cells.get(i);
					if (data.row != row) continue;
					if (data.getBitmap() != null) {
						data.setBitmap(null);
					}
					cells.remove(i);
					data0 = data;
					index0 = i;
				}
				
				if (data0 != null)
				{
					// only the first cell of an appended part keeps a section: rewind to the kept one before
					while (data0.section == null) data0 = cells.get(--index0);
					Assert.isTrue(data0.section != null);
					// The layout state is rewound to that cell's snapshot, and everything from it
					// is laid out again.
					sectionInfo.setColsBottomLine(data0.section);
					relayoutFrom(index0);
				}
			}
			
			updateWallHeight();
			requestLayout();
			postInvalidate();
			logWall("clearWall1");
			return false;
		}
		
		// Otherwise every cell of the row is removed. The last one removed is the row's first
		// cell, which the assertion expects to hold a section, and its old index now holds the
		// cell that followed the row.
		downY = 0;
		wallHeight = 0;
		{
			CellData data0 = null;
			int index0 = 0;
			for (int i = cells.size() - 1 ; i >= 0; i--)
			{
				CellData data = cells.get(i);
				if (data.row != row) continue;
				
				if (data.getBitmap() != null) {
					data.setBitmap(null);
				}
				cells.remove(i);
				
				data0 = data;
				index0 = i;
			}
			if (data0 != null) {
				Assert.isTrue(data0.section != null);
				sectionInfo.setColsBottomLine(data0.section);
				relayoutFrom(index0);
			}
		}
		
		updateWallHeight();
		requestLayout();
		postInvalidate();
		logWall("clearWall2");
		return true;
	}

	/**
	 * Draws the cells within preloadDistance of the viewport, stopping at the first cell that
	 * starts below that band. Only the pressed cell is drawn pressed, and only while the finger is
	 * down.
	 */
	protected void drawVisible(Canvas canvas) {
		if (cells == null) return;
		int scrollY = scrollView.getScrollY();
		for (int i = 0; i < cells.size(); i++)
		{
			CellData data = cells.get(i);
			if (data.y + data.height <= scrollY - getTop() - preloadDistance) continue;
			if (data.y >= scrollY + viewportHeight - getTop() + preloadDistance) return;
			data.renderer.drawItem(canvas, data, pressed && pressedItem != null && pressedItem.equals(data));
		}
	}

	/**
	 * Finds the cell under a point in wall coordinates. Cells ending above y are skipped, the
	 * first cell whose horizontal span strictly contains x is returned, and the scan stops once a
	 * cell's stackTop lies below y.
	 */
	public CellData cellAt(float x, float y) {
		if (cells == null) return null;
		for (int i = 0; i < cells.size(); i++) {
			CellData data = cells.get(i);
			
			if (data.y + data.height < y) continue;
			
			if (data.x < x && data.x + data.width > x) return data;
			if (data.stackTop > y) break;
		}
		return null;
	}
	
	/**
	 * Height reported by onMeasure; set only by updateWallHeight and the clearWall paths.
	 */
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
	 * Static, so a single counter is shared by every wall; each reload pass takes the next value.
	 */
	private static int loadToken = 1;
	private CellData pressedItem;
	private WaterfallScrollView scrollView;
	/**
	 * A viewport is one screen height; drawing and child views reach one screen width beyond it.
	 */
	private final int viewportHeight = AppConfig.getScreenHeight();
	private final int preloadDistance = AppConfig.getScreenWidth();
	
	/**
	 * Both listeners may fire for one tap; the second fires only for WaterfallCellInfo cells.
	 */
	public void onItemClick(float x, float y)
	{
		CellData data = cellAt(x, y);
		if (itemClickListener != null && data != null)
		{
			itemClickListener.onItemClick(data);
		}
		if (wallItemClickListener != null && data instanceof WaterfallCellInfo)
		{
			wallItemClickListener.onWallPictureClicked((WaterfallCellInfo)data, this);
		}
	}

	/**
	 * Drops every bitmap and pauses loading; a second call while paused does nothing.
	 */
	@Override
	public void onPhotoHide() {
		if (paused) return;
		paused = true;
		if (cells != null) {
			for (int i = 0 ; i < cells.size() ; i++)
			{
				CellData data = cells.get(i);
				data.setBitmap(null);
			}
		}
	}

	@Override
	public void onPhotoShow() {
		if (!paused) return;
		paused = false;
		if (scrollView != null) {
			scrollView.resetScrollDetector();
		}
	}
	
	/**
	 * Releases the bitmaps of cells wholly outside the viewport, with 5 px of slack above it and
	 * no preload margin. It reads scrollView, so setParent must come first.
	 */
	public void hintWall() {
		if (cells != null) {
			int scrollY = scrollView.getScrollY();
			for (int i = 0; i < cells.size(); i++) {
				CellData data = cells.get(i);
				if (data.y + data.height < scrollY - getTop() - 5 || data.y > scrollY - getTop() + viewportHeight) {
					if (data.getBitmap() != null) {
						data.setBitmap(null);	
					}
				}
			}
		}
	}

	/**
	 * Leaving the window clears the whole wall and stops the loader.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		clearWall(-1, null);
		stopLoading();
	}
	
	
	/**
	 * Drawing errors are printed and then raise the assertion; debug builds log the draw time in
	 * milliseconds.
	 */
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
	
	
	/**
	 * The wall's height is always wallHeight, whatever the spec asks; each hosted child view is
	 * measured to its cell.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int l_width = MeasureSpec.getSize(widthMeasureSpec);
		
		setMeasuredDimension(l_width, wallHeight);
		for (Map.Entry<CellData, View> entry : cellViews.entrySet()) {
			measureCellView(entry.getKey(), entry.getValue());
		}
	}
	
	/**
	 * Places the adapter's view of each cell near the screen inside the cell's box, less the
	 * insets of its padded sides.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		updateCellViews(true);
		for (Map.Entry<CellData, View> entry : cellViews.entrySet()) {
			CellData data = entry.getKey();
			View view = entry.getValue();
			measureCellView(data, view);
			int left = data.x + data.insetLeft();
			int top = data.y + data.insetTop();
			view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
		}
	}
	
	/**
	 * Uses exact width kwidth and the cell height less its top and bottom insets, clamped at 0; a
	 * 400 px cell with 10 px insets on both sides gives 380.
	 */
	private static void measureCellView(CellData data, View view) {
		int height = data.height - data.insetTop() - data.insetBottom();
		view.measure(MeasureSpec.makeMeasureSpec(Math.max(0, data.kwidth), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY));
	}
	
	private Waterfallv2Adapter adapter = null;
	private OnWallItemClickListener wallItemClickListener = null;
	private boolean reloadPaused = false;
	/** The views of the cells near the screen, and per cell type the views put aside for reuse. */
	private final HashMap<CellData, View> cellViews = new HashMap<CellData, View>();
	private final SparseArray<ArrayList<View>> scrapViews = new SparseArray<ArrayList<View>>();
	
	/**
	 * Posted from the scroll callbacks, which run on the waterfall thread, so View.post runs it on
	 * the UI thread outside layout. A new layout is requested only when views were added.
	 */
	private final Runnable updateViewsTask = new Runnable() {
		@Override
		public void run() {
			if (updateCellViews(false)) {
				requestLayout();
			}
		}
	};
	
	/**
	 * Cells whose type the adapter does not skip are shown by a view of the adapter. Only the
	 * cells within preloadDistance of the screen keep one: the views of the others are taken off
	 * and kept for reuse by the next cell of the same type. Returns true when views were added.
	 */
	private boolean updateCellViews(boolean inLayout) {
		if (adapter == null) return false;
		// Uses the same band as drawVisible; with no parent yet, the scroll offset counts as 0.
		int scrollY = scrollView != null ? scrollView.getScrollY() : 0;
		int from = scrollY - getTop() - preloadDistance;
		int to = scrollY - getTop() + viewportHeight + preloadDistance;
		
		// The set gives a constant-time check, per view, of whether its cell is still on the wall.
		HashSet<CellData> present = new HashSet<CellData>(cells);
		Iterator<Map.Entry<CellData, View>> it = cellViews.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<CellData, View> entry = it.next();
			CellData data = entry.getKey();
			if (!present.contains(data) || data.y + data.height <= from || data.y >= to) {
				// During onLayout the InLayout variants are used, so removing or adding a view
				// does not request another layout.
				if (inLayout) removeViewInLayout(entry.getValue()); else removeView(entry.getValue());
				scrapOf(data.type).add(entry.getValue());
				it.remove();
			}
		}
		
		boolean added = false;
		for (CellData data : cells) {
			if (data.y + data.height <= from || data.y >= to) continue;
			if (cellViews.containsKey(data) || !(data instanceof WaterfallCellInfo)) continue;
			WaterfallCellInfo cellinfo = (WaterfallCellInfo)data;
			if (adapter.layoutViewSkip(data.type, cellinfo, this)) continue;
			ArrayList<View> scrap = scrapOf(data.type);
			View convertView = scrap.isEmpty() ? null : scrap.remove(scrap.size() - 1);
			View view = adapter.getView(data.type, cellinfo, convertView, this, this, false);
			if (view == null) continue;
			// A view still attached to another parent is detached before it is added here.
			if (view.getParent() instanceof ViewGroup) ((ViewGroup)view.getParent()).removeView(view);
			LayoutParams params = new LayoutParams(data.kwidth, data.height - data.insetTop() - data.insetBottom());
			if (inLayout) addViewInLayout(view, -1, params, true); else addView(view, params);
			cellViews.put(data, view);
			added = true;
		}
		return added;
	}
	
	/**
	 * Creates the scrap list for the type on first use.
	 */
	private ArrayList<View> scrapOf(int type) {
		ArrayList<View> scrap = scrapViews.get(type);
		if (scrap == null) {
			scrap = new ArrayList<View>();
			scrapViews.put(type, scrap);
		}
		return scrap;
	}
	
	/**
	 * The adapter gives the views of the cells it does not skip; setting one drops the views of
	 * the one before.
	 */
	public void setAdapter(Waterfallv2Adapter adapter) {
		this.adapter = adapter;
		removeAllViews();
		cellViews.clear();
		// Scrap views are cleared too, so views of the old adapter are never handed back as
		// convertView.
		scrapViews.clear();
		requestLayout();
	}
	
	/**
	 * While paused the wall loads no images and reports itself loaded; unpausing starts the
	 * loading again from the current scroll position.
	 */
	public void setReloadPhotoPause(boolean pause) {
		reloadPaused = pause;
		if (!pause && scrollView != null) {
			scrollView.resetScrollDetector();
		}
	}
	
	
	/**
	 * Runs on the waterfall thread. Its result, whether the near cells were all loaded, is
	 * returned to the scroll view, while child views and drawing are updated on the UI thread.
	 */
	@Override
	public boolean onScrollStop_thread(WaterfallScrollView view)
	{
		boolean ret = safeReload("onScrollStop", false, false);
		post(updateViewsTask);
		postInvalidate();
		if (AppConfig.isDebug())
		{
			Assert.checkThread(new ThreadType[] { ThreadType.WaterfallThread });
		}
		return ret;
	}

	/**
	 * The edges are passed on so the reload skips the screen beyond an edge; the reload's result
	 * is ignored.
	 */
	@Override
	public void onScrollFlying_thread(WaterfallScrollView view, boolean bottomedged, boolean topedged) // 划动中检测是否图片下载完毕
	{
		safeReload("onScroolFlying", bottomedged, topedged);
		post(updateViewsTask);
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
					// Only vertical travel decides a click; horizontal travel only clears the
					// highlight.
					float normalY = Math.abs(y - downY);
					
					pressed = false;
					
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

		return true;
	}
	
	/**
	 * The focus request is posted, so it runs later on the UI thread. setWillNotDraw(false) is
	 * needed because a ViewGroup skips onDraw by default, and drawVisible runs from onDraw.
	 */
	public Waterfallv2(Context context, AttributeSet attrs) {
		super(context, attrs);

		post(new Runnable() {
			@Override
			public void run() {
				setFocusable(true);
				setFocusableInTouchMode(true);
				requestFocusFromTouch();
			}});
		
		setBackgroundColor(0);
		setWillNotDraw(false);
		
		{
			setDrawingCacheBackgroundColor(0);
			setDrawingCacheEnabled(true);
			setWillNotCacheDrawing(false);
		}
	}

	public void setOnWallItemClickListener(WallItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public void setOnWallItemClickListener(OnWallItemClickListener listener) {
		this.wallItemClickListener = listener;
	}

	/**
	 * Registers this wall for the scroll view's callbacks. handleMessage, loadRange, drawVisible
	 * and hintWall read scrollView without a null check, so this call must come before them.
	 */
	public void setParent(WaterfallScrollView scrollView) {
		this.scrollView = scrollView;
		scrollView.setOnWaterfallStopListener(this);
	}
	
	/**
	 * Stops the loader if one was created.
	 */
	public void stopLoading() {
		if (photoLoader != null) {
			photoLoader.stop();
		}
	}


	/**
	 * Told which cell of the wall was tapped.
	 */
	public interface OnWallItemClickListener {
		public void onWallPictureClicked(WaterfallCellInfo photoinfo, Waterfallv2 waterfall);
	}

	/**
	 * A cell of the screens' walls: a product (type 0, drawn from the product's picture, price
	 * and discount corner) or a cell of another type carrying its own data. dataType_forlayoutdraw,
	 * otherType_data, product_bak and product_imageurl are the cell's type, data, product and
	 * image under the names the screens use; rectCacheA, rectCacheB and rectCacheC keep text bounds
	 * that the drawers measure once.
	 */
	public static class WaterfallCellInfo extends CellData {
		public final int dataType_forlayoutdraw;
		public final Object otherType_data;
		public final WaterfallCellDataInf product_bak;
		public final String product_imageurl;
		public final String product_price;
		public final String product_price_promo;
		public final Rect rectCacheA = new Rect();
		public final Rect rectCacheB = new Rect();
		public final Rect rectCacheC = new Rect();
		/** Whether the promo price shows no non-zero digit; worked out once by the drawer. */
		public Boolean product_price_promo_empty_cache = null;
		public String discountCorner = null;
		public Object baktag_DiscTagPropItem = null;
		public boolean ui_firstline = false;

		/**
		 * A cell of type celltype carrying data; product_imageurl copies imageUrl as the CellData
		 * constructor left it.
		 */
		public WaterfallCellInfo(int celltype, Object data) {
			super(celltype, data);
			this.dataType_forlayoutdraw = celltype;
			this.otherType_data = data;
			this.product_bak = null;
			this.product_imageurl = imageUrl;
			this.product_price = null;
			this.product_price_promo = null;
		}

		/**
		 * A product cell of type 0 whose image is the product's picture url, or an empty string
		 * for a null product.
		 */
		public WaterfallCellInfo(WaterfallCellDataInf product, String price, String pricePromo) {
			super(0, product, product, product == null ? "" : product.getPic_url());
			this.dataType_forlayoutdraw = 0;
			this.otherType_data = product;
			this.product_bak = product;
			this.product_imageurl = imageUrl;
			this.product_price = price;
			this.product_price_promo = pricePromo;
		}

		/** The cell spans every column of its section. */
		public WaterfallCellInfo setMatchParent() {
			matchParent = true;
			return this;
		}

		/** Sides on which the cell's content keeps the gap to the cell's box. */
		public WaterfallCellInfo setPaddingk(boolean left, boolean top, boolean right, boolean bottom) {
			paddingLeft = left;
			paddingTop = top;
			paddingRight = right;
			paddingBottom = bottom;
			return this;
		}

		/**
		 * Changes only the bottom one of the sides that setPaddingk sets.
		 */
		public WaterfallCellInfo setPaddingBottom(boolean bottom) {
			paddingBottom = bottom;
			return this;
		}

		/** Sides on which the cell keeps the section's side space; false reaches the wall's edge. */
		public WaterfallCellInfo setMargink(boolean left, boolean right) {
			marginLeft = left;
			marginRight = right;
			return this;
		}

		/**
		 * Chainable like the other setters.
		 */
		public WaterfallCellInfo setFirstline(boolean firstline) {
			ui_firstline = firstline;
			return this;
		}
	}
}
