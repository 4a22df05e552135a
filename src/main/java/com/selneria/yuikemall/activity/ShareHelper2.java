/*
 * Static entry points for sharing albums, activities, products and pages to WeChat and Sina Weibo.
 * Each path looks up the image's cache path. If a remote image is not yet cached, it first
 * schedules a download task whose callback continues the share; otherwise it shares or queues the
 * final task on the photo executor directly. Share links come from fetchShareText, which either
 * returns the ShareInfo link or issues a request and remembers the last key and link. Sina posts
 * go through the shared sinaShare instance, and user feedback is posted as separate runnables.
 */
package com.selneria.yuikemall.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.selneria.AppConfig;
import com.selneria.AsyncTaskRunner;
import com.selneria.Systemx;
import com.selneria.beautymall.api.R;
import com.selneria.beautymall.api.ShareUrls;
import com.selneria.widget.ResourceUtil;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.engine.ProtocolClient;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.imageloader.ImageLoader;
import com.selneria.yuikemall.imageloader.TaskDispatcher;
import com.selneria.yuikemall.imageloader.TaskPriority;
import com.selneria.yuikemall.model.Activity2;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.CachedBitmap;
import com.selneria.yuikemall.model.LauncherImages;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ShareInfo;
import com.selneria.yuikemall.model.ShareKind;
import com.selneria.yuikemall.model.ShareRes;
import com.selneria.yuikemall.share.YkShare;
import com.selneria.yuikemall.util.FileOpener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class ShareHelper2 {
	/**
	 * This is a fair, first-come lock, handed to ProtocolClient with each share-link request.
	 */
	private static final ReentrantLock lock = new ReentrantLock(true);
	/**
	 * The single Sina Weibo instance. Its isAuthorized check decides in shareFromPage whether
	 * Weibo is a target, and ShareSinaTask posts through it.
	 */
	public static final YkShare sinaShare = YkShare.createInstance(SelneriaProtocol.YkShareType.YkSinaWeibo);

	/**
	 * Backs nextId; because it starts at 0, the first id returned is 1.
	 */
	private static final AtomicInteger shareCounter = new AtomicInteger(0);
	
	/**
	 * Wraps the exception in a ShowErrorTask and hands it to AsyncTaskRunner; the develop-key
	 * failure paths use this.
	 */
	static final void showError(final SelneriaException ex){
		AsyncTaskRunner.post(new ShowErrorTask(ex));
	}

	/**
	 * Does nothing when flagShowToast is false, so callers can pass their showError or
	 * imageSyncChecked flag straight through to silence feedback.
	 */
	static final void showToast(final int resId, boolean flagShowToast){
		if(flagShowToast){
			AsyncTaskRunner.post(new ShowToastTask(resId));
		}
	}

	/**
	 * Replaces double spaces repeatedly until none remain, then trims. For example, "a    b "
	 * becomes "a  b ", then "a b ", then "a b". Null is returned unchanged.
	 */
	private static final String trimSpaces(String text) {
		if(text != null){
			//把多个空格转标准空格
			while(text.contains("  ")){
				text = text.replace("  ", " ");
			}
			text = text.trim();
		}
		return text;
	}

	/**
	 * Returns imageUrl unchanged when it is empty, is not an existing local file, or fails to
	 * decode. Otherwise it draws the image at its own width with the launcher image scaled to the
	 * same width beneath it, saves the result as a JPEG at quality 100, and returns the new file's
	 * path.
	 */
	static String addWatermark(String imageUrl){
		final boolean debug = AppConfig.isDebug();
		if (TextUtils.isEmpty(imageUrl) || !FileOpener.exists(imageUrl)) return imageUrl;

		Bitmap img1 = com.selneria.ActivityContent.loadBitmap(imageUrl);
		CachedBitmap img2 = LauncherImages.getLauncherBitmap();

		if (img1 == null) return imageUrl;

		int mainWidth = img1.getWidth();
		// The watermark height is scaled to the main width. For example, a 200x50 watermark over a
		// 600-wide image gives 50*600/200 = 150, using integer division.
		int mainHeight = img2.getHeight() * mainWidth / img2.getWidth(); //水印高

		int s1Height = img1.getHeight() * mainWidth / img1.getWidth(); //图片高

		// The total height is the image plus the watermark minus validTime scaled by the same
		// ratio, so the watermark overlaps the image bottom by that amount. For example, with
		// s1Height 800, mainHeight 150, validTime 20 and widths 600/200, the result is 800+150-60
		// = 890.
		int useHeight = s1Height + mainHeight - (int)((img2.validTime * mainWidth) / img2.getWidth()); //合并高


		Paint touchedViewPaint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
		touchedViewPaint.setColor(Color.LTGRAY);
		touchedViewPaint.setStyle(Paint.Style.STROKE);
		touchedViewPaint.setStrokeWidth(1);
		touchedViewPaint.setAntiAlias(true);
		touchedViewPaint.setDither(true);
		touchedViewPaint.setFilterBitmap(true);

		Canvas canvas;
		Bitmap tempBitmap = com.selneria.BitmapUtil.createBitmap(mainWidth, useHeight, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(tempBitmap);

		//原图
		canvas.drawBitmap(img1, new Rect(0, 0, img1.getWidth(), img1.getHeight()),
				new RectF(0, 0, mainWidth, s1Height), touchedViewPaint);
		//水印
		canvas.drawBitmap(img2.bitmap, new Rect(0, 0, img2.getWidth(), img2.getHeight()),
				new RectF(0, useHeight - mainHeight, mainWidth, useHeight), touchedViewPaint);

		canvas.save(Canvas.ALL_SAVE_FLAG);
		// The thread id is appended once and then twice, so threads working on the same image
		// write separate files. For example, "a.jpg" on thread 12 gives "a.jpg.12" and
		// "a.jpg.12.12". The JPEG is written to the doubled name and renamed to the single-suffix
		// name only after it is closed.
		String tempFile = imageUrl + "." + Thread.currentThread().getId();
		String tempFile2 = tempFile + "." + Thread.currentThread().getId();
		FileOpener.delete(tempFile2);
		FileOutputStream tempFos = null;
		try {
			tempFos = new FileOutputStream(tempFile2);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// Any failure while writing returns the original path, so the share goes ahead without
			// a watermark.
			return imageUrl;
		}
		tempBitmap.compress(Bitmap.CompressFormat.JPEG, 100, tempFos);
		try {
			tempFos.flush();
			tempFos.close();
		} catch (IOException e) {
			e.printStackTrace();
			return imageUrl;
		}
		tempBitmap.recycle();

		FileOpener.delete(tempFile);
		File tempFile2Fp = new File(tempFile2);
		tempFile2Fp.renameTo(new File(tempFile));
		imageUrl = tempFile;

		return imageUrl;
	}

	/**
	 * Runs the Sina post on the photo executor. ShareSinaTask takes the text in its id slot and
	 * the image in its name slot, followed by the flag and the channel.
	 */
	static void postShare(final int type, final String shareText, final String image, final ShareKind extraInfo, final boolean imageSyncChecked) {
		TaskDispatcher.PhotoExecutor.execute(new ShareSinaTask(type, shareText, image, imageSyncChecked, extraInfo), TaskPriority.WaterfallLevelBigger);
	}

	/**
	 * When imagePath is set and no file exists at shareText, this loads imagePath through
	 * ShareAfterCheckTask before running task; otherwise task is queued immediately. As called
	 * from ShareWithImageCallback, imagePath is the remote thumbnail and shareText is its cache
	 * path.
	 */
	static void runAfterCheck(Runnable task, String imagePath, String shareText, BusinessType businessType, boolean imageSyncChecked){
		if(!TextUtils.isEmpty(imagePath) && !FileOpener.exists(shareText)){
			ShareAfterCheckTask r = new ShareAfterCheckTask(task, imageSyncChecked, businessType, imagePath);
			TaskDispatcher.PhotoExecutor.execute(r, TaskPriority.WaterfallLevelBigger);
		}
		else {
			TaskDispatcher.PhotoExecutor.execute(task, TaskPriority.WaterfallLevelBigger);
		}
	}

	/**
	 * Passes no server share text, so ShareFinishTask fetches the link itself.
	 */
	private static void shareLink(final int type, String urlKey, final long urlId, String shareText, final String shareTextForce
			, final String shareImage, String shareImageThumbnail
			, BusinessType sourceType, String downloadAreaUrl, final boolean imageSyncChecked, final ShareKind extraInfo, boolean shareUseLoadingUi, ShareInfo dk){
		shareLinkFull(type, urlKey, urlId, shareText, shareTextForce, shareImage, shareImageThumbnail, sourceType, downloadAreaUrl, null, imageSyncChecked, extraInfo, shareUseLoadingUi, dk);
	}

	/**
	 * Queues a low-priority refresh of the share link, then the finishing task. When shareImage is
	 * remote and not yet cached, the finishing task runs only after ShareWithImageTask has loaded
	 * the image and runAfterCheck has handled the thumbnail.
	 */
	private static void shareLinkFull(final int type, String urlKey, final long urlId, String shareText, final String shareTextForce
			, final String shareImage, String shareImageThumbnail
			, BusinessType sourceType, String downloadAreaUrl, String shareTextServer, final boolean imageSyncChecked, final ShareKind extraInfo, boolean shareUseLoadingUi, ShareInfo dk){
		// A null source type defaults to BusinissTaobao, which the cache-path lookups below depend
		// on.
		if(sourceType == null) sourceType = BusinessType.BusinissTaobao;

		shareText = trimSpaces(shareText);
		String shareImageCachePath = ImageLoader.getCachedPath(sourceType, shareImage, null);
		String shareImageThumbnailCachePath = ImageLoader.getCachedPath(sourceType, shareImageThumbnail, null);

		//刷新
		TaskDispatcher.PhotoExecutor.execute(new ShareRefreshTask(urlKey, urlId, shareText, dk), TaskPriority.WaterfallLevelSmaller);

		//主
		final ShareFinishTask finishT = new ShareFinishTask(shareTextServer, urlKey, urlId, shareText, dk, downloadAreaUrl, imageSyncChecked, type, shareImageCachePath, extraInfo, shareUseLoadingUi);

		if(!TextUtils.isEmpty(shareImage) && !FileOpener.exists(shareImageCachePath)){
			ShareWithImageTask r = new ShareWithImageTask(finishT, shareImageThumbnail, shareImageThumbnailCachePath, sourceType, shareUseLoadingUi, shareImage);
			TaskDispatcher.PhotoExecutor.execute(r, TaskPriority.WaterfallLevelBigger);
		}
		else {
			TaskDispatcher.PhotoExecutor.execute(finishT, TaskPriority.WaterfallLevelBigger);
		}
	}

	/**
	 * The argument order shifts here: url goes into the off100 slot, and the last argument is
	 * fixed at 1, the value shareFromPage uses for the WeChat timeline.
	 */
	public static final void shareTo(final PhotoHost activity, final int type, final String text, final String desc, final String image, final String url, BusinessType businessType){
		shareToWithIndex(activity, type, text, desc, image, businessType, url, 1);
	}

	/**
	 * When image is a remote URL that is not cached yet, this notifies the host, loads the image
	 * through ShareLinkTask and shares from its callback. Otherwise it shares the webpage to
	 * WeChat immediately using the cache path.
	 */
	public static void shareToWithIndex(final PhotoHost activity, final int type, final String text, final String desc, String image, BusinessType businessType, final String off100, final int postalCode){
		if(businessType == null) businessType = BusinessType.BusinissTaobao;

		// Keeps the remote URL, because image is replaced below by its cache path and the loader
		// needs the remote one.
		final String imagei = image;

		image = ImageLoader.getCachedPath(businessType, image, null);
		if(!TextUtils.isEmpty(imagei) && !FileOpener.exists(image)){
			ShareLinkTask r = new ShareLinkTask(activity, type, text, desc, image, off100, postalCode, businessType, imagei);

			AsyncTaskRunner.post(new ShareCallbackNotifier(activity));

			TaskDispatcher.PhotoExecutor.execute(r, TaskPriority.WaterfallLevelBigger);
		}
		else {
			WeChatShare.shareWebpage(type, text, desc, image, off100, postalCode);
		}
	}

	/**
	 * Incrementing the atomic counter gives concurrent callers distinct, increasing values.
	 */
	public final static int nextId(){
		return shareCounter.incrementAndGet();
	}

	/**
	 * A single-entry cache of the last request key and the link returned for it; lastKey and
	 * lastValue are only touched while holding this lock.
	 */
	private final static Object cacheLock = new Object();
	private static String lastKey = null;
	private static String lastValue = null;

	/**
	 * With waitRepast true and url set to activity, album or product, this returns the ShareInfo
	 * link without a request. Otherwise it builds a key from url, id and text and returns the
	 * cached link when the key matches the last one. If not, it makes a network-only request and
	 * then caches and returns the ShareInfo link. Request failures propagate as SelneriaException
	 * and leave the cache unchanged.
	 */
	public static final String fetchShareText(String url, long urlId, String shareText, boolean waitRepast, ShareInfo shareInfo) throws SelneriaException{
		final boolean debug = AppConfig.isDebug();

		if (waitRepast && url != null && url.equals("activity")) {
			return shareInfo.getLink();
		}
		else if (waitRepast && url != null && url.equals("album")) {
			return shareInfo.getLink();
		}
		else if (waitRepast && url != null && url.equals("product")) {
			return shareInfo.getLink();
		}
		else {
			String key = ShareUrls.buildSharePostUrl(url, urlId, shareText);

			synchronized(cacheLock){
				// The lock is released before the request, so callers are not held during network
				// work; two threads with the same new key can therefore both make the request.
				if(lastKey != null && lastKey.equals(key)){
					return lastValue;
				}
			}

			// the response itself is not used; the cached value is the share info's link
			ShareRes res = ProtocolClient.getObject(key, lock, RequestPolicy.newNetworkOnly(), ShareRes.class);
			synchronized(cacheLock){
				lastKey = key;
				lastValue = shareInfo.getLink();
				return lastValue;
			}
		}
	}

	/**
	 * shareSites is a comma-separated list. For example, "wxsession,sinaweibo" selects the WeChat
	 * session, and selects Weibo only if sinaShare is authorized. A null shareSites does nothing.
	 */
	public static void shareFromPage(final PhotoHost activity, final int type, final String shareSites, final String shareMethod, final long urlId, String cachedShareText, String shareText, final String desc, final String image, String imageThumbnail, ShareInfo dk){
		if(shareSites == null) return;

		final boolean debug = AppConfig.isDebug();

		final String[] sites = shareSites.split(",");

		boolean imageSyncChecked;

		final boolean useSinaWeibo = sinaShare.isAuthorized() && Systemx.contains("sinaweibo", sites);
		final boolean useWxSession = Systemx.contains("wxsession", sites);
		final boolean useWxTimeline = Systemx.contains("wxtimeline", sites);

		// This is true wherever it is used, since shareLinkFull is reached only when Weibo is
		// selected; it becomes ShareFinishTask's shouldShare.
		imageSyncChecked = useSinaWeibo;

		// Stays null when shareMethod is none of the three kinds, and is passed to the Sina post
		// as it is.
		ShareKind extraInfo = null;
		if(shareMethod != null && shareMethod.equals("activity")){
			extraInfo = ShareKind.YkShareActivity;
		}
		else if(shareMethod != null && shareMethod.equals("album")){
			extraInfo = ShareKind.YkShareAlbum;
		}
		else if(shareMethod != null && shareMethod.equals("product")){
			extraInfo = ShareKind.YkShareProduct;
		}


		// Warms the link cache at low priority, whichever targets are selected.
		TaskDispatcher.PhotoExecutor.execute(new ShareFetchTask(shareMethod, urlId, shareText, dk), TaskPriority.WaterfallLevelSmaller);


		final String defaultText = ResourceUtil.getString(R.string.share_text_default);
		//微信分享 - 快捷分享
		if(TextUtils.isEmpty(cachedShareText) && !TextUtils.isEmpty(shareMethod) && urlId != 0){
			//需要等待
			TaskDispatcher.PhotoExecutor.execute(new ShareFetchAndPostTask(shareMethod, urlId, shareText, dk, useWxSession, activity, type, defaultText, desc, image, useWxTimeline), TaskPriority.WaterfallLevelBigger);
		}
		else{
			if(useWxSession){
				shareToWithIndex(activity, type, defaultText, desc, image, BusinessType.BusinissTaobao, cachedShareText, 0);
			}
			if(useWxTimeline){
				shareToWithIndex(activity, type, defaultText, desc, image, BusinessType.BusinissTaobao, cachedShareText, 1);
			}
		}

		//新浪分享
		if(useSinaWeibo){
			// cachedShareText becomes ShareFinishTask's text, so when it is set the Weibo post
			// skips the fetch.
			shareLinkFull(type, shareMethod, urlId, shareText, desc, image, imageThumbnail, BusinessType.BusinissTaobao, null, cachedShareText, imageSyncChecked, extraInfo, true, dk);
		}
	}





	/**
	 * The album's picture serves as both the image and the thumbnail.
	 */
	public static void shareAlbum(int type, Album album, BusinessType bt, String shareText, boolean imageSyncChecked, boolean shareUseLoadingUi){
		String shareImage = album.getPicUrl();
		String desc = album.getTitle();
		shareLink(type, "album", album.getId(), shareText, desc, shareImage, shareImage, bt, null, imageSyncChecked, ShareKind.YkShareAlbum, shareUseLoadingUi, album.buildAlbumShareInfo(album));
	}

	public static void shareActivity(int type, Activity2 activity, BusinessType bt, String shareText, boolean imageSyncChecked, boolean shareUseLoadingUi){
		String shareImage = activity.getPicUrl();
		String desc = activity.getTitle();
		shareLink(type, "activity", activity.getId(), shareText, desc, shareImage, shareImage, bt, null, imageSyncChecked, ShareKind.YkShareActivity, shareUseLoadingUi, activity.buildShareInfo(activity));
	}

	/**
	 * Unlike albums and activities, this passes the product's Taobao URL as downloadAreaUrl, which
	 * is the fallback link when none is fetched, and keys the share by the Taobao item id.
	 */
	public static void shareProduct(int type, Product product, BusinessType bt, String shareText, boolean imageSyncChecked, boolean shareUseLoadingUi){
		String shareImage = product.getFirstImageUrl(product);
		String desc = product.getTaobaoTitle();
		String downloadAreaUrl = product.getTaobaoUrl();
		shareLink(type, "product", product.getTaobao_num_iid(), shareText, desc, shareImage, shareImage, bt, downloadAreaUrl, imageSyncChecked, ShareKind.YkShareProduct, shareUseLoadingUi, product.buildProductShareInfo(product));
	}

}
