/*
 * Shows product results for a search keyword on a waterfall, with four sort tabs, pull-to-refresh
 * and load-more paging. setKeyword or a change of sort type clears the product section and starts
 * a refresh. yuikenetwork_background builds the request URL from _keyword, the current sort type
 * and next_cursor, and turns each product into a cell with a price label and an optional discount
 * corner. yuikenetwork_resultok then replaces or appends the section. next_cursor is shared
 * between these calls: a refresh resets it to 0, each page stores the server's next value, and a
 * negative value turns load-more off.
 */
package com.selneria.yuikemall.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.SelneriaProtocol.GSortType;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.fragment.BaseWaterfallzFragment;
import com.selneria.yuikemall.appx.fragment.Discovery;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2.WaterfallCellInfo;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.DisplayScale;
import com.selneria.yuikemall.model.Produck;
import com.selneria.yuikemall.model.Producklist;
import com.selneria.yuikemall.model.ProductLimitDiscount;
import com.selneria.yuikemall.share.YkUser;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class MySearchFragmentk
		extends BaseWaterfallzFragment
		implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object>
{
	/**
	 * Section id under which all product cells are placed.
	 */
	private static final int SEC_PRODUCT = 3;
	
	/**
	 * The two refresh configs differ only in uniqueidx (1 and 3) and are handled identically;
	 * load-more uses 2.
	 */
	private static final BaseImpl.ReqConfig REQ_REFRESH_user = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_REFRESH_auto = new BaseImpl.ReqConfig(3, 1);
	private static final BaseImpl.ReqConfig REQ_LOADMORE     = new BaseImpl.ReqConfig(2, 1);
	
	private ViewHolder.selneria_zpull_list_fragment_forsearchkr_ViewHolder holder = null;
	
	private String _keyword = null;
	
	private GSortType gtype = GSortType.SortTypeDefault();
	/**
	 * Paging position sent with each request; load-more stays enabled only while it is 0 or more.
	 */
	private long next_cursor = 0;
	/**
	 * Updated from each page's display scale and passed to every setWallx call.
	 */
	private final DisplayScale displayscale = new DisplayScale();
	
	/**
	 * Clears the old results before the request starts, so products for a previous keyword are not
	 * shown while loading. Uses holder, so it must be called only after ykCreateView has run.
	 */
	public void setKeyword(String keyword)
	{
		_keyword = keyword;
		setWallx(SEC_PRODUCT, new ArrayList<WaterfallCellInfo>(), displayscale);
		startYuikemallAsyncTask(REQ_REFRESH_user, MySearchFragmentk.this, SelneriaApiConfig.defaultk());
		holder.rootscroll.setView_loading();
	}
	
	@Override
	public GSortType subcurgtype()
	{
		return gtype;
	}
	
	/**
	 * Selecting the sort type that is already active does nothing, because of the isequals check.
	 * Any other type clears the section and reloads it with the new type.
	 */
	@Override
	public void subreloadata(GSortType gtype)
	{
		if (!this.gtype.isequals(gtype))
		{
			this.gtype = gtype;
			setWallx(SEC_PRODUCT, new ArrayList<WaterfallCellInfo>(), displayscale);
			startYuikemallAsyncTask(REQ_REFRESH_user, MySearchFragmentk.this, SelneriaApiConfig.defaultk());
			holder.rootscroll.setView_loading();
		}
	}
	
	@Override
	protected int layoutid()
	{
		return R.layout.selneria_zpull_list_fragment_forsearchkr;
	}
	
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The base class inflates layoutid(), and the holder then finds the sort tabs in that same
		// view.
		View temp = super.ykCreateView(inflater, container, savedInstanceState);
		holder = new ViewHolder.selneria_zpull_list_fragment_forsearchkr_ViewHolder();
		holder.findView(temp);
		
		sortype_init(holder.layout_default, holder.layout_sales, holder.layout_time, holder.layout_price, MySearchFragmentk.this);
		sortype_upgui(subcurgtype(), holder.layout_default, holder.layout_sales, holder.layout_time, holder.layout_price, holder.image_price);
		holder.rootscroll.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);
		
		return temp;
	}
	
	@Override
	public void onClick(View view)
	{
		// Only the four sort tabs are handled; any other view passed here is ignored.
		if (view==holder.layout_default
				|| view==holder.layout_sales
				|| view==holder.layout_time
				|| view==holder.layout_price)
		{
			sortype_onClick(view, holder.layout_default, holder.layout_sales, holder.layout_time, holder.layout_price, holder.image_price);
		}
	}
	
	@Override
	public void resetWaterfall(boolean pause)
	{
	}
	
	@Override
	public void onReleaseFresh(WaterfallScrollView scrollview)
	{
		startYuikemallAsyncTask(REQ_REFRESH_user, MySearchFragmentk.this, SelneriaApiConfig.defaultk());
	}
	
	@Override
	public void onReleaseLoadMore(WaterfallScrollView scrollview)
	{
		startYuikemallAsyncTask(REQ_LOADMORE, MySearchFragmentk.this, SelneriaApiConfig.defaultk());
	}
	
	@Override
	public void onWallPictureClicked(WaterfallCellInfo photoinfo, Waterfallv2 waterfall)
	{
		// Only product cells are forwarded to Produck.xgoto, and their product_bak must hold a
		// Produck for the cast to succeed.
		if (photoinfo.dataType_forlayoutdraw==Discovery.CELL_PRODUCT.ordinal())
		{
			Produck product = (Produck)photoinfo.product_bak;
			product.xgoto(getActivityk(), waterfall);
		}
	}
	
	@Override
	public Object yuikenetwork_background(int idx, Object param, final ReentrantLock netlock, final SelneriaApiConfig apicfg) throws SelneriaException
	{
		if (idx==REQ_REFRESH_user.uniqueidx || idx==REQ_REFRESH_auto.uniqueidx)
		{
			// Resetting to 0 makes a refresh always start at the first page, however far load-more
			// had gone.
			next_cursor = 0;
			String urlx = SelneriaProtocolWalletCoin.gmall.buildupKeywordPlist(_keyword, subcurgtype(), next_cursor, SelneriaProtocol.COUNT_SECTION);
			
			Producklist list = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Producklist.class);
			list.afterNetdataload();
			// The cursor is stored before the cells are built, so next_cursor already holds the
			// value that the next load-more will send.
			displayscale.update(list.getDisplay_scale());
			next_cursor = list.getNext_cursor();
			
			ArrayList<WaterfallCellInfo> arraylist = new ArrayList<WaterfallCellInfo>();
			if (list.getObjects()!=null)
			{
				for (Produck product : list.getObjects())
				{
					product.getPic_url();
					// The label joins the currency symbol and the small price directly: for
					// example "$" and "59" give "$59".
					String product_price = product.getMoney_symbol()+product.getPriceSmall();
					WaterfallCellInfo cellinfo = new WaterfallCellInfo(product, product_price, null);
					arraylist.add(cellinfo);
					
					// The do/while(false) lets each break skip the discount step without leaving
					// the product loop.
					do
					{
						ProductLimitDiscount limit_discount;
						if (product==null)
							break;
						
						limit_discount = product.getLimit_discount();
						// The time is in epoch seconds and both ends of the window are inclusive.
						// With start 1000 and end 2000, a time of 1000 or 2000 sets the corner but
						// 2001 does not; without a discount object no corner is set.
						long current = System.currentTimeMillis()/1000;
						if (!(limit_discount!=null && limit_discount.getStart_time()<=current && current<=limit_discount.getEnd_time()))
							break;
						
						String discount = limit_discount.getEconomize_money_rate();
						cellinfo.discountCorner = discount;
					}
					while (false);
				}
			}
			
			return arraylist;
		}
		else
		{
			// Load-more sends the stored next_cursor unchanged, so it continues from where the
			// last page ended; the cells are built the same way as for a refresh.
			String urlx = SelneriaProtocolWalletCoin.gmall.buildupKeywordPlist(_keyword, subcurgtype(), next_cursor, SelneriaProtocol.COUNT_SECTION);
			
			Producklist list = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Producklist.class);
			list.afterNetdataload();
			displayscale.update(list.getDisplay_scale());
			next_cursor = list.getNext_cursor();
			
			ArrayList<WaterfallCellInfo> arraylist = new ArrayList<WaterfallCellInfo>();
			if (list.getObjects()!=null)
			{
				for (Produck product : list.getObjects())
				{
					product.getPic_url();
					String product_price = product.getMoney_symbol()+product.getPriceSmall();
					WaterfallCellInfo cellinfo = new WaterfallCellInfo(product, product_price, null);
					arraylist.add(cellinfo);
					
					do
					{
						ProductLimitDiscount limit_discount;
						if (product==null)
							break;
						
						limit_discount = product.getLimit_discount();
						long current = System.currentTimeMillis()/1000;
						if (!(limit_discount!=null && limit_discount.getStart_time()<=current && current<=limit_discount.getEnd_time()))
							break;
						
						String discount = limit_discount.getEconomize_money_rate();
						cellinfo.discountCorner = discount;
					}
					while (false);
				}
			}
			
			return arraylist;
		}
	}
	
	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg)
	{
		if (idx==REQ_REFRESH_user.uniqueidx || idx==REQ_REFRESH_auto.uniqueidx)
		{
			// Refresh results replace the section and update the refresh-time label; load-more
			// results are appended instead.
			setWallx(SEC_PRODUCT, (ArrayList<WaterfallCellInfo>)result, displayscale);
			holder.rootscroll.setRefreshTime(getCurrentRefreshTimeLabel());
		}
		else
		{
			appendWallx(SEC_PRODUCT, (ArrayList<WaterfallCellInfo>)result);
		}
		
		// A cursor of -1 after the last page turns load-more off, while 0 or more keeps it on.
		holder.rootscroll.setPullLoadMoreEnable(next_cursor>=0, true, getWallxSize());
		holder.rootscroll.stopRefresh();
		holder.rootscroll.stopLoadMore();

        holder.rootscroll.setCompletedTip(getString(R.string.xlistview_footer_hint_loadend_waterfall_category));
        holder.rootscroll.setCompletedTip("搜索结果为空~~");

		if (idx==REQ_REFRESH_user.uniqueidx)
		{
		}
	}
	
	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg)
	{
		// A logout on session_illegal still shows the toast. A cursor-end error returns before the
		// indicators are stopped or load-more is changed.
		if (ex!=null&&ex.getErrorCode()==SelneriaEngine.ReturnCode.session_illegal.value)
			YkUser.logout(MySearchFragmentk.this);
		
		if (ex!=null&&ex.getErrorCode()==SelneriaException.ERRCODE_CURSOR_ENDx)
			return;
		
		ex.showToast(MySearchFragmentk.this);
		// Any other failure turns load-more off and stops both the refresh and load-more
		// indicators.
		holder.rootscroll.setPullLoadMoreEnable(false, false, getWallxSize());
		
		holder.rootscroll.stopRefresh();
		holder.rootscroll.stopLoadMore();
	}
}
