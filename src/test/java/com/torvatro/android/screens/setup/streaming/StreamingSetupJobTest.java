package com.torvatro.android.screens.setup.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.torvatro.android.R;
import com.torvatro.uimodels.net.IScanStateListener;
import com.torvatro.uimodels.net.NetworkScanManagerMobileImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * Streaming setup as the user starts it from Settings: the setup finds the account's streaming device
 * (tsn:A94000000003 of stubs/mindservice/data.json), asks for the terms, runs its steps against the
 * streaming device stand-in until streaming is ready, and Streaming system info then shows the
 * device's information.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class StreamingSetupJobTest
{
	@Test
	public void setupFindsTheStreamingDeviceAndSetsItUp() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.menu("Settings");
		host.tap("Start setup");
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("Also stream away from home", "I agree")));
		host.tap("I agree");
		host.tap("Start setup");
		String ready = host.activity().getString(R.string.STREAMING_READY_TIP);
		host.waitFor(ready, 20);
		assertTrue(host.texts().toString(), host.texts().contains(ready));
		// a setup that succeeded shows none of the linking step's failure part
		assertFalse(host.texts().toString(), host.texts().contains(host.activity().getString(R.string.STREAMING_SETUP_TIVO_CUSTOMER_SUPPORT)));
		host.tap("Done");

		host.tap("Streaming system info");
		host.waitFor("Software version: 20.7.4", 10);
		List<String> info = host.texts();
		assertTrue(info.toString(), info.containsAll(Arrays.asList("Service number: A94000000003", "Software version: 20.7.4", "Mobile devices: 0 of 4")));
	}

	@Test
	public void aStreamingDeviceFoundByTheScanIsReportedOnce() throws Exception
	{
		new Host();
		NetworkScanManagerMobileImpl scan = new NetworkScanManagerMobileImpl();
		final AtomicInteger found = new AtomicInteger();
		final CountDownLatch ended = new CountDownLatch(1);
		scan.mScanStateListeners.set(scan.mScanId, new IScanStateListener()
		{
			@Override public void onScanStart() {}
			@Override public void onScanEnd() { ended.countDown(); }
			@Override public void onNewDeviceFound() { found.incrementAndGet(); }
		});
		// the scanner names a device by its TSN, without the body id's "tsn:"
		scan.foundTranscoderDevice("A94000000003", "Stream", "127.0.0.1");
		scan.onScanEnd(scan.mScanId);
		assertTrue(ended.await(10, TimeUnit.SECONDS));
		assertEquals(1, found.get());
	}
}
