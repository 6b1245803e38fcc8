package com.torvatro.android.screens.content;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Rect;

import com.torvatro.android.R;

import host.Host;

/**
 * The Episodes tab of a series: its season picker offers the seasons of the show's episodes
 * (Robot Garden: Seeds and Rain in season 1, Harvest in season 2, stubs/mindservice/data.json),
 * and picking a season lists only that season's episodes, whose content screen names the episode
 * ("S2 Ep 1 'Harvest'"). The list lays out its rows only with
 * Robolectric's native graphics (as the start command, host.AppHost, runs).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class EpisodesBySeasonJobTest
{
	@Test
	public void pickingASeasonListsItsEpisodes() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.tap("Search");
		host.type("Search", "garden");
		host.submit("garden");
		host.tap("Robot Garden");
		host.waitFor("Get show", 10);
		host.tap("Episodes");
		host.waitFor("'Harvest'", 10);
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("'Seeds'", "'Rain'")));
		// the filters, and a row's title and date, are drawn apart
		assertFalse(overlap(host, R.id.primaryFilter, R.id.seasonsSpinner));
		assertFalse(overlap(host, R.id.episodeTitle, R.id.airingDateInfo));

		host.pick("Season 2");
		assertTrue(host.texts().toString(), host.texts().contains("'Harvest'"));
		assertFalse(host.texts().toString(), host.texts().contains("'Seeds'") || host.texts().contains("'Rain'"));

		// the row's content screen names the episode in its info pane, as ContentUtils builds the line
		host.tap("'Harvest'");
		String line = host.activity().getString(R.string.SEASON_ABBREVIATION, 2)
				+ host.activity().getString(R.string.EPISODE_ABBREVIATED, 1) + " 'Harvest'";
		host.waitFor(line, 10);
		assertTrue(host.texts().toString(), host.texts().contains(line));
	}

	private static boolean overlap(Host host, int a, int b)
	{
		Rect ra = new Rect(), rb = new Rect();
		host.activity().findViewById(a).getGlobalVisibleRect(ra);
		host.activity().findViewById(b).getGlobalVisibleRect(rb);
		return Rect.intersects(ra, rb);
	}
}
