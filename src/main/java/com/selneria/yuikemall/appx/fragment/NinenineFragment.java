/*
 * Builds a multi-section waterfall page in which each configured section (banner, shortcuts,
 * headline, categories, brands, mode boxes, activities, products) fills its own wall slot, chosen
 * by its position in the section list. setTagProp defines the sections and gives each one a
 * refresh request id and a load-more request id; when no config was set, checkdefaultcfg reads a
 * bundled asset instead. First start, becoming visible, pull-to-refresh, pull-to-load-more and
 * sort changes all start requests keyed by those ids. yuikenetwork_background matches the id to
 * its section, builds the URL and fetches or builds the data; yuikenetwork_resultok turns that
 * result into cells, and yuikenetwork_resultfailed updates the scroll view and may retry. The
 * shared state is the section list with each section's cursor, plus flags that gate repopulation
 * and drop results while the waterfall is paused.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPagerPopulate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.WaterfallCellDataInf;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.Waterfallv2SectionInfo;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.engine.SelneriaNetwork;
import com.selneria.yuikemall.model.Activitylist;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Ad;
import com.selneria.yuikemall.model.AdWrap;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.DiscTagPropItem;
import com.selneria.yuikemall.model.GmBrGroup;
import com.selneria.yuikemall.model.GmBrGroupWrap;
import com.selneria.yuikemall.model.GmCategory;
import com.selneria.yuikemall.model.GmCategoryWrap;
import com.selneria.yuikemall.model.GmNineTagProp;
import com.selneria.yuikemall.model.HeadLineData;
import com.selneria.yuikemall.model.Modebox;
import com.selneria.yuikemall.model.ModeboxContentGmall;
import com.selneria.yuikemall.model.Produck;
import com.selneria.yuikemall.model.Producklist;
import com.selneria.yuikemall.model.Shortcut;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own network callback, view-pager populate hook and scroll listener, so requests,
 * results and scroll events all come back into this fragment's state.
 */
public class NinenineFragment extends BaseWaterfallFragment
	implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>, ViewPagerPopulate, WaterfallScrollView.OnWaterfallScrollListenerEx
{

	/**
	 * 设置配置的tag
	 */
	public final void setTagProp(GmNineTagProp itemProp, DiscoveryFragmentCallback xcallback) {
		// Must run before ykCreateView for its sections to shape the top gap and the load-more
		// setting computed there.
		this.callback = xcallback;
		this.itemprop.update(itemProp);
		
		// The sections come from the updated itemprop, not straight from the argument.
		this.content_items = itemprop.getContent_items();
		// An empty list keeps the loops below from failing, and because it is non-null
		// checkdefaultcfg will not replace it with the asset config.
		if(content_items == null){
			content_items = new ArrayList<DiscTagPropItem>();
		}
		
		// Ids are handed out in pairs: with two sections, the first gets refresh (1, group 1) and
		// load-more (2, group 1), and the second gets refresh (3, group 2) and load-more (4, group
		// 2). Each unique id matches exactly one section in the network callbacks.
		int uniqueidx=0, groupidx=0;
		for(DiscTagPropItem pi : content_items){
			
			pi.next_cursor = 0;
			pi.REQ_REFRESH = new BaseImpl.ReqConfig(++uniqueidx, ++groupidx);
			pi.REQ_LOADMORE = new BaseImpl.ReqConfig(++uniqueidx, groupidx);
			pi.isCanLoadMore = SelneriaModel.isCanLoadMore(pi.getContent_type());
			
			// Accumulates with OR, so it becomes true as soon as any section so far can load more;
			// ykCreateView turns pull-to-load-more off only when it is false.
			havLoadMore |= pi.isCanLoadMore;
		}
	}
	
	/**
	 * 滚动到顶部
	 */
	public void scrollToTop() {
		rootscroll.scrollTo(0, 0);
		rootscroll.resetScrollDetector();
	}

	/**
	 * 当前使用的标签属性
	 */
	public GmNineTagProp currentDiscTagProp() {
		// Hands out a fresh object filled from itemprop, so the caller never receives the field
		// itself.
		GmNineTagProp temp = new GmNineTagProp();
		temp.update(itemprop);
		return temp;
	}
	
	/**
	 * Final and filled through update(), so setTagProp replaces its contents in place rather than
	 * swapping the object.
	 */
	private final GmNineTagProp itemprop = new GmNineTagProp();
	private ArrayList<DiscTagPropItem> content_items;
	private NinenineAdapter adapter = null;
	
	private boolean havLoadMore = false;
	private DiscoveryFragmentCallback callback = null;

	// 生成继承者的view
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.ykCreateView(inflater, container, savedInstanceState);

		rootscroll.setBackgroundResource(R.color.selneria_color_white);
		
		// Both flags stay true when no config has been set yet (content_items is null); that gives
		// a top gap of 0.
		boolean firstbanner = true;
		if(content_items != null && (content_items.size() <= 0 || !content_items.get(0).getContent_type().equals("banner_list"))){
			firstbanner = false;
		}
		boolean firstaclist = true;
		if(content_items != null && (content_items.size() <= 0 || !content_items.get(0).getContent_type().equals("activity_list"))){
			firstaclist = false;
		}
		
		adapter = new NinenineAdapter(getActivityk(),this);
		this.photoview.setAdapter(adapter);
		
		// The gap is one fiftieth of the screen width: a 1080-pixel screen gives GAPx 21, and
		// GAPx/2 is 10 pixels.
		int GAPx = (int)(Yuikelib.getScreenWidthPixels()/50);
		// The top gap of GAPx/2 is used only when the first section is neither a banner nor an
		// activity list; otherwise the first section starts flush at the top.
		this.photoview.setWaterfallv2SectionInfo(new Waterfallv2SectionInfo.Waterfallv2AverageSectionInfo(Yuikelib.getScreenWidthPixels(), 20, GAPx/2, GAPx/2, !firstbanner && !firstaclist ? GAPx/2 : 0, GAPx/2));
		NinenineDrawerImpl drawimpl = new NinenineDrawerImpl(this.getActivityk(),GAPx/2,GAPx/2);		
		// The layout and drawer share the same adapter and half-gap values, so cell spacing stays
		// in step with the section info above.
		this.layoutalg = new NinenineLayout(drawimpl,adapter);
		this.drawimpl = drawimpl;
		
		rootscroll.setTopInset(getResources().getDimensionPixelSize(com.selneria.beautymall.R.dimen.selneria_indicator9_sub_height));
		rootscroll.setViewGotop((YkImageView)view.findViewById(com.selneria.beautymall.R.id.button_rbx), com.selneria.beautymall.R.drawable.selneria_button_gotop);
		rootscroll.setView_loading();
		// When no section can load more, pull-to-load-more is turned off from the start.
		if(!havLoadMore){
			rootscroll.setPullLoadMoreEnable(false, true, this.getWallxSize());
		}
		
		onStart_started = false; //创建view时还原此标志，使下次onStart重新发起请求
		
		// A null callback is allowed, as when the default config is loaded through
		// setTagProp(itemProp, null).
		if(callback != null){
			callback.onAdapterCreateView();
		}
		
		return view;
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Reloading happens only if onViewpagerPopulate's own gate allows it: never populated yet,
		// or the last request failed.
		if(!hidden){//从隐藏到显示
			onViewpagerPopulate(null);
		}
	}
	
	private boolean onStart_started = false;
	@Override
	public void onStart() {
		super.onStart();
		// Only the first onStart after each view creation starts loading; later starts reuse the
		// walls already filled.
		if(!onStart_started){
			onStart_started = true;
			
			onViewpagerPopulate(null);
		}
	}
	
	
	
	/**
	 * Returns the asset's text decoded as UTF-8 and trimmed, or "" if opening or reading fails;
	 * the stream is closed in every case.
	 */
	private String readAssetJSONString(String fname, boolean isArray)
	{
		String stringbak = "";
		InputStream is = null;
		try{
			is = Yuikelib.appContext.getAssets().open(fname);
			stringbak = new String(SelneriaNetwork.readFully(is),"UTF-8");
			if(stringbak != null) stringbak = stringbak.trim();
		}catch(UnsupportedEncodingException e){
		}catch(IOException e){
			
		}finally{
			if(is != null) try {
				is.close();
			} catch (IOException e) {
			}
		}
		
		
		return stringbak;
	}
	private void checkdefaultcfg() {
		// Runs only when setTagProp has never supplied sections.
		if(content_items == null){
			//设置默认的配置
			String stringbak = readAssetJSONString("mainconfig.json", false);
			GmNineTagProp itemProp;
			// An empty or malformed asset makes new JSONObject throw, so the method returns
			// without calling setTagProp and content_items stays null.
			try {
				itemProp = SelneriaModel.loadJsonObject(new JSONObject(stringbak), GmNineTagProp.class, true, true);
			} catch (JSONException e) {
				return;
			}
			this.setTagProp(itemProp,null);
		}
	}
	
	@Override
	public void onViewpagerPopulate(ViewPager viewpager) {
		// Repopulates the first time, or again after any section's request failed; both flags are
		// cleared before the posted work runs, so repeated calls do not queue duplicate loads.
		if(!this.iPopulated || this.yuikenetwork_resultfailed_value){
			iPopulated = true;
			yuikenetwork_resultfailed_value = false;
			// The load runs on the main thread, keyed by this fragment's hash code and a tag; the
			// default config is checked there first, then every section's refresh request is
			// started.
			YkThread.postMainThreadCancelPre(new Runnable(){
				
				@Override
				public void run(){
					checkdefaultcfg();
					for(DiscTagPropItem pi : content_items){
						startYuikemallAsyncTask(pi.REQ_REFRESH, NinenineFragment.this, SelneriaApiConfig.defaultk().setCheckJson(true));
					}
				}
				
			}, this.hashCode(), "viewpagerPopulate");
		}
	}
	
	private SelneriaProtocol.GSortType gtype = SelneriaProtocol.GSortType.SortTypeDefault();
	public SelneriaProtocol.GSortType subcurgtype() {
		return gtype;
	}
	public void subreloadata(SelneriaProtocol.GSortType gtype) {
		// An equal sort type does nothing, so reselecting the current sort does not reload.
		if(this.gtype.isequals(gtype)==false){
			this.gtype = gtype;
			checkdefaultcfg();
			for(DiscTagPropItem pi : content_items){
				// Each section's wall is emptied first, so results from the old sort are not shown
				// while the new ones load.
				setWallx(content_items.indexOf(pi), new ArrayList<Waterfallv2.WaterfallCellInfo>(), pi.displayscale);
				startYuikemallAsyncTask(pi.REQ_REFRESH, NinenineFragment.this, SelneriaApiConfig.defaultk().setCheckJson(true));
			}
			rootscroll.setView_loading();
		}
	}
	
	public SelneriaProtocol.GSortType currentSortType() {
		return this.gtype;
	}
	
	private boolean is_resetWaterfallPaused = false;
	@Override
	public void resetWaterfall(boolean paused) {
		// Acts only when the paused state changes, so repeated calls with the same value do
		// nothing.
		if(is_resetWaterfallPaused != paused){
			is_resetWaterfallPaused = paused;
			
			//清理掉没完成的请求
			stopYuikemallAsyncTask();
			
			//清除掉老数据，
			photoview.clearWall(-1, null);
			for(DiscTagPropItem pi : content_items){
				pi.next_cursor = 0;
			}
			
			//再次加载数据
			iPopulated = false;
			rootscroll.resetLoadMore();
		}
	}
	
	/**
	 * 设置瀑布流重载图片暂停
	 */
	public void setWaterfallReloadPhotoPause(boolean pause){
		if(photoview != null){
			photoview.setReloadPhotoPause(pause);
		}
	}

	@Override
	public void onReleaseFresh(WaterfallScrollView scrollview) {
		for(DiscTagPropItem pi : content_items){
			startYuikemallAsyncTask(pi.REQ_REFRESH, this, SelneriaApiConfig.defaultk().setCheckJson(true));
		}
	}

	@Override
	public void onReleaseLoadMore(WaterfallScrollView scrollview) {
		// Sections whose content type cannot load more are skipped, so only paging sections such
		// as activity or product lists get a load-more request.
		for(DiscTagPropItem pi : content_items){
			if(!pi.isCanLoadMore) continue;
			startYuikemallAsyncTask(pi.REQ_LOADMORE, this, SelneriaApiConfig.defaultk());
		}
	}
	
	@Override
	public void onReleaseLoadMoreNx(WaterfallScrollView scrollview) {
	}
	
	
	
	
	private Shortcut createShortcut(String action, String image, String title){
		Shortcut temp = new Shortcut();
		temp.setAction(action);
		temp.setImage(image);
		temp.setTitle(title);
		return temp;
	}
	
	@Override
	public Object yuikenetwork_background(int idx, Object param,
			ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		
		// Filled only by the model, activity and product branches; every other branch returns its
		// own object.
		ArrayList<Object> list = new ArrayList<Object>();
		// 只处理与idx对应的配置项
		for (DiscTagPropItem pi : content_items) {
			// Exactly one section owns a given id, either as its refresh id or as its load-more
			// id.
			if (pi.REQ_REFRESH.uniqueidx != idx
					&& pi.REQ_LOADMORE.uniqueidx != idx) {
				continue;
			}
			// Sort, cursor and count are appended with "&" to the base request built from the
			// section.
			String urlx = SelneriaProtocol.mainpage.buildupReq(pi);
			urlx += "&sort=" + currentSortType().value;
			
			// A refresh restarts paging from cursor 0; a load-more sends the cursor saved from the
			// previous response of the same section.
			if (idx == pi.REQ_REFRESH.uniqueidx) {
				pi.next_cursor = 0;
				urlx += "&cursor=" + pi.next_cursor + "&count=" + SelneriaProtocol.COUNT_SECTION;
			} else {
				urlx += "&cursor=" + pi.next_cursor + "&count=" + SelneriaProtocol.COUNT_SECTION;
			}
			
			// Sections whose url_type is "gmall" (any case) read a wrapper and take its items; the
			// others read a plain list. adlist stays null if the wrapper is null.
			if (pi.getContent_type().equals("banner_list")) {
				ArrayList<Ad> adlist = null;
				if(pi.getUrl_type() != null && pi.getUrl_type().equalsIgnoreCase("gmall")){
					AdWrap kAdWrap = SelneriaEngine.getdata(urlx, netlock, apicfg, AdWrap.class);
					if(kAdWrap != null){
						adlist = kAdWrap.getItems();
					}
				}else{
					adlist = SelneriaEngine.old_getdatalist(urlx, netlock, apicfg, Ad.class);
				}
				return adlist;
			}
			
			// Built locally from four fixed entries, with no network request.
			if (pi.getContent_type().equals("shortcut_list")) {
				ArrayList<Shortcut> xlist = new ArrayList<Shortcut>();
				xlist.add(this.createShortcut("beautymall://brand-ranking-list",
										"http://www.localimage.com/?resid=2130837545", 
										"品牌排行"));
				xlist.add(this.createShortcut("beautymall://local-shake",
										"http://www.localimage.com/?resid=2130837544", 
										"摇一摇"));
				xlist.add(this.createShortcut("beautymall://local-sign",
										"http://www.localimage.com/?resid=2130837543", 
										"签到"));
				xlist.add(this.createShortcut("beautymall://office-account",
										"http://www.localimage.com/?resid=2130837546", 
										"公众号"));
				
				return xlist;
			}
			
			if (pi.getContent_type().equals("shortcut_list2")) {
				ArrayList<Shortcut> sclist = SelneriaEngine.getdatalist(urlx, netlock, apicfg, Shortcut.class);
				return sclist;
			}
			
			// The headline, category and brand results are returned as raw objects;
			// yuikenetwork_resultok casts them by the same content type, so the types returned
			// here must stay in step with those casts.
			if (pi.getContent_type().equals("top_line")) {
				HeadLineData sclist = SelneriaEngine.getdata(urlx, netlock, apicfg, HeadLineData.class);
				return sclist;
			}
			if (pi.getContent_type().equals("category_list")) {
				GmCategoryWrap kCategoryWrap = SelneriaEngine.getdata(urlx, netlock, apicfg, GmCategoryWrap.class);
				return kCategoryWrap;
			}
			if (pi.getContent_type().equals("brand_list")) {
				GmBrGroupWrap kGmGroupWrap = SelneriaEngine.getdata(urlx, netlock, apicfg, GmBrGroupWrap.class);
				return kGmGroupWrap;
			}
			if (pi.getContent_type().equals("model_list")) {
				ArrayList<Modebox> xlist = SelneriaEngine.getdatalist(urlx, netlock, apicfg, Modebox.class);
				if(xlist != null && xlist.size()>0){
					// Content types 0, 1, 2, 3, 5 and 6 each map to their own cell type; any other
					// value leaves xtype at -1 and the box is skipped.
					for(Modebox data : xlist){
						int xtype = -1;
						if(data.getContent_type() == 0L){
							xtype = Ninenine.CELL_MODEBOX0.ordinal();
						}else if(data.getContent_type() == 1L){
							xtype = Ninenine.CELL_MODEBOX1.ordinal();
						}else if(data.getContent_type() == 2L){
							xtype = Ninenine.CELL_MODEBOX2.ordinal();
						}else if(data.getContent_type() == 3L){
							xtype = Ninenine.CELL_MODEBOX3.ordinal();
						}else if(data.getContent_type() == 5L){
							xtype = Ninenine.CELL_MODEBOX5.ordinal();
						}else if(data.getContent_type() == 6L){
							xtype = Ninenine.CELL_MODEBOX6.ordinal();
						}
						
						if(xtype == -1){
							continue;
						}else if(xtype == Ninenine.CELL_MODEBOX4.ordinal()){
							
							long layout = 0;
							ArrayList<ModeboxContentGmall> gmallist = null;
							if(gmallist.size() - layout > 0){
								layout = layout + (gmallist.size()-layout)%2;
							}
							for(int ix=0; ix<gmallist.size(); ix++){
								int i = ix<layout ? Ninenine.CELL_MODEBOX4ONE.ordinal() : Ninenine.CELL_MODEBOX4.ordinal();
								Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(i, gmallist.get(ix));
								cellinfo.setPaddingk(true, true, true, true).setMargink(true, true);
								list.add(cellinfo);
							}
						}else{
							// Each mode box becomes one cell with top and bottom padding and no
							// margin.
							Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(xtype, data);
							cellinfo.setPaddingk(false, true, false, true).setMargink(false, false);
							list.add(cellinfo);
						}
					}
				}
				return list;
			}
			if (pi.getContent_type().equals("activity_list")) {
				Activitylist alist = SelneriaEngine.old_getdata(urlx,
						netlock, apicfg, Activitylist.class);
				// The next cursor comes from the response and is read again by the next load-more
				// and by resultok's load-more switch.
				pi.next_cursor = alist.getNext_cursor();
				
				if (alist.getActivities() != null) {
					for (Activityx activity : alist.getActivities()) {
						// Each activity adds two cells: a full-width date cell from its published
						// time, then a full-width body cell.
						list.add(new Waterfallv2.WaterfallCellInfo(Ninenine.ITEM_VIEW_TYPE_DATE.ordinal(),
								Long.valueOf(activity.getPublished_time())).setMatchParent());
						// Display type 1 gives the single layout, 2 the images layout, and any
						// other value the banner layout.
						if(activity.getDisplay_type() == 1L){
							list.add(new Waterfallv2.WaterfallCellInfo(
									Ninenine.ITEM_VIEW_TYPE_ACTIVITY_single.ordinal(), activity).setMatchParent());
						}else if(activity.getDisplay_type() == 2L){
							list.add(new Waterfallv2.WaterfallCellInfo(
									Ninenine.ITEM_VIEW_TYPE_ACTIVITY_images.ordinal(), activity).setMatchParent());
						}else{
							list.add(new Waterfallv2.WaterfallCellInfo(
									Ninenine.ITEM_VIEW_TYPE_ACTIVITY_banner.ordinal(), activity).setMatchParent());
						}
					}
				}
				return list;
			}

			if (pi.getContent_type().equals("product_list")) {
				Producklist alist = SelneriaEngine.old_getdata(urlx,
						netlock, apicfg, Producklist.class);
				// The display scale and cursor are saved on the section before the cells are
				// built; setWallx later reads the scale when the refresh result arrives.
				alist.afterNetdataload();
				pi.displayscale.update(alist.getDisplay_scale());
				pi.next_cursor = alist.getNext_cursor();
				if (alist.getObjects() != null) {
					for (Produck produck : alist.getObjects()) {
						produck.getPic_url();
						// The price label is the money symbol followed by the short price, for
						// example "¥" and "9.9" give "¥9.9".
						String product_price = produck.getMoney_symbol() + produck.getPriceSmall();
						WaterfallCellDataInf data = produck;
						
						Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(data, product_price, null);
						list.add(cellinfo);
						// Each product cell keeps a reference to the section it came from.
						cellinfo.baktag_DiscTagPropItem = pi;
					}
				}

				return list;
			}
		}
		// Reached when no section owns the id or the content type is none of those handled above.
		return null;
	}

	/**
	 * Set when any owned request fails, so the next onViewpagerPopulate retries even though the
	 * page was already populated.
	 */
	private boolean yuikenetwork_resultfailed_value = false;
	@Override
	public void yuikenetwork_resultok(int idx, Object object, Object param, SelneriaApiConfig apicfg) {
		// While paused, results are dropped and only the refresh and load-more indicators are
		// stopped.
		if(is_resetWaterfallPaused){
			rootscroll.stopRefresh();
			rootscroll.stopLoadMore();
			return;
		}
		
		for (DiscTagPropItem pi : content_items) {
			if (pi.REQ_REFRESH.uniqueidx != idx
					&& pi.REQ_LOADMORE.uniqueidx != idx) {
				continue;
			}
			// Both shortcut types arrive as a list of Shortcut and become one shortcut cell each,
			// with bottom padding only.
			if (pi.getContent_type().equals("shortcut_list") || pi.getContent_type().equals("shortcut_list2")) {
				ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = new ArrayList<Waterfallv2.WaterfallCellInfo>();
				ArrayList<Shortcut> xlist = (ArrayList<Shortcut>) object;
				
				for (Shortcut scut : xlist) {
					Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(Ninenine.CELL_SHORTCUT.ordinal(), scut);
					arraylist.add(cellinfo.setPaddingk(false, false, false, true).setMargink(false, false));
				}
				setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);
			}
			if (pi.getContent_type().equals("top_line")) {
				HeadLineData data = (HeadLineData) object;
				ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = new ArrayList<Waterfallv2.WaterfallCellInfo>();
				// The cell type comes from the Discovery enum, not from Ninenine.
				Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(Discovery.CELL_HEAD_LINE.ordinal(), data);
				arraylist.add(cellinfo.setPaddingk(false, false, false, true) .setMargink(false, false));
				setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);
			}
			
			if (pi.getContent_type().equals("banner_list")) {
				ArrayList<Ad> adlist = (ArrayList<Ad>) object;
				ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = new ArrayList<Waterfallv2.WaterfallCellInfo>();
				// All ads go into one banner cell, so the banner section always has a single cell.
				Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(Ninenine.CELL_BANNER.ordinal(), adlist);
				arraylist.add(cellinfo.setPaddingk(false, false, false, true) .setMargink(false, false));
				setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);
			}
			if (pi.getContent_type().equals("category_list")) {
				GmCategoryWrap temp = (GmCategoryWrap) object;
				ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = new ArrayList<Waterfallv2.WaterfallCellInfo>();
				ArrayList<GmCategory> templist = new ArrayList<GmCategory>();
				ArrayList<GmCategory> items = temp.getCategory_list();
				if(items != null){
					for(GmCategory cate : items){
						// Categories are packed four per cell: ten categories give groups of 4, 4
						// and 2, that is three cells.
						if(templist.size()==4){
							arraylist.add(new Waterfallv2.WaterfallCellInfo(Ninenine.CELL_CATE_GROUP.ordinal(), toArray(templist, new GmCategory[templist.size()])));
							templist.clear();
						}
						templist.add(cate);
					}
					if(templist.size()>0){
						arraylist.add(new Waterfallv2.WaterfallCellInfo(Ninenine.CELL_CATE_GROUP.ordinal(), toArray(templist, new GmCategory[templist.size()])));
						templist.clear();
					}
				}
				setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);
			}
			if (pi.getContent_type().equals("brand_list")) {
				GmBrGroupWrap temp = (GmBrGroupWrap)object;
				// A missing group list returns from the whole method, leaving the brand wall
				// unchanged.
				if(temp.getGroup_list() == null) return;
				
				boolean firstline = true;
				int totalcount = 0;
				
				ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = new ArrayList<Waterfallv2.WaterfallCellInfo>();
				ArrayList<Brand> templist = new ArrayList<Brand>();
				// Brands from all groups are flattened and packed four per cell, with at most four
				// cells (sixteen brands) shown. Eighteen brands give chunks of 4, 4, 4, 4 and 2;
				// the fifth chunk makes totalcount 5, so it is dropped. Only the first cell gets
				// top padding and the first-line flag.
				for(GmBrGroup group : temp.getGroup_list()){
					ArrayList<Brand> items = group.getItems();
					if(items != null){
						for(Brand brand : items){
							if(templist.size()==4){
								if(++totalcount<=4){//展示4条
									arraylist.add(new Waterfallv2.WaterfallCellInfo(Ninenine.CELL_BRAND_GROUP.ordinal(), toArray(templist, new Brand[templist.size()]))
															.setPaddingk(true, firstline, true, false).setFirstline(firstline));
								}
								templist.clear();
								firstline = false;
							}
							templist.add(brand);
						}
					}
					
				}
				if(templist.size()>0){
					if(++totalcount<=4){//展示4条
						arraylist.add(new Waterfallv2.WaterfallCellInfo(Ninenine.CELL_BRAND_GROUP.ordinal(), toArray(templist, new Brand[templist.size()]))
												.setPaddingk(true, firstline, true, false).setFirstline(firstline));
					}
					templist.clear();
				}
				
				setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);
			}
			if (pi.getContent_type().equals("model_list")){
				// Already converted to cells in the background step.
				ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = (ArrayList<Waterfallv2.WaterfallCellInfo>) object;

				setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);
			}
			if (pi.getContent_type().equals("activity_list")) {
				ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = (ArrayList<Waterfallv2.WaterfallCellInfo>) object;
				// A refresh replaces the section's wall and updates the refresh time label; a
				// load-more appends to it.
				if (idx == pi.REQ_REFRESH.uniqueidx) {
					setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);
					rootscroll.setRefreshTime(this.getCurrentRefreshTimeLabel());
				} else {
					appendWallx(content_items.indexOf(pi), arraylist);
				}
				// Pull-to-load-more stays on only while the response's cursor is not negative.
				rootscroll.setPullLoadMoreEnable(pi.next_cursor >= 0, true, this.getWallxSize());
				rootscroll.stopRefresh();
				rootscroll.stopLoadMore();
			}

			if (pi.getContent_type().equals("product_list")) {
				ArrayList<Waterfallv2.WaterfallCellInfo> arraylist = (ArrayList<Waterfallv2.WaterfallCellInfo>) object;
				// The header cell built inside this block is not added to the list, so only the
				// product cells reach the wall.
				if (idx == pi.REQ_REFRESH.uniqueidx) {
					if(arraylist.size() > 0){
						long tm = System.currentTimeMillis();
						String newmsg = DateTimeUtil.formatCommonDateTime_monthday(tm) + "  " + DateTimeUtil.formatWeek(tm);
						
						Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(Ninenine.CELL_XHEADER.ordinal(), null);
						cellinfo.setPaddingk(false, true, false, false).setMargink(false, false);
						
					}
					setWallx(content_items.indexOf(pi), arraylist, pi.displayscale);
					rootscroll.setRefreshTime(this.getCurrentRefreshTimeLabel());
				} else {
					appendWallx(content_items.indexOf(pi), arraylist);
				}
				rootscroll.setPullLoadMoreEnable(pi.next_cursor >= 0, true, this.getWallxSize());
				rootscroll.stopRefresh();
				rootscroll.stopLoadMore();
			}
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// A session-illegal error code logs the user out before any other handling.
		if(ex != null && ex.getErrorCode()==SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(this);
		}

		// The end-of-cursor code returns before the toast and before the failure flag is set, so
		// it does not trigger a retry on the next populate.
		if(ex != null && ex.getErrorCode()==SelneriaException.ERRCODE_CURSOR_ENDx){
			return;
		}

		ex.showToast(this);
		// While paused, only the indicators are stopped, after the toast.
		if(is_resetWaterfallPaused){
			rootscroll.stopRefresh();
			rootscroll.stopLoadMore();
			return;
		}
		
		for (DiscTagPropItem pi : content_items) {
			if (pi.REQ_REFRESH.uniqueidx != idx
					&& pi.REQ_LOADMORE.uniqueidx != idx) {
				continue;
			}
			
			// Set only when a section owns the id; onViewpagerPopulate reads it to allow a reload.
			yuikenetwork_resultfailed_value = true;
			

			// Fixed header sections keep whatever their wall already shows and do not touch the
			// scroll indicators.
			if (pi.getContent_type().equals("category_list")
					|| pi.getContent_type().equals("brand_list")
					|| pi.getContent_type().equals("banner_list")
					|| pi.getContent_type().equals("top_line")
					|| pi.getContent_type().equals("model_list")
					|| pi.getContent_type().equals("shortcut_list")
					|| pi.getContent_type().equals("shortcut_list2")
					) {
				return;
			}
			if (pi.getContent_type().equals("activity_list")) {
				// A failed activity request turns off load-more until a later success turns it
				// back on.
				rootscroll.setPullLoadMoreEnable(false, false, this.getWallxSize());
				rootscroll.stopRefresh();
				rootscroll.stopLoadMore();
				return;
			}
			if (pi.getContent_type().equals("product_list")) {
				rootscroll.setPullLoadMoreEnable(false, false, this.getWallxSize());
				rootscroll.stopRefresh();
				rootscroll.stopLoadMore();
				// Only a failure with a null param starts a retry, and the retry is started with
				// the argument 1; each failed refresh or load-more of a product section thus gets
				// one more attempt.
				if (idx == pi.REQ_LOADMORE.uniqueidx && param == null) {
					startYuikemallAsyncTask(pi.REQ_LOADMORE, this, SelneriaApiConfig.defaultk(), 1);
				}
				if (idx == pi.REQ_REFRESH.uniqueidx && param == null) {
					startYuikemallAsyncTask(pi.REQ_REFRESH, this, SelneriaApiConfig.defaultk(), 1);
				}
			}
		}
	}

	
	@Override
	public void onWallPictureClicked(Waterfallv2.WaterfallCellInfo photoinfo,
			Waterfallv2 waterfall) {
		if(photoinfo.dataType_forlayoutdraw == Ninenine.CELL_DATE.ordinal()){
			
		}else if(photoinfo.dataType_forlayoutdraw == Ninenine.CELL_TITLE.ordinal()){

		}else if(photoinfo.dataType_forlayoutdraw == Ninenine.CELL_LINE.ordinal()){
			
		}else if(photoinfo.dataType_forlayoutdraw == Ninenine.CELL_PRODUCT.ordinal()){
			
		}else{
			
		}
		
	}
	
	/**
	 * Cleared by resetWaterfall and set by onViewpagerPopulate; together with the failure flag it
	 * decides whether a populate call loads data.
	 */
	private boolean iPopulated = false;

	@Override
	public void onPause() {
		super.onPause();
		
		// The adapter exists only after ykCreateView, so pause and resume before then do nothing
		// here.
		if(adapter != null){
			adapter.onPause();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		if(adapter != null){
			adapter.onResume();
		}
	}

	@Override
	public void onWaterfallSrFling(WaterfallScrollView scrollview,
			int velocityY) {
		
		// Within 100 density-independent pixels of the top, the control bar is always shown. With
		// density 3 that is 300 pixels, and the fling thresholds below are ±30; a velocity between
		// them leaves the bar as it is.
		if(scrollview.getScrollY() <= 100 * Yuikelib.getScreenDensity()){
			if(callback != null){
				callback.showCtrlBar();
			}
		}else{
			// A fling of at least the threshold hides the bar, and one of at most the negative
			// threshold shows it.
			if(velocityY>=10 * Yuikelib.getScreenDensity()){
				if(callback != null){
					callback.hideCtrlBar();
				}
			}else if(velocityY<=-10 * Yuikelib.getScreenDensity()){
				if(callback != null){
					callback.showCtrlBar();
				}
			}
		}
	}
	

}
