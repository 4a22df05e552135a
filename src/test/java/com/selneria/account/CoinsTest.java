/*
 * Signs in a backend user, reads the coin count off the mine tab, then opens the sign centre
 * twice. The first visit must award 5 coins and show the new total. The second must refuse with
 * the already-signed toast and show the same total. The last step checks the toast the coins row
 * gives.
 */
package com.selneria.account;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.start.Start;
import com.selneria.yuikemall.activity.MySignActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;

/** Daily sign and coins: the mine tab shows the coins, the sign centre awards the first day's coins once a day. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

	@Test
	public void signCentreAwardsCoinsOncePerDay() {
		YuikemallActivity main = Acct.signedIn("13800000002", "654321");
		String before = coinRow(main);

		Views.click(Acct.row(main, "签到中心"));
		Activity sign = Start.follow(main, MySignActivity.class);
		assertTrue(Views.lastToast(), Start.idleUntil(() -> "本次签到获得 5 枚金币！".equals(Views.lastToast()), 20000));
		// before reads like "12 枚"; stripping the unit gives 12, and 12 + 5 = 17 means the screen
		// must show "17 枚".
		long coins = Long.parseLong(before.replace(" 枚", "")) + 5;
		assertTrue(Start.visibleText(sign).toString(), Start.idleUntil(() -> Start.visibleText(sign).contains(coins + " 枚"), 20000));

		Views.click(Acct.row(main, "签到中心"));
		Activity again = Start.follow(main, MySignActivity.class);
		assertTrue(Views.lastToast(), Start.idleUntil(() -> "今天已签到过了！".equals(Views.lastToast()), 20000));
		assertTrue(Start.idleUntil(() -> Start.visibleText(again).contains(coins + " 枚"), 20000));

		Views.click(Acct.row(main, "我的美丽币"));
		assertEquals("亲，美丽币可在购物时抵扣现金，快去试试吧", Views.lastToast());
	}

	/** The coin count the mine tab's 我的美丽币 row shows. */
	static String coinRow(Activity main) {
		// Climbs from the matching TextView through its parents until one holds textview_rinfo,
		// the view that shows the count.
		android.view.View row = Acct.row(main, "我的美丽币");
		while (row.findViewById(com.selneria.beautymall.R.id.textview_rinfo) == null) row = (android.view.View) row.getParent();
		return String.valueOf(((android.widget.TextView) row.findViewById(com.selneria.beautymall.R.id.textview_rinfo)).getText());
	}
}
