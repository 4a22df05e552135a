/*
 * Builds and drives the user-center settings list. convertModels turns session, config and
 * settings state into a flat list of ListItem rows of three kinds: section headers (type 0),
 * action rows keyed by a title string resource (type 1), and a row of recommended-app logos (type
 * 2). It also marks the final row of each section. createItemView binds these rows onto recycled
 * views and tags them so the shared onClick can find the action. handleItemAction is one switch
 * used both to render a row (isPerform false) and to run it on click (isPerform true), so a row's
 * look and its behaviour come from the same case.
 */
package com.selneria.yuikemall.appx;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tencent.android.tpush.XGPushManager;
import com.selneria.beautymall.api.ShareType;
import com.selneria.support.Utils;
import com.selneria.yuikemall.ApiSettings;
import com.selneria.yuikemall.AppSettings;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.HeaderHolder;
import com.selneria.yuikemall.ItemHolder;
import com.selneria.yuikemall.ProductRowHolder;
import com.selneria.yuikemall.account.ShareHandler;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.appx.fragment.AddresslistActivity;
import com.selneria.yuikemall.appx.fragment.DataListAdapter;
import com.selneria.yuikemall.appx.fragment.ListItem;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.imageloader.PhotoExecutor;
import com.selneria.yuikemall.model.Config;
import com.selneria.yuikemall.model.ConfigHelper;
import com.selneria.yuikemall.model.NoneConfig;
import com.selneria.yuikemall.model.Recmdapp;
import com.selneria.yuikemall.model.RecmdappFilter;
import com.selneria.yuikemall.model.RecmdappPack;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.util.AlertLayout;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.ToastUtil;
import com.selneria.yuikemall.util.UpdateUtil;

import java.util.ArrayList;

class UserCenterAdapter extends DataListAdapter<NoneConfig> implements OnClickListener{
	
	final YuikemallActivity activity;
	/**
	 * There is one handler per login type. convertModels reloads both on every rebuild, and the
	 * account rows read their accounts or authorize through them.
	 */
	private final ShareHandler weiboShare = ShareHandler.forType(ShareType.YkShareSinaWeibo);
	private final ShareHandler qzoneShare = ShareHandler.forType(ShareType.YkShareQQSpace);

	/**
	 * Latest recommended-app pack. While it is null, the recommended section has no logo row.
	 */
	private RecmdappPack giftData = null;
	
	public UserCenterAdapter(YuikemallActivity activity, Context resources, PhotoHost photoHost)
	{
		super(resources,photoHost,3);
		this.activity = activity;
		this.visible = false;
		
		incrementAndRefresh();
	}
	
	public void setGiftData(RecmdappPack d){
		// Only convertModels reads the pack, so it is stored before refreshData is called.
		this.giftData = d;
		refreshData();
	}

	@Override
	protected void convertModels(ArrayList<NoneConfig> datalist, ArrayList<ListItem> items) {
		items.add(new ListItem(0, 2131165425));
		// When logged out or a guest, both login rows are offered.
		if (UserSession.hasAccount() == false || UserSession.isGuest() == true) //没有登陆
		{
			weiboShare.reload();
			qzoneShare.reload();
			items.add(new ListItem(1, 2131165426));
			items.add(new ListItem(1, 2131165427));
		}
		else
		{
			weiboShare.reload();
			qzoneShare.reload();
			//已登陆，按当前登录方式显示切换项
			long type = UserSession.getUser().getLoginType();
			if (type == ShareType.YkShareQQSpace.code){
				items.add(new ListItem(1, 2131165432));
			}
			else if (type == ShareType.YkShareSinaWeibo.code){
				items.add(new ListItem(1, 2131165434));
			}
			else
			{
				items.add(new ListItem(1, 2131165426));
				items.add(new ListItem(1, 2131165427));
			}
		}
		// Each branch above adds at least one item row, so markLast never lands on the section
		// header.
		items.get(items.size()-1).markLast();
		
		items.add(new ListItem(0, 2131165440));
		items.add(new ListItem(1, 2131165447));
		items.add(new ListItem(1, 2131165441));
		items.add(new ListItem(1, 2131165446));
		items.add(new ListItem(1, 2131165444));
		items.add(new ListItem(1, 2131165443));
		items.add(new ListItem(1, 2131165445));
		items.get(items.size()-1).markLast();
		
		items.add(new ListItem(0, 2131165449));
		items.add(new ListItem(1, 2131165448));
		items.add(new ListItem(1, 2131165450));
		items.add(new ListItem(1, 2131165451));
		items.add(new ListItem(1, 2131165452));
		items.get(items.size()-1).markLast();
		
		// This section appears only when ApiSettings.isEnabled accepts this key.
		if(ApiSettings.isEnabled(false, "20150124183551_24095")){
			items.add(new ListItem(0, 2131165453));
			items.add(new ListItem(1, 2131165454));

			if (giftData != null && giftData.getFreeLimit()!= null)
			{
				ArrayList<Recmdapp> limit = new ArrayList<Recmdapp>();

				// Only apps that pass RecmdappFilter.accept are kept, in order. For example, a
				// pack of six with two rejected leaves four, and createItemView shows at most the
				// first four.
				for(Recmdapp app : giftData.getFreeLimit())
				{
					if(RecmdappFilter.accept(app))
						limit.add(app);
				}

				// If no app passes, no logo row is added, and the markLast below falls on the
				// single action row instead.
				if(limit.size()> 0)
					items.add(new ListItem(2, limit));
			}
			items.get(items.size()-1).markLast();
		}

				
		// Developer toggle rows appear only in develop mode. Each is rendered and toggled by its
		// own case in handleItemAction.
		if (DevelopModeSettings.isDevelopMode() == true)
		{
			items.add(new ListItem(0, 2131165464));
			items.add(new ListItem(1, 2131165465));
			items.add(new ListItem(1, 2131165466));
			items.add(new ListItem(1, 2131165467));
			items.add(new ListItem(1, 2131165468));
			items.add(new ListItem(1, 2131165469));
			items.add(new ListItem(1, 2131165470));
			items.add(new ListItem(1, 2131165471));
			items.add(new ListItem(1, 2131165473));
			items.add(new ListItem(1, 2131165472));
			
			items.get(items.size()-1).markLast();
		}
	}

	
	@Override
	protected View createItemView(int position, int type, ListItem item, View convertView, ViewGroup parent) {
		
		View v = convertView;
		
		if (type == 2)
		{
			v = ProductRowHolder.obtain(activity.inflater, v,parent);
			ProductRowHolder holder = (ProductRowHolder)v.getTag();
			ArrayList<String> urlImages = new ArrayList<String>(); 
			
			{
				// An image is bound only when an app exists at its index; otherwise its listener
				// is cleared so a recycled view cannot open an earlier app. A bound image carries
				// 2 under tag 2131165214 and its Recmdapp under 2131165209, and onClick reads
				// both.
				ArrayList<Recmdapp> datalist = (ArrayList<Recmdapp>)item.data;
				
				if (datalist != null && datalist.size() > 0)
				{
					urlImages.add(datalist.get(0).getLogoUrl());
					holder.firstImage.setOnClickListener(this);
					holder.firstImage.setTag(2131165214, 2);
					holder.firstImage.setTag(2131165209,datalist.get(0));
				}
				else
				{
					holder.firstImage.setOnClickListener(null);
				}
				
				if (datalist != null && datalist.size() > 1)
				{
					urlImages.add(datalist.get(1).getLogoUrl());
					holder.secondImage.setOnClickListener(this);
					holder.secondImage.setTag(2131165214, 2);
					holder.secondImage.setTag(2131165209,datalist.get(1));
				}
				else
				{
					holder.secondImage.setOnClickListener(null);
				}
				
				if (datalist != null && datalist.size() > 2)
				{
					urlImages.add(datalist.get(2).getLogoUrl());
					holder.thirdImage.setOnClickListener(this);
					holder.thirdImage.setTag(2131165214, 2);
					holder.thirdImage.setTag(2131165209,datalist.get(2));
				}
				else
				{
					holder.thirdImage.setOnClickListener(null);
				}
				
				if (datalist != null && datalist.size() > 3)
				{
					urlImages.add(datalist.get(3).getLogoUrl());
					holder.fourthImage.setOnClickListener(this);
					holder.fourthImage.setTag(2131165214, 2);
					holder.fourthImage.setTag(2131165209,datalist.get(3));
				}
				else
				{
					holder.fourthImage.setOnClickListener(null);
				}
				
				// urlImages holds one URL per bound image, in index order. For example, with three
				// apps the list has three entries, and index 3 has none.
				bindImageList(BusinessType.YuikelogoSelneria,holder.firstImage, urlImages, 0);
				bindImageList(BusinessType.YuikelogoSelneria,holder.secondImage, urlImages, 1);
				bindImageList(BusinessType.YuikelogoSelneria,holder.thirdImage, urlImages, 2);
				bindImageList(BusinessType.YuikelogoSelneria,holder.fourthImage, urlImages, 3);
				holder.divider.setVisibility(item.isLast ? View.INVISIBLE : View.VISIBLE);
			}
			
		}
		
		
		if (type == 0)
		{
			v = HeaderHolder.obtain(activity.inflater, v,parent);
			HeaderHolder holder = (HeaderHolder)v.getTag();
			
			{
				// Header rows carry a string resource id as their data.
				Integer datalist = (Integer)item.data;
				holder.title.setText(datalist);
			}
			
		}
		
		if (type == 1)
		{
			v = ItemHolder.obtain(activity.inflater, v,parent);
			ItemHolder holder = (ItemHolder)v.getTag();
			
			// Every field is reset first because convertView may still hold another row's content.
			// handleItemAction then sets only what its own case needs.
			holder.icon.setImageResource(0);
			holder.icon.setVisibility(View.VISIBLE);
			holder.title.setText(null);
			holder.detail.setText(null);
			holder.status.setText(null);
			holder.accountName.setText(null);
			holder.accountIcon.setImageResource(0);
			
			{
				Integer datalist = (Integer)item.data;
				holder.title.setText(datalist);
				
				holder.divider.setVisibility(item.isLast ? View.INVISIBLE : View.VISIBLE);
				
				// The title id doubles as the row's action key. None of the ids added in
				// convertModels equals 2, so onClick never mistakes an item row for a logo image.
				v.setOnClickListener(this);
				v.setTag(2131165214, datalist);
				
				// Render pass: with isPerform false, the case only updates the icon and texts.
				handleItemAction(datalist, holder, false);
			}
		}
		
		return v;
	}
	
	
	/**
	 * whichOne is a title resource id. With isPerform false a case sets the holder's icon and
	 * texts; with true it runs the action as well. Toggle cases flip their setting before reading
	 * it, so the icon shows the new state after a click. An id without a case falls to default and
	 * changes nothing.
	 */
	private void handleItemAction(int whichOne, ItemHolder holder,boolean isPerform)
	{
		switch(whichOne)
		{
			case 2131165426:
			case 2131165429:
			{
				holder.icon.setImageResource(2130838581);
				if (isPerform == true)
				{
					// The bind ids call the bind methods, and the plain login ids call the login
					// methods.
					if (whichOne == 2131165429)
						activity.bindQzone();
					else
						activity.loginWithQzone();
				}
				break;
			}
			case 2131165427:
			case 2131165430:
			{
				holder.icon.setImageResource(2130838581);
				if (isPerform == true)
				{
					if (whichOne == 2131165430)
						activity.bindWeibo();
					else
						activity.loginWithWeibo();
				}
				break;
			}
			case 2131165431:
			{
				holder.icon.setImageResource(2130838581);
				holder.accountName.setText(qzoneShare.getAccount().name);
				holder.accountIcon.setImageResource(2130837941);
				
				if (isPerform == true)
				{
					// Authorizing changes the shown account, so refreshData follows.
					qzoneShare.authorize();
					refreshData();
				}
				break;
			}
			case 2131165432:
			case 2131165434:
			{
				//切换当前登录的账号
				holder.icon.setImageResource(2130838581);
				holder.accountName.setText(UserSession.getUser().getNickname());
				long type = UserSession.getUser().getLoginType();
				if (type == ShareType.YkShareSinaWeibo.code)
					holder.accountIcon.setImageResource(2130837942);
				else if (type == ShareType.YkShareQQSpace.code)
					holder.accountIcon.setImageResource(2130837941);
				
				if (isPerform == true)
				{
					// Switching account runs in this order: reset the session, authorize through
					// the handler matching the row, then refresh the pager adapter.
					UserSession.reset(imageLoader);
					if(2131165434 == whichOne)
						weiboShare.authorize();
					else if(2131165432 == whichOne)
						qzoneShare.authorize();
					
					activity.pagerAdapter.refresh();
				}
				break;
			}
			case 2131165433:
			{
				holder.icon.setImageResource(2130838581);
				holder.accountName.setText(weiboShare.getAccount().name);
				holder.accountIcon.setImageResource(2130837942);
				
				if (isPerform == true)
				{
					weiboShare.authorize();
					refreshData();
				}
				break;
			}
			case 2131165436:
			{
				holder.icon.setImageResource(2130838581);
				if (isPerform == true)
				{
					try
					{
						// A null config or a null link set throws NullPointerException, which is
						// caught and printed, so the click does nothing. An empty URL also opens
						// nothing.
						String title = getItemTitle(whichOne);
						String url = ConfigHelper.getConfig().getWebLinks().getHelpUrl();
						if (!TextUtils.isEmpty(url))
							WebViewActivity.open(imageLoader.getHostActivity(), title, url, Boolean.valueOf(true));
					}
					catch (NullPointerException e)
					{
						e.printStackTrace();
					}
				}
				break;
			}
			case 2131165437:
			{
				holder.icon.setImageResource(2130838581);
				if (isPerform == true)
				{
					try
					{
						String title = getItemTitle(whichOne);
						String url = ConfigHelper.getConfig().getWebLinks().getFaqUrl();
						if (!TextUtils.isEmpty(url))
							WebViewActivity.open(imageLoader.getHostActivity(), title, url, Boolean.valueOf(true));
					}
					catch (NullPointerException e)
					{
						e.printStackTrace();
					}
				}
				break;
			}
			case 2131165438:
			{
				holder.icon.setImageResource(2130838581);
				if (isPerform == true)
				{
					try
					{
						String title = getItemTitle(whichOne);
						String url = ConfigHelper.getConfig().getWebLinks().getAgreementUrl();
						if (!TextUtils.isEmpty(url))
							WebViewActivity.open(imageLoader.getHostActivity(), title, url, Boolean.valueOf(true));
					}
					catch (NullPointerException e)
					{
						e.printStackTrace();
					}
				}
				break;
			}
			case 2131165439:
			{
				holder.icon.setImageResource(2130838581);
				if (isPerform == true)
				{
					try
					{
						String title = getItemTitle(whichOne);
						String url = ConfigHelper.getConfig().getWebLinks().getPrivacyUrl();
						if (!TextUtils.isEmpty(url))
							WebViewActivity.open(imageLoader.getHostActivity(), title, url, Boolean.valueOf(true));
					}
					catch (NullPointerException e)
					{
						e.printStackTrace();
					}
				}
				break;
			}
			case 2131165441:
			{
				holder.icon.setImageResource(2130838581);
				if (isPerform == true)
					confirmClearCache();
				break;
			}
			case 2131165442:
			{
				holder.icon.setImageResource(2130838581);
				if (isPerform == true)
				{
					final Intent intent = new Intent(Intent.ACTION_VIEW, 
							Uri.parse(ApiSettings.wechat_follow_url.getValue())); 
					// If no app handles the configured link, a toast is shown. A SecurityException
					// shows the configured tip dialog instead.
					try { activity.startActivity(intent); }
					catch (ActivityNotFoundException e) { ToastUtil.makeText(activity, "Can not find WeChat!!", Toast.LENGTH_SHORT).show(); }
					catch (SecurityException e) { AppDialogs.showDialog(context, ApiSettings.wechat_follow_tip.getValue(), ApiSettings.wechat_follow_btn.getValue(), null, null, null, AlertLayout.LINE4); }
				}
				break;
			}
			case 2131165443:
			{
				holder.icon.setImageResource(2130838581);
				if (isPerform == true)
					Utils.openChat();
				break;
			}
			case 2131165444:
			{
				holder.icon.setImageResource(2130838581);
				if (isPerform == true)
					Utils.openFeedback((Activity) activity);
				break;
			}
			case 2131165445:
			{
				holder.icon.setImageResource(2130838581);
				
				Config config = ConfigHelper.getConfig();
				
				
				// A null config or version info counts as remote version 0, which keeps the row in
				// the no-update state for any installed code of 0 or more. For example, installed
				// 12 against remote 15 takes the else branch: it shows the download text, and a
				// click runs UpdateUtil.checkUpdate. Installed 15 against 15 hides the icon.
				if(AppUtil.getVersionCode(activity) >= (config == null || config.getVersionInfo() == null ? 0L : config.getVersionInfo().getVersionCode()))
				{
					//没有新版本
					holder.icon.setVisibility(View.GONE);
					holder.detail.setText(null);
					holder.status.setText(2131165456);
				}
				else
				{
					//有新版本
					final String downloadUrl = config.getVersionInfo().getDownloadUrl();
					String body = activity.resources.getString(2131165455) + downloadUrl;
					holder.icon.setVisibility(View.VISIBLE);
					holder.detail.setText(body);
					holder.status.setText(null);

					if(isPerform)
					{
						UpdateUtil.checkUpdate(activity, true);
						
					}
				}
				break;
			}
			case 2131165446:
			{
				if (isPerform == true)
				{
					// The stored flag is flipped first, and XGPushManager then registers or
					// unregisters push to match it.
					AppSettings.setPushOff(AppSettings.isPushOff() != true);
					if(AppSettings.isPushOff() == true)
					{
						//关闭
						XGPushManager.unregisterPush(activity.getApplicationContext());
					}
					else
					{
						//开启
						XGPushManager.registerPush(activity.getApplicationContext(), AppSettings.getPushAccount(activity.getApplicationContext()));
					}
				}
				// This reads the flag after any flip, so a click shows the new state and a render
				// shows the stored one.
				holder.icon.setImageResource(AppSettings.isPushOff() ? 2130838578 : 2131099698);
				break;
			}
			case 2131165447:
			{
				if (isPerform == true)
				{
					// When logged out, this uses the same pending-callback registration as
					// LoginPromptListener. When logged in, the address list opens.
					if (!UserSession.isLoggedIn() )
					{
						AppDialogs.registerPendingCallback(imageLoader);
					}
					else
					{
						AppUtil.startActivity(imageLoader.getHostActivity(), AddresslistActivity.class);
					}
				}
				holder.icon.setImageResource(2130838581);
				break;
			}
			case 2131165448:
			{
				//新人礼物：需要登录，活动结束或已领取时给出提示
				if (isPerform == true)
				{
					if (!UserSession.isLoggedIn())
					{
						// When logged out, a two-button dialog is shown whose first button
						// listener is LoginPromptListener.
						AppDialogs.showDialog(activity, "\u4eb2\uff0c\u9700\u8981\u767b\u5f55\u624d\u6709\u793c\u7269\u9001\u5594~~",
								"\u73b0\u5728\u767b\u5f55", "\u4ee5\u540e\u518d\u8bf4", new LoginPromptListener(this), null, false,
								false);
					}
					else
					{
						Config config = ConfigHelper.getConfig();
						// A missing config, a missing gift activity or an inactive one shows a
						// one-button dialog. This break leaves the switch before the icon line, so
						// the icon stays as it was set when the row was rendered.
						if (config == null || config.getGiftActivity() == null || !config.getGiftActivity().isActive())
						{
							AppDialogs.showDialog(activity,
									"\u54ce\u5466\uff0c\u8fd9\u4e2a\u6d3b\u52a8\u5df2\u7ecf\u7ed3\u675f\u4e86\uff0c\u597d\u9057\u61be\u54e6\u3002",
									"\u786e\u5b9a", null, false);
							break;
						}
						User user = UserSession.getUser();
						// Only a known user who has not claimed the gift triggers
						// claimNewUserGift. A null user falls to the already-claimed dialog, whose
						// button uses CouponPromptListener.
						if (user != null && !user.hasClaimedNewUserGift())
						{
							activity.claimNewUserGift(true);
						}
						else
						{
							AppDialogs.showDialog(activity,
									"\u4eb2\uff0c\u4f60\u5df2\u7ecf\u9886\u53d6\u8fc7\u201c\u65b0\u4eba\u6709\u793c\u201d\uff0c\u5feb\u53bb\u6211\u7684\u4f18\u60e0\u770b\u770b\u5427\u3002",
									"\u786e\u5b9a", new CouponPromptListener(this), false);
						}
					}
				}
				holder.icon.setImageResource(2130838581);
				break;
			}
			case 2131165450:
			{
				holder.icon.setImageResource(2130838581);
				if (isPerform == true)
					shareToFriends();
				break;
			}
			case 2131165451:
			{
				holder.icon.setImageResource(2130838581);
				if (isPerform == true)
				{
					final Intent intent = new Intent(Intent.ACTION_VIEW, 
							Uri.parse("market://details?id=" + activity.getPackageName())); 
					// The market URI is built from this app's package name. If no handler exists,
					// a toast is shown.
					try { activity.startActivity(intent); } catch (ActivityNotFoundException e) { ToastUtil.makeText(activity, "Can not find Market", Toast.LENGTH_SHORT).show(); }
				}
				break;
			}
			case 2131165452:
			{
				holder.icon.setImageResource(2130838581);
				if (isPerform == true)
					AppUtil.startActivity(activity, AboutActivity.class);
				break;
			}
			case 2131165454:
			{
				holder.icon.setImageResource(2130838581);
				if(isPerform)
				{
					AppUtil.startActivity(activity, RecmdAppActivity.class);
				}
				break;
			}
			case 2131165465:
			{
				if (isPerform == true)
				{
					// The session is reset before the HTTP log flag is flipped.
					UserSession.reset(imageLoader);
					DevelopModeSettings.setLogHttp(DevelopModeSettings.isLogHttp() == true ? false : true);
				}
				holder.icon.setImageResource(DevelopModeSettings.isLogHttp() == true ? 2130838578 : 2131099698);
				break;
			}
			case 2131165466:
			{
				if (isPerform == true)
				{
					DevelopModeSettings.setDevHosts(DevelopModeSettings.isDevHosts() == true ? false : true);
				}
				holder.icon.setImageResource(DevelopModeSettings.isDevHosts() == true ? 2130838578 : 2131099698);
				break;
			}
			case 2131165467:
			{
				if (isPerform == true)
				{
					DevelopModeSettings.setPhotoCacheDir(DevelopModeSettings.isPhotoCacheDir() == true ? false : true);
				}
				holder.icon.setImageResource(DevelopModeSettings.isPhotoCacheDir() == true ? 2130838578 : 2131099698);
				break;
			}
			case 2131165468:
			{
				if (isPerform == true)
				{
					DevelopModeSettings.setBackupDiskCache(DevelopModeSettings.isBackupDiskCache() == true ? false : true);
				}
				holder.icon.setImageResource(DevelopModeSettings.isBackupDiskCache() == true ? 2130838578 : 2131099698);
				// The detail text shows PhotoExecutor's status text on every bind, not only after
				// a click.
				holder.detail.setText(PhotoExecutor.instance.getStatusText(false));
				break;
			}
			case 2131165469:
			{
				if (isPerform == true)
				{
					DevelopModeSettings.setBackupPlaylist(DevelopModeSettings.isBackupPlaylist() == true ? false : true);
				}
				holder.icon.setImageResource(DevelopModeSettings.isBackupPlaylist() == true ? 2130838578 : 2131099698);
				break;
			}
			case 2131165470:
			{
				if (isPerform == true)
				{
					DevelopModeSettings.setDebugHttp2Products(DevelopModeSettings.isDebugHttp2Products() == true ? false : true);
				}
				// The detail text joins the same key used for the recommended section with
				// Utils.getBuildInfo().
				holder.detail.setText("20150124183551_24095_" + Utils.getBuildInfo());
				holder.icon.setImageResource(DevelopModeSettings.isDebugHttp2Products() == true ? 2130838578 : 2131099698);
				break;
			}
			case 2131165471:
			{
				if (isPerform == true)
				{
					YuikemallActivity act = activity;
					NewUserGiftTask task = new NewUserGiftTask(this, act);
					// Runs NewUserGiftTask in the background with a network-only policy. Its
					// onSuccess clears the gift flags.
					act.runTaskInBackground(new Dimension(1, 1), task, RequestPolicy.newNetworkOnly());
				}
				holder.icon.setImageResource(2130838581);
				break;
			}
			case 2131165472:
			{
				if (isPerform == true)
				{
					DevelopModeSettings.setDebugHttp2Detail(DevelopModeSettings.isDebugHttp2Detail() == true ? false : true);
				}
				
				holder.icon.setImageResource(DevelopModeSettings.isDebugHttp2Detail() == true ? 2130838578 : 2131099698);
				break;
			}
			case 2131165473:
			{
				if (isPerform == true)
				{
					DevelopModeSettings.setDebugHttp2FirstIosDetail(DevelopModeSettings.isDebugHttp2FirstIosDetail() == true ? false : true);
				}
				
				holder.icon.setImageResource(DevelopModeSettings.isDebugHttp2FirstIosDetail() == true ? 2130838578 : 2131099698);
				break;
			}
			default:
				break;
		}
	}
	
	
	private void shareToFriends()
	{
		// Subject and text are joined with a space and sent as the title, subject, text and both
		// message-body extras, so any receiver reading one of them gets the same string. NEW_TASK
		// is set on the send intent, not on the chooser.
		String subject = ApiSettings.selneria_recmd_tofriend_subject.getValue() + " " + ApiSettings.selneria_recmd_tofriend_text.getValue();
		Intent it = new Intent(Intent.ACTION_SEND);
		it.setType("text/plain");
		it.putExtra(Intent.EXTRA_TITLE,subject);
		it.putExtra(Intent.EXTRA_SUBJECT,subject);
		it.putExtra(Intent.EXTRA_TEXT,subject);
		it.putExtra("sms_body",subject);
		it.putExtra("mms_body",subject);
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(Intent.createChooser(it, "分享到"));
	}
	
	
	private void confirmClearCache()
	{
		// ClearDataListener is the first listener passed, and only its click schedules the cache
		// refresh.
		AppDialogs.showDialog(activity, 2131165459, 2131165460, 2131165461, new ClearDataListener(this), null, AlertLayout.LINE5);
	}
	
	@Override
	public void onClick(View v) {
		// Tag 2131165214 holds 2 for logo images, or the title id for item rows, as set in
		// createItemView.
		int action = (Integer)v.getTag(2131165214);
		
		if (action == 2)
		{
			Recmdapp idata = (Recmdapp)v.getTag(2131165209);
			// A logo click starts the detail fetch for the app id and opens RecmdAppActivity with
			// the same app right away.
			imageLoader.startRequest(YuikemallActivity.REQUEST_FETCH_DETAIL, activity, RequestPolicy.newNetworkOnly(), idata.getId());
			
			RecmdAppActivity.open(context, idata.getTitle(), imageLoader, idata);
			return;
		}
		
		// Item rows keep their ItemHolder as the plain tag, so the action updates the same holder
		// the row was rendered with.
		handleItemAction(action, (ItemHolder)v.getTag(), true);
	}
}
