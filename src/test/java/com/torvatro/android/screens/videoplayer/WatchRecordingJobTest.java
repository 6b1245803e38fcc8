package com.torvatro.android.screens.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.torvatro.android.screens.content.ContentScreenActivity;
import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;

import host.Host;

/**
 * Watching a recording on the phone, away from home: sign in, allow streaming over cellular and set
 * up the streaming device (Settings), then open the show that the box records now from the Guide
 * (KIDS, Robot Garden "Rain", recording tivo:rc.7003 of stubs/mindservice/data.json) and press play.
 * The streaming device stand-in opens a session and serves its HLS playlist; ExoPlayer (the player
 * that the EXOPLAYER_TIVO_CRYPT_INTEGRATION flag picks) plays it under the show's title, its position moves, a tap pauses it,
 * its time bar seeks, the top controls' Info shows its description and their Play/Pause and skip
 * buttons pause and move it, and Done stops it, releases the session on the device and returns to
 * the content screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class WatchRecordingJobTest
{
	@Test
	public void watchARecordingPlaysPausesAndStops() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		setUpStreaming(host);

		host.menu("Guide");
		host.waitFor("KIDS", 10);
		host.tap("KIDS");
		host.waitFor("Rain", 10);
		host.tapItem("Robot Garden");
		host.waitFor("Watch recordings", 10);
		host.touch("playIcon");
		host.waitFor("TV Anywhere", 10);
		assertEquals(VideoPlayerActivity.class, host.activity().getClass());

		host.settle(2);
		// the top controls show the title of the recording that the player's model loads
		assertTrue(host.texts().toString(), host.texts().contains("Robot Garden"));
		IVideoPlayerController player = player(host);
		assertTrue(player.isPlaying());
		// the playlist holds the recording's 30 minutes
		assertEquals(1800, player.getDuration() / 1000);
		int position = player.getCurrentPosition();
		host.settle(3);
		assertTrue(player.getCurrentPosition() > position);

		// a tap pauses; ExoPlayer's controls show the position and the playlist's length
		host.touch("video_player_view");
		assertFalse(player.isPlaying());
		assertTrue(host.texts().toString(), host.texts().contains("30:00"));
		// the time bar seeks a twentieth of the length on
		int paused = player.getCurrentPosition();
		View bar = host.activity().findViewById(com.google.android.exoplayer2.ui.R.id.exo_progress);
		bar.requestFocus();
		bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
		host.settle(2);
		assertEquals(paused + 90000, player.getCurrentPosition(), 1000);
		host.touch("video_player_view");
		assertTrue(player.isPlaying());

		// the top controls: Info shows the recording's description, a second tap hides it
		host.tap("videoInfoButton");
		assertTrue(host.texts().toString(), host.texts().contains("Two robots grow a garden."));
		host.tap("videoInfoButton");
		assertFalse(host.texts().toString(), host.texts().contains("Two robots grow a garden."));
		// Play/Pause (selected, reading Pause, while playing) pauses and holds the position; skip forward
		// and back move it by the steps of ExoPlayer's own fast-forward (15 s) and rewind (5 s); Play goes on
		View playPause = host.activity().findViewById(com.torvatro.android.R.id.playPauseButton);
		assertTrue(playPause.isSelected());
		host.tap("playPauseButton");
		assertFalse(player.isPlaying());
		assertFalse(playPause.isSelected());
		paused = player.getCurrentPosition();
		host.settle(2);
		assertEquals(paused, player.getCurrentPosition());
		host.tap("skipForwardButton");
		host.settle(1);
		assertEquals(paused + 15000, player.getCurrentPosition(), 500);
		host.tap("skipBackwardButton");
		host.settle(1);
		assertEquals(paused + 10000, player.getCurrentPosition(), 500);
		host.tap("playPauseButton");
		assertTrue(player.isPlaying());
		assertTrue(playPause.isSelected());

		// Done stops the player, as back does, and returns to the content screen it was opened from;
		// the session is released on the streaming device: it streams to no one
		host.tap("doneButton");
		host.settle(2);
		assertEquals(ContentScreenActivity.class, host.activity().getClass());
		// the play icon takes a tap again: the player opens and plays once more; Done leaves it again
		host.touch("playIcon");
		host.waitFor("TV Anywhere", 10);
		assertEquals(VideoPlayerActivity.class, host.activity().getClass());
		host.settle(2);
		assertTrue(player(host).isPlaying());
		host.tap("doneButton");
		host.settle(2);
		assertEquals(ContentScreenActivity.class, host.activity().getClass());
		host.menu("Settings");
		host.tap("Streaming system info");
		host.waitFor("Mobile devices: 0 of 4", 10);
		assertTrue(host.texts().toString(), host.texts().contains("Mobile devices: 0 of 4"));
	}

	/** Settings: allow streaming over cellular and set up the streaming device, also away from home. */
	static void setUpStreaming(Host host) throws Exception
	{
		host.menu("Settings");
		host.tap("Stream over cellular");
		host.tap("Start setup");
		host.tap("Also stream away from home");
		host.tap("I agree");
		host.tap("Start setup");
		host.settle(5);
		host.tap("Done");
	}

	static IVideoPlayerController player(Host host) throws Exception
	{
		Field f = VideoPlayerActivity.class.getDeclaredField("mVideoPlayerController");
		f.setAccessible(true);
		return (IVideoPlayerController) f.get(host.activity());
	}

}
