/*
 * Drives the feedback flow on the screens and checks the result through a new FeedbackAgent each
 * time, so the assertions test what the agent stores rather than what a screen shows. The first
 * test taps send with no contact stored and expects the contact screen instead of a send. It then
 * stores a contact and sends again. The second test puts a developer reply into the default
 * conversation before the main screen exists, waits for the announcement dialog, and follows its
 * button to the login request.
 */
package com.selneria.settings;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.widget.EditText;

import com.selneria.account.Acct;
import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.feedback.ContactActivity;
import com.selneria.yuikemall.feedback.ConversationActivity;
import com.selneria.yuikemall.share.YkUser;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

/**
 * Feedback (the Umeng feedback stand-in keeps the conversation): a reply is sent only once a contact is stored, and
 * it carries the user id; a developer's reply is announced on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

	@Test
	public void replyNeedsAContactThenIsSentWithTheUserId() {
		Start.launchMain();
		// the feedback screen is a manifest entry that no screen of the app opens
		Activity chat = Robolectric.buildActivity(ConversationActivity.class).setup().get();
		((EditText) chat.findViewById(R.id.edit_input)).setText("发货太慢了");
		// With no contact stored yet, this tap must open the contact screen; follow fails the test
		// if that screen is not started within 30 s.
		Views.click(chat.findViewById(R.id.image_send));
		Activity contact = Start.follow(chat, ContactActivity.class);
		((EditText) contact.findViewById(R.id.umeng_fb_contact_info)).setText("QQ 10001");
		Views.click(contact, "确定");
		// Confirming the contact closes the contact screen, which leaves the conversation screen
		// on top for the second send.
		assertTrue(contact.isFinishing());

		// The second tap comes after the contact is stored, so it sends; the next check waits up
		// to 20 s for the text to appear in the list.
		Views.click(chat.findViewById(R.id.image_send));
		assertTrue(Start.idleUntil(() -> Views.shows(chat, "发货太慢了"), 20000));
		// The input box is emptied once the message has gone out.
		assertEquals("", ((EditText) chat.findViewById(R.id.edit_input)).getText().toString());
		java.util.List<Reply> sent = new FeedbackAgent(chat).getDefaultConversation().getReplyList();
		// The last stored reply holds the typed text with " // YkUserId:" and the user id
		// appended, so it is not the bare text shown in the list.
		assertEquals("发货太慢了 // YkUserId:" + YkUser.getYkUserId(), sent.get(sent.size() - 1).getContent());
		assertEquals("QQ 10001", new FeedbackAgent(chat).getUserInfo().getContact().get("plain"));
	}

	@Test
	public void developerReplyIsAnnouncedOnTheMainScreen() {
		// The reply is added before Acct.mine builds the main screen, so the dialog must come from
		// the app's own check while the looper runs.
		Conversation conversation = new FeedbackAgent(org.robolectric.RuntimeEnvironment.getApplication()).getDefaultConversation();
		conversation.addDevReply("已为您催促发货");
		YuikemallActivity main = Acct.mine();
		assertTrue(Start.idleUntil(() -> Views.dialogText().contains("收到美丽衣橱回复"), 20000));
		assertTrue(Views.dialogText().contains("已为您催促发货"));
		Views.clickInDialog("现在查看");
		// a guest is asked to sign in first
		Start.follow(main, LoginReqActivity.class);
	}
}
