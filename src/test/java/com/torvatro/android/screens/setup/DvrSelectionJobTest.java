package com.torvatro.android.screens.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.torvatro.android.R;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.model.ModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Host;

/**
 * An account with two DVRs (data.json's home@example.com): after sign-in the user picks one on the
 * DVR selection screen; the app signs in to it and keeps it as the last chosen box, where the next
 * start comes back to (DeviceManagerBaseImpl.LAST_SELECTED_BODY_ID); signing out clears it, so the
 * next sign-in asks again and switches to the other box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class DvrSelectionJobTest
{
	@Test
	public void theUserPicksTheSecondDvrAndItIsKeptForTheNextStart() throws Exception
	{
		Host host = new Host();
		host.submitSignIn("home@example.com", "tv-secret-3");
		assertTrue(host.activity().getClass().getName(), host.activity() instanceof DvrSelectionActivity_);
		ListView dvrs = (ListView) host.activity().findViewById(R.id.dvrSelectionListView);
		assertEquals(2, dvrs.getCount());
		dvrs.performItemClick(dvrs.getChildAt(1), 1, 1);
		host.waitFor("Start", 40);
		host.tap("Start");
		assertEquals("tsn:A8F000000000102", CurrentDevice.get().getBodyId());
		assertEquals("tsn:A8F000000000102", ModelFactory.getSharedPreferences().getString("lastSelectedBodyId", ""));

		// Signing out clears the chosen box: the next sign-in asks again, and the other box is kept.
		host.menu("Settings");
		host.scrollTo("Sign out");
		host.tap("Sign out");
		host.tap("negativeButton");
		host.submitSignIn("home@example.com", "tv-secret-3");
		assertTrue(host.activity().getClass().getName(), host.activity() instanceof DvrSelectionActivity_);
		dvrs = (ListView) host.activity().findViewById(R.id.dvrSelectionListView);
		// the rows are in the order of the account's device list (the boxes have no names: the scan gives none)
		com.torvatro.uimodels.model.DeviceListModel list = ModelFactory.createDeviceListModel();
		int first = "tsn:A8F000000000101".equals(list.getDeviceListItem(0).getDevice().getBodyId()) ? 0 : 1;
		dvrs.performItemClick(dvrs.getChildAt(first), first, first);
		host.waitFor("Settings", 40);
		assertEquals("tsn:A8F000000000101", CurrentDevice.get().getBodyId());
		assertEquals("tsn:A8F000000000101", ModelFactory.getSharedPreferences().getString("lastSelectedBodyId", ""));
	}
}
