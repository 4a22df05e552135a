/*
 * Creates a launcher shortcut for a brand. It picks a display name, decodes the brand logo from
 * the local image cache and a default icon from resources, and draws the logo across the icon. It
 * then broadcasts an install request whose target intent opens SplashActivity with the brand's
 * URI, and shows a toast naming the shortcut. inspectShortcutIntent walks nested shortcut intents,
 * and only in debug mode.
 */
package com.selneria.yuikemall.appx;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.selneria.AppEnvironment;
import com.selneria.BitmapDecoder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.image.ImageLoaders;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.ConfigHelper;
import com.selneria.yuikemall.util.ToastUtil;

public class ShortcutHelper {
	
	/**
	 * A null source gives null. A null logo returns the source object itself. Otherwise a new
	 * ARGB_8888 bitmap the size of source is drawn and returned.
	 */
	public static Bitmap overlayLogo(final Bitmap source, final Bitmap logo) {
		if (source == null) {
			return null;
		}
		if (logo == null) {
			return source;
		}
		
		final int width = source.getWidth(), height = source.getHeight();
		final int logoWidth = logo.getWidth(), logoHeight = logo.getHeight();
		final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		
		final Canvas canvas = new Canvas(bitmap);
		canvas.drawBitmap(source, 0, 0, null);
		
		final Rect logoRect = new Rect(0, 0, logoWidth, logoHeight);
		
		// The logo is scaled to the full width keeping its aspect ratio, centred vertically, then
		// inset 2 dp on each side and by the matching scaled amount vertically. Example: a 96x96
		// source, a 200x100 logo and density 2 give targetHeight 48 and top 24, bottom 72. The
		// inset then makes left 4, right 92, top 26, bottom 70, an 88x44 box that keeps the 2:1
		// ratio.
		final float targetHeight = 1.0f * width * logoHeight / logoWidth;
		final RectF rect = new RectF(0, (height - targetHeight) / 2, width, (height - targetHeight) / 2 + targetHeight);
		rect.left += AppEnvironment.getScreenDensity() * 2.0f;
		rect.right -= AppEnvironment.getScreenDensity() * 2.0f;
		rect.top += AppEnvironment.getScreenDensity() * 2.0f * logoHeight / logoWidth;
		rect.bottom -= AppEnvironment.getScreenDensity() * 2.0f * logoHeight / logoWidth;
		
		canvas.drawBitmap(logo, logoRect, rect, null);
		
		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();
		
		return bitmap;
	}
	
	public static void installShortcut(final Context context, final String name, final Bitmap icon, long brandId) {
		
        // Intent the shortcut will fire: it opens SplashActivity with data_type "action" and the
        // brand URI in data_raw, clearing activities above it.
        Intent prepareIntent = new Intent(Intent.ACTION_MAIN);
        prepareIntent.putExtra("data_type", "action");
        prepareIntent.putExtra("data_raw", ConfigHelper.brandUri(brandId));
        prepareIntent.setClassName(context, SplashActivity.class.getName());
        prepareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        prepareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Intent sintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // name must be non-null, since it is trimmed here.
        sintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name.trim());
        sintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, prepareIntent);
        sintent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
        // Asks the launcher not to add a second shortcut with the same name and intent.
        sintent.putExtra("duplicate", false);
        sintent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
        
        context.sendBroadcast(sintent);
	}
	
	public static void createShortcutFor(final Context context, final Brand brand) {
		// The shop title is used if present. Otherwise the brand title gets the "旗舰店" suffix,
		// unless it already ends with it.
		String name = brand.getTaobaoShopTitle();
		if (TextUtils.isEmpty(name)) {
			name = brand.getTitle();
			if (name != null) {
				if (!name.endsWith("旗舰店")) {
					name += "旗舰店";
				}
			}
		}
		// Returns without a shortcut or toast when no name could be found or the brand has no logo
		// URL.
		if (TextUtils.isEmpty(name) || TextUtils.isEmpty(brand.getLogoUrl())) return;
		// The logo is read from the local file that Yuikelogo-policy caching maps the URL to. If
		// it decodes to null, overlayLogo returns the plain default icon.
		final Bitmap logoBitmap = BitmapDecoder.decodeFile(ImageLoaders.localPath(CachePolicy.Yuikelogo, brand.getLogoUrl(), null));
		final Bitmap defaultBitmap = BitmapDecoder.decodeResource(context.getResources(), R.drawable.ic_shortcut_brand);
		final Bitmap shortcutIcon = overlayLogo(defaultBitmap, logoBitmap);
		installShortcut(context, name, shortcutIcon, brand.getId());
		
		ToastUtil.makeToast(context, context.getString(R.string.yk_makeshortcut_name_fmt, name), Toast.LENGTH_SHORT).show();
	}
	
	public static void inspectShortcutIntent(final Intent intent) {
		// Does nothing outside debug mode. The recursion into the nested EXTRA_SHORTCUT_INTENT
		// stops at an intent that is null or has no action.
		if (!AppEnvironment.isDebugMode() || intent == null || intent.getAction() == null) return;
		{
			final Bundle bundle = intent.getExtras();
			if (bundle != null) {
				for (final String key : bundle.keySet()) {
				}
			}
		}
		final Intent sintent = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		inspectShortcutIntent(sintent);
	}
	
}
