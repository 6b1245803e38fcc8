package com.torvatro.android.screens.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.ContentScreenActivity;
import com.torvatro.android.screens.content.SeasonPassActivity;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Subscription;
import com.torvatro.shared.StandInService;
import com.torvatro.shared.record.CollectionTaskModel;
import com.torvatro.shared.record.RecordingCommand;

import haxe.lang.Function;

import host.Host;

/** Manage, as the user reaches it from the navigation menu: to-do list, OnePass manager, recording history; a row of each opens its show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class ManageJobTest
{
	@Test
	public void manageShowsToDoOnePassesAndHistoryOpensTheirShowsAndCancelsAOnePass() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.menu("Manage");
		List<String> texts = host.texts();
		// data.json: in progress "Robot Garden" on 102 and scheduled "Harbor Lights" on 103 (to do),
		// the "Harbor Lights" subscription (OnePass), the deleted "Night Sky" "Comets" (history)
		assertTrue(texts.toString(), texts.contains("Robot Garden") && texts.contains("102") && texts.contains("103"));
		assertTrue(texts.toString(), texts.indexOf("Harbor Lights") != texts.lastIndexOf("Harbor Lights"));
		assertTrue(texts.toString(), texts.contains("Night Sky: 'Comets'"));
		// no Save of a reorder before a drag; Edit shows its Cancel, which leaves edit mode
		View screen = host.activity().getWindow().getDecorView();
		assertTrue(onScreen(screen, "saveReorderChangesButton") == null);
		tapOnScreen(host, "editButton");
		View cancel = onScreen(screen, "cancelOnePassImage");
		assertTrue(cancel != null && cancel.getWidth() > 0 && cancel.getHeight() > 0);
		tapOnScreen(host, "cancelOnePassImage");
		assertTrue(onScreen(screen, "cancelOnePassImage") == null && onScreen(screen, "editButton") != null);
		// Edit, then Cancel recordings with nothing marked: the list comes back, no "Canceling…" stays up
		tapOnScreen(host, "editButton");
		tapOnScreen(host, "applyEditChangesButton");
		host.tap("negativeButton");
		host.settle(2);
		assertTrue(host.texts().toString(), !host.texts().contains("Canceling…") && host.texts().contains("Robot Garden"));
		host.tap("Robot Garden");
		assertShowScreen(host, ContentScreenActivity.class, "Robot Garden", "Two robots grow a garden.");

		// Season Pass Manager tab: Edit, mark "Harbor Lights", apply, confirm Delete
		host.tap("Season Pass Manager");
		// the pager slides to the tab as the screen draws (its scroller moves in computeScroll())
		for (int i = 0; i < 10; i++)
		{
			View root = host.activity().getWindow().getDecorView();
			root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
			host.settle(0.1);
		}
		// its rows show their reorder handle; Save waits for a drag here too
		assertTrue(onScreen(host.activity().getWindow().getDecorView(), "reorderIcon") != null);
		// and what they keep: data.json's Harbor Lights has no keep-at-most count
		assertTrue(host.texts().toString(), onScreen(host.activity().getWindow().getDecorView(), "Keep all") != null);
		assertTrue(onScreen(host.activity().getWindow().getDecorView(), "saveReorderChangesButton") == null);
		tapOnScreen(host, "Harbor Lights");
		assertShowScreen(host, SeasonPassActivity.class, "Harbor Lights", "A drama in a small port town.");
		tapOnScreen(host, "editButton");
		tapOnScreen(host, "Harbor Lights");
		tapOnScreen(host, "applyEditChangesButton");
		host.tap("Delete");
		host.settle(2);
		// the OnePass is gone from the list the service gives next; the recording it already has stays on the to-do list
		assertTrue(host.texts().toString(), onScreen(host.activity().getWindow().getDecorView(), "Harbor Lights") == null);
		assertTrue(host.texts().toString(), host.texts().contains("Harbor Lights"));

		host.tap("Recording History");
		host.tap("Night Sky: 'Comets'");
		assertShowScreen(host, ContentScreenActivity.class, "Night Sky", "Stars and planets.");
	}

	/**
	 * Cancelling the "Harbor Lights" subscription (data.json) as a collection's reports once, when the resync answers.
	 * The service starts from data.json again before and after, as the other case cancels that subscription too.
	 */
	@Test
	public void cancellingACollectionSubscriptionReportsOnce() throws Exception
	{
		StandInService.stop();
		StandInService.restart();
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		Subscription subscription = Subscription.create(new Id("tsn:A8F000000001"));
		subscription.mFields.set(141, new Id("tivo:sb.6001"));
		final List<Object> reports = new ArrayList<Object>();
		new CollectionTaskModel(RecordingCommand.MODIFY_COLLECTION_OPTIONS, subscription, null).cancelCollection(
				new Function(1, 0) { @Override public Object __hx_invoke1_o(double f, Object canceled) { reports.add(canceled); return null; } });
		host.settle(3);
		StandInService.stop();
		StandInService.restart();
		assertEquals(Arrays.asList((Object) true), reports);
	}

	/** The content screen a row opened shows its show as Search does (data.json): title, description, get action; Back returns to Manage. */
	private static void assertShowScreen(Host host, Class<?> screen, String title, String description) throws Exception
	{
		host.waitFor(description, 10);
		List<String> texts = host.texts();
		assertTrue(texts.toString(), host.activity().getClass() == screen && texts.contains(title) && texts.contains(description)
				&& texts.contains(host.activity().getString(R.string.ACTION_GET_SHOW)));
		host.back();
	}

	/** Taps the view with that text or id name on the page of the tabs that shows on the screen. */
	private static void tapOnScreen(Host host, String target) throws Exception
	{
		View v = onScreen(host.activity().getWindow().getDecorView(), target);
		if (v == null) throw new AssertionError("nothing on screen to tap: " + target + " on " + host.texts());
		while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
		v.performClick();
		host.settle(2);
	}

	private static View onScreen(View v, String target)
	{
		if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;
		String id = v.getId() > 0 ? idName(v) : "";
		if (target.equals(id) || (v instanceof TextView && target.equals(((TextView) v).getText().toString().trim()))) return v;
		if (v instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				View f = onScreen(((ViewGroup) v).getChildAt(i), target);
				if (f != null) return f;
			}
		}
		return null;
	}

	private static String idName(View v)
	{
		try
		{
			return v.getResources().getResourceEntryName(v.getId());
		}
		catch (RuntimeException e)
		{
			return "";
		}
	}
}
