package com.torvatro.android.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * An emergency alert: the account alert@example.com of stubs/mindservice/data.json has an
 * eamDisplayEvent. Once the first screen listens for alerts (EasMessageListener), the app registers
 * its alert session, the service answers with the alert, and EasAlertActivity shows its text over
 * the screen; OK closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class EasAlertJobTest
{
	private static final String ALERT = "Flood warning for Harbor City until 6 PM. Move to higher ground.";

	@Test
	public void theServicesAlertShowsOverTheScreen() throws Exception
	{
		Host host = new Host();
		host.type("editTextUsername", "alert@example.com");
		host.type("editTextPassword", "tv-secret-3");
		host.tap("checkBoxTermsOfUse");
		host.tap("buttonSignIn");
		host.waitFor(ALERT, 40);
		assertEquals(EasAlertActivity.class, host.activity().getClass());
		assertTrue(host.texts().toString(), host.texts().contains(ALERT));

		host.tap("OK");
		assertFalse(host.activity() instanceof EasAlertActivity);
	}
}
