package com.torvatro.android.screens.videoplayer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvatro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import host.Host;

/**
 * Watching a recording that the streaming device refuses: Robot Garden "Seeds" (tivo:rc.7001), of which
 * the box has nothing on its disk (stubs/mindservice/data.json's recordingFile), so the device answers
 * the session's acquire with eTranscoderError 1282 and the app shows its error instead of the player.
 * (My Shows' Robot Garden is a folder of two recordings; its Episodes list the recorded episodes.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class RefusedStreamJobTest
{
	@Test
	public void aRefusedStreamShowsTheError() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		WatchRecordingJobTest.setUpStreaming(host);

		host.menu("My Shows");
		host.tap("Robot Garden");
		host.waitFor("'Seeds'", 10);
		host.tap("'Seeds'");
		host.waitFor("Watch recordings", 10);
		host.touch("playIcon");
		host.waitFor("OK", 10);
		// the error dialog: its title, then the message, the error code label and the code the refusal maps to
		assertTrue(host.texts().toString(), host.texts().contains(host.activity().getString(R.string.STREAMING_NOT_PERMITTED_RECORDING_NOT_FOUND_MSG)
				+ host.activity().getString(R.string.CONTENT_ERROR_CODE) + "SESSION_RECORDING_NOT_FOUND:8"));
		assertFalse(host.activity() instanceof VideoPlayerActivity);
	}
}
