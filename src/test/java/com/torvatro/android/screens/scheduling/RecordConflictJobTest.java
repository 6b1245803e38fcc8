package com.torvatro.android.screens.scheduling;

import static org.junit.Assert.assertTrue;

import java.util.List;

import com.torvatro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * Recording one airing that the recorder has no tuner for: Night Sky (tivo:of.9008, now+90m on
 * MOVIE) overlaps the two recordings scheduled at now+2h, and the first box of data.json has two
 * tuners. Its recording options lead to the recording conflicts dialog; "OK, add and cancel the
 * conflict" records it and cancels the recording that gives way, which the to-do list and the
 * recording history of Manage then show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class RecordConflictJobTest
{
	@Test
	public void recordingAConflictingAiringCancelsTheOtherShow() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.menu("Guide");
		host.waitFor("MOVIE", 10);
		host.tap("MOVIE");
		host.waitFor("Night Sky", 10);
		host.tapItem("Night Sky");
		host.waitFor("Get show", 10);
		host.tap("Get show");
		host.tap("Record this show");
		host.waitFor("Create recording", 10);
		host.tap("Create recording");
		host.waitFor("Recording conflicts", 10);
		assertTrue(host.texts().toString(), host.texts().contains(host.activity().getString(R.string.SCHEDULE_CANCEL_ADD)));
		assertTrue(host.texts().toString(), host.texts().contains(host.activity().getString(R.string.SCHEDULE_RECORDING_ADD_AND_CANCEL, "Two")));

		host.tap("OK, add and cancel the conflict");
		host.settle(2);
		host.menu("Manage");
		// to-do: Night Sky is scheduled; history: Harbor Lights 'The Storm' (the later of the two
		// at now+2h in data.json) gave way
		List<String> texts = host.texts();
		assertTrue(texts.toString(), texts.contains("Night Sky"));
		assertTrue(texts.toString(), texts.contains("Harbor Lights: 'The Storm'") && texts.contains("Not recorded because of a conflict"));
	}
}
