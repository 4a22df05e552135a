/*
 * Callbacks through which a Waterfallv2 gets view-type counts, cell views per position and cell
 * info, and whether to skip laying out a position.
 */
package com.selneria.yuikemall.control;

import android.view.View;
import android.view.ViewGroup;

public interface Waterfallv2Adapter{
	public int getTypeCount(Waterfallv2 waterfall);
	
	public View getView(int position, Waterfallv2.WaterfallCellInfo system_colidx, View system_convertView, ViewGroup parent, Waterfallv2 waterfall, boolean isScrolling);
	
	public boolean layoutViewSkip(int position, Waterfallv2.WaterfallCellInfo cellinfo, Waterfallv2 waterfall);
}
