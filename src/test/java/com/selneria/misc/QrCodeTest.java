/*
 * Opens the QR code screen directly from the main screen and waits for its title and for the
 * validity text that comes with the backend's code. It then long-presses the image until the saved
 * toast appears. Finally it compares the saved file with the picture the backend serves for the
 * current user's id.
 */
package com.selneria.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import android.app.Activity;
import android.os.Environment;

import com.selneria.beautymall.R;
import com.selneria.start.Backend;
import com.selneria.start.Start;
import com.selneria.start.Views;
import com.selneria.yuikemall.appx.QrCodeActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

/** The public account's QR code screen: the backend's code for the user, saved to the SD card on a long press. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

	@Test
	public void showsTheUsersCodeFromTheBackendAndSavesItOnLongPress() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's SD card
		YuikemallActivity main = Start.launchMain();
		AppUtil.startActivity(main, QrCodeActivity.class);
		Activity qr = Start.follow(main, QrCodeActivity.class);

		Views.await(qr, "美丽衣橱公众号");
		// Only the start of the text is matched, since the rest comes from the backend.
		assertTrue(Start.visibleText(qr).toString(), Start.idleUntil(() -> Start.visibleText(qr).stream().anyMatch(t -> t.startsWith("二维码有效期至")), 20000));
		android.view.View image = qr.findViewById(R.id.imageview);
		// The long press is repeated inside the poll because saving succeeds only after the image
		// has arrived.
		assertTrue(Start.idleUntil(() -> {
			image.performLongClick();
			return String.valueOf(Views.lastToast()).startsWith("图片已保存到 ");
		}, 10000));
		File saved = new File(Views.lastToast().substring("图片已保存到 ".length()));
		try (InputStream in = new URL("http://127.0.0.1:" + Backend.start() + "/1.0/pic/wxqrcode-" + YkUser.getYkUserId() + ".png").openStream()) {
			assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
		}
	}
}
