/*
 * Pushes a video action whose video_uri query holds a percent-encoded address, then checks that
 * the VideoView of the opened screen got the decoded address and was started, and that its exit
 * button finishes the screen.
 */
package com.selneria.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.widget.VideoView;

import com.selneria.beautymall.R;
import com.selneria.start.Start;
import com.selneria.yuikemall.appx.VideoActivity;

/** The video screen, opened by the app's video action, plays the video the action names; its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

	@Test
	public void theVideoActionPlaysItsVideoAndTheButtonClosesIt() {
		Start.launchMain();
		// %3A and %2F in the payload decode to ':' and '/', giving the address asserted below.
		Activity video = WebTest.push("action", "beautymall://video?video_uri=http%3A%2F%2Fv.mall.example%2Fsummer.mp4", VideoActivity.class);
		VideoView view = video.findViewById(R.id.surface_view);
		assertEquals("http://v.mall.example/summer.mp4", shadowOf(view).getVideoURIString());
		// START means start() was called on the view.
		assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(view).getCurrentVideoState());

		video.findViewById(R.id.exit_fullscreen).performClick();
		assertTrue(video.isFinishing());
	}
}
