package com.torvatro.android.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.uimodels.model.MobileModelFactory;
import com.torvatro.uimodels.model.navigation.NavigationListModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The navigation drawer's adapter over the app's own navigation model, as the started app builds it
 * before anyone signed in (the offline menu: only My Shows and Settings can be used).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class MainNavigationAdapterTest
{
	@Test
	public void theDrawerRowsShowTheModelsItemsAndMarkTheUnavailableOnes() throws Exception
	{
		Context c = RuntimeEnvironment.getApplication();
		NavigationListModel model = MobileModelFactory.createNavigationViewModel().getNavigationList();
		ListView list = new ListView(c);
		MainNavigationAdapter adapter = new MainNavigationAdapter(c, list, model);

		List<String> rows = new ArrayList<>();
		View recycled = null;
		for (int i = 0; i < adapter.getCount(); i++)
		{
			// One row view, bound again for each item, as the list recycles it.
			View row = adapter.getView(i, recycled, list);
			if (recycled != null) assertSame(recycled, row);
			recycled = row;
			TextView title = row.findViewById(R.id.menuTextView);
			assertEquals(adapter.getItem(i).isEnabled(), title.isEnabled());
			rows.add(title.getText() + (title.isEnabled() ? "" : " (off)") + " | " + row.getContentDescription());
		}
		assertTrue(rows.toString(), rows.contains("My Shows | My Shows"));
		assertTrue(rows.toString(), rows.contains("Settings | Settings"));
		assertTrue(rows.toString(), rows.contains("Guide (off) | Guide . unavailable"));
	}
}
