package com.torvatro.android.screens.hydrawtw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.ContentScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * What to Watch as a user runs it against the stand-in (stubs/mindservice/data.json): after
 * sign-in the start screen shows the root feed's tabs, the strips of the shown tab's feed and
 * the shows of each strip's feed; a tap on a show opens its content screen. The SETTINGS dialog
 * chooses a tab's feeds, which the strips follow; "View all" shows a strip's shows as tiles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class WhatToWatchJobTest
{
	/** The first shown view whose content description is desc (show tiles are images described by their title). */
	private static View described(View v, String desc)
	{
		if (!v.isShown()) return null;
		if (desc.equals(String.valueOf(v.getContentDescription()))) return v;
		if (v instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				View found = described(((ViewGroup) v).getChildAt(i), desc);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** The box of the settings dialog's feed row that shows title. */
	private static android.widget.CheckBox box(String title)
	{
		ViewGroup list = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.wtwSettingsListView);
		for (int i = 0; i < list.getChildCount(); i++)
		{
			View row = list.getChildAt(i);
			if (title.equals(((android.widget.TextView) row.findViewById(R.id.wtwCategoryItem)).getText().toString())) return row.findViewById(R.id.wtwItemSelection);
		}
		throw new AssertionError("no row " + title);
	}

	@Test
	public void tabsStripsAndShowOpenTheContentScreen() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		View root = host.activity().getWindow().getDecorView();
		for (int i = 0; i < 20 && described(root, "Harbor Lights") == null; i++) host.settle(1);
		assertTrue(host.activity() instanceof HydraWTWActivity);

		// tabs of "/whatToWatchRoot"
		assertTrue(host.texts().toString(), host.texts().containsAll(java.util.List.of("TV Shows", "Movies")));
		// the strips of the first tab's feed, and the shows of its strip "/whatToWatch/tvShows/popular"
		assertTrue(host.texts().toString(), host.texts().contains("Popular Series"));
		assertTrue(host.texts().toString(), host.texts().contains("On Tonight"));
		assertFalse(host.texts().toString(), host.texts().contains(host.activity().getString(R.string.WTW_FEED_EMPTY)));
		assertNotNull(described(root, "Harbor Lights"));
		View show = described(root, "Robot Garden");
		assertNotNull(show);

		show.performClick();
		host.settle(3);
		assertTrue(host.activity().toString(), host.activity() instanceof ContentScreenActivity);
		assertTrue(host.texts().toString(), host.texts().contains("Robot Garden"));

		// the Movies tab shows the strips of its feed "/whatToWatch/movies"
		host.back();
		host.tap("Movies");
		host.waitFor("Movies and Specials", 10);
		assertTrue(host.texts().toString(), host.texts().contains("Movies and Specials"));
		assertNotNull(described(host.activity().getWindow().getDecorView(), "Night Sky"));
		assertFalse(host.texts().toString(), host.texts().contains("Popular Series"));
		// a movie tile opens the movie's content screen with its details and "Get movie"
		described(host.activity().getWindow().getDecorView(), "The Long Road North").performClick();
		host.waitFor(host.activity().getString(R.string.ACTION_GET_MOVIE), 10);
		assertTrue(host.activity().toString(), host.activity() instanceof ContentScreenActivity);
		assertTrue(host.texts().toString(), host.texts().containsAll(java.util.List.of("The Long Road North", "A road movie.", host.activity().getString(R.string.ACTION_GET_MOVIE))));
		host.back();
		host.tap("TV Shows");

		// the settings dialog lists the tabs, then a tab's feeds; a tap on a feed's row unchecks its box, a second one checks it again
		host.tap("Settings");
		host.tapItem("TV Shows");
		assertTrue(host.texts().toString(), host.texts().contains("Popular Series") && host.texts().contains("On Tonight"));
		host.tap("Popular Series");
		assertFalse(box("Popular Series").isChecked());
		assertTrue(box("On Tonight").isChecked());
		host.tap("Popular Series");
		assertTrue(box("Popular Series").isChecked());
		assertTrue(box("On Tonight").isChecked());
		host.tap("Cancel");

		// a feed left out leaves the strips
		host.tapItem("TV Shows");
		host.tap("Popular Series");
		host.tap("Save changes");
		host.tap("Done");
		assertTrue(host.texts().toString(), host.texts().contains("On Tonight"));
		assertFalse(host.texts().toString(), host.texts().contains("Popular Series"));
		host.tap("Settings");
		host.tapItem("TV Shows");
		host.tap("Popular Series");
		host.tap("On Tonight");
		assertTrue(box("Popular Series").isChecked());
		assertFalse(box("On Tonight").isChecked());
		host.tap("Save changes");
		host.tap("Done");
		assertTrue(host.texts().toString(), host.texts().contains("Popular Series"));
		assertFalse(host.texts().toString(), host.texts().contains("On Tonight"));

		// "View all" shows the strip's shows as tiles, and a tile opens its show
		host.tap("View all");
		View tile = described(host.activity().getWindow().getDecorView(), "Harbor Lights");
		assertNotNull(tile);
		tile.performClick();
		host.settle(3);
		assertTrue(host.activity().toString(), host.activity() instanceof ContentScreenActivity);
		assertTrue(host.texts().toString(), host.texts().contains("Harbor Lights"));
	}
}
