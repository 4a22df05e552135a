/*
 * Queues shares to the weibo target and to the two `WeChat.addShareWeChat` scenes, first
 * downloading any image that is not yet in the file cache. `addShareQueue_bg` splits a
 * comma-separated target string and fans out to `addShareQueue_WeChat` (scene 0 or 1) and to the
 * private `addShareQueue`. The private `addShareQueue` downloads the weibo image, then the space
 * image, and only then runs the share task. Work runs as `TaskManager` tasks, while toasts and
 * loading dialogs are posted to the main thread. `getNextShareUniqueId` supplies the ids threaded
 * through every call.
 */
package com.selneria.yuikemall.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.selneria.Systemx;
import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.widget.Rx;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseImpl.BaseImplRefx;
import com.selneria.yuikemall.download.AbstractRunnable.Prior;
import com.selneria.yuikemall.download.DownloadFileHelper;
import com.selneria.yuikemall.download.DownloadRunnable.DownloadListener;
import com.selneria.yuikemall.download.DownloadRunnable.DownloadResult;
import com.selneria.yuikemall.download.TaskManager;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.H5ShareInfo;
import com.selneria.yuikemall.model.Shareinfo;
import com.selneria.yuikemall.share.YkShare;
import com.selneria.yuikemall.share.YkShareCallback;
import com.selneria.yuikemall.util.FileUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class MyShareQueue {

	/**
	 * Target tokens that `addShareQueue_bg` looks up among the comma-split entries of its target
	 * string.
	 */
	public static final String SHARETO_WXSceneSession = "wxsession";
	public static final String SHARETO_WXSceneTimeline = "wxtimeline";
	
	public static final String SHARETO_SINAWEIBO = "sinaweibo";
	public static final String SHARETO_QQSPACE = "qqspace";
	public static final String SHARETO_TENCWEIBO = "tencweibo";
	
	private static final ReentrantLock netlock = new ReentrantLock(true);
	/**
	 * One share instance shared by all weibo paths; its `isAuthorized()` gates weibo sharing in
	 * `addShareQueue_bg`.
	 */
	public final static YkShare sinaweibo = YkShare.createInstance(SelneriaProtocol.YkShareType.YkSinaWeibo);

	
	/**
	 * Queues a single share at `WaterfallLevel` priority with an empty params bundle; both failure
	 * kinds show the same generic toast, and only when `notifyuser` is true.
	 */
	public static void sinaweibo_share(final int shareUniqueId, final String content, final String imagelocal, final boolean notifyuser)
	{
		YkShareCallback callback = new YkShareCallback() {
			@Override
			public void shareCallbackOk(YkShare share, int shareUniqueId) {
				TOAST(R.string.share_res_ok_weibo, notifyuser);
			}
			@Override
			public void shareCallbackNetworkFail(YkShare share, int shareUniqueId, Throwable exception) {
				TOAST(R.string.share_res_fail_weibo, notifyuser);
			}
			@Override
			public void shareCallbackOtherFail(YkShare share, int shareUniqueId, Throwable exception) {
				TOAST(R.string.share_res_fail_weibo, notifyuser);
			}
		};
		
		TaskManager.instance.addTask_Runnable(new Runnable(){
			@Override
			public void run() {
				Bundle params = new Bundle();
				sinaweibo.share(shareUniqueId, content, imagelocal, params, callback);
			}
		}, TaskManager.AddTaskPrior.WaterfallLevel);
	}
	
	
	/**
	 * Hops to the main thread so the exception toast is shown there whatever thread the share
	 * callback runs on.
	 */
	private static final void TOAST_EXCEPTION(final SelneriaException ex) {
		YkThread.postMainThread(new Runnable() {
			@Override
			public void run() {
				ex.showToast(Yuikelib.appContext);
			}
		});
	}
	/**
	 * A false `notifyuser` makes this a no-op, so callers pass the flag straight through.
	 */
	private static final void TOAST(final int resId, final boolean notifyuser) {
		if (notifyuser) {
			YkThread.postMainThread(new Runnable() {
				@Override
				public void run() {
					Toastk.makeText(Yuikelib.appContext, resId, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
	
	/**
	 * 将连续的空格合并为一个，并去掉首尾空格
	 */
	private static final String regularContent(String content)
	{
		if (content != null) {
			// One replace pass can leave pairs behind, hence the loop: "a   b" becomes "a  b" on
			// the first pass and "a b" on the second. A null content skips all of this and is
			// returned as null.
			while (content.contains("  ")) {
				content = content.replace("  ", " ");
			}
			content = content.trim();
		}
		return content;
	}
	/**
	 * Returns the path unchanged, so the cached image is shared as it is.
	 */
	private static String imageadder(String tpath)
	{
		return tpath;//直接使用原有的图片
	}
	
	
	/**
	 * Unlike `sinaweibo_share`, a failure in develop mode shows the exception text through
	 * `TOAST_EXCEPTION` even when `notifyuser` is false. Outside develop mode the generic failure
	 * toast appears only when `notifyuser` is true.
	 */
	private static void toSinaWeibo(final int shareUniqueId, final String text, final String imagelocal, final boolean notifyuser)
	{
		TaskManager.instance.addTask_Runnable(new Runnable(){
			@Override
			public void run() {
				Bundle params = new Bundle();
				sinaweibo.share(shareUniqueId, text, imagelocal, params, new YkShareCallback() {
					@Override
					public void shareCallbackOk(YkShare share, int shareUniqueId) {
						TOAST(R.string.share_res_ok_weibo, notifyuser);
					}
					@Override
					public void shareCallbackNetworkFail(YkShare share, int shareUniqueId, Throwable exception) {
						if (DevelopModeSetting.isDevelop()) {
							TOAST_EXCEPTION(new SelneriaException(SelneriaException.ERRCODE_CLIENT, ""+exception, null));
						} else {
							TOAST(R.string.share_res_fail_weibo, notifyuser);
						}
					}
					@Override
					public void shareCallbackOtherFail(YkShare share, int shareUniqueId, Throwable exception) {
						if (DevelopModeSetting.isDevelop()) {
							TOAST_EXCEPTION(new SelneriaException(SelneriaException.ERRCODE_CLIENT, ""+exception, null));
						} else {
							TOAST(R.string.share_res_fail_weibo, notifyuser);
						}
					}
				});
			}
		}, TaskManager.AddTaskPrior.WaterfallLevelBigger);
	}
	
	private static void addShareQueue(
			final int shareUniqueId, String content, 
			final String babytitle, 
			final String imageurl_weibo,
			final String imageurl_space, 
			YkFileCacheType cacheType, 
			final String forceShareUrl, 
			final boolean toSinaWeibo,
			final boolean notifyuser,
			final Shareinfo shareinfo)
	{
		// A null cache type falls back to `Businiss`, the same default `addShareQueue_WeChat`
		// uses.
		if (cacheType == null) {
			cacheType = YkFileCacheType.Businiss;
		}
		final YkFileCacheType fileCacheType = cacheType;
		content = regularContent(content);
		final String text = content;
		// Local paths are computed once from the URLs, so the existence checks and the share task
		// refer to the same files.
		final String imagelocal_weibo = DownloadFileHelper.getCacheImagePath(fileCacheType, imageurl_weibo, null);
		final String imagelocal_space = DownloadFileHelper.getCacheImagePath(fileCacheType, imageurl_space, null);
		
		final Runnable shareRunnable = new Runnable() {
			@Override
			public void run() {
				// Link choice runs in this order: the forced URL, then `shareinfo.getLink()`, then
				// the configured download URL. `shareinfo` must therefore be non-null whenever
				// `forceShareUrl` is empty.
				String shareurl = forceShareUrl;
				if (TextUtils.isEmpty(shareurl)) {
					shareurl = shareinfo.getLink();
				}
				if (TextUtils.isEmpty(shareurl)) {
					shareurl = ParameterAider.general_beautymall_download_urlx.value();
				}
				if (toSinaWeibo) {
					// With text "nice item" and link L, the posted text is "nice item L"; if every
					// link source is empty, only the text is sent.
					if (!TextUtils.isEmpty(shareurl)) {
						toSinaWeibo(shareUniqueId, text + " " + shareurl, imageadder(imagelocal_weibo), notifyuser);
					} else {
						toSinaWeibo(shareUniqueId, text, imageadder(imagelocal_weibo), notifyuser);
					}
				}
			}
		};
		
		// The weibo image is downloaded only if a URL is given and its cached file is missing. A
		// completed download then hands over to `gotoDownloadImageSpace`, while a failed download
		// toasts a failure and the share task is never queued. Otherwise the share task is queued
		// at once.
		if (!TextUtils.isEmpty(imageurl_weibo) && false == FileUtil.fileExistsAtPath(imagelocal_weibo)) {
			final YkFileCacheType type = fileCacheType;
			Runnable imagedownloader = new Runnable() {
				@Override
				public void run() {
					DownloadListener listener = new DownloadListener() {
						@Override
						public void dowloadCompleted(DownloadResult result) {
							gotoDownloadImageSpace(shareRunnable, imageurl_space, imagelocal_space, type, notifyuser);
						}
						@Override
						public void downloadError(String urlx, Exception ex) {
							TOAST(R.string.share_res_fail, notifyuser);
						}
					};
					DownloadFileHelper.loadImage_download(YkTaskType.Config, type, imageurl_weibo, imageurl_weibo, null, listener, Prior.PriorHigh, false);
				}
			};
			TaskManager.instance.addTask_Runnable(imagedownloader, TaskManager.AddTaskPrior.WaterfallLevelBigger);
		} else {
			TaskManager.instance.addTask_Runnable(shareRunnable, TaskManager.AddTaskPrior.WaterfallLevelBigger);
		}
	}
	
	private static void gotoDownloadImageSpace(final Runnable shareRunnable, 
			final String imageurl_space, 
			final String imagelocal_space, 
			final YkFileCacheType fileCacheType, 
			final boolean notifyuser) 
	{
		// Second download stage: after this download completes the share task is queued, and after
		// a failure only the failure toast is shown. With no URL, or a file already cached, the
		// share task is queued directly.
		if (!TextUtils.isEmpty(imageurl_space) && false == FileUtil.fileExistsAtPath(imagelocal_space)) {
			Runnable imagedownloader_space = new Runnable() {
				@Override
				public void run() {
					DownloadListener listener_space = new DownloadListener() {
						@Override
						public void dowloadCompleted(DownloadResult result) {
							TaskManager.instance.addTask_Runnable(shareRunnable, TaskManager.AddTaskPrior.WaterfallLevelBigger);
						}
						@Override
						public void downloadError(String urlx, Exception ex) {
							TOAST(R.string.share_res_fail, notifyuser);
						}
					};
					DownloadFileHelper.loadImage_download(YkTaskType.Config, fileCacheType, imageurl_space, imageurl_space, null, listener_space, Prior.PriorHigh, false);
				}
			};
			TaskManager.instance.addTask_Runnable(imagedownloader_space, TaskManager.AddTaskPrior.WaterfallLevelBigger);
		} else {
			TaskManager.instance.addTask_Runnable(shareRunnable, TaskManager.AddTaskPrior.WaterfallLevelBigger);
		}
	}
	
	/**
	 * Timeline is scene 1, matching the mapping in `addShareQueue_bg`. `message` and `targetUrl`
	 * fill the `babytitle` and `babyurlbak` slots.
	 */
	public static final void shareto_wxtimeline(BaseImplRefx impl, int shareUniqueId, String title, String message, String image, String targetUrl, YkFileCacheType fileCacheType) {
		addShareQueue_WeChat(impl, shareUniqueId, title, message, image, fileCacheType, targetUrl, 1);
	}
	
	private static void dismissLoadingDialog(final BaseImplRefx impl) {
		YkThread.postMainThread(new Runnable() {
			@Override
			public void run() {
				// `impl` may be null, and then the dialog call is skipped.
				if (impl != null) {
					impl.dismissLoadingDialog();
				}
			}
		});
	}
	private static void showLoadingDialog(final BaseImplRefx impl, final String message, final DialogInterface.OnClickListener onclicklistener) {
		YkThread.postMainThread(new Runnable() {
			@Override
			public void run() {
				if (impl != null) {
					impl.showLoadingDialog(message, onclicklistener);
				}
			}
		});
	}
	
	/**
	 * 分享到微信的 scene 场景，图片未缓存时先下载图片
	 */
	public static void addShareQueue_WeChat(
			final BaseImplRefx impl, 
			final int shareUniqueId, final String itemtitle, final String babytitle, 
			final String imageurl, 
			YkFileCacheType cacheType, 
			final String babyurlbak, 
			final int scene)
	{
		// A null `cacheType` defaults to `Businiss`, so `imagelocal` is always resolved against
		// some cache.
		if (null == cacheType) {
			cacheType = YkFileCacheType.Businiss;
		}
		final YkFileCacheType fileCacheType = cacheType;
		
		final String imagelocal = DownloadFileHelper.getCacheImagePath(fileCacheType, imageurl, null);
		// Both outcomes dismiss the loading dialog. Only success posts `addShareWeChat` to the
		// main thread; on failure the share is silently dropped.
		final DownloadListener listener = new DownloadListener() {
			@Override
			public void dowloadCompleted(DownloadResult imageResult) {
				dismissLoadingDialog(impl);
				YkThread.postMainThread(new Runnable() {
					@Override
					public void run() {
						WeChat.addShareWeChat(
								shareUniqueId, 
								itemtitle, 
								babytitle, 
								imagelocal, 
								babyurlbak, 
								scene
								);
					}});
			}
			@Override
			public void downloadError(String urlx, Exception ex) {
				dismissLoadingDialog(impl);
			}
		};
		// The loading dialog is shown only when a download is queued, so the listener's dismiss
		// always has a dialog to pair with. In the cached or no-URL case, `addShareWeChat` runs
		// synchronously on the caller's thread.
		if (!TextUtils.isEmpty(imageurl) && false == FileUtil.fileExistsAtPath(imagelocal)) {
			final YkFileCacheType type = fileCacheType;
			Runnable imagedownloader = new Runnable() {
				@Override
				public void run() {
					DownloadFileHelper.loadImage_download(YkTaskType.Config, type, imageurl, imageurl, null, listener, Prior.PriorHigh, false);
				}
			};
			showLoadingDialog(impl, "准备图片...", null);
			TaskManager.instance.addTask_Runnable(imagedownloader, TaskManager.AddTaskPrior.WaterfallLevelBigger);
		} else {
			WeChat.addShareWeChat(
					shareUniqueId, 
					itemtitle, 
					babytitle, 
					imagelocal, 
					babyurlbak, 
					scene
					);
		}
	}
	
	
	
	
	/**
	 * Starts at 0, so the first id handed out is 1. `incrementAndGet` keeps ids distinct across
	 * threads until the int wraps past `Integer.MAX_VALUE` to negative values.
	 */
	private static final AtomicInteger _share_magic_number = new AtomicInteger(0);
	public static final int getNextShareUniqueId() {
		return _share_magic_number.incrementAndGet();
	}
	
	
	public static void addShareQueue_bg(
			final BaseImplRefx impl, 
			final int shareUniqueId, 
			String sharetostr, 
			final String forceShareUrl,
			String content, 
			final String babytitle, 
			final String imageurl_weibo, 
			final String imageurl_space, 
			final Shareinfo shareinfo) 
	{
		// A null target string shares nothing.
		if (sharetostr != null) {
			String[] sharetox = sharetostr.split(",");
			
			if (!TextUtils.isEmpty(forceShareUrl)) {
			}
			
			// Weibo needs both the token and an authorized instance. For example,
			// "wxsession,sinaweibo" with weibo unauthorized yields only the scene-0 share.
			final boolean tosinaweibo = sinaweibo.isAuthorized() && Systemx.isInArray(SHARETO_SINAWEIBO, sharetox);
			final boolean towxsession = Systemx.isInArray(SHARETO_WXSceneSession, sharetox);
			final boolean towxtimeline = Systemx.isInArray(SHARETO_WXSceneTimeline, sharetox);
			
			final String wechat_title = Rx.getString(R.string.qqshare_title_wechat_default);
			if (TextUtils.isEmpty(forceShareUrl)) {
			}
			
			if (towxsession || towxtimeline) {
				if (towxsession) {
					// Both scenes reuse `imageurl_weibo`, the default title and the same
					// `shareUniqueId`.
					addShareQueue_WeChat(impl, shareUniqueId, wechat_title, babytitle, imageurl_weibo, YkFileCacheType.Businiss, forceShareUrl, 0);
				}
				if (towxtimeline) {
					addShareQueue_WeChat(impl, shareUniqueId, wechat_title, babytitle, imageurl_weibo, YkFileCacheType.Businiss, forceShareUrl, 1);
				}
			}
			
			if (tosinaweibo) {
				// Weibo sharing always notifies the user here, since `notifyuser` is passed as
				// true.
				addShareQueue(shareUniqueId, content, babytitle, imageurl_weibo, imageurl_space, YkFileCacheType.Businiss, forceShareUrl, tosinaweibo, true, shareinfo);
			}
		}
	}
	
	
	public static void addShareQueue(final int shareUniqueId, MyShareNode sharenode, YkFileCacheType fileCacheType, String textx, final boolean toSinaWeibo, final boolean notifyuser)
	{
		// The node's single image URL fills both the weibo and space slots, and the forced URL is
		// null, so the link comes from the built `Shareinfo`'s `targetUrl`.
		addShareQueue(
				shareUniqueId, 
				textx, 
				sharenode.title, 
				sharenode.imageurl, 
				sharenode.imageurl,
				fileCacheType, 
				null, 
				toSinaWeibo, 
				notifyuser,
				createShareinfo(sharenode.title, sharenode.message, sharenode.imageurl, sharenode.targetUrl));
	}
	
	public static void addShareQueue(final int shareUniqueId, 
			Shareinfo shareinfo, YkFileCacheType fileCacheType, 
			String text, 
			final boolean toSinaWeibo, final boolean notifyuser)
	{
		// `getPic()` fills both image slots. With no forced URL, the link falls back to
		// `shareinfo.getLink()`.
		addShareQueue(
				shareUniqueId, 
				text, 
				shareinfo.getTitle(), 
				shareinfo.getPic(), 
				shareinfo.getPic(), 
				fileCacheType, 
				null, 
				toSinaWeibo, 
				notifyuser,
				shareinfo
				);
	}
	
	public static void addShareQueue(final int shareUniqueId, 
			H5ShareInfo shareinfo, YkFileCacheType fileCacheType, 
			String content, 
			final boolean toSinaWeibo, final boolean notifyuser)
	{
		// The H5 description becomes the `Shareinfo` text and its link becomes the fallback share
		// link.
		addShareQueue(
				shareUniqueId, 
				content, 
				shareinfo.getTitle(), 
				shareinfo.getImgUrl(), 
				shareinfo.getImgUrl(), 
				fileCacheType, 
				null, 
				toSinaWeibo, 
				notifyuser,
				createShareinfo(shareinfo.getTitle(), shareinfo.getDesc(), shareinfo.getImgUrl(), shareinfo.getLink())
				);
	}
	
	/**
	 * Copies the four values into a new `Shareinfo`; null arguments are passed straight to the
	 * setters.
	 */
	private static Shareinfo createShareinfo(final String title, final String message, final String imageurl, final String targetUrl){
		Shareinfo shareinfo = new Shareinfo();
		shareinfo.setTitle(title);
		shareinfo.setText(message);
		shareinfo.setPic(imageurl);
		shareinfo.setLink(targetUrl);
		return shareinfo;
	}
	
	
	
}
