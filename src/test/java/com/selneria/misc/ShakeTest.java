/*
 * Robolectric tests of the shake screen, reached by handing a shake-action notification click to
 * the app's Baidu push receiver and following the main screen it starts to the wanted screen.
 * phone() runs before each test and registers the accelerometer that shake() looks up, plus the
 * media info the shake sound needs. shake() feeds eight strong accelerometer readings, prize()
 * waits for the dialog holding "知道了", and texts() reads that dialog's visible TextViews. The guest
 * test runs three full rounds, each dismissing the prize and playing the swing animation with
 * swing(), before checking that a fourth shake brings only a toast.
 */
package com.selneria.misc;

import com.selneria.start.Views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.baidu.android.pushservice.PushConstants;
import com.selneria.account.Acct;
import com.selneria.beautymall.push.PushMessageReceiver;
import com.selneria.start.Start;
import com.selneria.yuikemall.activity.ShakeActivity;
import com.selneria.yuikemall.appx.LoginReqActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;

/** The shake draw, opened by a push that carries the app's shake action; a shake posts to the backend. */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {

	@Before
	public void phone() {
		// the shake sound (Robolectric's MediaPlayer needs to be told the media), and an accelerometer
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// shake() finds the sensor through getDefaultSensor, which only returns one after it has
		// been added to the shadow manager here.
		shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	@Test
	public void aShakeDrawsAPrizeAndTheListShowsIt() {
		// The account is signed in before the push, so the follow below reaches ShakeActivity; the
		// guest test shows the same push following to LoginReqActivity instead.
		Acct.signedIn("13800000001", "123456");
		Activity shake = open(ShakeActivity.class);
		Views.await(shake, "每人每天可摇3次");

		shake(shake);
		Dialog prize = prize();
		// The failure message is the whole visible text, so a missing "小美" entry shows what the
		// screen held.
		assertTrue(Start.visibleText(shake).toString(), Start.idleUntil(() -> Start.visibleText(shake).contains("小美"), 20000));
		// The entry right after "小美" is taken as the draw's result line; for a visible list [...,
		// "小美", "摇到了 X"], won is "摇到了 X".
		String won = Start.visibleText(shake).get(Start.visibleText(shake).indexOf("小美") + 1);
		assertTrue(won, won.startsWith("摇到了 "));
		// texts() returns a List, so contains needs one dialog TextView whose whole text equals
		// the part after the prefix, "X" in that example.
		assertTrue(texts(prize) + " " + won, texts(prize).contains(won.substring("摇到了 ".length())));
	}

	@Test
	public void aGuestIsAskedToSignInAndTheFourthShakeOfADayIsRefused() {
		Start.launchMain();
		Activity login = open(LoginReqActivity.class);
		Acct.login(login, "13800000002", "654321");
		// The login has finished once isRealUser turns true; the shake screen is opened only after
		// that.
		assertTrue(Start.idleUntil(com.selneria.yuikemall.share.YkUser::isRealUser, 20000));

		Activity shake = open(ShakeActivity.class);
		Views.await(shake, "每人每天可摇3次");
		// Three rounds use up the daily allowance; each closes the prize dialog and runs the swing
		// to its end before the next shake.
		for (int i = 0; i < 3; i++) {
			shake(shake);
			prize().dismiss();
			swing(shake);
		}
		// The newest dialog before the fourth shake; assertSame below proves no new dialog
		// appeared after it.
		Dialog last = ShadowDialog.getLatestDialog();
		shake(shake);
		assertTrue(Start.idleUntil(() -> "今天的次数已用完，明天再来吧".equals(Views.lastToast()), 20000));
		assertSame("no prize dialog", last, ShadowDialog.getLatestDialog());
	}

	/** The user taps a push of the app's shake action: Baidu's receiver gets the click, the app opens its screen. */
	static Activity open(Class<? extends Activity> screen) {
		// The payload is always the shake action; screen only names the activity to follow to,
		// which is why a guest's run passes LoginReqActivity.
		Intent click = new Intent(PushConstants.ACTION_RECEIVER_NOTIFICATION_CLICK);
		click.putExtra("data_type", "action");
		click.putExtra("data_raw", "beautymall://local-shake");
		new PushMessageReceiver().onReceive(RuntimeEnvironment.getApplication(), click);
		// getNextStartedActivity removes the started intent from Robolectric's queue, so a later
		// call sees only newer starts.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(YuikemallActivity.class.getName(), next.getComponent().getClassName());
		Activity main = Robolectric.buildActivity(YuikemallActivity.class, next).setup().get();
		return Start.follow(main, screen);
	}

	/** Half a second of strong movement, as the accelerometer reports it. */
	static void shake(Activity activity) {
		SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		Sensor acc = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		long t0 = System.nanoTime();
		// Eight readings 80 ms apart span 560 ms; each has magnitude sqrt(18² + 6² + 9.8²) ≈ 21.4
		// m/s², a bit over twice gravity.
		for (int i = 0; i < 8; i++) {
			shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc)
					.setTimestamp(t0 + i * 80_000_000L).setValues(new float[] { 18f, -6f, 9.8f }).build());
		}
	}

	/** Plays the phone's swing to its end (view animations run as the screen is drawn). */
	static void swing(Activity activity) {
		android.view.View decor = activity.getWindow().getDecorView();
		// createBitmap rejects a zero width or height, so the decor must already be laid out when
		// this runs.
		android.graphics.Canvas canvas = new android.graphics.Canvas(
				android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
		// The first draw starts the pending view animations, the 4500 ms idle moves the clock past
		// them, and the second draw applies their end state.
		decor.draw(canvas);
		ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
		decor.draw(canvas);
	}

	/** The prize dialog on screen (other dialogs of the app may show meanwhile). */
	static Dialog prize() {
		// A one-slot array because the lambda cannot assign a local; if several showing dialogs
		// hold "知道了", the last in getShownDialogs order wins.
		Dialog[] found = new Dialog[1];
		assertTrue("the prize dialog", Start.idleUntil(() -> {
			for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && texts(d).contains("知道了")) found[0] = d;
			return found[0] != null;
		}, 10000));
		return found[0];
	}

	static java.util.List<String> texts(Dialog d) {
		java.util.List<String> out = new java.util.ArrayList<>();
		collect(d.getWindow().getDecorView(), out);
		return out;
	}

	private static void collect(android.view.View v, java.util.List<String> out) {
		// A view that is not VISIBLE is skipped with its whole subtree, so hidden buttons and GONE
		// rows add no text.
		if (v.getVisibility() != android.view.View.VISIBLE) return;
		// Buttons and EditTexts are TextViews too; texts come depth-first in child order, and a
		// null text becomes "null".
		if (v instanceof android.widget.TextView) out.add(String.valueOf(((android.widget.TextView) v).getText()));
		if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
	}
}
