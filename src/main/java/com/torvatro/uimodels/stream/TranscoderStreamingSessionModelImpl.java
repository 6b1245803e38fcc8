/*
 * Runs setup and teardown of one transcoder stream as a chain of asynchronous steps.
 * createStreamingSession picks a transcoder and passes control to the core thread. A network check
 * then leads to the DAKT request, then to onDaktResponse's MFS id query, then to sendAcquire.
 * onAcquireResponse stores the session id and starts polling the clients URL, and
 * onClientsResponse marks SESSION_CREATED and tells both listeners. Every setup failure branch
 * here calls streamingSessionFinished, which releases the session and reports a flow error.
 * mSessionId is the shared state that gates the URL, keep-alive and release.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.IdSearch;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.util.CoreThread;
import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal;
import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Streaming session of a recording through a transcoder on the home network (or its out-of-home
 * proxy): the transcoder's DAKT key is read, a session is created with the DVR, the recording's
 * MFS id is looked up and the session acquires it; the clients check then waits until the
 * transcoder serves the stream. While paused the session is kept alive, and a bookmark is saved
 * every BOOKMARK_UPDATE_INTERVAL of play.
 */
public class TranscoderStreamingSessionModelImpl extends AbstractStreamingSessionModel
{
	/**
	 * Prefix of this class's log lines, also passed to each query it creates.
	 */
	public static String TAG;
	public static int CONNECTION_CHECK_TICK_PERIOD;
	/**
	 * Number of failed network checks after which setup ends with LOST_NETWORK_CONNECTION.
	 */
	public static int CONNECTION_CHECK_TRIES;
	/**
	 * Period and number of the checks that the transcoder serves the acquired session (plain
	 * choices: every second, 30 times).
	 */
	public static int CLIENTS_CHECK_TICK_PERIOD;
	public static int CLIENTS_CHECK_TRIES;
	/**
	 * Period of the keep-alive while paused, in milliseconds (plain choice: 1 minute).
	 */
	public static int KEEP_ALIVE_PERIOD;
	public static int SESSION_TIMEOUT_PERIOD;
	public static int BOOKMARK_UPDATE_INTERVAL;

	static
	{
		TAG = "TranscoderStreamingSessionModelImpl";
		CONNECTION_CHECK_TICK_PERIOD = 2000;
		CONNECTION_CHECK_TRIES = 5;
		CLIENTS_CHECK_TICK_PERIOD = 1000;
		CLIENTS_CHECK_TRIES = 30;
		KEEP_ALIVE_PERIOD = 60000;
		// Both are copied from the base class when this class is initialised, which happens after
		// the base class has been initialised, so the values match the base class's.
		SESSION_TIMEOUT_PERIOD = AbstractStreamingSessionModel.SESSION_TIMEOUT_PERIOD;
		BOOKMARK_UPDATE_INTERVAL = AbstractStreamingSessionModel.BOOKMARK_UPDATE_INTERVAL;
	}

	public TranscoderStreamingSessionModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	public TranscoderStreamingSessionModelImpl(Recording recording, ContentViewModelInternal contentViewModel, DeviceInternal currentDevice)
	{
		// The base is first built empty, and the helper initialises it last, after this class's
		// fields are set.
		super(EmptyObject.EMPTY);
		TranscoderStreamingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_stream_TranscoderStreamingSessionModelImpl(this, recording, contentViewModel, currentDevice);
	}


	public static void __hx_ctor_com_torvatro_uimodels_stream_TranscoderStreamingSessionModelImpl(TranscoderStreamingSessionModelImpl __hx_this, Recording recording, ContentViewModelInternal contentViewModel, DeviceInternal currentDevice)
	{
		__hx_this.mRecording = recording;
		__hx_this.mContentViewModel = contentViewModel;
		__hx_this.mCurrentDevice = currentDevice;
		// field 116 holds the recording's channel, and the channel's field 174 its station
		__hx_this.mChannel = (recording == null) ? null : (Channel) recording.mFields.get(116);
		__hx_this.mStation = (__hx_this.mChannel == null) ? null : (Station) __hx_this.mChannel.mFields.get(174);
		__hx_this.mCurrentPlayTime = 0;
		// Starting at -1 means a first milestone of 0 or more is recorded.
		__hx_this.mMilestoneReached = -1;
		__hx_this.mPaused = false;
		__hx_this.mStreamingStartedInLocalMode = false;
		__hx_this.mConnectionCheckTimerCount = 0;
		// Starts the bookmark clock at construction; onClientsResponse restarts it when streaming
		// begins.
		__hx_this.mLastBookmarkUpdateTime = DateUtilities.getNowTime();
		// The base constructor runs last and gets false for EAS when there is no device.
		AbstractStreamingSessionModel.__hx_ctor_com_torvatro_uimodels_stream_AbstractStreamingSessionModel(__hx_this, (currentDevice != null) ? currentDevice.isEasMandatory() : false);
	}


	public static Object __hx_createEmpty()
	{
		return new TranscoderStreamingSessionModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		// Array positions 0, 1 and 2 are the recording, the content view model and the device.
		return new TranscoderStreamingSessionModelImpl((Recording) arr.__get(0), (ContentViewModelInternal) arr.__get(1), (DeviceInternal) arr.__get(2));
	}


	public Recording mRecording;
	public Channel mChannel;
	public Station mStation;
	public ContentViewModelInternal mContentViewModel;
	public DeviceInternal mCurrentDevice;
	public TranscoderDevice mTranscoderDevice;
	public com.torvatro.uimodels.model.mediaplayer.TranscoderVideoPlayerViewModelImpl mTranscoderVideoPlayerViewModel;
	public String mSessionId;
	public String mMfsId;
	public String mDaktKeyVersion;
	public String mTranscoderFailureStatus;
	public int mCurrentPlayTime;
	public int mMilestoneReached;
	public Date mLastBookmarkUpdateTime;
	public boolean mPaused;
	public boolean mStreamingStartedInLocalMode;
	public ITimer mConnectionCheckTimer;
	public int mConnectionCheckTimerCount;
	public ITimer mClientsCheckTimer;
	public ITimer mKeepAliveTimer;
	public ITimer mSessionTimeoutTimer;

	public TranscoderDevice getTranscoderDevice()
	{
		return this.mTranscoderDevice;
	}


	/**
	 * The player's model of the recording, made once when first asked for.
	 */
	@Override public com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel getVideoPlayerViewModel()
	{
		// The model is built only when a recording exists; without a recording the inherited field
		// is returned as it is, which may be null.
		if (this.mTranscoderVideoPlayerViewModel == null && this.mRecording != null)
		{
			this.mTranscoderVideoPlayerViewModel = new com.torvatro.uimodels.model.mediaplayer.TranscoderVideoPlayerViewModelImpl(this.mRecording, this.getCurrentBookmarkPosition());
			this.mVideoPlayerViewModelInternal = this.mTranscoderVideoPlayerViewModel;
		}

		return this.mVideoPlayerViewModelInternal;
	}


	public String getSessionId()
	{
		return this.mSessionId;
	}


	@Override public String getDiagnosticSessionIdForUiOnly()
	{
		return this.mSessionId;
	}


	/**
	 * The last error the transcoder answered, for the diagnostics; "" when none.
	 */
	public String getTranscoderFailureStatus()
	{
		return (this.mTranscoderFailureStatus == null) ? "" : this.mTranscoderFailureStatus;
	}


	@Override public String selectStreamingUrl(int streamIndex)
	{
		// There is no URL until the acquire has returned a session id. streamIndex is ignored,
		// since geStreamingUrlCount reports at most one URL.
		if (this.mTranscoderDevice == null || this.mSessionId == null)
		{
			return null;
		}

		return TranscoderDeviceUtils.getStreamingUrlForTopPlaylist(this.mSessionId, this.mTranscoderDevice);
	}


	@Override public int geStreamingUrlCount()
	{
		return (this.mSessionId == null) ? 0 : 1;
	}


	/**
	 * Waits for the network, then reads the transcoder's DAKT key.
	 */
	@Override public void createStreamingSession()
	{
		// The state and the last failure text are reset before anything can fail, so a retry
		// starts without the previous error.
		this.mSessionState = StreamSessionState.SESSION_CREATION_IN_PROGRESS;
		this.mTranscoderFailureStatus = null;
		if (this.mStreamingFlowListener != null)
		{
			this.mStreamingFlowListener.onStreamingSessionCreationStarted();
		}

		// A recording counts as premium only when it is present and DrmUtils says so.
		this.mTranscoderDevice = TranscoderDevice.getBestTranscoder(true, this.mRecording != null && DrmUtils.isPremiumRecordingForStreaming(this.mRecording));
		if (this.mTranscoderDevice == null)
		{
			// Ends with code 1 before any session is registered or any timer is started.
			this.streamingSessionFinished(StreamErrorEnum.NO_TRANSCODER_AVAILABLE, 1, "No transcoder available");
			return;
		}

		// Recorded once, when setup starts.
		this.mStreamingStartedInLocalMode = this.mCurrentDevice != null && this.mCurrentDevice.isLocalMode();
		// The session is registered with the session manager, whose id the player looks it up by.
		if (this.mStreamingFlowListener != null)
		{
			this.mStreamingFlowListener.onSetStreamingSessionId(com.torvatro.uimodels.CoreImpl.getInstance().getStreamingSessionManager().addStreamingSessionModel(this));
			this.mStreamingFlowListener.onStreamingSessionModelCreated(false);
		}

		// The rest of setup runs on the core thread, starting from CreateStreamingSessionTimer.
		CoreThread.transferToCoreThread(new CreateStreamingSessionTimer(this));
	}


	public void onConnectionCheckTimerFired(ITimer timer)
	{
		if (ModelFactory.getNetworkConnectionManager().checkConnection())
		{
			this.stopNetworkConnectionTimer();
			this.sendDaktRequest();
			return;
		}

		// The counter is never reset in this method. With CONNECTION_CHECK_TRIES at 5, the fifth
		// failed tick raises the count from 4 to 5 and ends setup.
		this.mConnectionCheckTimerCount++;
		if (this.mConnectionCheckTimerCount >= CONNECTION_CHECK_TRIES)
		{
			this.stopNetworkConnectionTimer();
			this.streamingSessionFinished(StreamErrorEnum.LOST_NETWORK_CONNECTION, -1, "No network connection.");
		}

	}


	public void stopNetworkConnectionTimer()
	{
		// Stopping is handed to the core thread, like the other timer starts and stops.
		CoreThread.transferToCoreThread(new TranscoderStreamingSessionModelImpl_stopNetworkConnectionTimer_344__Fun(this));
	}


	public void sendDaktRequest()
	{
		this.mTranscoderDevice.requestDAKTKey().catchError(new TranscoderStreamingSessionModelImpl_sendDaktRequest_576__Fun(this)).whenDelivered(new TranscoderStreamingSessionModelImpl_sendDaktRequest_573__Fun(this));
	}


	/**
	 * With the key version known, the session is created with the DVR and the recording's MFS id
	 * is looked up; processMfsIdResponse acquires it.
	 */
	public void onDaktResponse(Object response)
	{
		// keyVersion is read from the answer by name and kept as a string; a missing field leaves
		// mDaktKeyVersion null.
		Object keyVersion = (response == null) ? null : haxe.root.Reflect.field(response, "keyVersion");
		this.mDaktKeyVersion = (keyVersion == null) ? null : haxe.root.Std.string(keyVersion);
		// The DVR session is created before the recording is checked, so it is created even when
		// setup then fails with code 6.
		this.mTranscoderDevice.createSessionOnCurrentDVR();
		Object recordingId = (this.mRecording == null) ? null : this.mRecording.mFields.get(199);
		if (recordingId == null)
		{
			this.streamingSessionFinished(StreamErrorEnum.FAILED_TO_CREATE_SESSION, 6, "No recording");
			return;
		}

		IdSearch search = CommonRequestBuilder.createMfsIdSearchRequest(recordingId);
		// Both handlers are attached before start(). The answer goes to
		// DoCreateSessionMfsResponse, and an error goes to onMfsIdError through __hx_invokeField.
		IQueryQuestionAnswer mfsIdSearchQuery = QueryPatterns.get_factory().createQuestionAnswer(search, TAG, null, null);
		mfsIdSearchQuery.get_responseSignal().add(new DoCreateSessionMfsResponse(mfsIdSearchQuery, this), null);
		mfsIdSearchQuery.get_errorSignal().add(new Closure(this, "onMfsIdError"), null);
		mfsIdSearchQuery.start(null, null);
	}


	public void onMfsIdError()
	{
		this.streamingSessionFinished(StreamErrorEnum.FAILED_TO_CREATE_SESSION, 7, "MFS id search failed");
	}


	/**
	 * The idSequence answer holds the MFS id in its raw field (644).
	 */
	public void processMfsIdResponse(IQueryQuestionAnswer query)
	{
		// A null query, a null answer or an answer without the field all end setup with code 7,
		// the same code as a failed search.
		ITrioObject response = (query == null) ? null : query.get_response();
		Object mfsId = (response == null) ? null : ((TrioObject) response).mFields.get(644);
		if (mfsId == null)
		{
			this.streamingSessionFinished(StreamErrorEnum.FAILED_TO_CREATE_SESSION, 7, "No MFS id");
			return;
		}

		// Kept as a string because it is concatenated into the acquire URL.
		this.mMfsId = haxe.root.Std.string(mfsId);
		this.sendAcquire();
	}


	/**
	 * Same request as the download acquire, without sideload=yes.
	 */
	public void sendAcquire()
	{
		TranscoderDevice t = this.mTranscoderDevice;
		// mCurrentDevice must be non-null, since its body id gives the tsn.
		String tsn = com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnFromBodyId(this.mCurrentDevice.getBodyId());
		// For example, a premium recording adds "&premium=true" between keyver and ifver; any
		// other recording adds nothing there.
		String url = t.get_sysInfoBase() + "control?config=session&action=acquire&tsn=" + tsn + "&fsid=" + this.mMfsId + "&keyver=" + this.mDaktKeyVersion + ((this.mRecording != null && DrmUtils.isPremiumRecordingForStreaming(this.mRecording)) ? "&premium=true" : "") + "&ifver=" + TranscoderDeviceUtils.SS_IF_VERSION + "&uuid=" + com.torvatro.platform.device.DeviceAndroidJava.getDeviceUniqueIdentifier();
		// Errors go to onAcquireError by name, and the delivered answer goes to the handler
		// object.
		TranscoderDeviceUtils.<Object>request(url, false, null, null, null).catchError(new Closure(this, "onAcquireError")).whenDelivered(new TranscoderStreamingSessionModelImpl_sendAcquire_735__Fun(this));
	}


	public void onAcquireError(Object error)
	{
		// An error of any other type is passed as null, which maps to STREAMING_SETUP_REQUIRED.
		// Code 8 is shared with an answer that has no id.
		this.handleTranscoderHttpRequestError((error instanceof TranscoderHttpRequestError) ? (TranscoderHttpRequestError) error : null, 8);
	}


	/**
	 * The acquire answers the session id; the clients check then waits for the stream.
	 */
	public void onAcquireResponse(Object response)
	{
		Object sessionId = (response == null) ? null : haxe.root.Reflect.field(response, "id");
		if (sessionId == null)
		{
			this.streamingSessionFinished(StreamErrorEnum.FAILED_TO_CREATE_SESSION, 8, "Acquire returned no session");
			return;
		}

		this.mSessionId = haxe.root.Std.string(sessionId);
		// Stored for the DVR's body id with its streaming flag true. releaseStreamingSession
		// deletes this stored record again.
		TranscoderDeviceUtils.storeSessionForBodyId(this.mCurrentDevice.getBodyId(), this.mSessionId, true);
		this.startClientsCheckTimer();
	}


	public void startClientsCheckTimer()
	{
		// Started on the core thread. sendClientRequest and onClientsResponse decide when polling
		// ends.
		CoreThread.transferToCoreThread(new TranscoderStreamingSessionModelImpl_startClientsCheckTimer_1601__Fun(this));
	}


	public void stopClientsCheckTimer()
	{
		CoreThread.transferToCoreThread(new TranscoderStreamingSessionModelImpl_stopClientsCheckTimer_1621__Fun(this));
	}


	public String getClientsUrl()
	{
		// The session id is URL-encoded here. The same URL serves the polling, the keep-alive and
		// the check after a player error.
		return this.mTranscoderDevice.get_sysInfoBase() + "control?config=session&action=clients&id=" + haxe.root.StringTools.urlEncode(this.mSessionId) + "&ifver=" + TranscoderDeviceUtils.SS_IF_VERSION;
	}


	public void sendClientRequest(ITimer timer)
	{
		// A tick that finds the timer stopped with no repeats left, while the session is still not
		// SESSION_CREATED, means no clients answer ever came. It ends setup with code 10 instead
		// of sending another request.
		if (timer != null && timer.get_repeatCount() == 0 && !timer.get_running() && this.mSessionState != StreamSessionState.SESSION_CREATED)
		{
			this.streamingSessionFinished(StreamErrorEnum.FAILED_TO_CREATE_SESSION, 10, "Transcoder did not start the stream");
			return;
		}

		// No catchError is attached, unlike the acquire, so only a delivered answer moves setup
		// forward.
		TranscoderDeviceUtils.<Object>request(this.getClientsUrl(), true, null, null, null).whenDelivered(new TranscoderStreamingSessionModelImpl_sendClientRequest_755__Fun(this));
	}


	/**
	 * The transcoder serves the session: it is ready for the player.
	 */
	public void onClientsResponse(Object response)
	{
		// Several polls may be in flight at once, so any answer after the first is ignored.
		if (this.mSessionState == StreamSessionState.SESSION_CREATED)
		{
			return;
		}

		this.stopClientsCheckTimer();
		this.mSessionState = StreamSessionState.SESSION_CREATED;
		// From here the bookmark interval counts from the start of streaming, not from
		// construction.
		this.mLastBookmarkUpdateTime = DateUtilities.getNowTime();
		if (this.mStreamingFlowListener != null)
		{
			this.mStreamingFlowListener.onStreamingSessionCreated();
		}

		if (this.mVideoPlayerControllerEventListener != null)
		{
			this.mVideoPlayerControllerEventListener.onStreamingSessionModelReady();
		}

	}


	/**
	 * After a player error the session is checked: still served, the player error stands; not
	 * served, the session has ended on the transcoder.
	 */
	@Override public void onVideoPlayerErrorEvent(StreamErrorEnum error, int httpResponseCode, String message)
	{
		this.logProgress(DiagnosticLogLevel.ERROR, TAG + " onVideoPlayerErrorEvent " + haxe.root.Std.string(error) + " " + httpResponseCode + " " + message);
		// With no session there is nothing to check, so the player error ends the session
		// directly.
		if (this.mSessionId == null)
		{
			this.streamingSessionFinished(error, httpResponseCode, message);
			return;
		}

		// The message travels in a one-element array that both handler objects share.
		String[] errorMessage1 = new String[]{message};
		// Handler objects go to both catchError and whenDelivered, each built with the player's
		// error, code and message.
		TranscoderDeviceUtils.<Object>request(this.getClientsUrl(), true, null, null, null).catchError(new TranscoderStreamingSessionModelImpl_onVideoPlayerErrorEvent_1888__Fun(error, errorMessage1, httpResponseCode, this)).whenDelivered(new TranscoderStreamingSessionModelImpl_onVideoPlayerErrorEvent_1888__Fun(error, errorMessage1, httpResponseCode, this));
	}


	public void onClientsResponseForVideoPlayer(Object response, StreamErrorEnum errorType, int errorCode, String errorMessage)
	{
		// A failed clients request counts as a stall and restarts the session. A delivered answer
		// means the transcoder still serves the session, so the player's own error ends it.
		if (response instanceof TranscoderHttpRequestError)
		{
			this.mSessionEndReason = TivoTrackerSessionEndReason.VIDEO_STALL_DETECTED;
			this.requestSessionRestart(this.mSessionEndReason);
			return;
		}

		this.streamingSessionFinished(errorType, errorCode, errorMessage);
	}


	/**
	 * Any error ends the session (a timeout too, as the download session's DAKT request does), with
	 * the transcoder's answer kept for the diagnostics.
	 */
	public void handleTranscoderHttpRequestError(TranscoderHttpRequestError error, int errorCode)
	{
		// The error's text is kept first, so getTranscoderFailureStatus can still show it after
		// the session ends.
		this.mTranscoderFailureStatus = haxe.root.Std.string(error);
		// A null error maps to STREAMING_SETUP_REQUIRED. Otherwise the mapping is told whether the
		// transcoder is local, and it counts as local when none is set.
		StreamErrorEnum streamError = (error == null) ? StreamErrorEnum.STREAMING_SETUP_REQUIRED : TranscoderDeviceUtils.mapAcquireSessionErrorToStreamErrorEnum(error, false, (this.mTranscoderDevice != null) ? this.mTranscoderDevice.isLocal() : true);
		this.streamingSessionFinished(streamError, errorCode, "Transcoder request failed: " + this.mTranscoderFailureStatus);
	}


	@Override public void onCurrentPlayTime(int currentPositionInSeconds, double startTime)
	{
		// Position updates are handled on the core thread.
		CoreThread.transferToCoreThread(new TranscoderStreamingSessionModelImpl_onCurrentPlayTime_966__Fun(currentPositionInSeconds, startTime, this));
	}


	public void checkMilestoneReached(int playPosition, double mediaDuration)
	{
		// Only a higher milestone replaces the stored one; for example, with 2 stored, a seek back
		// that yields 1 leaves 2.
		int milestone = AnalyticsUtils.getPlaybackMilestone(playPosition, mediaDuration, null);
		if (milestone > this.mMilestoneReached)
		{
			this.mMilestoneReached = milestone;
		}

	}


	/**
	 * Stores the position on the DVR (recordingUpdate with the bookmark) and remembers it.
	 */
	public void saveBookmarkPosition(int playPosition)
	{
		// Time and position are recorded before the recording check, so the interval restarts even
		// when no update is sent.
		this.mLastBookmarkUpdateTime = DateUtilities.getNowTime();
		this.mLastSavedBookmarkPosition = playPosition;
		Object recordingId = (this.mRecording == null) ? null : this.mRecording.mFields.get(199);
		if (recordingId == null)
		{
			return;
		}

		// mCurrentDevice must be non-null here, since its body id is part of the request.
		IQueryQuestionAnswer query = QueryPatterns.get_factory().createQuestionAnswer(CommonRequestBuilder.createUpdateBookmarkPositionRequest(CommonRequestBuilder.toId(recordingId), this.mCurrentDevice.getBodyId(), playPosition), TAG, null, null);
		// The error handler wraps onBookmarkError with the recording id, which is only logged.
		query.get_errorSignal().add(new TranscoderStreamingSessionModelImpl_saveBookmarkPosition_1196__Fun(new Closure(this, "onBookmarkError"), CommonRequestBuilder.toId(recordingId)), null);
		// The answer carries nothing to keep; a query starts only with a listener for it.
		query.get_responseSignal().add(new haxe.lang.Function(1, 0)
		{
			@Override public Object __hx_invoke1_o(double d, Object response)
			{
				return null;
			}
		}, null);
		query.start(null, null);
	}


	public void onBookmarkError(Object recordingId)
	{
		this.logProgress(DiagnosticLogLevel.ERROR, TAG + " bookmark update failed for " + haxe.root.Std.string(recordingId));
	}


	@Override public void play(int currentPosition)
	{
		// Leaving pause stops the keep-alive before the base class resumes playback.
		this.mPaused = false;
		this.stopKeepAliveTimer();
		super.play(currentPosition);
	}


	@Override public void pause(int currentPosition)
	{
		// The flag is set before the keep-alive starts, because onKeepAliveTimerFired sends only
		// while paused.
		this.mPaused = true;
		super.pause(currentPosition);
		// Each pause saves the position on the DVR.
		this.saveBookmarkPosition(currentPosition);
		this.startKeepAliveTimer();
	}


	public void startKeepAliveTimer()
	{
		CoreThread.transferToCoreThread(new TranscoderStreamingSessionModelImpl_startKeepAliveTimer_812__Fun(this));
	}


	public void stopKeepAliveTimer()
	{
		// Stopped directly rather than on the core thread; does nothing when there is no timer.
		if (this.mKeepAliveTimer != null)
		{
			this.mKeepAliveTimer.stop();
			this.mKeepAliveTimer = null;
		}

	}


	/**
	 * While paused the clients request keeps the transcoder session from expiring.
	 */
	public void onKeepAliveTimerFired(ITimer timer)
	{
		// The answer and any error are ignored. Once play clears mPaused, a late tick sends
		// nothing.
		if (this.mSessionId != null && this.mPaused)
		{
			TranscoderDeviceUtils.<Object>request(this.getClientsUrl(), true, null, null, null);
		}

	}


	@Override public void setPreferredAudioTrack(AudioTrackInfoModel audioTrackInfo)
	{
		CoreThread.transferToCoreThread(new TranscoderStreamingSessionModelImpl_setPreferredAudioTrack_2178__Fun(this));
	}


	@Override public void setStreamingQuality(VideoModeEnum videoModeEnum)
	{
		CoreThread.transferToCoreThread(new TranscoderStreamingSessionModelImpl_setStreamingQuality_2209__Fun(this));
	}


	public void tryStreamingAgain()
	{
		CoreThread.transferToCoreThread(new TranscoderStreamingSessionModelImpl_tryStreamingAgain_2219__Fun(this));
	}


	public void onStreamingSessionAuthoriseResponse(Object response)
	{
		CoreThread.transferToCoreThread(new TranscoderStreamingSessionModelImpl_onStreamingSessionAuthoriseResponse_2004__Fun(response, this));
	}


	public void onStreamingSessionAuthoriseResponseError(Object errorResponse)
	{
		CoreThread.transferToCoreThread(new TranscoderStreamingSessionModelImpl_onStreamingSessionAuthoriseResponseError_2038__Fun(errorResponse, this));
	}


	/**
	 * A changed network can keep streaming when streaming on it is allowed.
	 */
	public boolean canStreamAfterNetworkChange()
	{
		// Both conditions must hold: streaming is allowed on the cellular network and a transcoder
		// has been chosen.
		return CommonStreamingUtils.isStreamingAllowedOnCellularNetwork() && this.mTranscoderDevice != null;
	}


	public void onNetworkChanged()
	{
		CoreThread.transferToCoreThread(new HandleNetworkChange(this));
	}


	public void onStreamingStopped()
	{
		if (this.mVideoPlayerControllerEventListener != null)
		{
			this.mVideoPlayerControllerEventListener.onStreamingStopped();
		}

	}


	@Override public void requestSessionRestart(TivoTrackerSessionEndReason endReason)
	{
		// Released first, so the transcoder session and its stored record are gone before the base
		// class restarts.
		this.releaseStreamingSession();
		super.requestSessionRestart(endReason);
	}


	public void startSessionTimeoutTimer()
	{
		CoreThread.transferToCoreThread(new TranscoderStreamingSessionModelImpl_startSessionTimeoutTimer_1634__Fun(this));
	}


	public void stopSessionTimeoutTimer()
	{
		CoreThread.transferToCoreThread(new TranscoderStreamingSessionModelImpl_stopSessionTimeoutTimer_1589__Fun(this));
	}


	public void onSessionTimeoutFired(ITimer timer)
	{
		// The field is cleared because this timer has fired. The session is then released, not
		// deleted, which leaves SESSION_RELEASED.
		this.mSessionTimeoutTimer = null;
		this.releaseStreamingSession();
	}


	@Override public void onScreenInBackground()
	{
		super.onScreenInBackground();
		// Saves the last reported position and starts the timeout. Returning to the foreground
		// before it fires keeps the session.
		this.saveBookmarkPosition(this.mCurrentPlayTime);
		this.startSessionTimeoutTimer();
	}


	@Override public void onScreenInForegroud()
	{
		super.onScreenInForegroud();
		this.stopSessionTimeoutTimer();
	}


	/**
	 * Releases the session on the transcoder and forgets it.
	 */
	public void releaseStreamingSession()
	{
		this.stopClientsCheckTimer();
		this.stopKeepAliveTimer();
		// The release request and the stored record both need the id, so they come before
		// mSessionId is cleared. The timers are stopped first, so no later tick sends a request
		// for this session.
		if (this.mSessionId != null && this.mTranscoderDevice != null)
		{
			TranscoderDevice t = this.mTranscoderDevice;
			// Both the local and the out-of-home addresses are passed along with isLocal.
			TranscoderDeviceUtils.requestSessionRelease(this.mSessionId, t.mOOHRandomString, t.mOOHStreamName, t.getLocalHost(), t.getLocalHttpPort(), t.getOOHSecureHost(), t.getOOHSslPort(), t.getOOHHost(), t.getOOHHttpPort(), t.isLocal());
			TranscoderDeviceUtils.deleteStoredSessionForBodyId(this.mCurrentDevice.getBodyId(), this.mSessionId);
		}

		this.mSessionId = null;
		// A repeated call sends nothing to the transcoder but still sets the state and notifies
		// the listener.
		this.mSessionState = StreamSessionState.SESSION_RELEASED;
		if (this.mVideoPlayerControllerEventListener != null)
		{
			this.mVideoPlayerControllerEventListener.onStreamingSessionReleased();
		}

	}


	/**
	 * The player is done with the stream (back, end of content, its screen gone): the session ends
	 * and is released on the transcoder.
	 */
	@Override public void sendVideoPlayerDoneEvent(com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason videoPlayDoneReason)
	{
		super.sendVideoPlayerDoneEvent(videoPlayDoneReason);
		// The base event is sent first, then the session is deleted.
		this.deleteSession();
	}


	@Override public void deleteSession()
	{
		this.stopNetworkConnectionTimer();
		this.stopSessionTimeoutTimer();
		this.releaseStreamingSession();
		// Set after releaseStreamingSession, which sets SESSION_RELEASED, so the final state is
		// SESSION_DELETED.
		this.mSessionState = StreamSessionState.SESSION_DELETED;
	}


	public void handleStreamingSessionDone()
	{
		if (this.mStreamingFlowListener != null)
		{
			this.mStreamingFlowListener.onStreamingSessionModelDone();
		}

	}


	public void streamingSessionFinished(StreamErrorEnum error, int errorCode, String message)
	{
		this.logProgress(DiagnosticLogLevel.ERROR, TAG + " streamingSessionFinished " + haxe.root.Std.string(error) + " " + errorCode + " " + message);
		// Polling stops and the session is released before the listener hears of the error.
		this.stopNetworkConnectionTimer();
		this.releaseStreamingSession();
		if (this.mStreamingFlowListener != null)
		{
			this.mStreamingFlowListener.onSessionFlowError(error, errorCode, message, null);
		}

	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Name-based reads for the runtime; any other name falls through to the base class.
		switch (field)
		{
			case "mSessionId": return this.mSessionId;
			case "mTranscoderDevice": return this.mTranscoderDevice;
			case "mClientsCheckTimer": return this.mClientsCheckTimer;
			case "mKeepAliveTimer": return this.mKeepAliveTimer;
			case "mSessionTimeoutTimer": return this.mSessionTimeoutTimer;
			case "mConnectionCheckTimer": return this.mConnectionCheckTimer;
			case "onConnectionCheckTimerFired": return new Closure(this, "onConnectionCheckTimerFired");
			case "sendClientRequest": return new Closure(this, "sendClientRequest");
			case "onKeepAliveTimerFired": return new Closure(this, "onKeepAliveTimerFired");
			case "onSessionTimeoutFired": return new Closure(this, "onSessionTimeoutFired");
			case "onMfsIdError": return new Closure(this, "onMfsIdError");
			case "onAcquireError": return new Closure(this, "onAcquireError");
			case "onBookmarkError": return new Closure(this, "onBookmarkError");
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}

	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// Each Closure built in this class with new Closure(this, name) calls through these
			// cases, so a method passed by name needs a case here.
			case "onConnectionCheckTimerFired": this.onConnectionCheckTimerFired((ITimer) dynargs.__get(0)); return null;
			case "sendClientRequest": this.sendClientRequest((ITimer) dynargs.__get(0)); return null;
			case "onKeepAliveTimerFired": this.onKeepAliveTimerFired((ITimer) dynargs.__get(0)); return null;
			case "onSessionTimeoutFired": this.onSessionTimeoutFired((ITimer) dynargs.__get(0)); return null;
			case "onMfsIdError": this.onMfsIdError(); return null;
			case "onAcquireError": this.onAcquireError(dynargs.__get(0)); return null;
			case "onBookmarkError": this.onBookmarkError(dynargs.__get(0)); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}

	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Only these six fields are added, ahead of the base class's fields.
		baseArr.push("mSessionTimeoutTimer");
		baseArr.push("mKeepAliveTimer");
		baseArr.push("mClientsCheckTimer");
		baseArr.push("mConnectionCheckTimer");
		baseArr.push("mTranscoderDevice");
		baseArr.push("mSessionId");
		super.__hx_getFields(baseArr);
	}


}
