/*
 * Builds and draws the settings screen as a flat list of ListItems. Type 0 is a section header,
 * type 1 is a row keyed by its string resource id, and type 2 is a grid of recommended apps.
 * buildItems decides which rows exist from login state, share authorizations, the main config and
 * debug flags. createView binds each row and calls handleItemAction with isClick false, which only
 * sets icons and texts. onClick reads the row id back from the view tag and calls the same method
 * with isClick true, so one switch both draws a row and runs its action. Actions that change
 * account state ask the adapter to update so the rows are rebuilt.
 */
package com.selneria.yuikemall.appx;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.umeng.fb.UMFeedbackService;
import com.selneria.AppEnvironment;
import com.selneria.beautymall.SharePlatform;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.AppGridViewHolder;
import com.selneria.yuikemall.AppSettings;
import com.selneria.yuikemall.DebugSettings;
import com.selneria.yuikemall.ItemViewHolder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.SectionViewHolder;
import com.selneria.yuikemall.appx.fragment.ItemListAdapter;
import com.selneria.yuikemall.appx.fragment.ListItem;
import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.model.AppFilter;
import com.selneria.yuikemall.model.Config;
import com.selneria.yuikemall.model.ConfigHelper;
import com.selneria.yuikemall.model.ConfigTaobao;
import com.selneria.yuikemall.model.RecommendedApp;
import com.selneria.yuikemall.model.RecommendedAppPack;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.image.TaskManager;
import com.selneria.yuikemall.image.ThreadPoolManager;
import com.selneria.yuikemall.model.LcNone;
import com.selneria.yuikemall.tencweibo.OAuthSession;
import com.selneria.yuikemall.tencweibo.ShareTarget;
import com.selneria.yuikemall.util.ActivityNavigator;
import com.selneria.yuikemall.util.ApkUpgrader;
import com.selneria.yuikemall.util.DialogLineStyle;
import com.selneria.yuikemall.util.ToastUtil;

import java.util.ArrayList;

class SettingsListAdapter extends ItemListAdapter<LcNone> implements View.OnClickListener {

	final YuikemallActivity activity;
	/**
	 * The activity supplies the inflater, resources and login methods used by the rows.
	 */
	public SettingsListAdapter(YuikemallActivity activity, Context context, PhotoHost host) {
		super(context, host, 3);
		this.activity = activity;
		this.enabled = false;
		this.incrementAndRequestUpdate();
	}

	/**
	 * One ShareTarget per platform. Its isAuthorized result decides between login and logoff rows,
	 * loadUser gives the name on a logoff row, and logout clears it.
	 */
	private final ShareTarget sinaWeiboShare = ShareTarget.create(SharePlatform.YkShareSinaWeibo);

	private final ShareTarget qqSpaceShare = ShareTarget.create(SharePlatform.YkShareQQSpace);
	
	private final ShareTarget tencWeiboShare = ShareTarget.create(SharePlatform.YkShareTencWeibo);
	
	/**
	 * Null until setRecmdList is called. Only its free-limit apps that AppFilter accepts reach the
	 * grid.
	 */
	private RecommendedAppPack recmdList = null;
	
	public void setRecmdList(RecommendedAppPack recmdList) {
		this.recmdList = recmdList;
		this.requestUpdateDelayed();
	}
	
	/**
	 * Appends sections in a fixed order: account, order, misc, product explore, recommend, debug.
	 * Each section ends with a sticky row, which hides that row's divider. The account section
	 * always adds at least one row, so the makeSticky call after it always marks a row and never
	 * the header.
	 */
	@Override
	protected void buildItems(ArrayList<LcNone> noneList, ArrayList<ListItem> items) {
		
		items.add(new ListItem(0, R.string.settings_label_general));

		// For a named login, the first row shows the current account. Each of the other two
		// platforms then gets a logoff row if it is authorized, or a camera login row if not.
		// Example: logged in through the Sina code, QQ space authorized and Tencent not, gives
		// login_sina, logoff_qqspace and login_camera_tenc_weibo.
		if (OAuthSession.isLoggedIn() && !OAuthSession.isAnonymous()) {

			boolean isLoggedSina = sinaWeiboShare.isAuthorized();
			boolean isLoggedQQspace = qqSpaceShare.isAuthorized();
			boolean isLoggedTencWeibo = tencWeiboShare.isAuthorized();
			
			long loginPlatformCode = OAuthSession.getLoginInfo().getPlatformCode();
			
			if (loginPlatformCode == SharePlatform.YkShareQQSpace.platformCode) {
				items.add(new ListItem(1, R.string.settings_item_login_qqspace)); //uid show
				if (isLoggedSina) items.add(new ListItem(1, R.string.settings_item_logoff_sina)); // logoff
				else              items.add(new ListItem(1, R.string.settings_item_login_camera_sina)); //login
				
				if (isLoggedTencWeibo) items.add(new ListItem(1, R.string.settings_item_logoff_tenc_weibo)); // logoff
				else              items.add(new ListItem(1, R.string.settings_item_login_camera_tenc_weibo)); //login
				
			} else if (loginPlatformCode == SharePlatform.YkShareSinaWeibo.platformCode) {
				items.add(new ListItem(1, R.string.settings_item_login_sina)); //uid show
				if (isLoggedQQspace) items.add(new ListItem(1, R.string.settings_item_logoff_qqspace)); // logoff
				else              items.add(new ListItem(1, R.string.settings_item_login_camera_qqspace)); //login
				
				if (isLoggedTencWeibo) items.add(new ListItem(1, R.string.settings_item_logoff_tenc_weibo)); // logoff
				else              items.add(new ListItem(1, R.string.settings_item_login_camera_tenc_weibo)); //login
				
			} else if (loginPlatformCode == SharePlatform.YkShareTencWeibo.platformCode) {
				items.add(new ListItem(1, R.string.settings_item_login_friendly_tenc_weibo)); //uid show
				
				if (isLoggedSina) items.add(new ListItem(1, R.string.settings_item_logoff_sina)); // logoff
				else              items.add(new ListItem(1, R.string.settings_item_login_camera_sina)); //login
				
				if (isLoggedQQspace) items.add(new ListItem(1, R.string.settings_item_logoff_qqspace)); // logoff
				else              items.add(new ListItem(1, R.string.settings_item_login_camera_qqspace)); //login

			} else {
				items.add(new ListItem(1, R.string.settings_item_login_by_sina)); // login
				items.add(new ListItem(1, R.string.settings_item_login_by_qqspace)); // login
				items.add(new ListItem(1, R.string.settings_item_login_by_tenc_weibo)); // login

				if (isLoggedSina) items.add(new ListItem(1, R.string.settings_item_logoff_sina)); // logoff
				if (isLoggedQQspace) items.add(new ListItem(1, R.string.settings_item_logoff_qqspace)); // logoff
				if (isLoggedTencWeibo) items.add(new ListItem(1, R.string.settings_item_logoff_tenc_weibo)); // logoff
			}

		} else {
			// Logged out or anonymous: all three login rows, then a logoff row for each share
			// target that is still authorized.
			boolean isLoggedSina = sinaWeiboShare.isAuthorized();
			boolean isLoggedQQspace = qqSpaceShare.isAuthorized();
			boolean isLoggedTencWeibo = tencWeiboShare.isAuthorized();
			
			items.add(new ListItem(1, R.string.settings_item_login_by_sina)); // login
	        items.add(new ListItem(1, R.string.settings_item_login_by_qqspace)); // login
	        items.add(new ListItem(1, R.string.settings_item_login_by_tenc_weibo)); // login
			
			if (isLoggedSina) items.add(new ListItem(1, R.string.settings_item_logoff_sina)); // logoff
            if (isLoggedQQspace) items.add(new ListItem(1, R.string.settings_item_logoff_qqspace)); // logoff
            if (isLoggedTencWeibo) items.add(new ListItem(1, R.string.settings_item_logoff_tenc_weibo)); // logoff
		}
		items.get(items.size()-1).makeSticky();
		
		Config config = ConfigHelper.getMainConfig();
		// The order section appears only when the taobao config has a non-empty order URL. The
		// order row is therefore always present, and makeSticky lands on a row. The cart, wuliu
		// and fav rows each need their own non-empty URL.
		if (null != config && null != config.getTaobao()){
			if (!TextUtils.isEmpty(config.getTaobao().getOrderUrl())){
				items.add(new ListItem(0, R.string.settings_label_order));
				ConfigTaobao taobaoItem = config.getTaobao();
				if (!TextUtils.isEmpty(taobaoItem.getOrderUrl())){
					items.add(new ListItem(1, R.string.settings_item_taobao_order));
				}
				if (!TextUtils.isEmpty(taobaoItem.getCartUrl())){
					items.add(new ListItem(1, R.string.settings_item_taobao_cart));
				}
				if (!TextUtils.isEmpty(taobaoItem.getWuliuUrl())){
					items.add(new ListItem(1, R.string.settings_item_taobao_wuliu));
				}
				if (!TextUtils.isEmpty(taobaoItem.getFavUrl())){
					items.add(new ListItem(1, R.string.settings_item_taobao_fav));
				}
				items.get(items.size()-1).makeSticky();
			}
		}
		
		items.add(new ListItem(0, R.string.settings_label_misc));

		items.add(new ListItem(1, R.string.settings_item_clean));
		items.add(new ListItem(1, R.string.settings_item_shareshare));
		items.add(new ListItem(1, R.string.settings_item_follow_wechat));
		items.add(new ListItem(1, R.string.settings_item_feedback));
		items.add(new ListItem(1, R.string.settings_item_upgrade));
		items.get(items.size()-1).makeSticky();

		items.add(new ListItem(0, R.string.settings_label_product_explore));
		items.add(new ListItem(1, R.string.settings_item_share_by_sms));
		items.add(new ListItem(1, R.string.settings_item_rating));
		items.add(new ListItem(1, R.string.settings_item_about));
		items.get(items.size()-1).makeSticky();

		// If no app passes AppFilter, no grid row is added and the product_recommend row becomes
		// the sticky one.
		if (AppConfig.shouldShowMarketRecommend(false, "20131224141837_18665")) {
			items.add(new ListItem(0, R.string.settings_label_product_recommend));
			items.add(new ListItem(1, R.string.settings_item_product_recommend));
			
			if (null != recmdList && recmdList.getFreeLimitApps() != null) {
				ArrayList<RecommendedApp> bucket = new ArrayList<RecommendedApp>();
				for (RecommendedApp x : recmdList.getFreeLimitApps()) {
					if (AppFilter.accepts(x)) {
						bucket.add(x);
					}
				}
				
				// The bucket may hold more than four apps, but createView shows only the first
				// four.
				if (bucket.size() > 0) items.add(new ListItem(2, bucket));
			}

			items.get(items.size()-1).makeSticky();
		}

		// Debug rows exist only under the develop key. Their handlers toggle DebugSettings flags.
		if (DebugSettings.isDevelopKey())
		{
			items.add(new ListItem(0, R.string.preference_title_debug));
			items.add(new ListItem(1, R.string.debug_innerenv));
			items.add(new ListItem(1, R.string.debug_apisectionlimitone));
			items.add(new ListItem(1, R.string.debug_bitmapdrawborder));
			items.add(new ListItem(1, R.string.debug_threadpoolsingle));
			items.add(new ListItem(1, R.string.debug_forbidlocalimage));
			items.add(new ListItem(1, R.string.debug_yuikerealse));
			items.add(new ListItem(1, R.string.debug_forceguidemask));
			items.add(new ListItem(1, R.string.debug_notokhttp));
			items.add(new ListItem(1, R.string.debug_backgroundnotify));
			items.get(items.size()-1).makeSticky();
		}

	}

	/**
	 * Any type other than 0, 1 or 2 returns convertView unchanged.
	 */
	@Override
	protected View createView(int position, int type, ListItem item, View convertView, ViewGroup parent) {
		if (type == 0) {
			View view = SectionViewHolder.inflate(activity.inflater, convertView, parent);
			SectionViewHolder holder = (SectionViewHolder)view.getTag();

			Integer labelId = (Integer)item.data;
			holder.titleText.setText(labelId);

			return view;
		} else if (type == 1) {
			View view = ItemViewHolder.inflate(activity.inflater, convertView, parent);
			ItemViewHolder holder = (ItemViewHolder)view.getTag();

			// A recycled view may carry another row's icons and texts. handleItemAction sets only
			// the fields its id needs, for example userText only on account rows, so everything is
			// cleared first.
			holder.sourceIcon.setImageResource(0);
			holder.actionIcon.setImageResource(0);
			holder.actionIcon.setVisibility(View.VISIBLE);
			holder.titleText.setText(null);
			holder.detailText.setText(null);

			holder.hintText.setText(null);
			
			holder.userText.setText(null);

			Integer labelId = (Integer)item.data;
			holder.titleText.setText(labelId);
			
			// The last row of a section hides its divider. INVISIBLE keeps the space the divider
			// takes up.
			if (item.sticky) holder.divider.setVisibility(View.INVISIBLE);
			else holder.divider.setVisibility(View.VISIBLE);

			// The adapter is the listener for every row. The holder stays in the default tag, and
			// onClick reads it back from there.
			view.setOnClickListener(this);
			// tag key: item id
			view.setTag(2131165210, labelId);

			// With isClick false the switch only draws: icons, detail and hint texts, and switch
			// states.
			handleItemAction(labelId, holder, false);

			return view;
		} else if (type == 2) {
			View view = AppGridViewHolder.inflate(activity.inflater, convertView, parent);
			AppGridViewHolder holder = (AppGridViewHolder)view.getTag();

			// Slots are filled in list order, so appImage1 gets list index 0 and its URL at urls
			// index 0. A slot with no app gets no click listener.
			ArrayList<String> urls = new ArrayList<String>();
			ArrayList<RecommendedApp> list = (ArrayList<RecommendedApp>)item.data;
			// tag keys: 2131165210 holds the item type, 2131165205 the recommended app
			if (null != list && list.size() > 0) {
				urls.add(list.get(0).getLogoUrl());
				holder.appImage1.setOnClickListener(this);
				holder.appImage1.setTag(2131165210, 2);
				holder.appImage1.setTag(2131165205, list.get(0));
			} else {
				holder.appImage1.setOnClickListener(null);
			}
			if (null != list && list.size() > 1) {
				urls.add(list.get(1).getLogoUrl());
				holder.appImage2.setOnClickListener(this);
				holder.appImage2.setTag(2131165210, 2);
				holder.appImage2.setTag(2131165205, list.get(1));
			} else {
				holder.appImage2.setOnClickListener(null);
			}
			if (null != list && list.size() > 2) {
				urls.add(list.get(2).getLogoUrl());
				holder.appImage3.setOnClickListener(this);
				holder.appImage3.setTag(2131165210, 2);
				holder.appImage3.setTag(2131165205, list.get(2));
			} else {
				holder.appImage3.setOnClickListener(null);
			}
			if (null != list && list.size() > 3) {
				urls.add(list.get(3).getLogoUrl());
				holder.appImage4.setOnClickListener(this);
				holder.appImage4.setTag(2131165210, 2);
				holder.appImage4.setTag(2131165205, list.get(3));
			} else {
				holder.appImage4.setOnClickListener(null);
			}

			// Each image view passes its own slot index into urls. With two apps, urls has two
			// entries and slots 2 and 3 ask for indexes past its end.
			loadImageAt(host.getHostSession(), CachePolicy.Businiss, holder.appImage1, urls, 0);
			loadImageAt(host.getHostSession(), CachePolicy.Businiss, holder.appImage2, urls, 1);
			loadImageAt(host.getHostSession(), CachePolicy.Businiss, holder.appImage3, urls, 2);
			loadImageAt(host.getHostSession(), CachePolicy.Businiss, holder.appImage4, urls, 3);

			holder.divider.setVisibility(item.sticky ? View.INVISIBLE : View.VISIBLE);

			return view;
		} else return convertView;
	}

	/**
	 * One switch both draws and acts, selected by isClick. For switch rows the click flips the
	 * setting before the icon is chosen, so the redrawn icon already shows the new state. For
	 * other rows the icon does not depend on the click.
	 */
	private void handleItemAction(int id, ItemViewHolder holder, boolean isClick) {
		switch (id) {
		case R.string.settings_item_clean :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);
			if (isClick) {
				showClearCacheConfirm();
			}
			break;
		}
		case R.string.settings_item_product_recommend :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);
			if (isClick) {
				ActivityNavigator.start(activity, RecmdAppActivity.class);
			}
			break;
		}
		case R.string.settings_item_shareshare :
		{
			if (isClick) {
				AppSettings.setShareWhenDoLike(!AppSettings.isShareWhenDoLike());
			}
			// 2131296285: switch-off image
			holder.actionIcon.setImageResource(AppSettings.isShareWhenDoLike() ? R.drawable.setting_switch_on : 2131296285);
			break;
		}
		case R.string.settings_item_follow_wechat :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);

			if (isClick) {
				// Opens the configured URL with ACTION_VIEW. If no app can handle it, a toast is
				// shown. If a SecurityException occurs, a dialog shows the configured tip and
				// button text instead.
				final String url = AppConfig.wechat_follow_url.getValue();
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				try {
					activity.startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					ToastUtil.makeToast(activity, "Can not find WeChat!!", Toast.LENGTH_SHORT).show();
				} catch (SecurityException ex) {
					AlertDialogHelper.createDialog(context, 
							AppConfig.wechat_follow_tip.getValue(), 
							AppConfig.wechat_follow_btn.getValue(), 
							null, 
							null, 
							null, 
							DialogLineStyle.LINE4);
				}
			}
			break;
		}
		case R.string.settings_item_share_by_sms :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);

			if (isClick) {
				shareToFriends();
			}
			break;
		}
		case R.string.settings_item_rating :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);

			if (isClick) {
				final String url = "market://details?id=" + activity.getPackageName();
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				try {
					activity.startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					ToastUtil.makeToast(activity, "Can not find Market", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
		case R.string.settings_item_about :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);

			if (isClick) {
				ActivityNavigator.start(activity, AboutActivity.class);
			}
			break;
		}
		case R.string.settings_item_feedback :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);

			if (isClick) {
				UMFeedbackService.setGoBackButtonVisible();  
				UMFeedbackService.openUmengFeedbackSDK(activity);  
			}
			break;
		}
		case R.string.settings_item_upgrade :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);

			// Compares the installed version code with the one in the config update. A missing
			// config or update counts as 0, which shows the plain hint instead of an offer.
			// Example: installed 5 and config 7 shows the "has new" text plus the version name,
			// and a click starts checkForUpdate. Installed 7 and config 7 hides the action icon,
			// and a click does nothing.
			Config config = ConfigHelper.getMainConfig();

			long oldTimestampVersionCode = ActivityNavigator.getVersionCode(activity);
			long newTimestampVersionCode = null==config||null==config.getUpdate() ? 0 : config.getUpdate().getVersionCode();
			if (oldTimestampVersionCode < newTimestampVersionCode) {
				String newVersionString = config.getUpdate().getVersionName();
				String upgradeStatus = activity.resources.getString(R.string.preference_line2_upgrade_hasnew) + newVersionString;

				holder.actionIcon.setVisibility(View.VISIBLE);
				holder.detailText.setText(upgradeStatus);
				holder.hintText.setText(null);

				if (isClick) {
					ApkUpgrader.checkForUpdate(activity, true);
				}
			} else {
				holder.actionIcon.setVisibility(View.GONE);
				holder.detailText.setText(null);
				holder.hintText.setText(R.string.preference_line2_upgrade);
			}
			break;
		}
		// The "by" and "camera" rows share one case, and the id picks the activity method.
		// buildItems shows camera rows only while a named login for another platform is active.
		case R.string.settings_item_login_by_sina :
		case R.string.settings_item_login_camera_sina :
        {
            holder.actionIcon.setImageResource(R.drawable.item_action_go);
            if (isClick) {
                if (R.string.settings_item_login_camera_sina == id) {
                    activity.loginCameraSina();
                } else {
                    activity.loginSina();
                }
            }
            break;
        }
		case R.string.settings_item_login_by_qqspace :
        case R.string.settings_item_login_camera_qqspace :
        {
            holder.actionIcon.setImageResource(R.drawable.item_action_go);
            if (isClick) {
                if (R.string.settings_item_login_camera_qqspace == id) {
                    activity.loginCameraQQSpace();
                } else {
                    activity.loginQQSpace();
                }
            }
            break;
        }
		case R.string.settings_item_login_by_tenc_weibo :
        case R.string.settings_item_login_camera_tenc_weibo :
        {
            holder.actionIcon.setImageResource(R.drawable.item_action_go);
            if (isClick) {
                if (R.string.settings_item_login_camera_tenc_weibo == id) {
                    activity.loginCameraTencWeibo();
                } else {
                    activity.loginTencWeibo();
                }
            }
            break;
        }
		// Logoff rows show the stored share user and a platform icon. A click logs out only this
		// share target, and the update turns the row back into a login row.
		case R.string.settings_item_logoff_sina :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);
			holder.userText.setText(sinaWeiboShare.loadUser().name);
			holder.sourceIcon.setImageResource(R.drawable.login_source_sina);
			if (isClick) {
				sinaWeiboShare.logout();
				this.requestUpdateDelayed();
			}
			break;
		}

		case R.string.settings_item_logoff_qqspace :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);
			holder.userText.setText(qqSpaceShare.loadUser().name);
			holder.sourceIcon.setImageResource(R.drawable.login_source_qqspace);
			if (isClick) {
				qqSpaceShare.logout();
				this.requestUpdateDelayed();
			}
			break;
		}
		case R.string.settings_item_logoff_tenc_weibo :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);
			holder.userText.setText(tencWeiboShare.loadUser().name);
			holder.sourceIcon.setImageResource(R.drawable.login_source_tenc);
			if (isClick) {
				tencWeiboShare.logout();
				this.requestUpdateDelayed();
			}
			break;
		}
		   // The account row shows the login uid and an icon chosen by the platform code. A click
		   // ends the OAuthSession, logs out the share target tied to that row, and refreshes the
		   // main pager. The friendly_tenc_weibo id falls through to the last branch, so the
		   // Tencent target is logged out.
		   case R.string.settings_item_login_qqspace :
           case R.string.settings_item_login_sina :
           case R.string.settings_item_login_friendly_tenc_weibo :
           {
		        holder.actionIcon.setImageResource(R.drawable.item_action_go);
		        holder.userText.setText(OAuthSession.getLoginInfo().getUid());
		        long loginPlatformCode = OAuthSession.getLoginInfo().getPlatformCode();
		        if (loginPlatformCode == SharePlatform.YkShareSinaWeibo.platformCode) {
		            holder.sourceIcon.setImageResource(R.drawable.login_source_sina);
		        } else if (loginPlatformCode == SharePlatform.YkShareQQSpace.platformCode) {
		            holder.sourceIcon.setImageResource(R.drawable.login_source_qqspace);
		        } else if (loginPlatformCode == SharePlatform.YkShareTencWeibo.platformCode) {
                    holder.sourceIcon.setImageResource(R.drawable.login_source_tenc);
                } else {
		            if (AppEnvironment.isDebugMode()) {
		            }
		        }
		        
       		    if (isClick) {
       		        OAuthSession.logout(host);
       		        if (R.string.settings_item_login_sina == id) {
       		        	sinaWeiboShare.logout();
       		        } else if (R.string.settings_item_login_qqspace == id) {
       		        	qqSpaceShare.logout();
       		        } else {
       		        	tencWeiboShare.logout();
       		        }
       		        activity.mainPagerAdapter.refresh();
       		    }
                break;
           }
		// The title comes from the row's own string id. The URL is read from the current config at
		// click time, and an empty URL opens nothing. A null anywhere in the config chain throws
		// NullPointerException, which is caught and printed, so the click has no effect.
		case R.string.settings_item_taobao_order :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);
			if (isClick) {
				try{
					String title = getString(id);
					String url = ConfigHelper.getMainConfig().getTaobao().getOrderUrl();
					if (!TextUtils.isEmpty(url)){
						WebViewActivity.openWebView(host.getActivity2(), title, url, true);
					}
				} catch (NullPointerException e){
					e.printStackTrace();
				}
			}
			break;
		}
		case R.string.settings_item_taobao_cart :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);
			if (isClick) {
				try{
					String title = getString(id);
					String url = ConfigHelper.getMainConfig().getTaobao().getCartUrl();
					if (!TextUtils.isEmpty(url)){
						WebViewActivity.openWebView(host.getActivity2(), title, url, true);
					}
				} catch (NullPointerException e){
					e.printStackTrace();
				}
			}
			break;
		}
		case R.string.settings_item_taobao_wuliu :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);
			if (isClick) {
				try{
					String title = getString(id);
					String url = ConfigHelper.getMainConfig().getTaobao().getWuliuUrl();
					if (!TextUtils.isEmpty(url)){
						WebViewActivity.openWebView(host.getActivity2(), title, url, true);
					}
				} catch (NullPointerException e){
					e.printStackTrace();
				}
			}
			break;
		}
		case R.string.settings_item_taobao_fav :
		{
			holder.actionIcon.setImageResource(R.drawable.item_action_go);
			if (isClick) {
				try{
					String title = getString(id);
					String url = ConfigHelper.getMainConfig().getTaobao().getFavUrl();
					if (!TextUtils.isEmpty(url)){
						WebViewActivity.openWebView(host.getActivity2(), title, url, true);
					}
				} catch (NullPointerException e){
					e.printStackTrace();
				}
			}
			break;
		}
		//////////////////////////////////////////: DEBUG SECTION START :///////////////////////////////////////////////
		case R.string.debug_innerenv :
		{
			if (isClick) {
				OAuthSession.logout(host); //重新登陆
				DebugSettings.setUseInnerDatasite(!DebugSettings.isUseInnerDatasite());
			}
			holder.actionIcon.setImageResource(DebugSettings.isUseInnerDatasite() ? R.drawable.setting_switch_on : 2131296285);
			break;
		}
		case R.string.debug_apisectionlimitone :
		{
			if (isClick) {
				DebugSettings.setApiSectionLimitOne(!DebugSettings.isApiSectionLimitOne());
			}
			holder.actionIcon.setImageResource(DebugSettings.isApiSectionLimitOne() ? R.drawable.setting_switch_on : 2131296285);
			break;
		}
		case R.string.debug_bitmapdrawborder :
		{
			if (isClick) {
				DebugSettings.setBitmapDrawBorder(!DebugSettings.isBitmapDrawBorder());
			}
			holder.actionIcon.setImageResource(DebugSettings.isBitmapDrawBorder() ? R.drawable.setting_switch_on : 2131296285);
			break;
		}
		case R.string.debug_threadpoolsingle :
		{
			if (isClick) {
				DebugSettings.setThreadpoolSingleSchedule(!DebugSettings.isThreadpoolSingleSchedule());

			}
			holder.actionIcon.setImageResource(DebugSettings.isThreadpoolSingleSchedule() ? R.drawable.setting_switch_on : 2131296285);

			// The detail text shows the thread pool stats taken when the row is bound, so they
			// change only when the row is drawn again.
			holder.detailText.setText(ThreadPoolManager.instance.getStats(false));
			break;
		}
		case R.string.debug_forbidlocalimage :
		{
			if (isClick) {
				DebugSettings.setForbidLocalImageSave(!DebugSettings.isForbidLocalImageSave());
			}
			holder.actionIcon.setImageResource(DebugSettings.isForbidLocalImageSave() ? R.drawable.setting_switch_on : 2131296285);
			break;
		}
		case R.string.debug_yuikerealse :
		{
			if (isClick) {
				// The new release state is the inverse of hasAssertTag, and the icon also reads
				// hasAssertTag. The detail text joins the build string with the environment name.
				DebugSettings.setSelneriaReleaseState(!DebugSettings.hasAssertTag());
			}
			holder.detailText.setText("20131224141837_18665_"+AppEnvironment.AppEnv.getName());
			holder.actionIcon.setImageResource(DebugSettings.hasAssertTag() ? R.drawable.setting_switch_on : 2131296285);
			break;
		}
		case R.string.debug_forceguidemask :
		{
			if (isClick) {
				DebugSettings.setForceGuideMask(!DebugSettings.isForceGuideMask());
			}
			holder.actionIcon.setImageResource(DebugSettings.isForceGuideMask() ? R.drawable.setting_switch_on : 2131296285);
			break;
		}
		case R.string.debug_backgroundnotify :
        {
            if (isClick) {
                DebugSettings.setBackgroundNotifyDebug(!DebugSettings.isBackgroundNotifyDebug());
            }
            holder.actionIcon.setImageResource(DebugSettings.isBackgroundNotifyDebug() ? R.drawable.setting_switch_on : 2131296285);
            break;
        }

		case R.string.debug_notokhttp :
		{
			if (isClick) {
				DebugSettings.setNotOkhttp(!DebugSettings.isNotOkhttp());
			}
			holder.actionIcon.setImageResource(DebugSettings.isNotOkhttp() ? R.drawable.setting_switch_on : 2131296285);
			break;
		}
		//////////////////////////////////////////: DEBUG SECTION END :///////////////////////////////////////////////
		default :
		{
			// Any id without a case keeps the blank action icon that createView set.
			if (AppEnvironment.isDebugMode()) {
			}
			break;
		}
		}
	}

	/**
	 * Sends the configured subject and text as plain text through a chooser. The text is also put
	 * under sms_body and mms_body for messaging apps that read those extras.
	 */
	private void shareToFriends() {
		String subject = AppConfig.selneria_recmd_tofriend_subject.getValue();
		String text = AppConfig.selneria_recmd_tofriend_text.getValue();

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.putExtra("sms_body", text); 
		intent.putExtra("mms_body", text); 
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		activity.startActivity(Intent.createChooser(intent, "分享到"));
	}

	/**
	 * Only the positive button has a listener. It starts TaskManager.flushAllAsync and shows the
	 * done toast right after that call returns.
	 */
	private void showClearCacheConfirm() {
		AlertDialogHelper.createDialog(activity, R.string.preference_dialog_clean, R.string.preference_dialog_clean_desc, 
				R.string.button_caption_gotit,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						TaskManager.flushAllAsync();
						ToastUtil.makeToastFromResource(activity, R.string.preference_toast_clean_done, Toast.LENGTH_SHORT).show();
					}
				}, 
				null,
				DialogLineStyle.LINE5);
	}

	@Override
	public void onClick(View v) {
		// The tag holds a row's string id on type 1 rows and 2 on grid images. A value of 2 starts
		// the product load for the app's key and then its download. Any other value goes to
		// handleItemAction with the holder kept in the default tag.
		int id = (Integer)v.getTag(2131165210);
		if (id == 2) {
			Object tag = v.getTag(2131165205);
			RecommendedApp app = (RecommendedApp)tag;
			host.startLoad(YuikemallActivity.LOAD_PRODUCT_TASK, activity, CacheStrategy.defaultOption, app.getKey());
			RecmdAppActivity.startDownload(context, app.getDownloadUrl(), host, app);
		} else {
			handleItemAction(id, (ItemViewHolder)v.getTag(), true);
		}
	}

}
