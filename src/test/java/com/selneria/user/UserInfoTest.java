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
import android.widget.TabHost;

import com.selneria.brand.Screens;
import com.selneria.start.Start;
import com.selneria.yuikemall.activity.YkEditTextActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.YkUserInfoActivity;

/** The signed-in user's own info page (mine tab, the user's head): an edited field is saved to the backend and shown. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

	@Test
	public void editedFieldIsSavedAndShown() throws Exception {
		YuikemallActivity main = Start.launchMain();
		Screens.signIn(main, "13800000002", "654321");
		TabHost tabs = main.findViewById(android.R.id.tabhost);
		tabs.setCurrentTabByTag("mine");
		Start.idleUntil(() -> Screens.byId(main, "layout_head") != null, 20000);
		Screens.byId(main, "layout_head").performClick();
		Activity info = Start.follow(main, YkUserInfoActivity.class);
		// rows refuse edits ("加载中...") until the user's data has loaded: click until the edit screen is asked for
		ShadowActivity.IntentForResult request = null;
		for (int i = 0; i < 20 && request == null; i++) {
			Screens.click(info, "QQ");
			for (ShadowActivity.IntentForResult r; (r = shadowOf(info).getNextStartedActivityForResult()) != null;)
				if (r.intent.getComponent().getClassName().equals(YkEditTextActivity.class.getName())) request = r;
			Start.idleUntil(() -> false, 200);
		}
		assertEquals(YkEditTextActivity.class.getName(), request.intent.getComponent().getClassName());
		Activity edit = org.robolectric.Robolectric.buildActivity(YkEditTextActivity.class, request.intent).setup().get();
		((EditText) Screens.find(edit.getWindow().getDecorView(), v -> v instanceof EditText)).setText("10086");
		Screens.click(edit, "保存");
		assertTrue(edit.isFinishing());
		Intent result = shadowOf(edit).getResultIntent();
		shadowOf(info).receiveResult(request.intent, shadowOf(edit).getResultCode(), result);

		Start.idleUntil(() -> "10086".equals(Screens.backend("user/detail.json?yk_user_id=2").optString("qq")), 20000);
		assertEquals("10086", Screens.backend("user/detail.json?yk_user_id=2").optString("qq"));
		assertTrue(Screens.scrollTo(info, "10086") != null);
	}
}
