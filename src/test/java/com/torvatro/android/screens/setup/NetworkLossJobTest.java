package com.torvatro.android.screens.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torvatro.android.R;
import com.torvatro.android.screens.hydrawtw.HydraWTWActivity;
import com.torvatro.shared.StandInService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import host.Host;

/**
 * The network goes while the user is signed in: the phone's connection drops and with it the TV
 * service (the stand-in stops); the app shows the no-network screen (NetworkStateListener), whose
 * Try again stays while there is none and goes back to the sign-in screen once the network and the
 * service are back, which signs in again to What to Watch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class NetworkLossJobTest
{
	@Test
	public void aLostNetworkShowsTheNoNetworkScreenAndTheUserSignsInAgainWhenItIsBack() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		// The open menu hides the screen under it: its list has the screen's background.
		host.tap("Open menu");
		assertEquals(host.activity().getColor(R.color.SCREEN_BACKGROUND),
				((ColorDrawable) host.activity().findViewById(R.id.left_drawer).getBackground()).getColor());

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).clearAllNetworks();
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		StandInService.stop();
		host.settle(5);
		assertEquals(NoNetworkActivity_.class, host.activity().getClass());
		assertTrue(host.texts().toString(), host.texts().contains(host.activity().getString(R.string.LOGIN_NETWORK_ERROR)));

		host.tap("restartButton");
		assertEquals(NoNetworkActivity_.class, host.activity().getClass());

		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		StandInService.restart();
		host.tap("restartButton");
		// Back through the sign-in screen, which signs in again with the saved account to What to Watch.
		for (int i = 0; i < 40 && !(host.activity() instanceof HydraWTWActivity); i++) host.settle(1);
		assertTrue(host.activity().toString(), host.activity() instanceof HydraWTWActivity);
	}
}
