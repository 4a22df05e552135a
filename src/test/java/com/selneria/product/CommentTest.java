/*
 * Robolectric tests of the comment list screen and the message centre; each launches the main
 * screen through Ui.home and, where needed, signs in through Ui.signIn. comments() starts the list
 * with its object type, id and title extras and follows the app to it. send() types the text, taps
 * send and waits 1.5 s for the post and its toast. Some setup acts as another user straight on the
 * backend, with its own session. The last test parses a review page with a regex config and opens
 * no screen.
 */
package com.selneria.product;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.widget.EditText;

import com.selneria.beautymall.R;
import com.selneria.brand.Screens;
import com.selneria.start.Start;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.CommentlistActivity;
import com.selneria.yuikemall.appx.fragment.MyCommentActivity;
import com.selneria.yuikemall.appx.fragment.STATIC;
import com.selneria.yuikemall.model.LcConfigTaobaoReviewComment;
import com.selneria.yuikemall.model.LcTaobaoComment;
import com.selneria.yuikemall.model.YuikelibModel;
import com.selneria.yuikemall.util.AppUtil;

/**
 * The comment list of a product or activity (a manifest screen no code opens: started as the start opens a screen),
 * posting on it, and the user's own comments and the replies to them in the message centre.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

	private static Activity comments(YuikemallActivity main, String type, long id) {
		// The extras say what the list is for; for example, type "product" with id 1001 lists that
		// product's comments.
		AppUtil.startActivity(main, CommentlistActivity.class, "object_type", type, "object_id", id, "activity_title", "评论");
		return Start.follow(main, CommentlistActivity.class);
	}

	private static void send(Activity list, String text) {
		((EditText) list.findViewById(R.id.edit_input)).setText(text);
		Views.click(list.findViewById(R.id.image_send));
		// The condition never holds, so this waits the full 1.5 s and lets the post's reply and
		// toast arrive before the caller checks.
		Start.idleUntil(() -> false, 1500);
	}

	@Test
	public void listShowsTheProductsComments() {
		YuikemallActivity main = Ui.home("碎花雪纺连衣裙");
		Activity list = comments(main, "product", 1001);
		Views.await(Views.root(list), "面料很舒服，颜色好看");
		assertTrue(Views.shows(Views.root(list), "阿杰"));
	}

	@Test
	public void postedCommentShowsInTheListAndAmongTheUsersOwn() {
		YuikemallActivity main = Ui.home("碎花雪纺连衣裙");
		Ui.signIn(main, "13800000003", "112233");
		// nanoTime makes the text unique per run, so the same text posted by an earlier run cannot
		// get this post refused as a repeat.
		String text = "专场的裙子很多 " + System.nanoTime();
		Activity list = comments(main, "activity", 1);
		// Posting waits until the list's pull-to-refresh header has shown.
		Views.await(Views.root(list), "下拉刷新");
		send(list, text);
		assertEquals("评论发表成功", ShadowToast.getTextOfLatestToast());
		Views.await(Views.root(list), text);

		Views.click(main.findViewById(R.id.imageview_message));
		Activity centre = Start.follow(main, MyCommentActivity.class);
		// The tab of the user's own comments must list the new text together with the activity's
		// title.
		Views.click(Views.root(centre), "我发出的");
		Views.await(Views.root(centre), text);
		assertTrue(Views.shows(Views.root(centre), "夏日连衣裙专场"));
	}

	@Test
	public void anotherUsersReplyAndLikeShowAmongTheRepliesToTheUser() {
		YuikemallActivity main = Ui.home("碎花雪纺连衣裙");
		Ui.signIn(main, "13800000002", "654321");
		// 小美, on her own phone, replies to 阿杰's comment on the dress and likes it
		String login = SelneriaProtocol.login.buildupLogin("13800000001", "123456"); // the app's own login request
		// The login URL is cut just after its first "/1.0/", so only path and query go to
		// Screens.backend; for example, ".../1.0/a/b?c" gives "a/b?c". The session_id of the JSON
		// reply signs the next two calls as that user.
		String sid = Screens.backend(login.substring(login.indexOf("/1.0/") + 5)).optString("session_id");
		// comment_id=1 makes this post a reply to comment 1 of product 1001; the content is
		// URL-encoded.
		Screens.backend("comment/post.json?type=product&object_id=1001&comment_id=1&content=M%E7%A0%81%E5%88%9A%E5%A5%BD&sid=" + sid);
		Screens.backend("comment/up.json?id=1&sid=" + sid);

		Views.click(main.findViewById(R.id.imageview_message));
		Activity centre = Start.follow(main, MyCommentActivity.class);
		Views.click(Views.root(centre), "回复我的");
		// inRows returns null until a row shows the text; the reply row is polled for up to 20 s,
		// and the like and product rows are then checked at once.
		assertTrue(Start.idleUntil(() -> Views.inRows(Views.root(centre), "M码刚好") != null, 20000));
		assertTrue(Views.inRows(Views.root(centre), "赞了你的评论") != null);
		assertTrue(Views.inRows(Views.root(centre), "碎花雪纺连衣裙") != null);
	}

	@Test
	public void sameTextTwiceIsRefused() {
		YuikemallActivity main = Ui.home("碎花雪纺连衣裙");
		Ui.signIn(main, "13800000003", "112233");
		String text = "再来一条 " + System.nanoTime();
		Activity list = comments(main, "product", 1002);
		Views.await(Views.root(list), "下拉刷新");
		send(list, text);
		assertEquals("评论发表成功", ShadowToast.getTextOfLatestToast());
		// There is a 1.1 s pause between the two sends; the second send of the same text must then
		// get the repeat toast instead of the success toast.
		Start.idleUntil(() -> false, 1100);
		send(list, text);
		assertEquals("请不要重复发送相同的内容", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void guestIsSentToLoginInsteadOfPosting() {
		YuikemallActivity main = Ui.home("碎花雪纺连衣裙");
		Ui.signOut(main);
		Activity list = comments(main, "product", 1003);
		Views.await(Views.root(list), "下拉刷新");
		send(list, "游客的评论");
		// The guest's send leads to the login screen instead of posting.
		Start.follow(list, LoginReqActivity.class);
		// The list is reopened and given 1.5 s to load, so a guest's post would have time to show;
		// it must not.
		Activity again = comments(main, "product", 1003);
		Start.idleUntil(() -> false, 1500);
		assertFalse(Views.shows(Views.root(again), "游客的评论"));
	}

	@Test
	public void taobaoCommentPageKeepsRepeatedBlocksAndDropsOneWithoutDate() throws Exception {
		// the client config's taobao.taobao_review_json.comment, loaded as the app loads it (the stand-in serves none)
		LcConfigTaobaoReviewComment regex = YuikelibModel.loadJsonObject(new JSONObject().put("method", "regex").put("extra", new JSONObject()
				.put("ul", "(\\{\"rateContent\"(.|\\n)*?\\})")
				.put("ul_text", "\"rateContent\":\"((.|\\n)*?)\"")
				.put("ul_user", "\"displayUserNick\":\"((.|\\n)*?)\"")
				.put("ul_date", "\"rateDate\":\"((.|\\n)*?)\"")), LcConfigTaobaoReviewComment.class, false, false);
		// Blocks a and b each carry text, nick and date; noDate lacks the rateDate key.
		String a = "{\"rateContent\":\"质量很好\",\"displayUserNick\":\"t***1\",\"rateDate\":\"2015-06-01\"}";
		String b = "{\"rateContent\":\"物流很快\",\"displayUserNick\":\"m***2\",\"rateDate\":\"2015-06-02\"}";
		String noDate = "{\"rateContent\":\"没写日期\",\"displayUserNick\":\"x***3\"}";
		// The page holds a, b, a again, then noDate. The expected texts keep a twice and drop
		// noDate, so parsing neither removes repeats nor keeps a block without a date.
		String page = "{\"rateDetail\":{\"rateList\":[" + a + "," + b + "," + a + "," + noDate + "]}}";

		List<String> texts = new ArrayList<>();
		for (LcTaobaoComment c : STATIC.parseTaobaoComments(page, regex).getItems()) texts.add(c.getText());
		assertEquals(Arrays.asList("质量很好", "物流很快", "质量很好"), texts);
	}
}
