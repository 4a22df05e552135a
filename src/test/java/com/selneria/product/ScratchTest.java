package com.selneria.product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.MyHotlistActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.appx.fragment.YkUserDataActivity;
import com.selneria.yuikemall.util.AppUtil;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
	@Test
	public void look() {
		YuikemallActivity main = Ui.home("碎花雪纺连衣裙");
		Ui.signIn(main, "13800000002", "654321");
		ProductDetailActivity d = Ui.openDetail(main, "条纹短袖T恤");
		Ui.click(d.findViewById(R.id.layout_dofav));
		System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("mine");
		Start.idleUntil(() -> false, 2000);
		System.out.println("MINE " + Ui.texts(Ui.root(main)));
		ListView lv = find(Ui.root(main));
		System.out.println("LV " + lv + " " + (lv == null ? 0 : lv.getAdapter().getCount()));
		for (int i = 0; lv != null && i < lv.getAdapter().getCount(); i += 3) { lv.setSelection(i); Start.idleUntil(() -> false, 100); System.out.println("AT " + i + Ui.texts(lv)); if (Ui.shows(lv, "我的宝贝")) break; }
		AppUtil.startActivity(main, YkUserDataActivity.class, "mytype", com.selneria.yuikemall.appx.fragment.YkUserPageAdapter.MineListType.Product);
		Activity u = Start.follow(main, YkUserDataActivity.class);
		Start.idleUntil(() -> false, 3000);
		System.out.println("MYBABY " + Ui.texts(Ui.root(u)));
		AppUtil.startActivity(main, MyHotlistActivity.class);
		Activity h = Start.follow(main, MyHotlistActivity.class);
		Start.idleUntil(() -> false, 3000);
		System.out.println("HOT " + Ui.texts(Ui.root(h)));
	}
	static ListView find(View v) {
		if (v instanceof ListView && v.isShown()) return (ListView) v;
		if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) { ListView l = find(((android.view.ViewGroup) v).getChildAt(i)); if (l != null) return l; }
		return null;
	}
}
