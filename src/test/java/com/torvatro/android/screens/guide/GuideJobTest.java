package com.torvatro.android.screens.guide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.ContentScreenActivity;

import host.Host;

/**
 * The guide as a user runs it: sign in, open the menu, Guide; the channels and what airs on them
 * come from the TV service stand-in (stubs/mindservice/data.json); a tap on a channel shows its
 * schedule, whose arrows step to the next and previous channel, and a tap on a show there opens its
 * content screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideJobTest
{
	@Test
	public void guideListsChannelsAndOpensAShow() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.menu("Guide");
		for (int i = 0; i < 20 && !host.texts().contains("The Long Road North"); i++) host.settle(0.5);
		assertTrue(host.activity() instanceof GuideActivity);
		// each row shows what airs now (data.json): MOVIE airs "The Long Road North" (tivo:of.9007),
		// NEWS1 "Evening News"
		List<String> guide = host.texts();
		assertTrue(guide.toString(), guide.containsAll(Arrays.asList("104", "MOVIE", "The Long Road North", "Evening News")));
		assertFalse(guide.toString(), guide.contains("Night Sky"));
		// turning the phone re-creates the screen; what follows runs on the re-created one (one schedule, not two)
		host.activity().recreate();
		host.settle(1);
		for (int i = 0; i < 20 && !host.texts().contains("The Long Road North"); i++) host.settle(0.5);
		// a tap on the channel opens its schedule: what airs now and what comes later (Night Sky)
		host.tap("MOVIE");
		for (int i = 0; i < 20 && !host.texts().contains("Night Sky"); i++) host.settle(0.5);
		List<String> schedule = host.texts();
		assertTrue(schedule.toString(), schedule.containsAll(Arrays.asList("The Long Road North", "Night Sky")));
		assertFalse(schedule.toString(), schedule.contains("Evening News"));
		// the schedule's arrows step through the guide's lineup, wrapping at its ends: after 104 MOVIE
		// comes 101 NEWS1, and before it 104 MOVIE again
		host.tap("nextButton");
		host.waitFor("Evening News", 10);
		assertTrue(host.texts().toString(), host.texts().contains("101 NEWS1") && !host.texts().contains("Night Sky"));
		// the action bar's title names the channel, in a colour that stands out from the bar's own
		View bar = host.activity().findViewById(R.id.action_bar_container);
		ArrayList<View> titles = new ArrayList<>();
		bar.findViewsWithText(titles, "101 NEWS1", View.FIND_VIEWS_WITH_TEXT);
		Bitmap background = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		bar.getBackground().draw(new Canvas(background));
		assertTrue(Math.abs(Color.luminance(((TextView) titles.get(0)).getCurrentTextColor())
				- Color.luminance(background.getPixel(0, 0))) > 0.5f);
		host.tap("prevButton");
		host.waitFor("Night Sky", 10);
		assertTrue(host.texts().toString(), host.texts().contains("104 MOVIE") && !host.texts().contains("Evening News"));
		// a tap on the show opens its content screen
		host.tapItem("The Long Road North");
		for (int i = 0; i < 20 && !host.texts().contains("The Long Road North"); i++) host.settle(0.5);
		assertTrue(String.valueOf(host.activity()), host.activity() instanceof ContentScreenActivity);
		assertTrue(host.texts().toString(), host.texts().contains("The Long Road North"));
	}
}
