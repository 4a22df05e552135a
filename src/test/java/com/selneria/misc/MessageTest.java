/*
 * Signs in, opens the wallet from the account rows, taps the header's bubble, and follows the
 * message screen it starts. The visible texts are compared as one whole list. The screen must show
 * just the title and the text from the backend's config, in that order, and nothing else.
 */
package com.selneria.misc;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.account.Acct;
import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.activity.MyWalletActivity;
import com.selneria.yuikemall.appx.MyMessageActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;

/** The message screen shows a titled text of the backend's client config (here the wallet's explanation). */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

	@Test
	public void walletExplanationShowsTheBackendsText() {
		YuikemallActivity main = Acct.signedIn("13800000001", "123456");
		Views.click(Acct.row(main, "我的钱包"));
		Activity wallet = Start.follow(main, MyWalletActivity.class);
		Views.click(wallet.findViewById(R.id.xheadctrl_rightlayout_bubble));
		Activity message = Start.follow(wallet, MyMessageActivity.class);
		List<String> shown = Start.visibleText(message);
		assertEquals(List.of("钱包说明", "余额可用于购物"), shown);
	}
}
