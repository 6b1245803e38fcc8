/*
 * Moves one session through the base's mSessionState: creation in progress, created, and released.
 * Session creation, release, channel search, conflict resolution and timer changes are handed to
 * the core thread through helper function objects that hold this model, while state checks and
 * listener calls run on the calling thread. mIsUpdatingSession marks a channel switch: the release
 * leads to cleanStreamingSession, which then starts the new channel's session, and the creation
 * answer reports a restart and a content switch instead of a new creation. Two timers drive the
 * pre-creation network check and the background timeout.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.querypatterns.IQueryListen;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelSearch;
import com.torvatro.core.trio.HlsStreamErrorCode;
import com.torvatro.core.trio.HlsStreamErrorEvent;
import com.torvatro.core.trio.HlsStreamExtend;
import com.torvatro.core.trio.HlsStreamLiveTvRequest;
import com.torvatro.core.trio.HlsStreamRecordingRequest;
import com.torvatro.core.trio.HlsStreamRelease;
import com.torvatro.core.trio.HlsStreamRequestResponse;
import com.torvatro.core.trio.HlsStreamTunerTimeoutEvent;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.TunerConflictEvent;
import com.torvatro.core.trio.TunerConflictResolve;
import com.torvatro.core.util.CoreThread;
import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.mediaplayer.HlsLinearVideoPlayerViewModelImpl;
import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Streaming session that the service sets up on the DVR's built-in transcoder (the "V2" kind):
 * live TV by channel (the DVR's own channel is looked up first) or a recording. The session is
 * created with an hlsStream request on a listen query, kept alive with hlsStreamExtend and released
 * with hlsStreamRelease; a tuner conflict event is resolved by tunerConflictResolve. A channel picked
 * in the player (the live player model's content change) replaces the live session with one of that
 * channel.
 */
public class TranscoderMindStreamingSessionModelImpl extends AbstractStreamingSessionModel implements IStreamingContentChangeListener
{
	public static String TAG;
	/**
	 * Period between network checks before the session is created, in milliseconds.
	 */
	public static int CONNECTION_CHECK_TICK_PERIOD;
	/**
	 * Failed network checks allowed before LOST_NETWORK_CONNECTION is reported.
	 */
	public static int CONNECTION_CHECK_TRIES;
	/**
	 * Time in the background after which the session is released, in milliseconds (the base's
	 * plain choice).
	 */
	public static int SESSION_TIMEOUT_PERIOD;

	/**
	 * SESSION_TIMEOUT_PERIOD copies the base's value when the class loads.
	 */
	static
	{
		TAG = "TranscoderMindStreamingSessionModelImpl";
		CONNECTION_CHECK_TICK_PERIOD = 2000;
		CONNECTION_CHECK_TRIES = 5;
		SESSION_TIMEOUT_PERIOD = AbstractStreamingSessionModel.SESSION_TIMEOUT_PERIOD;
	}

	/**
	 * Reflective creation: the base is built empty and none of this class's fields are set.
	 */
	public TranscoderMindStreamingSessionModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	/**
	 * The base is built empty first; the static body then sets this class's fields before running
	 * the base's own constructor body.
	 */
	public TranscoderMindStreamingSessionModelImpl(HlsContentSourceType sourceType)
	{
		super(EmptyObject.EMPTY);
		TranscoderMindStreamingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_stream_TranscoderMindStreamingSessionModelImpl(this, sourceType);
	}


	public static void __hx_ctor_com_torvatro_uimodels_stream_TranscoderMindStreamingSessionModelImpl(TranscoderMindStreamingSessionModelImpl __hx_this, HlsContentSourceType sourceType)
	{
		__hx_this.mSourceType = sourceType;
		__hx_this.mHlsSessionId = null;
		__hx_this.mStbChannel = null;
		__hx_this.mConnectionCheckTimerCount = 0;
		__hx_this.mIsUpdatingSession = false;
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// The base gets the current device's isEasMandatory value, or false when there is no
		// current device.
		AbstractStreamingSessionModel.__hx_ctor_com_torvatro_uimodels_stream_AbstractStreamingSessionModel(__hx_this, (device != null) ? device.isEasMandatory() : false);
	}


	public static Object __hx_createEmpty()
	{
		return new TranscoderMindStreamingSessionModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new TranscoderMindStreamingSessionModelImpl((HlsContentSourceType) arr.__get(0));
	}


	/**
	 * Either live TV (index 0, with the station id in params[1]) or a recording (the Recording in
	 * params[0]); a channel switch replaces it.
	 */
	public HlsContentSourceType mSourceType;
	/**
	 * Taken from field 1969 of the creation answer. While it is null, the streaming URL is null
	 * and the URL count is 0.
	 */
	public String mHlsSessionId;
	/**
	 * The DVR's own channel for live TV. It is null until the channel search finds it, and a
	 * channel switch clears it so the new one is looked up.
	 */
	public Channel mStbChannel;
	public IQueryListen mCreateSessionQuery;
	public IQueryQuestionAnswer mReleaseSessionQuery;
	public IQueryQuestionAnswer mChannelSearchQuery;
	public IQueryQuestionAnswer mKeepSessionAliveQuery;
	public ITimer mConnectionCheckTimer;
	/**
	 * Failed network checks so far, compared with CONNECTION_CHECK_TRIES.
	 */
	public int mConnectionCheckTimerCount;
	public ITimer mSessionTimeoutTimer;
	public boolean mIsUpdatingSession;

	public HlsContentSourceType get_sourceType()
	{
		return this.mSourceType;
	}


	public String getHlsSessionId()
	{
		return this.mHlsSessionId;
	}


	@Override public String getDiagnosticSessionIdForUiOnly()
	{
		return this.mHlsSessionId;
	}


	/**
	 * The session's playlist, on the streaming device that serves the DVR's streams.
	 */
	@Override public String selectStreamingUrl(int streamIndex)
	{
		// streamIndex is not used. Both a transcoder from getBestTranscoder and a session id are
		// needed; without either the result is null.
		TranscoderDevice t = TranscoderDevice.getBestTranscoder(true, false);
		return (t == null || this.mHlsSessionId == null) ? null : TranscoderDeviceUtils.getStreamingUrlForTopPlaylist(this.mHlsSessionId, t);
	}


	/**
	 * One playlist per session, and none before the session id is known.
	 */
	@Override public int geStreamingUrlCount()
	{
		return (this.mHlsSessionId == null) ? 0 : 1;
	}


	/**
	 * Live TV plays the DVR's channel in the HLS linear player model.
	 */
	@Override public com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel getVideoPlayerViewModel()
	{
		// Built on the first call once the DVR channel is known. Registering this model as the
		// content-change listener is what routes channel picks to onStreamingContentChanged. A
		// channel switch clears the model so that the next call builds one for the new channel.
		if (this.mVideoPlayerViewModelInternal == null && this.mStbChannel != null)
		{
			HlsLinearVideoPlayerViewModelImpl liveModel = new HlsLinearVideoPlayerViewModelImpl(this.mStbChannel, 0, "", null, CommonRequestBuilder.toId(this.mHlsSessionId));
			liveModel.setStreamingContentChangeListener(this);
			this.mVideoPlayerViewModelInternal = liveModel;
		}

		return this.mVideoPlayerViewModelInternal;
	}


	/**
	 * Checks the network first (onConnectionCheckTimerFired), then sets the session up.
	 */
	@Override public void createStreamingSession()
	{
		// The state changes before any listener hears of the creation.
		this.mSessionState = StreamSessionState.SESSION_CREATION_IN_PROGRESS;
		if (this.mStreamingFlowListener != null)
		{
			this.mStreamingFlowListener.onStreamingSessionCreationStarted();
			// The session is registered with the session manager, whose id the player looks it up by.
			if (!this.mIsUpdatingSession)
			{
				// A channel switch runs creation again with mIsUpdatingSession set, so the model
				// is not added to the session manager a second time.
				this.mStreamingFlowListener.onSetStreamingSessionId(CoreImpl.getInstance().getStreamingSessionManager().addStreamingSessionModel(this));
				this.mStreamingFlowListener.onStreamingSessionModelCreated(false);
			}
		}

		CoreThread.transferToCoreThread(new TranscoderMindStreamingSessionModelImpl_createStreamingSession_288__Fun(this));
	}


	/**
	 * Each tick either starts the session on the first good check or counts a failure. With 5
	 * tries and a 2000 ms tick, about ten seconds of failed checks end the session with
	 * LOST_NETWORK_CONNECTION and code -1.
	 */
	public void onConnectionCheckTimerFired(ITimer timer)
	{
		if (ModelFactory.getNetworkConnectionManager().checkConnection())
		{
			this.stopNetworkConnectionTimer();
			this.startStreamSession();
			return;
		}

		this.mConnectionCheckTimerCount++;
		if (this.mConnectionCheckTimerCount >= CONNECTION_CHECK_TRIES)
		{
			this.stopNetworkConnectionTimer();
			this.streamingSessionFinished(StreamErrorEnum.LOST_NETWORK_CONNECTION, -1, "No network connection.", null);
		}

	}


	public void stopNetworkConnectionTimer()
	{
		CoreThread.transferToCoreThread(new StopNetworkConnectionTimer(this));
	}


	/**
	 * Live TV first looks up the DVR's channel; a recording is requested at once.
	 */
	public void startStreamSession()
	{
		this.logProgress(DiagnosticLogLevel.INFO, TAG + " startStreamSession source=" + haxe.root.Std.string(this.mSourceType));
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		Id bodyId = (device == null) ? null : CommonRequestBuilder.toId(device.getBodyId());
		// Index 0 is live TV; any other source is treated as a recording whose Recording is in
		// params[0].
		if (this.mSourceType != null && this.mSourceType.index == 0)
		{
			// Without the DVR channel, the search runs first. processChannelSearchRequestResponse
			// calls back here once the channel is found, so for live TV this method runs twice.
			if (this.mStbChannel == null)
			{
				this.fetchStbChannelId(CommonRequestBuilder.getGuideChannelSearchRequest(bodyId, null, null, null, null, false, false, null));
				return;
			}

			// the DVR tunes its own channel
			HlsStreamLiveTvRequest request = new HlsStreamLiveTvRequest();
			// The request carries the body id in field 16 and the DVR channel in field 116.
			request.mFields.set(16, bodyId);
			request.mFields.set(116, this.mStbChannel);
			CoreThread.transferToCoreThread(new StartStreamSessionQuery(request, this));
		}
		else
		{
			// the DVR streams its own recording
			HlsStreamRecordingRequest request = new HlsStreamRecordingRequest();
			request.mFields.set(16, bodyId);
			// The recording id is copied from field 199 of the Recording in params[0].
			request.mFields.set(199, ((Recording) this.mSourceType.params[0]).mFields.get(199));
			CoreThread.transferToCoreThread(new StartStreamSessionQuery(request, this));
		}

	}


	public void fetchStbChannelId(ChannelSearch channelSearch)
	{
		// Any earlier search query is destroyed first, so an older search cannot answer after a
		// newer one has started.
		if (this.mChannelSearchQuery != null)
		{
			this.mChannelSearchQuery.destroy();
			this.mChannelSearchQuery = null;
		}

		CoreThread.transferToCoreThread(new TranscoderMindStreamingSessionModelImpl_fetchStbChannelId_388__Fun(channelSearch, this));
	}


	/**
	 * Picks the DVR channel whose station id (field 188) is the requested channel's, then sets
	 * the session up.
	 */
	public void processChannelSearchRequestResponse(IQueryQuestionAnswer query)
	{
		ITrioObject response = (query == null) ? null : query.get_response();
		Id channelId = (this.mSourceType == null) ? null : (Id) this.mSourceType.params[1];
		Array channels = (response == null) ? null : (Array) ((TrioObject) response).mFields.get(116);
		if (channels != null)
		{
			for (int i = 0; i < channels.length; i++)
			{
				Channel channel = (Channel) channels.__get(i);
				// The comparison uses text forms, the channel's field 188 through Std.string
				// against the requested Id's toString, so two Ids with the same text match even
				// when they are different objects. The first match wins.
				if (channelId != null && haxe.lang.Runtime.valEq(haxe.root.Std.string(channel.mFields.get(188)), channelId.toString()))
				{
					this.mStbChannel = channel;
					break;
				}

			}

		}

		// This path is also taken when the answer had no channel list or the source had no station
		// id; the failure uses code 14.
		if (this.mStbChannel == null)
		{
			this.streamingSessionFinished(StreamErrorEnum.FAILED_TO_CREATE_SESSION, 14, "Channel not found on the DVR", null);
			return;
		}

		// mStbChannel is now set, so startStreamSession takes the live request branch.
		this.startStreamSession();
	}


	/**
	 * The listen query answers with the session, and later with its events: an error, a tuner
	 * timeout or a tuner conflict.
	 */
	public void processSessionCreateRequestResponse(IQueryListen query)
	{
		// The same listen query keeps reporting over the session's life, so each answer is sorted
		// by type; an answer of none of the four handled types is ignored.
		ITrioObject response = (query == null) ? null : query.get_response();
		if (response instanceof HlsStreamErrorEvent)
		{
			HlsStreamErrorEvent errorEvent = (HlsStreamErrorEvent) response;
			// The error code in field 748 becomes the message text; the failure uses code 16.
			this.streamingSessionFinished(StreamErrorEnum.TRANSCODER_STREAMING_STATE_ERROR, 16, haxe.root.Std.string((HlsStreamErrorCode) errorEvent.mFields.get(748)), null);
		}
		else if (response instanceof HlsStreamTunerTimeoutEvent)
		{
			this.streamingSessionFinished(StreamErrorEnum.LOST_TUNER, 17, "Tuner timeout", TivoTrackerSessionEndReason.NOT_STREAMABLE_AFTER_NETWORK_CHANGED);
		}
		else if (response instanceof TunerConflictEvent)
		{
			this.logProgress(DiagnosticLogLevel.INFO, TAG + " tuner conflict " + haxe.root.Std.string(response));
			Object conflictId = ((TunerConflictEvent) response).mFields.get(6086);
			// A conflict event without an id in field 6086 is only logged.
			if (conflictId != null)
			{
				this.resolveTunerConflict(TunerConflictResolve.create(haxe.lang.Runtime.toString(conflictId)));
			}

		}
		else if (response instanceof HlsStreamRequestResponse)
		{
			this.mSessionState = StreamSessionState.SESSION_CREATED;
			// The flag is read before it is cleared, so a switch is reported as a restart plus a
			// content switch rather than as a new creation.
			boolean switchedChannel = this.mIsUpdatingSession;
			this.mIsUpdatingSession = false;
			Object sessionId = ((HlsStreamRequestResponse) response).mFields.get(1969);
			this.mHlsSessionId = (sessionId == null) ? null : haxe.root.Std.string(sessionId);
			// The player screen plays on: it takes the new channel's player model, and the player
			// the new session's playlist.
			if (this.mStreamingFlowListener != null && switchedChannel)
			{
				this.mStreamingFlowListener.onStreamingSessionRestarted();
				this.mStreamingFlowListener.onContentSwitched(StreamingContentType.CHANNEL);
			}
			else if (this.mStreamingFlowListener != null)
			{
				this.mStreamingFlowListener.onStreamingSessionCreated();
			}

			if (this.mVideoPlayerControllerEventListener != null)
			{
				this.mVideoPlayerControllerEventListener.onStreamingSessionModelReady();
			}

		}

	}


	public void resolveTunerConflict(TunerConflictResolve tunerConflictResolve)
	{
		CoreThread.transferToCoreThread(new ResolveTunerConflictStart(tunerConflictResolve, this));
	}


	public void keepSessionAlive()
	{
		// Only a created session is extended. Any earlier extend query is destroyed and replaced,
		// and unlike the other queries this one starts on the calling thread.
		if (this.mSessionState != StreamSessionState.SESSION_CREATED)
		{
			return;
		}

		if (this.mKeepSessionAliveQuery != null)
		{
			this.mKeepSessionAliveQuery.destroy();
		}

		HlsStreamExtend extend = new HlsStreamExtend();
		extend.mFields.set(1969, this.mHlsSessionId);
		this.mKeepSessionAliveQuery = QueryPatterns.get_factory().createQuestionAnswer(extend, TAG, null, null);
		this.mKeepSessionAliveQuery.get_responseSignal().add(new TranscoderMindStreamingSessionModelImpl_keepSessionAlive_1375__Fun(this), null);
		this.mKeepSessionAliveQuery.get_errorSignal().add(new TranscoderMindStreamingSessionModelImpl_keepSessionAlive_1376__Fun(this), null);
		this.mKeepSessionAliveQuery.start(null, null);
	}


	public void processSessionKeepAliveResponse(IQueryQuestionAnswer query)
	{
		this.logProgress(DiagnosticLogLevel.INFO, TAG + " session extended");
	}


	@Override public void pause(int currentPosition)
	{
		super.pause(currentPosition);
		// Each pause sends one extend for the current session.
		this.keepSessionAlive();
	}


	/**
	 * Releases the session on the service; cleanStreamingSession follows its answer.
	 */
	public void releaseSession()
	{
		// There is nothing to release before creation or after a release or delete; a session
		// still in creation is released too.
		if (this.mSessionState == StreamSessionState.SESSION_NOT_CREATED || this.mSessionState == StreamSessionState.SESSION_RELEASED || this.mSessionState == StreamSessionState.SESSION_DELETED)
		{
			return;
		}

		HlsStreamRelease release = new HlsStreamRelease();
		release.mFields.set(1969, this.mHlsSessionId);
		CoreThread.transferToCoreThread(new ReleaseSessionStart(release, this));
	}


	@Override public void deleteSession()
	{
		// Both timers are stopped before the release, so neither can fire while the session is
		// being torn down.
		this.stopNetworkConnectionTimer();
		CoreThread.transferToCoreThread(new StopSessionTimeoutTimer(this));
		this.releaseSession();
	}


	public void cleanStreamingSession()
	{
		// Destroying the listen query stops its events; the state then becomes released and the id
		// is dropped.
		if (this.mCreateSessionQuery != null)
		{
			this.mCreateSessionQuery.destroy();
			this.mCreateSessionQuery = null;
		}

		this.mSessionState = StreamSessionState.SESSION_RELEASED;
		this.mHlsSessionId = null;
		if (this.mVideoPlayerControllerEventListener != null)
		{
			this.mVideoPlayerControllerEventListener.onStreamingSessionReleased();
		}

		// a channel switch sets the new channel's session up once the old one is gone
		if (this.mIsUpdatingSession)
		{
			this.startStreamSession();
		}

	}


	/**
	 * A channel picked in the player: the live session of the current channel is released, and
	 * then (cleanStreamingSession) one of the picked channel is set up, its DVR channel looked up
	 * first. The picked channel's station id and key are what a fast tune from the guide passes.
	 */
	@Override public void onStreamingContentChanged(StreamingContentType contentType, ITrioObject trioObj)
	{
		// Acts only on a Channel picked during a live session. For example, an OFFER change or a
		// recording session returns at once.
		if (contentType != StreamingContentType.CHANNEL || !(trioObj instanceof Channel) || this.mSourceType == null || this.mSourceType.index != 0)
		{
			return;
		}

		Channel channel = (Channel) trioObj;
		Id stationId = (Id) channel.mFields.get(188);
		// Picking the channel already playing, meaning the same station id text as params[1],
		// changes nothing.
		if (stationId == null || haxe.lang.Runtime.valEq(stationId.toString(), haxe.root.Std.string(this.mSourceType.params[1])))
		{
			return;
		}

		this.logProgress(DiagnosticLogLevel.INFO, TAG + " switch to channel " + stationId.toString());
		if (this.mStreamingFlowListener != null)
		{
			this.mStreamingFlowListener.onContentSwitchStarted(StreamingContentType.CHANNEL);
		}

		if (this.mVideoPlayerControllerEventListener != null)
		{
			this.mVideoPlayerControllerEventListener.onStreamingSessionRestartRequested();
		}

		// The new source takes the picked channel's field 183 and its station id. The DVR channel
		// and the player model are cleared so both are rebuilt for it, and the flag tells
		// cleanStreamingSession to start again after the release.
		this.mSourceType = HlsContentSourceType.LIVE_TV((Id) channel.mFields.get(183), stationId);
		this.mStbChannel = null;
		this.mVideoPlayerViewModelInternal = null;
		this.mIsUpdatingSession = true;
		this.releaseSession();
	}


	@Override public void onStreamingContentChangedToRestricted(StreamErrorEnum errorType)
	{
		if (this.mStreamingFlowListener != null)
		{
			this.mStreamingFlowListener.onChannelChangeFailed(errorType);
		}

	}


	/**
	 * A failed release still leaves no session to use.
	 */
	public void processSessionDeleteErrorResponse()
	{
		this.logProgress(DiagnosticLogLevel.ERROR, TAG + " hlsStreamRelease failed");
		this.cleanStreamingSession();
	}


	@Override public void requestSessionRestart(TivoTrackerSessionEndReason endReason)
	{
		// The base does its restart work first; the session on the service is then released.
		super.requestSessionRestart(endReason);
		this.releaseSession();
	}


	@Override public void onScreenInBackground()
	{
		super.onScreenInBackground();
		// The background timeout timer is started on the core thread.
		CoreThread.transferToCoreThread(new StartSessionTimeoutTimer(this));
	}


	@Override public void onScreenInForegroud()
	{
		super.onScreenInForegroud();
		// The timeout timer is stopped first, then ScreenInForegroundResume is handed to the core
		// thread.
		CoreThread.transferToCoreThread(new StopSessionTimeoutTimer(this));
		CoreThread.transferToCoreThread(new ScreenInForegroundResume(this));
	}


	/**
	 * The app stayed in the background for SESSION_TIMEOUT_PERIOD: the session is released.
	 */
	public void onSessionTimeoutFired(ITimer timer)
	{
		// The fired timer is dropped first; releaseSession then does nothing if no session exists.
		this.mSessionTimeoutTimer = null;
		this.releaseSession();
	}


	/**
	 * The network came back: away mode is not supported, so a remote connection ends the session.
	 */
	public void onReconnectingSuccessful(boolean isLocalMode)
	{
		CoreThread.transferToCoreThread(new ReconnectingAwayModeCheck(isLocalMode, this));
	}


	public void streamingSessionFinished(StreamErrorEnum error, int errorCode, String message, TivoTrackerSessionEndReason endReason)
	{
		this.logProgress(DiagnosticLogLevel.ERROR, TAG + " streamingSessionFinished " + haxe.root.Std.string(error) + " " + errorCode + " " + message);
		// When no end reason is given, the existing one is kept. The method then stops the network
		// checks, releases any session, and reports the error to the flow listener with a null
		// last argument.
		if (endReason != null)
		{
			this.mSessionEndReason = endReason;
		}

		this.stopNetworkConnectionTimer();
		this.releaseSession();
		if (this.mStreamingFlowListener != null)
		{
			this.mStreamingFlowListener.onSessionFlowError(error, errorCode, message, null);
		}

	}


	/**
	 * Stops both timers and hands the rest of the teardown to the core thread; it does not call
	 * releaseSession itself.
	 */
	public void destroy()
	{
		this.stopNetworkConnectionTimer();
		CoreThread.transferToCoreThread(new StopSessionTimeoutTimer(this));
		CoreThread.transferToCoreThread(new TranscoderMindStreamingSessionModelImpl_destroy_940__Fun(this));
	}


	/**
	 * Reads this class's fields by name and returns bound closures for the two timer callbacks;
	 * any other name goes to the base.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSourceType": return this.mSourceType;
			case "mHlsSessionId": return this.mHlsSessionId;
			case "mCreateSessionQuery": return this.mCreateSessionQuery;
			case "mReleaseSessionQuery": return this.mReleaseSessionQuery;
			case "mChannelSearchQuery": return this.mChannelSearchQuery;
			case "mKeepSessionAliveQuery": return this.mKeepSessionAliveQuery;
			case "mConnectionCheckTimer": return this.mConnectionCheckTimer;
			case "mConnectionCheckTimerCount": return this.mConnectionCheckTimerCount;
			case "mSessionTimeoutTimer": return this.mSessionTimeoutTimer;
			case "mIsUpdatingSession": return this.mIsUpdatingSession;
			case "onConnectionCheckTimerFired": return new Closure(this, "onConnectionCheckTimerFired");
			case "onSessionTimeoutFired": return new Closure(this, "onSessionTimeoutFired");
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}

	}


	/**
	 * Calls the two timer callbacks by name, each with the firing timer as its one argument.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onConnectionCheckTimerFired": this.onConnectionCheckTimerFired((ITimer) dynargs.__get(0)); return null;
			case "onSessionTimeoutFired": this.onSessionTimeoutFired((ITimer) dynargs.__get(0)); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}

	}


	/**
	 * Adds ten field names before the base's.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mIsUpdatingSession");
		baseArr.push("mSessionTimeoutTimer");
		baseArr.push("mConnectionCheckTimerCount");
		baseArr.push("mConnectionCheckTimer");
		baseArr.push("mKeepSessionAliveQuery");
		baseArr.push("mChannelSearchQuery");
		baseArr.push("mReleaseSessionQuery");
		baseArr.push("mCreateSessionQuery");
		baseArr.push("mHlsSessionId");
		baseArr.push("mSourceType");
		super.__hx_getFields(baseArr);
	}


}
