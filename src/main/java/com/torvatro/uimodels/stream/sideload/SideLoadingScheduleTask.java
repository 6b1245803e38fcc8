/*
 * Holds one download task as the side loading table stores it. Each column value goes through the
 * abstract parent's initializer, and this subclass adds only two references held for callers: a
 * content view model and the internal ratings. Build it through the full constructor or
 * __hx_create; the EmptyObject constructor leaves every field unset.
 */
package com.torvatro.uimodels.stream.sideload;

/**
 * A download as the side loading table stores it. SideLoadingDataBaseTable builds it from a row
 * (the constructor takes the row's columns in the table's order), the manager builds one on retry
 * from the chosen transcoder, and the options model builds the new task it hands to
 * SideLoadingManagerImpl.addItemToTable, with the content view model and internal ratings that
 * the table and the download settings read.
 */
public class SideLoadingScheduleTask extends com.torvatro.uimodels.stream.sideload.AbstractSideLoadingScheduleTask
{
	/**
	 * Runs no field setup: fields keep Java defaults (null, 0, false) until something sets them.
	 * __hx_createEmpty relies on this to get a blank instance.
	 */
	public SideLoadingScheduleTask(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public SideLoadingScheduleTask(int id, String dvrBodyId, String transcoderTsn, String mak, String mfsId, String localIp, int localSslPort, int localHttpPort, String awaySecureServer, int awaySslPort, int awayHttpPort, String awayServer, String whiteBoxKey, String whiteBoxKeyVersion, String ssUrl, String ssSessionId, String cgms, int quality, boolean allowCellular, double startPoint, double alreadyDownloadedDuration, double alreadyDownloadedAmount, Object subtitlesData, double estimatedSize, com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState sideLoadingState, com.torvatro.shim.stream.StreamErrorEnum errorType, int sideLoadingErrorCode)
	{
		// Passing EMPTY skips the parent's own setup; the static initializer on the next line is
		// what actually fills the fields, so the two calls must stay in this order.
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.stream.sideload.SideLoadingScheduleTask.__hx_ctor_com_torvatro_uimodels_stream_sideload_SideLoadingScheduleTask(this, id, dvrBodyId, transcoderTsn, mak, mfsId, localIp, localSslPort, localHttpPort, awaySecureServer, awaySslPort, awayHttpPort, awayServer, whiteBoxKey, whiteBoxKeyVersion, ssUrl, ssSessionId, cgms, quality, allowCellular, startPoint, alreadyDownloadedDuration, alreadyDownloadedAmount, subtitlesData, estimatedSize, sideLoadingState, errorType, sideLoadingErrorCode);
	}

	/**
	 * Forwards all 27 arguments unchanged and in the same order to the parent's initializer. It
	 * sets nothing of its own, so contentViewModel and internalRatings stay null until their
	 * setters run.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_SideLoadingScheduleTask(com.torvatro.uimodels.stream.sideload.SideLoadingScheduleTask __hx_this, int id, String dvrBodyId, String transcoderTsn, String mak, String mfsId, String localIp, int localSslPort, int localHttpPort, String awaySecureServer, int awaySslPort, int awayHttpPort, String awayServer, String whiteBoxKey, String whiteBoxKeyVersion, String ssUrl, String ssSessionId, String cgms, int quality, boolean allowCellular, double startPoint, double alreadyDownloadedDuration, double alreadyDownloadedAmount, Object subtitlesData, double estimatedSize, com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState sideLoadingState, com.torvatro.shim.stream.StreamErrorEnum errorType, int sideLoadingErrorCode)
	{
		com.torvatro.uimodels.stream.sideload.AbstractSideLoadingScheduleTask.__hx_ctor_com_torvatro_uimodels_stream_sideload_AbstractSideLoadingScheduleTask(__hx_this, id, dvrBodyId, transcoderTsn, mak, mfsId, localIp, localSslPort, localHttpPort, awaySecureServer, awaySslPort, awayHttpPort, awayServer, whiteBoxKey, whiteBoxKeyVersion, ssUrl, ssSessionId, cgms, quality, allowCellular, startPoint, alreadyDownloadedDuration, alreadyDownloadedAmount, subtitlesData, estimatedSize, sideLoadingState, errorType, sideLoadingErrorCode);
	}

	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.sideload.SideLoadingScheduleTask(haxe.lang.EmptyObject.EMPTY);
	}

	/**
	 * Arguments are read by position, 0 to 26, in constructor order. For example, index 7 becomes
	 * localHttpPort and index 21 becomes alreadyDownloadedAmount. Index 22 is passed as it stands.
	 * Indexes 24 and 25 are cast straight to the enum types, so a value of another type there
	 * throws a ClassCastException.
	 */
	public static Object __hx_create(haxe.root.Array args)
	{
		return new com.torvatro.uimodels.stream.sideload.SideLoadingScheduleTask(haxe.lang.Runtime.toInt(args.__get(0)), haxe.lang.Runtime.toString(args.__get(1)), haxe.lang.Runtime.toString(args.__get(2)), haxe.lang.Runtime.toString(args.__get(3)), haxe.lang.Runtime.toString(args.__get(4)), haxe.lang.Runtime.toString(args.__get(5)), haxe.lang.Runtime.toInt(args.__get(6)), haxe.lang.Runtime.toInt(args.__get(7)), haxe.lang.Runtime.toString(args.__get(8)), haxe.lang.Runtime.toInt(args.__get(9)), haxe.lang.Runtime.toInt(args.__get(10)), haxe.lang.Runtime.toString(args.__get(11)), haxe.lang.Runtime.toString(args.__get(12)), haxe.lang.Runtime.toString(args.__get(13)), haxe.lang.Runtime.toString(args.__get(14)), haxe.lang.Runtime.toString(args.__get(15)), haxe.lang.Runtime.toString(args.__get(16)), haxe.lang.Runtime.toInt(args.__get(17)), haxe.lang.Runtime.toBool(args.__get(18)), haxe.lang.Runtime.toDouble(args.__get(19)), haxe.lang.Runtime.toDouble(args.__get(20)), haxe.lang.Runtime.toDouble(args.__get(21)), args.__get(22), haxe.lang.Runtime.toDouble(args.__get(23)), ((com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState) (args.__get(24)) ), ((com.torvatro.shim.stream.StreamErrorEnum) (args.__get(25)) ), haxe.lang.Runtime.toInt(args.__get(26)));
	}

	/**
	 * Null unless set through set_contentViewModel; destroy clears it again.
	 */
	public com.torvatro.uimodels.model.contentmodel.ContentViewModel contentViewModel;
	public haxe.root.Array<com.torvatro.core.trio.InternalRating> internalRatings;

	public com.torvatro.uimodels.model.contentmodel.ContentViewModel get_contentViewModel()
	{
		return this.contentViewModel;
	}

	/**
	 * Returns the value it stores, as Haxe property setters do, so an assignment through the
	 * property can be used as an expression.
	 */
	public com.torvatro.uimodels.model.contentmodel.ContentViewModel set_contentViewModel(com.torvatro.uimodels.model.contentmodel.ContentViewModel v)
	{
		this.contentViewModel = v;
		return v;
	}

	public haxe.root.Array<com.torvatro.core.trio.InternalRating> get_internalRatings()
	{
		return this.internalRatings;
	}

	/**
	 * Stores the array reference itself, not a copy, so later changes to the caller's array show
	 * here too.
	 */
	public haxe.root.Array<com.torvatro.core.trio.InternalRating> set_internalRatings(haxe.root.Array<com.torvatro.core.trio.InternalRating> v)
	{
		this.internalRatings = v;
		return v;
	}

	/**
	 * The parent's cleanup runs first; only then is the view model reference dropped.
	 */
	@Override public void destroy()
	{
		super.destroy();
		this.contentViewModel = null;
	}
}
