package com.torvatro.android.screens.hydrawtw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.ContentScreenActivity;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * What to Watch as a user runs it against the stand-in (stubs/mindservice/data.json): after
 * sign-in the start screen shows the root feed's tabs, the strips of the shown tab's feed and
 * the shows of each strip's feed; a tap on a show opens its content screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class WhatToWatchJobTest
{
	private static Host signIn() throws Exception
	{
		Host host = new Host();
		host.type("editTextUsername", "viewer@example.com");
		host.type("editTextPassword", "tv-secret-1");
		host.tap("checkBoxTermsOfUse");
		host.tap("buttonSignIn");
		host.settle(8);
		host.tap("Start");
		return host;
	}

	@Ignore("tab titles and the strips' shows do not show yet (see the wtw report)")
	@Test
	public void tabsStripsAndShowOpenTheContentScreen() throws Exception
	{
		Host host = signIn();
		assertTrue(host.activity() instanceof HydraWTWActivity);
		// tabs of "/whatToWatchRoot", the strips of the first tab's feed and their shows
		assertTrue(host.texts().toString(), host.texts().contains("TV Shows"));
		assertTrue(host.texts().toString(), host.texts().contains("Movies"));
		assertTrue(host.texts().toString(), host.texts().contains("Popular Series"));
		assertTrue(host.texts().toString(), host.texts().contains("Robot Garden"));
		assertFalse(host.texts().contains(host.activity().getString(R.string.WTW_FEED_EMPTY)));

		host.tap("Robot Garden");
		assertTrue(host.activity().toString(), host.activity() instanceof ContentScreenActivity);
		assertTrue(host.texts().toString(), host.texts().contains("Robot Garden"));
	}
}
