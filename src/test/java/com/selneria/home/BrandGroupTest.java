/*
 * Opens a brand group screen from the first group of the backend's brand ranking and checks its
 * brands and the follow action. open fetches the ranking through the app's engine. It then starts
 * the group screen with that group as the DATATRANS_BRAND_GROUP_KEY extra. The follow test signs
 * in first, taps a row's follow image and waits for the backend's like count before reading the
 * row's count text.
 */
package com.selneria.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.View;

import com.selneria.beautymall.R;
import com.selneria.brand.Screens;
import com.selneria.start.Start;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.BrandGroupActivity;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.model.BrandGroup;
import com.selneria.yuikemall.util.AppUtil;

/** Brand group: a group of the backend's brand ranking, opened as the brand list's group row does, shows the group's brands; following one is stored. */
@RunWith(RobolectricTestRunner.class)
public class BrandGroupTest {

	@Test
	public void groupShowsItsBrands() throws Exception {
		Activity group = open(Start.launchMain());
		assertTrue(Home.shows(group, "品牌排行"));
		assertTrue(Home.shows(group, "简单好用的家居小物"));
		List<String> text = Start.visibleText(group);
		assertTrue(text.toString(), text.containsAll(List.of("原创女装设计", "温和护肤", "简单好用的家居小物")));
	}

	@Test
	public void signedInUserFollowsABrandOfTheGroup() throws Exception {
		YuikemallActivity main = Start.launchMain();
		Screens.signIn(main, "13800000001", "123456");
		Activity group = open(main);
		assertTrue(Home.shows(group, "温和护肤"));
		// row climbs from the brand's text to its row, so the follow image is looked up within
		// that row only.
		View row = row(Screens.textView(group, "温和护肤"));
		row.findViewById(R.id.image_followaction).performClick();
		assertTrue(Start.idleUntil(() -> Screens.backend("brand/detail.json?brand_id=2").optLong("likes_count") == 1, 20000));
		// The row is looked up afresh rather than reused, and its count must read 1 人喜欢.
		assertEquals("1 人喜欢", ((android.widget.TextView) row(Screens.textView(group, "温和护肤")).findViewById(R.id.text_favcount)).getText().toString());
	}

	/** Fetches the backend's brand ranking groups as the brand list does and opens the first one the way its group row does (NewBrandlistAdapter). */
	private static Activity open(YuikemallActivity main) throws Exception {
		// Loads the ranking with the brand list's protocol and config, parsed into BrandGroup
		// objects.
		ArrayList<BrandGroup> groups = SelneriaEngine.old_getdatalist(SelneriaProtocol.brand.buildupBrandRankinglist(), new ReentrantLock(),
				SelneriaApiConfig.defaultk(), BrandGroup.class);
		// groups.get(0) requires the ranking to hold at least one group.
		AppUtil.startActivity(main, BrandGroupActivity.class, "DATATRANS_BRAND_GROUP_KEY", groups.get(0));
		return Start.follow(main, BrandGroupActivity.class);
	}

	private static View row(View v) {
		while (v.getId() != R.id.rootlayout) v = (View) v.getParent();
		return v;
	}
}
