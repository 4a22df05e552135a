package com.selneria.product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.CommentlistActivity;
import com.selneria.yuikemall.appx.fragment.MyCommentActivity;
import com.selneria.yuikemall.util.AppUtil;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
	@Test
	public void look() {
		YuikemallActivity main = Ui.home("碎花雪纺连衣裙");
		Ui.signIn(main, "13800000001", "123456");
		AppUtil.startActivity(main, CommentlistActivity.class, "object_type", "product", "object_id", 1001L, "activity_title", "评论");
		Activity c = Start.follow(main, CommentlistActivity.class);
		Start.idleUntil(() -> false, 2000);
		System.out.println("LIST " + Ui.texts(Ui.root(c)));
		((EditText) c.findViewById(R.id.edit_input)).setText("版型很好看");
		Ui.click(c.findViewById(R.id.image_send));
		Start.idleUntil(() -> false, 2000);
		System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		System.out.println("LIST " + Ui.texts(Ui.root(c)));
		Ui.click(main.findViewById(R.id.imageview_message));
		Activity m = Start.follow(main, MyCommentActivity.class);
		Start.idleUntil(() -> false, 2000);
		System.out.println("MSG " + Ui.texts(Ui.root(m)));
		Ui.click(Ui.root(m), "我发出的");
		Start.idleUntil(() -> false, 2000);
		System.out.println("MINE " + Ui.texts(Ui.root(m)));
	}
}
