package com.torvatro.android.screens.scheduling;

import static org.junit.Assert.assertTrue;

import java.util.List;

import com.torvatro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import host.Host;

/**
 * Keeping a complete recording until it is deleted when the disk can't hold what is to record:
 * the first box of data.json holds 4 hours of show; keeping Harbor Lights 'The Storm' (1 h) leaves
 * 3 h for the running and scheduled recordings (0.5 h + 3 × 1 h), so the last of them, Harbor
 * Lights 'Low Tide' (now+1d), would not record. Modify → Change keep until → Until I delete
 * leads to the keep-until conflicts dialog; its OK keeps the recording, and the recording history
 * of Manage shows 'Low Tide' not recorded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class KeepUntilConflictJobTest
{
	@Test
	public void keepingARecordingUntilDeletedGivesUpWhatNoLongerFits() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.menu("My Shows");
		host.tap("Harbor Lights");
		host.waitFor("'The Storm'", 10);
		host.tap("'The Storm'");
		host.waitFor("Get show", 10);
		host.tap("modify");
		host.tap("Change keep until");
		host.waitFor(host.activity().getString(R.string.SCHEDULE_KEEP_UNTIL_DELETE), 10);
		host.tap(host.activity().getString(R.string.SCHEDULE_KEEP_UNTIL_DELETE));
		host.tap("OK");
		host.waitFor("Will not record", 10);
		assertTrue(host.texts().toString(), host.texts().contains("Harbor Lights") && host.texts().contains("Cancel"));

		host.tap("OK");
		host.settle(2);
		host.menu("Manage");
		List<String> texts = host.texts();
		assertTrue(texts.toString(), texts.contains("Harbor Lights: 'Low Tide'") && texts.contains("Not recorded, keep limit reached"));
	}
}
