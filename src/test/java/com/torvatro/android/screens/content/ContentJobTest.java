package com.torvatro.android.screens.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.torvatro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * The content screen as a user reaches it from Search: a movie recorded through its recording
 * options; a series' details and actions in the info pane, its cast under "Cast and
 * more", and a OnePass made from its "Get show" action; the to-do list of Manage then shows both.
 * The data come from the TV service stand-in (stubs/mindservice/data.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class ContentJobTest
{
	@Test
	public void movieIsRecordedAndSeriesShowsDetailsAndCastAndGetsAOnePass() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		// a movie from Search: its content screen opens and records its airing on MOVIE, which
		// overlaps only the recording in progress (the box has two tuners)
		host.tap("Search");
		host.type("Search", "road");
		host.submit("road");
		host.tap("The Long Road North");
		host.waitFor("Get movie", 10);
		// the movie's screen opens with its details
		assertTrue(host.texts().toString(), host.texts().contains("A road movie."));

		// its airing on MOVIE (tivo:of.9007) with the recording options the code builds
		host.tap("Get movie");
		host.tap("Record this movie");
		host.waitFor("Create recording", 10);
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("Keep until", "Start recording", host.activity().getString(R.string.RECORDING_OPTIONS_STOP_RECORDING_OPTION))));
		host.tap("Create recording");
		host.settle(2);
		host.menu("Manage");
		assertTrue(host.texts().toString(), host.texts().contains("The Long Road North"));

		// a series from Search
		host.tap("Search");
		host.type("Search", "garden");
		host.submit("garden");
		host.tap("Robot Garden");
		assertEquals(ContentScreenActivity.class, host.activity().getClass());
		for (int i = 0; i < 10 && !host.texts().contains("Get show"); i++) host.settle(1);

		// collection tivo:cl.2002: its title in the action bar and the info pane, its description,
		// and the get action (the recorder of this account can record)
		List<String> texts = host.texts();
		assertTrue(texts.toString(), Collections.frequency(texts, "Robot Garden") >= 2);
		assertTrue(texts.toString(), texts.contains("Two robots grow a garden."));
		assertTrue(texts.toString(), texts.contains("Get show"));

		// its credits: Ada Marlow is in the cast
		host.tap("Cast and more");
		assertTrue(host.texts().toString(), host.texts().contains("Ada Marlow"));

		// an episode is being recorded, so the series offers a OnePass only
		host.tap("Get show");
		assertTrue(host.texts().toString(), host.texts().contains("Get a season pass"));
		host.tap("Get a season pass");
		host.tap("Create season pass");
		host.settle(2);

		// the OnePass schedules the next airing (tivo:of.9004): the to-do list now holds the
		// recording in progress and that one, and the OnePass manager the new OnePass
		host.menu("Manage");
		texts = host.texts();
		assertEquals(texts.toString(), 3, Collections.frequency(texts, "Robot Garden"));
	}
}
