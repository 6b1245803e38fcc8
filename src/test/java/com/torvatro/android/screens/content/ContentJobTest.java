package com.torvatro.android.screens.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.torvatro.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import host.Host;

/**
 * The content screen as a user reaches it from What to Watch and from Search: a show's upcoming
 * airings (not one that has ended), episodes and a movie with their air dates; a movie recorded
 * through its recording options; a series' details and actions in the info pane, its cast under
 * "Cast and more", and a OnePass made from its "Get show" action; the to-do list of Manage then shows both.
 * The data come from the TV service stand-in (stubs/mindservice/data.json). It runs in Robolectric's
 * native graphics, as the start command does, where text is measured and the lists lay out their rows
 * (Cast and more hung there once); the tabs' rows are read as their adapters bind them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContentJobTest
{
	@Test
	public void movieIsRecordedAndSeriesShowsDetailsAndCastAndGetsAOnePass() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		// a What to Watch tile opens the show on Upcoming: its two coming airings, soonest first
		// (tivo:of.9010, of.9006), not the one that ended (of.9005)
		host.tap("Harbor Lights");
		host.settle(3);
		List<String> rows = rows(host, R.id.stripView);
		assertEquals(rows.toString(), 2, rows.size());
		assertTrue(rows.toString(), rows.get(0).startsWith("'The Storm' ") && rows.get(0).endsWith(" 103"));
		assertTrue(rows.toString(), rows.get(1).startsWith("'Low Tide' "));
		// turned, the screen is built again with the same show
		host.activity().recreate();
		host.settle(3);
		assertTrue(host.texts().toString(), host.activity() instanceof ContentScreenActivity && host.texts().contains("Harbor Lights"));
		// the host's new instance does not know it is not the task's root, as the device does
		org.robolectric.Shadows.shadowOf(host.activity()).setIsTaskRoot(false);
		host.back();

		// a movie from Search: its content screen opens and records its airing on MOVIE, which
		// overlaps only the recording in progress (the box has two tuners)
		host.tap("Search");
		host.type("Search", "road");
		host.submit("road");
		host.tap("The Long Road North");
		host.waitFor("Get movie", 10);
		// the movie's screen opens with its details, and its row with its air date
		assertTrue(host.texts().toString(), host.texts().contains("A road movie."));
		rows = rows(host, R.id.episodeListView);
		assertTrue(rows.toString(), rows.get(0).contains("05/15/98"));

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
		host.waitFor("Get show", 10);

		// collection tivo:cl.2002: its title in the action bar and the info pane, its description,
		// and the get action (the recorder of this account can record)
		List<String> texts = host.texts();
		assertTrue(texts.toString(), Collections.frequency(texts, "Robot Garden") >= 2);
		assertTrue(texts.toString(), texts.contains("Two robots grow a garden."));
		assertTrue(texts.toString(), texts.contains("Get show"));
		// the episode recorded two days ago with its air date
		rows = rows(host, R.id.episodeListView);
		assertTrue(rows.toString(), rows.get(0).contains("'Seeds' 04/05/25"));

		// its two credits: Ada Marlow in the cast, Ben Okafor directs
		host.tap("Cast and more");
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("Ada Marlow", "Ben Okafor")));
		// its "You may also like" tile Evening News (tivo:cl.2001) opens that show's content screen:
		// its title, description, get action and coming airings, the last 'Late Edition' (tivo:of.9009)
		host.tap("Evening News");
		String getShow = host.activity().getString(R.string.ACTION_GET_SHOW);
		host.waitFor(getShow, 10);
		texts = host.texts();
		assertTrue(texts.toString(), Collections.frequency(texts, "Evening News") >= 2 && texts.contains("The day's news.") && texts.contains(getShow));
		rows = rows(host, R.id.stripView);
		assertTrue(rows.toString(), rows.get(rows.size() - 1).startsWith("'Late Edition' "));
		host.back();
		// the airing on now (until the half hour the stand-in started in ends) and the next one, by
		// their episode titles
		host.tap("Upcoming");
		rows = rows(host, R.id.stripView);
		assertTrue(rows.toString(), rows.get(rows.size() - 1).startsWith("'Harvest' ") && (rows.size() == 1 || rows.size() == 2 && rows.get(0).startsWith("'Rain' ")));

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

	/** The texts of each row of the list with that id, as its adapter binds the row once the row is fetched. */
	private static List<String> rows(Host host, int listId) throws Exception
	{
		RecyclerView list = host.activity().findViewById(listId);
		RecyclerView.Adapter adapter = list.getAdapter();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < adapter.getItemCount(); i++)
		{
			RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
			adapter.bindViewHolder(row, i);
			host.settle(1);
			adapter.bindViewHolder(row, i);
			StringBuilder text = new StringBuilder();
			collectText(row.itemView, text);
			rows.add(text.toString().trim());
		}
		return rows;
	}

	private static void collectText(View v, StringBuilder text)
	{
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) text.append(((TextView) v).getText()).append(' ');
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collectText(((ViewGroup) v).getChildAt(i), text);
	}
}
