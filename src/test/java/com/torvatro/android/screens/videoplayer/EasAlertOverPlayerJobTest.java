package com.torvatro.android.screens.videoplayer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.torvatro.android.screens.EasAlertActivity;

import host.Host;

/**
 * An emergency alert while a show plays: the eamDisplayEvent of latealert@example.com
 * (stubs/mindservice/data.json) comes 45 seconds after the app registers its alert session, by then
 * the user watches Night Sky On Demand; EasAlertActivity shows its text over the player, and OK
 * goes back to the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class EasAlertOverPlayerJobTest
{
	private static final String ALERT = "Tornado warning for Harbor City until 8 PM. Take shelter now.";

	@Test
	public void theAlertShowsOverThePlayer() throws Exception
	{
		Host host = new Host();
		host.signIn("latealert@example.com", "tv-secret-5");
		VodWatchJobTest.playNightSky(host);

		host.waitFor(ALERT, 60);
		assertEquals(EasAlertActivity.class, host.activity().getClass());
		host.tap("OK");
		assertEquals(VideoPlayerActivity.class, host.activity().getClass());
	}
}
