/*
 * Hosts the app's main tabbed screen and routes push payloads carried in its intent to the
 * matching detail screen or dialog. onCreate builds the tabs through TabHostManager and schedules
 * background and delayed startup work; onStart and onNewIntent both call checkStartPush, which
 * posts _checkStartPush to the main thread to read the "data_type" and "data_raw" extras. Those
 * extras are cleared once handled, so a later start or new intent does not replay the same
 * payload. The activity also listens for app-wide messages, registering in onCreate and
 * unregistering in onDestroy, and turns back-key presses into closing nested fragments or a
 * two-press exit.
 */
package com.selneria.yuikemall.appx;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.tencent.android.tpush.XGPushManager;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;
import com.selneria.ObjectGcMonitor;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.beautymall.push.PushInit;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.appx.fragment.ActivityDetailActivity;
import com.selneria.yuikemall.appx.fragment.AlbumDetailActivity;
import com.selneria.yuikemall.appx.fragment.BrandDetailActivity;
import com.selneria.yuikemall.appx.fragment.BrandProductPagerFragment;
import com.selneria.yuikemall.appx.fragment.DiscoveryPagerFragment;
import com.selneria.yuikemall.appx.fragment.MyCartFragment;
import com.selneria.yuikemall.appx.fragment.MyCategoryFragment;
import com.selneria.yuikemall.appx.fragment.NineninePagerFragment;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailPack;
import com.selneria.yuikemall.appx.fragment.ProductlistActivity;
import com.selneria.yuikemall.appx.fragment.TabHostManager;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.appx.fragment.YkMinePageFragment;
import com.selneria.yuikemall.appx.fragment.YkUserPageAdapter;
import com.selneria.yuikemall.control.MyViewPager;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Keyword;
import com.selneria.yuikemall.model.LcPushAlert;
import com.selneria.yuikemall.model.LcPushApp;
import com.selneria.yuikemall.model.LcPushWebPage;
import com.selneria.yuikemall.model.LcPushWebPageInner;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.SubCategory;
import com.selneria.yuikemall.model.SelneriaModel;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.BrowserUtil;
import com.selneria.yuikemall.util.MyAlert;
import com.selneria.yuikemall.util.Network;
import com.selneria.yuikemall.util.Toastk;
import com.selneria.yuikemall.util.Upgrader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YuikemallActivity extends BaseFragmentActivity implements Conversation.SyncListener {

	public YuikemallActivity() {
	}
	
	
	/**
	 * Menu indices used when isMeizuPhone is true; the cart tab is skipped in that case, so the
	 * tabs run home, 9kuai9, jingxuan, mine and "mine" lands at index 3.
	 */
	private static final int TAB_INDEX_HOME = 0;
	private static final int TAB_INDEX_BRAND = 1;
	private static final int TAB_INDEX_ACTIVITY = 2;
	private static final int TAB_INDEX_MINE = 3;
	
	private TabHostManager tabHostManager = null;
	
	/**
	 * Static, so the new-user gift is offered at most once per process, even if this activity is
	 * recreated.
	 */
	private static boolean _isNewUserGiftDisplayed = false; 
	
	/**
	 * Time of the last back press that showed the exit toast; starting at -1 makes the first press
	 * always show the toast instead of exiting.
	 */
	private long lastime_KEYCODE_BACK = -1;

	@TargetApi(14)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate runs, so the base class sees it during its own onCreate.
		flag_onCreate_requestWindowFeature = false;
		
		onCreateMeizuConfig();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selneria_main_activity);
		
		final TabHost tabhost = (TabHost)findViewById(android.R.id.tabhost);
		final TabWidget tabwidget = (TabWidget)findViewById(android.R.id.tabs);
		
		tabhost.setup();
		
		// setShowDividers exists only from API 11; on older platforms the call throws
		// NoSuchMethodError and the tabs keep the default dividers.
		try {
			tabwidget.setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
		} catch (NoSuchMethodError e) {
		}
		
		
		// The last argument is the key TabHostManager is given for the last selected tab; tabs
		// must all be added before applyLastTab and the change listener are applied.
		tabHostManager = new TabHostManager(this, tabhost, tabwidget, R.id.realtabcontent, "SelneriaActivity.tabtag_last_key");
        tabHostManager.addTab("home",  "首页",
				R.drawable.selneria_maintab_home,    DiscoveryPagerFragment.class, null, null);
		tabHostManager.addTab("9kuai9",  "9块9",
                R.drawable.selneria_maintab_9kuai9,    NineninePagerFragment.class,   null, null);
		tabHostManager.addTab("jingxuan", "分类", R.drawable.selneria_maintab_activity,   MyCategoryFragment.class, null, null);
        if (!isMeizuPhone) {
            tabHostManager.addTab("cart", "购物车", R.drawable.selneria_maintab_cart,   MyCartFragment.class, null, null);
        }
        FrameLayout mylayout = tabHostManager.addTab("mine",  "我的",
				R.drawable.selneria_maintab_space,  YkMinePageFragment.class, null, null);
		// The mine tab's dot view is handed to tabHostManager below, so appMinedot can light it
		// when a 10030 or 10032 message arrives.
		View minedot = mylayout.findViewById(R.id.mytoast);
		YkTextView yktnotify = (YkTextView) mylayout.findViewById(R.id.selneria_toast_notify);
		yktnotify.setNotifyNumberKey("SELNERIA_TOAST_NOTIFY_MYMSG");
        
		if (true) {
			tabHostManager.applyLastTab("home");
			tabHostManager.applyOnTabChangedListener();
		}
		
		// Paired with removeMsgListener in onDestroy; messages arrive in handleSelneriaMessage.
		Yuikelib.appContext.addMsgListner(this);
		
		tabHostManager.setMinedot(minedot);
		
		if (Network.checkNetworkNofity(this)) {
			Toastk.makeText(this, R.string.opengprs, 0).show();
		}
		
		
		if (isMeizuPhone) {
			tabwidget.setVisibility(View.GONE);
		}
		
		
		// These tracking extras are removed so that later reads of this intent do not pick them
		// up.
		getIntent().removeExtra("EventTrack");
		getIntent().removeExtra("EVENT_CB_TRACK");
		
        
        if (true) {
        	// The QQ login runs only for users who are not authed or are anonymous, and only when
        	// the launching intent asks for it; it is delayed 1200 ms on the main thread.
        	if ((!YkUser.isAuthed() || YkUser.isAnonyUserType()) && getIntent().getBooleanExtra("loginQQ", false)) {
        		YkThread.postDelayedMainThread(new Runnable() { public void run() {
        			loginByQQShare();
        		} }, 1200);
        	}
		}
        
        
        if (true) {
        	// threadInit runs off the main thread, while mainInitQuery waits 1000 ms and then runs
        	// on the main thread, because it shows a dialog.
        	YkThread.postThread(new Runnable() { public void run() {
        		threadInit();
        	} });
        	YkThread.postDelayedMainThread(new Runnable() { public void run() {
        		mainInitQuery();
        	} }, 1000);
        }
    	
	}
	
	/**
	 * Shows the dialog only while isXchoflag reports false.
	 */
	private void mainInitQuery() {
        if (!SelneriaAlertDialogz.isXchoflag()) {
        	SelneriaAlertDialogz.showXchoDialog(this, this);
        }
	}
	
	/**
	 * Registers the callback Upgrader uses whenever it needs to ask the user about an update, so
	 * upgrade prompts use the app's own dialog style.
	 */
	private void threadInit() {
		
        Upgrader.setShowUpdateQueryDialog(new Upgrader.ShowUpdateQueryDialogCallback() {
			
			@Override
			public void handleQueryDialog(Activity mContext, long apkSize, long verCode, String verName, String uplog, DialogInterface.OnClickListener leftListener) {
				SelneriaAlertDialogk.showUpgradeDialog(mContext, apkSize, verCode, verName, uplog, leftListener);
			}
		});
        
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	
	/**
	 * With isMeizuPhone true, the tab bar is hidden in onCreate and this menu replaces it for
	 * switching tabs.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (!isMeizuPhone) {
			return super.onCreateOptionsMenu(menu);
		} else {
			getMenuInflater().inflate(R.menu.selneria_tab_menu, menu);
			return true;
		}
	}
	 
	@TargetApi(11)
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (!isMeizuPhone) {
			return super.onOptionsItemSelected(item);
		} else {
			TabHost tabhost = (TabHost)findViewById(android.R.id.tabhost);
			// Only items in tab_group switch tabs; invalidateOptionsMenu then forces
			// onPrepareOptionsMenu to run again so the icons follow the new tab.
			if (item.getGroupId() == R.id.tab_group) {
				switch (item.getItemId()) {
				case R.id.tab_menu_home:
					tabhost.setCurrentTab(TAB_INDEX_HOME);
					break;
				case R.id.tab_menu_brandx:
					tabhost.setCurrentTab(TAB_INDEX_BRAND);
					break;
				case R.id.tab_menu_activity:
					tabhost.setCurrentTab(TAB_INDEX_ACTIVITY);
					break;
				case R.id.tab_menu_mine:
					tabhost.setCurrentTab(TAB_INDEX_MINE);
					break;
				}
				invalidateOptionsMenu();
			}
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Runs every time the menu is prepared, so each tab item shows its selected icon only when
		// its index equals the current tab.
		TabHost tabhost = (TabHost)findViewById(android.R.id.tabhost);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			refreshTabIcon(item, tabhost.getCurrentTab());
		}
		return super.onPrepareOptionsMenu(menu);
	}
	
	private void refreshTabIcon(MenuItem item, int currentTab) {
		if (item.getGroupId() == R.id.tab_group) {
			switch (item.getItemId()) {
			case R.id.tab_menu_home:
				item.setIcon(currentTab == TAB_INDEX_HOME ? R.drawable.ic_tab_home_sel : R.drawable.ic_tab_home_nor);
				break;
			case R.id.tab_menu_brandx:
				item.setIcon(currentTab == TAB_INDEX_BRAND ? R.drawable.ic_tab_brandx_sel : R.drawable.ic_tab_brandx_nor);
				break;
			case R.id.tab_menu_activity:
				item.setIcon(currentTab == TAB_INDEX_ACTIVITY ? R.drawable.ic_tab_activity_sel : R.drawable.ic_tab_activity_nor);
				break;
			case R.id.tab_menu_mine:
				item.setIcon(currentTab == TAB_INDEX_MINE ? R.drawable.ic_tab_mine_sel : R.drawable.ic_tab_mine_nor);
				break;
			}
		}
	}
	
	
	@Override
	public void onPhotoHide() {
		super.onPhotoHide();
		tabHostManager.onPhotoHide();
	}
	
	@Override
	public void onPhotoShow() {
		super.onPhotoShow();
		tabHostManager.onPhotoShow();
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		
		if (true) {
			// Non-forced upgrade check on every start; configUpdate runs only when
			// startCheckUpgrade returns true.
			if (Upgrader.startCheckUpgrade(this, false)) {
				YkActivityStackCtrl.configUpdate();
			}
		}
		if (true) {
			// Syncing with this activity as the listener means replies come back through
			// onReceiveDevReply and onSendUserReply.
			FeedbackAgent agent = new FeedbackAgent(this);
			final Conversation conversation = agent.getDefaultConversation();
			conversation.sync(this);
		}
		
		checkStartPush();
	}
	
	
	// feedback replies received
	@Override
	public void onReceiveDevReply(List<DevReply> argv) {
		// Each reply goes on its own line and the leading newline is trimmed, for example replies
		// "a" and "b" give "\na\nb" and then "a\nb". The positive button opens the feedback
		// screen.
		if (argv != null && argv.size() > 0) {
			String message = "";
			for (DevReply temp : argv) {
				message += "\n" + ("" + temp.getContent()).trim();
			}
			SelneriaAlertDialogk.showNewDialog(this,
					"收到美丽衣橱回复",
					message.trim(),
					"现在查看",
					"知道了", new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					Yuikelib.appContext.yuikelib_startFeedbackActivity(YuikemallActivity.this);
				}
			}, null, false, false);
		}
	}
	
	@Override
	public void onSendUserReply(List<Reply> argv) {
		
	}
	
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent is required because _checkStartPush reads getIntent(); without it the new push
		// payload would be ignored.
		setIntent(intent);
		
		String tagid = intent.getStringExtra("tab");
		// -1 means no page was requested; any other value selects that page of the viewpager if
		// one is present.
		int index = intent.getIntExtra("index", -1);
		if (!TextUtils.isEmpty(tagid))
			tabHostManager.applyTab(tagid);
		if (index != -1) {
			MyViewPager pager = (MyViewPager) findViewById(R.id.viewpager);
			if (pager != null)
				pager.setCurrentItem(index);
		}
		
		
		checkStartPush();
	}
	
	
	/**
	 * Runs on every start and new intent. The gift check needs usage time of at least the
	 * parameter times 1000, so a parameter value of 5 gives 5000, and it needs an anonymous user.
	 */
	private void checkStartPush() {
		if (true) {
			//赠送新用户礼包	
			if (!_isNewUserGiftDisplayed && !SelneriaAlertDialogk.isNewUserGiftDisplayed() 
					&& ObjectGcMonitor.usetime_value() >= ParameterAider.general_popup_newuser_gifx.intValue(5) * 1000 && YkUser.isAnonyUserType()) {
				// The static flag is set before the call, so later starts skip the gift even if
				// the call does not finish.
				_isNewUserGiftDisplayed = true;
				doNewUserGift(true);
			}
		}
		// Posted to the main thread because it starts activities and shows dialogs; parse errors
		// are swallowed and shown as a toast only in develop mode.
		YkThread.postMainThread(new Runnable() {
			public void run() {
				try {
					_checkStartPush();
				} catch (Exception e) {
					if (DevelopModeSetting.isDevelop()) {
						Toastk.makeText(YuikemallActivity.this, "" + e, 1).show();
					}
				}
			}
		});
	}
	
	/**
	 * Clears the push extras after finishing so the payload is not handled again if this intent is
	 * read later.
	 */
	@Override
	public void finish() {
		super.finish();
		
		Intent intent = getIntent();
		intent.putExtra("data_type", (String)null);
		intent.putExtra("data_raw", (String)null);
	}
	
	// handles the push payload carried by the current intent
	private synchronized void _checkStartPush() throws JSONException {
		Intent intent = getIntent();
		String data_type = intent.getStringExtra("data_type");
		String data_raw = intent.getStringExtra("data_raw");
		
		// Both extras must be non-empty; otherwise nothing happens and the extras are left as they
		// are.
		if (!TextUtils.isEmpty(data_type) && !TextUtils.isEmpty(data_raw)) {
			// For "action" the extras are cleared only after LcConfigHelper.action returns, so if
			// it throws the payload stays on the intent.
			if (data_type.equals("action")) {
				LcConfigHelper.action(this, data_raw, this, MyShareQueue.getNextShareUniqueId());
				
				
				intent.putExtra("data_type", (String)null);
				intent.putExtra("data_raw", (String)null);
			} else {
				
				// Cleared before parsing, so a malformed JSON payload that throws JSONException is
				// still not retried on the next start.
				intent.putExtra("data_type", (String)null);
				intent.putExtra("data_raw", (String)null);
				
				if (data_type.equals("activity")) {
					Activityx activity = SelneriaModel.loadJsonObject(new JSONObject(data_raw), Activityx.class, false, true);
					activity.flag_reqdetail = true;
					AppUtil.startActivity(this, ActivityDetailActivity.class, "activity", activity);
					// check_update is a nullable Boolean; only an explicit true clears the upgrade
					// state and forces a fresh check.
					if (activity.getCheck_update() != null && activity.getCheck_update()) {
						Upgrader.startCheckUpgrade_clear();
						Upgrader.startCheckUpgrade(this, true);
					}
				} else if (data_type.equals("album")) {
					Album album = SelneriaModel.loadJsonObject(new JSONObject(data_raw), Album.class, false, true);
					AppUtil.startActivity(this, AlbumDetailActivity.class, "album", album, "ismine", false);
					if (album.getCheck_update() != null && album.getCheck_update()) {
						Upgrader.startCheckUpgrade_clear();
						Upgrader.startCheckUpgrade(this, true);
					}
				} else if (data_type.equals("brand")) {
					Brand brand = SelneriaModel.loadJsonObject(new JSONObject(data_raw), Brand.class, false, true);
					brand.flag_reqdetail = true;
					AppUtil.startActivity(this, BrandDetailActivity.class, "brand", brand);
					if (brand.getCheck_update() != null && brand.getCheck_update()) {
						Upgrader.startCheckUpgrade_clear();
						Upgrader.startCheckUpgrade(this, true);
					}
				} else if (data_type.equals("subcategory")) {
					SubCategory data = SelneriaModel.loadJsonObject(new JSONObject(data_raw), SubCategory.class, false, true);
					
					AppUtil.startActivity(this, ProductlistActivity.class
							, "search_method", Long.valueOf(data.getMethod())
							, "taobao_cid", Long.valueOf(data.getTaobao_cid())
							, "taobao_title", YkBaseAdapter.treatTaobaoTitle(data.getTaobao_title()));
					
				} else if (data_type.equals("keyword")) {
					Keyword data = SelneriaModel.loadJsonObject(new JSONObject(data_raw), Keyword.class, false, true);
					
					AppUtil.startActivity(this, ProductlistActivity.class
							, "search_method", Long.valueOf(data.getMethod())
							, "taobao_cid", Long.valueOf(data.getTaobao_cid())
							, "taobao_title", YkBaseAdapter.treatTaobaoTitle(data.getTaobao_title()));
					
				} else if (data_type.equals("product")) {
					Product product = SelneriaModel.loadJsonObject(new JSONObject(data_raw), Product.class, false, true);
					product.flag_reqdetail = true;
					AppUtil.startActivity(this, ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY", ProductDetailPack.createProductDetailPackObj(product));
					if (product.getCheck_update() != null && product.getCheck_update()) {
						Upgrader.startCheckUpgrade_clear();
						Upgrader.startCheckUpgrade(this, true);
					}
				} else if (data_type.equals("app")) {
					final LcPushApp app = SelneriaModel.loadJsonObject(new JSONObject(data_raw), LcPushApp.class, false, true);
					DialogInterface.OnClickListener lOk = new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							RecmdAppActivity.gotoDownload(YuikemallActivity.this, app.getApp_download_url(), YuikemallActivity.this, app.getRecmdapp());
						}
					};
					
					// When dialog_show is true, the download starts only after the user confirms.
					// Otherwise the listener is called directly with a null dialog and a 0 button.
					if (app.getDialog_show()) {
						MyAlert.showAlert(this, app.getDialog_message(), app.getDialog_title(), lOk, null);
					} else {
						lOk.onClick(null, 0);
					}
				} else if (data_type.equals("webpage")) {
					final LcPushWebPage data = SelneriaModel.loadJsonObject(new JSONObject(data_raw), LcPushWebPage.class, false, true);
					DialogInterface.OnClickListener lOk = new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							BrowserUtil.openUrlByDefaultBrowser(YuikemallActivity.this, data.getWebpage_url());
						}
					};
					
					if (data.getDialog_show()) {
						MyAlert.showAlert(this, data.getDialog_message(), data.getDialog_title(), lOk, null);
					} else {
						lOk.onClick(null, 0);
					}
					
				} else if (data_type.equals("alert")) {
					LcPushAlert data = SelneriaModel.loadJsonObject(new JSONObject(data_raw), LcPushAlert.class, false, true);
					MyAlert.showAlert(this, data.getMessage(), data.getTitle());
				} else if (data_type.equals("webpageinner")) {
					LcPushWebPageInner data = SelneriaModel.loadJsonObject(new JSONObject(data_raw), LcPushWebPageInner.class, false, true);
					// A null istaobaobuy counts as false; a reference Product is built only for
					// trade pages, so the web activity gets null otherwise.
					boolean istaobaotrade = data.getIstaobaobuy() != null && data.getIstaobaobuy();
					Product refproduct = null;
					if (istaobaotrade) {
						refproduct = new Product();
						refproduct.setTaobao_url(data.getUrl());
						refproduct.setTaobao_title(data.getTitle());
					}
					WebViewActivity.startAcvity(this, data.getTitle(), data.getUrl(), istaobaotrade, refproduct);
				} else if (data_type.equals("empty")) {
					// nothing to do for an empty push
				} else if (data_type.equals("update")) {
					// Clearing first lets the forced check run again even if one already ran
					// during this session.
					Upgrader.startCheckUpgrade_clear();
					Upgrader.startCheckUpgrade(this, true);
				}
			}
		}
	}
	
	

	@Override
	public void onDestroy() {
		Yuikelib.appContext.removeMsgListener(this);
		super.onDestroy();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// The back key first closes a brand product fragment, then a prop chooser, and only if
		// neither is open does it go to the exit logic.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			FragmentManager manager = getSupportFragmentManager();
			if (tryRemoveBrandProductFragment(manager)) {
				return true;
			}
			manager = getSupportFragmentManager();
			if (tryCloseItemPropChooseFragment(manager)) {
				return true;
			}
			
			long current = System.currentTimeMillis();
			// Two back presses within 10000 ms exit. For example, a press at t=0 shows the toast,
			// and a second press at t=4000 exits; a second press at t=12000 shows the toast again
			// instead.
			if (current - lastime_KEYCODE_BACK >= 10000L) {
				Toastk.makeText(this, getString(R.string.exit_confirm), 0).show();
				lastime_KEYCODE_BACK = current;
			} else {
				// Push is registered again with the device id before leaving, unless push is
				// closed in AppConfig.
				if (!AppConfig.isPushClosed())
					XGPushManager.registerPush(getApplicationContext(), AppConfig.getDeviceMachineId(getApplicationContext()));
				
				// Goes to the home screen before finish, so the task goes to the background
				// instead of showing whatever activity lies beneath this one.
				Intent home = new Intent(Intent.ACTION_MAIN);  
		        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        home.addCategory(Intent.CATEGORY_HOME);  
		        startActivity(home);
		        
				finish();
			}
			
			// The back key is always consumed, so the default back handling never runs here.
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_HOME){
			// home key is not consumed here
		} else {
			return super.onKeyDown(keyCode, event);
		}
		
		return false;
	}
	
	
	/**
	 * Depth-first search through each fragment and then its child fragments; the first fragment
	 * whose tryCloseItemPropChooseFragment returns true ends the search and consumes the back
	 * press.
	 */
	private boolean tryCloseItemPropChooseFragment(FragmentManager manager) {
		if (manager != null) {
			List<Fragment> lfrag = manager.getFragments();
			if (lfrag != null) {
				for (Fragment frag : lfrag) {
					if (frag != null) {
						if (frag instanceof IFragPropChooseClose) {
							IFragPropChooseClose bfrag = (IFragPropChooseClose) frag;
							if (bfrag.tryCloseItemPropChooseFragment()) {
								return true;
							}
						}
						if (tryCloseItemPropChooseFragment(frag.getChildFragmentManager())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Looks up the tagged fragment in this manager first and only recurses into the child managers
	 * when it is absent here, stopping at the first removal.
	 */
	private boolean tryRemoveBrandProductFragment(FragmentManager manager) {
		if (manager != null) {
			Fragment fragment = manager.findFragmentByTag(BrandProductPagerFragment.FRAGMENT_YUIKECONTENT);
			if (fragment != null) {
				FragmentTransaction trans = manager.beginTransaction();
				trans.detach(fragment);
				trans.remove(fragment);
				trans.commit();
				// Runs the removal at once instead of later, so the fragment is already gone when
				// the back event returns.
				manager.executePendingTransactions();
				return true;
			} else {
				List<Fragment> lfrag = manager.getFragments();
				if (lfrag != null) {
					for (Fragment frag : lfrag) {
						if (frag != null) {
							if (tryRemoveBrandProductFragment(frag.getChildFragmentManager())) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	
	
	@Override
	public void handleSelneriaMessage(Message msg) {
		super.handleSelneriaMessage(msg);
		// Three independent switches, so one message can trigger more than one action: 10020 both
		// reports and sends device info, while 10021 only sends device info.
		switch (msg.what) {
		case 10020:
			SelneriaAlertDialogz.report();
			break;
		}
		
		switch (msg.what) {
		case 10020:
		case 10021:
			PushInit.doReportDeviceinfo(this);
			break;
		}
		
		switch (msg.what) {
		// Both 10030 and 10032 light the mine tab's dot; they differ only in which static flag the
		// user page adapter gets.
		case 10030:
			tabHostManager.appMinedot();
			YkUserPageAdapter.itemgroup_dotbrand = true;
			break;
		case 10032:
			tabHostManager.appMinedot();
			YkUserPageAdapter.itemgroup_dotbaby = true;
			break;
		}
	}
	
}
