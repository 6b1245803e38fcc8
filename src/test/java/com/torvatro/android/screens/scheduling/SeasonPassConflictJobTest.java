package com.torvatro.android.screens.scheduling;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.torvatro.android.R;

import host.Host;

/**
 * A season pass that the recorder has no tuner for: Space Rangers' one airing (tivo:of.9011,
 * now+2h on KIDS) overlaps the two recordings scheduled at now+2h, and the first box of data.json
 * has two tuners. Creating the pass opens the season pass conflicts dialog; "Get all" makes the
 * pass record it and cancels the recording that gives way, which Manage then shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class SeasonPassConflictJobTest
{
	@Test
	public void gettingAllEpisodesOfAConflictingSeasonPassCancelsTheOtherShow() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.tap("Search");
		host.type("Search", "space");
		host.submit("space");
		host.tap("Space Rangers");
		host.waitFor("Get show", 10);
		host.tap("Get show");
		host.tap("Get a season pass");
		host.waitFor("Create season pass", 10);
		host.tap("Create season pass");
		host.waitFor("Season pass conflicts", 10);
		assertTrue(host.texts().toString(), host.texts().contains("1 episodes of Space Rangers on 102 will not record."));
		String onePass = host.activity().getString(R.string.SCHEDULE_ONE_PASS);
		assertTrue(host.texts().toString(), host.texts().contains(host.activity().getString(R.string.SCHEDULE_ONE_PASS_ADD_CANCEL, onePass)));

		host.tap("Get all Season pass");
		host.tap("OK");
		host.settle(3);
		host.menu("Manage");
		// the pass is listed once; history: Harbor Lights 'The Storm' (the later of the two at now+2h) gave way
		List<String> texts = host.texts();
		assertTrue(texts.toString(), texts.contains("Space Rangers"));
		assertTrue(texts.toString(), texts.contains("Harbor Lights: 'The Storm'") && texts.contains("Not recorded because of a conflict"));
	}
}
