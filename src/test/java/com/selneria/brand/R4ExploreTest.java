package com.selneria.brand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.appx.fragment.*;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class R4ExploreTest {
	void tryUri(YuikemallActivity main, String uri, Class<?> target) {
		System.out.println("==== " + uri);
		try {
			LcConfigHelper.action(main, uri, main, 0);
			Activity a = Start.follow(main, target);
			Start.idleUntil(() -> false, 3000);
			System.out.println("TEXT " + uri + ": " + Start.visibleText(a));
			dump(a.getWindow().getDecorView(), "");
			png(a, target.getSimpleName());
		} catch (Throwable t) {
			t.printStackTrace(System.out);
		}
	}

	static void dump(android.view.View v, String ind) {
		if (v.getVisibility() != android.view.View.VISIBLE) return;
		String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
		String extra = v instanceof android.widget.AdapterView ? " count=" + ((android.widget.AdapterView<?>) v).getCount() : "";
		System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " " + v.getWidth() + "x" + v.getHeight() + t + extra);
		if (v instanceof android.view.ViewGroup) {
			android.view.ViewGroup g = (android.view.ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + "  ");
		}
	}

	static void png(Activity activity, String name) throws Exception {
		android.view.View decor = activity.getWindow().getDecorView();
		android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
		decor.draw(new android.graphics.Canvas(bitmap));
		try (java.io.FileOutputStream out = new java.io.FileOutputStream("/tmp/r4-" + name + ".png")) {
			bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	void shot(Activity a, String name) throws Exception {
		System.out.println("TEXT " + name + ": " + Start.visibleText(a));
		dump(a.getWindow().getDecorView(), "");
		png(a, name);
	}

	@Test
	public void explore() throws Exception {
		YuikemallActivity main = Start.launchMain();
		Screens.signIn(main, "13800000001", "123456");
		System.out.println("SIGNED IN " + com.selneria.yuikemall.share.YkUser.getYkUserId());
		android.widget.TabHost th = main.findViewById(android.R.id.tabhost);
		th.setCurrentTabByTag("mine");
		Start.idleUntil(() -> false, 2000);
		System.out.println("MINE: " + Start.visibleText(main));
		android.widget.AbsListView lv = (android.widget.AbsListView) Screens.find(main.getWindow().getDecorView(), x -> x instanceof android.widget.AbsListView);
		System.out.println("LIST " + lv + " count=" + lv.getCount());
		Screens.click(main, "我的宝贝");
		Activity data = Start.follow(main, YkUserDataActivity.class);
		Start.idleUntil(() -> false, 2000);
		shot(data, "data");
		Screens.click(data, "专辑");
		Start.idleUntil(() -> false, 2000);
		shot(data, "data-album");
		Screens.click(data, "新建专辑");
		Activity create = Start.follow(data, AlbumRefactActivity.class);
		shot(create, "create");
		android.widget.EditText ed = (android.widget.EditText) Screens.find(create.getWindow().getDecorView(), x -> x instanceof android.widget.EditText);
		ed.setText("春装");
		Screens.click(create, "确定");
		Start.idleUntil(() -> create.isFinishing(), 4000);
		System.out.println("CREATE finishing=" + create.isFinishing());
		Start.idleUntil(() -> false, 1500);
		shot(data, "data-album2");
		Screens.click(data, "我的衣橱");
		Activity detail = Start.follow(data, AlbumDetailActivity.class);
		Start.idleUntil(() -> false, 2000);
		shot(detail, "albumdetail");
	}
}
