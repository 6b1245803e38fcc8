package com.torvatro.android.screens.settings;

import static org.junit.Assert.assertTrue;

import com.torvatro.android.screens.devicepc.DevicePCActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * Parental controls from Settings: the app turns them on with the default PIN (9999) at the first
 * start, so the row opens a PIN challenge; a wrong PIN is refused and the right one opens the
 * parental controls screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class ParentalControlsJobTest
{
	private static void enter(Host host, String pin) throws Exception
	{
		for (char c : pin.toCharArray()) host.tap(String.valueOf(c));
	}

	@Test
	public void pinChallenge() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.menu("Settings");
		host.scrollTo("Parental Controls");
		assertTrue(host.texts().toString(), host.texts().contains("On, locked"));

		host.tap("Parental Controls");
		assertTrue(host.texts().toString(), host.texts().contains("Enter your current PIN."));

		enter(host, "1111");
		assertTrue(host.texts().toString(), host.texts().contains("Incorrect PIN. Please try again."));
		assertTrue(host.activity() instanceof SettingsActivity);

		enter(host, "9999");
		assertTrue(host.activity() instanceof DevicePCActivity);
	}
}
