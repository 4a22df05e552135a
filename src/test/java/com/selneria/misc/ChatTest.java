/*
 * Tests chat with a shop. contactShop opens a product from the home tab, waits for its detail, and
 * taps the contact button to reach the chat screen. The first test sends a message, closes the
 * chat, and finds the conversation in the message list and again when reopened from there. The
 * second test sends an overlong text and checks that it is refused. The two tests sign in as
 * different accounts, so their conversations don't mix.
 */
package com.selneria.misc;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TabHost;

import com.selneria.account.Acct;
import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.activity.MyChatActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.MyCommentActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;

/** Chat with a shop from the product screen, and the message list's conversations. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

	@Test
	public void chatWithTheShopPostsAndTheMessageListShowsTheConversation() {
		YuikemallActivity main = home("13800000001", "123456");
		Activity chat = contactShop(main, "碎花雪纺连衣裙");
		Views.await(chat, "小雨"); // the shop's service user, from the backend's brand
		Views.await(chat, "我正在看："); // the post about the product that opened the chat
		((EditText) chat.findViewById(R.id.et_sendmessage)).setText("有M码吗");
		Views.click(chat.findViewById(R.id.btn_send));
		Views.await(chat, "有M码吗");
		// Finishing the chat returns to the main screen, so the message icon can be tapped there.
		chat.finish();

		Views.click(main.findViewById(R.id.imageview_message));
		Activity messages = Start.follow(main, MyCommentActivity.class);
		Views.await(messages, "有M码吗"); // the conversation's last message, from the backend's list
		Views.click(Acct.row(messages, "小雨"));
		Activity again = Start.follow(messages, MyChatActivity.class);
		Views.await(again, "有M码吗");
	}

	@Test
	public void tooLongTextIsRefusedAndKeptInTheBox() {
		YuikemallActivity main = home("13800000002", "654321");
		Activity chat = contactShop(main, "纯棉圆领T恤");
		Views.await(chat, "我正在看：");
		// Builds 251 copies of one character: the array starts all '\0', and replace swaps each
		// for '好'.
		String text = new String(new char[251]).replace('\0', '好');
		EditText box = chat.findViewById(R.id.et_sendmessage);
		android.widget.ListView list = chat.findViewById(R.id.listview);
		// Rows are counted before sending, so an unchanged count after the tap shows nothing was
		// added.
		int rows = list.getCount();
		box.setText(text);
		Views.click(chat.findViewById(R.id.btn_send));
		assertEquals("输入内容过长!!", Views.lastToast());
		assertEquals(text, box.getText().toString());
		assertEquals("nothing sent", rows, list.getCount());
	}

	static YuikemallActivity home(String phone, String pass) {
		YuikemallActivity main = Acct.signedIn(phone, pass);
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("home");
		// Lets the app run its full 300 after the tab switch, so the home products are in place to
		// tap.
		Start.idleUntil(() -> false, 300);
		return main;
	}

	static Activity contactShop(YuikemallActivity main, String product) {
		Views.click(main, product);
		Activity d = Start.follow(main, ProductDetailActivity.class);
		// Waits for the product name on the detail so the contact button is there before the tap.
		// The wait's result isn't asserted, and the following click fails if the text never came.
		Start.idleUntil(() -> Views.shows(d, product), 20000);
		Views.click(d, "联系商家");
		return Start.follow(d, MyChatActivity.class);
	}
}
