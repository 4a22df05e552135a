/*
 * Checks album creation through the mine tab's 我的宝贝 screen and the backend's album list of user 1.
 * myAlbums signs in and opens the 专辑 tab, createForm opens the album form from 新建专辑, and submit
 * fills in the title and presses 确定; the tests call them in that order. albumTitles reads titles
 * straight from the backend, so each check covers both stored data and screen text.
 */
package com.selneria.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TabHost;

import com.selneria.brand.Screens;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.AlbumRefactActivity;
import com.selneria.yuikemall.appx.fragment.YkUserDataActivity;

/** Albums: the signed-in user's album list (mine tab), creating one, and the title rules of the album form. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

	/** Signs in as the backend's first user and opens "我的宝贝" from the mine tab, then its "专辑" tab. */
	static Activity myAlbums(YuikemallActivity main) {
		Screens.signIn(main, "13800000001", "123456");
		TabHost tabs = main.findViewById(android.R.id.tabhost);
		tabs.setCurrentTabByTag("mine");
		Start.idleUntil(() -> Screens.scrollTo(main, "我的宝贝") != null, 20000);
		Screens.click(main, "我的宝贝");
		Activity data = Start.follow(main, YkUserDataActivity.class);
		// A condition that never holds turns this into a one-second pause before the 专辑 tab is
		// clicked.
		Start.idleUntil(() -> false, 1000);
		Screens.click(data, "专辑");
		// 新建专辑 appearing marks the album tab as shown.
		Start.idleUntil(() -> Start.visibleText(data).contains("新建专辑"), 20000);
		return data;
	}

	/**
	 * Returns the titles of the user's albums in backend order, or an empty list when the user has
	 * none.
	 */
	static List<String> albumTitles(long userId) throws Exception {
		JSONArray albums = Screens.backend("user/user_have.json?type=album&yk_user_id=" + userId).getJSONArray("albums");
		List<String> titles = new java.util.ArrayList<>();
		for (int i = 0; i < albums.length(); i++) titles.add(albums.getJSONObject(i).getString("title"));
		return titles;
	}

	static Activity createForm(Activity data) {
		Screens.click(data, "新建专辑");
		return Start.follow(data, AlbumRefactActivity.class);
	}

	/**
	 * Sets the title field and presses 确定 without waiting; callers then wait for the form to
	 * finish or for a toast.
	 */
	static void submit(Activity form, String title) {
		((EditText) Screens.byId(form, "edit_albumname")).setText(title);
		Screens.click(form, "确定");
	}

	@Test
	public void createdAlbumIsStoredAndListed() throws Exception {
		YuikemallActivity main = Start.launchMain();
		Activity data = myAlbums(main);
		Start.idleUntil(() -> Start.visibleText(data).contains("我的衣橱"), 20000);
		assertTrue(Start.visibleText(data).toString(), Start.visibleText(data).contains("我的衣橱"));

		Activity form = createForm(data);
		submit(form, "春装");
		Start.idleUntil(form::isFinishing, 20000);

		assertTrue(albumTitles(1).toString(), albumTitles(1).contains("春装"));
		Start.idleUntil(() -> Start.visibleText(data).contains("春装"), 20000);
		List<String> text = Start.visibleText(data);
		// The line 共 2 个专辑 shows the list now holds the existing 我的衣橱 plus the new album.
		assertTrue(text.toString(), text.containsAll(List.of("春装", "我的衣橱", "共 2 个专辑")));
	}

	@Test
	public void emptyOrTakenTitleIsRefusedAndTheFormStays() throws Exception {
		YuikemallActivity main = Start.launchMain();
		Activity data = myAlbums(main);
		Activity form = createForm(data);

		submit(form, "");
		// The empty title is checked right after the click, with no wait.
		assertFalse(form.isFinishing());
		assertTrue(Screens.lastToast().toString(), Screens.lastToast().contains("专辑名称不能为空"));

		submit(form, "我的衣橱");
		// The failure toast for a taken title is awaited for up to 20 seconds.
		Start.idleUntil(() -> Screens.lastToast().contains("创建专辑失败"), 20000);
		assertFalse(form.isFinishing());
		assertTrue(Screens.lastToast().toString(), Screens.lastToast().contains("创建专辑失败"));
		// The backend still holds exactly one 我的衣橱, so the refused create stored nothing.
		assertEquals(1, java.util.Collections.frequency(albumTitles(1), "我的衣橱"));
	}
}
