/*
 * Two Robolectric tests pick an avatar from the gallery on the signed-in user's info page and read
 * the user's detail from the local backend before and after. The first stores a generated JPEG in
 * Robolectric's media store and answers the pick with its uri. It then checks the new avatar
 * address, the bytes stored under files/qiniu, and that the page shows the avatar. The second
 * answers with a provider row that has only _id, and expects "找不到图片" and no change to the avatar.
 * pickFromGallery comes first in each test, since receiveResult is matched to the intent it
 * returns.
 */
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
import org.robolectric.shadows.ShadowContentResolver;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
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
		// Every backend query below uses yk_user_id=2, so the test relies on this sign-in being
		// that user.
		Activity info = Screens.profile("13800000002", "654321");
		String before = Screens.backend("user/detail.json?yk_user_id=2").optString("user_image_url");
		ShadowActivity.IntentForResult pick = pickFromGallery(info);

		// the gallery holds a photo (Robolectric's media store) and answers the pick with its uri
		ContentValues photo = new ContentValues();
		photo.put(MediaStore.Images.Media.DISPLAY_NAME, "me.jpg");
		photo.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		Uri media = info.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		// A 120 by 80 RGB image encoded as JPEG. The same bytes are compared with the stored file
		// below, so the upload must send the picture unchanged.
		ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
		try (OutputStream out = info.getContentResolver().openOutputStream(media)) {
			out.write(jpeg.toByteArray());
		}
		shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(media));

		// Polls for up to 20000 ms. Its result is not checked here, because the assertion below
		// reports the app's last toast on failure.
		Start.idleUntil(() -> !before.equals(Screens.backend("user/detail.json?yk_user_id=2").optString("user_image_url")), 20000);
		String avatar = Screens.backend("user/detail.json?yk_user_id=2").optString("user_image_url");
		assertNotEquals("the app said: " + Views.lastToast(), before, avatar);
		assertTrue(avatar, avatar.matches("http://127\\.0\\.0\\.1:\\d+/1\\.0/pic/upload-\\d+\\.png"));
		// For that example address the key is upload-17.
		String key = avatar.replaceAll(".*/pic/(upload-\\d+)\\.png", "$1"); // the picture went to Qiniu under the key of the avatar's address
		// In the example this reads files/qiniu/upload-17, which must equal the generated JPEG
		// byte for byte.
		assertArrayEquals(jpeg.toByteArray(), Files.readAllBytes(new File(info.getFilesDir(), "qiniu/" + key).toPath()));
		assertTrue("shown", Start.idleUntil(() -> ImageCacheTest.shown(info.getWindow().getDecorView(), avatar) != null, 20000));
	}

	@Test
	public void pictureWithoutAFilePathIsNotFound() {
		Activity info = Screens.profile("13800000002", "654321");
		String before = Screens.backend("user/detail.json?yk_user_id=2").optString("user_image_url");
		ShadowActivity.IntentForResult pick = pickFromGallery(info);
		// a photos app whose items carry no file path: its cursor has an _id column only
		ShadowContentResolver.registerProviderInternal("com.example.photos", new ContentProvider() {
			@Override public boolean onCreate() { return true; }
			@Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
				MatrixCursor c = new MatrixCursor(new String[] { "_id" });
				c.addRow(new Object[] { 7 });
				return c;
			}
			@Override public String getType(Uri uri) { return "image/jpeg"; }
			@Override public Uri insert(Uri uri, ContentValues v) { return null; }
			@Override public int delete(Uri uri, String s, String[] a) { return 0; }
			@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
		});
		// The checks follow with no idle wait, so the app must show the toast before receiveResult
		// returns.
		shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.example.photos/images/7")));

		assertTrue(Screens.lastToast().toString(), Screens.lastToast().contains("找不到图片"));
		assertEquals(before, Screens.backend("user/detail.json?yk_user_id=2").optString("user_image_url"));
	}

	/** Taps the avatar row until its dialog shows, picks "从手机相册选择"; the gallery request the app starts. */
	private static ShadowActivity.IntentForResult pickFromGallery(Activity info) {
		ShadowActivity.IntentForResult pick = null;
		for (int i = 0; i < 20 && pick == null; i++) { // the rows refuse taps ("加载中...") until the user's data has loaded
			Screens.click(info, "头像");
			if (Views.openDialogsText().contains("从手机相册选择")) { // the dialog's list item
				View gallery = Views.find(Views.dialogWith("从手机相册选择"), "从手机相册选择");
				// The item view's direct parent is taken as the dialog's list. performItemClick
				// then calls the list's item-click listener as a tap at that position would.
				ListView items = (ListView) gallery.getParent();
				items.performItemClick(gallery, items.getPositionForView(gallery), 0);
				// This is null when the tap started nothing, which keeps the loop going.
				pick = shadowOf(info).getNextStartedActivityForResult();
			}
		}
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		return pick;
	}
}
