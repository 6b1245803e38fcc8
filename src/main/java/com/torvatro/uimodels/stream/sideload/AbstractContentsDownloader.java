/*
 * start resets the per-task state and calls downloadPlaylist, whose TranscoderPlaylistDownloader
 * reports to onPlaylistReceived. That method queues PlayListItem entries and calls sideLoadItems,
 * which hands one item at a time to a TranscoderFileDownloader that reports to onFileReceived or
 * onFileResponseError. mSideLoadingState is the shared gate: onPlaylistReceived, sideLoadItems,
 * onFileReceived and the refetch timer act only while it is IN_PROGRESS. Pausing, stopping or an
 * error therefore only change the state, cancel the downloaders and drop the timer. Durations are
 * counted in milliseconds and written back to the local playlist in seconds.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.StringBuf;

/**
 * Downloads the segments of one media playlist (video or one subtitle language) into its folder,
 * one at a time, and keeps a local playlist (SideLoadingFileUtils.PLAYLIST_NAME) that lists the
 * segments saved so far. The transcoder's playlist is stored under the given file name. A playlist
 * without an end tag belongs to a show still recording: it is fetched again after its target
 * duration until it ends. Progress (amount and duration) is stored through the subclass's
 * updateDB hooks, which is all a subclass adds besides how it reports.
 */
public class AbstractContentsDownloader extends HxObject implements IContentsDownloader, IFileDownloaderListener
{
	/**
	 * Builds an instance with no field set, not even mSideloadQueue, for __hx_createEmpty.
	 */
	public AbstractContentsDownloader(EmptyObject empty)
	{
	}

	public AbstractContentsDownloader(String playListUrl, String sideLoadDirectory, String fileName, ISegmentDownloadedListener segDownloadListener)
	{
		AbstractContentsDownloader.__hx_ctor_com_torvatro_uimodels_stream_sideload_AbstractContentsDownloader(this, playListUrl, sideLoadDirectory, fileName, segDownloadListener);
	}

	/**
	 * A mDb_key of -1 means no task yet, and every database update is skipped while it is
	 * negative. mTargetDuration starts at 10 seconds until a playlist supplies its own.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_AbstractContentsDownloader(AbstractContentsDownloader downloader, String playListUrl, String sideLoadDirectory, String fileName, ISegmentDownloadedListener segDownloadListener)
	{
		downloader.mPlayListUrl = playListUrl;
		downloader.mSideLoadDirectory = sideLoadDirectory;
		downloader.mFileName = fileName;
		downloader.mSegmentDownloadedListener = segDownloadListener;
		downloader.mDb_key = -1;
		downloader.mSideloadQueue = new haxe.root.List<IPlayListItem>();
		downloader.mLastQueuedSegmentIndex = -1;
		downloader.mIsOpenEndedPlaylist = false;
		downloader.mPlaylistDuration = 0.0;
		downloader.mTargetDuration = 10;
	}

	public static Object __hx_createEmpty()
	{
		return new AbstractContentsDownloader(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Arguments are read by position: playlist URL, folder, file name, listener.
		return new AbstractContentsDownloader(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toString(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)), (ISegmentDownloadedListener) arr.__get(3));
	}

	/**
	 * A saved segment is named prefix + media sequence number + "." + getFileExtension(), e.g.
	 * segment42.ts.
	 */
	public static String SEGMENT_FILE_PREFIX = "segment";
	/**
	 * The parser in onPlaylistReceived matches these tags by prefix, after trimming each line.
	 */
	public static String EXTINF_TAG = "#EXTINF:";
	public static String TARGET_DURATION_TAG = "#EXT-X-TARGETDURATION:";
	public static String MEDIA_SEQUENCE_TAG = "#EXT-X-MEDIA-SEQUENCE:";

	public String mPlayListUrl;
	public String mSideLoadDirectory;
	public String mFileName;
	public ISegmentDownloadedListener mSegmentDownloadedListener;
	/**
	 * Task id taken in start. While it is negative, every database update is skipped.
	 */
	public int mDb_key;
	public IShimSqLiteDataBaseHelper mDBHelper;
	public ISideLoadingScheduleTask mTask;
	public SideLoadingProgressState mSideLoadingState;
	/**
	 * Segments queued but not yet started, in playlist order.
	 */
	public haxe.root.List<IPlayListItem> mSideloadQueue;
	/**
	 * The one segment being fetched. While it is non-null, sideLoadItems does nothing.
	 */
	public IPlayListItem mDownloadItemInProgress;
	public TranscoderFileDownloader mFileDownloader;
	public TranscoderPlaylistDownloader mPlaylistDownloader;
	/**
	 * Text of the local playlist being built. It is null before the first playlist of a first
	 * section, and on a resume when no local playlist was found.
	 */
	public StringBuf mPlayListStringBuffer;
	public boolean mIsOpenEndedPlaylist;
	public ITimer mOpenEndedPlayListDownloaderTimer;
	/**
	 * Highest media sequence number queued so far, -1 before any. It keeps a refetched open-ended
	 * playlist from queueing a segment twice.
	 */
	public int mLastQueuedSegmentIndex;
	/**
	 * Seconds to wait before an open-ended playlist is fetched again.
	 */
	public int mTargetDuration;
	/**
	 * Length of the transcoder's playlist so far (ms).
	 */
	public double mPlaylistDuration;
	/**
	 * Milliseconds of media saved so far, summed from segment durations. On a resume, it also
	 * decides which segments are skipped.
	 */
	public double mSideLoadedDuration;
	/**
	 * Sum of the amounts reported to onFileReceived.
	 */
	public double mTotalSegmentDownloaded;

	/**
	 * Prefix of every line written by log.
	 */
	public String getLoggerTag()
	{
		return "AbstractContentsDownloader";
	}

	public void log(LogLevel level, String message)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{level, this.getLoggerTag(), this.getLoggerTag() + " " + message}));
	}

	/**
	 * Extension of saved segment files, used when onPlaylistReceived names them.
	 */
	public String getFileExtension()
	{
		return "ts";
	}

	/**
	 * On a later section, start seeds mSideLoadedDuration from this method and
	 * mTotalSegmentDownloaded from getSideloadedAmountFromTask.
	 */
	public double getSideloadedDurationFromTask(ISideLoadingScheduleTask task)
	{
		return task.get_alreadyDownloadedDuration();
	}

	public double getSideloadedAmountFromTask(ISideLoadingScheduleTask task)
	{
		return task.get_alreadyDownloadedAmount();
	}

	/**
	 * The update hooks are empty here. startInPlaylist and endInPlaylist are the millisecond span
	 * of the segment just saved.
	 */
	public void updateDBonSegmentsSave(int key, double totalSegmentDownloaded, double sideloadDuration, SideLoadingProgressState state, double startInPlaylist, double endInPlaylist, IShimSqLiteDataBaseHelper dbHelper)
	{
	}

	public void updateDBonCompleteSideLoad(int key, double totalSegmentDownloaded, double sideloadDuration, SideLoadingProgressState state, IShimSqLiteDataBaseHelper dbHelper)
	{
	}

	/**
	 * No caller in this class uses the returned int.
	 */
	public int updateDBonPause(int key, SideLoadingProgressState state, double totalSegmentDownloaded, double sideloadDuration, IShimSqLiteDataBaseHelper dbHelper)
	{
		return -1;
	}

	public int updateDBonError(int key, double totalSegmentDownloaded, double sideloadDuration, StreamErrorEnum error, int errorCode, IShimSqLiteDataBaseHelper dbHelper)
	{
		return -1;
	}

	/**
	 * A segment was saved; the subclass tells its listener.
	 */
	public void notifyFileDownloaded()
	{
	}

	/**
	 * All segments are saved; the subclass stores that and tells its listener.
	 */
	public void finishSideloading()
	{
		// The state turns COMPLETE first, so saveSegments picks updateDBonCompleteSideLoad, and
		// the span arguments go unused on that branch.
		this.mSideLoadingState = SideLoadingProgressState.COMPLETE;
		this.addPlaylistEndTag();
		this.saveSegments(0.0, 100.0);
	}

	/**
	 * The transcoder reported an error for a playlist or segment; the subclass reports it.
	 */
	public void handleDownloadError(int errorCode, String message)
	{
		this.log(LogLevel.ERROR, "download error " + errorCode + ": " + message);
		// Setting ERROR first makes any callback still arriving return early.
		this.mSideLoadingState = SideLoadingProgressState.ERROR;
		this.stopAllDownLoaders();
		this.destroyOpenEndedPlayListDownloaderTimer();
		if (this.mDb_key >= 0 && this.mDBHelper != null)
		{
			// The code is stored negated, e.g. 404 is saved as -404, with
			// SIDELOAD_FILE_REQUEST_FAILED.
			this.updateDBonError(this.mDb_key, this.mTotalSegmentDownloaded, this.mSideLoadedDuration, StreamErrorEnum.SIDELOAD_FILE_REQUEST_FAILED, -errorCode, this.mDBHelper);
		}
	}

	/**
	 * Starts (or, for a later section, goes on with) the task's download: the playlist is fetched
	 * and what isn't saved yet is downloaded.
	 */
	public void start(ISideLoadingScheduleTask task, boolean isFirstSection)
	{
		this.mTask = task;
		this.mDb_key = task.get_id();
		this.mDBHelper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
		this.mSideLoadingState = SideLoadingProgressState.IN_PROGRESS;
		// Queue, in-progress item and last queued index are reset on every section. Only the
		// counters and the local playlist can carry over.
		this.mSideloadQueue.clear();
		this.mDownloadItemInProgress = null;
		this.mLastQueuedSegmentIndex = -1;
		this.mPlaylistDuration = 0.0;
		// A first section starts from zero, and onPlaylistReceived then starts a new local
		// playlist. A later section reloads the saved counters and the local playlist, so new
		// entries follow those already listed.
		if (isFirstSection)
		{
			this.mSideLoadedDuration = 0.0;
			this.mTotalSegmentDownloaded = 0.0;
			this.mPlayListStringBuffer = null;
		}
		else
		{
			this.mSideLoadedDuration = this.getSideloadedDurationFromTask(task);
			this.mTotalSegmentDownloaded = this.getSideloadedAmountFromTask(task);
			this.mPlayListStringBuffer = this.readLocalPlaylist();
		}

		this.downloadPlaylist();
	}

	/**
	 * The local playlist saved so far, without its end tag, or null when there is none.
	 */
	public StringBuf readLocalPlaylist()
	{
		// The file is read as lines without their breaks, and each line is re-added with "\n".
		Array<String> lines = SideLoadingFileUtils.getInstance().readContentsOfFile(this.mSideLoadDirectory + SideLoadingFileUtils.PLAYLIST_NAME);
		if (lines == null || lines.length == 0)
		{
			return null;
		}

		StringBuf buf = new StringBuf();
		int i = 0;
		while (i < lines.length)
		{
			String line = lines.__get(i);
			++i;
			// The end tag is dropped so new segment entries can be appended, and finishSideloading
			// adds the tag again.
			if (!line.startsWith(SideLoadingFileUtils.PLAYLIST_END_TAG))
			{
				buf.add(line + "\n");
			}
		}

		return buf;
	}

	public void downloadPlaylist()
	{
		// Each fetch, whether first or repeated by the timer, uses a new
		// TranscoderPlaylistDownloader that has this as its listener.
		this.mPlaylistDownloader = new TranscoderPlaylistDownloader(this);
		this.mPlaylistDownloader.start(this.mPlayListUrl, this.mSideLoadDirectory, this.mFileName);
	}

	/**
	 * Stores the transcoder's playlist and queues the segments not downloaded yet: on a resume,
	 * those within the duration already saved are skipped.
	 */
	@Override public void onPlaylistReceived(String playlistContents)
	{
		// A playlist that arrives after a pause, a stop or an error is ignored.
		if (this.mSideLoadingState != SideLoadingProgressState.IN_PROGRESS)
		{
			return;
		}

		// The transcoder's copy is rewritten on every fetch, so it holds the latest version.
		SideLoadingFileUtils.getInstance().writeToFile(this.mSideLoadDirectory, this.mFileName, playlistContents);
		String[] lines = playlistContents.split("\r?\n");
		// On a resume the buffer already holds the saved header, so the header lines are not
		// written again.
		boolean newPlaylist = ( this.mPlayListStringBuffer == null );
		if (newPlaylist)
		{
			this.mPlayListStringBuffer = new StringBuf();
			this.mPlayListStringBuffer.add(SideLoadingFileUtils.PLAYLIST_START_TAG + "\n");
		}

		int segmentIndex = 0;
		double playlistDuration = 0.0;
		double pendingDuration = -1.0;
		// The playlist counts as open until an end tag appears in this fetch.
		this.mIsOpenEndedPlaylist = true;
		for (String line : lines)
		{
			String trimmed = line.trim();
			if (trimmed.startsWith(AbstractContentsDownloader.TARGET_DURATION_TAG))
			{
				// A fractional value is truncated, e.g. 6.5 gives 6.
				this.mTargetDuration = (int) Std.parseFloat(trimmed.substring(AbstractContentsDownloader.TARGET_DURATION_TAG.length()));
				// The tag is copied into the local header only for a new playlist, and only while
				// no segment line has been seen, since playlistDuration is still 0 then.
				if (newPlaylist && playlistDuration == 0.0)
				{
					this.mPlayListStringBuffer.add(trimmed + "\n");
				}
			}
			else if (trimmed.startsWith(AbstractContentsDownloader.MEDIA_SEQUENCE_TAG))
			{
				// The media sequence sets the number of the next segment, and later segments count
				// up from it.
				segmentIndex = haxe.lang.Runtime.toInt(Std.parseInt(trimmed.substring(AbstractContentsDownloader.MEDIA_SEQUENCE_TAG.length())));
			}
			else if (trimmed.startsWith(SideLoadingFileUtils.PLAYLIST_END_TAG))
			{
				this.mIsOpenEndedPlaylist = false;
			}
			else if (trimmed.startsWith(AbstractContentsDownloader.EXTINF_TAG))
			{
				String value = trimmed.substring(AbstractContentsDownloader.EXTINF_TAG.length());
				int comma = value.indexOf(",");
				// The duration is the text before the comma, in seconds, e.g. "#EXTINF:6.006,"
				// gives 6.006. It applies to the next URI line.
				pendingDuration = Std.parseFloat(( (comma < 0) ? value : value.substring(0, comma) ));
			}
			else if (trimmed.length() > 0 && !trimmed.startsWith("#") && pendingDuration >= 0)
			{
				// Seconds become whole milliseconds, e.g. 6.006 gives 6006.
				int durationMs = (int) ( pendingDuration * 1000.0 );
				playlistDuration += durationMs;
				// A segment is queued only if it is newer than the last one queued. While nothing
				// is queued yet, it must also end after the saved duration. Resume example with
				// 12000 ms saved and 6000 ms segments: the segment ending at 12000 is skipped, the
				// one ending at 18000 is queued, and every later one is queued after that.
				if (segmentIndex > this.mLastQueuedSegmentIndex && ( this.mLastQueuedSegmentIndex >= 0 || playlistDuration > this.mSideLoadedDuration ))
				{
					// The local name comes from the media sequence number, e.g. segment7.ts.
					String localName = AbstractContentsDownloader.SEGMENT_FILE_PREFIX + segmentIndex + "." + this.getFileExtension();
					this.mSideloadQueue.add(new PlayListItem(segmentIndex, this.resolveUrl(trimmed), localName, durationMs));
					this.mLastQueuedSegmentIndex = segmentIndex;
				}

				// Every segment is counted, queued or skipped, so indexes stay aligned with the
				// media sequence.
				++segmentIndex;
				// Cleared so that a URI line without an EXTINF before it is ignored.
				pendingDuration = -1.0;
			}
		}

		this.mPlaylistDuration = playlistDuration;
		this.sideLoadItems();
	}

	/**
	 * A segment URI relative to the playlist is resolved against the playlist's folder.
	 */
	public String resolveUrl(String uri)
	{
		// Absolute http and https URIs are kept as they are. A URI relative to the folder is
		// appended to what urlByDeletingLastPathComponent returns.
		if (uri.startsWith("http:") || uri.startsWith("https:"))
		{
			return uri;
		}

		String base = SideLoadingFileUtils.getInstance().urlByDeletingLastPathComponent(this.mPlayListUrl);
		if (uri.startsWith("/"))
		{
			int hostEnd = this.mPlayListUrl.indexOf("/", this.mPlayListUrl.indexOf("//") + 2);
			return ( (hostEnd < 0) ? this.mPlayListUrl : this.mPlayListUrl.substring(0, hostEnd) ) + uri;
		}

		return base + uri;
	}

	/**
	 * Downloads the next queued segment. With none left, a finished playlist completes the
	 * download and an open-ended one is fetched again after its target duration.
	 */
	@Override public void sideLoadItems()
	{
		// One segment at a time: a call made while a download runs, or after the state has left
		// IN_PROGRESS, does nothing.
		if (this.mSideLoadingState != SideLoadingProgressState.IN_PROGRESS || this.mDownloadItemInProgress != null)
		{
			return;
		}

		IPlayListItem item = this.mSideloadQueue.first();
		// first() gives null when the queue is empty.
		if (item == null)
		{
			if (this.mIsOpenEndedPlaylist)
			{
				// An open-ended playlist waits for more segments instead of finishing.
				this.startOpenEndedPlayListDownloaderTimer();
			}
			else
			{
				this.finishSideloading();
			}

			return;
		}

		// The item is removed before its download starts, so a later call cannot pick it again.
		this.mSideloadQueue.remove(item);
		this.mDownloadItemInProgress = item;
		this.mFileDownloader = new TranscoderFileDownloader(this);
		this.mFileDownloader.start(item.get_originalUrl(), this.mSideLoadDirectory, item.get_localFileName());
	}

	public void startOpenEndedPlayListDownloaderTimer()
	{
		this.destroyOpenEndedPlayListDownloaderTimer();
		// The timer calls onOpenEndedPlayListTimer by name, through __hx_invokeField, after
		// mTargetDuration seconds, e.g. 10 gives 10000 ms. Any earlier timer is destroyed first,
		// so one at most is held.
		this.mOpenEndedPlayListDownloaderTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this, "onOpenEndedPlayListTimer"), false, "open ended playlist", this.mTargetDuration * 1000.0, 1);
	}

	public void onOpenEndedPlayListTimer(ITimer timer)
	{
		// The timer is released before any refetch, and a refetch happens only while the download
		// is still in progress.
		this.destroyOpenEndedPlayListDownloaderTimer();
		if (this.mSideLoadingState == SideLoadingProgressState.IN_PROGRESS)
		{
			this.downloadPlaylist();
		}
	}

	public void destroyOpenEndedPlayListDownloaderTimer()
	{
		if (this.mOpenEndedPlayListDownloaderTimer != null)
		{
			TimerManager.get().destroyTimer(this.mOpenEndedPlayListDownloaderTimer);
			this.mOpenEndedPlayListDownloaderTimer = null;
		}
	}

	/**
	 * The segment is in the local playlist and its amount and length are counted.
	 */
	@Override public void onFileReceived(double downloadedAmount)
	{
		IPlayListItem item = this.mDownloadItemInProgress;
		// The in-progress slot is cleared before the state check, so a late callback after a pause
		// still frees it.
		this.mDownloadItemInProgress = null;
		this.mFileDownloader = null;
		if (item == null || this.mSideLoadingState != SideLoadingProgressState.IN_PROGRESS)
		{
			return;
		}

		this.mTotalSegmentDownloaded += downloadedAmount;
		// start marks where this segment begins, e.g. 12000 before and 18000 after a 6000 ms
		// segment. saveSegments receives that span.
		double start = this.mSideLoadedDuration;
		this.mSideLoadedDuration += item.get_duration();
		// The entry is written back in seconds, e.g. 6006 ms gives "#EXTINF:6.006,".
		this.mPlayListStringBuffer.add(AbstractContentsDownloader.EXTINF_TAG + ( item.get_duration() / 1000.0 ) + ",\n" + item.get_localFileName() + "\n");
		this.saveSegments(start, this.mSideLoadedDuration);
		// The next segment is not started here. sideLoadItems has to be called again.
		this.notifyFileDownloaded();
	}

	@Override public void onFileResponseError(int errCode, String errMessage)
	{
		// The slot is cleared, and a new start fetches the playlist again and requeues the
		// segment.
		this.mDownloadItemInProgress = null;
		this.mFileDownloader = null;
		this.handleDownloadError(errCode, errMessage);
	}

	public void addPlaylistEndTag()
	{
		if (this.mPlayListStringBuffer != null)
		{
			this.mPlayListStringBuffer.add(SideLoadingFileUtils.PLAYLIST_END_TAG + "\n");
		}
	}

	/**
	 * Writes the local playlist and stores the progress.
	 */
	public void saveSegments(double startInPlaylist, double endInPlaylist)
	{
		if (this.mPlayListStringBuffer != null)
		{
			// The whole local playlist is rewritten each time, so the file matches the buffer.
			SideLoadingFileUtils.getInstance().writeToFile(this.mSideLoadDirectory, SideLoadingFileUtils.PLAYLIST_NAME, this.mPlayListStringBuffer.toString());
		}

		if (this.mDb_key >= 0 && this.mDBHelper != null)
		{
			// COMPLETE chooses the completion hook. Any other state chooses the per-segment hook.
			if (this.mSideLoadingState == SideLoadingProgressState.COMPLETE)
			{
				this.updateDBonCompleteSideLoad(this.mDb_key, this.mTotalSegmentDownloaded, this.mSideLoadedDuration, this.mSideLoadingState, this.mDBHelper);
			}
			else
			{
				this.updateDBonSegmentsSave(this.mDb_key, this.mTotalSegmentDownloaded, this.mSideLoadedDuration, this.mSideLoadingState, startInPlaylist, endInPlaylist, this.mDBHelper);
			}
		}
	}

	public void stopAllDownLoaders()
	{
		// Whichever downloaders exist are cancelled. The queue is kept here, and start clears it
		// and rebuilds it from a new playlist fetch.
		if (this.mPlaylistDownloader != null)
		{
			this.mPlaylistDownloader.cancel();
			this.mPlaylistDownloader = null;
		}

		if (this.mFileDownloader != null)
		{
			this.mFileDownloader.cancel();
			this.mFileDownloader = null;
		}

		if (this.mDownloadItemInProgress != null)
		{
			// The unfinished segment is downloaded again on resume.
			this.mDownloadItemInProgress = null;
		}
	}

	public void pauseSideLoading(SideLoadingProgressState newState)
	{
		// The new state is set before cancelling, so callbacks that still arrive return early.
		this.mSideLoadingState = newState;
		this.stopAllDownLoaders();
		this.destroyOpenEndedPlayListDownloaderTimer();
		if (this.mDb_key >= 0 && this.mDBHelper != null)
		{
			this.updateDBonPause(this.mDb_key, newState, this.mTotalSegmentDownloaded, this.mSideLoadedDuration, this.mDBHelper);
		}
	}

	public void pauseSideLoadingOnError()
	{
		// Same as handleDownloadError, except that nothing is logged or stored.
		this.mSideLoadingState = SideLoadingProgressState.ERROR;
		this.stopAllDownLoaders();
		this.destroyOpenEndedPlayListDownloaderTimer();
	}

	public void stopSideLoading(int taskId, SideLoadingProgressState newState)
	{
		// Nothing is stored, and the counters and the local playlist buffer are kept.
		this.mSideLoadingState = newState;
		this.stopAllDownLoaders();
		this.destroyOpenEndedPlayListDownloaderTimer();
	}

	/**
	 * Forgets the current task.
	 */
	public void reset()
	{
		this.stopAllDownLoaders();
		this.destroyOpenEndedPlayListDownloaderTimer();
		this.mSideloadQueue.clear();
		this.mLastQueuedSegmentIndex = -1;
		// A null state is not IN_PROGRESS, so every gated callback returns early until start runs
		// again.
		this.mSideLoadingState = null;
		this.mPlayListStringBuffer = null;
		this.mSideLoadedDuration = 0.0;
		this.mTotalSegmentDownloaded = 0.0;
	}

	@Override public boolean get_isOpenEndedPlaylist()
	{
		return this.mIsOpenEndedPlaylist;
	}

	@Override public haxe.root.List<IPlayListItem> get_sideloadQueue()
	{
		return this.mSideloadQueue;
	}

	public IPlayListItem get_downloadItemInProgress()
	{
		return this.mDownloadItemInProgress;
	}

	public SideLoadingProgressState get_sideLoadingState()
	{
		return this.mSideLoadingState;
	}

	public double get_sideLoadedDuration()
	{
		return this.mSideLoadedDuration;
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Lets the timer's Closure reach onOpenEndedPlayListTimer by name. A missing argument
		// becomes a null timer, and any other name goes to HxObject.
		if (field.equals("onOpenEndedPlayListTimer"))
		{
			this.onOpenEndedPlayListTimer((ITimer) ( (dynargs.length > 0) ? dynargs.__get(0) : null ));
			return null;
		}

		return super.__hx_invokeField(field, dynargs);
	}
}
