/*
 * Screen listing the hot shares of one category, taken from the "sharecategory" intent extra. A
 * refresh request fetches from cursor 0, and a load-more request continues from the cursor the
 * server returned last. Results go into the adapter: a refresh replaces the rows and a load-more
 * appends them. Load-more stays enabled while the stored cursor is not negative. The header bubble
 * opens the share screen for signed-in users and the login screen otherwise.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YkSyncLikeCheckxCallback;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Share;
import com.selneria.yuikemall.model.ShareCategory;
import com.selneria.yuikemall.model.Sharelist;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class ShareCategoryDetailActivity extends BaseListViewActivity implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object> {
	/**
	 * Request descriptors; their uniqueidx values are compared against the idx passed to the
	 * callbacks to tell a refresh from a load-more.
	 */
	private static final BaseImpl.ReqConfig REQ_REFRESH = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_LOADMORE = new BaseImpl.ReqConfig(2, 1);
	
	private ThisAdapter adapter = null;
	private ShareCategory sharecategory = null;
	/**
	 * Cursor for the next page. It is reset to 0 on refresh and overwritten after each fetch; a
	 * negative value turns load-more off.
	 */
	private long next_cursor = 0;
	@Override
	protected ViewStateConfig getViewStateConfig() {
		ViewStateConfig cfg = new ViewStateConfig();
		cfg.xheadctrl_layout = ViewState.VISIBLE;
		cfg.xheadctrl_leftbutton = ViewState.VISIBLE;
		cfg.xheadctrl_textview_layout = ViewState.VISIBLE;
		cfg.xheadctrl_rightlayout_bubble  = ViewState.VISIBLE;
		return cfg;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The intent must carry a ShareCategory under this key, because its title and id are read
		// here and in every request.
		sharecategory = (ShareCategory) getIntent().getSerializableExtra("sharecategory");
		
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.xheadctrl_textview.setText(sharecategory.getTitle());
        holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
        holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
        holder.xheadctrl_righttext_bubble.setText("我要分享");

		// Load-more stays off until the first result arrives and its cursor is known.
		holder.listview.setPullLoadMoreEnable(false,false);
		holder.listview.setPullRefreshEnable(true);
		holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// A pull-to-refresh uses a different API config from the first load below.
				startYuikemallAsyncTask(REQ_REFRESH, ShareCategoryDetailActivity.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
			}
			@Override
			public void onLoadMore() {
				startYuikemallAsyncTask(REQ_LOADMORE, ShareCategoryDetailActivity.this, SelneriaApiConfig.defaultk());
			}
		});
		
		this.adapter = new ThisAdapter(this, this);
		holder.listview.setAdapter(adapter);
		
		startYuikemallAsyncTask(REQ_REFRESH, this, SelneriaApiConfig.defaultk());
	}
	@Override
	public void onClick(View v) {
		if (v == holder.xheadctrl_rightlayout_bubble) {
    		// Anonymous accounts count as not signed in and are sent to login, the same as
    		// unauthenticated users.
    		if (!YkUser.isAuthed() || YkUser.isAnonyUserType()) {
    			AppUtil.startActivity(this.getActivityk(), LoginReqActivity.class);
    		} else {
				AppUtil.startActivity(this, ProductShareActivity.class);
    		}
		}
	}
	@Override
	public Object yuikenetwork_background(final int idx, final Object param,final ReentrantLock netlock,final SelneriaApiConfig apicfg) throws SelneriaException {
		String url = null;
		if (idx == REQ_REFRESH.uniqueidx) {
			// Resetting before the URL is built makes a refresh always fetch the first page,
			// whatever cursor earlier pages left.
			next_cursor = 0;
			url = SelneriaProtocol.main.buildupShareHotlist(sharecategory.getId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
		} else {
			url = SelneriaProtocol.main.buildupShareHotlist(sharecategory.getId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
		}
		Sharelist alist = SelneriaEngine.old_getdata(url, netlock, apicfg, Sharelist.class);
		// Stored before the UI callback runs, so afterLayout in resultok sees this page's cursor.
		next_cursor = alist.getNext_cursor();
		// Starts the like-state sync for the shares just fetched; the last argument tells it
		// whether this page is a refresh.
		YkSyncLikeCheckxCallback.startYuikemallAsyncTask(this, adapter, alist.getShares(), idx == REQ_REFRESH.uniqueidx);
		return alist;
	}
	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param,SelneriaApiConfig apicfg) {
		// Both indicators are stopped whichever request finished, since only one of them is
		// running.
		holder.listview.stopLoadMore();
		holder.listview.stopRefresh();
		
		Runnable afterLayout = new Runnable() {
			@Override
			public void run() {
				// The runnable goes to the adapter with the new data; it turns load-more on while
				// a next page exists (cursor 0 or more) and off otherwise.
				holder.listview.setPullLoadMoreEnable(next_cursor >= 0 , true);
			}
		};
		
		if (idx == REQ_REFRESH.uniqueidx) {
			adapter.setDatalist((Sharelist)result, afterLayout);
			holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
		} else {
			adapter.appendDatalist((Sharelist)result, afterLayout);
		}
	}
	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException exception,Object param, SelneriaApiConfig apicfg) {
		// An invalid-session error signs the user out before the usual failure handling.
		if (exception != null && exception.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
			YkUser.logout(this);
		}
		// The end-of-cursor error is silent: the list and load-more state stay as they were. Any
		// other error shows a toast, stops both indicators and turns load-more off.
		if (exception == null || exception.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx) {
			exception.showToast(this);
			holder.listview.stopLoadMore();
			holder.listview.stopRefresh();
			holder.listview.setPullLoadMoreEnable(false,false);
		}
	}
	
	@Override
	protected YkTaskType loadPhotoTaskTypeLevel() {
		return YkTaskType.Detail;
	}
	/**
	 * List adapter for share rows. Rows carry view tags that tell the click handler whether the
	 * row body or its like button was tapped.
	 */
	private class ThisAdapter extends YkBaseAdapter<Sharelist> implements View.OnClickListener {
		private static final int TYPE_LAYOUT = 1;
		private static final int TYPE_LIKE = 2;
		@Override
		public void mainthread_updateDataList(ArrayList<Sharelist> alistsrc,ArrayList<LineData> alistline) {
			// Flattens every fetched page into one line per share. Shares without a product are
			// left out, so every row has a product to show and to like.
			for (Sharelist alist : alistsrc) {
				ArrayList<Share> list = alist.getShares();
				if (list != null) {
					for (Share item : list) {
						if (item.getProduct() != null) {
							alistline.add(new LineData(0, item));
						}
					}
				}
			}
		}
		public ThisAdapter(Context context, BaseImpl.BaseImplRefx impl) {
			super(context, impl);
			inner_afterInit();
		}
		@Override
		protected View getView(int position, int dataType, LineData linedata, View convertView, ViewGroup parent) {
			convertView = ViewHolder.selneria_item_share_product_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.selneria_item_share_product_ViewHolder holder = (ViewHolder.selneria_item_share_product_ViewHolder) convertView.getTag();
			final Share share = (Share) linedata.data;
			Product product = share.getProduct();
			// An empty Product stands in for a missing one, so the bindings below need no null
			// checks.
			product = product == null ? new Product() : product;

			loadPhoto(YkFileCacheType.Businiss, holder.image_head, share.getUser_image_url());
			holder.text_username.setText(share.getUser_name());
			// The created time is multiplied by 1000L, a long literal, to turn seconds into
			// milliseconds without int overflow.
			holder.text_datetime.setText(DateTimeUtil.formatCommonDateTime_noyear(share.getCreated_time() * 1000L));
			loadPhoto(YkFileCacheType.Businiss, holder.image_product_image, product.getTaobao_pic_url());
			holder.text_product_title.setText(treatTaobaoTitle(product.getTaobao_title()));
			holder.text_item_info.setText(share.getContent());
			holder.text_likecnt.setText(product.getLikes_count()+"");
	        holder.image_visitcnt.setImageResource(R.drawable.selneria_item_icon_discusscnt);
			holder.text_visitcnt.setText(product.getComments_count()+"");
			if (product.getBrand() != null) {
				holder.text_brand.setText(treatBrandTitles(product.getBrand().getTitle()));
			} else {
				holder.text_brand.setText(treatBrandTitles(null));
			}
			
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, share);
			// The row body carries the share, and the like button carries the product; onClick
			// reads the type tag to tell them apart.
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_LAYOUT);
			holder.rootlayout.setOnClickListener(this);
			
			holder.image_product_like.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_LIKE);
			holder.image_product_like.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, product);
			holder.image_product_like.setOnClickListener(this);
			if (product.getIs_like()) {
				holder.image_product_like.setImageResource(R.drawable.selneria_item_button_liked);
			} else {
				holder.image_product_like.setImageResource(R.drawable.selneria_item_button_like);
			}
			
			return convertView;
		}
		@Override
		public void onClick(View v) {
			// Every view wired to this listener gets a type tag in getView, so the unboxing always
			// has a value here.
			int type = (Integer) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
			if (type == TYPE_LAYOUT) {
				Share sharedata = (Share) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				Product product = sharedata.getProduct();
				// Opens the product detail screen with the share's product wrapped under the key
				// the detail screen reads.
				AppUtil.startActivity(impl.getActivityk(), ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY", new ProductDetailPackObj(product));
			}
			if (type == TYPE_LIKE) {
				final Product product = (Product) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				// The like is flipped before syncing so the call sees the new state. If
				// doSelneriaSyncIslike refuses, it is flipped back so the model matches the unchanged
				// icon.
				product.setIs_like(!product.getIs_like());

				final YkImageView ykUserlike = (YkImageView) v;
				if (doSelneriaSyncIslike(product, YkFileCacheType.Businiss)) {
					if (product.getIs_like()) {
						ykUserlike.setImageResource(R.drawable.selneria_item_button_liked);
					} else {
						ykUserlike.setImageResource(R.drawable.selneria_item_button_like);
					}
				} else {
					product.setIs_like(!product.getIs_like());
				}
			}
		}
	}
}
