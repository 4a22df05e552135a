package com.selneria.home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.view.View;
import android.view.ViewGroup;
import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;

@RunWith(RobolectricTestRunner.class)
public class ScratchR1Test {
	@Test
	public void s() throws Exception {
		YuikemallActivity main = Start.launchMain();
		Home.shows(main, "碎花雪纺连衣裙");
		Home.click(main, "碎花雪纺连衣裙");
		Start.idleUntil(() -> false, 1000);
		System.out.println("NEXT1 " + org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
		View banner = main.findViewById(R.id.banneroot);
		ViewGroup vp = (ViewGroup) ((ViewGroup) main.findViewById(R.id.photoview)).findViewById(R.id.viewpager);
		System.out.println("VP " + vp + " children " + (vp == null ? -1 : vp.getChildCount()));
		for (int i = 0; vp != null && i < vp.getChildCount(); i++) {
			View c = vp.getChildAt(i);
			System.out.println(" child " + c + " left=" + c.getLeft() + " clickable=" + c.isClickable());
			if (c.getLeft() == 0) c.performClick();
		}
		android.app.Activity d = Start.follow(main, com.selneria.yuikemall.appx.fragment.ActivityDetailActivity.class);
		Start.idleUntil(() -> false, 3000);
		System.out.println("DETAIL " + Start.visibleText(d));
	}
}
