package com.torvatro.android.screens.vodbrowse;

import static org.junit.Assert.assertTrue;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * VOD browse as the user runs it: sign in, open On Demand from the navigation menu, see the titles of the
 * first folder of the catalogue (stubs/mindservice/data.json: uiElement, mix, mixMapping) and open them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class VodBrowseJobTest
{
	@Test
	public void browseOnDemandAndOpenATitle() throws Exception
	{
		Host host = new Host();
		host.signIn("viewer@example.com", "tv-secret-1");
		host.menu("On Demand");
		host.waitFor("The Long Road North", 15);
		// the first root folder ("Movies") holds these two titles
		assertTrue(host.texts().toString(), host.activity() instanceof VodBrowseActivity && host.texts().contains("Night Sky"));
		// a title opens its content screen
		host.tap("The Long Road North");
		assertTrue(host.activity().getClass().getName(), host.activity().getClass().getSimpleName().startsWith("ContentScreen"));
		// with the details of the title's collection and the subtitle of its one content (data.json: cl.2005, ct.5008)
		host.back();
		host.tap("Night Sky");
		host.waitFor("Stars and planets.", 10);
		assertTrue(host.texts().toString(), host.texts().contains("Night Sky") && host.texts().contains("Stars and planets.") && host.texts().contains("'Comets'"));
	}
}
