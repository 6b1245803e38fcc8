package com.torvatro.android.screens.myshows;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * My Shows as the user reaches it: sign in, open My Shows from the navigation menu, see the box's
 * recordings from the TV service stand-in (stubs/mindservice/data.json), open one, and delete one
 * with Edit, a tap on the row and DELETE.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class MyShowsJobTest
{
	@Test
	public void myShowsListsTheRecordingsOpensOneAndDeletesOne() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.menu("My Shows");
		List<String> texts = host.texts();
		// data.json: viewer's box recorded Robot Garden (two episodes, a folder) and Harbor Lights "The Storm"
		assertTrue(String.valueOf(texts), texts.contains("Robot Garden"));
		assertTrue(String.valueOf(texts), texts.contains("Harbor Lights"));
		assertTrue(String.valueOf(texts), texts.contains("'The Storm'"));

		host.tap("Edit");
		host.tap("Harbor Lights");
		host.tap("DELETE");
		host.menu("My Shows");
		texts = host.texts();
		assertTrue(String.valueOf(texts), texts.contains("Robot Garden"));
		assertFalse(String.valueOf(texts), texts.contains("Harbor Lights"));

		host.tap("Robot Garden");
		assertTrue(String.valueOf(host.texts()), host.texts().contains("Robot Garden"));
	}
}
