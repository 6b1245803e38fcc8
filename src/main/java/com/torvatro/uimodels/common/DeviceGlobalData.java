/*
 * Gathers and holds the per-device models for one body id, and runs sign-in data collection for it
 * in two counted phases. doCollectGlobalInfoBy records each query it starts by name in
 * mOutstandingQueries. postParseResponse strikes names off; once the list is empty it starts
 * wake-on-LAN, fires globalInfoReady and begins collectExtraGlobalInfoAfterSignIn. That second
 * phase raises mGlobalExtraInfoQueryCount before each piece of work starts and lowers it in each
 * completion handler, firing globalExtraInfoReady at zero. Other models are built on demand,
 * several asserting that their prerequisites exist, and partner, URL and station lookups try the
 * device-level model before the host-level one.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.locale.ImageAsset;
import com.torvatro.core.pf.signals.Bindable;
import com.torvatro.core.pf.signals.BindableWatcher;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.DvrHostService;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.HostBody;
import com.torvatro.core.trio.HostBodyList;
import com.torvatro.core.trio.HostBodySearch;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Image;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.MindAvailability;
import com.torvatro.core.trio.NetworkedResourceState;
import com.torvatro.core.trio.OutOfHomeStreamingProxyInfo;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.ProvisioningInfoList;
import com.torvatro.core.trio.ProvisioningInfoSearch;
import com.torvatro.core.trio.ProvisioningInfoType;
import com.torvatro.core.trio.RatingAdvisoryList;
import com.torvatro.core.trio.RatingInstruction;
import com.torvatro.core.trio.RatingInstructions;
import com.torvatro.core.trio.RatingSystemData;
import com.torvatro.core.trio.RatingSystemDataGet;
import com.torvatro.core.trio.RatingType;
import com.torvatro.core.trio.RatingTypeData;
import com.torvatro.core.trio.RatingTypeList;
import com.torvatro.core.trio.RatingValueList;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.UiDestinationInstance;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.common.GlobalRecordingSettingsModel;
import com.torvatro.shared.common.HardwareCapsModel;
import com.torvatro.shared.common.IApplicationActivationModel;
import com.torvatro.shared.common.IBodyConfigModel;
import com.torvatro.shared.common.IBodyConfigModelListener;
import com.torvatro.shared.common.ICapabilityModel;
import com.torvatro.shared.common.IFeatureAvailabilityModel;
import com.torvatro.shared.common.IGlobalRecordingSettingsModel;
import com.torvatro.shared.common.IHardwareCapsModel;
import com.torvatro.shared.common.ILocalDmsModel;
import com.torvatro.shared.common.ILocalMindHostModel;
import com.torvatro.shared.common.IUiCacheUpdateMessageModel;
import com.torvatro.shared.common.LocalDmsModel;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.SpigotModel;
import com.torvatro.shared.query.ResponseTemplateFactory;
import com.torvatro.shared.record.IRecordingSettingsModel;
import com.torvatro.shared.record.RecordingSettingsModel;
import com.torvatro.shared.util.AppLaunchPointType;
import com.torvatro.shared.util.CallbackPolicyType;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IFeatureAvailability;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.shared.util.ISpigotModel;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.PartnerIdUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.TrustedTimeSyncStatusListenerDelegate;
import com.torvatro.uimodels.model.CallbackPolicyModel;
import com.torvatro.uimodels.model.CallbackPolicyModelImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceWakeUpAttemptListener;
import com.torvatro.uimodels.model.FeatureStatusModel;
import com.torvatro.uimodels.model.FeatureStatusModelImpl;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.MindVersionType;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.WakeOnLanModel;
import com.torvatro.uimodels.model.WakeOnLanModelImpl;
import com.torvatro.uimodels.model.ad.AdManager;
import com.torvatro.uimodels.model.ad.AdManagerImpl;
import com.torvatro.uimodels.model.channel.ChannelModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.channel.DirectTuneModel;
import com.torvatro.uimodels.model.channel.DirectTuneModelImpl;
import com.torvatro.uimodels.model.channel.StationModel;
import com.torvatro.uimodels.model.channel.StationModelImpl;
import com.torvatro.uimodels.model.eam.EamModel;
import com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModel;
import com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModelImpl;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelInternal;
import com.torvatro.uimodels.model.partners.UiDestinationInstanceModel;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;
import com.torvatro.uimodels.model.partners.VideoPartnersModel;
import com.torvatro.uimodels.model.partners.VideoPartnersModelImpl;
import com.torvatro.uimodels.model.settings.SettingsModel;
import com.torvatro.uimodels.model.settings.SettingsModelImpl;
import com.torvatro.uimodels.model.videoprofiles.OnDemandVideoProfileModel;
import com.torvatro.uimodels.model.videoprofiles.OnDemandVideoProfileModelImpl;
import com.torvatro.uimodels.model.voice.VoiceGoogleAssistantCloud2CloudConfigModel;
import com.torvatro.uimodels.model.voice.VoiceGoogleAssistantCloud2CloudConfigModelImpl;
import com.torvatro.uimodels.net.MrpcServiceManager;
import com.torvatro.uimodels.utils.DeviceTypeUtils;
import com.torvatro.uimodels.utils.ReEncryptionCompletionListener;
import com.torvatro.uimodels.utils.ReEncryptionDelegate;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Lambda;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Besides the device data model interface, this class takes three callback roles. It is the
 * re-encryption delegate (doReEncrypt, doNotReEncrypt) and the wake-up attempt listener
 * (onDeviceWakeUpAttemptComplete). It is also the body config listener (onBodyConfigReady,
 * onBodyConfigError), because createBodyConfigModel passes this instance into every
 * BodyConfigModel it builds. All state sits in public fields, which the name-based accessors below
 * read and write directly.
 */
public class DeviceGlobalData extends HxObject implements ReEncryptionDelegate
                ,DeviceGlobalDataModelInternal, DeviceWakeUpAttemptListener, IBodyConfigModelListener {
	
/**
 * Runs no set-up, so every field keeps its Java default of null, false or 0. Both listener arrays
 * stay null, so the add and remove listener methods do nothing until those fields are set.
 */
public DeviceGlobalData(EmptyObject empty) {
}


/**
 * All set-up happens in the static helper. pSelectedTuningDevice is read there only to decide
 * mEnableCallbackPolicyModel and is not stored.
 */
public DeviceGlobalData(String pBodyId, IBodyConfigModel pBodyConfigModel, StreamingDeviceType pSelectedTuningDevice) {
    DeviceGlobalData.__hx_ctor_com_torvatro_uimodels_common_DeviceGlobalData(this, pBodyId, pBodyConfigModel, pSelectedTuningDevice);
}


/**
 * Builds only what must exist before any query runs: the channel and direct-tune models for the
 * body id, the ad manager, the settings model and the global monitoring model. The two listener
 * arrays are created empty here, which is what lets addGlobalInfoListener and
 * addDeviceAvailabliltyListener take effect. Nothing is started at this point; the settings model
 * is started later, in collectExtraGlobalInfoAfterSignIn.
 */
public static void __hx_ctor_com_torvatro_uimodels_common_DeviceGlobalData(DeviceGlobalData instance, String pBodyId, IBodyConfigModel pBodyConfigModel, StreamingDeviceType pSelectedTuningDevice) {
    instance.mEnableCallbackPolicyModel = false;
    instance.mGlobalExtraInfoQueryCount = 0;
    instance.mBodyId = pBodyId;
    instance.mBodyConfigModel = pBodyConfigModel;
    instance.mGlobalInfoListeners = new Array<IGlobalInfoListener>();
    instance.mDeviceAvailabilityListeners = new Array<IDeviceAvailabilityListener>();
    instance.mChannelModel = instance.createChannelModel(instance.mBodyId);
    instance.mDirectTuneModel = instance.createDirectTuneModel(instance.mBodyId);
    // Links the direct-tune model to the channel model, so both must be created first. Nothing
    // else in this class changes that listener later.
    instance.mDirectTuneModel.setListener(instance.mChannelModel);
    instance.mAdManager = instance.createAdManager();
    // ModelListenerDelegate takes its ready, success and error functions in that order, as
    // createModelListenerDelegate shows, so only the success slot is filled here. A settings model
    // success runs settingsModelReady.
    IModelListener delegate = ((IModelListener) (new ModelListenerDelegate(null, new haxe.lang.Closure(instance, "settingsModelReady"), null)) );
    instance.mSettingsModel = instance.createSettingsModel();
    instance.mSettingsModel.setListener(((IModelListener) (delegate) ));
    instance.mGlobalMonitoringQueryModel = instance.createGlobalMonitoringQueryModel();
    
    // Only non-STB, non-NPVR tuning devices use the callback policy model
    if (pSelectedTuningDevice != null && !haxe.lang.Runtime.toBool(Type.enumEq(pSelectedTuningDevice, StreamingDeviceType.STB)) && !haxe.lang.Runtime.toBool(Type.enumEq(pSelectedTuningDevice, StreamingDeviceType.NPVR))) {
        // A null device type also leaves the flag false. With no selected device,
        // startCallbackPolicyModel therefore does nothing and never adds to the extra-info count.
        instance.mEnableCallbackPolicyModel = true;
    }
    
}


/**
 * Lets the haxe runtime make an instance with no arguments. The result holds none of the
 * constructor's models and has null listener arrays.
 */
public static Object __hx_createEmpty() {
    return new DeviceGlobalData(EmptyObject.EMPTY);
}

/**
 * Builds an instance from a dynamic argument array. Index 0 is converted to the body id string,
 * index 1 is cast to the body config model and index 2 to the tuning device type. An element of
 * the wrong non-null type fails at its cast with a ClassCastException.
 */
public static Object __hx_create(haxe.root.Array arr) {
    return new DeviceGlobalData(haxe.lang.Runtime.toString(arr.__get(0)), ((IBodyConfigModel) (arr.__get(1)) ), ((StreamingDeviceType) (arr.__get(2)) ));
}


/**
 * Resolves a member by name for dynamic access. Data fields return their current value, and
 * methods return a Closure bound to this instance that can be invoked later. Names not listed fall
 * through to HxObject, so a member added or renamed without a matching case here cannot be reached
 * by name.
 */
@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
    switch (field) {
        case "createCallbackPolicyModel":
            return new Closure(this, "createCallbackPolicyModel");
        case "processProvisioningInfoSearchRequestResponse":
            return new Closure(this, "processProvisioningInfoSearchRequestResponse");
        case "onDefaultHostAvailabilityChanged":
            return new Closure(this, "onDefaultHostAvailabilityChanged");
        case "onRatingInstructionsError":
            return new Closure(this, "onRatingInstructionsError");
        case "startHardwareCapsModel":
            return new Closure(this, "startHardwareCapsModel");
        case "createVideoPartnersModel":
            return new Closure(this, "createVideoPartnersModel");
        case "doCollectBodyConfig":
            return new Closure(this, "doCollectBodyConfig");
        case "mCapabilityModel":
            return this.mCapabilityModel;
        case "mStationModel":
            return this.mStationModel;
        case "mChannelModel":
            return this.mChannelModel;
        case "doReEncrypt":
            return new Closure(this, "doReEncrypt");
        case "getSettingsModel":
            return new Closure(this, "getSettingsModel");
        case "getUiDestinationInstanceByPartnerId":
            return new Closure(this, "getUiDestinationInstanceByPartnerId");
        case "mDirectTuneModel":
            return this.mDirectTuneModel;
        case "createParentalControlSettingsModel":
            return new Closure(this, "createParentalControlSettingsModel");
        case "getCapabilityModel":
            return new Closure(this, "getCapabilityModel");
        case "getAppLaunchPointUri":
            return new Closure(this, "getAppLaunchPointUri");
        case "createVideoProfileModel":
            return new Closure(this, "createVideoProfileModel");
        case "collectGlobalInfoBy":
            return new Closure(this, "collectGlobalInfoBy");
        case "mGlobalRecordingSettingsModel":
            return this.mGlobalRecordingSettingsModel;
        case "onRatingInstructionsResponse":
            return new Closure(this, "onRatingInstructionsResponse");
        case "bindToServiceConnectionStateChange":
            return new Closure(this, "bindToServiceConnectionStateChange");
        case "addGlobalInfoListener":
            return new Closure(this, "addGlobalInfoListener");
        case "onHostBodySearchError":
            return new Closure(this, "onHostBodySearchError");
        case "getDirectTuneModel":
            return new Closure(this, "getDirectTuneModel");
        case "mDefaultHostAvailabilityChangedCallback":
            return this.mDefaultHostAvailabilityChangedCallback;
        case "postParseExtraInfoResponse":
            return new Closure(this, "postParseExtraInfoResponse");
        case "collectExtraGlobalInfoAfterSignIn":
            return new Closure(this, "collectExtraGlobalInfoAfterSignIn");
        case "doNotReEncrypt":
            return new Closure(this, "doNotReEncrypt");
        case "postParseResponse":
            return new Closure(this, "postParseResponse");
        case "mVoiceGaCloud2CloudConfigModel":
            return this.mVoiceGaCloud2CloudConfigModel;
        case "getAppDownLoadLocationByPartnerId":
            return new Closure(this, "getAppDownLoadLocationByPartnerId");
        case "getVideoPartnersModel":
            return new Closure(this, "getVideoPartnersModel");
        case "createAppGlobalDataModel":
            return new Closure(this, "createAppGlobalDataModel");
        case "mSpigotModel":
            return this.mSpigotModel;
        case "createWakeOnLanModel":
            return new Closure(this, "createWakeOnLanModel");
        case "createDirectTuneModel":
            return new Closure(this, "createDirectTuneModel");
        case "postponeModelsToExtraGlobalInfo":
            return new Closure(this, "postponeModelsToExtraGlobalInfo");
        case "getStation":
            return new Closure(this, "getStation");
        case "mHwCapsModel":
            return this.mHwCapsModel;
        case "onGlobaDeviceDataSequencerDone":
            return new Closure(this, "onGlobaDeviceDataSequencerDone");
        case "clearGlobalInfoModels":
            return new Closure(this, "clearGlobalInfoModels");
        case "startSpigotModel":
            return new Closure(this, "startSpigotModel");
        case "mAdManager":
            return this.mAdManager;
        case "startRatingInstructionsQuery":
            return new Closure(this, "startRatingInstructionsQuery");
        case "mEnableCallbackPolicyModel":
            return this.mEnableCallbackPolicyModel;
        case "createRecordingSettingsModel":
            return new Closure(this, "createRecordingSettingsModel");
        case "removeAllGlobalInfoListener":
            return new Closure(this, "removeAllGlobalInfoListener");
        case "mApplicationActivationModel":
            return this.mApplicationActivationModel;
        case "createFeatureStatusModel":
            return new Closure(this, "createFeatureStatusModel");
        case "getCallbackPolicyModel":
            return new Closure(this, "getCallbackPolicyModel");
        case "mAppGlobalDataModel":
            return this.mAppGlobalDataModel;
        case "addDeviceAvailabliltyListener":
            return new Closure(this, "addDeviceAvailabliltyListener");
        case "getDeviceVideoPartnersModel":
            return new Closure(this, "getDeviceVideoPartnersModel");
        case "startLocalMindHostModel":
            return new Closure(this, "startLocalMindHostModel");
        case "mLocalDmsModel":
            return this.mLocalDmsModel;
        case "reallyCreateFeatureAvailabilityModel":
            return new Closure(this, "reallyCreateFeatureAvailabilityModel");
        case "getExternalBaseUrl":
            return new Closure(this, "getExternalBaseUrl");
        case "mEamModel":
            return this.mEamModel;
        case "mProvisioningInfoSearchQuery":
            return this.mProvisioningInfoSearchQuery;
        case "createLocalDmsModel":
            return new Closure(this, "createLocalDmsModel");
        case "serviceConnectionStateChanged":
            return new Closure(this, "serviceConnectionStateChanged");
        case "getSpigotModel":
            return new Closure(this, "getSpigotModel");
        case "mServiceConnectionWatcher":
            return this.mServiceConnectionWatcher;
        case "mFeatureAvailabilityModel":
            return this.mFeatureAvailabilityModel;
        case "getPartnerIds":
            return new Closure(this, "getPartnerIds");
        case "saveOOHProxyInfo":
            return new Closure(this, "saveOOHProxyInfo");
        case "getVideoProfileModel":
            return new Closure(this, "getVideoProfileModel");
        case "mFeatureStatusModel":
            return this.mFeatureStatusModel;
        case "featureStatusError":
            return new Closure(this, "featureStatusError");
        case "getWakeOnLanModel":
            return new Closure(this, "getWakeOnLanModel");
        case "featureStatusReady":
            return new Closure(this, "featureStatusReady");
        case "getHwCapsModel":
            return new Closure(this, "getHwCapsModel");
        case "mBodyId":
            return this.mBodyId;
        case "fireGlobalExtraInfoReady":
            return new Closure(this, "fireGlobalExtraInfoReady");
        case "mDeviceUiVideoPartnersModel":
            return this.mDeviceUiVideoPartnersModel;
        case "getUiCacheUpdateMessageModel":
            return new Closure(this, "getUiCacheUpdateMessageModel");
        case "createAdManager":
            return new Closure(this, "createAdManager");
        case "mGlobalInfoListeners":
            return this.mGlobalInfoListeners;
        case "startWakeOnLanModel":
            return new Closure(this, "startWakeOnLanModel");
        case "startApplicationActivationModel":
            return new Closure(this, "startApplicationActivationModel");
        case "onDeviceWakeUpAttemptComplete":
            return new Closure(this, "onDeviceWakeUpAttemptComplete");
        case "removeAllDeviceAvailabilityListener":
            return new Closure(this, "removeAllDeviceAvailabilityListener");
        case "getApplicationActivationModel":
            return new Closure(this, "getApplicationActivationModel");
        case "collectBodyConfig":
            return new Closure(this, "collectBodyConfig");
        case "getFeatureStatusModel":
            return new Closure(this, "getFeatureStatusModel");
        case "getInternalVodBaseUrl":
            return new Closure(this, "getInternalVodBaseUrl");
        case "mLocalMindHostModel":
            return this.mLocalMindHostModel;
        case "createFeatureAvailabilityModel":
            return new Closure(this, "createFeatureAvailabilityModel");
        case "startAppGlobalDataSearch":
            return new Closure(this, "startAppGlobalDataSearch");
        case "getImageUrlFromPartnerInfoByImageType":
            return new Closure(this, "getImageUrlFromPartnerInfoByImageType");
        case "getPartnerInfo":
            return new Closure(this, "getPartnerInfo");
        case "mWakeOnLanModel":
            return this.mWakeOnLanModel;
        case "createApplicationActivationModel":
            return new Closure(this, "createApplicationActivationModel");
        case "getParentalControlSettingsModel":
            return new Closure(this, "getParentalControlSettingsModel");
        case "startProvisioningInfoSearch":
            return new Closure(this, "startProvisioningInfoSearch");
        case "mOutstandingQueries":
            return this.mOutstandingQueries;
        case "internalCollectGlobalInfo":
            return new Closure(this, "internalCollectGlobalInfo");
        case "settingsModelReady":
            return new Closure(this, "settingsModelReady");
        case "onHostBodySearchResponse":
            return new Closure(this, "onHostBodySearchResponse");
        case "getRequestEnum":
            return new Closure(this, "getRequestEnum");
        case "postAppGlobalDataResponse":
            return new Closure(this, "postAppGlobalDataResponse");
        case "startVideoProfileModel":
            return new Closure(this, "startVideoProfileModel");
        case "getRecordingSettingsModel":
            return new Closure(this, "getRecordingSettingsModel");
        case "getLocalMindHostModel":
            return new Closure(this, "getLocalMindHostModel");
        case "getExternalVodBaseUrl":
            return new Closure(this, "getExternalVodBaseUrl");
        case "mGlobalDeviceDataSequencer":
            return this.mGlobalDeviceDataSequencer;
        case "getPlayerLocationUriForLinearClientPartnerId":
            return new Closure(this, "getPlayerLocationUriForLinearClientPartnerId");
        case "startCallbackPolicyModel":
            return new Closure(this, "startCallbackPolicyModel");
        case "onBodyConfigError":
            return new Closure(this, "onBodyConfigError");
        case "onBodyConfigReady":
            return new Closure(this, "onBodyConfigReady");
        case "mIsNeedFetchHostBody":
            return this.mIsNeedFetchHostBody;
        case "getMsoPartnerInfo":
            return new Closure(this, "getMsoPartnerInfo");
        case "getMsoPartnerInfoId":
            return new Closure(this, "getMsoPartnerInfoId");
        case "mSettingsModel":
            return this.mSettingsModel;
        case "onIpVodConfigError":
            return new Closure(this, "onIpVodConfigError");
        case "maybeCreateVoiceGaCloud2CloudConfigModel":
            return new Closure(this, "maybeCreateVoiceGaCloud2CloudConfigModel");
        case "mRatingInstructionsQuery":
            return this.mRatingInstructionsQuery;
        case "removeGlobalInfoListener":
            return new Closure(this, "removeGlobalInfoListener");
        case "mHostVideoPartnersModel":
            return this.mHostVideoPartnersModel;
        case "createSettingsModel":
            return new Closure(this, "createSettingsModel");
        case "startGlobalRecordingSettingsModel":
            return new Closure(this, "startGlobalRecordingSettingsModel");
        case "mGlobalMonitoringQueryModel":
            return this.mGlobalMonitoringQueryModel;
        case "mVideoProfileModel":
            return this.mVideoProfileModel;
        case "mParentalControlSettingsModel":
            return this.mParentalControlSettingsModel;
        case "fireGlobalInfoReady":
            return new Closure(this, "fireGlobalInfoReady");
        case "shouldShowDeviceLevelParentalControlSettings":
            return new Closure(this, "shouldShowDeviceLevelParentalControlSettings");
        case "createUiCacheUpdateMessageModel":
            return new Closure(this, "createUiCacheUpdateMessageModel");
        case "startDeviceBasedParentalControlSettingsModel":
            return new Closure(this, "startDeviceBasedParentalControlSettingsModel");
        case "doCollectGlobalInfoBy":
            return new Closure(this, "doCollectGlobalInfoBy");
        case "mIsNeedBodyConfigOnly":
            return this.mIsNeedBodyConfigOnly;
        case "mHostBodySearchQuery":
            return this.mHostBodySearchQuery;
        case "startDeviceVideoPartnersModel":
            return new Closure(this, "startDeviceVideoPartnersModel");
        case "getAdManager":
            return new Closure(this, "getAdManager");
        case "mBodyConfigModel":
            return this.mBodyConfigModel;
        case "getStationModel":
            return new Closure(this, "getStationModel");
        case "getChannelModel":
            return new Closure(this, "getChannelModel");
        case "updateAppGlobalDataModel":
            return new Closure(this, "updateAppGlobalDataModel");
        case "mOohProxyInfoGetQuery":
            return this.mOohProxyInfoGetQuery;
        case "startCapabilityModel":
            return new Closure(this, "startCapabilityModel");
        case "startGlobalRemoteMonitoringQueries":
            return new Closure(this, "startGlobalRemoteMonitoringQueries");
        case "getFeatureAvailabilityModel":
            return new Closure(this, "getFeatureAvailabilityModel");
        case "processProvisioningInfoSearchErrorResponse":
            return new Closure(this, "processProvisioningInfoSearchErrorResponse");
        case "createUiVideoPartnersModel":
            return new Closure(this, "createUiVideoPartnersModel");
        case "getBodyConfigModel":
            return new Closure(this, "getBodyConfigModel");
        case "createStationModel":
            return new Closure(this, "createStationModel");
        case "getImageBaseUrl":
            return new Closure(this, "getImageBaseUrl");
        case "createChannelModel":
            return new Closure(this, "createChannelModel");
        case "getPartnerIdForBrandingPartnerId":
            return new Closure(this, "getPartnerIdForBrandingPartnerId");
        case "mUiCacheUpdateMessageModel":
            return this.mUiCacheUpdateMessageModel;
        case "mCallbackPolicyModel":
            return this.mCallbackPolicyModel;
        case "getGlobalMonitoringQueryModel":
            return new Closure(this, "getGlobalMonitoringQueryModel");
        case "createModelListenerDelegate":
            return new Closure(this, "createModelListenerDelegate");
        case "getGlobalRecordingSettingsModel":
            return new Closure(this, "getGlobalRecordingSettingsModel");
        case "getVoiceGoogleAssistantCloud2CloudConfigModel":
            return new Closure(this, "getVoiceGoogleAssistantCloud2CloudConfigModel");
        case "getChannelLogoBaseUrl":
            return new Closure(this, "getChannelLogoBaseUrl");
        case "createGlobalMonitoringQueryModel":
            return new Closure(this, "createGlobalMonitoringQueryModel");
        case "removeDeviceAvailabliltyListener":
            return new Closure(this, "removeDeviceAvailabliltyListener");
        case "createBodyConfigModel":
            return new Closure(this, "createBodyConfigModel");
        case "mGlobalExtraInfoQueryCount":
            return this.mGlobalExtraInfoQueryCount;
        case "mRecordingSettingsModel":
            return this.mRecordingSettingsModel;
        case "postParseExtraInfoResponseError":
            return new Closure(this, "postParseExtraInfoResponseError");
        case "getInternalBaseUrl":
            return new Closure(this, "getInternalBaseUrl");
        case "mDeviceAvailabilityListeners":
            return this.mDeviceAvailabilityListeners;
        case "startVideoPartnersModel":
            return new Closure(this, "startVideoPartnersModel");
        case "startGlobalMonitoringQueries":
            return new Closure(this, "startGlobalMonitoringQueries");
        default:
            break;
    }
    
    return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
}


/**
 * Numeric view used when the runtime asks for a double. The count widens directly; the
 * host-availability callback slot goes through the runtime's numeric conversion.
 */
@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
    switch (field) {
        case "mGlobalExtraInfoQueryCount":
            return this.mGlobalExtraInfoQueryCount;
        case "mDefaultHostAvailabilityChangedCallback":
            return haxe.lang.Runtime.toDouble(this.mDefaultHostAvailabilityChangedCallback);
        default:
            break;
    }
    
    return super.__hx_getField_f(field, throwErrors, handleProperties);
}


/**
 * Appends every instance field name of this class and then the parent's names, so reflection sees
 * the full list. Methods are not included.
 */
@Override public void __hx_getFields(Array<String> baseArr) {
    baseArr.push("mWakeOnLanModel");
    baseArr.push("mGlobalDeviceDataSequencer");
    baseArr.push("mDefaultHostAvailabilityChangedCallback");
    baseArr.push("mVoiceGaCloud2CloudConfigModel");
    baseArr.push("mEnableCallbackPolicyModel");
    baseArr.push("mServiceConnectionWatcher");
    baseArr.push("mAdManager");
    baseArr.push("mSettingsModel");
    baseArr.push("mStationModel");
    baseArr.push("mCallbackPolicyModel");
    baseArr.push("mAppGlobalDataModel");
    baseArr.push("mEamModel");
    baseArr.push("mLocalDmsModel");
    baseArr.push("mUiCacheUpdateMessageModel");
    baseArr.push("mFeatureAvailabilityModel");
    baseArr.push("mHwCapsModel");
    baseArr.push("mGlobalRecordingSettingsModel");
    baseArr.push("mSpigotModel");
    baseArr.push("mCapabilityModel");
    baseArr.push("mLocalMindHostModel");
    baseArr.push("mApplicationActivationModel");
    baseArr.push("mVideoProfileModel");
    baseArr.push("mDeviceUiVideoPartnersModel");
    baseArr.push("mHostVideoPartnersModel");
    baseArr.push("mFeatureStatusModel");
    baseArr.push("mBodyConfigModel");
    baseArr.push("mParentalControlSettingsModel");
    baseArr.push("mBodyId");
    baseArr.push("mRecordingSettingsModel");
    baseArr.push("mGlobalMonitoringQueryModel");
    baseArr.push("mIsNeedBodyConfigOnly");
    baseArr.push("mIsNeedFetchHostBody");
    baseArr.push("mOohProxyInfoGetQuery");
    baseArr.push("mProvisioningInfoSearchQuery");
    baseArr.push("mChannelModel");
    baseArr.push("mDirectTuneModel");
    baseArr.push("mRatingInstructionsQuery");
    baseArr.push("mHostBodySearchQuery");
    baseArr.push("mGlobalExtraInfoQueryCount");
    baseArr.push("mOutstandingQueries");
    baseArr.push("mDeviceAvailabilityListeners");
    baseArr.push("mGlobalInfoListeners");
    super.__hx_getFields(baseArr);
}


/**
 * Calls a method by name, converting each element of the argument array to the parameter type.
 * Methods returning void break out of the switch, so the call yields null; unknown names go to
 * HxObject. Optional Object parameters, such as those of collectBodyConfig, getLocalMindHostModel
 * and startCapabilityModel, receive the raw element, so a null element takes that method's
 * default.
 */
@Override public Object __hx_invokeField(String field, Array dynargs) {
    switch (field) {
        case "createCallbackPolicyModel":
            return this.createCallbackPolicyModel(((Id) (dynargs.__get(0)) ));
        case "processProvisioningInfoSearchRequestResponse":
            this.processProvisioningInfoSearchRequestResponse(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
            break;
        case "onDefaultHostAvailabilityChanged":
            this.onDefaultHostAvailabilityChanged(((MindAvailability) (dynargs.__get(0)) ));
            break;
        case "onRatingInstructionsError":
            this.onRatingInstructionsError();
            break;
        case "startHardwareCapsModel":
            return this.startHardwareCapsModel();
        case "createVideoPartnersModel":
            return this.createVideoPartnersModel(((StreamingDeviceType) (dynargs.__get(0)) ), ((IUiCacheUpdateMessageModel) (dynargs.__get(1)) ));
        case "doCollectBodyConfig":
            return this.doCollectBodyConfig(haxe.lang.Runtime.toBool(dynargs.__get(0)));
        case "doReEncrypt":
            this.doReEncrypt(((ReEncryptionCompletionListener) (dynargs.__get(0)) ));
            break;
        case "getSettingsModel":
            return this.getSettingsModel();
        case "getUiDestinationInstanceByPartnerId":
            return this.getUiDestinationInstanceByPartnerId(((Id) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
        case "createParentalControlSettingsModel":
            this.createParentalControlSettingsModel(((Bindable) (dynargs.__get(0)) ), ((Bindable) (dynargs.__get(1)) ));
            break;
        case "getCapabilityModel":
            return this.getCapabilityModel();
        case "getAppLaunchPointUri":
            return this.getAppLaunchPointUri(((AppLaunchPointType) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
        case "createVideoProfileModel":
            return this.createVideoProfileModel(((IFeatureAvailabilityModel) (dynargs.__get(0)) ));
        case "collectGlobalInfoBy":
            this.collectGlobalInfoBy(haxe.lang.Runtime.toBool(dynargs.__get(0)));
            break;
        case "onRatingInstructionsResponse":
            this.onRatingInstructionsResponse();
            break;
        case "bindToServiceConnectionStateChange":
            this.bindToServiceConnectionStateChange();
            break;
        case "addGlobalInfoListener":
            this.addGlobalInfoListener(((IGlobalInfoListener) (dynargs.__get(0)) ));
            break;
        case "onHostBodySearchError":
            this.onHostBodySearchError();
            break;
        case "getDirectTuneModel":
            return this.getDirectTuneModel();
        case "postParseExtraInfoResponse":
            this.postParseExtraInfoResponse();
            break;
        case "collectExtraGlobalInfoAfterSignIn":
            this.collectExtraGlobalInfoAfterSignIn();
            break;
        case "doNotReEncrypt":
            this.doNotReEncrypt(haxe.lang.Runtime.toBool(dynargs.__get(0)));
            break;
        case "postParseResponse":
            this.postParseResponse(haxe.lang.Runtime.toString(dynargs.__get(0)));
            break;
        case "getAppDownLoadLocationByPartnerId":
            return this.getAppDownLoadLocationByPartnerId(((Id) (dynargs.__get(0)) ));
        case "getVideoPartnersModel":
            return this.getVideoPartnersModel();
        case "createAppGlobalDataModel":
            return this.createAppGlobalDataModel(((IBodyConfigModel) (dynargs.__get(0)) ), ((IModelListener) (dynargs.__get(1)) ));
        case "createWakeOnLanModel":
            return this.createWakeOnLanModel(((DeviceInternal) (dynargs.__get(0)) ));
        case "createDirectTuneModel":
            return this.createDirectTuneModel(haxe.lang.Runtime.toString(dynargs.__get(0)));
        case "postponeModelsToExtraGlobalInfo":
            return this.postponeModelsToExtraGlobalInfo();
        case "getStation":
            return this.getStation(((Id) (dynargs.__get(0)) ));
        case "onGlobaDeviceDataSequencerDone":
            this.onGlobaDeviceDataSequencerDone();
            break;
        case "clearGlobalInfoModels":
            this.clearGlobalInfoModels();
            break;
        case "startSpigotModel":
            return this.startSpigotModel();
        case "startRatingInstructionsQuery":
            this.startRatingInstructionsQuery();
            break;
        case "createRecordingSettingsModel":
            return this.createRecordingSettingsModel(((IGlobalRecordingSettingsModel) (dynargs.__get(0)) ));
        case "removeAllGlobalInfoListener":
            this.removeAllGlobalInfoListener();
            break;
        case "createFeatureStatusModel":
            return this.createFeatureStatusModel(haxe.lang.Runtime.toString(dynargs.__get(0)));
        case "getCallbackPolicyModel":
            return this.getCallbackPolicyModel();
        case "addDeviceAvailabliltyListener":
            this.addDeviceAvailabliltyListener(((IDeviceAvailabilityListener) (dynargs.__get(0)) ));
            break;
        case "getDeviceVideoPartnersModel":
            return this.getDeviceVideoPartnersModel();
        case "startLocalMindHostModel":
            return this.startLocalMindHostModel(((IFeatureAvailabilityModel) (dynargs.__get(0)) ), ((IUiCacheUpdateMessageModel) (dynargs.__get(1)) ), ((ImageAsset) (dynargs.__get(2)) ), haxe.lang.Runtime.toInt(dynargs.__get(3)), haxe.lang.Runtime.toInt(dynargs.__get(4)), haxe.lang.Runtime.toString(dynargs.__get(5)));
        case "reallyCreateFeatureAvailabilityModel":
            return this.reallyCreateFeatureAvailabilityModel();
        case "getExternalBaseUrl":
            return this.getExternalBaseUrl();
        case "createLocalDmsModel":
            return this.createLocalDmsModel();
        case "serviceConnectionStateChanged":
            this.serviceConnectionStateChanged(haxe.lang.Runtime.toBool(dynargs.__get(0)));
            break;
        case "getSpigotModel":
            return this.getSpigotModel();
        case "getPartnerIds":
            return this.getPartnerIds();
        case "saveOOHProxyInfo":
            this.saveOOHProxyInfo();
            break;
        case "getVideoProfileModel":
            return this.getVideoProfileModel();
        case "featureStatusError":
            this.featureStatusError(((ModelError) (dynargs.__get(0)) ));
            break;
        case "getWakeOnLanModel":
            return this.getWakeOnLanModel();
        case "featureStatusReady":
            this.featureStatusReady();
            break;
        case "getHwCapsModel":
            return this.getHwCapsModel();
        case "fireGlobalExtraInfoReady":
            this.fireGlobalExtraInfoReady();
            break;
        case "getUiCacheUpdateMessageModel":
            return this.getUiCacheUpdateMessageModel();
        case "createAdManager":
            return this.createAdManager();
        case "startWakeOnLanModel":
            this.startWakeOnLanModel();
            break;
        case "startApplicationActivationModel":
            return this.startApplicationActivationModel(haxe.lang.Runtime.toBool(dynargs.__get(0)));
        case "onDeviceWakeUpAttemptComplete":
            this.onDeviceWakeUpAttemptComplete();
            break;
        case "removeAllDeviceAvailabilityListener":
            this.removeAllDeviceAvailabilityListener();
            break;
        case "getApplicationActivationModel":
            return this.getApplicationActivationModel();
        case "collectBodyConfig":
            this.collectBodyConfig(dynargs.__get(0));
            break;
        case "getFeatureStatusModel":
            return this.getFeatureStatusModel();
        case "getInternalVodBaseUrl":
            return this.getInternalVodBaseUrl();
        case "createFeatureAvailabilityModel":
            return this.createFeatureAvailabilityModel();
        case "startAppGlobalDataSearch":
            this.startAppGlobalDataSearch(((Function) (dynargs.__get(0)) ));
            break;
        case "getImageUrlFromPartnerInfoByImageType":
            return this.getImageUrlFromPartnerInfoByImageType(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), ((ImageType) (dynargs.__get(2)) ));
        case "getPartnerInfo":
            return this.getPartnerInfo(((Id) (dynargs.__get(0)) ), dynargs.__get(1));
        case "createApplicationActivationModel":
            return this.createApplicationActivationModel(haxe.lang.Runtime.toBool(dynargs.__get(0)));
        case "getParentalControlSettingsModel":
            return this.getParentalControlSettingsModel();
        case "startProvisioningInfoSearch":
            this.startProvisioningInfoSearch(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
            break;
        case "internalCollectGlobalInfo":
            this.internalCollectGlobalInfo();
            break;
        case "settingsModelReady":
            this.settingsModelReady();
            break;
        case "onHostBodySearchResponse":
            this.onHostBodySearchResponse();
            break;
        case "getRequestEnum":
            return this.getRequestEnum(haxe.lang.Runtime.toString(dynargs.__get(0)));
        case "postAppGlobalDataResponse":
            this.postAppGlobalDataResponse();
            break;
        case "startVideoProfileModel":
            this.startVideoProfileModel();
            break;
        case "getRecordingSettingsModel":
            return this.getRecordingSettingsModel();
        case "getLocalMindHostModel":
            return this.getLocalMindHostModel(dynargs.__get(0));
        case "getExternalVodBaseUrl":
            return this.getExternalVodBaseUrl();
        case "getPlayerLocationUriForLinearClientPartnerId":
            return this.getPlayerLocationUriForLinearClientPartnerId(((Id) (dynargs.__get(0)) ));
        case "startCallbackPolicyModel":
            this.startCallbackPolicyModel();
            break;
        case "onBodyConfigError":
            this.onBodyConfigError(haxe.lang.Runtime.toBool(dynargs.__get(0)));
            break;
        case "onBodyConfigReady":
            this.onBodyConfigReady(haxe.lang.Runtime.toBool(dynargs.__get(0)));
            break;
        case "getMsoPartnerInfo":
            return this.getMsoPartnerInfo();
        case "getMsoPartnerInfoId":
            return this.getMsoPartnerInfoId();
        case "onIpVodConfigError":
            this.onIpVodConfigError();
            break;
        case "maybeCreateVoiceGaCloud2CloudConfigModel":
            this.maybeCreateVoiceGaCloud2CloudConfigModel();
            break;
        case "removeGlobalInfoListener":
            this.removeGlobalInfoListener(((IGlobalInfoListener) (dynargs.__get(0)) ));
            break;
        case "createSettingsModel":
            return this.createSettingsModel();
        case "startGlobalRecordingSettingsModel":
            return this.startGlobalRecordingSettingsModel(((ILocalMindHostModel) (dynargs.__get(0)) ), ((IFeatureAvailabilityModel) (dynargs.__get(1)) ));
        case "fireGlobalInfoReady":
            this.fireGlobalInfoReady();
            break;
        case "shouldShowDeviceLevelParentalControlSettings":
            return this.shouldShowDeviceLevelParentalControlSettings();
        case "createUiCacheUpdateMessageModel":
            return this.createUiCacheUpdateMessageModel();
        case "startDeviceBasedParentalControlSettingsModel":
            this.startDeviceBasedParentalControlSettingsModel();
            break;
        case "doCollectGlobalInfoBy":
            this.doCollectGlobalInfoBy();
            break;
        case "startDeviceVideoPartnersModel":
            return this.startDeviceVideoPartnersModel(((StreamingDeviceType) (dynargs.__get(0)) ));
        case "getAdManager":
            return this.getAdManager();
        case "getStationModel":
            return this.getStationModel();
        case "getChannelModel":
            return this.getChannelModel();
        case "updateAppGlobalDataModel":
            this.updateAppGlobalDataModel(((IFeatureAvailability) (dynargs.__get(0)) ));
            break;
        case "startCapabilityModel":
            return this.startCapabilityModel(dynargs.__get(0), dynargs.__get(1), dynargs.__get(2));
        case "startGlobalRemoteMonitoringQueries":
            this.startGlobalRemoteMonitoringQueries();
            break;
        case "getFeatureAvailabilityModel":
            return this.getFeatureAvailabilityModel();
        case "processProvisioningInfoSearchErrorResponse":
            this.processProvisioningInfoSearchErrorResponse(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
            break;
        case "createUiVideoPartnersModel":
            return this.createUiVideoPartnersModel();
        case "getBodyConfigModel":
            return this.getBodyConfigModel();
        case "createStationModel":
            return this.createStationModel(haxe.lang.Runtime.toString(dynargs.__get(0)), ((IModelListener) (dynargs.__get(1)) ));
        case "getImageBaseUrl":
            return this.getImageBaseUrl();
        case "createChannelModel":
            return this.createChannelModel(haxe.lang.Runtime.toString(dynargs.__get(0)));
        case "getPartnerIdForBrandingPartnerId":
            return this.getPartnerIdForBrandingPartnerId(((Id) (dynargs.__get(0)) ));
        case "getGlobalMonitoringQueryModel":
            return this.getGlobalMonitoringQueryModel();
        case "createModelListenerDelegate":
            return this.createModelListenerDelegate(((Function) (dynargs.__get(0)) ), ((Function) (dynargs.__get(1)) ), ((Function) (dynargs.__get(2)) ));
        case "getGlobalRecordingSettingsModel":
            return this.getGlobalRecordingSettingsModel();
        case "getVoiceGoogleAssistantCloud2CloudConfigModel":
            return this.getVoiceGoogleAssistantCloud2CloudConfigModel();
        case "getChannelLogoBaseUrl":
            return this.getChannelLogoBaseUrl();
        case "createGlobalMonitoringQueryModel":
            return this.createGlobalMonitoringQueryModel();
        case "removeDeviceAvailabliltyListener":
            this.removeDeviceAvailabliltyListener(((IDeviceAvailabilityListener) (dynargs.__get(0)) ));
            break;
        case "createBodyConfigModel":
            return this.createBodyConfigModel(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toBool(dynargs.__get(2)));
        case "postParseExtraInfoResponseError":
            this.postParseExtraInfoResponseError(((ModelError) (dynargs.__get(0)) ));
            break;
        case "getInternalBaseUrl":
            return this.getInternalBaseUrl();
        case "startVideoPartnersModel":
            return this.startVideoPartnersModel(((IUiCacheUpdateMessageModel) (dynargs.__get(0)) ));
        case "startGlobalMonitoringQueries":
            this.startGlobalMonitoringQueries();
            break;
        default:
            return super.__hx_invokeField(field, dynargs);
    }
    
    return null;
}


/**
 * Writes a field by name, casting or converting the value to the declared type, and returns the
 * value given. It only assigns. For example, replacing mFeatureAvailabilityModel this way skips
 * the change-signal subscription that createFeatureAvailabilityModel adds. Unknown names go to
 * HxObject.
 */
@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
    switch (field) {
        case "mCapabilityModel":
            this.mCapabilityModel = ((ICapabilityModel) (value) );
            return value;
        case "mStationModel":
            this.mStationModel = ((StationModel) (value) );
            return value;
        case "mChannelModel":
            this.mChannelModel = ((ChannelModelInternal) (value) );
            return value;
        case "mDirectTuneModel":
            this.mDirectTuneModel = ((DirectTuneModel) (value) );
            return value;
        case "mGlobalRecordingSettingsModel":
            this.mGlobalRecordingSettingsModel = ((IGlobalRecordingSettingsModel) (value) );
            return value;
        case "mDefaultHostAvailabilityChangedCallback":
            this.mDefaultHostAvailabilityChangedCallback = value;
            return value;
        case "mVoiceGaCloud2CloudConfigModel":
            this.mVoiceGaCloud2CloudConfigModel = ((VoiceGoogleAssistantCloud2CloudConfigModel) (value) );
            return value;
        case "mSpigotModel":
            this.mSpigotModel = ((ISpigotModel) (value) );
            return value;
        case "mHwCapsModel":
            this.mHwCapsModel = ((IHardwareCapsModel) (value) );
            return value;
        case "mAdManager":
            this.mAdManager = ((AdManager) (value) );
            return value;
        case "mEnableCallbackPolicyModel":
            this.mEnableCallbackPolicyModel = haxe.lang.Runtime.toBool(value);
            return value;
        case "mApplicationActivationModel":
            this.mApplicationActivationModel = ((IApplicationActivationModel) (value) );
            return value;
        case "mAppGlobalDataModel":
            this.mAppGlobalDataModel = ((AppGlobalDataModel) (value) );
            return value;
        case "mLocalDmsModel":
            this.mLocalDmsModel = ((ILocalDmsModel) (value) );
            return value;
        case "mEamModel":
            this.mEamModel = ((EamModel) (value) );
            return value;
        case "mProvisioningInfoSearchQuery":
            this.mProvisioningInfoSearchQuery = ((IQueryQuestionAnswer) (value) );
            return value;
        case "mServiceConnectionWatcher":
            this.mServiceConnectionWatcher = ((BindableWatcher) (value) );
            return value;
        case "mFeatureAvailabilityModel":
            this.mFeatureAvailabilityModel = ((IFeatureAvailabilityModel) (value) );
            return value;
        case "mFeatureStatusModel":
            this.mFeatureStatusModel = ((FeatureStatusModel) (value) );
            return value;
        case "mBodyId":
            this.mBodyId = haxe.lang.Runtime.toString(value);
            return value;
        case "mDeviceUiVideoPartnersModel":
            this.mDeviceUiVideoPartnersModel = ((VideoPartnersModel) (value) );
            return value;
        case "mGlobalInfoListeners":
            this.mGlobalInfoListeners = ((Array) (value) );
            return value;
        case "mLocalMindHostModel":
            this.mLocalMindHostModel = ((ILocalMindHostModel) (value) );
            return value;
        case "mWakeOnLanModel":
            this.mWakeOnLanModel = ((WakeOnLanModel) (value) );
            return value;
        case "mOutstandingQueries":
            this.mOutstandingQueries = ((Array) (value) );
            return value;
        case "mGlobalDeviceDataSequencer":
            this.mGlobalDeviceDataSequencer = ((GlobalDeviceDataSequencer) (value) );
            return value;
        case "mIsNeedFetchHostBody":
            this.mIsNeedFetchHostBody = haxe.lang.Runtime.toBool(value);
            return value;
        case "mSettingsModel":
            this.mSettingsModel = ((SettingsModel) (value) );
            return value;
        case "mRatingInstructionsQuery":
            this.mRatingInstructionsQuery = ((IQueryQuestionAnswer) (value) );
            return value;
        case "mHostVideoPartnersModel":
            this.mHostVideoPartnersModel = ((VideoPartnersModel) (value) );
            return value;
        case "mGlobalMonitoringQueryModel":
            this.mGlobalMonitoringQueryModel = ((GlobalMonitoringQueryModel) (value) );
            return value;
        case "mVideoProfileModel":
            this.mVideoProfileModel = ((OnDemandVideoProfileModel) (value) );
            return value;
        case "mParentalControlSettingsModel":
            this.mParentalControlSettingsModel = ((ParentalControlSettingsModelInternal) (value) );
            return value;
        case "mIsNeedBodyConfigOnly":
            this.mIsNeedBodyConfigOnly = haxe.lang.Runtime.toBool(value);
            return value;
        case "mHostBodySearchQuery":
            this.mHostBodySearchQuery = ((IQueryQuestionAnswer) (value) );
            return value;
        case "mBodyConfigModel":
            this.mBodyConfigModel = ((IBodyConfigModel) (value) );
            return value;
        case "mOohProxyInfoGetQuery":
            this.mOohProxyInfoGetQuery = ((IQueryQuestionAnswer) (value) );
            return value;
        case "mUiCacheUpdateMessageModel":
            this.mUiCacheUpdateMessageModel = ((IUiCacheUpdateMessageModel) (value) );
            return value;
        case "mCallbackPolicyModel":
            this.mCallbackPolicyModel = ((CallbackPolicyModel) (value) );
            return value;
        case "mGlobalExtraInfoQueryCount":
            this.mGlobalExtraInfoQueryCount = haxe.lang.Runtime.toInt(value);
            return value;
        case "mRecordingSettingsModel":
            this.mRecordingSettingsModel = ((IRecordingSettingsModel) (value) );
            return value;
        case "mDeviceAvailabilityListeners":
            this.mDeviceAvailabilityListeners = ((Array) (value) );
            return value;
        default:
            break;
    }
    
    return super.__hx_setField(field, value, handleProperties);
}


/**
 * Numeric write path. A double stored into mGlobalExtraInfoQueryCount is truncated by the int
 * cast, so 2.9 becomes 2. The callback slot stores the boxed double itself.
 */
@Override public double __hx_setField_f(String field, double value, boolean handleProperties) {
    switch (field) {
        case "mGlobalExtraInfoQueryCount":
            this.mGlobalExtraInfoQueryCount = ((int) (value) );
            return value;
        case "mDefaultHostAvailabilityChangedCallback":
            this.mDefaultHostAvailabilityChangedCallback = value;
            return value;
        default:
            break;
    }
    
    return super.__hx_setField_f(field, value, handleProperties);
}


/**
 * Appends without checking for duplicates, so a listener added twice is told twice by
 * onDefaultHostAvailabilityChanged. On an instance whose array is null this does nothing.
 */
@Override public void addDeviceAvailabliltyListener(IDeviceAvailabilityListener deviceAvailabilityListener) {
    if (this.mDeviceAvailabilityListeners != null) {
        ( this.mDeviceAvailabilityListeners ).push(deviceAvailabilityListener);
    }
    
}


/**
 * Registered listeners receive globalInfoReady, globalExtraInfoReady and
 * contentScreenGlobalInfoReady in registration order. Duplicates are kept, and each entry is
 * called once.
 */
@Override public void addGlobalInfoListener(IGlobalInfoListener globalInfoListener) {
    if (this.mGlobalInfoListeners != null) {
        ( this.mGlobalInfoListeners ).push(globalInfoListener);
    }
    
}


/**
 * Creates and binds the watcher only on the first call; later calls do nothing.
 * mFeatureAvailabilityModel is used without a null check, so it must exist first. In the sign-in
 * flow, the path through settingsModelReady runs after doCollectGlobalInfoBy has created it.
 */
public void bindToServiceConnectionStateChange() {
    if (this.mServiceConnectionWatcher == null) {
        this.mServiceConnectionWatcher = new BindableWatcher<Object>(new haxe.lang.Closure(this, "serviceConnectionStateChanged"));
        this.mServiceConnectionWatcher.bindTo(this.mFeatureAvailabilityModel.getBindableForRequirement(FeatureAvailabilityRequirementEnum.REQUIRE_CONNECTION_SERVICE_AND_HOST_TCD));
    }
    
}


/**
 * Tears down the models built during global info collection. Fields left as they are include the
 * body config, app global data, station, settings, callback policy, feature status, UI cache,
 * local DMS, recording settings and wake-on-LAN models. The channel, direct-tune and ad models
 * from the constructor are also kept.
 */
@Override public void clearGlobalInfoModels() {
    // The sequencer is stopped before its reference is dropped, because once the field is nulled
    // nothing in this class can reach it.
    if (this.mGlobalDeviceDataSequencer != null) {
        this.mGlobalDeviceDataSequencer.stop();
    }
    
    if (this.mWakeOnLanModel != null) {
        // Unregisters this instance so that a wake-up attempt completing later does not call
        // onDeviceWakeUpAttemptComplete and restart collection on the cleared models.
        this.mWakeOnLanModel.removeDeviceWakeUpAttemptListener(((DeviceWakeUpAttemptListener) (this) ));
    }
    
    this.mGlobalDeviceDataSequencer = null;
    this.mApplicationActivationModel = null;
    // Only a FeatureAvailabilityModelInternal gets destroy(); any other implementation is simply
    // dropped. In both cases the field is nulled next, so the next getFeatureAvailabilityModel
    // call builds and subscribes a new model.
    if (this.mFeatureAvailabilityModel != null && (((Object) (this.mFeatureAvailabilityModel) ) instanceof FeatureAvailabilityModelInternal)) {
        ((FeatureAvailabilityModelInternal) (this.mFeatureAvailabilityModel) ).destroy();
    }
    
    this.mFeatureAvailabilityModel = null;
    this.mGlobalRecordingSettingsModel = null;
    this.mLocalMindHostModel = null;
    this.mHwCapsModel = null;
    this.mSpigotModel = null;
    this.mCapabilityModel = null;
    // The video partner models are unregistered from the callback policy model before their fields
    // are nulled. Removal needs the same references that onGlobaDeviceDataSequencerDone
    // registered.
    if (this.mCallbackPolicyModel != null) {
        if (this.mHostVideoPartnersModel != null && this.mHostVideoPartnersModel != null) {
            this.mCallbackPolicyModel.removeCallbackPolicyListener(this.mHostVideoPartnersModel, CallbackPolicyType.VIDEO_PARTNER_LIST);
        }
        
    }
    
    if (this.mCallbackPolicyModel != null) {
        if (this.mDeviceUiVideoPartnersModel != null && this.mDeviceUiVideoPartnersModel != null) {
            this.mCallbackPolicyModel.removeCallbackPolicyListener(this.mDeviceUiVideoPartnersModel, CallbackPolicyType.VIDEO_PARTNER_LIST);
        }
        
    }
    
    this.mHostVideoPartnersModel = null;
    this.mDeviceUiVideoPartnersModel = null;
    this.mVideoProfileModel = null;
    // The parental control model is destroyed as well as dropped, so
    // createParentalControlSettingsModel asks getInstance again on its next call.
    if (this.mParentalControlSettingsModel != null) {
        this.mParentalControlSettingsModel.destroy();
        this.mParentalControlSettingsModel = null;
    }
    
}


/**
 * Fetches only the body config. A null isFirstTime means false. Example: with no model yet and
 * isFirstTime true, a basic-search model is built and the device manager is not told here; the new
 * model's onBodyConfigReady or onBodyConfigError reports instead. With a model that already has
 * its full config, nothing is built, and the device manager gets that model at once with
 * isFirstAdd false.
 */
@Override public void collectBodyConfig(Object isFirstTime) {
    boolean isFTU = ( haxe.lang.Runtime.eq(isFirstTime, null) ? false : haxe.lang.Runtime.toBool(isFirstTime) );
    // isFirstAdd is true only on a first-time call while no model exists yet. It decides between
    // the basic search and the full search below.
    boolean isFirstAdd = isFTU && this.mBodyConfigModel == null;
    boolean useBasicSearch = false;
    if (this.mBodyConfigModel == null || !this.mBodyConfigModel.get_hasFullBodyConfig()) {
        // Switches to body-config-only mode. In this mode onBodyConfigReady and onBodyConfigError
        // retry or finish the body config alone, without touching mOutstandingQueries or starting
        // the full collection.
        this.mIsNeedBodyConfigOnly = true;
        // The result is true when a new body config model was built. In that case the new model's
        // callback, not this method, reports to the device manager.
        useBasicSearch = this.doCollectBodyConfig(isFirstAdd);
    }
    
    if (!useBasicSearch) {
        CoreImpl.getInstanceInternal().getDeviceManagerInternal().onBodyConfig(this.mBodyConfigModel, isFirstAdd);
    }
    
}


/**
 * Second phase of sign-in collection. Every counted piece of work raises
 * mGlobalExtraInfoQueryCount before it starts, so a reply arriving during its own start call
 * cannot bring the count to zero while later work is still to be added. Example with every
 * optional runtime flag off, no feature-status support and the callback policy disabled: station,
 * settings, rating instructions and provisioning give a count of 4, and the fourth completion
 * fires globalExtraInfoReady.
 */
public void collectExtraGlobalInfoAfterSignIn() {
    // Each run of this phase starts the count from zero, whatever a previous run left behind.
    this.mGlobalExtraInfoQueryCount = 0;
    if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SUPPORTS_REENCRYPTION_ON_KEY_VERSION_CHANGE_REMOVE_WITH_MOBILE_10675, null, null)) {
        this.mGlobalExtraInfoQueryCount++;
        // Completion comes back through doNotReEncrypt, which lowers the count, or through
        // doReEncrypt with a completion listener. The helper receives the trusted time manager
        // feature name.
        new com.torvatro.uimodels.utils.ReEncryptionOnKeyChangeHelper("TRUSTED_TIME_MANAGER").reEncrypt(((ReEncryptionDelegate) (this) ));
    }
    
    // When model building is postponed to this phase, the app global data search runs here as
    // counted work; otherwise doCollectGlobalInfoBy already ran it as an outstanding query. Both
    // methods read the runtime flag afresh, so they must see the same value for the search to run
    // exactly once.
    if (this.postponeModelsToExtraGlobalInfo()) {
        this.mGlobalExtraInfoQueryCount++;
        this.startAppGlobalDataSearch(new haxe.lang.Closure(this, "postParseExtraInfoResponse"));
    }
    
    // Only the success slot is filled, so a station model success lowers the count.
    IModelListener delegate = ((IModelListener) (new ModelListenerDelegate(null, new haxe.lang.Closure(this, "postParseExtraInfoResponse"), null)) );
    // A new station model is created on each run, replacing any earlier one. It must exist before
    // startCallbackPolicyModel, which registers it as a listener.
    this.mStationModel = this.createStationModel(this.mBodyId, ((IModelListener) (delegate) ));
    this.mGlobalExtraInfoQueryCount++;
    this.mStationModel.start();
    this.mGlobalExtraInfoQueryCount++;
    // The settings model's listener was set in the constructor. Its success runs
    // settingsModelReady, which binds the service-connection watcher and then lowers the count.
    this.mSettingsModel.start();
    DeviceInternal currentDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceBy(this.mBodyId);
    // Devices that support enabling features through feature status defer the voice config and
    // callback policy set-up until the feature status model answers; all others do both at once. A
    // null device takes the immediate branch.
    if (currentDevice != null && currentDevice.supportsEnablingFeatureByFeatureStatus()) {
        IModelListener listener = this.createModelListenerDelegate(null, new haxe.lang.Closure(this, "featureStatusReady"), new haxe.lang.Closure(this, "featureStatusError"));
        this.mFeatureStatusModel = this.createFeatureStatusModel(this.mBodyId);
        this.mFeatureStatusModel.setListener(((IModelListener) (listener) ));
        // Counted once here. featureStatusReady and featureStatusError both start the callback
        // policy model, which adds its own count, before lowering this one, so the total does not
        // pass through zero in between.
        this.mGlobalExtraInfoQueryCount++;
        this.mFeatureStatusModel.start();
    }
    else {
        // The voice model is made before startCallbackPolicyModel so that it can be registered
        // there as a listener.
        this.maybeCreateVoiceGaCloud2CloudConfigModel();
        this.startCallbackPolicyModel();
    }
    
    // Monitoring queries and the application activation model are not counted. Only work whose
    // handler lowers the count is added to it.
    this.startGlobalMonitoringQueries();
    this.startRatingInstructionsQuery();
    this.startApplicationActivationModel(com.torvatro.shim.net.ShimUtil.isMobileDevice());
    // A sequencer is built only under this runtime flag. onGlobaDeviceDataSequencerDone clears the
    // reference again, and clearGlobalInfoModels stops it.
    if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.USE_GLOBAL_DEVICE_DATA_SEQUENCER, null, null)) {
        this.mGlobalDeviceDataSequencer = new GlobalDeviceDataSequencer(this);
    }
    
    this.mGlobalExtraInfoQueryCount++;
    // getExtraInfo true routes this search's completion to the extra-info count instead of
    // mOutstandingQueries. In this class the method only runs after every phase-one name is
    // resolved, so the phase-one provisioning search has already finished and reusing
    // mProvisioningInfoSearchQuery does not cut across it.
    this.startProvisioningInfoSearch(this.mBodyId, true);
    // Out-of-home proxy info is fetched only when either the streaming or the download runtime
    // flag for it is on. saveOOHProxyInfo handles a reply, and an error handler object built
    // around this instance handles failure.
    if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SILVER_STREAK_STREAMING_ENABLED, null, null) || com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SILVER_STREAK_DOWNLOAD_ENABLED, null, null)) {
        // The request is built for mBodyId. The query is kept in mOohProxyInfoGetQuery so that
        // saveOOHProxyInfo can read its response.
        this.mOohProxyInfoGetQuery = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(com.torvatro.uimodels.utils.CommonRequestBuilder.createOutOfHomeProxyInfoGet(new Id(this.mBodyId)), "DeviceGlobalData", null, null);
        this.mOohProxyInfoGetQuery.get_responseSignal().add(new haxe.lang.Closure(this, "saveOOHProxyInfo"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "collectExtraGlobalInfoAfterSignIn"}, new String[]{"lineNumber"}, new double[]{1158.0}));
        this.mOohProxyInfoGetQuery.get_errorSignal().add(new DeviceGlobalData_collectExtraGlobalInfoAfterSignIn_1159__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "collectExtraGlobalInfoAfterSignIn"}, new String[]{"lineNumber"}, new double[]{1159.0}));
        this.mGlobalExtraInfoQueryCount++;
        this.mOohProxyInfoGetQuery.start(null, null);
    }
    
    // True here only if everything counted above already completed during its own start call.
    // Otherwise the last completion handler fires the event instead.
    if (this.mGlobalExtraInfoQueryCount == 0) {
        this.fireGlobalExtraInfoReady();
    }
    
    // Started after the zero check and not counted, so it does not delay globalExtraInfoReady. It
    // asserts that the feature availability model exists.
    this.startVideoProfileModel();
}


/**
 * isFirstAdd is stored for doCollectGlobalInfoBy, which runs the host body search only when it is
 * true. If the wake-on-LAN model reports that an attempt was made, collection waits: this instance
 * registers, and onDeviceWakeUpAttemptComplete resumes it.
 */
@Override public void collectGlobalInfoBy(boolean isFirstAdd) {
    this.mIsNeedFetchHostBody = isFirstAdd;
    if (this.mWakeOnLanModel != null && this.mWakeOnLanModel.isDeviceWakeUpAttemptMade()) {
        this.mWakeOnLanModel.addDeviceWakeUpAttemptListener(((DeviceWakeUpAttemptListener) (this) ));
    }
    else {
        this.internalCollectGlobalInfo();
    }
    
}


public AdManager createAdManager() {
    return new AdManagerImpl();
}


public AppGlobalDataModel createAppGlobalDataModel(IBodyConfigModel pBodyConfigModel, IModelListener pModelListener) {
    return new AppGlobalDataModelImpl(pBodyConfigModel, pModelListener);
}


public IApplicationActivationModel createApplicationActivationModel(boolean isMobile) {
    return new ApplicationActivationModel(isMobile);
}


public IBodyConfigModel createBodyConfigModel(String pBodyId, int pMindVersion, boolean pIsFTUView) {
    // Passes this instance as the body config listener, which is how onBodyConfigReady and
    // onBodyConfigError get called. pIsFTUView receives doCollectBodyConfig's useBasicSearch.
    return new BodyConfigModel(pBodyId, pMindVersion, this, pIsFTUView);
}


/**
 * Called from startCallbackPolicyModel with the body id wrapped in an Id.
 */
public CallbackPolicyModel createCallbackPolicyModel(Id id) {
    return new CallbackPolicyModelImpl(id);
}


public ChannelModelInternal createChannelModel(String pBodyId) {
    return new ChannelModelImpl(((String) (pBodyId) ));
}


public DirectTuneModel createDirectTuneModel(String pBodyId) {
    return new DirectTuneModelImpl(((String) (pBodyId) ));
}


/**
 * Keeps at most one feature availability model at a time. updateAppGlobalDataModel is subscribed
 * to the change signal once per model created, so availability changes reach the app global data
 * model. After clearGlobalInfoModels nulls the field, the next call creates and subscribes a new
 * model.
 */
@Override public IFeatureAvailabilityModel createFeatureAvailabilityModel() {
    if (this.mFeatureAvailabilityModel == null) {
        this.mFeatureAvailabilityModel = this.reallyCreateFeatureAvailabilityModel();
        this.mFeatureAvailabilityModel.get_featureAvailabilityChangeSignal().add(new haxe.lang.Closure(this, "updateAppGlobalDataModel"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "createFeatureAvailabilityModel"}, new String[]{"lineNumber"}, new double[]{427.0}));
    }
    
    return this.mFeatureAvailabilityModel;
}


public FeatureStatusModel createFeatureStatusModel(String pBodyId) {
    return new FeatureStatusModelImpl(((String) (pBodyId) ));
}


public GlobalMonitoringQueryModel createGlobalMonitoringQueryModel() {
    return new GlobalMonitoringQueryModelImpl();
}


/**
 * Replaces the stored model on every call, unlike the lazy getters.
 * createUiCacheUpdateMessageModel passes whichever instance is current, or null if this method was
 * never called.
 */
@Override public ILocalDmsModel createLocalDmsModel() {
    this.mLocalDmsModel = new LocalDmsModel();
    return this.mLocalDmsModel;
}


/**
 * Wraps three optional functions, in ready, success, error order, into a model listener. Pass null
 * for any slot that is not needed.
 */
public IModelListener createModelListenerDelegate(haxe.lang.Function pReadyFunction, haxe.lang.Function pSuccessFunction, haxe.lang.Function pErrorFunction) {
    return new ModelListenerDelegate(pReadyFunction, pSuccessFunction, pErrorFunction);
}


/**
 * Fetches a model only while none is held, so the two bindables are used only on that first call.
 */
@Override public void createParentalControlSettingsModel(Bindable<Object> purchaseBindable, Bindable<Object> remoteBindable) {
    if (this.mParentalControlSettingsModel == null) {
        this.mParentalControlSettingsModel = com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl.getInstance(purchaseBindable, remoteBindable);
    }
    
}


public IRecordingSettingsModel createRecordingSettingsModel(IGlobalRecordingSettingsModel pGlobalRecordingSettingsModel) {
    return new RecordingSettingsModel(pGlobalRecordingSettingsModel);
}


public SettingsModel createSettingsModel() {
    return new SettingsModelImpl();
}


public StationModel createStationModel(String pBodyId, IModelListener pModelListener) {
    return new StationModelImpl(((String) (pBodyId) ), ((IModelListener) (pModelListener) ));
}


/**
 * Asserts that the application activation and spigot models exist; the local DMS model is not
 * checked and may be null. Each call builds a new model and replaces the stored one, which
 * getLocalMindHostModel later passes on.
 */
@Override public IUiCacheUpdateMessageModel createUiCacheUpdateMessageModel() {
    if (this.mApplicationActivationModel == null) {
        Asserts.INTERNAL_fail(false, false, "mApplicationActivationModel != null", "AppAct model should not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "createUiCacheUpdateMessageModel"}, new String[]{"lineNumber"}, new double[]{454.0}));
    }
    
    if (this.mSpigotModel == null) {
        Asserts.INTERNAL_fail(false, false, "mSpigotModel != null", "Spigot model should not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "createUiCacheUpdateMessageModel"}, new String[]{"lineNumber"}, new double[]{455.0}));
    }
    
    this.mUiCacheUpdateMessageModel = new com.torvatro.shared.common.UiCacheUpdateMessageModel(this.mSpigotModel, this.mLocalDmsModel, this.mApplicationActivationModel);
    return this.mUiCacheUpdateMessageModel;
}


@Override public com.torvatro.shared.common.UiVideoPartnersModel createUiVideoPartnersModel() {
    return new com.torvatro.uimodels.model.partners.UiVideoPartnersModelImpl();
}


/**
 * Builds a partner model from the feature availability, hardware caps, capability, local mind host
 * and application activation models, each of which is asserted to exist first. Every call also
 * starts the channel list query on the feature availability model when that model is the internal
 * kind. startVideoPartnersModel and startDeviceVideoPartnersModel each call this only while their
 * own field is empty.
 */
public VideoPartnersModel createVideoPartnersModel(StreamingDeviceType streamingDeviceType, IUiCacheUpdateMessageModel uiCacheUpdateMessageModel) {
    if (this.mCapabilityModel == null) {
        Asserts.INTERNAL_fail(false, false, "mCapabilityModel != null", "Capability Model should not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "createVideoPartnersModel"}, new String[]{"lineNumber"}, new double[]{356.0}));
    }
    
    if (this.mHwCapsModel == null) {
        Asserts.INTERNAL_fail(false, false, "mHwCapsModel != null", "Hardware Capability model null?", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "createVideoPartnersModel"}, new String[]{"lineNumber"}, new double[]{357.0}));
    }
    
    if (this.mFeatureAvailabilityModel == null) {
        Asserts.INTERNAL_fail(false, false, "mFeatureAvailabilityModel != null", "Feature Availability model null?", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "createVideoPartnersModel"}, new String[]{"lineNumber"}, new double[]{358.0}));
    }
    
    if (this.mLocalMindHostModel == null) {
        Asserts.INTERNAL_fail(false, false, "mLocalMindHostModel != null", "Local Mind Host model null?", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "createVideoPartnersModel"}, new String[]{"lineNumber"}, new double[]{359.0}));
    }
    
    if (this.mApplicationActivationModel == null) {
        Asserts.INTERNAL_fail(false, false, "mApplicationActivationModel != null", "Application Activation model null?", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "createVideoPartnersModel"}, new String[]{"lineNumber"}, new double[]{360.0}));
    }
    
    VideoPartnersModelImpl partnerModel = new VideoPartnersModelImpl(this.mFeatureAvailabilityModel, this.mHwCapsModel, this.mCapabilityModel, this.mLocalMindHostModel, this.mApplicationActivationModel, uiCacheUpdateMessageModel, ((StreamingDeviceType) (streamingDeviceType) ), null, null);
    if (!(((Object) (this.mFeatureAvailabilityModel) ) instanceof FeatureAvailabilityModelInternal)) {
        Asserts.INTERNAL_fail(false, false, "Std.is(mFeatureAvailabilityModel, FeatureAvailabilityModelInternal)", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "createVideoPartnersModel"}, new String[]{"lineNumber"}, new double[]{372.0}));
    }
    
    if (((Object) (this.mFeatureAvailabilityModel) ) instanceof FeatureAvailabilityModelInternal) {
        ((FeatureAvailabilityModelInternal) (this.mFeatureAvailabilityModel) ).startChannelListQuery();
    }
    
    return partnerModel;
}


public OnDemandVideoProfileModel createVideoProfileModel(IFeatureAvailabilityModel pFeatureAvailabilityModel) {
    return new OnDemandVideoProfileModelImpl(((IFeatureAvailabilityModel) (pFeatureAvailabilityModel) ));
}


/**
 * startWakeOnLanModel calls this only for a known device that has a local mind.
 */
public WakeOnLanModel createWakeOnLanModel(DeviceInternal pDevice) {
    return new WakeOnLanModelImpl(pDevice);
}


/**
 * Builds a new body config model unless the existing one is good enough, and returns whether it
 * did. An existing model is good enough when a basic search is requested or it already has its
 * full config; it then only gets its timezone updated and false is returned. Otherwise a mind
 * version is chosen first. A basic search for a known device skips that choice entirely.
 */
public boolean doCollectBodyConfig(boolean useBasicSearch) {
    if (this.mBodyConfigModel != null && (useBasicSearch || this.mBodyConfigModel.get_hasFullBodyConfig())) {
        this.mBodyConfigModel.updateBodyConfigTimezone(true);
        return false;
    }
    
    boolean hostFound = false;
    MrpcServiceManager.getInstance();
    DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceBy(this.mBodyId);
    if (device != null) {
        hostFound = true;
    }
    
    int mindVersion = 0;
    if (!useBasicSearch || !hostFound) {
        if (!hostFound) {
            if (this.mBodyId != null) {
                DeviceInternal device1 = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceBy(this.mBodyId);
                if (device1 != null) {
                    mindVersion = device1.getMindVersion(MindVersionType.LOCAL);
                }
                
            }
            
        }
        else {
            mindVersion = device.getMindVersion(MindVersionType.BEST);
        }
        
        // Example: a known device whose BEST version is 0, or above the schema default, ends up
        // with MrpcServiceManager's client context version. A version from 1 up to the default is
        // kept as it is.
        if (mindVersion == 0 || mindVersion > com.torvatro.core.trio.SchemaConfigConstants.getDefaultSchemaMindVersion()) {
            mindVersion = MrpcServiceManager.getInstance().getCurrentContextSpecificMindVersion(com.torvatro.core.trio.mindrpc.MindVersionType.CLIENT);
        }
        
    }
    
    // The basic body config search always uses mind version 21
    if (useBasicSearch) {
        mindVersion = 21;
    }
    
    // The new model replaces the old one. Its pIsFTUView is true exactly for the basic search, and
    // onBodyConfigReady branches on an isFTUView flag.
    this.mBodyConfigModel = this.createBodyConfigModel(this.mBodyId, mindVersion, useBasicSearch);
    return true;
}


/**
 * First phase of sign-in collection. Each query it starts itself is named in mOutstandingQueries
 * before it starts, so postParseResponse can strike it off even if the answer comes back at once.
 * Example: with model building not postponed, the host body fetch requested, no soft TSN and a new
 * body config model needed, the list becomes APP_GLOBAL_DATA_MODEL, HOST_BODY_SEARCH,
 * BODY_CONFIG_MODEL, and the last name resolved starts the second phase.
 */
public void doCollectGlobalInfoBy() {
    // Called for its side effect of creating the feature availability model when none exists. The
    // lines below use that model without a null check.
    this.getFeatureAvailabilityModel();
    // Drops the callback added by an earlier call, so that repeated collections leave a single
    // subscription on the signal.
    if (this.mDefaultHostAvailabilityChangedCallback != null) {
        this.mFeatureAvailabilityModel.get_defaultHostAvailabilityChangeSignal().remove(this.mDefaultHostAvailabilityChangedCallback, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "doCollectGlobalInfoBy"}, new String[]{"lineNumber"}, new double[]{625.0}));
        this.mDefaultHostAvailabilityChangedCallback = null;
    }
    
    this.mDefaultHostAvailabilityChangedCallback = new haxe.lang.Closure(this, "onDefaultHostAvailabilityChanged");
    this.mFeatureAvailabilityModel.get_defaultHostAvailabilityChangeSignal().add(this.mDefaultHostAvailabilityChangedCallback, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "doCollectGlobalInfoBy"}, new String[]{"lineNumber"}, new double[]{630.0}));
    // A fresh list on every call. A re-run from onBodyConfigReady or onBodyConfigError discards
    // any names still pending from the previous run.
    this.mOutstandingQueries = new Array<String>();
    // Mirrors the check in collectExtraGlobalInfoAfterSignIn, so the app global data search runs
    // in exactly one of the two phases.
    if (!this.postponeModelsToExtraGlobalInfo()) {
        this.mOutstandingQueries.push("APP_GLOBAL_DATA_MODEL");
        this.startAppGlobalDataSearch(new haxe.lang.Closure(this, "postAppGlobalDataResponse"));
    }
    
    // Runs only when collectGlobalInfoBy received isFirstAdd true. The search adds TUNER and
    // RECORDING to field 500, sets two response templates (host body list and host body) and sets
    // field 657 to 50. onHostBodySearchResponse later reads field 500 of each host body for
    // RECORDING.
    if (this.mIsNeedFetchHostBody) {
        HostBodySearch hostBodySearch = HostBodySearch.create();
        hostBodySearch.mDescriptor.auditGetValue(500, hostBodySearch.mHasCalled.exists(500), hostBodySearch.mFields.exists(500));
        ((Array) (hostBodySearch.mFields.get(500)) ).push(DvrHostService.TUNER);
        hostBodySearch.mDescriptor.auditGetValue(500, hostBodySearch.mHasCalled.exists(500), hostBodySearch.mFields.exists(500));
        ((Array) (hostBodySearch.mFields.get(500)) ).push(DvrHostService.RECORDING);
        Array<ResponseTemplate> responseTemplates = new Array<ResponseTemplate>(new ResponseTemplate[]{ResponseTemplateFactory.responseTemplateForHostBodyList(), ResponseTemplateFactory.responseTemplateForHostBody() });
        hostBodySearch.mDescriptor.auditSetValue(662, responseTemplates);
        hostBodySearch.mFields.set(662, responseTemplates);
        hostBodySearch.mDescriptor.auditSetValue(657, 50);
        hostBodySearch.mFields.set(657, 50);
        this.mHostBodySearchQuery = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(hostBodySearch, "DeviceGlobalData", null, null);
        this.mHostBodySearchQuery.get_responseSignal().add(new haxe.lang.Closure(this, "onHostBodySearchResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "doCollectGlobalInfoBy"}, new String[]{"lineNumber"}, new double[]{655.0}));
        this.mHostBodySearchQuery.get_errorSignal().add(new haxe.lang.Closure(this, "onHostBodySearchError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "doCollectGlobalInfoBy"}, new String[]{"lineNumber"}, new double[]{656.0}));
        this.mOutstandingQueries.push("HOST_BODY_SEARCH");
        // Records the query for sign-in diagnostics. getRequestEnum maps the name back so that
        // postParseResponse can record the response.
        SignInDiagnosticLogger.getInstance().trackQuery(SignInRequestEnum.HOST_BODY_SEARCH);
        this.mHostBodySearchQuery.start(null, null);
    }
    
    // Device-level parental control settings load only when the runtime flag is on and the global
    // settings model asks for them. The query name is pushed inside
    // startDeviceBasedParentalControlSettingsModel.
    if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SUPPORTS_PARENTAL_CONTROL_SETTINGS_MODEL_REMOVE_WHEN_JIRA_HYDRA_12599_RESOLVED, null, null) && this.shouldShowDeviceLevelParentalControlSettings()) {
        this.startDeviceBasedParentalControlSettingsModel();
    }
    
    // A non-empty soft TSN triggers a provisioning search for that id rather than for mBodyId. It
    // is tracked in the outstanding list because getExtraInfo is false.
    if (!StringExtensions.isEmpty(com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().getSoftTsn())) {
        this.mOutstandingQueries.push("PROVISIONING_INFO_SEARCH");
        this.startProvisioningInfoSearch(com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().getSoftTsn(), false);
    }
    
    // doCollectBodyConfig(false) builds a non-basic body config model unless one with its full
    // config already exists. If no model is built and nothing else is pending, the phase completes
    // here with the same three steps postParseResponse runs. If other names are pending,
    // completion waits for them.
    if (this.doCollectBodyConfig(false)) {
        this.mOutstandingQueries.push("BODY_CONFIG_MODEL");
    }
    else if (this.mOutstandingQueries.length == 0) {
        this.startWakeOnLanModel();
        this.fireGlobalInfoReady();
        this.collectExtraGlobalInfoAfterSignIn();
    }
    
}


/**
 * Both outcomes from the re-encryption helper lower the extra-info count exactly once, so the
 * sign-in flow goes on whether re-encryption failed or was already done. Only the log level
 * differs.
 */
@Override public void doNotReEncrypt(boolean abortDueToFailure) {
    if (abortDueToFailure) {
        haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "reEncryptionHelper aborted reEncrypt due to failure"}));
    }
    else {
        haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.INFO, "DeviceGlobalData", "reEncryption is not needed because it is already done for this feature - TRUSTED_TIME_MANAGER"}));
    }
    
    this.postParseExtraInfoResponse();
}


/**
 * Forces a trusted-time sync. The two listener objects built around reEncryptionCompletionListener
 * and this instance receive the sync outcome. This method does not itself lower the count raised
 * for re-encryption.
 */
@Override public void doReEncrypt(ReEncryptionCompletionListener reEncryptionCompletionListener) {
    haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.INFO, "DeviceGlobalData", "firing forceSyncSecureTime"}));
    CoreImpl.getInstanceInternal().getTrustedTimeManager().forceSyncSecureTime(new TrustedTimeSyncStatusListenerDelegate(new DeviceGlobalData_doReEncrypt_2067__Fun(reEncryptionCompletionListener, this), new DeviceGlobalData_doReEncrypt_2074__Fun(reEncryptionCompletionListener, this)));
}


/**
 * Same steps as featureStatusReady. A feature status failure still creates the voice model when
 * allowed and starts the callback policy model, so the second phase completes either way.
 */
public void featureStatusError(ModelError error) {
    this.maybeCreateVoiceGaCloud2CloudConfigModel();
    this.startCallbackPolicyModel();
    this.postParseExtraInfoResponse();
}


/**
 * Order matters here. The voice model comes first so startCallbackPolicyModel can register it, and
 * the count raised inside startCallbackPolicyModel is added before postParseExtraInfoResponse
 * lowers this item's count.
 */
public void featureStatusReady() {
    this.maybeCreateVoiceGaCloud2CloudConfigModel();
    this.startCallbackPolicyModel();
    this.postParseExtraInfoResponse();
}


/**
 * Tells each registered listener, in order, that the second phase has finished. It is reached from
 * postParseExtraInfoResponse at zero, or directly from collectExtraGlobalInfoAfterSignIn when
 * nothing remains counted.
 */
public void fireGlobalExtraInfoReady() {
    if (this.mGlobalInfoListeners != null && (this.mGlobalInfoListeners).length > 0) {
        {
            int i = 0;
            haxe.root.Array<IGlobalInfoListener> listeners = this.mGlobalInfoListeners;
            // Loops over the live array and re-reads its length on each pass, so a listener
            // appended during a callback is also called in this round.
            while (i < (listeners).length) {
                IGlobalInfoListener listener = listeners.__get(i);
                ++ i;
                listener.globalExtraInfoReady();
            }
            
        }
        
    }
    
}


/**
 * Signals the end of the first phase. Callers invoke it just before
 * collectExtraGlobalInfoAfterSignIn, so listeners hear globalInfoReady before any
 * globalExtraInfoReady from that run.
 */
public void fireGlobalInfoReady() {
    if (this.mGlobalInfoListeners != null && (this.mGlobalInfoListeners).length > 0) {
        {
            int i = 0;
            haxe.root.Array<IGlobalInfoListener> listeners = this.mGlobalInfoListeners;
            while (i < (listeners).length) {
                IGlobalInfoListener listener = listeners.__get(i);
                ++ i;
                listener.globalInfoReady();
            }
            
        }
        
    }
    
}


@Override public AdManager getAdManager() {
    return this.mAdManager;
}


/**
 * Looks only at the device-level partner model and does not fall back to the host model. Returns
 * null while the device model is not built.
 */
@Override public String getAppDownLoadLocationByPartnerId(Id videoPartnerId) {
    VideoPartnersModel partnersModel = this.mDeviceUiVideoPartnersModel;
    if (partnersModel != null) {
        return partnersModel.getAppDownloadLocation(videoPartnerId);
    }
    
    return null;
}


/**
 * Returns a non-empty URI only when force51ParentalControlFlow is true and the launch point is the
 * single type the switch handles. In that case the host partner model turns its partner id list
 * into an app URI and then into a URI, and that model must exist because it is used without a null
 * check. Every other input returns an empty string.
 */
@Override public String getAppLaunchPointUri(AppLaunchPointType tvAppLaunchPointType, boolean force51ParentalControlFlow) {
    if (force51ParentalControlFlow) {
        switch (tvAppLaunchPointType) {
        case NETFLIX:
            {
                VideoPartnersModel partnersModel = this.mHostVideoPartnersModel;
                return partnersModel.getUriForPartnerId(PartnerIdUtil.getNetflixAppUri(partnersModel.getPartnerIds()));
            }
        
        
        default:
            {
                return "";
            }
        
        }
        
    }
    
    return "";
}


@Override public IApplicationActivationModel getApplicationActivationModel() {
    return this.mApplicationActivationModel;
}


@Override public IBodyConfigModel getBodyConfigModel() {
    return this.mBodyConfigModel;
}


@Override public CallbackPolicyModel getCallbackPolicyModel() {
    return this.mCallbackPolicyModel;
}


@Override public ICapabilityModel getCapabilityModel() {
    return this.mCapabilityModel;
}


/**
 * Returns an empty string until startAppGlobalDataSearch has set the app global data model.
 * clearGlobalInfoModels does not clear that model.
 */
@Override public String getChannelLogoBaseUrl() {
    if (this.mAppGlobalDataModel == null) {
        new DynamicObject(new String[0], new Object[0], new String[0], new double[0]);
    }
    
    if (this.mAppGlobalDataModel != null) {
        return this.mAppGlobalDataModel.getChannelLogoBaseUrl();
    }
    
    return "";
}


@Override public ChannelModelInternal getChannelModel() {
    return this.mChannelModel;
}


@Override public VideoPartnersModel getDeviceVideoPartnersModel() {
    return this.mDeviceUiVideoPartnersModel;
}


@Override public DirectTuneModel getDirectTuneModel() {
    return this.mDirectTuneModel;
}


/**
 * Empty string while no app global data model exists; otherwise that model's external base URL.
 */
@Override public String getExternalBaseUrl() {
    if (this.mAppGlobalDataModel == null) {
        new DynamicObject(new String[0], new Object[0], new String[0], new double[0]);
    }
    
    if (this.mAppGlobalDataModel != null) {
        return this.mAppGlobalDataModel.getExternalBaseUrl();
    }
    
    return "";
}


/**
 * Empty string while no app global data model exists; otherwise that model's external VOD base
 * URL.
 */
@Override public String getExternalVodBaseUrl() {
    if (this.mAppGlobalDataModel == null) {
        new DynamicObject(new String[0], new Object[0], new String[0], new double[0]);
    }
    
    if (this.mAppGlobalDataModel != null) {
        return this.mAppGlobalDataModel.getExternalVodBaseUrl();
    }
    
    return "";
}


/**
 * Lazy accessor: the first call creates the model together with its change subscription.
 */
@Override public IFeatureAvailabilityModel getFeatureAvailabilityModel() {
    if (this.mFeatureAvailabilityModel == null) {
        this.createFeatureAvailabilityModel();
    }
    
    return this.mFeatureAvailabilityModel;
}


@Override public FeatureStatusModel getFeatureStatusModel() {
    return this.mFeatureStatusModel;
}


@Override public GlobalMonitoringQueryModel getGlobalMonitoringQueryModel() {
    return this.mGlobalMonitoringQueryModel;
}


/**
 * Built on first use from whatever local mind host and feature availability models are held at
 * that moment; either may still be null. clearGlobalInfoModels nulls this field, so the next call
 * builds a new model.
 */
@Override public IGlobalRecordingSettingsModel getGlobalRecordingSettingsModel() {
    if (this.mGlobalRecordingSettingsModel == null) {
        this.mGlobalRecordingSettingsModel = this.startGlobalRecordingSettingsModel(this.mLocalMindHostModel, this.mFeatureAvailabilityModel);
    }
    
    return this.mGlobalRecordingSettingsModel;
}


@Override public IHardwareCapsModel getHwCapsModel() {
    return this.mHwCapsModel;
}


/**
 * Empty string while no app global data model exists; otherwise that model's image base URL.
 */
@Override public String getImageBaseUrl() {
    if (this.mAppGlobalDataModel == null) {
        new DynamicObject(new String[0], new Object[0], new String[0], new double[0]);
    }
    
    if (this.mAppGlobalDataModel != null) {
        return this.mAppGlobalDataModel.getImageBaseUrl();
    }
    
    return "";
}


/**
 * Finds an image of the given type and size in the MSO partner info and returns its field 399 as a
 * string. Returns null, after logging an error, when either the partner info or a matching image
 * is missing.
 */
@Override public String getImageUrlFromPartnerInfoByImageType(int width, int height, ImageType imageType) {
    if (this.getMsoPartnerInfo() != null) {
        // MdoUtil selects the image; its last argument is left null.
        Image image = MdoUtil.getImageFromPartnerInfoByImageType(this.getMsoPartnerInfo(), width, height, imageType, null);
        if (image != null) {
            image.mDescriptor.auditGetValue(399, image.mHasCalled.exists(399), image.mFields.exists(399));
            return haxe.lang.Runtime.toString(image.mFields.get(399));
        }
        else {
            haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "image == null"}));
        }
        
    }
    else {
        haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "partnerInfo == null"}));
    }
    
    return null;
}


/**
 * Empty string while no app global data model exists. The same holds for the internal VOD URL
 * below.
 */
@Override public String getInternalBaseUrl() {
    if (this.mAppGlobalDataModel != null) {
        return this.mAppGlobalDataModel.getInternalBaseUrl();
    }
    
    return "";
}


@Override public String getInternalVodBaseUrl() {
    if (this.mAppGlobalDataModel != null) {
        return this.mAppGlobalDataModel.getInternalVodBaseUrl();
    }
    
    return "";
}


/**
 * A null doCreate means true. Creation goes through startLocalMindHostModel with the feature
 * availability model (built here if needed), the current UI cache model, no branding asset, zero
 * local and remote counts and no origin code. With doCreate false the result may be null.
 */
@Override public ILocalMindHostModel getLocalMindHostModel(Object doCreate) {
    if (( haxe.lang.Runtime.eq(doCreate, null) ? true : haxe.lang.Runtime.toBool(doCreate) ) && this.mLocalMindHostModel == null) {
        this.startLocalMindHostModel(this.getFeatureAvailabilityModel(), this.mUiCacheUpdateMessageModel, null, 0, 0, null);
    }
    
    return this.mLocalMindHostModel;
}


/**
 * Prefers the device-level partner model and falls back to the host one, but a model qualifies
 * only if its MSO partner info model is set. Returns null when neither qualifies.
 */
@Override public PartnerInfo getMsoPartnerInfo() {
    VideoPartnersModel videoPartnerModel = null;
    if (this.mDeviceUiVideoPartnersModel != null && this.mDeviceUiVideoPartnersModel.getMsoPartnerInfoModel() != null) {
        videoPartnerModel = this.mDeviceUiVideoPartnersModel;
    }
    else if (this.mHostVideoPartnersModel != null && this.mHostVideoPartnersModel.getMsoPartnerInfoModel() != null) {
        videoPartnerModel = this.mHostVideoPartnersModel;
    }
    else {
        return null;
    }
    
    PartnerInfo partnerInfo = ((PartnerInfo) (videoPartnerModel.getMsoPartnerInfoModel().getPartnerInfo()) );
    return partnerInfo;
}


/**
 * Reads field 36 of the MSO partner info as an Id and returns its string form. Returns null when
 * there is no MSO partner info.
 */
@Override public String getMsoPartnerInfoId() {
    if (this.getMsoPartnerInfo() == null) {
        return null;
    }
    
    PartnerInfo partnerInfo = this.getMsoPartnerInfo();
    partnerInfo.mDescriptor.auditGetValue(36, partnerInfo.mHasCalled.exists(36), partnerInfo.mFields.exists(36));
    String partnerId = ((Id) (partnerInfo.mFields.get(36)) ).toString();
    return partnerId;
}


@Override public ParentalControlSettingsModelInternal getParentalControlSettingsModel() {
    return this.mParentalControlSettingsModel;
}


/**
 * A null input yields an Id built from an empty string rather than null. A non-null input can
 * still yield null when neither partner model knows it. The device model is asked first, and the
 * host model only if that gave null.
 */
@Override public Id getPartnerIdForBrandingPartnerId(Id brandingPartnerId) {
    if (brandingPartnerId == null) {
        return new Id("");
    }
    
    Id partnerIdForBrandingPartnerId = null;
    if (this.mDeviceUiVideoPartnersModel != null) {
        partnerIdForBrandingPartnerId = this.mDeviceUiVideoPartnersModel.getPartnerIdForBrandingPartnerId(brandingPartnerId);
    }
    
    if (partnerIdForBrandingPartnerId == null && this.mHostVideoPartnersModel != null) {
        partnerIdForBrandingPartnerId = this.mHostVideoPartnersModel.getPartnerIdForBrandingPartnerId(brandingPartnerId);
    }
    
    return partnerIdForBrandingPartnerId;
}


/**
 * Uses only a partner model that reports itself complete, device level first. The host model is
 * asked for the ids for a null screen. Returns null while neither model is complete.
 */
@Override public Array<Id> getPartnerIds() {
    if (this.mDeviceUiVideoPartnersModel != null && this.mDeviceUiVideoPartnersModel.get_complete()) {
        return this.mDeviceUiVideoPartnersModel.getPartnerIds();
    }
    else if (this.mHostVideoPartnersModel != null && this.mHostVideoPartnersModel.get_complete()) {
        return this.mHostVideoPartnersModel.getPartnerIdsForScreen(null);
    }
    
    return null;
}


/**
 * A null allowDefault means true, and the value is passed to both lookups. Example: with both
 * models built and the device model returning null for an id, the host model answers. A null id
 * returns null before either model is asked.
 */
@Override public VideoPartnerInfoModelInternal getPartnerInfo(Id partnerId, Object allowDefault) {
    VideoPartnerInfoModelInternal partnerInfo = null;
    boolean useDefault = ( haxe.lang.Runtime.eq(allowDefault, null) ? true : haxe.lang.Runtime.toBool(allowDefault) );
    if (partnerId == null) {
        return null;
    }
    
    if (this.mDeviceUiVideoPartnersModel != null) {
        partnerInfo = this.mDeviceUiVideoPartnersModel.getInfoForPartnerId(partnerId, useDefault);
    }
    
    if (partnerInfo == null && this.mHostVideoPartnersModel != null) {
        partnerInfo = this.mHostVideoPartnersModel.getInfoForPartnerId(partnerId, useDefault);
    }
    
    return partnerInfo;
}


/**
 * Same lookup order as getPartnerInfo: the device model first, the host model only when the device
 * model gave null, and null for a null id.
 */
@Override public String getPlayerLocationUriForLinearClientPartnerId(Id partnerId) {
    String linearClientPartnerId = null;
    if (partnerId == null) {
        return null;
    }
    
    if (this.mDeviceUiVideoPartnersModel != null) {
        linearClientPartnerId = this.mDeviceUiVideoPartnersModel.getPlayerLocationUriForLinearClientPartnerId(partnerId);
    }
    
    if (linearClientPartnerId == null && this.mHostVideoPartnersModel != null) {
        linearClientPartnerId = this.mHostVideoPartnersModel.getPlayerLocationUriForLinearClientPartnerId(partnerId);
    }
    
    return linearClientPartnerId;
}


/**
 * Lazy creation that chains: the first call may also create the global recording settings model.
 * clearGlobalInfoModels does not reset this field, so the model keeps the global model it was
 * built with.
 */
@Override public IRecordingSettingsModel getRecordingSettingsModel() {
    if (this.mRecordingSettingsModel == null) {
        this.mRecordingSettingsModel = this.createRecordingSettingsModel(this.getGlobalRecordingSettingsModel());
    }
    
    return this.mRecordingSettingsModel;
}


/**
 * Maps the outstanding-query names to diagnostic request values, comparing by value.
 * PROVISIONING_INFO_SEARCH and PARENTAL_CONTROLS_SETTINGS_MODEL map to null, so postParseResponse
 * records no diagnostic response for them.
 */
public SignInRequestEnum getRequestEnum(String queryName) {
    if (haxe.lang.Runtime.valEq(queryName, "HOST_BODY_SEARCH")) 
                    {
        return SignInRequestEnum.HOST_BODY_SEARCH;
    }
    else if (haxe.lang.Runtime.valEq(queryName, "APP_GLOBAL_DATA_MODEL")) 
                    {
        return SignInRequestEnum.APP_GLOBAL_DATA_SEARCH;
    }
    else if (haxe.lang.Runtime.valEq(queryName, "BODY_CONFIG_MODEL")) 
                    {
        return SignInRequestEnum.BODY_CONFIG_SEARCH(this.mBodyId);
    }
    
    
    return null;
}


@Override public SettingsModel getSettingsModel() {
    return this.mSettingsModel;
}


@Override public ISpigotModel getSpigotModel() {
    return this.mSpigotModel;
}


/**
 * Returns null when stationId is null or before collectExtraGlobalInfoAfterSignIn has built the
 * station model.
 */
@Override public Station getStation(Id stationId) {
    if (stationId != null && this.mStationModel != null) {
        return this.mStationModel.getStation(stationId);
    }
    
    return null;
}


@Override public StationModel getStationModel() {
    return this.mStationModel;
}


@Override public IUiCacheUpdateMessageModel getUiCacheUpdateMessageModel() {
    return this.mUiCacheUpdateMessageModel;
}


/**
 * Uses exactly one partner model, chosen by the flag, with no fallback. Returns null when that
 * model is missing or has no destination for the id.
 */
@Override public UiDestinationInstance getUiDestinationInstanceByPartnerId(Id partnerId, boolean isHostVideoPartnerScreen) {
    VideoPartnersModel videoPartnersModel = null;
    if (isHostVideoPartnerScreen) {
        videoPartnersModel = this.mHostVideoPartnersModel;
    }
    else {
        videoPartnersModel = this.mDeviceUiVideoPartnersModel;
    }
    
    if (videoPartnersModel != null) {
        UiDestinationInstanceModel uiDestinationInstanceModel = videoPartnersModel.getDestinationForPartnerId(partnerId);
        if (uiDestinationInstanceModel != null) {
            return uiDestinationInstanceModel.getUiDestinationInstance();
        }
        
    }
    
    return null;
}


@Override public VideoPartnersModel getVideoPartnersModel() {
    return this.mHostVideoPartnersModel;
}


@Override public OnDemandVideoProfileModel getVideoProfileModel() {
    return this.mVideoProfileModel;
}


@Override public VoiceGoogleAssistantCloud2CloudConfigModel getVoiceGoogleAssistantCloud2CloudConfigModel() {
    return this.mVoiceGaCloud2CloudConfigModel;
}


@Override public WakeOnLanModel getWakeOnLanModel() {
    return this.mWakeOnLanModel;
}


/**
 * Leaves body-config-only mode, since this is the full collection. With no body config model yet,
 * it first builds a basic-search model; if that model reports back as a first-time view,
 * onBodyConfigReady continues with doCollectGlobalInfoBy. Otherwise the first phase starts at
 * once.
 */
public void internalCollectGlobalInfo() {
    this.mIsNeedBodyConfigOnly = false;
    if (this.mBodyConfigModel == null) {
        this.doCollectBodyConfig(true);
    }
    else {
        this.doCollectGlobalInfoBy();
    }
    
}


/**
 * Creates the voice config model only when its runtime flag is on and the device is known and
 * supports voice control; a repeat call replaces the earlier model. Otherwise it logs at error
 * level with only the flag value.
 */
public void maybeCreateVoiceGaCloud2CloudConfigModel() {
    DeviceInternal currentDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceBy(this.mBodyId);
    if (((com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.GA_VOICE_FOR_MANAGED_STREAMERS_ENABLED_REMOVE_IN_IPTV_13728, null, null) && (currentDevice != null) ) && currentDevice.isVoiceControlSupported())) {
        this.mVoiceGaCloud2CloudConfigModel = new VoiceGoogleAssistantCloud2CloudConfigModelImpl(((String) (this.mBodyId) ));
    }
    else {
        haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "DeviceGlobalData Ga C2C is not supported:  GA_VOICE_FOR_MANAGED_STREAMERS_ENABLED_REMOVE_IN_IPTV_13728= " + com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.GA_VOICE_FOR_MANAGED_STREAMERS_ENABLED_REMOVE_IN_IPTV_13728, null, null)}));
    }
    
}


/**
 * incompleteConfig true means retry. In body-config-only mode just the body config is requested
 * again; otherwise the whole first phase restarts with a fresh outstanding list. incompleteConfig
 * false means failure: the device manager gets a null config, BODY_CONFIG_MODEL is resolved unless
 * in body-config-only mode, and that mode is left.
 */
@Override public void onBodyConfigError(boolean incompleteConfig) {
    if (incompleteConfig) {
        if (this.mIsNeedBodyConfigOnly) {
            this.doCollectBodyConfig(false);
        }
        else {
            this.doCollectGlobalInfoBy();
        }
        
    }
    else {
        haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "BodyConfigQuery failed"}));
        CoreImpl.getInstanceInternal().getDeviceManagerInternal().onBodyConfig(null, incompleteConfig);
        if (!this.mIsNeedBodyConfigOnly) {
            this.postParseResponse("BODY_CONFIG_MODEL");
        }
        
        this.mIsNeedBodyConfigOnly = false;
    }
    
}


/**
 * isFTUView true follows a basic-search model: the device manager gets it, then either the full
 * config is requested (body-config-only mode) or the first phase starts. isFTUView false follows a
 * full model: the app global data model, if any, and the device manager receive it, and
 * BODY_CONFIG_MODEL is resolved unless in body-config-only mode.
 */
@Override public void onBodyConfigReady(boolean isFTUView) {
    if (isFTUView) {
        CoreImpl.getInstanceInternal().getDeviceManagerInternal().onBodyConfig(this.mBodyConfigModel, isFTUView);
        if (this.mIsNeedBodyConfigOnly) {
            this.doCollectBodyConfig(false);
        }
        else {
            this.doCollectGlobalInfoBy();
        }
        
    }
    else {
        if (this.mAppGlobalDataModel != null) {
            this.mAppGlobalDataModel.onBodyConfig(this.mBodyConfigModel);
        }
        
        CoreImpl.getInstanceInternal().getDeviceManagerInternal().onBodyConfig(this.mBodyConfigModel, isFTUView);
        if (!this.mIsNeedBodyConfigOnly) {
            this.postParseResponse("BODY_CONFIG_MODEL");
        }
        
        // Once this mode is left, a later body config callback is handled as part of the full
        // collection.
        this.mIsNeedBodyConfigOnly = false;
    }
    
}


/**
 * Only NETWORK_DISCONNECTED, HOST_UNREACHABLE and HOST_UNRESOLVABLE make listeners hear
 * onDeviceUnavailable; any other state notifies nobody.
 */
@Override public void onDefaultHostAvailabilityChanged(MindAvailability mindAvailability) {
    if (this.mDeviceAvailabilityListeners != null && (this.mDeviceAvailabilityListeners).length > 0) {
        {
            int i = 0;
            haxe.root.Array<IDeviceAvailabilityListener> listeners = this.mDeviceAvailabilityListeners;
            while (i < (listeners).length) {
                IDeviceAvailabilityListener listener = listeners.__get(i);
                ++ i;
                // The state test sits inside the loop but does not depend on the listener, so for
                // a matching state every registered listener is told.
                if (mindAvailability == MindAvailability.NETWORK_DISCONNECTED || mindAvailability == MindAvailability.HOST_UNREACHABLE || mindAvailability == MindAvailability.HOST_UNRESOLVABLE) {
                    listener.onDeviceUnavailable();
                }
                
            }
            
        }
        
    }
    
}


/**
 * Unregisters first so that this one-shot wait cannot fire twice, then carries on with the
 * collection that collectGlobalInfoBy deferred.
 */
@Override public void onDeviceWakeUpAttemptComplete() {
    this.mWakeOnLanModel.removeDeviceWakeUpAttemptListener(((DeviceWakeUpAttemptListener) (this) ));
    this.internalCollectGlobalInfo();
}


/**
 * Clears the sequencer reference. If a callback policy model exists, both video partner models are
 * then registered for VIDEO_PARTNER_LIST callbacks, and listeners hear
 * contentScreenGlobalInfoReady. clearGlobalInfoModels undoes these registrations.
 */
@Override public void onGlobaDeviceDataSequencerDone() {
    this.mGlobalDeviceDataSequencer = null;
    if (this.mCallbackPolicyModel != null) {
        if (this.mHostVideoPartnersModel != null) {
            this.mCallbackPolicyModel.addCallbackPolicyListener(this.mHostVideoPartnersModel, CallbackPolicyType.VIDEO_PARTNER_LIST);
        }
        
        if (this.mDeviceUiVideoPartnersModel != null) {
            this.mCallbackPolicyModel.addCallbackPolicyListener(this.mDeviceUiVideoPartnersModel, CallbackPolicyType.VIDEO_PARTNER_LIST);
        }
        
    }
    
    if (this.mGlobalInfoListeners != null && (this.mGlobalInfoListeners).length > 0) {
        {
            int i = 0;
            haxe.root.Array<IGlobalInfoListener> listeners = this.mGlobalInfoListeners;
            while (i < (listeners).length) {
                IGlobalInfoListener listener = listeners.__get(i);
                ++ i;
                listener.contentScreenGlobalInfoReady();
            }
            
        }
        
    }
    
}


/**
 * Logs the query's error code, text and debug info, then resolves HOST_BODY_SEARCH anyway, so a
 * failed search does not block the first phase. Example: code X and text Y with no debug info log
 * "HostBodySearch returned a query error: X - Y / <no debug>".
 */
public void onHostBodySearchError() {
    if (this.mHostBodySearchQuery == null) {
        haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "Got mHostBodySearchQuery as null for Host Body Search!"}));
    }
    else {
        // The response is cast to TrioError. Field 1198 is read without the audit step and may be
        // null.
        TrioError error = ((TrioError) (this.mHostBodySearchQuery.get_response()) );
        error.mDescriptor.auditGetValue(955, error.mHasCalled.exists(955), error.mFields.exists(955));
        String errorCode = Std.string(((ErrorCode) (error.mFields.get(955)) ));
        error.mDescriptor.auditGetValue(956, error.mHasCalled.exists(956), error.mFields.exists(956));
        String errorText = haxe.lang.Runtime.toString(error.mFields.get(956));
        Object debugInfo = error.mFields.get(1198);
        String message = "HostBodySearch returned a query error: " + errorCode + " - " + errorText + " / " + ( (debugInfo == null) ? "<no debug>" : haxe.lang.Runtime.toString(debugInfo) );
        haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "Trio error from query: " + message}));
    }
    
    this.postParseResponse("HOST_BODY_SEARCH");
}


/**
 * Picks the first host body whose state is ready, whose field 500 contains RECORDING and whose
 * boolean field 1297 is true. It reports that body to the device manager by the body id derived
 * from its formatted TSN. HOST_BODY_SEARCH is resolved in every case, including an empty list or
 * no match.
 */
public void onHostBodySearchResponse() {
    if (this.mHostBodySearchQuery != null) {
        HostBodyList hostBodyList = ((HostBodyList) (this.mHostBodySearchQuery.get_response()) );
        if (hostBodyList != null) {
            hostBodyList.mDescriptor.auditGetValue(1299, hostBodyList.mHasCalled.exists(1299), hostBodyList.mFields.exists(1299));
            Array hostBodies = ((Array) (hostBodyList.mFields.get(1299)) );
            if (hostBodies != null && hostBodies.length > 0) {
                int i = 0;
                while (i < hostBodies.length) {
                    HostBody hostBody = ((HostBody) (hostBodies.__get(i)) );
                    ++ i;
                    // Field 497 is flagged in mHasCalled and then read raw to test for presence.
                    // Only when present is it audited and cast to NetworkedResourceState.
                    hostBody.mHasCalled.set(497, true);
                    boolean hasState = hostBody.mFields.get(497) != null;
                    boolean tStateReady = false;
                    if (hasState) {
                        hostBody.mDescriptor.auditGetValue(497, hostBody.mHasCalled.exists(497), hostBody.mFields.exists(497));
                        NetworkedResourceState state = ((NetworkedResourceState) (hostBody.mFields.get(497)) );
                        state.mDescriptor.auditGetValue(1595, state.mHasCalled.exists(1595), state.mFields.exists(1595));
                        tStateReady = haxe.lang.Runtime.toBool(state.mFields.get(1595));
                    }
                    
                    if (hasState && tStateReady) {
                        hostBody.mDescriptor.auditGetValue(500, hostBody.mHasCalled.exists(500), hostBody.mFields.exists(500));
                        boolean hasRecordingService = haxe.lang.Runtime.toBool(Lambda.has(((Array) (hostBody.mFields.get(500)) ), DvrHostService.RECORDING));
                        boolean hasRecordingTuner = false;
                        if (hasRecordingService) {
                            hostBody.mDescriptor.auditGetValue(1297, hostBody.mHasCalled.exists(1297), hostBody.mFields.exists(1297));
                            hasRecordingTuner = haxe.lang.Runtime.toBool(hostBody.mFields.get(1297));
                        }
                        
                        if (hasRecordingService && hasRecordingTuner) {
                            hostBody.mDescriptor.auditGetValue(491, hostBody.mHasCalled.exists(491), hostBody.mFields.exists(491));
                            String formattedTsn = haxe.lang.Runtime.toString(hostBody.mFields.get(491));
                            // onHostBodyReady receives mBodyId together with the host's body id,
                            // which DeviceTypeUtils derives from the formatted TSN.
                            CoreImpl.getInstanceInternal().getDeviceManagerInternal().onHostBodyReady(this.mBodyId, DeviceTypeUtils.getBodyIdFromFormattedTsn(formattedTsn));
                            // Stops at the first match, so each response reports at most one host
                            // body.
                            break;
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
    }
    else {
        haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "Got an unexpected response for Host Body Search!"}));
    }
    
    this.postParseResponse("HOST_BODY_SEARCH");
}


/**
 * Logged and counted down like any other finished second-phase item.
 */
public void onIpVodConfigError() {
    haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "Got an error for IpVodConfigInstructionsGet"}));
    this.postParseExtraInfoResponse();
}


/**
 * A rating query failure still counts as a completion, so globalExtraInfoReady is not held up. The
 * raw response is logged.
 */
@Override public void onRatingInstructionsError() {
    haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "RatingInstructionsQuery error, response: " + haxe.root.Std.string(this.mRatingInstructionsQuery.get_response())}));
    this.postParseExtraInfoResponse();
}


/**
 * Flattens the rating system data. Advisory and value lists of every rating type are concatenated
 * in order into one list each, and each type is appended to the type list. Example: T1 with
 * advisories [a] and T2 with [b, c] give advisories [a, b, c] and types [T1, T2]. The result goes
 * to the device manager for mBodyId; any other response type is only logged.
 */
@Override public void onRatingInstructionsResponse() {
    if (((((Object) (this.mRatingInstructionsQuery.get_response()) ) instanceof RatingSystemData))) {
        RatingSystemData data = ((RatingSystemData) (this.mRatingInstructionsQuery.get_response()) );
        RatingInstructions instructions = RatingInstructions.create(new Dict(haxe.lang.Runtime.toString(null)));
        RatingAdvisoryList advisories = RatingAdvisoryList.create();
        RatingTypeList types = RatingTypeList.create();
        RatingValueList values = RatingValueList.create();
        {
            data.mDescriptor.auditGetValue(1828, data.mHasCalled.exists(1828), data.mFields.exists(1828));
            int ratingTypeCount = ((Array) (data.mFields.get(1828)) ).length;
            int i = 0;
            while (i < ratingTypeCount) {
                data.mDescriptor.auditGetValue(1828, data.mHasCalled.exists(1828), data.mFields.exists(1828));
                RatingTypeData ratingType = ((RatingTypeData) (((Array) (data.mFields.get(1828)) ).__get(i)) );
                ++ i;
                ratingType.mDescriptor.auditGetValue(1821, ratingType.mHasCalled.exists(1821), ratingType.mFields.exists(1821));
                Array ratingAdvisories = ((Array) (ratingType.mFields.get(1821)) );
                advisories.mDescriptor.auditGetValue(1821, advisories.mHasCalled.exists(1821), advisories.mFields.exists(1821));
                // concat returns a new array, so the merged list is written back into the field.
                // The type list below is appended in place instead.
                Array mergedAdvisories = ((Array) (advisories.mFields.get(1821)) ).concat(ratingAdvisories);
                advisories.mDescriptor.auditSetValue(1821, mergedAdvisories);
                advisories.mFields.set(1821, mergedAdvisories);
                ratingType.mDescriptor.auditGetValue(1833, ratingType.mHasCalled.exists(1833), ratingType.mFields.exists(1833));
                Array ratingValues = ((Array) (ratingType.mFields.get(1833)) );
                values.mDescriptor.auditGetValue(1833, values.mHasCalled.exists(1833), values.mFields.exists(1833));
                Array mergedValues = ((Array) (values.mFields.get(1833)) ).concat(ratingValues);
                values.mDescriptor.auditSetValue(1833, mergedValues);
                values.mFields.set(1833, mergedValues);
                ratingType.mDescriptor.auditGetValue(1832, ratingType.mHasCalled.exists(1832), ratingType.mFields.exists(1832));
                RatingType type = ((RatingType) (ratingType.mFields.get(1832)) );
                types.mDescriptor.auditGetValue(1832, types.mHasCalled.exists(1832), types.mFields.exists(1832));
                ((Array) (types.mFields.get(1832)) ).push(type);
            }
            
        }
        
        RatingInstruction ratingInstruction = RatingInstruction.create(advisories, types, values);
        instructions.mDescriptor.auditSetValue(1826, ratingInstruction);
        instructions.mFields.set(1826, ratingInstruction);
        CoreImpl.getInstanceInternal().getDeviceManagerInternal().onRatingInstructionDataReady(this.mBodyId, instructions);
    }
    else {
        haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "Got an unexpected response type from RatingInstructionsQuery"}));
    }
    
    this.postParseExtraInfoResponse();
}


/**
 * Phase-one success handler for the app global data search; it resolves APP_GLOBAL_DATA_MODEL.
 */
public void postAppGlobalDataResponse() {
    this.postParseResponse("APP_GLOBAL_DATA_MODEL");
}


/**
 * Each completion of counted second-phase work calls this once. It fires only when the count lands
 * exactly on zero. A surplus call takes the count below zero, and no later call fires until
 * collectExtraGlobalInfoAfterSignIn resets it.
 */
public void postParseExtraInfoResponse() {
    -- this.mGlobalExtraInfoQueryCount;
    if (this.mGlobalExtraInfoQueryCount == 0) {
        this.fireGlobalExtraInfoReady();
    }
    
}


/**
 * Error variant used by the callback policy model. It logs the error code and production message,
 * then counts down as a success would.
 */
public void postParseExtraInfoResponseError(ModelError error) {
    haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "DeviceGlobalData error " + haxe.root.Std.string(error.getErrorCode()) + " " + error.getProductionMessage()}));
    this.postParseExtraInfoResponse();
}


/**
 * Resolves one outstanding phase-one query by name and needs the list set by
 * doCollectGlobalInfoBy. Example: with [APP_GLOBAL_DATA_MODEL, BODY_CONFIG_MODEL], the app reply
 * leaves one name and logs a warning with 1. The body config reply then empties the list, starts
 * wake-on-LAN, fires globalInfoReady and begins the second phase.
 */
public void postParseResponse(String request) {
    SignInRequestEnum requestEnum = this.getRequestEnum(request);
    if (requestEnum != null) {
        SignInDiagnosticLogger.getInstance().trackResponse(requestEnum);
    }
    
    // Array.remove drops the first matching entry and reports whether one was found. A name
    // already removed, such as from a duplicate reply, therefore only logs a warning.
    if (this.mOutstandingQueries.remove(request)) {
        if (this.mOutstandingQueries.length == 0) {
            // Same three steps, in the same order, as the direct completion in
            // doCollectGlobalInfoBy: wake-on-LAN first, then globalInfoReady, then the second
            // phase.
            this.startWakeOnLanModel();
            this.fireGlobalInfoReady();
            this.collectExtraGlobalInfoAfterSignIn();
        }
        else {
            haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.WARNING, "DeviceGlobalData", "postParseResponse: mOutstandingQueries = " + this.mOutstandingQueries.length}));
        }
        
    }
    else {
        haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.WARNING, "DeviceGlobalData", "postParseResponse: Trying to remove query that's already been removed: " + request}));
    }
    
}


/**
 * Read fresh from the runtime values on every call. Both phases consult it to decide where the app
 * global data search runs.
 */
public boolean postponeModelsToExtraGlobalInfo() {
    return com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.POSTPONE_BUILD_MODELS_AFTER_SIGNIN_FLOW, null, null);
}


/**
 * getExtraInfo selects the bookkeeping: true lowers the second-phase count, false resolves
 * PROVISIONING_INFO_SEARCH in the first phase.
 */
public void processProvisioningInfoSearchErrorResponse(String bodyId, boolean getExtraInfo) {
    haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "ProvisioningInfoSearch failed: " + haxe.root.Std.string(this.mProvisioningInfoSearchQuery.get_response())}));
    if (getExtraInfo) {
        this.postParseExtraInfoResponse();
    }
    else {
        this.postParseResponse("PROVISIONING_INFO_SEARCH");
    }
    
}


/**
 * Hands a ProvisioningInfoList to the device manager under the searched body id, which may be the
 * soft TSN rather than mBodyId; any other response is only logged. Completion is then routed by
 * getExtraInfo, as in the error path.
 */
public void processProvisioningInfoSearchRequestResponse(String bodyId, boolean getExtraInfo) {
    if (this.mProvisioningInfoSearchQuery != null) {
        if (((((Object) (this.mProvisioningInfoSearchQuery.get_response()) ) instanceof ProvisioningInfoList))) {
            ProvisioningInfoList provisioningInfoList = ((ProvisioningInfoList) (this.mProvisioningInfoSearchQuery.get_response()) );
            CoreImpl.getInstanceInternal().getDeviceManagerInternal().onProvisioningInfoReady(bodyId, provisioningInfoList);
        }
        else {
            haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "Got an unexpected response type for ProvisioningInfoSearch" + haxe.root.Std.string(this.mProvisioningInfoSearchQuery.get_response())}));
        }
        
    }
    
    if (getExtraInfo) {
        this.postParseExtraInfoResponse();
    }
    else {
        this.postParseResponse("PROVISIONING_INFO_SEARCH");
    }
    
}


/**
 * Supplies the concrete model that createFeatureAvailabilityModel stores and subscribes to.
 */
public IFeatureAvailabilityModel reallyCreateFeatureAvailabilityModel() {
    return new FeatureAvailabilityModelImpl();
}


/**
 * Empties the listener list but keeps the array object, so later additions still work.
 */
@Override public void removeAllDeviceAvailabilityListener() {
    if (this.mDeviceAvailabilityListeners != null && (this.mDeviceAvailabilityListeners).length > 0) {
        {
            int i = 0;
            // Iterate over a copy so removals do not skip entries
            haxe.root.Array<IDeviceAvailabilityListener> listeners = this.mDeviceAvailabilityListeners.copy();
            while (i < (listeners).length) {
                IDeviceAvailabilityListener listener = listeners.__get(i);
                ++ i;
                this.mDeviceAvailabilityListeners.remove(listener);
            }
            
        }
        
    }
    
}


/**
 * Empties the global info listener list but keeps the array, so addGlobalInfoListener still works
 * afterwards.
 */
@Override public void removeAllGlobalInfoListener() {
    if (this.mGlobalInfoListeners != null && (this.mGlobalInfoListeners).length > 0) {
        {
            int i = 0;
            // Iterate over a copy so removals do not skip entries
            haxe.root.Array<IGlobalInfoListener> listeners = this.mGlobalInfoListeners.copy();
            while (i < (listeners).length) {
                IGlobalInfoListener listener = listeners.__get(i);
                ++ i;
                this.mGlobalInfoListeners.remove(listener);
            }
            
        }
        
    }
    
}


/**
 * Removes only the first matching entry, so a listener added twice needs two removals.
 */
@Override public void removeDeviceAvailabliltyListener(IDeviceAvailabilityListener deviceAvailabilityListener) {
    if (this.mDeviceAvailabilityListeners != null) {
        ( this.mDeviceAvailabilityListeners ).remove(deviceAvailabilityListener);
    }
    
}


/**
 * Removes only the first matching entry, the same as for device availability listeners.
 */
@Override public void removeGlobalInfoListener(IGlobalInfoListener globalInfoListener) {
    if (this.mGlobalInfoListeners != null) {
        ( this.mGlobalInfoListeners ).remove(globalInfoListener);
    }
    
}


/**
 * The count is lowered last, whatever the reply type. A reply that is not an
 * OutOfHomeStreamingProxyInfo is only logged.
 */
public void saveOOHProxyInfo() {
    // DeviceUtils stores the reply against mBodyId. A missing query or a reply of another type
    // produces an error log naming the device.
    if (this.mOohProxyInfoGetQuery != null && ((((Object) (this.mOohProxyInfoGetQuery.get_response()) ) instanceof OutOfHomeStreamingProxyInfo))) {
        com.torvatro.uimodels.utils.DeviceUtils.saveOOHProxyInfo(((OutOfHomeStreamingProxyInfo) (this.mOohProxyInfoGetQuery.get_response()) ), this.mBodyId);
    }
    else {
        haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", " Failed to get OOH Proxy Info for device =  " + this.mBodyId}));
    }
    
    this.postParseExtraInfoResponse();
}


/**
 * Only a connected state triggers ad pre-caching; a disconnect does nothing.
 */
public void serviceConnectionStateChanged(boolean isServiceConnected) {
    if (isServiceConnected) {
        this.mAdManager.preCache();
    }
    
}


/**
 * Success handler of the settings model, set in the constructor. It binds the service-connection
 * watcher (first time only), then counts down the settings item of the second phase.
 */
public void settingsModelReady() {
    this.bindToServiceConnectionStateChange();
    this.postParseExtraInfoResponse();
}


/**
 * Asks the global settings model held by ModelFactory.
 */
public boolean shouldShowDeviceLevelParentalControlSettings() {
    return com.torvatro.uimodels.model.ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings();
}


/**
 * Replaces mAppGlobalDataModel with one built on the current body config model. Listener objects
 * built around the given handler fill the success and error slots, so the caller chooses the
 * bookkeeping: postAppGlobalDataResponse in the first phase, postParseExtraInfoResponse in the
 * second.
 */
public void startAppGlobalDataSearch(haxe.lang.Function appGlobalDataResponseHandler) {
    IModelListener delegate = ((IModelListener) (new ModelListenerDelegate(null, new DeviceGlobalData_startAppGlobalDataSearch_706__Fun(appGlobalDataResponseHandler, this), new DeviceGlobalData_startAppGlobalDataSearch_711__Fun(appGlobalDataResponseHandler, this))) );
    this.mAppGlobalDataModel = this.createAppGlobalDataModel(this.mBodyConfigModel, ((IModelListener) (delegate) ));
    SignInDiagnosticLogger.getInstance().trackQuery(SignInRequestEnum.APP_GLOBAL_DATA_SEARCH);
    this.mAppGlobalDataModel.start();
}


/**
 * Built only once. mIsMobileClient matters only on the first call; clearGlobalInfoModels resets
 * the field, so a later call builds the model again.
 */
@Override public IApplicationActivationModel startApplicationActivationModel(boolean mIsMobileClient) {
    if (this.mApplicationActivationModel == null) {
        this.mApplicationActivationModel = this.createApplicationActivationModel(mIsMobileClient);
    }
    
    return this.mApplicationActivationModel;
}


/**
 * Does nothing unless the constructor enabled the callback policy model. It registers
 * mStationModel, so it must run after collectExtraGlobalInfoAfterSignIn has built the station
 * model, and it registers the voice model only if that already exists. Success and error both
 * lower the count raised here.
 */
public void startCallbackPolicyModel() {
    if (this.mEnableCallbackPolicyModel) {
        IModelListener delegate = ((IModelListener) (new ModelListenerDelegate(null, new haxe.lang.Closure(this, "postParseExtraInfoResponse"), new haxe.lang.Closure(this, "postParseExtraInfoResponseError"))) );
        this.mCallbackPolicyModel = this.createCallbackPolicyModel(new Id(((String) (this.mBodyId) )));
        this.mCallbackPolicyModel.setListener(((IModelListener) (delegate) ));
        // With this runtime flag on and a direct-tune model present, the direct-tune model
        // receives channel-and-station callbacks in place of the channel model. Without a
        // direct-tune model, the channel model is used even when the flag is on.
        if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.ENABLE_JUMP_CHANNEL_MERGE_HACK_DELETE_ME, null, null) && this.mDirectTuneModel != null) {
            this.mCallbackPolicyModel.addCallbackPolicyListener(this.mDirectTuneModel, CallbackPolicyType.CHANNEL_AND_STATION);
        }
        else {
            this.mCallbackPolicyModel.addCallbackPolicyListener(this.mChannelModel, CallbackPolicyType.CHANNEL_AND_STATION);
        }
        
        this.mCallbackPolicyModel.addCallbackPolicyListener(this.mStationModel, CallbackPolicyType.CHANNEL_AND_STATION);
        if (this.mVoiceGaCloud2CloudConfigModel != null) {
            this.mCallbackPolicyModel.addCallbackPolicyListener(this.mVoiceGaCloud2CloudConfigModel, CallbackPolicyType.VOICE_GA_C2C_CONFIG_INSTRUCTIONS_GET);
        }
        
        // Counted only when the model is actually started. With the model disabled, there is
        // neither a count nor a completion.
        ++ this.mGlobalExtraInfoQueryCount;
        this.mCallbackPolicyModel.start();
    }
    
}


/**
 * Builds the capability model from six prerequisite models, each reported through Asserts when
 * missing. Null arguments take defaults: startBindableWatcher true, allowGaVoiceOnUnmanagedDevices
 * true, isRvuModel false. Each call replaces the stored model.
 */
@Override public ICapabilityModel startCapabilityModel(Object startBindableWatcher, Object allowGaVoiceOnUnmanagedDevices, Object isRvuModel) {
    boolean rvuModel = ( haxe.lang.Runtime.eq(isRvuModel, null) ? false : haxe.lang.Runtime.toBool(isRvuModel) );
    boolean allowGAVoice = ( haxe.lang.Runtime.eq(allowGaVoiceOnUnmanagedDevices, null) ? true : haxe.lang.Runtime.toBool(allowGaVoiceOnUnmanagedDevices) );
    boolean startWatcher = ( haxe.lang.Runtime.eq(startBindableWatcher, null) ? true : haxe.lang.Runtime.toBool(startBindableWatcher) );
    if (this.mSpigotModel == null) {
        Asserts.INTERNAL_fail(false, false, "mSpigotModel != null", "Spigot Model should not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startCapabilityModel"}, new String[]{"lineNumber"}, new double[]{492.0}));
    }
    
    if (this.mHwCapsModel == null) {
        Asserts.INTERNAL_fail(false, false, "mHwCapsModel != null", "Hardeware Caps Model should not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startCapabilityModel"}, new String[]{"lineNumber"}, new double[]{493.0}));
    }
    
    if (this.mBodyConfigModel == null) {
        Asserts.INTERNAL_fail(false, false, "mBodyConfigModel != null", "Body Config Model should not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startCapabilityModel"}, new String[]{"lineNumber"}, new double[]{494.0}));
    }
    
    if (this.mFeatureAvailabilityModel == null) {
        Asserts.INTERNAL_fail(false, false, "mFeatureAvailabilityModel != null", "Feature Availability  Model should not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startCapabilityModel"}, new String[]{"lineNumber"}, new double[]{495.0}));
    }
    
    if (this.mApplicationActivationModel == null) {
        Asserts.INTERNAL_fail(false, false, "mApplicationActivationModel != null", "Application Activation Model should not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startCapabilityModel"}, new String[]{"lineNumber"}, new double[]{496.0}));
    }
    
    if (this.mLocalMindHostModel == null) {
        Asserts.INTERNAL_fail(false, false, "mLocalMindHostModel != null", "Local Mind Host Model should not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startCapabilityModel"}, new String[]{"lineNumber"}, new double[]{498.0}));
    }
    
    this.mCapabilityModel = new CapabilityModel(this.mSpigotModel, this.mHwCapsModel, this.mBodyConfigModel, this.mFeatureAvailabilityModel, this.mApplicationActivationModel, this.mLocalMindHostModel, startWatcher, allowGAVoice, rvuModel);
    return this.mCapabilityModel;
}


/**
 * Pushes its query name before starting, so even an immediate reply finds it in the list. It needs
 * mOutstandingQueries and is called only from doCollectGlobalInfoBy in this class. Listener
 * objects built around this instance fill the success and error slots.
 */
public void startDeviceBasedParentalControlSettingsModel() {
    this.createParentalControlSettingsModel(null, null);
    this.mOutstandingQueries.push("PARENTAL_CONTROLS_SETTINGS_MODEL");
    IModelListener listener = ((IModelListener) (new ModelListenerDelegate(null, new DeviceGlobalData_startDeviceBasedParentalControlSettingsModel_1190__Fun(this), new DeviceGlobalData_startDeviceBasedParentalControlSettingsModel_1195__Fun(this))) );
    this.mParentalControlSettingsModel.setListener(((IModelListener) (listener) ));
    this.mParentalControlSettingsModel.start();
}


/**
 * Created once and given no UI cache model, unlike the host model. The tuning device type is used
 * only on that first call.
 */
@Override public VideoPartnersModel startDeviceVideoPartnersModel(StreamingDeviceType streamingDeviceType) {
    if (this.mDeviceUiVideoPartnersModel == null) {
        this.mDeviceUiVideoPartnersModel = this.createVideoPartnersModel(streamingDeviceType, null);
    }
    
    return this.mDeviceUiVideoPartnersModel;
}


/**
 * Delegates to the monitoring model made in the constructor; not counted in the second phase.
 */
@Override public void startGlobalMonitoringQueries() {
    this.mGlobalMonitoringQueryModel.startGlobalMonitoringQueries();
}


/**
 * Always builds a new global recording settings model on the current body config model and
 * replaces the stored one. getGlobalRecordingSettingsModel calls this only when none is held.
 */
@Override public IGlobalRecordingSettingsModel startGlobalRecordingSettingsModel(ILocalMindHostModel pLocalMindHostModel, IFeatureAvailabilityModel pFeatureAvailabilityModel) {
    this.mGlobalRecordingSettingsModel = new GlobalRecordingSettingsModel(pLocalMindHostModel, pFeatureAvailabilityModel, this.mBodyConfigModel);
    return this.mGlobalRecordingSettingsModel;
}


/**
 * Delegates to the monitoring model made in the constructor, like startGlobalMonitoringQueries.
 */
@Override public void startGlobalRemoteMonitoringQueries() {
    this.mGlobalMonitoringQueryModel.startGlobalRemoteMonitoringQueries();
}


/**
 * Always replaces the hardware caps model with one built on the current body config model, which
 * is asserted to exist.
 */
@Override public IHardwareCapsModel startHardwareCapsModel() {
    if (this.mBodyConfigModel == null) {
        Asserts.INTERNAL_fail(false, false, "mBodyConfigModel != null", "Body Config Model should not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startHardwareCapsModel"}, new String[]{"lineNumber"}, new double[]{535.0}));
    }
    
    this.mHwCapsModel = new HardwareCapsModel(this.mBodyConfigModel);
    return this.mHwCapsModel;
}


/**
 * Replaces the local mind host model. The body config and service state models are asserted to
 * exist; the UI cache model is asserted only when its runtime flag is on.
 */
@Override public ILocalMindHostModel startLocalMindHostModel(IFeatureAvailabilityModel svcStateModel, IUiCacheUpdateMessageModel uiCacheUpdateMsgModel, ImageAsset myTivoBranding, int numLocalMinds, int numRemoteMinds, String originCode) {
    if (this.mBodyConfigModel == null) {
        Asserts.INTERNAL_fail(false, false, "mBodyConfigModel != null", "Body Config Model should not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startLocalMindHostModel"}, new String[]{"lineNumber"}, new double[]{469.0}));
    }
    
    if (svcStateModel == null) {
        Asserts.INTERNAL_fail(false, false, "svcStateModel != null", "Service State Model should not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startLocalMindHostModel"}, new String[]{"lineNumber"}, new double[]{470.0}));
    }
    
    if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SUPPORTS_UI_CACHE_UPDATE_MSG_MODEL, null, null) && uiCacheUpdateMsgModel == null) {
        Asserts.INTERNAL_fail(false, false, "uiCacheUpdateMsgModel != null", "Ui Cache Update Message Model should not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startLocalMindHostModel"}, new String[]{"lineNumber"}, new double[]{474.0}));
    }
    
    this.mLocalMindHostModel = new LocalMindHostModel(this.mBodyConfigModel, svcStateModel, uiCacheUpdateMsgModel, myTivoBranding, numLocalMinds, numRemoteMinds, originCode);
    return this.mLocalMindHostModel;
}


/**
 * Builds and starts a provisioning search for bodyId. When the mind version supports field 1802,
 * each enabled runtime flag adds one configuration list type: IP linear, IP VOD or NPVR. The
 * handler objects keep getExtraInfo and bodyId for the completion bookkeeping. The query replaces
 * any earlier one in mProvisioningInfoSearchQuery.
 */
public void startProvisioningInfoSearch(String bodyId, boolean getExtraInfo) {
    ProvisioningInfoSearch provisioningInfoSearch = ProvisioningInfoSearch.create(new Id(bodyId), com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForUi());
    // MindVersionCheck supplies the version checked for field 1802. A mind version that fails the
    // check gets the search without any extra types.
    if (provisioningInfoSearch.checkFieldVersion(1802, com.torvatro.shared.util.MindVersionCheck.getVersion(null, null))) {
        if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.USE_IP_LINEAR_CONFIG_INSTRUCTIONS, null, null)) {
            provisioningInfoSearch.mDescriptor.auditGetValue(1802, provisioningInfoSearch.mHasCalled.exists(1802), provisioningInfoSearch.mFields.exists(1802));
            ((haxe.root.Array<com.torvatro.core.trio.ProvisioningInfoType>) (provisioningInfoSearch.mFields.get(1802)) ).push(ProvisioningInfoType.IP_LINEAR_CONFIGURATION_LIST);
        }
        
        if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.USE_IP_VOD_CONFIG_INSTRUCTIONS, null, null)) {
            provisioningInfoSearch.mDescriptor.auditGetValue(1802, provisioningInfoSearch.mHasCalled.exists(1802), provisioningInfoSearch.mFields.exists(1802));
            ((haxe.root.Array<com.torvatro.core.trio.ProvisioningInfoType>) (provisioningInfoSearch.mFields.get(1802)) ).push(ProvisioningInfoType.IP_VOD_CONFIGURATION_LIST);
        }
        
        if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.USE_NPVR_CONFIG_INSTRUCTIONS, null, null)) {
            provisioningInfoSearch.mDescriptor.auditGetValue(1802, provisioningInfoSearch.mHasCalled.exists(1802), provisioningInfoSearch.mFields.exists(1802));
            ((haxe.root.Array<com.torvatro.core.trio.ProvisioningInfoType>) (provisioningInfoSearch.mFields.get(1802)) ).push(ProvisioningInfoType.NPVR_CONFIGURATION_LIST);
        }
        
    }
    
    // Created as a standard remote query. The headers are supplied at start, not here.
    this.mProvisioningInfoSearchQuery = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(provisioningInfoSearch, "DeviceGlobalData", null, com.torvatro.core.trio.mindrpc.QueryProperties.STANDARD_REMOTE_QUERY);
    this.mProvisioningInfoSearchQuery.get_responseSignal().add(new DeviceGlobalData_startProvisioningInfoSearch_748__Fun(getExtraInfo, bodyId, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startProvisioningInfoSearch"}, new String[]{"lineNumber"}, new double[]{748.0}));
    this.mProvisioningInfoSearchQuery.get_errorSignal().add(new DeviceGlobalData_startProvisioningInfoSearch_749__Fun(getExtraInfo, bodyId, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startProvisioningInfoSearch"}, new String[]{"lineNumber"}, new double[]{749.0}));
    haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.INFO, "DeviceGlobalData", "Starting provisioningInfoSearch for " + bodyId}));
    IQueryHeaders queryHeaders = null;
    DeviceInternal deviceForBodyId = null;
    // The soft TSN resolves through the account's soft-body device, and any other id through the
    // device manager. A known device gets headers for forwarding to a remote mind; an unknown one
    // gets plain headers carrying only the body id, and an error is logged.
    if (haxe.lang.Runtime.valEq(bodyId, com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().getSoftTsn())) {
        deviceForBodyId = com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().getSoftBodyDevice();
    }
    else {
        deviceForBodyId = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceBy(bodyId);
    }
    
    if (deviceForBodyId != null) {
        queryHeaders = com.torvatro.uimodels.utils.DeviceUtils.getQueryHeadersForForwardingToRemoteMind(bodyId, deviceForBodyId, true);
    }
    else {
        queryHeaders = new QueryHeaders(haxe.lang.Runtime.toString(null));
        queryHeaders.setBodyId(bodyId);
        haxe.lang.Runtime.callField(Logger.get(), "log", new haxe.root.Array(new Object[]{com.torvatro.core.util.LogLevel.ERROR, "DeviceGlobalData", "device is null when starting provisioningInfoSearch"}));
    }
    
    this.mProvisioningInfoSearchQuery.start(queryHeaders, null);
}


/**
 * Raises the second-phase count after both handlers are attached and just before starting, so the
 * completion that lowers it cannot be missed.
 */
@Override public void startRatingInstructionsQuery() {
    CoreImpl.getInstance();
    RatingSystemDataGet ratingSystemDataGet = com.torvatro.uimodels.utils.CommonRequestBuilder.createRatingSystemRequest(this.mBodyId);
    this.mRatingInstructionsQuery = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(ratingSystemDataGet, "DeviceGlobalData", null, null);
    this.mRatingInstructionsQuery.get_responseSignal().add(new DeviceGlobalData_startRatingInstructionsQuery_1213__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startRatingInstructionsQuery"}, new String[]{"lineNumber"}, new double[]{1213.0}));
    this.mRatingInstructionsQuery.get_errorSignal().add(new DeviceGlobalData_startRatingInstructionsQuery_1217__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startRatingInstructionsQuery"}, new String[]{"lineNumber"}, new double[]{1217.0}));
    ++ this.mGlobalExtraInfoQueryCount;
    this.mRatingInstructionsQuery.start(null, null);
}


/**
 * Replaces the spigot model on every call. The capability and UI cache models assert that one
 * exists.
 */
@Override public ISpigotModel startSpigotModel() {
    this.mSpigotModel = new SpigotModel();
    return this.mSpigotModel;
}


/**
 * Created only once. An unknown device defaults to supporting watch-on-TV actions and so takes the
 * host streaming device type; a known device without that support takes the UI type.
 */
@Override public VideoPartnersModel startVideoPartnersModel(IUiCacheUpdateMessageModel messageModel) {
    if (this.mHostVideoPartnersModel == null) {
        DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceBy(this.mBodyId);
        boolean isMyTivoDevice = true;
        if (device != null) {
            isMyTivoDevice = device.supportsWatchOnTvActions();
        }
        
        StreamingDeviceType streamingDeviceType = null;
        if (isMyTivoDevice) {
            streamingDeviceType = com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForHost();
        }
        else {
            streamingDeviceType = com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForUi();
        }
        
        this.mHostVideoPartnersModel = this.createVideoPartnersModel(streamingDeviceType, messageModel);
    }
    
    return this.mHostVideoPartnersModel;
}


/**
 * Asserts the feature availability model, then builds the profile model once with it.
 */
@Override public void startVideoProfileModel() {
    if (this.mFeatureAvailabilityModel == null) {
        Asserts.INTERNAL_fail(false, false, "mFeatureAvailabilityModel != null", "Feature Availability model null?", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.common.DeviceGlobalData", "DeviceGlobalData.hx", "startVideoProfileModel"}, new String[]{"lineNumber"}, new double[]{386.0}));
    }
    
    if (this.mVideoProfileModel == null) {
        this.mVideoProfileModel = this.createVideoProfileModel(this.mFeatureAvailabilityModel);
    }
    
}


/**
 * Creates the model only once, and only for a known device with a local mind. It then starts the
 * model on every call, which means each time the first phase completes. With no model, nothing is
 * started.
 */
public void startWakeOnLanModel() {
    if (this.mWakeOnLanModel == null) {
        DeviceInternal currentDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceBy(this.mBodyId);
        if (currentDevice != null && currentDevice.hasLocalmind()) {
            this.mWakeOnLanModel = this.createWakeOnLanModel(currentDevice);
        }
        
    }
    
    if (this.mWakeOnLanModel != null) {
        this.mWakeOnLanModel.start();
    }
    
}


/**
 * Subscribed in createFeatureAvailabilityModel. It forwards availability changes to the app global
 * data model when one exists and drops them otherwise.
 */
public void updateAppGlobalDataModel(IFeatureAvailability model) {
    if (this.mAppGlobalDataModel != null) {
        this.mAppGlobalDataModel.onFeatureAvailabilityUpdated(((IFeatureAvailability) (model) ));
    }
    
}



/**
 * Fixed by the constructor from the tuning device type; gates all of startCallbackPolicyModel.
 */
public boolean mEnableCallbackPolicyModel;

/**
 * Second-phase counter. It is raised before each counted piece of work starts and lowered once per
 * completion; globalExtraInfoReady fires when it reaches zero.
 */
public int mGlobalExtraInfoQueryCount;

/**
 * Body id this instance serves, used for device lookups, queries and model construction.
 */
public String mBodyId;

/**
 * Replaced whenever doCollectBodyConfig builds a new model. Models created later, such as hardware
 * caps, capability, local mind host and app global data, take whichever instance is current then.
 */
public IBodyConfigModel mBodyConfigModel;

/**
 * Created once by bindToServiceConnectionStateChange and not reset by clearGlobalInfoModels.
 */
public BindableWatcher<Object> mServiceConnectionWatcher;

/**
 * Holds the closure added to the default host availability signal, so doCollectGlobalInfoBy can
 * remove it before adding a new one.
 */
public Object mDefaultHostAvailabilityChangedCallback;

/**
 * Last provisioning search started, from either phase. The response and error processing methods
 * read its response from here.
 */
public IQueryQuestionAnswer mProvisioningInfoSearchQuery;

/**
 * Rating system query started by startRatingInstructionsQuery; both rating handlers read its
 * response.
 */
public IQueryQuestionAnswer mRatingInstructionsQuery;

/**
 * Set from collectGlobalInfoBy's isFirstAdd; decides whether doCollectGlobalInfoBy runs the host
 * body search.
 */
public boolean mIsNeedFetchHostBody;

/**
 * True while collectBodyConfig drives a body-config-only fetch, so body config callbacks leave
 * mOutstandingQueries alone. It is cleared by internalCollectGlobalInfo and by the final ready or
 * error callback.
 */
public boolean mIsNeedBodyConfigOnly;

public IQueryQuestionAnswer mHostBodySearchQuery;

/**
 * Names of first-phase queries still pending, matching the string constants at the end of the
 * class. It stays null until the first doCollectGlobalInfoBy call.
 */
public Array<String> mOutstandingQueries;

/**
 * Out-of-home proxy info query; saveOOHProxyInfo reads its response.
 */
public IQueryQuestionAnswer mOohProxyInfoGetQuery;

/**
 * Created empty by the constructor. Its listeners are told only about the unavailable host states.
 */
public Array<IDeviceAvailabilityListener> mDeviceAvailabilityListeners;

public Array<IGlobalInfoListener> mGlobalInfoListeners;

public AdManager mAdManager;

/**
 * Null until collectExtraGlobalInfoAfterSignIn builds it; registered with the callback policy
 * model when that model is enabled.
 */
public StationModel mStationModel;

public ChannelModelInternal mChannelModel;

public DirectTuneModel mDirectTuneModel;

public VoiceGoogleAssistantCloud2CloudConfigModel mVoiceGaCloud2CloudConfigModel;

public SettingsModel mSettingsModel;

/**
 * Set by startAppGlobalDataSearch in whichever phase runs it. The URL getters return empty strings
 * while it is null.
 */
public AppGlobalDataModel mAppGlobalDataModel;

/**
 * Set only when the callback policy model is enabled; kept across clearGlobalInfoModels.
 */
public CallbackPolicyModel mCallbackPolicyModel;

public FeatureStatusModel mFeatureStatusModel;

public GlobalMonitoringQueryModel mGlobalMonitoringQueryModel;

public EamModel mEamModel;

public ILocalDmsModel mLocalDmsModel;

public IUiCacheUpdateMessageModel mUiCacheUpdateMessageModel;

/**
 * Created lazily; destroyed when it is the internal kind and nulled by clearGlobalInfoModels.
 */
public IFeatureAvailabilityModel mFeatureAvailabilityModel;

public IApplicationActivationModel mApplicationActivationModel;

public IRecordingSettingsModel mRecordingSettingsModel;

public IGlobalRecordingSettingsModel mGlobalRecordingSettingsModel;

public ILocalMindHostModel mLocalMindHostModel;

public ICapabilityModel mCapabilityModel;

public ISpigotModel mSpigotModel;

public ParentalControlSettingsModelInternal mParentalControlSettingsModel;

public IHardwareCapsModel mHwCapsModel;

public WakeOnLanModel mWakeOnLanModel;

/**
 * Non-null only between its creation in the second phase, under the runtime flag, and
 * onGlobaDeviceDataSequencerDone or clearGlobalInfoModels.
 */
public GlobalDeviceDataSequencer mGlobalDeviceDataSequencer;

/**
 * Host-level partner model from startVideoPartnersModel; partner lookups use it as the fallback
 * after the device-level model.
 */
public VideoPartnersModel mHostVideoPartnersModel;

/**
 * Device-level partner model from startDeviceVideoPartnersModel; most partner lookups check it
 * first.
 */
public VideoPartnersModel mDeviceUiVideoPartnersModel;

public OnDemandVideoProfileModel mVideoProfileModel;

public static Object __meta__;

// Field metadata; the factory methods listed here may be overridden in tests
static {
    __meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{new DynamicObject(new String[]{"createAdManager", "createAppGlobalDataModel", "createApplicationActivationModel", "createBodyConfigModel", "createCallbackPolicyModel", "createChannelModel", "createDirectTuneModel", "createFeatureStatusModel", "createGlobalMonitoringQueryModel", "createModelListenerDelegate", "createRecordingSettingsModel", "createSettingsModel", "createStationModel", "createVideoProfileModel", "createWakeOnLanModel", "reallyCreateFeatureAvailabilityModel", "settingsModelReady", "shouldShowDeviceLevelParentalControlSettings"}, new Object[]{
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_ovveridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]),
        new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0])
    }, new String[0], new double[0])}, new String[0], new double[0]);
}

public static String CN = "DeviceGlobalData";

public static DebugEnv gDebugEnv = null;

/**
 * These five query names match the literals pushed into mOutstandingQueries and compared in
 * getRequestEnum. Both sides must stay equal if either one changes.
 */
public static String HOST_BODY_SEARCH = "HOST_BODY_SEARCH";

public static String APP_GLOBAL_DATA_MODEL = "APP_GLOBAL_DATA_MODEL";

public static String BODY_CONFIG_MODEL = "BODY_CONFIG_MODEL";

public static String PARENTAL_CONTROLS_SETTINGS_MODEL = "PARENTAL_CONTROLS_SETTINGS_MODEL";

public static String PROVISIONING_INFO_SEARCH = "PROVISIONING_INFO_SEARCH";

/**
 * Feature name handed to the re-encryption helper in collectExtraGlobalInfoAfterSignIn, where it
 * is written as a literal.
 */
public static String TRUSTED_TIME_MANAGER = "TRUSTED_TIME_MANAGER";

}
