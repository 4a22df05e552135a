package com.selneria.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.widget.TabHost;

import com.selneria.account.Acct;
import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.activity.MyChatActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class Scratch {
	@Test
	public void chat() {
		YuikemallActivity main = Acct.signedIn("13800000001", "123456");
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("home");
		Acct.click(main, "碎花雪纺连衣裙");
		Activity d = Start.follow(main, ProductDetailActivity.class);
		Start.idleUntil(() -> false, 2000);
		System.out.println("DETAIL " + Start.visibleText(d));
		Acct.click(d.findViewById(R.id.layout_message));
		Activity chat = Start.follow(d, MyChatActivity.class);
		Start.idleUntil(() -> false, 3000);
		System.out.println("CHAT " + Start.visibleText(chat));
		((android.widget.EditText) chat.findViewById(R.id.et_sendmessage)).setText("你好，有M码吗");
		Acct.click(chat.findViewById(R.id.btn_send));
		Start.idleUntil(() -> false, 3000);
		System.out.println("CHAT2 " + Start.visibleText(chat));
	}
}
