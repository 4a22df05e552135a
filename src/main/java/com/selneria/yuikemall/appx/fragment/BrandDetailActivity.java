/*
 * Shows one brand's product waterfall, with a right-side drawer that holds the brand's category
 * tree, a keyword box and a price-range filter. onCreate reads the Brand from the intent and wires
 * the views. It then starts async requests for the first product page, the optional brand detail,
 * the like status and the category list. Each request is told apart by its ReqConfig uniqueidx:
 * yuikenetwork_background builds the URL and fetches, and yuikenetwork_resultok or
 * yuikenetwork_resultfailed update the screen. The keyword, the selected category id, the price
 * fields and sorttype together pick the product URL, and next_cursor carries paging between pages.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.navdrawer.SimpleSideDrawer;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.SelneriaReport;
import com.selneria.yuikemall.SelneriaReportEx;
import com.selneria.yuikemall.activity.MyChatActivity;
import com.selneria.yuikemall.activity.MyShareActionk;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YkSyncConstant;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.CircleImageView;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandCategory;
import com.selneria.yuikemall.model.BrandSubCategory;
import com.selneria.yuikemall.model.DisplayScale;
import com.selneria.yuikemall.model.LikeQueryRes;
import com.selneria.yuikemall.model.Produck;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductLimitDiscount;
import com.selneria.yuikemall.model.Productlist;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Keyboard;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class BrandDetailActivity extends BaseWaterfallkActivity implements View.OnClickListener
, YuikemallAsyncTask.SelneriaNetworkCallback<Object>, TextView.OnEditorActionListener, TextWatcher, ActivitySwipeInterface
{
	@Override protected int getLayoutRootId() {return R.layout.selneria_brand_activity;}
	
	/**
	 * Callbacks dispatch on each config's uniqueidx. The user refresh is started only by
	 * pull-to-refresh; the auto refresh is started by onCreate, the sort buttons and the drawer
	 * actions. resultok handles both refresh kinds the same way, replacing the wall instead of
	 * appending to it.
	 */
	private static final BaseImpl.ReqConfig REQ_REFRESH_user  = new BaseImpl.ReqConfig(2,2);
	private static final BaseImpl.ReqConfig REQ_REFRESH_auto  = new BaseImpl.ReqConfig(5,2);
	private static final BaseImpl.ReqConfig REQ_LOADMORE     = new BaseImpl.ReqConfig(3,2);
	private static final BaseImpl.ReqConfig REQ_BRANDCAT     = new BaseImpl.ReqConfig(4,3);	
	private static final BaseImpl.ReqConfig REQ_DETAILxx     = new BaseImpl.ReqConfig(6,6);
	/**
	 * Hosts the category and search panel as a right-hand drawer; onkeyback_activity closes it
	 * before letting back leave the screen.
	 */
	private SimpleSideDrawer mNavDrawer = null;
	
	private ViewHolder.selneria_brand_activity_ViewHolder holder = null;      //被左右两侧共享
	private ViewHolder.selneria_behind_brandcat_ViewHolder bgholder = null; //只被右侧使用
	private ThisAdapter adapter = null;                                            //只被列表使用
	
	/**
	 * Brand passed in by the caller; its islike_bak and likes count are changed in place by the
	 * follow button and by like results.
	 */
	private Brand brand_2 = null;
	/**
	 * Paging cursor: reset to 0 on every refresh, then replaced by the server's next_cursor after
	 * each page. Load-more stays enabled only while it is >= 0.
	 */
	private long next_cursor = 0;
	/**
	 * Updated from every product page's display scale and handed to setWallx when the wall is
	 * replaced.
	 */
	private final DisplayScale displayscale = new DisplayScale();
	/**
	 * Keyword search and category filter exclude each other: every path that sets one of these
	 * clears the other before refreshing.
	 */
	private String taobao_seller_cid = null; //分类专用
	private String input_keywrod = null;     //关键字专用
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		
		// The behind layout must be attached to the drawer first, or findViewById(R.id.rootbehind)
		// below would find nothing.
		mNavDrawer = new SimpleSideDrawer(this);
		mNavDrawer.setRightBehindContentView(R.layout.selneria_behind_brandcat);

		
		bgholder = new ViewHolder.selneria_behind_brandcat_ViewHolder();
		bgholder.findView(findViewById(R.id.rootbehind));
		
		//------------------------------------------------------------------
		holder = new ViewHolder.selneria_brand_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		
		holder.layout_pathbg.setTag(R.string.yk_listview_itempath_tagkey, true);
		// A long press swaps the header background image by calling updatePathbg with true.
		holder.layout_pathbg.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				updatePathbg(true);
				return true;
			}});

		holder.button_lt.setVisibility(View.VISIBLE);
		holder.button_rt.setVisibility(View.VISIBLE);
		holder.button_lt.setImageResource(R.drawable.selneria_button_goback);
		holder.button_rt.setImageResource(R.drawable.selneria_button_share);

		holder.rootscroll.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);

		holder.button_lt.setOnClickListener(mBackListener);
		holder.button_rt.setOnClickListener(this);
		
		//------------------------------------------------------------------
		brand_2 = (Brand)getIntent().getSerializableExtra("brand");
		
		// Leaves before any listener fires or request starts, so the rest of the class can rely on
		// brand_2 being non-null with a positive id.
		if(brand_2 == null || brand_2.getId() <= 0)
		{
			finish();
			return;
		}

		BrandDetailHelper.visited(brand_2);
		
		//------------------------------------------------------------------
		holder.layout_follow.setOnClickListener(this);
		holder.layout_contact.setOnClickListener(this);
		doSelneriaSyncVisitcnt(brand_2);

		//------------------------------------------------------------------
		update_islike(false);
		update_brandinfo();

		
		//------------------------------------------------------------------
		sortype_init(holder.layout_new, holder.layout_hot, holder.layout_price, this);
		sortype_upgui(SelneriaProtocol.SortType.SortTypeDefault(), holder.layout_new, holder.layout_hot, holder.layout_price, holder.image_price);
		
		//------------------------------------------------------------------
		adapter = new ThisAdapter(this, this);
		bgholder.listview.setAdapter(adapter);
		
		bgholder.text_search.setOnEditorActionListener(this);
		bgholder.text_search.addTextChangedListener(this);
		bgholder.image_searchclear.setOnClickListener(this);
		// The clear icon stays hidden until afterTextChanged sees text in the box.
		bgholder.image_searchclear.setVisibility(View.INVISIBLE);
		
		bgholder.image_searchbtn.setOnClickListener(this);
		
		
		bgholder.image_filterbtn.setOnClickListener(this);
		
		//------------------------------------------------------------------
		startYuikemallAsyncTask(REQ_REFRESH_auto, this, SelneriaApiConfig.defaultk());
		
		
		// Brand detail is fetched only when the passed brand has no description or is flagged for
		// it; resultok merges the result into brand_2 with update().
		if(TextUtils.isEmpty(brand_2.getDescription()) || brand_2.flag_reqdetail)
		{
			startYuikemallAsyncTask(REQ_DETAILxx, this, SelneriaApiConfig.defaultk());
		}
		startYuikemallAsyncTask(YkSyncConstant.REQ_ISLIKE, this, SelneriaApiConfig.defaultk());
		startYuikemallAsyncTask(REQ_BRANDCAT, this, SelneriaApiConfig.defaultk());

		updatePathbg(false);
		
		// Any exception from the stats call is swallowed, so reporting cannot stop the screen from
		// opening.
		try{
		SelneriaReportEx.onEvent(this, SelneriaReport.EventId.BrandDetailStat, brand_2);
		}catch(Exception e){}
		
		// Defaults the title so the browse-time event has a non-empty key. onDestroy ends that
		// event with the same title and toString() pair.
		if(TextUtils.isEmpty(brand_2.getTitle()))
		{
			brand_2.setTitle("title");
		}
		SelneriaReport.onEventBegin(this, SelneriaReport.EventIdx.BrandBrowseTime, brand_2.getTitle(), toString());
		// On first arrival, counts a brand click and stores an EventTrack in the intent, so a
		// later pass through onCreate with the same intent takes the else branch. There, only a
		// track from the Mine group adds a Mine click count.
		if(getIntent().getSerializableExtra("EventTrack") == null)
		{
			SelneriaReport.onEvent(this, SelneriaReport.EventIdx.BrandClickCount, brand_2.getTitle());
			getIntent().putExtra("EventTrack", new SelneriaReport.EventTrack(SelneriaReport.EventIdxGroup.Brand, brand_2.getTitle()));
		}
		else
		{
			SelneriaReport.EventTrack track = (SelneriaReport.EventTrack)getIntent().getSerializableExtra("EventTrack");
			if(track.eventgroup == SelneriaReport.EventIdxGroup.Mine)
			{
				SelneriaReport.onEvent(this, SelneriaReport.EventIdx.MineBrandClickCount, brand_2.getTitle());
			}
		}
	}
	
	/**
	 * Delegates to STATIC with the "brand" key and this brand's id, then forces the header view
	 * color back to white.
	 */
	private void updatePathbg(boolean switchimage)
	{
		STATIC.updatePathbg(switchimage, holder.rootscroll, "brand", brand_2.getId(), true);
		holder.rootscroll.changeHeaderViewColor(com.selneria.yuikelib.R.color.white);
	}

	@Override
	public void onPhotoHide()
	{
		// Drops the background image while photos are hidden; onPhotoShow reloads it through
		// updatePathbg(false).
		super.onPhotoHide();
		holder.rootscroll.setBackgroundPathSrc(null);
	}

	@Override
	public void onPhotoShow()
	{
		super.onPhotoShow();
		updatePathbg(false);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		holder.rootscroll.setBackgroundPathSrc(null);

		// brand_2 can be null here, because onCreate finishes early for a missing brand.
		if(brand_2 != null)
		{
			SelneriaReport.onEventEnd(this, SelneriaReport.EventIdx.BrandBrowseTime, brand_2.getTitle(), toString());
		}
	}
	
	@Override
	public void onClick(View view)
	{
		// Dispatches by view identity, covering controls in both the main layout and the drawer.
		if(view == bgholder.image_searchclear)
		{
			bgholder.text_search.setText("");
		}
		else if(view == holder.button_rt)
		{
			SelneriaAlertDialogk.showAlert(
					BrandDetailActivity.this
					, BrandDetailActivity.this
					, new MyShareActionk(this).setData(brand_2, YkFileCacheType.Businiss)
			, false);
			
		}
		else if(view == holder.layout_follow)
		{
			// Optimistic toggle: the flag is flipped first and the sync is attempted. On success
			// the count moves by one, for example not liked with 10 likes becomes liked with 11.
			// On failure the flag is flipped back and nothing else changes.
			brand_2.islike_bak = !brand_2.islike_bak;
			if(doSelneriaSyncIslike(brand_2)){
			    brand_2.setLikes_count(brand_2.getLikes_count()+(brand_2.islike_bak?1:-1));
			    update_islike(brand_2.islike_bak);
			    update_brandinfo();
			}else{
				brand_2.islike_bak = !brand_2.islike_bak;
			}
		}
		else if(bgholder.image_searchbtn == view)
		{
			doSearchAction();
			holder.rootscroll.setView_loading();
		}
		else if(bgholder.image_filterbtn == view)
		{
			startFilterAction(false);       
			holder.rootscroll.setView_loading();
		}
		else if(holder.layout_contact == view)
		{
			// A brand with no bound user id <= 0 cannot be messaged, so a toast is shown instead
			// of opening the chat.
			if(brand_2.getBind_user_id() <= 0)
			{
                Toastk.makeText(this, "亲，导购类商品请直接购买，无需联系卖家。", 0).show();
				return;
			}
			
			// Unauthenticated or anonymous users are sent to the login screen rather than the
			// chat.
			if(!YkUser.isAuthed() || YkUser.isAnonyUserType())
			{
				AppUtil.startActivity(BrandDetailActivity.this.getActivityk(), LoginReqActivity.class);
				return;
			}

			AppUtil.startActivity(BrandDetailActivity.this.getActivityk(), MyChatActivity.class
					, "PopupKeyboard", true
					, "your_yk_user_id", brand_2.getBind_user_id()
					, "object_type", null
					, "object_id", 0
					, "brand_id", brand_2.getId()
					);
		}
		else if(view == holder.layout_hot || view == holder.layout_new || view == holder.layout_price)
		{
			// Sorting reloads the product list from the first page through the auto refresh
			// request.
			sortype_onClick(view, holder.layout_new, holder.layout_hot, holder.layout_price, holder.image_price, REQ_REFRESH_auto, this);
		}
	}
	
	private void update_brandinfo()
	{
		if(brand_2 != null)
		{
			//头像
			loadPhoto(YkFileCacheType.Launcher, holder.image_head, brand_2.getLogo_url());
			holder.image_head.setBitmapCallback_circle(new YkImageView.ImageSetCallback() {
				@Override
				public boolean theBitmapHookCuted(Bitmap bitmap) {
					return false;
				}

				@Override
				public Bitmap theBitmapPreProc(Bitmap bitmap) {
					// The border is 2 dp converted to pixels and rounded, e.g. density 1.5 gives 3
					// px, applied to the square image made for the circular avatar.
					int border_width = Math.round(2*Yuikelib.getScreenDensity());
					return CircleImageView.createSquareBitmap(-1, bitmap, border_width, border_width);
				}});
			
			
			//名称
			holder.text_name.setText(brand_2.getTitle());
		}
	}
	
	

	private void update_islike(boolean value)
	{
		if(brand_2 != null)
		{
			// Also stores the value on the brand, so the next follow click toggles from the state
			// currently shown.
			brand_2.islike_bak = value;
			if(value)
			{
				holder.image_followc.setVisibility(View.GONE);
				holder.text_followc.setText("取消收藏");
			}
			else
			{
				holder.image_followc.setVisibility(View.VISIBLE);
				holder.text_followc.setText(" 收 藏");
			}
		}
	}
	
	private boolean isLastSearchKeyword(){
		return !TextUtils.isEmpty(input_keywrod);
	}
	
	@Override
	public void onReleaseFresh(WaterfallScrollView scrollview)
	{
		// Pull-to-refresh also reloads the categories and the like status, not only the products.
		startYuikemallAsyncTask(REQ_REFRESH_user, this, SelneriaApiConfig.defaultk());
		startYuikemallAsyncTask(REQ_BRANDCAT, this, SelneriaApiConfig.defaultk());
		startYuikemallAsyncTask(YkSyncConstant.REQ_ISLIKE, this, SelneriaApiConfig.defaultk());
	}

	@Override
	public void onReleaseLoadMore(WaterfallScrollView scrollview)
	{
		startYuikemallAsyncTask(REQ_LOADMORE, this, SelneriaApiConfig.defaultk());
	}

	/**
	 * An empty or non-numeric lower price field gives 0, so a blank field means no lower bound.
	 */
	private int sellps_low()
	{
		int sellps = 0;
		try
		{
			sellps = Integer.parseInt(bgholder.text_filtera.getText().toString().trim());
		}
		catch(Exception e)
		{
			
		}
		return sellps;
	}

	private int sellps_high()
	{
		// An empty or non-numeric upper field gives Integer.MAX_VALUE, i.e. no upper bound; "abc"
		// or "" both fall into the catch.
		int sellps = Integer.MAX_VALUE;
		try
		{
			sellps = Integer.parseInt(bgholder.text_filterb.getText().toString().trim());
		}
		catch(Exception e)
		{
			
		}
		return sellps;
	}
	
	@Override
	public Object yuikenetwork_background(
			int idx
			, Object param
			, ReentrantLock netlock
			, SelneriaApiConfig apicfg
			) throws SelneriaException
	{
		// Like requests are checked first through reqlike_islike; the other requests are matched
		// by their uniqueidx.
		if(reqlike_islike(idx))
		{
			return super.reqlike_req(idx, "brand", brand_2.getId(), netlock, SelneriaApiConfig.defaultk());
		}
		else if(idx == REQ_DETAILxx.uniqueidx)
		{
			String url = SelneriaProtocol.brand.buildupBrandDetail(brand_2.getId());
			// The returned Brand is not applied here; resultok merges it into brand_2.
			Brand brandtemp = SelneriaEngine.old_getdata(url, netlock, apicfg, Brand.class);
			return brandtemp;
		}
		else if(idx == REQ_BRANDCAT.uniqueidx)
		{
			String url = SelneriaProtocol.brand.buildupBrandCategorylist(brand_2.getId());
			ArrayList<BrandCategory> alist = SelneriaEngine.old_getdatalist(url, netlock, apicfg, BrandCategory.class);
			return alist;
		}
		else if(idx==REQ_REFRESH_user.uniqueidx||idx==REQ_REFRESH_auto.uniqueidx||idx==REQ_LOADMORE.uniqueidx)
		{
			// URL choice in priority order: a non-empty keyword gives keyword search, no category
			// id gives the plain brand list, otherwise the category list. The refresh and
			// load-more branches differ only in resetting next_cursor to 0 first.
			String url = null;
			
			if(idx==REQ_REFRESH_user.uniqueidx || idx==REQ_REFRESH_auto.uniqueidx)
			{
				next_cursor = 0;
				
				if(!TextUtils.isEmpty(input_keywrod))
				{
					url = SelneriaProtocol.brand.buildupSearchProduct(
							brand_2.getId()
							, input_keywrod
							, sorttype
							, next_cursor
							, SelneriaProtocol.COUNT_SECTION
							, sellps_low()
							, sellps_high()
							, brand_2.getBrand_type()
							);
				}
				else if(TextUtils.isEmpty(taobao_seller_cid))
				{
					url = SelneriaProtocol.brand.buildupSearchProduct(
							brand_2.getId()
							, sorttype
							, next_cursor
							, SelneriaProtocol.COUNT_SECTION
							, sellps_low()
							, sellps_high()
							, brand_2.getBrand_type()
							);
				}
				else
				{
					url = SelneriaProtocol.brand.buildupSearchProduct(
							brand_2.getId()
							, sorttype
							, taobao_seller_cid
							, next_cursor
							, SelneriaProtocol.COUNT_SECTION
							, sellps_low()
							, sellps_high()
							, brand_2.getBrand_type()
							);
				}
			}
			else
			{
				if(!TextUtils.isEmpty(input_keywrod))
				{
					url = SelneriaProtocol.brand.buildupSearchProduct(
							brand_2.getId()
							, input_keywrod
							, sorttype
							, next_cursor
							, SelneriaProtocol.COUNT_SECTION
							, sellps_low()
							, sellps_high()
							, brand_2.getBrand_type()
							);
				}
				else if(TextUtils.isEmpty(taobao_seller_cid))
				{
					url = SelneriaProtocol.brand.buildupSearchProduct(
							brand_2.getId()
							, sorttype
							, next_cursor
							, SelneriaProtocol.COUNT_SECTION
							, sellps_low()
							, sellps_high()
							, brand_2.getBrand_type()
							);
				}
				else
				{
					url = SelneriaProtocol.brand.buildupSearchProduct(
							brand_2.getId()
							, sorttype
							, taobao_seller_cid
							, next_cursor
							, SelneriaProtocol.COUNT_SECTION
							, sellps_low()
							, sellps_high()
							, brand_2.getBrand_type()
							);
				}
			}
			
			Productlist listproduct = SelneriaEngine.old_getdata(url, netlock, apicfg, Productlist.class);
			
			// Stored before the cells are built, so resultok can read it to decide whether
			// load-more stays enabled.
			next_cursor = listproduct.getNext_cursor();
			
			displayscale.update(listproduct.getDisplay_scale());
			ArrayList<Product> products = listproduct.getProducts();
			ArrayList<Waterfallv2.WaterfallCellInfo> alist = new ArrayList<Waterfallv2.WaterfallCellInfo>();
			if(products != null)
			{
				for(Product product : products)
				{
					product.getTaobao_pic_url();
					// Price label is the money symbol followed by the small price text, e.g. "¥"
					// and "19.9" give "¥19.9".
					String product_price = product.getMoney_symbol() + product.getPriceSmall();

					Produck product_bak = new Produck(listproduct.getAction_type(), product);
					Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(product_bak, product_price, null);
					
					alist.add(cellinfo);
					//限时折扣进行中时显示折扣角标
					if(product != null) {
						ProductLimitDiscount limit_discount = product.getLimit_discount();
						// Epoch seconds compared inclusively with the discount window. With start
						// 100 and end 200, a current time of 200 still shows the badge, while 201
						// does not.
						long current_time = System.currentTimeMillis()/1000;
						if(limit_discount!=null&&limit_discount.getStart_time()<=current_time && current_time<=limit_discount.getEnd_time()) {
							String discount = limit_discount.getEconomize_money_rate();
							cellinfo.discountCorner = discount;
						}
					}
					//----------------------------------------------------
				}
			}
			
			return alist;
		}
		// An unrecognised request index yields a null result.
		return null;
	}

	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg)
	{
		// A like request that returned null is ignored, so the follow state shown is left as it
		// is.
		if(reqlike_islike(idx) && result == null)
		{
			//无结果时不处理
		}
		else if(idx == YkSyncConstant.REQ_ISLIKE.uniqueidx)
		{
			LikeQueryRes islike = (LikeQueryRes)result;
			update_islike(islike.getIs_like());
		}
		else if(idx == REQ_DETAILxx.uniqueidx)
		{
			brand_2.update((Brand)result);
			update_brandinfo();
		}
		else if(idx == REQ_BRANDCAT.uniqueidx)
		{
			ArrayList<BrandCategory> alist = (ArrayList<BrandCategory>)result;
			
			adapter.setDatalist(alist, null);
		}
		else if(idx == REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx || idx == REQ_LOADMORE.uniqueidx)
		{
			@SuppressWarnings("unchecked")
			ArrayList<Waterfallv2.WaterfallCellInfo> productlist = (ArrayList<Waterfallv2.WaterfallCellInfo>)result;
			
			// Refreshes replace the wall and stamp the refresh time; load-more appends to the
			// existing wall.
			if(idx==REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx)
			{
				setWallx(0, productlist, displayscale);
				holder.rootscroll.setRefreshTime(getCurrentRefreshTimeLabel());
			}
			else
			{
				appendWallx(0, productlist);
			}
			
			// Load-more is allowed only while the server cursor is non-negative; both refresh and
			// load-more spinners are stopped after every page.
			holder.rootscroll.setPullLoadMoreEnable(next_cursor >= 0, true, getWallxSize());
			holder.rootscroll.stopRefresh();
			holder.rootscroll.stopLoadMore();
			
			if(idx==REQ_REFRESH_user.uniqueidx)
			{
				
			}
			
			// A keyword search that leaves the wall empty shows a tip containing the keyword;
			// otherwise the normal end-of-list text is used.
			if(isLastSearchKeyword() && holder.photoview.getWallSize()<=0)
			{
				holder.rootscroll.setCompletedTip(getString(R.string.branddetail_babytip_emtpy,input_keywrod));
			}
			else
			{
				holder.rootscroll.setCompletedTip(getString(R.string.xlistview_footer_hint_loadend_waterfall_brand));
			}
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg)
	{
		// A session error logs the user out before the usual error handling runs.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value)
		{
			YkUser.logout(this);
		}
		
		// The cursor-end error is treated as a normal end of data, with no toast.
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx)
		{
			
		}
		else
		{
			ex.showToast(this);

			if(idx==REQ_DETAILxx.uniqueidx)
			{
				
			}
			else if(reqlike_islike(idx))
			{
				
			}
			else if(idx==REQ_BRANDCAT.uniqueidx)
			{
				
			}
			else if(idx==REQ_REFRESH_auto.uniqueidx || idx==REQ_REFRESH_user.uniqueidx || idx==REQ_LOADMORE.uniqueidx)
			{
				// On a product request failure, load-more is disabled and both spinners stop, so
				// the list is not left loading.
				holder.rootscroll.setPullLoadMoreEnable(false, false, getWallxSize());
				holder.rootscroll.stopRefresh();
				holder.rootscroll.stopLoadMore();
			}
		}
	}
	
	@Override
	public void onWallPictureClicked(Waterfallv2.WaterfallCellInfo photoinfo, Waterfallv2 waterfall)
	{
		// Rebuilds the same URL choice as the current list, but with the literal constant in the
		// cursor position instead of next_cursor. It passes that URL, the shown products, the
		// tapped product and next_cursor to the product detail screen.
		String url = null;
		
		if(!TextUtils.isEmpty(input_keywrod))
		{
			url = SelneriaProtocol.brand.buildupSearchProduct(
					brand_2.getId()
					, input_keywrod
					, sorttype
					, 13825622953L
					, SelneriaProtocol.COUNT_SECTION
					, sellps_low()
					, sellps_high()
					, brand_2.getBrand_type()
					);
		}
		else if(TextUtils.isEmpty(taobao_seller_cid))
		{
			url = SelneriaProtocol.brand.buildupSearchProduct(
					brand_2.getId()
					, sorttype
					, 13825622953L
					, SelneriaProtocol.COUNT_SECTION
					, sellps_low()
					, sellps_high()
					, brand_2.getBrand_type()
					);
		}
		else
		{
			url = SelneriaProtocol.brand.buildupSearchProduct(
					brand_2.getId()
					, sorttype
					, taobao_seller_cid
					, 13825622953L
					, SelneriaProtocol.COUNT_SECTION
					, sellps_low()
					, sellps_high()
					, brand_2.getBrand_type()
					);
		}
		
		AppUtil.startActivity(BrandDetailActivity.this, ProductDetailActivity.class
				, "DATATRANS_PRODUCT_PACK_KEY", new ProductDetailPackProductlist(getWallProductlist(), photoinfo.product_bak, next_cursor, url));
	}

	/**
	 * Called from controls inside the drawer, so toggling here closes it. The wall is emptied
	 * before the auto refresh, so old products vanish while the new list loads.
	 */
	private void startFilterAction(boolean clearfilter)
	{
		holder.rootscroll.scrollTo(0, 0);
		mNavDrawer.toggleRightDrawer();
		adapter.inner_afterDataChanged();
		
		//---------------------------
		Keyboard.hideInputMethod(bgholder.text_filtera, BrandDetailActivity.this);
		Keyboard.hideInputMethod(bgholder.text_filterb, BrandDetailActivity.this);
		Keyboard.hideInputMethod(bgholder.text_search, BrandDetailActivity.this);
		//---------------------------
		
		if(clearfilter)
		{
			// Clearing the text makes sellps_low and sellps_high fall back to 0 and
			// Integer.MAX_VALUE.
			bgholder.text_filtera.setText(null);
			bgholder.text_filterb.setText(null);
		}
		
		setWallx(0, new ArrayList<Waterfallv2.WaterfallCellInfo>(), displayscale);
		startYuikemallAsyncTask(REQ_REFRESH_auto, BrandDetailActivity.this, SelneriaApiConfig.defaultk());
		
		holder.rootscroll.setView_loading();
		
		// While a keyword is active, afterTextChanged has set listempty and blanked the category
		// list. This restores the list a second later.
		if(!TextUtils.isEmpty(input_keywrod))
		{
			YkThread.postDelayedMainThread(new Runnable() {

				@Override
				public void run()
				{
					adapter.listempty = false;
					adapter.inner_afterDataChanged();
				}}, 1000L);
		}
	}

	/**
	 * A keyword search clears the category id, and a category pick clears the keyword. Both paths
	 * also clear the price fields through startFilterAction(true).
	 */
	private void startRefresh(boolean isSearch)
	{
		if(!isSearch)
		{
			input_keywrod = null;
		}
		else
		{
			taobao_seller_cid = null;
		}
		
		startFilterAction(true);
	}
	
	private void doSearchAction()
	{
		taobao_seller_cid = null;
		// Assigned even when empty, but an empty keyword is treated as no keyword by every later
		// isEmpty check.
		input_keywrod = bgholder.text_search.getText().toString();
		if(!TextUtils.isEmpty(input_keywrod))
		{
			startRefresh(true);
		}
		else
		{
            Toastk.makeText(this, R.string.input_empty, 0).show();
		}
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
	    // Only Enter key events are handled; other editor actions return false and fall through to
	    // the default handling.
	    if(event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)
	    {
	    	return false;
	    }
	    //-------------------------------------------------------------------------
		taobao_seller_cid = null;
		input_keywrod = bgholder.text_search.getText().toString();
		if(TextUtils.isEmpty(input_keywrod))
		{
	    	// The toast appears only on key up, so one Enter press does not show it twice.
	    	if(event.getAction() == KeyEvent.ACTION_UP){
	    		Toastk.makeText(this, R.string.input_empty, 0).show();
	    	}
			return false;
		}
	    //-------------------------------------------------------------------------
    	if(event.getAction() == KeyEvent.ACTION_UP){
    		startRefresh(true);
    	}
		return true;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		
	}

	@Override
	public void afterTextChanged(Editable editor)
	{
		String str = bgholder.text_search.getText().toString();
		// The clear icon is shown and clickable only while the box has text. Its listener is
		// removed while the box is empty.
		if(TextUtils.isEmpty(str))
		{
			bgholder.image_searchclear.setVisibility(View.INVISIBLE);
			bgholder.image_searchclear.setOnClickListener(null);
			
			// While the box has text, listempty is true and the adapter builds no rows, hiding the
			// category list. The adapter is redrawn only when that flag actually changes.
			if(adapter.listempty)
			{
				adapter.listempty = false;
				adapter.inner_afterDataChanged();
			}
		}
		else
		{
			bgholder.image_searchclear.setVisibility(View.VISIBLE);
			bgholder.image_searchclear.setOnClickListener(this);
			
			if(!adapter.listempty)
			{
				adapter.listempty = true;
				adapter.inner_afterDataChanged();
			}
		}
	}

	@Override
	public void onLeftToRightSwipe()
	{
		
	}

	@Override
	public void onRightToLeftSwipe()
	{
		
	}
	
	@Override
	protected boolean onkeyback_activity()
	{
		// An open drawer absorbs the back key; only when it is closed does back reach the base
		// class.
		if(!mNavDrawer.isClosed())
		{
			mNavDrawer.toggleRightDrawer();
			return true;
		}
		else
		{
			return super.onkeyback_activity();
		}
	}
	
	/**
	 * Flattens the brand categories into list rows: one "All" row, each category, and the
	 * sub-categories of the category that is currently expanded. The 3 passed to super matches
	 * ITEM_VIEW_TYPE_COUNT.
	 */
	private class ThisAdapter extends YkBaseAdapter<BrandCategory> implements View.OnClickListener
	{
		public ThisAdapter(Context context, BaseImpl.BaseImplRefx impl)
		{
			super(context, impl, 3);
			inner_afterInit();
		}

		private static final int ITEM_VIEW_TYPE_ALL   = 0;
		private static final int ITEM_VIEW_TYPE_CAT   = 1;
		private static final int ITEM_VIEW_TYPE_SUB   = 2;
		private static final int ITEM_VIEW_TYPE_COUNT = 3;
		
		/**
		 * Tag value for the expand icon, kept apart from the row types 0 to 2, so onClick can tell
		 * an expand tap from a row tap.
		 */
		private static final int TYPE_EXPAND      = 10;
		
		
		private boolean listempty = false;
		
		@Override
		protected void mainthread_updateDataList(ArrayList<BrandCategory> alistsrc, ArrayList<LineData> alistline)
		{
			// Example: with category A expanded (subs a1 and a2) and B collapsed, the rows are
			// All, A, a1 (first), a2 (last), B. A single sub row is both first and last.
			if(!listempty)
			{
				alistline.add(new LineData(ITEM_VIEW_TYPE_ALL, null));
				
				BrandSubCategory subcategory;
				for(BrandCategory category : alistsrc)
				{
					alistline.add(new LineData(ITEM_VIEW_TYPE_CAT, category));
					
					ArrayList<BrandSubCategory> alist = category.getSub_categories();
					if(category.forui_isSelected && alist != null)
					{
						int length = alist.size();
						for(int i=0; i<length; i++)
						{
							subcategory = alist.get(i);
							LineData linedata = new LineData(ITEM_VIEW_TYPE_SUB, subcategory);
							linedata.firstline = (i==0);
							linedata.lastline = (i==length-1);
							alistline.add(linedata);
						}
					}
				}
			}
		}

		@Override
		protected View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent)
		{
			if(type == ITEM_VIEW_TYPE_ALL)
			{
				convertView = ViewHolder.selneria_behind_brandcat_item_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_behind_brandcat_item_ViewHolder holder = (ViewHolder.selneria_behind_brandcat_item_ViewHolder)convertView.getTag();
				
				holder.text_title.setText(R.string.all);
				// Every clickable row is tagged with its type, and with its data where it has any,
				// so that onClick can act without a position lookup.
				holder.rootlayout.setOnClickListener(this);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ALL);
				
				holder.image_icon.setVisibility(View.INVISIBLE);
			}
			
			if(type == ITEM_VIEW_TYPE_CAT)
			{
				convertView = ViewHolder.selneria_behind_brandcat_item_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_behind_brandcat_item_ViewHolder holder = (ViewHolder.selneria_behind_brandcat_item_ViewHolder)convertView.getTag();
				
				BrandCategory data = (BrandCategory)linedata.data;
				
				holder.text_title.setText(treatTaobaoTitle(data.getTaobao_title()));
				holder.rootlayout.setOnClickListener(this);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_CAT);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, data);
				
				
				if(data.forui_isSelected)
				{
					holder.image_icon.setImageResource(R.drawable.selneria_brand_cate_opend);
				}
				else
				{
					holder.image_icon.setImageResource(R.drawable.selneria_brand_cate_closed);
				}
				
				// The expand icon is hidden and unclickable for categories without subs. The
				// separator is hidden under an expanded category that has subs, where the first
				// sub row draws its own top line.
				int subcnt = (data.getSub_categories()!=null ? data.getSub_categories().size() : 0); 
				if(subcnt <= 0)
				{
					holder.image_icon.setVisibility(View.INVISIBLE);
					holder.image_icon.setOnClickListener(null);
				}
				else
				{
					holder.image_icon.setVisibility(View.VISIBLE);
					holder.image_icon.setOnClickListener(this);
					holder.image_icon.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_EXPAND);
					holder.image_icon.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, data);
				}
				
				if(data.forui_isSelected && subcnt > 0)
				{
					holder.image_sepline.setVisibility(View.INVISIBLE);
				}
				else
				{
					holder.image_sepline.setVisibility(View.VISIBLE);
				}
			}
			
			if(type == ITEM_VIEW_TYPE_SUB)
			{
				convertView = ViewHolder.selneria_behind_brandcat_subitem_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_behind_brandcat_subitem_ViewHolder holder = (ViewHolder.selneria_behind_brandcat_subitem_ViewHolder)convertView.getTag();
				
				BrandSubCategory data = (BrandSubCategory)linedata.data;
				
				holder.text_title.setText(treatTaobaoTitle(data.getTaobao_title()));
				holder.rootlayout.setOnClickListener(this);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_SUB);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, data);
				
				
				// The first sub row shows the top line. The last one swaps its normal separator
				// for the bottom line, closing the group.
				if(linedata.firstline)
				{
					holder.image_sepline_top.setVisibility(View.VISIBLE);
				}
				else
				{
					holder.image_sepline_top.setVisibility(View.INVISIBLE);
				}
				
				if(linedata.lastline)
				{
					holder.image_sepline_bottom.setVisibility(View.VISIBLE);
					holder.image_sepline.setVisibility(View.INVISIBLE);
				}
				else
				{
					holder.image_sepline_bottom.setVisibility(View.INVISIBLE);
					holder.image_sepline.setVisibility(View.VISIBLE);
				}
				
				// Marks the sub-category whose cid, written as a decimal string, equals the active
				// category filter.
				if(taobao_seller_cid != null && taobao_seller_cid.equalsIgnoreCase(""+data.getTaobao_cid()))
				{
					holder.image_icon.setVisibility(View.VISIBLE);
				}
				else
				{
					holder.image_icon.setVisibility(View.INVISIBLE);
				}
			}
			
			return convertView;
		}

		/**
		 * Only one category stays expanded: expanding a new one collapses the previous. Collapsing
		 * one does not clear this reference.
		 */
		private BrandCategory last_expand = null;
		@Override
		public void onClick(View v)
		{
			// Every view given this listener carries an Integer type tag, set in getView.
			int type = (Integer)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
			
			if(type == TYPE_EXPAND)
			{
				BrandCategory data = (BrandCategory)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				data.forui_isSelected = !data.forui_isSelected;
				if(data.forui_isSelected)
				{
					if(last_expand != null && last_expand.forui_isSelected && (data != last_expand))
						last_expand.forui_isSelected = false;
					last_expand = data;
				}
				inner_afterDataChanged();
			}
			
			if(type == ITEM_VIEW_TYPE_SUB)
			{
				BrandSubCategory data = (BrandSubCategory)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				// Picking a category or a sub-category sets the filter to its cid as a string.
				// startRefresh(false) then clears the keyword and reloads.
				taobao_seller_cid = ""+data.getTaobao_cid();
				startRefresh(false);
			}
			
			if(type == ITEM_VIEW_TYPE_CAT)
			{
				BrandCategory data = (BrandCategory)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				taobao_seller_cid = ""+data.getTaobao_cid();
				startRefresh(false);
			}
			
			if(type == ITEM_VIEW_TYPE_ALL)
			{
				// "All" drops the category filter, so the next request uses the plain brand
				// product URL.
				taobao_seller_cid = null;
				startRefresh(false);
			}
		}
	}

	/**
	 * Photos on this screen load with the Detail task level.
	 */
	@Override
	protected YkTaskType loadPhotoTaskTypeLevel() {
		return YkTaskType.Detail;
	}
}
