/*
 * Builds a task from an IDownloadItemMigratingListener, reading every value through its onGet
 * methods once, during construction. The shared task values go through the base static
 * constructor. Then the local flag, DVR address, times, channel data, stored path and item
 * metadata are copied into fields. A Recording is built from the DVR body id, and the recording
 * id, title and subtitle are added to it only when each is non-null. get_filePath returns the
 * stored path, so a migrated task's files are found where the earlier install put them rather than
 * in the id-based directory.
 */
package com.torvatro.uimodels.stream.sideload;

/**
 * A download handed over by an earlier install of the app, read once from the migrating
 * listener. Besides the task fields it carries what the content table and the download settings
 * store for it (titles, ids, times); its recording holds the DVR body id, the recording id (field
 * 199) and the title and episode title (143, 142) that the side loading table's row stores.
 */
public class MigrateSideLoadingScheduleTask extends com.torvatro.uimodels.stream.sideload.AbstractSideLoadingScheduleTask
{
	public MigrateSideLoadingScheduleTask(haxe.lang.EmptyObject empty)
	{
		// Leaves every field, including the extra metadata, at Java defaults; nothing is read from
		// a listener.
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public MigrateSideLoadingScheduleTask(com.torvatro.uimodels.stream.sideload.IDownloadItemMigratingListener listener)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.stream.sideload.MigrateSideLoadingScheduleTask.__hx_ctor_com_torvatro_uimodels_stream_sideload_MigrateSideLoadingScheduleTask(this, listener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_MigrateSideLoadingScheduleTask(com.torvatro.uimodels.stream.sideload.MigrateSideLoadingScheduleTask __hx_this, com.torvatro.uimodels.stream.sideload.IDownloadItemMigratingListener listener)
	{
		// The listener's getters are called in argument order. Subtitle data is always passed as
		// null, so a migrated task starts without it.
		com.torvatro.uimodels.stream.sideload.AbstractSideLoadingScheduleTask.__hx_ctor_com_torvatro_uimodels_stream_sideload_AbstractSideLoadingScheduleTask(__hx_this, listener.onGetId(), listener.onGetDvrBodyId(), listener.onGetTranscoderTsn(), listener.onGetMak(), listener.onGetMfsId(), listener.onGetLocalIp(), listener.onGetLocalSslPort(), listener.onGetLocalHttpPort(), listener.onGetAwaySecureServer(), listener.onGetAwaySslPort(), listener.onGetAwayHttpPort(), listener.onGetAwayServer(), listener.onGetWhiteBoxKey(), listener.onGetWhiteBoxKeyVersion(), listener.onGetSsUrl(), listener.onGetSsSessionId(), listener.onGetCgms(), listener.onGetQuality(), listener.onGetAllowCellular(), listener.onGetStartPoint(), listener.onGetAlreadyDownloadedDuration(), listener.onGetAlreadyDownloadedAmount(), null, listener.onGetEstimatedSize(), listener.onGetSideLoadingProgressState(), listener.onGetErrorType(), listener.onGetSideLoadingErrorCode());
		// This must follow the base call, which sets isSideLoadLocal to false, or the listener's
		// value would be lost.
		__hx_this.isSideLoadLocal = listener.onGetIsSideLoadLocal();
		__hx_this.dvrIp = listener.onGetDvrIp();
		__hx_this.startTime = listener.onGetStartTime();
		__hx_this.stationId = listener.onGetStationId();
		__hx_this.channelLogoUrl = listener.onGetChannelLogoUrl();
		__hx_this.migratedFilePath = listener.onGetFilePath();
		__hx_this.awayPort = listener.onGetAwayPort();
		__hx_this.seasonNumber = listener.onGetSeasonNumber();
		__hx_this.episodeNumber = listener.onGetEpisodeNumber();
		__hx_this.description = listener.onGetDescription();
		__hx_this.recordingId = listener.onGetRecordingId();
		__hx_this.collectionId = listener.onGetCollectionId();
		__hx_this.contentId = listener.onGetContentId();
		__hx_this.isMovie = listener.onGetIsMovie();
		__hx_this.subtitle = listener.onGetSubtitle();
		__hx_this.tivoStreamClientRestrictions = listener.onGetTivoStreamClientRestrictions();
		__hx_this.creditPersons = listener.onGetCreditPersons();
		__hx_this.categoryLabel = listener.onGetCategoryLabel();
		__hx_this.startWatchTime = listener.onGetStartWatchTime();
		__hx_this.movieYear = listener.onGetMovieYear();
		__hx_this.title = listener.onGetTitle();
		__hx_this.originalAirDate = listener.onGetOriginalAirDate();
		__hx_this.downloadStartTime = listener.onGetDownloadStartTime();
		com.torvatro.core.trio.Recording recording = com.torvatro.core.trio.Recording.create(new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(__hx_this.dvrBodyId)));
		// Each value is written twice under the same key: through the descriptor's auditSetValue
		// and into mFields. A null recordingId, title or subtitle leaves that key out entirely.
		if (__hx_this.recordingId != null)
		{
			com.torvatro.core.trio.Id recordingId = new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(__hx_this.recordingId));
			recording.mDescriptor.auditSetValue(199, recordingId);
			recording.mFields.set(199, recordingId);
		}

		if (__hx_this.title != null)
		{
			recording.mDescriptor.auditSetValue(143, __hx_this.title);
			recording.mFields.set(143, __hx_this.title);
		}

		if (__hx_this.subtitle != null)
		{
			recording.mDescriptor.auditSetValue(142, __hx_this.subtitle);
			recording.mFields.set(142, __hx_this.subtitle);
		}

		// The recording is stored last, after all three keys are set, so get_recording never
		// returns a partly filled object. destroy later clears it like any other task's.
		__hx_this.recording = recording;
	}

	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.sideload.MigrateSideLoadingScheduleTask(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.sideload.MigrateSideLoadingScheduleTask(((com.torvatro.uimodels.stream.sideload.IDownloadItemMigratingListener) (arr.__get(0)) ));
	}

	/**
	 * This is whatever the listener returned, possibly null, and it does not depend on the id or
	 * on storage being available.
	 */
	public String migratedFilePath;
	public int awayPort;
	public int seasonNumber;
	public int episodeNumber;
	public String description;
	public String recordingId;
	public String collectionId;
	public String contentId;
	public boolean isMovie;
	public String subtitle;
	public String tivoStreamClientRestrictions;
	public String creditPersons;
	public String categoryLabel;
	public double startWatchTime;
	public int movieYear;
	public String title;
	public double originalAirDate;
	public double downloadStartTime;

	/**
	 * The path the earlier install stored the download under.
	 */
	@Override public String get_filePath()
	{
		return this.migratedFilePath;
	}

	/**
	 * These getters are not part of the interface, so callers need the
	 * MigrateSideLoadingScheduleTask type to read the extra metadata.
	 */
	public int get_awayPort()
	{
		return this.awayPort;
	}

	public int get_seasonNumber()
	{
		return this.seasonNumber;
	}

	public int get_episodeNumber()
	{
		return this.episodeNumber;
	}

	public String get_description()
	{
		return this.description;
	}

	public String get_recordingId()
	{
		return this.recordingId;
	}

	public String get_collectionId()
	{
		return this.collectionId;
	}

	public String get_contentId()
	{
		return this.contentId;
	}

	public boolean get_isMovie()
	{
		return this.isMovie;
	}

	public String get_subtitle()
	{
		return this.subtitle;
	}

	public String get_tivoStreamClientRestrictions()
	{
		return this.tivoStreamClientRestrictions;
	}

	public String get_creditPersons()
	{
		return this.creditPersons;
	}

	public String get_categoryLabel()
	{
		return this.categoryLabel;
	}

	public double get_startWatchTime()
	{
		return this.startWatchTime;
	}

	public int get_movieYear()
	{
		return this.movieYear;
	}

	public String get_title()
	{
		return this.title;
	}

	public double get_originalAirDate()
	{
		return this.originalAirDate;
	}

	public double get_downloadStartTime()
	{
		return this.downloadStartTime;
	}

}
