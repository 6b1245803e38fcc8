package com.torvatro.android.screens.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * The guide as a user runs it: sign in, open the menu, Guide; the channels and what airs on them
 * come from the TV service stand-in (stubs/mindservice/data.json); a tap on a show opens its
 * content screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class GuideJobTest
{
	/** Signs in as the first account of data.json and reaches What to Watch. */
	public static Host signIn() throws Exception
	{
		Host host = new Host();
		host.type("editTextUsername", "viewer@example.com");
		host.type("editTextPassword", "tv-secret-1");
		host.tap("checkBoxTermsOfUse");
		host.tap("buttonSignIn");
		for (int i = 0; i < 20 && !host.texts().contains("Start"); i++) host.settle(1);
		host.tap("Start");
		return host;
	}

	@Test
	public void guideListsChannelsAndOpensAShow() throws Exception
	{
		Host host = signIn();
		host.tap("Open menu");
		host.tap("Guide");
		assertEquals(GuideActivity.class, host.activity().getClass().getSuperclass());
		System.out.println("GUIDE " + host.texts());
		// channel 104 (MOVIE) airs "The Long Road North" now (data.json: offer tivo:of.9007)
		assertTrue(host.texts().toString(), host.texts().contains("The Long Road North"));
		host.tap("The Long Road North");
		System.out.println("SCHEDULE " + host.texts());
		host.tap("The Long Road North");
		System.out.println("CONTENT " + host.activity() + host.texts());
		assertTrue(host.texts().toString(), host.texts().contains("The Long Road North"));
	}
}
