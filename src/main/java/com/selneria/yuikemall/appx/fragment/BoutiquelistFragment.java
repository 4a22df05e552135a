/*
 * Shows one boutique product category as a waterfall wall of product cells with an optional ad
 * banner above it. setEnumType sets the request type, tip, title and price mode.
 * onViewpagerPopulate starts the first automatic refresh, and pull gestures start user refreshes
 * or load-more requests. Each request is built and parsed off the main thread in
 * yuikenetwork_background, which advances next_cursor and turns products into cells;
 * yuikenetwork_resultok then replaces or appends to the wall and shows or hides the banner. A
 * browse-time report is begun and ended in pairs across populate, tab-change messages and
 * resetWaterfall, and each pair shares one id.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerPopulate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.YkReference;
import com.selneria.YkThread;
import com.selneria.beautymall.R;
import com.selneria.widget.Rx;
import com.selneria.yuikemall.ViewHolder.selneria_item_adbanner_ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.SelneriaReport;
import com.selneria.yuikemall.appx.BaseImpl.ReqConfig;
import com.selneria.yuikemall.appx.YuikemallAsyncTask.SelneriaNetworkCallback;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2.WaterfallCellInfo;
import com.selneria.yuikemall.control.Waterfallv2DrawerImpl;
import com.selneria.yuikemall.control.Waterfallv2Layout.Waterfallv2LayoutMore;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Ads;
import com.selneria.yuikemall.model.DisplayScale;
import com.selneria.yuikemall.model.Produck;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductLimitDiscount;
import com.selneria.yuikemall.model.Productlist;
import com.selneria.yuikemall.model.QualityCategory;
import com.selneria.yuikemall.model.YkReportHelper;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantLock;

public class BoutiquelistFragment extends BaseWaterfallFragment
implements SelneriaNetworkCallback<ArrayList<WaterfallCellInfo>>, ViewPagerPopulate
{
	/**
	 * The three request kinds; the network callbacks compare idx with each one's uniqueidx to
	 * choose between replacing the wall on refresh and appending to it on load-more.
	 */
	private static final ReqConfig REQ_REFRESH_auto = new ReqConfig(1, 1);
	private static final ReqConfig REQ_REFRESH_user = new ReqConfig(3, 1);
	private static final ReqConfig REQ_LOADMORE = new ReqConfig(2, 1);
	
	/**
	 * When true, cells carry a big price plus a promo selling price, and ykCreateView swaps in a
	 * layout that has room for the promo text.
	 */
	private boolean price_display_mode_cheap = false;
	private String req_type = "hot";
	private String waterfalltip = "";
	private String category_title = "";
	/**
	 * Index of this page in the parent pager, compared with the parent's current index before a
	 * browse event begins on a tab change; it stays -1 until setEnumType runs.
	 */
	private int position = -1;
	private BoutiquelistFragmentParentInterface boutiqueinterface = null;
	
	//banner
	protected selneria_item_adbanner_ViewHolder bannerholder = null;
	
	/**
	 * Must run before ykCreateView, which reads price_display_mode_cheap, and before any request,
	 * which uses req_type; it returns this so calls can be chained.
	 */
	public BoutiquelistFragment setEnumType(BoutiquelistFragmentEnum type, int position, String category_title, BoutiquelistFragmentParentInterface boutiqueinterface)
	{
		this.price_display_mode_cheap = type == BoutiquelistFragmentEnum.Cheap;
		this.req_type = type.value;
		this.waterfalltip = Rx.getString(type.waterfalltip);
		this.category_title = category_title;
		this.position = position;
		this.boutiqueinterface = boutiqueinterface;
		return this;
	}
	
	/**
	 * Same as the enum version but driven by a server category; cheap mode is on only when the
	 * category's price display mode equals that exact string.
	 */
	public BoutiquelistFragment setEnumType(QualityCategory type, int position, BoutiquelistFragmentParentInterface boutiqueinterface)
	{
		this.price_display_mode_cheap = "original_price_and_selling_price".equals(type.getPrice_display_mode());
		this.req_type = type.getType();
		this.waterfalltip = type.getHas_new_tip_text();
		this.category_title = type.getCategory_title();
		this.position = position;
		this.boutiqueinterface = boutiqueinterface;
		return this;
	}
	
	/**
	 * Shared by every instance: it records the request types whose refresh has already asked for
	 * ads, so appendAdx is true only on the first refresh of each type while the process lives.
	 */
	private static final HashSet<String> incAdx = new HashSet<String>();
	
	private boolean bool_BoutiqueBrowseTime = false;
	private int SelneriaEventIdxCurrent = 0;
	/**
	 * Static counter, so each begin/end pair across all instances gets its own id.
	 * SelneriaEventIdxCurrent keeps that id so onEventEnd reports the same one as onEventBegin.
	 */
	private static int SelneriaEventIdx = 0;
	/**
	 * Makes onViewpagerPopulate post the first refresh only once; resetWaterfall clears it so the
	 * next populate loads the wall again.
	 */
	private boolean iPopulated = false;
	/**
	 * Last paused value passed to resetWaterfall; while it is true, network results only stop the
	 * refresh and load-more indicators and leave the wall untouched.
	 */
	private boolean is_resetWaterfallPaused = false;
	
	/**
	 * Sums of product ids from the previous and the latest refresh; they change only on refresh
	 * requests.
	 */
	private long lastrefresh_code = 0;
	private long currentrefresh_code = 0;
	
	public static interface BoutiquelistFragmentParentInterface
	{
		public int boutiquelistFragmentParentInterface_getCurrentIndex();
	}
	
	public static enum BoutiquelistFragmentEnum
	{
		Hot("hot", R.string.waterfall_tip_boutique_hot),
		New("new", R.string.waterfall_tip_boutique_new),
		Cheap("cheap", R.string.waterfall_tip_boutique_cheap),
		;
		public final String value;
		public final int waterfalltip;
		private BoutiquelistFragmentEnum(String value, int waterfalltip)
		{
			this.value = value;
			this.waterfalltip = waterfalltip;
		}
	}
	
	/**
	 * Relies on boutiqueinterface from setEnumType; calling it before that throws a
	 * NullPointerException.
	 */
	private int getParentCurrentIndex()
	{
		return boutiqueinterface.boutiquelistFragmentParentInterface_getCurrentIndex();
	}
	
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view = super.ykCreateView(inflater, container, savedInstanceState);
		
		bannerholder = new selneria_item_adbanner_ViewHolder();
		bannerholder.findView(view);
		
		// Cheap mode replaces the drawer and layout from the base class with ones that reserve a
		// promo text area; the array gives the layout its column counts.
		if (price_display_mode_cheap)
		{
			int mPromoTextAreaHeight = Waterfallv2DrawerImpl.getPromoTextAreaHeight(getActivityk());
			drawimpl = new Waterfallv2DrawerImpl(getActivityk(), true, GAPx / 2, GAPx / 2);
			layoutalg = new Waterfallv2LayoutMore(drawimpl, mPromoTextAreaHeight);
			layoutalg.setXcolCnt(new int[]{ 2, 1, 1, 1, 1, 2, 2, 1, 1 });
		}
		
		rootscroll.setViewGotop(
				(YkImageView)view.findViewById(R.id.button_rbx),
				R.drawable.selneria_button_gotop);
		rootscroll.setView_loading();
		
		return view;
	}
	
	@Override
	public void onViewpagerPopulate(ViewPager viewpager)
	{
		if (!iPopulated)
		{
			iPopulated = true;
			YkThread.postMainThreadCancelPre(new Runnable()
			{
				@Override
				public void run()
				{
					startYuikemallAsyncTask(REQ_REFRESH_auto, BoutiquelistFragment.this, SelneriaApiConfig.defaultk());
					
					// 浏览时间纪录 Begin*****
					if (!bool_BoutiqueBrowseTime)
					{
						// Pre-increment makes ids start at 1, and the id is kept so the matching
						// end event reports the same one.
						SelneriaEventIdxCurrent = ++SelneriaEventIdx;
						bool_BoutiqueBrowseTime = true;
						SelneriaReport.onEventBegin(getActivityk(), SelneriaReport.EventIdx.BoutiqueBrowseTime, category_title, SelneriaEventIdxCurrent + "");
					}
				}
			}, hashCode(), "viewpagerPopulate");
		}
	}
	
	@Override
	public void handleSelneriaMessage(Message msg)
	{
		super.handleSelneriaMessage(msg);
		// tab change message, obj is "lastTab/currentTab"
		if (msg.what == 10040)
		{
			// obj is split on "/" twice; a value without a slash makes index 1 throw.
			String obj = msg.obj.toString();
			String mLastTab = obj.split("/")[0];
			String mCurrentTab = obj.split("/")[1];
			if (!mLastTab.equals(mCurrentTab))
			{
				// Leaving the tab named "cart" ends a running browse event, and entering it begins
				// one only if this page is the parent's current page; "cart/home" ends,
				// "home/cart" begins, and equal names do neither.
				if (bool_BoutiqueBrowseTime && mLastTab.equals("cart"))
				{
					bool_BoutiqueBrowseTime = false;
					SelneriaReport.onEventEnd(getActivityk(), SelneriaReport.EventIdx.BoutiqueBrowseTime, category_title, SelneriaEventIdxCurrent + "");
				}
				if (!bool_BoutiqueBrowseTime && mCurrentTab.equals("cart") && position == getParentCurrentIndex())
				{
					SelneriaEventIdxCurrent = ++SelneriaEventIdx;
					bool_BoutiqueBrowseTime = true;
					SelneriaReport.onEventBegin(getActivityk(), SelneriaReport.EventIdx.BoutiqueBrowseTime, category_title, SelneriaEventIdxCurrent + "");
				}
			}
		}
	}
	
	@Override
	public void resetWaterfall(boolean paused)
	{
		// Acts only when paused changes, so a repeat call with the same value does nothing. It
		// cancels the task, empties the wall, rewinds the cursor and clears iPopulated so the next
		// populate reloads from the start. Then it ends any open browse event.
		if (is_resetWaterfallPaused != paused)
		{
			is_resetWaterfallPaused = paused;
			stopYuikemallAsyncTask();
			photoview.clearWall(-1, null);
			next_cursor = 0;
			iPopulated = false;
			rootscroll.resetLoadMore();
			if (bool_BoutiqueBrowseTime)
			{
				bool_BoutiqueBrowseTime = false;
				SelneriaReport.onEventEnd(getActivityk(), SelneriaReport.EventIdx.BoutiqueBrowseTime, category_title, SelneriaEventIdxCurrent + "");
			}
		}
	}
	
	/**
	 * Paging cursor, set to 0 on refresh and replaced by each response's next cursor; a negative
	 * value turns pull load-more off in yuikenetwork_resultok.
	 */
	private long next_cursor = 0;
	/**
	 * Updated from every response and handed to setWallx on refresh.
	 */
	private final DisplayScale displayscale = new DisplayScale();
	
	@Override
	public void onReleaseFresh(WaterfallScrollView scrollview)
	{
		startYuikemallAsyncTask(REQ_REFRESH_user, this, SelneriaApiConfig.defaultk());
	}
	
	@Override
	public void onReleaseLoadMore(WaterfallScrollView scrollview)
	{
		startYuikemallAsyncTask(REQ_LOADMORE, this, SelneriaApiConfig.defaultk());
	}
	
	/**
	 * Runs off the main thread: it builds the URL, fetches a Productlist and maps each product to
	 * a cell. It returns null when the response has no product list, and that null is passed on to
	 * setWallx or appendWallx.
	 */
	@Override
	public ArrayList<WaterfallCellInfo> yuikenetwork_background(int idx,
			Object param, ReentrantLock netlock, SelneriaApiConfig apicfg)
			throws SelneriaException
	{
		String urlx;
		if (idx == REQ_REFRESH_auto.uniqueidx ||
			idx == REQ_REFRESH_user.uniqueidx)
		{
			// A refresh always restarts paging from cursor 0.
			next_cursor = 0;
			YkReference<String> hashcode = new YkReference<String>();
			boolean appendAdx = !incAdx.contains(req_type);
			urlx = SelneriaProtocol.boutique.buildupBoutique(req_type, next_cursor, SelneriaProtocol.COUNT_SECTION, appendAdx, hashcode);
			incAdx.add(req_type);
		}
		else
		{
			// Load-more continues from the previous response's cursor and never asks for ads.
			urlx = SelneriaProtocol.boutique.buildupBoutique(req_type, next_cursor, SelneriaProtocol.COUNT_SECTION, false, null);
		}
		
		Productlist alist = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Productlist.class);
		
		// The cursor and display scale are read from the response before its products are checked.
		next_cursor = alist.getNext_cursor();
		displayscale.update(alist.getDisplay_scale());
		ArrayList<WaterfallCellInfo> arraylist = new ArrayList<WaterfallCellInfo>();
		if (alist != null && alist.getProducts() != null)
		{
			if (idx == REQ_REFRESH_auto.uniqueidx ||
				idx == REQ_REFRESH_user.uniqueidx)
			{
				lastrefresh_code = currentrefresh_code;
				currentrefresh_code = 0;
				// Adds every product id into one long; for example, ids 100 and 250 give 350.
				for (Product product : alist.getProducts())
				{
					currentrefresh_code += product.getTaobao_num_iid();
				}
			}
			
			
			for (Product product : alist.getProducts())
			{
		 		product.getTaobao_pic_url();
				
				// -- make cheap price string
				String product_price = product.getMoney_symbol() + product.getPriceSmall();
				
				// Wraps the product with the list's action type; the cell keeps it as product_bak,
				// which onWallPictureClicked later reads back.
				Produck product_bak = new Produck(alist.getAction_type(), product);
				
				WaterfallCellInfo cellinfo;
				
				// In cheap mode the big price becomes the main text and the selling price the
				// promo text; otherwise only the small price is shown. Each has the money symbol
				// in front, so symbol "$", big 99 and selling 59 give "$99" and "$59".
				if (price_display_mode_cheap)
				{
					String product_price_promo = product.getMoney_symbol() + product.getTaobao_selling_price();
					product_price = product.getMoney_symbol() + product.getPriceBig();
					cellinfo = new WaterfallCellInfo(product_bak, product_price, product_price_promo);
					arraylist.add(cellinfo);
				}
				else
				{
					cellinfo = new WaterfallCellInfo(product_bak, product_price, null);
					arraylist.add(cellinfo);
				}
				
				if (product != null)
				{
					ProductLimitDiscount limit_discount = product.getLimit_discount();
					// Discount times are compared in seconds, so the current millis are divided by
					// 1000; the corner is set only when start <= now <= end, so both ends count.
					long current = System.currentTimeMillis() / 1000;
					if (limit_discount != null && 
							limit_discount.getStart_time() <= current && 
							current <= limit_discount.getEnd_time())
					{
						// 限时折扣
						String discount = limit_discount.getEconomize_money_rate();
						cellinfo.discountCorner = discount;
					}
				}
				
			}
		}
		else
		{
			// A refresh with no products still shifts the sums and resets the current one to 0.
			if (idx == REQ_REFRESH_auto.uniqueidx ||
				idx == REQ_REFRESH_user.uniqueidx)
			{
				lastrefresh_code = currentrefresh_code;
				currentrefresh_code = 0;
			}
			arraylist = null;
		}

		return arraylist;
	}
	
	@Override
	public void yuikenetwork_resultok(int idx,
			ArrayList<WaterfallCellInfo> arraylist, Object param,
			SelneriaApiConfig apicfg)
	{
		// A paused fragment drops the data and only stops the indicators.
		if (is_resetWaterfallPaused)
		{
			rootscroll.stopRefresh();
			rootscroll.stopLoadMore();
		}
		else
		{
			if (idx == REQ_REFRESH_auto.uniqueidx ||
				idx == REQ_REFRESH_user.uniqueidx)
			{
				// A refresh replaces the wall and stamps the refresh time; load-more appends to
				// it.
				setWallx(0, arraylist, displayscale);
				rootscroll.setRefreshTime(getCurrentRefreshTimeLabel());
			}
			else
			{
				appendWallx(0, arraylist);
			}
			
			// Load-more stays on while the cursor is zero or positive.
			rootscroll.setPullLoadMoreEnable(
					(next_cursor >= 0) ? true : false,
					true, getWallxSize());
			rootscroll.stopRefresh();
			rootscroll.stopLoadMore();
			rootscroll.setCompletedTip(getString(R.string.xlistview_footer_hint_loadend_waterfall_babyx));
			if (idx == REQ_REFRESH_user.uniqueidx)
			{
				if (currentrefresh_code != 0 &&
					currentrefresh_code != lastrefresh_code)
				{
				}
			}
			
			boolean showed = false;
			// The banner shows only when it is enabled for this class name, the wall has cells,
			// and adpackfunc(3) returns at least one item; in every other case it is hidden.
			if (LcConfigHelper.showbanner(this.getClass().getName()) && getWallxSize() > 0)
			{
				Ads ads = LcConfigHelper.adpackfunc(3);
				if (ads != null && ads.getItems() != null && ads.getItems().size() > 0)
				{
					showbanner(ads);
					showed = true;
				}
			}
			if (!showed)
				hidebanner();
		}
	}
	
	/**
	 * Reuses the adapter cached in the pager's tag and updates its ads, or creates one if none is
	 * cached, then restarts auto-switching with the ad's stay interval. The close button turns the
	 * banner off for this class name in config, so later results hide it as well.
	 */
	private void showbanner(Ads data)
	{
		if (bannerholder.banneroot.getVisibility() != View.VISIBLE)
			bannerholder.banneroot.setVisibility(View.VISIBLE);
		if (data != null && data.getItems() != null && data.getItems().size() > 0)
		{
			final Ads ads = data;
			AdvertisePagerAdapter pageadapter =
				(AdvertisePagerAdapter)bannerholder.pager.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_pageadapter);
			if (pageadapter == null)
				pageadapter = new AdvertisePagerAdapter(ads, this);
			else
				pageadapter.setAds(ads);
			
			bannerholder.pager.setAdapter(pageadapter);
			bannerholder.pager.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_pageadapter, pageadapter);
			bannerholder.pager.startAutoSwitcher(data.getStay_interval());
			bannerholder.close.setOnClickListener(new android.view.View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					LcConfigHelper.setShowbanner(BoutiquelistFragment.this.getClass().getName(), false);
					hidebanner();
					bannerholder.pager.stopAutoSwitcher();
				}
			});
		}
		else
		{
			hidebanner();
		}
	}
	
	private void hidebanner()
	{
		if (bannerholder.banneroot.getVisibility() != View.GONE)
			bannerholder.banneroot.setVisibility(View.GONE);
	}
	
	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex,
			Object param, SelneriaApiConfig apicfg)
	{
		
		// A session_illegal error logs the user out. ERRCODE_CURSOR_ENDx changes nothing on
		// screen. Any other failure shows a toast when there is an exception and, unless paused,
		// turns load-more off before stopping the indicators.
		if (ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value)
		{
			// session_illegal 
			YkUser.logout(this);
		}

		// this error code is handled silently
		if (ex == null || ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx)
		{
			if (ex != null)
				ex.showToast(this);
			if (is_resetWaterfallPaused)
			{
				rootscroll.stopRefresh();
				rootscroll.stopLoadMore();
			}
			else
			{
				rootscroll.setPullLoadMoreEnable(false, false, getWallxSize());
				rootscroll.stopRefresh();
				rootscroll.stopLoadMore();
			}
		}
	}
	
	@Override
	public void onWallPictureClicked(WaterfallCellInfo photoinfo, Waterfallv2 waterfall)
	{
		// Builds a URL with a fixed cursor value and hands it, with the current cursor and the
		// wall's product list, to the detail screen.
		String urlfmt = SelneriaProtocol.boutique.buildupBoutique(req_type, 13825622953L, SelneriaProtocol.COUNT_SECTION, false, null);
		
		Product product = (Product)photoinfo.product_bak;
		AppUtil.startActivity(
				new SelneriaReport.EventTrack(SelneriaReport.EventIdxGroup.Boutique, category_title),
				YkReportHelper.createReportQuality(category_title, product.getTaobao_title(), product.getTaobao_num_iid()),
				getActivityk(), ProductDetailActivity.class,
				"DATATRANS_PRODUCT_PACK_KEY",
				new ProductDetailPackProductlist(getWallProductlist(), photoinfo.product_bak,
						next_cursor,
						urlfmt));
	}
	
}
