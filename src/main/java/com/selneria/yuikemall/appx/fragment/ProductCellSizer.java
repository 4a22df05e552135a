/*
 * Gives the grid the column span and pixel height of each cell type on a 4-column grid, using the
 * text sizes of the ProductCellRenderer it was built with so that row heights match what that
 * renderer draws.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.res.Resources;

import com.selneria.AppConfig;
import com.selneria.yuikemall.control.CellData;
import com.selneria.yuikemall.control.CellSizer;

public class ProductCellSizer extends CellSizer {

	private ProductCellRenderer renderer = null;
	
	public ProductCellSizer(ProductCellRenderer cellRenderer) {
		super(cellRenderer);
		this.renderer = cellRenderer;
	}
	
	@Override
	public int getSpanSize(int position, int viewType, CellData cell) {
		int ret = 1;

		if (viewType == 3 || viewType == 4) { //类型3和4占整行（4列）
			ret = 4;
		} else if (viewType == 2) { //类型2占1列
			ret = 1;
		} else if (viewType == 0 || viewType == 1) { //类型0和1占两列
			ret = 2;
		}
		return ret;
	}

	/**
	 * Static, so the first renderer used fixes these heights for all sizer instances; 0 means not
	 * yet computed.
	 */
	private static int cachedHeaderHeight = 0;
	private static int cachedFooterHeight = 0;
	
	@Override
	public int getItemHeight(Resources res, int cellWidth, int viewType) {
		int height = 0;
		if (viewType == 0) {
			if (cachedHeaderHeight <= 0) {
				cachedHeaderHeight = renderer.brandTextSize;
				cachedHeaderHeight += Math.round(10 * AppConfig.density());
			}
			// Image square plus label: cellWidth 200, gaps 4, brandTextSize 24 and density 2 give
			// a header of 24+20 = 44 and a height of 200-8+8+44 = 244.
			height = cellWidth - horizontalGap * 2 + verticalGap * 2 + cachedHeaderHeight;
		} else if (viewType == 2) {
			height = verticalGap * 6 + renderer.titleTextSize + renderer.subtitleTextSize + Math.round(15 * AppConfig.density());
		} else if (viewType == 3) {
			height = verticalGap * 6;
		} else if (viewType == 4) {
			height = verticalGap * 6 + renderer.emptyTextSize;
		} else {
			if (cachedFooterHeight <= 0) {
				cachedFooterHeight = renderer.featuredTitleTextSize;
				cachedFooterHeight += renderer.featuredPriceTextSize;
				cachedFooterHeight += Math.round(15 * AppConfig.density());
			}
			height = cachedFooterHeight + verticalGap * 2 + Math.round(3 * AppConfig.density());
		}
		return height;
	}

}
