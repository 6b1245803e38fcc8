/*
 * Specialises AbstractContentsDownloader for video by naming the segment extension and log tag and
 * by overriding the base class's database and notification hooks. Progress is a percentage of
 * durations, not of bytes, worked out by getPercentDownloaded from the playlist and saved
 * durations held by the base class. After each segment the progress listeners are called first and
 * the segment listener last. On finish and on error the base class's handling runs before any
 * listener here is called. Progress listeners are kept in an array without duplicates.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressListener;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Downloads the video playlist's segments. Its progress is the download's progress: it is stored
 * in the task's row and reported to the progress listeners (the download queue) after each
 * segment, as is a download error.
 */
public class VideoContentsDownloader extends AbstractContentsDownloader
{
	public VideoContentsDownloader(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public VideoContentsDownloader(String playListUrl, String sideLoadDirectory, String fileName, ISegmentDownloadedListener segDownloadListener)
	{
		super(EmptyObject.EMPTY);
		VideoContentsDownloader.__hx_ctor_com_torvatro_uimodels_stream_sideload_VideoContentsDownloader(this, playListUrl, sideLoadDirectory, fileName, segDownloadListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_VideoContentsDownloader(VideoContentsDownloader downloader, String playListUrl, String sideLoadDirectory, String fileName, ISegmentDownloadedListener segDownloadListener)
	{
		AbstractContentsDownloader.__hx_ctor_com_torvatro_uimodels_stream_sideload_AbstractContentsDownloader(downloader, playListUrl, sideLoadDirectory, fileName, segDownloadListener);
		// Created here rather than by the base constructor, so the list exists before any listener
		// is added.
		downloader.mSideloadingProgressListeners = new Array<SideLoadingProgressListener>();
	}

	public static Object __hx_createEmpty()
	{
		return new VideoContentsDownloader(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new VideoContentsDownloader(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toString(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)), (ISegmentDownloadedListener) arr.__get(3));
	}

	public static String VIDEO_SEGMENT_EXTENSION = "ts";

	public Array<SideLoadingProgressListener> mSideloadingProgressListeners;

	public void addSideLoadingProgressListener(SideLoadingProgressListener listener)
	{
		// indexOf keeps the same listener from being added twice, so no listener is notified twice
		// for one event.
		if (this.mSideloadingProgressListeners.indexOf(listener, null) < 0)
		{
			this.mSideloadingProgressListeners.push(listener);
		}
	}

	public void removeSideLoadingProgressListener(SideLoadingProgressListener listener)
	{
		this.mSideloadingProgressListeners.remove(listener);
	}

	public void clearAllSideLoadingProgressListeners()
	{
		// Replaces the array instead of emptying it.
		this.mSideloadingProgressListeners = new Array<SideLoadingProgressListener>();
	}

	@Override public String getLoggerTag()
	{
		return "VideoContentsDownloader";
	}

	@Override public String getFileExtension()
	{
		return VideoContentsDownloader.VIDEO_SEGMENT_EXTENSION;
	}

	/**
	 * Percent of the transcoder's playlist saved so far.
	 */
	public double getPercentDownloaded()
	{
		// A playlist duration of zero or less, such as one not yet known, gives the minimum
		// instead of a division by zero.
		if (this.mPlaylistDuration <= 0)
		{
			return SideLoadingFileUtils.PERCENTAGE_MIN;
		}

		// Example: 45 s saved of a 180 s playlist gives 25.0. 200 s of 180 gives about 111.1,
		// which the clamp lowers to PERCENTAGE_MAX.
		double percent = this.mSideLoadedDuration * 100.0 / this.mPlaylistDuration;
		return Math.max(SideLoadingFileUtils.PERCENTAGE_MIN, Math.min(SideLoadingFileUtils.PERCENTAGE_MAX, percent));
	}

	@Override public void updateDBonSegmentsSave(int key, double totalSegmentDownloaded, double sideloadDuration, SideLoadingProgressState state, double startInPlaylist, double endInPlaylist, IShimSqLiteDataBaseHelper dbHelper)
	{
		// Stores the percent computed from the current fields. The state and the start and end
		// positions passed in are not used for video.
		SideLoadingDataBaseTable.updateSideLoadedAmount(key, totalSegmentDownloaded, sideloadDuration, -1.0, this.getPercentDownloaded(), dbHelper);
	}

	@Override public void updateDBonCompleteSideLoad(int key, double totalSegmentDownloaded, double sideloadDuration, SideLoadingProgressState state, IShimSqLiteDataBaseHelper dbHelper)
	{
		SideLoadingDataBaseTable.updateAfterCompleteSideLoad(key, totalSegmentDownloaded, sideloadDuration, state, dbHelper);
	}

	@Override public int updateDBonPause(int key, SideLoadingProgressState state, double totalSegmentDownloaded, double sideloadDuration, IShimSqLiteDataBaseHelper dbHelper)
	{
		return SideLoadingDataBaseTable.updatePausedSideLoadingInfo(key, state, totalSegmentDownloaded, sideloadDuration, null, dbHelper);
	}

	@Override public int updateDBonError(int key, double totalSegmentDownloaded, double sideloadDuration, StreamErrorEnum error, int errorCode, IShimSqLiteDataBaseHelper dbHelper)
	{
		return SideLoadingDataBaseTable.updateErrorSideLoadingInfo(key, totalSegmentDownloaded, sideloadDuration, error, errorCode, dbHelper);
	}

	@Override public void notifyFileDownloaded()
	{
		// Computed once, so every listener gets the same value for this segment.
		double percent = this.getPercentDownloaded();
		int i = 0;
		while (i < this.mSideloadingProgressListeners.length)
		{
			SideLoadingProgressListener listener = this.mSideloadingProgressListeners.__get(i);
			++i;
			listener.onSideLoadedSegmentFile(this.mDb_key, 0.0, this.mSideLoadedDuration, percent, this.mTotalSegmentDownloaded);
		}

		// The segment listener is called only after every progress listener has been called.
		this.mSegmentDownloadedListener.onVideoSegmentDownloaded();
	}

	@Override public void finishSideloading()
	{
		// The base class runs first, so its finishing work is done before the segment listener
		// hears of it.
		super.finishSideloading();
		this.mSegmentDownloadedListener.onVideoSegmentsFinished();
	}

	@Override public void handleDownloadError(int errorCode, String message)
	{
		super.handleDownloadError(errorCode, message);
		int i = 0;
		while (i < this.mSideloadingProgressListeners.length)
		{
			SideLoadingProgressListener listener = this.mSideloadingProgressListeners.__get(i);
			++i;
			// Every download error is reported as SIDELOAD_FILE_REQUEST_FAILED with the code
			// negated: an errorCode of 404 gives -404, and -1 gives 1.
			listener.onSideLoadingError(this.mDb_key, StreamErrorEnum.SIDELOAD_FILE_REQUEST_FAILED, -errorCode, message);
		}
	}

	/**
	 * A deleted download is reported so the queue removes its files; a download stopped in any
	 * other state is stored in that state and reported as ended.
	 */
	@Override public void stopSideLoading(int taskId, SideLoadingProgressState newState)
	{
		super.stopSideLoading(taskId, newState);
		// There is no row update for DELETE or when there is no database helper. The listeners
		// below are called in either case.
		if (newState != SideLoadingProgressState.DELETE && this.mDBHelper != null)
		{
			this.updateDBonPause(taskId, newState, this.mTotalSegmentDownloaded, this.mSideLoadedDuration, this.mDBHelper);
		}

		int i = 0;
		while (i < this.mSideloadingProgressListeners.length)
		{
			SideLoadingProgressListener listener = this.mSideloadingProgressListeners.__get(i);
			++i;
			// The state is tested for each listener, and each one gets either the delete callback
			// or the completed callback with the saved duration.
			if (newState == SideLoadingProgressState.DELETE)
			{
				listener.onDeleteInProgessSideLoading(taskId);
			}
			else
			{
				listener.onSideLoadingCompleted(taskId, newState, this.mSideLoadedDuration);
			}
		}
	}
}
