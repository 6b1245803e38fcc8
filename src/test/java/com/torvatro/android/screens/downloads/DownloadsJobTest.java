package com.torvatro.android.screens.downloads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.torvatro.android.R;
import com.torvatro.util.AndroidDeviceUtils;

import host.Host;

/**
 * A download as the user starts it: after streaming setup (with streaming away from home, as the
 * phone is on mobile data), the recording's content screen (Harbor Lights "The Storm", recorded on
 * the viewer's box in stubs/mindservice/data.json) offers Download; the cellular note comes first,
 * then the download options; the download service fetches the show from the streaming device
 * stand-in, and My Shows' Downloads list shows it in progress, then complete. Signed out, the sign-in
 * screen offers the shows on this device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class DownloadsJobTest
{
	@Test
	public void aRecordingDownloadedFromItsContentScreenIsListedInProgressThenComplete() throws Exception
	{
		Host host = new Host();
		String showsOnDevice = host.activity().getString(R.string.LOGIN_SHOWS_ON_DEVICE,
				AndroidDeviceUtils.getPhoneOrTabletText(host.activity()));
		assertFalse(String.valueOf(host.texts()), host.texts().contains(showsOnDevice));
		host.signIn("viewer@example.com", "tv-secret-1");
		host.menu("Settings");
		host.tap("Start setup");
		host.tap("Also stream away from home");
		host.tap("I agree");
		host.tap("Start setup");
		host.waitFor("Streaming ready tip", 20);
		host.tap("Done");

		host.menu("My Shows");
		host.tap("Harbor Lights");
		host.waitFor("'The Storm'", 10);
		host.tap("'The Storm'");
		host.waitFor("Get show", 10);
		host.tap("Download . button");
		// downloads over mobile data are off: the note asks first
		assertTrue(String.valueOf(host.texts()), host.texts().contains("Use cellular data?"));
		host.tap("Allow");
		assertTrue(String.valueOf(host.texts()), host.texts().contains("Download options"));
		// the show carries no copy protection, so it counts as premium: its copy on the DVR goes
		host.tap("Delete the copy on my DVR when the download is complete");
		host.tap("Download with these options");

		// 3600 s in segments of 600 s, each ready four seconds after the one before
		host.menu("My Shows");
		host.waitFor("All", 10);
		host.pick("Downloads");
		boolean inProgress = false;
		for (int i = 0; i < 10 && !inProgress; i++)
		{
			for (String s : host.texts()) inProgress |= s.startsWith("Downloading");
			host.settle(0.5);
		}
		assertTrue("no download in progress", inProgress);
		host.waitFor("7.7 KB", 30);
		List<String> texts = host.texts();
		assertTrue(texts.toString(), texts.contains("7.7 KB"));
		assertTrue(texts.toString(), texts.contains("Harbor Lights"));

		// Signed out, the sign-in screen offers the shows on this device; they are the download.
		host.menu("Settings");
		host.scrollTo("Sign out");
		host.tap("Sign out");
		host.tap("negativeButton");
		assertTrue(String.valueOf(host.texts()), host.texts().contains(showsOnDevice));
		host.tap(showsOnDevice);
		host.settle(2);
		assertTrue(String.valueOf(host.texts()), host.texts().contains("Harbor Lights"));
	}
}
