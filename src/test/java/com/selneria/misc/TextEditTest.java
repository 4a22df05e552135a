package com.selneria.misc;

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
import android.widget.TabHost;

import com.selneria.account.Acct;
import com.selneria.brand.Screens;
import com.selneria.start.Start;
import com.selneria.yuikemall.activity.YkEditTextActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.YkUserInfoActivity;

/** The text edit screen of a profile field refuses an empty or too long text and hands a fitting one back. */
@RunWith(RobolectricTestRunner.class)
public class TextEditTest {

	@Test
	public void emptyAndTooLongTextsAreRefused() {
		YuikemallActivity main = Start.launchMain();
		Screens.signIn(main, "13800000001", "123456");
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("mine");
		Start.idleUntil(() -> Screens.byId(main, "layout_head") != null, 20000);
		Screens.byId(main, "layout_head").performClick();
		Activity info = Start.follow(main, YkUserInfoActivity.class);
		// rows refuse edits until the user's data has loaded: tap until the edit screen is asked for
		ShadowActivity.IntentForResult request = null;
		for (int i = 0; i < 20 && request == null; i++) {
			Screens.click(info, "QQ");
			for (ShadowActivity.IntentForResult r; (r = shadowOf(info).getNextStartedActivityForResult()) != null;)
				if (r.intent.getComponent().getClassName().equals(YkEditTextActivity.class.getName())) request = r;
			Start.idleUntil(() -> false, 200);
		}
		long limit = request.intent.getLongExtra("lenlimit", -1);
		assertTrue("the row gives a length limit", limit > 0);
		Activity edit = Robolectric.buildActivity(YkEditTextActivity.class, request.intent).setup().get();
		EditText input = (EditText) Screens.find(edit.getWindow().getDecorView(), v -> v instanceof EditText);

		input.setText("");
		Screens.click(edit, "保存");
		assertEquals("输入为空！", Acct.lastToast());
		assertFalse(edit.isFinishing());

		input.setText(new String(new char[(int) limit + 1]).replace('\0', '1'));
		Screens.click(edit, "保存");
		assertEquals("输入内容过长！", Acct.lastToast());
		assertFalse(edit.isFinishing());

		String fits = new String(new char[(int) limit]).replace('\0', '1');
		input.setText(fits);
		Screens.click(edit, "保存");
		assertTrue(edit.isFinishing());
		assertEquals(fits, shadowOf(edit).getResultIntent().getStringExtra("message"));
	}
}
