/*
 * Sizes the cells of the SKU selector grid in columns of fixed spacing across the screen width,
 * measuring text with the paint of its SkuSelectorView.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.res.Resources;

import com.selneria.AppConfig;
import com.selneria.yuikemall.control.CellData;
import com.selneria.yuikemall.control.CellSizer;

public class SkuSectionInfo extends CellSizer {

	/**
	 * Converts a width in density-independent units into a column count clamped to 1..maxColumns;
	 * for example, density 2 and width 60 give round(120/20) = 6.
	 */
	private static int columnSpanFor(float width){
		width = Math.round(width * density / itemSpacing);
		if(width < 1) width = 1;
		if(width > maxColumns) width = maxColumns;
		return (int)width;
	}
	
	/**
	 * 内容区域（去除边距）宽度
	 */
	public static final int contentWidth;
	/**
	 * 左边距数值
	 */
	public static final int leftMargin;
	/**
	 * 右边距数值
	 */
	public static final int rightMargin;
	/**
	 * 上边距数值
	 */
	public static final int topMargin;
	/**
	 * 底边距数值
	 */
	public static final int bottomMargin;
	static {
		leftMargin = Math.round(5 * density);
		rightMargin = Math.round(5 * density);
		topMargin = Math.round(0 * density);
		bottomMargin = Math.round(15 * density);
		contentWidth = AppConfig.getScreenWidth() - leftMargin - rightMargin;
	}
	
	public static final int itemSpacing;
	public static final int maxColumns;
	static {
		itemSpacing = Math.round(10 * density);
		// Needs contentWidth from the block above; with screen 720 and density 2, 700/20 gives 35
		// columns.
		maxColumns = contentWidth / itemSpacing;
	}
	
	
	
	private SkuSelectorView skuView = null;
	
	public SkuSectionInfo(SkuSelectorView skuView) {
		super(skuView);
		this.skuView = skuView;
	}
	

	@Override
	public int measureItemWidth(int itemIndex, int sectionID, CellData item) {
		
		if(sectionID == 1){
			return maxColumns;
		}
		if(sectionID == 3 || sectionID == 2){
			
			String text = (String) item.data;
			float len = skuView.getTextPaint().measureText(text);
			float min = 25;
			float max = 60;
			
			if(len < min * density) len = min * density;
			len += (max * density - min * density);
			// Adds the leftover columns' width, shared among the 60-unit cells that fit in a row.
			// With 35 columns, 6 per cell and 20px spacing, this is 5*20/5 = 20px, so 40px text
			// grows to 50+70+20 = 140px, which is 7 columns.
			len += maxColumns % columnSpanFor(max) * itemSpacing / (maxColumns / columnSpanFor(max));
			return columnSpanFor(len / density);
		}
		return 1;
	}

	
	@Override
	public int measureItemHeight(Resources res, int itemIndex, int sectionID) {
		if(sectionID == 1){
			return Math.round(22 * density + skuView.getTextPaint().getTextSize());
		}
		if(sectionID == 2 || sectionID == 3){
			return Math.round(22 * density + skuView.getTextPaint().getTextSize());
		}
		return 0;
	}


}
