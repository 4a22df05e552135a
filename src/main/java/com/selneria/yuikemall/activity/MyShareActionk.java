/*
 * Turns a brand, activity, album, product or ready-made H5ShareInfo into share content, and sends
 * it to QQ, QZone, WeChat friend, WeChat timeline or Sina Weibo when an entry of a share sheet is
 * picked. A setData overload must run first, because getShareinfo and every instance share path
 * read the stored h5share. The entity overloads build a link under Vc3gRoot and then delegate to
 * setData(H5ShareInfo, ...). onSheetClick first sends users who are not authed, or are anonymous,
 * to the login screen. It then records a timestamp for the chosen entry and dispatches to a
 * per-platform helper. The static shareto_* methods take every field and a share id explicitly, so
 * callers can share without an instance.
 */
package com.selneria.yuikemall.activity;

import android.text.TextUtils;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.ClientDetailConfig;
import com.selneria.yuikemall.model.H5ShareInfo;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Shareinfo;
import com.selneria.yuikemall.model.YuikelibModel;
import com.selneria.yuikemall.share.YkQQSharek;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class MyShareActionk implements SelneriaAlertDialogk.OnSheetSelectCallback {

	/**
	 * Preference keys under which onSheetClick stores the time of the last share (indexes 1 to 5)
	 * and of the last cancel (index 6).
	 */
	public static final String KEY_VIEW_SHARE = "SelneriaAlertDialog.VIEW_SHARE";
	public static final String KEY_VIEW_CANCEL = "SelneriaAlertDialog.VIEW_CANCEL";

	private final BaseImpl.BaseImplRefx impl;
	private H5ShareInfo h5share;
	private YkFileCacheType fileCacheType;
	
	/**
	 * Optional extra keys, set through setKeyViewShareEx and setKeyViewCancelEx; when one is
	 * non-empty, the same timestamp is also written under it.
	 */
	private String key_view_share_ex = null;
	private String key_view_cancel_ex = null;

	public MyShareActionk(BaseImpl.BaseImplRefx impl) {
		this.impl = impl;
	}
	
	/**
	 * Stores the content and cache type that every instance share path reads, and every other
	 * overload ends here; it returns this so calls can be chained.
	 */
	public MyShareActionk setData(H5ShareInfo sharejson, YkFileCacheType fileCacheType) {
		this.h5share = sharejson;
		this.fileCacheType = fileCacheType;
		return this;
	}
	
	/**
	 * Copies h5share into a new Shareinfo, mapping desc to text and imgUrl to pic; this throws
	 * NullPointerException if no setData call has run yet.
	 */
	public Shareinfo getShareinfo() {
		final Shareinfo shareinfo = new Shareinfo();
		shareinfo.setTitle(h5share.getTitle());
		shareinfo.setText(h5share.getDesc());
		shareinfo.setPic(h5share.getImgUrl());
		shareinfo.setLink(h5share.getLink());
		return shareinfo;
	}
	
	public MyShareActionk setData(Brand brand, YkFileCacheType fileCacheType) {
		// The link is Vc3gRoot followed by this page path, with the brand id, VMALL and the agent
		// id from YkUser as query parameters.
		final String path = "page/goodsall.php?brand_id=" + brand.getId() + "&id=" + Yuikelib.VMALL + "&aid=" + YkUser.getAgentId();
		final String url = SelneriaProtocolWalletCoin.Vc3gRoot + path;
		
		final H5ShareInfo sharejson = new H5ShareInfo();
		sharejson.setTitle(brand.getTitle());
		sharejson.setDesc(brand.getDescription());
		sharejson.setImgUrl(brand.getPic_url());
		sharejson.setLink(url);
		
		// The shop title and content from the client config replace the brand's own title and
		// description, but only when they are non-null and non-empty after trimming; the trimmed
		// text is what gets stored.
		if (LcConfigHelper.clientdetail() != null && LcConfigHelper.clientdetail().getConfig() != null) {
			final ClientDetailConfig clientdetail_config = LcConfigHelper.clientdetail().getConfig();
			if (clientdetail_config.getShare_shop_title() != null && !TextUtils.isEmpty(clientdetail_config.getShare_shop_title().trim())) {
				sharejson.setTitle(clientdetail_config.getShare_shop_title().trim());
			}
			if (clientdetail_config.getShare_shop_content() != null && !TextUtils.isEmpty(clientdetail_config.getShare_shop_content().trim())) {
				sharejson.setDesc(clientdetail_config.getShare_shop_content().trim());
			}
		}
		
		return setData(sharejson, fileCacheType);
	}
	
	public MyShareActionk setData(Activityx activityx, YkFileCacheType fileCacheType) {
		final String path = "page/activity.php?activity_id=" + activityx.getId() + "&id=" + Yuikelib.VMALL + "&aid=" + YkUser.getAgentId();
		final String url = SelneriaProtocolWalletCoin.Vc3gRoot + path;
		
		final H5ShareInfo sharejson = new H5ShareInfo();
		sharejson.setTitle(activityx.getTitle());
		sharejson.setDesc(activityx.getDescription());
		sharejson.setImgUrl(activityx.getPic_url());
		sharejson.setLink(url);
		
		return setData(sharejson, fileCacheType);
	}
	
	public MyShareActionk setData(Album album, YkFileCacheType fileCacheType) {
		// This link carries only VMALL and the agent id, and this overload sets no description.
		final String path = "page/index.php?id=" + Yuikelib.VMALL + "&aid=" + YkUser.getAgentId();
		final String url = SelneriaProtocolWalletCoin.Vc3gRoot + path;
		
		final H5ShareInfo sharejson = new H5ShareInfo();
		sharejson.setTitle(album.getTitle());
		sharejson.setImgUrl(album.getPic_url());
		sharejson.setLink(url);
		
		return setData(sharejson, fileCacheType);
	}

	public MyShareActionk setData(Product product, YkFileCacheType fileCacheType) {
		final String path_format = "page/pdetail.php?itemid=%s&id=%s&aid=%s";
		// String.format renders each %s through String.valueOf, so a null item id appears as the
		// text "null" in the path.
		final String path = String.format(path_format, product.getTaobao_num_iid(), Yuikelib.VMALL, YkUser.getAgentId());
		final String url = SelneriaProtocolWalletCoin.Vc3gRoot + path;
		
		final H5ShareInfo sharejson = new H5ShareInfo();
		sharejson.setTitle(product.getTaobao_title());
		sharejson.setDesc(product.getDescription());
		sharejson.setImgUrl(product.getTaobao_pic_url());
		sharejson.setLink(url);
		
		if (LcConfigHelper.clientdetail() != null && LcConfigHelper.clientdetail().getConfig() != null) {
			final ClientDetailConfig clientdetail_config = LcConfigHelper.clientdetail().getConfig();
			if (clientdetail_config.getShare_product_title() != null && !TextUtils.isEmpty(clientdetail_config.getShare_product_title().trim())) {
				sharejson.setTitle(clientdetail_config.getShare_product_title().trim());
			}
			if (clientdetail_config.getShare_product_content() != null && !TextUtils.isEmpty(clientdetail_config.getShare_product_content().trim())) {
				sharejson.setDesc(clientdetail_config.getShare_product_content().trim());
			}
			// Falls back to the product title when no description remains. This check runs only
			// when the client config is present, so without a config an empty product description
			// is kept.
			if (TextUtils.isEmpty(sharejson.getDesc())) {
				sharejson.setDesc(product.getTaobao_title());
			}
		}
		
		return setData(sharejson, fileCacheType);
	}
	
	/**
	 * The title, summary and image come from h5share, while the link comes from the Shareinfo
	 * copy; QQ gets only the network image URL, and the local image path is null.
	 */
	private void shareto_qqfriend(Shareinfo shareinfo) {
		final YuikelibModel.ShareConfigType share_config_type = YuikelibModel.ShareConfigType.QQFriend;

		final String title = h5share.getTitle();
		final String summary = h5share.getDesc();
		final String image = h5share.getImgUrl();
		final String targetUrl = shareinfo.getLink();
		final String imageUrlLocal = null;
		final String imageUrlNetwork = image;
		
		YkQQSharek.doShareToQQ(impl.getActivityk(), title, summary, targetUrl, imageUrlLocal, imageUrlNetwork, null);
	}

	private void shareto_qqspace(Shareinfo shareinfo) {
		final YuikelibModel.ShareConfigType share_config_type = YuikelibModel.ShareConfigType.QQSpace;

		final String title = h5share.getTitle();
		final String summary = h5share.getDesc();
		final String image = h5share.getImgUrl();
		final String targetUrl = shareinfo.getLink();
		final String imageUrlNetwork = image;
		
		final ArrayList<String> imageUrlsNetwork = new ArrayList<String>();
		imageUrlsNetwork.add(imageUrlNetwork);

		// Each QZone share takes a fresh id from MyShareQueue before calling doShareToQZone.
		final int share_unique_id = MyShareQueue.getNextShareUniqueId();
		
		YkQQSharek.doShareToQZone(impl.getActivityk(), share_unique_id, title, summary, targetUrl, imageUrlsNetwork, null);
	}
	
	private void shareto_wxfriend(Shareinfo shareinfo) {
		final YuikelibModel.ShareConfigType share_config_type = YuikelibModel.ShareConfigType.WxFriend;
		
		final String title = h5share.getTitle();
		final String desc = h5share.getDesc();
		final String image = h5share.getImgUrl();
		final String link = shareinfo.getLink();
		final int share_unique_id = MyShareQueue.getNextShareUniqueId();
		
		// WeChat shares are handed to MyShareQueue rather than sent directly; the last argument is
		// 0 here and 1 in the timeline variant, which is the only difference between the two
		// calls.
		MyShareQueue.addShareQueue_WeChat(impl, share_unique_id, title, desc, image, fileCacheType, link, 0);
	}

	private void shareto_wxtimeline(Shareinfo shareinfo) {
		final YuikelibModel.ShareConfigType share_config_type = YuikelibModel.ShareConfigType.WxTimeline;
		
		final String title = h5share.getTitle();
		final String desc = h5share.getDesc();
		final String image = h5share.getImgUrl();
		final String link = shareinfo.getLink();
		final int share_unique_id = MyShareQueue.getNextShareUniqueId();
		
		MyShareQueue.addShareQueue_WeChat(impl, share_unique_id, title, desc, image, fileCacheType, link, 1);
	}
	
	/**
	 * Works without setData, since every field is passed in; the single image URL is wrapped in a
	 * list because doShareToQZone takes a list of network image URLs.
	 */
	public static void shareto_qzone(BaseImpl.BaseImplRefx impl, int share_unique_id, String title, String desc, String image, YkFileCacheType fileCacheType, String link) {
		final String imageUrlNetwork = image;
		
		final ArrayList<String> imageUrlsNetwork = new ArrayList<String>();
		imageUrlsNetwork.add(imageUrlNetwork);
		
		YkQQSharek.doShareToQZone(impl.getActivityk(), share_unique_id, title, desc, link, imageUrlsNetwork, null);
	}
	
	public static void shareto_wxtimeline(BaseImpl.BaseImplRefx impl, int share_unique_id, String title, String desc, String image, YkFileCacheType fileCacheType, String link) {
		MyShareQueue.addShareQueue_WeChat(impl, share_unique_id, desc, title, image, fileCacheType, link, 1);
	}
	
	/**
	 * Opens MyShareActivity with shareType "sharenode" and a MyShareNode that carries the share
	 * id, object type, object id and the autoSendx flag.
	 */
	public static void shareto_sinaweibo(BaseImpl.BaseImplRefx impl, int share_unique_id, String title, String desc, String image, YkFileCacheType fileCacheType, String link, String shareobjtype, long shareobjid, boolean autoSendx) {
		AppUtil.startActivity(impl.getActivityk(), MyShareActivity.class, "fileCacheType", fileCacheType, "shareType", "sharenode", "sharenode", new MyShareNode(share_unique_id, title, desc, image, fileCacheType, link, shareobjtype, shareobjid, autoSendx));
	}
	
	private void shareto_sinaweibo(Shareinfo shareinfo) {
		final YuikelibModel.ShareConfigType share_config_type = YuikelibModel.ShareConfigType.SinaWeibo;
		
		final String title = h5share.getTitle();
		final String desc = h5share.getDesc();
		final String image = h5share.getImgUrl();
		final String link = shareinfo.getLink();
		
		// The Weibo screen receives the whole h5share under shareType "h5share", together with the
		// cache type.
		AppUtil.startActivity(impl.getActivityk(), MyShareActivity.class, "fileCacheType", fileCacheType, "shareType", "h5share", "h5share", h5share);
	}

	@Override
	public void onSheetClick(int which) {
		// This check comes before getShareinfo, so a tap by an unauthenticated or anonymous user
		// opens LoginReqActivity and neither records a timestamp nor shares.
		if (!YkUser.isAuthed() || YkUser.isAnonyUserType()) {
			AppUtil.startActivity(impl.getActivityk(), LoginReqActivity.class);
			return;
		}
		final Shareinfo shareinfo = getShareinfo();

		int index = which;

		// Index 0 does nothing. Indexes 1 to 5 (QQ friend, QZone, WeChat friend, WeChat timeline,
		// Sina Weibo) each store the current time under KEY_VIEW_SHARE and the extra key before
		// sharing. Index 6 stores a cancel time, and any other index is ignored.
		switch (index) {
		case 0:
			break;
		case 1:
			Yuikelib.putLong(KEY_VIEW_SHARE, System.currentTimeMillis());
			if (!TextUtils.isEmpty(key_view_share_ex)) {
				Yuikelib.putLong(key_view_share_ex, System.currentTimeMillis());
			}
			
			shareto_qqfriend(shareinfo);
			break;
		case 2:
			Yuikelib.putLong(KEY_VIEW_SHARE, System.currentTimeMillis());
			if (!TextUtils.isEmpty(key_view_share_ex)) {
				Yuikelib.putLong(key_view_share_ex, System.currentTimeMillis());
			}
			
			shareto_qqspace(shareinfo);
			break;
		case 3:
			Yuikelib.putLong(KEY_VIEW_SHARE, System.currentTimeMillis());
			if (!TextUtils.isEmpty(key_view_share_ex)) {
				Yuikelib.putLong(key_view_share_ex, System.currentTimeMillis());
			}
			
			shareto_wxfriend(shareinfo);
			break;
		case 4:
			Yuikelib.putLong(KEY_VIEW_SHARE, System.currentTimeMillis());
			if (!TextUtils.isEmpty(key_view_share_ex)) {
				Yuikelib.putLong(key_view_share_ex, System.currentTimeMillis());
			}
			
			shareto_wxtimeline(shareinfo);
			break;
		case 5:
			Yuikelib.putLong(KEY_VIEW_SHARE, System.currentTimeMillis());
			if (!TextUtils.isEmpty(key_view_share_ex)) {
				Yuikelib.putLong(key_view_share_ex, System.currentTimeMillis());
			}
			
			shareto_sinaweibo(shareinfo);
			break;
		case 6:
			Yuikelib.putLong(KEY_VIEW_CANCEL, System.currentTimeMillis());
			if (!TextUtils.isEmpty(key_view_cancel_ex)) {
				Yuikelib.putLong(key_view_cancel_ex, System.currentTimeMillis());
			}
			
			break;
		}
	}
	
	/**
	 * Returns this for chaining; a null or empty key turns off the extra timestamp write.
	 */
	public MyShareActionk setKeyViewShareEx(String key_view_share_ex) {
		this.key_view_share_ex = key_view_share_ex;
		return this;
	}
	
	public MyShareActionk setKeyViewCancelEx(String key_view_cancel_ex) {
		this.key_view_cancel_ex = key_view_cancel_ex;
		return this;
	}

}
