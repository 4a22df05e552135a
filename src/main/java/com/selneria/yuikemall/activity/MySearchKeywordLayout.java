/*
 * Sizes the cells of a search-keyword waterfall grid. The screen width is cut into 10-dip columns,
 * and each cell reports how many columns it spans and how tall it is. Type 1 cells fill the whole
 * row. Type 2 keyword cells span enough columns for their measured text plus padding. Heights for
 * both come from the parent's measuring helper, using the adapter.
 */
package com.selneria.yuikemall.activity;

import android.content.res.Resources;
import android.text.TextPaint;
import android.view.View;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2Layout;

import java.util.HashMap;

public class MySearchKeywordLayout extends Waterfallv2Layout {

	public static final int SECTION_LEFT = Math.round(DIPx * 0);
	public static final int SECTION_RIGHT = Math.round(DIPx * 0);
	public static final int SECTION_TOP = Math.round(DIPx * 0);
	public static final int SECTION_BOTTOM = Math.round(DIPx * 15);

	public static final int TOTAL_WIDTH = (int)Yuikelib.getScreenWidthPixels() - SECTION_LEFT - SECTION_RIGHT;
	public static final int COLUMN_WIDTH = Math.round(DIPx * 10f);
	/**
	 * Integer division drops any remainder: a 1000 px width with 30 px columns gives 33 columns
	 * and leaves 10 px unused.
	 */
	public static final int COLUMN_COUNT = TOTAL_WIDTH / COLUMN_WIDTH;
    private final HashMap<Integer, View> viewCache = new HashMap<Integer, View>();
	
	private MySearchKeywordDrawerImpl drawimpl = null;
	private MySearchKeywordAdapter adapter = null;
	private TextPaint textpaint = null;
	
	public MySearchKeywordLayout(MySearchKeywordDrawerImpl drawimpl, MySearchKeywordAdapter adapter) {
		super(drawimpl);
		this.drawimpl = drawimpl;
		this.adapter = adapter;
		this.textpaint = new TextPaint();
		
		this.textpaint.setTextSize(Yuikelib.appContext.getResources().getDimensionPixelSize(R.dimen.selneria_small_textsize));
	}

	/**
	 * Converts a dip width to a column span by rounding to the nearest column, then clamps it to
	 * the range 1..COLUMN_COUNT; with DIPx 3 and 30 px columns, 60 dip gives round(180 / 30) = 6.
	 */
	private static int Dip2ColCount(float dip) {
		int span_cnt = Math.round(DIPx * dip / COLUMN_WIDTH);

		if (span_cnt < 1) span_cnt = 1;
		
		if (span_cnt > COLUMN_COUNT) span_cnt = COLUMN_COUNT;
		return span_cnt;
	}
	
	
	@Override
	public int getXcolCnt(int section, int celltype, Waterfallv2.WaterfallCellInfo celldata) {
		int span_cnt = 1;
		
		// 1: page top spanning the whole row, 2: keyword cell sized by its text
		if (celltype == 1) {
			span_cnt = COLUMN_COUNT;
		} else if (celltype == 2) {
			final String key = (String)celldata.otherType_data;

			float wordsize = textpaint.measureText(key);
			final float leftpadding = DIPx * 25;
			if (wordsize < leftpadding) {
				wordsize = leftpadding;
			}
			wordsize += DIPx * 60 - DIPx * 25;
			// Spreads the columns left over after fitting 60-dip cells: with 33 columns and a
			// 60-dip span of 6, the 33 % 6 = 3 leftover columns of 30 px are shared among 33 / 6 =
			// 5 cells, adding 18 px. Because Dip2ColCount clamps the span to COLUMN_COUNT, the
			// divisor is at least 1.
			wordsize += (COLUMN_COUNT % Dip2ColCount(60)) * COLUMN_WIDTH / (COLUMN_COUNT / Dip2ColCount(60));
			// Converts back to dip for Dip2ColCount; for example, 90 px of text with DIPx 3
			// becomes 90 + 105 + 18 = 213 px, which is 71 dip and round(7.1) = 7 columns.
			span_cnt = Dip2ColCount(wordsize / DIPx);
		}
		
		return span_cnt;
	}


	@Override
	public int getHeight(Resources resources, int totalwidth, int celltype, Waterfallv2.WaterfallCellInfo celldata) {
		// Both handled cell types pass the same viewCache map to the measurement; every other cell
		// type reports height 0.
		if (celltype == 1) {
			return super.getMeasureHeight(true, adapter, celltype, celldata, totalwidth, viewCache);
		}
		
		if (celltype == 2) {
			return super.getMeasureHeight(true, adapter, celltype, celldata, totalwidth, viewCache);
		}
		
		return 0;
	}
	
}
