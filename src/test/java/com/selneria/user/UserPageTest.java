/*
 * Three Robolectric tests open user 1's page by deep link from the main screen. albumOfUserPage is
 * the shared path into one of that user's albums, waiting for each screen's text before tapping
 * on. The like and follow tests sign in first, so their actions are sent as that account, and then
 * check the backend for the name "阿杰".
 */
package com.selneria.user;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.brand.Screens;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.AlbumDetailActivity;
import com.selneria.yuikemall.appx.fragment.TheylikeActivity;
import com.selneria.yuikemall.appx.fragment.YkUserPageActivity;

/** A user's page (opened by the app's user link): the user's albums, one album's page, and who likes it. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

	static Activity albumOfUserPage(YuikemallActivity main) {
		Activity page = Screens.openLink(main, "beautymall://user?yk_user_id=1", YkUserPageActivity.class);
		Start.idleUntil(() -> Start.visibleText(page).contains("小美"), 20000);
		Screens.click(page, "专辑");
		Start.idleUntil(() -> Start.visibleText(page).contains("我的衣橱"), 20000);
		// Only this wait is asserted, so a page without the album fails here with the visible text
		// in the message.
		assertTrue(Start.visibleText(page).toString(), Start.visibleText(page).contains("我的衣橱"));
		Screens.click(page, "我的衣橱");
		Activity album = Start.follow(page, AlbumDetailActivity.class);
		Start.idleUntil(() -> Start.visibleText(album).contains("条纹短袖T恤"), 20000);
		return album;
	}

	@Test
	public void userPageListsTheUsersAlbumsAndOpensOne() {
		YuikemallActivity main = Start.launchMain();
		Activity album = albumOfUserPage(main);
		List<String> text = Start.visibleText(album);
		assertTrue(text.toString(), text.containsAll(List.of("我的衣橱", "小美", "碎花雪纺连衣裙", "纯棉圆领T恤", "条纹短袖T恤")));
	}

	@Test
	public void likingAnotherUsersAlbumListsTheLikerAmongTheyLike() throws Exception {
		YuikemallActivity main = Start.launchMain();
		// Signed in before the album opens, so the like below is made by this account.
		Screens.signIn(main, "13800000002", "654321");
		Activity album = albumOfUserPage(main);

		Screens.byId(album, "xfootctrl_button1").performClick();
		Start.idleUntil(() -> Screens.backend("like/list.json?type=album&object_id=1").optJSONArray("users").length() > 0, 20000);
		assertTrue(Screens.backend("like/list.json?type=album&object_id=1").optJSONArray("users").toString().contains("阿杰"));

		Activity theyLike = Screens.openLink(main, "beautymall://user-more?object_type=album&object_id=1&totalcnt=1", TheylikeActivity.class);
		Start.idleUntil(() -> Start.visibleText(theyLike).contains("阿杰"), 20000);
		assertTrue(Start.visibleText(theyLike).toString(), Start.visibleText(theyLike).contains("阿杰"));
	}

	@Test
	public void signedInUserFollowsAnotherFromTheirPage() {
		YuikemallActivity main = Start.launchMain();
		Screens.signIn(main, "13800000002", "654321");
		Activity page = Screens.openLink(main, "beautymall://user?yk_user_id=1", YkUserPageActivity.class);
		// Also waits for button_rt to exist, since it is clicked next.
		Start.idleUntil(() -> Start.visibleText(page).contains("小美") && Screens.byId(page, "button_rt") != null, 20000);

		Screens.byId(page, "button_rt").performClick();

		Start.idleUntil(() -> Screens.backend("user/is_follow_user.json?yk_user_id=2&friend_yk_user_id=1").optBoolean("is_like"), 20000);
		assertTrue(Screens.backend("user/is_follow_user.json?yk_user_id=2&friend_yk_user_id=1").optBoolean("is_like"));
		// The follow must show from both sides: user 2 follows user 1, and user 1's fans list the
		// signed-in name.
		assertTrue(Screens.backend("user/user_relation.json?type=fans&yk_user_id=1").optJSONArray("users").toString().contains("阿杰"));
	}
}
