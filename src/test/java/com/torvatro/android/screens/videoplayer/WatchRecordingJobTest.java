package com.torvatro.android.screens.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView;

import com.torvatro.android.R;
import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;

import host.Host;

/**
 * Watching a recording on the phone, away from home: sign in, allow streaming over cellular and set
 * up the streaming device (Settings), then open the show that the box records now from the Guide
 * (KIDS, Robot Garden "Rain", recording tivo:rc.7003 of stubs/mindservice/data.json) and press play.
 * The streaming device stand-in opens a session and serves its HLS playlist; the player plays it,
 * its position moves, a tap pauses it and back stops it.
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
		host.menu("Settings");
		host.tap("Stream over cellular");
		host.tap("Start setup");
		host.tap("Also stream away from home");
		host.tap("I agree");
		host.tap("Start setup");
		host.settle(5);
		host.tap("Done");

		host.menu("Guide");
		host.waitFor("KIDS", 10);
		host.tap("KIDS");
		host.waitFor("Rain", 10);
		host.tapItem("Robot Garden");
		host.waitFor("Watch recordings", 10);
		touch(host.activity().findViewById(R.id.playIcon));
		host.waitFor("TV Anywhere", 10);
		assertEquals(VideoPlayerActivity.class, host.activity().getClass());

		// Android creates the surface of the player's view once it shows
		SurfaceView surface = surface(host.activity().getWindow().getDecorView());
		ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf(surface).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) c.surfaceCreated(holder);
		host.settle(2);
		IVideoPlayerController player = player(host);
		assertTrue(player.isPlaying());
		// the playlist holds the recording's 30 minutes
		assertEquals(1800, player.getDuration() / 1000);
		int position = player.getCurrentPosition();
		host.settle(3);
		assertTrue(player.getCurrentPosition() > position);

		touch(host.activity().findViewById(R.id.videoPlayerSurfaceViewLayout));
		assertFalse(player.isPlaying());
		host.back();
		assertFalse(host.activity() instanceof VideoPlayerActivity);
	}

	private static IVideoPlayerController player(Host host) throws Exception
	{
		Field f = VideoPlayerActivity.class.getDeclaredField("mVideoPlayerController");
		f.setAccessible(true);
		return (IVideoPlayerController) f.get(host.activity());
	}

	/** A finger's tap: down, then up. */
	private static void touch(View v)
	{
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	private static SurfaceView surface(View v)
	{
		if (v instanceof SurfaceView) return (SurfaceView) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
		{
			SurfaceView s = surface(((ViewGroup) v).getChildAt(i));
			if (s != null) return s;
		}
		return null;
	}
}
