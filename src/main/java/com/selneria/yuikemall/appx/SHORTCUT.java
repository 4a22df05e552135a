/*
 * Creates launcher shortcuts that reopen the app on a brand's detail page. createShortCut(Context,
 * Brand) picks a name and uses createBitmap to draw the cached brand logo onto a fixed background.
 * It then passes the name and icon to the overload that broadcasts the launcher install intent
 * targeting SplashActivity. hasShortCut looks up an existing shortcut by title in the launcher
 * favorites provider.
 */
package com.selneria.yuikemall.appx;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.selneria.BitmapFactoryx;
import com.selneria.Bitmapx;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.download.DownloadFileHelper;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.util.Toastk;

public class SHORTCUT {
	
	private static int getSystemVersion() {
		return Build.VERSION.SDK_INT;
	} 
	
	
	/**
	 * hasShortCut(判断桌面是否已添加快捷方式)
	 */
	public static boolean hasShortCut(Context activity, String desktopname) {
		boolean flag = false;
		
		String url = null;
		// API levels below 8 query the older launcher's provider authority; later levels query
		// launcher2's.
		if(getSystemVersion() < 8) {
			url = "content://com.android.launcher.settings/favorites?notify=true";
		} else {
			url = "content://com.android.launcher2.settings/favorites?notify=true";
		}
		
		ContentResolver resolver = activity.getContentResolver();
		Uri uri = Uri.parse(url);
		Cursor cursor = resolver.query(uri, new String[]{ "title" }, "title=?", new String[]{ desktopname.trim() }, null);
		// A shortcut counts as present if any row's title equals the trimmed name.
		if(cursor!=null && cursor.moveToFirst()) {
			flag = true;
		}
		if(cursor!=null) {
			cursor.close();
		}
		
		return flag;
	}
	
	/**
	 * Returns null if the base is null, and the base unchanged if the overlay is null.
	 */
	public static Bitmap createBitmap(Bitmap bitmap, Bitmap bitmap2) {
		
		if(bitmap == null) {
			bitmap2=null;
		} else {
			if(bitmap2 != null) {

				int w, h;
				int ww, wh;

				w = bitmap.getWidth();
				h = bitmap.getHeight();
				ww = bitmap2.getWidth();
				wh = bitmap2.getHeight();

				Bitmap newb = Bitmapx.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个可供绘制的空BitMap
				Canvas cv = new Canvas(newb);
				cv.drawBitmap(bitmap, 0, 0, null);// 在 0，0坐标开始画入base图像
				Rect src = new Rect(0, 0, ww, wh);
				// The overlay is scaled to the base width and centred vertically, then inset. For
				// example, with a 100x100 base, a 200x100 overlay and density 1: yyyy is 50, and
				// dst becomes left 2, top 26, right 98, bottom 74.
				float yyyy = 1.f*w*wh/ww;
				RectF dst = new RectF(0, (h-yyyy)/2, w, (h-yyyy)/2+yyyy );
				dst.left +=2*Yuikelib.getScreenDensity();
				dst.right -=2*Yuikelib.getScreenDensity();
				dst.top+=2*Yuikelib.getScreenDensity()*wh/ww;
				dst.bottom-=2*Yuikelib.getScreenDensity()*wh/ww;
				cv.drawBitmap(bitmap2, src, dst, null);
				// 保存各项数据
				cv.save(Canvas.ALL_SAVE_FLAG);
				cv.restore();
				
				bitmap = newb;
			}
		}
		
		return bitmap;
		
	}
	
	public static void createShortCut(Context context, Brand brand) {
		String desktopname = brand.getTaobao_shop_title();
		if(TextUtils.isEmpty(desktopname)) {
			desktopname = brand.getTitle();
			// Without a shop title, the brand title gets the flagship-store suffix unless it
			// already ends with it.
			if(desktopname!=null && !desktopname.endsWith("旗舰店")) {
				desktopname=desktopname+"旗舰店";
			}
		}
		if(!TextUtils.isEmpty(desktopname)) {
			if(!TextUtils.isEmpty(brand.getLogo_url())) {
				String pathname = DownloadFileHelper.getCacheImagePath(YkFileCacheType.Launcher, brand.getLogo_url(), null);
				// The background resource is the base and the logo is the overlay. If the cached
				// logo cannot be decoded, createBitmap returns the plain background.
				Bitmap first = BitmapFactoryx.decodeFile(pathname);
				Bitmap second = BitmapFactoryx.decodeResource(context.getResources(), R.drawable.yk_launcher_desktop_shortcut);
				Bitmap desktopicon = createBitmap(second, first);
				createShortCut(context, desktopname, desktopicon, brand.getId());
				Toastk.makeText(context, context.getString(R.string.shortcuted,desktopname), Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * createShortCut(建立快捷方式)
	 */
	public static void createShortCut(Context context, String desktopname, Bitmap desktopicon, long brandid) {
		
		String url = LcConfigHelper.buildupBrandDetail(brandid);
		
		// The shortcut relaunches SplashActivity and passes the brand detail URL as data_raw.
		Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
		shortcutIntent.putExtra("data_type", "action");
		shortcutIntent.putExtra("data_raw", url);
		shortcutIntent.setClassName(context, SplashActivity.class.getName());
		shortcutIntent.addCategory(Intent.CATEGORY_DEFAULT);
		shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, desktopname.trim());
		intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
		intent.putExtra(Intent.EXTRA_SHORTCUT_ICON, desktopicon);
		intent.putExtra("duplicate", false);

		intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
		
		context.sendBroadcast(intent);

	}
	
	public static void logIntent(Intent intent) {
	}
	
}
