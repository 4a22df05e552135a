/*
 * Layout and image state for one waterfall cell. layout places a cell relative to the previous
 * one: cells fill a row left to right with square sizes derived from totalWidth. After a row's
 * last column the next row starts, cycling through columnCountArr for its column count. With a
 * sample bitmap it also builds source edge rects and destination shadow rects around the cell. The
 * cell holds at most one RefCountedBitmap, swapped and released under the object's lock.
 */
package com.selneria.yuikemall.control;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.selneria.yuikemall.image.RefCountedBitmap;

@SuppressWarnings("unused")
public final class WaterfallCellInfo
{
	public WaterfallCellInfo()
	{
	}
	
	
	
	
	
	
	
	public int position;
	public int columnOfFlow;
	public int columnCount;
	public int columnIndex;

	public int x;
	public int y;
	public int width;
	public int height;
	
	public final Rect paddingRect = new Rect();
	public final Rect marginRect = new Rect();
	public final Rect boundsRect = new Rect();
	
	public String price = "\u00a50.0";
	public String imageUrl = "";
	
	public PriorityProvider sortKey = null;
	public String label = null;
	
	public Boolean selected = null;
	

	public boolean dirty = false;
	
	

	private RefCountedBitmap holder = null;

	Rect leftEdge;
	Rect rightEdge;
	Rect topEdge;
	Rect bottomEdge;
	Rect innerRect;
	RectF leftShadow;
	RectF rightShadow;
	RectF topShadow;
	RectF bottomShadow;
	RectF contentRect;
	
	
	// reset x, y, width, height and (boundsRect, marginRect, paddingRect),
	// then rebuild the edge and shadow rects when a sample bitmap is given
	public void layout(WaterfallCellInfo prev, int[] columnCountArr, int totalWidth, boolean autoRowHeight, Bitmap unknownSample)
	{
		if(prev == null)
		{
			columnOfFlow = 0;
			columnCount = columnCountArr[columnOfFlow];
			columnIndex = 0;
			x = y = Waterfall.textPadding;
			// Square side after padding at both ends and between columns. For example, totalWidth
			// 720, textPadding 10 and 3 columns give (720 - 40) / 3 = 226 with integer division.
			width = height = (totalWidth - Waterfall.textPadding * (columnCount + 1)) / columnCount;
			if(autoRowHeight)
				height += Waterfall.rowHeight;
		}
		else
		{
			// The previous cell ended its row, so a new row starts at the left edge below it,
			// using the next entry of columnCountArr and wrapping back to the first.
			if(prev.columnIndex == prev.columnCount - 1)
			{
				columnOfFlow = (prev.columnOfFlow + 1) % columnCountArr.length;
				columnCount = columnCountArr[columnOfFlow];
				columnIndex = 0;
				x = Waterfall.textPadding;
				y = prev.y + prev.height + Waterfall.textPadding;
				width = height = (totalWidth - Waterfall.textPadding * (columnCount + 1)) / columnCount;
				if(autoRowHeight)
					height += Waterfall.rowHeight;
			}
			else
			{
				columnOfFlow = prev.columnOfFlow;
				columnCount = prev.columnCount;
				columnIndex = prev.columnIndex + 1;
				x = prev.x + prev.width + Waterfall.textPadding;
				y = prev.y;
				width = prev.width;
				height = prev.height;
			}
		}
		
		{
			// Padding, margin and bounds rects are always emptied; edge and shadow rects keep
			// their old values when no sample is given.
			paddingRect.setEmpty();
			marginRect.setEmpty();
			boundsRect.setEmpty();
			
			if(unknownSample != null)
			{
				int left = x;
				int top = y;
				int right = x + width;
				int bottom = y + height;
				float leftShadowWidthIvar = 1 * Waterfall.density;
				float topShadowWidthIvar = 1 * Waterfall.density;
				float rightShadowWidthIvar = 1 * Waterfall.density;
				float bottomShadowWidthIvar = 2 * Waterfall.density;


				// Source slices of the sample: 2-pixel left, right and top borders, a 4-pixel
				// bottom border, and the inner part between them.
				leftEdge = new Rect(0, 0, 2, unknownSample.getHeight());
				rightEdge = new Rect(unknownSample.getWidth() - 2, 0, unknownSample.getWidth(), unknownSample.getHeight());
				topEdge = new Rect(2, 0, unknownSample.getWidth() - 2, 2);
				bottomEdge = new Rect(2, unknownSample.getHeight() - 4, unknownSample.getWidth() - 2, unknownSample.getHeight());
				innerRect = new Rect(2, 2, unknownSample.getWidth() - 2, unknownSample.getHeight() - 4);
				
				// Destination shadows sit just outside the cell: 1 density unit on the left, top
				// and right, and 2 at the bottom.
				leftShadow = new RectF(left - leftShadowWidthIvar, top - topShadowWidthIvar, left, bottom + bottomShadowWidthIvar);
				rightShadow = new RectF(right, top - topShadowWidthIvar, right + rightShadowWidthIvar, bottom + bottomShadowWidthIvar);
				topShadow = new RectF(left, top - topShadowWidthIvar, right, top);
				bottomShadow = new RectF(left, bottom, right, bottom + bottomShadowWidthIvar);
				
				contentRect = new RectF(left, top, right, bottom);
			}	
			
			
		}
	}







	/**
	 * Releases the held bitmap once and clears the field, so a second call releases nothing.
	 */
	public void recycle()
	{
		synchronized (this) {
			if(holder != null)
				holder.release("WaterfallCellInfo_recycle");
			holder = null;
		}
	}


	public void setHolder(RefCountedBitmap bitmap)
	{
		synchronized (this) {
			recycle();
			if(bitmap != null)
			{
				bitmap.recycle();
				holder = bitmap;
				holder.retain("WaterfallCellInfo_recycle");
			}
		}
	}
	






	public RefCountedBitmap getHolder()
	{
		return holder;
	}
}
