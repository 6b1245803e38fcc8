/*
 * Holds one item's download data as public fields, each paired with a get_ and set_ method that
 * reads or writes the field directly, with no checks and nothing derived. There are two ways to
 * build an instance. The normal constructor and __hx_create run the static initializer, which sets
 * sideLoadingListType to -1. The EmptyObject constructor and __hx_createEmpty skip it, so every
 * field keeps its Java default and sideLoadingListType is 0.
 */
package com.torvatro.uimodels.db;

/**
 * One row of the side loading table as the download lists show it: SideLoadingDataBaseTable fills
 * it from the row (title, progress, state, ids) and the list models read it back. The expected
 * expiration is set later by SideLoadingSettingsUtil, in milliseconds.
 */
public class SideLoadingItemMetaData extends haxe.lang.HxObject
{
	/**
	 * Runs no initializer: strings and object fields stay null, booleans false and numbers 0 or
	 * 0.0, including sideLoadingListType.
	 */
	public SideLoadingItemMetaData(haxe.lang.EmptyObject empty)
	{
	}

	public SideLoadingItemMetaData()
	{
		// Goes through the shared static initializer, so this constructor and __hx_create start
		// from the same state.
		com.torvatro.uimodels.db.SideLoadingItemMetaData.__hx_ctor_com_torvatro_uimodels_db_SideLoadingItemMetaData(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_db_SideLoadingItemMetaData(com.torvatro.uimodels.db.SideLoadingItemMetaData __hx_this)
	{
		// Only this path sets the -1. Code that tests for -1 sees 0 on an instance made through
		// the EmptyObject constructor.
		__hx_this.sideLoadingListType = -1;
	}

	public static Object __hx_createEmpty()
	{
		// Builds an instance without the initializer, so its sideLoadingListType is 0 rather than
		// -1.
		return new com.torvatro.uimodels.db.SideLoadingItemMetaData(haxe.lang.EmptyObject.EMPTY);
	}

	/**
	 * The array is never read, because the type takes no constructor arguments. The result is the
	 * same as the no-argument constructor, with sideLoadingListType -1.
	 */
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.db.SideLoadingItemMetaData();
	}
	public String title;
	public String subTitle;
	public String channelLogoPath;
	public boolean isHd;
	public boolean isMovie;
	public boolean isNew;
	public int movieYear;
	/**
	 * Times, sizes, durations and progress are doubles that start at 0.0. Nothing in this class
	 * keeps downloadedSize at or below totalSize or keeps the percentage within any range.
	 */
	public double startTime;
	public com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState state;
	public double downloadedSize;
	public double downLoadedDuration;
	/**
	 * Typed as Object, so a reader must cast it back to whatever type the writer stored.
	 */
	public Object subtitlesData;
	public double downloadingRemainingTime;
	public double downloadedPercentProgress;
	public double totalSize;
	/**
	 * An Id object, unlike the String ids below, so comparing it to one of them needs a
	 * conversion.
	 */
	public com.torvatro.core.trio.Id recordingId;
	/**
	 * An int rather than a boolean; its values mean whatever the code that writes it puts there.
	 */
	public int recordingInProgress;
	public int uniqueId;
	public String contentId;
	public String collectionId;
	public String channelId;
	public String mfsId;
	public String bodyId;
	public String whiteBoxKey;
	public double bookmarkPosition;
	public com.torvatro.shim.stream.StreamErrorEnum errorType;
	public int sideLoadingErrorCode;
	public int sideLoadingListType;
	public com.torvatro.uimodels.model.contentmodel.ShowingAttributeModel showingAttributesModel;
	public com.torvatro.core.trio.CollectionType collectionType;
	/**
	 * Stays 0.0 until set_expectedExpiration is called.
	 */
	public double expectedExpiration;

	public String get_title()
	{
		return this.title;
	}

	/**
	 * Like every setter here, this stores the argument as given, null included, and returns it, so
	 * the call can be used as a value.
	 */
	public String set_title(String value)
	{
		this.title = value;
		return value;
	}

	public String get_subTitle()
	{
		return this.subTitle;
	}

	public String set_subTitle(String value)
	{
		this.subTitle = value;
		return value;
	}

	public String get_channelLogoPath()
	{
		return this.channelLogoPath;
	}

	public String set_channelLogoPath(String value)
	{
		this.channelLogoPath = value;
		return value;
	}

	public boolean get_isHd()
	{
		return this.isHd;
	}

	public boolean set_isHd(boolean value)
	{
		this.isHd = value;
		return value;
	}

	public boolean get_isMovie()
	{
		return this.isMovie;
	}

	public boolean set_isMovie(boolean value)
	{
		this.isMovie = value;
		return value;
	}

	public boolean get_isNew()
	{
		return this.isNew;
	}

	public boolean set_isNew(boolean value)
	{
		this.isNew = value;
		return value;
	}

	public int get_movieYear()
	{
		return this.movieYear;
	}

	public int set_movieYear(int value)
	{
		this.movieYear = value;
		return value;
	}

	public double get_startTime()
	{
		return this.startTime;
	}

	public double set_startTime(double value)
	{
		this.startTime = value;
		return value;
	}

	public com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState get_state()
	{
		return this.state;
	}

	/**
	 * A null state is stored as is; readers of get_state must allow for it.
	 */
	public com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState set_state(com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState value)
	{
		this.state = value;
		return value;
	}

	public double get_downloadedSize()
	{
		return this.downloadedSize;
	}

	public double set_downloadedSize(double value)
	{
		this.downloadedSize = value;
		return value;
	}

	public double get_downLoadedDuration()
	{
		return this.downLoadedDuration;
	}

	public double set_downLoadedDuration(double value)
	{
		this.downLoadedDuration = value;
		return value;
	}

	public Object get_subtitlesData()
	{
		return this.subtitlesData;
	}

	public Object set_subtitlesData(Object value)
	{
		this.subtitlesData = value;
		return value;
	}

	public double get_downloadingRemainingTime()
	{
		return this.downloadingRemainingTime;
	}

	public double set_downloadingRemainingTime(double value)
	{
		this.downloadingRemainingTime = value;
		return value;
	}

	public double get_downloadedPercentProgress()
	{
		return this.downloadedPercentProgress;
	}

	public double set_downloadedPercentProgress(double value)
	{
		this.downloadedPercentProgress = value;
		return value;
	}

	public double get_totalSize()
	{
		return this.totalSize;
	}

	public double set_totalSize(double value)
	{
		this.totalSize = value;
		return value;
	}

	public com.torvatro.core.trio.Id get_recordingId()
	{
		return this.recordingId;
	}

	/**
	 * Keeps the caller's Id reference itself rather than a copy.
	 */
	public com.torvatro.core.trio.Id set_recordingId(com.torvatro.core.trio.Id value)
	{
		this.recordingId = value;
		return value;
	}

	public int get_recordingInProgress()
	{
		return this.recordingInProgress;
	}

	public int set_recordingInProgress(int value)
	{
		this.recordingInProgress = value;
		return value;
	}

	public int get_uniqueId()
	{
		return this.uniqueId;
	}

	public int set_uniqueId(int value)
	{
		this.uniqueId = value;
		return value;
	}

	public String get_contentId()
	{
		return this.contentId;
	}

	public String set_contentId(String value)
	{
		this.contentId = value;
		return value;
	}

	public String get_collectionId()
	{
		return this.collectionId;
	}

	public String set_collectionId(String value)
	{
		this.collectionId = value;
		return value;
	}

	public String get_channelId()
	{
		return this.channelId;
	}

	public String set_channelId(String value)
	{
		this.channelId = value;
		return value;
	}

	public String get_mfsId()
	{
		return this.mfsId;
	}

	public String set_mfsId(String value)
	{
		this.mfsId = value;
		return value;
	}

	public String get_bodyId()
	{
		return this.bodyId;
	}

	public String set_bodyId(String value)
	{
		this.bodyId = value;
		return value;
	}

	public String get_whiteBoxKey()
	{
		return this.whiteBoxKey;
	}

	public String set_whiteBoxKey(String value)
	{
		this.whiteBoxKey = value;
		return value;
	}

	public double get_bookmarkPosition()
	{
		return this.bookmarkPosition;
	}

	public double set_bookmarkPosition(double value)
	{
		this.bookmarkPosition = value;
		return value;
	}

	public com.torvatro.shim.stream.StreamErrorEnum get_errorType()
	{
		return this.errorType;
	}

	public com.torvatro.shim.stream.StreamErrorEnum set_errorType(com.torvatro.shim.stream.StreamErrorEnum value)
	{
		this.errorType = value;
		return value;
	}

	public int get_sideLoadingErrorCode()
	{
		return this.sideLoadingErrorCode;
	}

	public int set_sideLoadingErrorCode(int value)
	{
		this.sideLoadingErrorCode = value;
		return value;
	}

	public int get_sideLoadingListType()
	{
		return this.sideLoadingListType;
	}

	/**
	 * Overwrites the -1 start value. No range is enforced, so setting -1 again makes the type look
	 * unset once more.
	 */
	public int set_sideLoadingListType(int value)
	{
		this.sideLoadingListType = value;
		return value;
	}

	public com.torvatro.uimodels.model.contentmodel.ShowingAttributeModel get_showingAttributesModel()
	{
		return this.showingAttributesModel;
	}

	public com.torvatro.uimodels.model.contentmodel.ShowingAttributeModel set_showingAttributesModel(com.torvatro.uimodels.model.contentmodel.ShowingAttributeModel value)
	{
		this.showingAttributesModel = value;
		return value;
	}

	public com.torvatro.core.trio.CollectionType get_collectionType()
	{
		return this.collectionType;
	}

	public com.torvatro.core.trio.CollectionType set_collectionType(com.torvatro.core.trio.CollectionType value)
	{
		this.collectionType = value;
		return value;
	}

	public double get_expectedExpiration()
	{
		return this.expectedExpiration;
	}

	/**
	 * Any double is accepted; a later call simply replaces the earlier value.
	 */
	public double set_expectedExpiration(double value)
	{
		this.expectedExpiration = value;
		return value;
	}

}
