/*
 * Provides the pump every test uses to move the app forward. idleUntil alternates main-looper time
 * with short real sleeps so the app's own threads can finish. follow waits that way for the app to
 * start an activity of a given class and then builds it from that intent. launchMain starts the
 * backend first and follows from the launcher to the main screen. follow takes started intents off
 * the source activity as it scans, so an intent for any other class is used up and lost while
 * waiting.
 */
package com.selneria.start;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.SplashActivity;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.util.AppUtil;

/**
 * The start: Robolectric builds the app from its manifest, launches the launcher and follows the app to its main
 * screen; given -Dscreen=<activity class> and -Dextras=key=value,..., the main screen opens that screen through
 * AppUtil.startActivity, or, given -Dlink=beautymall://..., through the app's own link route (LcConfigHelper.action,
 * as banners and pushes do) for a screen that takes an object, such as a product detail; -Dtab=<tag> switches the main
 * screen's tab host first. Prints the visible text and saves screen.png in the build directory.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		YuikemallActivity main = launchMain();
		Activity screen = main;
		String tab = System.getProperty("tab", "");
		// The tab is switched before any screen is opened, so a screen started from the main
		// screen sees that tab selected.
		if (!tab.isEmpty()) ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tab);
		String name = System.getProperty("screen", "");
		String link = System.getProperty("link", "");
		if (!name.isEmpty()) {
			// With a link, the screen is opened through the app's link route and the extras
			// property is not used; the screen property still names the class to follow.
			if (link.isEmpty()) AppUtil.startActivity(main, Class.forName(name).asSubclass(Activity.class), extras());
			else LcConfigHelper.action(main, link, main, MyShareQueue.getNextShareUniqueId());
			screen = follow(main, Class.forName(name).asSubclass(Activity.class));
		}
		// The condition never holds, so this runs the app for 3 s to let the screen load before
		// its text and picture are taken.
		idleUntil(() -> false, 3000);
		for (String text : visibleText(screen)) System.out.println(text);
		savePng(screen, new File(System.getProperty("build.dir", "target"), "screen.png"));
	}

	/**
	 * Robolectric's own TabHost shadow puts the tab indicators into the TabHost itself, outside its TabWidget; these
	 * two empty shadows (robolectric.properties) let the framework's TabHost run as on a device.
	 */
	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	/** Launches the launcher activity and plays the host until the app has opened its main screen. */
	public static YuikemallActivity launchMain() {
		// The backend and its proxy properties must be in place before the splash screen starts,
		// since it may make requests at once.
		Backend.start();
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		return (YuikemallActivity) follow(splash, YuikemallActivity.class);
	}

	/** Runs the main looper (the app's own threads run meanwhile, up to 30 s) until the app starts an activity of the given class, then launches it from that intent. */
	public static <T extends Activity> T follow(Activity from, Class<T> target) {
		Intent[] found = new Intent[1];
		idleUntil(() -> {
			// Each call removes the next started intent, so intents for other classes are consumed
			// while waiting.
			Intent next = shadowOf(from).getNextStartedActivity();
			if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) found[0] = next;
			return found[0] != null;
		}, 30000);
		// idleUntil returns false on time-out without failing, so the missing screen is reported
		// here by class name.
		if (found[0] == null) throw new AssertionError("the app did not open " + target.getName());
		// The activity is built from the app's own intent, so it receives the extras the app put
		// in.
		T next = Robolectric.buildActivity(target, found[0]).setup().get();
		// Drawing once makes a view that cannot draw fail at the screen that holds it.
		Views.draw(Views.root(next));
		return next;
	}

	/** Runs the main looper (the app's own threads run meanwhile) until the condition holds; false on time-out. */
	public static boolean idleUntil(java.util.function.BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			// The deadline is checked only after a false condition, so a condition already true
			// returns true at once whatever millis is.
			if (System.currentTimeMillis() > end) return false;
			// Runs 50 ms of main-looper time, then sleeps 20 ms of real time so background threads
			// can post their results.
			ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// Restores the interrupt flag for the caller and gives up as on a time-out.
				Thread.currentThread().interrupt();
				return false;
			}
		}
		return true;
	}

	/**
	 * Turns -Dextras into alternating keys and values: "a=1,b=x" gives ["a", 1L, "b", "x"], while
	 * a piece with no '=' or an empty key is skipped, so an unset property gives an empty array.
	 */
	static Object[] extras() {
		List<Object> list = new ArrayList<>();
		String spec = System.getProperty("extras", "");
		for (String pair : spec.split(",")) {
			int eq = pair.indexOf('=');
			if (eq <= 0) continue;
			String value = pair.substring(eq + 1);
			list.add(pair.substring(0, eq));
			// Whole numbers become Long and anything else stays a String; a digit run beyond the
			// long range makes Long.valueOf throw NumberFormatException.
			list.add(value.matches("-?\\d+") ? (Object) Long.valueOf(value) : value);
		}
		return list.toArray();
	}

	/** The text of each shown TextView, in layout order. */
	public static List<String> visibleText(Activity activity) {
		List<String> out = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		// isShown is false if the view or any ancestor is not visible, so a hidden subtree is
		// skipped whole.
		if (!view.isShown()) return;
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			// Texts are trimmed and blank ones dropped, so callers compare against trimmed
			// strings.
			if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
		}
	}

	static void savePng(Activity activity, File file) throws Exception {
		View decor = activity.getWindow().getDecorView();
		// A view not yet laid out has zero size, and createBitmap rejects zero, hence the minimum
		// of 1 by 1.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// Creates the build directory first so the stream can open the file inside it.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file.getAbsolutePath());
	}
}
