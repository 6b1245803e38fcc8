/*
 * Works out which hardware features a host device reports and how many tuners it has, and tells
 * listeners when that information is complete. The constructor waits for the body config model to
 * be ready. bodyConfigModelComplete then turns the capability feature list into flags, works out
 * whether recording is possible and indexes the network interfaces. For a tunerless device it
 * finishes at once; otherwise it starts two tuner searches, whose response and error handlers each
 * mark their own search as done. When both are done, dispatch sets the ready state, fires the
 * ready signal if one was requested and subscribes to body config changes, which can recompute
 * canRecord and fire the changed signal. The __hx_ methods expose the members by name to the Haxe
 * runtime's dynamic field access.
 */
package com.torvatro.shared.common;

import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.pf.signals.Signal;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.BodyCapabilities;
import com.torvatro.core.trio.BodyFeature;
import com.torvatro.core.trio.DvrHostService;
import com.torvatro.core.trio.HostBody;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InterfaceType;
import com.torvatro.core.trio.InterfaceTypeUtils;
import com.torvatro.core.trio.NetworkInterface;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.TunerList;
import com.torvatro.core.trio.TunerSearch;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Lambda;
import haxe.root.Type;

public class HardwareCapsModel extends HxObject implements IHardwareCapsModel {
    /**
     * Used as the tag for log lines and as the owner tag passed to createQuestionAnswer for both
     * tuner searches.
     */
    public static String TAG = "HardwareCapsModel";
    public static DebugEnv gDebugEnv;
    /**
     * Holds the analog-only tuner search from the time it starts until its response or error
     * handler destroys it and sets it back to null.
     */
    public IQueryPattern mAnalogTunerQuery;
    /**
     * Set once the analog search has ended, whether it succeeded or failed;
     * dispatchIfTunerSearchesDone needs this and mTunerSearchDone both true.
     */
    public boolean mAnalogTunerSearchDone;
    public IBodyConfigModel mBodyConfigModel;
    /**
     * True when the body reports a scheduler and no DISKLESS feature; onBodyConfigChange
     * recomputes it after ready.
     */
    public boolean mCanRecord;
    /**
     * Created in the constructor, so it is non-null until destroy. It is dispatched only when
     * canRecord flips after the model is ready.
     */
    public Signal mChangedSignal;
    public boolean mHasAnalogTuners;
    public boolean mIsAntennaSupported;
    public boolean mIsCableCardSupported;
    public boolean mIsCableSupported;
    public boolean mIsExternalStorageSupported;
    public boolean mIsPhoneLineCommunication;
    /**
     * Goes false to true only in dispatch (the test setter aside), and back to false only in
     * destroy. Most getters assert on it.
     */
    public boolean mIsReady;
    public boolean mIsRfRemoteSupported;
    public boolean mIsTranscodingSupported;
    public boolean mIsTuningAdapterSupported;
    /**
     * Network interfaces keyed by the enum name of their interface type, so two interfaces of the
     * same type keep only the last one read.
     */
    public StringMap<NetworkInterface> mNetworkInterfaces;
    /**
     * Number of tuner entries returned by the general search. It is 0 for a tunerless body and -1
     * when the search failed or returned no list.
     */
    public int mNumOfTuners;
    /**
     * Created lazily by get_readySignal; it stays null if nobody asked for it, and dispatch then
     * skips firing.
     */
    public Signal mReadySignal;
    public IQueryPattern mTunerQuery;
    public boolean mTunerSearchDone;

    /**
     * Delegates all setup to the static initializer, so that reflective creation through
     * __hx_create goes through the same steps.
     */
    public HardwareCapsModel(IBodyConfigModel bodyConfigModel) {
        __hx_ctor_com_torvatro_shared_common_HardwareCapsModel(this, bodyConfigModel);
    }

    /**
     * Leaves every field at its Java default and skips the initializer; it is used only for empty
     * reflective instances, which need their state set separately.
     */
    public HardwareCapsModel(EmptyObject empty) {}

    /**
     * Reflective factory: element 0 of the argument array must be the body config model, and it is
     * cast without a check.
     */
    public static Object __hx_create(Array array) {
        return new HardwareCapsModel((IBodyConfigModel) array.__get(0));
    }

    public static Object __hx_createEmpty() {
        return new HardwareCapsModel(EmptyObject.EMPTY);
    }

    /**
     * Resets each field before use so that every path starts from the same state.
     * mNetworkInterfaces and mChangedSignal must exist before bodyConfigModelComplete, because
     * that method can run synchronously inside this call.
     */
    public static void __hx_ctor_com_torvatro_shared_common_HardwareCapsModel(HardwareCapsModel self,
            IBodyConfigModel bodyConfigModel) {
        self.mAnalogTunerSearchDone = false;
        self.mTunerSearchDone = false;
        self.mIsReady = false;
        self.mChangedSignal = null;
        self.mReadySignal = null;
        self.mIsExternalStorageSupported = false;
        self.mAnalogTunerQuery = null;
        self.mTunerQuery = null;
        self.mIsTranscodingSupported = false;
        self.mIsTuningAdapterSupported = false;
        self.mIsCableSupported = false;
        self.mIsCableCardSupported = false;
        self.mIsRfRemoteSupported = false;
        self.mIsPhoneLineCommunication = false;
        self.mIsAntennaSupported = false;
        self.mHasAnalogTuners = false;
        self.mNumOfTuners = 0;
        self.mCanRecord = false;
        self.mBodyConfigModel = null;
        self.mNetworkInterfaces = new StringMap<>();
        // The model must be non-null: it is dereferenced right away to check readiness.
        self.mBodyConfigModel = bodyConfigModel;
        self.mChangedSignal = new Signal(null,
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx", "new"},
                new String[]{"lineNumber"}, new double[]{118.0}));

        // When the body config is already ready, capabilities are read synchronously, and the
        // tuner searches start, before the constructor returns. Otherwise the work is deferred to
        // the body config model's ready signal.
        if (self.mBodyConfigModel.get_isReady()) {
            self.bodyConfigModelComplete();
        }
        else {
            self.mBodyConfigModel.get_readySignal()
                    .add(new Closure(self, "bodyConfigModelComplete"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx", "new"},
                    new String[]{"lineNumber"}, new double[]{128.0}));
        }
    }

    /**
     * Property names such as "numOfTuners" call their getter, so they are subject to its readiness
     * assertion. Backing-field names such as "mNumOfTuners" return the raw value, and method names
     * return a Closure bound to this instance. Unknown names fall through to the superclass.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "bodyConfigModelComplete":
                return new Closure(this, "bodyConfigModelComplete");
            case "canSupportPayPerView":
                return get_canSupportPayPerView();
            case "onTunerError":
                return new Closure(this, "onTunerError");
            case "hasCableCardSupport":
                return get_hasCableCardSupport();
            case "get_hasTuningAdapterSupport":
                return new Closure(this, "get_hasTuningAdapterSupport");
            case "mTunerQuery":
                return mTunerQuery;
            case "get_changedSignal":
                return new Closure(this, "get_changedSignal");
            case "set_TESTONLY_canRecord":
                return new Closure(this, "set_TESTONLY_canRecord");
            case "changedSignal":
                return get_changedSignal();
            case "hasTranscodingSupport":
                return get_hasTranscodingSupport();
            case "mIsExternalStorageSupported":
                return mIsExternalStorageSupported;
            case "TESTONLY_tunerQuery":
                return get_TESTONLY_tunerQuery();
            case "hasAntennaSupport":
                return get_hasAntennaSupport();
            case "hasCableSupport":
                return get_hasCableSupport();
            case "get_numOfTuners":
                return new Closure(this, "get_numOfTuners");
            case "mReadySignal":
                return mReadySignal;
            case "mIsCableCardSupported":
                return mIsCableCardSupported;
            case "get_hasExternalStorageSupport":
                return new Closure(this, "get_hasExternalStorageSupport");
            case "set_TESTONLY_isReady":
                return new Closure(this, "set_TESTONLY_isReady");
            case "get_hasRfRemoteSupport":
                return new Closure(this, "get_hasRfRemoteSupport");
            case "get_hasTranscodingSupport":
                return new Closure(this, "get_hasTranscodingSupport");
            case "canSupportConnectingDirectlyToVOD":
                return get_canSupportConnectingDirectlyToVOD();
            case "get_canSupportPayPerView":
                return new Closure(this, "get_canSupportPayPerView");
            case "get_isContentSourceInternetOnly":
                return new Closure(this, "get_isContentSourceInternetOnly");
            case "get_canSupportConnectingDirectlyToVOD":
                return new Closure(this, "get_canSupportConnectingDirectlyToVOD");
            case "mTunerSearchDone":
                return mTunerSearchDone;
            case "mAnalogTunerQuery":
                return mAnalogTunerQuery;
            case "set_TESTONLY_numTuners":
                return new Closure(this, "set_TESTONLY_numTuners");
            case "get_canSupportContentOverBroadband":
                return new Closure(this, "get_canSupportContentOverBroadband");
            case "onBodyConfigChange":
                return new Closure(this, "onBodyConfigChange");
            case "mIsTuningAdapterSupported":
                return mIsTuningAdapterSupported;
            case "mChangedSignal":
                return mChangedSignal;
            case "get_tsn":
                return new Closure(this, "get_tsn");
            case "mHasAnalogTuners":
                return mHasAnalogTuners;
            case "canRecord":
                return get_canRecord();
            case "tsn":
                return get_tsn();
            case "hasAnalogTuner":
                return get_hasAnalogTuner();
            case "TESTONLY_analogTunerQuery":
                return get_TESTONLY_analogTunerQuery();
            case "readySignal":
                return get_readySignal();
            case "isContentSourceInternetOnly":
                return get_isContentSourceInternetOnly();
            case "dispatch":
                return new Closure(this, "dispatch");
            case "mIsReady":
                return mIsReady;
            case "onTunerResponse":
                return new Closure(this, "onTunerResponse");
            case "get_canRecord":
                return new Closure(this, "get_canRecord");
            case "mIsCableSupported":
                return mIsCableSupported;
            case "mIsPhoneLineCommunication":
                return mIsPhoneLineCommunication;
            case "isEligibleHost":
                return new Closure(this, "isEligibleHost");
            case "mNumOfTuners":
                return mNumOfTuners;
            case "mNetworkInterfaces":
                return mNetworkInterfaces;
            case "destroyAnalogTunerQuery":
                return new Closure(this, "destroyAnalogTunerQuery");
            case "get_hasCableCardSupport":
                return new Closure(this, "get_hasCableCardSupport");
            case "hasPhoneLineCommunication":
                return get_hasPhoneLineCommunication();
            case "canSupportContentOverBroadband":
                return get_canSupportContentOverBroadband();
            case "get_readySignal":
                return new Closure(this, "get_readySignal");
            case "get_hasCableSupport":
                return new Closure(this, "get_hasCableSupport");
            case "get_TESTONLY_tunerQuery":
                return new Closure(this, "get_TESTONLY_tunerQuery");
            case "get_hasAntennaSupport":
                return new Closure(this, "get_hasAntennaSupport");
            case "get_TESTONLY_analogTunerQuery":
                return new Closure(this, "get_TESTONLY_analogTunerQuery");
            case "hasInterfaceTypeSupport":
                return new Closure(this, "hasInterfaceTypeSupport");
            case "onAnalogTunerResponse":
                return new Closure(this, "onAnalogTunerResponse");
            case "mBodyConfigModel":
                return mBodyConfigModel;
            case "destroyTunerQuery":
                return new Closure(this, "destroyTunerQuery");
            case "destroy":
                return new Closure(this, "destroy");
            case "hasTuningAdapterSupport":
                return get_hasTuningAdapterSupport();
            case "mIsRfRemoteSupported":
                return mIsRfRemoteSupported;
            case "hasRfRemoteSupport":
                return get_hasRfRemoteSupport();
            case "mIsTranscodingSupported":
                return mIsTranscodingSupported;
            case "onAnalogTunerError":
                return new Closure(this, "onAnalogTunerError");
            case "mAnalogTunerSearchDone":
                return mAnalogTunerSearchDone;
            case "get_hasPhoneLineCommunication":
                return new Closure(this, "get_hasPhoneLineCommunication");
            case "hasExternalStorageSupport":
                return get_hasExternalStorageSupport();
            case "dispatchIfTunerSearchesDone":
                return new Closure(this, "dispatchIfTunerSearchesDone");
            case "numOfTuners":
                return get_numOfTuners();
            case "get_hasAnalogTuner":
                return new Closure(this, "get_hasAnalogTuner");
            case "mCanRecord":
                return mCanRecord;
            case "isReady":
                return get_isReady();
            case "mIsAntennaSupported":
                return mIsAntennaSupported;
            case "get_isReady":
                return new Closure(this, "get_isReady");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    /**
     * Float-typed access path for the two integer members only; "numOfTuners" still goes through
     * the asserting getter, and other names go to the superclass.
     */
    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
        switch (field) {
            case "numOfTuners":
                return get_numOfTuners();
            case "mNumOfTuners":
                return mNumOfTuners;
            default:
                return super.__hx_getField_f(field, throwErrors, handleProperties);
        }
    }

    /**
     * Lists the backing fields first, then the property names, including the TESTONLY ones, and
     * then appends whatever the superclass reports.
     */
    @Override
    public void __hx_getFields(Array<String> fields) {
        fields.push("mAnalogTunerSearchDone");
        fields.push("mTunerSearchDone");
        fields.push("mIsReady");
        fields.push("mChangedSignal");
        fields.push("mReadySignal");
        fields.push("mIsExternalStorageSupported");
        fields.push("mAnalogTunerQuery");
        fields.push("mTunerQuery");
        fields.push("mIsTranscodingSupported");
        fields.push("mIsTuningAdapterSupported");
        fields.push("mIsCableSupported");
        fields.push("mIsCableCardSupported");
        fields.push("mNetworkInterfaces");
        fields.push("mIsRfRemoteSupported");
        fields.push("mIsPhoneLineCommunication");
        fields.push("mIsAntennaSupported");
        fields.push("mHasAnalogTuners");
        fields.push("mNumOfTuners");
        fields.push("mCanRecord");
        fields.push("mBodyConfigModel");
        fields.push("TESTONLY_isReady");
        fields.push("TESTONLY_numTuners");
        fields.push("TESTONLY_canRecord");
        fields.push("tsn");
        fields.push("hasExternalStorageSupport");
        fields.push("hasTranscodingSupport");
        fields.push("hasTuningAdapterSupport");
        fields.push("hasCableCardSupport");
        fields.push("hasCableSupport");
        fields.push("canSupportConnectingDirectlyToVOD");
        fields.push("canSupportPayPerView");
        fields.push("isContentSourceInternetOnly");
        fields.push("canSupportContentOverBroadband");
        fields.push("changedSignal");
        fields.push("readySignal");
        fields.push("isReady");
        fields.push("TESTONLY_analogTunerQuery");
        fields.push("TESTONLY_tunerQuery");
        fields.push("hasRfRemoteSupport");
        fields.push("hasAnalogTuner");
        fields.push("numOfTuners");
        fields.push("hasPhoneLineCommunication");
        fields.push("hasAntennaSupport");
        fields.push("canRecord");
        super.__hx_getFields(fields);
    }

    /**
     * Void methods break out of the switch and return null. Methods with arguments unpack element
     * 0 of args, converting it with Runtime.toBool or toInt, or by a plain cast for object
     * parameters.
     */
    @Override
    public Object __hx_invokeField(String field, Array args) {
        switch (field) {
            case "bodyConfigModelComplete":
                bodyConfigModelComplete();
                break;
            case "onTunerError":
                onTunerError();
                break;
            case "get_hasTuningAdapterSupport":
                return get_hasTuningAdapterSupport();
            case "get_changedSignal":
                return get_changedSignal();
            case "set_TESTONLY_canRecord":
                return set_TESTONLY_canRecord(haxe.lang.Runtime.toBool(args.__get(0)));
            case "get_numOfTuners":
                return get_numOfTuners();
            case "get_hasExternalStorageSupport":
                return get_hasExternalStorageSupport();
            case "set_TESTONLY_isReady":
                return set_TESTONLY_isReady(haxe.lang.Runtime.toBool(args.__get(0)));
            case "get_hasRfRemoteSupport":
                return get_hasRfRemoteSupport();
            case "get_hasTranscodingSupport":
                return get_hasTranscodingSupport();
            case "get_canSupportPayPerView":
                return get_canSupportPayPerView();
            case "get_isContentSourceInternetOnly":
                return get_isContentSourceInternetOnly();
            case "get_canSupportConnectingDirectlyToVOD":
                return get_canSupportConnectingDirectlyToVOD();
            case "set_TESTONLY_numTuners":
                return set_TESTONLY_numTuners(haxe.lang.Runtime.toInt(args.__get(0)));
            case "get_canSupportContentOverBroadband":
                return get_canSupportContentOverBroadband();
            case "onBodyConfigChange":
                onBodyConfigChange();
                break;
            case "get_tsn":
                return get_tsn();
            case "dispatch":
                dispatch();
                break;
            case "onTunerResponse":
                onTunerResponse();
                break;
            case "get_canRecord":
                return get_canRecord();
            case "isEligibleHost":
                return isEligibleHost((HostBody) args.__get(0));
            case "destroyAnalogTunerQuery":
                destroyAnalogTunerQuery();
                break;
            case "get_hasCableCardSupport":
                return get_hasCableCardSupport();
            case "get_readySignal":
                return get_readySignal();
            case "get_hasCableSupport":
                return get_hasCableSupport();
            case "get_TESTONLY_tunerQuery":
                return get_TESTONLY_tunerQuery();
            case "get_hasAntennaSupport":
                return get_hasAntennaSupport();
            case "get_TESTONLY_analogTunerQuery":
                return get_TESTONLY_analogTunerQuery();
            case "hasInterfaceTypeSupport":
                return hasInterfaceTypeSupport((InterfaceType) args.__get(0));
            case "onAnalogTunerResponse":
                onAnalogTunerResponse();
                break;
            case "destroyTunerQuery":
                destroyTunerQuery();
                break;
            case "destroy":
                destroy();
                break;
            case "onAnalogTunerError":
                onAnalogTunerError();
                break;
            case "get_hasPhoneLineCommunication":
                return get_hasPhoneLineCommunication();
            case "dispatchIfTunerSearchesDone":
                dispatchIfTunerSearchesDone();
                break;
            case "get_hasAnalogTuner":
                return get_hasAnalogTuner();
            case "get_isReady":
                return get_isReady();
            default:
                return super.__hx_invokeField(field, args);
        }
        return null;
    }

    /**
     * TESTONLY properties go through their setters. Every other known name is assigned directly
     * after conversion or a cast. The value is returned exactly as passed in, not as converted.
     */
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch (field) {
            case "TESTONLY_isReady":
                set_TESTONLY_isReady(haxe.lang.Runtime.toBool(value));
                return value;
            case "mTunerQuery":
                mTunerQuery = (IQueryPattern) value;
                return value;
            case "mIsExternalStorageSupported":
                mIsExternalStorageSupported = haxe.lang.Runtime.toBool(value);
                return value;
            case "mReadySignal":
                mReadySignal = (Signal) value;
                return value;
            case "mIsCableCardSupported":
                mIsCableCardSupported = haxe.lang.Runtime.toBool(value);
                return value;
            case "mTunerSearchDone":
                mTunerSearchDone = haxe.lang.Runtime.toBool(value);
                return value;
            case "mAnalogTunerQuery":
                mAnalogTunerQuery = (IQueryPattern) value;
                return value;
            case "TESTONLY_canRecord":
                set_TESTONLY_canRecord(haxe.lang.Runtime.toBool(value));
                return value;
            case "mIsTuningAdapterSupported":
                mIsTuningAdapterSupported = haxe.lang.Runtime.toBool(value);
                return value;
            case "mChangedSignal":
                mChangedSignal = (Signal) value;
                return value;
            case "mHasAnalogTuners":
                mHasAnalogTuners = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsReady":
                mIsReady = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsCableSupported":
                mIsCableSupported = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsPhoneLineCommunication":
                mIsPhoneLineCommunication = haxe.lang.Runtime.toBool(value);
                return value;
            case "mNumOfTuners":
                mNumOfTuners = haxe.lang.Runtime.toInt(value);
                return value;
            case "mNetworkInterfaces":
                mNetworkInterfaces = (StringMap) value;
                return value;
            case "TESTONLY_numTuners":
                set_TESTONLY_numTuners(haxe.lang.Runtime.toInt(value));
                return value;
            case "mBodyConfigModel":
                mBodyConfigModel = (IBodyConfigModel) value;
                return value;
            case "mIsRfRemoteSupported":
                mIsRfRemoteSupported = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsTranscodingSupported":
                mIsTranscodingSupported = haxe.lang.Runtime.toBool(value);
                return value;
            case "mAnalogTunerSearchDone":
                mAnalogTunerSearchDone = haxe.lang.Runtime.toBool(value);
                return value;
            case "mCanRecord":
                mCanRecord = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsAntennaSupported":
                mIsAntennaSupported = haxe.lang.Runtime.toBool(value);
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    /**
     * Numeric assignment path; the double is truncated toward zero by the int cast, so 2.9 stores
     * 2.
     */
    @Override
    public double __hx_setField_f(String field, double value, boolean handleProperties) {
        switch (field) {
            case "TESTONLY_numTuners":
                set_TESTONLY_numTuners((int) value);
                return value;
            case "mNumOfTuners":
                mNumOfTuners = (int) value;
                return value;
            default:
                return super.__hx_setField_f(field, value, handleProperties);
        }
    }

    /**
     * Reads the body capabilities once, sets the feature flags and canRecord, and then either
     * finishes immediately or starts the two tuner searches. Flags are only ever set to true here,
     * never cleared, so a second call cannot turn a feature off.
     */
    public void bodyConfigModelComplete() {
        boolean hasDiskless = false;
        boolean isTunerless = false;

        // A body with no scheduler value counts as having none, which makes canRecord false below.
        boolean hasScheduler = mBodyConfigModel.getHasSchedulerOrDefault(false);

        // With no capabilities object, every feature flag keeps its default of false, and only the
        // scheduler value decides canRecord.
        BodyCapabilities caps = mBodyConfigModel.getCapabilitiesOrDefault(null);
        if (caps != null) {
            // field 824: supported body features
            caps.mDescriptor.auditGetValue(824, caps.mHasCalled.exists(824), caps.mFields.exists(824));
            Array hostSupportedFeatureList = (Array) caps.mFields.get(824);
            int length = hostSupportedFeatureList.length;
            // Each feature sets at most one flag; features not matched by any branch are ignored,
            // and a repeated feature sets its flag again with no other effect.
            for (int index = 0; index < length; index++) {
                BodyFeature feature = (BodyFeature) hostSupportedFeatureList.__get(index);
                if (feature == BodyFeature.DISKLESS) {
                    hasDiskless = true;
                }
                else if (feature == BodyFeature.TUNERLESS) {
                    isTunerless = true;
                }
                else if (feature == BodyFeature.SUPPORTS_ANTENNA) {
                    mIsAntennaSupported = true;
                }
                else if (feature == BodyFeature.SUPPORTS_MODEM) {
                    mIsPhoneLineCommunication = true;
                }
                else if (feature == BodyFeature.SUPPORTS_RF_REMOTE) {
                    mIsRfRemoteSupported = true;
                }
                else if (feature == BodyFeature.SUPPORTS_CABLE) {
                    mIsCableSupported = true;
                }
                else if (feature == BodyFeature.SUPPORTS_CABLE_CARD) {
                    mIsCableCardSupported = true;
                }
                else if (feature == BodyFeature.SUPPORTS_TUNING_RESOLVER) {
                    mIsTuningAdapterSupported = true;
                }
                else if (feature == BodyFeature.SUPPORTS_TRANSCODING) {
                    mIsTranscodingSupported = true;
                }
                else if (feature == BodyFeature.SUPPORTS_EXTERNAL_STORAGE) {
                    mIsExternalStorageSupported = true;
                }
            }
        }
        // For example, a body with a scheduler that also lists DISKLESS gets false; the same body
        // without DISKLESS gets true.
        mCanRecord = hasScheduler && !hasDiskless;

        if (isTunerless) {
            // A tunerless device can't be asked for its tuners - so just set the values to 0
            // and call it a day.
            mNumOfTuners = 0;
            mHasAnalogTuners = false;

            // Both searches are marked done so that later handler calls, if any, still see a
            // consistent state; dispatch is called directly because there are no queries to wait
            // for.
            mTunerSearchDone = true;
            mAnalogTunerSearchDone = true;
            dispatch();
        }
        else {

            // Fire off queries to determine the number of tuners on the device and whether
            // any of them are analog.

            Id tunerQueryId;
            // Re-checked because this method can also run from the ready-signal listener. When the
            // body config is not ready, the fixed id "-" is used instead of the body id.
            if (mBodyConfigModel.get_isReady()) {
                tunerQueryId = mBodyConfigModel.get_bodyId();
            }
            else {
                tunerQueryId = new Id("-");
            }

            TunerSearch tunerQuery = TunerSearch.create(tunerQueryId);
            // field 657: maximum result count
            Integer maxResultCount = 50;
            tunerQuery.mDescriptor.auditSetValue(657, maxResultCount);
            tunerQuery.mFields.set(657, maxResultCount);
            // The wrapped query is kept in mTunerQuery; onTunerResponse reads its response from
            // there and asserts that it is still set.
            mTunerQuery = QueryPatterns.get_factory().createQuestionAnswer(tunerQuery, TAG, null, null);
            // The response and error listeners are attached before start, so a result delivered
            // during start still reaches a handler.
            mTunerQuery.get_responseSignal()
                    .add(new Closure(this, "onTunerResponse"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "bodyConfigModelComplete"}, new String[]{"lineNumber"}, new double[]{298.0}));
            mTunerQuery.get_errorSignal()
                    .add(new Closure(this, "onTunerError"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "bodyConfigModelComplete"}, new String[]{"lineNumber"}, new double[]{299.0}));
            mTunerQuery.start(null, null);

            // A second, independent search over the same body id. The two may finish in either
            // order, because dispatchIfTunerSearchesDone waits for both done flags.
            TunerSearch analogTunerQuery = TunerSearch.create(tunerQueryId);
            // field 2297: restrict the search to analog tuners
            Boolean isAnalogTuner = true;
            analogTunerQuery.mDescriptor.auditSetValue(2297, isAnalogTuner);
            analogTunerQuery.mFields.set(2297, isAnalogTuner);
            mAnalogTunerQuery = QueryPatterns.get_factory().createQuestionAnswer(analogTunerQuery, TAG, null, null);
            mAnalogTunerQuery.get_responseSignal()
                    .add(new Closure(this, "onAnalogTunerResponse"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "bodyConfigModelComplete"}, new String[]{"lineNumber"}, new double[]{312.0}));
            mAnalogTunerQuery.get_errorSignal()
                    .add(new Closure(this, "onAnalogTunerError"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "bodyConfigModelComplete"}, new String[]{"lineNumber"}, new double[]{313.0}));
            mAnalogTunerQuery.start(null, null);
        }

        // Runs after the searches have been started, so on the tunerless path dispatch has already
        // happened before the interfaces are indexed.
        if (mBodyConfigModel.get_networkInterface() != null && mBodyConfigModel.get_networkInterface().length > 0) {
            Array interfaces = mBodyConfigModel.get_networkInterface();
            for (int index = 0; index < interfaces.length; index++) {
                NetworkInterface iface = (NetworkInterface) interfaces.__get(index);
                // field 1504: interface type, stored under its enum name
                iface.mDescriptor.auditGetValue(1504, iface.mHasCalled.exists(1504), iface.mFields.exists(1504));
                // Converts the enum to its index, then to its wire number, then to its name.
                // hasInterfaceTypeSupport uses the same chain, so that lookups produce matching
                // keys.
                String strInterfaceType = TrioHelpers.enumNameFromNumber(
                        TrioHelpers.enumNumberFromIndex(Type.enumIndex((InterfaceType) iface.mFields.get(1504)),
                        InterfaceTypeUtils.gNumbers), InterfaceTypeUtils.gNumberToName);
                mNetworkInterfaces.set(strInterfaceType, iface);
            }
        }
    }

    /**
     * Sets the tuner count from the general search, marks that search done, checks whether both
     * searches are finished, and then releases the query. Destroying the query last keeps it
     * available while ready listeners run.
     */
    public void onTunerResponse() {
        if (mTunerQuery == null) {
            Asserts.INTERNAL_fail(false, false, "mTunerQuery != null", "HardwareCapsModel - TunerSearch is null",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx", "onTunerResponse"},
                    new String[]{"lineNumber"}, new double[]{398.0}));
        }

        TunerList tunerList;
        try {
            // A response that is not a TunerList makes the cast throw; the throwable is recorded
            // with Exceptions.setException and treated the same as no list.
            tunerList = (TunerList) mTunerQuery.get_response();
        } catch (Throwable e) {
            Exceptions.setException(e);
            tunerList = null;
        }

        // field 131: tuner devices
        boolean hasDevices = false;
        // A list whose tuner field is absent or null leaves hasDevices false, so the failure
        // branch below is taken.
        if (tunerList != null) {
            tunerList.mDescriptor.auditGetValue(131, tunerList.mHasCalled.exists(131), tunerList.mFields.exists(131));
            hasDevices = tunerList.mFields.get(131) != null;
        }
        if (hasDevices) {
            tunerList.mDescriptor.auditGetValue(131, tunerList.mHasCalled.exists(131), tunerList.mFields.exists(131));
            // The count is the array length; for example, three tuner entries give 3, and an empty
            // array gives 0.
            mNumOfTuners = ((Array) tunerList.mFields.get(131)).length;
        }
        else {
            Asserts.INTERNAL_fail(true, false, "false", "TunerSearch response was not a TunerList",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx", "onTunerResponse"},
                    new String[]{"lineNumber"}, new double[]{407.0}));
            // -1 marks a failed search, as distinct from 0 for a tunerless body; isEligibleHost's
            // "> 0" test treats both as no tuners.
            mNumOfTuners = -1;
        }

        // Marked done even after a failure, so a bad response cannot keep the model from ever
        // becoming ready.
        mTunerSearchDone = true;
        dispatchIfTunerSearchesDone();

        // Destroys the query and sets it to null, so a later destroy call skips it.
        destroyTunerQuery();
    }

    /**
     * Same outcome as a bad response: the count becomes -1, the search counts as done, and the
     * query is released, so readiness still arrives.
     */
    public void onTunerError() {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.ERROR, TAG, "No tuner info obtained!"}));
        mNumOfTuners = -1;

        mTunerSearchDone = true;
        dispatchIfTunerSearchesDone();

        destroyTunerQuery();
    }

    /**
     * Sets mHasAnalogTuners from the analog-only search. Any analog tuner entry in the result
     * gives true; a failed or missing list gives false.
     */
    public void onAnalogTunerResponse() {
        if (mAnalogTunerQuery == null) {
            Asserts.INTERNAL_fail(false, false, "mAnalogTunerQuery != null",
                    "onAnalogTunerResponse: Somehow got here when mAnalogTunerQuery is null",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "onAnalogTunerResponse"}, new String[]{"lineNumber"}, new double[]{439.0}));
        }
        // The local copy guards the read. If the query is already null, the flag keeps its current
        // value, but the search is still marked done below.
        IQueryPattern analogTunerQuery = mAnalogTunerQuery;
        if (analogTunerQuery != null) {
            TunerList tunerList;
            try {
                tunerList = (TunerList) analogTunerQuery.get_response();
            } catch (Throwable e) {
                Exceptions.setException(e);
                tunerList = null;
            }

            boolean hasDevices = false;
            if (tunerList != null) {
                tunerList.mDescriptor.auditGetValue(131, tunerList.mHasCalled.exists(131),
                        tunerList.mFields.exists(131));
                hasDevices = tunerList.mFields.get(131) != null;
            }
            if (hasDevices) {
                tunerList.mDescriptor.auditGetValue(131, tunerList.mHasCalled.exists(131),
                        tunerList.mFields.exists(131));
                // An empty list gives false; one or more entries give true.
                mHasAnalogTuners = ((Array) tunerList.mFields.get(131)).length > 0;
            }
            else {
                Asserts.INTERNAL_fail(true, false, "false", "AnalogTunerSearch response was not a TunerList",
                        new DynamicObject(new String[]{"className", "fileName", "methodName"},
                        new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                        "onAnalogTunerResponse"}, new String[]{"lineNumber"}, new double[]{451.0}));
                mHasAnalogTuners = false;
            }
        }

        mAnalogTunerSearchDone = true;
        dispatchIfTunerSearchesDone();

        destroyAnalogTunerQuery();
    }

    /**
     * Treats a failed analog search as having no analog tuners, and still marks the search done so
     * readiness can complete.
     */
    public void onAnalogTunerError() {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.ERROR, TAG, "No Analog tuner info obtained!"}));
        mHasAnalogTuners = false;

        mAnalogTunerSearchDone = true;
        dispatchIfTunerSearchesDone();

        destroyAnalogTunerQuery();
    }

    /**
     * Called by each of the four handlers. Only the second search to finish passes this test, and
     * both done flags stay true after that, so later calls dispatch again.
     */
    public void dispatchIfTunerSearchesDone() {
        // both tuner searches have returned.  broadcast ready.
        if (mAnalogTunerSearchDone && mTunerSearchDone) {
            dispatch();
        }
    }

    /**
     * Safe to call more than once. The ready signal fires and the change listener is added only on
     * the first transition to ready; later calls just keep mIsReady true.
     */
    public void dispatch() {
        boolean wasAlreadyReady = mIsReady;
        mIsReady = true;

        // Only dispatch if we weren't already ready and someone asked for the ready signal.
        if (!wasAlreadyReady && mReadySignal != null) {
            // Listeners that get the ready signal after this point never see it fire, so callers
            // should check get_isReady first.
            mReadySignal.dispatch();
        }
        // The body config change listener is subscribed on the first change to ready, so it is
        // added at most once, whether or not the ready signal was ever requested.
        if (!wasAlreadyReady) {
            mBodyConfigModel.get_changedSignal()
                    .add(new Closure(this, "onBodyConfigChange"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx", "dispatch"},
                    new String[]{"lineNumber"}, new double[]{482.0}));
        }
    }

    /**
     * Recomputes only canRecord from the current scheduler value and DISKLESS feature. The other
     * feature flags, the tuner counts and the interface map keep their values from the first read.
     */
    public void onBodyConfigChange() {
        // body config changed, update our info and possibly dispatch changed signal
        boolean canRecord = mBodyConfigModel.getHasSchedulerOrDefault(false);
        boolean isDiskless = false;
        BodyCapabilities hostCapabilities;
        // hasCapabilities is checked first; when it is false, isDiskless stays false and canRecord
        // follows the scheduler alone.
        if (mBodyConfigModel.hasCapabilities()
                && (hostCapabilities = mBodyConfigModel.getCapabilitiesOrDefault(null)) != null) {
            hostCapabilities.mDescriptor.auditGetValue(824, hostCapabilities.mHasCalled.exists(824),
                    hostCapabilities.mFields.exists(824));
            Array features = (Array) hostCapabilities.mFields.get(824);
            int length = features.length;
            for (int index = 0; index < length; index++) {
                if ((BodyFeature) features.__get(index) == BodyFeature.DISKLESS) {
                    isDiskless = true;
                }
            }
        }

        boolean oldCanRecord = mCanRecord;
        // For example, if the scheduler stays present and DISKLESS appears, the value goes from
        // true to false and the changed signal fires.
        mCanRecord = canRecord && !isDiskless;
        // Also covers the state after destroy, which clears mIsReady and nulls the changed signal;
        // a late body config change then does not touch the signal.
        if (mIsReady && oldCanRecord != mCanRecord) {
            mChangedSignal.dispatch();
        }
    }

    /**
     * Looks up the interface map with the same enum-to-name conversion used when the map was
     * filled. It is false for any type the body did not report.
     */
    @Override
    public boolean hasInterfaceTypeSupport(InterfaceType interfaceType) {
        if (!mIsReady) {
            Asserts.INTERNAL_fail(false, false, "mIsReady",
                    "HardwareCapsModel is not ready while getting device supported interfaces",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "hasInterfaceTypeSupport"}, new String[]{"lineNumber"}, new double[]{156.0}));
        }
        String strInterfaceType = TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(
                Type.enumIndex(interfaceType), InterfaceTypeUtils.gNumbers), InterfaceTypeUtils.gNumberToName);
        return mNetworkInterfaces.exists(strInterfaceType);
    }

    /**
     * Returns the stored count, which may be -1 after a failed search; callers comparing with 0
     * should allow for that.
     */
    @Override
    public int get_numOfTuners() {
        if (!mIsReady) {
            Asserts.INTERNAL_fail(false, false, "mIsReady",
                    "HardwareCapsModel is not ready while getting device supported interfaces",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx", "get_numOfTuners"},
                    new String[]{"lineNumber"}, new double[]{163.0}));
        }
        return mNumOfTuners;
    }

    /**
     * Like every asserting getter here, it checks readiness and then returns the stored value
     * whatever the assertion did.
     */
    @Override
    public boolean get_hasAnalogTuner() {
        if (!mIsReady) {
            Asserts.INTERNAL_fail(false, false, "mIsReady",
                    "HardwareCapsModel is not ready while getting hasAnalogTuner value",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "get_hasAnalogTuner"}, new String[]{"lineNumber"}, new double[]{170.0}));
        }
        return mHasAnalogTuners;
    }

    @Override
    public boolean get_hasAntennaSupport() {
        if (!mIsReady) {
            Asserts.INTERNAL_fail(false, false, "mIsReady",
                    "HardwareCapsModel is not ready while getting hasAntennaSupport value",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "get_hasAntennaSupport"}, new String[]{"lineNumber"}, new double[]{142.0}));
        }
        return mIsAntennaSupported;
    }

    @Override
    public boolean get_hasPhoneLineCommunication() {
        if (!mIsReady) {
            Asserts.INTERNAL_fail(false, false, "mIsReady",
                    "HardwareCapsModel is not ready while getting phone line communication value",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "get_hasPhoneLineCommunication"}, new String[]{"lineNumber"}, new double[]{149.0}));
        }
        return mIsPhoneLineCommunication;
    }

    @Override
    public boolean get_canRecord() {
        if (!mIsReady) {
            Asserts.INTERNAL_fail(false, false, "mIsReady",
                    "HardwareCapsModel is not ready while getting canRecord value",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx", "get_canRecord"},
                    new String[]{"lineNumber"}, new double[]{135.0}));
        }
        return mCanRecord;
    }

    /**
     * Returns the signal made in the constructor; it is null only after destroy.
     */
    @Override
    public ISignal get_changedSignal() {
        return mChangedSignal;
    }

    /**
     * Created on first request. A signal first requested after ready has already been reached will
     * never fire, because dispatch fires only on the first transition.
     */
    @Override
    public ISignal get_readySignal() {
        if (mReadySignal == null) {
            mReadySignal = new Signal(null,
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx", "get_readySignal"},
                    new String[]{"lineNumber"}, new double[]{523.0}));
        }

        return mReadySignal;
    }

    @Override
    public boolean get_isReady() {
        return mIsReady;
    }

    /**
     * Not gated on this model's readiness. It uses the body id when the body config is ready and
     * "-" otherwise, then removes every "tsn:" occurrence by splitting and joining; for example,
     * "tsn:ABC" becomes "ABC".
     */
    @Override
    public String get_tsn() {
        String bodyId = mBodyConfigModel.get_isReady() ? mBodyConfigModel.get_bodyId().toString() : "-";
        return StringExt.split(bodyId, "tsn:").join("");
    }

    @Override
    public boolean get_hasCableSupport() {
        if (!mIsReady) {
            Asserts.INTERNAL_fail(false, false, "mIsReady",
                    "HardwareCapsModel is not ready while getting supportCable value",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "get_hasCableSupport"}, new String[]{"lineNumber"}, new double[]{183.0}));
        }
        return mIsCableSupported;
    }

    @Override
    public boolean get_hasCableCardSupport() {
        if (!mIsReady) {
            Asserts.INTERNAL_fail(false, false, "mIsReady",
                    "HardwareCapsModel is not ready while getting device supported interfaces",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "get_hasCableCardSupport"}, new String[]{"lineNumber"}, new double[]{189.0}));
        }
        return mIsCableCardSupported;
    }

    @Override
    public boolean get_hasRfRemoteSupport() {
        if (!mIsReady) {
            Asserts.INTERNAL_fail(false, false, "mIsReady",
                    "HardwareCapsModel is not ready while getting rf remote supported value",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "get_hasRfRemoteSupport"}, new String[]{"lineNumber"}, new double[]{177.0}));
        }
        return mIsRfRemoteSupported;
    }

    @Override
    public boolean get_hasExternalStorageSupport() {
        if (!mIsReady) {
            Asserts.INTERNAL_fail(false, false, "mIsReady",
                    "HardwareCapsModel is not ready while getting supportExternalStorage value",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "get_hasExternalStorageSupport"}, new String[]{"lineNumber"}, new double[]{207.0}));
        }
        return mIsExternalStorageSupported;
    }

    @Override
    public boolean get_hasTranscodingSupport() {
        if (!mIsReady) {
            Asserts.INTERNAL_fail(false, false, "mIsReady",
                    "HardwareCapsModel is not ready while getting supportTranscoding value",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "get_hasTranscodingSupport"}, new String[]{"lineNumber"}, new double[]{201.0}));
        }
        return mIsTranscodingSupported;
    }

    @Override
    public boolean get_hasTuningAdapterSupport() {
        if (!mIsReady) {
            Asserts.INTERNAL_fail(false, false, "mIsReady",
                    "HardwareCapsModel is not ready while getting supportTuningAdapter value",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.common.HardwareCapsModel", "HardwareCapsModel.hx",
                    "get_hasTuningAdapterSupport"}, new String[]{"lineNumber"}, new double[]{195.0}));
        }
        return mIsTuningAdapterSupported;
    }

    /**
     * This and the next three getters return fixed answers that do not depend on the body
     * capabilities and need no readiness.
     */
    @Override
    public boolean get_canSupportConnectingDirectlyToVOD() {
        return true;
    }

    @Override
    public boolean get_canSupportPayPerView() {
        return true;
    }

    @Override
    public boolean get_isContentSourceInternetOnly() {
        return false;
    }

    @Override
    public boolean get_canSupportContentOverBroadband() {
        return true;
    }

    /**
     * Releases the query at most once; a second call finds it null and does nothing.
     */
    public void destroyTunerQuery() {
        if (mTunerQuery != null) {
            mTunerQuery.destroy();
            mTunerQuery = null;
        }
    }

    public void destroyAnalogTunerQuery() {
        if (mAnalogTunerQuery != null) {
            mAnalogTunerQuery.destroy();
            mAnalogTunerQuery = null;
        }
    }

    /**
     * Releases both queries, shuts down both signals and clears readiness, so that later asserting
     * getters fail their readiness check. Listeners this model added to the body config model's
     * signals are not removed here.
     */
    public void destroy() {
        destroyTunerQuery();
        destroyAnalogTunerQuery();

        if (mReadySignal != null) {
            mReadySignal.shutdown();
            mReadySignal = null;
        }

        if (mChangedSignal != null) {
            mChangedSignal.shutdown();
            mChangedSignal = null;
        }

        mIsReady = false;
    }

    /**
     * A host qualifies only if it passes both tests. Recording: this body can record, or the host
     * offers no services, or it offers RECORDING. Tuners, checked only after recording passes:
     * this body has at least one tuner, or the host offers no services, or it offers TUNER. For
     * example, canRecord true with 0 tuners and services [RECORDING] fails the tuner test.
     */
    @Override
    public boolean isEligibleHost(HostBody hostBody) {
        // field 500: DVR host services offered by the host

        // host is a recording candidate if we can record, or the host offers no services at all,
        // or the host offers the recording service
        boolean isRecordingCandidate = get_canRecord();
        // The services array is read only when the local check fails; an empty array makes the
        // host a candidate whatever services it lacks.
        if (!isRecordingCandidate) {
            hostBody.mDescriptor.auditGetValue(500, hostBody.mHasCalled.exists(500), hostBody.mFields.exists(500));
            isRecordingCandidate = ((Array) hostBody.mFields.get(500)).length == 0;
        }
        if (!isRecordingCandidate) {
            hostBody.mDescriptor.auditGetValue(500, hostBody.mHasCalled.exists(500), hostBody.mFields.exists(500));
            // Lambda.has tests membership in the services array; its result is converted with
            // Runtime.toBool.
            isRecordingCandidate = haxe.lang.Runtime.toBool(Lambda.has((Array) hostBody.mFields.get(500),
                    DvrHostService.RECORDING));
        }

        boolean isTunerCandidate = false;
        if (isRecordingCandidate) {

            // host is a tuner candidate if we have at least one tuner, or the host offers no services
            // at all, or the host offers the tuner service
            isTunerCandidate = get_numOfTuners() > 0;
            if (!isTunerCandidate) {
                hostBody.mDescriptor.auditGetValue(500, hostBody.mHasCalled.exists(500),
                        hostBody.mFields.exists(500));
                isTunerCandidate = ((Array) hostBody.mFields.get(500)).length == 0;
            }
            if (!isTunerCandidate) {
                hostBody.mDescriptor.auditGetValue(500, hostBody.mHasCalled.exists(500),
                        hostBody.mFields.exists(500));
                isTunerCandidate = haxe.lang.Runtime.toBool(Lambda.has((Array) hostBody.mFields.get(500),
                        DvrHostService.TUNER));
            }
        }

        return isRecordingCandidate && isTunerCandidate;
    }

    /**
     * Sets readiness directly, without firing the ready signal or subscribing to body config
     * changes as dispatch does.
     */
    public boolean set_TESTONLY_isReady(boolean ready) {
        mIsReady = ready;
        return ready;
    }

    /**
     * Overwrites the count without readiness checks; any int is accepted, including negatives.
     */
    public int set_TESTONLY_numTuners(int numTuners) {
        return mNumOfTuners = numTuners;
    }

    /**
     * Overwrites canRecord without firing the changed signal; the next body config change
     * recomputes it from the body config.
     */
    public boolean set_TESTONLY_canRecord(boolean canRecord) {
        return mCanRecord = canRecord;
    }

    /**
     * Returns the live search, or null once a handler or destroy has released it.
     */
    public IQueryPattern get_TESTONLY_tunerQuery() {
        return mTunerQuery;
    }

    public IQueryPattern get_TESTONLY_analogTunerQuery() {
        return mAnalogTunerQuery;
    }
}
