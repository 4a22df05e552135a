/*
 * Follows the product's QR code pictures. From the dress's detail, the test opens the gallery and
 * reads the picture URLs the gallery got in its intent. Each URL must carry the product picture
 * and a mark built from the backend's QR URL. The test then saves the shown picture and compares
 * the saved file with the bytes served for the first URL. Paging to the second picture must update
 * the counter.
 */
package com.selneria.misc;

import com.selneria.start.Views;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.support.v4.view.ViewPager;

import com.selneria.account.Acct;
import com.selneria.beautymall.R;
import com.selneria.start.Backend;
import com.selneria.start.Start;
import com.selneria.yuikemall.activity.MyGalleryActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;

/**
 * The product's QR code pictures: the backend gives the code, the gallery pages the product's pictures marked with it,
 * and saves the shown one to the SD card once it is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeGalleryTest {

	@Test
	public void qrCodeRowOpensTheGalleryOfTheMarkedPicturesThatCanBeSaved() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's SD card
		YuikemallActivity main = Start.launchMain();
		Views.click(main, "碎花雪纺连衣裙");
		ProductDetailActivity d = (ProductDetailActivity) Start.follow(main, ProductDetailActivity.class);
		// The QR row is tapped only once the product and its skus have loaded.
		Start.idleUntil(() -> d.getCurrentProduct() != null && d.getCurrentProduct().getSkus() != null, 20000);
		Views.click(Acct.row(d, "生成二维码图片"));
		Activity gallery = Start.follow(d, MyGalleryActivity.class);
		View save = gallery.findViewById(R.id.button_rt);
		// The counter reads the current index, a slash and the total: three pictures, the first
		// one shown.
		assertEquals(List.of("01", "/", "03"), Start.visibleText(gallery)); // two pictures and one of the description

		// each picture is marked with the backend's QR code of the product
		String qr = "http://127.0.0.1:" + Backend.start() + "/1.0/pic/qrcode-1001.png";
		// The mark is the QR URL as UTF-8 in URL-safe Base64, between "/image/" and "/".
		String mark = "/image/" + Base64.getUrlEncoder().encodeToString(qr.getBytes(StandardCharsets.UTF_8)) + "/";
		@SuppressWarnings("unchecked")
		List<String> urls = (List<String>) gallery.getIntent().getSerializableExtra("urls");
		assertEquals(3, urls.size());
		for (String u : urls) assertTrue(u, u.contains("/pic/product-1001") && u.contains(mark));

		// once loaded, the picture is copied from the cache to the SD card's picture folder
		assertTrue(Start.idleUntil(() -> {
			// Saving works only once the picture has loaded, so the click is repeated until the
			// saved toast shows.
			save.performClick();
			return Views.lastToast().startsWith("图片已保存到 ");
		}, 10000));
		// The saved path is whatever follows the toast's fixed prefix.
		File saved = new File(Views.lastToast().substring("图片已保存到 ".length()));
		assertTrue(saved.getPath(), saved.getPath().contains("/美妆商城/碎花雪纺连衣裙0x"));
		try (InputStream in = new URL(urls.get(0)).openStream()) {
			assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
		}

		((ViewPager) gallery.findViewById(R.id.viewer)).setCurrentItem(1);
		// A short run lets the counter update after the page change.
		Start.idleUntil(() -> false, 300);
		assertEquals(List.of("02", "/", "03"), Start.visibleText(gallery));
	}
}
