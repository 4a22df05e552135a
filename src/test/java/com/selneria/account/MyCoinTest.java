/*
 * Makes sure a sign exists by visiting the sign centre, then opens the coin screen and compares
 * its total with what the backend reports for the current session. It then looks for the +5 row of
 * the daily sign.
 */
package com.selneria.account;

import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.brand.Screens;
import com.selneria.start.Start;
import com.selneria.start.Views;
import com.selneria.yuikemall.activity.MyCoinActivity;
import com.selneria.yuikemall.activity.MySignActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

/** The coin screen: the signed-in user's coin totals, as the backend holds them, and the coins of a daily sign listed. */
@RunWith(RobolectricTestRunner.class)
public class MyCoinTest {

	@Test
	public void coinScreenShowsTheSignedInUsersCoinsFromTheBackend() {
		YuikemallActivity main = Acct.signedIn("13800000001", "123456");
		Views.click(Acct.row(main, "签到中心"));
		Start.follow(main, MySignActivity.class);
		assertTrue(Views.lastToast(), Start.idleUntil(() -> "本次签到获得 5 枚金币！".equals(Views.lastToast()), 20000));
		// The coin screen is started directly with AppUtil rather than from a mine-tab row, then
		// picked up with Start.follow.
		AppUtil.startActivity(main, MyCoinActivity.class);
		Activity coins = Start.follow(main, MyCoinActivity.class);

		JSONObject held = Screens.backend("ykcoin/detail.php?sid=" + YkUser.getSessionId());
		// optLong gives 0 when the field is missing; an amount of 105 becomes "105 枚".
		String total = held.optLong("ykcoin_amount") + " 枚";
		assertTrue(Start.visibleText(coins).toString(), Start.idleUntil(() -> Views.shows(coins, total), 20000));
		assertTrue(Views.shows(coins, "我的美丽币"));
		assertTrue(Start.visibleText(coins).toString(), Start.idleUntil(() -> Views.inRows(Views.root(coins), "+5 枚") != null, 20000));
		assertTrue(Views.inRows(Views.root(coins), "每日签到") != null);
	}
}
