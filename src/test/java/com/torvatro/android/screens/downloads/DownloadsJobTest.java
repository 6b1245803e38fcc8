package com.torvatro.android.screens.downloads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.torvatro.android.R;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.stream.sideload.IDownloadItemMigratingListener;

import host.Host;

/**
 * Downloads as the user meets them: a finished download that the app's SideLoadingManager stores
 * in its database makes the sign-in screen offer the shows on this device, and My Shows lists it
 * from that database. (Starting a download needs a box with a transcoder, which the stand-in's
 * accounts don't have, so the content screens offer no Download action.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class DownloadsJobTest
{
	@Test
	public void aFinishedDownloadInTheAppsDatabaseIsListedUnderTheShowsOnThisDevice() throws Exception
	{
		Host host = new Host();
		String showsOnDevice = host.activity().getString(R.string.LOGIN_SHOWS_ON_DEVICE,
				AndroidDeviceUtils.getPhoneOrTabletText(host.activity()));
		assertFalse(String.valueOf(host.texts()), host.texts().contains(showsOnDevice));

		// A finished download of "Harbor Lights" ("The Storm", recorded on the viewer's box in
		// data.json), handed to the app's downloads manager as the app stores one.
		IDownloadItemMigratingListener download = (IDownloadItemMigratingListener) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { IDownloadItemMigratingListener.class }, (proxy, method, args) -> {
					switch (method.getName())
					{
						case "onGetTitle": return "Harbor Lights";
						case "onGetSubtitle": return "The Storm";
						case "onGetDvrBodyId": return "tsn:A8F000000001";
						case "onGetMfsId": return "4711";
						case "onGetRecordingId": return "tivo:rc.7002";
						case "onGetSideLoadingProgressState": return SideLoadingProgressState.COMPLETE;
						case "onGetAlreadyDownloadedAmount": return 512.0;
						case "onGetAlreadyDownloadedDuration": return 1800.0;
						case "onGetStartTime": return 1.7e9;
					}
					Class<?> t = method.getReturnType();
					return t == int.class ? 0 : t == double.class ? 0.0 : t == boolean.class ? false : null;
				});
		ModelFactory.getSideLoadingManager().migrateDownload(download);
		host.settle(1);

		// The sign-in screen, opened again, offers the shows on this device; they are the download.
		host = new Host();
		assertTrue(String.valueOf(host.texts()), host.texts().contains(showsOnDevice));
		host.tap(showsOnDevice);
		host.settle(2);
		assertTrue(String.valueOf(host.texts()), host.texts().contains("Harbor Lights"));
	}
}
