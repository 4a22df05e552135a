/*
 * Follows a logged error through the crash path. After the app starts, logging an error with a
 * throwable starts a service by action, and the manifest must resolve that action to
 * BugReportService. Running the service with that same intent must put a report in MobclickAgent's
 * error list. The test checks that report for the log tag and the exception text.
 */
package com.selneria.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.selneria.SelneriaLog;
import com.selneria.beautymall.BugReportService;
import com.selneria.start.Start;
import com.umeng.analytics.MobclickAgent;

/** Crash reports: an error the app logs goes by the report service's action to the crash statistics. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

	@Test
	public void aLoggedErrorIsReportedByTheReportService() {
		Start.launchMain();
		Application app = RuntimeEnvironment.getApplication();
		SelneriaLog.logErrorWithThrowable("upgrade", new IllegalStateException("apk file missing"));

		Intent started = shadowOf(app).getNextStartedService();
		assertEquals("com.selneria.beautymall.BugReportService", started.getAction());
		ResolveInfo to = app.getPackageManager().resolveService(started, 0);
		assertEquals("the manifest routes the action to the service", BugReportService.class.getName(), to.serviceInfo.name);

		// Builds the service from the recorded intent, so it sees the same extras; startCommand
		// passes flags 0 and start id 1.
		Robolectric.buildService(BugReportService.class, started).create().startCommand(0, 1);
		// Only the last entry is read, since earlier errors may already be in the list.
		String report = MobclickAgent.getErrors().get(MobclickAgent.getErrors().size() - 1);
		assertTrue(report, report.contains("[upgrade") && report.contains("IllegalStateException: apk file missing"));
	}
}
