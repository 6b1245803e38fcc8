/*
 * Downloads the subtitle track for one language, reusing the playlist and segment handling of
 * AbstractContentsDownloader. Progress is stored per language: the DB hooks write this language's
 * sideloaded duration with mLangId as the key. Segment events go to the listener's subtitle
 * callbacks. finishSideloading sets the state to COMPLETE, adds the playlist end tag, saves the
 * segments, notifies the listener and then calls cleanup.
 */
package com.torvatro.uimodels.stream.sideload;

public class SubtitleContentsDownloader extends com.torvatro.uimodels.stream.sideload.AbstractContentsDownloader
{
	public    SubtitleContentsDownloader(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The base is first built empty, and the static initializer then fills in the shared fields
	 * and mLangId.
	 */
	public    SubtitleContentsDownloader(java.lang.String playListUrl, java.lang.String sideLoadDirectory, java.lang.String fileName, java.lang.String langId, com.torvatro.uimodels.stream.sideload.ISegmentDownloadedListener segDownloadListener)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.stream.sideload.SubtitleContentsDownloader.__hx_ctor_com_torvatro_uimodels_stream_sideload_SubtitleContentsDownloader(this, playListUrl, sideLoadDirectory, fileName, langId, segDownloadListener);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The array must hold playlist URL, directory, file name and language id in positions 0 to
		// 3, and the segment listener in position 4.
		return new com.torvatro.uimodels.stream.sideload.SubtitleContentsDownloader(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toString(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)), haxe.lang.Runtime.toString(arr.__get(3)), ((com.torvatro.uimodels.stream.sideload.ISegmentDownloadedListener) (arr.__get(4)) ));
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.sideload.SubtitleContentsDownloader(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_SubtitleContentsDownloader(com.torvatro.uimodels.stream.sideload.SubtitleContentsDownloader downloader, java.lang.String playListUrl, java.lang.String sideLoadDirectory, java.lang.String fileName, java.lang.String langId, com.torvatro.uimodels.stream.sideload.ISegmentDownloadedListener segDownloadListener)
	{
		// The base initializer must run first, so the shared downloader state exists before the
		// subclass adds its language id.
		com.torvatro.uimodels.stream.sideload.AbstractContentsDownloader.__hx_ctor_com_torvatro_uimodels_stream_sideload_AbstractContentsDownloader(downloader, playListUrl, sideLoadDirectory, fileName, segDownloadListener);
		downloader.mLangId = langId;
	}
	
	
	@Override public java.lang.String getLoggerTag()
	{
		return "SubtitleContentsDownloader";
	}
	
	
	/**
	 * Each case matches a field name by its hash and then checks it with equals. A match on
	 * mLangId returns the value; a match on a method name returns a closure bound to this object.
	 * Anything else falls through to the base class.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		{
			int hash = field.hashCode();
			switch (hash)
			{
				case 222428790:
				{
					if (field.equals("mLangId"))
					{
						return this.mLangId;
					}
					
					break;
				}
				
				
				case -1192203924:
				{
					if (field.equals("notifyFileDownloaded"))
					{
						return new haxe.lang.Closure(this, "notifyFileDownloaded");
					}
					
					break;
				}
				
				
				case 2090411385:
				{
					if (field.equals("getSideloadedAmountFromTask"))
					{
						return new haxe.lang.Closure(this, "getSideloadedAmountFromTask");
					}
					
					break;
				}
				
				
				case -1793582796:
				{
					if (field.equals("getLoggerTag"))
					{
						return new haxe.lang.Closure(this, "getLoggerTag");
					}
					
					break;
				}
				
				
				case 1559740981:
				{
					if (field.equals("getSideloadedDurationFromTask"))
					{
						return new haxe.lang.Closure(this, "getSideloadedDurationFromTask");
					}
					
					break;
				}
				
				
				case -143912061:
				{
					if (field.equals("updateDBonSegmentsSave"))
					{
						return new haxe.lang.Closure(this, "updateDBonSegmentsSave");
					}
					
					break;
				}
				
				
				case 1531097724:
				{
					if (field.equals("updateDBonCompleteSideLoad"))
					{
						return new haxe.lang.Closure(this, "updateDBonCompleteSideLoad");
					}
					
					break;
				}
				
				
				case -1430150544:
				{
					if (field.equals("updateDBonPause"))
					{
						return new haxe.lang.Closure(this, "updateDBonPause");
					}
					
					break;
				}
				
				
				case -1439805822:
				{
					if (field.equals("updateDBonError"))
					{
						return new haxe.lang.Closure(this, "updateDBonError");
					}
					
					break;
				}
				
				
				case 856774308:
				{
					if (field.equals("cleanup"))
					{
						return new haxe.lang.Closure(this, "cleanup");
					}
					
					break;
				}
				
				
				case -1598999182:
				{
					if (field.equals("finishSideloading"))
					{
						return new haxe.lang.Closure(this, "finishSideloading");
					}
					
					break;
				}
				
				
				case 1909812845:
				{
					if (field.equals("getFileExtension"))
					{
						return new haxe.lang.Closure(this, "getFileExtension");
					}
					
					break;
				}
				
				
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean throwErrors)
	{
		{
			int hash = field.hashCode();
			if (hash == 222428790)
			{
				if (field.equals("mLangId"))
				{
					// The value is converted with the runtime's toString, so a non-string value is
					// stored as its string form.
					this.mLangId = haxe.lang.Runtime.toString(value);
					return value;
				}
			}
			
		}
		
		
		return super.__hx_setField(field, value, throwErrors);
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// mLangId is added before the base class adds its own fields.
		baseArr.push("mLangId");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		{
			int hash = field.hashCode();
			if (hash == -1192203924)
			{
				if (field.equals("notifyFileDownloaded"))
				{
					return haxe.lang.Runtime.slowCallField(this, "notifyFileDownloaded", dynargs);
				}
			}
			else if (hash == 2090411385)
			{
				if (field.equals("getSideloadedAmountFromTask"))
				{
					return haxe.lang.Runtime.slowCallField(this, "getSideloadedAmountFromTask", dynargs);
				}
			}
			else if (hash == 1559740981)
			{
				if (field.equals("getSideloadedDurationFromTask"))
				{
					return haxe.lang.Runtime.slowCallField(this, "getSideloadedDurationFromTask", dynargs);
				}
			}
			else if (hash == -143912061)
			{
				if (field.equals("updateDBonSegmentsSave"))
				{
					return haxe.lang.Runtime.slowCallField(this, "updateDBonSegmentsSave", dynargs);
				}
			}
			else if (hash == 1531097724)
			{
				if (field.equals("updateDBonCompleteSideLoad"))
				{
					return haxe.lang.Runtime.slowCallField(this, "updateDBonCompleteSideLoad", dynargs);
				}
			}
			else if (hash == -1430150544)
			{
				if (field.equals("updateDBonPause"))
				{
					return haxe.lang.Runtime.slowCallField(this, "updateDBonPause", dynargs);
				}
			}
			else if (hash == -1439805822)
			{
				if (field.equals("updateDBonError"))
				{
					return haxe.lang.Runtime.slowCallField(this, "updateDBonError", dynargs);
				}
			}
			else if (hash == 856774308)
			{
				if (field.equals("cleanup"))
				{
					// cleanup is void, so it is called directly and the dynamic call returns null.
					// The other names go through slowCallField.
					this.cleanup();
					return null;
				}
			}
			else if (hash == -1598999182)
			{
				if (field.equals("finishSideloading"))
				{
					return haxe.lang.Runtime.slowCallField(this, "finishSideloading", dynargs);
				}
			}
			else if (hash == 1909812845)
			{
				if (field.equals("getFileExtension"))
				{
					return haxe.lang.Runtime.slowCallField(this, "getFileExtension", dynargs);
				}
			}
			else if (hash == -1793582796)
			{
				if (field.equals("getLoggerTag"))
				{
					return haxe.lang.Runtime.slowCallField(this, "getLoggerTag", dynargs);
				}
			}
			
		}
		
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Stops active downloads and the playlist timer first, then clears the DB key and references.
	 * Any later DB write from this object has no key or helper to use.
	 */
	public void cleanup()
	{
		this.stopAllDownLoaders();
		this.destroyOpenEndedPlayListDownloaderTimer();
		// -1 marks that there is no DB record.
		this.mDb_key = -1;
		this.mDBHelper = null;
		this.mPlayListStringBuffer = null;
	}
	
	
	/**
	 * The order matters: the end tag must be in the playlist before the segments are saved, and
	 * the listener is told before cleanup resets the DB key and helper.
	 */
	@Override public void finishSideloading()
	{
		this.mSideLoadingState = com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState.COMPLETE;
		this.addPlaylistEndTag();
		// The arguments 0.0 and 100 are passed as the range to saveSegments when the download
		// finishes.
		this.saveSegments(0.0, ((double) (100) ));
		this.mSegmentDownloadedListener.onSubtitleSegmentsFinished(this);
		this.cleanup();
	}
	
	
	/**
	 * Returns the duration already stored for this language in the task's subtitles data, or 0 if
	 * there is none.
	 */
	@Override public double getSideloadedDurationFromTask(com.torvatro.uimodels.stream.sideload.ISideLoadingScheduleTask task)
	{
		return com.torvatro.uimodels.stream.sideload.WebVTTSubtitlesDataUtils.getSideloadedDurationForLang(this.mLangId, task.get_subtitlesData());
	}
	
	
	/**
	 * Of the saved progress, only the sideloaded duration is written for this language; the
	 * segment count, state and playlist range are ignored.
	 */
	@Override public void updateDBonSegmentsSave(int key, double totalSegmentDownloaded, double sideloadDuration, com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState state, double startInPlaylist, double endInPlaylist, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dbHelper)
	{
		com.torvatro.uimodels.db.SideLoadingDataBaseTable.updateSubtitlesDataForId(key, this.mLangId, sideloadDuration, dbHelper);
	}
	
	
	/**
	 * Writes the same per-language duration record as a segment save; the final count and state
	 * are not stored.
	 */
	@Override public void updateDBonCompleteSideLoad(int key, double totalSegmentDownloaded, double sideloadDuration, com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState state, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dbHelper)
	{
		com.torvatro.uimodels.db.SideLoadingDataBaseTable.updateSubtitlesDataForId(key, this.mLangId, sideloadDuration, dbHelper);
	}
	
	
	@Override public double getSideloadedAmountFromTask(com.torvatro.uimodels.stream.sideload.ISideLoadingScheduleTask task)
	{
		return 0;
	}
	
	
	/**
	 * The extension is "vtt", with no leading dot.
	 */
	@Override public java.lang.String getFileExtension()
	{
		return com.torvatro.uimodels.stream.sideload.SubtitleContentsDownloader.SUBTITLE_SEGMENT_EXTENSION;
	}
	
	
	/**
	 * Unlike the other hooks, a pause also stores the state and segment count, together with the
	 * language id.
	 */
	@Override public int updateDBonPause(int key, com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState state, double totalSegmentDownloaded, double sideloadDuration, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dbHelper)
	{
		return com.torvatro.uimodels.db.SideLoadingDataBaseTable.updatePausedSideLoadingInfo(key, state, totalSegmentDownloaded, sideloadDuration, this.mLangId, dbHelper);
	}
	
	
	/**
	 * Routes each downloaded segment to the subtitle-specific listener callback and passes this
	 * downloader as the source.
	 */
	@Override public void notifyFileDownloaded()
	{
		this.mSegmentDownloadedListener.onSubtitleSegmentDownloaded(this);
	}
	
	
	/**
	 * Returns -1 and writes nothing when the reported duration is zero or negative. Otherwise it
	 * returns the result of the subtitle data update, which writes this object's stored key,
	 * duration and helper.
	 */
	@Override public int updateDBonError(int key, double totalSegmentDownloaded, double sideloadDuration, com.torvatro.shim.stream.StreamErrorEnum error, int errorCode, com.torvatro.shim.db.IShimSqLiteDataBaseHelper dbHelper)
	{
		if (( sideloadDuration > 0 ))
		{
			return com.torvatro.uimodels.db.SideLoadingDataBaseTable.updateSubtitlesDataForId(this.mDb_key, this.mLangId, this.mSideLoadedDuration, this.mDBHelper);
		}
		
		return -1;
	}
	
	
	/**
	 * The language id that selects this downloader's entry in the subtitles data and in the DB
	 * updates.
	 */
	public java.lang.String mLangId;
	public static java.lang.String SUBTITLE_SEGMENT_EXTENSION;
	
	
	/**
	 * The extension is set when the class loads, before any instance can call getFileExtension.
	 */
	static
	{
		com.torvatro.uimodels.stream.sideload.SubtitleContentsDownloader.SUBTITLE_SEGMENT_EXTENSION = "vtt";
	}
	
	
}
