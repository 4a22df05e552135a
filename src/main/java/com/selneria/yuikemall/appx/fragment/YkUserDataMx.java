/*
 * Drives a user's list screen, which shows one of five content types (album, brand, product,
 * share, activity) together with that user's info. onCreate must run first: it builds the view
 * holder and the adapter and wires the tab clicks and pull gestures, and every other method uses
 * those two fields. Tab switches, pull-to-refresh and load-more start asynchronous tasks through
 * impl. yuikenetwork_background builds the URL from the adapter's current type and that type's
 * cursor, then advances the cursor; yuikenetwork_resultok stores the page in the matching adapter
 * list and sets whether load-more is enabled. The adapter is the shared state: it holds the user
 * info, the current type, and for each type a cursor, a loaded flag and a list of fetched pages.
 */
package com.selneria.yuikemall.appx.fragment;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.selneria.YkThread;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder.yuikemy_listview_fragment_ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl.BaseImplRefx;
import com.selneria.yuikemall.appx.BaseImpl.ReqConfig;
import com.selneria.yuikemall.appx.BasePhotoCtrl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.fragment.YkUserPageAdapter.MineListType;
import com.selneria.yuikemall.appx.fragment.YkUserPageAdapter.MineListTypeCallback;
import com.selneria.yuikemall.control.YkPullToRefreshListView.IXListViewListener;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Activitylist;
import com.selneria.yuikemall.model.Albumlist;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Brandlist;
import com.selneria.yuikemall.model.MessageRealtime;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Productlist;
import com.selneria.yuikemall.model.Sharelist;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.share.YkUser;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Receives network callbacks for its own tasks, clicks on the five tab layouts and list scroll
 * events; both scroll callbacks are empty.
 */
public class YkUserDataMx implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>, MineListTypeCallback, OnScrollListener, OnClickListener, UpdatePathbgInterface, BasePhotoCtrl {

	/**
	 * The callbacks tell requests apart only by uniqueidx (1 to 4 here). Refresh and load-more
	 * share one fetch branch and differ only in whether the cursor is reset and the list is
	 * cleared.
	 */
	private static final ReqConfig REQ_USERINFOv2 = new ReqConfig(1, 1);
	private static final ReqConfig REQ_REFRESH = new ReqConfig(2, 2);
	private static final ReqConfig REQ_LOADMORE = new ReqConfig(3, 2);
	private static final ReqConfig REQ_REALTIME = new ReqConfig(4, 3);
	
	/**
	 * Supplies the activity, the task runner and the refresh-time label; it is set once, in the
	 * constructor.
	 */
	private BaseImplRefx impl = null;
	
	/**
	 * adapter and holder stay null until onCreate, so calling any other method first throws a
	 * NullPointerException.
	 */
	private YkUserDataAdapter adapter = null;
	private yuikemy_listview_fragment_ViewHolder holder = null;
	
	/**
	 * Used here only to pick the header title in onCreate; the type actually shown is the
	 * adapter's current list type, which the adapter also receives at construction.
	 */
	private MineListType mytype = null;
	
	public YkUserDataMx(BaseImplRefx impl, MineListType mytype){
		this.impl = impl;
		this.mytype = mytype;
	}
	
	public final String getString(int resid, Object... formatArgs){
		return impl.getActivityk().getString(resid, formatArgs);
	}
	
	@Override
	public void updatePathbg(boolean switchimage) {
		// An anonymous user passes id 0 instead of the stored id when the background image is
		// chosen.
		STATIC.updatePathbg(switchimage, holder.listview, "user", YkUser.isAnonyUserType(adapter.userinfo) ? 0 : adapter.userinfo.getYk_user_id(), false);
		holder.listview.changeHeaderViewColor(R.color.white);
	}
	
	@Override
	public void updateBottomCompleatedTipx() {
	}


	@Override
	public void onPhotoHide() {
		// onPhotoHide clears the background image, and onPhotoShow rebuilds it from the current
		// user id.
		holder.listview.setBackgroundPathSrc(null);
	}

	@Override
	public void onPhotoShow() {
		updatePathbg(false);
	}

	public void onDestroy(){
		holder.listview.setBackgroundPathSrc(null);
	}
	
	public void onCreate(View rootview, User user, boolean show_mineempty, boolean is_activity, OnClickListener listener){
		holder = new yuikemy_listview_fragment_ViewHolder();
		holder.findView(rootview);
		
		// The title below is picked from mytype; any type outside the five checked leaves the text
		// unchanged.
		holder.xheadctrl_layout.setVisibility(View.VISIBLE);
		holder.xheadctrl_leftbutton.setImageResource(com.selneria.beautymall.R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(listener);
		if(mytype == MineListType.Activity){
			holder.xheadctrl_textview.setText("\u6211\u7684\u4e3b\u9898");
		}else if(mytype == MineListType.Brand){
			holder.xheadctrl_textview.setText("\u6211\u7684\u54c1\u724c");
		}else if(mytype == MineListType.Product){
			holder.xheadctrl_textview.setText("\u6211\u7684\u5b9d\u8d1d");
		}else if(mytype == MineListType.Share){
			holder.xheadctrl_textview.setText("\u6211\u7684\u5206\u4eab");
		}else if(mytype == MineListType.Album){
			holder.xheadctrl_textview.setText("\u6211\u7684\u4e13\u8f91");
		}
		
		adapter = new YkUserDataAdapter(impl.getActivityk(), impl, this, show_mineempty, this, mytype);
		// The adapter gets the starting user data before it is attached, so the first requests can
		// read the user id from it.
		adapter.userinfo.update(user);
		holder.listview.setAdapter(adapter);
		
		//右下角 返回顶部
		holder.listview.setViewGotop(holder.button_rbx, com.selneria.beautymall.R.drawable.selneria_button_gotop);
		
		// All five tab layouts go through onClick, which maps each one to a list type.
		holder.layout1.setOnClickListener(this);
		holder.layout2.setOnClickListener(this);
		holder.layout3.setOnClickListener(this);
		holder.layout4.setOnClickListener(this);
		holder.layout5.setOnClickListener(this);
		
		holder.listview.setOnScrollListener(this);
		// Load-more stays off until a first page arrives and yuikenetwork_resultok enables it
		// again from the cursor.
		holder.listview.setPullLoadMoreEnable(false, false);
		holder.listview.setPullRefreshEnable(true);
		
		holder.listview.setXListViewListener(new IXListViewListener() {
			@Override
			public void onRefresh() {
				// A pull refresh reloads the user info and the first page of the current type as
				// two independent tasks. The page request reads the user id already in the
				// adapter, so it does not wait for the user info result.
				impl.startYuikemallAsyncTask(REQ_USERINFOv2, YkUserDataMx.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
				impl.startYuikemallAsyncTask(REQ_REFRESH, YkUserDataMx.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
			}
			@Override
			public void onLoadMore() {
				// Load-more uses the plain default config, without the setRuntimekHandz call that
				// the refresh path adds.
				impl.startYuikemallAsyncTask(REQ_LOADMORE, YkUserDataMx.this, SelneriaApiConfig.defaultk());
			}
		});
		updatePathbg(false);
	}

	public void doBrandlike(){
		// The brand dot is shown only while another type is on screen. The item-group holder may
		// not exist yet, hence the null check, and selecting Brand hides both dots again.
		if(adapter.getCurrentListType() != MineListType.Brand){
			holder.mytoast1.setVisibility(View.VISIBLE);
			if(adapter.itemgroupholder != null){
				adapter.itemgroupholder.mytoast1.setVisibility(View.VISIBLE);
			}
		}
	}
	
	public void doProductlike(){
		// Same rule as doBrandlike, for the product dot.
		if(adapter.getCurrentListType() != MineListType.Product){
			holder.mytoast3.setVisibility(View.VISIBLE);
			if(adapter.itemgroupholder != null){
				adapter.itemgroupholder.mytoast3.setVisibility(View.VISIBLE);
			}
		}
	}

	public void onClearValidata(boolean incurrent){
		//下面的部分需要 将对应的选项移除掉
		if(adapter.getCurrentListType() != MineListType.Brand || incurrent){ //TODO incurrent 参数是否需要
			// Runs when the brand type is not current or when incurrent is set;
			// onMineListTypeChanged passes false, so switching to Brand skips it.
			adapter.onClearValidBrand();
		}
		if(adapter.getCurrentListType() == MineListType.Product && incurrent){ //TODO incurrent 参数是否需要
		}

		// The adapter is notified whichever branch ran.
		adapter.inner_afterDataChanged();
	}
	
	@Override
	public void onMineListTypeChanged(MineListType atype) {
		// The type is set first because onClearValidata and the dot checks below read it back from
		// the adapter.
		adapter.setCurrentListType(atype);
		onClearValidata(false);
		adapter.inner_afterDataChangedClicked();
		if(adapter.getCurrentListType() == MineListType.Brand){
			holder.mytoast1.setVisibility(View.GONE);
			if(adapter.itemgroupholder != null) adapter.itemgroupholder.mytoast1.setVisibility(View.GONE);
			// These flags are static fields of YkUserPageAdapter, so clearing them affects every
			// user of that class, not just this adapter.
			YkUserPageAdapter.itemgroup_dotbrand = false;
		}
		if(adapter.getCurrentListType() == MineListType.Product){
			holder.mytoast3.setVisibility(View.GONE);
			if(adapter.itemgroupholder != null) adapter.itemgroupholder.mytoast3.setVisibility(View.GONE);
			YkUserPageAdapter.itemgroup_dotbaby = false;
		}
		
		// A cursor of 0 means the type has no page yet (its starting state, or after a reset by
		// clearData or onCreateStartTask), so a refresh starts with load-more off. Otherwise the
		// cached pages stay and load-more follows the stored cursor. Example: cursor -1 with one
		// cached page gives setPullLoadMoreEnable(false, true); cursor 20 gives (true, true).
		if(atype == MineListType.Album){
			if(adapter.next_cursor_album == 0){
				holder.listview.setPullLoadMoreEnable(false, false);
				impl.startYuikemallAsyncTask(REQ_REFRESH, YkUserDataMx.this, SelneriaApiConfig.defaultk());
			}else{
				holder.listview.setPullLoadMoreEnable(adapter.next_cursor_album >= 0, adapter.listalbum.size() > 0);
			}
		}
		
		// Same cursor rule as the album branch, for brands.
		if(atype == MineListType.Brand){
			if(adapter.next_cursor_brand == 0){
				holder.listview.setPullLoadMoreEnable(false, false);
				impl.startYuikemallAsyncTask(REQ_REFRESH, YkUserDataMx.this, SelneriaApiConfig.defaultk());
			}else{
				holder.listview.setPullLoadMoreEnable(adapter.next_cursor_brand >= 0, adapter.listbrand.size() > 0);
			}
		}

		if(atype == MineListType.Product){
			if(adapter.next_cursor_product == 0){
				holder.listview.setPullLoadMoreEnable(false, false);
				impl.startYuikemallAsyncTask(REQ_REFRESH, YkUserDataMx.this, SelneriaApiConfig.defaultk());
			}else{
				holder.listview.setPullLoadMoreEnable(adapter.next_cursor_product >= 0, adapter.listproduct.size() > 0);
			}
		}
		
		if(atype == MineListType.Share){
			if(adapter.next_cursor_share == 0){
				holder.listview.setPullLoadMoreEnable(false, false);
				impl.startYuikemallAsyncTask(REQ_REFRESH, YkUserDataMx.this, SelneriaApiConfig.defaultk());
			}else{
				holder.listview.setPullLoadMoreEnable(adapter.next_cursor_share >= 0, adapter.listshare.size() > 0);
			}
		}

		if(atype == MineListType.Activity){
			if(adapter.next_cursor_activity == 0){
				holder.listview.setPullLoadMoreEnable(false, false);
				impl.startYuikemallAsyncTask(REQ_REFRESH, YkUserDataMx.this, SelneriaApiConfig.defaultk());
			}else{
				holder.listview.setPullLoadMoreEnable(adapter.next_cursor_activity >= 0, adapter.listactivity.size() > 0);
			}
		}
		
		
	}
	
	@Override//OnScrollListener
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override//OnScrollListener
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override//OnClickListener
	public void onClick(View view) {
		// Views are matched by identity against the holder's layouts, and each layout selects one
		// list type.
		if (view == holder.layout1) {  // 我的品牌
			onMineListTypeChanged(MineListType.Brand);
		}
		if (view == holder.layout2) {  // 我的主题
			onMineListTypeChanged(MineListType.Activity);
		}
		if (view == holder.layout3) {  // 我的宝贝
			onMineListTypeChanged(MineListType.Product);
		}
		if (view == holder.layout4) {  // 我的专辑
			onMineListTypeChanged(MineListType.Album);
		}
		if (view == holder.layout5) {  // 我的分享
			onMineListTypeChanged(MineListType.Share);
		}
	}
	
	/**
	 * Starts a fresh load of the user info and of the current type's first page. With
	 * resetOthertab, the cursor of every other type is set to 0 so that selecting it later
	 * triggers a refresh. The current type's cursor is left alone because the refresh resets it in
	 * the background step.
	 */
	public void onCreateStartTask(final boolean notifyDataSetChanged, boolean resetOthertab){ 
		if(resetOthertab){
			MineListType atype = adapter.getCurrentListType();
			if(atype != MineListType.Album){
				adapter.next_cursor_album = 0;
			}
			if(atype != MineListType.Brand){
				adapter.next_cursor_brand = 0;
			}
			if(atype != MineListType.Product){
				adapter.next_cursor_product = 0;
			}
			if(atype != MineListType.Share){
				adapter.next_cursor_share = 0;
			}
			if(atype != MineListType.Activity){
				adapter.next_cursor_activity = 0;
			}
		}
		
		// The loading view shows at once. Both requests start from the runnable, which is posted
		// to the main thread keyed by this instance's hash code and a tag.
		holder.listview.setView_loading();
		YkThread.postMainThreadCancelPre(new Runnable(){
			@Override
			public void run() {
				// notifyDataSetChanged is final because the runnable captures it.
				if(notifyDataSetChanged){
					adapter.inner_afterDataChanged();
				}
				impl.startYuikemallAsyncTask(REQ_USERINFOv2, YkUserDataMx.this, SelneriaApiConfig.defaultk());
				impl.startYuikemallAsyncTask(REQ_REFRESH, YkUserDataMx.this, SelneriaApiConfig.defaultk());
			}
		}, this.hashCode(), "onCreateStartTask");
	}
	
	public void reqNotifyNumber(){
		// Fetches the counts for the signed-in user; the REQ_REALTIME branches of both callbacks
		// handle the reply.
		impl.startYuikemallAsyncTask(REQ_REALTIME, this, SelneriaApiConfig.defaultk());
	}
	
	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		
		if(idx == REQ_REALTIME.uniqueidx){
			// Uses the signed-in user's id from YkUser, not the id of the user shown in the
			// adapter.
			final String urlx = SelneriaProtocol.mine.buildupUserHaveRealtime(YkUser.getYkUserId());
			MessageRealtime old_realtime = SelneriaEngine.old_getdata(urlx, netlock, apicfg, MessageRealtime.class);
			// The fetched counts are stored in YkUser before they are returned, whatever the
			// result handler later does with them.
			YkUser.setLastRealtime(old_realtime);
			return old_realtime;
		}
		
		if(idx == REQ_USERINFOv2.uniqueidx){
			// With no shown user id (0 or negative) nothing is fetched, and the result handler
			// only redraws.
			if(adapter.userinfo.getYk_user_id() <= 0){
				return null;
			}
			final String urlx = SelneriaProtocol.mine.buildupUserDetail(adapter.userinfo.getYk_user_id(), YkUser.getYkUserId());
			User user = SelneriaEngine.old_getdata(urlx, netlock, apicfg, User.class);
			if(user == null){
				return null;
			}
			YkUser.saveAgentId(user);
			// The user info is merged into the adapter here and null is returned, so the result
			// callback only has to redraw.
			adapter.userinfo.update(user);
			return null;
		}
		
		if(idx == REQ_REFRESH.uniqueidx || idx == REQ_LOADMORE.uniqueidx){
			
			// Without a user id the current type is marked loaded and null is returned; the result
			// handler then sees a null result and turns load-more off.
			if(adapter.userinfo.getYk_user_id() <= 0){
				if(adapter.getCurrentListType() == MineListType.Album) adapter.isloaded_album = true;
				if(adapter.getCurrentListType() == MineListType.Brand) adapter.isloaded_brand = true;
				if(adapter.getCurrentListType() == MineListType.Product) adapter.isloaded_product = true;
				if(adapter.getCurrentListType() == MineListType.Share) adapter.isloaded_share = true;
				if(adapter.getCurrentListType() == MineListType.Activity) adapter.isloaded_activity = true;
				return null;
			}
			
			// The type is read from the adapter when the task runs, not when it was started, so
			// both the branch taken and the result's class follow the type current at that moment.
			if(adapter.getCurrentListType() == MineListType.Album){
				final String urlx;
				// A refresh restarts from cursor 0, and load-more passes the cursor stored by the
				// previous page; both pass the same COUNT_SECTION argument. Example: if the first
				// page returns a next cursor of 20, load-more requests from 20, and the new next
				// cursor replaces it.
				if(idx == REQ_REFRESH.uniqueidx){
					adapter.next_cursor_album = 0;
					urlx = SelneriaProtocol.mine.buildupUserHaveAlbumlist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_album, SelneriaProtocol.COUNT_SECTION);
				}else{
					urlx = SelneriaProtocol.mine.buildupUserHaveAlbumlist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_album, SelneriaProtocol.COUNT_SECTION);
				}
				Albumlist temp = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Albumlist.class);
				// The cursor returned with the page becomes the start of the next load-more; a
				// negative value later turns load-more off in the result handler.
				adapter.next_cursor_album = temp.getNext_cursor();
				adapter.isloaded_album = true;
				return temp;
			}
			if(adapter.getCurrentListType() == MineListType.Brand){
				final String urlx;
				if(idx == REQ_REFRESH.uniqueidx){
					adapter.next_cursor_brand = 0;
					urlx = SelneriaProtocol.mine.buildupUserHaveBrandlist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_brand, SelneriaProtocol.COUNT_SECTION);
				}else{
					urlx = SelneriaProtocol.mine.buildupUserHaveBrandlist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_brand, SelneriaProtocol.COUNT_SECTION);
				}
				Brandlist temp = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Brandlist.class);
				if(temp != null && temp.getBrands() != null){
					for(Brand entity : temp.getBrands()){
						// islike_bak keeps the like state as received, with a missing value read
						// as false.
						entity.islike_bak = entity.getIs_like() == null ? false : entity.getIs_like();
					}
				}
				adapter.next_cursor_brand = temp.getNext_cursor();
				adapter.isloaded_brand = true;
				return temp;
			}
			if(adapter.getCurrentListType() == MineListType.Product){
				final String urlx;
				if(idx == REQ_REFRESH.uniqueidx){
					adapter.next_cursor_product = 0;
					urlx = SelneriaProtocol.mine.buildupUserHaveProductlist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_product, SelneriaProtocol.COUNT_SECTION);
				}else{
					urlx = SelneriaProtocol.mine.buildupUserHaveProductlist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_product, SelneriaProtocol.COUNT_SECTION);
				}
				Productlist temp = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Productlist.class);
				if(temp != null && temp.getProducts() != null){
					for(Product entity : temp.getProducts()){
						// A missing like flag is stored as false, so later reads of getIs_like see
						// a value instead of null.
						entity.setIs_like(entity.getIs_like() == null ? false : entity.getIs_like());
					}
				}
				adapter.next_cursor_product = temp.getNext_cursor();
				adapter.isloaded_product = true;
				return temp;
			}
			if(adapter.getCurrentListType() == MineListType.Share){
				final String urlx;
				if(idx == REQ_REFRESH.uniqueidx){
					adapter.next_cursor_share = 0;
					urlx = SelneriaProtocol.mine.buildupUserHaveSharelist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_share, SelneriaProtocol.COUNT_SECTION);
				}else{
					urlx = SelneriaProtocol.mine.buildupUserHaveSharelist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_share, SelneriaProtocol.COUNT_SECTION);
				}
				Sharelist temp = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Sharelist.class);
				adapter.next_cursor_share = temp.getNext_cursor();
				adapter.isloaded_share = true;
				return temp;
			}
			if(adapter.getCurrentListType() == MineListType.Activity){
				final String urlx;
				if(idx == REQ_REFRESH.uniqueidx){
					adapter.next_cursor_activity = 0;
					urlx = SelneriaProtocol.mine.buildupUserHaveActivitylist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_activity, SelneriaProtocol.COUNT_SECTION);
				}else{
					urlx = SelneriaProtocol.mine.buildupUserHaveActivitylist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_activity, SelneriaProtocol.COUNT_SECTION);
				}
				Activitylist temp = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Activitylist.class);
				adapter.next_cursor_activity = temp.getNext_cursor();
				adapter.isloaded_activity = true;
				return temp;
			}
			
		}

		return null;
	}

	/**
	 * Returns every type to its unloaded state: each cursor goes to 0 so the next selection
	 * refreshes, the user info is cleared and all cached pages are dropped, then the adapter is
	 * notified.
	 */
	public void clearData(){
		adapter.next_cursor_album = 0;
		adapter.next_cursor_brand = 0;
		adapter.next_cursor_product = 0;
		adapter.next_cursor_share = 0;
		adapter.next_cursor_activity = 0;
		
		adapter.userinfo.initclear();
		
		adapter.listalbum.clear();
		adapter.listbrand.clear();
		adapter.listproduct.clear();
		adapter.listshare.clear();
		adapter.listactivity.clear();
		adapter.inner_afterDataChanged();
	}
	
	/**
	 * Switches the shown user without fetching anything; a caller must start loading, for example
	 * through onCreateStartTask, before new data appears.
	 */
	public void updateYk_user_id(long yk_user_id){
		adapter.userinfo.initclear();
		adapter.userinfo.setYk_user_id(yk_user_id);
		updatePathbg(false);
	}
	
	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		
		if(idx == REQ_REALTIME.uniqueidx){
			MessageRealtime message = (MessageRealtime) result;
			// The counts are applied only when the message belongs to the current signed-in user,
			// so a reply for a user who has since changed is ignored.
			if(message != null && message.getYk_user_id() == YkUser.getYkUserId()){
				YkTextView.notifyNumber("SELNERIA_TOAST_NOTIFY_MYMSG", message.getUnread_messages_count());
				YkTextView.notifyNumber("SELNERIA_TOAST_NOTIFY_CARTCNT", message.getCarts_count());
				YkTextView.notifyNumber("SELNERIA_TOAST_NOTIFY_TRADECNT", message.getTrades_count());
				YkTextView.notifyNumber("SELNERIA_TOAST_NOTIFY_CHATx", message.getChat_total_unread_count());
			}
		}
		
		if(idx == REQ_USERINFOv2.uniqueidx){
			// The background step already merged the user info, so only a redraw is needed.
			adapter.only_notifyDataSetChanged();
		}
		
		if(idx == REQ_REFRESH.uniqueidx || idx == REQ_LOADMORE.uniqueidx){
			Runnable afterDataChanged = null;
			
			// The result's class tells which type the page belongs to. A refresh clears that
			// type's pages and updates the refresh-time label. The page is added as a single
			// entry, and only when it has items, so each list holds pages rather than single
			// items.
			if(result != null && result instanceof Albumlist){
				if(idx == REQ_REFRESH.uniqueidx){
					adapter.listalbum.clear();
					holder.listview.setRefreshTime(impl.getCurrentRefreshTimeLabel());
				}
				Albumlist temp = (Albumlist)result;
				if(temp != null && temp.getAlbums() != null && temp.getAlbums().size() > 0){
					adapter.listalbum.add(temp);
				}
				// Runs after the adapter applies the change. Load-more is on while the cursor is
				// non-negative, and the second flag is whether any non-empty page is cached.
				// Example: a cursor of -1 after the last page gives (false, true).
				afterDataChanged = new Runnable(){
					public void run() {
						holder.listview.setPullLoadMoreEnable(adapter.next_cursor_album >= 0, adapter.listalbum.size() > 0);
					}
				};
			}
			
			if(result != null && result instanceof Brandlist){
				if(idx == REQ_REFRESH.uniqueidx){
					adapter.listbrand.clear();
					holder.listview.setRefreshTime(impl.getCurrentRefreshTimeLabel());
				}
				Brandlist temp = (Brandlist)result;
				if(temp != null && temp.getBrands() != null && temp.getBrands().size() > 0){
					adapter.listbrand.add(temp);
				}
				afterDataChanged = new Runnable(){
					public void run() {
						holder.listview.setPullLoadMoreEnable(adapter.next_cursor_brand >= 0, adapter.listbrand.size() > 0);
					}
				};
			}
			
			if(result != null && result instanceof Productlist){
				if(idx == REQ_REFRESH.uniqueidx){
					adapter.listproduct.clear();
					holder.listview.setRefreshTime(impl.getCurrentRefreshTimeLabel());
				}
				Productlist temp = (Productlist)result;
				if(temp != null && temp.getProducts() != null && temp.getProducts().size() > 0){
					adapter.listproduct.add(temp);
				}
				afterDataChanged = new Runnable(){
					public void run() {
						holder.listview.setPullLoadMoreEnable(adapter.next_cursor_product >= 0, adapter.listproduct.size() > 0);
					}
				};
			}
			
			if(result != null && result instanceof Sharelist){
				if(idx == REQ_REFRESH.uniqueidx){
					adapter.listshare.clear();
					holder.listview.setRefreshTime(impl.getCurrentRefreshTimeLabel());
				}
				Sharelist temp = (Sharelist)result;
				if(temp != null && temp.getShares() != null && temp.getShares().size() > 0){
					adapter.listshare.add(temp);
				}
				afterDataChanged = new Runnable(){
					public void run() {
						holder.listview.setPullLoadMoreEnable(adapter.next_cursor_share >= 0, adapter.listshare.size() > 0);
					}
				};
			}
			
			if(result != null && result instanceof Activitylist){
				if(idx == REQ_REFRESH.uniqueidx){
					adapter.listactivity.clear();
					holder.listview.setRefreshTime(impl.getCurrentRefreshTimeLabel());
				}
				Activitylist temp = (Activitylist)result;
				if(temp != null && temp.getActivities() != null && temp.getActivities().size() > 0){
					adapter.listactivity.add(temp);
				}
				afterDataChanged = new Runnable(){
					public void run() {
						holder.listview.setPullLoadMoreEnable(adapter.next_cursor_activity >= 0, adapter.listactivity.size() > 0);
					}
				};
			}
			
			// A null result, as returned when there is no user id, turns load-more off and leaves
			// afterDataChanged null.
			if(result == null){
				holder.listview.setPullLoadMoreEnable(false, false);
			}
			
			// Both stop calls run for a refresh and for a load-more alike, so whichever indicator
			// is showing ends.
			adapter.inner_afterDataChanged(afterDataChanged);
			holder.listview.stopRefresh();
			holder.listview.stopLoadMore();
		}
		
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// An illegal-session error logs the user out, and the checks below still run, so a toast
		// can follow.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(impl);
		}
		// The cursor-end error returns before the toast and before any of the list state below is
		// touched.
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx){
			return ;
		}
		if(ex != null){
			ex.showToast(impl.getActivityk());
		}
		// Any other failure of a page request stops both indicators and turns load-more off;
		// failures of the other requests leave the list unchanged.
		if(idx == REQ_LOADMORE.uniqueidx || idx == REQ_REFRESH.uniqueidx){
			holder.listview.stopLoadMore();
			holder.listview.stopRefresh();
			holder.listview.setPullLoadMoreEnable(false, false);
		}
	}
	
}
