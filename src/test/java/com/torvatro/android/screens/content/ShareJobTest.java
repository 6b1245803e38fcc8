package com.torvatro.android.screens.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.torvatro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * Sharing a show from its content screen: the share icon offers the show's message and link
 * (the social share server's address) to the apps that send text, through Android's chooser;
 * the link, opened from another app, opens the show's content screen in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class ShareJobTest
{
	@Test
	public void theShareIconOffersTheShowsLinkToOtherApps() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.tap("Robot Garden");
		assertEquals(ContentScreenActivity.class, host.activity().getClass());
		View share = host.activity().findViewById(R.id.shareIcon);
		assertTrue(share.isShown() && share.getWidth() > 0 && share.getHeight() > 0 && share.getGlobalVisibleRect(new Rect()));
		host.tap("shareIcon");

		assertNotNull(host.outside);
		assertEquals(Intent.ACTION_CHOOSER, host.outside.getAction());
		Intent send = host.outside.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// the show's title, then the share server's page of its collection (tivo:cl.2002 in data.json)
		assertTrue(text, text.startsWith("Robot Garden " + host.activity().getString(R.string.SOCIAL_SHARE_BASE_URL)));
		assertTrue(text, text.endsWith("/viewCollection/tivo%3Acl.2002"));

		// the link, opened from another app (back on What to Watch), opens the show's content screen
		host.back();
		host.open(text.substring("Robot Garden ".length()));
		assertEquals(ContentScreenActivity.class, host.activity().getClass());
		assertTrue(host.texts().toString(), host.texts().contains("Robot Garden"));
	}
}
