/*
 * Sizes cells for a waterfall grid: each strategy says how many columns a cell spans and how tall
 * it is at a given width, and the CellSizer overrides measureItemWidth and measureItemHeight route
 * to those answers. The nested strategies take the span from the xcolcnt pattern, cycled by
 * section index, and differ only in height: square, a fixed ratio of width, or width plus a
 * constant. getMeasureHeight instead builds a cell view through the adapter and measures it at the
 * exact width, optionally caching one height per cell type. Spacing is copied from the drawer at
 * construction.
 */
package com.selneria.yuikemall.control;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selneria.Yuikelib;

import java.util.HashMap;

public abstract class Waterfallv2Layout extends CellSizer {
	public static final float DIPx = Yuikelib.getScreenDensity();

	/**
	 * Per-type measured heights, used only when sameHeight is set; sized lazily from the adapter's
	 * type count, with -1 meaning not yet measured.
	 */
	private int[] getMeasureHeight_cache = null;
	protected final int vSpace;
	protected final int hSpace;
	/**
	 * Column-span pattern indexed by section index modulo its length.
	 */
	protected int[] xcolcnt = new int[] {2,1,1,1,1,2,2,1,1};
	
	/**
	 * 测量view
	 * */
	protected final int getMeasureHeight(boolean sameHeight,Waterfallv2Adapter TipAdapter,int celldatatype,Waterfallv2.WaterfallCellInfo cellinfo,int kwidth,HashMap<Integer,View> viewCache) {
		// With sameHeight, a cached positive height for this type is returned without building a
		// view; a measured height of 0 is stored but never counts as cached, so such a type is
		// measured on every call.
		if(sameHeight) {
			if(getMeasureHeight_cache == null) {
				int count = TipAdapter.getTypeCount(null);
				// The cache is sized once, so celldatatype must lie in 0..count-1, and a type
				// count that grows later is not picked up.
				getMeasureHeight_cache = new int[count]; 
				for(int i=0;i<count;i++) {getMeasureHeight_cache[i] = -1;}
			}
			if(getMeasureHeight_cache[celldatatype] > 0) return getMeasureHeight_cache[celldatatype]; 
		}
		// The view last built for this type goes back to the adapter as the convert view, and
		// whatever the adapter returns replaces it in viewCache.
		View view = viewCache.get(celldatatype);
		
		// A new FrameLayout on the application context is passed as the parent argument on every
		// call.
		view = TipAdapter.getView(celldatatype, cellinfo, view, new FrameLayout(Yuikelib.appContext), null, true);
		viewCache.put(celldatatype, view);
		// Resizeable views have their resize cache cleared before measuring.
		if(view != null && view instanceof YkLayoutResizeable)
			((YkLayoutResizeable)view).clearResizeCache();
		
		assertCheckConvertView(celldatatype, view);
		
		// Width is fixed at exactly kwidth and height is unspecified, so the result is the
		// content's natural height at that width.
		view.measure(View.MeasureSpec.makeMeasureSpec(kwidth, View.MeasureSpec.EXACTLY),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int m = view.getMeasuredHeight();
		if(sameHeight) getMeasureHeight_cache[celldatatype] = m; 
		
		return m;
	}
	
	public static void assertCheckConvertView(int idx, View view) {}
	
	/**
	 * 断言测试：子视图没有图片
	 * */
	private void assertNoImage(Drawable draw) {
		if(draw == null) return;
		// For a container drawable, only the currently shown child is examined.
		if(draw instanceof DrawableContainer) {
			draw = ((DrawableContainer) draw).getCurrent();
		}
		if (draw instanceof BitmapDrawable) {
			BitmapDrawable bd = (BitmapDrawable)draw;
			Bitmap bm = bd.getBitmap();
			if (bm != null) {
				bm.getScaledHeight(1);
				bm.getScaledWidth(1);
			}
		}
	}
	/**
	 * 断言测试：子视图没有图片
	 * 展开子视图递归测试各种属性与图片
	 * */
	private void searchAssertNoImage(View view) {
		// Visits the view's background, an ImageView's drawable, then every descendant depth
		// first.
		if(view == null) return;
		
		assertNoImage(view.getBackground());
		if(view instanceof ImageView) {
			assertNoImage(((ImageView) view).getDrawable());
		}
		if(view instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup)view;
			int cc = vg.getChildCount();
			for(int i=0;i<cc;i++) {
				View child = vg.getChildAt(i);
				searchAssertNoImage(child);
			}
		}
	}
	
	/**
	 * 列数
	 * */
	public void setXcolCnt(int[] xcolcnt) {
		this.xcolcnt = xcolcnt;
		if(xcolcnt != null) for(int v : xcolcnt) {}
	}
	public abstract int getXcolCnt(int indexCurrentSectionIndex,int celldatatype,Waterfallv2.WaterfallCellInfo cellinfo);
	/**
	 * 取行高
	 * */
	public abstract int getHeight(Resources rm,int kwidth,int celldatatype,Waterfallv2.WaterfallCellInfo cellinfo);
	
	@Override
	public int measureItemWidth(int index, int type, CellData cell) {
		return getXcolCnt(index, type, (Waterfallv2.WaterfallCellInfo)cell);
	}
	
	@Override
	public int measureItemHeight(Resources res, int cellWidth, int type, CellData cell) {
		return getHeight(res, cellWidth, type, (Waterfallv2.WaterfallCellInfo)cell);
	}
	
	@Override
	public int measureItemHeight(Resources res, int cellWidth, int type) {
		return getHeight(res, cellWidth, type, null);
	}
	/**
	 * 构造函数
	 * */
	public Waterfallv2Layout(Waterfallv2Drawer drawer) {
		super(drawer);
		// Spacing is read once; later changes to the drawer's fields are not seen.
		this.vSpace = drawer.vSpace;
		this.hSpace = drawer.hSpace;
	}
	
	public abstract static class Waterfallv2Layoutk extends Waterfallv2Layout {
		
		public Waterfallv2Layoutk(Waterfallv2Drawer drawer) {
			super(drawer);
		}
		
		@Override
		public int getXcolCnt(int indexCurrentSectionIndex,int celldatatype, Waterfallv2.WaterfallCellInfo cellinfo) {
			// Example with the default pattern: section index 5 gives 5 % 9 = 5, span 2; index 10
			// gives 10 % 9 = 1, span 1. A null pattern makes every cell span one column.
			return xcolcnt == null ? 1 : xcolcnt[indexCurrentSectionIndex%xcolcnt.length];
		}
		
	}
	
	/**
	 * 等高布局策略
	 * */
	public static class Waterfallv2LayoutEqual extends Waterfallv2Layoutk {
		
		public Waterfallv2LayoutEqual(Waterfallv2Drawer drawer) {
			super(drawer);
		}
		
		@Override
		public int getHeight(Resources rm,int kwidth, int celldatatype, Waterfallv2.WaterfallCellInfo cellinfo) {
			// Square cells: a width of 180 gives a height of 180.
			return kwidth;
		}
	}

	/**
	 * 比列高宽布局策略
	 * */
	public static class Waterfallv2LayoutRatio extends Waterfallv2Layoutk {
		private final float ratio;
		
		public Waterfallv2LayoutRatio(Waterfallv2Drawer drawer,float ratio) {
			super(drawer);
			this.ratio = ratio;
		}
		
		@Override
		public int getHeight(Resources rm,int kwidth, int celldatatype, Waterfallv2.WaterfallCellInfo cellinfo) {
			// Example: ratio 1.5 at width 180 gives 270; at width 181 it gives 271.5, which
			// Math.round turns into 272.
			return Math.round(ratio*kwidth);
		}
	}
	/**
	 * 高出布局策略
	 * */
	public static class Waterfallv2LayoutMore extends Waterfallv2Layoutk {
		private final int heightMore;
		public Waterfallv2LayoutMore(Waterfallv2Drawer drawer, int heightMore) {
			super(drawer);
			this.heightMore = heightMore;
		}
		@Override
		public int getHeight(Resources rm, int kwidth, int celldatatype,
				Waterfallv2.WaterfallCellInfo cellinfo) {
			// Height is the width plus a fixed extra in the same units, e.g. 180 + 60 = 240.
			return heightMore + kwidth;
		}
	}
	
}
