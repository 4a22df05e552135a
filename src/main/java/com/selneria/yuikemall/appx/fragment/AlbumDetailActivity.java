/*
 * Shows one album as a waterfall of product cells, with a header of owner, date and counts, and a
 * row of users who liked it. onCreate reads the album and the ismine flag from the intent, fills
 * the header and starts the product refresh, the like-state query (other users' albums only) and
 * the like-user query. The product fetch builds its URL from next_cursor, stores the cursor and
 * display scale from the response, and turns each product into a WaterfallCellInfo.
 * yuikenetwork_resultok then picks the handling by request index. next_cursor is shared by the
 * fetch and the result handling: refresh resets it to 0, each response overwrites it, and a
 * negative value ends paging.
 */
package com.selneria.yuikemall.appx.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.selneria.Systemx;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.BaseApplication;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.activity.MyShareActionk;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YkSyncConstant;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.DisplayScale;
import com.selneria.yuikemall.model.LikeQueryRes;
import com.selneria.yuikemall.model.Produck;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductLimitDiscount;
import com.selneria.yuikemall.model.Productlist;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.Userlist;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One instance serves as the click listener, the network callback and the message listener, so all
 * three kinds of event reach the same album, holder and cursor state.
 */
public class AlbumDetailActivity extends BaseWaterfallActivity implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object>, BaseApplication.MsgHandleListener {

	@Override
	protected int getLayoutRootId() {
		return R.layout.selneria_album_activity;
	}

	/**
	 * Stays null until onCreate binds it; every handler below dereferences it, so none may run
	 * before onCreate.
	 */
	private ViewHolder.selneria_album_activity_ViewHolder holder = null;

	private Album album = null;
	private boolean ismine = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		flag_onCreate_requestWindowFeature = false;
		onCreateMeizuConfig();
		super.onCreate(savedInstanceState);
		// Callers must pass a serializable Album under the key album, since later lines read it
		// without a null check.
		album = (Album) getIntent().getSerializableExtra("album");
		// Defaults to false; when true, the first footer button edits instead of liking, the
		// like-state query is skipped and the empty-album prompt can appear.
		ismine = Boolean.valueOf(getIntent().getBooleanExtra("ismine", false));

		holder = new ViewHolder.selneria_album_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		if (ismine) {
			holder.xfootctrl_button1.setImageResource(R.drawable.selneria_nav_button_edit);
		} else {
			holder.xfootctrl_button1.setImageResource(R.drawable.selneria_nav_button_like);
		}
		holder.xfootctrl_button2.setImageResource(R.drawable.selneria_nav_button_share);
		holder.xfootctrl_layout3.setVisibility(View.GONE);
		holder.xfootctrl_layout4.setVisibility(View.GONE);

		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.xfootctrl_button1.setOnClickListener(this);
		holder.xfootctrl_button2.setOnClickListener(this);

		holder.xheadctrl_textview.setText(album.getTitle());
		
		
		holder.text_brand.setText(R.string.maintb_home_Everyone_likes);
		loadPhoto(YkFileCacheType.Businiss, holder.image_head, album.getUser_image_url());
		holder.text_user.setText(album.getUser_name());
		// created_time is in seconds and is widened to long before the multiply, so 1,500,000,000
		// seconds becomes 1,500,000,000,000 ms without overflowing int.
		holder.text_datetime.setText(DateTimeUtil.formatCommonDateTime_noyear(((long)(album.getCreated_time()))*1000));
		// Concatenating with an empty string turns the count into text; passing the int itself
		// would select TextView.setText(int), which treats it as a resource id.
		holder.text_likecnt.setText(""+album.getLikes_count());
		holder.text_visitcnt.setText(""+album.getVisits_count());
		
		doSelneriaSyncVisitcnt(album);
		
		holder.rootscroll.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);

		holder.image_likecnt.setVisibility(View.INVISIBLE);
		holder.image_visitcnt.setVisibility(View.INVISIBLE);
		holder.text_likecnt.setVisibility(View.INVISIBLE);
		holder.text_visitcnt.setVisibility(View.INVISIBLE);
		
		// The like-user row starts empty until the REQ_LIKEUSERS result arrives in
		// yuikenetwork_resultok.
		setUserlist(null, true);
		
		this.startYuikemallAsyncTask(REQ_REFRESH_auto, this, SelneriaApiConfig.defaultk());
		// Own albums show the edit button, so their like state is never queried.
		if (!ismine) {
			this.startYuikemallAsyncTask(YkSyncConstant.REQ_ISLIKE, this, SelneriaApiConfig.defaultk());
		}
		this.startYuikemallAsyncTask(YkSyncConstant.REQ_LIKEUSERS, this, SelneriaApiConfig.defaultk());
		
		// On isMeizuPhone devices the footer is hidden and collapsed to zero height, and the field
		// is nulled, so any later use of holder.xfootctrl_layout must allow null; the options menu
		// carries these actions instead.
		if (isMeizuPhone) {
			holder.xfootctrl_layout.setVisibility(View.INVISIBLE);
			holder.xfootctrl_layout.getLayoutParams().height = 0;
			holder.xfootctrl_layout = null;
		}
	}
	
	/**
	 * Keeps the like state in album.islike_bak and like_MenuItem_value, so a state that arrives
	 * before the menu exists is applied when refreshTabIcon later captures the item. For own
	 * albums the button is set back to the edit image, so it never shows the like state.
	 */
	private void tagIslikeButton(boolean islike) {
		album.islike_bak = islike;
		
		YkImageView likebutton = holder.xfootctrl_button1;
		likebutton.setImageResource(islike ? R.drawable.selneria_nav_button_liked : R.drawable.selneria_nav_button_like); 
		
		like_MenuItem_value = islike;
		if (ismine) {
			holder.xfootctrl_button1.setImageResource(R.drawable.selneria_nav_button_edit);
		} else {
			if (like_MenuItem != null) {
				like_MenuItem.setIcon(like_MenuItem_value ? R.drawable.ic_tab_liked : R.drawable.ic_tab_like);
				like_MenuItem.setTitle(R.string.like);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Only isMeizuPhone devices get the album tab menu; other devices keep the base menu.
		if (!isMeizuPhone) {
			return super.onCreateOptionsMenu(menu);
		}
		
		this.getMenuInflater().inflate(R.menu.selneria_tab_menu_album, menu);
		
		return true;
	}

	/**
	 * Menu picks reuse onClick with the footer buttons, so they behave like footer taps.
	 * invalidateOptionsMenu, which needs Honeycomb, makes onPrepareOptionsMenu run again and
	 * refresh the like icon.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (!isMeizuPhone) {
			return super.onOptionsItemSelected(item);
		}
		
		if (item.getGroupId() == R.id.tab_group) {
			switch (item.getItemId()) {
			case R.id.tab_menu_edit:
				onClick(holder.xfootctrl_button1);
				break;
			case R.id.tab_menu_share:
				onClick(holder.xfootctrl_button2);
				break;
			}
			invalidateOptionsMenu();
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Runs each time the menu is prepared, so the like icon follows the latest stored state.
		int cnt = menu.size();
		for (int i=0; i<cnt; i++) {
			MenuItem item = menu.getItem(i);
			refreshTabIcon(item);
		}
		
		return super.onPrepareOptionsMenu(menu);
	}
	
	/**
	 * Captured by refreshTabIcon and null until the menu has been prepared once; tagIslikeButton
	 * skips it while null.
	 */
	private MenuItem like_MenuItem = null;
	private boolean like_MenuItem_value = false;
	
	/**
	 * The tab_menu_edit item is the one that takes the like icon and title, and it is reapplied
	 * from the stored value each time.
	 */
	private void refreshTabIcon(MenuItem item) {
		if (item.getGroupId() == R.id.tab_group) {
			switch (item.getItemId()) {
			case R.id.tab_menu_edit:
				like_MenuItem = item;
				tagIslikeButton(this.like_MenuItem_value);
				break;
			}
		}
	}

	/**
	 * Callbacks tell requests apart only by uniqueidx; a user pull and an automatic refresh are
	 * handled the same, except that the user refresh is the only one started from onReleaseFresh.
	 */
	private final static BaseImpl.ReqConfig REQ_REFRESH_user = new BaseImpl.ReqConfig(1, 1);
	private final static BaseImpl.ReqConfig REQ_REFRESH_auto = new BaseImpl.ReqConfig(3, 1);
	private final static BaseImpl.ReqConfig REQ_LOADMORE = new BaseImpl.ReqConfig(2, 1);

	/**
	 * A negative value means no further page: load-more is turned off, and the empty prompt is
	 * checked only then.
	 */
	private long next_cursor = 0;
	
	/**
	 * Updated from each product-list response and passed to setWallx on a refresh.
	 */
	private final DisplayScale displayscale = new DisplayScale();
	
	@Override
	public Object yuikenetwork_background(int idx, Object param,
			ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		
		// Like requests go to the base reqlike_req with type album and this album's id, using the
		// default API config rather than apicfg.
		if (reqlike_islike(idx)) {
			return super.reqlike_req(idx, "album", album.getId(), netlock, SelneriaApiConfig.defaultk());
		}

		String urlx = null;

		if (idx == REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx) {
			// A refresh resets the cursor so the list restarts from the first page; load-more
			// below reuses the cursor stored from the previous response.
			next_cursor = 0;
			urlx = SelneriaProtocol.main.buildupAlbumProductlist(album.getId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
		}
		if (idx == REQ_LOADMORE.uniqueidx) {
			urlx = SelneriaProtocol.main.buildupAlbumProductlist(album.getId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
		}
		Productlist ret = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Productlist.class);
		// Stored before the cells are built, so the result handler can read it to enable or end
		// load-more.
		next_cursor = ret.getNext_cursor();
		
		displayscale.update(ret.getDisplay_scale());
		
		ArrayList<Waterfallv2.WaterfallCellInfo> rlist = new ArrayList<Waterfallv2.WaterfallCellInfo>();
		Waterfallv2.WaterfallCellInfo cellinfo;
		// A response with no product list yields an empty cell list rather than an error.
		if (ret.getProducts() != null) {
			for (Product product : ret.getProducts()) {
				String smallpic = product.getTaobao_pic_url();
				String small_price = product.getMoney_symbol()+product.getPriceSmall();
				Produck product_bak = new Produck(ret.getAction_type(), product);
				cellinfo = new Waterfallv2.WaterfallCellInfo(product_bak, small_price, null);

				rlist.add(cellinfo);

				if (product == null) {
					continue;
				}

				// show the discount corner only while the limited discount is running
				ProductLimitDiscount limit_discount = product.getLimit_discount();
				// Times are compared in seconds with inclusive bounds: with start 100 and end 200
				// the corner shows at 200 but not at 201.
				long current = System.currentTimeMillis() / 1000;
				if (limit_discount != null
						&& limit_discount.getStart_time() <= current
						&& current <= limit_discount.getEnd_time()) {
					String discount = limit_discount.getEconomize_money_rate();

					// The saving-rate string is passed to the cell as given, with no formatting.
					cellinfo.discountCorner = discount;
				}
			}
		}
		return rlist;
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex,
			Object param, SelneriaApiConfig apicfg) {
		// An invalid-session error logs the current user out before any other handling.
		if (ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(this);
		}
		// The cursor-end code is handled silently; any other error shows a toast, and for product
		// requests it turns off load-more and stops both spinners so the list does not stay in a
		// loading state.
		if (ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {
			
		}
		else {
			ex.showToast(this);
			if (!reqlike_islike(idx)) {
				holder.rootscroll.setPullLoadMoreEnable(false, false, getWallxSize());
				holder.rootscroll.stopRefresh();
				holder.rootscroll.stopLoadMore();
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		// Like-type results go on only when non-null; results of other requests always go on.
		if (!reqlike_islike(idx) || result != null) {
			if(idx == YkSyncConstant.REQ_ISLIKE.uniqueidx) {
				LikeQueryRes islike = (LikeQueryRes) result;
				tagIslikeButton(islike.getIs_like());
			}
			else if (idx == YkSyncConstant.REQ_LIKEUSERS.uniqueidx) {
				Userlist userlist = (Userlist) result;
				setUserlist(userlist, true);
			}
			else if (!reqlike_islike(idx)) {
				if (idx == REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx) {
					// A refresh replaces column 0 with the new cells, while load-more appends to
					// it.
					setWallx(0, (ArrayList<Waterfallv2.WaterfallCellInfo>) result, displayscale);
					holder.rootscroll.setRefreshTime(this.getCurrentRefreshTimeLabel());
				}
				if (idx == REQ_LOADMORE.uniqueidx) {
					appendWallx(0, (ArrayList<Waterfallv2.WaterfallCellInfo>) result);
				}
				// Load-more stays enabled while next_cursor is 0 or more.
				holder.rootscroll.setPullLoadMoreEnable(next_cursor >= 0, true, getWallxSize());
				holder.rootscroll.stopRefresh();
				holder.rootscroll.stopLoadMore();
				holder.rootscroll.setCompletedTip(getString(R.string.xlistview_footer_hint_loadend_waterfall_album));
				if (idx == REQ_REFRESH_user.uniqueidx) {
				}
				// The empty prompt can appear only on the owner's album, after the last page, and
				// only when no cell was loaded; tapping it is handled first in onClick.
				if (next_cursor < 0 && ismine) {
					if (this.getWallxSize() <= 0) {
						holder.image_empty.setVisibility(View.VISIBLE);
						holder.image_empty.setOnClickListener(this);
						holder.empty_album_detail1.setText("这张专辑好空啊，挑选一些宝贝\n让它充实起来吧！");
						holder.empty_album_detail2.setText("去看看最新最热的宝贝！");
					} else {
						holder.image_empty.setVisibility(View.GONE);
						holder.image_empty.setOnClickListener(null);
						holder.empty_album_detail1.setText(null);
						holder.empty_album_detail2.setText(null);
					}
				}
			}
		}
	}
	
	/**
	 * Tag values set on avatar views, which onClick reads to tell a liker's avatar from the
	 * more-likers entry.
	 */
	private static final int TYPE_USER_HEADER = 10;
	private static final int TYPE_USER_MORE = 11;
	
	@Override
	public void notifyDataSetChanged(Userlist userlist) {
		ArrayList<User> new_like_users = userlist == null ? null : userlist.getUsers();
		// Eight avatar slots, indexes 0 to 7, each get the same list and a limit of 8.
		STATIC.checksetData(holder.image_user1,YkFileCacheType.Businiss, new_like_users,0,8,this,TYPE_USER_HEADER,TYPE_USER_MORE,this);
		STATIC.checksetData(holder.image_user2,YkFileCacheType.Businiss, new_like_users,1,8,this,TYPE_USER_HEADER,TYPE_USER_MORE,this);
		STATIC.checksetData(holder.image_user3,YkFileCacheType.Businiss, new_like_users,2,8,this,TYPE_USER_HEADER,TYPE_USER_MORE,this);
		STATIC.checksetData(holder.image_user4,YkFileCacheType.Businiss, new_like_users,3,8,this,TYPE_USER_HEADER,TYPE_USER_MORE,this);
		STATIC.checksetData(holder.image_user5,YkFileCacheType.Businiss, new_like_users,4,8,this,TYPE_USER_HEADER,TYPE_USER_MORE,this);
		STATIC.checksetData(holder.image_user6,YkFileCacheType.Businiss, new_like_users,5,8,this,TYPE_USER_HEADER,TYPE_USER_MORE,this);
		STATIC.checksetData(holder.image_user7,YkFileCacheType.Businiss, new_like_users,6,8,this,TYPE_USER_HEADER,TYPE_USER_MORE,this);
		STATIC.checksetData(holder.image_user8,YkFileCacheType.Businiss, new_like_users,7,8,this,TYPE_USER_HEADER,TYPE_USER_MORE,this);
		// The row and its separator show only for a non-empty list; a null or empty list hides
		// them and shows the empty separator.
		if(new_like_users != null && new_like_users.size() > 0) {
			holder.userhead_list.setVisibility(View.VISIBLE);
			
			holder.selneria_page_bg_specialine.setVisibility(View.VISIBLE);
			holder.selneria_page_bg_specialine_empty.setVisibility(View.GONE);
			holder.item_bottomx.setVisibility(View.VISIBLE);
		}
		else {
			holder.userhead_list.setVisibility(View.GONE);
			
			holder.selneria_page_bg_specialine.setVisibility(View.GONE);
			holder.selneria_page_bg_specialine_empty.setVisibility(View.VISIBLE);
			holder.item_bottomx.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		// Checks run in order: the empty prompt, tagged avatar views, then the footer buttons;
		// views without a type tag skip to the button checks.
		if (view == holder.image_empty) {
			// Opens the main screen on the home tab and closes this page.
			AppUtil.startActivity(this, YuikemallActivity.class, "tab", "home", "index", 0);
			this.finish();
			return;
		}
		
		//头像点击
		Integer typex = (Integer) view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
		if (typex != null) {
			if (typex.intValue() == TYPE_USER_HEADER) {
				User user = (User) view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				AppUtil.startActivity(this, YkUserPageActivity.class, "user", user);
				return;
			}
			else if (typex.intValue() == TYPE_USER_MORE) {
				// Passes the album's likes_count as totalcnt along with the object type and id.
				AppUtil.startActivity(this, TheylikeActivity.class, "object_type", "album", "object_id", album.getId(), "totalcnt", album.getLikes_count());
				return;
			}
		}
		
		if (view == holder.xfootctrl_button1) {
			if (ismine) {
				// Opens the album editor with iscreate false, so the existing album is edited.
				AppUtil.startActivity(this, AlbumRefactActivity.class, "album", album, "iscreate", false);
			} else {
				// The like state flips first and flips back if doSelneriaSyncIslike returns false, so
				// the button and the like-user list change only when the sync call accepts it.
				album.islike_bak = !album.islike_bak;
				if (doSelneriaSyncIslike(album, YkFileCacheType.Businiss)) {
					tagIslikeButton(album.islike_bak);
					if (album.islike_bak) {
						tryInsertLikeUser(YkUser.getUser(), true);
					} else {
						tryRemoveLikeUser(YkUser.getUser(), true);
					}
				} else {
					album.islike_bak = !album.islike_bak;
				}
			}
		}
		else if (view == holder.xfootctrl_button2) {
			// Opens the share dialog built from this album.
			SelneriaAlertDialogk.showAlert(this, this, new MyShareActionk(this).setData(album, YkFileCacheType.Businiss), false);
		}
	}

	/**
	 * Pull-to-refresh repeats the three requests from onCreate, using the user refresh index.
	 */
	@Override
	public void onReleaseFresh(WaterfallScrollView scrollview) {
		this.startYuikemallAsyncTask(REQ_REFRESH_user, this, SelneriaApiConfig.defaultk());
		if (!ismine) {
			this.startYuikemallAsyncTask(YkSyncConstant.REQ_ISLIKE, this, SelneriaApiConfig.defaultk());
		}
		this.startYuikemallAsyncTask(YkSyncConstant.REQ_LIKEUSERS, this, SelneriaApiConfig.defaultk());
	}

	@Override
	public void onReleaseLoadMore(WaterfallScrollView scrollview) {
		// Pages on from the stored next_cursor.
		this.startYuikemallAsyncTask(REQ_LOADMORE, this, SelneriaApiConfig.defaultk());
	}

	@Override
	public void onWallPictureClicked(Waterfallv2.WaterfallCellInfo photoinfo, Waterfallv2 waterfall) {
		String urlx = SelneriaProtocol.main.buildupAlbumProductlist(album.getId(), 13825622953L, SelneriaProtocol.COUNT_SECTION);
		AppUtil.startActivity(this, ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY", new ProductDetailPackProductlist(this.getWallProductlist(), photoinfo.product_bak, next_cursor, urlx));
	}
	
	@Override
	public void handleSelneriaMessage(Message message) {
		super.handleSelneriaMessage(message);
		// The base handler runs first; then 10001 reloads the list and 10002 may close the page.
		if (Systemx.isInArray(message.what, 10000, 10002, 10001)) {
			if (message.what == 10000) {
			}
			if (message.what == 10001) {
				// Restarts from cursor 0 via the automatic refresh and puts the scroll view into
				// its loading state.
				this.startYuikemallAsyncTask(REQ_REFRESH_auto, this, SelneriaApiConfig.defaultk());
				holder.rootscroll.setView_loading();
			}
			if (message.what == 10002) {
				// close this page when the message concerns the shown album
				Album that = (Album) message.obj;
				if (that.getId() == album.getId()) {
					this.finish();
				}
			}
		}
	}
	
	/**
	 * Reports YkTaskType.Detail as this activity's photo task level to the base class.
	 */
	@Override
	protected YkTaskType loadPhotoTaskTypeLevel() {
		return YkTaskType.Detail;
	}
}
