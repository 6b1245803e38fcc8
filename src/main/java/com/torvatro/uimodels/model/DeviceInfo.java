/*
 * Declares the set of questions that UI models ask about one device. Most members are
 * parameterless boolean checks (can..., has..., is..., should..., supports...). The rest are
 * getters for identifiers, int versions and configuration objects, and setters that feed body
 * capabilities, configuration lists and names into the implementation; every setter is void except
 * setLocalMindVersion. Getters such as getBodyHlsCapabilities, getFriendlyName, getHostBodyId and
 * getIpLinearCallbackSecond have matching setters. getIpStreamingConfig returns a
 * DeviceIpStreamingConfig, and its setters take the same types as the streaming setters declared
 * here. The interface fixes no call order between setters and getters; each implementing class
 * decides what a getter returns before its setter has run.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.trio.AudioOutputMode;
import com.torvatro.core.trio.BodyFeature;
import com.torvatro.core.trio.BodyHlsServingCapabilities;
import com.torvatro.core.trio.CallbackSeconds;
import com.torvatro.core.trio.DeviceRemoteButtons;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.IpLinearConfigurationList;
import com.torvatro.core.trio.IpVodConfigurationList;
import com.torvatro.core.trio.Language;
import com.torvatro.core.trio.NpvrConfigurationList;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.VideoCapabilities;
import com.torvatro.core.trio.VideoOutput;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.IFeatureAvailability;
import com.torvatro.shared.util.SupportedPpvFeatureType;
import com.torvatro.uimodels.ApplicationLanguage;
import com.torvatro.uimodels.common.FeatureAvailabilityRequirementEnum;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;
import com.torvatro.uimodels.model.navigation.NavigationMenuItemType;

import haxe.lang.IHxObject;
import haxe.root.Array;

/**
 * Extends IHxObject, so implementations also take part in Haxe dynamic field access. Many methods
 * here have exactly the same signatures as methods in DeviceInternal, so a class that implements
 * both interfaces satisfies each shared pair with a single method.
 */
public interface DeviceInfo extends IHxObject
{
	/**
	 * None of the can... checks that start here take an argument, so each answer can come only
	 * from state the implementation already holds at call time.
	 */
	public abstract boolean canCreateOnePass() ;


	public abstract boolean canDownload() ;


	public abstract boolean canGetSuggestions() ;


	public abstract boolean canOnlyScheduleSingleRecordings() ;


	public abstract boolean canPermanentlyDeleteRecordings() ;


	public abstract boolean canRecord() ;


	public abstract boolean canRecordInPast() ;


	public abstract boolean canSupportMyShows() ;


	public abstract boolean canWatchOnDevice() ;


	/**
	 * Unlike the parameterless checks, this one answers per requirement: one
	 * FeatureAvailabilityRequirementEnum goes in and one boolean comes out. getFeatureAvailability
	 * exposes the wider IFeatureAvailability object.
	 */
	public abstract boolean checkFeatureRequirements(FeatureAvailabilityRequirementEnum requirementsData) ;


	public abstract String getAnalyticsMode() ;


	/**
	 * One of three int mind versions declared here (best, default and local). Only the local one
	 * has a setter in this interface, setLocalMindVersion.
	 */
	public abstract int getBestMindVersion() ;


	/**
	 * Counterpart of setBodyHlsCapabilities, which takes an Array of the same element type.
	 */
	public abstract Array<BodyHlsServingCapabilities> getBodyHlsCapabilities() ;


	public abstract String getBodyId() ;


	public abstract int getClientVersion() ;


	public abstract NavigationMenuItemType getDefaultFirstScreen() ;


	public abstract GuideChannelFilterType getDefaultGuideChannelFilterType() ;


	public abstract int getDefaultMindVersion() ;


	/**
	 * Returns an Array rather than a single value, so one request object can map to several
	 * StreamingDeviceType entries.
	 */
	public abstract Array<StreamingDeviceType> getDeviceTypeForRequest(ITrioObject request) ;


	public abstract IFeatureAvailability getFeatureAvailability() ;


	public abstract String getFriendlyName() ;


	/**
	 * Paired with setHostBodyId. The boolean check shouldFetchHostBodyId is declared separately
	 * further down.
	 */
	public abstract String getHostBodyId() ;


	public abstract CallbackSeconds getIpLinearCallbackSecond() ;


	/**
	 * The returned config declares setters for IP linear, IP VOD and NPVR lists and for the
	 * callback second, with the same parameter types as the setters of the same names in this
	 * interface.
	 */
	public abstract DeviceIpStreamingConfig getIpStreamingConfig() ;


	public abstract int getLocalMindVersion() ;


	public abstract String getMak() ;


	public abstract Array<DeviceRemoteButtons> getRemoteButtonAvailability() ;


	public abstract int getServiceVersion() ;


	public abstract Array<ApplicationLanguage> getSupportedMenuLanguages() ;


	public abstract SupportedPpvFeatureType getSupportedPpvFeatureType() ;


	public abstract int getTunerNumber() ;


	public abstract UiMessageType getUiMessageType() ;


	public abstract boolean get_supportsWishlists() ;


	public abstract boolean hasCableCardSupport() ;


	public abstract boolean hasCloudMyShows() ;


	public abstract boolean hasCloudScheduler() ;


	public abstract boolean hasFinishedGuidedSetup() ;


	public abstract boolean hasLocalmind() ;


	public abstract boolean hasOnlyCloudMyShows() ;


	public abstract boolean hasThumbsOnRemote() ;


	public abstract boolean isCallAheadPpvSupported() ;


	public abstract boolean isCommandAndControlSupported() ;


	public abstract boolean isDiskless() ;


	public abstract boolean isDolbyAtmosSupported() ;


	public abstract boolean isDynamicRangeConversionSupported() ;


	public abstract boolean isDynamicRangeOutputSupported() ;


	public abstract boolean isEasMandatory() ;


	public abstract boolean isFavoritesChannelFilterEnabled() ;


	public abstract boolean isFeedItemFindSupported() ;


	public abstract boolean isImpulsePpvSupported() ;


	public abstract boolean isLocalMindHostRemote() ;


	/**
	 * isMenuItemDisplayEnabled and isMenuItemEnabled take the same NavigationMenuItemType, so
	 * display and enablement are two separate questions about one item. getDefaultFirstScreen
	 * returns a value of that same type.
	 */
	public abstract boolean isMenuItemDisplayEnabled(NavigationMenuItemType menuItemType) ;


	public abstract boolean isMenuItemEnabled(NavigationMenuItemType menuItemType) ;


	public abstract boolean isPurchasePinSupported() ;


	public abstract boolean isSecondScreenSupported() ;


	public abstract boolean isSocuSupported() ;


	public abstract boolean isStreamableChannelFilterEnabled() ;


	/**
	 * DeviceInfo_HxMeta attaches a deprecated entry to the isTivoHH field in its Haxe metadata.
	 */
	public abstract boolean isTivoHH() ;


	public abstract boolean isTunerless() ;


	public abstract boolean isUdfBasedPgdSupported() ;


	public abstract boolean isUhdSupported() ;


	public abstract boolean isVoiceControlSupported() ;


	public abstract boolean isWatchLiveBroadcastOnTvActionSupported() ;


	public abstract boolean isWatchOnTVFromProviderSupported() ;


	public abstract boolean requiresBodyIdForMindQueries() ;


	public abstract boolean requiresEnforcingEntitlements() ;


	/**
	 * The setters start here. setBodyFeatures, setBodySupportedAudioOutputModes,
	 * setSupportedVideoOutputs, setVideoCapabilities and setWakeOnLanCapabilities have no matching
	 * getter in this interface.
	 */
	public abstract void setBodyFeatures(Array<BodyFeature> features) ;


	public abstract void setBodyHlsCapabilities(Array<BodyHlsServingCapabilities> allCapabilities) ;


	public abstract void setBodySupportedAudioOutputModes(Array<AudioOutputMode> audioOutputModes) ;


	public abstract void setFriendlyName(String value) ;


	public abstract void setHostBodyId(String value) ;


	public abstract void setIpLinearCallbackSecond(CallbackSeconds value) ;


	public abstract void setIpLinearConfigurationList(IpLinearConfigurationList ipLinearList) ;


	public abstract void setIpVodConfigurationList(IpVodConfigurationList ipVodList) ;


	/**
	 * The only setter here with a return value. It takes the local version together with a Device
	 * and answers with an int, and the interface does not promise that this int equals
	 * localVersion.
	 */
	public abstract int setLocalMindVersion(int localVersion, Device device) ;


	/**
	 * Takes Array<Language>, while getSupportedMenuLanguages returns Array<ApplicationLanguage>.
	 * Because the element types differ, the two are not a plain getter and setter pair.
	 */
	public abstract void setMenuLanguageCapabilities(Array<Language> languages) ;


	public abstract void setNpvrConfigurationList(NpvrConfigurationList npvrList) ;


	public abstract void setSupportedVideoOutputs(Array<VideoOutput> output) ;


	public abstract void setVideoCapabilities(VideoCapabilities videoCaps) ;


	public abstract void setWakeOnLanCapabilities(boolean canWoL) ;


	public abstract boolean shouldAdjustStreamingResourcesOnConnection() ;


	public abstract boolean shouldAllowResumePlaybackInDisconnectedState() ;


	public abstract boolean shouldAllowSchedulingInDisconnectedState() ;


	public abstract boolean shouldCheckSignInEligibility() ;


	public abstract boolean shouldEnforceLocationRestriction() ;


	public abstract boolean shouldFallbackToDefaultChannelLineupInRequests() ;


	public abstract boolean shouldFetchHostBodyId() ;


	public abstract boolean shouldMenuScreenItemsShowDisconnectedStateNotifications() ;


	public abstract boolean shouldOmitChannelsWithNoStations() ;


	public abstract boolean shouldPresentCloudDiskMeter() ;


	public abstract boolean shouldPresentCloudUIOptions() ;


	public abstract boolean shouldPresentMyShowsCustomizationSettings() ;


	public abstract boolean shouldPresentOTAChannelSettings() ;


	public abstract boolean shouldShowGuideInDisconnectedState() ;


	public abstract boolean shouldShowGuideInPlayer() ;


	public abstract boolean shouldShowHostInformation() ;


	public abstract boolean shouldShowLiveTvInDisconnectedState() ;


	public abstract boolean shouldShowMyAppsInDisconnectedState() ;


	public abstract boolean shouldShowMyShowsInDisconnectedState() ;


	public abstract boolean shouldShowOnePassManagerInDisconnectedState() ;


	public abstract boolean shouldSupportStandaloneDiagnosticLogger() ;


	public abstract boolean shouldUpdateMaxMindVersion() ;


	public abstract boolean shouldUpdateTimezone() ;


	public abstract boolean shouldUpdateTsnLocale() ;


	public abstract boolean shouldUseDeviceCert() ;


	public abstract boolean shouldUseMyShowsFolderDelete() ;


	public abstract boolean showTabsInWatchOverlayDialog() ;


	public abstract boolean supportQuickTuneFromGuide() ;


	public abstract boolean supportShowDownloadList() ;


	public abstract boolean supportsCloudRecordings() ;


	public abstract boolean supportsDeviceFilterInVodBrowse() ;


	public abstract boolean supportsDeviceOutOfHome() ;


	public abstract boolean supportsDigitalVideoOutputsOnly() ;


	public abstract boolean supportsDirectlyUploadingLiveLogEvents() ;


	public abstract boolean supportsEnablingFeatureByFeatureStatus() ;


	public abstract boolean supportsFavoriteChannels() ;


	public abstract boolean supportsIdResolveRecordingFilterSearch() ;


	public abstract boolean supportsIpLinearStreaming() ;


	public abstract boolean supportsLiveStreaming() ;


	public abstract boolean supportsLocalRecordings() ;


	public abstract boolean supportsManagingOnePasses() ;


	public abstract boolean supportsManualRecording() ;


	public abstract boolean supportsModifyingVideoProviderList() ;


	public abstract boolean supportsMonitoringQueries() ;


	public abstract boolean supportsPreResolvingOptimizingQueries() ;


	public abstract boolean supportsReceivingBodyWake() ;


	public abstract boolean supportsRecentActivity() ;


	public abstract boolean supportsRecordingFilterStore() ;


	public abstract boolean supportsRecordingHistory() ;


	public abstract boolean supportsRemoteTivoTvApp() ;


	public abstract boolean supportsReorderFavoriteApps() ;


	public abstract boolean supportsSeasonPassReordering() ;


	public abstract boolean supportsServingHlsAdaptiveBitrateControl() ;


	public abstract boolean supportsServingHlsSessionsWithPreferredAudio() ;


	public abstract boolean supportsSubscribedCollectionSearch() ;


	public abstract boolean supportsToDoList() ;


	public abstract boolean supportsTranscoding() ;


	public abstract boolean supportsTrickplay() ;


	public abstract boolean supportsUploadingToCloud() ;


	public abstract boolean supportsWatchOnTvActions() ;


	/**
	 * Takes no arguments and returns nothing, so it can only work on state the implementation
	 * already holds. DeviceInternal declares the same method with the same signature.
	 */
	public abstract void syncDeviceInfoWithDeviceContext() ;


}
