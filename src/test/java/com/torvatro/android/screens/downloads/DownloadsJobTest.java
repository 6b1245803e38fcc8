package com.torvatro.android.screens.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.torvatro.android.BuildConfig;
import com.torvatro.android.R;
import com.torvatro.android.screens.videoplayer.VideoPlayerActivity;
import com.torvatro.android.service.BaseDownloadingService;
import com.torvatro.android.widget.SwipeLayout;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressStateUtil;
import com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils;
import com.torvatro.util.AndroidDeviceUtils;

import host.Host;

/**
 * A download as the user starts it: after streaming setup (with streaming away from home, as the
 * phone is on mobile data), the recording's content screen (Harbor Lights "The Storm", recorded on
 * the viewer's box in stubs/mindservice/data.json) offers Download; the cellular note comes first,
 * then the download options; the download service fetches the show from the streaming device
 * stand-in, and My Shows' Downloads list shows it in progress; cancelled there, it goes, and a second
 * download of the show completes. Its own screen plays it (ExoPlayer, through the phone's local file
 * server). Signed out, the sign-in screen offers the shows on this device, where the download is
 * deleted with its files.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = host.HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class DownloadsJobTest
{
	/** 3600 s of silent audio in 10-second transport streams, and 2 bytes a second of the BETTER quality. */
	private static final String SIZE = "2.3 MB";

	@Test
	public void aRecordingDownloadedFromItsContentScreenIsListedPlayedCancelledAndDeleted() throws Exception
	{
		Host host = new Host();
		String showsOnDevice = host.activity().getString(R.string.LOGIN_SHOWS_ON_DEVICE,
				AndroidDeviceUtils.getPhoneOrTabletText(host.activity()));
		assertFalse(String.valueOf(host.texts()), host.texts().contains(showsOnDevice));
		host.signIn("viewer@example.com", "tv-secret-1");
		host.menu("Settings");
		host.tap("Start setup");
		host.tap("Also stream away from home");
		host.tap("I agree");
		host.tap("Start setup");
		host.waitFor(host.activity().getString(R.string.STREAMING_READY_TIP), 20);
		host.tap("Done");

		host.menu("My Shows");
		host.tap("Harbor Lights");
		host.waitFor("'The Storm'", 10);
		host.tap("'The Storm'");
		host.waitFor("Get show", 10);
		host.tap("Download . button");
		// downloads over mobile data are off: the note asks first
		assertTrue(String.valueOf(host.texts()), host.texts().contains("Use cellular data?"));
		host.tap("Allow");
		assertTrue(String.valueOf(host.texts()), host.texts().contains("Download options"));
		// the show carries no copy protection, so it counts as premium: its copy on the DVR goes
		host.tap("Delete the copy on my DVR when the download is complete");
		host.tap("Download with these options");
		// a second download of the show waits for the first
		host.tap("Download . button");
		host.tap("Delete the copy on my DVR when the download is complete");
		host.tap("Download with these options");

		// The first, cancelled while in progress, goes; the second then downloads: 3600 s in
		// segments of 600 s, each ready four seconds after the one before.
		host.menu("My Shows");
		host.waitFor("All", 10);
		host.pick("Downloads");
		boolean inProgress = false;
		for (int i = 0; i < 10 && !inProgress; i++)
		{
			for (String s : host.texts()) inProgress |= s.startsWith("Downloading");
			host.settle(0.5);
		}
		assertTrue("no download in progress", inProgress);
		assertDeleteCoveredUntilSwiped(host.activity().findViewById(R.id.sideLoadingItemSwitcher));
		host.tap("swipeDeleteButton");
		host.waitFor(SIZE, 40);
		List<String> texts = host.texts();
		assertTrue(texts.toString(), texts.contains(SIZE));
		assertEquals(texts.toString(), 1, Collections.frequency(texts, "Harbor Lights"));
		// it keeps the streaming device's key from json/dakt (data.json's daktKey), not the key's version
		assertEquals("6d3f9a21c84be057", SideLoadingDataBaseTable.getCompletedSideLoadingList(CoreImpl.getInstanceInternal().get_shimLoader().getDataBaseHelper(), "").__get(0).get_whiteBoxKey());

		// The download's own screen plays it from the phone's file server in the player.
		host.tap(SIZE);
		host.waitFor("Watch downloads", 10);
		host.touch("playIcon");
		assertEquals(VideoPlayerActivity.class, host.activity().getClass());
		Field f = VideoPlayerActivity.class.getDeclaredField("mVideoPlayerController");
		f.setAccessible(true);
		IVideoPlayerController player = (IVideoPlayerController) f.get(host.activity());
		assertTrue(player.isPlaying());
		assertEquals(3600, player.getDuration() / 1000);
		host.back();
		host.back();

		// Signed out, the sign-in screen offers the shows on this device; they are the download,
		// which a swiped-open row's Delete removes with its files.
		host.menu("Settings");
		host.scrollTo("Sign out");
		host.tap("Sign out");
		host.tap("negativeButton");
		assertTrue(String.valueOf(host.texts()), host.texts().contains(showsOnDevice));
		host.tap(showsOnDevice);
		host.settle(2);
		assertTrue(String.valueOf(host.texts()), host.texts().contains("Harbor Lights"));
		assertDeleteCoveredUntilSwiped(host.activity().findViewById(R.id.sideLoadingItemSwitcher));
		host.tap("swipeDeleteButton");
		assertFalse(String.valueOf(host.texts()), host.texts().contains("Harbor Lights"));
		assertEquals(0, new File(SideLoadingFileUtils.getInstance().getSideLoadingRootPath()).list().length);
	}

	/** A pause asked while the download job waits for its constraints (its service, up before, now gone) goes with the job. */
	@Test
	public void aPauseWhileTheDownloadJobWaitsIsCarriedByTheJob()
	{
		Robolectric.buildService(BuildConfig.DOWNLOADING_SERVICE).create().destroy();
		BaseDownloadingService.scheduleDownloadJob(null);
		BaseDownloadingService.scheduleDownloadJob(new Intent().putExtra(BaseDownloadingService.SIDELOAD_TASK_ID, 7)
				.putExtra(BaseDownloadingService.SIDELOAD_STATE, SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.PAUSED_BY_USER)));
		JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
		assertEquals(7, scheduler.getAllPendingJobs().get(0).getExtras().getInt(BaseDownloadingService.SIDELOAD_TASK_ID));
	}

	/** A row's Delete waits behind the row's opaque content until a swipe to the left moves the content off it. */
	private static void assertDeleteCoveredUntilSwiped(View row)
	{
		View delete = row.findViewById(R.id.swipeDeleteButton);
		SwipeLayout swipe = (SwipeLayout) delete.getParent();
		View content = swipe.findViewById(R.id.swipeDraggedContent);
		assertTrue(content.getLeft() <= delete.getLeft() && content.getRight() >= delete.getRight()
				&& content.getBackground() != null && content.getBackground().getOpacity() == PixelFormat.OPAQUE);
		long t = SystemClock.uptimeMillis();
		int y = swipe.getHeight() / 2, x = swipe.getWidth() - 1;
		for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, x}, {MotionEvent.ACTION_MOVE, x - 20}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}})
			swipe.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, e[0], e[1], y, 0));
		assertTrue(content.getRight() + " " + delete.getLeft(), content.getRight() <= delete.getLeft());
	}
}
