/*
 * Holds one cell of a Waterfallv2 wall: what it shows, where layout placed it, and a counted hold
 * on its image. The constructor fixes the content and a key derived from it. The static layout
 * places a cell in a section and fills in its box, kwidth and stackTop. setBitmap and recycle lock
 * on the cell while they swap the one retain it keeps on a YkBitmap.
 */
package com.selneria.yuikemall.control;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.download.YkBitmap;

/**
 * One cell of a Waterfallv2 wall: what it shows (type, data, product and image), where the wall
 * placed it, and the image it holds while it is near the screen.
 *
 * x, y, width and height are the cell's box in wall coordinates; left and top repeat x and y.
 * kwidth is the width left for the cell's content once the insets of the padded sides are taken
 * off.
 */
public class CellData
{
	/** Cell type, handed to the sizer, the renderer and the adapter to choose how the cell looks. */
	public final int type;
	/** The object the cell shows (a title string, a model, a list of models ...). */
	public final Object data;
	/** The product behind a product cell, else null. */
	public final WaterfallCellDataInf product;
	/** The image the wall loads for the cell; empty when the cell has none. */
	public final String imageUrl;
	/** Identity of the cell's content: two walls holding cells with equal keys show the same. */
	public final Object key;

	public int x;
	public int y;
	public int width;
	public int height;
	public int left;
	public int top;
	public int kwidth;

	/** Lowest column bottom of the section when this cell was placed: no later cell starts above it. */
	public int stackTop;
	/** Section (data row) of the wall the cell belongs to, and its index in that section. */
	public int row;
	public int column;
	/** Column bottoms of the section before the first cell of an appended part was placed. */
	public int[] section;
	public int loadToken;
	public CellRenderer renderer;
	/**
	 * Read only by the inset methods; while it is null every inset is 0.
	 */
	public CellSizer sizer;

	/** Sides on which the cell keeps the sizer's gap inside its box. */
	protected boolean paddingLeft, paddingTop, paddingRight, paddingBottom;
	/** Sides on which the cell keeps the section's side space (false: it reaches the wall's edge). */
	protected boolean marginLeft = true, marginRight = true;
	/** The cell spans every column of the section. */
	protected boolean matchParent = false;

	private YkBitmap bitmap = null;

	public CellData(int type, Object data)
	{
		// Forwards with no product and an empty image address, so the key falls back to type and
		// data.
		this(type, data, null, "");
	}

	protected CellData(int type, Object data, WaterfallCellDataInf product, String imageUrl)
	{
		this.type = type;
		this.data = data;
		this.product = product;
		// A null address is kept as "", so hasImage and the key test need only check the length.
		this.imageUrl = imageUrl == null ? "" : imageUrl;
		// The key is the product id as a Long, else the image address, else "type/data". For
		// example, type 3 with data "Hot" gives "3/Hot".
		if (product != null)
			this.key = Long.valueOf(product.getWaterfallCellDataId());
		else if (this.imageUrl.length() > 0)
			this.key = this.imageUrl;
		else
			this.key = type + "/" + data;
	}

	public boolean hasImage()
	{
		return imageUrl.length() > 0;
	}

	/**
	 * Places cell in the section at the lowest place where the columns it spans are free, takes its
	 * height from the sizer and raises those columns' bottoms to the cell's bottom. index is the
	 * cell's position in its section.
	 */
	public static void layout(Waterfallv2SectionInfo sectionInfo, CellSizer sizer, int index, CellData cell)
	{
		int colCount = sectionInfo.getColCount();
		// The span is clamped to 1..colCount: with 2 columns, a sizer answer of 0 becomes 1 and an
		// answer of 5 becomes 2.
		int span = cell.matchParent ? colCount : sizer.measureItemWidth(index, cell.type, cell);
		if (span < 1) span = 1;
		if (span > colCount) span = colCount;

		// Read before this cell raises any column, so it is the lowest column bottom from before
		// the cell was placed.
		cell.stackTop = sectionInfo.getShortestCoInfoY();
		Waterfallv2SectionInfo.Waterfallv2SectionColInfo colinfo = sectionInfo.getShortestCoInfo(span);

		int x = colinfo.x;
		int width = colinfo.width;
		// Without a left margin, a cell in column 0 moves left over the section's leftSpace and
		// grows by it.
		if (!cell.marginLeft && colinfo.idx == 0) {
			x -= sectionInfo.leftSpace;
			width += sectionInfo.leftSpace;
		}
		// The right side grows only when the columns the cell spans reach the last column. With 2
		// columns, idx 1 plus idxlength 1 equals 2.
		if (!cell.marginRight && colinfo.idx + colinfo.idxlength == colCount) {
			width += sectionInfo.rightSpace;
		}

		int hGap = sizer.horizontalGap;
		int vGap = sizer.verticalGap;
		// The content width loses one horizontal gap for each padded side: width 300 with gap 8 on
		// both sides gives kwidth 284.
		cell.kwidth = width - (cell.paddingLeft ? hGap : 0) - (cell.paddingRight ? hGap : 0);
		int height = sizer.measureItemHeight(Yuikelib.appContext.getResources(), cell.kwidth, cell.type, cell);
		height += (cell.paddingTop ? vGap : 0) + (cell.paddingBottom ? vGap : 0);

		cell.x = cell.left = x;
		cell.y = cell.top = colinfo.y;
		cell.width = width;
		cell.height = height;
		// The columns' bottoms are raised only after the cell's box is set, so the next cell in
		// the section starts below it.
		sectionInfo.updateBottomLine(colinfo, height);
	}

	/** Left, top, right and bottom insets of the cell's content inside its box. */
	public int insetLeft() { return paddingLeft && sizer != null ? sizer.horizontalGap : 0; }
	public int insetTop() { return paddingTop && sizer != null ? sizer.verticalGap : 0; }
	public int insetRight() { return paddingRight && sizer != null ? sizer.horizontalGap : 0; }
	public int insetBottom() { return paddingBottom && sizer != null ? sizer.verticalGap : 0; }

	public void recycle()
	{
		// Locks on the cell so a release cannot run at the same time as setBitmap swapping the
		// image.
		synchronized (this) {
			if (bitmap != null)
				bitmap.release("CellData_recycle");
			bitmap = null;
		}
	}

	/**
	 * Holds one retain on the given image, releasing the one held before; null only releases.
	 */
	public void setBitmap(YkBitmap bitmap)
	{
		synchronized (this) {
			// Java monitors are reentrant, so recycle can take the same lock it already holds
			// here, releasing the old image before the new one is retained.
			recycle();
			if (bitmap != null) {
				bitmap.checkBitmapSize();
				this.bitmap = bitmap;
				this.bitmap.retain("CellData_recycle");
			}
		}
	}

	public YkBitmap getBitmap()
	{
		return bitmap;
	}
}
