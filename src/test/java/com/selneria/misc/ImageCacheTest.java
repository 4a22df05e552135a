/*
 * Checks a product picture end to end. The test fetches the picture's bytes from the local backend
 * itself and waits for a file with exactly those bytes under the app's image cache folder. It then
 * waits for an image view that the loader tagged with the picture's URL and that holds a bitmap.
 * cached and walk search the file tree, and shown searches the view tree; both return null until a
 * match appears, so they serve as poll conditions.
 */
package com.selneria.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selneria.start.Backend;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;

/** Images: a product picture of the backend is downloaded into the app's image cache and shown in the home list. */
@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {

	@Test
	public void aProductPictureLandsInTheCacheAndInItsView() throws Exception {
		// Marked mounted before launch, so the app can use external storage for its cache.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's SD card
		YuikemallActivity main = Start.launchMain();
		String url = "http://127.0.0.1:" + Backend.start() + "/1.0/pic/product-1001.png";
		byte[] served;
		try (InputStream in = new URL(url).openStream()) {
			served = in.readAllBytes();
		}

		// The cache folder is named beautymall and is a sibling of the external cache directory.
		File cache = new File(RuntimeEnvironment.getApplication().getExternalCacheDir().getParentFile(), "beautymall");
		assertTrue("cached", Start.idleUntil(() -> cached(cache, served) != null, 20000));
		assertArrayEquals(served, Files.readAllBytes(cached(cache, served).toPath()));

		assertTrue("shown", Start.idleUntil(() -> shown(main.getWindow().getDecorView(), url) != null, 20000));
		BitmapDrawable d = (BitmapDrawable) shown(main.getWindow().getDecorView(), url).getDrawable();
		assertNotNull(d.getBitmap());
	}

	/** A file of the app's image cache with these bytes. */
	static File cached(File dir, byte[] bytes) {
		List<File> files = new ArrayList<>();
		walk(dir, files);
		for (File f : files) {
			try {
				// The length check comes first, so files that can't match are never read.
				if (f.length() == bytes.length && java.util.Arrays.equals(bytes, Files.readAllBytes(f.toPath()))) return f;
			} catch (java.io.IOException e) {
				// written meanwhile: looked at again on the next round
			}
		}
		return null;
	}

	private static void walk(File f, List<File> out) {
		File[] children = f.listFiles();
		// listFiles gives null for a plain file or an unreadable folder, so recursion stops there
		// and only files are collected.
		if (children == null) {
			if (f.isFile()) out.add(f);
			return;
		}
		for (File c : children) walk(c, out);
	}

	/** The image view that shows the picture of the url (the loader marks it so once its bitmap is set). */
	public static ImageView shown(View v, String url) {
		// Needs both the URL tag and a BitmapDrawable, so a tagged view still on a placeholder
		// doesn't count; the first depth-first match is returned.
		if (v instanceof ImageView && url.equals(v.getTag(com.selneria.beautymall.R.string.yk_imageview_imagebak_urlkey))
				&& ((ImageView) v).getDrawable() instanceof BitmapDrawable) return (ImageView) v;
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
			ImageView f = shown(((ViewGroup) v).getChildAt(i), url);
			if (f != null) return f;
		}
		return null;
	}
}
