/*
 * Keeps the state of one download task behind ISideLoadingScheduleTask. This covers how to reach
 * the DVR at home and away, the keys and streaming session, quality and cellular permission,
 * progress so far, and the state and error. The static constructor fills most of it and forces
 * isSideLoadLocal to false. Recording, dvrIp, startTime, stationId, channelLogoUrl and listener
 * keep Java defaults until a setter or direct write fills them. Each set_ method stores its value
 * and returns it. cancel and destroy only change fields and never touch files or the network.
 */
package com.torvatro.uimodels.stream.sideload;

/**
 * What every download task holds, whether the side loading table, the retry or the options model
 * made it (SideLoadingScheduleTask) or an earlier install handed it over
 * (MigrateSideLoadingScheduleTask).
 */
public class AbstractSideLoadingScheduleTask extends haxe.lang.HxObject implements com.torvatro.uimodels.stream.sideload.ISideLoadingScheduleTask
{
	/**
	 * Assigns nothing, so a task built only this way has id 0, null strings and false flags.
	 * Subclasses call it first and then run the static constructor to fill the fields.
	 */
	public AbstractSideLoadingScheduleTask(haxe.lang.EmptyObject empty)
	{
	}

	/**
	 * Copies each argument into the field of the same name. It then sets isSideLoadLocal to false,
	 * so a subclass that has its own value must write it after this call, as
	 * MigrateSideLoadingScheduleTask does.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_AbstractSideLoadingScheduleTask(com.torvatro.uimodels.stream.sideload.AbstractSideLoadingScheduleTask __hx_this, int id, String dvrBodyId, String transcoderTsn, String mak, String mfsId, String localIp, int localSslPort, int localHttpPort, String awaySecureServer, int awaySslPort, int awayHttpPort, String awayServer, String whiteBoxKey, String whiteBoxKeyVersion, String ssUrl, String ssSessionId, String cgms, int quality, boolean allowCellular, double startPoint, double alreadyDownloadedDuration, double alreadyDownloadedAmount, Object subtitlesData, double estimatedSize, com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState sideLoadingState, com.torvatro.shim.stream.StreamErrorEnum errorType, int sideLoadingErrorCode)
	{
		__hx_this.id = id;
		__hx_this.dvrBodyId = dvrBodyId;
		__hx_this.transcoderTsn = transcoderTsn;
		__hx_this.mak = mak;
		__hx_this.mfsId = mfsId;
		__hx_this.localIp = localIp;
		__hx_this.localSslPort = localSslPort;
		__hx_this.localHttpPort = localHttpPort;
		__hx_this.awaySecureServer = awaySecureServer;
		__hx_this.awaySslPort = awaySslPort;
		__hx_this.awayHttpPort = awayHttpPort;
		__hx_this.awayServer = awayServer;
		__hx_this.whiteBoxKey = whiteBoxKey;
		__hx_this.whiteBoxKeyVersion = whiteBoxKeyVersion;
		__hx_this.ssUrl = ssUrl;
		__hx_this.ssSessionId = ssSessionId;
		__hx_this.cgms = cgms;
		__hx_this.quality = quality;
		__hx_this.allowCellular = allowCellular;
		__hx_this.startPoint = startPoint;
		__hx_this.alreadyDownloadedDuration = alreadyDownloadedDuration;
		__hx_this.alreadyDownloadedAmount = alreadyDownloadedAmount;
		__hx_this.subtitlesData = subtitlesData;
		__hx_this.estimatedSize = estimatedSize;
		__hx_this.sideLoadingState = sideLoadingState;
		__hx_this.errorType = errorType;
		__hx_this.sideLoadingErrorCode = sideLoadingErrorCode;
		__hx_this.isSideLoadLocal = false;
	}

	/**
	 * The id has no setter, and get_filePath derives the content directory from it. Writing this
	 * field directly therefore moves where the task's files are looked for.
	 */
	public int id;
	public String dvrBodyId;
	public String transcoderTsn;
	public String mak;
	public String mfsId;
	public String localIp;
	/**
	 * The local and away host and port fields have getters but no setters here. After construction
	 * they change only through direct writes to these public fields.
	 */
	public int localSslPort;
	public int localHttpPort;
	public String awaySecureServer;
	public int awaySslPort;
	public int awayHttpPort;
	public String awayServer;
	public String whiteBoxKey;
	public String whiteBoxKeyVersion;
	public String ssUrl;
	public String ssSessionId;
	public String cgms;
	public int quality;
	public boolean allowCellular;
	public double startPoint;
	public double alreadyDownloadedDuration;
	public double alreadyDownloadedAmount;
	/**
	 * Untyped, and only stored and returned by this class. The migration constructor passes null
	 * here.
	 */
	public Object subtitlesData;
	public double estimatedSize;
	public com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState sideLoadingState;
	public com.torvatro.shim.stream.StreamErrorEnum errorType;
	public int sideLoadingErrorCode;
	/**
	 * None of the fields from here to listener are set by the static constructor. The two
	 * Object-typed ones and the strings start as null, and startTime starts as 0.0.
	 */
	public com.torvatro.core.trio.Recording recording;
	public String dvrIp;
	public double startTime;
	public String stationId;
	public String channelLogoUrl;
	public boolean isSideLoadLocal;
	/**
	 * No setter exists for the listener in this class. destroy is the only method here that writes
	 * it, and it writes null.
	 */
	public com.torvatro.uimodels.stream.sideload.ISideLoadingTaskListener listener;

	@Override public int get_id()
	{
		return this.id;
	}

	@Override public String get_dvrBodyId()
	{
		return this.dvrBodyId;
	}

	/**
	 * Returning the stored value lets an assignment through the interface be used as an expression
	 * yielding the new value.
	 */
	@Override public String set_dvrBodyId(String v)
	{
		this.dvrBodyId = v;
		return v;
	}

	@Override public String get_transcoderTsn()
	{
		return this.transcoderTsn;
	}

	@Override public String set_transcoderTsn(String v)
	{
		this.transcoderTsn = v;
		return v;
	}

	@Override public String get_mak()
	{
		return this.mak;
	}

	@Override public String set_mak(String v)
	{
		this.mak = v;
		return v;
	}

	@Override public String get_mfsId()
	{
		return this.mfsId;
	}

	@Override public String set_mfsId(String v)
	{
		this.mfsId = v;
		return v;
	}

	@Override public String get_localIp()
	{
		return this.localIp;
	}

	@Override public int get_localSslPort()
	{
		return this.localSslPort;
	}

	@Override public int get_localHttpPort()
	{
		return this.localHttpPort;
	}

	@Override public String get_awaySecureServer()
	{
		return this.awaySecureServer;
	}

	@Override public int get_awaySslPort()
	{
		return this.awaySslPort;
	}

	@Override public int get_awayHttpPort()
	{
		return this.awayHttpPort;
	}

	@Override public String get_awayServer()
	{
		return this.awayServer;
	}

	@Override public String get_whiteBoxKey()
	{
		return this.whiteBoxKey;
	}

	@Override public String set_whiteBoxKey(String v)
	{
		this.whiteBoxKey = v;
		return v;
	}

	@Override public String get_whiteBoxKeyVersion()
	{
		return this.whiteBoxKeyVersion;
	}

	@Override public String get_ssUrl()
	{
		return this.ssUrl;
	}

	@Override public String set_ssUrl(String v)
	{
		this.ssUrl = v;
		return v;
	}

	@Override public String get_ssSessionId()
	{
		return this.ssSessionId;
	}

	@Override public String set_ssSessionId(String v)
	{
		this.ssSessionId = v;
		return v;
	}

	@Override public String get_cgms()
	{
		return this.cgms;
	}

	@Override public String set_cgms(String v)
	{
		this.cgms = v;
		return v;
	}

	@Override public int get_quality()
	{
		return this.quality;
	}

	@Override public boolean get_allowCellular()
	{
		return this.allowCellular;
	}

	@Override public double get_startPoint()
	{
		return this.startPoint;
	}

	@Override public double get_alreadyDownloadedDuration()
	{
		return this.alreadyDownloadedDuration;
	}

	@Override public double get_alreadyDownloadedAmount()
	{
		return this.alreadyDownloadedAmount;
	}

	@Override public Object get_subtitlesData()
	{
		return this.subtitlesData;
	}

	@Override public Object set_subtitlesData(Object v)
	{
		this.subtitlesData = v;
		return v;
	}

	@Override public double get_estimatedSize()
	{
		return this.estimatedSize;
	}

	@Override public com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState get_sideLoadingState()
	{
		return this.sideLoadingState;
	}

	/**
	 * cancel writes this same field directly, without going through this setter.
	 */
	@Override public com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState set_sideLoadingState(com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState v)
	{
		this.sideLoadingState = v;
		return v;
	}

	@Override public com.torvatro.shim.stream.StreamErrorEnum get_errorType()
	{
		return this.errorType;
	}

	@Override public com.torvatro.shim.stream.StreamErrorEnum set_errorType(com.torvatro.shim.stream.StreamErrorEnum v)
	{
		this.errorType = v;
		return v;
	}

	@Override public int get_sideLoadingErrorCode()
	{
		return this.sideLoadingErrorCode;
	}

	/**
	 * Only stores the code. Nothing in this class links it to errorType or sideLoadingState, so
	 * callers keep the three consistent themselves.
	 */
	@Override public int set_sideLoadingErrorCode(int v)
	{
		this.sideLoadingErrorCode = v;
		return v;
	}

	@Override public com.torvatro.core.trio.Recording get_recording()
	{
		return this.recording;
	}

	@Override public com.torvatro.core.trio.Recording set_recording(com.torvatro.core.trio.Recording v)
	{
		this.recording = v;
		return v;
	}

	@Override public String get_dvrIp()
	{
		return this.dvrIp;
	}

	@Override public String set_dvrIp(String v)
	{
		this.dvrIp = v;
		return v;
	}

	@Override public double get_startTime()
	{
		return this.startTime;
	}

	@Override public double set_startTime(double v)
	{
		this.startTime = v;
		return v;
	}

	@Override public String get_stationId()
	{
		return this.stationId;
	}

	@Override public String set_stationId(String v)
	{
		this.stationId = v;
		return v;
	}

	@Override public String get_channelLogoUrl()
	{
		return this.channelLogoUrl;
	}

	@Override public String set_channelLogoUrl(String v)
	{
		this.channelLogoUrl = v;
		return v;
	}

	@Override public boolean get_isSideLoadLocal()
	{
		return this.isSideLoadLocal;
	}

	@Override public boolean set_isSideLoadLocal(boolean v)
	{
		this.isSideLoadLocal = v;
		return v;
	}

	/**
	 * The task's files live in its content directory, named after the task id.
	 */
	@Override public String get_filePath()
	{
		// Returns the content directory, for example root + "7/" for id 7. The result is null
		// while the core has no shim loader, so callers must handle a null path.
		return com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.getInstance().getSideLoadingContentPath(this.id);
	}

	@Override public com.torvatro.uimodels.stream.sideload.ISideLoadingTaskListener get_listner()
	{
		return this.listener;
	}

	/**
	 * A cancelled task is marked for deletion; the queue drops tasks in that state.
	 */
	@Override public void cancel()
	{
		// Only the state changes. No listener is called and no request or file is touched here, so
		// stopping any transfer in progress is left to whoever watches the state.
		this.sideLoadingState = com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState.DELETE;
	}

	@Override public void destroy()
	{
		// Drops only the two object references. Ids, connection data and progress stay readable
		// after destroy, but get_listner and get_recording then return null.
		this.listener = null;
		this.recording = null;
	}
}
