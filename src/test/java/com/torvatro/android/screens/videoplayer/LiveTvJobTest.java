package com.torvatro.android.screens.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;

import host.Host;

/**
 * Watching live TV from the Guide: with the debug settings' "Live TV streaming session" switch on
 * (-DliveTv) and the streaming device set up, a long press on a channel (NEWS1, whose station the
 * device doesn't know) asks the DVR for an HLS session of its channel (hlsStreamLiveTvRequest); the
 * player screen plays the session's live playlist (no end tag) under the show on now, and the
 * position moves. The channel info lists the guide's channels; picking KIDS plays it (Robot Garden).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class LiveTvJobTest
{
	/** Before the application is created (HostApplication reads -DliveTv in onCreate). */
	@BeforeClass
	public static void liveTvSwitchOn()
	{
		System.setProperty("liveTv", "on");
	}

	@Test
	public void watchAChannelLive() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		WatchRecordingJobTest.setUpStreaming(host);

		host.menu("Guide");
		host.waitFor("NEWS1", 10);
		host.hold("NEWS1");
		host.waitFor("TV Anywhere", 10);
		assertEquals(VideoPlayerActivity.class, host.activity().getClass());
		host.settle(2);

		// the player model of the channel shows what is on now
		assertTrue(host.texts().toString(), host.texts().contains("Evening News"));
		IVideoPlayerController player = WatchRecordingJobTest.player(host);
		assertTrue(player.isPlaying());
		// ExoPlayer took the playlist as live: it has no end tag
		Field f = player.getClass().getDeclaredField("mPlayer");
		f.setAccessible(true);
		assertTrue(((SimpleExoPlayer) f.get(player)).isCurrentWindowLive());
		int position = player.getCurrentPosition();
		host.settle(3);
		assertTrue(player.getCurrentPosition() > position);

		// the channel info lists the guide's channels; a pick plays that channel live
		host.tap("channelInfo");
		host.waitFor("DRAMA", 10);
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("NEWS1", "KIDS", "DRAMA")));
		host.scrollTo("MOVIE");
		assertTrue(host.texts().toString(), host.texts().contains("MOVIE"));
		host.tap("KIDS");
		host.settle(2);
		host.waitFor("Robot Garden", 15);
		assertEquals(VideoPlayerActivity.class, host.activity().getClass());
		assertFalse(host.texts().toString(), host.texts().contains("Evening News"));
		assertFalse(host.texts().toString(), host.texts().contains("DRAMA"));
		assertTrue(player.isPlaying());
		position = player.getCurrentPosition();
		host.settle(3);
		assertTrue(player.getCurrentPosition() > position);

		// back leaves the player
		host.back();
		assertFalse(host.activity() instanceof VideoPlayerActivity);
	}
}
