/*
 * Shares one activity, album or product to QQ, QZone, WeChat or Weibo, as chosen by an index
 * passed to apply. A setter must be called first: it sets a flag, keeps the model and cache type,
 * and saves a ShareInfo for building the link. Titles, texts and images are rebuilt from the model
 * on each call through currentInfo. The link comes from a blocking fetch, while a background task
 * fetches it again. Each share, or a cancel, stores a timestamp in AppConfig, but only once the
 * user is logged in.
 */
package com.selneria.yuikemall.activity;

import android.text.TextUtils;

import com.selneria.AppConfig;
import com.selneria.yuikemall.appx.AppDialogs;
import com.selneria.yuikemall.appx.IntCallback;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.imageloader.TaskDispatcher;
import com.selneria.yuikemall.imageloader.TaskPriority;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.Activity2;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ShareChannel;
import com.selneria.yuikemall.model.ShareInfo;
import com.selneria.yuikemall.share.YkQQSharek;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

/**
 * 分享弹出框类
 */
public class ShareHelper implements IntCallback {

	private final PhotoHost host;
	public ShareHelper(PhotoHost host){
		this.host=host;
	}
	
	/**
	 * Nothing resets these flags, and they are checked in activity, album, product order, so if
	 * more than one setter is called on an instance, the first kind in that order wins.
	 */
	private boolean isActivityShare=false;
	private boolean isAlbumShare=false;
	private boolean isProductShare=false;
	private Activity2 activityShare;
	private Album albumShare;
	private Product productShare;
	/**
	 * Saved when a setter runs and passed to the link builders, while the title, text and image
	 * come from currentInfo on each call.
	 */
	private ShareInfo shareInfo=null;
	private String shareTrackKey=null;
	private BusinessType fileCacheType;
	private String cancelTrackKey=null;
	
	/**
	 * Returns null when no setter has run, so each getter below needs a setter call first.
	 */
	private ShareInfo currentInfo(){
		return (isActivityShare?activityShare.buildShareInfo(activityShare):
			(isAlbumShare?albumShare.buildAlbumShareInfo(albumShare):
				(isProductShare?productShare.buildProductShareInfo(productShare):null)));
	}
	
	private String getShareTitle(ShareChannel channel){
		return currentInfo().getTitle();
	}
	
	private String getShareDescription(ShareChannel channel){
		return currentInfo().getText();
	}
	
	private String getShareImageUrl(ShareChannel channel){
		return currentInfo().getPic();
	}
	
	/**
	 * Returns this so the setter can be chained with setCancelTrackKey.
	 */
	public ShareHelper setActivity(Activity2 share,BusinessType fileCacheType){
		isActivityShare=true;
		activityShare=share;
		this.fileCacheType=fileCacheType;
		shareInfo=share.buildShareInfo(share);
		return this;
	}
	
	public ShareHelper setAlbum(Album share,BusinessType fileCacheType){
		isAlbumShare=true;
		albumShare=share;
		this.fileCacheType=fileCacheType;
		shareInfo=share.buildAlbumShareInfo(share);
		return this;
	}
	
	public ShareHelper setProduct(Product share,BusinessType fileCacheType){
		isProductShare=true;
		productShare=share;
		this.fileCacheType=fileCacheType;
		shareInfo=share.buildProductShareInfo(share);
		return this;
	}
	
	/**
	 * Two fetchShareText calls run: one queued at WaterfallLevelSmaller priority with "" and
	 * false, and one run now with null and true, whose result is returned.
	 */
	private String buildShareUrlAsync(String type,long id,ShareInfo shareInfo) throws SelneriaException{
		// refresh the share link in the background, return the synchronously fetched one
		TaskDispatcher.instance.dispatch(new ShareUrlTask(this, type, id, shareInfo), TaskPriority.WaterfallLevelSmaller);
		return ShareHelper2.fetchShareText(type, id, null,true,shareInfo);
	}
	
	/**
	 * The type string and id follow the flag; a product uses its Taobao item id, and with no flag
	 * set the result is null.
	 */
	private String buildShareUrl(ShareInfo shareInfo) throws SelneriaException{
		String url=null;
		if(isActivityShare){
			url=buildShareUrlAsync("activity", activityShare.getId(),shareInfo);
		}else if(isAlbumShare){
			url=buildShareUrlAsync("album", albumShare.getId(),shareInfo);
		}else if(isProductShare){
			url=buildShareUrlAsync("product", productShare.getTaobao_num_iid(),shareInfo);
		}
		return url;
	}
	
	/**
	 * Any SelneriaException falls back to a fixed site link, so the share still goes ahead.
	 */
	private String buildShareUrlSafe(ShareInfo shareInfo){
		// A SelneriaException raised from either the queued or the blocking fetch path ends up
		// here.
		try {
			return buildShareUrl(shareInfo);
		} catch (SelneriaException e) {
			e.printStackTrace();
			return "http://www.mall.example";
		}
	}
	
	private void shareToQQFriend(ShareInfo shareInfo){
		ShareChannel channel=ShareChannel.QQFriend;
		String shareTitle=getShareTitle(channel);
		String shareDescription=getShareDescription(channel);
		String shareImageUrl=getShareImageUrl(channel);
		String shareUrl=buildShareUrlSafe(shareInfo);
		// The title, text and image come from currentInfo, and the link from buildShareUrlSafe;
		// the other arguments are passed as null.
		YkQQSharek.doShareToQQ(
				host.getActivity(),
				shareTitle, shareDescription, shareUrl, null, shareImageUrl, null
		);
	}
	
	private void shareToQQSpace(ShareInfo shareInfo){
		
		ShareChannel channel=ShareChannel.QQSpace;
		String shareTitle=getShareTitle(channel);
		String shareDescription=getShareDescription(channel);
		String shareImageUrl=getShareImageUrl(channel);
		String shareUrl=buildShareUrlSafe(shareInfo);
		// QZone takes a list of image URLs, so the single image is wrapped in a one-item list.
		ArrayList<String>list=new ArrayList<String>();
		list.add(shareImageUrl);
		YkQQSharek.doShareToQZone(
						host.getActivity(), ShareHelper2.nextId(),
						shareTitle, shareDescription, shareUrl, list,null
				);
	}
	
	private void shareToWxFriend(ShareInfo shareInfo){
		ShareChannel channel=ShareChannel.WxFriend;
		String shareTitle=getShareTitle(channel);
		String shareDescription=getShareDescription(channel);
		String shareImageUrl=getShareImageUrl(channel);
		String shareUrl=buildShareUrlSafe(shareInfo);
		// Each share gets a new id from ShareHelper2.nextId; the timeline method differs only in
		// passing 1 instead of 0 as the last argument.
		int shareFlag=ShareHelper2.nextId();
		ShareHelper2.shareToWithIndex(host,shareFlag,shareTitle,shareDescription,shareImageUrl,fileCacheType,shareUrl,0);
	}
	
	private void shareToWxTimeline(ShareInfo shareInfo){
		ShareChannel channel=ShareChannel.WxTimeline;
		String shareTitle=getShareTitle(channel);
		String shareDescription=getShareDescription(channel);
		String shareImageUrl=getShareImageUrl(channel);
		String shareUrl=buildShareUrlSafe(shareInfo);
		int shareFlag=ShareHelper2.nextId();
		ShareHelper2.shareToWithIndex(host,shareFlag,shareTitle,shareDescription,shareImageUrl,fileCacheType,shareUrl,1);
	}
	
	private void shareToSinaWeibo(ShareInfo shareInfo){
		ShareChannel channel=ShareChannel.SinaWeibo;
		String shareTitle=getShareTitle(channel);
		String shareDescription=getShareDescription(channel);
		String shareImageUrl=getShareImageUrl(channel);
		// Building the link still queues the background fetch, but Weibo opens MyShareActivity,
		// passing the model under its type key along with fileCacheType and shareType.
		String shareUrl=buildShareUrlSafe(shareInfo);
		if(isActivityShare)
			AppUtil.startActivity(host.getActivity(),MyShareActivity.class,"fileCacheType",fileCacheType,"shareType","activity",
				"activity",activityShare);
		else if(isAlbumShare)
			AppUtil.startActivity(host.getActivity(),MyShareActivity.class,"fileCacheType",fileCacheType,"shareType","album",
					"album",albumShare);
		else if(isProductShare)
			AppUtil.startActivity(host.getActivity(),MyShareActivity.class,"fileCacheType",fileCacheType,"shareType","product",
					"product",productShare);
		
		
	}
	
	@Override
	public void apply(int which) {
		// If the user is not logged in, the host is registered as a pending callback, and no share
		// runs and no time is stored.
		if(!UserSession.isLoggedIn()){
			AppDialogs.registerPendingCallback(host);
		}else{
			switch (which) {
				// Cases 1 to 5 each store the current time under the shared view key, and also
				// under shareTrackKey when it is not empty, then share to QQ friend, QZone, WeChat
				// friend, WeChat timeline or Weibo.
				case 1:
					AppConfig.putLong("SelneriaAlertDialog.VIEW_SHARE", System.currentTimeMillis());
					if(!TextUtils.isEmpty(shareTrackKey))
						AppConfig.putLong(shareTrackKey, System.currentTimeMillis());
					shareToQQFriend(shareInfo);
					break;
				case 2:
					AppConfig.putLong("SelneriaAlertDialog.VIEW_SHARE", System.currentTimeMillis());
					if(!TextUtils.isEmpty(shareTrackKey))
						AppConfig.putLong(shareTrackKey, System.currentTimeMillis());
					shareToQQSpace(shareInfo);
					break;
				case 3:
					AppConfig.putLong("SelneriaAlertDialog.VIEW_SHARE", System.currentTimeMillis());
					if(!TextUtils.isEmpty(shareTrackKey))
						AppConfig.putLong(shareTrackKey, System.currentTimeMillis());
					shareToWxFriend(shareInfo);
					break;
				case 4:
					AppConfig.putLong("SelneriaAlertDialog.VIEW_SHARE", System.currentTimeMillis());
					if(!TextUtils.isEmpty(shareTrackKey))
						AppConfig.putLong(shareTrackKey, System.currentTimeMillis());
					shareToWxTimeline(shareInfo);
					break;
				case 5:
					AppConfig.putLong("SelneriaAlertDialog.VIEW_SHARE", System.currentTimeMillis());
					if(!TextUtils.isEmpty(shareTrackKey))
						AppConfig.putLong(shareTrackKey, System.currentTimeMillis());
					shareToSinaWeibo(shareInfo);
					break;
				// Case 6 records a cancel time only; any other index does nothing.
				case 6:
					AppConfig.putLong("SelneriaAlertDialog.VIEW_CANCEL", System.currentTimeMillis());
					if(!TextUtils.isEmpty(cancelTrackKey))
						AppConfig.putLong(cancelTrackKey, System.currentTimeMillis());
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * Sets the extra key that stores the cancel time in case 6, and returns this for chaining.
	 */
	public ShareHelper setCancelTrackKey(String shareString){
		cancelTrackKey=shareString;
		return this;
	}
}
