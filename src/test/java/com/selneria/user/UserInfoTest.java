/*
 * Edits the QQ field of the signed-in user's info page. The editor that Screens.editRequest asked
 * for is built by hand from its intent, since Robolectric starts no activity itself. The editor's
 * result is passed back with receiveResult as the system would, after which the backend must hold
 * the value and the page must show it.
 */
package com.selneria.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.selneria.brand.Screens;
import com.selneria.start.Start;
import com.selneria.yuikemall.activity.YkEditTextActivity;

/** The signed-in user's own info page (mine tab, the user's head): an edited field is saved to the backend and shown. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

	@Test
	public void editedFieldIsSavedAndShown() throws Exception {
		Activity info = Screens.profile("13800000002", "654321");
		ShadowActivity.IntentForResult request = Screens.editRequest(info, "QQ");
		Activity edit = org.robolectric.Robolectric.buildActivity(YkEditTextActivity.class, request.intent).setup().get();
		((EditText) Screens.find(edit.getWindow().getDecorView(), v -> v instanceof EditText)).setText("10086");
		Screens.click(edit, "保存");
		// Saving must finish the editor, or it has no result to hand back.
		assertTrue(edit.isFinishing());
		Intent result = shadowOf(edit).getResultIntent();
		shadowOf(info).receiveResult(request.intent, shadowOf(edit).getResultCode(), result);

		Start.idleUntil(() -> "10086".equals(Screens.backend("user/detail.json?yk_user_id=2").optString("qq")), 20000);
		assertEquals("10086", Screens.backend("user/detail.json?yk_user_id=2").optString("qq"));
		assertTrue(Screens.scrollTo(info, "10086") != null);
	}
}
