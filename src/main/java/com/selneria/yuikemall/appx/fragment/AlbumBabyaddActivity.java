/*
 * Lets the user pick one of their albums and add the product passed in the "product" extra to it.
 * onCreate closes the screen at once if that extra is missing; otherwise it sets up the header
 * buttons, wires pull-to-refresh and load-more, and starts the first load. yuikenetwork_background
 * fetches album-list pages by cursor or sends the add request, and yuikenetwork_resultok feeds the
 * pages into ThisAdapter or reports the add result. The confirm button copies the adapter's
 * selected album into the album field, which the add request then reads. Messages 10000, 10001 and
 * 10002 reload the list from the first page.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Systemx;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.BaseApplication;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Albumlist;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class AlbumBabyaddActivity extends BaseListViewActivity implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object>, BaseApplication.MsgHandleListener{
	/**
	 * The callbacks tell the three request kinds apart only by uniqueidx.
	 */
	private static final BaseImpl.ReqConfig REQ_REFRESH = new BaseImpl.ReqConfig(1,1), REQ_LOADMORE = new BaseImpl.ReqConfig(2,1), REQ_DOBABYADD = new BaseImpl.ReqConfig(3,2);
	
	/**
	 * Cursor for the next album page. It is set to 0 on refresh and replaced by each response, and
	 * load-more stays enabled only while it is zero or more.
	 */
	private long next_cursor = 0L;
	private ThisAdapter adapter = null;
	private Product product = null;
	
	@Override
	protected ViewStateConfig getViewStateConfig() {
		ViewStateConfig vsc = new ViewStateConfig();
		vsc.xheadctrl_layout = ViewState.VISIBLE;
		vsc.xheadctrl_leftlayout_bubble = ViewState.VISIBLE;
		vsc.xheadctrl_textview_layout = ViewState.VISIBLE;
		vsc.xheadctrl_rightlayout_bubble = ViewState.VISIBLE;
		return vsc;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		product = (Product) getIntent().getSerializableExtra("product");
		if(product == null){
			finish();
		}
		else{
			holder.xheadctrl_textview.setText(R.string.albumadd_title);
			holder.xheadctrl_leftlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
			holder.xheadctrl_lefttext_bubble.setText("关闭");
			holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
			holder.xheadctrl_righttext_bubble.setText("确定");
			
			holder.xheadctrl_leftlayout_bubble.setOnClickListener(mBackListener);
			holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
			
			holder.listview.setPullRefreshEnable(true);
			// Load-more starts disabled; the first list result decides whether to enable it.
			holder.listview.setPullLoadMoreEnable(false, false);
			holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
				@Override
				public void onRefresh() {
					startYuikemallAsyncTask(REQ_REFRESH, AlbumBabyaddActivity.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
				}
				@Override
				public void onLoadMore() {
					startYuikemallAsyncTask(REQ_LOADMORE, AlbumBabyaddActivity.this, SelneriaApiConfig.defaultk());
				}
			});
			adapter = new ThisAdapter(this, this, product);
			holder.listview.setAdapter(adapter);

			startYuikemallAsyncTask(REQ_REFRESH, this, SelneriaApiConfig.defaultk());
		}
	}
	
	@Override
	public void handleSelneriaMessage(Message msg) {
		super.handleSelneriaMessage(msg);
		// Any of the three message codes restarts the list from the first page.
		if(Systemx.isInArray(Integer.valueOf(msg.what), Integer.valueOf(10000), Integer.valueOf(10002), Integer.valueOf(10001))){
			startYuikemallAsyncTask(REQ_REFRESH, this, SelneriaApiConfig.defaultk());
		}
	}

	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		Object result = null;

		// Both list requests build the same URL from next_cursor; refresh only zeroes the cursor
		// first.
		if(idx == REQ_REFRESH.uniqueidx || idx == REQ_LOADMORE.uniqueidx){
			String url = null;
			if(idx == REQ_REFRESH.uniqueidx){
				next_cursor = 0L;
				url = SelneriaProtocol.mine.buildupUserHaveAlbumlist(YkUser.getYkUserId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
			}
			else{
				url = SelneriaProtocol.mine.buildupUserHaveAlbumlist(YkUser.getYkUserId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
			}
			Albumlist albumlist = SelneriaEngine.old_getdata(url, netlock, apicfg, Albumlist.class);
			// The cursor from the response drives the load-more enable check in
			// yuikenetwork_resultok.
			next_cursor = albumlist.getNext_cursor();
			
			result = albumlist;
		}
		
		if(idx == REQ_DOBABYADD.uniqueidx){
			// Reads the album field, which onClick set before starting this request.
			String url = SelneriaProtocol.album.buildupAlbumProductAdd(album.getId(), product.getTaobao_num_iid());
			SelneriaEngine.JsonReturn jr = new SelneriaEngine.JsonReturn();
			SelneriaEngine.old_getdata(url, netlock, apicfg, jr);
			result = jr;
		}
		
		return result;
	}
	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		if(idx == REQ_DOBABYADD.uniqueidx){
			SelneriaEngine.JsonReturn jsonret = (SelneriaEngine.JsonReturn) result;
			// On success the screen closes. On failure it stays open with the selection intact, so
			// the user can try again.
			if(jsonret.old_isSuccessed()){
				Toastk.makeText(this, R.string.albumadd_ok, 0).show();
				finish();
			}
			else{
				Toastk.makeText(this, R.string.albumadd_fail, 0).show();
			}
		}
		
		if(idx == REQ_REFRESH.uniqueidx || idx == REQ_LOADMORE.uniqueidx){
			// Both indicators are stopped, whichever gesture started the request.
			holder.listview.stopRefresh();
			holder.listview.stopLoadMore();
			
			// Passed to the adapter along with the data. When run, it enables load-more only while
			// next_cursor is zero or more.
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					holder.listview.setPullLoadMoreEnable(next_cursor >= 0, true);
				}
			};
			
			if(idx == REQ_REFRESH.uniqueidx){
				adapter.setDatalist((Albumlist)result, runnable);
				holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
			}
			else{
				adapter.appendDatalist((Albumlist)result, runnable);
			}
		}
	}
	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// An illegal-session error logs the user out before the other handling below.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){YkUser.logout(this);}
		
		// A cursor-end error skips everything below. Any other failure, or a null exception, shows
		// the exception's toast if there is one and resets state for the request kind.
		if(ex == null || ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx){
			if(ex != null) ex.showToast(this);
			
			if(idx == REQ_REFRESH.uniqueidx || idx == REQ_LOADMORE.uniqueidx){
				holder.listview.stopLoadMore();
				holder.listview.stopRefresh();
				// After a failed list load, load-more stays off until a later result turns it back
				// on.
				holder.listview.setPullLoadMoreEnable(false, false);
			}
			
			if(idx == REQ_DOBABYADD.uniqueidx){
				Toastk.makeText(this, R.string.albumadd_fail, 0).show();
			}
		}
	}

	/**
	 * The album chosen when confirm was tapped; it is read by the background add request.
	 */
	private Album album = null;
	@Override
	public void onClick(View v) {
		if(v == holder.xheadctrl_rightlayout_bubble){
			// Null means no album is selected, so only the selection toast is shown.
			album = adapter.getLastAlbum();
			if(album == null){
				Toastk.makeText(this, R.string.albumadd_selected_tip, 0).show();
			}
			else{
				startYuikemallAsyncTask(REQ_DOBABYADD, this, SelneriaApiConfig.defaultk());
			}
		}
	}
	
	/**
	 * Rows are a header showing the product's picture and title, then a create-album row, then one
	 * row per album across every loaded page. The adapter keeps at most one album selected at a
	 * time.
	 */
	private class ThisAdapter extends YkBaseAdapter<Albumlist> implements View.OnClickListener{
		private static final int ITEM_VIEW_TYPE_CREATE = 1;
		private static final int ITEM_VIEW_TYPE_ALBUM = 2;
		private static final int ITEM_VIEW_TYPE_TEXT = 0;
		/**
		 * The count is 3 because the row kinds are 0 to 2.
		 */
		private static final int ITEM_VIEW_TYPE_COUNT = ITEM_VIEW_TYPE_ALBUM + 1;
		
		private Product product = null;
		/**
		 * Track the selected album and its check icon, so that selecting another album can clear
		 * them.
		 */
		private Album last_album = null;
		private YkImageView last_imageview = null;
		
		public ThisAdapter(Context context, BaseImpl.BaseImplRefx impl, Product product) {
			super(context, impl, ITEM_VIEW_TYPE_COUNT);
			
			this.product = product;
			
			inner_afterInit();
		}

		@Override
		public void mainthread_updateDataList(ArrayList<Albumlist> alistsrc, ArrayList<LineData> alistline) {
			// The header and create rows always come first, even with no albums; for example, two
			// pages of three albums give eight rows.
			alistline.add(new LineData(ITEM_VIEW_TYPE_TEXT, null));
			
			alistline.add(new LineData(ITEM_VIEW_TYPE_CREATE, null));
			
			for(Albumlist list : alistsrc){
				// Pages whose album list is null add no rows.
				if(list.getAlbums() != null){
					for(Album album : list.getAlbums()){
						alistline.add(new LineData(ITEM_VIEW_TYPE_ALBUM, album));
					}
				}
			}
		}

		@Override
		public View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
			// Starts as convertView; whichever branch matches replaces it.
			View v = convertView;
			
			if(type == ITEM_VIEW_TYPE_TEXT){
				v = ViewHolder.selneria_albumadd_xinfo_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_albumadd_xinfo_ViewHolder holder = (ViewHolder.selneria_albumadd_xinfo_ViewHolder) v.getTag();
				loadPhoto(YkFileCacheType.Businiss, holder.image_logo, product.getTaobao_pic_url());
				holder.text_title.setText(treatTaobaoTitle(product.getTaobao_title()));
			}
			if(type == ITEM_VIEW_TYPE_CREATE){
				v = ViewHolder.selneria_albumadd_titleitem_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_albumadd_titleitem_ViewHolder holder = (ViewHolder.selneria_albumadd_titleitem_ViewHolder) v.getTag();
				holder.image_create.setText("创建新专辑");
				holder.image_create.setOnClickListener(this);
				holder.image_create.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_CREATE);
			}
			if(type == ITEM_VIEW_TYPE_ALBUM){
				v = ViewHolder.selneria_albumadd_albumitem_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_albumadd_albumitem_ViewHolder holder = (ViewHolder.selneria_albumadd_albumitem_ViewHolder) v.getTag();
				
				final Album album = (Album)linedata.data;
				holder.text_title.setText(album.getTitle());
				// The icon follows forui_isSelected, which is stored on the model, so the
				// selection survives row recycling and reloads of the same objects.
				if(album.forui_isSelected){
					holder.image_check.setImageResource(R.drawable.selneria_albumadd_selected);
				}
				else{
					holder.image_check.setImageResource(R.drawable.selneria_albumadd_unselected);
				}
				
				holder.rootlayout.setOnClickListener(this);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, album);
				// The album, its icon and the row kind are stored so onClick can act without
				// looking up the position.
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2, holder.image_check);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, type);
			}
			
			return v;
		}
		
		public Album getLastAlbum(){
			return last_album;
		}

		@Override
		public void onClick(View v) {
			// Every view bound to this listener sets the type tag, so the unboxing here assumes it
			// is present.
			int type = (Integer) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
			if(type == ITEM_VIEW_TYPE_CREATE){
				AppUtil.startActivity(impl.getActivityk(), AlbumRefactActivity.class, "iscreate", Boolean.TRUE);
			}
			if(type == ITEM_VIEW_TYPE_ALBUM){
				Album album = (Album) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				YkImageView imagecheck = (YkImageView) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2);
				
				// Each tap flips the selection of the tapped album.
				album.forui_isSelected = !album.forui_isSelected;
				
				if(album.forui_isSelected){
					imagecheck.setImageResource(R.drawable.selneria_albumadd_selected);
					
					// Selecting a different album clears the previous album's flag, so only one
					// album stays selected.
					if(last_album != null && last_album != album){
						last_album.forui_isSelected = false;
						// A recycled row may now be showing the newly selected album through the
						// same icon view. Resetting it here would wrongly show that album as
						// unselected.
						if(last_imageview != imagecheck){
							last_imageview.setImageResource(R.drawable.selneria_albumadd_unselected);
						}
					}
					
					last_album = album;
					last_imageview = imagecheck;
				}
				else{
					imagecheck.setImageResource(R.drawable.selneria_albumadd_unselected);
					
					// Deselecting the currently tracked album clears the tracking, so getLastAlbum
					// returns null.
					if(last_album != null && last_album == album){
						last_album = null;
						last_imageview = null;
					}
				}
			}
		}
	}
	
}
