/*
 * Holds the layout and image cache state of one waterfall grid cell. layoutFrom places a cell next
 * to its predecessor, so cells must be laid out in order, each from the previous one, with null
 * for the first. Rows fill left to right, and the column count of each row cycles through the
 * columnNumber array. When a source bitmap is given, it also computes edge slices of that bitmap
 * and shadow rectangles around the cell. clearCache and setCacheHandle swap a retained ImageSource
 * under the cell's lock.
 */
package com.selneria.yuikemall.control;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.selneria.yuikemall.imageloader.ImageSource;

public final class WaterfallCell2 {
	public int x;
	public int y;
	public int index;
	
	public final Rect bounds = new Rect();
	public final Rect clipRect = new Rect();
	public final Rect drawRect = new Rect();
	
	public int cellWidth;
	public int cellHeight;
	
	public int columnSet;
	public int columnCount;
	public int columnIndex;
	
	Rect leftEdge;
	Rect rightEdge;
	Rect topEdge;
	Rect bottomEdge;
	Rect innerRect;
	RectF shadowLeft;
	RectF shadowRight;
	RectF shadowTop;
	RectF shadowBottom;
	RectF frame;
	
	public String priceText = "\u00a50.0";
	
	public String title = "";
	
	public TimeSource timeSource = null;
	
	public String linkUrl = null;
	public Boolean favorite = null;
	
	private ImageSource cacheHandle = null;
	
	public void layoutFrom(WaterfallCell2 rhs, int[] columnNumber, int bigViewWidth, boolean hasSpecialHeader, Bitmap src) {
		if (rhs == null) {  //layout first cell
			this.columnSet = 0;
			this.columnCount = columnNumber[columnSet];
			this.columnIndex = 0;
			
			this.x = this.y = Waterfall.gutter;  //gutter space for cell frame
			
			// Cells are square, sized by integer division. For example, width 720, gutter 10 and 3
			// columns give (720-40)/3 = 226.
			this.cellWidth  = this.cellHeight = (bigViewWidth - Waterfall.gutter * (this.columnCount + 1)) / this.columnCount;
			if (hasSpecialHeader) {
				this.cellHeight += Waterfall.headerHeight;
			}
		}
		else {  //layout other cells
			// When the previous cell ended its row, the next row starts and the column set
			// advances modulo columnNumber.length. For example, {2,3} alternates 2-column and
			// 3-column rows.
			if (rhs.columnIndex == rhs.columnCount - 1) { //new row.
				this.columnSet = (rhs.columnSet + 1) % columnNumber.length;
				this.columnCount = columnNumber[this.columnSet];
				this.columnIndex = 0;
	
				this.x = Waterfall.gutter;  //gutter space for cell frame
				// Every cell in a row shares one height, so the previous cell's bottom plus a
				// gutter gives the new row's top.
				this.y = rhs.y + rhs.cellHeight + Waterfall.gutter;
				
				this.cellWidth  = this.cellHeight = (bigViewWidth - Waterfall.gutter * (this.columnCount + 1)) / this.columnCount;
				if (hasSpecialHeader) {
					this.cellHeight += Waterfall.headerHeight;
				}
			}
			else { //old row.
				this.columnSet = rhs.columnSet;
				this.columnCount = rhs.columnCount;
				this.columnIndex = rhs.columnIndex + 1;
	
				// Stays in the same row, one cell width plus a gutter to the right.
				this.x = rhs.x + rhs.cellWidth + Waterfall.gutter;
				this.y = rhs.y;

				this.cellWidth = rhs.cellWidth;
				this.cellHeight = rhs.cellHeight;
			}
		}
		{
			bounds.setEmpty();
			clipRect.setEmpty();
			drawRect.setEmpty();
			
			// With a null src, the edge, shadow and frame rectangles keep the values from an
			// earlier layout, or stay null.
			if (src != null) {
				final int innerLeft = x;
				final int innerRight = x + cellWidth;
				final int innerTop = y;
				final int innerBottom = y + cellHeight;

				//shadow部分  
				final float shadowWidthLeft = 1f * Waterfall.shadowWidth;  
				final float shadowWidthTop = 1f * Waterfall.shadowWidth; 
				final float shadowWidthRight = 1f * Waterfall.shadowWidth;  
				final float shadowWidthBottom = 2f * Waterfall.shadowWidth;  

				// Source slices are 2 px strips on the left, right and top, a 4 px strip at the
				// bottom, and the remaining interior.
				leftEdge = new Rect(0, 0, 2, src.getHeight());
				rightEdge = new Rect(src.getWidth() - 2, 0, src.getWidth(), src.getHeight());
				topEdge = new Rect(2, 0, src.getWidth() - 2, 2);
				bottomEdge = new Rect(2, src.getHeight() - 4, src.getWidth() - 2, src.getHeight());
				innerRect = new Rect(2, 2, src.getWidth() - 2, src.getHeight() - 4); // 给阴影空出边界
				
				// Shadows reach one shadowWidth beyond the cell on the left, top and right, and
				// two below it.
				shadowLeft = new RectF(innerLeft - shadowWidthLeft, innerTop - shadowWidthTop, innerLeft, innerBottom + shadowWidthBottom);
				shadowRight = new RectF(innerRight, innerTop - shadowWidthTop, innerRight + shadowWidthRight, innerBottom + shadowWidthBottom);
				shadowTop = new RectF(innerLeft, innerTop - shadowWidthTop, innerRight, innerTop);
				shadowBottom = new RectF(innerLeft, innerBottom, innerRight, innerBottom + shadowWidthBottom);
				
				frame = new RectF(innerLeft, innerTop, innerRight, innerBottom);
			}
		}
	}
	
	public void clearCache() {
		// setCacheHandle calls this while already holding the same lock, which Java locks allow.
		synchronized (this) {
			if (cacheHandle != null) {
				cacheHandle.release("WaterfallCellInfo_recycle");
			}
			cacheHandle = null;
		}
	}
	
	public void setCacheHandle(ImageSource newValue) {
		synchronized (this) {
			clearCache();
			if (newValue != null) {
				// The new source is prepared and then retained under the same tag that clearCache
				// uses to release it.
				newValue.prepare();
				
				this.cacheHandle = newValue;
				this.cacheHandle.retain("WaterfallCellInfo_recycle");
			}
		}
	}
	
	public ImageSource getCacheHandle() {
		return cacheHandle;
	}
}
