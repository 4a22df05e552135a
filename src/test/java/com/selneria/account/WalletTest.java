/*
 * Drives the wallet screens of a signed-in user through the UI and checks the balance text before
 * and after a withdrawal. Both tests open the wallet from the mine row and read its total with
 * balance. They then call withdraw, which fills the form and answers the password dialog. The
 * first test expects the success dialog and a history entry with the lowered balance. The second
 * expects the wrong-password toast and the same total, read again from a newly opened wallet
 * screen.
 */
package com.selneria.account;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.activity.MyWalletActivity;
import com.selneria.yuikemall.activity.MyWalletDrewActivity;
import com.selneria.yuikemall.activity.MyWalletHistoryActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;

/** The wallet: its balance from the backend, a withdrawal to Alipay with the wallet password, the history. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

	@Test
	public void withdrawalLowersTheBalanceAndShowsInTheHistory() {
		YuikemallActivity main = Acct.signedIn("13800000001", "123456");
		Views.click(Acct.row(main, "我的钱包"));
		Activity wallet = Start.follow(main, MyWalletActivity.class);
		double before = balance(wallet);
		// The balance is formatted with two decimals, so 250.5 is looked up as 可用余额 ¥250.50.
		Acct.row(main, String.format("可用余额 ¥%.2f", before)); // the mine tab's wallet row shows the amount

		Activity drew = withdraw(wallet, "100.00", "888888");
		assertTrue(Start.idleUntil(() -> Views.dialogText().contains("提现申请已提交，预计1-3个工作日到账"), 20000));
		Views.clickInDialog("确定");
		assertTrue(drew.isFinishing());

		Views.click(Acct.row(wallet, "钱包明细"));
		Activity history = Start.follow(wallet, MyWalletHistoryActivity.class);
		assertTrue(Start.idleUntil(() -> Views.shows(history, "提现到 支付宝"), 20000));
		// The history shows the balance after the entry: with 250.00 before, it must list
		// 余额：150.00.
		assertTrue(Start.visibleText(history).contains(String.format("余额：%.2f", before - 100)));
	}

	@Test
	public void wrongWalletPasswordKeepsTheMoney() {
		YuikemallActivity main = Acct.signedIn("13800000001", "123456");
		Views.click(Acct.row(main, "我的钱包"));
		Activity wallet = Start.follow(main, MyWalletActivity.class);
		double before = balance(wallet);

		Activity drew = withdraw(wallet, "50.00", "123123");
		assertTrue(Start.idleUntil(() -> "支付密码不正确".equals(Views.lastToast()), 20000));
		// Unlike the success path, the withdraw screen must not finish after the refused password.
		assertFalse(drew.isFinishing());

		Views.click(Acct.row(main, "我的钱包"));
		// Reopening the wallet from the mine tab reads the total anew; the 0.001 delta absorbs
		// rounding from parsing the text as a double.
		assertEquals(before, balance(Start.follow(main, MyWalletActivity.class)), 0.001);
	}

	/** Opens 提现, fills an Alipay withdrawal and enters the wallet password; the withdraw screen. */
	private static Activity withdraw(Activity wallet, String amount, String password) {
		Views.click(Acct.row(wallet, "提现"));
		Activity drew = Start.follow(wallet, MyWalletDrewActivity.class);
		Views.type(drew, "提现金额", amount);
		Views.type(drew, "支付宝账号", "xiaomei@example.com");
		Views.type(drew, "支付宝姓名", "小美");
		Views.click(drew, "提交");
		// The latest dialog must be the password prompt opened by 提交; its text is checked before
		// its input field is filled.
		Dialog pwd = ShadowDialog.getLatestDialog();
		assertTrue(Views.dialogText().contains("请输入钱包密码"));
		((EditText) pwd.findViewById(R.id.inputtextb)).setText(password);
		Views.clickInDialog("确定");
		return drew;
	}

	/** The wallet's total as the wallet screen shows it. */
	private static double balance(Activity wallet) {
		// Waits until 钱包明细 is shown, so the totals are laid out before they are read.
		Start.idleUntil(() -> Views.shows(wallet, "钱包明细"), 20000);
		java.util.List<String> texts = Start.visibleText(wallet);
		// The amount is the text right after the 钱包总额 label; for example "¥250.00" becomes 250.0
		// once ¥ is removed.
		return Double.parseDouble(texts.get(texts.indexOf("钱包总额") + 1).replace("¥", ""));
	}
}
