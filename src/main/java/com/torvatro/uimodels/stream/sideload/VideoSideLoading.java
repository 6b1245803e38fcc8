/*
 * Drives the offline download of one HLS recording: it fetches the top-level playlist for a
 * scheduled task, picks one video variant, and starts one video downloader plus one downloader per
 * subtitle track. fetchContent or resumeSideLoading calls initWithTask and then
 * sideLoadTopPlayList, and the playlist downloader calls back onPlaylistReceived, which saves the
 * file and runs processTopPlayList. processTopPlayList chooses the variant and writes a rewritten
 * local master playlist. The segment callbacks pace the subtitle downloaders so they stay behind
 * the video, and completion goes to the shared listener list once the video and every subtitle
 * downloader are done. Pause, stop and error calls fan out to every child downloader, and the
 * reflection overrides at the end expose the same members by name.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shim.IModelShimLoader;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingErrorCodes;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressListener;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.model.stream.sideload.StringRange;
import com.torvatro.uimodels.stream.TranscoderDeviceUtils;
import com.torvatro.uimodels.stream.TranscoderOpenSession;

import haxe.ds.ObjectMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.StringBuf;
import haxe.root.StringTools;

public class VideoSideLoading extends HxObject implements ISegmentDownloadedListener, IFileDownloaderListener
{
	/**
	 * Builds an instance without running field setup, for the runtime's empty-object path; fields
	 * keep Java defaults until set.
	 */
	public    VideoSideLoading(EmptyObject empty)
	{
	}
	
	public    VideoSideLoading()
	{
		VideoSideLoading.__hx_ctor_com_torvatro_uimodels_stream_sideload_VideoSideLoading(this);
	}
	
	
	/**
	 * Shared constructor body: a key of -1 means no task is bound yet, and the listener list
	 * starts empty so add/remove work before any task. If the core has no shim loader, an internal
	 * assertion is raised and mDBHelper stays null, which leaves error records in
	 * onFileResponseError without a database helper.
	 */
	public static   void __hx_ctor_com_torvatro_uimodels_stream_sideload_VideoSideLoading(VideoSideLoading instance)
	{
		instance.mIsFirstSectionInPlayList = true;
		instance.mDb_key = - 1;
		instance.mSideloadingProgressListeners = new Array<SideLoadingProgressListener>();
		IModelShimLoader shimLoader = CoreImpl.getInstance().get_shimLoader();
		if (shimLoader != null)
		{
			instance.mDBHelper = shimLoader.getDataBaseHelper();
		}
		else
		{
			Asserts.INTERNAL_fail(false, false, "false", "CoreImpl not initialized!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.stream.sideload.VideoSideLoading", "VideoSideLoading.hx", "new"}, new String[]{"lineNumber"}, new double[]{87.0}));
		}
		
	}
	
	
	/**
	 * Reflection factory that skips the constructor body, so the database helper and listener list
	 * are not set.
	 */
	public static   java.lang.Object __hx_createEmpty()
	{
		return new VideoSideLoading(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Reflection factory that ignores its arguments and runs the normal constructor.
	 */
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new VideoSideLoading();
	}
	
	
	public static   String TAG = "VideoSideLoading";
	
	/**
	 * Codec tags that make a variant usable; isStreamSupported accepts a line if any one of them
	 * appears anywhere in it as a substring.
	 */
	public static   Array<String> mSupportedCodecArray = new Array<String>(new String[]{"avc1.77", "mp4a.40", "avc1.66"});
	
	public static   String SILVERSTREAK_URL_SCHEME = "tivocrypt:";
	
	/**
	 * Attribute prefixes include the opening quote, so the value starts right after the match and
	 * ends at the next double quote.
	 */
	public static   String SUBTITLES_LANG_KEY = "NAME=\"";
	
	public static   String SUBTITLES_URI_KEY = "URI=\"";
	
	/**
	 * Taken from the shim loader at construction; used only to record errors for the current
	 * task's key.
	 */
	public   IShimSqLiteDataBaseHelper mDBHelper;
	
	/**
	 * Per-task folder from SideLoadingFileUtils keyed by mDb_key; playlists and subtitle folders
	 * are written under it.
	 */
	public   String mContentDirectory;
	
	/**
	 * Task URL with its last path component removed; relative variant and subtitle URIs from the
	 * playlist are appended to it.
	 */
	public   String mSideLoadingRoot;
	
	/**
	 * Database key of the bound task, or -1 when there is none; error records are written only
	 * when it is zero or more.
	 */
	public  int mDb_key;
	
	/**
	 * Set to SIDELOADING_PLAYLIST while the top playlist downloads; processTopPlayList and
	 * onPlaylistReceived act only in that state, and any failure there moves it to ERROR.
	 */
	public   SideLoadingProgressState mSideLoadingState;
	
	public   VideoContentsDownloader mVideoContentsDownloader;
	
	public   boolean mVideoSegmentsFinished;
	
	/**
	 * True for a fresh fetch and false for a resume; passed to each child downloader's start call.
	 */
	public   boolean mIsFirstSectionInPlayList;
	
	/**
	 * Index in the top playlist of the chosen #EXT-X-STREAM-INF line, copied into the local master
	 * playlist.
	 */
	public   int mPlaylistLineIndex;
	
	/**
	 * Accumulates the local master playlist; opened in initWithTask and closed and written in
	 * processTopPlayList.
	 */
	public   StringBuf mGeneralPlaylistBuf;
	
	/**
	 * Requested quality from the task; bestMatchingVariantUrl overwrites it with the quality
	 * actually chosen when no variant matches.
	 */
	public  SideLoadingOptionQualityLevel mQuality;
	
	/**
	 * Finished flag per subtitle downloader: false when started, set to true by
	 * onSubtitleSegmentsFinished.
	 */
	public  ObjectMap<SubtitleContentsDownloader, java.lang.Object> mSubtitlesDownloadersMap;
	
	/**
	 * Live only while the top playlist is downloading; stopTopPlaylistDownloader cancels it and
	 * clears it.
	 */
	public   TranscoderPlaylistDownloader mTopPlaylistDownloader;
	
	public   ISideLoadingScheduleTask mTask;
	
	public   Array<SubtitleContentsDownloader> mSubtitlesDownloaders;
	
	public   Array<SideLoadingProgressListener> mSideloadingProgressListeners;
	
	/**
	 * Appends without checking for duplicates and forwards the listener to the video downloader if
	 * it already exists. Listeners added earlier are copied onto the video downloader when
	 * processTopPlayList creates it.
	 */
	@SuppressWarnings(value={"unchecked"})
	public    void addSideLoadingProgressListener(SideLoadingProgressListener listener)
	{
		if (this.mSideloadingProgressListeners == null)
		{
			this.mSideloadingProgressListeners = new Array<SideLoadingProgressListener>();
		}
		this.mSideloadingProgressListeners.push(listener);
		if (this.mVideoContentsDownloader != null)
		{
			this.mVideoContentsDownloader.addSideLoadingProgressListener(listener);
		}
	}
	
	
	/**
	 * True when no map exists yet or every stored flag is true, so an empty map also counts as
	 * finished. The map iterator yields values, not keys.
	 */
	public    boolean allSubtitleDownloadersFinished()
	{
		if (this.mSubtitlesDownloadersMap != null)
		{
			{
				Object __temp_obj1 = this.mSubtitlesDownloadersMap.iterator();
				while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(__temp_obj1, "hasNext", null)))
				{
					boolean value = haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(__temp_obj1, "next", null));
					if (!value)
					{
						return false;
					}
				}
			}
			
		}
		return true;
	}
	
	
	public    String bestMatchingVariantUrl(Array<String> mainPlaylistContents)
	{
		SideLoadingOptionQualityLevel foundQuality = SideLoadingOptionQualityLevel.MEDIUM;
		String playListPartialUrl = null;
		String matchingQualityUrl = null;
		int lineIndex = - 1;
		int inferiorQualityLineIndex = - 1;
		{
			int _g = 0;
			while (_g < mainPlaylistContents.length)
			{
				String line = mainPlaylistContents.__get(_g);
				++ _g;
				// Kept in step with _g so it points at the current line; after a break it still
				// holds the index of the matching line.
				++ lineIndex;
				if (StringExt.indexOf(line, "#EXT-X-STREAM-INF:", null) != 0)
				{
					continue;
				}
				// Drops the 18-character #EXT-X-STREAM-INF: prefix so the search below covers only
				// the attribute list.
				String strippedLine = StringExt.substr(line, 18, null);
				StringRange codecsRange = new StringRange();
				codecsRange.set_location(StringExt.indexOf(strippedLine, "CODECS=", null));
				if (codecsRange.get_location() < 0)
				{
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, VideoSideLoading.TAG, VideoSideLoading.TAG + "No CODECS= found in " + line}));
					continue;
				}
				String stripedValue = StringExt.substr(strippedLine, codecsRange.get_location() + 7, null);
				StringRange qualityStringRange = new StringRange();
				qualityStringRange.set_location(1);
				qualityStringRange.set_length(StringExt.lastIndexOf(stripedValue, "\"", null) - 1);
				// Quality is read only from the text after CODECS=, so a quality tag placed before
				// CODECS= is not seen and the variant counts as MEDIUM.
				SideLoadingOptionQualityLevel compatibleQuality = this.findQualityInStrippedExtXStreamInfString(stripedValue);
				if (this.isStreamSupported(line))
				{
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, VideoSideLoading.TAG, VideoSideLoading.TAG + " CODECS: " + line}));
					if (compatibleQuality == this.mQuality)
					{
						// A tag on the last line has no URL line after it and yields null; a null
						// match is handled like no match below.
						if (lineIndex + 1 < mainPlaylistContents.length)
						{
							matchingQualityUrl = mainPlaylistContents.__get(lineIndex + 1);
						}
						else
						{
							matchingQualityUrl = null;
						}
						break;
					}
					else
					{
						foundQuality = compatibleQuality;
						inferiorQualityLineIndex = lineIndex;
						if (lineIndex + 1 < mainPlaylistContents.length)
						{
							playListPartialUrl = mainPlaylistContents.__get(lineIndex + 1);
						}
						else
						{
							playListPartialUrl = null;
						}
					}
				}
			}
		}
		
		if (matchingQualityUrl == null)
		{
			// No variant with the requested quality: fall back to the last supported one
			this.mQuality = foundQuality;
		}
		else
		{
			// After the break, lineIndex still holds the matching #EXT-X-STREAM-INF line, which is
			// what the local master playlist copies.
			inferiorQualityLineIndex = lineIndex;
			playListPartialUrl = matchingQualityUrl;
		}
		// Null here means no supported variant, or a fallback with no URL line after it;
		// processTopPlayList treats it as an error.
		if (playListPartialUrl == null)
		{
			return null;
		}
		playListPartialUrl = this.mSideLoadingRoot + playListPartialUrl;
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, VideoSideLoading.TAG, VideoSideLoading.TAG + " Final CODECS selected: " + playListPartialUrl}));
		this.mPlaylistLineIndex = inferiorQualityLineIndex;
		return playListPartialUrl;
	}
	
	
	/**
	 * Lets a subtitle downloader move on only while the video is ahead of it. That holds when all
	 * video segments are done, or when the video's current item (the one in progress, else the
	 * first queued) has a larger segment index than the subtitle's first queued item. Example:
	 * subtitle queue starts at segment 5; video at 6 gives true, video at 5 gives false. An
	 * open-ended subtitle playlist with an empty queue is also allowed, so it can fetch more
	 * entries.
	 */
	public    boolean canResumeSideloadingOfSubtitlesForDownloader(IContentsDownloader downloader)
	{
		IPlayListItem minSubtitleItem = ((IPlayListItem) (downloader.get_sideloadQueue().first()) );
		boolean videoDownloaderOutsideOfSubtitleRange = false;
		if (this.mVideoSegmentsFinished)
		{
			videoDownloaderOutsideOfSubtitleRange = true;
		}
		else
		{
			if (minSubtitleItem != null && this.mVideoContentsDownloader != null)
			{
				int minSubtitleSegmentIndex = minSubtitleItem.get_segmentIndex();
				IPlayListItem videoDownloaderCurrentItem = this.mVideoContentsDownloader.get_downloadItemInProgress();
				if (videoDownloaderCurrentItem == null)
				{
					videoDownloaderCurrentItem = ((IPlayListItem) (this.mVideoContentsDownloader.get_sideloadQueue().first()) );
				}
				
				if (videoDownloaderCurrentItem != null)
				{
					if (videoDownloaderCurrentItem.get_segmentIndex() > minSubtitleSegmentIndex)
					{
						videoDownloaderOutsideOfSubtitleRange = true;
					}
				}
				
			}
			
		}
		return videoDownloaderOutsideOfSubtitleRange || (downloader.get_isOpenEndedPlaylist() && minSubtitleItem == null);
	}
	
	
	/**
	 * Replaces the list rather than emptying it, then clears the video downloader's own copy.
	 */
	public    void clearAllSideLoadingProgressListeners()
	{
		this.mSideloadingProgressListeners = new Array<SideLoadingProgressListener>();
		if (this.mVideoContentsDownloader != null)
		{
			this.mVideoContentsDownloader.clearAllSideLoadingProgressListeners();
		}
		
	}
	
	
	/**
	 * Starts a task from the beginning. A null task only clears the key. Otherwise the task is
	 * bound, existing child downloaders are reset, and the top playlist is requested with the
	 * first-section flag set to true.
	 */
	public    void fetchContent(ISideLoadingScheduleTask task)
	{
		if (task == null)
		{
			this.mDb_key = - 1;
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, VideoSideLoading.TAG, VideoSideLoading.TAG + " - fetchContent for taskId: " + task.get_id() + "VideoSideLoading.this: " + Std.string(this)}));
			this.initWithTask(task);
			if (this.mVideoContentsDownloader != null)
			{
				this.mVideoContentsDownloader.reset();
			}
			
			if (this.mSubtitlesDownloaders != null && this.mSubtitlesDownloaders.length > 0)
			{
				{
					int _g1 = 0;
					Array<SubtitleContentsDownloader> _g = this.mSubtitlesDownloaders;
					while (_g1 < _g.length)
					{
						SubtitleContentsDownloader downloader = _g.__get(_g1);
						++ _g1;
						downloader.reset();
					}
				}
				
			}
			
			this.mIsFirstSectionInPlayList = true;
			this.sideLoadTopPlayList(task.get_ssUrl());
		}
	}
	
	
	/**
	 * Returns BEST if the best-quality tag appears anywhere, else BASIC for the good-quality tag,
	 * else MEDIUM; BEST wins when both are present, and null input gives null.
	 */
	public    SideLoadingOptionQualityLevel findQualityInStrippedExtXStreamInfString(String strippedExtXStreamInfString)
	{
		if (strippedExtXStreamInfString == null)
		{
			return null;
		}
		if (StringExt.indexOf(strippedExtXStreamInfString, "TIVOQUAL=BEST", null) >= 0)
		{
			return SideLoadingOptionQualityLevel.BEST;
		}
		if (StringExt.indexOf(strippedExtXStreamInfString, "TIVOQUAL=GOOD", null) >= 0)
		{
			return SideLoadingOptionQualityLevel.BASIC;
		}
		
		return SideLoadingOptionQualityLevel.MEDIUM;
	}
	
	
	public    int get_dbKey()
	{
		return this.mDb_key;
	}
	
	
	/**
	 * Binds all per-task state; it must run before sideLoadTopPlayList, because processTopPlayList
	 * needs the content directory, root URL and playlist buffer set here. Task quality 0, 1 and 2
	 * map to BASIC, MEDIUM and BEST, and any other value falls back to BASIC.
	 */
	public    void initWithTask(ISideLoadingScheduleTask task)
	{
		this.mDb_key = task.get_id();
		int taskQuality = task.get_quality();
		SideLoadingOptionQualityLevel qualityLevel = SideLoadingOptionQualityLevel.BASIC;
		switch (taskQuality)
		{
			case 0:
			{
				qualityLevel = SideLoadingOptionQualityLevel.BASIC;
				break;
			}
			
			
			case 1:
			{
				qualityLevel = SideLoadingOptionQualityLevel.MEDIUM;
				break;
			}
			
			
			case 2:
			{
				qualityLevel = SideLoadingOptionQualityLevel.BEST;
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		this.mQuality = qualityLevel;
		this.mTask = task;
		this.mContentDirectory = SideLoadingFileUtils.getInstance().getSideLoadingContentPath(this.mDb_key);
		this.mSideLoadingRoot = SideLoadingFileUtils.getInstance().urlByDeletingLastPathComponent(task.get_ssUrl());
		this.mGeneralPlaylistBuf = new StringBuf();
		// Starts the local master playlist; variant and subtitle lines are added in
		// processTopPlayList and the end tag last.
		this.mGeneralPlaylistBuf.add(SideLoadingFileUtils.PLAYLIST_START_TAG + "\n");
	}
	
	
	/**
	 * Plain substring test against each entry of mSupportedCodecArray on the whole line, not only
	 * on the CODECS value.
	 */
	public    boolean isStreamSupported(String line)
	{
		{
			int _g = 0;
			Array<String> _g1 = VideoSideLoading.mSupportedCodecArray;
			while (_g < _g1.length)
			{
				String codec = _g1.__get(_g);
				++ _g;
				if (StringExt.indexOf(line, codec, null) != (- 1))
				{
					return true;
				}
				
			}
			
		}
		
		return false;
	}
	
	
	/**
	 * Fires only when the video is finished and every subtitle flag is true, so it can run from
	 * either finish callback; it expects mTask and the video downloader to be set. The state and
	 * duration passed to listeners come from the video downloader.
	 */
	public    void notifyIfCompleted()
	{
		if (this.mVideoSegmentsFinished && this.allSubtitleDownloadersFinished())
		{
			int _g1 = 0;
			Array<SideLoadingProgressListener> _g = this.mSideloadingProgressListeners;
			while (_g1 < _g.length)
			{
				SideLoadingProgressListener listener = _g.__get(_g1);
				++ _g1;
				listener.onSideLoadingCompleted(this.mTask.get_id(), this.mVideoContentsDownloader.get_sideLoadingState(), this.mVideoContentsDownloader.get_sideLoadedDuration());
			}
			
		}
		
	}
	
	
	/**
	 * IFileDownloaderListener implementation.
	 */
	@Override
	public    void onFileResponseError(int errorCode, String responseStr)
	{
		// A session-not-found error is only logged when the task's session id differs from the
		// session now stored for its DVR body, since it refers to a session already replaced. Any
		// other error is stored against the task key with the error code negated and -1 for both
		// numeric values, then sent to every listener.
		TranscoderOpenSession sessionForBodyId = TranscoderDeviceUtils.getStoredSessionForBodyId(this.mTask.get_dvrBodyId());
		if (errorCode == SideLoadingErrorCodes.TRANSCODER_SESSION_NOT_FOUND && this.mTask.get_ssSessionId() != null && sessionForBodyId != null && sessionForBodyId.get_sessionId() != null && ! haxe.lang.Runtime.valEq(sessionForBodyId.get_sessionId(), this.mTask.get_ssSessionId()))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, VideoSideLoading.TAG, VideoSideLoading.TAG + " received error response for session" + this.mTask.get_ssSessionId() + " that was released: current session is " + sessionForBodyId.get_sessionId()}));
		}
		else
		{
			StreamErrorEnum error = StreamErrorEnum.SIDELOAD_FILE_REQUEST_FAILED;
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, VideoSideLoading.TAG, VideoSideLoading.TAG + " onTopPlaylistResponseError: " + responseStr}));
			if (this.mDb_key >= 0)
			{
				SideLoadingDataBaseTable.updateErrorSideLoadingInfo(this.mDb_key, - 1.0, - 1.0, error, - errorCode, this.mDBHelper);
			}
			
			if (this.mSideloadingProgressListeners != null && this.mSideloadingProgressListeners.length > 0)
			{
				{
					int _g1 = 0;
					Array<SideLoadingProgressListener> _g = this.mSideloadingProgressListeners;
					while (_g1 < _g.length)
					{
						SideLoadingProgressListener listener = _g.__get(_g1);
						++ _g1;
						listener.onSideLoadingError(this.mDb_key, error, - 1, responseStr);
					}
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Receiving the file needs no action here; the playlist text arrives through
	 * onPlaylistReceived.
	 */
	@Override
	public    void onFileReceived(double contentsLength)
	{
	}
	
	
	@Override
	public    void onPlaylistReceived(String playlistContents)
	{
		// Playlist text is used only while the top playlist is being fetched; in any other state
		// it is logged and dropped.
		SideLoadingProgressState __temp_switch21 = (this.mSideLoadingState);
		switch (__temp_switch21)
		{
			case SIDELOADING_PLAYLIST:
			{
				String fileName = SideLoadingFileUtils.TOP_PLAYLIST_NAME;
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, VideoSideLoading.TAG, VideoSideLoading.TAG + "!!!onPlaylistReceived" + fileName}));
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, VideoSideLoading.TAG, VideoSideLoading.TAG + "!!!onPlaylistReceived" + playlistContents}));
				// processTopPlayList reads the playlist back from disk, so it must be written
				// first.
				SideLoadingFileUtils.getInstance().writeToFile(this.mContentDirectory, fileName, playlistContents);
				this.processTopPlayList();
				break;
			}
			
			
			default:
			{
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, VideoSideLoading.TAG, VideoSideLoading.TAG + "onPlaylistReceived: Unexpected state: " + Std.string(this.mSideLoadingState)}));
				break;
			}
			
		}
		
		
	}
	
	
	/**
	 * ISegmentDownloadedListener implementation.
	 */
	@Override
	public    void onSubtitleSegmentDownloaded(IContentsDownloader downloader)
	{
		// Each finished subtitle segment continues the same downloader only if the video is still
		// ahead of it; otherwise it waits for the next video callback.
		if (this.canResumeSideloadingOfSubtitlesForDownloader(downloader))
		{
			downloader.sideLoadItems();
		}
		
	}
	
	
	@Override
	public    void onSubtitleSegmentsFinished(IContentsDownloader downloader)
	{
		// The downloader must be one created in processTopPlayList, because that is where the map
		// is built and its key added.
		this.mSubtitlesDownloadersMap.set(((SubtitleContentsDownloader) (downloader) ), true);
		this.notifyIfCompleted();
	}
	
	
	@Override
	public    void onVideoSegmentDownloaded()
	{
		// Each finished video segment first lets waiting subtitle downloaders catch up, then asks
		// the video downloader to fetch its next items.
		if (this.mSubtitlesDownloaders != null)
		{
			{
				int _g1 = 0;
				Array<SubtitleContentsDownloader> _g = this.mSubtitlesDownloaders;
				while (_g1 < _g.length)
				{
					SubtitleContentsDownloader downloader = _g.__get(_g1);
					++ _g1;
					if (this.canResumeSideloadingOfSubtitlesForDownloader(((IContentsDownloader) (downloader) )))
					{
						downloader.sideLoadItems();
					}
					
				}
				
			}
			
		}
		
		if (this.mVideoContentsDownloader != null)
		{
			this.mVideoContentsDownloader.sideLoadItems();
		}
		
	}
	
	
	@Override
	public    void onVideoSegmentsFinished()
	{
		// The flag must be set before the loop, so that
		// canResumeSideloadingOfSubtitlesForDownloader returns true and every subtitle downloader
		// is released to finish.
		this.mVideoSegmentsFinished = true;
		this.notifyIfCompleted();
		if (this.mSubtitlesDownloaders != null)
		{
			{
				int _g1 = 0;
				Array<SubtitleContentsDownloader> _g = this.mSubtitlesDownloaders;
				while (_g1 < _g.length)
				{
					SubtitleContentsDownloader downloader = _g.__get(_g1);
					++ _g1;
					if (this.canResumeSideloadingOfSubtitlesForDownloader(((IContentsDownloader) (downloader) )))
					{
						downloader.sideLoadItems();
					}
					
				}
				
			}
			
		}
		
	}
	
	
	public    void pauseSideLoading(SideLoadingProgressState newState)
	{
		// Once paused or in error, a later pause does nothing, so an auto-pause never overwrites a
		// user pause or an error state.
		if (this.mSideLoadingState == SideLoadingProgressState.AUTO_PAUSED || this.mSideLoadingState == SideLoadingProgressState.PAUSED_BY_USER || this.mSideLoadingState == SideLoadingProgressState.ERROR)
		{
			return;
		}
		if (this.mVideoContentsDownloader != null)
		{
			this.mVideoContentsDownloader.pauseSideLoading(newState);
		}
		
		if (this.mSubtitlesDownloaders != null && this.mSubtitlesDownloaders.length > 0)
		{
			{
				int _g1 = 0;
				Array<SubtitleContentsDownloader> _g = this.mSubtitlesDownloaders;
				while (_g1 < _g.length)
				{
					SubtitleContentsDownloader downloader = _g.__get(_g1);
					++ _g1;
					downloader.pauseSideLoading(newState);
				}
				
			}
			
		}
		
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, VideoSideLoading.TAG, VideoSideLoading.TAG + " pauseSideLoading"}));
		// The state changes only after the child downloaders have been paused and the playlist
		// download cancelled.
		this.stopTopPlaylistDownloader();
		this.mSideLoadingState = newState;
	}
	
	
	/**
	 * Unlike pauseSideLoading, this has no state guard and leaves mSideLoadingState unchanged; it
	 * only forwards the error pause and cancels the playlist download.
	 */
	public    void pauseSideLoadingOnError()
	{
		if (this.mVideoContentsDownloader != null)
		{
			this.mVideoContentsDownloader.pauseSideLoadingOnError();
		}
		
		if (this.mSubtitlesDownloaders != null)
		{
			{
				int _g1 = 0;
				Array<SubtitleContentsDownloader> _g = this.mSubtitlesDownloaders;
				while (_g1 < _g.length)
				{
					SubtitleContentsDownloader downloader = _g.__get(_g1);
					++ _g1;
					downloader.pauseSideLoadingOnError();
				}
				
			}
			
		}
		
		this.stopTopPlaylistDownloader();
	}
	
	
	public    void processTopPlayList()
	{
		// Runs only while the top playlist is the active step; any other state is turned into
		// ERROR.
		if (this.mSideLoadingState != SideLoadingProgressState.SIDELOADING_PLAYLIST)
		{
			this.mSideLoadingState = SideLoadingProgressState.ERROR;
			return;
		}
		String topPlaylistPath = SideLoadingFileUtils.getTopPlayListFile(this.mContentDirectory);
		Array<String> mainPlaylistContents = SideLoadingFileUtils.getInstance().readContentsOfFile(topPlaylistPath);
		// An empty file, or one whose first line does not begin with #EXTM3U, sets ERROR and
		// starts nothing.
		if (mainPlaylistContents == null || mainPlaylistContents.length < 1)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, VideoSideLoading.TAG, "Empty playlist received"}));
			this.mSideLoadingState = SideLoadingProgressState.ERROR;
			return;
		}
		else if (StringExt.indexOf(mainPlaylistContents.__get(0), "#EXTM3U", Integer.valueOf(0)) != 0)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, VideoSideLoading.TAG, "Invalid playlist (does not start with #EXTM3U): " + mainPlaylistContents.__get(0)}));
			this.mSideLoadingState = SideLoadingProgressState.ERROR;
			return;
		}
		
		
		String codecUrl = null;
		Array<java.lang.Object> subtitleList = null;
		{
			int _g = 0;
			while (_g < mainPlaylistContents.length)
			{
				String line = mainPlaylistContents.__get(_g);
				++ _g;
				if (line.length() > 0)
				{
					// Only the first stream line triggers the search, and the search scans the
					// whole playlist itself; later stream lines are skipped because codecUrl is
					// then set.
					if (StringExt.indexOf(line, "#EXT-X-STREAM-INF:", null) == 0 && codecUrl == null)
					{
						codecUrl = this.bestMatchingVariantUrl(mainPlaylistContents);
						if (codecUrl == null)
						{
							this.mSideLoadingState = SideLoadingProgressState.ERROR;
							haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, VideoSideLoading.TAG, "No supported codecs found in playlist! Can't download the video!\n"}));
							return;
						}
						
						// Copies the chosen variant's tag line and points it at the local video
						// playlist name instead of the remote URL.
						this.mGeneralPlaylistBuf.add(mainPlaylistContents.__get(this.mPlaylistLineIndex) + "\n" + SideLoadingFileUtils.PLAYLIST_NAME + "\n");
					}
					else if (StringExt.indexOf(line, "#EXT-X-MEDIA:TYPE=SUBTITLES", null) == 0)
					{
						if (subtitleList == null)
						{
							subtitleList = new Array<java.lang.Object>();
						}
						
						java.lang.Object subtitlesData = this.subtitleUrl(line);
						subtitleList.push(subtitlesData);
						// Rewrites the subtitle line so its URI names the local folder and
						// playlist, e.g. URI "subs/en.m3u8" becomes "English/" plus PLAYLIST_NAME
						// for NAME "English".
						this.mGeneralPlaylistBuf.add(StringTools.replace(line, haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(subtitlesData, "sourceUrl", true)), haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(subtitlesData, "destFolderName", true)) + "/" + SideLoadingFileUtils.PLAYLIST_NAME) + "\n");
					}
					else
					{
						StringExt.indexOf(line, "#", null);
					}
					
				}
				
			}
			
		}
		
		// With no stream line at all, nothing is started, no master playlist is written, and the
		// state stays SIDELOADING_PLAYLIST.
		if (codecUrl != null)
		{
			// The video downloader is created and started before any subtitle downloader, because
			// their pacing reads its current item.
			this.mVideoContentsDownloader = new VideoContentsDownloader(codecUrl, this.mContentDirectory, SideLoadingFileUtils.ALTERNATIVE_PLAYLIST_NAME, this);
			if (this.mSideloadingProgressListeners != null && this.mSideloadingProgressListeners.length > 0)
			{
				{
					int _g1 = 0;
					Array<SideLoadingProgressListener> _g = this.mSideloadingProgressListeners;
					while (_g1 < _g.length)
					{
						SideLoadingProgressListener listener = _g.__get(_g1);
						++ _g1;
						this.mVideoContentsDownloader.addSideLoadingProgressListener(listener);
					}
					
				}
				
			}
			
			// Resetting the finished flag and the subtitle collections here drops any leftovers
			// from an earlier run of the same instance.
			this.mVideoSegmentsFinished = false;
			this.mSubtitlesDownloaders = new Array<SubtitleContentsDownloader>();
			this.mSubtitlesDownloadersMap = new ObjectMap<SubtitleContentsDownloader, java.lang.Object>();
			this.mVideoContentsDownloader.start(((ISideLoadingScheduleTask) (this.mTask) ), this.mIsFirstSectionInPlayList);
			if (subtitleList != null && subtitleList.length > 0)
			{
				{
					int _g1 = 0;
					while (_g1 < subtitleList.length)
					{
						java.lang.Object subtitleData = subtitleList.__get(_g1);
						++ _g1;
						String url = this.mSideLoadingRoot + haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(subtitleData, "sourceUrl", true));
						String path = this.mContentDirectory + haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(subtitleData, "destFolderName", true)) + "/";
						String name = SideLoadingFileUtils.SUBTITLES_PLAYLIST_NAME;
						String lang = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(subtitleData, "destFolderName", true));
						SubtitleContentsDownloader subtitlesDownloader = new SubtitleContentsDownloader(url, path, name, lang, this);
						this.mSubtitlesDownloaders.push(subtitlesDownloader);
						// The flag is stored as false before start, so a finish callback that
						// fires during start can set it to true.
						this.mSubtitlesDownloadersMap.set(subtitlesDownloader, false);
						subtitlesDownloader.start(((ISideLoadingScheduleTask) (this.mTask) ), this.mIsFirstSectionInPlayList);
					}
					
				}
				
			}
			
			// The master playlist is written only after every child downloader has been started.
			this.mGeneralPlaylistBuf.add(SideLoadingFileUtils.PLAYLIST_END_TAG);
			SideLoadingFileUtils.getInstance().writeToFile(this.mContentDirectory, SideLoadingFileUtils.MAIN_PLAYLIST_NAME, this.mGeneralPlaylistBuf.toString());
		}
		
	}
	
	
	/**
	 * Removes the listener from this list and from the video downloader's list; an empty or
	 * missing list returns early.
	 */
	@SuppressWarnings(value={"unchecked"})
	public    void removeSideLoadingProgressListener(SideLoadingProgressListener listener)
	{
		if (this.mSideloadingProgressListeners == null || this.mSideloadingProgressListeners.length == 0)
		{
			return;
		}
		this.mSideloadingProgressListeners.remove(listener);
		if (this.mVideoContentsDownloader != null)
		{
			this.mVideoContentsDownloader.removeSideLoadingProgressListener(listener);
		}
		
	}
	
	
	/**
	 * Like fetchContent, but it keeps child downloaders unreset and marks the run as not the first
	 * section, so the children can continue from what the task already has.
	 */
	public    void resumeSideLoading(ISideLoadingScheduleTask task)
	{
		if (task == null)
		{
			this.mDb_key = - 1;
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, VideoSideLoading.TAG, "VideoSideLoading - resumeSideLoading for taskId: " + task.get_id() + ", quality: " + task.get_quality() + " mSideLoadedDuration: " + haxe.lang.Runtime.toString(Double.valueOf(task.get_alreadyDownloadedDuration())) + ", mSideloadedAmount: " + haxe.lang.Runtime.toString(Double.valueOf(task.get_alreadyDownloadedAmount()))}));
			this.initWithTask(task);
			this.mIsFirstSectionInPlayList = false;
			this.sideLoadTopPlayList(task.get_ssUrl());
		}
		
	}
	
	
	/**
	 * The state must be SIDELOADING_PLAYLIST before the download starts, because
	 * onPlaylistReceived and processTopPlayList check it. Any earlier playlist downloader is
	 * replaced without being cancelled.
	 */
	public    void sideLoadTopPlayList(String playlistUrl)
	{
		this.mSideLoadingState = SideLoadingProgressState.SIDELOADING_PLAYLIST;
		String downloadPath = SideLoadingFileUtils.getTopPlayListFile(this.mContentDirectory);
		this.mTopPlaylistDownloader = new TranscoderPlaylistDownloader(this);
		this.mTopPlaylistDownloader.start(playlistUrl, downloadPath, SideLoadingFileUtils.TOP_PLAYLIST_NAME);
	}
	
	
	/**
	 * The new state is set before the children are stopped, and the same task id and state are
	 * passed to each of them.
	 */
	public    void stopSideLoading(int taskId, SideLoadingProgressState newState)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, VideoSideLoading.TAG, VideoSideLoading.TAG + " stopSideLoading!!! with taskId: " + taskId + ", with state: " + Std.string(newState)}));
		this.stopTopPlaylistDownloader();
		this.mSideLoadingState = newState;
		if (this.mVideoContentsDownloader != null)
		{
			this.mVideoContentsDownloader.stopSideLoading(taskId, newState);
		}
		
		if (this.mSubtitlesDownloaders != null)
		{
			{
				int _g1 = 0;
				Array<SubtitleContentsDownloader> _g = this.mSubtitlesDownloaders;
				while (_g1 < _g.length)
				{
					SubtitleContentsDownloader downloader = _g.__get(_g1);
					++ _g1;
					downloader.stopSideLoading(taskId, newState);
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Clearing the field after cancel makes repeat calls do nothing.
	 */
	public    void stopTopPlaylistDownloader()
	{
		if (this.mTopPlaylistDownloader != null)
		{
			this.mTopPlaylistDownloader.cancel();
			this.mTopPlaylistDownloader = null;
		}
		
	}
	
	
	/**
	 * Returns an object with sourceUrl (the URI value) and destFolderName (the NAME value, made
	 * safe as a folder name); either stays "" when its key is missing. A match counts only after
	 * index 0, which holds for the #EXT-X-MEDIA lines passed in by processTopPlayList.
	 */
	public    java.lang.Object subtitleUrl(String line)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, VideoSideLoading.TAG, VideoSideLoading.TAG + " processing " + line}));
		java.lang.Object result = new DynamicObject(new String[]{"destFolderName", "sourceUrl"}, new Object[]{"", ""}, new String[0], new double[0]);
		int location = StringExt.indexOf(line, VideoSideLoading.SUBTITLES_URI_KEY, null);
		if (location > 0)
		{
			location += VideoSideLoading.SUBTITLES_URI_KEY.length();
			int endLocation = StringExt.indexOf(line, "\"", Integer.valueOf(location));
			haxe.lang.Runtime.setField((java.lang.Object) result, "sourceUrl", (java.lang.Object) StringExt.substr(line, location, Integer.valueOf(endLocation - location)));
		}
		
		location = StringExt.indexOf(line, VideoSideLoading.SUBTITLES_LANG_KEY, null);
		if (location > 0)
		{
			location += VideoSideLoading.SUBTITLES_LANG_KEY.length();
			int endLocation = StringExt.indexOf(line, "\"", Integer.valueOf(location));
			haxe.lang.Runtime.setField((java.lang.Object) result, "destFolderName", (java.lang.Object) VideoSideLoading.subtitleFolderName(StringExt.substr(line, location, Integer.valueOf(endLocation - location))));
		}
		
		return result;
	}
	
	
	/**
	 * Keeps the name a single path segment under the content directory: slashes and backslashes
	 * become underscores, "." becomes "_" and ".." becomes "__", e.g. "en/US" gives "en_US". Null
	 * is returned unchanged.
	 */
	private static   String subtitleFolderName(String name)
	{
		if (name == null)
		{
			return name;
		}
		String folder = StringTools.replace(StringTools.replace(name, "/", "_"), "\\", "_");
		if (folder.equals(".") || folder.equals(".."))
		{
			folder = StringTools.replace(folder, ".", "_");
		}
		return folder;
	}
	
	
	/**
	 * Reflection read by name: method names return a bound closure, field names return the current
	 * value, "dbKey" goes through get_dbKey, and anything else goes to the superclass.
	 */
	@Override
	public  java.lang.Object __hx_getField(String field, boolean throwErrors, boolean fieldIsDynamic, boolean checkFields)
	{
		switch (field)
		{
			case "stopTopPlaylistDownloader":
				return new Closure(this, "stopTopPlaylistDownloader");
			case "removeSideLoadingProgressListener":
				return new Closure(this, "removeSideLoadingProgressListener");
			case "onSubtitleSegmentsFinished":
				return new Closure(this, "onSubtitleSegmentsFinished");
			case "mVideoSegmentsFinished":
				return this.mVideoSegmentsFinished;
			case "sideLoadTopPlayList":
				return new Closure(this, "sideLoadTopPlayList");
			case "onVideoSegmentDownloaded":
				return new Closure(this, "onVideoSegmentDownloaded");
			case "fetchContent":
				return new Closure(this, "fetchContent");
			case "onPlaylistReceived":
				return new Closure(this, "onPlaylistReceived");
			case "onSubtitleSegmentDownloaded":
				return new Closure(this, "onSubtitleSegmentDownloaded");
			case "mQuality":
				return this.mQuality;
			case "onFileResponseError":
				return new Closure(this, "onFileResponseError");
			case "mVideoContentsDownloader":
				return this.mVideoContentsDownloader;
			case "subtitleUrl":
				return new Closure(this, "subtitleUrl");
			case "mDBHelper":
				return this.mDBHelper;
			case "resumeSideLoading":
				return new Closure(this, "resumeSideLoading");
			case "onFileReceived":
				return new Closure(this, "onFileReceived");
			case "pauseSideLoading":
				return new Closure(this, "pauseSideLoading");
			case "addSideLoadingProgressListener":
				return new Closure(this, "addSideLoadingProgressListener");
			case "mDb_key":
				return this.mDb_key;
			case "dbKey":
				return this.get_dbKey();
			case "mTask":
				return this.mTask;
			case "mSideLoadingState":
				return this.mSideLoadingState;
			case "bestMatchingVariantUrl":
				return new Closure(this, "bestMatchingVariantUrl");
			case "isStreamSupported":
				return new Closure(this, "isStreamSupported");
			case "allSubtitleDownloadersFinished":
				return new Closure(this, "allSubtitleDownloadersFinished");
			case "pauseSideLoadingOnError":
				return new Closure(this, "pauseSideLoadingOnError");
			case "canResumeSideloadingOfSubtitlesForDownloader":
				return new Closure(this, "canResumeSideloadingOfSubtitlesForDownloader");
			case "clearAllSideLoadingProgressListeners":
				return new Closure(this, "clearAllSideLoadingProgressListeners");
			case "mTopPlaylistDownloader":
				return this.mTopPlaylistDownloader;
			case "mIsFirstSectionInPlayList":
				return this.mIsFirstSectionInPlayList;
			case "onVideoSegmentsFinished":
				return new Closure(this, "onVideoSegmentsFinished");
			case "get_dbKey":
				return new Closure(this, "get_dbKey");
			case "mPlaylistLineIndex":
				return this.mPlaylistLineIndex;
			case "processTopPlayList":
				return new Closure(this, "processTopPlayList");
			case "initWithTask":
				return new Closure(this, "initWithTask");
			case "stopSideLoading":
				return new Closure(this, "stopSideLoading");
			case "mSideLoadingRoot":
				return this.mSideLoadingRoot;
			case "mGeneralPlaylistBuf":
				return this.mGeneralPlaylistBuf;
			case "findQualityInStrippedExtXStreamInfString":
				return new Closure(this, "findQualityInStrippedExtXStreamInfString");
			case "mContentDirectory":
				return this.mContentDirectory;
			case "notifyIfCompleted":
				return new Closure(this, "notifyIfCompleted");
			case "mSideloadingProgressListeners":
				return this.mSideloadingProgressListeners;
			case "mSubtitlesDownloaders":
				return this.mSubtitlesDownloaders;
			case "mSubtitlesDownloadersMap":
				return this.mSubtitlesDownloadersMap;
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, fieldIsDynamic, checkFields);
	}
	
	
	/**
	 * Numeric reflection read for the int members, widened to double.
	 */
	@Override
	public  double __hx_getField_f(String field, boolean throwErrors, boolean checkFields)
	{
		switch (field)
		{
			case "mDb_key":
				return (double) (this.mDb_key);
			case "dbKey":
				return (double) (this.get_dbKey());
			case "mPlaylistLineIndex":
				return (double) (this.mPlaylistLineIndex);
			default:
				break;
		}
		
		return super.__hx_getField_f(field, throwErrors, checkFields);
	}
	
	
	/**
	 * Reflection call by name with arguments taken from dynargs by position; methods that return a
	 * value return it here, void methods end with null, and unknown names go to the superclass.
	 */
	@Override
	public  java.lang.Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "stopTopPlaylistDownloader":
				this.stopTopPlaylistDownloader();
				break;
			case "removeSideLoadingProgressListener":
				this.removeSideLoadingProgressListener(((SideLoadingProgressListener) (dynargs.__get(0)) ));
				break;
			case "onSubtitleSegmentsFinished":
				this.onSubtitleSegmentsFinished(((IContentsDownloader) (dynargs.__get(0)) ));
				break;
			case "sideLoadTopPlayList":
				this.sideLoadTopPlayList(haxe.lang.Runtime.toString(dynargs.__get(0)));
				break;
			case "onVideoSegmentDownloaded":
				this.onVideoSegmentDownloaded();
				break;
			case "fetchContent":
				this.fetchContent(((ISideLoadingScheduleTask) (dynargs.__get(0)) ));
				break;
			case "onPlaylistReceived":
				this.onPlaylistReceived(haxe.lang.Runtime.toString(dynargs.__get(0)));
				break;
			case "onSubtitleSegmentDownloaded":
				this.onSubtitleSegmentDownloaded(((IContentsDownloader) (dynargs.__get(0)) ));
				break;
			case "onFileResponseError":
				this.onFileResponseError(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
				break;
			case "subtitleUrl":
				return this.subtitleUrl(haxe.lang.Runtime.toString(dynargs.__get(0)));
			case "resumeSideLoading":
				this.resumeSideLoading(((ISideLoadingScheduleTask) (dynargs.__get(0)) ));
				break;
			case "onFileReceived":
				this.onFileReceived(haxe.lang.Runtime.toDouble(dynargs.__get(0)));
				break;
			case "pauseSideLoading":
				this.pauseSideLoading(((SideLoadingProgressState) (dynargs.__get(0)) ));
				break;
			case "addSideLoadingProgressListener":
				this.addSideLoadingProgressListener(((SideLoadingProgressListener) (dynargs.__get(0)) ));
				break;
			case "bestMatchingVariantUrl":
				return this.bestMatchingVariantUrl(((Array) (dynargs.__get(0)) ));
			case "isStreamSupported":
				return this.isStreamSupported(haxe.lang.Runtime.toString(dynargs.__get(0)));
			case "allSubtitleDownloadersFinished":
				return this.allSubtitleDownloadersFinished();
			case "pauseSideLoadingOnError":
				this.pauseSideLoadingOnError();
				break;
			case "canResumeSideloadingOfSubtitlesForDownloader":
				return this.canResumeSideloadingOfSubtitlesForDownloader(((IContentsDownloader) (dynargs.__get(0)) ));
			case "clearAllSideLoadingProgressListeners":
				this.clearAllSideLoadingProgressListeners();
				break;
			case "onVideoSegmentsFinished":
				this.onVideoSegmentsFinished();
				break;
			case "get_dbKey":
				return this.get_dbKey();
			case "processTopPlayList":
				this.processTopPlayList();
				break;
			case "initWithTask":
				this.initWithTask(((ISideLoadingScheduleTask) (dynargs.__get(0)) ));
				break;
			case "stopSideLoading":
				this.stopSideLoading(haxe.lang.Runtime.toInt(dynargs.__get(0)), ((SideLoadingProgressState) (dynargs.__get(1)) ));
				break;
			case "findQualityInStrippedExtXStreamInfString":
				return this.findQualityInStrippedExtXStreamInfString(haxe.lang.Runtime.toString(dynargs.__get(0)));
			case "notifyIfCompleted":
				this.notifyIfCompleted();
				break;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
		return null;
	}
	
	
	/**
	 * Reflection write by name with a cast or conversion to the field's type; it returns the value
	 * as given, and unknown names go to the superclass.
	 */
	@Override
	public  java.lang.Object __hx_setField(String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mVideoSegmentsFinished":
				this.mVideoSegmentsFinished = haxe.lang.Runtime.toBool(value);
				return value;
			case "mQuality":
				this.mQuality = ((SideLoadingOptionQualityLevel) (value) );
				return value;
			case "mVideoContentsDownloader":
				this.mVideoContentsDownloader = ((VideoContentsDownloader) (value) );
				return value;
			case "mDBHelper":
				this.mDBHelper = ((IShimSqLiteDataBaseHelper) (value) );
				return value;
			case "mDb_key":
				this.mDb_key = haxe.lang.Runtime.toInt(value);
				return value;
			case "mTask":
				this.mTask = ((ISideLoadingScheduleTask) (value) );
				return value;
			case "mSideLoadingState":
				this.mSideLoadingState = ((SideLoadingProgressState) (value) );
				return value;
			case "mTopPlaylistDownloader":
				this.mTopPlaylistDownloader = ((TranscoderPlaylistDownloader) (value) );
				return value;
			case "mIsFirstSectionInPlayList":
				this.mIsFirstSectionInPlayList = haxe.lang.Runtime.toBool(value);
				return value;
			case "mPlaylistLineIndex":
				this.mPlaylistLineIndex = haxe.lang.Runtime.toInt(value);
				return value;
			case "mSideLoadingRoot":
				this.mSideLoadingRoot = haxe.lang.Runtime.toString(value);
				return value;
			case "mGeneralPlaylistBuf":
				this.mGeneralPlaylistBuf = ((StringBuf) (value) );
				return value;
			case "mContentDirectory":
				this.mContentDirectory = haxe.lang.Runtime.toString(value);
				return value;
			case "mSideloadingProgressListeners":
				this.mSideloadingProgressListeners = ((Array) (value) );
				return value;
			case "mSubtitlesDownloaders":
				this.mSubtitlesDownloaders = ((Array) (value) );
				return value;
			case "mSubtitlesDownloadersMap":
				this.mSubtitlesDownloadersMap = ((ObjectMap) (value) );
				return value;
			default:
				break;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Numeric reflection write; the cast to int drops any fractional part, so 2.9 stores 2.
	 */
	@Override
	public  double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "mDb_key":
				this.mDb_key = (int) (value);
				return value;
			case "mPlaylistLineIndex":
				this.mPlaylistLineIndex = (int) (value);
				return value;
			default:
				break;
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	/**
	 * Lists this class's reflected member names, including the "dbKey" property, before adding the
	 * superclass names.
	 */
	@Override
	public  void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mPlaylistLineIndex");
		baseArr.push("mGeneralPlaylistBuf");
		baseArr.push("mSubtitlesDownloadersMap");
		baseArr.push("mVideoSegmentsFinished");
		baseArr.push("mDBHelper");
		baseArr.push("mTask");
		baseArr.push("mSubtitlesDownloaders");
		baseArr.push("mVideoContentsDownloader");
		baseArr.push("mIsFirstSectionInPlayList");
		baseArr.push("mSideloadingProgressListeners");
		baseArr.push("mTopPlaylistDownloader");
		baseArr.push("mQuality");
		baseArr.push("mContentDirectory");
		baseArr.push("mSideLoadingRoot");
		baseArr.push("mSideLoadingState");
		baseArr.push("mDb_key");
		baseArr.push("dbKey");
		super.__hx_getFields(baseArr);
	}
	
	
}
