/*
 * Runs an IP playback session and chooses its configuration by the index of mStreamingType: the
 * linear branch uses mStation, the VOD branches (indices 1 and 3) use mOffer, and the
 * cloud-recording branch uses mCloudRecording. Getters read the session manager URL, registration
 * URL, DRM settings, bookmark interval and session-authorization settings by numeric key from the
 * matching configuration. Playback position flows from mCurrentPlayPosition into bookmark
 * requests, which are sent without waiting for a reply. Network and sign-in callbacks are
 * forwarded to the streaming flow listener. A purchase can be started before playback, and the
 * caller's callback is held until the purchase model reports ready.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Asset;
import com.torvatro.core.trio.AssetViewModify;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingSavedPositionSet;
import com.torvatro.core.trio.DrmType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IpLinearConfiguration;
import com.torvatro.core.trio.IpVodConfiguration;
import com.torvatro.core.trio.NpvrConfiguration;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.SessionAuthorizeAccessType;
import com.torvatro.core.trio.Station;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.EntitlementStatusDataImpl;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.sodi.SessionAuthStatusCode;
import com.torvatro.uimodels.ApplicationModel;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ModelRunningState;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.uimodels.model.payperview.OfferPurchaseModelImpl;
import com.torvatro.uimodels.model.setup.ISignInListener;
import com.torvatro.uimodels.model.setup.ISignInManager;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType;
import com.torvatro.uimodels.stream.drm.DrmConfigurationModel;
import com.torvatro.uimodels.stream.drm.DrmConfigurationModelImpl;
import com.torvatro.uimodels.stream.drm.WatchVideoDrmTypeUtils;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Implements four listener roles, so the purchase model, the session authorizer, the
 * cellular-network flow and the sign-in manager can all call back into one object.
 * trackPlayerAnalyticsEvent and onSessionAuthorizeResponse only fail an assertion here, so any
 * subclass that reaches those paths must override them.
 */
public class IpStreamingSessionModel extends AbstractStreamingSessionModel implements IModelListener,
        IpStreamSessionAuthorizeListener, StreamOnCellularNetworkModel, ISignInListener {
    /**
     * Reflection metadata built in the static block: the class entry carries an "abstract" tag,
     * and the getDevice field entry carries a "test_overridable" tag.
     */
    public static Object __meta__;
    public static String TAG;
    public static DebugEnv gDebugEnv;
    public static int CONNECTION_CHECK_TICK_PERIOD;
    /**
     * Number of failed checks after which onConnectionCheckTimerFired gives up; with the value 5,
     * the fifth consecutive failure reports LOST_NETWORK_CONNECTION and stops the timer.
     */
    public static int CONNECTION_CHECK_TRIES;
    /**
     * Returned as the authorization server URL instead of the configured one whenever the
     * USE_MOCK_SODI_SESSION_AUTHORIZE runtime value is true.
     */
    public static String MOCK_SODI_SESSION_AUTHORIZE_URL;
    public Asset mAsset;
    public String mAssetId;
    /**
     * Held only while bookmarks are being sent periodically; stopBookmarkUpdateTimer stops it,
     * destroys it through TimerManager and sets it back to null.
     */
    public ITimer mBookmarkUpdateTimer;
    public CloudRecording mCloudRecording;
    public ITimer mConnectionCheckTimer;
    /**
     * Counts consecutive failed connection checks; stopNetworkConnectionTimer resets it to 0.
     */
    public int mConnectionCheckTimerCount;
    /**
     * Treated as milliseconds: getCurrentPlayPositionSeconds divides it by 1000, while bookmark
     * requests pass the raw value to MdoUtil.makeNpt.
     */
    public int mCurrentPlayPosition;
    public DeviceInternal mDevice;
    public boolean mIsPreview;
    public String mLiveLogQueryId;
    /**
     * Highest playback milestone already reported; it starts at -1 so that any milestone of 0 or
     * more is reported the first time.
     */
    public int mMilestoneReached;
    public Offer mOffer;
    public OfferPurchaseModelImpl mOfferPurchaseModel;
    /**
     * Untyped holder for the callback given to performPurchaseIfRequired; onModelReady casts it to
     * Function and invokes it once the purchase succeeds.
     */
    public Object mPurchaseSuccessClosure;
    public ISignInManager mSignInManager;
    public Station mStation;
    public IpStreamSessionAuthorize mStreamSessionAuthorize;
    /**
     * May differ from mDevice when hybrid linear streaming is enabled; its body id is the one sent
     * in bookmark requests.
     */
    public DeviceInternal mStreamingDevice;
    /**
     * Its enum index selects the branch in every configuration getter and in sendBookmarkUpdate;
     * the constructor sets it to IP_VOD.
     */
    public StreamingType mStreamingType;
    public int mWatchedDurationSeconds;

    static {
        DynamicObject abstractMeta = new DynamicObject(new String[]{"abstract"}, new Object[]{null}, new String[0],
                new double[0]);
        DynamicObject overridableMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null},
                new String[0], new double[0]);
        DynamicObject fieldsMeta = new DynamicObject(new String[]{"getDevice"}, new Object[]{overridableMeta},
                new String[0], new double[0]);
        __meta__ = new DynamicObject(new String[]{"fields", "obj"}, new Object[]{fieldsMeta, abstractMeta},
                new String[0], new double[0]);
        TAG = "IpStreamingSessionModel";
        gDebugEnv = null;
        // Connection-check period and retry limit; only the retry limit is read in this class, by
        // onConnectionCheckTimerFired.
        CONNECTION_CHECK_TICK_PERIOD = 2000;
        CONNECTION_CHECK_TRIES = 5;
        MOCK_SODI_SESSION_AUTHORIZE_URL = "http://mock-session-authorize.example";
    }

    /**
     * Full construction: the base is built through the empty path first, and then the instance
     * initializer below sets this class's defaults and runs the base initializer.
     */
    public IpStreamingSessionModel() {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_stream_IpStreamingSessionModel(this);
    }

    /**
     * Skips all field initialization; __hx_createEmpty uses it to get a bare instance whose fields
     * are filled in later by name.
     */
    public IpStreamingSessionModel(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array array) {
        return new IpStreamingSessionModel();
    }

    public static Object __hx_createEmpty() {
        return new IpStreamingSessionModel(EmptyObject.EMPTY);
    }

    /**
     * mDevice has to be resolved before the base initializer runs, because the base needs the
     * device's isEasMandatory flag; a null device passes false. getDevice and getStreamingDevice
     * are called from here, so an override of either runs before the base initializer.
     */
    public static void __hx_ctor_com_torvatro_uimodels_stream_IpStreamingSessionModel(IpStreamingSessionModel model) {
        model.mStreamSessionAuthorize = null;
        model.mLiveLogQueryId = "";
        model.mStreamingType = StreamingType.IP_VOD;
        model.mMilestoneReached = -1;
        model.mWatchedDurationSeconds = 0;
        model.mConnectionCheckTimerCount = 0;
        model.mDevice = model.getDevice();
        model.mStreamingDevice = model.getStreamingDevice();
        DeviceInternal device = model.mDevice;
        AbstractStreamingSessionModel.__hx_ctor_com_torvatro_uimodels_stream_AbstractStreamingSessionModel(model,
                device != null ? device.isEasMandatory() : false);
    }

    /**
     * Reflective read by name: fields return their current value, and method names return a
     * Closure bound to this object. Unknown names go to the superclass, so a new field or method
     * has to be added here, in __hx_setField, in __hx_getFields and in __hx_invokeField to stay
     * reachable by name.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "signOutDone":
                return new Closure(this, "signOutDone");
            case "mCloudRecording":
                return mCloudRecording;
            case "onReconnectingSuccessful":
                return new Closure(this, "onReconnectingSuccessful");
            case "getSodiStreamSessionAuthorizeAccessType":
                return new Closure(this, "getSodiStreamSessionAuthorizeAccessType");
            case "sendBookmarkUpdate":
                return new Closure(this, "sendBookmarkUpdate");
            case "mStreamingType":
                return mStreamingType;
            case "sendVideoPlayerDoneEvent":
                return new Closure(this, "sendVideoPlayerDoneEvent");
            case "isStreamSessionAuthorizeRequired":
                return new Closure(this, "isStreamSessionAuthorizeRequired");
            case "onScreenInBackground":
                return new Closure(this, "onScreenInBackground");
            case "performPurchaseIfRequired":
                return new Closure(this, "performPurchaseIfRequired");
            case "getSessionManagerUrl":
                return new Closure(this, "getSessionManagerUrl");
            case "mLiveLogQueryId":
                return mLiveLogQueryId;
            case "getDrmConfiguration":
                return new Closure(this, "getDrmConfiguration");
            case "addSignInListener":
                return new Closure(this, "addSignInListener");
            case "mMilestoneReached":
                return mMilestoneReached;
            case "signInServerSuccessful":
                return new Closure(this, "signInServerSuccessful");
            case "sendAssetViewModify":
                return new Closure(this, "sendAssetViewModify");
            case "createRunningTimer":
                return new Closure(this, "createRunningTimer");
            case "mBookmarkUpdateTimer":
                return mBookmarkUpdateTimer;
            case "networkConnectionReady":
                return new Closure(this, "networkConnectionReady");
            case "mStreamSessionAuthorize":
                return mStreamSessionAuthorize;
            case "onAirplaneMode":
                return new Closure(this, "onAirplaneMode");
            case "mAsset":
                return mAsset;
            case "mOffer":
                return mOffer;
            case "onScreenInForegroud":
                return new Closure(this, "onScreenInForegroud");
            case "onIpStreamSessionAuthorizeResponse":
                return new Closure(this, "onIpStreamSessionAuthorizeResponse");
            case "mConnectionCheckTimer":
                return mConnectionCheckTimer;
            case "onConnectionCheckTimerFired":
                return new Closure(this, "onConnectionCheckTimerFired");
            case "onSignInCanceled":
                return new Closure(this, "onSignInCanceled");
            case "createSendBookmarkUpdateTimer":
                return new Closure(this, "createSendBookmarkUpdateTimer");
            case "onNetworkChanged":
                return new Closure(this, "onNetworkChanged");
            case "onModelStarted":
                return new Closure(this, "onModelStarted");
            case "onSignInBackOffAttemptStarted":
                return new Closure(this, "onSignInBackOffAttemptStarted");
            case "mDevice":
                return mDevice;
            case "sendError":
                return new Closure(this, "sendError");
            case "noDvrFound":
                return new Closure(this, "noDvrFound");
            case "getSodiStreamSessionAuthorizeServerUrl":
                return new Closure(this, "getSodiStreamSessionAuthorizeServerUrl");
            case "mWatchedDurationSeconds":
                return mWatchedDurationSeconds;
            case "mSignInManager":
                return mSignInManager;
            case "mConnectionCheckTimerCount":
                return mConnectionCheckTimerCount;
            case "onSignOutFailed":
                return new Closure(this, "onSignOutFailed");
            case "signInLanSuccessful":
                return new Closure(this, "signInLanSuccessful");
            case "getDevice":
                return new Closure(this, "getDevice");
            case "checkMilestoneReached":
                return new Closure(this, "checkMilestoneReached");
            case "stopBookmarkUpdateTimer":
                return new Closure(this, "stopBookmarkUpdateTimer");
            case "onSessionAuthorizeResponse":
                return new Closure(this, "onSessionAuthorizeResponse");
            case "getBookmarkUpdateInterval":
                return new Closure(this, "getBookmarkUpdateInterval");
            case "mOfferPurchaseModel":
                return mOfferPurchaseModel;
            case "onSignInBackOffFailed":
                return new Closure(this, "onSignInBackOffFailed");
            case "onMilestoneReached":
                return new Closure(this, "onMilestoneReached");
            case "mStation":
                return mStation;
            case "isStreamingAllowedOnCellularNetwork":
                return new Closure(this, "isStreamingAllowedOnCellularNetwork");
            case "removeSignInListener":
                return new Closure(this, "removeSignInListener");
            case "onModelError":
                return new Closure(this, "onModelError");
            case "onModelReady":
                return new Closure(this, "onModelReady");
            case "handleOnVideoPlayerErrorEvent":
                return new Closure(this, "handleOnVideoPlayerErrorEvent");
            case "mIsPreview":
                return mIsPreview;
            case "getDeviceRegistrationServiceUrl":
                return new Closure(this, "getDeviceRegistrationServiceUrl");
            case "mCurrentPlayPosition":
                return mCurrentPlayPosition;
            case "mPurchaseSuccessClosure":
                return mPurchaseSuccessClosure;
            case "signInWanSuccessful":
                return new Closure(this, "signInWanSuccessful");
            case "sendCloudRecordingUpdate":
                return new Closure(this, "sendCloudRecordingUpdate");
            case "getCurrentPlayPositionSeconds":
                return new Closure(this, "getCurrentPlayPositionSeconds");
            case "onLostNetwork":
                return new Closure(this, "onLostNetwork");
            case "stopNetworkConnectionTimer":
                return new Closure(this, "stopNetworkConnectionTimer");
            case "trackPlayerAnalyticsEvent":
                return new Closure(this, "trackPlayerAnalyticsEvent");
            case "signInFailed":
                return new Closure(this, "signInFailed");
            case "sendSodiStreamSessionAuthorize":
                return new Closure(this, "sendSodiStreamSessionAuthorize");
            case "onStreamingStopped":
                return new Closure(this, "onStreamingStopped");
            case "onIpStreamSessionAuthorizeResponseError":
                return new Closure(this, "onIpStreamSessionAuthorizeResponseError");
            case "mStreamingDevice":
                return mStreamingDevice;
            case "getSignInManager":
                return new Closure(this, "getSignInManager");
            case "onSignInAttemptStarted":
                return new Closure(this, "onSignInAttemptStarted");
            case "mAssetId":
                return mAssetId;
            case "getStreamingDevice":
                return new Closure(this, "getStreamingDevice");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean isCheck) {
        switch (field) {
            case "mMilestoneReached":
                return mMilestoneReached;
            case "mWatchedDurationSeconds":
                return mWatchedDurationSeconds;
            case "mConnectionCheckTimerCount":
                return mConnectionCheckTimerCount;
            case "mCurrentPlayPosition":
                return mCurrentPlayPosition;
            case "mPurchaseSuccessClosure":
                return haxe.lang.Runtime.toDouble(mPurchaseSuccessClosure);
            default:
                break;
        }
        return super.__hx_getField_f(field, throwErrors, isCheck);
    }

    /**
     * Appends this class's field names before the superclass adds its own, so the list covers the
     * whole hierarchy.
     */
    @Override
    public void __hx_getFields(Array<String> baseArr) {
        baseArr.push("mStreamSessionAuthorize");
        baseArr.push("mStreamingDevice");
        baseArr.push("mDevice");
        baseArr.push("mPurchaseSuccessClosure");
        baseArr.push("mIsPreview");
        baseArr.push("mAssetId");
        baseArr.push("mBookmarkUpdateTimer");
        baseArr.push("mCurrentPlayPosition");
        baseArr.push("mLiveLogQueryId");
        baseArr.push("mStreamingType");
        baseArr.push("mCloudRecording");
        baseArr.push("mStation");
        baseArr.push("mAsset");
        baseArr.push("mOffer");
        baseArr.push("mOfferPurchaseModel");
        baseArr.push("mMilestoneReached");
        baseArr.push("mWatchedDurationSeconds");
        baseArr.push("mConnectionCheckTimerCount");
        baseArr.push("mConnectionCheckTimer");
        baseArr.push("mSignInManager");
        super.__hx_getFields(baseArr);
    }

    /**
     * Reflective call by name. The switch on String.hashCode narrows the candidates, and equals
     * guards against hash collisions. Methods with a result return it directly; void methods break
     * out of the labelled block and the call returns null.
     */
    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        int hashCode = field.hashCode();
        // Set when no method of this class matched, so the call goes to the superclass.
        boolean callSuper = false;
        handled: {
            switch (hashCode) {
                case -2141443213:
                    if (field.equals("signOutDone")) {
                        signOutDone();
                        break handled;
                    }
                    break;
                case -2124255516:
                    if (field.equals("onReconnectingSuccessful")) {
                        onReconnectingSuccessful(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                        break handled;
                    }
                    break;
                case -2108773080:
                    if (field.equals("getSodiStreamSessionAuthorizeAccessType")) {
                        return getSodiStreamSessionAuthorizeAccessType();
                    }
                    break;
                case -2052827321:
                    if (field.equals("sendBookmarkUpdate")) {
                        sendBookmarkUpdate((ITimer) dynargs.__get(0));
                        break handled;
                    }
                    break;
                // Four hashes share one branch that does not call the method directly but passes
                // the call to Runtime.slowCallField, which looks up the method by name at run time
                // with the same arguments.
                case -2000478204:
                case -1911990530:
                case -1765154547:
                case -785972377:
                    if (hashCode == -785972377 && field.equals("onScreenInForegroud")
                            || hashCode == -1911990530 && field.equals("onScreenInBackground")
                            || hashCode == -2000478204 && field.equals("sendVideoPlayerDoneEvent")
                            || field.equals("getDrmConfiguration")) {
                        return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                    }
                    break;
                case -2000174564:
                    if (field.equals("isStreamSessionAuthorizeRequired")) {
                        return isStreamSessionAuthorizeRequired();
                    }
                    break;
                case -1904381698:
                    if (field.equals("performPurchaseIfRequired")) {
                        performPurchaseIfRequired((Function) dynargs.__get(0));
                        break handled;
                    }
                    break;
                case -1848269566:
                    if (field.equals("getSessionManagerUrl")) {
                        return getSessionManagerUrl();
                    }
                    break;
                case -1696478825:
                    if (field.equals("addSignInListener")) {
                        addSignInListener();
                        break handled;
                    }
                    break;
                case -1648121313:
                    if (field.equals("signInServerSuccessful")) {
                        signInServerSuccessful((SignInManagerResponse) dynargs.__get(0));
                        break handled;
                    }
                    break;
                case -1589308889:
                    if (field.equals("sendAssetViewModify")) {
                        return sendAssetViewModify(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                    }
                    break;
                case -1473242142:
                    if (field.equals("createRunningTimer")) {
                        createRunningTimer();
                        break handled;
                    }
                    break;
                case -1280769705:
                    if (field.equals("networkConnectionReady")) {
                        networkConnectionReady();
                        break handled;
                    }
                    break;
                case -1213669484:
                    if (field.equals("onAirplaneMode")) {
                        onAirplaneMode();
                        break handled;
                    }
                    break;
                case -626776070:
                    if (field.equals("onIpStreamSessionAuthorizeResponse")) {
                        onIpStreamSessionAuthorizeResponse(dynargs.__get(0));
                        break handled;
                    }
                    break;
                case -488443916:
                    if (field.equals("onConnectionCheckTimerFired")) {
                        onConnectionCheckTimerFired((ITimer) dynargs.__get(0));
                        break handled;
                    }
                    break;
                case -423159238:
                    if (field.equals("onSignInCanceled")) {
                        onSignInCanceled();
                        break handled;
                    }
                    break;
                case -401666142:
                    if (field.equals("createSendBookmarkUpdateTimer")) {
                        createSendBookmarkUpdateTimer(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                        break handled;
                    }
                    break;
                case -179496859:
                    if (field.equals("onNetworkChanged")) {
                        onNetworkChanged();
                        break handled;
                    }
                    break;
                case -69060457:
                    if (field.equals("onModelStarted")) {
                        onModelStarted(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                        break handled;
                    }
                    break;
                case -51012069:
                    if (field.equals("onSignInBackOffAttemptStarted")) {
                        onSignInBackOffAttemptStarted();
                        break handled;
                    }
                    break;
                case 2656096:
                    if (field.equals("sendError")) {
                        sendError((StreamErrorEnum) dynargs.__get(0),
                                haxe.lang.Runtime.toString(dynargs.__get(1)), dynargs.__get(2));
                        break handled;
                    }
                    break;
                case 29431331:
                    if (field.equals("noDvrFound")) {
                        noDvrFound();
                        break handled;
                    }
                    break;
                case 48461698:
                    if (field.equals("getSodiStreamSessionAuthorizeServerUrl")) {
                        return getSodiStreamSessionAuthorizeServerUrl();
                    }
                    break;
                case 263211087:
                    if (field.equals("onSignOutFailed")) {
                        onSignOutFailed();
                        break handled;
                    }
                    break;
                case 265628785:
                    if (field.equals("signInLanSuccessful")) {
                        signInLanSuccessful((SignInManagerResponse) dynargs.__get(0));
                        break handled;
                    }
                    break;
                case 360857932:
                    if (field.equals("getDevice")) {
                        return getDevice();
                    }
                    break;
                case 483159786:
                    if (field.equals("checkMilestoneReached")) {
                        checkMilestoneReached(haxe.lang.Runtime.toInt(dynargs.__get(0)),
                                haxe.lang.Runtime.toDouble(dynargs.__get(1)));
                        break handled;
                    }
                    break;
                case 511190404:
                    if (field.equals("stopBookmarkUpdateTimer")) {
                        stopBookmarkUpdateTimer();
                        break handled;
                    }
                    break;
                case 526665811:
                    if (field.equals("onSessionAuthorizeResponse")) {
                        onSessionAuthorizeResponse((SessionAuthStatusCode) dynargs.__get(0), dynargs.__get(1));
                        break handled;
                    }
                    break;
                case 587086458:
                    if (field.equals("getBookmarkUpdateInterval")) {
                        return getBookmarkUpdateInterval();
                    }
                    break;
                case 647730276:
                    if (field.equals("onSignInBackOffFailed")) {
                        onSignInBackOffFailed((SignInManagerResponse) dynargs.__get(0));
                        break handled;
                    }
                    break;
                case 679610817:
                    if (field.equals("onMilestoneReached")) {
                        onMilestoneReached(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                        break handled;
                    }
                    break;
                case 782669621:
                    if (field.equals("isStreamingAllowedOnCellularNetwork")) {
                        return isStreamingAllowedOnCellularNetwork();
                    }
                    break;
                case 917520442:
                    if (field.equals("removeSignInListener")) {
                        removeSignInListener();
                        break handled;
                    }
                    break;
                case 1126619038:
                    if (field.equals("onModelError")) {
                        onModelError((ModelError) dynargs.__get(0));
                        break handled;
                    }
                    break;
                case 1138220857:
                    if (field.equals("onModelReady")) {
                        onModelReady();
                        break handled;
                    }
                    break;
                case 1151449575:
                    if (field.equals("handleOnVideoPlayerErrorEvent")) {
                        handleOnVideoPlayerErrorEvent((StreamErrorEnum) dynargs.__get(0),
                                haxe.lang.Runtime.toInt(dynargs.__get(1)),
                                haxe.lang.Runtime.toString(dynargs.__get(2)));
                        break handled;
                    }
                    break;
                case 1224256639:
                    if (field.equals("getDeviceRegistrationServiceUrl")) {
                        return getDeviceRegistrationServiceUrl();
                    }
                    break;
                case 1333163004:
                    if (field.equals("signInWanSuccessful")) {
                        signInWanSuccessful((SignInManagerResponse) dynargs.__get(0));
                        break handled;
                    }
                    break;
                case 1366401741:
                    if (field.equals("sendCloudRecordingUpdate")) {
                        return sendCloudRecordingUpdate(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                    }
                    break;
                case 1430683903:
                    if (field.equals("getCurrentPlayPositionSeconds")) {
                        return getCurrentPlayPositionSeconds();
                    }
                    break;
                case 1455563531:
                    if (field.equals("onLostNetwork")) {
                        onLostNetwork();
                        break handled;
                    }
                    break;
                case 1475548571:
                    if (field.equals("stopNetworkConnectionTimer")) {
                        stopNetworkConnectionTimer();
                        break handled;
                    }
                    break;
                case 1477576160:
                    if (field.equals("trackPlayerAnalyticsEvent")) {
                        trackPlayerAnalyticsEvent(haxe.lang.Runtime.toString(dynargs.__get(0)),
                                (StringMap) dynargs.__get(1));
                        break handled;
                    }
                    break;
                case 1554879135:
                    if (field.equals("signInFailed")) {
                        signInFailed((SignInManagerResponse) dynargs.__get(0));
                        break handled;
                    }
                    break;
                case 1624269948:
                    if (field.equals("sendSodiStreamSessionAuthorize")) {
                        sendSodiStreamSessionAuthorize();
                        break handled;
                    }
                    break;
                case 1646457610:
                    if (field.equals("onStreamingStopped")) {
                        onStreamingStopped();
                        break handled;
                    }
                    break;
                case 1736025646:
                    if (field.equals("onIpStreamSessionAuthorizeResponseError")) {
                        onIpStreamSessionAuthorizeResponseError(dynargs.__get(0));
                        break handled;
                    }
                    break;
                case 1760664021:
                    if (field.equals("getSignInManager")) {
                        return getSignInManager();
                    }
                    break;
                case 1835650517:
                    if (field.equals("onSignInAttemptStarted")) {
                        onSignInAttemptStarted();
                        break handled;
                    }
                    break;
                case 2098373410:
                    if (field.equals("getStreamingDevice")) {
                        return getStreamingDevice();
                    }
                    break;
                default:
                    break;
            }
            // Reached only when the switch matched nothing, that is, the hash was unknown or the
            // name check failed.
            callSuper = true;
        }
        if (callSuper) {
            return super.__hx_invokeField(field, dynargs);
        }
        return null;
    }

    /**
     * Reflective write by name: int, bool and string fields are converted through the Runtime
     * helpers, object fields are cast, and the value given is returned unchanged. A value of the
     * wrong type for a cast field throws ClassCastException.
     */
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch (field) {
            case "mCloudRecording":
                mCloudRecording = (CloudRecording) value;
                return value;
            case "mStreamingType":
                mStreamingType = (StreamingType) value;
                return value;
            case "mLiveLogQueryId":
                mLiveLogQueryId = haxe.lang.Runtime.toString(value);
                return value;
            case "mMilestoneReached":
                mMilestoneReached = haxe.lang.Runtime.toInt(value);
                return value;
            case "mBookmarkUpdateTimer":
                mBookmarkUpdateTimer = (ITimer) value;
                return value;
            case "mStreamSessionAuthorize":
                mStreamSessionAuthorize = (IpStreamSessionAuthorize) value;
                return value;
            case "mAsset":
                mAsset = (Asset) value;
                return value;
            case "mOffer":
                mOffer = (Offer) value;
                return value;
            case "mConnectionCheckTimer":
                mConnectionCheckTimer = (ITimer) value;
                return value;
            case "mDevice":
                mDevice = (DeviceInternal) value;
                return value;
            case "mWatchedDurationSeconds":
                mWatchedDurationSeconds = haxe.lang.Runtime.toInt(value);
                return value;
            case "mSignInManager":
                mSignInManager = (ISignInManager) value;
                return value;
            case "mConnectionCheckTimerCount":
                mConnectionCheckTimerCount = haxe.lang.Runtime.toInt(value);
                return value;
            case "mOfferPurchaseModel":
                mOfferPurchaseModel = (OfferPurchaseModelImpl) value;
                return value;
            case "mStation":
                mStation = (Station) value;
                return value;
            case "mIsPreview":
                mIsPreview = haxe.lang.Runtime.toBool(value);
                return value;
            case "mCurrentPlayPosition":
                mCurrentPlayPosition = haxe.lang.Runtime.toInt(value);
                return value;
            case "mPurchaseSuccessClosure":
                mPurchaseSuccessClosure = value;
                return value;
            case "mStreamingDevice":
                mStreamingDevice = (DeviceInternal) value;
                return value;
            case "mAssetId":
                mAssetId = haxe.lang.Runtime.toString(value);
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    /**
     * Numeric write path: int fields take the double cast to int, which truncates toward zero
     * (12.9 becomes 12), while the callback field receives the boxed Double.
     */
    @Override
    public double __hx_setField_f(String field, double value, boolean handleProperties) {
        switch (field) {
            case "mMilestoneReached":
                mMilestoneReached = (int) value;
                return value;
            case "mWatchedDurationSeconds":
                mWatchedDurationSeconds = (int) value;
                return value;
            case "mConnectionCheckTimerCount":
                mConnectionCheckTimerCount = (int) value;
                return value;
            case "mCurrentPlayPosition":
                mCurrentPlayPosition = (int) value;
                return value;
            case "mPurchaseSuccessClosure":
                mPurchaseSuccessClosure = value;
                return value;
            default:
                break;
        }
        return super.__hx_setField_f(field, value, handleProperties);
    }

    /**
     * Always takes the manager from ModelFactory. Removing before adding keeps this object
     * registered only once, even when the method is called again.
     */
    public void addSignInListener() {
        mSignInManager = null;
        mSignInManager = ModelFactory.getSignInManager();
        mSignInManager.removeSignInListener(this);
        mSignInManager.addSignInListener(this);
    }

    /**
     * Reports a milestone only when it is strictly higher than the stored one. For example, if the
     * stored value is 25, a milestone of 25 is ignored and a milestone of 50 is stored and
     * reported, so each level is sent at most once and never out of order.
     */
    public void checkMilestoneReached(int playPosition, double mediaDuration) {
        int milestone = AnalyticsUtils.getPlaybackMilestone(playPosition, mediaDuration, null);
        if (milestone > mMilestoneReached) {
            mMilestoneReached = milestone;
            onMilestoneReached(milestone);
        }
    }

    /**
     * Timer creation is moved to the core thread, the same thread that stopBookmarkUpdateTimer
     * asserts, so the timer fields are only changed there.
     */
    public void createRunningTimer() {
        CoreThread.transferToCoreThread(new IpStreamingSessionModel_createRunningTimer_628__Fun(this));
    }

    public void createSendBookmarkUpdateTimer(int interval) {
        CoreThread.transferToCoreThread(new IpStreamingSessionModel_createSendBookmarkUpdateTimer_667__Fun(interval, this));
    }

    /**
     * Returns seconds between bookmark updates. The VOD branches convert key 1350 of the VOD
     * configuration to an int, the cloud-recording branch divides the inherited millisecond
     * constant by 1000 (30000 would give 30), and every other case, including a missing VOD
     * configuration, gives 0.
     */
    public int getBookmarkUpdateInterval() {
        switch (mStreamingType.index) {
            case 1:
            case 3:
                {
                    IpVodConfiguration vodConfig = mDevice.getIpStreamingConfig().getIpVodConfiguration(mOffer);
                    if (vodConfig != null) {
                        vodConfig.mDescriptor.auditGetValue(1350, vodConfig.mHasCalled.exists(1350),
                                vodConfig.mFields.exists(1350));
                        return haxe.lang.Runtime.toInt(vodConfig.mFields.get(1350));
                    }
                    break;
                }
            case 2:
                return BOOKMARK_UPDATE_INTERVAL / 1000;
            default:
                break;
        }
        return 0;
    }

    /**
     * Integer division truncates, so 1999 gives 1 and 999 gives 0.
     */
    public int getCurrentPlayPositionSeconds() {
        return mCurrentPlayPosition / 1000;
    }

    /**
     * Marked test_overridable in the class metadata; the constructor stores its result in mDevice.
     */
    public DeviceInternal getDevice() {
        return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
    }

    /**
     * Reads key 1333 from the configuration for the current type. The linear branch gets its
     * configuration through IpLinearStreamingUtil, and the VOD branches read it from mDevice
     * directly. A missing configuration or value, or any other type, gives null.
     */
    public String getDeviceRegistrationServiceUrl() {
        switch (mStreamingType.index) {
            case 0:
                {
                    IpLinearConfiguration ipLinearConfig = IpLinearStreamingUtil.getDeviceIpStreamingConfig(mDevice)
                            .getIpLinearConfiguration(mStation);
                    if (ipLinearConfig != null) {
                        Object url = ipLinearConfig.mFields.get(1333);
                        if (url != null) {
                            return haxe.lang.Runtime.toString(url);
                        }
                    }
                    return null;
                }
            case 1:
            case 3:
                {
                    IpVodConfiguration ipVodConfig = mDevice.getIpStreamingConfig().getIpVodConfiguration(mOffer);
                    if (ipVodConfig != null) {
                        Object url = ipVodConfig.mFields.get(1333);
                        if (url != null) {
                            return haxe.lang.Runtime.toString(url);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Builds a DRM configuration only when both key 1334 (cast to DrmType and mapped to
     * WatchVideoDrmType) and key 1335 (the URL string) are present; otherwise it returns null. The
     * linear and VOD branches first log whether each key is set, and the cloud-recording branch
     * does not log.
     */
    @Override
    public DrmConfigurationModel getDrmConfiguration() {
        switch (mStreamingType.index) {
            case 0:
                {
                    haxe.lang.Runtime.callField(Logger.get(), "log",
                            new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel",
                            "getDrmConfiguration()  ipLinearInstructions exists : "
                            + Std.string(IpLinearStreamingUtil.getDeviceIpStreamingConfig(mDevice).hasIPLinearInstructions())}));
                    IpLinearConfiguration ipLinearConfig = IpLinearStreamingUtil.getDeviceIpStreamingConfig(mDevice)
                            .getIpLinearConfiguration(mStation);
                    if (ipLinearConfig != null) {
                        // Each read of mFields is preceded by setting the key in mHasCalled, the
                        // same mark that auditGetValue is later given through mHasCalled.exists.
                        ipLinearConfig.mHasCalled.set(1334, Boolean.valueOf(true));
                        boolean hasDrmType = ipLinearConfig.mFields.get(1334) != null;
                        ipLinearConfig.mHasCalled.set(1335, Boolean.valueOf(true));
                        boolean hasDrmUrl = ipLinearConfig.mFields.get(1335) != null;
                        haxe.lang.Runtime.callField(Logger.get(), "log",
                                new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel",
                                "getDrmConfiguration() DrmServerType =" + Std.string(hasDrmType)
                                + "  DrmServerUrl = " + Std.string(hasDrmUrl)}));
                    } else {
                        haxe.lang.Runtime.callField(Logger.get(), "log",
                                new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel",
                                "getDrmConfiguration() config = null"}));
                    }
                    // Deciding pass: the URL key is only looked up once the type key is known to
                    // be present, so a configuration with a URL but no type still gives null.
                    boolean drmServerTypePresent = false;
                    boolean drmServerUrlPresent = false;
                    if (ipLinearConfig != null) {
                        ipLinearConfig.mHasCalled.set(1334, Boolean.valueOf(true));
                        drmServerTypePresent = ipLinearConfig.mFields.get(1334) != null;
                        if (drmServerTypePresent) {
                            ipLinearConfig.mHasCalled.set(1335, Boolean.valueOf(true));
                            drmServerUrlPresent = ipLinearConfig.mFields.get(1335) != null;
                        }
                    }
                    // Both flags true means ipLinearConfig is non-null, so the reads below cannot
                    // hit a null configuration.
                    if (drmServerTypePresent && drmServerUrlPresent) {
                        ipLinearConfig.mDescriptor.auditGetValue(1335, ipLinearConfig.mHasCalled.exists(1335),
                                ipLinearConfig.mFields.exists(1335));
                        String drmServerUrl = haxe.lang.Runtime.toString(ipLinearConfig.mFields.get(1335));
                        ipLinearConfig.mDescriptor.auditGetValue(1334, ipLinearConfig.mHasCalled.exists(1334),
                                ipLinearConfig.mFields.exists(1334));
                        WatchVideoDrmType drmServerType = WatchVideoDrmTypeUtils.fromDrmType(
                                (DrmType) ipLinearConfig.mFields.get(1334), null);
                        return new DrmConfigurationModelImpl(drmServerUrl, drmServerType);
                    }
                    return null;
                }
            case 1:
            case 3:
                {
                    haxe.lang.Runtime.callField(Logger.get(), "log",
                            new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel",
                            "getDrmConfiguration()  ipVodConfiguration exists : "
                            + Std.string(mDevice.getIpStreamingConfig().isVodIpConfigNotEmpty())}));
                    IpVodConfiguration ipVodConfiguration = mDevice.getIpStreamingConfig().getIpVodConfiguration(mOffer);
                    if (ipVodConfiguration != null) {
                        ipVodConfiguration.mHasCalled.set(1334, Boolean.valueOf(true));
                        boolean hasDrmType = ipVodConfiguration.mFields.get(1334) != null;
                        ipVodConfiguration.mHasCalled.set(1335, Boolean.valueOf(true));
                        boolean hasDrmUrl = ipVodConfiguration.mFields.get(1335) != null;
                        haxe.lang.Runtime.callField(Logger.get(), "log",
                                new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel",
                                "getDrmConfiguration() DrmServerType =" + Std.string(hasDrmType)
                                + "  DrmServerUrl = " + Std.string(hasDrmUrl)}));
                    } else {
                        haxe.lang.Runtime.callField(Logger.get(), "log",
                                new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel",
                                "getDrmConfiguration() config = null"}));
                    }
                    boolean drmServerTypePresent = false;
                    boolean drmServerUrlPresent = false;
                    if (ipVodConfiguration != null) {
                        ipVodConfiguration.mHasCalled.set(1334, Boolean.valueOf(true));
                        drmServerTypePresent = ipVodConfiguration.mFields.get(1334) != null;
                        if (drmServerTypePresent) {
                            ipVodConfiguration.mHasCalled.set(1335, Boolean.valueOf(true));
                            drmServerUrlPresent = ipVodConfiguration.mFields.get(1335) != null;
                        }
                    }
                    if (drmServerTypePresent && drmServerUrlPresent) {
                        ipVodConfiguration.mDescriptor.auditGetValue(1335, ipVodConfiguration.mHasCalled.exists(1335),
                                ipVodConfiguration.mFields.exists(1335));
                        String drmServerUrl = haxe.lang.Runtime.toString(ipVodConfiguration.mFields.get(1335));
                        ipVodConfiguration.mDescriptor.auditGetValue(1334, ipVodConfiguration.mHasCalled.exists(1334),
                                ipVodConfiguration.mFields.exists(1334));
                        WatchVideoDrmType drmServerType = WatchVideoDrmTypeUtils.fromDrmType(
                                (DrmType) ipVodConfiguration.mFields.get(1334), null);
                        return new DrmConfigurationModelImpl(drmServerUrl, drmServerType);
                    }
                    return null;
                }
            case 2:
                {
                    // The recording configuration is looked up from mCloudRecording and follows
                    // the same both-keys rule as the other branches, without the logging.
                    NpvrConfiguration config = mDevice.getIpStreamingConfig().getNpvrConfiguration(mCloudRecording);
                    boolean drmServerTypePresent = false;
                    boolean drmServerUrlPresent = false;
                    if (config != null) {
                        config.mHasCalled.set(1334, Boolean.valueOf(true));
                        drmServerTypePresent = config.mFields.get(1334) != null;
                        if (drmServerTypePresent) {
                            config.mHasCalled.set(1335, Boolean.valueOf(true));
                            drmServerUrlPresent = config.mFields.get(1335) != null;
                        }
                    }
                    if (drmServerTypePresent && drmServerUrlPresent) {
                        config.mDescriptor.auditGetValue(1335, config.mHasCalled.exists(1335),
                                config.mFields.exists(1335));
                        String drmServerUrl = haxe.lang.Runtime.toString(config.mFields.get(1335));
                        config.mDescriptor.auditGetValue(1334, config.mHasCalled.exists(1334),
                                config.mFields.exists(1334));
                        WatchVideoDrmType drmServerType = WatchVideoDrmTypeUtils.fromDrmType(
                                (DrmType) config.mFields.get(1334), null);
                        return new DrmConfigurationModelImpl(drmServerUrl, drmServerType);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Returns key 1340 of the configuration that matches the streaming type. A null configuration
     * returns null before auditGetValue is called, and any unhandled type also gives null.
     */
    public String getSessionManagerUrl() {
        switch (mStreamingType.index) {
            case 0:
                {
                    IpLinearConfiguration ipLinearConfig = IpLinearStreamingUtil.getDeviceIpStreamingConfig(mDevice)
                            .getIpLinearConfiguration(mStation);
                    if (ipLinearConfig == null) {
                        return null;
                    }
                    ipLinearConfig.mDescriptor.auditGetValue(1340, ipLinearConfig.mHasCalled.exists(1340),
                            ipLinearConfig.mFields.exists(1340));
                    return haxe.lang.Runtime.toString(ipLinearConfig.mFields.get(1340));
                }
            case 2:
                {
                    NpvrConfiguration npvrConfig = mDevice.getIpStreamingConfig().getNpvrConfiguration(mCloudRecording);
                    if (npvrConfig == null) {
                        return null;
                    }
                    npvrConfig.mDescriptor.auditGetValue(1340, npvrConfig.mHasCalled.exists(1340),
                            npvrConfig.mFields.exists(1340));
                    return haxe.lang.Runtime.toString(npvrConfig.mFields.get(1340));
                }
            case 1:
            case 3:
                {
                    IpVodConfiguration ipVodConfig = mDevice.getIpStreamingConfig().getIpVodConfiguration(mOffer);
                    if (ipVodConfig == null) {
                        return null;
                    }
                    ipVodConfig.mDescriptor.auditGetValue(1340, ipVodConfig.mHasCalled.exists(1340),
                            ipVodConfig.mFields.exists(1340));
                    return haxe.lang.Runtime.toString(ipVodConfig.mFields.get(1340));
                }
            default:
                return null;
        }
    }

    /**
     * Overridable source of the sign-in manager; networkConnectionReady goes through it, while
     * addSignInListener calls ModelFactory directly.
     */
    public ISignInManager getSignInManager() {
        return ModelFactory.getSignInManager();
    }

    /**
     * Defined only for the VOD indices. The mock runtime flag forces SODI_SERVER_S_S_L; otherwise
     * key 1351 of the VOD configuration is cast to the access type. Any other type, or a missing
     * configuration or value, gives null.
     */
    public SessionAuthorizeAccessType getSodiStreamSessionAuthorizeAccessType() {
        switch (mStreamingType.index) {
            case 1:
            case 3:
                {
                    if (RuntimeValues.getBool(RuntimeValueEnum.USE_MOCK_SODI_SESSION_AUTHORIZE, null, null)) {
                        return SessionAuthorizeAccessType.SODI_SERVER_S_S_L;
                    }
                    IpVodConfiguration ipVodConfiguration = mDevice.getIpStreamingConfig().getIpVodConfiguration(mOffer);
                    if (ipVodConfiguration != null) {
                        Object accessType = ipVodConfiguration.mFields.get(1351);
                        if (accessType != null) {
                            return (SessionAuthorizeAccessType) accessType;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        return null;
    }

    /**
     * Same branch rules as the access-type getter: the mock flag returns the mock URL constant,
     * otherwise key 1352 is converted to a string, and every other case gives null.
     */
    public String getSodiStreamSessionAuthorizeServerUrl() {
        switch (mStreamingType.index) {
            case 1:
            case 3:
                {
                    if (RuntimeValues.getBool(RuntimeValueEnum.USE_MOCK_SODI_SESSION_AUTHORIZE, null, null)) {
                        return MOCK_SODI_SESSION_AUTHORIZE_URL;
                    }
                    IpVodConfiguration ipVodConfiguration = mDevice.getIpStreamingConfig().getIpVodConfiguration(mOffer);
                    if (ipVodConfiguration != null) {
                        Object serverUrl = ipVodConfiguration.mFields.get(1352);
                        if (serverUrl != null) {
                            return haxe.lang.Runtime.toString(serverUrl);
                        }
                    }
                    break;
                }
            default:
                break;
        }
        return null;
    }

    /**
     * Both the ENABLE_HYBRID_IP_LINEAR_TEMP runtime value and the account's linear-streaming
     * support must hold for the account's soft body device to be used; otherwise this matches
     * getDevice.
     */
    public DeviceInternal getStreamingDevice() {
        if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_HYBRID_IP_LINEAR_TEMP, null, null)
                && UserAccountInfoImpl.getInstance().supportsLinearStreaming()) {
            return UserAccountInfoImpl.getInstance().getSoftBodyDevice();
        }
        return getDevice();
    }

    /**
     * When the base class has recorded both an HTTP error payload and a reason, the player's error
     * code is replaced by PLAYER_RECEIVED_HTTP_ERROR and the message is rebuilt from the recorded
     * URL, reason and payload; the HTTP status code passes through either way.
     */
    public void handleOnVideoPlayerErrorEvent(StreamErrorEnum errorCode, int httpErrorCode, String errorMessage) {
        if (mHttpErrorPayload != null && mHttpErrorReason != null) {
            errorCode = StreamErrorEnum.PLAYER_RECEIVED_HTTP_ERROR;
            errorMessage = " HTTP error payload for URL = " + mHttpErrorURL + " reason = " + mHttpErrorReason
                    + " error payload = " + mHttpErrorPayload;
        }
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.ERROR, "IpStreamingSessionModel", errorMessage}));
        sendError(errorCode, errorMessage, httpErrorCode);
    }

    /**
     * Only the VOD indices can require authorization, and the mock flag makes it required.
     * Otherwise key 1348 must be true (missing counts as false) and keys 1351 and 1352 must be
     * set; the free-offer rule below then decides. For example, with those three keys set, key
     * 1347 false and a free offer, the result is false, and the same offer with key 1347 true
     * gives true.
     */
    public boolean isStreamSessionAuthorizeRequired() {
        switch (mStreamingType.index) {
            case 1:
            case 3:
                {
                    if (RuntimeValues.getBool(RuntimeValueEnum.USE_MOCK_SODI_SESSION_AUTHORIZE, null, null)) {
                        return true;
                    }
                    IpVodConfiguration ipVodConfiguration = mDevice.getIpStreamingConfig().getIpVodConfiguration(mOffer);
                    if (ipVodConfiguration != null) {
                        Object authRequired = ipVodConfiguration.mFields.get(1348);
                        boolean isSodiAuthRequired = haxe.lang.Runtime.toBool(
                                authRequired == null ? Boolean.valueOf(false) : authRequired);
                        boolean hasAccessType = false;
                        boolean hasServerUrl = false;
                        if (isSodiAuthRequired) {
                            ipVodConfiguration.mDescriptor.auditGetValue(1351,
                                    ipVodConfiguration.mHasCalled.exists(1351), ipVodConfiguration.mFields.exists(1351));
                            hasAccessType = (SessionAuthorizeAccessType) ipVodConfiguration.mFields.get(1351) != null;
                            if (hasAccessType) {
                                ipVodConfiguration.mDescriptor.auditGetValue(1352,
                                        ipVodConfiguration.mHasCalled.exists(1352),
                                        ipVodConfiguration.mFields.exists(1352));
                                hasServerUrl = haxe.lang.Runtime.toString(ipVodConfiguration.mFields.get(1352)) != null;
                            }
                        }
                        if (isSodiAuthRequired && hasAccessType && hasServerUrl) {
                            // Entitlement is judged for the current offer alone, wrapped in a
                            // one-element list.
                            Array<Offer> offers = new Array<>();
                            offers.push(mOffer);
                            EntitlementStatusDataImpl entitlementStatusData = new EntitlementStatusDataImpl(offers);
                            ipVodConfiguration.mDescriptor.auditGetValue(1347,
                                    ipVodConfiguration.mHasCalled.exists(1347), ipVodConfiguration.mFields.exists(1347));
                            // Free content skips authorization unless field 1347 is set.
                            boolean freeSkipsAuthorization = !haxe.lang.Runtime.toBool(ipVodConfiguration.mFields.get(1347));
                            // getIsFree is only consulted when free content may skip
                            // authorization; otherwise isFree stays false and authorization stays
                            // required.
                            boolean isFree = freeSkipsAuthorization ? entitlementStatusData.getIsFree() : false;
                            return !(freeSkipsAuthorization && isFree);
                        }
                    }
                    break;
                }
            default:
                break;
        }
        return false;
    }

    public boolean isStreamingAllowedOnCellularNetwork() {
        return CommonStreamingUtils.isStreamingAllowedOnCellularNetwork();
    }

    /**
     * Called when a connection check succeeds. It registers again with the manager returned by
     * getSignInManager, removing first so that this object is never registered twice.
     */
    public void networkConnectionReady() {
        mSignInManager = null;
        mSignInManager = getSignInManager();
        mSignInManager.removeSignInListener(this);
        mSignInManager.addSignInListener(this);
    }

    /**
     * Empty: a missing DVR needs no handling in this session.
     */
    @Override
    public void noDvrFound() {}

    /**
     * Stops streaming first, which also unregisters from sign-in, then reports IN_AIRPLANE_MODE to
     * the flow listener and tells the diagnostic logger that the network changed; each listener is
     * skipped when null.
     */
    @Override
    public void onAirplaneMode() {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel", "onAirplaneMode"}));
        onStreamingStopped();
        if (mStreamingFlowListener != null) {
            mStreamingFlowListener.onStreamingNetworkStatusUpdate(StreamNetworkStatus.IN_AIRPLANE_MODE);
        }
        if (mWatchContentDiagnosticLogger != null) {
            mWatchContentDiagnosticLogger.onNetworkChanged();
        }
    }

    /**
     * Each tick checks the connection once. On success it registers for sign-in again and returns
     * without changing the count. On failure the count goes up, and once it reaches
     * CONNECTION_CHECK_TRIES (counts 1 to 4 keep waiting, 5 gives up) it reports
     * LOST_NETWORK_CONNECTION with code -1 and stops the timer, which also resets the count.
     */
    public void onConnectionCheckTimerFired(ITimer timer) {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel",
                "onConnectionCheckTimerFired " + mConnectionCheckTimerCount}));
        if (ModelFactory.getNetworkConnectionManager().checkConnection()) {
            networkConnectionReady();
            return;
        }
        mConnectionCheckTimerCount++;
        if (mConnectionCheckTimerCount >= CONNECTION_CHECK_TRIES) {
            sendError(StreamErrorEnum.LOST_NETWORK_CONNECTION, "No network connection.", null);
            stopNetworkConnectionTimer();
        }
    }

    /**
     * The authorization response and error callbacks are both handed to the core thread with their
     * data, instead of being handled on the thread that delivered them.
     */
    @Override
    public void onIpStreamSessionAuthorizeResponse(Object responseData) {
        CoreThread.transferToCoreThread(new IpStreamingSessionModel_onIpStreamSessionAuthorizeResponse_603__Fun(responseData,
                this));
    }

    @Override
    public void onIpStreamSessionAuthorizeResponseError(Object errorData) {
        CoreThread.transferToCoreThread(new IpStreamingSessionModel_onIpStreamSessionAuthorizeResponseError_613__Fun(errorData,
                this));
    }

    /**
     * Only reports NETWORK_LOST and notifies the diagnostic logger; unlike onAirplaneMode,
     * playback is not stopped and the sign-in listener is not removed.
     */
    @Override
    public void onLostNetwork() {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel", "onLostNetwork"}));
        if (mStreamingFlowListener != null) {
            mStreamingFlowListener.onStreamingNetworkStatusUpdate(StreamNetworkStatus.NETWORK_LOST);
        }
        if (mWatchContentDiagnosticLogger != null) {
            mWatchContentDiagnosticLogger.onNetworkChanged();
        }
    }

    /**
     * When LOG_ANALYTICS_SPECIAL_FIELDS is on, a videoResolution field is added only if the offer
     * has key 48 set; when it is off, watchedDuration is added from mWatchedDurationSeconds. The
     * fields are sent as milestoneReachedEvent, which fails an assertion unless a subclass
     * overrides trackPlayerAnalyticsEvent.
     */
    public void onMilestoneReached(int percentMilestone) {
        StringMap<String> fields = new StringMap<>();
        AnalyticsUtils.addMilestoneField(fields, percentMilestone);
        if (RuntimeValues.getBool(RuntimeValueEnum.LOG_ANALYTICS_SPECIAL_FIELDS, null, null)) {
            boolean hasOfferField = false;
            if (mOffer != null) {
                mOffer.mHasCalled.set(48, Boolean.valueOf(true));
                hasOfferField = mOffer.mFields.get(48) != null;
            }
            if (mOffer != null && hasOfferField) {
                fields.set("videoResolution", Std.string(MdoUtil.getResolutionType(mOffer)));
            }
        } else {
            fields.set("watchedDuration", Std.string(mWatchedDurationSeconds));
        }
        trackPlayerAnalyticsEvent("milestoneReachedEvent", fields);
    }

    /**
     * Any error from the purchase model is reported as OFFER_PURCHASE_ERROR with HTTP code -1,
     * whatever the ModelError holds.
     */
    @Override
    public void onModelError(ModelError error) {
        sendError(StreamErrorEnum.OFFER_PURCHASE_ERROR, "Purchase request failed", null);
    }

    /**
     * Purchase finished: the callback stored by performPurchaseIfRequired is run. It is stored
     * before the purchase model starts, so it is in place before this callback can arrive.
     */
    @Override
    public void onModelReady() {
        ((Function) mPurchaseSuccessClosure).__hx_invoke0_o();
    }

    /**
     * Empty: the start of the purchase model needs no action.
     */
    @Override
    public void onModelStarted(boolean isModelVisible) {}

    /**
     * Only reports NETWORK_CHANGED and notifies the diagnostic logger; the session keeps playing.
     */
    @Override
    public void onNetworkChanged() {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel", "onNetworkChanged"}));
        if (mStreamingFlowListener != null) {
            mStreamingFlowListener.onStreamingNetworkStatusUpdate(StreamNetworkStatus.NETWORK_CHANGED);
        }
        if (mWatchContentDiagnosticLogger != null) {
            mWatchContentDiagnosticLogger.onNetworkChanged();
        }
    }

    /**
     * When the reconnected network does not allow cellular streaming, the session marks itself as
     * waiting for the user, pauses the player and asks the flow listener to handle the switch to
     * cellular. When streaming is allowed, nothing beyond the log happens.
     */
    @Override
    public void onReconnectingSuccessful(boolean reconnected) {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel", "onReconnectingSuccessful"}));
        if (!isStreamingAllowedOnCellularNetwork()) {
            mIsWaitingForUserAction = true;
            if (mVideoPlayerControllerEventListener != null) {
                mVideoPlayerControllerEventListener.onPauseStreaming();
            }
            if (mStreamingFlowListener != null) {
                mStreamingFlowListener.onStreamingNetworkChangedToCellular(this);
            }
        }
    }

    /**
     * The base handler runs first. A bookmark is sent only when the session state is
     * SESSION_CREATED, and the watchStoppedEvent is always tracked, with a linear flag taken from
     * IP_LINEAR, the position in seconds and the reason "backgrounding".
     */
    @Override
    public void onScreenInBackground() {
        super.onScreenInBackground();
        if (mSessionState == StreamSessionState.SESSION_CREATED) {
            sendBookmarkUpdate(null);
        }
        trackPlayerAnalyticsEvent("watchStoppedEvent",
                AnalyticsUtils.getWatchStoppedInfoMap(mOffer, mStreamingType == StreamingType.IP_LINEAR,
                getCurrentPlayPositionSeconds(), mWatchedDurationSeconds,
                AnalyticsUtils.getStreamingSessionDoneReasonString(null, "backgrounding")));
    }

    /**
     * The base handler runs on the calling thread, and this class's follow-up work is queued on
     * the core thread.
     */
    @Override
    public void onScreenInForegroud() {
        super.onScreenInForegroud();
        CoreThread.transferToCoreThread(new IpStreamingSessionModel_onScreenInForegroud_807__Fun(this));
    }

    /**
     * Fails an assertion when called; any subclass that receives this callback has to supply the
     * handling.
     */
    public void onSessionAuthorizeResponse(SessionAuthStatusCode statusCode, Object sessionData) {
        Asserts.INTERNAL_fail(false, false, "false", "Need to override this function",
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.stream.IpStreamingSessionModel", "IpStreamingSessionModel.hx",
                "onSessionAuthorizeResponse"}, new String[]{"lineNumber"}, new double[]{622.0}));
    }

    /**
     * A session model shows no sign-in errors itself.
     */
    @Override
    public boolean onGetIsUiListener() {
        return false;
    }

    /**
     * The sign-in progress and back-off callbacks are empty: only outright failure (signInFailed)
     * and the success logs matter to this session.
     */
    @Override
    public void onSignInAttemptStarted() {}

    @Override
    public void onSignInBackOffAttemptStarted() {}

    @Override
    public void onSignInBackOffFailed(SignInManagerResponse signInResponse) {}

    @Override
    public void onSignInCanceled() {}

    @Override
    public void onSignOutFailed() {}

    /**
     * Notifies the player controller, then unregisters from sign-in so that later sign-in events
     * no longer reach a stopped session.
     */
    public void onStreamingStopped() {
        if (mVideoPlayerControllerEventListener != null) {
            mVideoPlayerControllerEventListener.onStreamingStopped();
        }
        removeSignInListener();
    }

    /**
     * Only an IP_VOD session with an offer can purchase. While a purchase model is already
     * STARTED, this returns without running the new callback. A purchase starts when the offer is
     * neither free-without-purchase nor subscribed, is either purchasable with the workflow
     * enabled or free through a zero purchase, and this is not a preview. The callback then waits
     * for onModelReady. In every other case, for example a subscribed offer, the callback runs at
     * once.
     */
    public void performPurchaseIfRequired(Function callback) {
        if (mStreamingType == StreamingType.IP_VOD && mOffer != null) {
            if (mOfferPurchaseModel != null && mOfferPurchaseModel.getModelState() == ModelRunningState.STARTED) {
                return;
            }
            EntitlementStatusDataImpl entitlementStatusData = new EntitlementStatusDataImpl(
                    new Array<Offer>(new Offer[]{mOffer}));
            if (!entitlementStatusData.getIsFreeNoPurchase() && !entitlementStatusData.getIsSubscribed()) {
                boolean canPurchase = entitlementStatusData.getCanPurchase();
                if ((canPurchase && RuntimeValues.getBool(RuntimeValueEnum.PURCHASE_WORKFLOW_SUPPORTED, null, null)
                        || entitlementStatusData.getIsFreeZeroPurchase()) && !mIsPreview) {
                    // The purchase model receives the Id stored under key 135 when present, else
                    // null, together with the live log query id.
                    Object broadbandValue = mOffer.mFields.get(135);
                    Id broadbandId = broadbandValue != null ? (Id) broadbandValue : null;
                    mOfferPurchaseModel = new OfferPurchaseModelImpl(mOffer, broadbandId, mLiveLogQueryId);
                    mOfferPurchaseModel.setListener(this);
                    mPurchaseSuccessClosure = callback;
                    mOfferPurchaseModel.start();
                    return;
                }
            }
        }
        callback.__hx_invoke0_o();
    }

    /**
     * Setting the manager to null makes repeated calls do nothing; addSignInListener or
     * networkConnectionReady must run before sign-in events arrive again.
     */
    public void removeSignInListener() {
        if (mSignInManager != null) {
            mSignInManager.removeSignInListener(this);
            mSignInManager = null;
        }
    }

    /**
     * Needs both an offer and an asset id. It builds the request from the streaming device's body
     * id, the offer's key 354 and the position formatted as NPT with the given pattern. The
     * request is fired without waiting for a reply, so true means it was sent, not that the server
     * accepted it. A missing offer or asset id logs an error and returns false.
     */
    public boolean sendAssetViewModify(int position) {
        if (mOffer != null && mAssetId != null) {
            String bodyId = mStreamingDevice.getBodyId();
            Object partnerOfferValue = mOffer.mFields.get(354);
            String partnerOfferId = partnerOfferValue == null ? null : haxe.lang.Runtime.toString(partnerOfferValue);
            String positionNpt = MdoUtil.makeNpt(position, "[npt=]hh:mm:ss[.frac]");
            AssetViewModify assetViewModify = CommonRequestBuilder.createAssetViewModifyRequest(mAssetId, bodyId,
                    partnerOfferId, positionNpt);
            QueryPatterns.get_factory().createFireAndForget(assetViewModify, "IpStreamingSessionModel", null)
                    .start(null, null);
            Object loggedOfferValue = mOffer.mFields.get(354);
            String loggedOfferId = loggedOfferValue != null ? haxe.lang.Runtime.toString(loggedOfferValue) : null;
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel",
                    "SENT VOD BOOKMARK @ " + position + "; partnerAssetId=" + mAssetId + "; partnerOfferId="
                    + loggedOfferId}));
            return true;
        }
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.ERROR, "IpStreamingSessionModel",
                "failed to send bookmark update: offer or assetId is null"}));
        return false;
    }

    /**
     * Needs a connected application model, otherwise it only logs an error. The position is read
     * once so that the saved value matches what was sent. The linear index sends nothing, the VOD
     * indices send an asset-view update, the recording index sends a saved-position update, and
     * any other index fails an assertion. Only a sent update moves mLastSavedBookmarkPosition and
     * the view model's bookmark.
     */
    public void sendBookmarkUpdate(ITimer timer) {
        ApplicationModel applicationModel = CoreImpl.getInstance().getApplicationModel();
        boolean isBookmarkUpdateSentToServer = false;
        if (applicationModel != null && applicationModel.isConnected()) {
            int position = mCurrentPlayPosition;
            int index = mStreamingType.index;
            if (index != 0) {
                if (index == 1 || index == 3) {
                    isBookmarkUpdateSentToServer = sendAssetViewModify(position);
                } else if (index == 2) {
                    isBookmarkUpdateSentToServer = sendCloudRecordingUpdate(position);
                } else {
                    Asserts.INTERNAL_fail(false, false, "false", ": unhandled streaming type",
                            new DynamicObject(new String[]{"className", "fileName", "methodName"},
                            new Object[]{"com.torvatro.uimodels.stream.IpStreamingSessionModel",
                            "IpStreamingSessionModel.hx", "sendBookmarkUpdate"}, new String[]{"lineNumber"},
                            new double[]{711.0}));
                }
                if (isBookmarkUpdateSentToServer) {
                    mLastSavedBookmarkPosition = position;
                    if (mVideoPlayerViewModelInternal != null) {
                        mVideoPlayerViewModelInternal.updateBookmarkPosition(mLastSavedBookmarkPosition);
                    }
                }
            }
            return;
        }
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.ERROR, "IpStreamingSessionModel",
                "sendBookmarkUpdate aborted because of lost connection"}));
    }

    /**
     * Needs a cloud recording; its key 217 Id names the recording, and the position is formatted
     * as NPT with no pattern. The request is fired without waiting for a reply, and a missing
     * recording logs an error and returns false.
     */
    public boolean sendCloudRecordingUpdate(int position) {
        if (mCloudRecording != null) {
            Id bodyId = new Id(haxe.lang.Runtime.toString(mStreamingDevice.getBodyId()));
            mCloudRecording.mDescriptor.auditGetValue(217, mCloudRecording.mHasCalled.exists(217),
                    mCloudRecording.mFields.exists(217));
            CloudRecordingSavedPositionSet cloudRecordingSavedPositionSet = CommonRequestBuilder
                    .createCloudRecordingSavedPosition(bodyId, (Id) mCloudRecording.mFields.get(217),
                    MdoUtil.makeNpt(position, null));
            QueryPatterns.get_factory().createFireAndForget(cloudRecordingSavedPositionSet, "IpStreamingSessionModel",
                    null).start(null, null);
            mCloudRecording.mDescriptor.auditGetValue(217, mCloudRecording.mHasCalled.exists(217),
                    mCloudRecording.mFields.exists(217));
            String recordingId = Std.string((Id) mCloudRecording.mFields.get(217));
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel",
                    "SENT CLOUD BOOKMARK @ " + position + "; cloudRecordingId=" + recordingId}));
            return true;
        }
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.ERROR, "IpStreamingSessionModel",
                "failed to send bookmark update: cloudRecording is null"}));
        return false;
    }

    /**
     * A null HTTP code becomes -1, and any other value is converted to int (404 stays 404). With
     * no flow listener set, the error is dropped.
     */
    public void sendError(StreamErrorEnum errorCode, String message, Object httpErrorCode) {
        int code = haxe.lang.Runtime.eq(httpErrorCode, null) ? -1 : haxe.lang.Runtime.toInt(httpErrorCode);
        if (mStreamingFlowListener != null) {
            mStreamingFlowListener.onSessionFlowError(errorCode, code, message, null);
        }
    }

    /**
     * Authorization is sent only when the offer's first-transport asset exists and has key 34 set.
     * The authorizer is stored in mStreamSessionAuthorize and given this object as listener, so
     * its reply comes back through onIpStreamSessionAuthorizeResponse or its error counterpart.
     * Otherwise nothing is sent and no callback follows.
     */
    public void sendSodiStreamSessionAuthorize() {
        Asset asset = MdoUtil.getAssetFromFirstTransport(mOffer);
        boolean hasAssetField = false;
        if (asset != null) {
            asset.mHasCalled.set(34, Boolean.valueOf(true));
            hasAssetField = asset.mFields.get(34) != null;
        }
        if (asset != null && hasAssetField) {
            mStreamSessionAuthorize = new IpStreamSessionAuthorize(asset, getSodiStreamSessionAuthorizeServerUrl(),
                    getSodiStreamSessionAuthorizeAccessType(), this);
            mStreamSessionAuthorize.sendAuthorizationRequest();
        }
    }

    /**
     * Test sessions skip bookmarking. Reaching the end of content resets the position to 0 before
     * the final bookmark, so the saved point returns to the start instead of the end.
     */
    @Override
    public void sendVideoPlayerDoneEvent(VideoPlayDoneReason reason) {
        if (ENABLE_TEST_SESSION) {
            return;
        }
        if (reason == VideoPlayDoneReason.END_OF_CONTENT) {
            mCurrentPlayPosition = 0;
        }
        sendBookmarkUpdate(null);
    }

    /**
     * A failed sign-in ends playback, which also unregisters from sign-in, and is reported to the
     * flow listener as NETWORK_LOST.
     */
    @Override
    public void signInFailed(SignInManagerResponse signInResponse) {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel", "signInFailed"}));
        onStreamingStopped();
        if (mStreamingFlowListener != null) {
            mStreamingFlowListener.onStreamingNetworkStatusUpdate(StreamNetworkStatus.NETWORK_LOST);
        }
    }

    /**
     * The LAN, server and WAN sign-in successes are only logged; playback state is not touched.
     */
    @Override
    public void signInLanSuccessful(SignInManagerResponse signInResponse) {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel", "signInLanSuccessful"}));
    }

    @Override
    public void signInServerSuccessful(SignInManagerResponse signInResponse) {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel", "signInServerSuccessful"}));
    }

    @Override
    public void signInWanSuccessful(SignInManagerResponse signInResponse) {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, "IpStreamingSessionModel", "signInWanSuccessful"}));
    }

    /**
     * Empty: completion of sign-out needs no action in this session.
     */
    @Override
    public void signOutDone() {}

    /**
     * Must run on the core thread, which the assertion checks. Stopping, destroying and clearing
     * the timer makes a second call a no-op.
     */
    public void stopBookmarkUpdateTimer() {
        if (!CoreThread.isInCoreThread()) {
            Asserts.INTERNAL_fail(false, false, "CoreThread.isInCoreThread()",
                    "IpStreamingSessionModel.stopBookmarkUpdateTimer() running outside of Core thread!!!",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.stream.IpStreamingSessionModel", "IpStreamingSessionModel.hx",
                    "stopBookmarkUpdateTimer"}, new String[]{"lineNumber"}, new double[]{686.0}));
        }
        if (mBookmarkUpdateTimer != null) {
            mBookmarkUpdateTimer.stop();
            TimerManager.get().destroyTimer(mBookmarkUpdateTimer);
            mBookmarkUpdateTimer = null;
        }
    }

    /**
     * The count is reset at once on the calling thread, while stopping the timer itself is queued
     * on the core thread. With no timer there is nothing to queue.
     */
    public void stopNetworkConnectionTimer() {
        mConnectionCheckTimerCount = 0;
        if (mConnectionCheckTimer == null) {
            return;
        }
        CoreThread.transferToCoreThread(new IpStreamingSessionModel_stopNetworkConnectionTimer_271__Fun(this));
    }

    /**
     * Fails an assertion when called; onMilestoneReached and onScreenInBackground both call it, so
     * a subclass has to override it before those paths are used.
     */
    public void trackPlayerAnalyticsEvent(String eventName, StringMap<String> fields) {
        Asserts.INTERNAL_fail(false, false, "false", "Need to override this function",
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.stream.IpStreamingSessionModel", "IpStreamingSessionModel.hx",
                "trackPlayerAnalyticsEvent"}, new String[]{"lineNumber"}, new double[]{854.0}));
    }
}
