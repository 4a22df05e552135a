package com.selneria.home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.app.Activity;
import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;

@RunWith(RobolectricTestRunner.class)
public class DumpTmpTest {
	@Test
	public void dump() throws Exception {
		YuikemallActivity a = Start.launchMain();
		Home.shows(a, "碎花雪纺连衣裙");
		a.findViewById(R.id.indicatorMore).performClick();
		Start.idleUntil(() -> false, 1500);
		System.out.println("AFTER MORE " + Start.visibleText(a));
		Home.click(a, "上新");
		Start.idleUntil(() -> false, 500);
		System.out.println("AFTER ADD " + Start.visibleText(a));
		a.findViewById(R.id.indicatorMoreClose).performClick();
		Start.idleUntil(() -> false, 1500);
		System.out.println("AFTER CLOSE " + Start.visibleText(a));
		Home.click(a, "上新");
		Start.idleUntil(() -> false, 3000);
		System.out.println("AFTER SEL " + Start.visibleText(a));
	}
}
