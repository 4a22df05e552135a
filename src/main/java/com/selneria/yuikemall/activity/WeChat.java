/*
 * Shares a webpage link through the WeChat SDK, either to a chat or to the timeline, with a
 * thumbnail taken from a local image or the app's launcher icon. addShareWeChat checks the app
 * first, picks a fallback URL, builds the message and thumbnail, then sends the request.
 */
package com.selneria.yuikemall.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.selneria.BitmapFactoryx;
import com.selneria.Bitmapx;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ParameterAider;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.util.BitmapUtil;
import com.selneria.yuikemall.util.Toastk;

public class WeChat {

	/**
	 * Makes a transaction string unique per call by appending the current time in milliseconds.
	 */
	private static String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}


	/**
	 * Maximum thumbnail width in pixels.
	 */
	private static final int THUMB_SIZE = 150;


	private static byte[] getThumbDefault() {
		Bitmap bitmap = BitmapFactoryx.decodeResource(Yuikelib.appContext.getResources(), R.drawable.yk_launcher_desktop);

		// Only images wider than 150 px are scaled, and then to a fixed 150x150 square; the
		// original bitmap is recycled.
		if(bitmap.getWidth() > THUMB_SIZE) {
			Bitmap tempimage = Bitmapx.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
			bitmap.recycle();
			bitmap = tempimage;
		}

		return BitmapUtil.bitmapToByteArray(bitmap, true);
	}

	/**
	 * An empty path or an undecodable file falls back to the launcher icon. Wider images are
	 * scaled to 150 px wide with the height kept in proportion. For example, 600x400 becomes 150
	 * by round(150*400/600) = 150x100.
	 */
	private static byte[] getThumbData(String imagelocal) {

		if(TextUtils.isEmpty(imagelocal)) return getThumbDefault();
		Bitmap bitmap = BitmapFactoryx.decodeFile(imagelocal);
		if(bitmap == null) return getThumbDefault();


		// scale down to THUMB_SIZE width, keeping the aspect ratio
		if(bitmap.getWidth() > THUMB_SIZE) {
			int width = THUMB_SIZE;
			int height = Math.round(width*1.0f*bitmap.getHeight()/bitmap.getWidth());
			Bitmap tempimage = Bitmapx.createScaledBitmap(bitmap, width, height, true);
			bitmap.recycle();
			bitmap = tempimage;
		}


		return BitmapUtil.bitmapToByteArray(bitmap, true);
	}



	public static void addShareWeChat(
			int shareUniqueId,
			String itemtitle,
			String babytitle,
			String imagelocal,
			String babyurlbak,
			int scene
	) {

		IWXAPI api = YuikemallApplication.instance.wxapi();
		// Stops with a toast if WeChat is missing or does not support the API.
		if(!api.isWXAppInstalled() || !api.isWXAppSupportAPI()) {
			Toastk.makeText(Yuikelib.appContext, R.string.wechat_not_installed_info, Toast.LENGTH_SHORT).show();
			return;
		}
		else if(scene == SendMessageToWX.Req.WXSceneTimeline && api.getWXAppSupportAPI() < 0x21020001) {
			Toastk.makeText(Yuikelib.appContext, R.string.wechat_not_support_timeline, Toast.LENGTH_SHORT).show();
			return;
		}

		String shareurl = babyurlbak;
		if(TextUtils.isEmpty(shareurl)) shareurl = ParameterAider.general_beautymall_download_urlx.value();

		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = shareurl;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = itemtitle;
		msg.description = babytitle;
		msg.thumbData = getThumbData(imagelocal);

		// For the timeline, title and description are swapped so babytitle is shown as the title.
		if( scene == SendMessageToWX.Req.WXSceneTimeline){
			msg.title = babytitle;
			msg.description = itemtitle;
		}

		final SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.scene = scene;
		// Built as scene.id.webpage<millis><babytitle>, combining scene, share id and time.
		req.transaction = req.scene + "." + shareUniqueId + "." + buildTransaction("webpage")+babytitle;
		req.message = msg;
		YuikemallApplication.instance.wxapi().sendReq(req);
	}


}
