package com.torvatro.android.screens.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.ContentScreenActivity;
import com.torvatro.android.screens.person.PersonActivity;

import host.Host;

/**
 * Search and the person screen as a user runs them: sign in, Search in the action bar, type a
 * keyword and press the keyboard's search key; the shows and people come from the TV service
 * stand-in (stubs/mindservice/data.json, its "collection" and "person" items and the collections'
 * "credit" lists).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class SearchJobTest
{
	/** Signs in as the first account of data.json, reaches What to Watch and opens Search. */
	private static Host openSearch() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.tap("Search");
		assertEquals(SearchActivity_.class, host.activity().getClass());
		return host;
	}

	private static List<String> search(Host host, String keyword) throws Exception
	{
		host.type("Search", keyword);
		host.submit(keyword);
		return host.texts();
	}

	/**
	 * Both jobs in one app start (a second start in the same JVM does not get through sign-in yet):
	 * an unmatched keyword says so; a person result opens the person's credits; a show opens its
	 * content screen.
	 */
	@Test
	public void keywordFindsShowsAndPeopleThatOpenTheirScreens() throws Exception
	{
		Host host = openSearch();
		assertTrue(search(host, "zzz").toString(), host.texts().contains("No results"));
		host.back();

		// a movie's row reads its year apart from its title, as the row shows it
		assertTrue(search(host, "road").toString(), host.texts().contains("The Long Road North"));
		String row = String.valueOf(host.activity().findViewById(R.id.titleTextView).getContentDescription());
		assertTrue(row, row.startsWith("The Long Road North ") && row.length() > "The Long Road North ".length());
		host.back();

		List<String> texts = search(host, "marlow");
		// person tivo:pn.3101; the shows she is credited in are no match for her name
		assertTrue(texts.toString(), texts.contains("Ada Marlow"));
		assertFalse(texts.toString(), texts.contains("Robot Garden"));
		assertFalse(texts.toString(), texts.contains("No results"));

		host.tap("Ada Marlow");
		assertEquals(PersonActivity.class, host.activity().getClass());
		texts = host.texts();
		// credited as actor in the series "Robot Garden" and the movie "The Long Road North"
		assertTrue(texts.toString(), texts.contains("Ada Marlow"));
		assertTrue(texts.toString(), texts.contains("Robot Garden"));
		assertFalse(texts.toString(), texts.contains("No TV credits."));
		assertFalse(texts.toString(), texts.contains("The Long Road North"));
		host.tap("Movies");
		texts = host.texts();
		assertTrue(texts.toString(), texts.contains("The Long Road North"));
		assertFalse(texts.toString(), texts.contains("Robot Garden"));
		// on a device the person screen is not the task's root (search is under it), so back leaves
		// it instead of asking to exit; Robolectric makes every activity a task root
		Shadows.shadowOf(host.activity()).setIsTaskRoot(false);
		host.back();
		host.back();

		texts = search(host, "garden");
		// collection tivo:cl.2002 "Robot Garden"; no other show or person holds "garden"
		assertTrue(texts.toString(), texts.contains("Robot Garden"));
		assertFalse(texts.toString(), texts.contains("Harbor Lights"));
		host.tap("Robot Garden");
		assertEquals(ContentScreenActivity.class, host.activity().getClass());
		assertTrue(host.texts().toString(), host.texts().contains("Robot Garden"));
	}
}
