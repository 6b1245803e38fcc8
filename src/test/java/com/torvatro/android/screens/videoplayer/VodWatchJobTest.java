package com.torvatro.android.screens.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvatro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;

import host.Host;

/**
 * Watching an On Demand title: On Demand → Night Sky, whose IP VOD offer (partner Open Stream,
 * tivo:of.9108 of stubs/mindservice/data.json) the recorder's trioSodi VOD configuration streams. Play
 * asks to stream over cellular; the service opens a session for the offer's asset and ExoPlayer plays
 * its HLS playlist (the offer's 60 seconds), and the position moves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class VodWatchJobTest
{
	@Test
	public void watchAnOnDemandTitle() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		playNightSky(host);

		IVideoPlayerController player = WatchRecordingJobTest.player(host);
		assertTrue(player.isPlaying());
		assertEquals(60, player.getDuration() / 1000);
		int position = player.getCurrentPosition();
		host.settle(3);
		assertTrue(player.getCurrentPosition() > position);
	}

	/** On Demand → Night Sky → play, allowing streaming over cellular: the player screen opens. */
	static void playNightSky(Host host) throws Exception
	{
		host.menu("On Demand");
		host.waitFor("Night Sky", 10);
		host.tap("Night Sky");
		host.waitFor("Open Stream", 10);
		host.touch("playIcon");
		host.waitFor(host.activity().getString(R.string.STREAM_ALERT_ALLOW_CELLULAR_BUTTON_POS), 10);
		host.tap(host.activity().getString(R.string.STREAM_ALERT_ALLOW_CELLULAR_BUTTON_POS));
		host.settle(5);
		assertEquals(VideoPlayerActivity.class, host.activity().getClass());
	}
}
