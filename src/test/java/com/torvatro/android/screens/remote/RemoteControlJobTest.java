package com.torvatro.android.screens.remote;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import com.torvatro.android.screens.guide.GuideJobTest;

import host.Host;

/**
 * The remote control as a user runs it: from the menu, Remote Control; a key sends keyEventSend to
 * the recorder (the stand-in answers it only when it names its event).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class RemoteControlJobTest
{
	@Test
	public void keySendsKeyEventToRecorder() throws Exception
	{
		Host host = GuideJobTest.signIn();
		host.tap("Open menu");
		host.tap("Remote Control");
		System.out.println("REMOTE " + host.texts());
		host.tap("Select");
		boolean sent = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
		{
			if (item.msg.contains("keyEventSend failed")) throw new AssertionError(item.msg);
			sent |= item.msg.contains("keyEventSend done");
		}
		assertTrue(sent);
	}
}
