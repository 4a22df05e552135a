/*
 * Shows the current user's products as a paged list from which one can be picked for sharing.
 * onCreate sets up the header and list, then starts a refresh request. yuikenetwork_background
 * builds the request URL from next_cursor, fetches a Productlist and stores the server's next
 * cursor. yuikenetwork_resultok hands the page to the adapter, which replaces or appends it and
 * rebuilds one flat list of a title row, date header rows and product rows. Tapping a product row
 * opens an alert holding a share action for that product.
 */
package com.selneria.yuikemall.appx.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.activity.MyShareActionk;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.DisplayScale;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Productlist;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.locks.ReentrantLock;

public class ProductShareActivity extends BaseListViewActivity implements YuikemallAsyncTask.SelneriaNetworkCallback<Productlist> {
	
	/**
	 * Only uniqueidx of these configs is read here, to tell a refresh from a load-more in the
	 * network callbacks.
	 */
	private static final BaseImpl.ReqConfig REQ_REFRESH = new BaseImpl.ReqConfig(1, 1);
	private static final BaseImpl.ReqConfig REQ_LOADMORE = new BaseImpl.ReqConfig(2, 1);
	private ThisAdapter adapter = null;
	/**
	 * Zero asks for the first page; after each fetch it holds the cursor the server returned, and
	 * a negative value keeps load-more disabled.
	 */
	private long next_cursor = 0;
	/**
	 * Overwritten from the display scale of every fetched page.
	 */
	private final DisplayScale displayscale = new DisplayScale();
	
	@Override
	protected ViewStateConfig getViewStateConfig() {
		ViewStateConfig config = new ViewStateConfig();
		config.xheadctrl_layout = ViewState.VISIBLE;
		config.xheadctrl_leftlayout_bubble = ViewState.VISIBLE;
		config.xheadctrl_textview_layout = ViewState.VISIBLE;
		return config;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		holder.xheadctrl_textview.setText(R.string.pshare_title);
		holder.xheadctrl_leftlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
		holder.xheadctrl_leftlayout_bubble.setOnClickListener(mBackListener);
		holder.xheadctrl_lefttext_bubble.setText("关闭");
		
		// Pull-to-refresh stays off, and load-more stays off until the first page arrives and
		// yuikenetwork_resultok turns it on.
		holder.listview.setPullRefreshEnable(false);
		holder.listview.setPullLoadMoreEnable(false, false);
		holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener(){

			@Override
			public void onRefresh() {
				startYuikemallAsyncTask(REQ_REFRESH, ProductShareActivity.this, SelneriaApiConfig.defaultk().setRuntimekHandz());
			}

			@Override
			public void onLoadMore() {
				startYuikemallAsyncTask(REQ_LOADMORE, ProductShareActivity.this, SelneriaApiConfig.defaultk());
			}});
		
		adapter = new ThisAdapter(this, this);
		holder.listview.setAdapter(adapter);
		
		// The first load uses REQ_REFRESH, so the cursor is reset to zero and the adapter's list
		// is replaced rather than appended to.
		startYuikemallAsyncTask(REQ_REFRESH, this, SelneriaApiConfig.defaultk());
	}

	@Override
	public Productlist yuikenetwork_background(int idx, Object param,
			ReentrantLock netlock, SelneriaApiConfig apicfg)
			throws SelneriaException {
		String url;
		// A refresh restarts from cursor zero, while a load-more continues from the cursor saved
		// by the previous fetch; apart from the cursor, both branches build the same URL.
		if(idx == REQ_REFRESH.uniqueidx){
			next_cursor = 0;
			url = SelneriaProtocol.mine.buildupUserHaveProductlist(YkUser.getYkUserId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
		}
		else{
			url = SelneriaProtocol.mine.buildupUserHaveProductlist(YkUser.getYkUserId(), next_cursor, SelneriaProtocol.COUNT_SECTION);
		}
		Productlist plist = SelneriaEngine.old_getdata(url, netlock, apicfg, Productlist.class);
		// The cursor is saved here, before the result callback runs, so afterDataChanged reads the
		// value from this page.
		next_cursor = plist.getNext_cursor();
		displayscale.update(plist.getDisplay_scale());
		return plist;
	}

	@Override
	public void yuikenetwork_resultok(int idx, Productlist result,
			Object param, SelneriaApiConfig apicfg) {
		// Both indicators are stopped because either kind of request may be the one that just
		// finished.
		holder.listview.stopLoadMore();
		holder.listview.stopRefresh();
		
		Runnable afterDataChanged = new Runnable(){
			@Override
			public void run() {
				// Load-more is re-enabled only while the cursor is non-negative; for example, a
				// returned cursor of -1 leaves it switched off.
				holder.listview.setPullLoadMoreEnable(next_cursor >= 0, true);
			}};
		
		if(idx == REQ_REFRESH.uniqueidx){
			holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
			adapter.setDatalist(result, afterDataChanged);
		}
		else{
			adapter.appendDatalist(result, afterDataChanged);
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex,
			Object param, SelneriaApiConfig apicfg) {
		// An illegal session logs the user out, and the code below still shows the error toast.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
	        YkUser.logout(this);
		}
		// The cursor-end error is taken as a quiet end of the list: no toast, and the indicators
		// and load-more are left as they are. A null exception still stops both indicators and
		// disables load-more.
		if(ex == null || ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx){
			if(ex != null){
				ex.showToast(this);
			}
			holder.listview.stopLoadMore();
			holder.listview.stopRefresh();
			holder.listview.setPullLoadMoreEnable(false, false);
		}
	}
	
	private static class ThisAdapter extends YkBaseAdapter<Productlist> implements View.OnClickListener{

		private static final int ITEM_VIEW_TYPE_TITLE = 0;
		private static final int ITEM_VIEW_TYPE_DATE = 1;
		private static final int ITEM_VIEW_TYPE_PRODUCT = 2;
		private static final int ITEM_VIEW_TYPE_COUNT = 3;
		
		public ThisAdapter(Context context, BaseImpl.BaseImplRefx impl) {
			super(context, impl, ITEM_VIEW_TYPE_COUNT);
			inner_afterInit();
		}
		
		@Override
		protected void mainthread_updateDataList(ArrayList<Productlist> sourceList, ArrayList<LineData> lineList) {
			// The title row always comes first, even when no products were loaded.
			lineList.add(new LineData(ITEM_VIEW_TYPE_TITLE, null));
			
			// DAY_OF_YEAR is never -1, so the first product always gets a date row. For products
			// added on 3 March, 3 March and 5 March the rows are title, date, product, product,
			// date, product.
			int last_day = -1;
			for(Productlist plist : sourceList){
				// Pages that are null or have no product array add no rows.
				if(plist == null || plist.getProducts() == null) continue;
				for(Product product : plist.getProducts()){
					Calendar date = product.getCalendar(product.getAdded_time());
					int day = date.get(Calendar.DAY_OF_YEAR);
					if(day != last_day){
						last_day = day;
						lineList.add(new LineData(ITEM_VIEW_TYPE_DATE, date));
					}
					lineList.add(new LineData(ITEM_VIEW_TYPE_PRODUCT, product));
				}
			}
		}
		
		@Override
		protected View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
			if(ITEM_VIEW_TYPE_TITLE == type){
				convertView = ViewHolder.selneria_theylike_titleitem_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_theylike_titleitem_ViewHolder holder = (ViewHolder.selneria_theylike_titleitem_ViewHolder)convertView.getTag();
				holder.text_title.setText(R.string.pshare_message);
			}
			if(ITEM_VIEW_TYPE_DATE == type){
				convertView = ViewHolder.yuikemy_date_item_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.yuikemy_date_item_ViewHolder holder = (ViewHolder.yuikemy_date_item_ViewHolder)convertView.getTag();
				if(linedata.data != null){
					Calendar cal = (Calendar)linedata.data;
					int day = cal.get(Calendar.DAY_OF_MONTH);
					// Calendar.MONTH counts from zero, so one is added to show the calendar month.
					int month = cal.get(Calendar.MONTH) + 1;
					holder.textview_month.setText(month + "月");
					holder.textview_day.setText("" + day);
				}
				else{
					// Placeholder text is shown when the date row carries no Calendar.
					holder.textview_month.setText("?月");
					holder.textview_day.setText("??");
				}
			}
			if(ITEM_VIEW_TYPE_PRODUCT == type){
				convertView = ViewHolder.yuikemy_product_item_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.yuikemy_product_item_ViewHolder holder = (ViewHolder.yuikemy_product_item_ViewHolder)convertView.getTag();
				// The like and visit count icons are hidden in this list.
				holder.image_likecnt.setVisibility(View.INVISIBLE);
				holder.image_visitcnt.setVisibility(View.INVISIBLE);
				Product data = (Product)linedata.data;
				loadPhoto(YkFileCacheType.Businiss, holder.image_logo, data.getTaobao_pic_url());
				// added_time is in seconds; multiplying by 1000L turns it into milliseconds, in
				// long arithmetic so the result cannot overflow an int.
				holder.text_datetime.setText(DateTimeUtil.formatStringDisplay_timego(data.getAdded_time() * 1000L));
				holder.text_desc.setText(treatTaobaoTitle(data.getTaobao_title()));
				holder.text_price2.setText(data.getMoney_symbol() + data.getPriceSmall());
				holder.text_brand.setText(treatBrandTitles(data.getBrand() != null ? data.getBrand().getTitle() : null));
				
				// The adapter itself handles row clicks; the product and the row type are stored
				// as keyed tags so onClick can read them back from the clicked view.
				holder.rootlayout.setOnClickListener(this);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, data);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_PRODUCT);
				
				holder.image_delete.setVisibility(View.GONE);
				holder.text_price.setVisibility(View.GONE);
				holder.text_price2.setDrawPriceLine(null);
				holder.text_price2.setTextColor(context.getResources().getColor(R.color.selneria_color_pink));
			}
			return convertView;
		}

		@Override
		public void onClick(View v) {
			// Reads back the product that getView stored under this tag key.
			final Product product = (Product)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			final Activity thiz = impl.getActivityk();
			
			// Shows an alert dialog built around a share action for the tapped product, using the
			// same cache type as the row images.
			SelneriaAlertDialogk.showAlert(thiz, thiz, new MyShareActionk(impl).setData(product, YkFileCacheType.Businiss), false);
		}
	}
}
