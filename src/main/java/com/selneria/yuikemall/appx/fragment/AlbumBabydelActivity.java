/*
 * Shows the products of one album passed in the intent as a pull-to-refresh grid of three per row,
 * lets the user tick products and deletes the ticked ones from the album over the network.
 * onCreate reads the album, attaches the adapter and starts a refresh. yuikenetwork_background
 * fetches a Productlist page, updating next_cursor and displayscale, and yuikenetwork_resultok
 * hands the page to the adapter, whose mainthread_updateDataList rebuilds the rows, recounts
 * selections and shows or hides the delete bubble. For removal, the background step collects the
 * ticked products from the adapter and sends their ids, which travel on the result so the success
 * path can drop the same products locally.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.selneria.Systemx;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.BaseApplication;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.DisplayScale;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Productlist;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public class AlbumBabydelActivity extends BaseListViewActivity
		implements
			YkPullToRefreshListView.IXListViewListener,
			YuikemallAsyncTask.SelneriaNetworkCallback<Object>,
			BaseApplication.MsgHandleListener,
			View.OnClickListener {

	
	
	/**
	 * Each request kind has its own ReqConfig, and the callbacks compare idx with uniqueidx to
	 * tell refresh, load-more and removal apart.
	 */
	private static final BaseImpl.ReqConfig REQ_REFRESH = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_LOADMORE = new BaseImpl.ReqConfig(2, 1);
	
	private static final BaseImpl.ReqConfig REQ_DOREMOVE = new BaseImpl.ReqConfig(3, 1);
	
	private Album album = null;
	
	private ThisAdapter adapter = null;

	/**
	 * Set to 0 before a refresh and taken from each response; a negative value keeps load-more
	 * disabled, which ends paging.
	 */
	private long next_cursor = 0;
	
	private final DisplayScale displayscale = new DisplayScale();
	
	
	@Override
	protected ViewStateConfig getViewStateConfig() {
		ViewStateConfig config = new ViewStateConfig();
		config.xheadctrl_layout = ViewState.VISIBLE;
		config.xheadctrl_textview_layout = ViewState.VISIBLE;
		config.xfootctrl_layout = ViewState.GONE;
		config.button_rt = ViewState.GONE;
		config.button_rb = ViewState.GONE;
		config.button_lt = ViewState.GONE;
		return config;
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		holder.listview.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);
		
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_textview.setText(R.string.albumbaby_delete_title);
		holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
		holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
		holder.xheadctrl_righttext_bubble.setText("删除");
		
		// Load-more stays off until the first page arrives; the runnable in yuikenetwork_resultok
		// turns it back on.
		holder.listview.setPullLoadMoreEnable(false, false);
		holder.listview.setPullRefreshEnable(true);
		holder.listview.setXListViewListener(this);
		
		album = (Album) getIntent().getSerializableExtra("album");
		// Without an album the activity finishes before the adapter exists, because the request
		// and adapter code both dereference album and adapter.
		if (album == null) {
			finish();
			return;
		}
		
		adapter = new ThisAdapter(this, this);
		holder.listview.setAdapter(adapter);
		
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);

		// Clears the listener set just above, so the bubble stays hidden and inert until a product
		// is ticked.
		upDeleteButton(0);
		
		startYuikemallAsyncTask(REQ_REFRESH, this, SelneriaApiConfig.defaultk());
	}
	
	
	/**
	 * i is the number of ticked products. At zero or below the listener is removed as well as the
	 * view hidden, so a removal cannot be started from an invisible button; INVISIBLE keeps the
	 * header layout unchanged.
	 */
	private void upDeleteButton(int i) {
		if (i <= 0) {
			holder.xheadctrl_rightlayout_bubble.setOnClickListener(null);
			holder.xheadctrl_rightlayout_bubble.setVisibility(View.INVISIBLE);
		}
		else {
			holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
			holder.xheadctrl_rightlayout_bubble.setVisibility(View.VISIBLE);
		}
	}

	
	
	@Override
	public void onClick(View v) {
		if (v == holder.xheadctrl_rightlayout_bubble) {
			startYuikemallAsyncTask(REQ_DOREMOVE, this, SelneriaApiConfig.defaultk());
		}
	}

	
	
	
	
	@Override
	public void handleSelneriaMessage(Message msg) {
		super.handleSelneriaMessage(msg);
		
		// Any of these message codes triggers a full reload from the first page.
		if (Systemx.isInArray(msg.what, 10000, 10002, 10001)) {
			startYuikemallAsyncTask(REQ_REFRESH, this, SelneriaApiConfig.defaultk());
		}
	}
	
	
	@Override
	public void onRefresh() {
		startYuikemallAsyncTask(REQ_REFRESH, this, SelneriaApiConfig.defaultk().setRuntimekHandz());
	}

	@Override
	public void onLoadMore() {
		startYuikemallAsyncTask(REQ_LOADMORE, this, SelneriaApiConfig.defaultk());
	}
	
	
	
	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		Object result = null;
		
		// When nothing is ticked the result is null and no request is sent; yuikenetwork_resultok
		// turns that null into the no-selection toast.
		if (idx == REQ_DOREMOVE.uniqueidx) {
			ArrayList<Product> toRemove = new ArrayList<Product>();
			ArrayList<Long> taobao_num_iids = new ArrayList<Long>();
			Iterator<Productlist> iterator = adapter.getDataIterator();
			while (iterator.hasNext()) {
				Productlist objectlist = iterator.next();
				if (objectlist != null && objectlist.getProducts() != null) {
					for (Product productx : objectlist.getProducts()) {
						if (productx.forui_isSelected) {
							toRemove.add(productx);
							taobao_num_iids.add(Long.valueOf(productx.getTaobao_num_iid()));
						}
					}
				}
			}
			if (toRemove.size() <= 0) {
				result = null;
			}
			else {
				String urlx = SelneriaProtocol.album.buildupAlbumProductRemove(this.album.getId(), taobao_num_iids);
				SelneriaEngine.JsonReturn jsonret = new SelneriaEngine.JsonReturn();
				result = jsonret;
				// The id list rides on the result so the success handler removes exactly the
				// products that were sent.
				jsonret.object_bak = taobao_num_iids; //稍后在_resultok中用到的数据
				SelneriaEngine.old_getdata(urlx, netlock, apicfg, jsonret);
			}
		}
		else {
			String urlx = null;
			// A refresh restarts from cursor 0, while load-more continues from the cursor the
			// previous response returned.
			if (idx == REQ_REFRESH.uniqueidx) {
				next_cursor = 0;
				urlx = SelneriaProtocol.main.buildupAlbumProductlist(album.getId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
			}
			if (idx == REQ_LOADMORE.uniqueidx) {
				urlx = SelneriaProtocol.main.buildupAlbumProductlist(album.getId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
			}
			Productlist ret = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Productlist.class);
			// Written here on the background side and read later by the runnable built in
			// yuikenetwork_resultok.
			next_cursor = ret.getNext_cursor();
			displayscale.update(ret.getDisplay_scale());
			result = ret; 
		}
		
		return result;
	}

	@Override
	public void yuikenetwork_resultok(final int idx, final Object result, Object param, SelneriaApiConfig apicfg) {
		
		if (idx == REQ_DOREMOVE.uniqueidx) {
			
			if (result == null) {
				Toastk.makeText(this, R.string.albumbaby_no_selected_tip, Toast.LENGTH_SHORT).show();
			}
			else {
				SelneriaEngine.JsonReturn jsonret = (SelneriaEngine.JsonReturn) result;
				if (jsonret.old_isSuccessed()) {
					Toastk.makeText(this, R.string.albumbaby_delete_ok, Toast.LENGTH_SHORT).show();
					ArrayList<Long> taobao_num_iids = (ArrayList<Long>) jsonret.object_bak;
					adapter.toRemove(taobao_num_iids);
				}
				else {
					Toastk.makeText(this, R.string.albumbaby_delete_fail, Toast.LENGTH_SHORT).show();
				}
			}
		}
		else {
			holder.listview.stopRefresh();
			holder.listview.stopLoadMore();
	
			
			// Handed to the adapter with the new page. For example, a response cursor of -1 leaves
			// load-more disabled, while 0 or more enables it.
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					holder.listview.setPullLoadMoreEnable(next_cursor >= 0, true);
				}
			};
			if (idx == REQ_REFRESH.uniqueidx) {
				adapter.setDatalist(((Productlist) result), runnable);
				holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
			}
			if (idx == REQ_LOADMORE.uniqueidx) {
				adapter.appendDatalist(((Productlist) result), runnable);
			}
		}
	}

	
	@Override
	public void yuikenetwork_resultfailed(final int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {

		// An invalid session logs the user out before any toast is shown.
		if (ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(this);
		}
		
		// errors with this code get no toast
		if (ex == null || ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx) {
			if (ex != null) {
				ex.showToast(this);
			}
			
			// Only list requests reset the refresh and load-more indicators and turn load-more
			// off; a failed removal gets just the exception toast.
			if (idx == REQ_LOADMORE.uniqueidx || idx == REQ_REFRESH.uniqueidx) {
				holder.listview.stopLoadMore();
				holder.listview.stopRefresh();
				holder.listview.setPullLoadMoreEnable(false, false);
			}
		}
	}

	
	
	
	
	
	/**
	 * Turns the loaded pages into list rows: a single tip row followed by product rows of up to
	 * three, each slot toggling that product's selection.
	 */
	private class ThisAdapter extends YkBaseAdapter<Productlist> implements View.OnClickListener {
		
		private static final int ITEM_VIEW_TYPE_DATA = 1;
		private static final int ITEM_VIEW_TYPE_COUNT = 2;
		private static final int ITEM_VIEW_TYPE_TIPMSG = 0;
		
		/**
		 * Recounted from the products on every rebuild and then adjusted by single clicks, so it
		 * follows the forui_isSelected flags.
		 */
		private int selectedCount = 0;

		
		
		public ThisAdapter(Context context, BaseImpl.BaseImplRefx implRefx) {
			super(context, implRefx, ITEM_VIEW_TYPE_COUNT);
			inner_afterInit();
		}

		
		/**
		 * Walks each page's product list backwards so that removing index i does not shift an
		 * unvisited element into i, then calls inner_afterDataChanged once after the whole pass.
		 */
		public void toRemove(ArrayList<Long> taobao_num_iids) {
			if (taobao_num_iids == null || taobao_num_iids.isEmpty()) {
				return;
			}
			
			for (Iterator<Productlist> iterator = getDataIterator(); iterator.hasNext();) {
				Productlist objectlist = iterator.next();
				ArrayList<Product> products = objectlist.getProducts();
				if (products != null) {
					for (int i = products.size() - 1; i >= 0; i--) {
						Product productx = products.get(i);
						if (taobao_num_iids.contains(productx.getTaobao_num_iid())) {
							products.remove(i);
						}
					}
				}
			}
			inner_afterDataChanged();
		}
		
		
		@Override
		public void mainthread_updateDataList(ArrayList<Productlist> alistsrc, ArrayList<LineData> alistline) {
			
			// The tip row always comes first, so product rows start at list position 1.
			alistline.add(new LineData(ITEM_VIEW_TYPE_TIPMSG, null));
			LineData lastlinedata = null;
			Product[] lastdata = null;
			selectedCount = 0;
			
			for (Productlist alistx : alistsrc) {
				
				if (alistx != null && alistx.getProducts() != null) {
					ArrayList<Product> alist = alistx.getProducts();


					int colcnt = 3; 
					
					for (Product p : alist) {
						if (p != null && p.forui_isSelected) {
							selectedCount++;
						}
					}
					
					// A page's products continue the previous page's short last row before new
					// rows begin. Example: page one has 4 products, giving rows [a,b,c] and [d];
					// page two [e,f,g,h,i] extends that row to [d,e] and then [d,e,f], and then
					// starts a new row [g,h,i].
					for (int i = 0;; i += colcnt) {
						
						if (i >= alist.size()) break;
						
						if (lastdata != null && lastdata.length < colcnt) {
							// fill the previous incomplete row first, then continue with the next item
							Product[] data = new Product[lastdata.length + 1];
							System.arraycopy(lastdata, 0, data, 0, lastdata.length);
							data[data.length - 1] = alist.get(i);
							lastdata = data;
							lastlinedata.data = data;
							// Subtracting colcnt-1 here and adding colcnt in the loop header moves
							// i forward by exactly one item while a carried-over row is being
							// filled.
							i -= colcnt-1;
						}
						else {
							// The last row of a page is cut to the items that remain, e.g. 5
							// products with i=3 give a row of 2.
							Product[] data = new Product[Math.min(colcnt, alist.size() - i)];
							for (int iz = 0; iz < data.length; iz++) {
								data[iz] = alist.get(i+iz);
							}
							
							lastlinedata = new LineData(ITEM_VIEW_TYPE_DATA, data);
							lastdata = data;
							alistline.add(lastlinedata);
						}
					}
				}
			}
			
			// Runs after all pages are counted, so the bubble matches the ticks that survived the
			// rebuild.
			upDeleteButton(selectedCount);
		}

		@Override
		public View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
			
			if (type == ITEM_VIEW_TYPE_TIPMSG) {
				convertView = ViewHolder.selneria_albumbaby_tipmsg_ViewHolder.checkCreateView(inflater, convertView, parent);
			}
			else if (type == ITEM_VIEW_TYPE_DATA) {
				convertView = ViewHolder.selneria_albumbaby_imgitem_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_albumbaby_imgitem_ViewHolder holder = (ViewHolder.selneria_albumbaby_imgitem_ViewHolder) convertView.getTag();


				Product[] data = (Product[])linedata.data;
				// All three slots are always bound; slots past the row's length are cleared rather
				// than keeping data from a recycled view.
				checksetData(holder.image_logo, holder.text_title, holder.image_check, holder.layout1, data, 0);
				checksetData(holder.layout2_image_logo, holder.layout2_text_title, holder.layout2_image_check, holder.layout2, data, 1);
				checksetData(holder.layout3_image_logo, holder.layout3_text_title, holder.layout3_image_check, holder.layout3, data, 2);
			}
			
			return convertView;
		}
		
		/**
		 * Fills one slot from data[index]. An empty slot loses its click listener and check mark,
		 * and its logo becomes INVISIBLE so the row keeps its three-column spacing.
		 */
		private void checksetData(YkImageView logo, YkTextView title, YkImageView check, View layout, Product[] data, int index) {
			if (data != null && data.length > index) {
				Product product = data[index];
				loadPhoto(YkFileCacheType.Businiss, logo, product.getTaobao_pic_url());
				title.setText(treatTaobaoTitle(product.getTaobao_title()));
				
				layout.setOnClickListener(this);
				// The product and its check view ride on the slot's tags, so the shared onClick
				// knows which item was tapped without a position lookup.
				layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, product);
				layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2, check);
				if (product.forui_isSelected) {
					check.setVisibility(View.VISIBLE);
				}
				else {
					check.setVisibility(View.GONE);
				}
				
				logo.setVisibility(View.VISIBLE);
			}
			else {
				loadPhotoClear(logo);
				title.setText(null);
				
				layout.setOnClickListener(null);
				check.setVisibility(View.GONE);
				
				logo.setVisibility(View.INVISIBLE);
			}
		}

		@Override
		public void onClick(View v) {
			Product product = (Product) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			YkImageView check = (YkImageView) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key2);
			
			// The flag lives on the Product object itself, so the tick survives row rebuilds and
			// is what the removal step reads when it collects ids.
			product.forui_isSelected = !product.forui_isSelected;
			
			if (product.forui_isSelected) {
				check.setVisibility(View.VISIBLE);
				// The count moves by one per click instead of being recounted, and the bubble
				// appears when it rises from 0 to 1 and hides when it returns to 0.
				upDeleteButton(++selectedCount);
			}
			else {
				check.setVisibility(View.GONE);
				upDeleteButton(--selectedCount);
			}
		}
	}

}
