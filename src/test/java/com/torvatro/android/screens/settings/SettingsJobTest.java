package com.torvatro.android.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torvatro.android.R;
import com.torvatro.android.screens.HelpWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * Help and Settings as a user reaches them from the navigation menu, then signing out from
 * Settings' account row. One app start: the app keeps its core in static state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class SettingsJobTest
{
	private static WebView webView(View v)
	{
		if (v instanceof WebView) return (WebView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				WebView w = webView(((ViewGroup) v).getChildAt(i));
				if (w != null) return w;
			}
		return null;
	}

	@Test
	public void helpSettingsAndSignOut() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");

		host.menu("Help");
		assertTrue(host.activity() instanceof HelpWebViewActivity);
		WebView help = webView(host.activity().getWindow().getDecorView());
		assertNotNull(help);
		assertEquals(host.activity().getString(R.string.HELP_URL), shadowOf(help).getLastLoadedUrl());

		host.menu("Settings");
		assertTrue(host.activity() instanceof SettingsActivity);
		// The TSN row shows the account's box from data.json (tsn:A8F000000001).
		host.scrollTo("A8F-0000-0000-1");

		host.scrollTo("Sign out");
		host.tap("Sign out");
		assertTrue(host.texts().toString(), host.texts().contains("You are signed in as viewer@example.com. Signing out of TV Anywhere removes your downloads. To sign in again you need your email address and password."));
		host.tap("negativeButton");
		host.waitFor("Forgot password?", 30);
		// Back on the sign-in form.
		assertTrue(host.texts().toString(), host.texts().contains("Forgot password?"));
		assertTrue(!(host.activity() instanceof SettingsActivity));
	}
}
