/*
 * Opens the profile's edit request for the QQ row, starts the text edit screen with that request's
 * intent, and saves three texts in turn: empty, one character over the length limit, and exactly
 * at it. Each refused save must leave the screen open; only the fitting one finishes it.
 */
package com.selneria.misc;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import android.app.Activity;
import android.widget.EditText;

import com.selneria.brand.Screens;
import com.selneria.yuikemall.activity.YkEditTextActivity;

/** The text edit screen of a profile field refuses an empty or too long text and hands a fitting one back. */
@RunWith(RobolectricTestRunner.class)
public class TextEditTest {

	@Test
	public void emptyAndTooLongTextsAreRefused() {
		Activity info = Screens.profile("13800000001", "123456");
		ShadowActivity.IntentForResult request = Screens.editRequest(info, "QQ");
		// The limit comes from the request's "lenlimit" extra; a missing extra gives -1, which the
		// next assert rejects.
		long limit = request.intent.getLongExtra("lenlimit", -1);
		assertTrue("the row gives a length limit", limit > 0);
		Activity edit = Robolectric.buildActivity(YkEditTextActivity.class, request.intent).setup().get();
		EditText input = (EditText) Screens.find(edit.getWindow().getDecorView(), v -> v instanceof EditText);

		input.setText("");
		Screens.click(edit, "保存");
		assertEquals("输入为空！", Views.lastToast());
		assertFalse(edit.isFinishing());

		// limit + 1 copies of '1', built by replacing the '\0's of a fresh char array; a limit of
		// 10 gives 11 characters.
		input.setText(new String(new char[(int) limit + 1]).replace('\0', '1'));
		Screens.click(edit, "保存");
		assertEquals("输入内容过长！", Views.lastToast());
		assertFalse(edit.isFinishing());

		String fits = new String(new char[(int) limit]).replace('\0', '1');
		input.setText(fits);
		Screens.click(edit, "保存");
		assertTrue(edit.isFinishing());
		// The accepted text comes back unchanged in the result intent's "message" extra.
		assertEquals(fits, shadowOf(edit).getResultIntent().getStringExtra("message"));
	}
}
