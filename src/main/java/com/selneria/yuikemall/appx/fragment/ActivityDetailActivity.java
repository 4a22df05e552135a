/*
 * Shows one activity's detail screen in one of three modes chosen from the activity model: a
 * waterfall product list, a native list driven by ActivityDetailAdapter, or a page in WebViewk.
 * All network work goes through async tasks: yuikenetwork_background builds and runs a request
 * chosen by the config's uniqueidx, and yuikenetwork_resultok or yuikenetwork_resultfailed apply
 * the outcome on the UI side. The shared activity model is mutated in place by detail, vote, like
 * and comment updates, and next_cursor carries product-list paging between calls. onCreate either
 * lays out at once or fetches the detail first and lays out from the result callback. The web page
 * is kept in step through JavaScript calls for login, share results and likes.
 */
package com.selneria.yuikemall.appx.fragment;

import android.app.Activity;
import android.annotation.TargetApi;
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
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.activity.MyShareActionk;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.CommentObj;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YkActionPopupW;
import com.selneria.yuikemall.appx.YkSyncConstant;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.WaterfallScrollView;
import com.selneria.yuikemall.control.Waterfallv2;
import com.selneria.yuikemall.control.WebViewk;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkPullToRefreshListView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.ActivityContent;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.DisplayScale;
import com.selneria.yuikemall.model.LikeQueryRes;
import com.selneria.yuikemall.model.Produck;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductLimitDiscount;
import com.selneria.yuikemall.model.Productlist;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.Userlist;
import com.selneria.yuikemall.model.Vote;
import com.selneria.yuikemall.model.VoteOption;
import com.selneria.yuikemall.model.WelfareUser;
import com.selneria.yuikemall.model.Welfarelist;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;
import com.selneria.yuikemall.util.VAnimations;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/*
 *活动详情
 */

public class ActivityDetailActivity extends BaseWaterfallzActivity 
implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object>,
		WebViewk.WebViewkInterface, ViewTreeObserver.OnGlobalLayoutListener, WaterfallScrollView.OnWaterfallScrollListenerEx, ActivityDetailAdapterCallback {

	/**
	 * Compared against the type tag read in onClick: a view tagged 10 opens that user's page, and
	 * a view tagged 11 opens the full list of users who liked this activity.
	 */
	private static final int TYPE_USER_HEADER = 10;
	private static final int TYPE_USER_MORE = 11;
	
	/**
	 * Read from the intent in onCreate and mutated in place afterwards by the detail, vote, like
	 * and comment-count paths.
	 */
	private Activityx activity = null;
	
	private ViewHolder.selneria_huodong_activity_ViewHolder holder = null;
	private ActivityDetailAdapter adapter = null;
	
	/**
	 * Set on the first maskCheck call whatever the outcome, so the share prompt is considered at
	 * most once per screen instance.
	 */
	private boolean maskCheck_tag = false;
	
	/**
	 * Each config's uniqueidx is the key that the background and result callbacks dispatch on.
	 * Both refresh configs and REQ_LOADMORE fall into the product-list branch, and only the
	 * refresh ones reset the cursor.
	 */
	private static final BaseImpl.ReqConfig REQ_REFRESH_user = new BaseImpl.ReqConfig(1, 1);	//用户点击刷新
	private static final BaseImpl.ReqConfig REQ_REFRESH_auto = new BaseImpl.ReqConfig(3, 1);	//自带刷新
	private static final BaseImpl.ReqConfig REQ_LOADMORE = new BaseImpl.ReqConfig(2, 1);
	private static final BaseImpl.ReqConfig REQ_DETAILxx = new BaseImpl.ReqConfig(4, 4);
	private static final BaseImpl.ReqConfig REQ_XCOUNTx = new BaseImpl.ReqConfig(5, 5);
	private static final BaseImpl.ReqConfig REQ_XCOUNT_ADDX = new BaseImpl.ReqConfig(6, 6);
	private static final BaseImpl.ReqConfig REQ_GET_VOTE = new BaseImpl.ReqConfig(7, 7);
	private static final BaseImpl.ReqConfig REQ_DO_VOTE = new BaseImpl.ReqConfig(8, 8);
	
	
	/**
	 * Sort order read whenever a list URL is built, so any change must be followed by a refresh,
	 * as subreloadata does.
	 */
	private SelneriaProtocol.GSortType gtype = SelneriaProtocol.GSortType.SortTypeDefault();
	
	/**
	 * Root layout height at the last significant change, used by onGlobalLayout to detect the soft
	 * keyboard. It starts at 0, so the first layout counts as a large increase and runs the
	 * keyboard-down branch once.
	 */
	private int onGlobalLayout_lastvalue = 0;
	/**
	 * Last URL given to the web view. layoutview runs again after every detail response, and this
	 * check keeps an unchanged page from reloading.
	 */
	private String loadurl_backup = null;
	private String loadurl;
	
	
	/**
	 * Product-list cursor: it is reset to 0 on refresh and replaced by the server value after each
	 * page, and load-more stays enabled only while it is zero or more.
	 */
	private long next_cursor = 0;
	/**
	 * Filled from the last product-list response on the background thread and passed to setWallx
	 * on refresh.
	 */
	private final DisplayScale displayscale = new DisplayScale();
	
	
	//adapter callback---------------------------------------------------------
	@Override
	public Activityx adapter_getActivityxData(){
		return activity;
	}
	
	/**
	 * The product's apply_users_count_req flag lets repeated adapter binds start only one count
	 * request. The flag is cleared on success and on failure, so a later bind can retry.
	 */
	@Override
	public void adapter_getActivityxCount(Product product){
		if (product.apply_users_count_req == false){
			product.apply_users_count_req = true;
			this.startYuikemallAsyncTask(REQ_XCOUNTx, this, SelneriaApiConfig.defaultk(), product);
		}
	}
	
	@Override
	public void adapter_setActivityxVote(VoteOption voteoption){
		// Uses the loading variant of task start. On success the option and vote totals are raised
		// by one locally instead of being fetched again.
		this.startYuikemallAsyncTaskLoading(REQ_DO_VOTE, this, SelneriaApiConfig.defaultk(), voteoption);
	}
	
	
	@Override
	public void adapter_getActivityxAddx(Product product){
		this.startYuikemallAsyncTask(REQ_XCOUNT_ADDX, this, SelneriaApiConfig.defaultk(), product);
	}
	
	

	/**
	 * Computed from the loaded URL in layoutview by WebViewk.upx_istaobaobuy, then passed to
	 * upx_loadurl together with that URL.
	 */
	private boolean istaobaobuy;
	
	private boolean displayProductlist(){
		// Activity type 1 selects the waterfall product list; onCreate maps types 0 and below to
		// 1.
		return activity != null && activity.getActivity_type() == 1L;
	}
	
	/**
	 * True only for activity type 2 whose content type is one of the given values. Type 2 with
	 * null content or any other content type gives false, and that activity falls to the web view
	 * mode.
	 */
	private boolean displayNativelist(int ... types){
		boolean temp = (activity != null && activity.getActivity_type() == 2L);
		if (temp){
			ActivityContent content = activity.getContent();
			if (content != null){
				for (int type : types){
					if (content.getActivity_type() == type){
						return true;
					}
				}
				return false;
			}
			return false;
		}
		return temp;
	}
	
	private boolean displayNativelist(){
		// Example: type 2 with content type 5 uses the native list, while content type 6 uses the
		// web view.
		return displayNativelist(4, 5, 3);
	}
	
	/**
	 * The web view is the fallback for everything that is neither list mode, so the three modes
	 * never overlap.
	 */
	private boolean displayWebview(){
		return !displayProductlist() && !displayNativelist();
	}
	
	
	
	@Override
	public void webk_ykLoadedUrlx(String urlx){
		//这里可以做一些处理
	}
	
	@Override
	public String webk_queryNativeData(String where){
		//android手动处理的在这里
		return null;
	}
	
	@Override
	public void webk_notifyNativeAction(String action, String message){
		// Posted to the main thread because maskCheck adds and edits views.
		if (action != null && action.equals("inbottom")){
			YkThread.postMainThread(new Runnable(){
				@Override
				public void run(){
					maskCheck();
				}
			});
		}
	}
	
	@Override
	public long webk_ObjectId(){
		return activity != null ? activity.getId() : 0;
	}
	
	@Override
	public String webk_ObjectType(){
		return "activity";
	}
	
	@Override
	public JSONObject webk_ObjectInfo(String[] args){
		JSONObject temp = new JSONObject();
		if (activity != null){
			JSONObject target = activity.tojson();
			// Each requested key is copied from the activity's JSON. A key missing there throws
			// and is skipped, so for args {"id","foo"} with no "foo", only "id" is returned.
			for (String key : args){
				try{
					temp.put(key, target.get(key));
				} catch (Exception e){}
			}
		}
		return temp;
	}
	
	@Override
	public View webk_ProgressView(){
		return holder.xheadctrl_progress;
	}
	
	@Override
	public BaseImpl.BaseImplRefx webk_BaseImplRefx(){
		return this;
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onPause(){
		super.onPause();
		// The web view's own pause and resume are called only from API level 11 on, while
		// checkReport runs on any pause with a web view present.
		if (holder.webview != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			holder.webview.onPause();
		}
		if (holder.webview != null){
			holder.webview.checkReport(activity, 2);
		}
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onResume(){
		super.onResume();
		if (holder.webview != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			holder.webview.onResume();
		}
		if (holder.webview != null){
			//停在淘宝空白页时自动返回
			String urlx = holder.webview.getUrl();
			// The current page URL is tested against a regex from client config, and a match steps
			// the view back one history entry. An empty URL or an empty regex skips the check.
			String regex = LcConfigHelper.clientgconfig().getTaobao().getTb_empty_page_url_regex();
			if (!TextUtils.isEmpty(urlx) && !TextUtils.isEmpty(regex)){
				Pattern pat = Pattern.compile(regex);
				Matcher mat = pat.matcher(urlx);
				if (mat.find()){
					holder.webview.goBack();
				}
			}
		}
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		
		//清除支付环境
		AlibcTradeSDK.destory();
		
		if (holder.webview != null){
			holder.webview.stopLoading();
		}
	}
	
	
	
	@Override
	protected void loginokCallback(){
		super.loginokCallback();
		// Pushes the authenticated, non-anonymous user's identity to the page through
		// setLoginUserInfo, with numbers formatted by %d and the session id quoted as a string.
		if (holder.webview != null && YkUser.isAuthed() && !YkUser.isAnonyUserType()){
			int yk_pid = 3;	//android
			int yk_appid = 1;
			long yk_user_id = YkUser.getYkUserId();
			long yk_user_type = YkUser.getYkUserType();
			String yk_session = YkUser.getSessionId();
			long yk_device_id = YkUser.loadDeviceId(0L);
			holder.webview.loadJS(String.format("javascript:setLoginUserInfo(%d, %d, %d, %d, '%s', %d);",
					yk_pid, yk_appid, yk_user_id, yk_user_type, yk_session, yk_device_id));
		}
	}
	
	
	
	@Override
	public void handleSelneriaMessage(Message msg) {
		super.handleSelneriaMessage(msg);
		// A posted comment raises the count only when its type is 2 and its target id equals this
		// activity's id.
		if (msg.what == 10041){	//CommentObj
			CommentObj comment = (CommentObj) msg.obj;
			if (comment.comment_type_long == 2 && activity != null && comment.comment_id == activity.getId()){
				activity.setComments_count(activity.getComments_count() + 1);
				update_activityinfo();
			}
		}
		
		// Codes 10100 to 10104 mean share success and map to a channel string, which goes to
		// shareOkCallback with the escaped message and last action URI. The block below maps 10200
		// to 10204 the same way for shareFailCallback.
		if ((msg.what == 10101 || msg.what == 10102 ||
				msg.what == 10100 || msg.what == 10103 ||
				msg.what == 10104) && holder.webview != null){
			//分享成功的回调JS
			String sharetype = null;
			if (msg.what == 10101){
				sharetype = "qqspace";
			}
			if (msg.what == 10100){
				sharetype = "sinaweibo";
			}
			if (msg.what == 10102){
				sharetype = "tencweibo";
			}
			if (msg.what == 10103){
				sharetype = "wxsession";
			}
			if (msg.what == 10104){
				sharetype = "wxtimeline";
			}
			
			// For share messages msg.obj is cast to String, unlike the CommentObj message above.
			String msg2 = (String) msg.obj;
			String action = holder.webview.getLastActionUri();
			
			holder.webview.loadJS(String.format("javascript:shareOkCallback('%s', '%s', '%s');",
					sharetype, WebViewk.updateJsString(msg2), WebViewk.updateJsString(action)));
		}
		
		if ((msg.what == 10201 || msg.what == 10202 ||
				msg.what == 10200 || msg.what == 10203 ||
				msg.what == 10204) && holder.webview != null){
			//分享失败的回调JS
			String sharetype = null;
			if (msg.what == 10201){
				sharetype = "qqspace";
			}
			if (msg.what == 10200){
				sharetype = "sinaweibo";
			}
			if (msg.what == 10202){
				sharetype = "tencweibo";
			}
			if (msg.what == 10203){
				sharetype = "wxsession";
			}
			if (msg.what == 10204){
				sharetype = "wxtimeline";
			}
			
			String msg2 = (String) msg.obj;
			String action = holder.webview.getLastActionUri();
			
			holder.webview.loadJS(String.format("javascript:shareFailCallback('%s', '%s', '%s');",
					sharetype, WebViewk.updateJsString(msg2), WebViewk.updateJsString(action)));
		}
	}
	
	
	@Override
	public void onReleaseLoadMoreNx(WaterfallScrollView scrollview){
		// Releasing load-more at the end of the waterfall is a second trigger for the share
		// prompt, besides the page's "inbottom" action.
		maskCheck();
	}
	
	@Override
	public void onWaterfallSrFling(WaterfallScrollView scrollview, int velocityY){
		
	}
	
	
	
	private void maskCheck(){
		if (!maskCheck_tag){
			maskCheck_tag = true;
			if (activity != null && activity.getIs_ask_share()){
				// Outside develop mode the prompt needs at least five launches plus the time gaps
				// below; develop mode skips both checks.
				if (AppConfig.launchCount() >= 5 || DevelopModeSetting.isDevelop()){
					//超过5次启动才会显示
					if (!DevelopModeSetting.isDevelop()){
						//取消过分享的间隔1星期、做过分享的间隔15天才再询问
						long canceltime = Yuikelib.getLong("MyShareActionk.AutoShareCancel", 0L);
						long sharetime = Yuikelib.getLong("SelneriaAlertDialog.VIEW_SHARE", 0L);
						long current = System.currentTimeMillis();
						// One day is 86400000 ms, so the gaps are 604,800,000 ms (7 days) since
						// the last cancel and 1,296,000,000 ms (15 days) since the last share;
						// both fit in int. A stored time of 0 passes the check.
						if (current - canceltime < 86400000 * 7 || current - sharetime < 86400000 * 15){
							return;
						}
					}
				}
				else{
					return;
				}
				
				//append
				View mask = ViewHolder.selneria_huodong_activity_mask_ViewHolder.checkCreateView(getLayoutInflater(), null, holder.rootlayout);
				
				// The mask is laid over the root layout, and its text is replaced only when the
				// activity supplies non-empty prompt content.
				holder.rootlayout.addView(mask);
				
				ViewHolder.selneria_huodong_activity_mask_ViewHolder xholder = (ViewHolder.selneria_huodong_activity_mask_ViewHolder) mask.getTag();
				if (!TextUtils.isEmpty(activity.getAsk_share_content())){
					xholder.textview_message.setText(activity.getAsk_share_content());
				}
				
				mask.setOnClickListener(new View.OnClickListener(){
	
					@Override
					public void onClick(View v) {
						// Tapping the mask removes it and opens the share dialog, passing the same
						// preference key that is read above as the cancel time.
						holder.rootlayout.removeView(mask);
						SelneriaAlertDialogk.showAlert(ActivityDetailActivity.this, ActivityDetailActivity.this, 
								new MyShareActionk(ActivityDetailActivity.this).setData(activity, YkFileCacheType.Businiss)
								.setKeyViewCancelEx("MyShareActionk.AutoShareCancel"), false);
					}
				});
			}
		}
	}
	
	
	
	
	
	@Override
	protected int getLayoutRootId() {
		return R.layout.selneria_huodong_activity;
	}
	
	
	
	//重要函数
	public SelneriaProtocol.GSortType currentSortType(){
		return gtype;
	}
	
	
	
	
	
	
	@Override
	public SelneriaProtocol.GSortType subcurgtype(){
		return gtype;
	}
	
	@Override
	public void subreloadata(SelneriaProtocol.GSortType gtype){
		// Only a real change of sort order clears the wall, restarts the list from the first page
		// and shows the loading state. Choosing the same order again does nothing.
		if (!this.gtype.isequals(gtype)){
			this.gtype = gtype;
			setWallx(0, new ArrayList<Waterfallv2.WaterfallCellInfo>(), displayscale);
			this.startYuikemallAsyncTask(REQ_REFRESH_user, this, SelneriaApiConfig.defaultk());
			holder.rootscroll.setView_loading();
		}
	}
	
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		holder = new ViewHolder.selneria_huodong_activity_ViewHolder();
		// The holder is filled first because nearly every other method reads its views.
		holder.findView(findViewById(android.R.id.content));
		
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton2.setImageResource(R.drawable.selneria_nav_button_tbclose);
		holder.xheadctrl_leftbutton2.setVisibility(View.GONE);
		holder.xheadctrl_leftbutton.setOnClickListener(this);
		holder.xheadctrl_leftbutton2.setOnClickListener(this);
		holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat, 0, 7, 8, 9);
		holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
		holder.xheadctrl_righttext_bubble.setText("分享");
		
		holder.xfootctrl_button1.setImageResource(R.drawable.selneria_nav_button_like);
		holder.xfootctrl_button2.setImageResource(R.drawable.selneria_nav_button_share);
		holder.xfootctrl_button1.setOnClickListener(this);
		holder.xfootctrl_button2.setOnClickListener(this);
		
		// The "activity" extra is required, since it is used below without a null check.
		activity = (Activityx) this.getIntent().getSerializableExtra("activity");
		if (activity.getActivity_type() <= 0){	//兼容性处理
			activity.setActivity_type(1L);
		}
		
		update_activityinfo();
		doSelneriaSyncVisitcnt(activity);
		
		
		sortype_init(holder.layout_default, holder.layout_sales, holder.layout_time, holder.layout_price, this);
		sortype_upgui(currentSortType(), holder.layout_default, holder.layout_sales, holder.layout_time, holder.layout_price, holder.image_price);
		holder.rootscroll.setViewGotop(holder.button_rbx, R.drawable.selneria_button_gotop);
		
		
		setUserlist(null, true);
		
		
		// Fast path: a product-list activity that has a title and is not flagged for a detail
		// request lays out at once. Every other case fetches the detail first and lays out in
		// yuikenetwork_resultok.
		if (!TextUtils.isEmpty(activity.getTitle()) && activity.flag_reqdetail == false && displayProductlist()){
			layoutview(savedInstanceState);
		}
		else{
			this.startYuikemallAsyncTask(REQ_DETAILxx, this, SelneriaApiConfig.defaultk().setCheckJson(true));
		}
		
		holder.image_send.setOnClickListener(this);
		holder.image_send.setVisibility(View.GONE);
		// Keyboard show and hide are detected from height changes; finish removes this listener
		// again.
		holder.rootlayout.getViewTreeObserver().addOnGlobalLayoutListener(this);	//底部布局方式
		
		// The placeholder title is set after the mode decision above, so it cannot change that
		// decision.
		if (TextUtils.isEmpty(activity.getTitle())){
			activity.setTitle("null");
		}
	}
	
	@Override
	public void finish(){
		onCommentCancel(holder.edit_input);
		holder.rootlayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		super.finish();
	}
	
	@Override
	public void onGlobalLayout(){	//底部默认布局方式
		int currentvalue = holder.rootlayout.getHeight();
		// Growth of at least 100 dp (for example 200 px at density 2) means the keyboard went
		// down. Comment input is cancelled, the footer buttons return, and each whitespace
		// character in the draft becomes a space before trimming, so "a\nb " becomes "a b".
		if (currentvalue - onGlobalLayout_lastvalue >= Yuikelib.getScreenDensity() * 100){
			//放下
			onCommentCancel(holder.edit_input);
			holder.xfootctrl_button1.setVisibility(View.VISIBLE);
			holder.xfootctrl_button2.setVisibility(View.VISIBLE);
			holder.image_send.setVisibility(View.GONE);
			
			//格式化一下数据
			String strtemp = holder.edit_input.getText().toString();
			if (strtemp != null){
				strtemp = strtemp.replaceAll("\\s", " ").trim();
				holder.edit_input.setText(strtemp);
			}
		}
		
		// A shrink of at least 100 dp means the keyboard came up, and the footer buttons give way
		// to the send button.
		if (onGlobalLayout_lastvalue - currentvalue >= Yuikelib.getScreenDensity() * 100){
			//拉起
			holder.xfootctrl_button1.setVisibility(View.GONE);
			holder.xfootctrl_button2.setVisibility(View.GONE);
			holder.image_send.setVisibility(View.VISIBLE);
		}
		
		// The baseline moves only on changes of 50 dp or more, so small layout jitter does not
		// shift it. At density 2, heights of 1800 then 1000 store 1000, and a return to 1800 then
		// triggers the down branch.
		if (Math.abs(currentvalue - onGlobalLayout_lastvalue) >= 50 * Yuikelib.getScreenDensity()){
			onGlobalLayout_lastvalue = currentvalue;
		}
	}
	
	
	
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the web view's state into the outgoing bundle.
		holder.webview.saveState(outState);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	
	
	/**
	 * Shows one of three views by mode. It can run more than once, since each detail response
	 * calls it again, including pull-to-refresh reloads in native mode.
	 */
	private void layoutview(Bundle savedInstanceState){
		
		
		
		holder.webview.setWebViewkInterface(this);
		
		
		if (displayProductlist()){
			//商品列表
			holder.rootscroll.setVisibility(View.VISIBLE);
			holder.webview.setVisibility(View.GONE);
			holder.listview.setVisibility(View.GONE);
		}
		else if (displayNativelist()){
			//UI原生
			holder.rootscroll.setVisibility(View.GONE);
			holder.webview.setVisibility(View.GONE);
			holder.listview.setVisibility(View.VISIBLE);
			
			//下拉刷新
			holder.listview.setPullRefreshEnable(true);
			holder.listview.setPullLoadMoreEnable(false, false);
			
			// Created lazily and shared with notifyDataSetChanged, which may create the adapter
			// first.
			if (adapter == null){
				adapter = new ActivityDetailAdapter(this, this, this);
				holder.listview.setAdapter(adapter);
			}
			adapter.setDatalist(activity.getContent(), null);
			
			holder.listview.setXListViewListener(new YkPullToRefreshListView.IXListViewListener(){
				
				@Override
				public void onRefresh(){
					//下拉刷新重新请求详情
					ActivityDetailActivity.this.startYuikemallAsyncTask(REQ_DETAILxx, ActivityDetailActivity.this, SelneriaApiConfig.defaultk().setCheckJson(true).setRuntimekHandz());
				}
				
				@Override
				public void onLoadMore(){
					//没有加载更多
				}
			});
		}
		else if (displayWebview()){
			//webview
			holder.rootscroll.setVisibility(View.GONE);
			holder.webview.setVisibility(View.VISIBLE);
			holder.listview.setVisibility(View.GONE);
		}
		else{
			finish();
			return;
		}
		
		
		// Follow-up requests: the product list only in its mode, like state in every mode, like
		// users outside web mode, and the vote only while no vote request is in flight.
		if (displayProductlist()){
			this.startYuikemallAsyncTask(REQ_REFRESH_auto, this, SelneriaApiConfig.defaultk());
		}
		this.startYuikemallAsyncTask(YkSyncConstant.REQ_ISLIKE, this, SelneriaApiConfig.defaultk());
		if (!displayWebview()){
			this.startYuikemallAsyncTask(YkSyncConstant.REQ_LIKEUSERS, this, SelneriaApiConfig.defaultk());
		}
		if (activity.getIs_show_vote() && !activity.vote_reqing){
			activity.vote_reqing = true;
			this.startYuikemallAsyncTask(REQ_GET_VOTE, this, SelneriaApiConfig.defaultk().setCheckJson(true));
		}
		
		
		if (displayWebview()){
			loadurl = activity.getUrl();
			//返回拦截判断
			istaobaobuy = false;
			// The flag is reset and computed from the URL before the URL itself is passed through
			// upx_loadurl.
			istaobaobuy = WebViewk.upx_istaobaobuy(istaobaobuy, loadurl);
			loadurl = WebViewk.upx_loadurl(loadurl, istaobaobuy, this);
			
			//webview
			if (savedInstanceState != null){
				holder.webview.restoreState(savedInstanceState);
			}
			else{
				// Loads only when the URL differs from the last one loaded.
				if (loadurl_backup == null || !loadurl_backup.equals(loadurl)){
					holder.webview.loadUrl(loadurl);
					loadurl_backup = loadurl;
				}
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean temp = false;
		// In web mode, Back first leaves a full-screen custom view, then steps back in page
		// history, and only then falls to default handling; the other modes use the default
		// directly.
		if (displayWebview()){
			if ((keyCode == KeyEvent.KEYCODE_BACK) && holder.webview != null && holder.webview.inCustomView()) {
	            holder.webview.hideCustomView();
	            temp = true;
			}
			else if ((keyCode == KeyEvent.KEYCODE_BACK) && holder.webview != null){
				if (holder.webview.canGoBack()){
					holder.webview.goBack();
					temp = true;
				}
				else{
					temp = super.onKeyDown(keyCode, event);
	            }
			}
			else{
				temp = super.onKeyDown(keyCode, event);
			}
		}
		else{
       		temp = super.onKeyDown(keyCode, event);
		}
		return temp;
    }
	
	
	
	//=========数据对应UI===start===
	
	private void update_activityinfo(){
		if (activity != null){
			// A null description is normalised to an empty string.
			if (activity.getDescription() == null){
				activity.setDescription("");
			}

			// The header shows the short title when present, otherwise the full title.
			if (!TextUtils.isEmpty(activity.getShort_title())){
				holder.xheadctrl_textview.setText(activity.getShort_title());
			}
			else{
				holder.xheadctrl_textview.setText(activity.getTitle());
			}
		}
	}
	
	private void tagIslikeButton(boolean islike){
		// Stored on the model so the like toggle in onClick flips from it.
		activity.islike_bak = islike;
		YkImageView likebutton = holder.xfootctrl_button1;
		likebutton.setImageResource(activity.islike_bak ? R.drawable.selneria_nav_button_liked : R.drawable.selneria_nav_button_like);
	}
	
	//=========数据对应UI===end===
	
	
	
	@Override
	protected YkTaskType loadPhotoTaskTypeLevel() {
		return YkTaskType.Detail;
	}
	
	
	
	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
		Object res = null;
		// Runs off the main thread, with the branch chosen by idx. The return value becomes the
		// result in yuikenetwork_resultok.
		if (reqlike_islike(idx)){
			// Like requests use a fresh default config instead of apicfg.
			res = reqlike_req(idx, "activity", activity.getId(), netlock, SelneriaApiConfig.defaultk());
		}
		else if (idx == REQ_DO_VOTE.uniqueidx){
			VoteOption voteoption = (VoteOption) param;
			String urlx = SelneriaProtocol.vote.buildupVotePost(voteoption.getVote_id(), voteoption.getId());
			res = SelneriaEngine.old_getdata(urlx, netlock, apicfg);
		}
		else if (idx == REQ_XCOUNTx.uniqueidx){
			Product product = (Product) param;
			String urlx = SelneriaProtocol.welfare.buildupWelfarelist(activity.getId(), product.getTaobao_num_iid());
			res = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Welfarelist.class);
		}
		else if (idx == REQ_GET_VOTE.uniqueidx){
			String urlx = SelneriaProtocol.vote.buildupVoteDetail(activity.getId());
			res = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Vote.class);
		}
		else if (idx == REQ_XCOUNT_ADDX.uniqueidx){
			Product product = (Product) param;
			String urlx = SelneriaProtocol.welfare.buildupWelfareApply(activity.getId(), product.getTaobao_num_iid());
			// Passes WelfareUser, a JsonReturn, and both the success code and the already-applied
			// code to the call.
			res = SelneriaEngine.old_getdata(urlx, netlock, apicfg, WelfareUser.class, new SelneriaEngine.JsonReturn(), SelneriaEngine.ReturnCode.kCode_Success, SelneriaEngine.ReturnCode.kError_activity_applied);
		}
		else if (idx == REQ_DETAILxx.uniqueidx){
			String urlx = SelneriaProtocol.main.buildupActivityDetail(activity.getId());
			res = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Activityx.class);
		}
		else{
			//商品列表
			String urlx;
			// This fallthrough serves both refresh configs and REQ_LOADMORE. A refresh resets
			// next_cursor to 0 before the URL is built, while load-more uses the stored cursor.
			if (idx == REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx){
				//刷新
				next_cursor = 0;
				urlx = SelneriaProtocol.main.buildupActivityProductlist(activity.getId(), next_cursor, SelneriaProtocol.COUNT_SECTION, currentSortType());
			}
			else{
				urlx = SelneriaProtocol.main.buildupActivityProductlist(activity.getId(), next_cursor, SelneriaProtocol.COUNT_SECTION, currentSortType());
			}
			Productlist ret = SelneriaEngine.old_getdata(urlx, netlock, apicfg, Productlist.class);
			
			// Cursor and scale are written here, before the result callback reads them.
			next_cursor = ret.getNext_cursor();
			displayscale.update(ret.getDisplay_scale());
			
			ArrayList <Waterfallv2.WaterfallCellInfo> list = new ArrayList<Waterfallv2.WaterfallCellInfo>();
			res = list;
			
			if (ret.getProducts() != null){
				for (Product product : ret.getProducts()){
					product.getTaobao_pic_url();
					// Price label is the money symbol followed by the small price string.
					String product_price = product.getMoney_symbol() + product.getPriceSmall();
				
					Produck product_bak = new Produck(ret.getAction_type(), product);
					
					Waterfallv2.WaterfallCellInfo cellinfo = new Waterfallv2.WaterfallCellInfo(product_bak, product_price, null);
					list.add(cellinfo);
					
					if (product != null){
						//限时折扣期间显示折扣角标
						ProductLimitDiscount limit_discount = product.getLimit_discount();
						// The discount corner is set only while the current epoch second lies
						// between start and end inclusive. With start 100 and end 200, now 150
						// sets the rate and now 201 does not.
						long current = System.currentTimeMillis() / 1000;
						if (limit_discount != null && limit_discount.getStart_time() <= current && current <= limit_discount.getEnd_time()){
							String discount = limit_discount.getEconomize_money_rate();
							cellinfo.discountCorner = discount;
						}
					}
				}
			}
		}
		return res;
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
		// An illegal-session error logs the user out before any other handling.
		if (ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(this);
		}
		// The cursor-end code gets no toast and no state reset.
		if (ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx){
			//请求被取消
		}
		else{
			if (ex != null){
				ex.showToast(this);
			}
			// Other failures show a toast and undo the in-flight markers so the request can run
			// again. This stops the native refresh, clears the product count flag or the vote
			// flag, or for list requests disables load-more and stops both spinners.
			if (idx == REQ_DETAILxx.uniqueidx){
				holder.listview.stopRefresh();
			}
			else{
				if (reqlike_islike(idx) || idx == REQ_DO_VOTE.uniqueidx){
				}
				else if (idx == REQ_XCOUNTx.uniqueidx){
					Product product = (Product) param;
					product.apply_users_count_req = false;
				}
				else if (idx == REQ_XCOUNT_ADDX.uniqueidx){
				}
				else if (idx == REQ_GET_VOTE.uniqueidx){
					activity.vote_reqing = false;
				}
				else{
					holder.rootscroll.setPullLoadMoreEnable(false, false, this.getWallxSize());
					holder.rootscroll.stopRefresh();
					holder.rootscroll.stopLoadMore();
				}
			}
		}
	}
	

	
	@Override
	public void notifyDataSetChanged(Userlist userlist) {
		ArrayList<User> new_like_users = userlist == null ? null : userlist.getUsers();
		// Like users feed only the native-list adapter.
		if (!displayProductlist() && displayNativelist()){
			if (adapter == null){
				adapter = new ActivityDetailAdapter(this, this, this);
				holder.listview.setAdapter(adapter);
			}
			adapter.setUserlist(new_like_users);
		}
	}
	
	@Override
	protected void baseDoCommentSendok(){
		super.baseDoCommentSendok();
		if (activity != null){
			update_activityinfo();
			
			// After a comment is sent, the share bubble animates a "+1".
			VAnimations.animateHeartShow_mini(holder.xheadctrl_rightlayout_bubble);
			VAnimations.animateToastinfo(holder.xheadctrl_righttext_bubble_forAnimate, "+1");
		}
	}
	
	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
		if (idx == REQ_DETAILxx.uniqueidx){
			// The detail is merged into the existing model, then the header refreshes and the
			// layout is chosen again from the possibly new type.
			activity.update((SelneriaModel) result);
			update_activityinfo();
			layoutview(null);
			
			holder.listview.stopRefresh();
			holder.listview.setRefreshTime(getCurrentRefreshTimeLabel());
		}
		else if (idx == REQ_XCOUNTx.uniqueidx){
			Product product = (Product) param;
			product.apply_users_count_req = false;
			Welfarelist wl = (Welfarelist) result;
			product.apply_users_count = wl.getTotal_apply_users_count();
			if (adapter != null){
				adapter.only_notifyDataSetChanged();
			}
		}
		else if (idx == REQ_XCOUNT_ADDX.uniqueidx){
		}
		else if (idx == REQ_DO_VOTE.uniqueidx){
			VoteOption voteoption = (VoteOption) param;
			// Adds one to the option and to the vote total and marks the vote as cast; the adapter
			// redraws without a refetch.
			voteoption.setVotes_count(voteoption.getVotes_count() + 1);
			
			Vote vote = activity.getVote();
			vote.setVotes_count(vote.getVotes_count() + 1);
			vote.setIs_vote(true);
			
			if (adapter != null){
				adapter.inner_afterDataChanged();
			}
		}
		else{
			// A null like result is ignored.
			if (reqlike_islike(idx) && result == null){
				return;
			}
			if (idx == YkSyncConstant.REQ_ISLIKE.uniqueidx){
				LikeQueryRes islike = (LikeQueryRes) result;
				tagIslikeButton(islike.getIs_like());
			}
			else if (idx == YkSyncConstant.REQ_LIKEUSERS.uniqueidx){
				setUserlist((Userlist) result, true);
			}
			else if (reqlike_islike(idx)){
				
			}
			else if (idx == REQ_GET_VOTE.uniqueidx){
				Vote vote = (Vote) result;
				// This debug setting clears is_vote so voting can be tried again.
				if (DevelopModeSetting.isDevelopBackgroundNotifyDebug()){
					vote.setIs_vote(false);
				}
				activity.vote_reqing = false;
				activity.setVote(vote);
				if (adapter != null){
					adapter.inner_afterDataChanged();
				}
			}
			else{
				//商品列表
				if (idx == REQ_REFRESH_user.uniqueidx || idx == REQ_REFRESH_auto.uniqueidx){
					@SuppressWarnings("unchecked")
					ArrayList<Waterfallv2.WaterfallCellInfo> list = (ArrayList<Waterfallv2.WaterfallCellInfo>) result;
					// A refresh replaces the whole wall, while load-more below appends to it.
					setWallx(0, list, displayscale);	//刷新，需要清空，因为清空了，所以要全新走初始化
					holder.rootscroll.setRefreshTime(getCurrentRefreshTimeLabel());
				}
				else{
					@SuppressWarnings("unchecked")
					ArrayList<Waterfallv2.WaterfallCellInfo> list = (ArrayList<Waterfallv2.WaterfallCellInfo>) result;
					appendWallx(0, list);
				}
				// Load-more stays available while next_cursor is zero or more.
				holder.rootscroll.setPullLoadMoreEnable(next_cursor >= 0, true, this.getWallxSize());
				holder.rootscroll.stopRefresh();
				holder.rootscroll.stopLoadMore();
				
				holder.rootscroll.setCompletedTip(getString(R.string.xlistview_footer_hint_loadend_waterfall_activity));
				
				if (idx == REQ_REFRESH_user.uniqueidx){
					
				}
			}
		}
	}

	
	@Override
	public void onClick(View v) {
		if (v == holder.layout_default || v == holder.layout_sales || v == holder.layout_time || v == holder.layout_price){
			sortype_onClick(v, holder.layout_default, holder.layout_sales, holder.layout_time, holder.layout_price, holder.image_price);
		}
		else if (v == holder.image_send){
			// Sending a comment needs an authenticated, non-anonymous user; otherwise the login
			// screen opens.
			if (YkUser.isAuthed() && !YkUser.isAnonyUserType()){
				onCommentSend(holder.edit_input, "activity", activity.getId(), 0L);
			}
			else{
				AppUtil.startActivity(getActivityk(), LoginReqActivity.class);
			}
		}
		else if (holder.xheadctrl_leftbutton == v){
			// The header back button mirrors hardware Back, and after a page step back it reveals
			// the second button, which leaves the screen directly.
			if (holder.webview != null && holder.webview.inCustomView()){
				holder.webview.hideCustomView();
			}
			else if (holder.webview != null){
				if (holder.webview.canGoBack()){
					holder.webview.goBack();
					holder.xheadctrl_leftbutton2.setVisibility(View.VISIBLE);
				}
				else{
					mBackListener.onClick(v);
				}
			}
			else{
				mBackListener.onClick(v);
			}
		}
		else if (holder.xheadctrl_leftbutton2 == v){
			mBackListener.onClick(v);
		}
		else{
			//@type
			Integer typex = (Integer) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
			if (typex != null){
				if (typex == TYPE_USER_HEADER){
					Class<? extends Activity> c = YkUserPageActivity.class;
					User user = (User) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
					AppUtil.startActivity(this, c, "user", user);
					return;
				}
				if (typex == TYPE_USER_MORE){
					AppUtil.startActivity(this, TheylikeActivity.class, 
							"object_type", "activity", 
							"object_id", activity.getId(), 
							"totalcnt", (long) activity.getLikes_count()
							);
					return;
				}
			}
			
			
			//------------------
			
			if (v == holder.xfootctrl_button1){
				//喜欢
				activity.islike_bak = !activity.islike_bak;
				// Optimistic toggle: the state is flipped before the sync, and if the sync returns
				// false it is flipped back, leaving the button and list untouched.
				if (doSelneriaSyncIslike(activity, YkFileCacheType.Businiss)){
					tagIslikeButton(activity.islike_bak);
					
					// The page hears userLike or userCancelLike only in web mode with an
					// authenticated user, and the image URL is escaped for the script.
					if (displayWebview() && YkUser.isAuthed()){
						//S 确定是喜欢或是取消，之后给webview发送js调用
						long yk_user_id = YkUser.getYkUserId();
						String user_image_url = YkUser.getUser().getUser_image_url();
						
						if (activity.islike_bak){
							holder.webview.loadJS("javascript:userLike(" + yk_user_id + ", '" + WebViewk.updateJsString(user_image_url) + "');");
						}
						else{
							holder.webview.loadJS("javascript:userCancelLike(" + yk_user_id + ");");
						}
						//E 确定是喜欢或是取消，之后给webview发送js调用
					}
					
					// The current user is inserted into or removed from the like-user list to
					// match the new state.
					if (activity.islike_bak){
						tryInsertLikeUser(YkUser.getUser(), true);
					}
					else{
						tryRemoveLikeUser(YkUser.getUser(), true);
					}
				}
				else{
					activity.islike_bak = !activity.islike_bak;
				}
			}
			else if (v == holder.xfootctrl_button2){
				//分享
				SelneriaAlertDialogk.showAlert(this, this, new MyShareActionk(this).setData(activity, YkFileCacheType.Businiss), false);
			}
			else if (v == holder.xheadctrl_rightlayout_bubble){
				SelneriaAlertDialogk.showAlert(this, this, new MyShareActionk(this).setData(activity, YkFileCacheType.Businiss), false);
			}
			else if (v == holder.xfootctrl_button2){
			}
		}
	}
	
	//=========接口处理区域===start===
	
	
	
	
	
	@Override
	public void onReleaseFresh(WaterfallScrollView scrollview) {
		// A pull refresh of the waterfall also reloads the like state and the like users.
		this.startYuikemallAsyncTask(REQ_REFRESH_user, this, SelneriaApiConfig.defaultk());
		this.startYuikemallAsyncTask(YkSyncConstant.REQ_ISLIKE, this, SelneriaApiConfig.defaultk());
		this.startYuikemallAsyncTask(YkSyncConstant.REQ_LIKEUSERS, this, SelneriaApiConfig.defaultk());
	}


	@Override
	public void onReleaseLoadMore(WaterfallScrollView scrollview) {
		this.startYuikemallAsyncTask(REQ_LOADMORE, this, SelneriaApiConfig.defaultk());
	}
	
	
	
	

	@Override
	public void onWallPictureClicked(final Waterfallv2.WaterfallCellInfo photoinfo, Waterfallv2 waterfall) {
		Class<? extends Activity> c = ProductDetailActivity.class;
		// Builds a list URL for this activity and sort order with a fixed cursor value, and sends
		// it with the current wall products, the tapped product and next_cursor to the product
		// detail screen.
		String urlx = SelneriaProtocol.main.buildupActivityProductlist(activity.getId(), 13825622953L, SelneriaProtocol.COUNT_SECTION, currentSortType());
		AppUtil.startActivity(this, c, "DATATRANS_PRODUCT_PACK_KEY", 
				new ProductDetailPackProductlist(getWallProductlist(), photoinfo.product_bak, next_cursor, urlx)
				);
		return;
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (holder.webview != null){
		}
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Adds the copy-address item with id and order 12288.
		menu.add(Menu.NONE, 12288, 12288, R.string.menu_copy_addr);
		return true;
	}
	
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		boolean temp = super.onOptionsItemSelected(item);
		// Handled only when the base class did not handle it. The page URL is shown in a toast and
		// copied, and the item reports as handled even when there is no web view.
		if (!temp){
			if (item.getItemId() == 12288){
				//复制地址
				if (holder.webview != null){
					String addr = holder.webview.getUrl();
					Toastk.makeText(this, addr, Toast.LENGTH_LONG).show();
					
					YkActionPopupW.actionPopupDocopy(this, addr, false);
				}
				temp = true;
			}
		}
		return temp;
	}
	
	
	//=========接口处理区域===end===
	
	
	
}
