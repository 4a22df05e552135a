/*
 * Shares a web page link to WeChat through its SDK, either to a chat or to the timeline scene.
 * shareWebpage first checks the WeChat app is installed and new enough, showing a toast and
 * returning early otherwise, then fills in a default URL if none is given. It builds a page
 * message whose thumbnail comes from a file or from the launcher icon, scaled to at most 150 px
 * wide. It then sends the request with a transaction tag made from scene, id, a timestamp and the
 * description.
 */
package com.selneria.yuikemall.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.selneria.AppEnvironment;
import com.selneria.BitmapDecoder;
import com.selneria.BitmapTransformer;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.util.BitmapBytes;
import com.selneria.yuikemall.util.ToastUtil;

public class WeChatShare {
  /**
   * Appends the current time in milliseconds to the sign, or returns the time alone when the sign
   * is null, so repeated shares get distinct tags.
   */
  private static String makeUniqueTag (String sign) {
    if (sign == null)
      return String.valueOf(System.currentTimeMillis());
    return sign + System.currentTimeMillis();
  }
  /**
   * Fallback thumbnail from the launcher icon. Any icon wider than 150 px is forced to 150x150
   * whatever its aspect ratio, and the original bitmap is recycled once it has been replaced.
   */
  private static byte[] defaultThumbnail () {
    Bitmap bmp = BitmapDecoder.decodeResource(AppEnvironment.application.getResources(), R.drawable.ic_launcher);
    if (bmp.getWidth() > 150) {
      Bitmap bmp2 = BitmapTransformer.scaleBitmap(bmp, 150, 150, true);
      bmp.recycle();
      bmp = bmp2;
    }
    byte[] b0 = BitmapBytes.toBytes(bmp, true);
    return b0;
  }
  
  /**
   * Uses the default thumbnail when the path is empty or the file fails to decode. Otherwise it
   * scales the image to 150 px wide, keeping its aspect ratio.
   */
  private static byte[] loadThumbnail (String filePath) {
    byte[] b0;
    
    if (TextUtils.isEmpty(filePath)) {
      b0 = defaultThumbnail();
    } else {
      Bitmap bmp = BitmapDecoder.decodeFile(filePath);
      if (bmp == null) {
        b0 = defaultThumbnail();
      } else {
        if (bmp.getWidth() > 150) {
          // Keeps the aspect ratio: a 600x400 image gives round(400*150/600) = 100, so it becomes
          // 150x100.
          int dh = Math.round(1.0f * bmp.getHeight() * 150 / bmp.getWidth());
          Bitmap bmp2 = BitmapTransformer.scaleBitmap(bmp, 150, dh, true);
          bmp.recycle();
          bmp = bmp2;
        }
        b0 = BitmapBytes.toBytes(bmp, true);
      }
    }
    
    return b0;
  }
  
  /**
   * Returns without sending when WeChat is missing or too old, after showing a toast.
   */
  public static void shareWebpage (int id, String title, String desc, String thumbSrc, String webpageUrl, int scene) {
    if (AppEnvironment.isDebugMode()) {
    }
    
    IWXAPI api = YuikemallApplication.instance.wxapi();
    // Both the install check and the API support check must pass before any message is built.
    if (!api.isWXAppInstalled() || !api.isWXAppSupportAPI()) {
      ToastUtil.makeToastFromResource(AppEnvironment.application, R.string.wx_err_noinstall_ornosupportapi, Toast.LENGTH_SHORT).show();
      return;
    } else {
      // Timeline sharing needs a higher API level than chat sharing, so only that scene gets this
      // extra check.
      if (scene == SendMessageToWX.Req.WXSceneTimeline) {
        if (api.getWXAppSupportAPI() < TIMELINE_SUPPORTED_VERSION) {
          ToastUtil.makeToastFromResource(AppEnvironment.application, R.string.wx_err_notsupportmoment, Toast.LENGTH_SHORT).show();
          return;
        }
      }
    }
    
    // An empty or null URL falls back to the configured download link, so the message never
    // carries a blank page URL.
    if (TextUtils.isEmpty(webpageUrl)) {
      webpageUrl = AppConfig.general_beautymall_download_urlx.getValue();
    }
    
    WXWebpageObject webpage = new WXWebpageObject();
    webpage.webpageUrl = webpageUrl;
    WXMediaMessage msg = new WXMediaMessage(webpage);
    msg.title = title;
    msg.description = desc;
    msg.thumbData = loadThumbnail(thumbSrc);
    
    // For the timeline, title and description are swapped after being set, so there desc shows as
    // the title.
    if (scene == SendMessageToWX.Req.WXSceneTimeline) {
      msg.title = desc;
      msg.description= title;
    }
    
    final SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.scene = scene;
    // For scene 1 and id 7 this gives "1.7.webpage" followed by the current milliseconds and then
    // desc.
    req.transaction = req.scene + "." + id + "." + makeUniqueTag("webpage") + desc;
    req.message = msg;
    YuikemallApplication.instance.wxapi().sendReq(req);
  }
  
  /**
   * Minimum value from getWXAppSupportAPI needed for timeline sharing.
   */
  public static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
}
