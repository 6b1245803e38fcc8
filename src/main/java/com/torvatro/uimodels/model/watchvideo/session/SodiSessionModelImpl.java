/*
 * Builds and drives one streaming video session against a remote session service, and feeds its
 * progress into logging and the flow listener. createStreamingSessionRequest gathers the partner
 * id, the customer id stored for that partner, the device body id and the current IP address into
 * a SessionCreate; a missing piece ends in reportSessionCreateError and a null request. Create,
 * keep-alive and trickplay responses come back through overrides of the base session model, and
 * failures all end in streamingSessionFinished, which notifies a listener and then releases the
 * session. Play and pause reports are built from fields copied off the current mSession and sent
 * as fire-and-forget queries. The __hx_ members give name-based reflective access to fields and
 * methods.
 */
package com.torvatro.uimodels.model.watchvideo.session;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Asset;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IpAddress;
import com.torvatro.core.trio.Session;
import com.torvatro.core.trio.SessionCreate;
import com.torvatro.core.trio.SessionDelete;
import com.torvatro.core.trio.SessionDeviceType;
import com.torvatro.core.trio.SessionErrorCode;
import com.torvatro.core.trio.SessionErrorResponse;
import com.torvatro.core.trio.SessionPause;
import com.torvatro.core.trio.SessionPlay;
import com.torvatro.core.trio.SessionState;
import com.torvatro.core.trio.SessionStatus;
import com.torvatro.core.trio.SessionTrickModeRestrictions;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.PartnerServicesInfo;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;
import com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;
import com.torvatro.uimodels.model.watchvideo.SegmentLogManager;
import com.torvatro.uimodels.model.watchvideo.StreamingSessionTrickplayState;
import com.torvatro.uimodels.model.watchvideo.TrickplayRestrictions;
import com.torvatro.uimodels.model.watchvideo._TrickplayRestrictionsCast.TrickplayRestrictionsCast_Impl_;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.stream.analytics.VideoPlayerVideoQualityMetricsModelImpl;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HaxeException;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Session model whose create, keep-alive, delete and trickplay steps are filled in here on top of
 * the generic streaming session base, which holds the session object, queries, timers and
 * listeners used below.
 */
public class SodiSessionModelImpl
        extends GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_TivoSodiStreamingSessionModelImpl
        implements ISodiSessionModel {
    public static String CN = "SodiSessionModel";
    public static DebugEnv gDebugEnv;
    /**
     * Reason handed out by getSessionDeleteReason; starts as "user" in the constructor helper and
     * is changed only through setSessionDeleteReason or the reflective setter.
     */
    public String mSessionDeleteReason;

    /**
     * Creates the base with an empty marker, then runs the real initialisation in the static
     * helper, so construction by reflection and by new follow the same path.
     */
    public SodiSessionModelImpl(TrioObject sodipb, Asset asset, StringMap<String> rules, Object extraFeatures,
            Object flags, String targetMso, ICommonContentSequencer seq, Object requestOptions) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_watchvideo_session_SodiSessionModelImpl(this, sodipb, asset, rules,
                extraFeatures, flags, targetMso, seq, requestOptions);
    }

    /**
     * Constructor that leaves every field at its Java default; used by __hx_createEmpty, and the
     * caller must initialise the object afterwards.
     */
    public SodiSessionModelImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    /**
     * Reflective factory: arguments are read by position in the same order as the main
     * constructor, and only index 5, the target MSO, is converted to a string rather than cast.
     */
    public static Object __hx_create(Array args) {
        return new SodiSessionModelImpl((TrioObject) args.__get(0), (Asset) args.__get(1),
                (StringMap) args.__get(2), args.__get(3), args.__get(4),
                haxe.lang.Runtime.toString(args.__get(5)),
                (ICommonContentSequencer) args.__get(6), args.__get(7));
    }

    /**
     * Reflective factory for an uninitialised instance, with no constructor logic run.
     */
    public static Object __hx_createEmpty() {
        return new SodiSessionModelImpl(EmptyObject.EMPTY);
    }

    /**
     * Holds the constructor body so that subclasses and reflective creation can run it on an
     * existing instance; it sets this class's default first and then delegates every argument
     * unchanged to the base helper.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_session_SodiSessionModelImpl(
            SodiSessionModelImpl self, TrioObject sodipb, Asset asset, StringMap<String> rules, Object extraFeatures,
            Object flags, String targetMso, ICommonContentSequencer seq, Object requestOptions) {
        // Default delete reason, present before any base setup runs.
        self.mSessionDeleteReason = "user";
        GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_TivoSodiStreamingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_session_GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_TivoSodiStreamingSessionModelImpl(self,
                sodipb, asset, rules, extraFeatures, flags, targetMso, seq, requestOptions);
    }

    /**
     * Name lookup for reflection: the one field returns its value, each listed method name returns
     * a Closure bound to this instance, and any other name is passed to the base class.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "mSessionDeleteReason":
                return mSessionDeleteReason;
            case "getTrickplayRestrictions":
                return new Closure(this, "getTrickplayRestrictions");
            case "processSessionCreateRequestResponse":
                return new Closure(this, "processSessionCreateRequestResponse");
            case "networkConnectionReady":
                return new Closure(this, "networkConnectionReady");
            case "handleSessionCreateErrorResponse":
                return new Closure(this, "handleSessionCreateErrorResponse");
            case "processSessionKeepAliveResponse":
                return new Closure(this, "processSessionKeepAliveResponse");
            case "maybeSendSessionDelete":
                return new Closure(this, "maybeSendSessionDelete");
            case "getVideoQualityMetricsModel":
                return new Closure(this, "getVideoQualityMetricsModel");
            case "sessionKeepAliveError":
                return new Closure(this, "sessionKeepAliveError");
            case "getIsContentReady":
                return new Closure(this, "getIsContentReady");
            case "getSessionDeleteReason":
                return new Closure(this, "getSessionDeleteReason");
            case "createCallbackPolicy":
                return new Closure(this, "createCallbackPolicy");
            case "reportSessionCreateError":
                return new Closure(this, "reportSessionCreateError");
            case "getPlayShowingTime":
                return new Closure(this, "getPlayShowingTime");
            case "createStreamingSessionRequest":
                return new Closure(this, "createStreamingSessionRequest");
            case "doSessionCreate":
                return new Closure(this, "doSessionCreate");
            case "getDevice":
                return new Closure(this, "getDevice");
            case "reportTrickplayState":
                return new Closure(this, "reportTrickplayState");
            case "stopKeepSessionAliveTimer":
                return new Closure(this, "stopKeepSessionAliveTimer");
            case "getVideoPlayerViewModel":
                return new Closure(this, "getVideoPlayerViewModel");
            case "getStreamingOIModel":
                return new Closure(this, "getStreamingOIModel");
            case "restart":
                return new Closure(this, "restart");
            case "setSessionDeleteReason":
                return new Closure(this, "setSessionDeleteReason");
            case "trackPlayerAnalyticsEvent":
                return new Closure(this, "trackPlayerAnalyticsEvent");
            case "destroy":
                return new Closure(this, "destroy");
            case "streamingSessionFinished":
                return new Closure(this, "streamingSessionFinished");
            default:
                break;
        }
        // Names not matched above, including base fields and methods, are resolved by the
        // superclass.
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    /**
     * Adds this class's only own field name before the base class appends its own names.
     */
    @Override
    public void __hx_getFields(Array<String> baseArr) {
        baseArr.push("mSessionDeleteReason");
        super.__hx_getFields(baseArr);
    }

    /**
     * Calls a method by name: the switch first narrows on the string hash, and each case still
     * compares the full name so that a different name with the same hash falls through to the base
     * class.
     */
    @Override
    public Object __hx_invokeField(String field, Array args) {
        int hashCode = field.hashCode();
        int useSuper = 0;
        // Methods that take arguments are called directly with converted arguments; the grouped
        // no-argument names below go through the runtime's general call path.
        switch (hashCode) {
            case -1408503016:
                if (field.equals("getTrickplayRestrictions")) {
                    return getTrickplayRestrictions();
                }
                useSuper = 1;
                break;
            case -1293903763:
            case -1280769705:
            case -1199532897:
            case -743851454:
            case -630343247:
            case -251660586:
            case -234006550:
            case -92186033:
            case 106278387:
            case 345465959:
            case 360857932:
            case 807681479:
            case 937712670:
            case 958371395:
            case 1477576160:
            case 1557372922:
            case 2055290982:
                if (hashCode == 360857932 && field.equals("getDevice")
                        || hashCode == 1477576160 && field.equals("trackPlayerAnalyticsEvent")
                        || hashCode == 937712670 && field.equals("getVideoPlayerViewModel")
                        || hashCode == 958371395 && field.equals("getStreamingOIModel")
                        || hashCode == -234006550 && field.equals("getIsContentReady")
                        || hashCode == 345465959 && field.equals("doSessionCreate")
                        || hashCode == 2055290982 && field.equals("streamingSessionFinished")
                        || hashCode == 807681479 && field.equals("stopKeepSessionAliveTimer")
                        || hashCode == 106278387 && field.equals("createCallbackPolicy")
                        || hashCode == -1280769705 && field.equals("networkConnectionReady")
                        || hashCode == -251660586 && field.equals("sessionKeepAliveError")
                        || hashCode == -743851454 && field.equals("processSessionKeepAliveResponse")
                        || hashCode == 1557372922 && field.equals("destroy")
                        || hashCode == -630343247 && field.equals("maybeSendSessionDelete")
                        || hashCode == -92186033 && field.equals("getSessionDeleteReason")
                        || hashCode == -1199532897 && field.equals("handleSessionCreateErrorResponse")
                        || field.equals("processSessionCreateRequestResponse")) {
                    // Reached only when one of the grouped names matched exactly; every other name
                    // in these hash buckets goes to super.
                    return haxe.lang.Runtime.slowCallField(this, field, args);
                }
                useSuper = 1;
                break;
            case -314400832:
                if (field.equals("getVideoQualityMetricsModel")) {
                    return getVideoQualityMetricsModel();
                }
                useSuper = 1;
                break;
            case 141620810:
                if (field.equals("reportSessionCreateError")) {
                    // For void methods the break leaves useSuper at 0, so the call ends by
                    // returning null.
                    reportSessionCreateError(haxe.lang.Runtime.toString(args.__get(0)), args.__get(1));
                    break;
                }
                useSuper = 1;
                break;
            case 198738472:
                if (field.equals("getPlayShowingTime")) {
                    return getPlayShowingTime(haxe.lang.Runtime.toDouble(args.__get(0)));
                }
                useSuper = 1;
                break;
            case 335052671:
                if (field.equals("createStreamingSessionRequest")) {
                    return createStreamingSessionRequest((Id) args.__get(0));
                }
                useSuper = 1;
                break;
            case 666017310:
                if (field.equals("reportTrickplayState")) {
                    reportTrickplayState((StreamingSessionTrickplayState) args.__get(0));
                    break;
                }
                useSuper = 1;
                break;
            case 1097506319:
                if (field.equals("restart")) {
                    restart((IStreamingFlowListener) args.__get(0));
                    break;
                }
                useSuper = 1;
                break;
            case 1220942275:
                if (field.equals("setSessionDeleteReason")) {
                    setSessionDeleteReason(haxe.lang.Runtime.toString(args.__get(0)));
                    break;
                }
                useSuper = 1;
                break;
            default:
                useSuper = 1;
                break;
        }
        // useSuper is set to 1 whenever no local name matched, so lookup continues up the class
        // chain.
        if (useSuper != 0) {
            return super.__hx_invokeField(field, args);
        }
        // Result for void methods handled in this class.
        return null;
    }

    /**
     * Only mSessionDeleteReason is writable here; the value is converted to a string and the
     * original object is returned, while every other name goes to the base setter.
     */
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        if (field.hashCode() != -1930589224 || !field.equals("mSessionDeleteReason")) {
            return super.__hx_setField(field, value, handleProperties);
        }
        mSessionDeleteReason = haxe.lang.Runtime.toString(value);
        return value;
    }

    /**
     * Overridden with an empty body, so no callback policy is created for this session type.
     */
    @Override
    public void createCallbackPolicy() {}

    /**
     * Returns a ready SessionCreate, or null after reporting why one could not be built. The
     * checks run in order device, partner id, customer id, body id, and the first one missing
     * decides the message: for example, a device with a partner id but no stored customer id
     * yields "partnerServicesCustomerId unavailable".
     */
    public SessionCreate createStreamingSessionRequest(Id partnerId) {
        DeviceInternal device = getDevice();
        String errormsg;
        // getDevice has already logged the missing device, so an empty message is passed and
        // reportSessionCreateError skips its own log line but still notifies the listener.
        if (device == null) {
            errormsg = "";
        } else {
            // A partner id passed by the caller takes precedence over the one stored on the
            // device.
            if (partnerId == null) {
                // If no partnerId was passed in, then get it from this device
                String internalPartnerId = device.getMsoPartnerInfoId();
                if (internalPartnerId != null) {
                    partnerId = new Id(haxe.lang.Runtime.toString(internalPartnerId));
                }
            }
            // Still null here when neither the caller nor the device supplied a partner id.
            if (partnerId == null) {
                errormsg = "partnerId unavailable";
            } else {
                // get our users-stored customerId for this partnerId
                PartnerServicesInfo partnerServicesInfo = UserAccountInfoImpl.getInstance()
                        .getVideoProviderPartnerServicesInfo(partnerId);
                String partnerServicesBodyId;
                String customerId;
                // With no services info for this partner, both ids stay null and the customer id
                // check below fails.
                if (partnerServicesInfo != null) {
                    partnerServicesBodyId = partnerServicesInfo.getPartnerServicesBodyId();
                    customerId = partnerServicesInfo.getPartnerServicesCustomerId();
                } else {
                    customerId = null;
                    partnerServicesBodyId = null;
                }
                // Only the customer id is required; a null partner services body id is still
                // written into the request further down.
                if (customerId == null) {
                    errormsg = "partnerServicesCustomerId unavailable";
                } else {
                    String bodyId = device.getBodyId();
                    // A body id that is null or empty counts as unavailable and ends in the error
                    // path.
                    if (bodyId != null && bodyId.length() != 0) {
                        SessionCreate session = SessionCreate.create(partnerId, customerId, SessionStatus.NEW,
                                new Id(haxe.lang.Runtime.toString(bodyId)));
                        // Add device type
                        SessionDeviceType deviceType = ShimUtil.geSessionDeviceType();
                        // Each optional slot is written twice, once through the descriptor's audit
                        // hook and once into the field map; the same pairing is used for every
                        // field set in this file.
                        session.mDescriptor.auditSetValue(267, deviceType);
                        session.mFields.set(267, deviceType);
                        // The IP address comes from the partner business rules model at request
                        // time, not from a cached session value.
                        IpAddress ipAddress = IpAddress.create(PartnerBusinessRulesModelImpl.getInstance()
                                .getCurrentIpAddress());
                        session.mDescriptor.auditSetValue(667, ipAddress);
                        session.mFields.set(667, ipAddress);
                        // Add Partner Services Body ID to session create request
                        session.mDescriptor.auditSetValue(665, partnerServicesBodyId);
                        session.mFields.set(665, partnerServicesBodyId);
                        return session;
                    }
                    errormsg = "bodyId unavailable";
                }
            }
        }
        // Shared failure exit for every missing-data branch above; the error code is null, so
        // listeners receive -1.
        reportSessionCreateError(errormsg, null);
        return null;
    }

    /**
     * Tears down in a fixed order: the session delete is started first, then the base teardown,
     * then each query, stored response and timer is destroyed and nulled, and finally the WAN IP
     * listener is removed and shutdown runs. The null checks make a second call do nothing for
     * parts already released.
     */
    @Override
    public void destroy() {
        // Started before the queries and timers below are destroyed.
        deleteSession();
        super.destroy();
        if (mCreateSessionQuery != null) {
            mCreateSessionQuery.destroy();
            mCreateSessionQuery = null;
        }
        if (mReleaseSessionQuery != null) {
            mReleaseSessionQuery.destroy();
            mReleaseSessionQuery = null;
        }
        if (mKeepSessionAliveQuery != null) {
            mKeepSessionAliveQuery.destroy();
            mKeepSessionAliveQuery = null;
        }
        if (mProvisoningInfoSearchQuery != null) {
            mProvisoningInfoSearchQuery.destroy();
            mProvisoningInfoSearchQuery = null;
        }
        if (mSessionErrorResponse != null) {
            mSessionErrorResponse.destroy();
            mSessionErrorResponse = null;
        }
        if (mSessionSucessResponse != null) {
            mSessionSucessResponse.destroy();
            mSessionSucessResponse = null;
        }
        // Timers are stopped before being handed back to the TimerManager, and the field is nulled
        // so stopKeepSessionAliveTimer later finds nothing to stop.
        if (mKeepSessionAliveTimer != null) {
            mKeepSessionAliveTimer.stop();
            TimerManager.get().destroyTimer(mKeepSessionAliveTimer);
            mKeepSessionAliveTimer = null;
        }
        if (mSessionTimeoutTimer != null) {
            mSessionTimeoutTimer.stop();
            TimerManager.get().destroyTimer(mSessionTimeoutTimer);
            mSessionTimeoutTimer = null;
        }
        // Unregisters this model as a listener so the partner rules singleton keeps no reference
        // to it after teardown.
        PartnerBusinessRulesModelImpl.getInstance().removeWanIpAddressLocationListener(this);
        shutdown();
    }

    /**
     * Wraps the base create so that any throwable becomes a create-session error for the listener
     * instead of leaving this method.
     */
    @Override
    public void doSessionCreate() {
        try {
            super.doSessionCreate();
        } catch (Throwable ex) {
            Object caught = ex;
            Exceptions.setException(ex);
            // A HaxeException is unwrapped to its payload before being turned into text, so the
            // message shows the thrown value rather than the wrapper.
            reportSessionCreateError("Caught exception "
                    + Std.string(caught instanceof HaxeException ? ((HaxeException) caught).obj : caught), null);
        }
    }

    /**
     * Returns the device currently chosen by the core device manager, which may be null; a null
     * result is logged here, so callers need not log it again.
     */
    @Override
    public DeviceInternal getDevice() {
        DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal()
                .getCurrentDeviceInternal();
        if (device == null) {
            String className = Type.getClassName(Type.getClass(this));
            // The log tag is the simple class name: text after the last dot, for example
            // "SodiSessionModelImpl" from a fully qualified name; with no dot, lastIndexOf gives
            // -1 and the whole name is used.
            String tag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
            Macros.feedLogger(LogLevel.ERROR, tag, "ERROR: NO DEVICE");
        }
        return device;
    }

    /**
     * Always false for this model.
     */
    @Override
    public boolean getIsContentReady() {
        return false;
    }

    /**
     * Always null, so the play and pause requests built in reportTrickplayState carry a null value
     * in slot 1974.
     */
    public Date getPlayShowingTime(double offsetInSecs) {
        return null;
    }

    /**
     * Logs the reason at INFO level on each read, then returns it unchanged.
     */
    @Override
    public String getSessionDeleteReason() {
        String className = Type.getClassName(Type.getClass(this));
        String tag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, tag, "getSessionDeleteReason: " + mSessionDeleteReason);
        return mSessionDeleteReason;
    }

    /**
     * Same lazily created object as getVideoQualityMetricsModel.
     */
    @Override
    public StreamingVideoQualityMetricsModel getStreamingOIModel() {
        return getVideoQualityMetricsModel();
    }

    /**
     * Returns restrictions converted from slot 1970 of the current session, or null when there is
     * no session or that slot is empty.
     */
    @Override
    public TrickplayRestrictions getTrickplayRestrictions() {
        Session session = this.mSession;
        boolean noSession = session == null;
        boolean noRestrictions;
        if (!noSession) {
            // The slot is marked as read before its presence is checked, so even an empty read is
            // recorded.
            session.mHasCalled.set(1970, Boolean.valueOf(true));
            noRestrictions = session.mFields.get(1970) == null;
        } else {
            noRestrictions = false;
        }
        // noRestrictions is only computed when a session exists, so mSession is never dereferenced
        // when it is null.
        if (noSession || noRestrictions) {
            return null;
        }
        session.mDescriptor.auditGetValue(1970, session.mHasCalled.exists(1970), session.mFields.exists(1970));
        // The stored SessionTrickModeRestrictions value is converted to the UI model type on each
        // call rather than cached.
        return TrickplayRestrictionsCast_Impl_.fromSessionTrickModeRestrictions(
                (SessionTrickModeRestrictions) session.mFields.get(1970));
    }

    @Override
    public VideoPlayerViewModel getVideoPlayerViewModel() {
        return null;
    }

    /**
     * Creates the metrics model on first request and reuses it after that, so getStreamingOIModel
     * and this method share one instance.
     */
    @Override
    public StreamingVideoQualityMetricsModel getVideoQualityMetricsModel() {
        if (mVideoQualityMetricsModel == null) {
            mVideoQualityMetricsModel = new VideoPlayerVideoQualityMetricsModelImpl();
        }
        return mVideoQualityMetricsModel;
    }

    /**
     * Ends the session with the mapped error and retry value 10, then checks the error code;
     * finishing the session first means the listener is told before any location refresh starts.
     */
    @Override
    public void handleSessionCreateErrorResponse(SessionErrorResponse sessionErrorResponse) {
        // streamingSessionFinished also releases the session, so nothing after this line may
        // depend on a live session.
        streamingSessionFinished(getStreamingError(sessionErrorResponse), 10, sessionErrorResponse.toString());
        sessionErrorResponse.mDescriptor.auditGetValue(955, sessionErrorResponse.mHasCalled.exists(955),
                sessionErrorResponse.mFields.exists(955));
        // Only an UNKNOWN_LOCATION code triggers a refresh of the WAN IP address and location; any
        // other code needs no further step.
        if ((SessionErrorCode) sessionErrorResponse.mFields.get(955) == SessionErrorCode.UNKNOWN_LOCATION) {
            // Session create failed for location reasons.  Update our current location info.
            PartnerBusinessRulesModelImpl.getInstance().updateWanIpAddressAndLocationInfo();
        }
    }

    /**
     * Send the session delete notification here
     */
    @Override
    public void maybeSendSessionDelete() {
        Session session = this.mSession;
        session.mDescriptor.auditGetValue(666, session.mHasCalled.exists(666), session.mFields.exists(666));
        // The delete request reuses the status stored in slot 666 of the current session; this
        // method reads mSession directly, so it expects a session to exist.
        SessionDelete req = createSessionDelete((SessionStatus) session.mFields.get(666));
        // Fire-and-forget: no response handler is attached, so a failed delete is not reported
        // back to this model.
        QueryPatterns.get_factory().createFireAndForget(req, "SodiSessionModel", null).start(null, null);
    }

    /**
     * The flag is cleared before the base call, so it is true afterwards only if the base call set
     * it during this call; in that case the deferred session start runs here, once.
     */
    @Override
    public void networkConnectionReady() {
        mShouldPostponeSessionCreate = false;
        super.networkConnectionReady();
        // Cleared again before starting so that a nested networkConnectionReady during
        // startStreamSession does not start a second session.
        if (mShouldPostponeSessionCreate) {
            mShouldPostponeSessionCreate = false;
            startStreamSession();
        }
    }

    /**
     * Logs the raw response and leaves all handling to the base class.
     */
    @Override
    public void processSessionCreateRequestResponse(IQueryQuestionAnswer question) {
        String className = Type.getClassName(Type.getClass(this));
        String tag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, tag, "Response: " + Std.string(question.get_response()));
        super.processSessionCreateRequestResponse(question);
    }

    /**
     * Process session keep alive response.
     */
    @Override
    public void processSessionKeepAliveResponse(IQueryQuestionAnswer question) {
        // The response is read once and used both for logging and for the type check below.
        ITrioObject response = question.get_response();
        String className = Type.getClassName(Type.getClass(this));
        String tag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, tag, "Keep-alive response: " + Std.string(response));
        // Any response other than SessionState counts as a keep-alive failure; an error response
        // is passed on so its code can be mapped, while anything else, including null, maps to
        // KEEP_ALIVE_FAILED.
        if (!(response instanceof SessionState)) {
            sessionKeepAliveError(response instanceof SessionErrorResponse
                    ? (SessionErrorResponse) response : null, "Keep-alive failed");
        }
        // The finished query is destroyed on success and failure alike, so the next keep-alive
        // needs a fresh query.
        if (mKeepSessionAliveQuery != null) {
            mKeepSessionAliveQuery.destroy();
            mKeepSessionAliveQuery = null;
        }
    }

    /**
     * Logs the message, if any, and forwards FAILED_TO_CREATE_SESSION to the flow listener;
     * without a listener, only the log remains.
     */
    public void reportSessionCreateError(String message, Object errorCodeValue) {
        // A null code becomes -1, and any other value is converted to int: for example null gives
        // -1 and 5 gives 5.
        int errorCode = haxe.lang.Runtime.eq(errorCodeValue, null) ? -1 : haxe.lang.Runtime.toInt(errorCodeValue);
        // Empty or null messages are not logged, but the listener below is still notified.
        if (message != null && message.length() != 0) {
            String className = Type.getClassName(Type.getClass(this));
            String tag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
            Macros.feedLogger(LogLevel.ERROR, tag, "ERROR: " + message);
        }
        // The message passed to the listener is the original, which may be null or empty.
        if (mStreamingFlowListener != null) {
            mStreamingFlowListener.onSessionFlowError(StreamErrorEnum.FAILED_TO_CREATE_SESSION, errorCode, message,
                    null);
        }
    }

    /**
     * Send the report state query with trickplay info to the server.
     *
     * For a play speed and NPT update:
     * [0] : play speed (100 sends a play, 0 sends a pause)
     * [1] : NPT info
     * [2] : play position in seconds
     *
     * For a last NPT update:
     * [0] : current play position
     */
    @Override
    public void reportTrickplayState(StreamingSessionTrickplayState state) {
        // With no session there is nothing to report, so calls before creation or after release do
        // nothing.
        if (this.mSession == null) {
            return;
        }
        // Index 0 carries a speed update and index 1 a position-only update; any other index is
        // ignored.
        int index = state.index;
        if (index != 0) {
            if (index == 1) {
                // Stores only the local position as an int, truncating the fraction (12.7 becomes
                // 12); nothing is sent to the server.
                mCurrentPlayPosition = (int) haxe.lang.Runtime.toDouble(state.params[0]);
            }
        } else {
            // params are read as [speed, NPT, position]: for example [100, 42.0, 42.0] builds a
            // SessionPlay and [0, 42.0, 42.0] builds a SessionPause.
            double playPositionSeconds = haxe.lang.Runtime.toDouble(state.params[2]);
            double nptTime = haxe.lang.Runtime.toDouble(state.params[1]);
            int playSpeed = haxe.lang.Runtime.toInt(state.params[0]);
            TrioObject request;
            // Only speed 100 builds a play request; the pause branch handles 0, and every other
            // speed returns without sending anything.
            if (playSpeed == 100) {
                Session session = this.mSession;
                session.mDescriptor.auditGetValue(36, session.mHasCalled.exists(36), session.mFields.exists(36));
                Id partnerId = (Id) session.mFields.get(36);
                session = this.mSession;
                session.mDescriptor.auditGetValue(590, session.mHasCalled.exists(590), session.mFields.exists(590));
                String field590 = haxe.lang.Runtime.toString(session.mFields.get(590));
                session = this.mSession;
                session.mDescriptor.auditGetValue(1969, session.mHasCalled.exists(1969),
                        session.mFields.exists(1969));
                String field1969 = haxe.lang.Runtime.toString(session.mFields.get(1969));
                session = this.mSession;
                session.mDescriptor.auditGetValue(666, session.mHasCalled.exists(666), session.mFields.exists(666));
                SessionStatus status = (SessionStatus) session.mFields.get(666);
                session = this.mSession;
                session.mDescriptor.auditGetValue(576, session.mHasCalled.exists(576), session.mFields.exists(576));
                SessionPlay sPlay = SessionPlay.create(partnerId, field590, field1969, status,
                        (Id) session.mFields.get(576));
                request = sPlay;
                // The NPT value is formatted by MdoUtil from nptTime, while the position is used
                // only for getPlayShowingTime.
                String npt = MdoUtil.makeNpt(nptTime, null);
                sPlay.mDescriptor.auditSetValue(1973, npt);
                sPlay.mFields.set(1973, npt);
                Date date = getPlayShowingTime(playPositionSeconds);
                sPlay.mDescriptor.auditSetValue(1974, date);
                sPlay.mFields.set(1974, date);
                // Only play requests get a speed multiplier, and it is always 1 whatever the
                // reported speed.
                Integer speedMultiplier = 1;
                sPlay.mDescriptor.auditSetValue(1975, speedMultiplier);
                sPlay.mFields.set(1975, speedMultiplier);
                session = this.mSession;
                // Like getTrickplayRestrictions, marks slot 667 as read before testing it; the IP
                // address is copied into the request only if the session holds one.
                session.mHasCalled.set(667, Boolean.valueOf(true));
                if (session.mFields.get(667) != null) {
                    session = this.mSession;
                    session.mDescriptor.auditGetValue(667, session.mHasCalled.exists(667),
                            session.mFields.exists(667));
                    IpAddress ipAddress = (IpAddress) session.mFields.get(667);
                    sPlay.mDescriptor.auditSetValue(667, ipAddress);
                    sPlay.mFields.set(667, ipAddress);
                }
            } else {
                // Any speed other than 100 or 0 sends nothing.
                if (playSpeed != 0) {
                    return;
                }
                // The pause request is built from the same five session slots as the play request.
                Session session = this.mSession;
                session.mDescriptor.auditGetValue(36, session.mHasCalled.exists(36), session.mFields.exists(36));
                Id partnerId = (Id) session.mFields.get(36);
                session = this.mSession;
                session.mDescriptor.auditGetValue(590, session.mHasCalled.exists(590), session.mFields.exists(590));
                String field590 = haxe.lang.Runtime.toString(session.mFields.get(590));
                session = this.mSession;
                session.mDescriptor.auditGetValue(1969, session.mHasCalled.exists(1969),
                        session.mFields.exists(1969));
                String field1969 = haxe.lang.Runtime.toString(session.mFields.get(1969));
                session = this.mSession;
                session.mDescriptor.auditGetValue(666, session.mHasCalled.exists(666), session.mFields.exists(666));
                SessionStatus status = (SessionStatus) session.mFields.get(666);
                session = this.mSession;
                session.mDescriptor.auditGetValue(576, session.mHasCalled.exists(576), session.mFields.exists(576));
                SessionPause pause = SessionPause.create(partnerId, field590, field1969, status,
                        (Id) session.mFields.get(576));
                request = pause;
                String npt = MdoUtil.makeNpt(nptTime, null);
                pause.mDescriptor.auditSetValue(1973, npt);
                pause.mFields.set(1973, npt);
                Date date = getPlayShowingTime(playPositionSeconds);
                pause.mDescriptor.auditSetValue(1974, date);
                pause.mFields.set(1974, date);
                session = this.mSession;
                session.mHasCalled.set(667, Boolean.valueOf(true));
                if (session.mFields.get(667) != null) {
                    session = this.mSession;
                    session.mDescriptor.auditGetValue(667, session.mHasCalled.exists(667),
                            session.mFields.exists(667));
                    IpAddress ipAddress = (IpAddress) session.mFields.get(667);
                    pause.mDescriptor.auditSetValue(667, ipAddress);
                    pause.mFields.set(667, ipAddress);
                }
            }
            // Sent fire-and-forget with no response handling; play and pause share this single
            // send.
            QueryPatterns.get_factory().createFireAndForget(request, "SodiSessionModel", null).start(null, null);
        }
    }

    /**
     * Releases any existing session before starting a new one with the new listener; setting the
     * listener first means startup events reach the new listener.
     */
    @Override
    public void restart(IStreamingFlowListener listener) {
        String className = Type.getClassName(Type.getClass(this));
        String tag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, tag, "restart");
        if (mSession != null) {
            // An end reason that is already set is kept; RESTART_REQUESTED is used only when none
            // was recorded.
            if (mSessionEndReason == null) {
                mSessionEndReason = TivoTrackerSessionEndReason.RESTART_REQUESTED;
            }
            releaseSession();
        }
        // Runs even when no session existed, so restart also serves as a first start.
        setStreamingFlowListener(listener);
        startStreamSession();
    }

    /**
     * A keep-alive failure ends the session with retry value 13; an error response is mapped to
     * its stream error, and without one KEEP_ALIVE_FAILED is used.
     */
    @Override
    public void sessionKeepAliveError(SessionErrorResponse errorResponse, String errorMessage) {
        streamingSessionFinished(errorResponse != null ? getStreamingError(errorResponse)
                : StreamErrorEnum.KEEP_ALIVE_FAILED, 13, errorMessage);
    }

    /**
     * Stores the reason as given, including null, which getSessionDeleteReason then returns.
     */
    @Override
    public void setSessionDeleteReason(String reason) {
        this.mSessionDeleteReason = reason;
    }

    /**
     * Stops the timer and hands it back to TimerManager, then nulls the field so repeated calls
     * and destroy do nothing further.
     */
    @Override
    public void stopKeepSessionAliveTimer() {
        if (mKeepSessionAliveTimer != null) {
            mKeepSessionAliveTimer.stop();
            TimerManager.get().destroyTimer(mKeepSessionAliveTimer);
            mKeepSessionAliveTimer = null;
        }
    }

    /**
     * Common end point for create and keep-alive failures: records the error attributes for
     * segment logging, notifies one receiver, then releases the session.
     */
    @Override
    public void streamingSessionFinished(StreamErrorEnum streamError, int retry, String errorStr) {
        String className = Type.getClassName(Type.getClass(this));
        String tag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, tag, "streamingSessionFinished called");
        // Recorded before any listener call, so the segment log holds the error even if no
        // listener is set.
        SegmentLogManager.getInstance().initErrorAttributes(streamError, retry, errorStr);
        // if state is pending stream ready and session error, mStreamingFlowListener will be null.  so sending here to watchContentDiagLog
        if (mStreamingFlowListener != null) {
            // The listener and the diagnostic logger are alternatives; when a listener exists, the
            // diagnostic logger is not called here.
            mStreamingFlowListener.onSessionFlowError(streamError, retry, errorStr, null);
        } else if (mWatchContentDiagnosticLogger != null) {
            mWatchContentDiagnosticLogger.onStreamingSessionError(streamError, retry, errorStr, null);
        }
        // Release happens after notification, so receivers can still read session state when they
        // handle the error.
        releaseSession();
    }

    /**
     * Filters player analytics: errorEvent is dropped, watch start and stop events only pass the
     * session id to the segment log, and all other events go to the base class.
     */
    @Override
    public void trackPlayerAnalyticsEvent(String eventName, StringMap<String> analyticParameters) {
        // Error events are not tracked here.
        if (haxe.lang.Runtime.valEq(eventName, "errorEvent")) {
            return;
        }
        // Watch start and stop events are never forwarded to the base tracker.
        if (!haxe.lang.Runtime.valEq(eventName, "watchStoppedEvent")
                && !haxe.lang.Runtime.valEq(eventName, "watchStartedEvent")) {
            super.trackPlayerAnalyticsEvent(eventName, analyticParameters);
        } else if (this.mSession != null) {
            Session session = this.mSession;
            session.mDescriptor.auditGetValue(1969, session.mHasCalled.exists(1969), session.mFields.exists(1969));
            String sessionId = haxe.lang.Runtime.toString(session.mFields.get(1969));
            SegmentLogManager.getInstance().setSessionId(sessionId);
        }
    }
}
