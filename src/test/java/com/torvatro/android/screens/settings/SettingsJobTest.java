package com.torvatro.android.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.android.screens.HelpWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * Help and Settings as a user reaches them from the navigation menu: Settings' streaming quality,
 * What to Watch row, favourite channels and the guide's channel filter, then signing out from
 * Settings' account row, whose question outlasts a re-created screen. One app start: the app keeps
 * its core in static state.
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

	/** Whether the favourite channels row that shows that channel name is checked; the row speaks that state. */
	private static boolean favorite(Host host, String channel)
	{
		ListView list = (ListView) host.activity().findViewById(R.id.favoriteChannelsSettingsListView);
		for (int i = 0; i < list.getChildCount(); i++)
		{
			View row = list.getChildAt(i);
			if (channel.equals(((TextView) row.findViewById(R.id.favoriteChannelName)).getText().toString()))
			{
				boolean checked = ((CheckBox) row.findViewById(R.id.favoriteChannelsItemSelection)).isChecked();
				assertTrue(String.valueOf(row.getContentDescription()), String.valueOf(row.getContentDescription()).endsWith(checked ? " checked" : " not checked"));
				return checked;
			}
		}
		throw new AssertionError("no channel " + channel);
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
		// the box serves adaptive-bitrate HLS (data.json's body config), so the quality rows show;
		// the video quality dialog changes the in-home quality
		host.tap("In-home streaming quality");
		assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("High", "Medium", "Low")));
		host.tap("Medium");
		host.tap("OK");
		assertEquals(host.texts().toString(), "Medium", host.texts().get(host.texts().indexOf("In-home streaming quality") + 1));
		// The TSN row shows the account's box from data.json (tsn:A8F000000001).
		host.scrollTo("A8F-0000-0000-1");

		// the What to Watch row opens the feed settings dialog with the tabs of What to Watch
		host.scrollTo("What to Watch");
		host.tap("What to Watch");
		host.waitFor("TV Shows", 10);
		assertTrue(host.texts().toString(), host.texts().contains("TV Shows") && host.texts().contains("Movies"));
		host.tap("Done");

		// the guide's channel filter row offers the filters in a dialog; the Guide then lists
		// only data.json's favourites
		host.scrollTo("Guide channels");
		host.tap("Guide channels");
		host.tap("Favorite channels");
		assertEquals(host.texts().toString(), "Favorite channels", host.texts().get(host.texts().indexOf("Guide channels") + 1));

		host.menu("Guide");
		host.waitFor("MOVIE", 10);
		assertTrue(host.texts().toString(), host.texts().contains("NEWS1") && host.texts().contains("MOVIE"));
		assertFalse(host.texts().toString(), host.texts().contains("KIDS") || host.texts().contains("DRAMA"));
		host.menu("Settings");

		// favourite channels: a tap on a channel makes it a favourite, kept by the service, which the
		// Guide's favourites then list
		host.scrollTo("Edit favorite channels");
		host.tap("Edit favorite channels");
		assertFalse(favorite(host, "Kids Place"));
		assertTrue(favorite(host, "News One"));
		host.tap("Kids Place");
		host.back();
		host.scrollTo("Edit favorite channels");
		host.tap("Edit favorite channels");
		assertTrue(favorite(host, "Kids Place"));
		host.back();

		host.menu("Guide");
		host.waitFor("KIDS", 10);
		assertTrue(host.texts().toString(), host.texts().contains("KIDS") && host.texts().contains("MOVIE"));
		assertFalse(host.texts().toString(), host.texts().contains("DRAMA"));
		host.menu("Settings");

		host.scrollTo("Sign out");
		host.tap("Sign out");
		// turning the phone re-creates the screen; the question and its buttons stay
		host.activity().recreate();
		host.settle(1);
		assertTrue(host.texts().toString(), host.texts().contains("You are signed in as viewer@example.com. Signing out of TV Anywhere removes your downloads. To sign in again you need your email address and password."));
		host.tap("negativeButton");
		host.waitFor("Forgot password?", 30);
		// Back on the sign-in form.
		assertTrue(host.texts().toString(), host.texts().contains("Forgot password?"));
		assertTrue(!(host.activity() instanceof SettingsActivity));
	}
}
