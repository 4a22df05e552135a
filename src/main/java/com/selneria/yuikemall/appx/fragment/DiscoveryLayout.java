/*
 * Supplies per-cell geometry for the discovery waterfall list. The column span of each cell type
 * comes from the Discovery enum. Title and date cells get fixed heights from the drawer's text
 * sizes. Every other type is measured by the base class, using the adapter and a view cache kept
 * in this object.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.res.Resources;
import android.view.View;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2Layout;

import java.util.HashMap;

public class DiscoveryLayout extends Waterfallv2Layout
{
	private static int cell_baby_textsize = 0;
	private static int cell_date_textsize = 0;

	private final DiscoveryAdapter adapter;
	private final DiscoveryDrawerImpl drawimpl;

	public DiscoveryLayout(DiscoveryDrawerImpl drawerimpl, DiscoveryAdapter apter)
	{
		super(drawerimpl);
		drawimpl = drawerimpl;
		adapter = apter;
	}

	@Override
	public int getXcolCnt(int indexCurrentSectionIndex, int celldatatype,
			Waterfallv2.WaterfallCellInfo cellinfo)
	{
		return Discovery.valueDiscovery(celldatatype).iXcolCnt;
	}

	@Override
	public int getHeight(Resources resx, int kwidth, int celldatatype,
			Waterfallv2.WaterfallCellInfo cellinfo) {
		if (celldatatype == Discovery.CELL_PRODUCT.ordinal())
		{
		}
		
		if (celldatatype == Discovery.CELL_TITLE.ordinal())
		{
			// Title height is four vertical gaps plus the title text size.
			return vSpace * 4 + drawimpl.textsize_title;
		}
		
		if (celldatatype == Discovery.CELL_DATE.ordinal())
		{
			// date cell height is computed once and cached
			if (cell_date_textsize <= 0)
			{
				cell_date_textsize = drawimpl.textsize_datetitle;
				cell_date_textsize += drawimpl.textsize_datetime;
				// The sum is stored in a static field, so every instance shares it. With text
				// sizes 40 and 30 at density 2, it is 40+30+30=100.
				cell_date_textsize += Math.round(15 * Yuikelib.getScreenDensity());
			}
			// Adds 3dp in pixels on each call, giving 106 in that example.
			return cell_date_textsize + Math.round(3 * Yuikelib.getScreenDensity());
		}

		return super.getMeasureHeight(Discovery.valueDiscovery(celldatatype).itemSameHeight, adapter, celldatatype, cellinfo, kwidth, viewCache);
	}
	
	private final HashMap<Integer, View> viewCache = new HashMap<Integer, View>();
}
