/*
 * Supplies the waterfall layout with each cell's column span and height. Spans come from the
 * Ninenine constant at the cell type's ordinal. Title and date cells get fixed heights from the
 * drawer's text sizes, and every other type is measured through the base class using the adapter's
 * views and this layout's view cache.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.res.Resources;
import android.view.View;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2Layout;

import java.util.HashMap;

public class NinenineLayout extends Waterfallv2Layout {
	
	private final NinenineDrawerImpl drawimpl;

	public NinenineLayout(NinenineDrawerImpl drawimpl, NinenineAdapter adapter) {
		super(drawimpl);
		
		this.drawimpl = drawimpl;
		this.adapter = adapter;
	}

	private final NinenineAdapter adapter;
	private final HashMap<Integer, View> viewCache = new HashMap<Integer, View>();
	
	private static int cell_baby_textsize = 0;
	private static int cell_date_textsize = 0;
	@Override
	public int getXcolCnt(
			int indexCurrentSectionIndex,
			int celldatatype,
			final Waterfallv2.WaterfallCellInfo cellinfo) {
		return Ninenine.valueDiscovery(celldatatype).iXcolCnt;
	}

	@Override
	public int getHeight(Resources resx, int kwidth, int celldatatype, 
			final Waterfallv2.WaterfallCellInfo cellinfo) {
		// A title cell is four vSpace plus one text size tall: with vSpace 5 and text size 30 that
		// is 50.
		if (celldatatype == Ninenine.CELL_TITLE.ordinal()) {
			return vSpace*4 + drawimpl.textsize_title;
		} else if(celldatatype==Ninenine.CELL_DATE.ordinal()) {
			// The date base height is computed once into a static field shared by every layout,
			// using the first drawer that reaches this line, and 3 dp is added on each call.
			if(cell_date_textsize<=0){
				cell_date_textsize = drawimpl.textsize_datetitle;
				cell_date_textsize += drawimpl.textsize_datetime;
				cell_date_textsize += Math.round(15 * Yuikelib.getScreenDensity()); 
			}
			
			return cell_date_textsize + Math.round(3 * Yuikelib.getScreenDensity());
			
		}
		
		return super.getMeasureHeight(Ninenine.valueDiscovery(celldatatype).itemSameHeight, 
				adapter, celldatatype, cellinfo, kwidth, viewCache);
	}

	
}
