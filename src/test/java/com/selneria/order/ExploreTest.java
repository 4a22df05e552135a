package com.selneria.order;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.start.Start;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
	@Test
	public void explore() {
		YuikemallActivity main = Start.launchMain();
		Shop.tab(main, "mine");
		Start.idleUntil(() -> false, 1000);
		dump(main.getWindow().getDecorView(), "");
	}
	static void dump(View v, String ind) {
		if (!v.isShown()) return;
		System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " " + v.getWidth() + "x" + v.getHeight() + (v.hasOnClickListeners() ? " CLICK" : "") + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
	}
}
