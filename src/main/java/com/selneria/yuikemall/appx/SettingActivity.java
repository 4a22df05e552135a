/*
 * Builds and runs the settings screen. The activity inflates a pull-list layout with pulling
 * turned off and attaches ThisAdapter. The adapter writes the whole menu as a flat list of
 * LineData rows in mainthread_updateDataList and draws each row by its view type in getView. Each
 * clickable row carries its type and its LineData as view tags, and onClick reads them back to
 * decide what to do. The list is rebuilt through inner_afterDataChanged when certain messages
 * arrive, or through inner_afterDataChangedClicked after a toggle, so checkmarks and version text
 * follow the current state. Developer rows are added only when DevelopModeSetting.isDevelop() is
 * true.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tencent.android.tpush.XGPushManager;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.BaiChuan;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.appx.fragment.MyCommentActivity;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.download.CacheFactory;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.LcNone;
import com.selneria.yuikemall.model.MessageRealtime;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.share.YkShare;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;
import com.selneria.yuikemall.util.Upgrader;
import com.selneria.yuikemall.util.SelneriaAlertDialog;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

//设置主页
public class SettingActivity extends BaseFragmentActivity {
	/**
	 * Holds the views of the shared pull-list layout; it is filled once in onCreate from the
	 * content root.
	 */
	private ViewHolder.selneria_zpull_list_activity_ViewHolder holder = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.selneria_zpull_list_activity);

		holder = new ViewHolder.selneria_zpull_list_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		
		// The list is a fixed menu, so both footers are hidden and pull-to-refresh and load-more
		// are disabled below.
		holder.xfootxx.setVisibility(View.GONE);
		holder.xfootxxy.setVisibility(View.GONE);
		holder.rootlayout.setBackgroundResource(R.color.lightlightgray);
		
		holder.xheadctrl_textview.setText("设置");
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		
		holder.listview.setPullRefreshEnable(false);
		holder.listview.setPullLoadMoreEnable(false, false);
		
		// The adapter is also given the activity as its BaseImplRefx, which it uses through
		// impl.getActivityk() for dialogs, resources and starting screens.
		adapter = new ThisAdapter(this, this);
		holder.listview.setAdapter(adapter);
	}
	
	/**
	 * Assigned in onCreate; handleSelneriaMessage dereferences it, so it expects messages only
	 * after the activity is created.
	 */
	private ThisAdapter adapter = null;
	@Override
	public void handleSelneriaMessage(Message msg) {
		super.handleSelneriaMessage(msg);
		
		// login / settings change messages refresh the list
		if (msg.what == 10020 
				|| msg.what == 10021
				|| msg.what == 10050) {
			// Rebuilds every row, so the password row, the logout row's enabled state and the
			// version text follow the new state.
			adapter.inner_afterDataChanged();
		}
	}

	/**
	 * Static menu adapter. The backing LcNone list is unused, and only the LineData rows built in
	 * mainthread_updateDataList are shown. Each row's view type is one of the ITEM_VIEW_TYPE
	 * values.
	 */
	public static class ThisAdapter extends YkBaseAdapter<LcNone> implements View.OnClickListener {

		/**
		 * View type ids must stay below ITEM_VIEW_TYPE_COUNT, because the count is passed to the
		 * base adapter and list view types have to fall in the range 0 to count-1.
		 */
		private static final int ITEM_VIEW_TYPE_LINE = 0;
		private static final int ITEM_VIEW_TYPE_XSPACE = 1;
		private static final int ITEM_VIEW_TYPE_ITEM = 2;
		private static final int ITEM_VIEW_TYPE_ITEMC = 3;
		private static final int ITEM_VIEW_TYPE_ITEM_DEBUG = 4;
		private static final int ITEM_VIEW_TYPE_COUNT = 5;
		
		/**
		 * Each TYPE value is a drawable resource id that does two jobs: it is the row's subtype
		 * key tested in onClick, and it is the left icon set in getView.
		 */
		private static final int TYPE_message = R.drawable.kimager_message;
		private static final int TYPE_change_pass = R.drawable.kimager_change_pass;
		private static final int TYPE_clear_cache = R.drawable.kimager_clear_cache;
		private static final int TYPE_close_push = R.drawable.kimager_push; 
		private static final int TYPE_recmd = R.drawable.kimager_sharet;
		private static final int TYPE_service = R.drawable.kimager_service;
		private static final int TYPE_helpcenter = R.drawable.kimager_faq;
		private static final int TYPE_upgrade = R.drawable.kimager_upgrade;
		private static final int TYPE_about = R.drawable.kimager_about;
		private static final int TYPE_newuser_gift = R.drawable.kimager_share_gift;
		
		/**
		 * Not a drawable id; getView draws a left icon only for subtypes of 1000 or more, so 405
		 * gets none.
		 */
		private static final int TYPE_logout = 405;
		
		@Override
		public void onClick(View v) {
			// Both tags are set on the row's root layout in getView; a view without them would
			// give null here.
			Integer type = (Integer) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
			LineData linedata = (LineData) v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			// The centred logout row; confirming the dialog logs out and closes the screen.
			if (type == ITEM_VIEW_TYPE_ITEMC) {
				SelneriaAlertDialogk.showNewDialog(impl.getActivityk(), "确定要退出吗？", "取消", "确定", null, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Read before YkUser.logout runs, so the comparisons below use the account
						// type from before logging out; only the matching share platform has its
						// authorization cleared.
						long xtype = YkUser.getYkUserType();
						YkUser.logout(impl);
						
						if (SelneriaProtocol.YkShareType.YkSinaWeibo.value == xtype) {
							YkShare sinaweibo = YkShare.createInstance(SelneriaProtocol.YkShareType.YkSinaWeibo);
							sinaweibo.clearAuthorize();
						}
						else if (SelneriaProtocol.YkShareType.YkQQSpace.value == xtype) {
							YkShare qqshare = YkShare.createInstance(SelneriaProtocol.YkShareType.YkQQSpace);
							qqshare.clearAuthorize();
						}
						else if (SelneriaProtocol.YkShareType.YkWeiXinApp.value == xtype) {
							YkShare wxshare = YkShare.createInstance(SelneriaProtocol.YkShareType.YkWeiXinApp);
							wxshare.clearAuthorize();
						}
						
						// The settings screen is closed after logout, whatever the account type.
						impl.getActivityk().finish();
					}
				}, false, false);
			}
			// Developer rows keep their string resource id in linedata.data, and that id picks the
			// case below.
			if (type == ITEM_VIEW_TYPE_ITEM_DEBUG) {
				Integer subtype = (Integer) linedata.data;
				switch (subtype) {
				case R.string.develop_use_inner_datasite:
					// The user is logged out before the data-site flag flips.
					YkUser.logout(impl);
					DevelopModeSetting.setDevelopUrlDataInner(!DevelopModeSetting.isDevelopUrlDataInner());
					if (DevelopModeSetting.isDevelopUrlDataInner()) {
						Toastk.makeText(context, BaiChuan.getOpenType(), Toast.LENGTH_SHORT).show();
					}
					break;
				case R.string.develop_selneria_api_section_limitone:
					DevelopModeSetting.setDevelopSelneriaApiSectionLimitOne(!DevelopModeSetting.isDevelopSelneriaApiSectionLimitOne());
					break;
				case R.string.develop_clear_newuser_giftx: {
					// Cast to BaseFragmentActivity because startYuikemallAsyncTask lives there.
					final BaseFragmentActivity activity = (BaseFragmentActivity) impl.getActivityk();
					YuikemallAsyncTask.SelneriaNetworkCallback<Object> callback = new YuikemallAsyncTask.SelneriaNetworkCallback<Object>() {
						@Override
						public Object yuikenetwork_background(int id, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
							// Runs off the main thread; the returned JsonReturn arrives as data in
							// yuikenetwork_resultok.
							String urlx = SelneriaProtocol.coupon.buildupNewUserGiftClear();
							return SelneriaEngine.old_getdata(urlx, netlock, apicfg);
						}
						@Override
						public void yuikenetwork_resultok(int id, Object data, Object param, SelneriaApiConfig apicfg) {
							Toastk.makeText(activity, "clear new user gift " + ((SelneriaEngine.JsonReturn) data).toString(), Toast.LENGTH_LONG).show();
							// After the server call succeeds, the local copies are reset as well:
							// the displayed flag and the cached realtime is_apply_new_user_gift,
							// so the gift shows again as not yet claimed.
							SelneriaAlertDialogk.clearNewUserGiftDisplayed();
							MessageRealtime rel = YkUser.getLastRealtime();
							rel.setIs_apply_new_user_gift(false);
							YkUser.setLastRealtime(rel);
							
						}
						@Override
						public void yuikenetwork_resultfailed(int id, SelneriaException exception, Object param, SelneriaApiConfig apicfg) {
							// A session_illegal code logs the user out; the toast check below
							// still runs.
							if (exception != null && exception.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
								YkUser.logout(activity);
							}
							// -2147483643: still loading, no toast
							if (exception == null || exception.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {}
							else {
								exception.showToast(activity);
							}
						}
					};
					// Here no extra param is passed, while the phone-clear case below passes the
					// login phone, which then reaches the background call as param.
					activity.startYuikemallAsyncTask(new BaseImpl.ReqConfig(1, 1), 
							callback, SelneriaApiConfig.defaultk());
					}
					break;
				case R.string.develop_clear_pnumber_register: {
					final BaseFragmentActivity activity = (BaseFragmentActivity) impl.getActivityk();
					YuikemallAsyncTask.SelneriaNetworkCallback<Object> callback = new YuikemallAsyncTask.SelneriaNetworkCallback<Object>() {
						@Override
						public Object yuikenetwork_background(int id, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
							String urlx = SelneriaProtocol.login.buildupClearPhone("" + param);
							return SelneriaEngine.old_getdata(urlx, netlock, apicfg);
						}
						@Override
						public void yuikenetwork_resultok(int id, Object data, Object param, SelneriaApiConfig apicfg) {
							// The toast echoes the phone that was cleared together with the
							// server's reply.
							Toastk.makeText(activity, "clear Login Phone(" + param + ") " + ((SelneriaEngine.JsonReturn) data).toString(), Toast.LENGTH_LONG).show();
						}
						@Override
						public void yuikenetwork_resultfailed(int id, SelneriaException exception, Object param, SelneriaApiConfig apicfg) {
							if (exception != null && exception.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value) {
								YkUser.logout(activity);
							}
							// -2147483643: still loading, no toast
							if (exception == null || exception.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {}
							else {
								exception.showToast(activity);
							}
						}
					};
					activity.startYuikemallAsyncTask(new BaseImpl.ReqConfig(1, 1), 
							callback, SelneriaApiConfig.defaultk(), YkUser.getUser().getLogin_phone());
					}
					break;
				case R.string.develop_bitmap_draw_border:
					DevelopModeSetting.setDevelopBitmapDrawBorder(!DevelopModeSetting.isDevelopBitmapDrawBorder());
					break;
				case R.string.develop_background_notify_debug:
					DevelopModeSetting.setDevelopBackgroundNotifyDebug(!DevelopModeSetting.isDevelopBackgroundNotifyDebug());
					break;
				case R.string.develop_threadpool_single_schdule:
					DevelopModeSetting.setDevelopThreadpoolSingleSchdule(!DevelopModeSetting.isDevelopThreadpoolSingleSchdule());
					break;
				case R.string.develop_forbid_local_image_save:
					DevelopModeSetting.setDevelopForbidLocalImageSave(!DevelopModeSetting.isDevelopForbitLocalImageSave());
					break;
				case R.string.develop_selneria_release_state:
					DevelopModeSetting.setSelneriaReleaseState(!DevelopModeSetting.isSelneriaReleaseState());
					break;
				default:
					break;
				}
				// Runs after every developer case, including the default, so the list always
				// reflects the flags after a developer tap.
				inner_afterDataChangedClicked();
			} 
			else {
				// Reached for plain items and also for the logout row, because the checks above
				// are separate ifs; 405 matches none of the drawable-id subtypes tested here.
				if (linedata.subtype == TYPE_close_push) {
					AppConfig.setPushClosed(!AppConfig.isPushClosed());
					// When push is closed, the app unregisters from the push service; when it is
					// reopened, it registers again with the device machine id.
					if (AppConfig.isPushClosed()) XGPushManager.unregisterPush(impl.getActivityk().getApplicationContext());
					else XGPushManager.registerPush(impl.getActivityk().getApplicationContext(), AppConfig.getDeviceMachineId(impl.getActivityk().getApplicationContext()));
					// Rebuilding recomputes data_ex for this row, which puts up or clears its
					// checkmark.
					inner_afterDataChangedClicked();
				}
				if (linedata.subtype == TYPE_newuser_gift) {
					// A visitor who is not a real user gets a login prompt and nothing else.
					if (!YkUser.isRealUser()) {
						SelneriaAlertDialogk.showNewDialog(impl.getActivityk(), "亲，需要登录才有礼物送喔~~", "现在登录", "以后再说", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								AppUtil.startActivity(impl.getActivityk(), LoginReqActivity.class);
							}
						}, null, false, false);
					}
					else {
						LcConfig config = LcConfigHelper.configfunc();
						// The event counts as over if the config, its general section or the
						// new_user_gift flag is missing or false.
						if (config == null || config.getGeneral() == null || !config.getGeneral().getNew_user_gift()) {
							SelneriaAlertDialogk.showNewDialog(impl.getActivityk(), "哎呦，这个活动已经结束了，好遗憾哦。", "确定", null, false);
							return;
						}
						
						User user = YkUser.getUser();
						// Only a user who has not applied yet starts the gift flow. This cast
						// requires the host activity to be a SettingActivity. A null user falls to
						// the already-received dialog.
						if (user != null && !user.getIs_apply_new_user_gift()) {
							((SettingActivity) impl.getActivityk()).doNewUserGift(true);
						}
						else {
							SelneriaAlertDialogk.showNewDialog(impl.getActivityk(), "亲，你已经领取过“新人有礼”，快去我的优惠看看吧。", "确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									AppUtil.startActivity(impl.getActivityk(), MyCouponActivity.class);
								}
							}, false);
						}
					}
				}
				if (linedata.subtype == TYPE_change_pass) {
					// xtype 3 and the login phone are handed to the login and registration screen;
					// this row is only listed when getIs_edit_pwd is true.
					AppUtil.startActivity(impl.getActivityk(), LoginRegActivity.class, "xtype", Integer.valueOf(3), "pnumber", YkUser.getUser().getLogin_phone());
				}
				if (linedata.subtype == TYPE_recmd) {
					recmdtofriend();
				}
				if (linedata.subtype == TYPE_service) {
					Yuikelib.appContext.yuikelib_startFeedbackActivity(impl.getActivityk());
				}
				if (linedata.subtype == TYPE_helpcenter) {
					Yuikelib.appContext.yuikelib_startHelpCenter(impl.getActivityk());
				}
				if (linedata.subtype == TYPE_message) {
					AppUtil.startActivity(impl.getActivityk(), MyCommentActivity.class);
				}
				if (linedata.subtype == TYPE_clear_cache) {
					onClearCache();
				}
				if (linedata.subtype == TYPE_about) {
					AppUtil.startActivity(impl.getActivityk(), AboutActivity.class);
				}
				if (linedata.subtype == TYPE_upgrade) {
					LcConfig config = LcConfigHelper.configfunc();
					int selfv = AppUtil.getVersionCode(impl.getActivityk());
					// A missing config or update section makes servv 0. Example: installed code 12
					// and server 13 starts the upgrade check, while 13 against 13 does nothing.
					long servv = config == null || config.getUpdate() == null ? 0 : config.getUpdate().getServ_vercode();
					if (selfv < servv) {
						Upgrader.startCheckUpgrade(impl.getActivityk(), true);
					}
				}
			}
		}
		
		/**
		 * Share-to-friend text comes from ParameterAider values and goes to a system chooser.
		 */
		private void recmdtofriend() {
			String subject = ParameterAider.selneria_recmd_tofriend_subject.value();
			String text = ParameterAider.selneria_recmd_tofriend_text.value();
			
			// The subject is put in front of the text, and the combined string is then used as the
			// subject too. Example: subject "A" and text "B" give "A B" in the title, subject,
			// body and message extras.
			text = subject + " " + text;
			subject = text;
			
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TITLE, subject);
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
			intent.putExtra(Intent.EXTRA_TEXT, text);
			// The sms_body and mms_body extras carry the same text for messaging apps that read
			// those keys instead of EXTRA_TEXT.
			intent.putExtra("sms_body", text);
			intent.putExtra("mms_body", text);
			// The new-task flag lets the chooser start even when the context is not an activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			impl.getActivityk().startActivity(Intent.createChooser(intent, "分享到")); 
		}
		
		/**
		 * Asks for confirmation first. Only the confirm button clears the caches; cancel has no
		 * listener.
		 */
		private void onClearCache() {
			SelneriaAlertDialogk.showDialog(impl.getActivityk(), R.string.settings_clear_all_cache_info, 
						R.string.settings_clear_cache_ok, R.string.settings_clear_cache_cancel, 
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								CacheFactory.clearCaches_thread();
								// Duration 0 equals Toast.LENGTH_SHORT.
								Toastk.makeText(impl.getActivityk(), R.string.settings_cache_cleared, 0).show();
							}
						}, null, SelneriaAlertDialog.MessageSize.LINE5);
		}
		
		public ThisAdapter(Context context, BaseImpl.BaseImplRefx impl) {
			// The type count of 5 covers ids 0 to 4; inner_afterInit then builds the rows.
			super(context, impl, ITEM_VIEW_TYPE_COUNT);
			this.inner_afterInit();
		}
		
		@Override
		protected void mainthread_updateDataList(ArrayList<LcNone> alistsrc, ArrayList<LineData> alistline) {
			// Each XSPACE number is handed to getViewSpaceline when the spacer is drawn.
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
			alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM, null).setSubtype(TYPE_newuser_gift, "新人有礼"));
			// The divider and the change-password row are added together, so the list has no stray
			// divider when the user cannot edit the password.
			if (YkUser.getUser().getIs_edit_pwd()) { alistline.add(new LineData(ITEM_VIEW_TYPE_LINE, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM, null).setSubtype(TYPE_change_pass, "修改密码")); }
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
			alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM, null).setSubtype(TYPE_helpcenter, "常见问题解答"));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 15));
			alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM, null).setSubtype(TYPE_clear_cache, "清除本地图片缓存"));
			alistline.add(new LineData(ITEM_VIEW_TYPE_LINE, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM, null).setSubtype(TYPE_close_push, "关闭消息推送"));
			// data_ex is the right-hand indicator: a checkmark while push is closed, the alpha
			// colour otherwise. getView uses a non-null data_ex on an ITEM row as the signal to
			// hide the right image.
			alistline.get(alistline.size()-1).data_ex = AppConfig.isPushClosed() ? R.drawable.selneria_settings_checkmark : com.selneria.yuikelib.R.color.alpha;
			alistline.add(new LineData(ITEM_VIEW_TYPE_LINE, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM, null).setSubtype(TYPE_recmd, "向好友推荐美丽衣橱"));
			alistline.add(new LineData(ITEM_VIEW_TYPE_LINE, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM, null).setSubtype(TYPE_upgrade, "新版本检测"));
			LcConfig config = LcConfigHelper.configfunc();
			int selfv = AppUtil.getVersionCode(impl.getActivityk());
			long servv = config == null || config.getUpdate() == null ? 0 : config.getUpdate().getServ_vercode();
			// The same version comparison as the upgrade tap decides the row's subtip: the
			// download text plus the server version name, or the already-latest text.
			if (selfv < servv) {
				String serv = config.getUpdate().getServ_vername();
				String str = impl.getActivityk().getResources().getString(R.string.settings_download_new_version) + serv;
				alistline.get(alistline.size()-1).setSubtip(str);
			}
			else {
				String str = impl.getActivityk().getResources().getString(R.string.settings_already_latest_version);
				alistline.get(alistline.size()-1).setSubtip(str);
			}
			alistline.add(new LineData(ITEM_VIEW_TYPE_LINE, null));
			alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM, null).setSubtype(TYPE_about, "关于"));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 30));
			alistline.add(new LineData(ITEM_VIEW_TYPE_ITEMC, null).setSubtype(TYPE_logout, "退出登录"));
			alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 50));
			
			// Developer rows store the string resource id as data and the indicator resource as
			// subtype. LINE rows with data true are drawn with their line hidden.
			if (DevelopModeSetting.isDevelop()) {
				alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM_DEBUG, R.string.develop_use_inner_datasite).setSubtype(DevelopModeSetting.isDevelopUrlDataInner() ? R.drawable.selneria_settings_checkmark : com.selneria.yuikelib.R.color.alpha));
				alistline.add(new LineData(ITEM_VIEW_TYPE_LINE, true));
				alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM_DEBUG, R.string.develop_selneria_api_section_limitone).setSubtype(DevelopModeSetting.isDevelopSelneriaApiSectionLimitOne() ? R.drawable.selneria_settings_checkmark : com.selneria.yuikelib.R.color.alpha));
				alistline.add(new LineData(ITEM_VIEW_TYPE_LINE, true));
				alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM_DEBUG, R.string.develop_bitmap_draw_border).setSubtype(DevelopModeSetting.isDevelopBitmapDrawBorder() ? R.drawable.selneria_settings_checkmark : com.selneria.yuikelib.R.color.alpha));
				alistline.add(new LineData(ITEM_VIEW_TYPE_LINE, true));
				alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM_DEBUG, R.string.develop_threadpool_single_schdule).setSubtype(DevelopModeSetting.isDevelopThreadpoolSingleSchdule() ? R.drawable.selneria_settings_checkmark : com.selneria.yuikelib.R.color.alpha));
				// data_ex here is a String, which the ITEM_DEBUG branch of getView shows as the
				// right-hand info text.
				alistline.get(alistline.size()-1).data_ex = TaskManager.instance.getThreadpoolInfo(false);
				alistline.add(new LineData(ITEM_VIEW_TYPE_LINE, true));
				alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM_DEBUG, R.string.develop_forbid_local_image_save).setSubtype(DevelopModeSetting.isDevelopForbitLocalImageSave() ? R.drawable.selneria_settings_checkmark : com.selneria.yuikelib.R.color.alpha));
				alistline.add(new LineData(ITEM_VIEW_TYPE_LINE, true));
				alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM_DEBUG, R.string.develop_selneria_release_state).setSubtype(DevelopModeSetting.isSelneriaReleaseState() ? R.drawable.selneria_settings_checkmark : com.selneria.yuikelib.R.color.alpha));
				// This string is shown as info text on the release-state row, with the channel id
				// added at the end.
				alistline.get(alistline.size()-1).data_ex = "20170621141152_0_" + Yuikelib.appContext.getChannelId();
				
				alistline.add(new LineData(ITEM_VIEW_TYPE_LINE, true));
				// Subtype 0 means getView leaves the right indicator image unchanged for this
				// action row.
				alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM_DEBUG, R.string.develop_clear_newuser_giftx).setSubtype(0));
				alistline.add(new LineData(ITEM_VIEW_TYPE_LINE, true));
				alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM_DEBUG, R.string.develop_clear_pnumber_register).setSubtype(0));
				
				alistline.add(new LineData(ITEM_VIEW_TYPE_LINE, true));
				alistline.add(new LineData(ITEM_VIEW_TYPE_ITEM_DEBUG, R.string.develop_background_notify_debug).setSubtype(DevelopModeSetting.isDevelopBackgroundNotifyDebug() ? R.drawable.selneria_settings_checkmark : com.selneria.yuikelib.R.color.alpha));
				alistline.add(new LineData(ITEM_VIEW_TYPE_XSPACE, 50));
			}
		}
		
		@Override
		protected View getView(int position, int linetype, LineData linedata, View convertView, ViewGroup parent) {
			// Each branch either reuses convertView or creates a view for its layout; an unknown
			// line type returns convertView unchanged.
			View res = convertView;
			if (linetype == ITEM_VIEW_TYPE_XSPACE) {
				res = super.getViewSpaceline(convertView, parent, linedata);
			}
			else if (linetype == ITEM_VIEW_TYPE_ITEM_DEBUG) {
				res = ViewHolder.yuikemy_mine_sgitem_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.yuikemy_mine_sgitem_ViewHolder holder = (ViewHolder.yuikemy_mine_sgitem_ViewHolder) res.getTag();
				
				holder.rootlayout.setOnClickListener(this);
				// These tags are what onClick reads back to find the row's type and data.
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEM_DEBUG);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, linedata);
				
				// The developer rows show no left or right image, only the title, the info text
				// and the indicator.
				holder.imageview_l.setVisibility(View.GONE);
				holder.imageview_r.setVisibility(View.GONE);
				
				holder.textview_ltitle.setText((Integer)linedata.data);
				// data_ex is a String or null here; the ITEM rows' Integer data_ex never reaches
				// this branch.
				holder.textview_rinfo.setText((String)linedata.data_ex);
				if (linedata.subtype != 0) holder.imageview_rindic.setImageResource(linedata.subtype);
			}
			else if (linetype == ITEM_VIEW_TYPE_ITEM) {
				res = ViewHolder.yuikemy_mine_sgitem_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.yuikemy_mine_sgitem_ViewHolder holder = (ViewHolder.yuikemy_mine_sgitem_ViewHolder) res.getTag();
				holder.textview.setText(linedata.subinfo);
				holder.rootlayout.setOnClickListener(this);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEM);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, linedata);
				
				// only real drawable ids carry an icon
				Integer xtype = linedata.subtype;
				// Subtypes below 1000, such as 405 on the logout row, are not drawable ids and set
				// no icon. A recycled view can therefore keep an icon set by an earlier row.
				if(xtype != null && xtype >= 1000) {
					holder.imageview_l.setImageResource(xtype);
				}
				
				holder.textview_rinfo.setText(linedata.subtip);
				// A row with a right indicator shows it and hides the right image without
				// collapsing its space; other rows get a clear indicator and a visible right
				// image.
				if (linedata.data_ex != null) {
					holder.imageview_rindic.setImageResource((Integer)linedata.data_ex);
					holder.imageview_r.setVisibility(View.INVISIBLE);
				}
				else {
					holder.imageview_rindic.setImageResource(com.selneria.yuikelib.R.color.alpha);
					holder.imageview_r.setVisibility(View.VISIBLE);
				}
			}
			else if (linetype == ITEM_VIEW_TYPE_LINE) {
				res = ViewHolder.yuikemy_mine_sgline_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.yuikemy_mine_sgline_ViewHolder holder = (ViewHolder.yuikemy_mine_sgline_ViewHolder) res.getTag();
				// Developer separators pass true, which hides the line; a null value, as on the
				// normal separators, keeps it visible.
				if (linedata.data != null && (Boolean)linedata.data) holder.layout_linek.setVisibility(View.GONE);
				else holder.layout_linek.setVisibility(View.VISIBLE);
			}
			else if (linetype == ITEM_VIEW_TYPE_ITEMC) {
				res = ViewHolder.yuikemy_mine_sgitem_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.yuikemy_mine_sgitem_ViewHolder holder = (ViewHolder.yuikemy_mine_sgitem_ViewHolder) res.getTag();
				holder.textview.setText(linedata.subinfo);
				holder.rootlayout.setOnClickListener(this);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMC);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, linedata);
				
				// Logout can be tapped only by a real user; otherwise the row is disabled, greyed
				// and has no listener, so onClick never sees it.
				if (YkUser.isRealUser()) {
					holder.rootlayout.setEnabled(true);
					holder.textview.setTextColor(impl.getActivityk().getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_graydark));
					holder.rootlayout.setOnClickListener(this);
				}
				else {
					holder.rootlayout.setEnabled(false);
					holder.textview.setTextColor(impl.getActivityk().getResources().getColor(com.selneria.yuikelib.R.color.selneria_color_graytip));
					holder.rootlayout.setOnClickListener(null);
				}
				
				holder.imageview_l.setVisibility(View.GONE);
				holder.imageview_r.setVisibility(View.GONE);
				// The logout text is centred with both images hidden, which sets it apart from the
				// normal item rows that share this layout.
				holder.textview.setGravity(Gravity.CENTER);
			}
			return res;
		}
		
	}

}
