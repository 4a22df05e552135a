/*
 * Tests of the in-app web screens, each reached through push(), which hands a notification click
 * to the push receiver, builds the main activity from the intent it starts and follows it to the
 * wanted screen. One test loads a pushed page, one feeds WeChat's share answer into
 * WXEntryActivity and watches the page's callback run, and one hands a product link to the page's
 * WebViewClient and checks that the item page is shown.
 */
package com.selneria.misc;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.baidu.android.pushservice.PushConstants;
import com.selneria.beautymall.R;
import com.selneria.beautymall.push.PushMessageReceiver;
import com.selneria.beautymall.wxapi.WXEntryActivity;
import com.selneria.brand.Screens;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.WebViewActivity;
import com.selneria.yuikemall.appx.WebViewH5Activity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/** Web pages inside the app, opened by the app's push payloads; WeChat's answer to a share reaches the page; a product link opens the item. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

	@Test
	public void aPushedWebPageOpensInTheAppWithItsTitleAndUrl() {
		Start.launchMain();
		// A webpageinner payload is a JSON object carrying the page title and url.
		Activity web = push("webpageinner", "{\"title\":\"夏日穿搭\",\"url\":\"http://m.mall.example/topic/summer.html\"}", WebViewActivity.class);
		Views.await(web, "夏日穿搭");
		WebView view = web.findViewById(R.id.webview);
		// startsWith leaves room for text after the pushed address in the loaded URL.
		assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("http://m.mall.example/topic/summer.html"));
	}

	@Test
	public void weChatsAnswerToAShareReachesTheWebPage() {
		Start.launchMain();
		Activity page = push("action", "beautymall://office-account", WebViewH5Activity.class);
		WebView view = page.findViewById(R.id.webview);

		// WeChat answers a share to a chat (scene 0) that the page made as share 5
		SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
		resp.errCode = BaseResp.ErrCode.ERR_OK;
		resp.transaction = "0.5.webpage1700000000000夏日穿搭";
		Bundle answer = new Bundle();
		resp.toBundle(answer);
		// The answer reaches WXEntryActivity as extras in the bundle form toBundle wrote.
		Intent intent = new Intent().setClassName(page, WXEntryActivity.class.getName()).putExtras(answer);
		Activity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
		// The entry screen handles the answer during setup and finishes at once.
		assertTrue(entry.isFinishing());
		assertEquals("成功", Views.lastToast());
		// The page's callback arrives as a javascript: URL load; String.valueOf turns a
		// not-yet-loaded null into "null" so startsWith cannot throw.
		assertTrue(Start.idleUntil(() -> String.valueOf(shadowOf(view).getLastLoadedUrl()).startsWith("javascript:shareOkCallback('wxsession'"), 20000));
	}

	@Test
	public void aProductLinkTappedInAWebPageOpensTheItemPage() {
		Start.launchMain();
		Activity web = push("webpageinner", "{\"title\":\"夏日穿搭\",\"url\":\"http://m.mall.example/topic/summer.html\"}", WebViewActivity.class);
		WebView view = web.findViewById(R.id.webview);
		String link = Screens.backend("vmall/3g/vc3g/s.json?itemid=1001").optString("long"); // the mobile site's page of the dress
		// Calling the page's WebViewClient directly stands for a tap; true means the app kept the
		// link from the WebView.
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
		assertTrue(AlibcTrade.getShownPages().toString(), AlibcTrade.getShownPages().get(0).startsWith("detail:1001 "));
	}

	/** The user taps a Baidu push notification of that payload; the running app opens the screen (null: the main screen). */
	static Activity push(String type, String raw, Class<? extends Activity> screen) {
		Intent click = new Intent(PushConstants.ACTION_RECEIVER_NOTIFICATION_CLICK);
		click.putExtra("data_type", type);
		click.putExtra("data_raw", raw);
		new PushMessageReceiver().onReceive(RuntimeEnvironment.getApplication(), click);
		// Unlike ShakeTest.open, the started intent is not checked to target the main activity.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Activity main = Robolectric.buildActivity(YuikemallActivity.class, next).setup().get();
		if (screen == null) {
			// The condition never holds, so the call serves only to let the main screen settle;
			// its result is ignored.
			Start.idleUntil(() -> false, 500);
			return main;
		}
		return Start.follow(main, screen);
	}
}
