/*
 * In-app browser screen built on WebViewk. startAcvity launches it with a title, URL, buy flag and
 * optional Product as intent extras, and logs buy-click events. onCreate reads these back, lets
 * WebViewk adjust the flag and URL, then loads the page or restores saved web state. The activity
 * is also WebViewk's callback object, supplying the product's id and JSON fields, the progress
 * view and itself as base reference. Login and share results are sent into the page as JavaScript
 * calls, and the back button and key walk the web history before closing the screen.
 */
package com.selneria.yuikemall.appx;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaReport;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.WebViewk;
import com.selneria.yuikemall.model.LcConfigGeneral;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.YkReport;
import com.selneria.yuikemall.model.YkReportHelper;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class WebViewActivity extends BaseFragmentActivity implements WebViewk.WebViewkInterface, android.view.View.OnClickListener {
	private ViewHolder.selneria_webviewh5_activity_ViewHolder holder = null;
	private String loadurl;
	private boolean istaobaobuy;
	/**
	 * Product from the launcher, possibly null; it feeds webk_ObjectId, webk_ObjectInfo and the
	 * report made on every pause.
	 */
	private Product taobaoproduct;

	@Override
	public void webk_ykLoadedUrlx(String url) {
	}

	@Override
	public String webk_queryNativeData(String key) {
		return null;
	}

	@Override
	public void webk_notifyNativeAction(String action, String info) {
		if (action != null && action.equals("inbottom")) {
		}
	}

	@Override
	public long webk_ObjectId() {
		// 0 stands for no product, the same id the product-less launcher passes.
		return taobaoproduct != null ? taobaoproduct.getTaobao_num_iid() : 0;
	}

	@Override
	public String webk_ObjectType() {
		return "product";
	}

	@Override
	public JSONObject webk_ObjectInfo(String[] keys) {
		// Copies only the requested keys the product JSON has: a missing key throws and is
		// skipped, and with no product the result is an empty object.
		JSONObject temp = new JSONObject();
		if(taobaoproduct != null){
			JSONObject target = taobaoproduct.tojson();
			for(String key : keys){
				try {
					temp.put(key, target.get(key));
				} catch (Exception e) {}
			}
		}
		return temp;
	}

	@Override
	public View webk_ProgressView() {
		return holder.xheadctrl_progress;
	}

	@Override
	public BaseImpl.BaseImplRefx webk_BaseImplRefx() {
		return this;
	}

	public static void startAcvity(Activity context, String title, String url, Boolean istaobaobuy, Product product)
	{
		if(istaobaobuy){
		}
		// Extras go in as name and value pairs, and the event report runs right after the launch
		// call, against the calling activity.
		AppUtil.startActivity(context, WebViewActivity.class, "title", title, "url", url, "istaobaobuy", istaobaobuy, "taobaoproduct", product);
		onPageEventReport(context, istaobaobuy, product == null ? 0 : product.getTaobao_num_iid());
	}
	
	private static void onPageEventReport(Activity context, Boolean istaobaobuy, long taobao_num_iid)
	{
		// Nothing is reported unless the buy flag is true; null counts as false here.
		if(istaobaobuy != null && istaobaobuy == true){
			SelneriaReport.onEvent(context, SelneriaReport.EventIdx.GlobalBuyClickCount, "全局");
			// This is the caller's own intent, so the report and track objects come from whatever
			// launched the calling screen.
			Intent intent = context.getIntent();
			// The tracking report is only tagged and sent when a real product id is known, so the
			// overload passing 0 never sends it.
			if(intent != null && taobao_num_iid > 0)
			{
				YkReport report = (YkReport)intent.getSerializableExtra("EVENT_CB_TRACK");
				if(report != null)
				{
					report.setTaobao_num_iid("" + taobao_num_iid);
					YkReportHelper.doReport(taobao_num_iid, report);
				}
			}
			if(intent != null && intent.getSerializableExtra("EventTrack") != null)
			{
				SelneriaReport.EventTrack track = (SelneriaReport.EventTrack)intent.getSerializableExtra("EventTrack");
				// Each track group maps to its own buy-click event; a group not listed sends
				// nothing.
				if(track.eventgroup == SelneriaReport.EventIdxGroup.Activity) track.onEvent(context, SelneriaReport.EventIdx.ActivityBuyClickCount);
				if(track.eventgroup == SelneriaReport.EventIdxGroup.Brand) track.onEvent(context, SelneriaReport.EventIdx.BrandBuyClickCount);
				if(track.eventgroup == SelneriaReport.EventIdxGroup.Category) track.onEvent(context, SelneriaReport.EventIdx.CategoryBuyClickCount);
				if(track.eventgroup == SelneriaReport.EventIdxGroup.Boutique) track.onEvent(context, SelneriaReport.EventIdx.BoutiqueBuyClickCount);
				if(track.eventgroup == SelneriaReport.EventIdxGroup.Mine) track.onEvent(context, SelneriaReport.EventIdx.MineBuyClickCount);
			}
		}
	}
	
	/**
	 * Same launch without a product; the 0 id skips the product report.
	 */
	public static void startAcvity(Activity context, String title, String url, Boolean istaobaobuy)
	{
		AppUtil.startActivity(context, WebViewActivity.class, "title", title, "url", url, "istaobaobuy", istaobaobuy, "taobaoproduct", null);
		onPageEventReport(context, istaobaobuy, 0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.selneria_webviewh5_activity);

		this.holder = new ViewHolder.selneria_webviewh5_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		holder.webview.setWebViewkInterface(this);
		holder.webview.setCheckGoBack(false);
		try
		{
			LcConfigGeneral config = LcConfigHelper.configfunc().getGeneral();
			android.view.ViewGroup.LayoutParams lp1 = holder.topline.getLayoutParams();
			// Config sizes are scaled by screen density, e.g. 2 at density 1.5 gives 3 pixels. A
			// NullPointerException from missing config leaves the layout's own sizes.
			lp1.height = Math.round(config.getBuyweb_topline_height() * Yuikelib.getScreenDensity());
			FrameLayout.LayoutParams lp2 = (android.widget.FrameLayout.LayoutParams)holder.webview.getLayoutParams();
			lp2.topMargin = Math.round(config.getBuyweb_webview_margintop() * Yuikelib.getScreenDensity());
		}
		catch(NullPointerException ex)
		{
		}
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton2.setImageResource(R.drawable.selneria_nav_button_tbclose);
		// The close button stays hidden until the user first steps back in web history.
		holder.xheadctrl_leftbutton2.setVisibility(View.GONE);
		holder.xheadctrl_leftbutton.setOnClickListener(this);
		holder.xheadctrl_leftbutton2.setOnClickListener(this);
		
		holder.xheadctrl_textview.setText(getIntent().getStringExtra("title"));
		loadurl = getIntent().getStringExtra("url");
		istaobaobuy = getIntent().getBooleanExtra("istaobaobuy", false);
		this.taobaoproduct = (Product)getIntent().getSerializableExtra("taobaoproduct");

		//处理好loadurl值
		istaobaobuy = WebViewk.upx_istaobaobuy(istaobaobuy, loadurl);
		// Relies on the flag already adjusted on the line above, so the two calls must stay in
		// this order.
		loadurl = WebViewk.upx_loadurl(loadurl, istaobaobuy, this);

		if (savedInstanceState != null) {//恢复状态信息
			// Restoring the saved web state skips the fresh load and keeps the history from before
			// recreation.
			holder.webview.restoreState(savedInstanceState);
		}else{
			holder.webview.loadUrl(loadurl);
			// Two seconds after a fresh load the back history is cleared, so pages up to then are
			// not back targets and back closes the screen instead.
			holder.webview.postDelayed(new Runnable() {
				@Override
				public void run() {
					holder.webview.clearHistory();
				}
			}, 2000);
		}
	}

	@Override
	protected void loginokCallback()
	{
		super.loginokCallback();
		// Only a signed-in, non-anonymous user's ids and session are passed to the page's
		// setLoginUserInfo function.
		if(holder.webview != null && YkUser.isAuthed() && (!YkUser.isAnonyUserType())){//已经登录
			int yk_pid = 3;
			int yk_appid = 1;
			long yk_user_id = YkUser.getYkUserId();
			long yk_user_type = YkUser.getYkUserType();
			String yk_session = YkUser.getSessionId();
			long yk_device_id = YkUser.loadDeviceId(0);
			holder.webview.loadJS(String.format("javascript:setLoginUserInfo(%d, %d, %d, %d, '%s', %d);", yk_pid, yk_appid, yk_user_id, yk_user_type, yk_session, yk_device_id));
		}
	}
	
	@Override
	public void handleSelneriaMessage(Message message) {
		super.handleSelneriaMessage(message);
		// share succeeded
		if((message.what == 10100 || message.what == 10102 || message.what == 10101 || message.what == 10103 || message.what == 10104) && holder.webview != null)
		{
			String sharetype = null;
			if(message.what == 10101) sharetype = "qqspace";
			if(message.what == 10100) sharetype = "sinaweibo";
			if(message.what == 10102) sharetype = "tencweibo";
			if(message.what == 10103) sharetype = "wxsession";
			if(message.what == 10104) sharetype = "wxtimeline";
			String msg = (String)message.obj;
			String action = holder.webview.getLastActionUri();
			holder.webview.loadJS(String.format("javascript:shareOkCallback('%s', '%s', '%s');", sharetype, WebViewk.updateJsString(msg), WebViewk.updateJsString(action)));
		}
		// share failed
		if((message.what == 10200 || message.what == 10202 || message.what == 10201 || message.what == 10203 || message.what == 10204) && holder.webview != null)
		{
			String sharetype = null;
			if(message.what == 10201) sharetype = "qqspace";
			if(message.what == 10200) sharetype = "sinaweibo";
			if(message.what == 10202) sharetype = "tencweibo";
			if(message.what == 10203) sharetype = "wxsession";
			if(message.what == 10204) sharetype = "wxtimeline";
			String msg = (String)message.obj;
			String action = holder.webview.getLastActionUri();
			holder.webview.loadJS(String.format("javascript:shareFailCallback('%s', '%s', '%s');", sharetype, WebViewk.updateJsString(msg), WebViewk.updateJsString(action)));
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// This saved web state is what onCreate restores when a saved bundle is present.
		holder.webview.saveState(outState);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onClick(View view) {
		// Back order: leave a custom view if one is shown, else go back in web history and reveal
		// the close button, else close through the inherited back listener.
		if (holder.xheadctrl_leftbutton == view) {
			if(holder.webview != null && holder.webview.inCustomView())
			{
				holder.webview.hideCustomView();
			}
			else if(holder.webview != null)
			{
				if (holder.webview.canGoBack()) {
					holder.webview.goBack();
					holder.xheadctrl_leftbutton2.setVisibility(View.VISIBLE);
				} else {
					mBackListener.onClick(view);
				}
			}
			else
			{
				mBackListener.onClick(view);
			}
		} else if (holder.xheadctrl_leftbutton2 == view) {
			// The close button leaves the screen at once, whatever the web history.
			mBackListener.onClick(view);
		}
	}
		
	@Override
	public boolean onKeyDown(int keycode, KeyEvent keyevent) {
		boolean consumed;
		// The back key takes the same path as the header back button and is always consumed while
		// the web view exists.
		if(keycode == KeyEvent.KEYCODE_BACK && holder.webview != null){
			onClick(holder.xheadctrl_leftbutton);
			consumed = true;
		}else{
			consumed = super.onKeyDown(keycode, keyevent);
		}
		return consumed;
	}
	
	@TargetApi(11)
	@Override
	public void onPause() {
		super.onPause();
		// WebView's own onPause and onResume exist only from API 11, hence the version check.
		if (holder.webview != null && Build.VERSION.SDK_INT >= 11) {
			holder.webview.onPause();
		}
		if(holder.webview != null){
			// Every pause hands the product, possibly null, to checkReport.
			holder.webview.checkReport(taobaoproduct, 0);
		}
	}

	@TargetApi(11)
	@Override
	public void onResume() {
		super.onResume();

		if (holder.webview != null && Build.VERSION.SDK_INT >= 11) {
			holder.webview.onResume();
		}
		// step back from the configured empty page
		if(holder.webview != null)
		{
			String urlx = holder.webview.getUrl();
			// The regex comes from client config. Since find() matches any part of the URL, any
			// hit on the current page makes the web view step back once on resume.
			String regex = LcConfigHelper.clientgconfig().getTaobao().getTb_empty_page_url_regex();
			if(!TextUtils.isEmpty(urlx) && !TextUtils.isEmpty(regex))
			{
				Pattern pat = java.util.regex.Pattern.compile(regex);
				Matcher mat = pat.matcher(urlx);
				boolean isFind = mat.find();
				if(isFind)
				{
					holder.webview.goBack();
				}
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (holder.webview != null) {
			// Stops any load still running when the screen is torn down.
			holder.webview.stopLoading();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (holder.webview != null) {
			
		}
	}
	
	/**
	 * Used both as the item id and as its order in the menu.
	 */
	private static final int Menu_Fav_Copy_Addr = 0x3000;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE, Menu_Fav_Copy_Addr, Menu_Fav_Copy_Addr, R.string.menu_copy_addr);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean temp = super.onOptionsItemSelected(item);
		// The copy item is handled only if the base class did not take the selection, and it
		// counts as handled even when there is no web view.
		if(!temp)
		{
			if(item.getItemId() == Menu_Fav_Copy_Addr)
			{
				if(holder.webview != null)
				{
					String addr = holder.webview.getUrl();
					// Shows the current URL, then hands it to the copy action.
					Toastk.makeText(this, addr, Toast.LENGTH_LONG).show();
					YkActionPopupW.actionPopupDocopy(this, addr, false);
				}
				return true;
			}
		}
		return temp;
	}
}
