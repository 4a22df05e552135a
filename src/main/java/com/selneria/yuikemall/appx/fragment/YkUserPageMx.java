/*
 * Drives a user profile page: a pull-to-refresh list view backed by a YkUserPageAdapter with five
 * tabs (brand, activity, product, album, share). All loading goes through impl's async task runner
 * as one of three requests: user info, refresh and load-more. The background step builds a URL for
 * whichever tab is current, fetches it, stores that tab's next cursor in the adapter and marks the
 * tab loaded. The result step then appends the page to that tab's list and decides from the cursor
 * whether load-more stays enabled. onCreate must run before any other method, because it creates
 * the holder and the adapter that everything else reads.
 */
package com.selneria.yuikemall.appx.fragment;

import static com.selneria.yuikemall.SelneriaProtocol.mine;
import static com.selneria.yuikemall.engine.SelneriaApiConfig.defaultk;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;

import com.selneria.YkThread;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder.yuikemy_listview_fragment_ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl.BaseImplRefx;
import com.selneria.yuikemall.appx.BaseImpl.ReqConfig;
import com.selneria.yuikemall.appx.BasePhotoCtrl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.fragment.YkUserPageAdapter.MineListType;
import com.selneria.yuikemall.control.YkPullToRefreshListView.IXListViewListener;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaEngine.ReturnCode;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Activitylist;
import com.selneria.yuikemall.model.Albumlist;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Brandlist;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Productlist;
import com.selneria.yuikemall.model.Sharelist;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.share.YkUser;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Acts as its own network callback, tab-change callback, scroll listener and click listener, so
 * the list view, the adapter and the task runner all call back into this one instance.
 */
public class YkUserPageMx 
implements
	YuikemallAsyncTask.SelneriaNetworkCallback<Object>,
	YkUserPageAdapter.MineListTypeCallback,
	AbsListView.OnScrollListener,
	OnClickListener,
	UpdatePathbgInterface,
	BasePhotoCtrl
{
	/**
	 * Each request is told apart in the network callbacks only by comparing its uniqueidx with the
	 * incoming idx.
	 */
	private static final ReqConfig REQ_USERINFOv2 = new ReqConfig(1, 1);
	private static final ReqConfig REQ_REFRESH = new ReqConfig(2, 2);
	private static final ReqConfig REQ_LOADMORE = new ReqConfig(3, 2);
	
	/**
	 * Supplies the activity and starts the async tasks; set once in the constructor.
	 */
	private BaseImplRefx impl = null;
	/**
	 * Holds the per-tab page lists, cursors, loaded flags and the shown user; stays null until
	 * onCreate.
	 */
	private YkUserPageAdapter adapter = null;
	private yuikemy_listview_fragment_ViewHolder holder = null;
	public YkUserPageMx(BaseImplRefx impl) {
		this.impl = impl;
	}
	public final String getString(final int resId, final Object... formatArgs) {
		return this.impl.getActivityk().getString(resId, formatArgs);
	}

	@Override
	public void updatePathbg(boolean switchimage) {
		// Anonymous user types pass 0 instead of their own id; reads holder and adapter, so it
		// fails if called before onCreate.
		STATIC.updatePathbg(switchimage, holder.listview, "user", YkUser.isAnonyUserType(adapter.userinfo)?0:adapter.userinfo.getYk_user_id(), false);
		holder.listview.changeHeaderViewColor(R.color.white);
	}
	
	@Override
	public void updateBottomCompleatedTipx() {
		MineListType atype = adapter.getCurrentListType();
		if( atype==MineListType.Album ) {
		}
		
		if( atype==MineListType.Brand ) {
		}
		
		if( atype==MineListType.Product ) {
		}

		if( atype==MineListType.Share ) {
		}
			
		if( atype==MineListType.Activity ) {
		}
	}
	
	@Override
	public void onPhotoHide() {
		// Removes the background image while a photo is shown over the page; onPhotoShow below
		// restores it.
		holder.listview.setBackgroundPathSrc(null);
	}
	@Override
	public void onPhotoShow() {
		updatePathbg(false);
	}	
	public void onDestroy() {
		holder.listview.setBackgroundPathSrc(null);
	}
	/**
	 * Order matters: the adapter must exist and hold the user before it is attached, and the click
	 * and scroll listeners read the holder's views found just above.
	 */
	public void onCreate(final View rootview, User user, boolean show_mineempty) {
		holder = new yuikemy_listview_fragment_ViewHolder();
		holder.findView(rootview);
		adapter = new YkUserPageAdapter(impl.getActivityk(), impl, this, show_mineempty, this);
		adapter.userinfo.update(user);
		holder.listview.setAdapter(adapter);
		holder.listview.setViewGotop(holder.button_rbx, com.selneria.beautymall.R.drawable.selneria_button_gotop);
		
		holder.layout1.setOnClickListener(this);
		holder.layout2.setOnClickListener(this);
		holder.layout3.setOnClickListener(this);
		holder.layout4.setOnClickListener(this);
		holder.layout5.setOnClickListener(this);
		holder.listview.setOnScrollListener(this);
		
		// Load-more starts off and is only turned on once a page has returned a cursor of zero or
		// more.
		holder.listview.setPullLoadMoreEnable(false, false);
		holder.listview.setPullRefreshEnable(true);
		holder.listview.setXListViewListener(new IXListViewListener() {
			public void onRefresh() {
				// A pull-down re-fetches both the user info and the current tab's first page,
				// using the config returned by setRuntimekHandz; load-more below uses the plain
				// default config.
				impl.startYuikemallAsyncTask(REQ_USERINFOv2, YkUserPageMx.this, defaultk().setRuntimekHandz());
				impl.startYuikemallAsyncTask(REQ_REFRESH, YkUserPageMx.this, defaultk().setRuntimekHandz());
			}
			public void onLoadMore() {
				impl.startYuikemallAsyncTask(REQ_LOADMORE, YkUserPageMx.this, defaultk());
			}
		});
		updatePathbg(false);
	}
	
	/**
	 * Shows the brand badge only when brand is not the current tab. itemgroupholder can be null
	 * before the adapter has built its group row, hence the check.
	 */
	public void doBrandlike() {
		if( adapter.getCurrentListType() != MineListType.Brand ) {
			holder.mytoast1.setVisibility(View.VISIBLE);
			if( adapter.itemgroupholder!=null ) {
				adapter.itemgroupholder.mytoast1.setVisibility(View.VISIBLE);
			}
		}
	}
	public void doProductlike() {
		if( adapter.getCurrentListType() != MineListType.Product ) {
			holder.mytoast3.setVisibility(View.VISIBLE);
			if( adapter.itemgroupholder!=null ) {
				adapter.itemgroupholder.mytoast3.setVisibility(View.VISIBLE);
			}
		}
	}
	
	public void onClearValidata(boolean incurrent) {
	}
	
	/**
	 * Switches tabs, clears the badge and the static dot flag of the brand or product tab, then
	 * either fetches or restores load-more. Because the dot flags are static, clearing them
	 * affects every instance.
	 */
	@Override
	public void onMineListTypeChanged(MineListType atype) {
		adapter.setCurrentListType(atype);
		onClearValidata(false);
		adapter.inner_afterDataChangedClicked();
		if( adapter.getCurrentListType() == MineListType.Brand ) {
			holder.mytoast1.setVisibility(View.GONE);
			adapter.itemgroupholder.mytoast1.setVisibility(View.GONE);
			YkUserPageAdapter.itemgroup_dotbrand = false;
		}
		if( adapter.getCurrentListType() == MineListType.Product ) {
			holder.mytoast3.setVisibility(View.GONE);
			adapter.itemgroupholder.mytoast3.setVisibility(View.GONE);
			YkUserPageAdapter.itemgroup_dotbaby = false;
		}
		if( atype==MineListType.Album ) {
			// A cursor of 0 means this tab has not been fetched, so load-more is blocked until the
			// refresh returns. Otherwise load-more is on only for a cursor of zero or more with at
			// least one page; e.g. cursor -1 with one page gives (false, true).
			if( adapter.next_cursor_album == 0 ) {
				holder.listview.setPullLoadMoreEnable(false, false);
				impl.startYuikemallAsyncTask(REQ_REFRESH, YkUserPageMx.this, defaultk());
			} else {
				holder.listview.setPullLoadMoreEnable(adapter.next_cursor_album>=0, adapter.listalbum.size()>0);
			}
		}
		if( atype==MineListType.Brand ) {
			if( adapter.next_cursor_brand == 0 ) {
				holder.listview.setPullLoadMoreEnable(false, false);
				impl.startYuikemallAsyncTask(REQ_REFRESH, YkUserPageMx.this, defaultk());
			} else {
				holder.listview.setPullLoadMoreEnable(adapter.next_cursor_brand>=0, adapter.listbrand.size()>0);
			}
		}
		if( atype==MineListType.Product ) {
			if( adapter.next_cursor_product == 0 ) {
				holder.listview.setPullLoadMoreEnable(false, false);
				impl.startYuikemallAsyncTask(REQ_REFRESH, YkUserPageMx.this, defaultk());
			} else {
				holder.listview.setPullLoadMoreEnable(adapter.next_cursor_product>=0, adapter.listproduct.size()>0);
			}
		}
		if( atype==MineListType.Share ) {
			if( adapter.next_cursor_share == 0 ) {
				holder.listview.setPullLoadMoreEnable(false, false);
				impl.startYuikemallAsyncTask(REQ_REFRESH, YkUserPageMx.this, defaultk());
			} else {
				holder.listview.setPullLoadMoreEnable(adapter.next_cursor_share>=0, adapter.listshare.size()>0);
			}
		}
		if( atype==MineListType.Activity ) {
			if( adapter.next_cursor_activity == 0 ) {
				holder.listview.setPullLoadMoreEnable(false, false);
				impl.startYuikemallAsyncTask(REQ_REFRESH, YkUserPageMx.this, defaultk());
			} else {
				holder.listview.setPullLoadMoreEnable(adapter.next_cursor_activity>=0, adapter.listactivity.size()>0);
			}
		}
	}

	/**
	 * With resetOthertab, every tab except the current one gets its cursor zeroed, so switching to
	 * it later triggers a fresh fetch through onMineListTypeChanged.
	 */
	public void onCreateStartTask(final boolean notifyDataSetChanged, final boolean resetOthertab) {
		if( resetOthertab ) {
			MineListType atype = adapter.getCurrentListType();
			if(atype!=MineListType.Album) adapter.next_cursor_album=0L;
			if(atype!=MineListType.Brand) adapter.next_cursor_brand=0L;
			if(atype!=MineListType.Product) adapter.next_cursor_product=0L;
			if(atype!=MineListType.Share) adapter.next_cursor_share=0L;
			if(atype!=MineListType.Activity) adapter.next_cursor_activity=0L;
		}
		
		// The runnable is posted keyed by this instance's hash code and a tag. It queues the
		// user-info request before the list refresh.
		YkThread.postMainThreadCancelPre(new Runnable() {
			@Override
			public void run() {
				if( notifyDataSetChanged ) {
					adapter.inner_afterDataChanged();//重要
				}
				{
					impl.startYuikemallAsyncTask(REQ_USERINFOv2, YkUserPageMx.this, defaultk());
				}
				impl.startYuikemallAsyncTask(REQ_REFRESH, YkUserPageMx.this, defaultk());
			}
		}, YkUserPageMx.this.hashCode(), "onCreateStartTask");
	}
	/**
	 * Runs off the result step and mutates adapter state directly: user info is merged into
	 * adapter.userinfo, and the list branches rewrite the current tab's cursor and loaded flag.
	 * The tab is read from the adapter at the moment this runs.
	 */
	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg)
	throws SelneriaException {
		SelneriaModel model = null;
		if( idx == REQ_USERINFOv2.uniqueidx ) {
			// Without a positive user id there is nothing to fetch. A successful user-info fetch
			// also returns null, because model is never assigned in this branch.
			if( adapter.userinfo.getYk_user_id() <= 0 ) {
				return null;
			}
			String urlx = mine.buildupUserDetail(adapter.userinfo.getYk_user_id(), YkUser.getYkUserId());
			User User = (User) SelneriaEngine.old_getdata(urlx, netlock, apicfg, User.class);
			if( User == null )
			{
				return null;
			}
			YkUser.saveAgentId(User);
			adapter.userinfo.update(User);
		}
		else if(idx == REQ_REFRESH.uniqueidx || idx == REQ_LOADMORE.uniqueidx) {
			// Without a user id the current tab is still marked loaded, and a null result goes to
			// yuikenetwork_resultok, which disables load-more.
			if( adapter.userinfo.getYk_user_id() <= 0 ) {
				if(adapter.getCurrentListType()==MineListType.Album) adapter.isloaded_album=true;
				if(adapter.getCurrentListType()==MineListType.Brand) adapter.isloaded_brand=true;
				if(adapter.getCurrentListType()==MineListType.Product) adapter.isloaded_product=true;
				if(adapter.getCurrentListType()==MineListType.Share) adapter.isloaded_share=true;
				if(adapter.getCurrentListType()==MineListType.Activity) adapter.isloaded_activity=true;
				return null;
			}
			if( adapter.getCurrentListType() == MineListType.Album ) {
				String urlx;
				if( idx == REQ_REFRESH.uniqueidx ) {
					{
						// A refresh always restarts at cursor 0, whereas load-more reuses the
						// cursor stored by the previous page. For example, a refresh that gets a
						// next cursor of 40 makes the next load-more request cursor 40.
						adapter.next_cursor_album = 0L;
						urlx = mine.buildupUserHaveAlbumlist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_album, SelneriaProtocol.COUNT_SECTION);
					}
				}
				else {
					urlx = mine.buildupUserHaveAlbumlist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_album, SelneriaProtocol.COUNT_SECTION);
				}
				Albumlist albumlist = (Albumlist) SelneriaEngine.old_getdata(urlx, netlock, apicfg, Albumlist.class);
				model = albumlist;
				// The response's cursor replaces the stored one, and the tab is flagged loaded
				// only after the fetch.
				adapter.next_cursor_album = albumlist.getNext_cursor();
				adapter.isloaded_album=true;
			}
			else if( adapter.getCurrentListType() == MineListType.Brand ) {
				String urlx;
				if( idx == REQ_REFRESH.uniqueidx ) {
					{
						adapter.next_cursor_brand = 0L;
						urlx = mine.buildupUserHaveBrandlist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_brand, SelneriaProtocol.COUNT_SECTION);
					}
				}
				else {
					urlx = mine.buildupUserHaveBrandlist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_brand, SelneriaProtocol.COUNT_SECTION);
				}
				Brandlist brandlist = (Brandlist) SelneriaEngine.old_getdata(urlx, netlock, apicfg, Brandlist.class);
				model = brandlist;
				if( model != null && brandlist.getBrands() != null ) {
					for( Brand x : brandlist.getBrands() ) {
						// Copies each brand's like state into islike_bak, with a null is_like
						// counted as false.
						x.islike_bak = (x.getIs_like()==null)?(false):(x.getIs_like().booleanValue());
					}
				}
				adapter.next_cursor_brand = brandlist.getNext_cursor();
				adapter.isloaded_brand=true;
			}
			else if( adapter.getCurrentListType() == MineListType.Product ) {
				String urlx;
				if( idx == REQ_REFRESH.uniqueidx ) {
					{
						adapter.next_cursor_product = 0L;
						urlx = mine.buildupUserHaveProductlist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_product, SelneriaProtocol.COUNT_SECTION);
					}
				}
				else {
					urlx = mine.buildupUserHaveProductlist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_product, SelneriaProtocol.COUNT_SECTION);
				}
				Productlist productlist = (Productlist) SelneriaEngine.old_getdata(urlx, netlock, apicfg, Productlist.class);
				model = productlist;
				if( model != null && productlist.getProducts() != null ) {
					for( Product x : productlist.getProducts() ) {
						// Replaces a null is_like with false, so later reads of the product's like
						// state get a boolean.
						x.setIs_like((x.getIs_like()==null)?(false):(x.getIs_like().booleanValue()));
					}
				}
				adapter.next_cursor_product = productlist.getNext_cursor();
				adapter.isloaded_product=true;
			}
			else if( adapter.getCurrentListType() == MineListType.Share ) {
				String urlx;
				if( idx == REQ_REFRESH.uniqueidx ) {
					{
						adapter.next_cursor_share = 0L;
						urlx = mine.buildupUserHaveSharelist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_share, SelneriaProtocol.COUNT_SECTION);
					}
				}
				else {
					urlx = mine.buildupUserHaveSharelist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_share, SelneriaProtocol.COUNT_SECTION);
				}
				Sharelist sharelist = (Sharelist) SelneriaEngine.old_getdata(urlx, netlock, apicfg, Sharelist.class);
				model = sharelist;
				adapter.next_cursor_share = sharelist.getNext_cursor();
				adapter.isloaded_share=true;
			}
			else if( adapter.getCurrentListType() == MineListType.Activity ) {
				String urlx;
				if( idx == REQ_REFRESH.uniqueidx ) {
					{
						adapter.next_cursor_activity = 0L;
						urlx = mine.buildupUserHaveActivitylist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_activity, SelneriaProtocol.COUNT_SECTION);
					}
				}
				else {
					urlx = mine.buildupUserHaveActivitylist(adapter.userinfo.getYk_user_id(), adapter.next_cursor_activity, SelneriaProtocol.COUNT_SECTION);
				}
				Activitylist activitylist = (Activitylist) SelneriaEngine.old_getdata(urlx, netlock, apicfg, Activitylist.class);
				model = activitylist;
				adapter.next_cursor_activity = activitylist.getNext_cursor();
				adapter.isloaded_activity=true;
			}
		}
		return model;
	}

	/**
	 * Returns every tab to the unfetched state (cursor 0, no pages) and clears the user, then
	 * redraws.
	 */
	public void clearData() {
		adapter.next_cursor_album = 0L;
		adapter.next_cursor_brand = 0L;
		adapter.next_cursor_product = 0L;
		adapter.next_cursor_share = 0L;
		adapter.next_cursor_activity = 0L;
		
		adapter.userinfo.initclear();
		
		adapter.listalbum.clear();
		adapter.listbrand.clear();
		adapter.listproduct.clear();
		adapter.listshare.clear();
		adapter.listactivity.clear();
		adapter.inner_afterDataChanged();		
	}
	
	/**
	 * Only swaps the user id and redraws the background; no request is started here.
	 */
	public void updateYk_user_id(long yk_user_id) {
		adapter.userinfo.initclear();
		adapter.userinfo.setYk_user_id(yk_user_id);
		updatePathbg(false);
	}
	
	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		// The user info has already been merged in the background step, so a redraw is all that is
		// needed.
		if( idx == REQ_USERINFOv2.uniqueidx ) {
			adapter.only_notifyDataSetChanged();
		}
		if( idx == REQ_REFRESH.uniqueidx || idx == REQ_LOADMORE.uniqueidx ) 
		{
			// The result's class, not the current tab, decides which list is updated. The runnable
			// is handed to the adapter so load-more is recomputed after the adapter has applied
			// the change.
			Runnable afterDataChanged = null;
			if( result!=null && result instanceof Albumlist ) {
				if( idx == REQ_REFRESH.uniqueidx ) {
					// A refresh drops earlier pages and stamps the refresh time before the new
					// page is added.
					adapter.listalbum.clear();
					holder.listview.setRefreshTime(impl.getCurrentRefreshTimeLabel());
				}
				Albumlist temp = (Albumlist)result;
				if( temp!=null && temp.getAlbums()!=null && temp.getAlbums().size()>0 ) {
					// Each list holds whole pages rather than items, and an empty page is not
					// added, so size() counts non-empty pages.
					adapter.listalbum.add(temp);
				}
				afterDataChanged = new Runnable() {
					@Override
					public void run() {
						holder.listview.setPullLoadMoreEnable(adapter.next_cursor_album>=0, adapter.listalbum.size()>0);
					}
				};
			}
			if( result!=null && result instanceof Brandlist ) {
				if( idx == REQ_REFRESH.uniqueidx ) {
					adapter.listbrand.clear();
					holder.listview.setRefreshTime(impl.getCurrentRefreshTimeLabel());
				}
				Brandlist temp = (Brandlist)result;
				if( temp!=null && temp.getBrands()!=null && temp.getBrands().size()>0 ) {
					adapter.listbrand.add(temp);
				}
				afterDataChanged = new Runnable() {
					@Override
					public void run() {
						holder.listview.setPullLoadMoreEnable(adapter.next_cursor_brand>=0, adapter.listbrand.size()>0);
					}
				};
			}
			if( result!=null && result instanceof Productlist ) {
				if( idx == REQ_REFRESH.uniqueidx ) {
					adapter.listproduct.clear();
					holder.listview.setRefreshTime(impl.getCurrentRefreshTimeLabel());
				}
				Productlist temp = (Productlist)result;
				if( temp!=null && temp.getProducts()!=null && temp.getProducts().size()>0 ) {
					adapter.listproduct.add(temp);
				}
				afterDataChanged = new Runnable() {
					@Override
					public void run() {
						holder.listview.setPullLoadMoreEnable(adapter.next_cursor_product>=0, adapter.listproduct.size()>0);
					}
				};
			}
			if( result!=null && result instanceof Sharelist ) {
				if( idx == REQ_REFRESH.uniqueidx ) {
					adapter.listshare.clear();
					holder.listview.setRefreshTime(impl.getCurrentRefreshTimeLabel());
				}
				Sharelist temp = (Sharelist)result;
				if( temp!=null && temp.getShares()!=null && temp.getShares().size()>0 ) {
					adapter.listshare.add(temp);
				}
				afterDataChanged = new Runnable() {
					@Override
					public void run() {
						holder.listview.setPullLoadMoreEnable(adapter.next_cursor_share>=0, adapter.listshare.size()>0);
					}
				};
			}
			if( result!=null && result instanceof Activitylist ) {
				if( idx == REQ_REFRESH.uniqueidx ) {
					adapter.listactivity.clear();
					holder.listview.setRefreshTime(impl.getCurrentRefreshTimeLabel());
				}
				Activitylist temp = (Activitylist)result;
				if( temp!=null && temp.getActivities()!=null && temp.getActivities().size()>0 ) {
					adapter.listactivity.add(temp);
				}
				afterDataChanged = new Runnable() {
					@Override
					public void run() {
						holder.listview.setPullLoadMoreEnable(adapter.next_cursor_activity>=0, adapter.listactivity.size()>0);
					}
				};
			}
			// A null result (no user id, or an unmatched tab) turns load-more off.
			if( result==null ) {
				holder.listview.setPullLoadMoreEnable(false, false);
			}
			adapter.inner_afterDataChanged(afterDataChanged);
			// Both indicators are stopped whichever request finished, so a refresh and a load-more
			// never stay spinning.
			holder.listview.stopRefresh();
			holder.listview.stopLoadMore();
		}
	}
	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// An illegal-session code logs the user out before any other handling.
		if( ex!=null && ex.getErrorCode()==ReturnCode.session_illegal.value ) {
			YkUser.logout(impl);
		}
		// The cursor-end code is silent: no toast, and the indicators and load-more are left as
		// they are.
		if( ex!=null && ex.getErrorCode()==SelneriaException.ERRCODE_CURSOR_ENDx ) {
		} else {
			if( ex!=null ) {
				ex.showToast(impl.getActivityk());
			}
			// Only list requests reset the indicators; a failed user-info request leaves them
			// untouched.
			if( idx == REQ_LOADMORE.uniqueidx || idx == REQ_REFRESH.uniqueidx )
			{
				holder.listview.stopLoadMore();
				holder.listview.stopRefresh();
				holder.listview.setPullLoadMoreEnable(false, false);
			}
		}
	}
	@Override
	public void onClick(View v) {
		// The layouts map to tabs as 1 brand, 2 activity, 3 product, 4 album and 5 share; onScroll
		// relies on this same order.
		if( v==holder.layout1 ) {
			onMineListTypeChanged(MineListType.Brand);
		}
		if( v==holder.layout2 ) {
			onMineListTypeChanged(MineListType.Activity);
		}
		if( v==holder.layout3 ) {	
			onMineListTypeChanged(MineListType.Product);
		}
		if( v==holder.layout4 ) {	
			onMineListTypeChanged(MineListType.Album);
		}
		if( v==holder.layout5 ) {	
			onMineListTypeChanged(MineListType.Share);
		}
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Once the first visible row index passes 1 (e.g. 2), the title bar of tab buttons
		// appears; at 0 or 1 it is hidden.
		if( firstVisibleItem > 1 )
		{
			holder.layout_title.setVisibility(View.VISIBLE);
			// Both arrays must stay in the onClick order, so that index i pairs each layout with
			// its own tab when marking the selected one.
			MineListType[] lt = new MineListType[]{MineListType.Brand, MineListType.Activity, MineListType.Product, MineListType.Album, MineListType.Share};
			View[] views = new View[]{holder.layout1, holder.layout2, holder.layout3, holder.layout4, holder.layout5,};
			for( int i=0; (i<lt.length) && (i<views.length); i++ )
			{
				views[i].setSelected(lt[i] == adapter.getCurrentListType());
			}
		} else {
			holder.layout_title.setVisibility(View.GONE);
		}
	}
}
