/*
 * Runs one streaming session for a channel, an offer or a cloud recording. It picks a streaming
 * type from the seed object, asks the back end for a session, keeps that session alive on timers,
 * and tears it down on errors, user stops, network loss or backgrounding. The usual path is
 * createStreamingSession, then networkConnectionReady, then startStreamSession, which passes
 * doSessionCreate to performPurchaseIfRequired; answers come back through
 * processSessionCreateRequestResponse or processSessionCreateErrorResponse. mSessionState gates
 * most steps, and mIsUpdatingSession marks a restart or content switch so listeners get
 * "restarted" callbacks instead of "created" ones. Most failures end in streamingSessionFinished,
 * which reports the error and then either releases the session for a retry or deletes it.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Asset;
import com.torvatro.core.trio.CallbackSeconds;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IpAddress;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.ProvisioningInfoType;
import com.torvatro.core.trio.Session;
import com.torvatro.core.trio.SessionCreate;
import com.torvatro.core.trio.SessionDelete;
import com.torvatro.core.trio.SessionErrorCode;
import com.torvatro.core.trio.SessionErrorResponse;
import com.torvatro.core.trio.SessionKeepAlive;
import com.torvatro.core.trio.SessionState;
import com.torvatro.core.trio.SessionStatus;
import com.torvatro.core.trio.SessionTrickModeRestrictions;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.ILogger;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.MapExtension;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.shared.util.CallbackPolicyType;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.ApplicationModel;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.CallbackPolicyModel;
import com.torvatro.uimodels.model.IRefreshableModelListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.PartnerServicesInfo;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;
import com.torvatro.uimodels.model.businessrules.WanIpLocation;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer;
import com.torvatro.uimodels.model.eam.EamModel;
import com.torvatro.uimodels.model.eam.EamModelInternal;
import com.torvatro.uimodels.model.mediaplayer.CloudVideoPlayerViewModelImpl;
import com.torvatro.uimodels.model.mediaplayer.IpLinearVideoPlayerViewModelImpl;
import com.torvatro.uimodels.model.mediaplayer.IpVodVideoPlayerViewModelImpl;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverterImpl;
import com.torvatro.uimodels.model.payperview.PpvUtils;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Besides the session model itself, this class is the callback-policy listener whose
 * periodicRefresh reruns session creation, the WAN IP location listener whose
 * onLocationInfoChanged ends or restarts the session, and the content-change listener that player
 * view models call when they switch between channel and offer.
 */
public class TivoSodiStreamingSessionModelImpl extends IpStreamingSessionModel implements IRefreshableModelListener, IWanIpAddressLocationListener, StreamingErrorHandlingModel, IStreamingContentChangeListener
 {
	public static Object __meta__;
	public static String TAG;
	public static DebugEnv gDebugEnv;
	public static int CONNECTION_CHECK_TICK_PERIOD;
	/**
	 * Number of failed network checks after which onConnectionCheckTimerFired gives up with
	 * LOST_NETWORK_CONNECTION; with 5, the fifth failed check ends the session.
	 */
	public static int CONNECTION_CHECK_TRIES;
	public static String QUERY_STRING_TOKEN;
	/**
	 * Upper bound for mUnknowLocationRetry in handleSessionCreateErrorResponse. With 1, a single
	 * UNKNOWN_LOCATION error triggers a location refresh and restart, and a second one before any
	 * successful create is handled like any other error.
	 */
	public static int UNKNOWN_LOCATION_RETRY_NUM;
	/**
	 * Index into the retry interval list for the next create retry. createCallbackPolicy reads the
	 * entry at this index and then increments it. handleSessionCreateErrorResponse stops streaming
	 * once the index reaches the list length.
	 */
	public int mSessionCallbackAttempt;
	/**
	 * Counts UNKNOWN_LOCATION retries. It is reset to 0 whenever a Session payload arrives in
	 * processSessionCreateRequestResponse.
	 */
	public int mUnknowLocationRetry;
	/**
	 * Extra analytics key/value pairs merged into every trackPlayerAnalyticsEvent payload. May be
	 * null, in which case nothing is merged.
	 */
	public StringMap<String> mOfferInfoMap;
	/**
	 * Holds the retry interval list in its field 923. It comes from the streaming device or from
	 * the defaults set in the constructor, and tests can replace it through
	 * TEST_ONLYsetIpLinearCallbackSecond.
	 */
	public CallbackSeconds mIpLinearCallbackSecond;
	/**
	 * Create answers that arrived while no flow listener was set. setStreamingFlowListener replays
	 * and clears them, checking the success answer first.
	 */
	public IQueryQuestionAnswer mSessionSucessResponse;
	public IQueryQuestionAnswer mSessionErrorResponse;
	/**
	 * Set by networkConnectionReady on a first linear create. While it is set, startStreamSession
	 * is not scheduled until the next setStreamingFlowListener call, which schedules it and clears
	 * the flag.
	 */
	public boolean mShouldPostponeSessionCreate;
	public Channel mChannel;
	/**
	 * URL that selectStreamingUrl hands to the player unless the testStreamingURL preference is
	 * set. It is taken from the session or from IpLinearStreamingUtil, and cleared by
	 * releaseSession and deleteSession.
	 */
	public String mStreamingUrl;
	/**
	 * True while the session is being recreated for the same model (restart, content switch or
	 * user retry). It switches listener callbacks to their restart forms and stops
	 * getCurrentBookmarkPosition from forcing a start at the beginning.
	 */
	public boolean mIsUpdatingSession;
	public IQueryQuestionAnswer mReleaseSessionQuery;
	public IQueryQuestionAnswer mKeepSessionAliveQuery;
	public IQueryQuestionAnswer mCreateSessionQuery;
	public IQueryQuestionAnswer mProvisoningInfoSearchQuery;
	/**
	 * Trick-mode limits read from field 1970 of the created session. They are passed to the VOD
	 * and cloud view models when those are built, and pushed into an existing linear view model.
	 */
	public SessionTrickModeRestrictions mTrickplayRestrictions;
	public ICommonContentSequencer mContentSequencer;
	public Session mSession;
	/**
	 * Timer handles used by the stop methods. These return early when the handle is null, and
	 * otherwise hand the stop to CoreThread.
	 */
	public ITimer mKeepSessionAliveTimer;
	public ITimer mSessionTimeoutTimer;
	/**
	 * Set by onScreenInBackground. createStreamingSession, startStreamSession and both
	 * create-response handlers refuse to continue while it is true, and reset the state to
	 * SESSION_NOT_CREATED.
	 */
	public boolean mIsInBackground;
	public Id mStationId;
	public StreamingDeviceType mStreamingDeviceType;
	/**
	 * Last player error, kept so it can be reported after a keep-alive round trip. The pair NONE
	 * type and code -1 means no error is pending; any other combination makes the keep-alive paths
	 * call streamingSessionFinished with these three values.
	 */
	public int mPlayerErrorCode;
	public String mPlayerErrorMsg;
	/**
	 * Set when the player reports that the playback position is not changing. While set, a
	 * keep-alive answer showing a live session ends playback with the stall error instead of
	 * letting it continue. tryStreamingAgain clears it.
	 */
	public boolean mIsStallDetected;
	/**
	 * Starts true. It is overwritten from the constructor argument and set false by every restart,
	 * so getCurrentBookmarkPosition only forces position 0 for a fresh, non-updating session.
	 */
	public boolean mPlayFromBeginning;
	public StreamErrorEnum mPlayerErrorType;

	static
	{
		// Haxe metadata: these methods are marked as overridable by tests
		DynamicObject ppvMeta = new DynamicObject( new String[]{ "test_overridable" }, new Object[]{ null }, new String[0], new double[0] );
		DynamicObject callbackPolicyMeta = new DynamicObject( new String[]{ "test_overridable" }, new Object[]{ null }, new String[0], new double[0] );
		DynamicObject preventPlaybackMeta = new DynamicObject( new String[]{ "test_overridable" }, new Object[]{ null }, new String[0], new double[0] );
		DynamicObject fieldsMeta = new DynamicObject( new String[]{ "createCallbackPolicy", "doesStreamingSessionAllowPpv", "shouldPreventPlayback" }, new Object[]{ callbackPolicyMeta, ppvMeta, preventPlaybackMeta }, new String[0], new double[0] );
		__meta__ = new DynamicObject( new String[]{ "fields" }, new Object[]{ fieldsMeta }, new String[0], new double[0] );
		TAG = "TivoSodiStreamingSessionModelImpl";
		gDebugEnv = null;
		CONNECTION_CHECK_TICK_PERIOD = 2000;
		CONNECTION_CHECK_TRIES = 5;
		QUERY_STRING_TOKEN = "?";
		UNKNOWN_LOCATION_RETRY_NUM = 1;
	}

	/**
	 * Lets tests replace the retry interval list that createCallbackPolicy and
	 * handleSessionCreateErrorResponse read from field 923.
	 */
	public void TEST_ONLYsetIpLinearCallbackSecond(CallbackSeconds callbackSeconds) {
		this.mIpLinearCallbackSecond = callbackSeconds;
	}

	/**
	 * Lets tests start the retry sequence at a chosen index, for example at the list length to
	 * force the give-up branch.
	 */
	public void TEST_ONLYsetSessionCallbackAttempt(int attempt) {
		mSessionCallbackAttempt = attempt;
	}

	/**
	 * The superclass is given EmptyObject.EMPTY, and all real initialization, including the
	 * parent's, runs in the static __hx_ctor method, so that __hx_create can build instances
	 * through the same code.
	 */
	public TivoSodiStreamingSessionModelImpl( TrioObject object, Asset asset, StringMap<String> infoMap, Object isPreview, Object playFromBeginning, String liveLogQueryId, ICommonContentSequencer contentSequencer, Object isSocu )
	{
		super( EmptyObject.EMPTY );
		__hx_ctor_com_torvatro_uimodels_stream_TivoSodiStreamingSessionModelImpl( this, object, asset, infoMap, isPreview, playFromBeginning, liveLogQueryId, contentSequencer, isSocu );
	}

	/**
	 * Builds a bare instance with no field setup; __hx_createEmpty uses it.
	 */
	public TivoSodiStreamingSessionModelImpl( EmptyObject empty )
	{
		super( EmptyObject.EMPTY );
	}

	/**
	 * Builds an instance from a dynamic argument array in constructor order: seed, asset, info
	 * map, preview flag, play-from-beginning flag, query id, content sequencer and SOCU flag.
	 */
	public static Object __hx_create( Array array )
	{
		return new TivoSodiStreamingSessionModelImpl( (TrioObject) array.__get( 0 ), (Asset) array.__get( 1 ), (StringMap<String>) array.__get( 2 ), array.__get( 3 ), array.__get( 4 ), Runtime.toString( array.__get( 5 ) ), (ICommonContentSequencer) array.__get( 6 ), array.__get( 7 ) );
	}

	public static Object __hx_createEmpty(  )
	{
		return new TivoSodiStreamingSessionModelImpl( EmptyObject.EMPTY );
	}

	/**
	 * Sets this class's fields to defaults, runs the parent constructor, validates the seed, then
	 * stores the arguments. Null optional flags default as follows: isSocu to false,
	 * playFromBeginning to true, isPreview to false; a null liveLogQueryId becomes an empty
	 * string.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_stream_TivoSodiStreamingSessionModelImpl( TivoSodiStreamingSessionModelImpl impl, TrioObject object, Asset asset, StringMap<String> infoMap, Object isPreview, Object playFromBeginning, String liveLogQueryId, ICommonContentSequencer contentSequencer, Object isSocu )
	{
		impl.mOfferInfoMap = null;
		impl.mTrickplayRestrictions = null;
		impl.mShouldPostponeSessionCreate = false;
		impl.mSessionCallbackAttempt = 0;
		impl.mUnknowLocationRetry = 0;
		impl.mSessionSucessResponse = null;
		impl.mSessionErrorResponse = null;
		impl.mPlayerErrorMsg = null;
		impl.mPlayerErrorCode = ( - 1 );
		impl.mPlayerErrorType = StreamErrorEnum.NONE;
		impl.mIsStallDetected = false;
		impl.mPlayFromBeginning = true;
		impl.mIsInBackground = false;
		impl.mIsUpdatingSession = false;
		boolean socu = Runtime.eq( isSocu, null ) ? false : Runtime.toBool( isSocu );

		String queryId = ( liveLogQueryId == null ) ? "" : liveLogQueryId;
		boolean playFromStart = Runtime.eq( playFromBeginning, null ) ? true : Runtime.toBool( playFromBeginning );

		boolean preview = Runtime.eq( isPreview, null ) ? false : Runtime.toBool( isPreview );

		// The parent constructor runs after the defaults above but before setSeed and before
		// mStreamingDevice is read below.
		IpStreamingSessionModel.__hx_ctor_com_torvatro_uimodels_stream_IpStreamingSessionModel( impl );

		// INTERNAL_fail reports a null seed or a seed that is not a CloudRecording, Channel or
		// Offer. For such a seed, setSeed matches no branch and leaves mStreamingType untouched.
		if ( (object == null) ) 
			Asserts.INTERNAL_fail( false, false, "mdo != null", "Creating session for null object", new DynamicObject( new String[]{  "className", "fileName", "methodName" }, new Object[]{  "com.torvatro.uimodels.stream.TivoSodiStreamingSessionModelImpl", "TivoSodiStreamingSessionModelImpl.hx", "new" }, new String[]{  "lineNumber" }, new double[]{ 135.0 } ) );

		if ( !(object instanceof CloudRecording) && !(object instanceof Channel) && !(object instanceof Offer) ) 
			Asserts.INTERNAL_fail( false, false, "Std.is(mdo, CloudRecording) || Std.is(mdo, Channel) || Std.is(mdo, Offer)", "Creating session for not supported object", new DynamicObject( new String[]{  "className", "fileName", "methodName" }, new Object[]{  "com.torvatro.uimodels.stream.TivoSodiStreamingSessionModelImpl", "TivoSodiStreamingSessionModelImpl.hx", "new" }, new String[]{  "lineNumber" }, new double[]{ 136.0 } ) );

		// setSeed derives mStreamingType from the seed's class. With a null third argument, a SOCU
		// offer gets restart-from-beginning false.
		impl.setSeed( object, socu, null );
		impl.mOfferInfoMap = infoMap;
		impl.mPlayFromBeginning = playFromStart;
		impl.mIsUpdatingSession = false;
		impl.mStreamingDeviceType = ShimUtil.getStreamingDeviceTypeForUi();
		impl.mLiveLogQueryId = queryId;
		impl.mIsPreview = preview;
		impl.mAsset = asset;
		impl.mContentSequencer = contentSequencer;
		impl.mSessionCallbackAttempt = 0;
		// A streaming device supplies the retry intervals. Without one, the defaults below are
		// installed, but only when no interval list was set earlier.
		if ( (impl.mStreamingDevice != null) )
			 {
			impl.mIpLinearCallbackSecond = impl.mStreamingDevice.getIpLinearCallbackSecond();
		}
		else
			if ( (impl.mIpLinearCallbackSecond == null) )
			{
				// default retry intervals used when no streaming device provides them
				impl.mIpLinearCallbackSecond = CallbackSeconds.create( 10000 );
				CallbackSeconds mIpLinearCallbackSecond1 = impl.mIpLinearCallbackSecond;

				// Attempt n uses entry n. On a fresh model, retries therefore use 60, 240, 720,
				// 1000, 2000 and 4000 in turn, and the error after the sixth retry stops
				// streaming.
				Array<Object> IpLinearCallbackpolicy = new Array<Object>(new Object[]{ 60, 240, 720, 1000, 2000, 4000 });
				// Every Trio field write in this class is this pair: auditSetValue on the
				// descriptor, then the value stored in mFields under the same number.
				mIpLinearCallbackSecond1.mDescriptor.auditSetValue( 923, IpLinearCallbackpolicy);
				mIpLinearCallbackSecond1.mFields.set( 923, IpLinearCallbackpolicy);
			}

	}


	/**
	 * Name-based field read for the Haxe runtime. Fields return their current value, the listed
	 * method names return a Closure bound to this instance, and any other name is passed to the
	 * parent.
	 */
	@Override
	public Object __hx_getField( String s, boolean throwErrors, boolean isCheck, boolean handleProperties )
	{
		switch ( s )
		{
		case "mReleaseSessionQuery":
			return mReleaseSessionQuery;
		case "mSessionErrorResponse":
			return mSessionErrorResponse;
		case "mSessionCallbackAttempt":
			return mSessionCallbackAttempt;
		case "mUnknowLocationRetry":
			return mUnknowLocationRetry;
		case "mIsUpdatingSession":
			return mIsUpdatingSession;
		case "mChannel":
			return mChannel;
		case "mSessionTimeoutTimer":
			return mSessionTimeoutTimer;
		case "mKeepSessionAliveQuery":
			return mKeepSessionAliveQuery;
		case "mKeepSessionAliveTimer":
			return mKeepSessionAliveTimer;
		case "mShouldPostponeSessionCreate":
			return mShouldPostponeSessionCreate;
		case "mStationId":
			return mStationId;
		case "mSession":
			return mSession;
		case "mIsInBackground":
			return mIsInBackground;
		case "mSessionSucessResponse":
			return mSessionSucessResponse;
		case "mOfferInfoMap":
			return mOfferInfoMap;
		case "mStreamingDeviceType":
			return mStreamingDeviceType;
		case "mIsStallDetected":
			return mIsStallDetected;
		case "mCreateSessionQuery":
			return mCreateSessionQuery;
		case "mProvisoningInfoSearchQuery":
			return mProvisoningInfoSearchQuery;
		case "mPlayFromBeginning":
			return mPlayFromBeginning;
		case "mTrickplayRestrictions":
			return mTrickplayRestrictions;
		case "mContentSequencer":
			return mContentSequencer;
		case "mStreamingUrl":
			return mStreamingUrl;
		case "mIpLinearCallbackSecond":
			return mIpLinearCallbackSecond;
		case "mPlayerErrorCode":
			return mPlayerErrorCode;
		case "mPlayerErrorType":
			return mPlayerErrorType;
		case "mPlayerErrorMsg":
			return mPlayerErrorMsg;
		case "TEST_ONLYsetSessionCallbackAttempt":
		case "sendVideoPlayerDoneEvent":
		case "startSessionTimeoutTimer":
		case "onScreenInBackground":
		case "clearPlayerError":
		case "shouldPreventPlayback":
		case "doesStreamingSessionAllowPpv":
		case "saveChannelToGuide":
		case "onCurrentPlayTime":
		case "processSessionDeleteErrorResponse":
		case "sendSeekToEvent":
		case "getStreamingRestrictionForLocation":
		case "onContentSwitchStarted":
		case "releaseSession":
		case "tryStreamingAgain":
		case "supportsLinearStreaming":
		case "processSessionCreateRequestResponse":
		case "networkConnectionReady":
		case "onAirplaneMode":
		case "handleSessionCreateErrorResponse":
		case "cleanupStreamingSessionOnVideoPlayerDoneEvent":
		case "sendDebugSessionCreateError":
		case "onScreenInForegroud":
		case "processSessionKeepAliveResponse":
		case "prohibitEamDisplay":
		case "maybeSendSessionDelete":
		case "hasStreamingDiagnosticsInfo":
		case "onConnectionCheckTimerFired":
		case "startKeepAliveTimer":
		case "geStreamingUrlCount":
		case "requestSessionRestart":
		case "getStreamingAnalyticsModel":
		case "sessionKeepAliveError":
		case "cleanUpSessionTimeout":
		case "onVideoPlayerErrorEvent":
		case "onStreamingContentChangedToRestricted":
		case "getSessionDeleteReason":
		case "isLocalMode":
		case "selectStreamingUrl":
		case "createCallbackPolicy":
		case "cancelStreamingOnError":
		case "keepSessionAlive":
		case "doSessionCreate":
		case "processSessionCreateErrorResponse":
		case "onLocationInfoChanged":
		case "handleFirstKeepAliveInterval":
		case "onSessionTimeoutFired":
		case "setStreamingFlowListener":
		case "runTimer":
		case "stopKeepSessionAliveTimer":
		case "getVideoPlayerViewModel":
		case "createStreamingSession":
		case "createSessionDelete":
		case "cleanStreamingSession":
		case "getBodyIdForRequest":
		case "stopSessionTimeoutTimer":
		case "getCurrentBookmarkPosition":
		case "TEST_ONLYsetIpLinearCallbackSecond":
		case "onSwitchToOffer":
		case "onLostNetwork":
		case "stopNetworkConnectionTimer":
		case "trackPlayerAnalyticsEvent":
		case "getSeedObject":
		case "signInFailed":
		case "destroy":
		case "getSessionErrorCodeFromTestingString":
		case "getStreamingError":
		case "periodicRefresh":
		case "onSwitchToChannel":
		case "onStreamingContentChanged":
		case "deleteSession":
		case "startStreamSession":
		case "stopStreaming":
		case "getWbKey":
		case "setSeed":
		case "streamingSessionFinished":
		case "getQueryHeader":
			return new Closure( this, s );
		default:
			break;
		}

		return super.__hx_getField( s, throwErrors, isCheck, handleProperties );
	}


	/**
	 * Numeric read path for the three int fields, so the runtime can read them as double without
	 * boxing; other names go to the parent.
	 */
	@Override
	public double __hx_getField_f( String s, boolean throwErrors, boolean handleProperties )
	{
		switch ( s )
		{
		case "mPlayerErrorCode":
			return mPlayerErrorCode;
		case "mUnknowLocationRetry":
			return mUnknowLocationRetry;
		case "mSessionCallbackAttempt":
			return mSessionCallbackAttempt;
		default:
			break;
		}

		return super.__hx_getField_f( s, throwErrors, handleProperties );
	}


	/**
	 * Adds this class's field names ahead of the parent's when the runtime enumerates instance
	 * fields.
	 */
	@Override
	public void __hx_getFields( Array<String> baseArr )
	{
		baseArr.push( "mContentSequencer" );
		baseArr.push( "mOfferInfoMap" );
		baseArr.push( "mTrickplayRestrictions" );
		baseArr.push( "mShouldPostponeSessionCreate" );
		baseArr.push( "mIpLinearCallbackSecond" );
		baseArr.push( "mSessionCallbackAttempt" );
		baseArr.push( "mUnknowLocationRetry" );
		baseArr.push( "mSessionSucessResponse" );
		baseArr.push( "mSessionErrorResponse" );
		baseArr.push( "mPlayerErrorMsg" );
		baseArr.push( "mPlayerErrorCode" );
		baseArr.push( "mPlayerErrorType" );
		baseArr.push( "mIsStallDetected" );
		baseArr.push( "mPlayFromBeginning" );
		baseArr.push( "mKeepSessionAliveTimer" );
		baseArr.push( "mIsInBackground" );
		baseArr.push( "mSessionTimeoutTimer" );
		baseArr.push( "mSession" );
		baseArr.push( "mProvisoningInfoSearchQuery" );
		baseArr.push( "mKeepSessionAliveQuery" );
		baseArr.push( "mReleaseSessionQuery" );
		baseArr.push( "mCreateSessionQuery" );
		baseArr.push( "mStreamingDeviceType" );
		baseArr.push( "mIsUpdatingSession" );
		baseArr.push( "mChannel" );
		baseArr.push( "mStationId" );
		baseArr.push( "mStreamingUrl" );
		super.__hx_getFields( baseArr );
	}


	/**
	 * Name-based method call for the Haxe runtime. The first group of names goes through
	 * Runtime.slowCallField. The rest unpack dynargs by position with casts or Runtime conversions
	 * and call the method directly, returning null for void methods. Unknown names go to the
	 * parent.
	 */
	@Override
	public Object __hx_invokeField( String s, Array dynargs )
	{
		switch ( s )
		{
		case "requestSessionRestart":
		case "getStreamingAnalyticsModel":
		case "onAirplaneMode":
		case "onLostNetwork":
		case "signInFailed":
		case "onConnectionCheckTimerFired":
		case "stopNetworkConnectionTimer":
		case "hasStreamingDiagnosticsInfo":
		case "onVideoPlayerErrorEvent":
		case "sendSeekToEvent":
		case "sendVideoPlayerDoneEvent":
		case "getWbKey":
		case "deleteSession":
		case "onScreenInForegroud":
		case "cleanUpSessionTimeout":
		case "onScreenInBackground":
		case "onCurrentPlayTime":
		case "selectStreamingUrl":
		case "geStreamingUrlCount":
		case "getVideoPlayerViewModel":
		case "getCurrentBookmarkPosition":
		case "setStreamingFlowListener":
		case "trackPlayerAnalyticsEvent":
		case "networkConnectionReady":
		case "createStreamingSession":
			return Runtime.slowCallField( this, s, dynargs );
		case "TEST_ONLYsetSessionCallbackAttempt":
			TEST_ONLYsetSessionCallbackAttempt( Runtime.toInt( dynargs.__get( 0 ) ) );
			return null;
		case "startSessionTimeoutTimer":
			startSessionTimeoutTimer(  );
			return null;
		case "clearPlayerError":
			clearPlayerError(  );
			return null;
		case "shouldPreventPlayback":
			return shouldPreventPlayback( (SessionErrorResponse) dynargs.__get( 0 ) );
		case "doesStreamingSessionAllowPpv":
			return doesStreamingSessionAllowPpv( (Channel) dynargs.__get( 0 ) );
		case "saveChannelToGuide":
			saveChannelToGuide(  );
			return null;
		case "processSessionDeleteErrorResponse":
			processSessionDeleteErrorResponse(  );
			return null;
		case "getStreamingRestrictionForLocation":
			return getStreamingRestrictionForLocation(  );
		case "onContentSwitchStarted":
			onContentSwitchStarted( (StreamingContentType) dynargs.__get( 0 ) );
			return null;
		case "releaseSession":
			releaseSession(  );
			return null;
		case "tryStreamingAgain":
			tryStreamingAgain(  );
			return null;
		case "supportsLinearStreaming":
			return supportsLinearStreaming(  );
		case "processSessionCreateRequestResponse":
			processSessionCreateRequestResponse( (IQueryQuestionAnswer) dynargs.__get( 0 ) );
			return null;
		case "handleSessionCreateErrorResponse":
			handleSessionCreateErrorResponse( (SessionErrorResponse) dynargs.__get( 0 ) );
			return null;
		case "cleanupStreamingSessionOnVideoPlayerDoneEvent":
			cleanupStreamingSessionOnVideoPlayerDoneEvent( (VideoPlayDoneReason) dynargs.__get( 0 ) );
			return null;
		case "sendDebugSessionCreateError":
			return sendDebugSessionCreateError(  );
		case "processSessionKeepAliveResponse":
			processSessionKeepAliveResponse( (IQueryQuestionAnswer) dynargs.__get( 0 ) );
			return null;
		case "prohibitEamDisplay":
			prohibitEamDisplay( Runtime.toBool( dynargs.__get( 0 ) ) );
			return null;
		case "maybeSendSessionDelete":
			maybeSendSessionDelete(  );
			return null;
		case "startKeepAliveTimer":
			startKeepAliveTimer( dynargs.__get( 0 ) );
			return null;
		case "sessionKeepAliveError":
			sessionKeepAliveError( (SessionErrorResponse) dynargs.__get( 0 ), Runtime.toString( dynargs.__get( 1 ) ) );
			return null;
		case "onStreamingContentChangedToRestricted":
			onStreamingContentChangedToRestricted( (StreamErrorEnum) dynargs.__get( 0 ) );
			return null;
		case "getSessionDeleteReason":
			return getSessionDeleteReason(  );
		case "isLocalMode":
			return isLocalMode(  );
		case "createCallbackPolicy":
			createCallbackPolicy(  );
			return null;
		case "cancelStreamingOnError":
			cancelStreamingOnError(  );
			return null;
		case "keepSessionAlive":
			keepSessionAlive( (ITimer) dynargs.__get( 0 ) );
			return null;
		case "doSessionCreate":
			doSessionCreate(  );
			return null;
		case "processSessionCreateErrorResponse":
			processSessionCreateErrorResponse( (IQueryQuestionAnswer) dynargs.__get( 0 ) );
			return null;
		case "onLocationInfoChanged":
			onLocationInfoChanged( (WanIpLocation) dynargs.__get( 0 ), (WanIpLocation) dynargs.__get( 1 ), (WanIpLocation) dynargs.__get( 2 ) );
			return null;
		case "handleFirstKeepAliveInterval":
			handleFirstKeepAliveInterval( (ITimer) dynargs.__get( 0 ) );
			return null;
		case "onSessionTimeoutFired":
			onSessionTimeoutFired( (ITimer) dynargs.__get( 0 ) );
			return null;
		case "runTimer":
			runTimer( Runtime.toInt( dynargs.__get( 0 ) ), (Function) dynargs.__get( 1 ) );
			return null;
		case "stopKeepSessionAliveTimer":
			stopKeepSessionAliveTimer(  );
			return null;
		case "createSessionDelete":
			return createSessionDelete( (SessionStatus) dynargs.__get( 0 ) );
		case "cleanStreamingSession":
			cleanStreamingSession(  );
			return null;
		case "getBodyIdForRequest":
			return getBodyIdForRequest(  );
		case "stopSessionTimeoutTimer":
			stopSessionTimeoutTimer(  );
			return null;
		case "TEST_ONLYsetIpLinearCallbackSecond":
			TEST_ONLYsetIpLinearCallbackSecond( (CallbackSeconds) dynargs.__get( 0 ) );
			return null;
		case "onSwitchToOffer":
			onSwitchToOffer( (Offer) dynargs.__get( 0 ) );
			return null;
		case "getSeedObject":
			return getSeedObject(  );
		case "destroy":
			destroy(  );
			return null;
		case "getSessionErrorCodeFromTestingString":
			return getSessionErrorCodeFromTestingString( Runtime.toString( dynargs.__get( 0 ) ) );
		case "getStreamingError":
			return getStreamingError( (SessionErrorResponse) dynargs.__get( 0 ) );
		case "periodicRefresh":
			return periodicRefresh( (CallbackPolicyType) dynargs.__get( 0 ) );
		case "onSwitchToChannel":
			onSwitchToChannel( (Channel) dynargs.__get( 0 ) );
			return null;
		case "onStreamingContentChanged":
			onStreamingContentChanged( (StreamingContentType) dynargs.__get( 0 ), (ITrioObject) dynargs.__get( 1 ) );
			return null;
		case "startStreamSession":
			startStreamSession(  );
			return null;
		case "stopStreaming":
			stopStreaming(  );
			return null;
		case "setSeed":
			setSeed( (TrioObject) dynargs.__get( 0 ), dynargs.__get( 1 ), dynargs.__get( 2 ) );
			return null;
		case "streamingSessionFinished":
			streamingSessionFinished( (StreamErrorEnum) dynargs.__get( 0 ), Runtime.toInt( dynargs.__get( 1 ) ), Runtime.toString( dynargs.__get( 2 ) ) );
			return null;
		case "getQueryHeader":
			return getQueryHeader(  );
		default:
			break;
		}

		return super.__hx_invokeField( s, dynargs );
	}


	/**
	 * Name-based field write. Values are cast or converted with Runtime.toInt, toBool or toString
	 * to the field's type, and the value passed in is returned. Unknown names go to the parent.
	 */
	@Override
	public Object __hx_setField( String s, Object value, boolean handleProperties )
	{
		switch ( s )
		{
		case "mReleaseSessionQuery":
			mReleaseSessionQuery = (IQueryQuestionAnswer) value;
			return value;
		case "mSessionErrorResponse":
			mSessionErrorResponse = (IQueryQuestionAnswer) value;
			return value;
		case "mSessionCallbackAttempt":
			mSessionCallbackAttempt = Runtime.toInt( value );
			return value;
		case "mUnknowLocationRetry":
			mUnknowLocationRetry = Runtime.toInt( value );
			return value;
		case "mIsUpdatingSession":
			mIsUpdatingSession = Runtime.toBool( value );
			return value;
		case "mChannel":
			mChannel = (Channel) value;
			return value;
		case "mSessionTimeoutTimer":
			mSessionTimeoutTimer = (ITimer) value;
			return value;
		case "mKeepSessionAliveQuery":
			mKeepSessionAliveQuery = (IQueryQuestionAnswer) value;
			return value;
		case "mKeepSessionAliveTimer":
			mKeepSessionAliveTimer = (ITimer) value;
			return value;
		case "mShouldPostponeSessionCreate":
			mShouldPostponeSessionCreate = Runtime.toBool( value );
			return value;
		case "mStationId":
			mStationId = (Id) value;
			return value;
		case "mSession":
			mSession = (Session) value;
			return value;
		case "mIsInBackground":
			mIsInBackground = Runtime.toBool( value );
			return value;
		case "mSessionSucessResponse":
			mSessionSucessResponse = (IQueryQuestionAnswer) value;
			return value;
		case "mOfferInfoMap":
			mOfferInfoMap = (StringMap<String>) value;
			return value;
		case "mStreamingDeviceType":
			mStreamingDeviceType = (StreamingDeviceType) value;
			return value;
		case "mIsStallDetected":
			mIsStallDetected = Runtime.toBool( value );
			return value;
		case "mCreateSessionQuery":
			mCreateSessionQuery = (IQueryQuestionAnswer) value;
			return value;
		case "mProvisoningInfoSearchQuery":
			mProvisoningInfoSearchQuery = (IQueryQuestionAnswer) value;
			return value;
		case "mPlayFromBeginning":
			mPlayFromBeginning = Runtime.toBool( value );
			return value;
		case "mTrickplayRestrictions":
			mTrickplayRestrictions = (SessionTrickModeRestrictions) value;
			return value;
		case "mContentSequencer":
			mContentSequencer = (ICommonContentSequencer) value;
			return value;
		case "mStreamingUrl":
			mStreamingUrl = Runtime.toString( value );
			return value;
		case "mIpLinearCallbackSecond":
			mIpLinearCallbackSecond = (CallbackSeconds) value;
			return value;
		case "mPlayerErrorCode":
			mPlayerErrorCode = Runtime.toInt( value );
			return value;
		case "mPlayerErrorType":
			mPlayerErrorType = (StreamErrorEnum) value;
			return value;
		case "mPlayerErrorMsg":
			mPlayerErrorMsg = Runtime.toString( value );
			return value;
		default:
			break;
		}

		return super.__hx_setField( s, value, handleProperties );
	}


	/**
	 * Numeric write path for the three int fields; the double is truncated to int by the cast.
	 */
	@Override
	public double __hx_setField_f( String s, double value, boolean handleProperties )
	{
		switch ( s )
		{
		case "mPlayerErrorCode":
			mPlayerErrorCode = (int) value;
			return value;
		case "mUnknowLocationRetry":
			mUnknowLocationRetry = (int) value;
			return value;
		case "mSessionCallbackAttempt":
			mSessionCallbackAttempt = (int) value;
			return value;
		default:
			break;
		}

		return super.__hx_setField_f( s, value, handleProperties );
	}


	/**
	 * Clears the waiting-for-user flag that streamingSessionFinished sets, and cancels the
	 * diagnostic watch transaction. Session state, timers and listeners are left as they are.
	 */
	@Override
public void cancelStreamingOnError(  )
	{
		mIsWaitingForUserAction = false;

		if ( (mWatchContentDiagnosticLogger != null) )
		{
			mWatchContentDiagnosticLogger.cancelWatchContentTransaction( null );
		}

	}


/**
 * Has no body here. processSessionDeleteErrorResponse calls it as its last step.
 */
public void cleanStreamingSession(  )
	{
	}


/**
 * With a created session, runs onSessionTimeoutFired with a null timer, so the session is released
 * as if the background timeout had elapsed. In any other state only the log line is written.
 */
@Override
	public void cleanUpSessionTimeout(  )
	{
		haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel._DEBUG, TAG, TAG + " BUG-508113 cleanUpSessionTimeout: mSessionState = " + Std.string( mSessionState ) } ) );
		if ( (mSessionState == StreamSessionState.SESSION_CREATED) )
		{
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel._DEBUG, TAG, TAG + " BUG-508113 Firing sessionTimeout programmatically after foregrounding" } ) );
			onSessionTimeoutFired(null);
		}

	}


	/**
	 * Player-done teardown. The listener hears the model is done, analytics record the stop,
	 * releaseSession sends the delete request, the diagnostic logger records the done reason, and
	 * deleteSession clears everything. The logger call must come before deleteSession, which nulls
	 * the logger. By the time deleteSession calls releaseSession again, mSession is null, so no
	 * second delete request is built.
	 */
	public void cleanupStreamingSessionOnVideoPlayerDoneEvent( VideoPlayDoneReason reason )
	{
		if ( (mStreamingFlowListener != null) )
			mStreamingFlowListener.onStreamingSessionModelDone(  );

		// Built before releaseSession so that trackPlayerAnalyticsEvent still finds mSession and
		// can include its field 1969 in the event.
		trackPlayerAnalyticsEvent( "watchStoppedEvent", AnalyticsUtils.getWatchStoppedInfoMap( mOffer, ( mStreamingType == StreamingType.IP_LINEAR ), getCurrentPlayPositionSeconds(  ), mWatchedDurationSeconds, AnalyticsUtils.getStreamingSessionDoneReasonString( reason, null ) ) );

		releaseSession(  );
		if ( (mWatchContentDiagnosticLogger != null) )
			mWatchContentDiagnosticLogger.trackMediaDoneEvent( reason, false );

		deleteSession(  );
	}


	/**
	 * Restores the no-pending-error pair (NONE, -1) that keepSessionAlive,
	 * processSessionKeepAliveResponse and sessionKeepAliveError test before reporting a stored
	 * player error.
	 */
	public void clearPlayerError(  )
	{
		mPlayerErrorType = StreamErrorEnum.NONE;
		mPlayerErrorCode = ( - 1 );
		mPlayerErrorMsg = null;
	}


/**
 * Schedules the next create retry through the streaming device's callback policy model and
 * advances mSessionCallbackAttempt. It does nothing when there is no interval list or the list is
 * used up: with six entries and attempt 6, the check 6 <= 6 returns early. When the scheduled
 * callback fires, periodicRefresh matches this policy type and reruns doSessionCreate.
 * mStreamingDevice must be non-null once the early return is passed.
 */
public void createCallbackPolicy(  )
	{
		boolean bool;
		if ( (mIpLinearCallbackSecond == null) )
		 {
			bool = true;
		}
		else
			 {
			bool = false;
		}

		boolean hasExceededRetry;
		if ( (bool == false) )
		{
			mIpLinearCallbackSecond.mDescriptor.auditGetValue( 923, mIpLinearCallbackSecond.mHasCalled.exists( 923 ), mIpLinearCallbackSecond.mFields.exists( 923 ) );
			Array a = (Array) (mIpLinearCallbackSecond.mFields.get( 923 ));

			hasExceededRetry = (a.length <= mSessionCallbackAttempt);
		}
		else
			 {
			hasExceededRetry = false;
		}

		boolean isCreateNotNeeded;
		if ( (((bool != false)) || ((hasExceededRetry != false)) ) )
		 {
			isCreateNotNeeded = true;
		}
		else
			 {
			isCreateNotNeeded = false;
		}

		if ( (isCreateNotNeeded != false) )
		 {
			return;
		}

		// The listener is removed before the customized callback is added and registered again
		// afterwards, so it is always added last, after the interval is set.
		CallbackPolicyModel callbackPolicyModel = mStreamingDevice.getCallbackPolicyModel(  );
		if ( (callbackPolicyModel != null) )
		{
			callbackPolicyModel.removeCallbackPolicyListener( this, CallbackPolicyType.PROVISIONING_INFO_CALLBACK_POLICY( ProvisioningInfoType.IP_LINEAR_CONFIGURATION_LIST ) );
			CallbackPolicyType type = CallbackPolicyType.PROVISIONING_INFO_CALLBACK_POLICY( ProvisioningInfoType.IP_LINEAR_CONFIGURATION_LIST );
			mIpLinearCallbackSecond.mDescriptor.auditGetValue( 923, mIpLinearCallbackSecond.mHasCalled.exists( 923 ), mIpLinearCallbackSecond.mFields.exists( 923 ) );
			// Example: the first retry has attempt 0, so entry 0 of the default list (60) becomes
			// the customized interval and attempt becomes 1. Without a policy model nothing is
			// scheduled and the counter does not move.
			callbackPolicyModel.addCustomizedCallback( type, null, Runtime.toInt( ((Array) (mIpLinearCallbackSecond.mFields.get( 923 ))).__get( mSessionCallbackAttempt ) ) );
			callbackPolicyModel.addCallbackPolicyListener( this, CallbackPolicyType.PROVISIONING_INFO_CALLBACK_POLICY( ProvisioningInfoType.IP_LINEAR_CONFIGURATION_LIST ) );
			(mSessionCallbackAttempt)++;
		}

	}


/**
 * Builds the delete request from session fields 36, 590 and 1969, the given status, the request
 * body id, the current WAN IP address (field 667) and a reason string (field 843). mSession must
 * be non-null; releaseSession only reaches this through maybeSendSessionDelete after checking
 * that.
 */
public SessionDelete createSessionDelete( SessionStatus state )
	{
		Session mSession3 = mSession;
		mSession3.mDescriptor.auditGetValue( 36, mSession3.mHasCalled.exists( 36 ), mSession3.mFields.exists( 36 ) );

		Id sessionId = (Id) (mSession3.mFields.get( 36 ));

		Session mSession2 = mSession;
		mSession2.mDescriptor.auditGetValue( 590, mSession2.mHasCalled.exists( 590 ), mSession2.mFields.exists( 590 ) );

		String customerId = Runtime.toString( mSession2.mFields.get( 590 ) );

		Session mSession1 = mSession;
		mSession1.mDescriptor.auditGetValue( 1969, mSession1.mHasCalled.exists( 1969 ), mSession1.mFields.exists( 1969 ) );

		String bodyId = Runtime.toString( mSession1.mFields.get( 1969 ) );

		SessionDelete sessionDelete = SessionDelete.create( sessionId, customerId, bodyId, state, getBodyIdForRequest(  ) );

		IpAddress address = IpAddress.create(PartnerBusinessRulesModelImpl.getInstance().getCurrentIpAddress());
		sessionDelete.mDescriptor.auditSetValue( 667, address);
		sessionDelete.mFields.set( 667, address);

		// Read before releaseSession clears mSessionEndReason, so the request carries the reason
		// for this particular ending.
		String deleteReason = getSessionDeleteReason(  );
		sessionDelete.mDescriptor.auditSetValue( 843, deleteReason);
		sessionDelete.mFields.set( 843, deleteReason);

		return sessionDelete;
	}


/**
 * Starts or restarts a session. In test mode no request is made at all. Otherwise it registers
 * with the streaming session manager, informs the flow listener, then either continues in
 * networkConnectionReady right away or hands the continuation to CoreThread when the connection
 * check fails.
 */
@Override
	public void createStreamingSession(  )
	{
		super.createStreamingSession(  );

		// Test mode takes the URL from the testStreamingURL preference (an empty string when
		// unset) and marks the session created without any back-end call. A restart only announces
		// the restart and readiness, while a first create also registers with the session manager
		// and refreshes the content view model.
		if ( (ENABLE_TEST_SESSION) )
		{
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, TAG + " createStreamingSession, testMode" } ) );
			mStreamingUrl = ModelFactory.getSharedPreferences().getString( "testStreamingURL", "" );
			mSessionState = StreamSessionState.SESSION_CREATED;

			if ( (mIsUpdatingSession) )
			{
				if ( (mStreamingFlowListener != null) )
					mStreamingFlowListener.onStreamingSessionRestarted(  );

				if ( (mVideoPlayerControllerEventListener != null) )
					mVideoPlayerControllerEventListener.onStreamingSessionModelReady(  );

			}
			else
			{
				if ( (mStreamingFlowListener != null) )
				{
					mStreamingFlowListener.onSetStreamingSessionId( CoreImpl.getInstance().getStreamingSessionManager(  ).addStreamingSessionModel( this ) );
					mStreamingFlowListener.onStreamingSessionCreated(  );
				}

				requestContentViewModelRefresh(  );
			}

		}
		else
		{
			// The diagnostic logger is created once and kept across restarts. deleteSession sets
			// it to null, so the next call here builds a new one.
			if ( (mWatchContentDiagnosticLogger == null) )
			{
				mWatchContentDiagnosticLogger = new WatchContentLoggerImpl( this, getSeedObject(), getStreamingOIModel(), Boolean.valueOf( getIsContentReady(  ) ), mStreamingType, null, null );
			}

			mWatchContentDiagnosticLogger.onStreamingSessionCreationStarted(  );
			// Creation is refused while backgrounded. Because the state becomes
			// SESSION_NOT_CREATED, a later call can start over from scratch.
			if ( (mIsInBackground) )
			{
				haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel._DEBUG, TAG, TAG + " BUG-508113 Trying to createStreamingSession while in background! Session not created." } ) );
				mSessionState = StreamSessionState.SESSION_NOT_CREATED;
				return;
			}

			if ( (mStreamingFlowListener != null) )
			{
				mStreamingFlowListener.onSetStreamingSessionId( CoreImpl.getInstance().getStreamingSessionManager(  ).addStreamingSessionModel( this ) );
				// A first create reports the new model to the listener. A linear restart instead
				// fills in mStreamingUrl if it is missing and tells the player controller the
				// model is ready at once, without waiting for a new session.
				if ( (mIsUpdatingSession == false) )
					mStreamingFlowListener.onStreamingSessionModelCreated( false );
				else
					if ( (mStreamingType == StreamingType.IP_LINEAR) )
					{
						if ( (mStreamingUrl == null) )
						{
							mStreamingUrl = IpLinearStreamingUtil.getLinearStreamingUrl( mDevice.getStation( mStationId ), mStreamingDeviceType );
						}

						if ( (mVideoPlayerControllerEventListener != null) )
							mVideoPlayerControllerEventListener.onStreamingSessionModelReady(  );

					}


			}

			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel._DEBUG, TAG, TAG + " BUG-508113 Start playback." } ) );
			// A connected device continues synchronously through networkConnectionReady. Otherwise
			// the continuation goes to CoreThread.transferToCoreThread.
			if ( (ModelFactory.getNetworkConnectionManager(  ).checkConnection(  ) != false) )
			{
				networkConnectionReady(  );
			}
			else
			{
				CoreThread.transferToCoreThread( new TivoSodiStreamingSessionModelImpl_createStreamingSession_236__Fun( this ) );
			}

		}

	}


/**
 * Full teardown. It releases, unregisters from the streaming session manager, marks
 * SESSION_DELETED and drops both listeners, the diagnostic logger, the URL and the session. Later
 * calls such as streamingSessionFinished then find no listener to notify, and
 * createStreamingSession has to rebuild the logger.
 */
@Override
	public void deleteSession(  )
	{
		super.deleteSession(  );
		releaseSession(  );
		CoreImpl.getInstance().getStreamingSessionManager(  ).removeStreamingSessionModel( this );
		mSessionState = StreamSessionState.SESSION_DELETED;
		mStreamingFlowListener = null;
		mVideoPlayerControllerEventListener = null;
		mWatchContentDiagnosticLogger = null;
		mStreamingUrl = null;
		mSession = null;
	}


/**
 * Listeners are dropped here at once; the remaining cleanup is handed to CoreThread.
 */
public void destroy(  )
	{
		mStreamingFlowListener = null;
		mVideoPlayerControllerEventListener = null;
		CoreThread.transferToCoreThread( new TivoSodiStreamingSessionModelImpl_destroy_1616__Fun( this ) );
	}


/**
 * Builds a SessionCreate for the current streaming type and hands it to CoreThread for sending.
 * Linear needs a station from mDevice with field 1336 set. Network PVR needs a recording with
 * field 226 set. VOD and SOCU need an offer. Partner body and customer ids (fields 665 and 590)
 * are added whenever partner info is available. If no branch builds a request, the session ends
 * with FAILED_TO_CREATE_SESSION and code 10.
 */
public void doSessionCreate(  )
	{
		SessionCreate sessionCreate = null;

		Station station;
		// mStationId, mDevice and the station lookup must all be non-null; otherwise sessionCreate
		// stays null and the failure at the end runs.
		if (( ((mStreamingType == StreamingType.IP_LINEAR)) && ((((mStationId != null)) && (mDevice != null)) && (mDevice.getStation( mStationId ) != null)) ))
		{
			station = mDevice.getStation( mStationId );

			// Marks field 1336 as read in mHasCalled, the same bookkeeping that auditGetValue
			// receives, before testing the raw value for null.
			station.mHasCalled.set( 1336, true);
			boolean isChannelAvailable;
			if ( (station.mFields.get( 1336) != null) )
			 {
				isChannelAvailable = true;
			}
			else
				 {
				isChannelAvailable = false;
			}

			if ( (isChannelAvailable != false) )
			{
				// The channel number is persisted for the guide only on this path, before the
				// request is built.
				saveChannelToGuide(  );

				station.mDescriptor.auditGetValue( 1336, station.mHasCalled.exists( 1336 ), station.mFields.exists( 1336 ) );

				Id channelId = (Id) (station.mFields.get( 1336 ));

				Id bodyId = getBodyIdForRequest(  );
				sessionCreate = (SessionCreate.create( channelId, "", SessionStatus.NEW, bodyId ));

				station.mHasCalled.set( 2040, true);
				boolean isDefaultTuningKeyAvailable;
				if ( (station.mFields.get( 2040) != null) )
				 {
					isDefaultTuningKeyAvailable = true;
				}
				else
					 {
					isDefaultTuningKeyAvailable = false;
				}

				// Request field 186 takes the station's field 2040 when it is set, and the station
				// id's string form otherwise.
				String tuningKey;
				if ( (isDefaultTuningKeyAvailable != false) )
				 {
					station.mDescriptor.auditGetValue( 2040, station.mHasCalled.exists( 2040 ), station.mFields.exists( 2040 ) );
					tuningKey = Runtime.toString( station.mFields.get( 2040 ) );
				}
				else
					 {
					tuningKey = mStationId.toString(  );
				}

				sessionCreate.mDescriptor.auditSetValue( 186, tuningKey);
				sessionCreate.mFields.set( 186, tuningKey);

				Object stationChannelId = station.mFields.get( 1336 );
				// Partner info here is looked up by the station's field 1336 value, whereas the
				// PVR and VOD branches use getAvailablePartnerServicesInfo with no key.
				PartnerServicesInfo partnerServicesInfo = UserAccountInfoImpl.getInstance().getVideoProviderPartnerServicesInfo( ( stationChannelId == null ) ? null : (Id) stationChannelId );
				if ( (partnerServicesInfo != null) )
				{
					String bodyId1 = partnerServicesInfo.getPartnerServicesBodyId(  );
					sessionCreate.mDescriptor.auditSetValue( 665, bodyId1);
					sessionCreate.mFields.set( 665, bodyId1);

					String customerId1 = partnerServicesInfo.getPartnerServicesCustomerId(  );
					sessionCreate.mDescriptor.auditSetValue( 590, customerId1);
					sessionCreate.mFields.set( 590, customerId1);

				}

				// The PPV check uses mChannel. A null answer leaves request field 670 unset;
				// otherwise its boolean value is written.
				Object isPpvSupportedObject = doesStreamingSessionAllowPpv( mChannel );
				if ( !Runtime.eq( isPpvSupportedObject, null ) )
				{
					Boolean isPpvSupported = Runtime.toBool( isPpvSupportedObject );
					sessionCreate.mDescriptor.auditSetValue( 670, isPpvSupported);
					sessionCreate.mFields.set( 670, isPpvSupported);

				}

			}

		}
		else
			if ( ((mStreamingType == StreamingType.NETWORK_PVR) && ( (mCloudRecording != null)) ) )
			{
				mCloudRecording.mHasCalled.set( 226, true);
				boolean isRecordingAvailable;
				if ( (mCloudRecording.mFields.get( 226) != null) )
				 {
					isRecordingAvailable = true;
				}
				else
					 {
					isRecordingAvailable = false;
				}

				if ( (isRecordingAvailable != false) )
				{
					mCloudRecording.mDescriptor.auditGetValue( 226, mCloudRecording.mHasCalled.exists( 226 ), mCloudRecording.mFields.exists( 226 ) );

					Id mindrpcId = (Id) (mCloudRecording.mFields.get( 226 ));

					// This branch takes the body id from mDevice, while the other branches use
					// getBodyIdForRequest, which reads mStreamingDevice.
					Id mindrpcBodyId = new Id(Runtime.toString(mDevice.getBodyId()));
					sessionCreate = (SessionCreate.create( mindrpcId, "", SessionStatus.NEW, mindrpcBodyId ));

					mCloudRecording.mDescriptor.auditGetValue( 217, mCloudRecording.mHasCalled.exists( 217 ), mCloudRecording.mFields.exists( 217 ) );

					Id recId = (Id) (mCloudRecording.mFields.get( 217 ));

					// Field 217 must be set here: its string form is logged and then written to
					// request field 668, with no null check in between.
					logProgress( DiagnosticLogLevel.INFO, " sending sessionCreateRequest for rec = " + recId.toString(  ) );
					mCloudRecording.mDescriptor.auditGetValue( 217, mCloudRecording.mHasCalled.exists( 217 ), mCloudRecording.mFields.exists( 217 ) );

					String locId = ((Id)mCloudRecording.mFields.get(217)).toString(  );
					sessionCreate.mDescriptor.auditSetValue( 668, locId);
					sessionCreate.mFields.set( 668, locId);

					mCloudRecording.mHasCalled.set( 116, true);
					boolean isChannelAvailable1;
					if ( (mCloudRecording.mFields.get( 116) != null) )
					 {
						isChannelAvailable1 = true;
					}
					else
						 {
						isChannelAvailable1 = false;
					}

					// When recording field 116 is set, that channel's field 186 is copied to
					// request field 186; a missing inner value writes null.
					if ( (isChannelAvailable1 != false) )
					{
						mCloudRecording.mDescriptor.auditGetValue( 116, mCloudRecording.mHasCalled.exists( 116 ), mCloudRecording.mFields.exists( 116 ) );

						Object channelTuningKey = ((Channel) mCloudRecording.mFields.get(116)).mFields.get(186);
						String tuningKey = ( channelTuningKey == null ) ? null : Runtime.toString( channelTuningKey );
						sessionCreate.mDescriptor.auditSetValue( 186, tuningKey);
						sessionCreate.mFields.set( 186, tuningKey);

					}

					PartnerServicesInfo partnerServicesInfo = UserAccountInfoImpl.getInstance().getAvailablePartnerServicesInfo(  );

					if ( (partnerServicesInfo != null) )
					 {
						String bodyId1 = partnerServicesInfo.getPartnerServicesBodyId(  );
						sessionCreate.mDescriptor.auditSetValue( 665, bodyId1);
						sessionCreate.mFields.set( 665, bodyId1);

						String customerId1 = partnerServicesInfo.getPartnerServicesCustomerId(  );
						sessionCreate.mDescriptor.auditSetValue( 590, customerId1);
						sessionCreate.mFields.set( 590, customerId1);

					}

				}

			}
			else
				{
				// VOD and SOCU path. isOfferAvailable already includes
				// isCatchupOrPvrOfferAvailable, so the test below reduces to "VOD or SOCU, with
				// mOffer non-null". Anything else, such as a network PVR seed without a recording,
				// leaves sessionCreate null.
				boolean isVod = (mStreamingType == StreamingType.IP_VOD);
				// index 3 is the SOCU streaming type
				boolean isSocu = ((isVod == false) && mStreamingType.index == 3);

				boolean isCatchupOrPvrOfferAvailable;
				if ( (((isVod != false)) || ((isSocu != false)) ) )
				 {
					isCatchupOrPvrOfferAvailable = true;
				}
				else
					 {
					isCatchupOrPvrOfferAvailable = false;
				}

				boolean isOfferAvailable;
				if ( (((isCatchupOrPvrOfferAvailable != false)) && (mOffer != null)) )
				 {
					isOfferAvailable = true;
				}
				else
					 {
					isOfferAvailable = false;
				}

				if ( (((isCatchupOrPvrOfferAvailable != false)) && ((isOfferAvailable != false)) ) )
				{
					Object offerId = mOffer.mFields.get( 36 );
					// A null offer field 36 passes a null id into SessionCreate.create.
					sessionCreate = SessionCreate.create( ( offerId == null ) ? null : (Id) offerId, "", SessionStatus.NEW, getBodyIdForRequest(  ) );

					Offer offer = mOffer;
					offer.mHasCalled.set( 536, true);
					boolean isOfferUrl;
					if ( (offer.mFields.get( 536) != null) )
					 {
						isOfferUrl = true;
					}
					else
						 {
						isOfferUrl = false;
					}

					// Offer field 536 is copied to the request only when it is set.
					if ( (isOfferUrl != false) )
					 {
						offer.mDescriptor.auditGetValue( 536, offer.mHasCalled.exists( 536 ), offer.mFields.exists( 536 ) );
						String url = Runtime.toString( offer.mFields.get( 536 ) );
						sessionCreate.mDescriptor.auditSetValue( 536, url);
						sessionCreate.mFields.set( 536, url);

					}

					boolean isAssetAvailable;
					if ( (mAsset != null) )
					 {
						isAssetAvailable = true;
					}
					else
						 {
						isAssetAvailable = false;
					}

					boolean isAssetIdAvailable;
					if ( (isAssetAvailable != false) )
					 {
						mAsset.mHasCalled.set( 34, true);
						isAssetIdAvailable = (mAsset.mFields.get( 34) != null);
					}
					else
						 {
						isAssetIdAvailable = false;
					}

					// Both asset fields are read here: field 49 becomes mAssetId and field 34 is
					// copied to the request. Without an asset or its field 34, INTERNAL_fail
					// reports "Invalid asset", and the request built above stays without field 34.
					if ( (((isAssetAvailable != false)) && ((isAssetIdAvailable != false)) ) )
					{
						mAsset.mDescriptor.auditGetValue( 49, mAsset.mHasCalled.exists( 49 ), mAsset.mFields.exists( 49 ) );
						mAssetId = ((Id) mAsset.mFields.get( 49 )).toString(  );

						mAsset.mDescriptor.auditGetValue( 34, mAsset.mHasCalled.exists( 34 ), mAsset.mFields.exists( 34 ) );

						String assetId = Runtime.toString( mAsset.mFields.get( 34 ) );
						sessionCreate.mDescriptor.auditSetValue( 34, assetId);
						sessionCreate.mFields.set( 34, assetId);

					}
					else
					{
						Asserts.INTERNAL_fail( false, false, "false", "Invalid asset for sessionCreate", new DynamicObject( new String[]{  "className", "fileName", "methodName" }, new Object[]{  "com.torvatro.uimodels.stream.TivoSodiStreamingSessionModelImpl", "TivoSodiStreamingSessionModelImpl.hx", "doSessionCreate" }, new String[]{  "lineNumber" }, new double[]{ 494.0 } ) );
					}

					PartnerServicesInfo partnerServicesInfo = UserAccountInfoImpl.getInstance().getAvailablePartnerServicesInfo(  );

					if ( (partnerServicesInfo != null) )
					 {
						String bodyId = partnerServicesInfo.getPartnerServicesBodyId(  );
						sessionCreate.mDescriptor.auditSetValue( 665, bodyId);
						sessionCreate.mFields.set( 665, bodyId);

						String customerId = partnerServicesInfo.getPartnerServicesCustomerId(  );
						sessionCreate.mDescriptor.auditSetValue( 590, customerId);
						sessionCreate.mFields.set( 590, customerId);

					}

				}

			}


		// Example: a linear seed whose station lacks field 1336 leaves sessionCreate null. The end
		// reason is cleared first, so the done event reports no tracker reason.
		if ( (sessionCreate != null) )
		 {
			CoreThread.transferToCoreThread( new TivoSodiStreamingSessionModelImpl_doSessionCreate_507__Fun( sessionCreate, this ) );
		}
		else
		 {
			mSessionEndReason = null;
			streamingSessionFinished( StreamErrorEnum.FAILED_TO_CREATE_SESSION, 10, "Could not create a SessionCreate request" );
		}

	}


/**
 * The result is an Object that may be null. doSessionCreate treats null as "leave the PPV field
 * unset".
 */
public Object doesStreamingSessionAllowPpv( Channel channel )
	{
		return PpvUtils.isIpPpvStreamingSupported( channel );
	}


/**
 * One URL per session; selectStreamingUrl ignores the index it is given.
 */
@Override
public int geStreamingUrlCount(  )
	{
		return 1;
	}


/**
 * Wraps mStreamingDevice's body id string in an Id, so mStreamingDevice must be non-null. The
 * create, keep-alive and delete requests all use this id.
 */
public Id getBodyIdForRequest(  )
	{
		return new Id(Runtime.toString(mStreamingDevice.getBodyId()));
	}


/**
 * Start position for a new player view model. A saved bookmark above 0 wins. Next, a fresh
 * non-updating session with mPlayFromBeginning, or a SOCU type whose first parameter is true,
 * starts at 0; index 0 is the exception and takes the player's bookmark if a view model exists.
 * Otherwise the position comes from the seed: the player bookmark for index 0, the offer's saved
 * bookmark for 1 and 3, and the recording's parsed field 228 for 2.
 */
@Override
public int getCurrentBookmarkPosition(  )
	{
		if ( (mLastSavedBookmarkPosition > 0) )
		 {
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, TAG + " current bookmark (saved) = " + mLastSavedBookmarkPosition } ) );
			return mLastSavedBookmarkPosition;
		}
		else
		{
			boolean playingFromStart;
			if ( ((mPlayFromBeginning != false)) && ((mIsUpdatingSession == false)) )
			 {
				playingFromStart = true;
			}
			else
			 {
				playingFromStart = false;
			}

			// SOCU streaming types carry a restart-from-beginning flag as their first parameter
			boolean restartFromStart;
			// Example: after requestSessionRestart, mIsUpdatingSession is true, so
			// playingFromStart is false. A SOCU(true) type still starts at 0, while SOCU(false)
			// falls through to the offer's saved bookmark.
			if ( (playingFromStart == false) && (mStreamingType.index == 3) )
			{
				restartFromStart = Runtime.toBool( !Runtime.eq( mStreamingType.params[0], null ) ? mStreamingType.params[0] : Boolean.valueOf( false ) );
			}
			else
			{
				restartFromStart = false;
			}

			boolean shouldPlayFromStart;
			if ( (((playingFromStart != false)) || ((restartFromStart != false)) ) )
			 {
				shouldPlayFromStart = true;
			}
			else
			 {
				shouldPlayFromStart = false;
			}

			if ( (shouldPlayFromStart != false) )
			{
				int startPosition;
				// Index 0 keeps the player's own bookmark even on this start path; every other
				// index starts at 0.
				if ( (((mStreamingType.index == 0)) && ((mVideoPlayerViewModelInternal != null)) ) )
				 {
					startPosition = mVideoPlayerViewModelInternal.getBookmarkPosition(  );
				}
				else
				 {
					startPosition = 0;
				}

				haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, TAG + " current bookmark (start) = " + startPosition } ) );
				return startPosition;
			}
			else
			{
				int position;
				switch ( (mStreamingType.index) )
				{
				case 0:
				{
					if ( (mVideoPlayerViewModelInternal != null) )
					 {
						return mVideoPlayerViewModelInternal.getBookmarkPosition(  );
					}
					else
					 {
						return 0;
					}

				}
				case 1 : case 3:
				{
					if ( (mOffer != null) )
					 {
						position = MdoUtil.getSavedBookmarkPositionFromVodOffer( mOffer );
					}
					else
					 {
						position = 0;
					}

					break;
				}
				case 2:
				{
					boolean cloudRecordIsAvailable;
					if ( (mCloudRecording != null) )
					 {
						cloudRecordIsAvailable = true;
					}
					else
					 {
						cloudRecordIsAvailable = false;
					}

					boolean isBookmarkAvailable;
					if ( (cloudRecordIsAvailable != false) )
					 {
						mCloudRecording.mHasCalled.set( 228, true);
						isBookmarkAvailable = (mCloudRecording.mFields.get( 228) != null);
					}
					else
						 {
						isBookmarkAvailable = false;
					}

					if ( (((cloudRecordIsAvailable != false)) && ((isBookmarkAvailable != false)) ) )
					{
						mCloudRecording.mDescriptor.auditGetValue( 228, mCloudRecording.mHasCalled.exists( 228 ), mCloudRecording.mFields.exists( 228 ) );
						String nptString = Runtime.toString( mCloudRecording.mFields.get( 228 ) );

						// parseNpt's result is truncated to a whole number by the int cast.
						position = (int) MdoUtil.parseNpt( nptString );
					}
					else
					 {
						position = 0;
					}

					break;
				}
				default:
				{
					position = 0;
				}
				}

				haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, TAG + " current bookmark = " + position } ) );
				return position;
			}

		}

	}


/**
 * Headers for forwarding queries to the remote device. They are returned only when the account
 * supports linear streaming; otherwise null.
 */
public IQueryHeaders getQueryHeader(  )
	{
		if ( (supportsLinearStreaming(  ) != false) )
		 {
			return DeviceUtils.getQueryHeadersForForwardingToRemoteMind( mDevice.getBodyId(  ), mDevice, isLocalMode(  ) );
		}

		return null;
	}


/**
 * Maps the type index back to the seed object that setSeed stored. Index 3 shares the offer branch
 * with index 1, and an unlisted index gives null.
 */
public TrioObject getSeedObject(  )
	{
		switch ( (mStreamingType.index) )
		{
		case 0:
		{
			return mChannel;
		}
		case 1 : case 3:
		{
			return mOffer;
		}
		case 2:
		{
			return mCloudRecording;
		}
		default:
		{
			return null;
		}
		}
	}


/**
 * Turns mSessionEndReason into the reason string for the delete request. Null, and any reason
 * outside the five abnormal ones below (for example SWITCH_CHANNEL_REQUESTED), counts as a user
 * ending.
 */
public String getSessionDeleteReason(  )
	{
		if ( (mSessionEndReason == null) )
		 {
			return "user";
		}
		else
		 {
			switch ( mSessionEndReason )
			{
			case ENDED_BY_TIMER : case ENDED_BY_EAS_MESSAGE : case LOST_NETWORK : case VIDEOPLAYER_ERROR : case VIDEO_STALL_DETECTED:
			{
				return "playbackAbnormalityError";
			}
			default:
			{
				return "user";
			}
			}

		}

	}


/**
 * Maps a debug preference string to an error code. Null gives EXTERNAL_ERROR, the six recognized
 * names map to the same-named codes, and any other string gives INTERNAL_ERROR.
 */
public SessionErrorCode getSessionErrorCodeFromTestingString( String testingString )
	{
		SessionErrorCode newErrorCode = SessionErrorCode.EXTERNAL_ERROR;

		if ( (testingString != null) )
		{
			if ( (haxe.lang.Runtime.valEq( testingString, "NOT_AUTHORIZED" ) != false) )
			 {
				newErrorCode = SessionErrorCode.NOT_AUTHORIZED;
			}
			else
				 {
				if ( (haxe.lang.Runtime.valEq( testingString, "TOO_MANY_STREAMS" ) != false) )
				 {
					newErrorCode = SessionErrorCode.TOO_MANY_STREAMS;
				}
				else
					 {
					if ( (haxe.lang.Runtime.valEq( testingString, "NOT_AUTHORIZED_OUT_OF_REGION" ) != false) )
					 {
						newErrorCode = SessionErrorCode.NOT_AUTHORIZED_OUT_OF_REGION;
					}
					else
						 {
						if ( (haxe.lang.Runtime.valEq( testingString, "NOT_AUTHORIZED_OUT_OF_HOME" ) != false) )
						 {
							newErrorCode = SessionErrorCode.NOT_AUTHORIZED_OUT_OF_HOME;
						}
						else
							 {
							if ( (haxe.lang.Runtime.valEq( testingString, "TOO_MANY_STREAMS_FOR_RESOURCE" ) != false) )
							 {
								newErrorCode = SessionErrorCode.TOO_MANY_STREAMS_FOR_RESOURCE;
							}
							else
								 {
								if ( (haxe.lang.Runtime.valEq( testingString, "UNKNOWN_LOCATION" ) != false) )
								 {
									newErrorCode = SessionErrorCode.UNKNOWN_LOCATION;
								}
								else
								 {
									newErrorCode = SessionErrorCode.INTERNAL_ERROR;
								}

							}

						}

					}

				}

			}

		}

		return newErrorCode;
	}


/**
 * Returns the diagnostic logger, which is null before the first createStreamingSession and after
 * deleteSession.
 */
@Override
	public WatchContentLogger getStreamingAnalyticsModel(  )
	{
		return mWatchContentDiagnosticLogger;
	}


/**
 * Translates error response field 955 into a StreamErrorEnum. A null response, a missing code or
 * an unlisted code all give UNKNOWN_ERROR. The result drives both shouldPreventPlayback and the
 * error passed to streamingSessionFinished.
 */
public StreamErrorEnum getStreamingError( SessionErrorResponse errorResponse )
	{
		StreamErrorEnum errorType = StreamErrorEnum.UNKNOWN_ERROR;

		boolean isErrorCodeAvailable;
		boolean hasErrorCode;
		if ( (errorResponse != null) )
		 {
			hasErrorCode = true;
		}
		else
		 {
			hasErrorCode = false;
		}

		if ( (hasErrorCode != false) )
		{
			errorResponse.mDescriptor.auditGetValue( 955, errorResponse.mHasCalled.exists( 955 ), errorResponse.mFields.exists( 955 ) );
			isErrorCodeAvailable = (errorResponse.mFields.get( 955) != null);
		}
		else
		 {
			isErrorCodeAvailable = false;
		}

		if ( (((hasErrorCode != false)) && ((isErrorCodeAvailable != false)) ) )
		{
			errorResponse.mDescriptor.auditGetValue( 955, errorResponse.mHasCalled.exists( 955 ), errorResponse.mFields.exists( 955 ) );
			SessionErrorCode errorCode = (SessionErrorCode) (errorResponse.mFields.get( 955 ));
			switch ( errorCode )
			{
			case TOO_MANY_STREAMS:
			{
				errorType = StreamErrorEnum.TOO_MANY_SESSIONS_FOR_ACCOUNT;
				break;
			}
			case TOO_MANY_STREAMS_FOR_RESOURCE:
			{
				errorType = StreamErrorEnum.TOO_MANY_SESSIONS_FOR_RESOURCE;
				break;
			}
			case AUTHENTICATION_EXPIRED:
			{
				errorType = StreamErrorEnum.IP_LINEAR_AUTHENTICATION_EXPIRED;
				break;
			}
			case NOT_AUTHENTICATED:
			{
				errorType = StreamErrorEnum.IP_LINEAR_NOT_AUTHENTICATED;
				break;
			}
			case NOT_REGISTERED:
			{
				errorType = StreamErrorEnum.IP_LINEAR_NOT_REGISTERED;
				break;
			}
			case NOT_AUTHORIZED:
			{
				errorType = StreamErrorEnum.IP_LINEAR_NOT_AUTHORIZED;
				break;
			}
			case NOT_AUTHORIZED_OUT_OF_HOME:
			{
				errorType = StreamErrorEnum.IP_LINEAR_NOT_AUTHORIZED_OOH;
				break;
			}
			case NOT_AUTHORIZED_OUT_OF_REGION:
			{
				errorType = StreamErrorEnum.IP_LINEAR_NOT_AUTHORIZED_OUT_OF_REGION;
				break;
			}
			case UNKNOWN_LOCATION:
			{
				errorType = StreamErrorEnum.IP_LINEAR_UNKNOWN_LOCATION;
				break;
			}
			case NO_SESSION:
			{
				errorType = StreamErrorEnum.STREAMING_SESSION_NOT_FOUND;
				break;
			}
			default:
			{
				errorType = StreamErrorEnum.UNKNOWN_ERROR;
				break;
			}
			}

		}

		return errorType;
	}


/**
 * Asks the utility for the current type whether the present location blocks streaming. NONE means
 * allowed, and so does an unlisted index.
 */
public StreamErrorEnum getStreamingRestrictionForLocation(  )
	{
		switch ( (mStreamingType.index) )
		{
		case 0:
		{
			return IpLinearStreamingUtil.isStreamingRestrictedByLocation( mDevice.getStation( mStationId ) );
		}
		case 1 : case 3:
		{
			return IpVodStreamingUtil.isStreamingRestrictedByLocation( mOffer );
		}
		case 2:
		{
			return IpStreamingUtil.checkStreamingRestrictedByLocation( IpStreamingUtil.getNpvrStreamingRestrictions( mCloudRecording ), StreamingType.NETWORK_PVR );
		}
		default:
		{
			return StreamErrorEnum.NONE;
		}
		}

	}


/**
 * Builds the player view model once and then returns the cached instance. Linear gets the channel
 * model wired to the flow listener. VOD and SOCU get the VOD model with the trick-mode limits and
 * the SOCU restart flag. Any other type, network PVR included, gets the cloud model. Models that
 * support content switching are given this instance as their change listener.
 */
@Override
public VideoPlayerViewModel getVideoPlayerViewModel(  )
	{
		if ( (mVideoPlayerViewModelInternal == null) )
		{
			if ( (mStreamingType == StreamingType.IP_LINEAR) )
			{
				// getCurrentBookmarkPosition runs while the field is still null, so its index 0
				// branches return 0 here unless a saved bookmark is above 0.
				mVideoPlayerViewModelInternal = new IpLinearVideoPlayerViewModelImpl( mChannel, getCurrentBookmarkPosition(  ), mLiveLogQueryId, this );

				mVideoPlayerViewModelInternal.setStreamingSetupListener( mStreamingFlowListener );
			}
			else
				{
				boolean cond = (mStreamingType == StreamingType.IP_VOD);
				if ( (cond != false) )
				 {
					cond = true;
				}
				else
					 {
					cond = (mStreamingType.index == 3);
				}

				if ( (cond != false) )
				{
					int bookmark = getCurrentBookmarkPosition(  );

					boolean restartFromBeginning;
					if ( (mStreamingType.index == 3) )
					{
						restartFromBeginning = Runtime.toBool( !Runtime.eq( mStreamingType.params[0], null ) ? mStreamingType.params[0] : Boolean.valueOf( false ) );
					}
					else
					{
						restartFromBeginning = false;
					}

					mVideoPlayerViewModelInternal = new IpVodVideoPlayerViewModelImpl( mOffer, bookmark, mTrickplayRestrictions, Boolean.valueOf( restartFromBeginning ), mLiveLogQueryId );
				}
				else
				 {
					mVideoPlayerViewModelInternal = new CloudVideoPlayerViewModelImpl( mCloudRecording, mTrickplayRestrictions, mContentSequencer, getCurrentBookmarkPosition(  ) );
				}

			}

			if ( (mVideoPlayerViewModelInternal.supportsContentSwitch(  ) != false) )
			{
				VideoPlayerViewModelConverterImpl.getInstance().getContentSwitchVideoPlayerViewModelInternal( mVideoPlayerViewModelInternal ).setStreamingContentChangeListener( this );
			}

		}

		return mVideoPlayerViewModelInternal;
	}


@Override
public String getWbKey(  )
	{
		return null;
	}


/**
 * Sends a keep-alive when the first interval elapses, then restarts the timer with
 * forceFirstInterval false, so the next timer uses session field 1964 and calls keepSessionAlive.
 */
public void handleFirstKeepAliveInterval( ITimer timer )
	{
		keepSessionAlive( timer );
		startKeepAliveTimer( false );
	}


/**
 * Decides what a failed create means. The first UNKNOWN_LOCATION error sets
 * SESSION_RESTART_REQUIRED and asks for a fresh WAN IP location; onLocationInfoChanged then
 * restarts. Otherwise, errors that shouldPreventPlayback flags end the session, and the rest retry
 * through createCallbackPolicy until the interval list runs out. A null response is ignored.
 */
public void handleSessionCreateErrorResponse( SessionErrorResponse errorResponse )
	{
		if ( (errorResponse == null) )
		 {
			return;
		}

		errorResponse.mDescriptor.auditGetValue( 955, errorResponse.mHasCalled.exists( 955 ), errorResponse.mFields.exists( 955 ) );
		SessionErrorCode errorCode = (SessionErrorCode) (errorResponse.mFields.get( 955 ));
		boolean isUnknownLocation;
		if ( (errorCode == SessionErrorCode.UNKNOWN_LOCATION) )
		 {
			isUnknownLocation = true;
		}
		else
		 {
			isUnknownLocation = false;
		}

		boolean shouldRetryLocation;
		if ( (((isUnknownLocation != false)) && ((mUnknowLocationRetry < TivoSodiStreamingSessionModelImpl.UNKNOWN_LOCATION_RETRY_NUM)) ) )
		 {
			shouldRetryLocation = true;
		}
		else
		 {
			shouldRetryLocation = false;
		}

		// Example: on the first UNKNOWN_LOCATION error the counter is 0 < 1, so the location is
		// refreshed and the counter becomes 1. A second such error before any successful create
		// fails the check and goes through the branches below.
		if ( (((isUnknownLocation != false)) && ((shouldRetryLocation != false)) ) )
		{
			mSessionState = StreamSessionState.SESSION_RESTART_REQUIRED;
			(mUnknowLocationRetry)++;
			PartnerBusinessRulesModelImpl.getInstance().updateWanIpAddressAndLocationInfo();
		}
		else
		{
			if ( (shouldPreventPlayback( errorResponse ) != false) )
			{
				streamingSessionFinished( getStreamingError( errorResponse ), 10, "Received SessionErrorResponse error = " + errorResponse.toString(  ) );
			}
			else
			{
				CallbackSeconds mIpLinearCallbackSecond1 = mIpLinearCallbackSecond;
				mIpLinearCallbackSecond1.mDescriptor.auditGetValue( 923, mIpLinearCallbackSecond1.mHasCalled.exists( 923 ), mIpLinearCallbackSecond1.mFields.exists( 923 ) );
				Array a = (Array) (mIpLinearCallbackSecond1.mFields.get( 923 ));

				// retry while callback intervals remain, otherwise give up
				if ( (mSessionCallbackAttempt < a.length) )
				{
					createCallbackPolicy(  );
				}
				else
				{
					// Reached on the error after the last interval was used, which is the seventh
					// consecutive error with the default six-entry list. stopStreaming runs before
					// the error is reported.
					stopStreaming(  );
					streamingSessionFinished( getStreamingError( errorResponse ), 10, "Terminate session after number of consecutive failure, Received SessionErrorResponse error = " + errorResponse.toString(  ) );
				}

			}

		}

	}


@Override
	public boolean hasStreamingDiagnosticsInfo(  )
	{
		return false;
	}


	/**
	 * Delegates to mDevice, so it requires mDevice to be set.
	 */
	public boolean isLocalMode(  )
	{
		return mDevice.isLocalMode(  );
	}


/**
 * Keep-alive tick. With no session, it stops its own timer. When the application model reports
 * connected, it builds a STREAMING keep-alive from session fields 36, 590 and 1969, the request
 * body id and the current WAN IP, and hands it to CoreThread. When disconnected, or when there is
 * no application model, it only reports a stored player error. onVideoPlayerErrorEvent calls it
 * with a null timer to probe the session after a stall.
 */
public void keepSessionAlive( ITimer timer )
	{
		if ( (mSession == null) ) 
			stopKeepSessionAliveTimer(  );
		else
		{
			ApplicationModel applicationModel = CoreImpl.getInstance(  ).getApplicationModel(  );

			boolean isConnected;
			if ( (applicationModel != null) )
			 {
				isConnected = applicationModel.isConnected(  );
			}
			else
			 {
				isConnected = false;
			}

			if ( (isConnected != false) )
			{
				Session mSession4 = mSession;
				mSession4.mDescriptor.auditGetValue( 36, mSession4.mHasCalled.exists( 36 ), mSession4.mFields.exists( 36 ) );

				Id sessionId = (Id) (mSession4.mFields.get( 36 ));

				Session mSession3 = mSession;
				mSession3.mDescriptor.auditGetValue( 590, mSession3.mHasCalled.exists( 590 ), mSession3.mFields.exists( 590 ) );

				String customerId = Runtime.toString( mSession3.mFields.get( 590 ) );

				Session mSession2 = mSession;
				mSession2.mDescriptor.auditGetValue( 1969, mSession2.mHasCalled.exists( 1969 ), mSession2.mFields.exists( 1969 ) );

				String bodyId = Runtime.toString( mSession2.mFields.get( 1969 ) );

				Id requestBodyId = getBodyIdForRequest(  );
				SessionKeepAlive keepAlive = SessionKeepAlive.create( sessionId, customerId, bodyId, SessionStatus.STREAMING, requestBodyId );

				IpAddress address = IpAddress.create(PartnerBusinessRulesModelImpl.getInstance().getCurrentIpAddress());
				keepAlive.mDescriptor.auditSetValue( 667, address);
				keepAlive.mFields.set( 667, address);

				CoreThread.transferToCoreThread( new TivoSodiStreamingSessionModelImpl_keepSessionAlive_950__Fun( keepAlive, this ) );
			}
			else
			{
				if ( (((mPlayerErrorType != StreamErrorEnum.NONE)) || ((mPlayerErrorCode != ( - 1 ))) ) )
				{
					streamingSessionFinished( mPlayerErrorType, mPlayerErrorCode, mPlayerErrorMsg );
					clearPlayerError(  );
				}

			}

		}

	}


/**
 * Builds and sends a CLOSED delete only when the connection check passes. When offline nothing is
 * sent, and releaseSession still drops mSession locally.
 */
public void maybeSendSessionDelete(  )
	{
		boolean isConnected = ModelFactory.getNetworkConnectionManager().checkConnection();
		if ( (isConnected != true) )
		 {
			return;
		}

		SessionDelete sessionDelete = createSessionDelete( SessionStatus.CLOSED );

		CoreThread.transferToCoreThread( new TivoSodiStreamingSessionModelImpl_maybeSendSessionDelete_1419__Fun( sessionDelete, this ) );

	}


/**
 * Continues creation once the network is up. An already created session is just re-announced, and
 * creation already in progress is ignored. Linear resolves its URL first and fails with code 12
 * when the URL is null or empty. VOD and SOCU with an offer, or PVR with a recording, go to
 * startStreamSession through CoreThread. Any other combination fails with code -1.
 */
@Override
public void networkConnectionReady(  )
	{
		super.networkConnectionReady(  );

		stopNetworkConnectionTimer(  );

		if ( (mSessionState == StreamSessionState.SESSION_CREATED) )
		 {
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, TAG + " session already created. state = " + Std.string( mSessionState ) } ) );
			if ( (mStreamingFlowListener != null) )
			{
				mStreamingFlowListener.onStreamingSessionCreated(  );
			}

		}
		else
		{
			if ( (mSessionState == StreamSessionState.SESSION_CREATION_IN_PROGRESS) )
			 {
				haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.ERROR, TAG, TAG + " ignore create session because of current state= " + Std.string( mSessionState ) } ) );
				return;
			}

			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, (TAG + " create session now ") } ) );

			if ( (mStreamingType == StreamingType.IP_LINEAR) )
			{
				mStreamingUrl = IpLinearStreamingUtil.getLinearStreamingUrl( mDevice.getStation( mStationId ), mStreamingDeviceType );

				if ( (( (mStreamingUrl == null) || ((mStreamingUrl.length() <= 0)) )) )
				 {
					mSessionEndReason = null;
					streamingSessionFinished( StreamErrorEnum.FAILED_TO_CREATE_SESSION, 12, "No streaming URL for station " + Std.string( mStationId ) );
				}
				else
				 {
					// The state is set before any listener callback, so a call that re-enters
					// networkConnectionReady takes the in-progress branch and returns.
					mSessionState = StreamSessionState.SESSION_CREATION_IN_PROGRESS;
					if ( (mStreamingFlowListener != null) )
					 {
						// With no flow listener nothing is announced and the postpone flag is left
						// as it was. A restart clears mIsUpdatingSession here and does not
						// postpone.
						if ( (mIsUpdatingSession == false) )
						{
							mStreamingFlowListener.onStreamingSessionCreated(  );
							mShouldPostponeSessionCreate = true;
						}
						else
							 {
							mIsUpdatingSession = false;
							mStreamingFlowListener.onStreamingSessionRestarted(  );
						}

					}

					// A postponed first create waits for setStreamingFlowListener, which schedules
					// startStreamSession and clears this flag.
					if ( (mShouldPostponeSessionCreate != false) )
					 {
						return;
					}

					CoreThread.transferToCoreThread( new Closure( this, "startStreamSession" ) );
				}

			}
			else
				{
				boolean isVod = (mStreamingType == StreamingType.IP_VOD);

				boolean isSocu = (((isVod == false)) && mStreamingType.index == 3);

				boolean isCatchupOrPvrOfferAvailable;
				if ( (((isVod != false)) || ((isSocu != false)) ) )
				 {
					isCatchupOrPvrOfferAvailable = true;
				}
				else
				 {
					isCatchupOrPvrOfferAvailable = false;
				}

				boolean offerOk;
				if ( (((isCatchupOrPvrOfferAvailable != false)) && (mOffer != null)) )
				 {
					offerOk = true;
				}
				else
				 {
					offerOk = false;
				}

				boolean shouldCreateSession;
				if ( (((isCatchupOrPvrOfferAvailable != false)) && ((offerOk != false)) ) )
				 {
					shouldCreateSession = true;
				}
				else
				 {
					shouldCreateSession = false;
				}

				// The recording test only runs when the offer test failed, so
				// shouldCreateNetworkPvrSession ends up true for both the offer case and the
				// recording case.
				boolean isNetworkPvr;
				if ( (((shouldCreateSession == false)) && ((mStreamingType == StreamingType.NETWORK_PVR))) )
				{
					isNetworkPvr = ( (mCloudRecording != null));
				}
				else
				{
					isNetworkPvr = false;
				}

				boolean shouldCreateNetworkPvrSession;
				if ( (((shouldCreateSession != false)) || ((isNetworkPvr != false)) ) )
				 {
					shouldCreateNetworkPvrSession = true;
				}
				else
				 {
					shouldCreateNetworkPvrSession = false;
				}

				if ( (shouldCreateNetworkPvrSession != false) )
				{
					mSessionState = StreamSessionState.SESSION_CREATION_IN_PROGRESS;
					CoreThread.transferToCoreThread( new Closure( this, "startStreamSession" ) );
				}
				else
				{
					mSessionEndReason = null;
					streamingSessionFinished( StreamErrorEnum.FAILED_TO_CREATE_SESSION, -1, "Unhandled Streaming Type: " + Std.string( mStreamingType ) );
				}

			}

		}

	}


/**
 * Airplane mode, lost network and failed sign-in all set LOST_NETWORK and run a full deleteSession
 * rather than releaseSession, so listeners and the logger are dropped.
 */
@Override
	public void onAirplaneMode(  )
	{
		super.onAirplaneMode(  );
		mSessionEndReason = TivoTrackerSessionEndReason.LOST_NETWORK;
		deleteSession(  );
	}


/**
 * Polls while waiting for a connection; stopNetworkConnectionTimer resets the counter. Example
 * with 5 tries: failures one to four only increment it, and the fifth stops the timer, sets
 * SESSION_NOT_CREATED and ends with LOST_NETWORK_CONNECTION.
 */
@Override
public void onConnectionCheckTimerFired( ITimer timer )
	{
		haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, TAG + " onConnectionCheckTimerFired " + mConnectionCheckTimerCount } ) );
		if ( (ModelFactory.getNetworkConnectionManager().checkConnection() != false) )
		{
			networkConnectionReady(  );
		}
		else
		{
			(mConnectionCheckTimerCount)++;
			if ( (mConnectionCheckTimerCount >= TivoSodiStreamingSessionModelImpl.CONNECTION_CHECK_TRIES) )
			{
				stopNetworkConnectionTimer(  );
				mSessionState = StreamSessionState.SESSION_NOT_CREATED;
				mSessionEndReason = TivoTrackerSessionEndReason.LOST_NETWORK;
				streamingSessionFinished( StreamErrorEnum.LOST_NETWORK_CONNECTION, -1, "No network connection." );
			}

		}

	}


	/**
	 * Zeroes the saved bookmark so getCurrentBookmarkPosition does not carry the old content's
	 * position over. It then records a watch-stopped event for the outgoing content with the
	 * contentSwitched reason, and tells the flow listener.
	 */
	public void onContentSwitchStarted( StreamingContentType contentType )
	{
		mLastSavedBookmarkPosition = 0;
		boolean isIpLinear = ( mStreamingType == StreamingType.IP_LINEAR );

		trackPlayerAnalyticsEvent( "watchStoppedEvent", AnalyticsUtils.getWatchStoppedInfoMap( mOffer, isIpLinear, getCurrentPlayPositionSeconds(  ), mWatchedDurationSeconds, AnalyticsUtils.getStreamingSessionDoneReasonString( null, "contentSwitched" ) ) );

		if ( (mStreamingFlowListener != null) )
			mStreamingFlowListener.onContentSwitchStarted( contentType );

	}


/**
 * Ignored unless a session is created. Linear streams do not update position or milestones. Every
 * accepted call adds 1 to mWatchedDurationSeconds, so the watched duration counts calls.
 */
@Override
public void onCurrentPlayTime( int playPosition, double percent )
	{
		if ( (mSessionState != StreamSessionState.SESSION_CREATED) )
		 {
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.ERROR, TAG, TAG + "invalid session state on onCurrentPlayTime " + Std.string( mSessionState ) } ) );
			return;
		}

		if ( (mStreamingType != StreamingType.IP_LINEAR) )
		{
			mCurrentPlayPosition = playPosition;
			checkMilestoneReached( playPosition, percent );
		}

		(mWatchedDurationSeconds)++;

	}


/**
 * Runs while registered as a WAN IP listener, which is between startStreamSession and
 * releaseSession. A location restriction ends the session with code -1. Otherwise, a pending
 * UNKNOWN_LOCATION retry (SESSION_RESTART_REQUIRED) restarts as an update rather than from the
 * beginning.
 */
@Override
	public void onLocationInfoChanged( WanIpLocation newInHomeLocationState, WanIpLocation newInRegionLocationState, WanIpLocation newInBlacklistLocationState )
	{
		StreamErrorEnum restrictionForLocation = getStreamingRestrictionForLocation(  );
		if ( (restrictionForLocation != StreamErrorEnum.NONE) )
		 {
			streamingSessionFinished( restrictionForLocation, -1, "Streaming restricted by location inHomeState=" + Std.string( newInHomeLocationState ) + " inRegionState=" + Std.string( newInRegionLocationState ) + " inBlacklistState=" + Std.string( newInBlacklistLocationState ) );
		}
		else
		{
			if ( (mSessionState == StreamSessionState.SESSION_RESTART_REQUIRED) )
			{
				mIsUpdatingSession = true;
				mPlayFromBeginning = false;
				mSessionState = StreamSessionState.SESSION_RESTART_IN_PROGRESS;
				startStreamSession(  );
			}

		}

	}


/**
 * The player controller is told streaming stopped before the delete, so it stops before the
 * listeners are dropped.
 */
@Override
	public void onLostNetwork(  )
	{
		super.onLostNetwork(  );

		if ( (mVideoPlayerControllerEventListener != null) )
			mVideoPlayerControllerEventListener.onStreamingStopped(  );

		mSessionEndReason = TivoTrackerSessionEndReason.LOST_NETWORK;
		deleteSession(  );
	}


/**
 * Marks the model as backgrounded, which blocks further creation steps. The session timeout starts
 * only for a created session, the sign-in listener is removed, and playback pauses at the last
 * reported position.
 */
@Override
	public void onScreenInBackground(  )
	{
		super.onScreenInBackground(  );
		super.removeSignInListener(  );

		haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, (TAG + " onScreenInBackground") } ) );

		mIsInBackground = true;
		if ( (mSessionState == StreamSessionState.SESSION_CREATED) )
		{
			startSessionTimeoutTimer(  );
		}

		pause( mCurrentPlayPosition );
	}


/**
 * Re-adds the sign-in listener and hands the rest of the foreground handling to CoreThread;
 * mIsInBackground is not changed in this method itself.
 */
@Override
	public void onScreenInForegroud(  )
	{
		haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel._DEBUG, TAG, TAG + " BUG-508113 isInCoreThread? " + Std.string( Boolean.valueOf( CoreThread.isInCoreThread(  ) ) ) } ) );
		super.onScreenInForegroud(  );

		super.addSignInListener(  );

		haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel._DEBUG, TAG, TAG + " BUG-508113 transferring to CoreThread" } ) );

		CoreThread.transferToCoreThread( new TivoSodiStreamingSessionModelImpl_onScreenInForegroud_1274__Fun( this ) );
	}


/**
 * Releases a session that timed out. The end reason is ENDED_BY_EAS_MESSAGE when an EAS message is
 * visible and ENDED_BY_TIMER otherwise. The player controller is told the session was released
 * both here and again inside releaseSession.
 */
public void onSessionTimeoutFired( ITimer timer )
	{
		haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, TAG + " onSessionTimeoutFired mIsEasMessageVisible = " + Std.string( Boolean.valueOf( mIsEasMessageVisible ) ) } ) );

		stopSessionTimeoutTimer(  );

		mSessionEndReason = ( (mIsEasMessageVisible) ? TivoTrackerSessionEndReason.ENDED_BY_EAS_MESSAGE : TivoTrackerSessionEndReason.ENDED_BY_TIMER );
		if ( (mVideoPlayerControllerEventListener != null) )
			mVideoPlayerControllerEventListener.onStreamingSessionReleased(  );

		releaseSession(  );
	}


/**
 * Content-switch callback from the player view model. An mdo of the wrong class is passed on as
 * null, which onSwitchToChannel reports as a code 24 flow error. Any other content type is
 * ignored.
 */
@Override
	public void onStreamingContentChanged( StreamingContentType contentType, ITrioObject mdo )
	{
		if ( (contentType == StreamingContentType.CHANNEL) )
		{
			onSwitchToChannel( (mdo instanceof Channel) ? (Channel) mdo : null );
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, TAG + " Streaming content changed to contentent type Channel" } ) );
		}
		else if ( (contentType == StreamingContentType.OFFER) )
		{
			onSwitchToOffer( (mdo instanceof Offer) ? (Offer) mdo : null );
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, TAG + " Streaming content changed to contentent type Offer" } ) );
		}

	}


/**
 * Forwards a content-switch restriction to the flow listener and the diagnostic logger; the
 * session itself is left alone.
 */
@Override
	public void onStreamingContentChangedToRestricted( StreamErrorEnum errorCode )
	{
		if ( (mStreamingFlowListener != null) )
			mStreamingFlowListener.onChannelChangeFailed( errorCode );

		if ( (mWatchContentDiagnosticLogger != null) )
			mWatchContentDiagnosticLogger.onChannelChangeFailed( errorCode );

	}


/**
 * Switches to a live channel, either from another channel or back from SOCU. The channel needs
 * field 188 resolving to a station through mDevice, and that station needs field 188 set;
 * otherwise a code 24 error is reported. A switch releases the old session, reseeds, and starts a
 * new session as an update. Choosing the same channel while not in SOCU only tells the logger
 * about an offer change.
 */
public void onSwitchToChannel( Channel channel )
	{
		Station station;
		boolean hasChannel;
		if ( (channel != null) )
		 {
			hasChannel = true;
		}
		else
		 {
			hasChannel = false;
		}

		boolean hasStationRef;
		if ( (hasChannel != false) )
		{
			channel.mHasCalled.set( 188, true);
			hasStationRef = (channel.mFields.get( 188) != null);
		}
		else
		 {
			hasStationRef = false;
		}

		if ( (((hasChannel != false)) && ((hasStationRef != false)) ) )
		{
			channel.mDescriptor.auditGetValue( 188, channel.mHasCalled.exists( 188 ), channel.mFields.exists( 188 ) );

			Id stationId = (Id) (channel.mFields.get( 188 ));

			station = mDevice.getStation( stationId );
		}
		else
		 {
			station = null;
		}

		if ( (station == null) )
		{
			if ( (mStreamingFlowListener != null) )
			{
				mStreamingFlowListener.onSessionFlowError( StreamErrorEnum.FAILED_TO_CREATE_SESSION, 24, "Failed to switch to new content due to station being null.", this );
			}

			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.ERROR, TAG, TAG + " Failed to switch to new content due to station being null." } ) );
		}
		else
		{
			Object stationIdObject = station.mFields.get( 188 );
			Id station_stationId = ( stationIdObject == null ) ? null : (Id) stationIdObject;

			if ( (station_stationId == null) )
			{
				if ( (mStreamingFlowListener != null) )
				{
					mStreamingFlowListener.onSessionFlowError( StreamErrorEnum.FAILED_TO_CREATE_SESSION, 24, "Failed to switch to new content due to stationId being null.", this );
				}

				haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.ERROR, TAG, TAG + " Failed to switch to new content due to stationId being null." } ) );
			}
			else
			{
				// In SOCU mode the switch always proceeds, even to the channel already in
				// mChannel.
				boolean liveToSocuCondition;
				if ( (mStreamingType.index == 3) )
				{
					liveToSocuCondition = true;
				}
				else
				{
					liveToSocuCondition = false;
				}

				boolean differentChannelCondition;
				if ( (liveToSocuCondition == false) )
				{
					differentChannelCondition = (MdoUtil.areChannelsEqual( channel, mChannel ) == false);
				}
				else
				{
					differentChannelCondition = false;
				}

				boolean canRestartSession;
				if ( (((liveToSocuCondition != false)) || ((differentChannelCondition != false)) ) )
				 {
					canRestartSession = true;
				}
				else
				 {
					canRestartSession = false;
				}

				if ( (canRestartSession != false) )
				{
					// The position is zeroed and a bookmark update sent before the release, so the
					// outgoing content's bookmark is not reused for the new channel.
					if ( (mVideoPlayerViewModelInternal != null) )
					{
						mVideoPlayerViewModelInternal.updateCurrentPlayerTime( 0.0 );
						mVideoPlayerViewModelInternal.updateBookmarkPosition( 0 );
					}

					sendBookmarkUpdate( null );
					mSessionEndReason = TivoTrackerSessionEndReason.SWITCH_CHANNEL_REQUESTED;
					onContentSwitchStarted( StreamingContentType.CHANNEL );
					releaseSession(  );

					// The old type is kept because setSeed overwrites mStreamingType; it decides
					// below whether a new linear view model is needed.
					StreamingType mStreamingType2 = mStreamingType;
					setSeed( channel, null, null );

					if ( (mWatchContentDiagnosticLogger != null) )
					{
						mWatchContentDiagnosticLogger.onChannelChanged( ( ( mStationId != null ) ? mStationId.toString(  ) : "" ), channel, mStreamingType );
						mWatchContentDiagnosticLogger.onStreamingSessionCreationStarted(  );
					}

					mIsUpdatingSession = true;
					if ( (mVideoPlayerControllerEventListener != null) )
						mVideoPlayerControllerEventListener.onStreamingSessionRestartRequested(  );

					// mStation comes from the setSeed call above. A null URL only logs, leaving
					// the session released, with mIsUpdatingSession still true.
					mStreamingUrl = IpLinearStreamingUtil.getLinearStreamingUrl( mStation, mStreamingDeviceType );
					if ( (mStreamingUrl != null) )
					{
						// switching from SOCU back to live needs a new linear player view model
						boolean linearToLive;
						if ( (mStreamingType2.index == 3) )
						{
							linearToLive = true;
						}
						else
						{
							linearToLive = false;
						}

						if ( (linearToLive != false) )
						{
							if ( (mVideoPlayerViewModelInternal != null) ) 
								mVideoPlayerViewModelInternal.destroy(  );

							mVideoPlayerViewModelInternal = new IpLinearVideoPlayerViewModelImpl( mChannel, getCurrentBookmarkPosition(  ), mLiveLogQueryId, this );

							mVideoPlayerViewModelInternal.setStreamingSetupListener( mStreamingFlowListener );

							if ( (mVideoPlayerViewModelInternal.supportsContentSwitch(  ) != false) )
							{
								VideoPlayerViewModelConverterImpl.getInstance().getContentSwitchVideoPlayerViewModelInternal( mVideoPlayerViewModelInternal ).setStreamingContentChangeListener( this );
							}

						}

						mSessionState = StreamSessionState.SESSION_CREATION_IN_PROGRESS;
						if ( (mStreamingFlowListener != null) )
						{
							mStreamingFlowListener.onStreamingSessionRestarted(  );
							mStreamingFlowListener.onContentSwitched( StreamingContentType.CHANNEL );
						}

						if ( (mVideoPlayerControllerEventListener != null) )
							mVideoPlayerControllerEventListener.onStreamingSessionModelReady(  );

						// -1 resets milestone tracking for the new content.
						mMilestoneReached = ( - 1 );

						startStreamSession(  );
					}
					else
					{
						haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.ERROR, TAG, TAG + " empty url should be already  handled inside IpLinearStreamingUtil.getTivoSodiIpLinearStreamingDisabledReason" } ) );
					}

				}
				else
				{
					if ( (mWatchContentDiagnosticLogger != null) )
					 {
						mWatchContentDiagnosticLogger.onOfferChanged(  );
					}

				}

			}

		}

	}


/**
 * Switches from live to a SOCU offer. It seeds the offer as SOCU with restart-from-beginning true,
 * takes the asset from the first transport, and restarts with SWITCH_LIVE_TO_SOCU_REQUESTED.
 * processSessionCreateRequestResponse builds the new VOD view model when the create answer
 * arrives.
 */
public void onSwitchToOffer( Offer offer )
	{
		onContentSwitchStarted( StreamingContentType.OFFER );

		setSeed( offer, true, true );

		mAsset = MdoUtil.getAssetFromFirstTransport( offer );

		mMilestoneReached = ( - 1 );

		requestSessionRestart( TivoTrackerSessionEndReason.SWITCH_LIVE_TO_SOCU_REQUESTED );
	}


/**
 * Stores the error, marks VIDEOPLAYER_ERROR and stops the player. A stall with a live session is
 * not reported at once: a keep-alive is sent first, and processSessionKeepAliveResponse reads
 * mIsStallDetected to choose the final error. Other errors, or a stall with no session, go
 * straight to streamingSessionFinished.
 */
@Override
	public void onVideoPlayerErrorEvent( StreamErrorEnum errorType, int errorCode, String errorMessage )
	{
		super.onVideoPlayerErrorEvent( errorType, errorCode, errorMessage );

		mSessionEndReason = TivoTrackerSessionEndReason.VIDEOPLAYER_ERROR;

		mPlayerErrorType = errorType;
		mPlayerErrorCode = errorCode;
		mPlayerErrorMsg = errorMessage;

		if ( (mVideoPlayerControllerEventListener != null) )
			mVideoPlayerControllerEventListener.onStreamingStopped(  );

		if ( (errorType == StreamErrorEnum.PLAYER_STREAMING_POSITION_IS_NOT_CHANGING) )
		{
			mIsStallDetected = true;
			mSessionEndReason = TivoTrackerSessionEndReason.VIDEO_STALL_DETECTED;
			if ( (mSession != null) )
			 {
				keepSessionAlive( null );
			}
			else
			 {
				streamingSessionFinished( errorType, errorCode, errorMessage );
			}

		}
		else
		 {
			streamingSessionFinished( errorType, errorCode, errorMessage );
		}

	}


/**
 * Callback-policy hook. Only the IP linear configuration policy that createCallbackPolicy
 * registers reruns doSessionCreate, through performPurchaseIfRequired, and returns true; any other
 * policy returns false.
 */
@Override
	public boolean periodicRefresh(CallbackPolicyType policyType)
	{
		if (Runtime.toBool(Type.enumEq(policyType, CallbackPolicyType.PROVISIONING_INFO_CALLBACK_POLICY(ProvisioningInfoType.IP_LINEAR_CONFIGURATION_LIST)))) {
			performPurchaseIfRequired(new Closure(this, "doSessionCreate"));
			return true;
		} else {
			return false;
		}
	}


/**
 * Create error path. A debug error overrides the real answer, and backgrounding aborts with
 * SESSION_NOT_CREATED. Without a flow listener the answer is parked in mSessionErrorResponse for
 * setStreamingFlowListener. Only SessionErrorResponse payloads are handled; anything else is
 * logged.
 */
public void processSessionCreateErrorResponse( IQueryQuestionAnswer preq )
	{
		// When a debug error preference is set, sendDebugSessionCreateError has already run
		// handleSessionCreateErrorResponse with a fake error, so the real answer is dropped.
		if ( (sendDebugSessionCreateError(  ) != false) )
		 {
			return;
		}

		if ( (mIsInBackground != false) )
		{
			mSessionState = StreamSessionState.SESSION_NOT_CREATED;
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.ERROR, TAG, TAG + " Application is in background, stop session creation process" } ) );
			return;
		}

		if ( (mStreamingFlowListener == null) )
		 {
			mSessionErrorResponse = preq;
			return;
		}

		if ( (((preq != null)) && (preq.get_response() instanceof SessionErrorResponse)) )
		 {
			handleSessionCreateErrorResponse( (SessionErrorResponse)(preq.get_response()) );
		}
		else
		 {
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.ERROR, TAG, TAG + "Got error response  equestQuery.response != SessionErrorResponse", preq.get_response() } ) );
		}

	}


/**
 * Create success path, with the same gates as the error path. A Session payload becomes mSession,
 * resets the UNKNOWN_LOCATION counter, marks SESSION_CREATED, and supplies trick-mode limits
 * (field 1970) and the URL (field 1968). Analytics, the keep-alive timer, the EAM check and the
 * bookmark timer follow. A SessionErrorResponse payload goes to handleSessionCreateErrorResponse,
 * and a null response does nothing.
 */
public void processSessionCreateRequestResponse( IQueryQuestionAnswer response )
	{
		if ( (sendDebugSessionCreateError(  ) != false) )
		 {
			return;
		}

		if ( (mIsInBackground != false) )
		{
			mSessionState = StreamSessionState.SESSION_NOT_CREATED;
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.ERROR, TAG, TAG + " Application is in background, stop session creation process" } ) );
			return;
		}

		if ( (mStreamingFlowListener == null) )
		 {
			mSessionSucessResponse = response;
			return;
		}

		if ( (response != null) )
		{
			if ( (response.get_response() instanceof Session) )
			{
				mSession = (Session)(response.get_response());

				mUnknowLocationRetry = 0;
				if ( (mSession != null) )
				{
					mSessionState = StreamSessionState.SESSION_CREATED;

					Object trickplayRestrictions = mSession.mFields.get( 1970 );
					mTrickplayRestrictions = ( trickplayRestrictions == null ) ? null : (SessionTrickModeRestrictions) trickplayRestrictions;

					Object streamingUrl = mSession.mFields.get( 1968 );
					mStreamingUrl = ( streamingUrl == null ) ? null : Runtime.toString( streamingUrl );

					// Only an existing linear view model gets the limits pushed here; the VOD and
					// cloud models receive them when getVideoPlayerViewModel builds them.
					if ( (mVideoPlayerViewModelInternal != null) )
					 {
						if ( (mStreamingType == StreamingType.IP_LINEAR) )
						 {
							mVideoPlayerViewModelInternal.setSessionTrickplayRestrictions( mTrickplayRestrictions );
						}

					}

					boolean isVod = (mStreamingType == StreamingType.IP_VOD);
					boolean isSocu = (((isVod == false)) && mStreamingType.index == 3);

					boolean isVodOfferAvailable;
					if ( (((isVod != false)) || ((isSocu != false)) ) )
					 {
						isVodOfferAvailable = true;
					}
					else
					 {
						isVodOfferAvailable = false;
					}

					boolean shouldCreateVodSession;
					if ( (((isVodOfferAvailable != false)) || ((mStreamingType == StreamingType.NETWORK_PVR)) ) )
					 {
						shouldCreateVodSession = true;
					}
					else
					 {
						shouldCreateVodSession = false;
					}

					// Linear sessions were already announced to the flow listener in
					// networkConnectionReady, so only VOD, SOCU and PVR announce themselves here.
					if ( (shouldCreateVodSession != false) )
					{
						if ( (mIsUpdatingSession != false) )
						{
							if ( (mStreamingFlowListener != null) )
								mStreamingFlowListener.onStreamingSessionRestarted(  );

							if ( (mVideoPlayerControllerEventListener != null) )
								mVideoPlayerControllerEventListener.onStreamingSessionModelReady(  );

							// isSocuRestart and restartFromBeginning come from the same SOCU
							// parameter. When it is true, the old view model is destroyed and
							// rebuilt for mOffer at getCurrentBookmarkPosition; otherwise the
							// existing view model is refreshed.
							boolean isSocuRestart = ( mStreamingType.index != 3 ) ? false : Runtime.toBool( !Runtime.eq( mStreamingType.params[0], null ) ? mStreamingType.params[0] : Boolean.valueOf( false ) );
							if ( (isSocuRestart != false) )
							{
								if ( (mVideoPlayerViewModelInternal != null) )
								 {
									mVideoPlayerViewModelInternal.destroy(  );
								}

								int bookmark = getCurrentBookmarkPosition(  );

								boolean restartFromBeginning = ( mStreamingType.index != 3 ) ? false : Runtime.toBool( !Runtime.eq( mStreamingType.params[0], null ) ? mStreamingType.params[0] : Boolean.valueOf( false ) );

								mVideoPlayerViewModelInternal = new IpVodVideoPlayerViewModelImpl( mOffer, bookmark, mTrickplayRestrictions, Boolean.valueOf( restartFromBeginning ), mLiveLogQueryId );

								if ( (mVideoPlayerViewModelInternal.supportsContentSwitch(  ) != false) )
								{
									VideoPlayerViewModelConverterImpl.getInstance().getContentSwitchVideoPlayerViewModelInternal( mVideoPlayerViewModelInternal ).setStreamingContentChangeListener( this );
								}

								if ( (mStreamingFlowListener != null) )
									mStreamingFlowListener.onContentSwitched( StreamingContentType.OFFER );

							}
							else
								 {
								if ( (mVideoPlayerViewModelInternal != null) )
									mVideoPlayerViewModelInternal.refresh(  );

							}

						}
						else
						 {
							if ( (mStreamingFlowListener != null) )
								mStreamingFlowListener.onStreamingSessionCreated(  );

						}

					}

					if ( (mWatchContentDiagnosticLogger != null) )
						mWatchContentDiagnosticLogger.onStreamingSessionCreated(  );

					trackPlayerAnalyticsEvent( "watchStartedEvent", null );

					// The update flag is cleared only after the checks above have used it. A first
					// create refreshes the content view model instead.
					if ( (mIsUpdatingSession) )
					{
						mIsUpdatingSession = false;
					}
					else
					{
						requestContentViewModelRefresh(  );
					}

					// null means the session's first interval (field 1963) is used when it is
					// positive.
					startKeepAliveTimer( null );

					// When the station's field 944 is true, EAM display is blocked for this
					// session; releaseSession lifts the block.
					Station station = mStation;
					boolean isObjectAvailable;
					boolean isProhibitEamAvailable;
					boolean hasStation;
					if ( (station != null) )
					 {
						hasStation = true;
					}
					else
					 {
						hasStation = false;
					}

					if ( (hasStation != false) )
					{
						station.mHasCalled.set( 944, true);
						isObjectAvailable = (station.mFields.get( 944) != null);
						if ( (isObjectAvailable != false) )
						 {
							station.mDescriptor.auditGetValue( 944, station.mHasCalled.exists( 944 ), station.mFields.exists( 944 ) );
							isProhibitEamAvailable = Runtime.toBool( station.mFields.get( 944 ) );
						}
						else
						 {
							isProhibitEamAvailable = false;
						}
					}
					else
					 {
						isObjectAvailable = false;
						isProhibitEamAvailable = false;
					}

					if ( (((hasStation != false)) && (((isObjectAvailable != false)) && ((isProhibitEamAvailable != false)))) )
					{
						prohibitEamDisplay( true );
					}

					createSendBookmarkUpdateTimer( getBookmarkUpdateInterval(  ) );
				}

			}
			else
				if ( (response.get_response() instanceof SessionErrorResponse) )
				{
				handleSessionCreateErrorResponse( (SessionErrorResponse)(response.get_response()) );
			}

		}

	}


/**
 * Reports FAILED_TO_DELETE_SESSION with code -1 only when a flow listener is set;
 * cleanStreamingSession runs either way.
 */
public void processSessionDeleteErrorResponse(  )
	{
		if ( (mStreamingFlowListener != null) )
		{
			mStreamingFlowListener.onSessionFlowError( StreamErrorEnum.FAILED_TO_DELETE_SESSION, -1, "Failed to release stream session", this );
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, TAG + " Failed to release stream session" } ) );
		}

		cleanStreamingSession(  );
	}


/**
 * Interprets a keep-alive answer. A SessionState of CLOSED, EXPIRED or FAILED ends with
 * STREAMING_SESSION_NOT_FOUND, code 8. A live state ends with the stall error if a stall was
 * flagged, or reports a stored player error. A SessionErrorResponse during a stall that has a
 * message and NO_SESSION ends with NOT_FOUND and that message; other error responses go to
 * sessionKeepAliveError. The stored query is destroyed and cleared at the end.
 */
public void processSessionKeepAliveResponse( IQueryQuestionAnswer preq )
	{
		if ( (preq.get_response() instanceof SessionState) )
		{
			SessionState state = (SessionState)(preq.get_response());

			if ( (state == null) )
			{
				if ( (((mPlayerErrorType != StreamErrorEnum.NONE)) || ((mPlayerErrorCode != ( - 1 ))) ) )
				{
					streamingSessionFinished( mPlayerErrorType, mPlayerErrorCode, mPlayerErrorMsg );
					clearPlayerError(  );
				}

			}
			else
			{
				ILogger logger = Logger.get();

				state.mDescriptor.auditGetValue( 666, state.mHasCalled.exists( 666 ), state.mFields.exists( 666 ) );

				String stateStatus = Std.string( (SessionStatus) (state.mFields.get( 666 )) );

				haxe.lang.Runtime.callField( logger, "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, TAG + " keepSessionAliveResponse with state: " + stateStatus } ) );

				state.mDescriptor.auditGetValue( 666, state.mHasCalled.exists( 666 ), state.mFields.exists( 666 ) );
				boolean isStatusClosed = ( (SessionStatus) (state.mFields.get( 666 )) == SessionStatus.CLOSED );

				boolean isStatusExpired;
				if ( (isStatusClosed == false) )
				 {
					state.mDescriptor.auditGetValue( 666, state.mHasCalled.exists( 666 ), state.mFields.exists( 666 ) );
					isStatusExpired = ( (SessionStatus) (state.mFields.get( 666 )) == SessionStatus.EXPIRED );
				}
				else
				 {
					isStatusExpired = false;
				}

				boolean isSessionEnded;
				if ( (((isStatusClosed != false)) || ((isStatusExpired != false)) ) )
				 {
					isSessionEnded = true;
				}
				else
				 {
					isSessionEnded = false;
				}

				boolean isStatusFailed;
				if ( (isSessionEnded == false) )
				 {
					state.mDescriptor.auditGetValue( 666, state.mHasCalled.exists( 666 ), state.mFields.exists( 666 ) );
					isStatusFailed = ( (SessionStatus) (state.mFields.get( 666 )) == SessionStatus.FAILED );
				}
				else
				 {
					isStatusFailed = false;
				}

				// Example: status STREAMING with mIsStallDetected true ends with
				// PLAYER_STREAMING_POSITION_IS_NOT_CHANGING and the "Long Buffering Wait Timeout"
				// message. Without a stall flag or a stored error, the session just continues.
				if ( (((isSessionEnded == false)) && ((isStatusFailed == false))) )
				 {
					if ( (mIsStallDetected != false) )
					{
						mSessionEndReason = TivoTrackerSessionEndReason.VIDEO_STALL_DETECTED;

						streamingSessionFinished( StreamErrorEnum.PLAYER_STREAMING_POSITION_IS_NOT_CHANGING, -1, "Long Buffering Wait Timeout" );
					}
					else
					{
						if ( (((mPlayerErrorType != StreamErrorEnum.NONE)) || ((mPlayerErrorCode != ( - 1 ))) ) )
						{
							streamingSessionFinished( mPlayerErrorType, mPlayerErrorCode, mPlayerErrorMsg );
							clearPlayerError(  );
						}

					}

				}
				else
				 {
					mSessionEndReason = null;
					streamingSessionFinished( StreamErrorEnum.STREAMING_SESSION_NOT_FOUND, 8, "session state =" + Std.string( state ) );
				}

			}

		}
		else
			 {
			if ( (preq.get_response() instanceof SessionErrorResponse) )
			{
				SessionErrorResponse response = (SessionErrorResponse)(preq.get_response());

				boolean isNotFoundError;
				boolean mIsStallDetected11 = mIsStallDetected;

				if ( (mIsStallDetected11) )
				 {
					response.mDescriptor.auditGetValue( 120, response.mHasCalled.exists( 120 ), response.mFields.exists( 120 ) );
					boolean hasMessage = (Runtime.toString( response.mFields.get( 120 ) ) != null);

					boolean isNoSession;
					if ( (hasMessage != false) )
					{
						response.mDescriptor.auditGetValue( 955, response.mHasCalled.exists( 955 ), response.mFields.exists( 955 ) );
						isNoSession = ( (SessionErrorCode) (response.mFields.get( 955 )) == SessionErrorCode.NO_SESSION );
					}
					else
					 {
						isNoSession = false;
					}

					isNotFoundError = hasMessage && isNoSession;
				}
				else
				 {
					isNotFoundError = false;
				}

				if ( (((mIsStallDetected11 != false)) && ((isNotFoundError != false)) ) )
				{
					mSessionEndReason = null;

					response.mDescriptor.auditGetValue( 120, response.mHasCalled.exists( 120 ), response.mFields.exists( 120 ) );
					String error = (Runtime.toString(response.mFields.get(120)));

					streamingSessionFinished( StreamErrorEnum.STREAMING_SESSION_NOT_FOUND, 8, error );
				}
				else
				 {
					sessionKeepAliveError( response, null );
				}

			}
			else
				 {
				// Any other payload type only flushes a stored player error.
				if ( (((mPlayerErrorType != StreamErrorEnum.NONE)) || ((mPlayerErrorCode != ( - 1 ))) ) )
				{
					streamingSessionFinished( mPlayerErrorType, mPlayerErrorCode, mPlayerErrorMsg );
					clearPlayerError(  );
				}

			}

		}

		if ( (mKeepSessionAliveQuery != null) )
		{
			mKeepSessionAliveQuery.destroy(  );
			mKeepSessionAliveQuery = null;
		}

	}


/**
 * Only an EamModelInternal can be told; any other EAM model, or null, is left unchanged.
 */
public void prohibitEamDisplay( boolean prohibit )
	{
		EamModel eami = getEamModel(  );
		if ( (eami instanceof EamModelInternal) )
			( (EamModelInternal) (eami) ).prohibitDisplay( prohibit );

	}


	/**
	 * Ends the back-end session but keeps the model usable for a restart. It removes the retry
	 * callback, hands work to CoreThread, stops the player, marks SESSION_RELEASED, re-allows EAM
	 * and stops location updates. Then, if a session exists, it sends the delete, reports the end
	 * reason once and drops the session. createSessionDelete reads mSession and mSessionEndReason,
	 * so both are cleared only after the delete is built.
	 */
	public void releaseSession(  )
	{
		if ( (mIpLinearCallbackSecond != null) )
		{
			CallbackPolicyModel callbackModel = ( mStreamingDevice != null ) ? mStreamingDevice.getCallbackPolicyModel(  ) : null;
			if ( (callbackModel != null) )
			{
				callbackModel.removeCallbackPolicyListener( this, CallbackPolicyType.PROVISIONING_INFO_CALLBACK_POLICY( ProvisioningInfoType.IP_LINEAR_CONFIGURATION_LIST ) );
				callbackModel.removeCustomizedCallback( CallbackPolicyType.PROVISIONING_INFO_CALLBACK_POLICY( ProvisioningInfoType.IP_LINEAR_CONFIGURATION_LIST ) );
			}

		}

		CoreThread.transferToCoreThread( new TivoSodiStreamingSessionModelImpl_releaseSession_1375__Fun( this ) );
		stopStreaming(  );

		haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, TAG + " Video Streaming is stoped and session is released" } ) );

		mSessionState = StreamSessionState.SESSION_RELEASED;
		prohibitEamDisplay( false );
		if ( (mVideoPlayerControllerEventListener != null) )
			mVideoPlayerControllerEventListener.onStreamingSessionReleased(  );

		PartnerBusinessRulesModelImpl.getInstance().removeWanIpAddressLocationListener(this);

		if ( (mSession != null) )
		{
			maybeSendSessionDelete(  );
			if ( (mWatchContentDiagnosticLogger != null) )
			{
				if ( (mSessionEndReason != null) )
				{
					mWatchContentDiagnosticLogger.onStreamingSessionEnded( mSessionEndReason );
					mSessionEndReason = null;
				}

			}

			mSession = null;
		}

		mStreamingUrl = null;
	}


/**
 * Restarts as an update, not from the beginning, after a release. It is ignored while a restart or
 * creation is already in progress, except for NETWORK_CHANGED, which always goes through. The
 * reason is stored before releaseSession so the delete request and the logger carry it.
 */
@Override
public void requestSessionRestart( TivoTrackerSessionEndReason endReason )
	{
		logProgress( DiagnosticLogLevel.INFO, "restarting session mSessionState = " + Std.string( mSessionState ) + " sessionEndReason = " + Std.string( endReason ) );
		if ( (((mSessionState != StreamSessionState.SESSION_RESTART_IN_PROGRESS) && (mSessionState != StreamSessionState.SESSION_CREATION_IN_PROGRESS)) || (endReason == TivoTrackerSessionEndReason.NETWORK_CHANGED)) )
		{
			mSessionEndReason = endReason;

			releaseSession(  );
			mIsUpdatingSession = true;
			mPlayFromBeginning = false;
			if ( (mVideoPlayerControllerEventListener != null) )
				mVideoPlayerControllerEventListener.onStreamingSessionRestartRequested(  );

			if ( (mWatchContentDiagnosticLogger != null) )
			{
				if ( (endReason == TivoTrackerSessionEndReason.SWITCH_LIVE_TO_SOCU_REQUESTED) )
				 {
					mWatchContentDiagnosticLogger.onChangeToCatchupOffer( mOffer, mStreamingType );
				}

				mWatchContentDiagnosticLogger.onStreamingSessionCreationStarted(  );
			}

			mSessionState = StreamSessionState.SESSION_RESTART_IN_PROGRESS;
			startStreamSession(  );
		}
		else
		{
			logProgress( DiagnosticLogLevel.WARNING, TAG + " Session restart already in progress, mSessionState=" + Std.string( mSessionState ) );
		}

	}


/**
 * The delay and handler are handed to CoreThread; the callers pass delays read from session fields
 * 1963 or 1964.
 */
public void runTimer( int milliseconds, Function handler )
	{
		CoreThread.transferToCoreThread( new TivoSodiStreamingSessionModelImpl_runTimer_917__Fun( milliseconds, handler, this ) );
	}


/**
 * Stores the current channel's number through a temporary channel item model; does nothing when
 * mChannel is null.
 */
public void saveChannelToGuide(  )
	{
		if ( (mChannel != null) )
		{
			new ChannelItemModelImpl( mChannel, null, null ).persistChannelNumber(  );
		}

	}


/**
 * A non-empty testStreamingURL preference replaces the session URL for any index.
 */
@Override
	public String selectStreamingUrl( int urlIndex )
	{
		String testUrl = ModelFactory.getSharedPreferences().getString( "testStreamingURL", "" );
		if ( (StringExtensions.isEmpty( testUrl ) == false) )
		{
			logProgress( DiagnosticLogLevel.INFO, TAG + " Session playing Test URL! " + testUrl );
			return testUrl;
		}

		return mStreamingUrl;
	}


/**
 * Debug hook. VOD and SOCU read the SOCU preference pair, linear reads the IP linear pair, and
 * network PVR never fakes an error. When an error string is selected, that error goes through
 * handleSessionCreateErrorResponse and true is returned, so the caller ignores the real answer.
 */
public boolean sendDebugSessionCreateError(  )
	{
		boolean _switch = (mStreamingType == StreamingType.IP_VOD);

		if ( (_switch != false) )
		{
			_switch = true;
		}
		else
		{
			_switch = (mStreamingType.index == 3);
		}

		boolean isSocuSession = ( _switch != false );

		String debugSessionError = null;
		if ( (isSocuSession != false) )
		{
			if ( (ModelFactory.getSharedPreferences().getBool( "socuSessionCreateDebuggingPrefKey", false ) != false) )
			{
				debugSessionError = ModelFactory.getSharedPreferences().getString( "selectedSocuTestingSessionCreateErrorKey", null );
			}

		}
		else
		{
			boolean _cond;
			boolean isLinearSession = ( mStreamingType == StreamingType.IP_LINEAR );

			if ( (isLinearSession != false) )
			{
				boolean isSessionDebugEnabled = ModelFactory.getSharedPreferences().getBool( "ipLinearSessionCreateDebuggingPrefKey", false );

				if ( (isSessionDebugEnabled != false) )
				{
					_cond = true;
				}
				else
				{
					_cond = false;
				}

			}
			else
			{
				_cond = false;
			}

			if ( (_cond != false) )
			{
				debugSessionError = ModelFactory.getSharedPreferences().getString( "selectedIpLinearTestingSessionCreateErrorKey", null );
			}

		}

		if ( (debugSessionError != null) )
		{
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.ERROR, TAG, TAG + " Debugging - Pretend SessionCreate failed. " + debugSessionError } ) );

			SessionErrorCode errorCode = getSessionErrorCodeFromTestingString( debugSessionError );

			SessionErrorResponse errResponse = SessionErrorResponse.create( errorCode, "fake error for testing" );

			handleSessionCreateErrorResponse( errResponse );

			return true;
		}

		return false;
	}


/**
 * Reports a timeline seek with the old and new positions through the common analytics path.
 */
@Override
	public void sendSeekToEvent( int oldPos, int newPos )
	{
		trackPlayerAnalyticsEvent( "userMovedTimelineEvent", AnalyticsUtils.getPlayerSeekPositionsMap( oldPos, newPos ) );
	}


/**
 * Records why playback ended, using VIDEOPLAYER_ERROR for a null reason, before the parent handles
 * the event. Only a SOCU type whose first parameter is true and that ended with END_OF_CONTENT
 * takes the channel return below; every other ending runs the full player-done teardown.
 */
@Override
	public void sendVideoPlayerDoneEvent( VideoPlayDoneReason reason )
	{
		if ( (reason != null) )
		{
			mSessionEndReason = WatchContentLoggerImpl.getSessionEndReason( reason, mIsInBufferingState );

			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, TAG + " session ended with reason " + Std.string( reason ) } ) );
		}
		else
		{
			mSessionEndReason = TivoTrackerSessionEndReason.VIDEOPLAYER_ERROR;

			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.ERROR, TAG, TAG + " session ended with video player Error" } ) );
		}

		super.sendVideoPlayerDoneEvent( reason );

		boolean isPvrType;
		if ( (mStreamingType.index == 3) )
		{
			isPvrType = Runtime.toBool( !Runtime.eq( mStreamingType.params[0], null ) ? mStreamingType.params[0] : Boolean.valueOf( false ) );
		}
		else
		{
			isPvrType = false;
		}

		boolean contentCompleted;
		if ( (isPvrType != false) )
		{
			contentCompleted = (reason == VideoPlayDoneReason.END_OF_CONTENT);
		}
		else
		{
			contentCompleted = false;
		}

		boolean isPvrSessionDone;
		if ( (((isPvrType != false)) && ((contentCompleted != false)) ) )
		 {
			isPvrSessionDone = true;
		}
		else
		 {
			isPvrSessionDone = false;
		}

		// a finished SOCU offer returns to its live channel
		if ( (((isPvrSessionDone != false)) && (mOffer != null)) )
		{
			Object offerChannel = mOffer.mFields.get( 116 );
			Channel destChannel = ( offerChannel == null ) ? null : (Channel) offerChannel;
			// An offer without a channel in field 116 falls through to the normal teardown.
			if ( (destChannel != null) )
			{
				onStreamingContentChanged( StreamingContentType.CHANNEL, destChannel );
				return;
			}

		}

		cleanupStreamingSessionOnVideoPlayerDoneEvent( reason );

	}


/**
 * Keep-alive failure. A stored player error takes priority. Otherwise only errors that
 * shouldPreventPlayback flags end the session, with code 13 and the given message, else the
 * response's text, else a fixed business-rule text. Any other error leaves the session running.
 */
public void sessionKeepAliveError( SessionErrorResponse errorResponse, String errorMessage )
	{
		mSessionEndReason = null;

		if ( (((mPlayerErrorType != StreamErrorEnum.NONE)) || ((mPlayerErrorCode != ( - 1 ))) ) )
		{
			streamingSessionFinished( mPlayerErrorType, mPlayerErrorCode, mPlayerErrorMsg );
			clearPlayerError(  );
		}
		else
		 {
			if ( (shouldPreventPlayback( errorResponse ) != false) )
			 {
				streamingSessionFinished( getStreamingError( errorResponse ), 13, ((errorMessage == null) ? ( (errorResponse == null) ? "session keep alive failed due to business rule violation" : errorResponse.toString(  ) ) : errorMessage) );
			}

		}

	}


/**
 * A null or unsupported mdo changes nothing. A Channel also sets mStationId from field 188 and
 * looks up mStation in mDevice. Seed fields from an earlier seed of a different class are kept,
 * not cleared.
 */
public void setSeed( TrioObject mdo, Object isSocu, Object restartFromBeginning )
	{
		StreamingType streamingType = null;

		boolean restartFromStart = Runtime.eq( restartFromBeginning, null ) ? false : Runtime.toBool( restartFromBeginning );

		boolean socu = Runtime.eq( isSocu, null ) ? false : Runtime.toBool( isSocu );

		if ( (mdo instanceof CloudRecording) )
			{
			mCloudRecording = (CloudRecording) mdo;
			streamingType = StreamingType.NETWORK_PVR;
		}
		else
			if ( (mdo instanceof Channel) )
			{
			mChannel = (Channel) mdo;

			Object stationId = mChannel.mFields.get( 188 );
			mStationId = ( stationId != null ) ? (Id) stationId : null;

			mStation = mDevice.getStation( mStationId );
			streamingType = StreamingType.IP_LINEAR;
		}
		else
			if ( (mdo instanceof Offer) )
			{
			mOffer = (Offer) mdo;

			if ( (socu != false) )
			 {
				streamingType = StreamingType.SOCU( Boolean.valueOf( restartFromStart ) );
			}
			else
				 {
				streamingType = StreamingType.IP_VOD;
			}

		}

		if ( (streamingType == null) )
		{
			return;
		}

		mStreamingType = streamingType;
	}


/**
 * A new listener releases work that waited for one: a postponed startStreamSession, then a parked
 * create answer. The success answer is checked first, so an error parked alongside it stays until
 * a later call.
 */
@Override
public void setStreamingFlowListener( IStreamingFlowListener listener )
	{
		mStreamingFlowListener = listener;
		if ( (mShouldPostponeSessionCreate != false) )
		{
			CoreThread.transferToCoreThread( new Closure( this, "startStreamSession" ) );
			mShouldPostponeSessionCreate = false;
		}

		if ( (mSessionSucessResponse != null) ) 
		{
			processSessionCreateRequestResponse( mSessionSucessResponse );
			mSessionSucessResponse = null;
		}
		else
			if ( (mSessionErrorResponse != null) )
		{
			processSessionCreateErrorResponse( mSessionErrorResponse );
			mSessionErrorResponse = null;
		}

	}


/**
 * Decides from the mapped StreamErrorEnum, so a null or unrecognized response is judged as
 * UNKNOWN_ERROR.
 */
public boolean shouldPreventPlayback( SessionErrorResponse errorResponse )
	{
		StreamErrorEnum error = getStreamingError( errorResponse );
		return CommonStreamingUtils.shouldPreventPlayback( error );
	}


@Override
	public void signInFailed( SignInManagerResponse msg )
	{
		super.signInFailed( msg );

		// A failed sign-in ends the session the same way as a network loss: reason LOST_NETWORK
		// and a full delete.
		mSessionEndReason = TivoTrackerSessionEndReason.LOST_NETWORK;
		deleteSession(  );
	}


/**
 * Restarts the keep-alive timer. With null or true, session field 1963 is used as a one-off first
 * interval when it is positive, handled by handleFirstKeepAliveInterval. Otherwise field 1964 is
 * the regular interval, handled by keepSessionAlive, and a value of 0 or less starts no timer.
 * Example: with 1963=5 and 1964=30, the first timer uses 5 and the next one 30.
 */
public void startKeepAliveTimer( Object forceFirstInterval )
	{
		boolean useFirstInterval = Runtime.eq( forceFirstInterval, null ) ? true : Runtime.toBool( forceFirstInterval );

		if ( (mSession != null) )
		{
			stopKeepSessionAliveTimer(  );
			int interval = 0;

			boolean hasFirstInterval;
			boolean isFirstIntervalPositive;
			if ( (useFirstInterval != false) )
			{
				Session mSession13 = mSession;
				mSession13.mHasCalled.set( 1963, true);

				hasFirstInterval = (mSession13.mFields.get( 1963) != null);

				if ( (hasFirstInterval != false) )
				{
					mSession13.mDescriptor.auditGetValue( 1963, mSession13.mHasCalled.exists( 1963 ), mSession13.mFields.exists( 1963 ) );
					isFirstIntervalPositive = ( Runtime.toInt( mSession13.mFields.get( 1963 ) ) > 0 );
				}
				else
				{
					isFirstIntervalPositive = false;
				}

			}
			else
			{
				hasFirstInterval = false;
				isFirstIntervalPositive = false;
			}

			boolean useFirstIntervalPermitted;
			if ( (((useFirstInterval != false)) && (((hasFirstInterval != false))) && ((isFirstIntervalPositive != false)) ))
			 {
				useFirstIntervalPermitted = true;
			}
			else
			 {
				useFirstIntervalPermitted = false;
			}

			Function handler;
			if ( (useFirstIntervalPermitted != false) )
			{
				mSession.mDescriptor.auditGetValue( 1963, mSession.mHasCalled.exists( 1963 ), mSession.mFields.exists( 1963 ) );
				interval = Runtime.toInt( mSession.mFields.get( 1963 ) );

				handler = new Closure( this, "handleFirstKeepAliveInterval" );
			}
			else
			{
				mSession.mDescriptor.auditGetValue( 1964, mSession.mHasCalled.exists( 1964 ), mSession.mFields.exists( 1964 ) );
				if ( (Runtime.toInt( mSession.mFields.get( 1964 ) ) <= 0) )
				{
					return;
				}

				mSession.mDescriptor.auditGetValue( 1964, mSession.mHasCalled.exists( 1964 ), mSession.mFields.exists( 1964 ) );
				interval = Runtime.toInt( mSession.mFields.get( 1964 ) );

				handler = new Closure( this, "keepSessionAlive" );
			}

			runTimer( interval, handler );
		}

	}


/**
 * The timer itself is created inside CoreThread work; onScreenInBackground calls this only for a
 * created session.
 */
public void startSessionTimeoutTimer(  )
	{
		haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, (TAG + " startSessionTimeoutTimer") } ) );
		CoreThread.transferToCoreThread( new TivoSodiStreamingSessionModelImpl_startSessionTimeoutTimer_1314__Fun( this ) );
	}


/**
 * Last gate before the request. It refuses to run while backgrounded, subscribes to WAN IP
 * location changes (undone in releaseSession), then passes doSessionCreate to
 * performPurchaseIfRequired.
 */
public void startStreamSession(  )
	{
		if ( (this.mIsInBackground != false) )
		{
			mSessionState = StreamSessionState.SESSION_NOT_CREATED;
			return;
		}

		PartnerBusinessRulesModelImpl.getInstance().addWanIpAddressLocationListener( this );

		performPurchaseIfRequired( new Closure( this, "doSessionCreate" ) );
	}


/**
 * Returns early when no keep-alive timer handle is held; otherwise the stop is handed to
 * CoreThread.
 */
public void stopKeepSessionAliveTimer(  )
	{
		if ( (mKeepSessionAliveTimer == null) ) 
			return;

		CoreThread.transferToCoreThread( new TivoSodiStreamingSessionModelImpl_stopKeepSessionAliveTimer_895__Fun( this ) );

	}


@Override
	public void stopNetworkConnectionTimer(  )
	{
		// The check counter is reset even when no timer exists, so the next wait starts again from
		// zero failures.
		mConnectionCheckTimerCount = 0;
		if ( (mConnectionCheckTimer == null) ) 
			return;

		CoreThread.transferToCoreThread( new TivoSodiStreamingSessionModelImpl_stopNetworkConnectionTimer_1662__Fun( this ) );


	}


/**
 * Hands the stop to CoreThread only when a timeout timer handle is held.
 */
public void stopSessionTimeoutTimer(  )
	{
		haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel._DEBUG, TAG, TAG + " BUG-508113 isInCoreThread: " + Std.string( Boolean.valueOf( CoreThread.isInCoreThread(  ) ) ) + "; mSessionTimeoutTimer is " + ((mSessionTimeoutTimer == null) ? "null" : "not null") } ) );

		if ( (mSessionTimeoutTimer == null) ) 
			return;

		haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.INFO, TAG, TAG + " stopSessionTimeoutTimer" } ) );

		CoreThread.transferToCoreThread( new TivoSodiStreamingSessionModelImpl_stopSessionTimeoutTimer_1353__Fun( this ) );

	}


/**
 * Tells the player controller to stop and removes the sign-in listener; the session and its state
 * are left to the caller.
 */
public void stopStreaming(  )
	{
		if ( (mVideoPlayerControllerEventListener != null) )
		 {
			mVideoPlayerControllerEventListener.onStreamingStopped(  );
		}

		removeSignInListener(  );
	}


	/**
	 * Common end-of-session report. It sets waiting-for-user, which tryStreamingAgain or
	 * cancelStreamingOnError later clears. CELLULAR_STREAMING_NOT_ALLOWED only notifies and
	 * pauses, leaving the session intact. Any other error goes to the flow listener (or, without
	 * one, the logger's error hook), then a done event and a watch-stopped event with error
	 * details. The reason is then cleared, so releaseSession reports no end reason again. A
	 * non-retriable error deletes the session; a retriable one only releases it.
	 */
	public void streamingSessionFinished( StreamErrorEnum errorType, int errorCode, String msg )
	{
		mIsWaitingForUserAction = true;
		haxe.lang.Runtime.callField( Logger.get(), "log", new Array<Object>( new Object[]{ LogLevel.ERROR, TAG, TAG + " streamingSessionFinished  debugMessage = " + msg + ", errorCode: " + errorCode + ", streamError: " + Std.string( errorType ) } ) );

		if ( (errorType == StreamErrorEnum.CELLULAR_STREAMING_NOT_ALLOWED) )
		{
			if ( (mStreamingFlowListener != null) )
				mStreamingFlowListener.onStreamingNetworkChangedToCellular( this );

			if ( (mVideoPlayerControllerEventListener != null) )
				mVideoPlayerControllerEventListener.onPauseStreaming(  );

		}
		else
		{
			if ( (mStreamingFlowListener != null) )
			{
				mStreamingFlowListener.onSessionFlowError( errorType, errorCode, msg, this );
			}
			else
			{
				if ( (mWatchContentDiagnosticLogger != null) )
					mWatchContentDiagnosticLogger.onStreamingSessionError( errorType, errorCode, msg, null );

			}

			if ( (mWatchContentDiagnosticLogger != null) )
				mWatchContentDiagnosticLogger.sendStreamingDoneEvent( errorType, errorCode, msg, mSessionEndReason );

			boolean isIpLinear = ( mStreamingType == StreamingType.IP_LINEAR );

			trackPlayerAnalyticsEvent( "watchStoppedEvent", MapExtension.merge_String_String( AnalyticsUtils.getWatchStoppedInfoMap( mOffer, isIpLinear, getCurrentPlayPositionSeconds(  ), mWatchedDurationSeconds, AnalyticsUtils.getStreamingSessionDoneReasonString( VideoPlayDoneReason.STREAMING_SESSION_ERROR, null ) ), AnalyticsUtils.getStreamingErrorInfoMap( errorType, errorCode, msg ) ) );

			mSessionEndReason = null;

			if ( (CommonStreamingUtils.isStreamingErrorRetriable( errorType ) == false) )
			{
				deleteSession(  );
			}
			else
			{
				releaseSession(  );
			}

		}

	}


/**
 * Delegates to the account info, so linear support is an account setting rather than a property of
 * this session.
 */
public boolean supportsLinearStreaming(  )
	{
		return UserAccountInfoImpl.getInstance(  ).supportsLinearStreaming(  );
	}


/**
 * The base map uses session field 1969 (an empty string without a session), whether the stream is
 * linear, the channel and the offer. mOfferInfoMap is merged in, then additionalInfo.
 */
@Override
	public void trackPlayerAnalyticsEvent( String action, StringMap<String> additionalInfo )
	{
		String sessionId = "";

		Session mSession1 = mSession;
		if ( (mSession1 != null) )
		 {
			mSession1.mDescriptor.auditGetValue( 1969, mSession1.mHasCalled.exists( 1969 ), mSession1.mFields.exists( 1969 ) );
			sessionId = Runtime.toString( mSession1.mFields.get( 1969 ) );
		}

		StringMap<String> info = AnalyticsUtils.getPlayerEventMap( null, sessionId, ( mStreamingType == StreamingType.IP_LINEAR ), mChannel, mOffer );

		StringMap<String> mOfferInfoMap1 = mOfferInfoMap;
		if ( (mOfferInfoMap1 != null) )
		 {
			info = MapExtension.merge_String_String( info, mOfferInfoMap1 );
		}

		AnalyticsUtils.logEvent( action, MapExtension.merge_String_String( info, additionalInfo ) );
	}


/**
 * User retry after an error. It clears the waiting flag, the stall flag and the stored player
 * error, marks the attempt as an update so listeners get restart callbacks, and reruns
 * createStreamingSession.
 */
@Override
public void tryStreamingAgain(  )
	{
		mIsWaitingForUserAction = false;
		mIsStallDetected = false;
		clearPlayerError(  );
		mIsUpdatingSession = true;
		if ( (mVideoPlayerControllerEventListener != null) )
		 {
			mVideoPlayerControllerEventListener.onStreamingSessionRestartRequested(  );
		}

		if ( (mStreamingFlowListener != null) )
		 {
			mStreamingFlowListener.onStreamingSessionCreationStarted(  );
		}

		createStreamingSession(  );
	}


}
