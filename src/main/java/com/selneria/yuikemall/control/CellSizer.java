/*
 * Base class that tells a Waterfallv2 how many columns each cell spans and how tall it is.
 * CellData.layout calls measureItemWidth, then measureItemHeight with the content width left after
 * the padded sides. The gaps are copied from a CellRenderer at construction, so the gaps it lays
 * out with and the gaps drawn agree.
 */
package com.selneria.yuikemall.control;

import android.content.res.Resources;

import com.selneria.Yuikelib;

/**
 * Tells a Waterfallv2 how many columns a cell spans and how tall it is. The gaps come from the
 * renderer that draws the same cells, so the boxes the sizer makes and the insets the renderer
 * draws with agree.
 */
public abstract class CellSizer
{
	/**
	 * Read once when the class is loaded, as the screen's dp-to-pixel factor.
	 */
	public static final float density = Yuikelib.getScreenDensity();

	protected final int horizontalGap;
	protected final int verticalGap;

	public CellSizer(CellRenderer renderer)
	{
		this.horizontalGap = renderer.horizontalGap;
		this.verticalGap = renderer.verticalGap;
	}

	/**
	 * Number of adjacent columns the cell spans; index is the cell's position in its section.
	 */
	public abstract int measureItemWidth(int index, int type, CellData cell);

	/**
	 * Height of a cell of this type whose content is cellWidth wide.
	 */
	public abstract int measureItemHeight(Resources res, int cellWidth, int type);

	/**
	 * Height of this cell; a sizer whose heights depend on the cell itself overrides this.
	 */
	public int measureItemHeight(Resources res, int cellWidth, int type, CellData cell)
	{
		// By default the cell is ignored and only its type and width count.
		return measureItemHeight(res, cellWidth, type);
	}
}
