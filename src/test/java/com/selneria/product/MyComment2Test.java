/*
 * One Robolectric test: a signed-in user's chat message is posted straight to the backend. The
 * chat-list screen, started directly, must then show it, and tapping the partner's row must open a
 * chat that shows it too.
 */
package com.selneria.product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.account.Acct;
import com.selneria.brand.Screens;
import com.selneria.start.Start;
import com.selneria.start.Views;
import com.selneria.yuikemall.activity.MyChatActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.MyComment2Activity;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;

/** The chat-list screen with its reply bar: it lists the user's conversations from the backend and opens one. */
@RunWith(RobolectricTestRunner.class)
public class MyComment2Test {

	@Test
	public void listsTheBackendsConversationsAndOpensTheChat() {
		YuikemallActivity main = Acct.signedIn("13800000002", "654321");
		// The signed-in user's session id signs the post, and your_yk_user_id names the receiver.
		Screens.backend("chat/post.php?sid=" + YkUser.getSessionId() + "&your_yk_user_id=1&content=%E5%9C%A8%E5%90%97"); // 在吗, to 小美
		AppUtil.startActivity(main, MyComment2Activity.class);
		Activity list = Start.follow(main, MyComment2Activity.class);

		Views.await(list, "在吗");
		Views.click(Acct.row(list, "小美"));
		Activity chat = Start.follow(list, MyChatActivity.class);
		Views.await(chat, "在吗");
	}
}
