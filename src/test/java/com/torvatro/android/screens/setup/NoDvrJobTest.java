package com.torvatro.android.screens.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torvatro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * An account without a DVR (data.json's nobox@example.com): after sign-in the app shows the no-DVR
 * screen; its links open their web pages in the browser, and Sign out returns to the sign-in form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class NoDvrJobTest
{
	@Test
	public void anAccountWithoutDvrSeesTheNoDvrScreenAndSignsOut() throws Exception
	{
		Host host = new Host();
		host.submitSignIn("nobox@example.com", "tv-secret-4");
		host.waitFor("Sign out", 20);
		assertTrue(host.activity().getClass().getName(), host.activity() instanceof NoDvrActivity);

		// each link opens its page (the host follows only the app's own screens: read the intent here)
		int[] links = { R.id.textViewCompatibleDvrs, R.id.textViewShopNow, R.id.textViewMyAccount, R.id.textViewAppAssistance };
		String[] pages = { host.activity().getString(R.string.COMPATIBLE_DVRS_URL), host.activity().getString(R.string.SHOP_NOW_URL), null, host.activity().getString(R.string.TECH_SUPPORT_URL) };
		for (int i = 0; i < links.length; i++)
		{
			host.activity().findViewById(links[i]).performClick();
			Intent opened = shadowOf(host.activity()).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, opened.getAction());
			if (pages[i] != null) assertEquals(pages[i], opened.getDataString());
			assertTrue(opened.getDataString(), opened.getDataString().startsWith("http"));
		}

		host.tap("Sign out");
		host.waitFor("Sign in", 20);
		assertTrue(host.texts().toString(), host.texts().contains("Sign in"));
	}
}
