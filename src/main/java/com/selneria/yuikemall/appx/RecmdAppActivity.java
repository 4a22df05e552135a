/*
 * Shows a list of recommended apps in three switchable categories and starts the download of an
 * app the user taps. The data is either a pack handed over by the previous screen through the
 * static recmdapppack_datatransfer field or, when none was handed over, the reply to a server
 * request run through startYuikemallAsyncTask. The async callbacks below tell requests apart by
 * their index. The nested adapter turns the pack into a category header line followed by app
 * lines. Each app tap sends a visit-count request and then calls gotoDownload.
 */
package com.selneria.yuikemall.appx;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Recmdapp;
import com.selneria.yuikemall.model.RecmdappHelper;
import com.selneria.yuikemall.model.RecmdappPack;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.Toastk;
import com.selneria.yuikemall.util.YkDownloadManager;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class RecmdAppActivity extends BaseFragmentActivity implements YuikemallAsyncTask.SelneriaNetworkCallback<Object> {
	
	/**
	 * The caller sets this before starting the activity. onCreate reads it once and resets it to
	 * null, so a later launch without a fresh pack loads from the server instead of reusing the
	 * old one.
	 */
	public static RecmdappPack recmdapppack_datatransfer = null;
	
	/**
	 * The callbacks compare their idx with each config's uniqueidx to tell the app-list request
	 * from the visit-count request.
	 */
	private static final BaseImpl.ReqConfig REQ_RECMDAPPS = new BaseImpl.ReqConfig(1,1);
	private static final BaseImpl.ReqConfig REQ_VISITCNT = new BaseImpl.ReqConfig(2,2,false);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selneria_recmdapp_activity);
		holder = new ViewHolder.selneria_recmdapp_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		
		holder.xheadctrl_textview.setText(R.string.recmdapp_title);
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		
		// The value is copied to a local before the field is cleared, so the adapter still gets
		// the handed-over pack.
		final RecmdappPack recmdapppack = recmdapppack_datatransfer;
		recmdapppack_datatransfer = null;
		
		adapter = new RecmdappAdapter(this, recmdapppack);
		holder.listview.setAdapter(adapter);
		
		if(recmdapppack == null)//如果当前没有数据（从上一个activity传递过来的值没有的情况下），则去服务器加载应用推荐数据。
			startYuikemallAsyncTask(REQ_RECMDAPPS, this, SelneriaApiConfig.defaultk());
	}

	/**
	 * This runs off the main thread. For the visit count, param is the app key passed from the
	 * item click, and the raw JSON reply is returned. For the list, the reply is parsed into a
	 * RecmdappPack. Any other index returns null.
	 */
	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		if(REQ_VISITCNT.uniqueidx == idx) {
			String urlx = SelneriaProtocol.recmdapp.buildupVisitPost((String)param);
			SelneriaEngine.JsonReturn jr = new SelneriaEngine.JsonReturn();
			SelneriaEngine.old_getdata(urlx, netlock, apicfg, jr);
			return jr;
		} else if(REQ_RECMDAPPS.uniqueidx == idx) {
			String urlx = SelneriaProtocol.recmdapp.buildupRecmdapplist();
			return SelneriaEngine.old_getdata(urlx, netlock, apicfg, RecmdappPack.class);
		}
		return null;
	}
	
	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		// Only the list request updates the UI; the visit-count result is ignored.
		if(idx == REQ_RECMDAPPS.uniqueidx) {
			adapter.setDatalist((RecmdappPack)result, null);
		}
	}
	
	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// Both checks require a non-null ex, so a null exception shows nothing. An illegal session
		// both logs the user out and shows a toast, because only the end-of-cursor code suppresses
		// the toast.
		if(ex!=null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {//session失效时候的处理
			YkUser.logout(this);
		}
		if(ex!=null && ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx) {
			ex.showToast(this);
		}
	}
	
	private ViewHolder.selneria_recmdapp_activity_ViewHolder holder = null;
	private RecmdappAdapter adapter = null;
	
	/**
	 * current_type selects which of the pack's three lists is shown. The header's three images
	 * carry the type values in their tags and send their clicks to this adapter's onClick.
	 */
	private static class RecmdappAdapter extends YkBaseAdapter<RecmdappPack> implements View.OnClickListener {
		
		public static final int TYPE_FREE_LIMIT = 0;
		public static final int TYPE_RANKING = 1;
		public static final int TYPE_INSTALLED_MUST = 2;
		
		private int current_type = TYPE_FREE_LIMIT;
		
		private RecmdAppActivity activity = null;
		public RecmdappAdapter(RecmdAppActivity activity, RecmdappPack default_recmdapp_pack) {
			super(activity, activity, 2);
			this.activity = activity;
			inner_afterInit();
			setDatalist(default_recmdapp_pack, null);
		}
		
		private static final int VIEW_TYPE_CATEGORY = 0;
		private static final int VIEW_TYPE_ITEM = 1;
		private static final int ITEM_VIEW_TYPE_COUNT = 2;

		/**
		 * Rebuilds the lines from scratch: always one header line first, then each app of the
		 * selected list that passes RecmdappHelper.checkRecmdapp. For example, with TYPE_RANKING
		 * and a ranking list of three apps, one of which fails the check, the result is the header
		 * plus two item lines. A null list adds nothing after the header.
		 */
		@Override
		protected void mainthread_updateDataList(ArrayList<RecmdappPack> alistsrc, ArrayList<LineData> alistline) {
			LineData ld;
			
			ld = new LineData(VIEW_TYPE_CATEGORY, null);
			alistline.add(ld);
			
			for(RecmdappPack pack : alistsrc) {
				ArrayList<Recmdapp> alist = null;
				if(current_type == TYPE_FREE_LIMIT) {
					alist = pack.getFree_limit();
				} else if(current_type == TYPE_RANKING) {
					alist = pack.getRanking();
				} else if(current_type == TYPE_INSTALLED_MUST) {
					alist = pack.getInstalled_must();
				}
				if(alist!=null) {
					for(Recmdapp temp : alist) {
						if(RecmdappHelper.checkRecmdapp(temp)) {
							ld = new LineData(VIEW_TYPE_ITEM, temp);
							alistline.add(ld);
						}
					}
				}
			}
		}

		@Override
		public void onClick(View v) {
			// getView stored the tapped image's category constant in this tag.
			int xtype = (Integer)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			// Tapping the category that is already selected does nothing. Otherwise the header
			// images are re-marked and inner_afterDataChanged rebuilds the lines for the new type.
			if(xtype!=current_type) {
				current_type = xtype;
		    	this.categoryholder.image1.setSelected(current_type == TYPE_FREE_LIMIT);
		    	this.categoryholder.image1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, TYPE_FREE_LIMIT);
		    	this.categoryholder.image2.setSelected(current_type == TYPE_RANKING);
		    	this.categoryholder.image2.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, TYPE_RANKING);
		    	this.categoryholder.image3.setSelected(current_type == TYPE_INSTALLED_MUST);
		    	this.categoryholder.image3.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, TYPE_INSTALLED_MUST);
		    	inner_afterDataChanged();
			}
		}

		/**
		 * Holds the most recently bound header view so that onClick can update its selection state
		 * without a rebind.
		 */
		private ViewHolder.selneria_recmdapp_category_ViewHolder categoryholder = null;
		@Override
		protected View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
			if(type == VIEW_TYPE_CATEGORY) {
				convertView = ViewHolder.selneria_recmdapp_category_ViewHolder.checkCreateView(inflater, convertView, parent);
				this.categoryholder = (ViewHolder.selneria_recmdapp_category_ViewHolder) convertView.getTag();
		    	this.categoryholder.image1.setOnClickListener(this);
		    	this.categoryholder.image2.setOnClickListener(this);
		    	this.categoryholder.image3.setOnClickListener(this);
		    	this.categoryholder.image1.setSelected(current_type == TYPE_FREE_LIMIT);
		    	this.categoryholder.image1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, TYPE_FREE_LIMIT);
		    	this.categoryholder.image2.setSelected(current_type == TYPE_RANKING);
		    	this.categoryholder.image2.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, TYPE_RANKING);
		    	this.categoryholder.image3.setSelected(current_type == TYPE_INSTALLED_MUST);
		    	this.categoryholder.image3.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, TYPE_INSTALLED_MUST);
			} else if(type == VIEW_TYPE_ITEM) {
				// The click listener is set on every bind because a recycled item view must
				// capture the app of its current line.
				convertView = ViewHolder.selneria_recmdapp_item_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_recmdapp_item_ViewHolder holder = (ViewHolder.selneria_recmdapp_item_ViewHolder)convertView.getTag();
				final Recmdapp app = (Recmdapp)linedata.data;

				holder.text_appname.setText(app.getTitle());
				holder.text_desc.setText(app.getDescription());
				impl.loadPhoto(YkFileCacheType.Launcher, holder.image_logo, app.getLogo_url());
				holder.buttonroot.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The app key is passed as param and reaches yuikenetwork_background for
						// the visit-count URL. The download starts right away, without waiting for
						// that request.
						impl.startYuikemallAsyncTask(REQ_VISITCNT, activity, SelneriaApiConfig.defaultk(), app.getKey());
						gotoDownload(context, app.getDownload_url(), impl, app);
					}
				});
			}
			return convertView;
		}
	
	}
	
	/**
	 * When there is no app object, or on API levels below 9, the URL is opened with a browsable
	 * VIEW intent. Otherwise the app is handed to YkDownloadManager. An empty URL does nothing,
	 * and a failure to start the activity shows a download-error toast.
	 */
	public static void gotoDownload(final Context context, final String appurl, final BaseImpl.BaseImplRefx impl, final Recmdapp app_maynil) {
		if(Build.VERSION.SDK_INT < 9 || app_maynil == null) {
	    	try {
				if(!TextUtils.isEmpty(appurl)) {
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(appurl));
					i.addCategory(Intent.CATEGORY_BROWSABLE);
					try {
						ComponentName componentName = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
						// getActivityInfo throws when this browser component is not installed, so
						// the component is pinned only when it exists. Otherwise the system picks
						// the handler.
						context.getPackageManager().getActivityInfo(componentName, PackageManager.GET_INTENT_FILTERS);
						i.setComponent(componentName);
					} catch(Exception e) {}//仅仅是针对android原生的浏览器做区分处理,如果是androd的其他版本浏览器,则不做区分处理.
					context.startActivity(i);
				}
	    	} catch(Exception e) {
	    		Toastk.makeText(Yuikelib.appContext, R.string.download_apk_error, Toast.LENGTH_SHORT).show();
	    	}
		} else {
			YkDownloadManager.startDownloadInstallApp(impl.getActivityk(), app_maynil);
		}
	}

}
