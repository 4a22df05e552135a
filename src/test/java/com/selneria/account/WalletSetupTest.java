/*
 * Walks a freshly registered user through the wallet's three withdrawal gates in order. The first
 * tap on 提现 sends the user to bind a phone, and the second to set a six-digit wallet password
 * entered twice. The third reaches the withdrawal form, where a 10.00 request must fail with 余额不足.
 * Each gate reopens the wallet from the mine tab so it reloads the account's state.
 */
package com.selneria.account;

import com.selneria.start.Views;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.selneria.backend.MallServer;
import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.activity.MyWalletActivity;
import com.selneria.yuikemall.activity.MyWalletDrewActivity;
import com.selneria.yuikemall.appx.LoginNextActivity;
import com.selneria.yuikemall.appx.LoginRegActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.share.YkUser;

/** A new wallet: a withdrawal first asks to bind a phone, then to set a wallet password; an empty wallet can't pay out. */
@RunWith(RobolectricTestRunner.class)
public class WalletSetupTest {

	@Test
	public void bindPhoneThenSetPasswordThenEmptyWalletIsRefused() {
		String phone = "13900000301";
		YuikemallActivity main = Acct.mine();
		Activity login = Acct.loginScreen(main);
		Acct.register(login, phone, "301301");
		Acct.login(login, phone, "301301");
		assertTrue(Start.idleUntil(YkUser::isRealUser, 20000));
		Start.idleUntil(() -> false, 300);

		Activity wallet = wallet(main);
		Views.click(Acct.row(wallet, "提现"));
		// Checked right after the click with no wait, so the redirect toast is shown at once.
		assertTrue("需要先绑定手机".equals(Views.lastToast()));
		Activity bind = Start.follow(wallet, LoginRegActivity.class);
		Views.type(bind, "手机号", phone);
		Views.click(bind, "获取验证码");
		assertTrue(Start.idleUntil(() -> MallServer.smsCode(phone) != null, 20000));
		Views.type(bind, "验证码", MallServer.smsCode(phone));
		Views.click(bind, "提交");
		assertTrue(Start.idleUntil(() -> Views.dialogText().contains("绑定成功！"), 20000));
		Views.clickInDialog("确定");

		wallet = wallet(main);
		Views.click(Acct.row(wallet, "提现"));
		assertTrue("需要先设置支付密码".equals(Views.lastToast()));
		Activity next = Start.follow(wallet, LoginNextActivity.class);
		// Only the code is typed on this screen; the SMS goes to the phone bound above.
		Views.click(next, "获取验证码");
		assertTrue(Start.idleUntil(() -> MallServer.smsCode(phone) != null, 20000));
		Views.type(next, "验证码", MallServer.smsCode(phone));
		Views.click(next, "提交");
		assertTrue(Views.dialogText().toString(), Start.idleUntil(() -> Views.dialogText().contains("钱包密码"), 20000));
		// The same six digits go in twice; the second dialog must be the 再次确认 confirmation.
		password("246810");
		assertTrue(Views.dialogText().contains("再次确认"));
		password("246810");
		assertTrue(Start.idleUntil(() -> Views.dialogText().contains("密码设置成功！"), 20000));
		Views.clickInDialog("确定");

		wallet = wallet(main);
		Views.click(Acct.row(wallet, "提现"));
		Activity drew = Start.follow(wallet, MyWalletDrewActivity.class);
		Views.type(drew, "提现金额", "10.00");
		Views.type(drew, "支付宝账号", "a@example.com");
		Views.type(drew, "支付宝姓名", "阿新");
		Views.click(drew, "提交");
		// The wallet password is asked for again on submit, before the balance is refused.
		password("246810");
		assertTrue(Views.lastToast(), Start.idleUntil(() -> "余额不足".equals(Views.lastToast()), 20000));
	}

	private static Activity wallet(YuikemallActivity main) {
		Views.click(Acct.row(main, "我的钱包"));
		Activity wallet = Start.follow(main, MyWalletActivity.class);
		// The result is unchecked; it only waits for the wallet to show its 钱包明细 entry.
		Start.idleUntil(() -> Views.shows(wallet, "钱包明细"), 20000);
		return wallet;
	}

	/** Types six digits into the wallet password dialog and confirms. */
	private static void password(String digits) {
		// Takes the most recent Robolectric dialog and sets its inputtextb field directly instead
		// of typing into it.
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.inputtextb)).setText(digits);
		Views.clickInDialog("确定");
	}
}
