/*
 * Declares the internal side of a device, on top of the Device contract it extends. It hands out
 * per-device sub-models: ads, channels, stations, settings, recording settings, video partners,
 * video profiles, monitoring queries and voice configuration. It resolves partner, station and
 * rating data by Id or by rating array, and accepts configuration through setters. Listener
 * registration comes in add and remove pairs for device availability and for global info. Many
 * checks and streaming setters repeat DeviceInfo's signatures exactly, and the order of setter and
 * getter calls is left to the implementation.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryListen;
import com.torvatro.core.trio.BodyHlsServingCapabilities;
import com.torvatro.core.trio.CallbackSeconds;
import com.torvatro.core.trio.FeatureList;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.IpLinearConfigurationList;
import com.torvatro.core.trio.IpVodConfigurationList;
import com.torvatro.core.trio.LocalTimeOffset;
import com.torvatro.core.trio.NpvrConfigurationList;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.RatingInstructions;
import com.torvatro.core.trio.RatingType;
import com.torvatro.core.trio.RatingValue;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.UiDestinationInstance;
import com.torvatro.shared.common.IBodyConfigModel;
import com.torvatro.shared.common.IFeatureAvailabilityModel;
import com.torvatro.shared.common.IGlobalRecordingSettingsModel;
import com.torvatro.shared.common.IUiCacheUpdateMessageModel;
import com.torvatro.shared.record.IRecordingSettingsModel;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IFeatureAvailability;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.shared.util.TranscoderStreamingType;
import com.torvatro.uimodels.common.DeviceGlobalDataModelInternal;
import com.torvatro.uimodels.model.ad.AdManager;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.channel.DirectTuneModel;
import com.torvatro.uimodels.model.channel.StationModel;
import com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModel;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;
import com.torvatro.uimodels.model.partners.VideoPartnersModel;
import com.torvatro.uimodels.model.settings.SettingsModel;
import com.torvatro.uimodels.model.videoprofiles.OnDemandVideoProfileModel;
import com.torvatro.uimodels.model.voice.VoiceGoogleAssistantCloud2CloudConfigModel;

import haxe.ds.StringMap;
import haxe.lang.IHxObject;
import haxe.root.Array;

/**
 * DeviceListItemModelImpl calls getBodyId and getFriendlyName through a DeviceInternal reference,
 * and this interface does not declare either method itself, so those calls resolve through Device.
 */
public interface DeviceInternal extends IHxObject, Device
{
	/**
	 * Pairs with removeDeviceAvailabilityListener. addGlobalInfoListener and
	 * removeGlobalInfoListener form the second such pair.
	 */
	public abstract void addDeviceAvailabilityListener(IDeviceAvailabilityListener listener) ;


	public abstract void addGlobalInfoListener(IGlobalInfoListener listener) ;


	public abstract boolean assertVideoPartnersModelIsAvailable() ;


	public abstract boolean canDownload() ;


	public abstract boolean canWatchOnDevice() ;


	public abstract void clearGlobalInfoModels() ;


	public abstract void clearOutOnePassSupportCheckResults() ;


	public abstract AdManager getAdManager() ;


	public abstract CallbackPolicyModel getCallbackPolicyModel() ;


	public abstract ChannelModelInternal getChannelModelInternal() ;


	public abstract GuideChannelFilterType getDefaultGuideChannelFilterType() ;


	public abstract IQueryHeaders getDefaultHeader() ;


	public abstract int getDefaultMindVersion() ;


	public abstract DeviceGlobalDataModelInternal getDeviceGlobalData() ;


	public abstract DeviceNetworkInfo getDeviceNetworkInfo() ;


	public abstract Array<StreamingDeviceType> getDeviceTypeForRequest(ITrioObject request) ;


	public abstract DirectTuneModel getDirectTuneModel() ;


	public abstract IFeatureAvailability getFeatureAvailability() ;


	public abstract IFeatureAvailabilityModel getFeatureAvailabilityModel() ;


	public abstract GlobalMonitoringQueryModel getGlobalMonitoringQueryModel() ;


	public abstract IGlobalRecordingSettingsModel getGlobalRecordingSettingsModel() ;


	/**
	 * fromDevice is typed Object, so any value compiles here. getPartnerInfo and
	 * isBodyHlsCapabilitiesSupported use the same untyped style for their context arguments.
	 */
	public abstract VideoPartnerInfoModelInternal getInfoForPartnerId(Id partnerId, Object fromDevice) ;


	/**
	 * This lookup and the next three all take an Array<InternalRating>. They return, in turn, an
	 * InternalRating, a RatingType, a StringMap and a RatingValue.
	 */
	public abstract InternalRating getInternalRating(Array<InternalRating> ratingFilter) ;


	public abstract RatingType getInternalRatingType(Array<InternalRating> ratingFilter) ;


	/**
	 * Keys are Strings and values are untyped Object, so callers must cast each value they read.
	 */
	public abstract StringMap<Object> getInternalRatingTypeToLevelMap(Array<InternalRating> ratingInstructions) ;


	public abstract RatingValue getInternalRatingValue(Array<InternalRating> ratingFilter) ;


	public abstract CallbackSeconds getIpLinearCallbackSecond() ;


	/**
	 * Same return type as DeviceInfo.getIpStreamingConfig. The four streaming setters below match
	 * DeviceIpStreamingConfig's setters by parameter type.
	 */
	public abstract DeviceIpStreamingConfig getIpStreamingConfig() ;


	public abstract Id getIpVodPartnerId() ;


	public abstract Array<String> getMacAddresses() ;


	public abstract PartnerInfo getMsoPartnerInfo() ;


	public abstract PartnerInfo getPartnerInfo(Id providerId, Object context) ;


	public abstract VideoPartnerInfoModelInternal getPartnerInfoModelByUiDestinationId(Id destinationId) ;


	public abstract String getPlayerLocationUriForLinearClientPartnerId(Id providerId) ;


	/**
	 * Rating instruction types and values come back as two separate arrays rather than as pairs.
	 */
	public abstract Array<RatingType> getRatingInstructionTypes() ;


	public abstract Array<RatingValue> getRatingInstructionValues() ;


	public abstract IRecordingSettingsModel getRecordingSettingsModel() ;


	public abstract ServiceInfo getServiceInfo() ;


	public abstract SettingsModel getSettingsModel() ;


	public abstract Array<VideoPartnerInfoModelInternal> getSettingsVideoPartners() ;


	public abstract Station getStation(Id stationId) ;


	public abstract StationModel getStationModel() ;


	/**
	 * The TSN locale appears in four members: hasTsnLocale as a presence test, this getter,
	 * updateTsnLocale taking a String, and shouldUpdateTsnLocale as a separate check.
	 */
	public abstract String getTsnLocale() ;


	public abstract IQueryListen getTunerConflictQuery() ;


	public abstract IUiCacheUpdateMessageModel getUiCacheUpdateMessageModel() ;


	public abstract UiDestinationInstance getUiDestinationInstanceByPartnerId(Id partnerId, boolean includeNonFriendly) ;


	public abstract VideoPartnersModel getVideoPartnersForUiDelegate() ;


	public abstract OnDemandVideoProfileModel getVideoProfileModel() ;


	public abstract VoiceGoogleAssistantCloud2CloudConfigModel getVoiceGoogleAssistantCloud2CloudConfigModel() ;


	/**
	 * hasBodyHlsCapabilities is a whole-set check with no argument. isBodyHlsCapabilitiesSupported
	 * tests one capability and also takes an untyped context.
	 */
	public abstract boolean hasBodyHlsCapabilities() ;


	public abstract boolean hasTsnLocale() ;


	public abstract boolean isBodyHlsCapabilitiesSupported(BodyHlsServingCapabilities capability, Object context) ;


	public abstract boolean isDeviceWakeUpAttemptMade() ;


	public abstract boolean isEasMandatory() ;


	public abstract boolean isSocuSupported() ;


	/**
	 * Answers per TranscoderStreamingType, while setSupportsTranscoding below takes a single
	 * boolean.
	 */
	public abstract boolean isTranscoderStreamingDisabled(TranscoderStreamingType transcoderStreamingType) ;


	public abstract boolean isUdfBasedPgdSupported() ;


	public abstract boolean isVoiceControlSupported() ;


	public abstract void refreshVideoPartners() ;


	public abstract void removeDeviceAvailabilityListener(IDeviceAvailabilityListener listener) ;


	public abstract void removeGlobalInfoListener(IGlobalInfoListener globalInfoListener) ;


	public abstract void setBodyConfig(IBodyConfigModel bodyConfig) ;


	public abstract void setFeatures(FeatureList features) ;


	public abstract void setIpLinearCallbackSecond(CallbackSeconds ipLinearCallbackSecond) ;


	public abstract void setIpLinearConfigurationList(IpLinearConfigurationList ipLinearCfgList) ;


	public abstract void setIpVodConfigurationList(IpVodConfigurationList ipVodConfigList) ;


	/**
	 * setLanAccessible and setLanServiceInfo take values supplied by the caller. setLanServiceInfo
	 * takes the same ServiceInfo type that getServiceInfo returns.
	 */
	public abstract void setLanAccessible(boolean value) ;


	public abstract void setLanServiceInfo(ServiceInfo value) ;


	public abstract void setNpvrConfigurationList(NpvrConfigurationList npvrConfigList) ;


	public abstract void setRatingInstructionData(RatingInstructions ratingInstructions) ;


	public abstract void setSupportsTranscoding(boolean value) ;


	public abstract boolean shouldCheckSignInEligibility() ;


	public abstract boolean shouldEnforceLocationRestriction() ;


	public abstract boolean shouldOmitChannelsWithNoStations() ;


	public abstract boolean shouldShowGuideInPlayer() ;


	public abstract boolean shouldUpdateMaxMindVersion() ;


	public abstract boolean shouldUpdateTimezone() ;


	public abstract boolean shouldUpdateTsnLocale() ;


	public abstract boolean shouldUseDeviceCert() ;


	public abstract boolean supportsDeviceOutOfHome() ;


	public abstract boolean supportsEnablingFeatureByFeatureStatus() ;


	public abstract boolean supportsReceivingBodyWake() ;


	public abstract void syncDeviceInfoWithDeviceContext() ;


	/**
	 * Takes both an int offset and an Array<LocalTimeOffset>. How the array is used to set the
	 * offset is left to the implementation.
	 */
	public abstract void updateDeviceTimeOffsetFromLocalTimeOffsetList(int deviceTimeOffset, Array<LocalTimeOffset> localTimeOffsetList) ;


	/**
	 * Takes one partner Id and one flag per call, so exclusion changes one partner at a time.
	 */
	public abstract void updatePartnerExclusion(Id partnerId, boolean isExcluded) ;


	public abstract void updateTsnLocale(String locale) ;


}
