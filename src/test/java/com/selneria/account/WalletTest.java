package com.selneria.account;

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
		Acct.click(Acct.row(main, "我的钱包"));
		Activity wallet = Start.follow(main, MyWalletActivity.class);
		double before = balance(wallet);

		Activity drew = withdraw(wallet, "100.00", "888888");
		assertTrue(Start.idleUntil(() -> Acct.dialogText().contains("提现申请已提交，预计1-3个工作日到账"), 20000));
		Acct.clickInDialog("确定");
		assertTrue(drew.isFinishing());

		Acct.click(Acct.row(wallet, "钱包明细"));
		Activity history = Start.follow(wallet, MyWalletHistoryActivity.class);
		assertTrue(Start.idleUntil(() -> Acct.shows(history, "提现到 支付宝"), 20000));
		assertTrue(Start.visibleText(history).contains(String.format("余额：%.2f", before - 100)));
	}

	@Test
	public void wrongWalletPasswordKeepsTheMoney() {
		YuikemallActivity main = Acct.signedIn("13800000001", "123456");
		Acct.click(Acct.row(main, "我的钱包"));
		Activity wallet = Start.follow(main, MyWalletActivity.class);
		double before = balance(wallet);

		Activity drew = withdraw(wallet, "50.00", "123123");
		assertTrue(Start.idleUntil(() -> "支付密码不正确".equals(Acct.lastToast()), 20000));
		assertFalse(drew.isFinishing());

		Acct.click(Acct.row(main, "我的钱包"));
		assertEquals(before, balance(Start.follow(main, MyWalletActivity.class)), 0.001);
	}

	/** Opens 提现, fills an Alipay withdrawal and enters the wallet password; the withdraw screen. */
	private static Activity withdraw(Activity wallet, String amount, String password) {
		Acct.click(Acct.row(wallet, "提现"));
		Activity drew = Start.follow(wallet, MyWalletDrewActivity.class);
		Acct.type(drew, "提现金额", amount);
		Acct.type(drew, "支付宝账号", "xiaomei@example.com");
		Acct.type(drew, "支付宝姓名", "小美");
		Acct.click(drew, "提交");
		Dialog pwd = ShadowDialog.getLatestDialog();
		assertTrue(Acct.dialogText().contains("请输入钱包密码"));
		((EditText) pwd.findViewById(R.id.inputtextb)).setText(password);
		Acct.click(pwd.findViewById(R.id.textview_buttonokb));
		return drew;
	}

	/** The wallet's total as the wallet screen shows it. */
	private static double balance(Activity wallet) {
		Start.idleUntil(() -> Acct.shows(wallet, "钱包明细"), 20000);
		java.util.List<String> texts = Start.visibleText(wallet);
		return Double.parseDouble(texts.get(texts.indexOf("钱包总额") + 1).replace("¥", ""));
	}
}
