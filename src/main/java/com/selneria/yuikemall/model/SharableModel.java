/*
 * Adds helpers on top of JsonModel for models that display or share products, activities and
 * albums. The getters pick a price, image or link from a Product, falling back when the first
 * choice is missing. The build methods keep a Shareinfo on the record and fill only its empty
 * fields through fillShareInfo, which also turns a link template into a URL. The static tables map
 * object type keys to numeric ids and display names.
 */
package com.selneria.yuikemall.model;

import android.text.TextUtils;

import com.selneria.AppConfig;
import com.selneria.yuikemall.ApiSettings;
import com.selneria.yuikemall.DevelopModeSettings;
import com.selneria.yuikemall.session.UserSession;

import java.lang.reflect.Method;

/**
 * 在JsonModel基础之上，附加工具函数。
 */
abstract public class SharableModel extends JsonModel {
	private static final long serialVersionUID = -8907189605929394667L;
	
	@Override
	protected Method[] getPublicMethods() {
		// Overrides the base hook with Class.getMethods, which returns every public method of the
		// runtime subclass, inherited ones included.
		return ((Object)this).getClass().getMethods();
	}
	

	public String getPriceText(Product item) {
		if(AppConfig.isDebugMode()) {
		}
		
		// Unlike the two helpers below, this one has no null check, so item must not be null.
		String returnVal = item.getTaobao_selling_price();
		
		// The selling price wins when containsNoDigits says it holds a digit. Otherwise the list
		// price is returned as it is, even if it is empty too.
		if(!containsNoDigits(returnVal)) {
			return returnVal;
		}
		
		returnVal = item.getTaobao_price();

		return returnVal;
	}
	
	public String getFirstImageUrl(Product item) {
		if(AppConfig.isDebugMode()) {
		}
		
		if(item == null) return null;
		// The first entry of the image list takes precedence over the single picture URL; an empty
		// list falls through to that URL.
		if(item.getTaobao_item_imgs() != null && item.getTaobao_item_imgs().size() >0) {
			return item.getTaobao_item_imgs().get(0).getUrl();
		}
		
		return item.getTaobao_pic_url();
	}
	
	/**
	 * Tries the CPS URL (mobile_cps_url, which Product also fills from a pc_cps_url key), then the
	 * plain item URL. Null and empty
	 * strings both count as missing. A null item gives null.
	 */
	public String getItemUrl(Product item) {
		if(AppConfig.isDebugMode()) {
		}
		
		if(item == null) return null;

		if(!TextUtils.isEmpty(item.getMobile_cps_url())) {
			return item.getMobile_cps_url();
		}
		
		return item.getTaobao_url();
	}
	
	//以下为工具方法，用于创建ShareInfo

	//构建分享信息[activity]
	public Shareinfo buildShareInfo(Activity2 record) {
		// The Shareinfo is stored on the record, so edits to the returned object stay with the
		// record and later calls reuse it.
		if(record.getShareInfo() == null) {
			record.setShareInfo(new Shareinfo());
		}
		
		String defaultTitle = "分享给你精彩主题";
		String defaultText = record.getTitle();
		String defaultPic = record.getPicUrl();
		Shareinfo shareInfo = record.getShareInfo();
		
		String defaultLinkFormat = ApiSettings.share_weburl_activityk.getValue();
		String objType = "activity";
		long objId = record.getId();
		
		fillShareInfo(shareInfo, defaultTitle, defaultText, defaultPic, defaultLinkFormat, objType, objId);
		
		// These run after fillShareInfo, so a non-empty share title or message always wins, even
		// over values already stored in the Shareinfo.
		if(!TextUtils.isEmpty(record.getShareTitle())) {
			shareInfo.setTitle(record.getShareTitle());
		}
		
		if(!TextUtils.isEmpty(record.getShareMessage())) {
			shareInfo.setText(record.getShareMessage());
		}
		
		return shareInfo;
	}
	
	public Shareinfo buildProductShareInfo(Product record) {
		if(record.getShareinfo() == null) {
			record.setShareinfo(new Shareinfo());
		}
		
		String defaultTitle = "分享给你一个宝贝";
		String defaultText = record.getTaobao_title();
		String defaultPic = record.getTaobao_pic_url();
		Shareinfo shareInfo = record.getShareinfo();
		
		String defaultLinkFormat = ApiSettings.share_weburl_productk.getValue();
		String objType = "product";
		// Products are identified in the link by their Taobao item number, not by a local id.
		long objId = record.getTaobao_num_iid();
		
		fillShareInfo(shareInfo, defaultTitle, defaultText, defaultPic, defaultLinkFormat, objType, objId);
		
		return shareInfo;
	}
	
	public Shareinfo buildAlbumShareInfo(Album record) {
		if(record.getShareinfo() == null) {
			record.setShareinfo(new Shareinfo());
		}
		
		String defaultTitle = "分享给你精彩专辑";
		String defaultText = record.getTitle();
		String defaultPic = record.getPic_url();
		Shareinfo shareInfo = record.getShareinfo();
		
		String defaultLinkFormat = ApiSettings.share_weburl_albumk.getValue();
		String objType = "album";
		long objId = record.getId();
		
		fillShareInfo(shareInfo, defaultTitle, defaultText, defaultPic, defaultLinkFormat, objType, objId);
		
		return shareInfo;
	}
	
	private static void fillShareInfo(Shareinfo shareInfo, String defaultTitle, String defaultText, String defaultPic, String defaultLinkFormat, String objType, long objId) {
		// Each field is set only when it is null or empty, so values already on the Shareinfo,
		// such as those from an earlier build, are kept.
		if(TextUtils.isEmpty(shareInfo.getTitle())) {
			shareInfo.setTitle(defaultTitle);
		}
		
		if(TextUtils.isEmpty(shareInfo.getText())) {
			shareInfo.setText(defaultText);
		}
		
		if(TextUtils.isEmpty(shareInfo.getPic())) {
			shareInfo.setPic(defaultPic);
		}
		
		if(TextUtils.isEmpty(shareInfo.getLink())) {
			// The template's placeholders are replaced with the host, the current user id, the
			// object type and its id. The host is an internal address when the inner data site is
			// on. For example, a product with item number 123 turns #OBJ_TYPE#/#OBJ_ID# into
			// product/123.
			shareInfo.setLink(defaultLinkFormat
					.replace("#WWW_SELNERIA_COM#",DevelopModeSettings.isUseInnerDatasite() ? "192.168.1.66" : "www.mall.example")
					.replace("#YK_USER_ID#", "" + UserSession.getUserId())
					.replace("#OBJ_TYPE#", objType)
					.replace("#OBJ_ID#", "" + objId));
		}
	}
	
	//以下为辅助数据
	
	public static final int typeIdOf(String key) {
		// Matching ignores case, so Product and PRODUCT both give 0. An unknown key gives -1, and
		// a null key throws NullPointerException.
		if(key.equalsIgnoreCase("product")) {
			return 0;
		}
		else if(key.equalsIgnoreCase("brand")) {
			return 1;
		}
		else if(key.equalsIgnoreCase("activity")) {
			return 2;
		}
		else if(key.equalsIgnoreCase("album")) {
			return 3;
		}
		else if(key.equalsIgnoreCase("category")) {
			return 4;
		}
		
		return -1;
	}
	
	public static final String getTypeKey(long typeId) {
		// Reverses typeIdOf for ids 0 to 4 and returns null for any other id.
		if(typeId == 0) {
			return "product";
		}
		else if(typeId == 1) {
			return "brand";
		}
		else if(typeId == 2) {
			return "activity";
		}
		else if(typeId == 3) {
			return "album";
		}
		else if(typeId == 4) {
			return "category";
		}
		
		return null;
	}
	
	public static final String getTypeName(long typeId) {
		if(typeId == 0) {
			return "单品";
		}
		else if(typeId == 1) {
			return "品牌";
		}
		else if(typeId == 9) {
			// Id 9 has a display name but no key in the two tables above.
			return "全场";
		}
		else if(typeId == 2) {
			return "主题";
		}
		else if(typeId == 3) {
			return "专辑";
		}
		else if(typeId == 4) {
			return "分类";
		}
		
		// Any other id is shown in angle brackets, so getTypeName(7) gives <7>.
		return "<" + typeId + ">";
	}
	
}
