/*
 * Tracks the service session through mSessionState. Creation sets SESSION_CREATION_IN_PROGRESS
 * while one SessionCreate query is pending. A Session answer sets SESSION_CREATED and starts the
 * keep-alive timer, and an error resets the state to SESSION_NOT_CREATED. Release, delete and
 * restart move it to SESSION_RELEASED, SESSION_DELETED or SESSION_RESTART_IN_PROGRESS. Keep-alive,
 * play, pause and delete requests are built from fields of the stored Session plus an IP address,
 * and all are sent fire-and-forget, so no answer is awaited. releaseSession is the shared teardown
 * step for deleteSession, requestSessionRestart, and restart when a session exists.
 */
package com.torvatro.uimodels.model.watchvideo.session;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IpAddress;
import com.torvatro.core.trio.Session;
import com.torvatro.core.trio.SessionCreate;
import com.torvatro.core.trio.SessionDelete;
import com.torvatro.core.trio.SessionDeviceType;
import com.torvatro.core.trio.SessionStatus;
import com.torvatro.core.trio.SessionTrickModeRestrictions;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.PartnerServicesInfo;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;
import com.torvatro.uimodels.model.watchvideo.StreamingSessionTrickplayState;
import com.torvatro.uimodels.model.watchvideo.TrickplayRestrictions;
import com.torvatro.uimodels.model.watchvideo._TrickplayRestrictionsCast.TrickplayRestrictionsCast_Impl_;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.IpLinearStreamingUtil;
import com.torvatro.uimodels.stream.StreamSessionState;
import com.torvatro.uimodels.stream.StreamingType;
import com.torvatro.uimodels.stream.WatchContentLoggerImpl;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.stream.analytics.VideoPlayerVideoQualityMetricsModelImpl;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

/**
 * Session model that streams straight from the service: the seed (a channel or an offer) gives the
 * streaming URL, and a SessionCreate built from it opens the service session once the network is
 * ready. Subclasses shape the request (doCreateStreamingSessionRequest) and choose when the
 * listener hears that the session is created (sendStreamingSessionCreated).
 */
public class SodiDirectSessionModelImpl
		extends GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl
		implements ISodiSessionModel
{
	public SodiDirectSessionModelImpl(TrioObject data, Object preview)
	{
		super(EmptyObject.EMPTY);
		SodiDirectSessionModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_session_SodiDirectSessionModelImpl(this, data, preview);
	}

	public SodiDirectSessionModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	/**
	 * The default delete reason is set before the parent constructor runs, and the device type and
	 * channel fields after it. Only a Channel seed fills mChannel and mStationId; any other seed
	 * leaves both null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_session_SodiDirectSessionModelImpl(SodiDirectSessionModelImpl __hx_this, TrioObject data, Object preview)
	{
		__hx_this.mSessionDeleteReason = "user";
		GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_session_GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl(__hx_this, data, preview);
		__hx_this.mStreamingDeviceType = ShimUtil.getStreamingDeviceTypeForUi();
		if (data instanceof Channel)
		{
			Channel channel = (Channel) data;
			__hx_this.mChannel = channel;
			// field 188 of the channel is its station id
			channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
			__hx_this.mStationId = (Id) channel.mFields.get(188);
		}
	}

	public static Object __hx_createEmpty()
	{
		return new SodiDirectSessionModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SodiDirectSessionModelImpl((TrioObject) arr.__get(0), arr.__get(1));
	}

	/**
	 * Tag for the log lines and queries this class creates.
	 */
	public static String CN = "SodiDirectSessionModel";

	public Channel mChannel;

	public Id mStationId;

	public StreamingDeviceType mStreamingDeviceType;

	/**
	 * Null until set. The Session answer fills it only while it is still null.
	 */
	public String mStreamingUrl;

	/**
	 * The Session last answered by the service. It is null before creation and after release, and
	 * the session requests check for that.
	 */
	public Session mSession;

	/**
	 * The one pending SessionCreate query. It is destroyed and nulled once answered or released.
	 */
	public IQueryQuestionAnswer mCreateSessionQuery;

	/**
	 * Sent in SessionDelete. It is "user" unless setSessionDeleteReason changes it.
	 */
	public String mSessionDeleteReason;

	/**
	 * At most one exists, because startKeepAliveTimer stops the old timer first.
	 */
	public com.torvatro.core.pf.timers.ITimer mKeepSessionAliveTimer;

	/**
	 * Starts the logger's creation transaction, then opens the session now or, without a
	 * connection, once the connection check sees the network.
	 */
	@Override
	public void createStreamingSession()
	{
		super.createStreamingSession();
		// The logger is made once and then reused across restarts. It is given the channel when
		// there is one, else mOffer. Asking for the OI model here creates the metrics model if
		// none exists yet.
		if (this.mWatchContentDiagnosticLogger == null)
		{
			this.mWatchContentDiagnosticLogger = new WatchContentLoggerImpl(this, (this.mChannel != null) ? this.mChannel : this.mOffer, this.getStreamingOIModel(), Boolean.valueOf(this.getIsContentReady()), this.mStreamingType, null, null);
		}

		this.mWatchContentDiagnosticLogger.onStreamingSessionCreationStarted();
		if (ModelFactory.getNetworkConnectionManager().checkConnection())
		{
			this.networkConnectionReady();
		}
		else
		{
			this.createRunningTimer();
		}
	}

	@Override
	public void networkConnectionReady()
	{
		// The connection timer is stopped before the request is made, so it no longer fires once
		// the network is there.
		super.networkConnectionReady();
		this.stopNetworkConnectionTimer();
		this.onNetworkConnectionReadyInternal();
	}

	/**
	 * Sends the SessionCreate, unless a session exists or one is being created.
	 */
	public void onNetworkConnectionReadyInternal()
	{
		// The connection timer, restart and requestSessionRestart all lead here. This guard keeps
		// a second SessionCreate from going out. Any other state passes, for example
		// SESSION_NOT_CREATED after an error, which allows a retry.
		if (this.mSessionState == StreamSessionState.SESSION_CREATED || this.mSessionState == StreamSessionState.SESSION_CREATION_IN_PROGRESS)
		{
			return;
		}

		SessionCreate request = this.doCreateStreamingSessionRequest();
		// A null request has already been reported through reportSessionCreateError.
		if (request == null)
		{
			return;
		}

		// Set before the query starts, so a reentrant call during start returns at the guard.
		this.mSessionState = StreamSessionState.SESSION_CREATION_IN_PROGRESS;
		Macros.feedLogger(LogLevel.INFO, SodiDirectSessionModelImpl.CN, "Request: " + Std.string(request));
		// A leftover query is destroyed, so its answer can no longer reach onSessionCreateAnswer.
		if (this.mCreateSessionQuery != null)
		{
			this.mCreateSessionQuery.destroy();
			this.mCreateSessionQuery = null;
		}

		this.mCreateSessionQuery = QueryPatterns.get_factory().createQuestionAnswer(request, SodiDirectSessionModelImpl.CN, null, QueryProperties.STANDARD_REMOTE_QUERY);
		// One closure serves both signals. The response type then decides between success and
		// failure.
		Closure onAnswer = new Closure(this, "onSessionCreateAnswer");
		this.mCreateSessionQuery.get_responseSignal().add(onAnswer, null);
		this.mCreateSessionQuery.get_errorSignal().add(onAnswer, null);
		this.mCreateSessionQuery.start(null, null);
	}

	/**
	 * The request for the seed's own partner; subclasses build theirs from what they play.
	 */
	public SessionCreate doCreateStreamingSessionRequest()
	{
		return this.createStreamingSessionRequest(null);
	}

	/**
	 * Passes the field, not the answering query. After releaseSession has nulled the field, a late
	 * answer is dropped by the null check.
	 */
	public void onSessionCreateAnswer()
	{
		this.processSessionCreateRequestResponse(this.mCreateSessionQuery);
	}

	/**
	 * A Session is kept and its URL used when none is known yet; an error response or an error of
	 * the query ends the creation with FAILED_TO_CREATE_SESSION.
	 */
	public void processSessionCreateRequestResponse(IQueryQuestionAnswer question)
	{
		if (question == null)
		{
			return;
		}

		Object response = question.get_response();
		Macros.feedLogger(LogLevel.INFO, SodiDirectSessionModelImpl.CN, "Response: " + Std.string(response));
		if (response instanceof Session)
		{
			this.mSession = (Session) response;
			// A URL that is already known wins, and field 1968 is used only when none is set.
			// Example: with no URL and field 1968 present, the URL is filled and
			// onStreamingSessionModelReady fires below. With a URL already set, neither happens.
			boolean hadUrl = this.mStreamingUrl != null;
			if (!hadUrl)
			{
				Object url = this.mSession.mFields.get(1968);
				this.mStreamingUrl = (url == null) ? null : haxe.lang.Runtime.toString(url);
			}

			// The created state is set before the keep-alive timer, logger and listener run, so
			// callbacks already see the session as created.
			this.mSessionState = StreamSessionState.SESSION_CREATED;
			this.startKeepAliveTimer();
			if (this.mWatchContentDiagnosticLogger != null)
			{
				this.mWatchContentDiagnosticLogger.onStreamingSessionCreated();
			}

			this.sendStreamingSessionCreated();
			// The controller is told only when this answer supplied the first URL.
			if (!hadUrl && this.mStreamingUrl != null && this.mVideoPlayerControllerEventListener != null)
			{
				this.mVideoPlayerControllerEventListener.onStreamingSessionModelReady();
			}
		}
		else
		{
			this.reportSessionCreateError("Session create failed: " + Std.string(response), null);
		}

		// Both branches end here, so the query never outlives its answer. On failure
		// reportSessionCreateError has already reset the state.
		this.mCreateSessionQuery.destroy();
		this.mCreateSessionQuery = null;
	}

	/**
	 * Keeps the service session alive every interval the session gives (field 1964, seconds);
	 * none when it gives none.
	 */
	public void startKeepAliveTimer()
	{
		this.stopKeepAliveTimer();
		Object interval = (this.mSession == null) ? null : this.mSession.mFields.get(1964);
		// Example: an interval of 30 creates a timer with 30000; a value of 0 or below starts no
		// timer.
		if (interval == null || haxe.lang.Runtime.toInt(interval) <= 0)
		{
			return;
		}

		this.mKeepSessionAliveTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new Closure(this, "keepSessionAlive"), false, "Keep Session Alive Timer", haxe.lang.Runtime.toInt(interval) * 1000, 0);
	}

	public void stopKeepAliveTimer()
	{
		if (this.mKeepSessionAliveTimer != null)
		{
			this.mKeepSessionAliveTimer.stop();
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(this.mKeepSessionAliveTimer);
			this.mKeepSessionAliveTimer = null;
		}
	}

	public void keepSessionAlive(com.torvatro.core.pf.timers.ITimer timer)
	{
		// A tick that comes after the session is gone stops the timer instead of sending anything.
		if (this.mSession == null)
		{
			this.stopKeepAliveTimer();
			return;
		}

		Session session = this.mSession;
		// Session id, customer id and session body id come from Session fields 36, 590 and 1969.
		// The status is STREAMING, and the body id is the streaming device's.
		com.torvatro.core.trio.SessionKeepAlive request = com.torvatro.core.trio.SessionKeepAlive.create((Id) session.mFields.get(36), haxe.lang.Runtime.toString(session.mFields.get(590)), haxe.lang.Runtime.toString(session.mFields.get(1969)), SessionStatus.STREAMING, this.getBodyIdForRequest());
		// The current IP address is read again on each tick.
		IpAddress address = IpAddress.create(PartnerBusinessRulesModelImpl.getInstance().getCurrentIpAddress());
		request.mDescriptor.auditSetValue(667, address);
		request.mFields.set(667, address);
		QueryPatterns.get_factory().createFireAndForget(request, SodiDirectSessionModelImpl.CN, null).start(null, null);
	}

	/**
	 * The body id of the device that streams, as the session requests carry it.
	 */
	public Id getBodyIdForRequest()
	{
		// Uses getStreamingDevice, whereas createStreamingSessionRequest uses getDevice.
		DeviceInternal device = this.getStreamingDevice();
		return (device == null || device.getBodyId() == null) ? null : new Id(device.getBodyId());
	}

	public void sendStreamingSessionCreated()
	{
		if (this.mStreamingFlowListener != null)
		{
			this.mStreamingFlowListener.onStreamingSessionCreated();
		}
	}

	/**
	 * A SessionCreate for partnerId (else the device's MSO partner) with the user's customer id,
	 * the device body id and type, the current IP address and the partner services body id. Null,
	 * after reporting why, when one of them is missing.
	 */
	public SessionCreate createStreamingSessionRequest(Id partnerId)
	{
		DeviceInternal device = this.getDevice();
		String errormsg;
		// Checks run in this order: device, partner id, customer id, body id. The first missing
		// item sets the message. Example: a device with an MSO partner id but no partner services
		// info fails with "partnerServicesCustomerId unavailable".
		if (device == null)
		{
			errormsg = "No device";
		}
		else
		{
			// An explicit partnerId wins. The MSO id is only a fallback and is wrapped as an Id
			// through its string form.
			if (partnerId == null && device.getMsoPartnerInfoId() != null)
			{
				partnerId = new Id(haxe.lang.Runtime.toString(device.getMsoPartnerInfoId()));
			}

			if (partnerId == null)
			{
				errormsg = "partnerId unavailable";
			}
			else
			{
				PartnerServicesInfo partnerServicesInfo = UserAccountInfoImpl.getInstance().getVideoProviderPartnerServicesInfo(partnerId);
				String customerId = (partnerServicesInfo == null) ? null : partnerServicesInfo.getPartnerServicesCustomerId();
				String partnerServicesBodyId = (partnerServicesInfo == null) ? null : partnerServicesInfo.getPartnerServicesBodyId();
				String bodyId = device.getBodyId();
				if (customerId == null)
				{
					errormsg = "partnerServicesCustomerId unavailable";
				}
				else if (bodyId == null || bodyId.length() == 0)
				{
					// An empty body id counts as missing, just as a null one does.
					errormsg = "bodyId unavailable";
				}
				else
				{
					SessionCreate session = SessionCreate.create(partnerId, customerId, SessionStatus.NEW, new Id(bodyId));
					SessionDeviceType deviceType = ShimUtil.geSessionDeviceType();
					session.mDescriptor.auditSetValue(267, deviceType);
					session.mFields.set(267, deviceType);
					IpAddress ipAddress = IpAddress.create(PartnerBusinessRulesModelImpl.getInstance().getCurrentIpAddress());
					session.mDescriptor.auditSetValue(667, ipAddress);
					session.mFields.set(667, ipAddress);
					// partnerServicesBodyId is not among the checked items and is set even when
					// null.
					session.mDescriptor.auditSetValue(665, partnerServicesBodyId);
					session.mFields.set(665, partnerServicesBodyId);
					return session;
				}
			}
		}

		// Every failure path reaches this point already reported, so callers only test for null.
		this.reportSessionCreateError(errormsg, null);
		return null;
	}

	/**
	 * A null error code is reported as -1.
	 */
	public void reportSessionCreateError(String message, Object errorCodeValue)
	{
		// A null code becomes -1. Any other value goes through Runtime.toInt, so 403 stays 403.
		int errorCode = haxe.lang.Runtime.eq(errorCodeValue, null) ? -1 : haxe.lang.Runtime.toInt(errorCodeValue);
		// Resetting to SESSION_NOT_CREATED lets a later networkConnectionReady pass the guard and
		// try again.
		this.mSessionState = StreamSessionState.SESSION_NOT_CREATED;
		// A null or empty message is not logged, but it is still reported below.
		if (message != null && message.length() != 0)
		{
			Macros.feedLogger(LogLevel.ERROR, SodiDirectSessionModelImpl.CN, "ERROR: " + message);
		}

		// The listener is preferred. The logger hears the error only when no listener is set, so
		// it is not told twice.
		if (this.mStreamingFlowListener != null)
		{
			this.mStreamingFlowListener.onSessionFlowError(StreamErrorEnum.FAILED_TO_CREATE_SESSION, errorCode, message, null);
		}
		else if (this.mWatchContentDiagnosticLogger != null)
		{
			this.mWatchContentDiagnosticLogger.onStreamingSessionError(StreamErrorEnum.FAILED_TO_CREATE_SESSION, errorCode, message, null);
		}
	}

	@Override
	public String selectStreamingUrl(int deviceType)
	{
		// The one URL is returned whatever device type is asked for.
		return this.mStreamingUrl;
	}

	@Override
	public int geStreamingUrlCount()
	{
		// Zero or one, matching what selectStreamingUrl can return.
		return (this.mStreamingUrl == null) ? 0 : 1;
	}

	public StreamingType getStreamingType()
	{
		return this.mStreamingType;
	}

	public StreamErrorEnum getStreamingRestrictionForLocation()
	{
		// Only IP linear streams are checked for location or network limits, against mStation.
		// Every other type gets NONE.
		if (this.mStreamingType == StreamingType.IP_LINEAR)
		{
			return IpLinearStreamingUtil.isStreamingRestrictedByLocationOrNetwork(this.mStation);
		}

		return StreamErrorEnum.NONE;
	}

	/**
	 * The wall-clock time shown at playTime; unknown here, so play and pause reports carry none.
	 */
	public Date getPlayShowingTime(double playTime)
	{
		return null;
	}

	/**
	 * The restrictions the service set on the session (field 1970); null before the session.
	 */
	@Override
	public TrickplayRestrictions getTrickplayRestrictions()
	{
		if (this.mSession == null || this.mSession.mFields.get(1970) == null)
		{
			return null;
		}

		return TrickplayRestrictionsCast_Impl_.fromSessionTrickModeRestrictions((SessionTrickModeRestrictions) this.mSession.mFields.get(1970));
	}

	@Override
	public StreamingVideoQualityMetricsModel getVideoQualityMetricsModel()
	{
		// Built on first request. The same instance is returned until the field is cleared.
		if (this.mVideoQualityMetricsModel == null)
		{
			this.mVideoQualityMetricsModel = new VideoPlayerVideoQualityMetricsModelImpl();
		}

		return this.mVideoQualityMetricsModel;
	}

	@Override
	public StreamingVideoQualityMetricsModel getStreamingOIModel()
	{
		// The OI model and the quality metrics model are one and the same object.
		return this.getVideoQualityMetricsModel();
	}

	/**
	 * Keeps the position; play (speed 100) and pause (speed 0) are sent to the service with the
	 * NPT and the shown time.
	 */
	@Override
	public void reportTrickplayState(StreamingSessionTrickplayState state)
	{
		// Without a session nothing is kept, not even the position.
		if (this.mSession == null)
		{
			return;
		}

		// Index 1 only updates the position. params[0] is truncated to int, so 12.9 becomes 12,
		// and nothing is sent.
		if (state.index == 1)
		{
			this.mCurrentPlayPosition = (int) haxe.lang.Runtime.toDouble(state.params[0]);
			return;
		}

		// Of the remaining states only index 0 is reported. Its params are read as speed, play
		// time and shown time.
		if (state.index != 0)
		{
			return;
		}

		int playSpeed = haxe.lang.Runtime.toInt(state.params[0]);
		// Only play (100) and pause (0) reach the service. A speed of 200, for example, returns
		// here.
		if (playSpeed != 100 && playSpeed != 0)
		{
			return;
		}

		Session session = this.mSession;
		// Identity, status (field 666) and body id (field 576) are copied from the Session, not
		// recomputed.
		Id sessionId = (Id) session.mFields.get(36);
		String customerId = haxe.lang.Runtime.toString(session.mFields.get(590));
		String sessionBodyId = haxe.lang.Runtime.toString(session.mFields.get(1969));
		SessionStatus status = (SessionStatus) session.mFields.get(666);
		Id bodyId = (Id) session.mFields.get(576);
		TrioObject request = (playSpeed == 100) ? com.torvatro.core.trio.SessionPlay.create(sessionId, customerId, sessionBodyId, status, bodyId) : com.torvatro.core.trio.SessionPause.create(sessionId, customerId, sessionBodyId, status, bodyId);
		// The play time in params[1] goes out as an NPT string in field 1973.
		String npt = com.torvatro.shared.util.MdoUtil.makeNpt(haxe.lang.Runtime.toDouble(state.params[1]), null);
		request.mDescriptor.auditSetValue(1973, npt);
		request.mFields.set(1973, npt);
		// getPlayShowingTime returns null in this class, so field 1974 is set to null.
		Date shown = this.getPlayShowingTime(haxe.lang.Runtime.toDouble(state.params[2]));
		request.mDescriptor.auditSetValue(1974, shown);
		request.mFields.set(1974, shown);
		// Field 1975 is set to 1 only on play.
		if (playSpeed == 100)
		{
			request.mDescriptor.auditSetValue(1975, 1);
			request.mFields.set(1975, 1);
		}

		// The address stored in the Session is copied when present, unlike keep-alive, which reads
		// the current IP.
		if (session.mFields.get(667) != null)
		{
			request.mDescriptor.auditSetValue(667, session.mFields.get(667));
			request.mFields.set(667, session.mFields.get(667));
		}

		QueryPatterns.get_factory().createFireAndForget(request, SodiDirectSessionModelImpl.CN, null).start(null, null);
	}

	/**
	 * Tells the service the session is closed, with the delete reason, and forgets it.
	 */
	public void releaseSession()
	{
		// Dropping a pending create query first means a late answer finds no query and is ignored.
		if (this.mCreateSessionQuery != null)
		{
			this.mCreateSessionQuery.destroy();
			this.mCreateSessionQuery = null;
		}

		if (this.mSession != null)
		{
			Session session = this.mSession;
			// Goes out with status CLOSED, the current IP and mSessionDeleteReason, and no answer
			// is awaited.
			SessionDelete request = SessionDelete.create((Id) session.mFields.get(36), haxe.lang.Runtime.toString(session.mFields.get(590)), haxe.lang.Runtime.toString(session.mFields.get(1969)), SessionStatus.CLOSED, this.getBodyIdForRequest());
			IpAddress address = IpAddress.create(PartnerBusinessRulesModelImpl.getInstance().getCurrentIpAddress());
			request.mDescriptor.auditSetValue(667, address);
			request.mFields.set(667, address);
			request.mDescriptor.auditSetValue(843, this.mSessionDeleteReason);
			request.mFields.set(843, this.mSessionDeleteReason);
			QueryPatterns.get_factory().createFireAndForget(request, SodiDirectSessionModelImpl.CN, null).start(null, null);
			// The end reason is reported once and then cleared, so a later release does not repeat
			// it. With no reason set, the logger is not told.
			if (this.mWatchContentDiagnosticLogger != null && this.mSessionEndReason != null)
			{
				this.mWatchContentDiagnosticLogger.onStreamingSessionEnded(this.mSessionEndReason);
				this.mSessionEndReason = null;
			}
		}

		// These steps run even with no session, so a release always ends in SESSION_RELEASED with
		// no keep-alive timer.
		this.stopKeepAliveTimer();
		this.mSession = null;
		this.mSessionState = StreamSessionState.SESSION_RELEASED;
	}

	@Override
	public void deleteSession()
	{
		// Release comes first, while the session is still known. The final SESSION_DELETED
		// replaces SESSION_RELEASED.
		this.releaseSession();
		this.removeSignInListener();
		this.mSessionState = StreamSessionState.SESSION_DELETED;
	}

	@Override
	public void requestSessionRestart(TivoTrackerSessionEndReason endReason)
	{
		// While a creation is pending only a network change may restart it. Any other reason is
		// ignored and leaves the stored end reason unchanged.
		if (this.mSessionState == StreamSessionState.SESSION_CREATION_IN_PROGRESS && endReason != TivoTrackerSessionEndReason.NETWORK_CHANGED)
		{
			return;
		}

		// Stored before release, so releaseSession can report it to the logger.
		this.mSessionEndReason = endReason;
		this.releaseSession();
		if (this.mVideoPlayerControllerEventListener != null)
		{
			this.mVideoPlayerControllerEventListener.onStreamingSessionRestartRequested();
		}

		// SESSION_RESTART_IN_PROGRESS passes the creation guard, so a new SessionCreate is sent.
		// Example: NETWORK_CHANGED during creation destroys the pending query, passes through
		// SESSION_RELEASED to SESSION_RESTART_IN_PROGRESS, and then starts a fresh request.
		this.mSessionState = StreamSessionState.SESSION_RESTART_IN_PROGRESS;
		this.networkConnectionReady();
	}

	@Override
	public void restart(IStreamingFlowListener listener)
	{
		// A session is released only if one exists. An end reason that is already set is kept;
		// otherwise RESTART_REQUESTED is used.
		if (this.mSession != null)
		{
			if (this.mSessionEndReason == null)
			{
				this.mSessionEndReason = TivoTrackerSessionEndReason.RESTART_REQUESTED;
			}

			this.releaseSession();
		}

		// The new listener is set before creation starts, so creation events go to it.
		this.setStreamingFlowListener(listener);
		this.networkConnectionReady();
	}

	@Override
	public void setSessionDeleteReason(String reason)
	{
		this.mSessionDeleteReason = reason;
	}

	public void destroy()
	{
		// deleteSession runs before shutdown, so the service session is closed before shutdown
		// runs.
		this.deleteSession();
		this.shutdown();
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Listed fields return their values and listed method names return a Closure bound to
		// this. Every other name, parent members included, goes up.
		switch (field)
		{
			case "mChannel": return this.mChannel;
			case "mStationId": return this.mStationId;
			case "mStreamingDeviceType": return this.mStreamingDeviceType;
			case "mStreamingUrl": return this.mStreamingUrl;
			case "mSession": return this.mSession;
			case "mCreateSessionQuery": return this.mCreateSessionQuery;
			case "mSessionDeleteReason": return this.mSessionDeleteReason;
			case "onSessionCreateAnswer":
			case "keepSessionAlive":
			case "processSessionCreateRequestResponse":
			case "onNetworkConnectionReadyInternal":
			case "doCreateStreamingSessionRequest":
			case "sendStreamingSessionCreated":
			case "createStreamingSessionRequest":
			case "reportSessionCreateError":
			case "releaseSession":
			case "restart":
			case "setSessionDeleteReason":
			case "destroy":
				return new Closure(this, field);
			default:
				break;
		}

		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Methods with results return them and the rest return null. Arguments are cast from
		// dynargs by position.
		switch (field)
		{
			case "onSessionCreateAnswer":
				this.onSessionCreateAnswer();
				return null;
			case "keepSessionAlive":
				this.keepSessionAlive((com.torvatro.core.pf.timers.ITimer) dynargs.__get(0));
				return null;
			case "processSessionCreateRequestResponse":
				this.processSessionCreateRequestResponse((IQueryQuestionAnswer) dynargs.__get(0));
				return null;
			case "onNetworkConnectionReadyInternal":
				this.onNetworkConnectionReadyInternal();
				return null;
			case "doCreateStreamingSessionRequest":
				return this.doCreateStreamingSessionRequest();
			case "sendStreamingSessionCreated":
				this.sendStreamingSessionCreated();
				return null;
			case "createStreamingSessionRequest":
				return this.createStreamingSessionRequest((Id) dynargs.__get(0));
			case "reportSessionCreateError":
				this.reportSessionCreateError(haxe.lang.Runtime.toString(dynargs.__get(0)), dynargs.__get(1));
				return null;
			case "releaseSession":
				this.releaseSession();
				return null;
			case "restart":
				this.restart((IStreamingFlowListener) dynargs.__get(0));
				return null;
			case "setSessionDeleteReason":
				this.setSessionDeleteReason(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "destroy":
				this.destroy();
				return null;
			default:
				break;
		}

		return super.__hx_invokeField(field, dynargs);
	}
}
