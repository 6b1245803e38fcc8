/*
 * Internal contract for device-wide data. It collects body config and global info, creates, starts
 * and returns the device's sub-models, keeps global-info and device-availability listeners, and
 * looks up partner, station and URL details. Several start methods take models that other methods
 * here return, so a caller holding only this interface gets those models first.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.locale.ImageAsset;
import com.torvatro.core.pf.signals.Bindable;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.MindAvailability;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.UiDestinationInstance;
import com.torvatro.shared.common.IApplicationActivationModel;
import com.torvatro.shared.common.IBodyConfigModel;
import com.torvatro.shared.common.ICapabilityModel;
import com.torvatro.shared.common.IFeatureAvailabilityModel;
import com.torvatro.shared.common.IGlobalRecordingSettingsModel;
import com.torvatro.shared.common.IHardwareCapsModel;
import com.torvatro.shared.common.ILocalDmsModel;
import com.torvatro.shared.common.ILocalMindHostModel;
import com.torvatro.shared.common.IUiCacheUpdateMessageModel;
import com.torvatro.shared.common.UiVideoPartnersModel;
import com.torvatro.shared.record.IRecordingSettingsModel;
import com.torvatro.shared.util.AppLaunchPointType;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.shared.util.ISpigotModel;
import com.torvatro.uimodels.model.CallbackPolicyModel;
import com.torvatro.uimodels.model.FeatureStatusModel;
import com.torvatro.uimodels.model.WakeOnLanModel;
import com.torvatro.uimodels.model.ad.AdManager;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.channel.DirectTuneModel;
import com.torvatro.uimodels.model.channel.StationModel;
import com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelInternal;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;
import com.torvatro.uimodels.model.partners.VideoPartnersModel;
import com.torvatro.uimodels.model.settings.SettingsModel;
import com.torvatro.uimodels.model.videoprofiles.OnDemandVideoProfileModel;
import com.torvatro.uimodels.model.voice.VoiceGoogleAssistantCloud2CloudConfigModel;

import haxe.lang.IHxObject;
import haxe.root.Array;

public interface DeviceGlobalDataModelInternal extends IHxObject {
   /**
    * includedModels is typed Object, so the compiler cannot check what callers pass.
    */
   void collectBodyConfig(Object includedModels);

   void collectGlobalInfoBy(boolean fullUpdate);

   IUiCacheUpdateMessageModel getUiCacheUpdateMessageModel();

   IFeatureAvailabilityModel getFeatureAvailabilityModel();

   ILocalMindHostModel getLocalMindHostModel(Object includedModels);

   ISpigotModel getSpigotModel();

   FeatureStatusModel getFeatureStatusModel();

   IBodyConfigModel getBodyConfigModel();

   Array<Id> getPartnerIds();

   /**
    * Paired with removeGlobalInfoListener and removeAllGlobalInfoListener, which empty the whole
    * set at once.
    */
   void addGlobalInfoListener(IGlobalInfoListener listener);

   void removeGlobalInfoListener(IGlobalInfoListener listener);

   void removeAllGlobalInfoListener();

   void onBodyConfigReady(boolean isBecameReady);

   void onBodyConfigError(boolean isHostChanged);

   /**
    * Paired with the single and bulk removal methods below.
    */
   void addDeviceAvailabliltyListener(IDeviceAvailabilityListener listener);

   void removeDeviceAvailabliltyListener(IDeviceAvailabilityListener listener);

   void removeAllDeviceAvailabilityListener();

   ParentalControlSettingsModelInternal getParentalControlSettingsModel();

   void startGlobalMonitoringQueries();

   void startGlobalRemoteMonitoringQueries();

   GlobalMonitoringQueryModel getGlobalMonitoringQueryModel();

   /**
    * Both arguments are Bindable<Object>, so their payload types are not checked at compile time.
    */
   void createParentalControlSettingsModel(Bindable<Object> monitoringPropQueryResult, Bindable<Object> pinChangedNotification);

   void clearGlobalInfoModels();

   void onRatingInstructionsResponse();

   void onRatingInstructionsError();

   void onDefaultHostAvailabilityChanged(MindAvailability availability);

   Station getStation(Id stationId);

   void startRatingInstructionsQuery();

   ICapabilityModel getCapabilityModel();

   /**
    * All three parameters are typed Object, so callers get no compile-time check on them.
    */
   ICapabilityModel startCapabilityModel(Object includedModels, Object excludedModels, Object retryPolicy);

   IHardwareCapsModel getHwCapsModel();

   IHardwareCapsModel startHardwareCapsModel();

   IFeatureAvailabilityModel createFeatureAvailabilityModel();

   UiVideoPartnersModel createUiVideoPartnersModel();

   ILocalDmsModel createLocalDmsModel();

   IUiCacheUpdateMessageModel createUiCacheUpdateMessageModel();

   /**
    * Takes the models returned by createFeatureAvailabilityModel and
    * createUiCacheUpdateMessageModel, so those are obtained before this call.
    */
   ILocalMindHostModel startLocalMindHostModel(IFeatureAvailabilityModel featureAvailabilityModel, IUiCacheUpdateMessageModel uiCacheModel, ImageAsset imageAsset, int firstValue, int secondValue, String text);

   ISpigotModel startSpigotModel();

   IGlobalRecordingSettingsModel getGlobalRecordingSettingsModel();

   /**
    * Takes a local mind host model, as returned by startLocalMindHostModel or
    * getLocalMindHostModel, and a feature availability model.
    */
   IGlobalRecordingSettingsModel startGlobalRecordingSettingsModel(ILocalMindHostModel localMindHostModel, IFeatureAvailabilityModel featureAvailabilityModel);

   IRecordingSettingsModel getRecordingSettingsModel();

   VideoPartnersModel getVideoPartnersModel();

   /**
    * Takes the model that createUiCacheUpdateMessageModel returns.
    */
   VideoPartnersModel startVideoPartnersModel(IUiCacheUpdateMessageModel uiCacheModel);

   void onGlobaDeviceDataSequencerDone();

   VoiceGoogleAssistantCloud2CloudConfigModel getVoiceGoogleAssistantCloud2CloudConfigModel();

   /**
    * Returns a VideoPartnersModel separate from startVideoPartnersModel's, which
    * getDeviceVideoPartnersModel then reads back.
    */
   VideoPartnersModel startDeviceVideoPartnersModel(StreamingDeviceType streamingDeviceType);

   VideoPartnersModel getDeviceVideoPartnersModel();

   String getPlayerLocationUriForLinearClientPartnerId(Id linearClientPartnerId);

   /**
    * Unlike most lookups here, this one takes plain int ids rather than Id values.
    */
   String getImageUrlFromPartnerInfoByImageType(int partnerId, int imageId, ImageType imageType);

   IApplicationActivationModel getApplicationActivationModel();

   IApplicationActivationModel startApplicationActivationModel(boolean invalidate);

   /**
    * The same six URL getters also appear on AppGlobalDataModel.
    */
   String getImageBaseUrl();

   String getInternalBaseUrl();

   String getInternalVodBaseUrl();

   String getExternalBaseUrl();

   String getChannelLogoBaseUrl();

   String getExternalVodBaseUrl();

   PartnerInfo getMsoPartnerInfo();

   Id getPartnerIdForBrandingPartnerId(Id OnBrandingPartnerId);

   /**
    * fallbackToFirst is a caller-chosen flag passed with the partner id.
    */
   UiDestinationInstance getUiDestinationInstanceByPartnerId(Id OnPartnerId, boolean fallbackToFirst);

   /**
    * brandingId is typed Object, unlike partnerId, which is an Id.
    */
   VideoPartnerInfoModelInternal getPartnerInfo(Id partnerId, Object brandingId);

   String getMsoPartnerInfoId();

   void startVideoProfileModel();

   OnDemandVideoProfileModel getVideoProfileModel();

   AdManager getAdManager();

   WakeOnLanModel getWakeOnLanModel();

   CallbackPolicyModel getCallbackPolicyModel();

   String getAppLaunchPointUri(AppLaunchPointType appLaunchPointType, boolean allowFallback);

   String getAppDownLoadLocationByPartnerId(Id partnerIdInt);

   DirectTuneModel getDirectTuneModel();

   StationModel getStationModel();

   SettingsModel getSettingsModel();

   ChannelModelInternal getChannelModel();
}
