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
 * start comes back to (DeviceManagerBaseImpl.LAST_SELECTED_BODY_ID).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class DvrSelectionJobTest
{
	@Test
	public void theUserPicksTheSecondDvrAndItIsKeptForTheNextStart() throws Exception
	{
		Host host = new Host();
		host.type("editTextUsername", "home@example.com");
		host.type("editTextPassword", "tv-secret-3");
		host.tap("checkBoxTermsOfUse");
		host.tap("buttonSignIn");
		assertTrue(host.activity().getClass().getName(), host.activity() instanceof DvrSelectionActivity_);
		ListView dvrs = (ListView) host.activity().findViewById(R.id.dvrSelectionListView);
		assertEquals(2, dvrs.getCount());
		dvrs.performItemClick(dvrs.getChildAt(1), 1, 1);
		host.waitFor("Start", 40);
		host.tap("Start");
		assertEquals("tsn:A8F000000000102", CurrentDevice.get().getBodyId());
		assertEquals("tsn:A8F000000000102", ModelFactory.getSharedPreferences().getString("lastSelectedBodyId", ""));
	}
}
