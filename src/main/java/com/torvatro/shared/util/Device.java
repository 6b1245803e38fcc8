/*
 * Describes the device the application runs against, adding capability flags to DeviceModel along
 * with partner and channel data, application launching, monitoring listeners and a remote context.
 * CurrentDevice holds the instance in use and hands it out through get. Most members are boolean
 * queries. The rest return URLs, ids, models or times, or change device state.
 */
package com.torvatro.shared.util;

import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.model.myshows.KnownHostListItemModel;

import haxe.lang.Function;
import haxe.lang.IHxObject;
import haxe.root.Array;

public interface Device extends IHxObject, com.torvatro.uimodels.model.DeviceModel
{
	void removeVideoPartnersReadyListener(Function l);
	
	void addVideoPartnersReadyListener(Function l);
	
	boolean shouldPresentCloudDiskMeter();
	
	/**
	 * This group of DisconnectedState queries answers, one screen or action at a time, what stays
	 * available while the device is disconnected.
	 */
	boolean shouldAllowSchedulingInDisconnectedState();
	
	boolean shouldAllowResumePlaybackInDisconnectedState();
	
	boolean shouldShowGuideInDisconnectedState();
	
	boolean shouldShowLiveTvInDisconnectedState();
	
	boolean shouldShowMyShowsInDisconnectedState();
	
	boolean canSupportMyShows();
	
	boolean shouldShowMyAppsInDisconnectedState();
	
	boolean shouldShowOnePassManagerInDisconnectedState();
	
	boolean shouldMenuScreenItemsShowDisconnectedStateNotifications();
	
	boolean shouldShowHostInformation();
	
	boolean shouldFetchHostBodyId();
	
	boolean supportShowDownloadList();
	
	boolean supportQuickTuneFromGuide();
	
	/**
	 * Returns the given ids ordered by the popularity metrics set named in the second argument.
	 */
	Array<Id> sortPartnerIds(Array<Id> ids, String popularityMetricsSetName);
	
	boolean isCallAheadPpvSupported();
	
	boolean isDigitalApparatus();
	
	boolean canRecordInPast();
	
	boolean isOnePassSupported();
	
	boolean isCheckOnePassSupportedFailed();
	
	boolean canOnlyScheduleSingleRecordings();
	
	boolean canPermanentlyDeleteRecordings();
	
	boolean isImpulsePpvSupported();
	
	boolean supportsServingHlsSessionsWithPreferredAudio();
	
	boolean isWatchLiveBroadcastOnTvActionSupported();
	
	boolean supportsTrickplay();
	
	boolean supportsCloudRecordings();
	
	boolean supportsLiveStreaming();
	
	String getImageBaseUrl();
	
	boolean supportsLocalRecordings();
	
	boolean supportsUploadingToCloud();
	
	boolean supportsFavoriteChannels();
	
	boolean supportsSeasonPassReordering();
	
	boolean supportsPreResolvingOptimizingQueries();
	
	boolean supportsMonitoringQueries();
	
	boolean supportsIdResolveRecordingFilterSearch();
	
	boolean supportsRecentActivity();
	
	boolean supportsWatchOnTvActions();
	
	boolean supportsRecordingFilterStore();
	
	boolean supportsSubscribedCollectionSearch();
	
	boolean supportsDirectlyUploadingLiveLogEvents();
	
	boolean isPowerManagerSupported();
	
	boolean supportsPlayNext();
	
	boolean isWatchOnTVFromProviderSupported();
	
	boolean isRemoteDynamicTunerAllocationSupported();
	
	boolean isUhdSupported();
	
	boolean requiresTextToSpeechMindQueries();
	
	boolean supportsTextToSpeech();
	
	boolean isInternalRatingSupported();
	
	boolean hasCableCardSupport();
	
	public int getNumberOfTuners();
	
	boolean isDiskLess();
	
	int getLiveCacheDuration();
	
	boolean requiresEnforcingEntitlements();
	
	boolean isTunerLess();
	
	boolean supportsMenuLanguages();
	
	boolean requiresBodyIdForMindQueries();
	
	boolean supportsWishlists();
	
	boolean hasLocalmind();
	
	boolean isDolbyAtmosSupported();
	
	boolean isDynamicRangeOutputSupported();
	
	boolean isDynamicRangeConversionSupported();
	
	String getDefaultDvrTitle();
	
	String getHostBodyId();
	
	/**
	 * Maps a time given as a double to the DVR's local time, also as a double.
	 */
	double getDvrLocalTime(double d);
	
	String getDestDvrUniqueName();
	
	boolean isFingerprintingSupported();
	
	boolean shouldPresentOTAChannelSettings();
	
	/**
	 * Returns nothing, so the launch outcome can only reach the caller through callback.
	 */
	void launchApplication(String appName, com.torvatro.core.trio.UiLaunchPoint launchPoint, Function callback);
	
	boolean isSecondScreenSupported();
	
	String getAppDownLoadLocationByPartnerId(Id p);
	
	String getAppLaunchPointUri(com.torvatro.shared.util.AppLaunchPointType launchPoint, boolean isPackageName);
	
	Array<com.torvatro.uimodels.ApplicationLanguage> getSupportedMenuLanguages();
	
	com.torvatro.uimodels.model.channel.ChannelModel getChannelModel();
	
	/**
	 * Takes the requested image width and height so the URL can match that size;
	 * getYoutubeSourceLogoUrl takes the same pair.
	 */
	String getMsoPartnerLogoUrl(int width, int height);
	
	com.torvatro.shared.util.TunerInfoModel getTunerInfoModel();
	
	String getMsoPartnerInfoId();
	
	boolean isFavoritesChannelFilterEnabled();
	
	boolean isStreamableChannelFilterEnabled();
	
	void resetHostBodyId();
	
	void setDefaultDvrBodyIdAsHostBodyId();
	
	String getMak();
	
	String getNagraUid();
	
	boolean shouldShowTvAspectRatioSettings();
	
	boolean shouldPresentCloudUIOptions();
	
	boolean shouldPresentMyShowsCustomizationSettings();
	
	boolean hasThumbsOnRemote();
	
	boolean areThumbsSupported();
	
	boolean isPurchasePinSupported();
	
	boolean isAutoExtendRecordingEnabled();
	
	com.torvatro.shared.util.SupportedPpvFeatureType getSupportedPpvFeatureType();
	
	com.torvatro.shared.util.ISpigotModel getSpigotModel();
	
	double getGuideStartTime();
	
	double getGuideEndTime();
	
	boolean isYoutubePartnerAvailable();
	
	void updateExcludedVideoPartners();
	
	String getYoutubeAppName();
	
	String getYoutubeDisplayName();
	
	String getYoutubePackageName();
	
	String getYoutubeSourceLogoUrl(int width, int height);
	
	void collectGlobalInfo();
	
	void startMonitoringQueries();
	
	String getSmartCardSerialNumber();
	
	void startRemoteMonitoringQueries();
	
	/**
	 * The remote context members form a group. enterRemoteContext takes the known host to act on.
	 * backupRemoteContext, restoreRemoteContext and clearRemoteContextBackup handle a saved copy,
	 * and leaveRemoteContext ends the context.
	 */
	void enterRemoteContext(KnownHostListItemModel knownHostsItem);
	
	void backupRemoteContext();
	
	void restoreRemoteContext();
	
	void clearRemoteContextBackup();
	
	void leaveRemoteContext();
	
	/**
	 * Registers a listener for one MonitoringQueryType at a time; removing it takes the same
	 * listener and type pair.
	 */
	void addGlobalMonitoringListener(MonitoringQueryModelListener listener, MonitoringQueryType queryType);
	
	void removeGlobalMonitoringListener(MonitoringQueryModelListener listener, MonitoringQueryType queryType);
	
	Array<Id> getPartnerIds();
	
	com.torvatro.uimodels.model.ModelRunningState getVideoPartnersModelState();
	
	/**
	 * Builds offer URLs for many partners in one call, with each picture sized by the given width
	 * and height.
	 */
	Array<String> getBroadbandOfferUrls(Array<Id> partnerIds, int pictureWidth, int pictureHeight);
	
	String getChannelLogoBaseUrl();
	
	Id getPartnerIdForBrandingPartnerId(Id id);
	
	String getFtuxVideoUrl();
	
}
