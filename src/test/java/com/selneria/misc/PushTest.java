/*
 * Simulates tapped push notifications from two providers. For Baidu, the click broadcast goes
 * straight to PushMessageReceiver while the app runs, and the started main screen must lead on to
 * the product in the payload. For XG, the launcher intent carries the click, the splash screen
 * registers, and the test delivers XG's feedback broadcast to CustomPushReceiver. Its stored token
 * must match XGPushManager's before the splash leads through the main screen to the brand.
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
import android.app.Application;
import android.content.Intent;

import com.baidu.android.pushservice.PushConstants;
import com.selneria.beautymall.CustomPushReceiver;
import com.selneria.beautymall.push.PushMessageReceiver;
import com.selneria.start.Backend;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.SplashActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.fragment.BrandDetailActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushManager;

/** Push: a tapped notification of Baidu or XG opens the screen its payload names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

	@Test
	public void baiduNotificationOpensTheProductItCarries() {
		Start.launchMain();
		Application app = RuntimeEnvironment.getApplication();
		Intent click = new Intent(PushConstants.ACTION_RECEIVER_NOTIFICATION_CLICK);
		click.putExtra("data_type", "product");
		// The raw data is JSON text inside an extra; 1002 is the id under which the backend lists
		// the expected product.
		click.putExtra("data_raw", "{\"taobao_num_iid\":1002}");
		new PushMessageReceiver().onReceive(app, click);

		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals("the app is running: its main screen takes the push", YuikemallActivity.class.getName(), next.getComponent().getClassName());
		// Creates the main screen from the started intent, so it handles the push extras carried
		// in it.
		Activity main = Robolectric.buildActivity(YuikemallActivity.class, next).setup().get();
		Activity detail = Start.follow(main, ProductDetailActivity.class);
		Views.await(detail, "纯棉圆领T恤"); // the backend's product of that id
		Views.await(detail, "¥29.90");
	}

	@Test
	public void xgRegistersItsTokenAndItsNotificationOpensTheAppAtTheBrand() {
		Backend.start();
		Application app = RuntimeEnvironment.getApplication();
		// XG opens the app's launcher with the tapped notification in its intent
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The payload's data_raw is itself escaped JSON inside the JSON, naming brand id 2.
		XGPushBaseReceiver.putClick(launcher, 7L, "美妆节", "水光肌上新", "{\"data_type\":\"brand\",\"data_raw\":\"{\\\"id\\\":2}\"}");
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

		// the splash registers with XG; XG answers by its FEEDBACK broadcast to the app's receiver
		Intent feedback = null;
		// If several FEEDBACK broadcasts were sent, the loop keeps the last one.
		for (Intent i : shadowOf(app).getBroadcastIntents()) if (XGPushBaseReceiver.ACTION_FEEDBACK.equals(i.getAction())) feedback = i;
		new CustomPushReceiver().onReceive(app, feedback);
		assertEquals(XGPushManager.getToken(), CustomPushReceiver.getXGPushRegisterResultToken());

		Activity main = Start.follow(splash, YuikemallActivity.class);
		Activity brand = Start.follow(main, BrandDetailActivity.class);
		assertTrue(Start.idleUntil(() -> Views.shows(brand, "水光肌"), 20000));
	}
}
