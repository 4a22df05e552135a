/*
 * Drives a sort bar with default, sales, time and price tabs. sortype_init routes all four tabs to
 * one listener, which is expected to pass clicks to sortype_onClick. That method selects the
 * tapped tab through sortype_upgui, then asks the subclass to reload with the new sort type. Price
 * toggles between descending and ascending, depending on the type the subclass reports as current,
 * and its arrow image shows the direction.
 */
package com.selneria.yuikemall.appx.fragment;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.SelneriaProtocol.GSortType;

public abstract class BaseViewPagerzFragment extends MyViewPagerFragment {
	
	protected void sortype_init(View layout_default, View layout_sales, View layout_time, View layout_price, OnClickListener onclick) {
		layout_default.setOnClickListener(onclick);
		layout_sales.setOnClickListener(onclick);
		layout_time.setOnClickListener(onclick);
		layout_price.setOnClickListener(onclick);
	}
	
	/**
	 * Exactly one tab ends up selected for each of the five listed types; any other value leaves
	 * all views as they were. imageprice is touched only for the two price types.
	 */
	protected void sortype_upgui(final GSortType sorttype, final View layout_default, final View layout_sales, final View layout_time, final View layout_price, ImageView imageprice) {
		if (sorttype == GSortType.kSort_Default) {
			layout_default.setSelected(true);
			layout_sales.setSelected(false);
			layout_time.setSelected(false);
			layout_price.setSelected(false);
		} else if (sorttype == GSortType.kSort_Sales) {
			layout_default.setSelected(false);
			layout_sales.setSelected(true);
			layout_time.setSelected(false);
			layout_price.setSelected(false);
		} else if (sorttype == GSortType.kSort_Time) {
			layout_default.setSelected(false);
			layout_sales.setSelected(false);
			layout_time.setSelected(true);
			layout_price.setSelected(false);
		} else if (sorttype == GSortType.kSort_Asc || sorttype == GSortType.kSort_Desc) {
			layout_default.setSelected(false);
			layout_sales.setSelected(false);
			layout_time.setSelected(false);
			layout_price.setSelected(true);
			if (sorttype == GSortType.kSort_Asc) {
				imageprice.setImageResource(R.drawable.selneria_itemgroup_arrow_up);
			} else {
				imageprice.setImageResource(R.drawable.selneria_itemgroup_arrow_down);
			}
		}
	}
	
	/**
	 * Views are compared by identity, so a view matching none of the four tabs does nothing.
	 */
	protected void sortype_onClick(final View view, final View layout_default, final View layout_sales, final View layout_time, final View layout_price, ImageView imageprice) {
		
		if (view == layout_default) {		
			sortype_upgui(GSortType.kSort_Default, layout_default, layout_sales, layout_time, layout_price, imageprice);
			subreloadata(GSortType.kSort_Default);
		}
		if (view == layout_sales) {
			sortype_upgui(GSortType.kSort_Sales, layout_default, layout_sales, layout_time, layout_price, imageprice);
			subreloadata(GSortType.kSort_Sales);
		}
		if (view == layout_time) {
			sortype_upgui(GSortType.kSort_Time, layout_default, layout_sales, layout_time, layout_price, imageprice);
			subreloadata(GSortType.kSort_Time);
		}
		if (view == layout_price) {
			// From any state other than descending, for example default or ascending, a price tap
			// goes descending; only a tap while descending switches to ascending.
			if (subcurgtype() != GSortType.kSort_Desc) {
				sortype_upgui(GSortType.kSort_Desc, layout_default, layout_sales, layout_time, layout_price, imageprice);
				subreloadata(GSortType.kSort_Desc);
			} else {
				sortype_upgui(GSortType.kSort_Asc, layout_default, layout_sales, layout_time, layout_price, imageprice);
				subreloadata(GSortType.kSort_Asc);
			}
		}
	}
	
	/**
	 * Called after the tab selection is updated, with the newly chosen type.
	 */
	public abstract void subreloadata(final GSortType sorttype);
	/**
	 * Must report the type currently in effect, because the price toggle decides its direction
	 * from it.
	 */
	public abstract GSortType subcurgtype();
	
}
