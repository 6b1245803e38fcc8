package com.torvatro.android.screens.settings;

import static org.junit.Assert.assertTrue;

import com.torvatro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * A locked show asks for the PIN where the content screen checks it: with unrated TV blocked
 * (Settings → Parental Controls → Set Rating Limits; the shows of stubs/mindservice/data.json carry
 * no rating) and parental controls locked, Watch on a show of the Guide asks for the PIN; a wrong
 * PIN is refused and the right one lets the watch go on to the streaming flow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class LockedShowJobTest
{
	@Test
	public void watchingABlockedShowAsksForThePin() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.menu("Settings");
		host.scrollTo("Parental Controls");
		host.tap("Parental Controls");
		ParentalControlsJobTest.enter(host, "9999");
		host.tap("Lock");
		ParentalControlsJobTest.enter(host, "9999");
		host.tap("Set Rating Limits");
		host.waitFor("Unrated TV", 10);
		host.tap("Unrated TV");
		host.pick("Block all");
		assertTrue(host.texts().toString(), host.texts().contains(host.activity().getString(R.string.PC_UNRATED_TV_BLOCK_ALL_BODY)));
		host.back();
		host.back();
		host.tap("Lock");

		host.menu("Guide");
		host.waitFor("KIDS", 10);
		host.tap("KIDS");
		host.waitFor("Rain", 10);
		host.tapItem("Robot Garden");
		host.waitFor("Watch recordings", 10);
		host.touch("playIcon");
		assertTrue(host.texts().toString(), host.texts().contains(host.activity().getString(R.string.PC_OVERLAY_PIN_ENTER_RESTRICTED_BODY, "Robot Garden")));
		ParentalControlsJobTest.enter(host, "1111");
		assertTrue(host.texts().toString(), host.texts().contains("Incorrect PIN. Please try again."));
		ParentalControlsJobTest.enter(host, "9999");
		host.waitFor(host.activity().getString(R.string.STREAM_ALERT_ALLOW_CELLULAR_BODY), 10);
		assertTrue(host.texts().toString(), host.texts().contains(host.activity().getString(R.string.STREAM_ALERT_ALLOW_CELLULAR_BODY)));
	}
}
