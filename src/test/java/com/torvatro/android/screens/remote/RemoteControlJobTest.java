package com.torvatro.android.screens.remote;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.torvatro.android.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * The remote control of a DVR on the home network: the phone on the home Wi-Fi (-Dlan) with the
 * boxes of home@example.com (data.json's homeNetwork); the scan after sign-in finds the box (local
 * mode enables Remote Control and Info) and the app signs in to the box itself; a key tapped on
 * the remote reaches the box, which shows each key it gets on its console, and Info shows what the
 * box is showing now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class RemoteControlJobTest
{
	/**
	 * Before the application is created (HostApplication reads -Dlan in onCreate): Robolectric creates
	 * it before it initializes the test class, which then only JUnitCore's Class.forName had done.
	 */
	@BeforeClass
	public static void onTheHomeNetwork()
	{
		System.setProperty("lan", "on");
	}

	@Test
	public void aKeyTappedOnTheRemoteReachesTheDvr() throws Exception
	{
		Host host = new Host();
		host.submitSignIn("home@example.com", "tv-secret-3");
		ListView dvrs = (ListView) host.activity().findViewById(R.id.dvrSelectionListView);
		dvrs.performItemClick(dvrs.getChildAt(0), 0, 0);
		host.waitFor("Start", 40);
		host.tap("Start");
		// the scan of the home network ends (ShimScannerImpl: 14 s), finds the DVR, and the app
		// signs in to the box itself (its MRPC port, with the account's media access key)
		host.settle(14);
		for (int i = 0; i < 60 && host.texts().contains("Reconnecting…"); i++) host.settle(0.5);
		host.menu("My Shows");
		host.menu("Remote Control");
		assertTrue(host.texts().toString(), host.activity() instanceof RemoteControlActivity);

		PrintStream console = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(seen, true));
		try
		{
			host.tap("Select");
			host.settle(2);
		}
		finally
		{
			System.setOut(console);
		}
		// the select page's Select key (tag "select"), sent to the box on the home network
		assertTrue(seen.toString(), seen.toString().contains("tsn:A8F000000000101 got key select"));

		// Info shows what the box is showing now (its whatsOn: the offer of The Long Road North)
		host.menu("Info");
		host.waitFor("The Long Road North", 20);
		assertTrue(host.texts().toString(), host.texts().contains("The Long Road North"));
	}
}
