/*
 * Shows a category or search result as a waterfall grid of products, fetched page by page with a
 * server cursor. onCreate reads the intent extras, sets up the header and sort bar, and starts an
 * automatic refresh. Pull-to-refresh, load-more and sort clicks start further requests, which are
 * told apart by the uniqueidx of three request configs. The background method builds the URL,
 * fetches a Productlist, stores next_cursor and the display scale, and turns products into cells.
 * The result callbacks then replace or append the wall and set the pull controls, so next_cursor
 * and displayscale are shared between background work and UI callbacks.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.SelneriaReport;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2.WaterfallCellInfo;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.DisplayScale;
import com.selneria.yuikemall.model.Produck;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductLimitDiscount;
import com.selneria.yuikemall.model.Productlist;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class ProductlistActivity extends BaseWaterfallkActivity implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback<ArrayList<WaterfallCellInfo>>
{
    /**
     * A refresh resets the cursor and replaces the wall, while load-more keeps the cursor and
     * appends; the user and auto refreshes share the same data path.
     */
    private static final BaseImpl.ReqConfig REQ_REFRESH_user = new BaseImpl.ReqConfig(1, 1);
    private static final BaseImpl.ReqConfig REQ_REFRESH_auto = new BaseImpl.ReqConfig(3, 1);
    private static final BaseImpl.ReqConfig REQ_LOADMORE = new BaseImpl.ReqConfig(2, 1);
    
    private ViewHolder.selneria_productlist_activity_ViewHolder holder = null;
    
    @Override
    protected int getLayoutRootId(){
    	return R.layout.selneria_productlist_activity;
    }
    
    @SuppressWarnings("deprecation")
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        holder = new ViewHolder.selneria_productlist_activity_ViewHolder();
        holder.findView(findViewById(android.R.id.content));
        
        // Missing extras fall back to 0, null and false, and an empty activity_title then falls
        // back to taobao_title.
        taobao_cid = getIntent().getLongExtra("taobao_cid", 0);
        taobao_title = getIntent().getStringExtra("taobao_title");
        search_method = getIntent().getLongExtra("search_method", 0);
        activity_title = getIntent().getStringExtra("activity_title");
        isSearch = getIntent().getBooleanExtra("isSearch", false);
        
        if(TextUtils.isEmpty(activity_title)) activity_title = taobao_title;
        
        // Only in develop mode, a toast echoes title, cid and search method so the received extras
        // can be checked.
        if(DevelopModeSetting.isDevelop()){
	        Toastk.makeText(this, taobao_title + " / " + taobao_cid + " / " + search_method, Toast.LENGTH_SHORT).show();
        }
        
        holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.xheadctrl_textview.setText(activity_title);
    	
        // The sort bar is wired to this listener and drawn with the default sort type before the
        // first request is sent.
        sortype_init(holder.layout_new, holder.layout_hot, holder.layout_price, this);
        sortype_upgui(SelneriaProtocol.SortType.SortTypeDefault(), holder.layout_new, holder.layout_hot, holder.layout_price, holder.image_price);
        
        holder.rootscroll.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);
        
        // The first page is loaded with the auto refresh config, so it resets the cursor and
        // replaces the wall.
        startYuikemallAsyncTask(REQ_REFRESH_auto, this, SelneriaApiConfig.defaultk());
        
        // Reporting runs only when the caller sets doreport; the browse-time event begun here is
        // keyed by title and toString(), and an EventTrack extra is added only if none exists.
        if(getIntent().getBooleanExtra("doreport", false)){
			SelneriaReport.onEvent(this, SelneriaReport.EventIdx.CategoryClickCount, activity_title);
			SelneriaReport.onEventBegin(this, SelneriaReport.EventIdx.CategoryBrowseTime, activity_title, toString());
			if(getIntent().getSerializableExtra("EventTrack") == null){
				getIntent().putExtra("EventTrack", new SelneriaReport.EventTrack(SelneriaReport.EventIdxGroup.Category, activity_title));
			}
		}
    }

    @Override
    public void onDestroy(){
    	super.onDestroy();
    	// Ends the timing with the same title and toString() key that onCreate began it with.
    	if(getIntent().getBooleanExtra("doreport", false)){
			SelneriaReport.onEventEnd(this, SelneriaReport.EventIdx.CategoryBrowseTime, activity_title, toString());
		}
    }
    
    @Override
	public void onClick(View v) {
		// A sort change is passed REQ_REFRESH_auto, so it reloads from the first page.
		if(v == holder.layout_hot || v == holder.layout_new || v == holder.layout_price){
			sortype_onClick(v, holder.layout_new, holder.layout_hot, holder.layout_price, holder.image_price, REQ_REFRESH_auto, this);
		}
	}
    
    @Override
	public void onReleaseFresh(WaterfallScrollView scrollview) {
		startYuikemallAsyncTask(REQ_REFRESH_user, this, SelneriaApiConfig.defaultk());
	}
    
    @Override
	public void onReleaseLoadMore(WaterfallScrollView scrollview) {
		startYuikemallAsyncTask(REQ_LOADMORE, this, SelneriaApiConfig.defaultk());
	}
    
	@Override
	public ArrayList<WaterfallCellInfo> yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		
		String url = null;
		
		// Refreshes set next_cursor to 0 first so the first section is fetched; load-more reuses
		// the cursor from the last response with the same page size, COUNT_SECTION.
		if(idx == REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx){
			next_cursor = 0;
			url = SelneriaProtocol.category.buildupSearchProduct_byTaobaoCid(taobao_cid, taobao_title, sorttype, search_method, next_cursor, SelneriaProtocol.COUNT_SECTION, -1, -1);
		}
		else{
			url = SelneriaProtocol.category.buildupSearchProduct_byTaobaoCid(taobao_cid, taobao_title, sorttype, search_method, next_cursor, SelneriaProtocol.COUNT_SECTION, -1, -1);
		}
		
		// Any SelneriaException thrown here leaves this method, so next_cursor and displayscale
		// are updated only on success.
		final Productlist productlist = SelneriaEngine.old_getdata(url, netlock, apicfg, Productlist.class);

		// A negative cursor later disables load-more in yuikenetwork_resultok.
		this.next_cursor = productlist.getNext_cursor();
		displayscale.update(productlist.getDisplay_scale());
		
		ArrayList<WaterfallCellInfo> arraylist = new ArrayList<WaterfallCellInfo>();
		
		// A null product list yields an empty result; each product becomes one cell whose price
		// text is the money symbol followed by the small price.
		if(productlist.getProducts() != null)
			for(Product product : productlist.getProducts()){
			product.getTaobao_pic_url();
			String pricess = product.getMoney_symbol() + product.getPriceSmall();
			Produck product_bak = new Produck(productlist.getAction_type(), product);
			WaterfallCellInfo cellinfo = new WaterfallCellInfo(product_bak, pricess, null);
			arraylist.add(cellinfo);
			if(product != null){
	    		ProductLimitDiscount limit_discount = product.getLimit_discount();
	    		// The discount corner is set only while the current Unix second lies within start
	    		// to end inclusive: with start 1000 and end 2000, now 1500 sets the economize
	    		// rate, now 2001 leaves it unset.
	    		long nowshijianchuo = System.currentTimeMillis() / 1000;
	    		if(limit_discount != null && (limit_discount.getStart_time() <= nowshijianchuo && nowshijianchuo <= limit_discount.getEnd_time())){
	    			String discount = limit_discount.getEconomize_money_rate();
	    			cellinfo.discountCorner = discount;
	    		}
	    	}
		}
		return arraylist;
	}


	/**
	 * Refreshed by every successful response and handed to setWallx on refreshes.
	 */
	private final DisplayScale displayscale = new DisplayScale();
	
	private long taobao_cid = 0;
    private String taobao_title = null;
    private long search_method = 0;
    private String activity_title = null;
    private boolean isSearch = false;
    /**
     * Paging cursor: 0 asks for the first page, and each response overwrites it.
     */
    private long next_cursor = 0;
    @Override
	public void yuikenetwork_resultok(int idx, ArrayList<WaterfallCellInfo> result, Object param, SelneriaApiConfig apicfg) {
    	// A refresh replaces column 0 with the new cells and display scale and stamps the refresh
    	// time; load-more appends to it.
    	if(idx == REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx){
    		setWallx(0, result, displayscale);
    		holder.rootscroll.setRefreshTime(getCurrentRefreshTimeLabel());
    	}
    	else{
    		appendWallx(0, result);
    	}
    	// Load-more stays enabled while next_cursor is 0 or more, and both indicators stop
    	// whichever request finished.
    	holder.rootscroll.setPullLoadMoreEnable(next_cursor >= 0 ? true : false, true, getWallxSize());
    	holder.rootscroll.stopRefresh();
    	holder.rootscroll.stopLoadMore();
    	holder.rootscroll.setCompletedTip(getString(R.string.xlistview_footer_hint_loadend_waterfall_category));
    	// On search screens a fixed text replaces the end tip set just above.
    	if(isSearch){
    		holder.rootscroll.setCompletedTip("搜索结果为空~~");
    	}
    	if(idx == REQ_REFRESH_user.uniqueidx){
    	}
	}
	
	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// A session_illegal code logs the user out, then falls through to the handling below.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(this);
		}
		
		// For ERRCODE_CURSOR_ENDx the pull controls are left as they are; any other error shows a
		// toast, disables load-more and stops both indicators.
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx){
			// this error code is ignored silently
		}
		else{
			ex.showToast(this);
			holder.rootscroll.setPullLoadMoreEnable(false, false, getWallxSize());
			holder.rootscroll.stopRefresh();
			holder.rootscroll.stopLoadMore();
		}
	}

	@Override
	public void onWallPictureClicked(WaterfallCellInfo photoinfo, Waterfallv2 waterfall) {
		// The URL uses the current category, sort and search fields with a fixed cursor, and is
		// passed with the loaded list, the clicked product and next_cursor to
		// ProductDetailActivity under DATATRANS_PRODUCT_PACK_KEY.
		String urlfmt = SelneriaProtocol.category.buildupSearchProduct_byTaobaoCid(taobao_cid, taobao_title, sorttype, search_method, 13825622953l, SelneriaProtocol.COUNT_SECTION, -1, -1);
		Class<ProductDetailActivity> class1 = ProductDetailActivity.class;
		AppUtil.startActivity(this, class1, "DATATRANS_PRODUCT_PACK_KEY", new ProductDetailPackProductlist(getWallProductlist(), photoinfo.product_bak, next_cursor, urlfmt));
	}
    
}
