package com.selneria.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.selneria.brand.Screens;
import com.selneria.misc.ImageCacheTest;
import com.selneria.start.Start;
import com.selneria.start.Views;

/** The signed-in user's info page: a picture chosen from the gallery is uploaded as the avatar, saved to the backend and shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start: the uploader checks the picture's type, which only the native decoder reports
public class AvatarUploadTest {

	@Test
	public void galleryPictureBecomesTheAvatar() throws Exception {
		Activity info = Screens.profile("13800000002", "654321");
		String before = Screens.backend("user/detail.json?yk_user_id=2").optString("user_image_url");
		ShadowActivity.IntentForResult pick = null;
		for (int i = 0; i < 20 && pick == null; i++) { // the rows refuse taps ("加载中...") until the user's data has loaded
			Screens.click(info, "头像");
			if (Views.openDialogsText().contains("从手机相册选择")) { // the dialog's list item
				View gallery = Views.find(Views.dialogWith("从手机相册选择"), "从手机相册选择");
				ListView items = (ListView) gallery.getParent();
				items.performItemClick(gallery, items.getPositionForView(gallery), 0);
				pick = shadowOf(info).getNextStartedActivityForResult();
			}
		}
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

		// the gallery holds a photo (Robolectric's media store) and answers the pick with its uri
		ContentValues photo = new ContentValues();
		photo.put(MediaStore.Images.Media.DISPLAY_NAME, "me.jpg");
		photo.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		Uri media = info.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
		try (OutputStream out = info.getContentResolver().openOutputStream(media)) {
			out.write(jpeg.toByteArray());
		}
		shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(media));

		Start.idleUntil(() -> !before.equals(Screens.backend("user/detail.json?yk_user_id=2").optString("user_image_url")), 20000);
		String avatar = Screens.backend("user/detail.json?yk_user_id=2").optString("user_image_url");
		assertNotEquals("the app said: " + Views.lastToast(), before, avatar);
		assertTrue(avatar, avatar.matches("http://127\\.0\\.0\\.1:\\d+/1\\.0/pic/upload-\\d+\\.png"));
		String key = avatar.replaceAll(".*/pic/(upload-\\d+)\\.png", "$1"); // the picture went to Qiniu under the key of the avatar's address
		assertArrayEquals(jpeg.toByteArray(), Files.readAllBytes(new File(info.getFilesDir(), "qiniu/" + key).toPath()));
		assertTrue("shown", Start.idleUntil(() -> ImageCacheTest.shown(info.getWindow().getDecorView(), avatar) != null, 20000));
	}
}
