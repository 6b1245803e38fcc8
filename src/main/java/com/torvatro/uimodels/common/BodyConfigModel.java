/*
 * Keeps the body configuration of one device as a model. The constructor starts a body config
 * search. onBodyConfigResponse takes the first BodyConfig returned and derives from it the guide
 * window, locale, timezone, mind version and a set of capability flags, then tells the listener
 * and the ready and changed signals. Local edits are written into mBodyConfig and recorded as
 * UpdateTemplate entries in mBodyConfigUpdateTemplate; startBody1BodyConfigUpdateQuery later sends
 * them all in one fire-and-forget update and empties the queue, while a rename goes out at once
 * through its own question-answer query and is rolled back on error. mBodyConfig, mBodyId and the
 * template queue are shared by every path, so many getters return defaults or null until a
 * response arrives. The __hx_ methods let the Haxe runtime read, write and call members by name.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.pf.signals.Bindable;
import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.pf.signals.Signal;
import com.torvatro.core.querypatterns.IQueryFireAndForget;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.BillingIdentifierType;
import com.torvatro.core.trio.Body1BodyConfigUpdate;
import com.torvatro.core.trio.BodyCapabilities;
import com.torvatro.core.trio.BodyConditionalAccessSystemType;
import com.torvatro.core.trio.BodyConfig;
import com.torvatro.core.trio.BodyConfigList;
import com.torvatro.core.trio.BodyConfigSearch;
import com.torvatro.core.trio.BodyConfigUpdate;
import com.torvatro.core.trio.BodyFeature;
import com.torvatro.core.trio.BodyState;
import com.torvatro.core.trio.DeviceRemoteButtons;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageFetchingInfo;
import com.torvatro.core.trio.LocalTimeOffset;
import com.torvatro.core.trio.MindLocale;
import com.torvatro.core.trio.MultiRoomCapability;
import com.torvatro.core.trio.NetworkInterface;
import com.torvatro.core.trio.PayPerViewFeatureType;
import com.torvatro.core.trio.ProviderBillingIdentifier;
import com.torvatro.core.trio.RecordingSettings;
import com.torvatro.core.trio.SchemaConfigConstants;
import com.torvatro.core.trio.SupportedUiType;
import com.torvatro.core.trio.UpdateTemplate;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.ILogger;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.platform.logger.SageLogger;
import com.torvatro.shared.common.IBodyConfigModel;
import com.torvatro.shared.common.IBodyConfigModelListener;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.Properties;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SupportedPpvFeatureType;
import com.torvatro.uimodels.ApplicationInfoInternal;
import com.torvatro.uimodels.ApplicationLanguage;
import com.torvatro.uimodels.ApplicationLanguageUtils;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Lambda;
import haxe.root.Std;

import java.util.GregorianCalendar;

/**
 * Extends HxObject so the runtime can reach every property and method by name through the __hx_
 * overrides below. The interface getters mostly return flags that onBodyConfigResponse computes
 * once per response, rather than reading the config each time.
 */
public class BodyConfigModel extends HxObject implements IBodyConfigModel {

    // ============================================================
    //   Declarations
    // ============================================================

    public static Object __meta__;
    /**
     * Width of the default guide window after now, in milliseconds: 14 * 24 * 3600 * 1000 =
     * 1,209,600,000. Used when no wider PGD end time came from the config, and as the threshold
     * for accepting one.
     */
    public static double DEFAULT_GUIDE_ENDTIME_OFFSET;
    /**
     * Default guide window before now, in milliseconds: -3 * 24 * 3600 * 1000 = -259,200,000.
     * Added to the current time, so a negative value moves the start into the past.
     */
    public static double DEFAULT_GUIDE_STARTTIME_OFFSET;
    /**
     * Tag passed with every log call and used as the query name when the query factory creates
     * queries.
     */
    public static String TAG;
    /**
     * Placeholder body id used when the constructor gets a null bodyId. onBodyConfigResponse
     * compares against it so that adopting the real id from the response logs no mismatch warning.
     */
    public static String DEFAULT_BODY_ID;
    public static DebugEnv gDebugEnv;

    /**
     * Fire-and-forget query that carries the queued update templates. It is destroyed and replaced
     * on each flush, so at most one is held.
     */
    public IQueryFireAndForget mBody1BodyConfigUpdateQuery;
    /**
     * The BodyConfig taken from the latest response, or one built by updateMindVersionIfNotSet
     * when none arrived. Nearly every getter reads it through its mFields slots and returns a
     * default when it is null.
     */
    public BodyConfig mBodyConfig;
    /**
     * The body config search query started by loadBodyConfigDetails. Its response and error
     * signals feed onBodyConfigResponse and onBodyConfigError.
     */
    public IQueryPattern mBodyConfigQuery;
    /**
     * Question-answer query used by updateBodyConfigDetailsOnTheMind for a rename. It is kept so
     * destroyBodyConfigUpdateQuery can detach its callbacks before another rename or on destroy.
     */
    public IQueryPattern mBodyConfigUpdateQuery;
    /**
     * Pending UpdateTemplate entries that say which config values have been edited locally. The
     * locale, timezone and mind-version paths append to it, and startBody1BodyConfigUpdateQuery
     * drains it into one update.
     */
    public Array<UpdateTemplate> mBodyConfigUpdateTemplate;
    /**
     * Id of the body this model serves. It starts as the constructor argument or DEFAULT_BODY_ID,
     * and is replaced by the bodyId found in each BodyConfig response.
     */
    public Id mBodyId;
    public boolean mCDVRSupport;
    public Signal mChangedSignal;
    public boolean mDefaultEnableCloudMirroring;
    public boolean mFingerprintingSupport;
    /**
     * True only after a successful response to a search that was not a pre body config search.
     * Empty responses and errors set it back to false.
     */
    public boolean mHasFullBodyConfig;
    public boolean mHasThumbsButtonsOnRemote;
    public boolean mHideClearAndDelete;
    public boolean mIsCallAheadPpvSupported;
    public boolean mIsHdSettingsSupported;
    public boolean mIsIpPpvSupported;
    /**
     * Cleared at the start of each response and set again only when the multi-room capability list
     * contains STREAM.
     */
    public boolean mIsMrsEnabled;
    public boolean mIsPowerManagerEuro2017Supported;
    public boolean mIsPowerManagerSupported;
    /**
     * Picks the lighter mind-version request in loadBodyConfigDetails and is passed to the
     * listener callbacks. It also keeps mHasFullBodyConfig false after a response.
     */
    public boolean mIsPreBodyConfigSearch;
    public boolean mIsQamPpvSupported;
    /**
     * Whether a response or an error has marked the model ready. dispatch uses the old value to
     * decide whether the ready signal fires.
     */
    public boolean mIsReady;
    public boolean mIsRemoteDynamicTunerAllocationSupported;
    /**
     * Receives onBodyConfigReady or onBodyConfigError with the pre-search flag. It may be null,
     * and every call site checks for that.
     */
    public IBodyConfigModelListener mModelListener;
    public boolean mNetworkPvr;
    /**
     * PGD end time in milliseconds, or 0.0 while unset. get_guideEndTime treats 0.0 as a request
     * for the default window.
     */
    public double mPgdEndTime;
    public double mPgdStartTime;
    /**
     * Body name saved before a rename writes the new one locally, so onBodyConfigUpdateError can
     * put it back.
     */
    public String mPreviousName;
    /**
     * Created lazily by get_readySignal. dispatch fires it only if someone asked for it first.
     */
    public Signal mReadySignal;
    public SignInDiagnosticLogger mSignInDiagnosticLogger;
    /**
     * Observable capability value. It starts at false and onBodyConfigResponse updates it through
     * set_value, so bound observers see the change.
     */
    public Bindable<Object> mSupportsAdSkippingBindableBoolean;
    public boolean mSupportsAutoExtendRecordings;
    public boolean mSupportsConditionalAccessLibrary;
    public boolean mSupportsMenuLanguageSelection;
    public boolean mSupportsMultiTunerConflictResolution;
    public boolean mSupportsOnePass;
    public Bindable<Object> mSupportsOnlyStreamingOnePassBindableBoolean;
    public Bindable<Object> mSupportsPurchasePinBindableBoolean;
    public boolean mSupportsReceivingBodyWake;
    public boolean mSupportsSendingBodyWake;
    public Bindable<Object> mSupportsSocuBindableBoolean;
    public boolean mSupportsSportsPass;
    public Bindable<Object> mSupportsVoiceControlBindableBoolean;
    public boolean mSupportsWholeHome;
    public boolean mUhdSupport;

    static {
        // Runtime metadata that marks getBodyConfigModelDevice with test_overridable. It is nested
        // as fields -> method name -> tag.
        DynamicObject testOverridable = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null},
                new String[0], new double[0]);
        DynamicObject fieldMeta = new DynamicObject(new String[]{"getBodyConfigModelDevice"},
                new Object[]{testOverridable}, new String[0], new double[0]);
        __meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldMeta}, new String[0], new double[0]);
        // 14 days ahead of now, in milliseconds.
        DEFAULT_GUIDE_ENDTIME_OFFSET = 14.0 * 24 * 3600 * 1000;
        // 3 days before now, in milliseconds.
        DEFAULT_GUIDE_STARTTIME_OFFSET = -3.0 * 24 * 3600 * 1000;
        TAG = "BodyConfigModel";
        // A single dash stands for "no real body id yet".
        DEFAULT_BODY_ID = "-";
        gDebugEnv = null;
    }

    /**
     * Constructor that leaves every field uninitialised. __hx_createEmpty uses it, and no query is
     * started.
     */
    public BodyConfigModel(EmptyObject empty) {}

    /**
     * mindVersion and isPreBodyConfigSearch are boxed Objects so callers can pass null. The static
     * constructor body turns null into 0 and false.
     */
    public BodyConfigModel(String bodyId, Object mindVersion, IBodyConfigModelListener modelListener,
            Object isPreBodyConfigSearch) {
        __hx_ctor_com_torvatro_uimodels_common_BodyConfigModel(this, bodyId, mindVersion, modelListener,
                isPreBodyConfigSearch);
    }

    /**
     * Builds an instance from a runtime argument array in the order bodyId, mindVersion, listener,
     * isPreBodyConfigSearch.
     */
    public static Object __hx_create(Array args) {
        return new BodyConfigModel(haxe.lang.Runtime.toString(args.__get(0)), args.__get(1),
                (IBodyConfigModelListener) args.__get(2), args.__get(3));
    }

    /**
     * Creates an instance without running the constructor body, for the runtime to fill in by
     * field.
     */
    public static Object __hx_createEmpty() {
        return new BodyConfigModel(EmptyObject.EMPTY);
    }

    /**
     * Initialises every field, records the listener and body id, and then starts the body config
     * search. Because the query starts inside construction, the listener and flags have to be
     * stored before loadBodyConfigDetails runs.
     */
    public static void __hx_ctor_com_torvatro_uimodels_common_BodyConfigModel(BodyConfigModel model, String bodyId,
            Object mindVersion, IBodyConfigModelListener modelListener, Object isPreBodyConfigSearch) {
        // The update queue starts empty, so the first flush logs "Update template is empty!"
        // unless a response or edit has added entries.
        model.mBodyConfigUpdateTemplate = new Array<>();
        int mindVersionValue = 0;
        // One boxed false shared as the initial value of every Bindable created below.
        Boolean initialValue = false;
        model.mSupportsMenuLanguageSelection = false;
        // Each Bindable gets a null second argument and a DynamicObject with call-site position
        // info (class, file, method, line).
        model.mSupportsPurchasePinBindableBoolean = new Bindable<>(initialValue, null,
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                "mSupportsPurchasePinBindableBoolean"}, new String[]{"lineNumber"}, new double[]{249.0}));
        model.mSupportsSocuBindableBoolean = new Bindable<>(initialValue, null,
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                "mSupportsSocuBindableBoolean"}, new String[]{"lineNumber"}, new double[]{248.0}));
        model.mSupportsVoiceControlBindableBoolean = new Bindable<>(initialValue, null,
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                "mSupportsVoiceControlBindableBoolean"}, new String[]{"lineNumber"}, new double[]{247.0}));
        model.mSupportsConditionalAccessLibrary = false;
        model.mHasThumbsButtonsOnRemote = false;
        model.mPgdEndTime = 0.0;
        model.mPgdStartTime = 0.0;
        model.mHideClearAndDelete = false;
        model.mSupportsWholeHome = false;
        model.mSupportsOnlyStreamingOnePassBindableBoolean = new Bindable<>(initialValue, null,
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                "mSupportsOnlyStreamingOnePassBindableBoolean"}, new String[]{"lineNumber"}, new double[]{235.0}));
        model.mDefaultEnableCloudMirroring = false;
        model.mSupportsReceivingBodyWake = false;
        model.mSupportsSendingBodyWake = false;
        model.mIsPowerManagerEuro2017Supported = false;
        model.mFingerprintingSupport = false;
        model.mCDVRSupport = false;
        model.mIsHdSettingsSupported = false;
        model.mUhdSupport = false;
        model.mSupportsAdSkippingBindableBoolean = new Bindable<>(initialValue, null,
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                "mSupportsAdSkippingBindableBoolean"}, new String[]{"lineNumber"}, new double[]{218.0}));
        model.mSupportsAutoExtendRecordings = false;
        model.mSupportsSportsPass = false;
        model.mNetworkPvr = false;
        model.mSupportsOnePass = false;
        model.mIsMrsEnabled = false;
        model.mIsReady = false;
        model.mChangedSignal = null;
        model.mReadySignal = null;
        model.mBody1BodyConfigUpdateQuery = null;
        model.mBodyConfigUpdateQuery = null;
        model.mBodyConfigQuery = null;
        // Default id, replaced just below when bodyId is non-null.
        model.mBodyId = new Id(haxe.lang.Runtime.toString(DEFAULT_BODY_ID));
        model.mBodyConfig = null;
        // A null isPreBodyConfigSearch means false.
        boolean preBodyConfigSearch = haxe.lang.Runtime.eq(isPreBodyConfigSearch, null) ? false
                : haxe.lang.Runtime.toBool(isPreBodyConfigSearch);
        // A null mindVersion stays 0. createQueryHeadersForBodyConfigSearch then sets no mind
        // version header.
        if (!haxe.lang.Runtime.eq(mindVersion, null)) {
            mindVersionValue = haxe.lang.Runtime.toInt(mindVersion);
        }
        model.mBodyConfig = null;
        // Stored before the query starts, so callbacks from the search can reach the listener.
        model.mModelListener = modelListener;
        model.mIsPreBodyConfigSearch = preBodyConfigSearch;
        if (bodyId != null) {
            model.mBodyId = new Id(haxe.lang.Runtime.toString(bodyId));
        }
        // Shared diagnostic logger that tracks each query start and response.
        model.mSignInDiagnosticLogger = SignInDiagnosticLogger.getInstance();
        // Sends the first search right away. Nothing is ready until its response or error arrives.
        model.loadBodyConfigDetails(mindVersionValue);
    }

    // ============================================================
    //   Dynamic field access
    // ============================================================

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Resolves a member by name. Property names such as isReady or guideStartTime call their
        // getter, method names return a Closure bound to this instance, and m-prefixed names
        // return the raw field. Names not matched fall through to HxObject, so a new getter or
        // callback must be added here to be reachable by name.
        switch (field) {
            case "isCDVRSupported":
                return get_isCDVRSupported();
            // A get_ name yields a callable Closure, while the bare property name yields the
            // current value.
            case "get_supportsSportsPass":
                return new Closure(this, "get_supportsSportsPass");
            case "TESTONLY_body1BodyConfigUpdateQuery":
                return get_TESTONLY_body1BodyConfigUpdateQuery();
            case "mSupportsPurchasePinBindableBoolean":
                return mSupportsPurchasePinBindableBoolean;
            case "mIsRemoteDynamicTunerAllocationSupported":
                return mIsRemoteDynamicTunerAllocationSupported;
            case "isCallAheadPpvSupported":
                return get_isCallAheadPpvSupported();
            case "guideStartTime":
                return get_guideStartTime();
            case "get_isDefaultEnableCloudMirroring":
                return new Closure(this, "get_isDefaultEnableCloudMirroring");
            case "getCapabilitiesOrDefault":
                return new Closure(this, "getCapabilitiesOrDefault");
            case "isDeviceMrsCapable":
                return get_isDeviceMrsCapable();
            case "mSupportsOnlyStreamingOnePassBindableBoolean":
                return mSupportsOnlyStreamingOnePassBindableBoolean;
            case "mIsCallAheadPpvSupported":
                return mIsCallAheadPpvSupported;
            case "isRemoteDynamicTunerAllocationSupported":
                return get_isRemoteDynamicTunerAllocationSupported();
            case "getObservesDaylightSavingOrDefault":
                return new Closure(this, "getObservesDaylightSavingOrDefault");
            case "supportsOnePass":
                return get_supportsOnePass();
            case "get_supportsVoiceControlBindableBoolean":
                return new Closure(this, "get_supportsVoiceControlBindableBoolean");
            case "get_isIpPpvSupported":
                return new Closure(this, "get_isIpPpvSupported");
            case "isQamPpvSupported":
                return get_isQamPpvSupported();
            // Signal callbacks are registered as Closures naming a method, so these callback names
            // must keep matching real methods.
            case "onBodyConfigUpdateError":
                return new Closure(this, "onBodyConfigUpdateError");
            case "get_changedSignal":
                return new Closure(this, "get_changedSignal");
            case "mFingerprintingSupport":
                return mFingerprintingSupport;
            case "getLiveCacheDuration":
                return new Closure(this, "getLiveCacheDuration");
            case "changedSignal":
                return get_changedSignal();
            case "get_supportsSocuBindableBoolean":
                return new Closure(this, "get_supportsSocuBindableBoolean");
            case "checkAndPrepareUserSelectedLocale":
                return new Closure(this, "checkAndPrepareUserSelectedLocale");
            case "supportsMenuLanguageSelection":
                return get_supportsMenuLanguageSelection();
            case "mBodyConfigUpdateTemplate":
                return mBodyConfigUpdateTemplate;
            case "mModelListener":
                return mModelListener;
            case "get_supportsMultiTunerConflictResolution":
                return new Closure(this, "get_supportsMultiTunerConflictResolution");
            case "prepareMindLocale":
                return new Closure(this, "prepareMindLocale");
            case "bodyId":
                return get_bodyId();
            case "imageFetchingInfo":
                return get_imageFetchingInfo();
            case "mReadySignal":
                return mReadySignal;
            case "get_supportsAppDowngrade":
                return new Closure(this, "get_supportsAppDowngrade");
            case "destroyQuery":
                return new Closure(this, "destroyQuery");
            case "hasScheduler":
                return get_hasScheduler();
            case "get_hostCapabilityOfDevice":
                return new Closure(this, "get_hostCapabilityOfDevice");
            case "isPowerManagerSupported":
                return get_isPowerManagerSupported();
            case "mIsPreBodyConfigSearch":
                return mIsPreBodyConfigSearch;
            case "isUhdSupported":
                return get_isUhdSupported();
            case "mBodyConfig":
                return mBodyConfig;
            case "isNdvr":
                return get_isNdvr();
            case "mIsPowerManagerSupported":
                return mIsPowerManagerSupported;
            case "get_supportsMenuLanguageSelection":
                return new Closure(this, "get_supportsMenuLanguageSelection");
            case "locale":
                return get_locale();
            case "mSupportsAutoExtendRecordings":
                return mSupportsAutoExtendRecordings;
            case "mNetworkPvr":
                return mNetworkPvr;
            case "get_clientCapabilityOfDevice":
                return new Closure(this, "get_clientCapabilityOfDevice");
            case "hasFullBodyConfig":
                return get_hasFullBodyConfig();
            case "get_isCallAheadPpvSupported":
                return new Closure(this, "get_isCallAheadPpvSupported");
            case "mSupportsMultiTunerConflictResolution":
                return mSupportsMultiTunerConflictResolution;
            case "get_hasScheduler":
                return new Closure(this, "get_hasScheduler");
            case "supportsWholeHome":
                return get_supportsWholeHome();
            case "TESTONLY_bodyConfig":
                return get_TESTONLY_bodyConfig();
            case "isFingerprintingSupported":
                return get_isFingerprintingSupported();
            case "mSupportsMenuLanguageSelection":
                return mSupportsMenuLanguageSelection;
            case "get_isRemoteDynamicTunerAllocationSupported":
                return new Closure(this, "get_isRemoteDynamicTunerAllocationSupported");
            case "getBaseImageUrl":
                return new Closure(this, "getBaseImageUrl");
            case "mIsMrsEnabled":
                return mIsMrsEnabled;
            case "updateBodyConfigDetailsOnTheMind":
                return new Closure(this, "updateBodyConfigDetailsOnTheMind");
            case "getUserDiskUsedOrDefault":
                return new Closure(this, "getUserDiskUsedOrDefault");
            case "getUserDiskSizeOrDefault":
                return new Closure(this, "getUserDiskSizeOrDefault");
            case "updateBodyConfigTimezone":
                return new Closure(this, "updateBodyConfigTimezone");
            case "createQueryHeadersForBodyConfigSearch":
                return new Closure(this, "createQueryHeadersForBodyConfigSearch");
            case "get_TESTONLY_body1BodyConfigUpdateQuery":
                return new Closure(this, "get_TESTONLY_body1BodyConfigUpdateQuery");
            case "getNagraUid":
                return new Closure(this, "getNagraUid");
            case "supportsSocuBindableBoolean":
                return get_supportsSocuBindableBoolean();
            case "mDefaultEnableCloudMirroring":
                return mDefaultEnableCloudMirroring;
            case "updateMindVersionIfNotSet":
                return new Closure(this, "updateMindVersionIfNotSet");
            case "maxMindVersion":
                return get_maxMindVersion();
            case "hasLocale":
                return new Closure(this, "hasLocale");
            case "get_hasThumbsButtonsOnRemote":
                return new Closure(this, "get_hasThumbsButtonsOnRemote");
            case "mHideClearAndDelete":
                return mHideClearAndDelete;
            case "hideClearAndDelete":
                return get_hideClearAndDelete();
            case "mBodyConfigUpdateQuery":
                return mBodyConfigUpdateQuery;
            case "mSupportsVoiceControlBindableBoolean":
                return mSupportsVoiceControlBindableBoolean;
            case "mSupportsConditionalAccessLibrary":
                return mSupportsConditionalAccessLibrary;
            case "get_isPowerManagerSupported":
                return new Closure(this, "get_isPowerManagerSupported");
            case "networkInterface":
                return get_networkInterface();
            case "hasCapabilities":
                return new Closure(this, "hasCapabilities");
            case "supportsMultiTunerConflictResolution":
                return get_supportsMultiTunerConflictResolution();
            case "hasImageFetchingInfo":
                return new Closure(this, "hasImageFetchingInfo");
            case "get_supportsAutoExtendRecordings":
                return new Closure(this, "get_supportsAutoExtendRecordings");
            case "get_isDeviceMrsCapable":
                return new Closure(this, "get_isDeviceMrsCapable");
            case "getImageFetchingInfoOrDefault":
                return new Closure(this, "getImageFetchingInfoOrDefault");
            case "mChangedSignal":
                return mChangedSignal;
            case "mPgdEndTime":
                return mPgdEndTime;
            case "get_localTimeOffset":
                return new Closure(this, "get_localTimeOffset");
            case "mBodyId":
                return mBodyId;
            case "getBodyNameOrDefault":
                return new Closure(this, "getBodyNameOrDefault");
            case "onBodyConfigResponse":
                return new Closure(this, "onBodyConfigResponse");
            case "mIsHdSettingsSupported":
                return mIsHdSettingsSupported;
            case "destroyBodyConfigUpdateQuery":
                return new Closure(this, "destroyBodyConfigUpdateQuery");
            case "get_guideStartTime":
                return new Closure(this, "get_guideStartTime");
            case "readySignal":
                return get_readySignal();
            case "get_createDate":
                return new Closure(this, "get_createDate");
            case "isPowerManagerEuro2017Supported":
                return get_isPowerManagerEuro2017Supported();
            case "hasLocalTimeOffsetForCurrentTime":
                return new Closure(this, "hasLocalTimeOffsetForCurrentTime");
            case "get_isFingerprintingSupported":
                return new Closure(this, "get_isFingerprintingSupported");
            case "dispatch":
                return new Closure(this, "dispatch");
            case "onBodyConfigUpdate":
                return new Closure(this, "onBodyConfigUpdate");
            case "get_supportsOnlyStreamingOnePassBindableBoolean":
                return new Closure(this, "get_supportsOnlyStreamingOnePassBindableBoolean");
            case "get_isCDVRSupported":
                return new Closure(this, "get_isCDVRSupported");
            case "getSecondsFromGmtOrDefault":
                return new Closure(this, "getSecondsFromGmtOrDefault");
            case "mBody1BodyConfigUpdateQuery":
                return mBody1BodyConfigUpdateQuery;
            case "supportsSendingBodyWake":
                return get_supportsSendingBodyWake();
            case "hostCapabilityOfDevice":
                return get_hostCapabilityOfDevice();
            case "mIsReady":
                return mIsReady;
            case "get_supportsConditionalAccessLibrary":
                return new Closure(this, "get_supportsConditionalAccessLibrary");
            case "getHasSchedulerOrDefault":
                return new Closure(this, "getHasSchedulerOrDefault");
            case "get_isPowerManagerEuro2017Supported":
                return new Closure(this, "get_isPowerManagerEuro2017Supported");
            case "mSupportsSendingBodyWake":
                return mSupportsSendingBodyWake;
            case "msoPartnerId":
                return get_msoPartnerId();
            case "get_supportsOnePass":
                return new Closure(this, "get_supportsOnePass");
            case "get_supportsPurchasePinBindableBoolean":
                return new Closure(this, "get_supportsPurchasePinBindableBoolean");
            case "supportsReceivingBodyWake":
                return get_supportsReceivingBodyWake();
            case "supportsAdSkippingBindableBoolean":
                return get_supportsAdSkippingBindableBoolean();
            case "mSupportsSportsPass":
                return mSupportsSportsPass;
            case "supportsSportsPass":
                return get_supportsSportsPass();
            case "hasUserDiskSize":
                return new Closure(this, "hasUserDiskSize");
            case "get_bodyId":
                return new Closure(this, "get_bodyId");
            case "destroyBody1BodyConfigUpdateQuery":
                return new Closure(this, "destroyBody1BodyConfigUpdateQuery");
            case "mCDVRSupport":
                return mCDVRSupport;
            case "get_isQamPpvSupported":
                return new Closure(this, "get_isQamPpvSupported");
            case "get_isUhdSupported":
                return new Closure(this, "get_isUhdSupported");
            case "onBodyConfigError":
                return new Closure(this, "onBodyConfigError");
            case "get_msoPartnerId":
                return new Closure(this, "get_msoPartnerId");
            case "mIsQamPpvSupported":
                return mIsQamPpvSupported;
            case "get_supportsAdSkippingBindableBoolean":
                return new Closure(this, "get_supportsAdSkippingBindableBoolean");
            case "get_isNdvr":
                return new Closure(this, "get_isNdvr");
            case "get_readySignal":
                return new Closure(this, "get_readySignal");
            case "getSoftwareVersionOrDefault":
                return new Closure(this, "getSoftwareVersionOrDefault");
            case "get_locale":
                return new Closure(this, "get_locale");
            case "supportsOnlyStreamingOnePassBindableBoolean":
                return get_supportsOnlyStreamingOnePassBindableBoolean();
            case "getSmartCardSerialNumber":
                return new Closure(this, "getSmartCardSerialNumber");
            case "startBody1BodyConfigUpdateQuery":
                return new Closure(this, "startBody1BodyConfigUpdateQuery");
            case "isIpPpvSupported":
                return get_isIpPpvSupported();
            case "mSupportsSocuBindableBoolean":
                return mSupportsSocuBindableBoolean;
            case "guideEndTime":
                return get_guideEndTime();
            case "legacyUpdateBodyConfigLocale_REMOVE_IN_JIRA_CLIENTCORE_2846":
                return new Closure(this, "legacyUpdateBodyConfigLocale_REMOVE_IN_JIRA_CLIENTCORE_2846");
            case "mPgdStartTime":
                return mPgdStartTime;
            case "supportsAutoExtendRecordings":
                return get_supportsAutoExtendRecordings();
            case "get_networkInterface":
                return new Closure(this, "get_networkInterface");
            case "hasSecondsFromGmt":
                return new Closure(this, "hasSecondsFromGmt");
            case "supportsVoiceControlBindableBoolean":
                return get_supportsVoiceControlBindableBoolean();
            case "get_hideClearAndDelete":
                return new Closure(this, "get_hideClearAndDelete");
            case "mUhdSupport":
                return mUhdSupport;
            case "get_imageFetchingInfo":
                return new Closure(this, "get_imageFetchingInfo");
            case "mHasThumbsButtonsOnRemote":
                return mHasThumbsButtonsOnRemote;
            case "bodyState":
                return get_bodyState();
            case "get_supportsSendingBodyWake":
                return new Closure(this, "get_supportsSendingBodyWake");
            case "isHdSettingsSupported":
                return get_isHdSettingsSupported();
            case "set_bodyName":
                return new Closure(this, "set_bodyName");
            case "get_guideEndTime":
                return new Closure(this, "get_guideEndTime");
            case "createDate":
                return get_createDate();
            case "mPreviousName":
                return mPreviousName;
            case "mBodyConfigQuery":
                return mBodyConfigQuery;
            case "get_hasFullBodyConfig":
                return new Closure(this, "get_hasFullBodyConfig");
            case "loadBodyConfigDetails":
                return new Closure(this, "loadBodyConfigDetails");
            case "mSignInDiagnosticLogger":
                return mSignInDiagnosticLogger;
            case "clientCapabilityOfDevice":
                return get_clientCapabilityOfDevice();
            case "get_maxMindVersion":
                return new Closure(this, "get_maxMindVersion");
            case "supportsConditionalAccessLibrary":
                return get_supportsConditionalAccessLibrary();
            case "destroy":
                return new Closure(this, "destroy");
            case "get_TESTONLY_bodyConfig":
                return new Closure(this, "get_TESTONLY_bodyConfig");
            case "mHasFullBodyConfig":
                return mHasFullBodyConfig;
            case "get_supportsWholeHome":
                return new Closure(this, "get_supportsWholeHome");
            case "mSupportsWholeHome":
                return mSupportsWholeHome;
            case "supportsPurchasePinBindableBoolean":
                return get_supportsPurchasePinBindableBoolean();
            case "supportsAppDowngrade":
                return get_supportsAppDowngrade();
            case "mSupportsOnePass":
                return mSupportsOnePass;
            case "getBodyConfigModelDevice":
                return new Closure(this, "getBodyConfigModelDevice");
            case "mIsIpPpvSupported":
                return mIsIpPpvSupported;
            case "set_isUhdSupported":
                return new Closure(this, "set_isUhdSupported");
            case "mSupportsReceivingBodyWake":
                return mSupportsReceivingBodyWake;
            case "get_bodyState":
                return new Closure(this, "get_bodyState");
            case "updateBodyConfigLocale":
                return new Closure(this, "updateBodyConfigLocale");
            case "localTimeOffset":
                return get_localTimeOffset();
            case "mIsPowerManagerEuro2017Supported":
                return mIsPowerManagerEuro2017Supported;
            case "get_supportsReceivingBodyWake":
                return new Closure(this, "get_supportsReceivingBodyWake");
            case "mSupportsAdSkippingBindableBoolean":
                return mSupportsAdSkippingBindableBoolean;
            case "get_isHdSettingsSupported":
                return new Closure(this, "get_isHdSettingsSupported");
            case "isDefaultEnableCloudMirroring":
                return get_isDefaultEnableCloudMirroring();
            case "isReady":
                return get_isReady();
            case "hasThumbsButtonsOnRemote":
                return get_hasThumbsButtonsOnRemote();
            case "get_isReady":
                return new Closure(this, "get_isReady");
            default:
                break;
        }
        // Anything not handled above is resolved by the base class.
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
        // Fast path for double-typed members. maxMindVersion is an int widened to double here.
        switch (field) {
            case "guideStartTime":
                return get_guideStartTime();
            case "maxMindVersion":
                return get_maxMindVersion();
            case "mPgdEndTime":
                return mPgdEndTime;
            case "guideEndTime":
                return get_guideEndTime();
            case "mPgdStartTime":
                return mPgdStartTime;
            default:
                break;
        }
        return super.__hx_getField_f(field, throwErrors, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Lists every field and property name this class exposes, then lets the base class append
        // its own. A new field must be pushed here to show up when the runtime enumerates fields.
        baseArr.push("mSignInDiagnosticLogger");
        baseArr.push("mBodyConfigUpdateTemplate");
        baseArr.push("mSupportsMenuLanguageSelection");
        baseArr.push("mSupportsPurchasePinBindableBoolean");
        baseArr.push("mSupportsSocuBindableBoolean");
        baseArr.push("mSupportsVoiceControlBindableBoolean");
        baseArr.push("mSupportsConditionalAccessLibrary");
        baseArr.push("mSupportsMultiTunerConflictResolution");
        baseArr.push("mHasThumbsButtonsOnRemote");
        baseArr.push("mHasFullBodyConfig");
        baseArr.push("mIsPreBodyConfigSearch");
        baseArr.push("mPgdEndTime");
        baseArr.push("mPgdStartTime");
        baseArr.push("mModelListener");
        baseArr.push("mHideClearAndDelete");
        baseArr.push("mSupportsWholeHome");
        baseArr.push("mSupportsOnlyStreamingOnePassBindableBoolean");
        baseArr.push("mDefaultEnableCloudMirroring");
        baseArr.push("mSupportsReceivingBodyWake");
        baseArr.push("mSupportsSendingBodyWake");
        baseArr.push("mIsPowerManagerEuro2017Supported");
        baseArr.push("mIsPowerManagerSupported");
        baseArr.push("mIsRemoteDynamicTunerAllocationSupported");
        baseArr.push("mIsIpPpvSupported");
        baseArr.push("mIsCallAheadPpvSupported");
        baseArr.push("mIsQamPpvSupported");
        baseArr.push("mFingerprintingSupport");
        baseArr.push("mCDVRSupport");
        baseArr.push("mIsHdSettingsSupported");
        baseArr.push("mUhdSupport");
        baseArr.push("mSupportsAdSkippingBindableBoolean");
        baseArr.push("mSupportsAutoExtendRecordings");
        baseArr.push("mSupportsSportsPass");
        baseArr.push("mNetworkPvr");
        baseArr.push("mSupportsOnePass");
        baseArr.push("mIsMrsEnabled");
        baseArr.push("mPreviousName");
        baseArr.push("mIsReady");
        baseArr.push("mChangedSignal");
        baseArr.push("mReadySignal");
        baseArr.push("mBody1BodyConfigUpdateQuery");
        baseArr.push("mBodyConfigUpdateQuery");
        baseArr.push("mBodyConfigQuery");
        baseArr.push("mBodyId");
        baseArr.push("mBodyConfig");
        baseArr.push("locale");
        baseArr.push("createDate");
        baseArr.push("supportsAppDowngrade");
        baseArr.push("supportsMenuLanguageSelection");
        baseArr.push("hasThumbsButtonsOnRemote");
        baseArr.push("isIpPpvSupported");
        baseArr.push("isCallAheadPpvSupported");
        baseArr.push("isQamPpvSupported");
        baseArr.push("isHdSettingsSupported");
        baseArr.push("hasFullBodyConfig");
        baseArr.push("maxMindVersion");
        baseArr.push("guideStartTime");
        baseArr.push("guideEndTime");
        baseArr.push("supportsPurchasePinBindableBoolean");
        baseArr.push("supportsSocuBindableBoolean");
        baseArr.push("supportsVoiceControlBindableBoolean");
        baseArr.push("supportsConditionalAccessLibrary");
        baseArr.push("supportsWholeHome");
        baseArr.push("supportsMultiTunerConflictResolution");
        baseArr.push("supportsOnlyStreamingOnePassBindableBoolean");
        baseArr.push("isDefaultEnableCloudMirroring");
        baseArr.push("supportsReceivingBodyWake");
        baseArr.push("supportsSendingBodyWake");
        baseArr.push("isPowerManagerEuro2017Supported");
        baseArr.push("isPowerManagerSupported");
        baseArr.push("isRemoteDynamicTunerAllocationSupported");
        baseArr.push("isFingerprintingSupported");
        baseArr.push("supportsAdSkippingBindableBoolean");
        baseArr.push("hideClearAndDelete");
        baseArr.push("supportsAutoExtendRecordings");
        baseArr.push("supportsSportsPass");
        baseArr.push("isNdvr");
        baseArr.push("supportsOnePass");
        baseArr.push("isCDVRSupported");
        baseArr.push("msoPartnerId");
        baseArr.push("isUhdSupported");
        baseArr.push("networkInterface");
        baseArr.push("bodyName");
        baseArr.push("isDeviceMrsCapable");
        baseArr.push("clientCapabilityOfDevice");
        baseArr.push("hostCapabilityOfDevice");
        baseArr.push("changedSignal");
        baseArr.push("readySignal");
        baseArr.push("isReady");
        baseArr.push("bodyId");
        baseArr.push("localTimeOffset");
        baseArr.push("imageFetchingInfo");
        baseArr.push("hasScheduler");
        baseArr.push("bodyState");
        baseArr.push("TESTONLY_body1BodyConfigUpdateQuery");
        baseArr.push("TESTONLY_bodyConfig");
        super.__hx_getFields(baseArr);
    }

    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        // Set only for names not handled here, so unknown methods are handed to HxObject while
        // void methods return null.
        boolean callSuper = false;
        // Arguments come from dynargs by position and are converted with the runtime helpers. Void
        // methods break out and end with a null return.
        switch (field) {
            case "get_supportsSportsPass":
                return get_supportsSportsPass();
            case "get_isDefaultEnableCloudMirroring":
                return get_isDefaultEnableCloudMirroring();
            case "getCapabilitiesOrDefault":
                return getCapabilitiesOrDefault((BodyCapabilities) dynargs.__get(0));
            case "getObservesDaylightSavingOrDefault":
                return getObservesDaylightSavingOrDefault(haxe.lang.Runtime.toBool(dynargs.__get(0)));
            case "get_supportsVoiceControlBindableBoolean":
                return get_supportsVoiceControlBindableBoolean();
            case "get_isIpPpvSupported":
                return get_isIpPpvSupported();
            case "onBodyConfigUpdateError":
                onBodyConfigUpdateError();
                break;
            case "get_changedSignal":
                return get_changedSignal();
            case "getLiveCacheDuration":
                return getLiveCacheDuration();
            case "get_supportsSocuBindableBoolean":
                return get_supportsSocuBindableBoolean();
            case "checkAndPrepareUserSelectedLocale":
                return checkAndPrepareUserSelectedLocale(haxe.lang.Runtime.toString(dynargs.__get(0)));
            case "get_supportsMultiTunerConflictResolution":
                return get_supportsMultiTunerConflictResolution();
            case "prepareMindLocale":
                return prepareMindLocale(haxe.lang.Runtime.toString(dynargs.__get(0)),
                        haxe.lang.Runtime.toString(dynargs.__get(1)), (Id) dynargs.__get(2),
                        haxe.lang.Runtime.toString(dynargs.__get(3)));
            case "get_supportsAppDowngrade":
                return get_supportsAppDowngrade();
            case "destroyQuery":
                destroyQuery();
                break;
            case "get_hostCapabilityOfDevice":
                return get_hostCapabilityOfDevice();
            case "get_supportsMenuLanguageSelection":
                return get_supportsMenuLanguageSelection();
            case "get_clientCapabilityOfDevice":
                return get_clientCapabilityOfDevice();
            case "get_isCallAheadPpvSupported":
                return get_isCallAheadPpvSupported();
            case "get_hasScheduler":
                return get_hasScheduler();
            case "get_isRemoteDynamicTunerAllocationSupported":
                return get_isRemoteDynamicTunerAllocationSupported();
            case "getBaseImageUrl":
                return getBaseImageUrl();
            case "updateBodyConfigDetailsOnTheMind":
                updateBodyConfigDetailsOnTheMind(haxe.lang.Runtime.toString(dynargs.__get(0)));
                break;
            case "getUserDiskUsedOrDefault":
                return getUserDiskUsedOrDefault((com.torvatro.core.ds.Long) dynargs.__get(0));
            case "getUserDiskSizeOrDefault":
                return getUserDiskSizeOrDefault((com.torvatro.core.ds.Long) dynargs.__get(0));
            case "updateBodyConfigTimezone":
                updateBodyConfigTimezone(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                break;
            case "createQueryHeadersForBodyConfigSearch":
                return createQueryHeadersForBodyConfigSearch(haxe.lang.Runtime.toInt(dynargs.__get(0)));
            case "get_TESTONLY_body1BodyConfigUpdateQuery":
                return get_TESTONLY_body1BodyConfigUpdateQuery();
            case "getNagraUid":
                return getNagraUid();
            case "updateMindVersionIfNotSet":
                updateMindVersionIfNotSet();
                break;
            case "hasLocale":
                return hasLocale();
            case "get_hasThumbsButtonsOnRemote":
                return get_hasThumbsButtonsOnRemote();
            case "get_isPowerManagerSupported":
                return get_isPowerManagerSupported();
            case "hasCapabilities":
                return hasCapabilities();
            case "hasImageFetchingInfo":
                return hasImageFetchingInfo();
            case "get_supportsAutoExtendRecordings":
                return get_supportsAutoExtendRecordings();
            case "get_isDeviceMrsCapable":
                return get_isDeviceMrsCapable();
            case "getImageFetchingInfoOrDefault":
                return getImageFetchingInfoOrDefault((ImageFetchingInfo) dynargs.__get(0));
            case "get_localTimeOffset":
                return get_localTimeOffset();
            case "getBodyNameOrDefault":
                return getBodyNameOrDefault(haxe.lang.Runtime.toString(dynargs.__get(0)));
            case "onBodyConfigResponse":
                onBodyConfigResponse();
                break;
            case "destroyBodyConfigUpdateQuery":
                destroyBodyConfigUpdateQuery();
                break;
            case "get_guideStartTime":
                return get_guideStartTime();
            case "get_createDate":
                return get_createDate();
            case "hasLocalTimeOffsetForCurrentTime":
                return hasLocalTimeOffsetForCurrentTime();
            case "get_isFingerprintingSupported":
                return get_isFingerprintingSupported();
            case "dispatch":
                dispatch(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                break;
            case "onBodyConfigUpdate":
                onBodyConfigUpdate();
                break;
            case "get_supportsOnlyStreamingOnePassBindableBoolean":
                return get_supportsOnlyStreamingOnePassBindableBoolean();
            case "get_isCDVRSupported":
                return get_isCDVRSupported();
            case "getSecondsFromGmtOrDefault":
                return getSecondsFromGmtOrDefault(haxe.lang.Runtime.toInt(dynargs.__get(0)));
            case "get_supportsConditionalAccessLibrary":
                return get_supportsConditionalAccessLibrary();
            case "getHasSchedulerOrDefault":
                return getHasSchedulerOrDefault(haxe.lang.Runtime.toBool(dynargs.__get(0)));
            case "get_isPowerManagerEuro2017Supported":
                return get_isPowerManagerEuro2017Supported();
            case "get_supportsOnePass":
                return get_supportsOnePass();
            case "get_supportsPurchasePinBindableBoolean":
                return get_supportsPurchasePinBindableBoolean();
            case "hasUserDiskSize":
                return hasUserDiskSize();
            case "get_bodyId":
                return get_bodyId();
            case "destroyBody1BodyConfigUpdateQuery":
                destroyBody1BodyConfigUpdateQuery();
                break;
            case "get_isQamPpvSupported":
                return get_isQamPpvSupported();
            case "get_isUhdSupported":
                return get_isUhdSupported();
            case "onBodyConfigError":
                onBodyConfigError();
                break;
            case "get_msoPartnerId":
                return get_msoPartnerId();
            case "get_supportsAdSkippingBindableBoolean":
                return get_supportsAdSkippingBindableBoolean();
            case "get_isNdvr":
                return get_isNdvr();
            case "get_readySignal":
                return get_readySignal();
            case "getSoftwareVersionOrDefault":
                return getSoftwareVersionOrDefault(haxe.lang.Runtime.toString(dynargs.__get(0)));
            case "get_locale":
                return get_locale();
            case "getSmartCardSerialNumber":
                return getSmartCardSerialNumber();
            case "startBody1BodyConfigUpdateQuery":
                startBody1BodyConfigUpdateQuery();
                break;
            case "legacyUpdateBodyConfigLocale_REMOVE_IN_JIRA_CLIENTCORE_2846":
                legacyUpdateBodyConfigLocale_REMOVE_IN_JIRA_CLIENTCORE_2846();
                break;
            case "get_networkInterface":
                return get_networkInterface();
            case "hasSecondsFromGmt":
                return hasSecondsFromGmt();
            case "get_hideClearAndDelete":
                return get_hideClearAndDelete();
            case "get_imageFetchingInfo":
                return get_imageFetchingInfo();
            case "get_supportsSendingBodyWake":
                return get_supportsSendingBodyWake();
            case "set_bodyName":
                return set_bodyName(haxe.lang.Runtime.toString(dynargs.__get(0)));
            case "get_guideEndTime":
                return get_guideEndTime();
            case "get_hasFullBodyConfig":
                return get_hasFullBodyConfig();
            case "loadBodyConfigDetails":
                loadBodyConfigDetails(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                break;
            case "get_maxMindVersion":
                return get_maxMindVersion();
            case "destroy":
                destroy();
                break;
            case "get_TESTONLY_bodyConfig":
                return get_TESTONLY_bodyConfig();
            case "get_supportsWholeHome":
                return get_supportsWholeHome();
            case "getBodyConfigModelDevice":
                return getBodyConfigModelDevice();
            case "set_isUhdSupported":
                return set_isUhdSupported(haxe.lang.Runtime.toBool(dynargs.__get(0)));
            case "get_bodyState":
                return get_bodyState();
            case "updateBodyConfigLocale":
                updateBodyConfigLocale(haxe.lang.Runtime.toString(dynargs.__get(0)));
                break;
            case "get_supportsReceivingBodyWake":
                return get_supportsReceivingBodyWake();
            case "get_isHdSettingsSupported":
                return get_isHdSettingsSupported();
            case "get_isReady":
                return get_isReady();
            default:
                callSuper = true;
                break;
        }
        // Only an unknown name reaches the base class. Known void methods skip this and return
        // null.
        if (callSuper) {
            return super.__hx_invokeField(field, dynargs);
        }
        return null;
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        // Most names assign the raw field after converting value. isUhdSupported and bodyName go
        // through their setters instead, so setting bodyName by name starts a rename query on the
        // mind.
        switch (field) {
            case "mSupportsPurchasePinBindableBoolean":
                mSupportsPurchasePinBindableBoolean = (Bindable) value;
                return value;
            case "mIsRemoteDynamicTunerAllocationSupported":
                mIsRemoteDynamicTunerAllocationSupported = haxe.lang.Runtime.toBool(value);
                return value;
            case "mSupportsOnlyStreamingOnePassBindableBoolean":
                mSupportsOnlyStreamingOnePassBindableBoolean = (Bindable) value;
                return value;
            case "mIsCallAheadPpvSupported":
                mIsCallAheadPpvSupported = haxe.lang.Runtime.toBool(value);
                return value;
            case "mFingerprintingSupport":
                mFingerprintingSupport = haxe.lang.Runtime.toBool(value);
                return value;
            case "mBodyConfigUpdateTemplate":
                mBodyConfigUpdateTemplate = (Array) value;
                return value;
            case "mModelListener":
                mModelListener = (IBodyConfigModelListener) value;
                return value;
            case "mReadySignal":
                mReadySignal = (Signal) value;
                return value;
            case "mIsPreBodyConfigSearch":
                mIsPreBodyConfigSearch = haxe.lang.Runtime.toBool(value);
                return value;
            // Routed through the setter so any logic in set_isUhdSupported applies.
            case "isUhdSupported":
                set_isUhdSupported(haxe.lang.Runtime.toBool(value));
                return value;
            case "mBodyConfig":
                mBodyConfig = (BodyConfig) value;
                return value;
            case "mIsPowerManagerSupported":
                mIsPowerManagerSupported = haxe.lang.Runtime.toBool(value);
                return value;
            case "mSupportsAutoExtendRecordings":
                mSupportsAutoExtendRecordings = haxe.lang.Runtime.toBool(value);
                return value;
            case "mNetworkPvr":
                mNetworkPvr = haxe.lang.Runtime.toBool(value);
                return value;
            case "mSupportsMultiTunerConflictResolution":
                mSupportsMultiTunerConflictResolution = haxe.lang.Runtime.toBool(value);
                return value;
            case "mSupportsMenuLanguageSelection":
                mSupportsMenuLanguageSelection = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsMrsEnabled":
                mIsMrsEnabled = haxe.lang.Runtime.toBool(value);
                return value;
            case "mDefaultEnableCloudMirroring":
                mDefaultEnableCloudMirroring = haxe.lang.Runtime.toBool(value);
                return value;
            case "mHideClearAndDelete":
                mHideClearAndDelete = haxe.lang.Runtime.toBool(value);
                return value;
            case "mBodyConfigUpdateQuery":
                mBodyConfigUpdateQuery = (IQueryPattern) value;
                return value;
            case "mSupportsVoiceControlBindableBoolean":
                mSupportsVoiceControlBindableBoolean = (Bindable) value;
                return value;
            case "mSupportsConditionalAccessLibrary":
                mSupportsConditionalAccessLibrary = haxe.lang.Runtime.toBool(value);
                return value;
            case "mChangedSignal":
                mChangedSignal = (Signal) value;
                return value;
            case "mPgdEndTime":
                mPgdEndTime = haxe.lang.Runtime.toDouble(value);
                return value;
            case "mBodyId":
                mBodyId = (Id) value;
                return value;
            case "mIsHdSettingsSupported":
                mIsHdSettingsSupported = haxe.lang.Runtime.toBool(value);
                return value;
            case "mBody1BodyConfigUpdateQuery":
                mBody1BodyConfigUpdateQuery = (IQueryFireAndForget) value;
                return value;
            case "mIsReady":
                mIsReady = haxe.lang.Runtime.toBool(value);
                return value;
            case "mSupportsSendingBodyWake":
                mSupportsSendingBodyWake = haxe.lang.Runtime.toBool(value);
                return value;
            case "mSupportsSportsPass":
                mSupportsSportsPass = haxe.lang.Runtime.toBool(value);
                return value;
            case "mCDVRSupport":
                mCDVRSupport = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsQamPpvSupported":
                mIsQamPpvSupported = haxe.lang.Runtime.toBool(value);
                return value;
            case "mSupportsSocuBindableBoolean":
                mSupportsSocuBindableBoolean = (Bindable) value;
                return value;
            case "mPgdStartTime":
                mPgdStartTime = haxe.lang.Runtime.toDouble(value);
                return value;
            case "mUhdSupport":
                mUhdSupport = haxe.lang.Runtime.toBool(value);
                return value;
            case "mHasThumbsButtonsOnRemote":
                mHasThumbsButtonsOnRemote = haxe.lang.Runtime.toBool(value);
                return value;
            case "mPreviousName":
                mPreviousName = haxe.lang.Runtime.toString(value);
                return value;
            case "mBodyConfigQuery":
                mBodyConfigQuery = (IQueryPattern) value;
                return value;
            case "mSignInDiagnosticLogger":
                mSignInDiagnosticLogger = (SignInDiagnosticLogger) value;
                return value;
            case "mHasFullBodyConfig":
                mHasFullBodyConfig = haxe.lang.Runtime.toBool(value);
                return value;
            case "mSupportsWholeHome":
                mSupportsWholeHome = haxe.lang.Runtime.toBool(value);
                return value;
            case "mSupportsOnePass":
                mSupportsOnePass = haxe.lang.Runtime.toBool(value);
                return value;
            // Triggers updateBodyConfigDetailsOnTheMind, not a plain field write.
            case "bodyName":
                set_bodyName(haxe.lang.Runtime.toString(value));
                return value;
            case "mIsIpPpvSupported":
                mIsIpPpvSupported = haxe.lang.Runtime.toBool(value);
                return value;
            case "mSupportsReceivingBodyWake":
                mSupportsReceivingBodyWake = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsPowerManagerEuro2017Supported":
                mIsPowerManagerEuro2017Supported = haxe.lang.Runtime.toBool(value);
                return value;
            case "mSupportsAdSkippingBindableBoolean":
                mSupportsAdSkippingBindableBoolean = (Bindable) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    @Override
    public double __hx_setField_f(String field, double value, boolean handleProperties) {
        // Double fast path, limited to the two PGD time fields.
        switch (field) {
            case "mPgdStartTime":
                this.mPgdStartTime = value;
                return value;
            case "mPgdEndTime":
                this.mPgdEndTime = value;
                return value;
            default:
                break;
        }
        return super.__hx_setField_f(field, value, handleProperties);
    }

    // ============================================================
    //   Locale helpers
    // ============================================================

    public Array<String> checkAndPrepareUserSelectedLocale(String userSelectedLang) {
        // Splits on "-": "en-US" gives ["en", "US"] and "en" gives ["en"].
        Array values = StringExt.split(userSelectedLang, "-");
        // Fewer than two parts cannot supply both a language and a country. For example "" splits
        // to [""], so callers get null and stop.
        if (values.length < 2) {
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.ERROR, TAG,
                    "User selected locale is not in proper format so can not update locale in mind."}));
            // Callers treat null as "do not update the locale".
            values = null;
        }
        return values;
    }

    /**
     * Builds the headers for a body config search. A device hosted on a remote mind gets the
     * default host's headers, and anything else gets fresh QueryHeaders. The mind version is added
     * only when positive, and the body id is always stamped last.
     */
    public IQueryHeaders createQueryHeadersForBodyConfigSearch(int mindVersion) {
        String modBodyId = mBodyId.toString();
        DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceBy(modBodyId);
        IQueryHeaders selectedQueryHeaders;
        // Remote-hosted devices need the host's headers
        if (device != null && device.isLocalMindHostRemote() && device.getHostBodyId() != null) {
            selectedQueryHeaders = DeviceUtils.getQueryHeadersForDefaultHost(device.getBodyId(),
                    device.getHostBodyId());
        } else {
            selectedQueryHeaders = null;
        }
        // Covers both the non-remote case and a remote case where DeviceUtils returned null.
        if (selectedQueryHeaders == null) {
            selectedQueryHeaders = new QueryHeaders(haxe.lang.Runtime.toString(null));
        }
        // 0, the constructor's value for a null mindVersion, leaves the header unset. A value such
        // as 30 is sent as is.
        if (mindVersion > 0) {
            selectedQueryHeaders.setMindVersion(mindVersion);
        }
        // Set after the host headers are chosen, so this model's body id is in the headers even
        // when the host's headers were used.
        selectedQueryHeaders.setBodyId(modBodyId);
        return selectedQueryHeaders;
    }

    /**
     * Tears down all three queries before shutting the signals, so no query callback can dispatch
     * on a signal that was already shut down. The model ends not ready and its signals are
     * recreated only if a getter asks again.
     */
    @Override
    public void destroy() {
        destroyQuery();
        destroyBodyConfigUpdateQuery();
        destroyBody1BodyConfigUpdateQuery();
        // Signals are nulled after shutdown so get_readySignal and get_changedSignal would build
        // new ones.
        if (this.mReadySignal != null) {
            this.mReadySignal.shutdown();
            this.mReadySignal = null;
        }
        if (this.mChangedSignal != null) {
            this.mChangedSignal.shutdown();
            this.mChangedSignal = null;
        }
        // Reset last, so a later dispatch sees wasReady false and fires the ready signal again.
        mIsReady = false;
    }

    /**
     * Destroys the pending fire-and-forget update, if any. Called before each new flush so only
     * one exists.
     */
    public void destroyBody1BodyConfigUpdateQuery() {
        if (this.mBody1BodyConfigUpdateQuery != null) {
            this.mBody1BodyConfigUpdateQuery.destroy();
            this.mBody1BodyConfigUpdateQuery = null;
        }
    }

    /**
     * Detaches both rename callbacks, then destroys and forgets the query. A second call is a
     * no-op because of the null check.
     */
    public void destroyBodyConfigUpdateQuery() {
        if (this.mBodyConfigUpdateQuery != null) {
            // The Closure names match those added in updateBodyConfigDetailsOnTheMind.
            this.mBodyConfigUpdateQuery.get_responseSignal()
                    .remove(new Closure(this, "onBodyConfigUpdate"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                    "destroyBodyConfigUpdateQuery"}, new String[]{"lineNumber"}, new double[]{694.0}));
            this.mBodyConfigUpdateQuery.get_errorSignal()
                    .remove(new Closure(this, "onBodyConfigUpdateError"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                    "destroyBodyConfigUpdateQuery"}, new String[]{"lineNumber"}, new double[]{695.0}));
            // Destroyed after the callbacks are removed, so a late response from this query no
            // longer reaches onBodyConfigUpdate.
            this.mBodyConfigUpdateQuery.destroy();
            this.mBodyConfigUpdateQuery = null;
        }
    }

    /**
     * Same teardown as destroyBodyConfigUpdateQuery, for the main search query and its response
     * and error callbacks.
     */
    public void destroyQuery() {
        if (this.mBodyConfigQuery != null) {
            this.mBodyConfigQuery.get_responseSignal()
                    .remove(new Closure(this, "onBodyConfigResponse"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx", "destroyQuery"},
                    new String[]{"lineNumber"}, new double[]{683.0}));
            this.mBodyConfigQuery.get_errorSignal()
                    .remove(new Closure(this, "onBodyConfigError"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx", "destroyQuery"},
                    new String[]{"lineNumber"}, new double[]{684.0}));
            this.mBodyConfigQuery.destroy();
            this.mBodyConfigQuery = null;
        }
    }

    /**
     * Records the new readiness, fires the ready signal when the model was not ready before this
     * call (whatever isReady is), then always fires the changed signal. For example, two
     * successful responses fire ready once and changed twice.
     */
    public void dispatch(boolean isReady) {
        boolean wasReady = this.mIsReady;
        this.mIsReady = isReady;
        // Based on the value before this call, so repeated dispatch(true) calls do not re-fire
        // ready.
        if (!wasReady) {
            if (mReadySignal != null) {
                mReadySignal.dispatch();
            }
        }
        // Signals exist only once a getter has created them, so nothing fires for nobody.
        if (mChangedSignal != null) {
            mChangedSignal.dispatch();
        }
    }

    /**
     * Reads the URL nested in the ImageFetchingInfo at key 836 (inner key 1307). It returns null
     * when there is no config, no image info or no URL.
     */
    @Override
    public String getBaseImageUrl() {
        boolean hasConfig = mBodyConfig != null;
        boolean hasImageFetchingInfo = false;
        if (hasConfig) {
            // Marking the key in mHasCalled before the presence check lets the later auditGetValue
            // see that the value was checked first. The has* methods follow the same pattern.
            mBodyConfig.mHasCalled.set(836, Boolean.valueOf(true));
            hasImageFetchingInfo = mBodyConfig.mFields.get(836) != null;
        }
        String baseImageUrl = null;
        if (hasConfig && hasImageFetchingInfo) {
            // Reads go through auditGetValue with flags for "was checked" and "exists", matching
            // the audit pattern used across this class.
            mBodyConfig.mDescriptor.auditGetValue(836, mBodyConfig.mHasCalled.exists(836),
                    mBodyConfig.mFields.exists(836));
            // The nested value may be absent even when the info object exists, hence the second
            // null check.
            Object url = ((ImageFetchingInfo) mBodyConfig.mFields.get(836)).mFields.get(1307);
            if (url != null) {
                baseImageUrl = haxe.lang.Runtime.toString(url);
            }
        }
        return baseImageUrl;
    }

    /**
     * Looks up the device manager's device for the current body id. Returns null when no id is set
     * or the manager has no such device. The static metadata tags this method as test_overridable.
     */
    public DeviceInternal getBodyConfigModelDevice() {
        if (mBodyId == null) {
            return null;
        }
        return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceBy(mBodyId.toString());
    }

    /**
     * Returns the string stored under key 69 when a config holds one, otherwise the caller's
     * default.
     */
    @Override
    public String getBodyNameOrDefault(String defaultValue) {
        if (mBodyConfig != null) {
            Object bodyName = mBodyConfig.mFields.get(69);
            if (bodyName != null) {
                defaultValue = haxe.lang.Runtime.toString(bodyName);
            }
        }
        return defaultValue;
    }

    /**
     * Falls back to defaultValue when there is no config or the key is empty. onBodyConfigResponse
     * passes null here so that missing capabilities skip the whole flag block.
     */
    @Override
    public BodyCapabilities getCapabilitiesOrDefault(BodyCapabilities defaultValue) {
        if (mBodyConfig != null) {
            Object capabilities = mBodyConfig.mFields.get(71);
            if (capabilities != null) {
                defaultValue = (BodyCapabilities) capabilities;
            }
        }
        return defaultValue;
    }

    /**
     * A stored value wins over defaultValue, and a missing one leaves the default. For example,
     * with no stored value and a default of true, the result is true.
     */
    @Override
    public boolean getHasSchedulerOrDefault(boolean defaultValue) {
        if (mBodyConfig != null) {
            Object hasScheduler = mBodyConfig.mFields.get(75);
            // The ternary boxes the default so both branches go through the same conversion.
            defaultValue = haxe.lang.Runtime.toBool(hasScheduler == null ? Boolean.valueOf(defaultValue) : hasScheduler);
        }
        return defaultValue;
    }

    /**
     * Returns the stored ImageFetchingInfo object as is, or the caller's default when absent.
     */
    @Override
    public ImageFetchingInfo getImageFetchingInfoOrDefault(ImageFetchingInfo defaultValue) {
        if (mBodyConfig != null) {
            Object imageFetchingInfo = mBodyConfig.mFields.get(836);
            if (imageFetchingInfo != null) {
                defaultValue = (ImageFetchingInfo) imageFetchingInfo;
            }
        }
        return defaultValue;
    }

    /**
     * Returns the stored integer at key 81. The ternary makes a config without the value return -1
     * as well, so callers see one sentinel in both cases.
     */
    @Override
    public int getLiveCacheDuration() {
        if (mBodyConfig != null) {
            Object liveCacheDuration = mBodyConfig.mFields.get(81);
            return haxe.lang.Runtime.toInt(liveCacheDuration == null ? Integer.valueOf(-1) : liveCacheDuration);
        }
        // -1 if no duration was set
        return -1;
    }

    /**
     * Scans the billing identifiers in order and returns the value of the first one whose type is
     * NAGRA_UID. It returns null when no config is held or no identifier matches. The list at key
     * 93 is expected to exist once a config is held.
     */
    @Override
    public String getNagraUid() {
        if (mBodyConfig != null) {
            mBodyConfig.mDescriptor.auditGetValue(93, mBodyConfig.mHasCalled.exists(93), mBodyConfig.mFields.exists(93));
            Array identifiers = (Array) mBodyConfig.mFields.get(93);
            int index = 0;
            // The index is advanced before the checks, so the early return inside the loop leaves
            // no skipped entries.
            while (index < identifiers.length) {
                ProviderBillingIdentifier identifier = (ProviderBillingIdentifier) identifiers.__get(index);
                index++;
                identifier.mDescriptor.auditGetValue(1797, identifier.mHasCalled.exists(1797),
                        identifier.mFields.exists(1797));
                // Enum identity comparison: only an entry typed exactly NAGRA_UID matches.
                if ((BillingIdentifierType) identifier.mFields.get(1797) == BillingIdentifierType.NAGRA_UID) {
                    identifier.mDescriptor.auditGetValue(1796, identifier.mHasCalled.exists(1796),
                            identifier.mFields.exists(1796));
                    return haxe.lang.Runtime.toString(identifier.mFields.get(1796));
                }
            }
        }
        return null;
    }

    /**
     * Same override-or-default rule as getHasSchedulerOrDefault, using the boolean at key 89 that
     * updateBodyConfigTimezone writes.
     */
    @Override
    public boolean getObservesDaylightSavingOrDefault(boolean defaultValue) {
        if (mBodyConfig != null) {
            Object observesDst = mBodyConfig.mFields.get(89);
            defaultValue = haxe.lang.Runtime.toBool(observesDst == null ? Boolean.valueOf(defaultValue) : observesDst);
        }
        return defaultValue;
    }

    /**
     * Returns the stored offset at key 96 when present, else the default. updateBodyConfigTimezone
     * fills this slot when the offset list is empty.
     */
    @Override
    public int getSecondsFromGmtOrDefault(int defaultValue) {
        if (mBodyConfig != null) {
            Object secondsFromGmt = mBodyConfig.mFields.get(96);
            defaultValue = haxe.lang.Runtime.toInt(secondsFromGmt == null ? Integer.valueOf(defaultValue) : secondsFromGmt);
        }
        return defaultValue;
    }

    /**
     * Same scan as getNagraUid, but matches the SMARTCARD identifier type. The first match wins
     * and no match gives null.
     */
    @Override
    public String getSmartCardSerialNumber() {
        if (mBodyConfig != null) {
            mBodyConfig.mDescriptor.auditGetValue(93, mBodyConfig.mHasCalled.exists(93), mBodyConfig.mFields.exists(93));
            Array identifiers = (Array) mBodyConfig.mFields.get(93);
            int index = 0;
            while (index < identifiers.length) {
                ProviderBillingIdentifier identifier = (ProviderBillingIdentifier) identifiers.__get(index);
                index++;
                identifier.mDescriptor.auditGetValue(1797, identifier.mHasCalled.exists(1797),
                        identifier.mFields.exists(1797));
                if ((BillingIdentifierType) identifier.mFields.get(1797) == BillingIdentifierType.SMARTCARD) {
                    identifier.mDescriptor.auditGetValue(1796, identifier.mHasCalled.exists(1796),
                            identifier.mFields.exists(1796));
                    return haxe.lang.Runtime.toString(identifier.mFields.get(1796));
                }
            }
        }
        return null;
    }

    /**
     * Returns the stored software version string when present, else the caller's default.
     */
    @Override
    public String getSoftwareVersionOrDefault(String defaultValue) {
        if (mBodyConfig != null) {
            Object softwareVersion = mBodyConfig.mFields.get(98);
            if (softwareVersion != null) {
                defaultValue = haxe.lang.Runtime.toString(softwareVersion);
            }
        }
        return defaultValue;
    }

    /**
     * Returns the stored Long object when present. hasUserDiskSize can be asked first to tell a
     * real value from the default.
     */
    @Override
    public com.torvatro.core.ds.Long getUserDiskSizeOrDefault(com.torvatro.core.ds.Long defaultValue) {
        if (mBodyConfig != null) {
            Object userDiskSize = mBodyConfig.mFields.get(105);
            if (userDiskSize != null) {
                defaultValue = (com.torvatro.core.ds.Long) userDiskSize;
            }
        }
        return defaultValue;
    }

    /**
     * Same override-or-default rule as getUserDiskSizeOrDefault, for the used-space value at key
     * 106.
     */
    @Override
    public com.torvatro.core.ds.Long getUserDiskUsedOrDefault(com.torvatro.core.ds.Long defaultValue) {
        if (mBodyConfig != null) {
            Object userDiskUsed = mBodyConfig.mFields.get(106);
            if (userDiskUsed != null) {
                defaultValue = (com.torvatro.core.ds.Long) userDiskUsed;
            }
        }
        return defaultValue;
    }

    /**
     * Exposes the fire-and-forget query so tests can inspect what a flush created.
     */
    public IQueryFireAndForget get_TESTONLY_body1BodyConfigUpdateQuery() {
        return mBody1BodyConfigUpdateQuery;
    }

    /**
     * Exposes the held config object itself for tests.
     */
    public BodyConfig get_TESTONLY_bodyConfig() {
        return mBodyConfig;
    }

    /**
     * Reflects whichever id the last response set, which can differ from the id given to the
     * constructor.
     */
    @Override
    public Id get_bodyId() {
        return mBodyId;
    }

    /**
     * Null both when no config is held and when the config carries no state.
     */
    @Override
    public BodyState get_bodyState() {
        BodyState bodyState = null;
        if (mBodyConfig != null) {
            Object state = mBodyConfig.mFields.get(5);
            if (state != null) {
                bodyState = (BodyState) state;
            }
        }
        return bodyState;
    }

    /**
     * Creates the signal on first request. Until then dispatch has nothing to fire for changes.
     */
    @Override
    public ISignal get_changedSignal() {
        if (mChangedSignal == null) {
            mChangedSignal = new Signal(null,
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx", "get_changedSignal"},
                    new String[]{"lineNumber"}, new double[]{1226.0}));
        }
        return mChangedSignal;
    }

    /**
     * Returns the client-side multi-room capability list (inner key 825), or null when config or
     * capabilities are missing.
     */
    @Override
    public Array<MultiRoomCapability> get_clientCapabilityOfDevice() {
        if (mBodyConfig != null) {
            mBodyConfig.mHasCalled.set(71, Boolean.valueOf(true));
            if (mBodyConfig.mFields.get(71) != null) {
                mBodyConfig.mDescriptor.auditGetValue(71, mBodyConfig.mHasCalled.exists(71),
                        mBodyConfig.mFields.exists(71));
                BodyCapabilities capabilities = (BodyCapabilities) mBodyConfig.mFields.get(71);
                capabilities.mDescriptor.auditGetValue(825, capabilities.mHasCalled.exists(825),
                        capabilities.mFields.exists(825));
                return (Array) capabilities.mFields.get(825);
            }
        }
        return null;
    }

    /**
     * Reads mBodyConfig directly, so it should be called only once a config is held. A missing
     * date gives null.
     */
    @Override
    public Date get_createDate() {
        Object createDate = mBodyConfig.mFields.get(74);
        return createDate == null ? null : (Date) createDate;
    }

    /**
     * Returns the stored PGD end time, or now + 14 days when none was accepted. For example, with
     * now = 1,000,000,000,000 ms the default is 1,001,209,600,000.
     */
    @Override
    public double get_guideEndTime() {
        double endTime = this.mPgdEndTime;
        // 0.0 marks "unset". onBodyConfigResponse stores only values past the default window, so
        // any stored value lies later than the default.
        if (endTime == 0.0) {
            Date nowTime = DateUtilities.getNowTime();
            // Haxe dates create their local calendar lazily
            if (nowTime.calendar == null) {
                nowTime.calendar = new GregorianCalendar();
                nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
            }
            // The local calendar's millisecond value plus the 14-day offset.
            endTime = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis()) + DEFAULT_GUIDE_ENDTIME_OFFSET;
        }
        return endTime;
    }

    /**
     * Mirror of get_guideEndTime. For now = 1,000,000,000,000 ms the default start is
     * 999,740,800,000 (3 days earlier).
     */
    @Override
    public double get_guideStartTime() {
        double startTime = this.mPgdStartTime;
        if (startTime == 0.0) {
            Date nowTime = DateUtilities.getNowTime();
            if (nowTime.calendar == null) {
                nowTime.calendar = new GregorianCalendar();
                nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
            }
            // Adds the negative 3-day offset, moving the start back in time.
            startTime = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis()) + DEFAULT_GUIDE_STARTTIME_OFFSET;
        }
        return startTime;
    }

    /**
     * False for pre body config searches, empty responses and errors. See onBodyConfigResponse.
     */
    @Override
    public boolean get_hasFullBodyConfig() {
        return mHasFullBodyConfig;
    }

    /**
     * Unlike getHasSchedulerOrDefault, this reads the stored value with no default and returns
     * false only when no config is held.
     */
    @Override
    public boolean get_hasScheduler() {
        if (mBodyConfig != null) {
            mBodyConfig.mDescriptor.auditGetValue(75, mBodyConfig.mHasCalled.exists(75), mBodyConfig.mFields.exists(75));
            return haxe.lang.Runtime.toBool(mBodyConfig.mFields.get(75));
        }
        return false;
    }

    @Override
    public boolean get_hasThumbsButtonsOnRemote() {
        return mHasThumbsButtonsOnRemote;
    }

    @Override
    public boolean get_hideClearAndDelete() {
        return mHideClearAndDelete;
    }

    /**
     * Same walk as get_clientCapabilityOfDevice, but reads the host-side list at inner key 826.
     */
    @Override
    public Array<MultiRoomCapability> get_hostCapabilityOfDevice() {
        if (mBodyConfig != null) {
            mBodyConfig.mHasCalled.set(71, Boolean.valueOf(true));
            if (mBodyConfig.mFields.get(71) != null) {
                mBodyConfig.mDescriptor.auditGetValue(71, mBodyConfig.mHasCalled.exists(71),
                        mBodyConfig.mFields.exists(71));
                BodyCapabilities capabilities = (BodyCapabilities) mBodyConfig.mFields.get(71);
                capabilities.mDescriptor.auditGetValue(826, capabilities.mHasCalled.exists(826),
                        capabilities.mFields.exists(826));
                return (Array) capabilities.mFields.get(826);
            }
        }
        return null;
    }

    /**
     * Returns the stored object, which may be null even when a config is held.
     * hasImageFetchingInfo tells the cases apart.
     */
    @Override
    public ImageFetchingInfo get_imageFetchingInfo() {
        if (mBodyConfig != null) {
            mBodyConfig.mDescriptor.auditGetValue(836, mBodyConfig.mHasCalled.exists(836),
                    mBodyConfig.mFields.exists(836));
            return (ImageFetchingInfo) mBodyConfig.mFields.get(836);
        }
        return null;
    }

    @Override
    public boolean get_isCDVRSupported() {
        return mCDVRSupport;
    }

    @Override
    public boolean get_isCallAheadPpvSupported() {
        return mIsCallAheadPpvSupported;
    }

    @Override
    public boolean get_isDefaultEnableCloudMirroring() {
        return mDefaultEnableCloudMirroring;
    }

    /**
     * Returns the STREAM-capability result that onBodyConfigResponse recomputes on every response.
     */
    @Override
    public boolean get_isDeviceMrsCapable() {
        return mIsMrsEnabled;
    }

    @Override
    public boolean get_isFingerprintingSupported() {
        return mFingerprintingSupport;
    }

    @Override
    public boolean get_isHdSettingsSupported() {
        return mIsHdSettingsSupported;
    }

    @Override
    public boolean get_isIpPpvSupported() {
        return mIsIpPpvSupported;
    }

    // CDVR stands for Cloud DVR. There are two CDVRs: NetworkPvr and CloudMirroring.
    @Override
    public boolean get_isNdvr() {
        return mNetworkPvr;
    }

    @Override
    public boolean get_isPowerManagerEuro2017Supported() {
        return mIsPowerManagerEuro2017Supported;
    }

    @Override
    public boolean get_isPowerManagerSupported() {
        return mIsPowerManagerSupported;
    }

    @Override
    public boolean get_isQamPpvSupported() {
        return mIsQamPpvSupported;
    }

    /**
     * Becomes true after a response is handled. onBodyConfigError keeps the current value, and
     * destroy clears it.
     */
    @Override
    public boolean get_isReady() {
        return mIsReady;
    }

    @Override
    public boolean get_isRemoteDynamicTunerAllocationSupported() {
        return mIsRemoteDynamicTunerAllocationSupported;
    }

    /**
     * Set by onBodyConfigResponse from the UHD feature, and also writable through
     * set_isUhdSupported.
     */
    @Override
    public boolean get_isUhdSupported() {
        return mUhdSupport;
    }

    /**
     * Returns the list of LocalTimeOffset entries, or null without a config.
     * hasLocalTimeOffsetForCurrentTime walks this list.
     */
    @Override
    public Array<LocalTimeOffset> get_localTimeOffset() {
        if (mBodyConfig != null) {
            mBodyConfig.mDescriptor.auditGetValue(79, mBodyConfig.mHasCalled.exists(79), mBodyConfig.mFields.exists(79));
            return (Array) mBodyConfig.mFields.get(79);
        }
        return null;
    }

    /**
     * Builds a "language-COUNTRY" string from the stored MindLocale. For example, language "EN"
     * and country "us" give "en-US". It returns null when there is no locale or either part is
     * missing.
     */
    @Override
    public String get_locale() {
        if (hasLocale()) {
            mBodyConfig.mDescriptor.auditGetValue(80, mBodyConfig.mHasCalled.exists(80), mBodyConfig.mFields.exists(80));
            MindLocale mindLocale = (MindLocale) mBodyConfig.mFields.get(80);
            mindLocale.mHasCalled.set(417, Boolean.valueOf(true));
            boolean hasLanguage = mindLocale.mFields.get(417) != null;
            boolean hasCountry = false;
            if (hasLanguage) {
                mindLocale.mHasCalled.set(418, Boolean.valueOf(true));
                hasCountry = mindLocale.mFields.get(418) != null;
            }
            // Both parts are required. A locale with only a language gives null rather than "en-".
            if (hasLanguage && hasCountry) {
                mindLocale.mDescriptor.auditGetValue(417, mindLocale.mHasCalled.exists(417),
                        mindLocale.mFields.exists(417));
                String language = haxe.lang.Runtime.toString(mindLocale.mFields.get(417)).toLowerCase();
                mindLocale.mDescriptor.auditGetValue(418, mindLocale.mHasCalled.exists(418),
                        mindLocale.mFields.exists(418));
                // The language is lower-cased and the country upper-cased, matching the format
                // checkAndPrepareUserSelectedLocale expects.
                return language + "-" + haxe.lang.Runtime.toString(mindLocale.mFields.get(418)).toUpperCase();
            }
        }
        return null;
    }

    /**
     * Starts from the device's default mind version, or the schema default when no device is
     * known. A positive stored value replaces it. For example, stored 0 keeps the default and
     * stored 33 returns 33.
     */
    @Override
    public int get_maxMindVersion() {
        DeviceInternal device = getBodyConfigModelDevice();
        int maxMindVersion = device != null ? device.getDefaultMindVersion()
                : SchemaConfigConstants.getDefaultSchemaMindVersion();
        boolean hasConfig = mBodyConfig != null;
        boolean hasMaxMindVersion = false;
        boolean isPositive = false;
        if (hasConfig) {
            mBodyConfig.mHasCalled.set(82, Boolean.valueOf(true));
            hasMaxMindVersion = mBodyConfig.mFields.get(82) != null;
            if (hasMaxMindVersion) {
                mBodyConfig.mDescriptor.auditGetValue(82, mBodyConfig.mHasCalled.exists(82),
                        mBodyConfig.mFields.exists(82));
                // Only a value above zero counts as set. Zero or negative falls back to the device
                // or schema default.
                isPositive = haxe.lang.Runtime.toInt(mBodyConfig.mFields.get(82)) > 0;
            }
        }
        // All three conditions must hold before the stored value replaces the default.
        if (hasConfig && hasMaxMindVersion && isPositive) {
            mBodyConfig.mDescriptor.auditGetValue(82, mBodyConfig.mHasCalled.exists(82),
                    mBodyConfig.mFields.exists(82));
            maxMindVersion = haxe.lang.Runtime.toInt(mBodyConfig.mFields.get(82));
        }
        return maxMindVersion;
    }

    /**
     * Null when no config is held or it carries no partner id.
     */
    @Override
    public Id get_msoPartnerId() {
        Id msoPartnerId = null;
        if (mBodyConfig != null) {
            Object partnerId = mBodyConfig.mFields.get(85);
            if (partnerId != null) {
                msoPartnerId = (Id) partnerId;
            }
        }
        return msoPartnerId;
    }

    /**
     * Returns the stored list. Unlike the other list getters, the no-config case returns a new
     * empty Array, not null.
     */
    @Override
    public Array<NetworkInterface> get_networkInterface() {
        if (mBodyConfig != null) {
            mBodyConfig.mDescriptor.auditGetValue(88, mBodyConfig.mHasCalled.exists(88), mBodyConfig.mFields.exists(88));
            return (Array) mBodyConfig.mFields.get(88);
        }
        return new Array<>();
    }

    /**
     * Lazily created, like get_changedSignal. Callers that subscribe after the first dispatch miss
     * that ready event.
     */
    @Override
    public ISignal get_readySignal() {
        if (mReadySignal == null) {
            mReadySignal = new Signal(null,
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx", "get_readySignal"},
                    new String[]{"lineNumber"}, new double[]{1217.0}));
        }
        return mReadySignal;
    }

    /**
     * Returns the Bindable itself, so observers can bind to later changes.
     */
    @Override
    public Bindable<Object> get_supportsAdSkippingBindableBoolean() {
        return mSupportsAdSkippingBindableBoolean;
    }

    /**
     * True when the capabilities' supported UI types include ENCORE. It reads mBodyConfig
     * directly, so call it only while a config is held.
     */
    @Override
    public boolean get_supportsAppDowngrade() {
        mBodyConfig.mHasCalled.set(71, Boolean.valueOf(true));
        boolean supportsAppDowngrade = false;
        if (mBodyConfig.mFields.get(71) != null) {
            mBodyConfig.mDescriptor.auditGetValue(71, mBodyConfig.mHasCalled.exists(71),
                    mBodyConfig.mFields.exists(71));
            BodyCapabilities capabilities = (BodyCapabilities) mBodyConfig.mFields.get(71);
            capabilities.mDescriptor.auditGetValue(832, capabilities.mHasCalled.exists(832),
                    capabilities.mFields.exists(832));
            Array supportedUiTypes = (Array) capabilities.mFields.get(832);
            // The null check guards configs whose capabilities carry no UI-type list.
            if (supportedUiTypes != null && haxe.lang.Runtime.toBool(Lambda.has(supportedUiTypes, SupportedUiType.ENCORE))) {
                supportsAppDowngrade = true;
            }
        }
        return supportsAppDowngrade;
    }

    @Override
    public boolean get_supportsAutoExtendRecordings() {
        return mSupportsAutoExtendRecordings;
    }

    @Override
    public boolean get_supportsConditionalAccessLibrary() {
        return mSupportsConditionalAccessLibrary;
    }

    @Override
    public boolean get_supportsMenuLanguageSelection() {
        return mSupportsMenuLanguageSelection;
    }

    @Override
    public boolean get_supportsMultiTunerConflictResolution() {
        return mSupportsMultiTunerConflictResolution;
    }

    @Override
    public boolean get_supportsOnePass() {
        return mSupportsOnePass;
    }

    /**
     * Returns the Bindable initialised to false. Nothing in this class changes it after
     * construction.
     */
    @Override
    public Bindable<Object> get_supportsOnlyStreamingOnePassBindableBoolean() {
        return mSupportsOnlyStreamingOnePassBindableBoolean;
    }

    @Override
    public Bindable<Object> get_supportsPurchasePinBindableBoolean() {
        return mSupportsPurchasePinBindableBoolean;
    }

    @Override
    public boolean get_supportsReceivingBodyWake() {
        return mSupportsReceivingBodyWake;
    }

    @Override
    public boolean get_supportsSendingBodyWake() {
        return mSupportsSendingBodyWake;
    }

    @Override
    public Bindable<Object> get_supportsSocuBindableBoolean() {
        return mSupportsSocuBindableBoolean;
    }

    @Override
    public boolean get_supportsSportsPass() {
        return mSupportsSportsPass;
    }

    @Override
    public Bindable<Object> get_supportsVoiceControlBindableBoolean() {
        return mSupportsVoiceControlBindableBoolean;
    }

    @Override
    public boolean get_supportsWholeHome() {
        return mSupportsWholeHome;
    }

    /**
     * Presence test for the capabilities object at key 71, marking the key as checked for the
     * audit.
     */
    @Override
    public boolean hasCapabilities() {
        boolean result = false;
        if (mBodyConfig != null) {
            mBodyConfig.mHasCalled.set(71, Boolean.valueOf(true));
            if (mBodyConfig.mFields.get(71) != null) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Presence test for the image info object. It marks the key so a following getter's audit sees
     * it was checked.
     */
    @Override
    public boolean hasImageFetchingInfo() {
        boolean result = false;
        if (mBodyConfig != null) {
            mBodyConfig.mHasCalled.set(836, Boolean.valueOf(true));
            if (mBodyConfig.mFields.get(836) != null) {
                result = true;
            }
        }
        return result;
    }

    /**
     * True when some LocalTimeOffset covers now, that is start <= now < end. For example, start
     * 1000, end 5000 and now 3000 match, while now 5000 does not. Entries without an end time
     * never match.
     */
    @Override
    public boolean hasLocalTimeOffsetForCurrentTime() {
        if (get_localTimeOffset() != null) {
            Date nowTime = DateUtilities.getNowTime();
            if (nowTime.calendar == null) {
                nowTime.calendar = new GregorianCalendar();
                nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
            }
            double currentTimeMillis = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());
            int length = get_localTimeOffset().length;
            // The length is taken once, while each pass calls get_localTimeOffset again, which
            // repeats the audit on key 79.
            for (int index = 0; index < length; index++) {
                LocalTimeOffset offset = (LocalTimeOffset) get_localTimeOffset().__get(index);
                offset.mDescriptor.auditGetValue(229, offset.mHasCalled.exists(229), offset.mFields.exists(229));
                Date startTime = (Date) offset.mFields.get(229);
                if (startTime.calendar == null) {
                    startTime.calendar = new GregorianCalendar();
                    startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
                }
                // The start bound is inclusive: an offset starting exactly now counts as started.
                boolean hasStarted = haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis()) <= currentTimeMillis;
                boolean hasEndTime = false;
                boolean hasNotEnded = false;
                if (hasStarted) {
                    offset.mHasCalled.set(1400, Boolean.valueOf(true));
                    hasEndTime = offset.mFields.get(1400) != null;
                    if (hasEndTime) {
                        offset.mDescriptor.auditGetValue(1400, offset.mHasCalled.exists(1400),
                                offset.mFields.exists(1400));
                        Date endTime = (Date) offset.mFields.get(1400);
                        if (endTime.calendar == null) {
                            endTime.calendar = new GregorianCalendar();
                            endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
                        }
                        // The end bound is exclusive: an offset ending exactly now has already
                        // ended.
                        hasNotEnded = haxe.lang.Runtime.toDouble(endTime.calendar.getTimeInMillis()) > currentTimeMillis;
                    }
                }
                // The first covering entry returns true. Later entries are not examined.
                if (hasStarted && hasEndTime && hasNotEnded) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when a config is held and it has a MindLocale. get_locale relies on this before
     * reading key 80.
     */
    @Override
    public boolean hasLocale() {
        boolean hasConfig = mBodyConfig != null;
        boolean hasMindLocale = false;
        if (hasConfig) {
            mBodyConfig.mHasCalled.set(80, Boolean.valueOf(true));
            hasMindLocale = mBodyConfig.mFields.get(80) != null;
        }
        return hasConfig && hasMindLocale;
    }

    /**
     * Presence test for the GMT offset. It marks the key so a later getSecondsFromGmtOrDefault
     * audit sees a prior check.
     */
    @Override
    public boolean hasSecondsFromGmt() {
        boolean result = false;
        if (mBodyConfig != null) {
            mBodyConfig.mHasCalled.set(96, Boolean.valueOf(true));
            if (mBodyConfig.mFields.get(96) != null) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Lets callers tell a real disk size from the default passed to getUserDiskSizeOrDefault.
     */
    @Override
    public boolean hasUserDiskSize() {
        boolean result = false;
        if (mBodyConfig != null) {
            mBodyConfig.mHasCalled.set(105, Boolean.valueOf(true));
            if (mBodyConfig.mFields.get(105) != null) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Maps the application's locale to a locale string, sets the application mind locale, and
     * writes a new MindLocale into the config when the mind's locale differs from the user's
     * choice. It only queues update template 39; the caller sends it. onBodyConfigResponse runs it
     * when the SUPPORT_MULTI_LOCALE_FOR_STREAMERS value is on.
     */
    public void legacyUpdateBodyConfigLocale_REMOVE_IN_JIRA_CLIENTCORE_2846() {
        ApplicationLanguage applicationLocale = CoreImpl.getInstance().getApplicationModel().getApplicationInfo()
                .getApplicationLocale();
        String defaultVariant = "";
        String userSelectedLocaleString;
        // Each ApplicationLanguage maps to a fixed string. Some use an upper-case country and
        // others a lower-case one, and the comparison further down is exact.
        switch (applicationLocale) {
            case EN_US:
                userSelectedLocaleString = "en-US";
                break;
            case ES_US:
                userSelectedLocaleString = "es-US";
                break;
            case EN_GB:
                userSelectedLocaleString = "en-GB";
                break;
            case EN_CA:
                userSelectedLocaleString = "en-CA";
                break;
            case FR_CA:
                userSelectedLocaleString = "fr-CA";
                break;
            case ES_CO:
                userSelectedLocaleString = "es-CO";
                break;
            case EN_CO:
                userSelectedLocaleString = "en-CO";
                break;
            case ES_PA:
                userSelectedLocaleString = "es-PA";
                break;
            case EN_PA:
                userSelectedLocaleString = "en-PA";
                break;
            case ES_PR:
                userSelectedLocaleString = "es-PR";
                break;
            case EN_PR:
                userSelectedLocaleString = "en-PR";
                break;
            case ES_BO:
                userSelectedLocaleString = "es-bo";
                break;
            case EN_BO:
                userSelectedLocaleString = "en-bo";
                break;
            case ES_CR:
                userSelectedLocaleString = "es-cr";
                break;
            case EN_CR:
                userSelectedLocaleString = "en-cr";
                break;
            case ES_ES:
                userSelectedLocaleString = "es-es";
                break;
            case EN_ES:
                userSelectedLocaleString = "en-es";
                break;
            case ES_GT:
                userSelectedLocaleString = "es-gt";
                break;
            case EN_GT:
                userSelectedLocaleString = "en-gt";
                break;
            case ES_HN:
                userSelectedLocaleString = "es-hn";
                break;
            case EN_HN:
                userSelectedLocaleString = "en-hn";
                break;
            case ES_PY:
                userSelectedLocaleString = "es-py";
                break;
            case EN_PY:
                userSelectedLocaleString = "en-py";
                break;
            case SV_SE:
                userSelectedLocaleString = "sv-se";
                break;
            case EN_SE:
                userSelectedLocaleString = "en-se";
                break;
            case ES_SV:
                userSelectedLocaleString = "es-sv";
                break;
            case EN_SV:
                userSelectedLocaleString = "en-sv";
                break;
            case ES_CL:
                userSelectedLocaleString = "es-cl";
                break;
            case EN_CL:
                userSelectedLocaleString = "en-cl";
                break;
            // Any other locale becomes "". The next steps then log and return without touching the
            // config.
            default:
                userSelectedLocaleString = "";
                break;
        }

        // If the body config carries a locale, it becomes the application mind locale and is only
        // pushed to the mind when it differs from the user selected one.
        Object storedLocale = this.mBodyConfig.mFields.get(80);
        MindLocale currentMindLocale;
        if (storedLocale == null) {
            currentMindLocale = null;
        } else {
            currentMindLocale = (MindLocale) storedLocale;
        }
        MindLocale newMindLocale;
        if (currentMindLocale != null) {
            Object language = currentMindLocale.mFields.get(417);
            // Missing parts become "". For example, language "EN" and country "us" build "en-US".
            String currentLanguage = (language == null ? "" : haxe.lang.Runtime.toString(language)).toLowerCase();
            Object country = currentMindLocale.mFields.get(418);
            String localeString = currentLanguage + "-"
                    + (country == null ? "" : haxe.lang.Runtime.toString(country)).toUpperCase();
            // With a mind locale present, an empty user selection is logged as an error and
            // nothing changes.
            if (StringExtensions.isEmpty(userSelectedLocaleString)) {
                haxe.lang.Runtime.callField(Logger.get(), "log",
                        new Array(new Object[]{LogLevel.ERROR, TAG,
                        "Failed to update locale to service cause user selected locale is empty."}));
                return;
            }
            Array list = checkAndPrepareUserSelectedLocale(userSelectedLocaleString);
            if (list == null) {
                return;
            }
            // The application mind locale combines the user's language with the mind's current
            // country. For example, user "fr-CA" with mind country "ca" gives "fr-CA".
            String languagePrefix = ((String) list.__get(0)).toLowerCase() + "-";
            Object selectedCountry = currentMindLocale.mFields.get(418);
            ApplicationLanguage userSelectedApplicationLocale = ApplicationLanguageUtils.localeStringToApplicationLanguage(
                    languagePrefix + (selectedCountry == null ? "" : haxe.lang.Runtime.toString(selectedCountry)).toUpperCase());
            ApplicationInfoInternal appInternal = (ApplicationInfoInternal) CoreImpl.getInstance()
                    .getApplicationModel().getApplicationInfo();
            // A null ApplicationInfoInternal skips only this step. The comparison and update below
            // still run.
            if (appInternal != null) {
                appInternal.setApplicationMindLocale(userSelectedApplicationLocale);
                haxe.lang.Runtime.callField(Logger.get(), "log",
                        new Array(new Object[]{LogLevel.INFO, TAG,
                        "Mind locale was set as part of the BodyConfig Update"}));
            }
            // Exact string comparison. For example, mind "en"/"US" gives "en-US", which equals a
            // user selection of "en-US", so the config is left alone.
            if (haxe.lang.Runtime.valEq(localeString, userSelectedLocaleString)) {
                haxe.lang.Runtime.callField(Logger.get(), "log",
                        new Array(new Object[]{LogLevel.INFO, TAG,
                        "Received MindLocale via bodyConfig and User Selected MindLocale are same so not updating locale in mind."}));
                return;
            }
            // The new locale keeps the mind's country, subdivision and variant, and replaces only
            // the language with the user's.
            String userSelectedLanguage = ((String) list.__get(0)).toLowerCase();
            Object currentCountry = currentMindLocale.mFields.get(418);
            String countryString = (currentCountry == null ? "" : haxe.lang.Runtime.toString(currentCountry)).toUpperCase();
            Object subDivision = currentMindLocale.mFields.get(36);
            Id countrySubDivision = subDivision == null ? null : (Id) subDivision;
            Object variant = currentMindLocale.mFields.get(419);
            // A missing variant passes "", which prepareMindLocale skips.
            newMindLocale = prepareMindLocale(userSelectedLanguage, countryString, countrySubDivision,
                    variant != null ? haxe.lang.Runtime.toString(variant) : defaultVariant);
        } else {
            // With no mind locale, both parts come from the user selection. "" or a string without
            // a dash returns early after checkAndPrepareUserSelectedLocale logs the error.
            Array<String> list = checkAndPrepareUserSelectedLocale(userSelectedLocaleString);
            if (list == null) {
                return;
            }
            // For example, "es-bo" becomes language "es" and country "BO", with no subdivision or
            // variant.
            newMindLocale = prepareMindLocale(list.__get(0).toLowerCase(), list.__get(1).toUpperCase(), null, "");
        }
        // Written locally first. Template 39 records the change, and
        // startBody1BodyConfigUpdateQuery sends it later in the response handling.
        mBodyConfig.mDescriptor.auditSetValue(80, newMindLocale);
        mBodyConfig.mFields.set(80, newMindLocale);
        mBodyConfigUpdateTemplate.push(UpdateTemplate.create(39));
    }

    /**
     * Chooses the search request, wires the response and error callbacks, records the query with
     * the diagnostic logger, and starts it with headers built for this body. Any earlier query
     * held in mBodyConfigQuery is overwritten without being destroyed here.
     */
    public void loadBodyConfigDetails(int mindVersion) {
        String bodyId = mBodyId.toString();
        IQueryHeaders headers = createQueryHeadersForBodyConfigSearch(mindVersion);
        IQueryPattern query;
        // A pre body config search asks only for what buildRequestForMindVersion builds, using a
        // question-answer query with the BODY_CONFIG_SEARCH timeout.
        if (mIsPreBodyConfigSearch) {
            BodyConfigSearch bodyConfigSearchForMindVersion = CommonRequestBuilder.buildRequestForMindVersion(bodyId);
            query = QueryPatterns.get_factory()
                    .createQuestionAnswer(bodyConfigSearchForMindVersion, TAG, null,
                    new QueryProperties(null, null, QueryTimeoutValue.BODY_CONFIG_SEARCH));
        } else if (RuntimeValues.getBool(RuntimeValueEnum.USE_BODY_CONFIG_SEARCH_FOR_CAPABILITIES, null, null)) {
            // Taken when USE_BODY_CONFIG_SEARCH_FOR_CAPABILITIES is on: the full request as a
            // single question-answer query.
            BodyConfigSearch bodyConfigSearchFull = CommonRequestBuilder.buildFullRequestForBodyConfig(bodyId, mindVersion);
            query = QueryPatterns.get_factory()
                    .createQuestionAnswer(bodyConfigSearchFull, TAG, null,
                    new QueryProperties(null, null, QueryTimeoutValue.BODY_CONFIG_SEARCH));
        } else {
            // Otherwise the same full request is sent through a listen query, with no timeout
            // properties.
            BodyConfigSearch bodyConfigSearchForListen = CommonRequestBuilder.buildFullRequestForBodyConfig(bodyId, mindVersion);
            query = QueryPatterns.get_factory()
                    .createListen(bodyConfigSearchForListen, TAG, null, null,
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                    "loadBodyConfigDetails"}, new String[]{"lineNumber"}, new double[]{740.0}));
        }
        // Stored before the callbacks are added, so onBodyConfigResponse can read the response
        // from this field.
        mBodyConfigQuery = query;
        mBodyConfigQuery.get_responseSignal()
                .add(new Closure(this, "onBodyConfigResponse"),
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx", "loadBodyConfigDetails"},
                new String[]{"lineNumber"}, new double[]{742.0}));
        mBodyConfigQuery.get_errorSignal()
                .add(new Closure(this, "onBodyConfigError"),
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx", "loadBodyConfigDetails"},
                new String[]{"lineNumber"}, new double[]{743.0}));
        // Tracked before start so the diagnostic logger sees the request before any response or
        // error reports it.
        mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.BODY_CONFIG_SEARCH(bodyId));
        // Started last, after both callbacks are attached.
        mBodyConfigQuery.start(headers, null);
    }

    /**
     * Handles a failed search. It clears the full-config flag, makes sure a config with a mind
     * version exists, tells the listener, and fires the signals with the current readiness.
     * onBodyConfigResponse also calls it for an empty response when a current device exists and
     * the model is not yet ready.
     */
    public void onBodyConfigError() {
        mSignInDiagnosticLogger.trackResponse(SignInRequestEnum.BODY_CONFIG_SEARCH(mBodyId.toString()));
        // A failure always leaves the model without a full config, even after an earlier success.
        mHasFullBodyConfig = false;
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.ERROR, TAG,
                "BodyConfigModel: onBodyConfigError: mIsPreBodyConfigSearch: "
                + Std.string(Boolean.valueOf(mIsPreBodyConfigSearch)) + "."}));
        // Builds a minimal BodyConfig when none exists, so getters that need a config still have
        // one after an error.
        updateMindVersionIfNotSet();
        if (mModelListener != null) {
            mModelListener.onBodyConfigError(mIsPreBodyConfigSearch);
        }
        // Keeps the current readiness. If the model was not ready, dispatch still fires the ready
        // signal, because it tests the value before the call.
        dispatch(mIsReady);
    }

    /**
     * Handles each search response. An empty or missing list either becomes an error or a ready
     * state with a minimal config. Otherwise the first BodyConfig is adopted and the body id,
     * guide window, locale, timezone, partner id, mind version and capability flags are derived
     * from it. The queued updates are flushed, and finally the listener and signals are told the
     * model is ready.
     */
    public void onBodyConfigResponse() {
        mSignInDiagnosticLogger.trackResponse(SignInRequestEnum.BODY_CONFIG_SEARCH(mBodyId.toString()));
        // Reports a missing query through Asserts rather than returning. The read below sits in a
        // try block, so its failure gives a null list.
        if (this.mBodyConfigQuery == null) {
            Asserts.INTERNAL_fail(false, false, "mBodyConfigQuery != null",
                    "BodyConfigModel.onBodyConfigResponse: mBodyConfigQuery is null",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                    "onBodyConfigResponse"}, new String[]{"lineNumber"}, new double[]{317.0}));
        }
        BodyConfigList bodyConfigList;
        // Any throw while reading the response is stored through Exceptions.setException and
        // treated like an empty result.
        try {
            bodyConfigList = (BodyConfigList) this.mBodyConfigQuery.get_response();
        } catch (Throwable error) {
            Exceptions.setException(error);
            bodyConfigList = null;
        }
        // Reset before anything else, so an empty response or a body without STREAM leaves the
        // flag false.
        mIsMrsEnabled = false;
        boolean isBodyConfigNull = bodyConfigList == null;
        boolean isBodyConfigListEmpty = false;
        // The list at key 808 is the set of BodyConfigs. Fewer than one entry counts as empty.
        if (!isBodyConfigNull) {
            bodyConfigList.mDescriptor.auditGetValue(808, bodyConfigList.mHasCalled.exists(808),
                    bodyConfigList.mFields.exists(808));
            isBodyConfigListEmpty = ((Array) bodyConfigList.mFields.get(808)).length < 1;
        }
        // Nothing to adopt. What happens next depends on the search kind, the runtime value and
        // whether a current device exists.
        if (isBodyConfigNull || isBodyConfigListEmpty) {
            mHasFullBodyConfig = false;
            // For a full search, with USE_BODY_CONFIG_SEARCH_FOR_CAPABILITIES off or a current
            // device present, an empty result is not accepted as ready.
            if (!mIsPreBodyConfigSearch
                    && (!RuntimeValues.getBool(RuntimeValueEnum.USE_BODY_CONFIG_SEARCH_FOR_CAPABILITIES, null, null)
                    || CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice())) {
                // A not-yet-ready model with a current device reports an error to the listener.
                // Otherwise the case is only asserted, and readiness is not changed.
                if (!mIsReady && CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice()) {
                    onBodyConfigError();
                } else {
                    // Covers an empty update arriving after the model is already ready, or
                    // arriving with no current device.
                    Asserts.INTERNAL_fail(true, false, "false",
                            "BodyConfigSearch update with no BodyConfig object received",
                            new DynamicObject(new String[]{"className", "fileName", "methodName"},
                            new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                            "onBodyConfigResponse"}, new String[]{"lineNumber"}, new double[]{356.0}));
                }
                return;
            }
            // Pre-search, or flag on with no current device: a minimal config is built (when none
            // is held) and the model still becomes ready.
            updateMindVersionIfNotSet();
            if (this.mModelListener != null) {
                this.mModelListener.onBodyConfigReady(mIsPreBodyConfigSearch);
            }
            // Signals readiness although mHasFullBodyConfig stays false, so callers can tell the
            // two apart.
            dispatch(true);
            return;
        }

        // Explicitly log that the list we got back has more than one BodyConfig
        bodyConfigList.mDescriptor.auditGetValue(808, bodyConfigList.mHasCalled.exists(808),
                bodyConfigList.mFields.exists(808));
        // More than one BodyConfig is only logged. The first entry is the one used.
        if (((Array) bodyConfigList.mFields.get(808)).length > 1) {
            ILogger logger = Logger.get();
            bodyConfigList.mDescriptor.auditGetValue(808, bodyConfigList.mHasCalled.exists(808),
                    bodyConfigList.mFields.exists(808));
            Array bodyConfigs = (Array) bodyConfigList.mFields.get(808);
            haxe.lang.Runtime.callField(logger, "log",
                    new Array(new Object[]{LogLevel.WARNING, TAG,
                    "bodyConfigSearch returned " + bodyConfigs.length + " BodyConfigs.  Using first one."}));
        }

        Object previousPartnerId;
        Id oldPartnerId;
        // The old partner id is read before mBodyConfig is replaced, so the partner-id check
        // further down can compare old with new.
        if (mBodyConfig != null && (previousPartnerId = mBodyConfig.mFields.get(85)) != null) {
            oldPartnerId = (Id) previousPartnerId;
        } else {
            oldPartnerId = null;
        }

        bodyConfigList.mDescriptor.auditGetValue(808, bodyConfigList.mHasCalled.exists(808),
                bodyConfigList.mFields.exists(808));
        // Replaces the held config with the first entry of the response.
        this.mBodyConfig = (BodyConfig) ((Array) bodyConfigList.mFields.get(808)).__get(0);

        if (this.mBodyConfig != null) {
            mBodyConfig.mDescriptor.auditGetValue(64, mBodyConfig.mHasCalled.exists(64), mBodyConfig.mFields.exists(64));
            // A missing bodyId is asserted. The check below then skips adopting an id.
            if ((Id) mBodyConfig.mFields.get(64) == null) {
                Asserts.INTERNAL_fail(true, false, "mBodyConfig.bodyId != null",
                        "BodyConfigModel: bodyConfigSearch returned null bodyId, ignoring",
                        new DynamicObject(new String[]{"className", "fileName", "methodName"},
                        new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                        "onBodyConfigResponse"}, new String[]{"lineNumber"}, new double[]{378.0}));
            }
            mBodyConfig.mDescriptor.auditGetValue(64, mBodyConfig.mHasCalled.exists(64), mBodyConfig.mFields.exists(64));
            if ((Id) mBodyConfig.mFields.get(64) != null) {
                // A model created with DEFAULT_BODY_ID has no real id to compare, so a different
                // id in the response is adopted without a warning.
                boolean hasRealBodyId = !haxe.lang.Runtime.valEq(mBodyId.toString(), DEFAULT_BODY_ID);
                boolean isDifferentBodyId;
                if (hasRealBodyId) {
                    mBodyConfig.mDescriptor.auditGetValue(64, mBodyConfig.mHasCalled.exists(64),
                            mBodyConfig.mFields.exists(64));
                    Id receivedBodyId = (Id) mBodyConfig.mFields.get(64);
                    isDifferentBodyId = !mBodyId.isEqual(receivedBodyId);
                } else {
                    isDifferentBodyId = false;
                }
                if (hasRealBodyId && isDifferentBodyId) {
                    ILogger logger = Logger.get();
                    mBodyConfig.mDescriptor.auditGetValue(64, mBodyConfig.mHasCalled.exists(64),
                            mBodyConfig.mFields.exists(64));
                    String receivedBodyId = Std.string((Id) mBodyConfig.mFields.get(64));
                    String difference = "that is different from the bodyId the model was created with ("
                            + Std.string(mBodyId) + ")";
                    haxe.lang.Runtime.callField(logger, "log",
                            new Array(new Object[]{LogLevel.WARNING, TAG,
                            "BodyConfigModel: bodyConfigSearch returned bodyId (" + receivedBodyId + ") " + difference}));
                }
                mBodyConfig.mDescriptor.auditGetValue(64, mBodyConfig.mHasCalled.exists(64),
                        mBodyConfig.mFields.exists(64));
                // The response's id always replaces mBodyId when present, even if it differs from
                // the id the model was created with.
                mBodyId = (Id) mBodyConfig.mFields.get(64);
            }

            // One "now" is taken for both PGD checks, so the start and end thresholds use the same
            // reference time.
            Date nowTime = DateUtilities.getNowTime();
            if (nowTime.calendar == null) {
                nowTime.calendar = new GregorianCalendar();
                nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
            }
            double nowTimeMillis = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());

            // The PGD start time is accepted only when it is earlier than now - 3 days. For
            // example, with now T, a start of T - 5 days is stored and T - 1 day is not, and
            // get_guideStartTime keeps returning T - 3 days.
            mBodyConfig.mHasCalled.set(92, Boolean.valueOf(true));
            boolean hasPgdStartTime = mBodyConfig.mFields.get(92) != null;
            boolean isStartBeforeDefault = false;
            if (hasPgdStartTime) {
                mBodyConfig.mDescriptor.auditGetValue(92, mBodyConfig.mHasCalled.exists(92),
                        mBodyConfig.mFields.exists(92));
                Date pgdStartTime = (Date) mBodyConfig.mFields.get(92);
                if (pgdStartTime.calendar == null) {
                    pgdStartTime.calendar = new GregorianCalendar();
                    pgdStartTime.calendar.setTimeInMillis(pgdStartTime.utcCalendar.getTimeInMillis());
                }
                // Strictly earlier than the default start. A start exactly 3 days back is not
                // stored.
                isStartBeforeDefault = haxe.lang.Runtime.toDouble(pgdStartTime.calendar.getTimeInMillis())
                        < nowTimeMillis + DEFAULT_GUIDE_STARTTIME_OFFSET;
            }
            // When the check fails, mPgdStartTime keeps its previous value (0.0 at first), so the
            // window can only widen past the defaults.
            if (hasPgdStartTime && isStartBeforeDefault) {
                mBodyConfig.mDescriptor.auditGetValue(92, mBodyConfig.mHasCalled.exists(92),
                        mBodyConfig.mFields.exists(92));
                Date pgdStartTime = (Date) mBodyConfig.mFields.get(92);
                if (pgdStartTime.calendar == null) {
                    pgdStartTime.calendar = new GregorianCalendar();
                    pgdStartTime.calendar.setTimeInMillis(pgdStartTime.utcCalendar.getTimeInMillis());
                }
                this.mPgdStartTime = haxe.lang.Runtime.toDouble(pgdStartTime.calendar.getTimeInMillis());
            }

            mBodyConfig.mHasCalled.set(91, Boolean.valueOf(true));
            boolean hasPgdEndTime = mBodyConfig.mFields.get(91) != null;
            boolean isEndAfterDefault = false;
            if (hasPgdEndTime) {
                mBodyConfig.mDescriptor.auditGetValue(91, mBodyConfig.mHasCalled.exists(91),
                        mBodyConfig.mFields.exists(91));
                Date pgdEndTime = (Date) mBodyConfig.mFields.get(91);
                if (pgdEndTime.calendar == null) {
                    pgdEndTime.calendar = new GregorianCalendar();
                    pgdEndTime.calendar.setTimeInMillis(pgdEndTime.utcCalendar.getTimeInMillis());
                }
                // The end time is accepted only when later than now + 14 days. For example, T + 20
                // days is stored and T + 7 days falls back to the default.
                isEndAfterDefault = haxe.lang.Runtime.toDouble(pgdEndTime.calendar.getTimeInMillis())
                        > nowTimeMillis + DEFAULT_GUIDE_ENDTIME_OFFSET;
            }
            // Mirrors the start time: an unaccepted end leaves the earlier mPgdEndTime in place.
            if (hasPgdEndTime && isEndAfterDefault) {
                mBodyConfig.mDescriptor.auditGetValue(91, mBodyConfig.mHasCalled.exists(91),
                        mBodyConfig.mFields.exists(91));
                Date pgdEndTime = (Date) mBodyConfig.mFields.get(91);
                if (pgdEndTime.calendar == null) {
                    pgdEndTime.calendar = new GregorianCalendar();
                    pgdEndTime.calendar.setTimeInMillis(pgdEndTime.utcCalendar.getTimeInMillis());
                }
                this.mPgdEndTime = haxe.lang.Runtime.toDouble(pgdEndTime.calendar.getTimeInMillis());
            }

            // a sanity check to make sure we populated mPgdStartTime and mPgdEndTime properly.
            if (mPgdStartTime > 0.0) {
                // Checked only when both times were stored. Equal times fail the assertion as well
                // as reversed ones.
                if (mPgdEndTime > 0.0 && !(mPgdEndTime > mPgdStartTime)) {
                    Asserts.INTERNAL_fail(false, false, "mPgdEndTime > mPgdStartTime",
                            "PGD end time can't be lower than PGD start time",
                            new DynamicObject(new String[]{"className", "fileName", "methodName"},
                            new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                            "onBodyConfigResponse"}, new String[]{"lineNumber"}, new double[]{407.0}));
                }
            }
        }

        // The legacy locale mapping runs only when this runtime value is on. It queues a template
        // but does not send.
        if (RuntimeValues.getBool(RuntimeValueEnum.SUPPORT_MULTI_LOCALE_FOR_STREAMERS, null, null)) {
            legacyUpdateBodyConfigLocale_REMOVE_IN_JIRA_CLIENTCORE_2846();
        }

        // false: the timezone templates are queued now and sent by the single flush further down.
        updateBodyConfigTimezone(false);

        Object newPartnerId = this.mBodyConfig.mFields.get(85);
        Id partnerId;
        if (newPartnerId == null) {
            partnerId = null;
        } else {
            partnerId = (Id) newPartnerId;
        }
        // Compares object identity. A new non-null Id object from this response differs from the
        // old one even when it has the same value.
        if (partnerId != null && oldPartnerId != partnerId) {
            // Fallback passed to SageLogger when the partner id cannot be parsed.
            int defaultPartnerId = 0x0FFFFFFF;
            try {
                // Takes the part after the first dot. For an id whose string form is "prefix.42"
                // this gives 42. Any throw keeps the fallback and logs a warning.
                defaultPartnerId = haxe.lang.Runtime.toInt(
                        Std.parseInt((String) StringExt.split(partnerId.toString(), ".").__get(1)));
            } catch (Throwable error) {
                Exceptions.setException(error);
                haxe.lang.Runtime.callField(Logger.get(), "log",
                        new Array(new Object[]{LogLevel.WARNING, TAG,
                        "Partner id [" + Std.string(partnerId)
                        + "] could not be parsed as an integer, using default partner id for Sage logging"}));
            }
            // Set in both cases: the parsed value or the fallback.
            SageLogger.setPartnerId(defaultPartnerId);
        }
        // SageLogger always gets the body id adopted from this response, whether or not the
        // partner id changed.
        SageLogger.setBodyId(mBodyId.toString());

        // Fills a missing mind version from the device defaults and queues template 42 when the
        // device asks for it.
        updateMindVersionIfNotSet();

        Object storedRecordingSettings = this.mBodyConfig.mFields.get(95);
        RecordingSettings recordingSettings;
        if (storedRecordingSettings == null) {
            recordingSettings = null;
        } else {
            recordingSettings = (RecordingSettings) storedRecordingSettings;
        }
        // The cloud-mirroring default changes only when the recording settings carry the value.
        // Otherwise the previous value stays.
        if (recordingSettings != null) {
            recordingSettings.mHasCalled.set(1871, Boolean.valueOf(true));
            if (recordingSettings.mFields.get(1871) != null) {
                recordingSettings.mDescriptor.auditGetValue(1871, recordingSettings.mHasCalled.exists(1871),
                        recordingSettings.mFields.exists(1871));
                mDefaultEnableCloudMirroring = haxe.lang.Runtime.toBool(recordingSettings.mFields.get(1871));
            }
        }

        SupportedPpvFeatureType ppvTcd = null;
        // Null capabilities skip every flag below, so those flags keep the values from
        // construction or an earlier response.
        BodyCapabilities caps = getCapabilitiesOrDefault(null);
        if (caps != null) {
            caps.mDescriptor.auditGetValue(821, caps.mHasCalled.exists(821), caps.mFields.exists(821));
            Array multiRoomCapabilities = (Array) caps.mFields.get(821);
            int index = 0;
            // Stops at the first STREAM entry. Any other capability leaves mIsMrsEnabled false
            // from the reset above.
            while (index < multiRoomCapabilities.length) {
                MultiRoomCapability capability = (MultiRoomCapability) multiRoomCapabilities.__get(index);
                index++;
                if (capability == MultiRoomCapability.STREAM) {
                    // STREAM support means this is an MRS-enabled body
                    mIsMrsEnabled = true;
                    break;
                }
            }
            // Three lists are read from the capabilities: body features, pay-per-view types and
            // wake capabilities.
            caps.mDescriptor.auditGetValue(824, caps.mHasCalled.exists(824), caps.mFields.exists(824));
            Array capabilities = (Array) caps.mFields.get(824);
            caps.mDescriptor.auditGetValue(831, caps.mHasCalled.exists(831), caps.mFields.exists(831));
            Array payPerViewTypes = (Array) caps.mFields.get(831);
            caps.mDescriptor.auditGetValue(835, caps.mHasCalled.exists(835), caps.mFields.exists(835));
            Array wakeCapabilities = (Array) caps.mFields.get(835);
            // These flags come from MdoUtil helpers over the body feature list. They are computed
            // before the null check on that list below.
            mSupportsOnePass = MdoUtil.isOnePassSupported(capabilities);
            mNetworkPvr = MdoUtil.isNetworkPvr(capabilities);
            mSupportsSportsPass = MdoUtil.isSportsPassSupported(capabilities);
            mSupportsAutoExtendRecordings = MdoUtil.isAutoExtendRecordingsSupported(capabilities);
            mSupportsAdSkippingBindableBoolean.set_value(MdoUtil.isAdSkippingSupported(capabilities));
            mCDVRSupport = MdoUtil.isCloudMirroringSupported(capabilities);
            // The PPV flags start from the pay-per-view types. Body features and the PPV_TYPE
            // property can then change them.
            mIsQamPpvSupported = haxe.lang.Runtime.toBool(Lambda.has(payPerViewTypes, PayPerViewFeatureType.IMPULSE_PAY_PER_VIEW));
            mIsIpPpvSupported = haxe.lang.Runtime.toBool(Lambda.has(payPerViewTypes, PayPerViewFeatureType.IP_PAY_PER_VIEW));
            // Call-ahead counts as supported whenever QAM or IP PPV is, or the list names
            // CALL_AHEAD_PAY_PER_VIEW. For example, a list holding only IP_PAY_PER_VIEW gives ip
            // true, qam false, call-ahead true.
            mIsCallAheadPpvSupported = mIsQamPpvSupported || mIsIpPpvSupported
                    || haxe.lang.Runtime.toBool(Lambda.has(payPerViewTypes, PayPerViewFeatureType.CALL_AHEAD_PAY_PER_VIEW));

            // The BodyFeature flags are updated only when the feature list exists. A null list
            // leaves them unchanged.
            if (capabilities != null) {
                mUhdSupport = haxe.lang.Runtime.toBool(Lambda.has(capabilities, BodyFeature.SUPPORTS_U_H_D));
                mSupportsWholeHome = haxe.lang.Runtime.toBool(Lambda.has(capabilities, BodyFeature.SUPPORTS_WHOLE_HOME));
                mHideClearAndDelete = haxe.lang.Runtime.toBool(Lambda.has(capabilities, BodyFeature.HIDE_CLEAR_AND_DELETE));
                mIsHdSettingsSupported = haxe.lang.Runtime.toBool(Lambda.has(capabilities, BodyFeature.SUPPORTS_HD_SETTINGS));
                // A body feature can turn QAM PPV on but never off. It is ORed with the value from
                // the pay-per-view types.
                mIsQamPpvSupported = mIsQamPpvSupported
                        || haxe.lang.Runtime.toBool(Lambda.has(capabilities, BodyFeature.SUPPORTS_IMPULSE_P_P_V));
                mIsCallAheadPpvSupported = mIsCallAheadPpvSupported || mIsQamPpvSupported
                        || haxe.lang.Runtime.toBool(Lambda.has(capabilities, BodyFeature.SUPPORTS_CALL_AHEAD_P_P_V));
                mFingerprintingSupport = haxe.lang.Runtime.toBool(Lambda.has(capabilities,
                        BodyFeature.SUPPORTS_FINGERPRINTING));
                mIsPowerManagerSupported = haxe.lang.Runtime.toBool(Lambda.has(capabilities,
                        BodyFeature.SUPPORTS_POWER_MANAGER));
                mIsPowerManagerEuro2017Supported = haxe.lang.Runtime.toBool(Lambda.has(capabilities,
                        BodyFeature.SUPPORTS_POWER_MANAGER_EURO_2017));
                mSupportsVoiceControlBindableBoolean.set_value(haxe.lang.Runtime.toBool(Lambda.has(capabilities,
                        BodyFeature.SUPPORTS_VOICE_CONTROL)));
                mSupportsSocuBindableBoolean.set_value(haxe.lang.Runtime.toBool(Lambda.has(capabilities,
                        BodyFeature.SUPPORTS_SOCU)));
                mSupportsPurchasePinBindableBoolean.set_value(haxe.lang.Runtime.toBool(Lambda.has(capabilities,
                        BodyFeature.SUPPORTS_PURCHASE_PIN)));
                mSupportsMultiTunerConflictResolution = haxe.lang.Runtime.toBool(Lambda.has(capabilities,
                        BodyFeature.SUPPORTS_MULTI_TUNER_CONFLICT_RESOLUTION));
                mIsRemoteDynamicTunerAllocationSupported = haxe.lang.Runtime.toBool(Lambda.has(capabilities,
                        BodyFeature.SUPPORTS_REMOTE_DYNAMIC_TUNER_ALLOCATION));
                // Wake support is derived from the wake-capability list, and only when the feature
                // list exists.
                mSupportsSendingBodyWake = MdoUtil.supportsSendingBodyWake(wakeCapabilities);
                mSupportsReceivingBodyWake = MdoUtil.supportsReceivingBodyWake(wakeCapabilities);
                mSupportsMenuLanguageSelection = haxe.lang.Runtime.toBool(Lambda.has(capabilities,
                        BodyFeature.SUPPORTS_MENU_LANGUAGE_SELECTION));
            }

            // A PPV_TYPE application property overrides the PPV support reported by the mind
            Properties prop = ModelFactory.getCore().getApplicationModel().getProperties();
            // When the property is set, its value picks a SupportedPpvFeatureType. An unrecognised
            // value leaves ppvTcd null, so the mind-reported flags stand.
            if (prop != null && prop.getString("PPV_TYPE", "") != null) {
                switch (prop.getString("PPV_TYPE", "")) {
                    case "IP_PPV":
                        ppvTcd = SupportedPpvFeatureType.IP_IMPULSE;
                        break;
                    case "NO_PPV":
                        ppvTcd = SupportedPpvFeatureType.NONE;
                        break;
                    case "A_PPV":
                        ppvTcd = SupportedPpvFeatureType.ALL_IMPULSE;
                        break;
                    case "O_PPV":
                        ppvTcd = SupportedPpvFeatureType.CALL_AHEAD;
                        break;
                    case "Q_PPV":
                        ppvTcd = SupportedPpvFeatureType.QAM_IMPULSE;
                        break;
                    default:
                        break;
                }
            }

            // The override replaces all three PPV flags. For example, "A_PPV" gives ip, qam and
            // call-ahead all true, "O_PPV" gives only call-ahead, and "NO_PPV" gives all false.
            if (ppvTcd != null) {
                mIsIpPpvSupported = ppvTcd == SupportedPpvFeatureType.IP_IMPULSE
                        || ppvTcd == SupportedPpvFeatureType.ALL_IMPULSE;
                mIsQamPpvSupported = ppvTcd == SupportedPpvFeatureType.QAM_IMPULSE
                        || ppvTcd == SupportedPpvFeatureType.ALL_IMPULSE;
                // Every type except NONE turns call-ahead on, including IP_IMPULSE and
                // QAM_IMPULSE.
                mIsCallAheadPpvSupported = ppvTcd != SupportedPpvFeatureType.NONE;
                // The matching pay-per-view types are appended to the list read from the
                // capabilities, or to a new empty list when none was present.
                if (payPerViewTypes == null) {
                    payPerViewTypes = new Array<>(new PayPerViewFeatureType[0]);
                }
                if (mIsCallAheadPpvSupported) {
                    payPerViewTypes.push(PayPerViewFeatureType.CALL_AHEAD_PAY_PER_VIEW);
                }
                if (mIsQamPpvSupported) {
                    payPerViewTypes.push(PayPerViewFeatureType.IMPULSE_PAY_PER_VIEW);
                }
                if (mIsIpPpvSupported) {
                    payPerViewTypes.push(PayPerViewFeatureType.IP_PAY_PER_VIEW);
                }
            }

            // Conditional access library support means the list at key 822 contains SUPPORTS_CAL.
            caps.mDescriptor.auditGetValue(822, caps.mHasCalled.exists(822), caps.mFields.exists(822));
            mSupportsConditionalAccessLibrary = haxe.lang.Runtime.toBool(Lambda.has((Array) caps.mFields.get(822),
                    BodyConditionalAccessSystemType.SUPPORTS_CAL));
            caps.mDescriptor.auditGetValue(823, caps.mHasCalled.exists(823), caps.mFields.exists(823));
            mHasThumbsButtonsOnRemote = haxe.lang.Runtime.toBool(Lambda.has((Array) caps.mFields.get(823),
                    DeviceRemoteButtons.THUMBS_BUTTONS));
        }

        // Only a full search marks the config as complete. A pre body config search response
        // leaves this false while still making the model ready.
        this.mHasFullBodyConfig = !mIsPreBodyConfigSearch;

        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, TAG,
                "ppvfeatures : ca: " + Std.string(Boolean.valueOf(mIsCallAheadPpvSupported)) + ", q: "
                + Std.string(Boolean.valueOf(mIsQamPpvSupported)) + ", ip: "
                + Std.string(Boolean.valueOf(mIsIpPpvSupported))}));

        // Sends every template queued during this response (locale, timezone, mind version) in one
        // fire-and-forget update, and clears the queue.
        startBody1BodyConfigUpdateQuery();

        // Fields and Capabilities from BodyConfig are set at this point
        if (this.mModelListener != null) {
            this.mModelListener.onBodyConfigReady(mIsPreBodyConfigSearch);
        }

        // Readiness is signalled last, after all flags are set and the update is on its way.
        dispatch(true);
    }

    /**
     * A rename succeeded. Only the diagnostic tracking is updated; the new name was already
     * written locally.
     */
    public void onBodyConfigUpdate() {
        mSignInDiagnosticLogger.trackResponse(SignInRequestEnum.BODY_CONFIG_SEARCH(mBodyId.toString()));
    }

    /**
     * Rolls back a failed rename by restoring the saved name. Without a config there is nothing to
     * restore.
     */
    public void onBodyConfigUpdateError() {
        mSignInDiagnosticLogger.trackResponse(SignInRequestEnum.BODY_CONFIG_SEARCH(mBodyId.toString()));
        if (mBodyConfig == null) {
            return;
        }
        // Restore the body name that was replaced by the failed update
        String previousName = this.mPreviousName;
        // Restores the name saved before the rename. For example, "Den" renamed to "Office" goes
        // back to "Den" on failure. If the rename found no earlier name, the value restored is
        // whatever mPreviousName held before.
        mBodyConfig.mDescriptor.auditSetValue(69, previousName);
        mBodyConfig.mFields.set(69, previousName);
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.ERROR, TAG,
                "giveUpBodyConfigUpdate: failed to update Body Config on the mind, Giving UP!"}));
    }

    /**
     * Builds a new MindLocale. Country and language are always set, the subdivision only when
     * non-null, and the variant only when non-empty. Both locale update paths use it to carry over
     * the fields they keep.
     */
    public MindLocale prepareMindLocale(String language, String country, Id countrySubDivision, String variant) {
        MindLocale mindLocale = MindLocale.create();
        // Set even when null, so the caller controls both parts.
        mindLocale.mDescriptor.auditSetValue(418, country);
        mindLocale.mFields.set(418, country);
        mindLocale.mDescriptor.auditSetValue(417, language);
        mindLocale.mFields.set(417, language);
        // A null subdivision leaves the key absent instead of storing null.
        if (countrySubDivision != null) {
            mindLocale.mDescriptor.auditSetValue(36, countrySubDivision);
            mindLocale.mFields.set(36, countrySubDivision);
        }
        // An empty variant, the default both callers pass for a missing one, is left out.
        if (!StringExtensions.isEmpty(variant)) {
            mindLocale.mDescriptor.auditSetValue(419, variant);
            mindLocale.mFields.set(419, variant);
        }
        return mindLocale;
    }

    /**
     * Setting the name starts an update on the mind and returns the requested name at once, before
     * the mind answers.
     */
    @Override
    public String set_bodyName(String newBodyName) {
        updateBodyConfigDetailsOnTheMind(newBodyName);
        return newBodyName;
    }

    /**
     * Overrides the value computed from body features until the next response recomputes it.
     */
    @Override
    public boolean set_isUhdSupported(boolean flag) {
        this.mUhdSupport = flag;
        return this.mUhdSupport;
    }

    /**
     * Sends the queued templates together with the current config and body id as one
     * fire-and-forget update, then empties the queue. If no device is known, or the queue is
     * empty, it only logs a warning.
     */
    public void startBody1BodyConfigUpdateQuery() {
        // Send an update to the body (fire and forget)
        destroyBody1BodyConfigUpdateQuery();
        ILogger logger;
        Array logArgs;
        // An empty queue sends nothing. For example, a response with no locale, timezone or
        // mind-version change gives the "Update template is empty!" warning.
        if (this.mBodyConfigUpdateTemplate.length > 0) {
            Body1BodyConfigUpdate bodyConfigUpdate = Body1BodyConfigUpdate.create(mBodyConfig, mBodyId);
            Array<UpdateTemplate> updateTemplate = this.mBodyConfigUpdateTemplate;
            bodyConfigUpdate.mDescriptor.auditSetValue(809, updateTemplate);
            bodyConfigUpdate.mFields.set(809, updateTemplate);
            // The queue is replaced before the device check. When no device exists, the queued
            // templates are dropped along with the warning.
            this.mBodyConfigUpdateTemplate = new Array<>(new UpdateTemplate[0]);
            // A device must be known for this body before the update is created and started.
            if (getBodyConfigModelDevice() != null) {
                mBody1BodyConfigUpdateQuery = QueryPatterns.get_factory()
                        .createFireAndForget(bodyConfigUpdate, TAG, null);
                mBody1BodyConfigUpdateQuery.start(null, null);
                return;
            }
            // Reached only when the queue had entries but no device was found.
            logger = Logger.get();
            logArgs = new Array<>(new Object[]{LogLevel.WARNING, TAG,
                    "Device for starting body config update is null!"});
        } else {
            logger = Logger.get();
            logArgs = new Array<>(new Object[]{LogLevel.WARNING, TAG, "Update template is empty!"});
        }
        haxe.lang.Runtime.callField(logger, "log", logArgs);
    }

    /**
     * Renames the body: saves the current name, writes the new one locally, and sends an update
     * holding this config with template 20 through a question-answer query.
     * onBodyConfigUpdateError restores the saved name if the mind rejects it.
     */
    public void updateBodyConfigDetailsOnTheMind(String newBodyName) {
        // Any earlier rename query is detached first, so only the latest rename can trigger a
        // rollback.
        destroyBodyConfigUpdateQuery();
        if (this.mBodyConfig == null) {
            return;
        }
        // The update holds a reference to the held config, which already carries the new name when
        // the query starts.
        BodyConfigUpdate bodyConfigUpdate = BodyConfigUpdate.create();
        bodyConfigUpdate.mDescriptor.auditGetValue(808, bodyConfigUpdate.mHasCalled.exists(808),
                bodyConfigUpdate.mFields.exists(808));
        ((Array) bodyConfigUpdate.mFields.get(808)).push(this.mBodyConfig);
        Array updateTemplate = new Array<>(new UpdateTemplate[0]);
        // The saved name is replaced only when a current name exists. Otherwise mPreviousName
        // keeps its earlier value.
        mBodyConfig.mHasCalled.set(69, Boolean.valueOf(true));
        if (mBodyConfig.mFields.get(69) != null) {
            mBodyConfig.mDescriptor.auditGetValue(69, mBodyConfig.mHasCalled.exists(69),
                    mBodyConfig.mFields.exists(69));
            mPreviousName = haxe.lang.Runtime.toString(mBodyConfig.mFields.get(69));
        }
        // Written locally before the mind answers, so getBodyNameOrDefault shows the new name
        // right away.
        mBodyConfig.mDescriptor.auditSetValue(69, newBodyName);
        mBodyConfig.mFields.set(69, newBodyName);
        // Unlike the queued templates, this one goes only into this update and never into
        // mBodyConfigUpdateTemplate.
        updateTemplate.push(UpdateTemplate.create(20));
        bodyConfigUpdate.mDescriptor.auditSetValue(809, updateTemplate);
        bodyConfigUpdate.mFields.set(809, updateTemplate);
        // Created with the BACKGROUND quiesce level and started without headers.
        mBodyConfigUpdateQuery = QueryPatterns.get_factory()
                .createQuestionAnswer(bodyConfigUpdate, TAG, QuiesceActivityLevel.BACKGROUND, null);
        mBodyConfigUpdateQuery.get_responseSignal()
                .add(new Closure(this, "onBodyConfigUpdate"),
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                "updateBodyConfigDetailsOnTheMind"}, new String[]{"lineNumber"}, new double[]{1010.0}));
        mBodyConfigUpdateQuery.get_errorSignal()
                .add(new Closure(this, "onBodyConfigUpdateError"),
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                "updateBodyConfigDetailsOnTheMind"}, new String[]{"lineNumber"}, new double[]{1011.0}));
        // Tracked with the BODY_CONFIG_SEARCH request kind, the same kind onBodyConfigUpdate and
        // onBodyConfigUpdateError report back.
        mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.BODY_CONFIG_SEARCH(mBodyId.toString()));
        mBodyConfigUpdateQuery.start(null, null);
    }

    /**
     * Replaces the config's locale with a new "ll-CC" value and sends it at once. It does nothing
     * unless the runtime value is on, a device exists and wants TSN locale updates, and a locale
     * has already been received.
     */
    @Override
    public void updateBodyConfigLocale(String newLocaleString) {
        // Skip update when this is turned off via DV.
        if (!RuntimeValues.getBool(RuntimeValueEnum.LOCALIZATION_MID_TERM_SOLUTION_ENABLED_REMOVE_IN_JIRA_CLIENTCORE_2846,
                null, null)) {
            return;
        }
        // Without a device for this body the attempt is only logged.
        DeviceInternal device = getBodyConfigModelDevice();
        if (device == null) {
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.WARNING, TAG,
                    "No device with \"" + Std.string(mBodyId) + "\", ignore attempt to update its TSN locale with \""
                    + newLocaleString + "\""}));
            return;
        }
        // The device decides whether TSN locale updates apply. If not, it returns silently.
        if (!device.shouldUpdateTsnLocale()) {
            return;
        }
        // The current locale supplies the subdivision and variant, so the update waits until one
        // exists.
        boolean isBodyConfigNull = this.mBodyConfig == null;
        boolean isMindLocaleMissing = false;
        if (!isBodyConfigNull) {
            mBodyConfig.mHasCalled.set(80, Boolean.valueOf(true));
            isMindLocaleMissing = mBodyConfig.mFields.get(80) == null;
        }
        if (isBodyConfigNull || isMindLocaleMissing) {
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.WARNING, TAG,
                    "TSN locale has not been received yet, ignore update attempt with \"" + newLocaleString + "\""}));
            return;
        }
        // Empty input is reported through Asserts.
        if (StringExtensions.isEmpty(newLocaleString)) {
            Asserts.INTERNAL_fail(false, false, "!StringExtensions.isEmpty(newLocaleString)",
                    "Cannot update body locale with value \"" + newLocaleString + "\"",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                    "updateBodyConfigLocale"}, new String[]{"lineNumber"}, new double[]{780.0}));
        }
        // A valid value splits into two parts of two characters each. For example, "fr-CA" passes,
        // while "fra-CA" and "fr" are reported through Asserts.
        Array newLocaleComponents = StringExt.split(newLocaleString, "-");
        if (newLocaleComponents.length != 2 || ((String) newLocaleComponents.__get(0)).length() != 2
                || ((String) newLocaleComponents.__get(1)).length() != 2) {
            Asserts.INTERNAL_fail(false, false,
                    "newLocaleComponents.length == 2 && newLocaleComponents[0].length == 2 && newLocaleComponents[1].length == 2",
                    "Cannot update body locale with the value \"" + newLocaleString + "\"",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.common.BodyConfigModel", "BodyConfigModel.hx",
                    "updateBodyConfigLocale"}, new String[]{"lineNumber"}, new double[]{783.0}));
        }
        mBodyConfig.mDescriptor.auditGetValue(80, mBodyConfig.mHasCalled.exists(80), mBodyConfig.mFields.exists(80));
        // Read after the guard above, so the current MindLocale is present.
        MindLocale currentMindLocale = (MindLocale) mBodyConfig.mFields.get(80);
        String language = ((String) newLocaleComponents.__get(0)).toLowerCase();
        String country = ((String) newLocaleComponents.__get(1)).toUpperCase();
        Object subDivision = currentMindLocale.mFields.get(36);
        Id countrySubDivision = subDivision == null ? null : (Id) subDivision;
        Object variant = currentMindLocale.mFields.get(419);
        // For example, "fr-ca" becomes language "fr" and country "CA", keeping the current
        // subdivision and variant.
        MindLocale newMindLocale = prepareMindLocale(language, country, countrySubDivision,
                variant == null ? "" : haxe.lang.Runtime.toString(variant));
        mBodyConfig.mDescriptor.auditSetValue(80, newMindLocale);
        mBodyConfig.mFields.set(80, newMindLocale);
        // Queued like the other edits, then flushed right away below instead of waiting for a
        // response.
        mBodyConfigUpdateTemplate.push(UpdateTemplate.create(39));
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, TAG,
                "Updating TSN locale with: " + Std.string(newMindLocale)}));
        // Sends this template along with anything else already queued.
        startBody1BodyConfigUpdateQuery();
    }

    /**
     * When the device wants timezone updates, writes the device timezone and its DST state into
     * the config and queues two templates. With an empty local-time-offset list it also stores the
     * current GMT offset and hands it to the device. startQuery decides whether the update is sent
     * now or left for a later flush.
     */
    @Override
    public void updateBodyConfigTimezone(boolean startQuery) {
        DeviceInternal device = getBodyConfigModelDevice();
        // Reads mBodyConfig without a check, so it depends on a config being held.
        // onBodyConfigResponse calls it after adopting one.
        if (device != null && device.shouldUpdateTimezone()) {
            mBodyConfig.mDescriptor.auditGetValue(79, mBodyConfig.mHasCalled.exists(79), mBodyConfig.mFields.exists(79));
            // Without local time offsets, fall back to the current GMT offset
            if (((Array) mBodyConfig.mFields.get(79)).length == 0) {
                // Written and queued, then read back so the device gets exactly the stored value.
                Integer secondsFromGmt = DateUtilities.getNowTime().timezoneOffset();
                mBodyConfig.mDescriptor.auditSetValue(96, secondsFromGmt);
                mBodyConfig.mFields.set(96, secondsFromGmt);
                mBodyConfigUpdateTemplate.push(UpdateTemplate.create(11));
                mBodyConfig.mDescriptor.auditGetValue(96, mBodyConfig.mHasCalled.exists(96),
                        mBodyConfig.mFields.exists(96));
                int storedSecondsFromGmt = haxe.lang.Runtime.toInt(mBodyConfig.mFields.get(96));
                mBodyConfig.mDescriptor.auditGetValue(79, mBodyConfig.mHasCalled.exists(79),
                        mBodyConfig.mFields.exists(79));
                // Called with the stored GMT offset and the offset list, which is empty on this
                // path.
                device.updateDeviceTimeOffsetFromLocalTimeOffsetList(storedSecondsFromGmt,
                        (Array) mBodyConfig.mFields.get(79));
            }
            // The device timezone string replaces the stored one whenever this branch runs.
            String deviceTimezone = DeviceAndroidJava.getDeviceTimezone();
            mBodyConfig.mDescriptor.auditSetValue(103, deviceTimezone);
            mBodyConfig.mFields.set(103, deviceTimezone);
            // The DST flag is taken from the current time.
            Boolean observesDst = DateUtilities.getNowTime().isDST();
            mBodyConfig.mDescriptor.auditSetValue(89, observesDst);
            mBodyConfig.mFields.set(89, observesDst);
            // Both templates are queued on every run of this branch, even if the values did not
            // change.
            mBodyConfigUpdateTemplate.push(UpdateTemplate.create(35));
            mBodyConfigUpdateTemplate.push(UpdateTemplate.create(8));
            // onBodyConfigResponse passes false and sends these with its single flush. Other
            // callers can pass true to send them now.
            if (startQuery) {
                startBody1BodyConfigUpdateQuery();
            }
        } else {
            // Covers both a missing device and a device that declines timezone updates.
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.WARNING, TAG,
                    "Device for Timezone update is null or we should not update the Timezone!"}));
        }
    }

    /**
     * Makes sure a config exists and has a mind version. A missing value is filled from the
     * device's default, or the soft-body device's default when it is this body. The device then
     * decides whether template 42 is queued.
     */
    public void updateMindVersionIfNotSet() {
        // Without a response a minimal BodyConfig is built for the current body id, so later
        // getters and edits have something to work on.
        if (this.mBodyConfig == null) {
            this.mBodyConfig = BodyConfig.create(mBodyId);
        }
        // Both devices are looked up before the check, because the queueing decision below uses
        // the device even when a version is already stored.
        DeviceInternal device = getBodyConfigModelDevice();
        DeviceInternal softBodyDevice = UserAccountInfoImpl.getInstance().getSoftBodyDevice();
        mBodyConfig.mHasCalled.set(82, Boolean.valueOf(true));
        // An existing value is kept. Only a missing one is filled.
        if (mBodyConfig.mFields.get(82) == null) {
            int defaultMindVersion;
            if (device != null) {
                defaultMindVersion = device.getDefaultMindVersion();
            } else {
                defaultMindVersion = 0;
            }
            // The soft-body device wins over the device manager's device when its body id matches
            // this model's.
            if (softBodyDevice != null && haxe.lang.Runtime.valEq(softBodyDevice.getBodyId(), mBodyId.toString())) {
                defaultMindVersion = softBodyDevice.getDefaultMindVersion();
            }
            // Fall back to mind version 21 when no positive default is known
            Integer maxMindVersion = defaultMindVersion <= 0 ? 21 : defaultMindVersion;
            mBodyConfig.mDescriptor.auditSetValue(82, maxMindVersion);
            mBodyConfig.mFields.set(82, maxMindVersion);
        }
        // Template 42 is queued whenever the device asks for it, even when the stored version was
        // already present. The queued entry goes out with the next flush.
        if (device != null && device.shouldUpdateMaxMindVersion()) {
            mBodyConfigUpdateTemplate.push(UpdateTemplate.create(42));
        } else {
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.WARNING, TAG,
                    "Device for MaxMindVersion update is null or we should not update MaxMindVersion!"}));
        }
    }
}
