package com.torvatro.android.screens.myshows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.torvatro.android.R;
import com.torvatro.android.widget.SwipeLayout;

import host.Host;

/**
 * My Shows as the user reaches it: sign in, open My Shows from the navigation menu, see the box's
 * recordings from the TV service stand-in (stubs/mindservice/data.json), sort them by name and by date,
 * open and leave Edit, open one, and delete one with Edit, a tap on the row and DELETE.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class MyShowsJobTest
{
	@Test
	public void myShowsListsTheRecordingsOpensOneAndDeletesOne() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.menu("My Shows");
		List<String> texts = host.texts();
		// data.json: viewer's box recorded Robot Garden (two episodes, a folder) and Harbor Lights "The Storm"
		assertTrue(String.valueOf(texts), texts.contains("Robot Garden"));
		assertTrue(String.valueOf(texts), texts.contains("Harbor Lights"));
		assertTrue(String.valueOf(texts), texts.contains("'The Storm'"));

		// A row's Delete waits behind the row's opaque content until a swipe to the left moves the content off it.
		View delete = host.activity().findViewById(R.id.swipeDeleteButton);
		assertTrue(String.valueOf(delete.getParent()), delete.getParent() instanceof SwipeLayout);
		SwipeLayout row = (SwipeLayout) delete.getParent();
		View content = row.findViewById(R.id.swipeDraggedContent);
		assertTrue(content.getLeft() <= delete.getLeft() && content.getRight() >= delete.getRight()
				&& content.getBackground().getOpacity() == PixelFormat.OPAQUE);
		long t = SystemClock.uptimeMillis();
		int y = row.getHeight() / 2, x = row.getWidth() - 1;
		for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, x}, {MotionEvent.ACTION_MOVE, x - 20}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}})
			row.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, e[0], e[1], y, 0));
		assertTrue(content.getRight() + " " + delete.getLeft(), content.getRight() <= delete.getLeft());

		// The midbar's items share its row; the sort item steps between Date and Name, the list and its label following.
		String date = host.activity().getString(R.string.SORTING_BY_DATE), name = host.activity().getString(R.string.SORTING_BY_NAME);
		assertMidbarItemsShow(host, "Edit", date);
		host.tap(date);
		texts = host.texts();
		assertTrue(String.valueOf(texts), texts.contains(name) && texts.indexOf("Harbor Lights") < texts.indexOf("Robot Garden"));
		host.tap(name);
		texts = host.texts();
		assertTrue(String.valueOf(texts), texts.contains(date) && texts.indexOf("Robot Garden") < texts.indexOf("Harbor Lights"));

		// Edit's submenu shows DELETE and Cancel; Cancel leaves it.
		String cancel = host.activity().getString(R.string.CANCEL);
		host.tap("Edit");
		assertMidbarItemsShow(host, host.activity().getString(R.string.ACTION_DELETE).toUpperCase(), cancel);
		host.tap(cancel);
		assertMidbarItemsShow(host, "Edit", date);
		assertFalse(host.activity().findViewById(R.id.numberOfSelectedShows).isShown());

		host.tap("Edit");
		host.tap("Harbor Lights");
		host.tap("DELETE");
		host.menu("My Shows");
		texts = host.texts();
		assertTrue(String.valueOf(texts), texts.contains("Robot Garden"));
		assertFalse(String.valueOf(texts), texts.contains("Harbor Lights"));

		host.tap("Robot Garden");
		assertTrue(String.valueOf(host.texts()), host.texts().contains("Robot Garden"));
	}

	/** The midbar shows these items, each with a width of its own inside the row. */
	private static void assertMidbarItemsShow(Host host, String... titles)
	{
		ViewGroup midbar = host.activity().findViewById(R.id.midbarmenu);
		assertEquals(titles.length, midbar.getChildCount());
		for (int i = 0; i < titles.length; i++)
		{
			// MidbarMenuItemView > midbar_menu_item.xml's LinearLayout > its button (Cancel's has an id of its own)
			TextView button = (TextView) ((ViewGroup) ((ViewGroup) midbar.getChildAt(i)).getChildAt(0)).getChildAt(0);
			String text = button.getText().length() > 0 ? button.getText().toString() : String.valueOf(button.getContentDescription());
			assertTrue(text + " " + button.getLeft() + "-" + button.getRight() + " of " + midbar.getWidth(), text.equalsIgnoreCase(titles[i])
					&& button.getWidth() > 0 && midbar.getChildAt(i).getRight() <= midbar.getWidth());
		}
	}
}
