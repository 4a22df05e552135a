/*
 * Hosts a WebViewk page and passes data both ways between the page and native code. The title, URL
 * and cps-check flag arrive as intent extras set by startAcvity. The activity registers itself as
 * the web view's callback target and script interface. JS callbacks either show a toast and close
 * the screen, or fill the shared H5ShareInfo and reveal the share bubble; webk_ykLoadedUrlx hides
 * that bubble again on every load. Native events go back into the page as javascript: calls, for
 * login (loginokCallback) and share results (handleSelneriaMessage). The header back button and
 * the hardware back key share one path through onClick.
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
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.activity.MyShareActionk;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.WebViewk;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.H5ShareInfo;
import com.selneria.yuikemall.model.LcConfigGeneral;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewH5Activity extends WebViewH5BaseActivity implements WebViewk.WebViewkInterface, View.OnClickListener, WebViewk.SelneriaScriptInterface {
	
	/**
	 * Reads from holder, so it only returns a view once onCreate has built the holder.
	 */
	@Override
	public View webk_ProgressView() {
		return holder.xheadctrl_progress;
	}
	
	/**
	 * Built in onCreate from the inflated content view, and most other methods read their views
	 * through it.
	 */
	private ViewHolder.selneria_webviewh5_activity_ViewHolder holder = null;

	/**
	 * Shorthand that opens the page with the cps check turned on.
	 */
	public static void startAcvity(Activity context, String title, String url) {
		startAcvity(context, title, url, true);
	}
	
	/**
	 * Passes title, url and checkcps as key/value extras, and onCreate reads them back under the
	 * same keys, so a renamed key must change in both places.
	 */
	public static void startAcvity(Activity context, String title, String url, boolean checkcps) {
		AppUtil.startActivity(context, WebViewH5Activity.class, "title", title, "url", url, "checkcps", checkcps);
	}
	
	/**
	 * Packs the callback name, its arguments and its result into one JSON object and dispatches it
	 * app-wide as message 10050, tagged with this activity's hashCode. If building the JSON
	 * throws, nothing is dispatched.
	 */
	private void notifyJsCallback(String func, JSONObject argv, JSONObject result) {
		try {
			JSONObject json = new JSONObject();
			json.put("func", func);
			json.put("argv", argv);
			json.put("result", result);
			YuikemallApplication.instance.dispatchMsg(10050, json, this.hashCode());
		} catch (JSONException e) {
		}
	}
	
	@Override
	public void jsCallback(String func, JSONObject argv, JSONObject result) {
		if (func != null) {
			// join_success first broadcasts the callback, then toasts result.result.message and
			// closes the page. For example, {"result":{"message":"ok"}} shows "ok" and finishes.
			// If the nested message is missing, the JSONException is swallowed and the page stays
			// open.
			if (func.equals("join_success")) {
				notifyJsCallback(func, argv, result);
				
				try {
					String message = result.getJSONObject("result").getString("message");
					Toastk.makeText(this, message, Toast.LENGTH_LONG).show();
					finish();
				} catch (JSONException e) {
				}
			}
			// The share payload sits under the result key of result; if that key is missing, the
			// share setup is skipped without notice.
			if (func.equals("jyuike.onMenuShareAppMessage")) {
				try {
					onMenuShareAppMessage(result.getJSONObject("result"));
				} catch (JSONException e) {
				}
			}
		}
	}

	/**
	 * Loads the page's share data into sharejson and shows the header share bubble; onClick later
	 * passes sharejson to the share action.
	 */
	private void onMenuShareAppMessage(JSONObject jsonobj) throws JSONException {
		sharejson.loadjson(jsonobj, true);
		holder.xheadctrl_rightlayout_bubble.setVisibility(View.VISIBLE);
	}
	
	/**
	 * One share-data holder reused across pages. Each share callback overwrites it, and it keeps
	 * its data after webk_ykLoadedUrlx hides the bubble.
	 */
	private final H5ShareInfo sharejson = new H5ShareInfo();

	/**
	 * Hides the share bubble whenever a URL loads, so each page must send the share callback again
	 * to show it.
	 */
	@Override
	public void webk_ykLoadedUrlx(String url) {
		holder.xheadctrl_rightlayout_bubble.setVisibility(View.GONE);
	}
	
	/**
	 * URL taken from the intent. It is only loaded on a fresh start; a recreated activity restores
	 * the web view's saved state instead.
	 */
	private String loadurlk;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    
		setContentView(R.layout.selneria_webviewh5_activity);
		
		holder = new ViewHolder.selneria_webviewh5_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
	    
	    holder.webview.setWebViewkInterface(this);
	    holder.webview.setCheckGoBack(false);
	    holder.webview.setSelneriaScriptInterface(this);
	    {
	    	// Sizes the top line and the web view's top margin from config values in dp multiplied
	    	// by screen density. For example, a margin of 48 at density 2.0 gives a topMargin of
	    	// 96 px. A NullPointerException, such as when the config is absent, skips both and
	    	// leaves the layout's own values.
	    	try {
		    	LcConfigGeneral config = LcConfigHelper.configfunc().getGeneral();
		    	holder.topline.getLayoutParams().height = Math.round(config.getBuyweb_topline_height() * Yuikelib.getScreenDensity());
		    	// The cast requires the web view's parent to give it FrameLayout params.
		    	FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.webview.getLayoutParams();
		    	lp.topMargin = Math.round(config.getBuyweb_webview_margintop() * Yuikelib.getScreenDensity());
	    	} catch (NullPointerException e) {
			}
	    }
	    holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
	    holder.xheadctrl_leftbutton2.setImageResource(R.drawable.selneria_nav_button_tbclose);
	    // The second left button starts hidden and only appears after a back step inside the page
	    // history.
	    holder.xheadctrl_leftbutton2.setVisibility(View.GONE);
		
	    holder.xheadctrl_leftbutton.setOnClickListener(this);
	    holder.xheadctrl_leftbutton2.setOnClickListener(this);
	    
	    holder.xheadctrl_textview.setText(getIntent().getStringExtra("title"));
	    holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(
	    		R.drawable.selneria_nav_button_bubble_chat, 
	    		0, 
	    		7, 
	    		8, 
	    		9);
	    holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
	    holder.xheadctrl_righttext_bubble.setText("分享");
	    // The bubble starts hidden; onMenuShareAppMessage reveals it.
	    holder.xheadctrl_rightlayout_bubble.setVisibility(View.GONE);
	    
	    loadurlk = getIntent().getStringExtra("url");
	    
	    // Defaults to true when the extra is absent.
	    boolean checkcps = getIntent().getBooleanExtra("checkcps", true);
	    holder.webview.setCheckCpsDetect(checkcps);
	    
	    // On recreation the saved web view state is restored instead of reloading the URL.
	    if (savedInstanceState!=null) {
	    	holder.webview.restoreState(savedInstanceState);
	    } else {
	    	holder.webview.loadUrl(loadurlk);
	    	// Two seconds after the first load the history is cleared, so pages visited up to then
	    	// can no longer be reached with goBack.
	    	holder.webview.postDelayed(new Runnable() {
				@Override
				public void run() {
					holder.webview.clearHistory();
				}
			}, 2000);
	    }
	    
	}
	
	
	@Override
	protected void loginokCallback() {
		super.loginokCallback();
		
		if (holder.webview!=null && YkUser.isAuthed() && !YkUser.isAnonyUserType()) {
			int yk_pid = 3,
					yk_appid = 1;
			long yk_user_id = YkUser.getYkUserId(),
					yk_user_type = YkUser.getYkUserType();
			String yk_session = YkUser.getSessionId();
			long yk_device_id = YkUser.loadDeviceId(0L);
			// The page script must define setLoginUserInfo taking these six arguments in this
			// order: pid, appid, user id, user type, session and device id.
			holder.webview.loadJS(String.format("javascript:setLoginUserInfo(%d, %d, %d, %d, '%s', %d);", 
					yk_pid, 
					yk_appid, 
					yk_user_id, 
					yk_user_type, 
					yk_session, 
					yk_device_id));
		}
	}
	
	@Override
	public void handleSelneriaMessage(Message msg) {
		super.handleSelneriaMessage(msg);
		// share success messages
		if (
				msg.what==10101 || 
				msg.what==10102 || 
				msg.what==10100 || 
				msg.what==10103 || 
				msg.what==10104
				) {
			if (holder.webview!=null) {
				// Each code maps to one share target name; for example, 10103 gives wxsession.
				String sharetype = null;
				
				if (msg.what==10101) sharetype = "qqspace";
				if (msg.what==10100) sharetype = "sinaweibo";
				if (msg.what==10102) sharetype = "tencweibo";
				if (msg.what==10103) sharetype = "wxsession";
				if (msg.what==10104) sharetype = "wxtimeline";
				
				final String msgs = (String) msg.obj;
				// The result text and the web view's last action URI both pass through
				// updateJsString before being placed inside single quotes in the script.
				final String action = holder.webview.getLastActionUri();
				holder.webview.loadJS(String.format("javascript:shareOkCallback('%s', '%s', '%s');", sharetype, WebViewk.updateJsString(msgs), WebViewk.updateJsString(action)));
			}
		}
		// share failure messages
		if (
				msg.what==10201 || 
				msg.what==10202 || 
				msg.what==10200 || 
				msg.what==10203 || 
				msg.what==10204
				) {
			if (holder.webview!=null) {
				// Failure codes are the success codes plus 100, with the same target names, and
				// they go to shareFailCallback instead.
				String sharetype = null;
				
				if (msg.what==10201) sharetype = "qqspace";
				if (msg.what==10200) sharetype = "sinaweibo";
				if (msg.what==10202) sharetype = "tencweibo";
				if (msg.what==10203) sharetype = "wxsession";
				if (msg.what==10204) sharetype = "wxtimeline";
				
				final String msgs = (String) msg.obj;
				final String action = holder.webview.getLastActionUri();
				holder.webview.loadJS(String.format("javascript:shareFailCallback('%s', '%s', '%s');", sharetype, WebViewk.updateJsString(msgs), WebViewk.updateJsString(action)));
			}
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The web view history is saved into the same bundle that onCreate restores from.
		holder.webview.saveState(outState);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
	}
	
	@Override
	public void onClick(View v) {
		// The share bubble opens the share dialog with the data the page last supplied.
		if (holder.xheadctrl_rightlayout_bubble==v) {
			SelneriaAlertDialogk.showAlert(this, this, new MyShareActionk(this).setData(sharejson, YkFileCacheType.Businiss), false);
		}
		if (holder.xheadctrl_leftbutton==v) {
			// Back handling runs in this order: close a full-screen custom view first, then step
			// back in the page history, and only with no history left run the base back listener.
			if (holder.webview!=null && holder.webview.inCustomView()) {
				holder.webview.hideCustomView();
			} else {
				// When isSelneriaVMall is true, stepping back does not reveal the close button.
				if (holder.webview.isSelneriaVMall() && holder.webview.canGoBack()) holder.webview.goBack();
				else {
					if (holder.webview!=null) {
						if (holder.webview.canGoBack()) {
							holder.webview.goBack();
							// After a back step inside the page, the close button appears so the
							// user can leave directly.
							holder.xheadctrl_leftbutton2.setVisibility(View.VISIBLE);
						} else {
							mBackListener.onClick(v);
						}
					} else mBackListener.onClick(v);
				}
			}
		}
		if (holder.xheadctrl_leftbutton2==v) {
			// The close button skips the page history and runs the base back listener at once.
			mBackListener.onClick(v);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyevent) {
		boolean temp = false;
		
		// Hardware back reuses the header button's logic and consumes the key whenever the web
		// view exists.
		if (keyCode==KeyEvent.KEYCODE_BACK && holder.webview!=null) {
			onClick(holder.xheadctrl_leftbutton);
			temp = true;
		} else temp = super.onKeyDown(keyCode, keyevent);
		
		return temp;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onPause() {
		super.onPause();
		
		// WebView.onPause exists only from API 11, hence the version check; onResume uses the same
		// check.
		if (holder.webview!=null && Build.VERSION.SDK_INT>=11) {
			holder.webview.onPause();
		}
		if (holder.webview!=null) {
		}
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onResume() {
		super.onResume();

		if (holder.webview!=null && Build.VERSION.SDK_INT>=11) {
			holder.webview.onResume();
		}
		
		// leave pages matching the configured empty-page pattern
		if (holder.webview!=null) {
			String urlx = holder.webview.getUrl();
			// The regex comes from client config; an empty URL or an empty regex skips the check.
			String regex = LcConfigHelper.clientgconfig().getTaobao().getTb_empty_page_url_regex();
			if (!TextUtils.isEmpty(urlx) && !TextUtils.isEmpty(regex)) {
				Pattern pat = Pattern.compile(regex);
				Matcher mat = pat.matcher(urlx);
				// find() matches anywhere in the URL, so the pattern need not cover the whole
				// address. On a match the page steps back once.
				if (mat.find()) {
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
		
		if (holder.webview!=null) {
			// Stops any load still running when the activity is destroyed.
			holder.webview.stopLoading();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (holder.webview!=null) {
        }
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		// Adds a copy-address item with id 0x3000; onOptionsItemSelected recognizes the item by
		// that id.
		menu.add(Menu.NONE, 0x3000, 0x3000, R.string.menu_copy_addr);
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean temp = super.onOptionsItemSelected(item);
		
		// Runs only when the base class did not handle the item. The current URL is shown as a
		// toast and copied with the copy helper's own toast turned off.
		if (!temp) {
			if (item.getItemId()==0x3000) {
				if (holder.webview!=null) {
					String addr = holder.webview.getUrl();
					Toastk.makeText(this, addr, Toast.LENGTH_LONG).show();
					YkActionPopupW.actionPopupDocopy(this, addr, false);
				}
				
				// The item is consumed even when there is no web view.
				temp = true;
			} else temp = false;
		}
		
		return temp;
	}

}
