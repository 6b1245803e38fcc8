/*
 * Static facade through which UI code obtains its models, managers and converters without holding
 * a factory reference. Every public static lookup forwards to the ModelFactoryInternal held in
 * gModelFactoryInternal and passes its arguments through unchanged; only createMyShowsModel fills
 * in defaults. setFactory must therefore run before any lookup. Until then the field is null and
 * each forwarding call throws NullPointerException, except getScreenTransitionModel, which returns
 * null instead. Loading the class also builds gModelFactory, whose constructor looks up
 * BootstrapFactories by name.
 */
package com.torvatro.uimodels.model;

import com.torvatro.uimodels.Core;
import com.torvatro.uimodels.common.ISharedPreferences;
import com.torvatro.uimodels.logger.AnalyticsLoggingModel;
import com.torvatro.uimodels.logger.QuickAppRatingsLoggingModel;
import com.torvatro.uimodels.logger.ScreenTransitionModel;
import com.torvatro.uimodels.model.browse.BrowseListModel;
import com.torvatro.uimodels.model.browse.IBrowseListItemSelectionListener;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModel;
import com.torvatro.uimodels.model.channel.ChannelEditListModel;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ExtendedActionConverter;
import com.torvatro.uimodels.model.contentmodel.SocialShareConsumeModel;
import com.torvatro.uimodels.model.diskmeter.DiskMeterModel;
import com.torvatro.uimodels.model.eam.EamModel;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.globalSettings.GlobalSettingsModel;
import com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListModel;
import com.torvatro.uimodels.model.guide.GuideModel;
import com.torvatro.uimodels.model.home.FeedListModel;
import com.torvatro.uimodels.model.infocard.InfoCardListModel;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelProviderList;
import com.torvatro.uimodels.model.manualrecording.ManualRecordingModel;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverter;
import com.torvatro.uimodels.model.myshows.CloudMyShowsModel;
import com.torvatro.uimodels.model.myshows.ICloudMyShowsModelListener;
import com.torvatro.uimodels.model.myshows.IMyShowsModelListener;
import com.torvatro.uimodels.model.myshows.MyShowsModel;
import com.torvatro.uimodels.model.parentalcontrol.AccountParentalControlModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModel;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.uimodels.model.recordinghistory.IRecordingHistoryModelListener;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryListModel;
import com.torvatro.uimodels.model.remote.RemoteModel;
import com.torvatro.uimodels.model.remote.RemoteModelListener;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.search.SearchListModel;
import com.torvatro.uimodels.model.search.SearchModel;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListModel;
import com.torvatro.uimodels.model.setup.AuthenticationConfigurationProvider;
import com.torvatro.uimodels.model.setup.ISignInManager;
import com.torvatro.uimodels.model.setup.RemoteMindEnvironment;
import com.torvatro.uimodels.model.stream.AssetSubtitleModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingManager;
import com.torvatro.uimodels.model.todo.IToDoListModelListener;
import com.torvatro.uimodels.model.todo.SubscribedCollectionSearchListModel;
import com.torvatro.uimodels.model.todo.ToDoListModel;
import com.torvatro.uimodels.model.vodbrowse.IVodBrowseListItemSelectionListener;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseModel;
import com.torvatro.uimodels.model.voice.IVoiceControlModelListener;
import com.torvatro.uimodels.model.voice.NaturalLanguageFeedListModel;
import com.torvatro.uimodels.model.voice.VoiceControlModel;
import com.torvatro.uimodels.model.whattowatch.IWhatToWatchFeedListListener;
import com.torvatro.uimodels.model.whattowatch.WhatToWatchModel;
import com.torvatro.uimodels.model.wishlist.IWishlistListModelListener;
import com.torvatro.uimodels.model.wishlist.WishlistListModel;
import com.torvatro.uimodels.net.NetworkConnectionManager;
import com.torvatro.uimodels.stream.BroadbandTestModel;
import com.torvatro.uimodels.stream.DeviceRegistrationModel;
import com.torvatro.uimodels.stream.ISysInfoListener;
import com.torvatro.uimodels.stream.StreamSystemInformationModel;
import com.torvatro.uimodels.stream.TranscoderTestModel;
import com.torvatro.uimodels.stream.TranscoderTimedMetaData;
import com.torvatro.uimodels.stream.TunerSignalStrengthModel;
import com.torvatro.uimodels.stream.drm.DrmConfigurationModel;
import com.torvatro.uimodels.stream.setup.ITranscoderSetupListener;
import com.torvatro.uimodels.stream.setup.TranscoderSetup;
import com.torvatro.uimodels.utils.MindContextDebugController;
import com.torvatro.uimodels.utils.SoftwareUpgradeManager;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Type;

/**
 * Follows the Haxe runtime pattern: a plain constructor, an EmptyObject constructor, and the
 * static __hx_create and __hx_createEmpty hooks that Type.createInstance and
 * Type.createEmptyInstance use to build instances.
 */
public class ModelFactory extends HxObject
{
	/**
	 * The body is empty, so an instance made this way skips the constructor helper and does not
	 * trigger the BootstrapFactories lookup.
	 */
	public    ModelFactory(EmptyObject empty) { }

	/**
	 * Delegates to the static constructor helper, so every instance built with this constructor
	 * resolves BootstrapFactories.
	 */
	public    ModelFactory() { 
		__hx_ctor_com_torvatro_uimodels_model_ModelFactory(this);
	}

	/**
	 * The argument array is ignored and creation goes through the no-argument constructor, so the
	 * BootstrapFactories lookup runs.
	 */
	public static  Object __hx_create(Array args) {
		return new ModelFactory();
	}

	/**
	 * Uses the EmptyObject constructor, which gives an instance without running the
	 * BootstrapFactories lookup.
	 */
	public static  Object __hx_createEmpty() {
		return new ModelFactory(EmptyObject.EMPTY);
	}

	/**
	 * Type.resolveClass finds a class by its fully qualified name; the returned class is discarded
	 * because the call is made only for its effect.
	 */
	public static  void __hx_ctor_com_torvatro_uimodels_model_ModelFactory(com.torvatro.uimodels.model.ModelFactory factory) {
		{
			// Makes sure the bootstrap factories class gets loaded
			Type.resolveClass("com.torvatro.uimodels.model.BootstrapFactories");
		}
	}

	/**
	 * Initialized when ModelFactory itself is initialized, so the first use of any static member
	 * here runs the constructor and the BootstrapFactories lookup before anything else; no method
	 * in this class reads this field.
	 */
	public static  ModelFactory gModelFactory = new ModelFactory();

    /**
     * Holds the implementation that each lookup below delegates to; it stays null until setFactory
     * is called, and only getScreenTransitionModel checks it before use.
     */
    public static  ModelFactoryInternal gModelFactoryInternal;

    /**
     * Replaces any earlier implementation outright and leaves models already returned by the old
     * one untouched; passing null returns the facade to the state where forwarding calls throw.
     */
    public static  void setFactory (ModelFactoryInternal inFactory) {
        gModelFactoryInternal = inFactory;
    }

	/**
	 * Like the lookups that follow, this does no work of its own: the result, and whether the same
	 * instance comes back on each call, depend wholly on the installed ModelFactoryInternal.
	 */
	public static   EamModel getEamModel() {
		return gModelFactoryInternal.getEamModel();
	}
	
	public static   GuideModel createGuideModel() {
		return gModelFactoryInternal.createGuideModel();
	}


	/**
	 * The content id, asset start time and force-update flag go through in the same order, with no
	 * check here for an empty id or a negative time.
	 */
	public static   AssetSubtitleModel createAssetSubtitleModel(String inContentId, int inAssetStartTime, boolean inIsForceUpdate) {
		return gModelFactoryInternal.createAssetSubtitleModel(inContentId, inAssetStartTime, inIsForceUpdate);
	}

	public static   WishlistListModel createWishlistModel(IWishlistListModelListener inListener, IScheduleFlowListener inScheduleFlowListener) {
		return gModelFactoryInternal.createWishlistModel(inListener, inScheduleFlowListener);
	}

	public static   WhatToWatchModel createWhatToWatchModel(IWhatToWatchFeedListListener inListener, Object inOptions) {
		return gModelFactoryInternal.createWhatToWatchModel(inListener, inOptions);
	}

	/**
	 * Both booleans pass through unchanged, and their order matters: the two share a type, so a
	 * swap would still compile.
	 */
	public static   SeasonPassListModel createSeasonPassListModel(IListItemSelectionListener inListener, IScheduleFlowListener inScheduleFlowListener, boolean inShowRecorded, boolean inIsSubItemList) {
		return gModelFactoryInternal.createSeasonPassListModel(inListener, inScheduleFlowListener, inShowRecorded, inIsSubItemList);
	}

	public static   MyShowsModel createMyShowsModel(IMyShowsModelListener inListener, IListItemSelectionListener inSelectionListener, IScheduleFlowListener inScheduleFlowListener, boolean inIsInfiniteScrollingEnabled) {
		// Fills the last two internal arguments, the sort-order and date-priority flags, with
		// false, which makes this equal to createMyShowsModelWithOptions called with false for
		// both. For example, passing true for infinite scrolling yields the internal arguments
		// (listener, selection, schedule, true, false, false).
		return gModelFactoryInternal.createMyShowsModel(inListener, inSelectionListener, inScheduleFlowListener, inIsInfiniteScrollingEnabled, false, false);
	}

	public static   CloudMyShowsModel createCloudMyShowsModel(ICloudMyShowsModelListener inListener, IListItemSelectionListener inSelectionListener, IScheduleFlowListener inScheduleFlowListener) {
		return gModelFactoryInternal.createCloudMyShowsModel(inListener, inSelectionListener, inScheduleFlowListener);
	}

	/**
	 * Calls the same internal method as createMyShowsModel, but lets the caller set the sort-order
	 * and date-priority flags instead of defaulting them to false.
	 */
	public static   MyShowsModel createMyShowsModelWithOptions(IMyShowsModelListener inListener, IListItemSelectionListener inSelectionListener, IScheduleFlowListener inScheduleFlowListener, boolean inIsInfiniteScrollingEnabled, boolean inIsUseSortOrder, boolean inDatePriority) {
		return gModelFactoryInternal.createMyShowsModel(inListener, inSelectionListener, inScheduleFlowListener, inIsInfiniteScrollingEnabled, inIsUseSortOrder, inDatePriority);
	}

	public static   SubscribedCollectionSearchListModel createSubscribedCollectionSearchListModel() {
		return gModelFactoryInternal.createSubscribedCollectionSearchListModel();
	}

	public static   RecordingHistoryListModel createRecordingHistoryListModel(IRecordingHistoryModelListener inListener) {
		return gModelFactoryInternal.createRecordingHistoryListModel(inListener);
	}

	/**
	 * This method and the two after it return the same SearchListModel type, but each maps to its
	 * own internal factory method, so the variant a caller gets depends on the method chosen, not
	 * on an argument.
	 */
	public static   SearchListModel createSearchListModel() {
		return gModelFactoryInternal.createSearchListModel();
	}

	public static   SearchListModel createRecordingSearchListModel() {
		return gModelFactoryInternal.createRecordingSearchListModel();
	}

	public static   SearchListModel createSearchNumericListModel() {
		return gModelFactoryInternal.createSearchNumericListModel();
	}

	public static   SearchModel createSearchModel() {
		return gModelFactoryInternal.createSearchModel();
	}

	public static   ChannelItemModel createChannelItemModel(String inCollectionId) {
		return gModelFactoryInternal.createChannelItemModel(inCollectionId);
	}

	public static   ManualRecordingModel createManualRecordingModel() {
		return gModelFactoryInternal.createManualRecordingModel();
	}

	public static   Core getCore() {
		return gModelFactoryInternal.getCore();
	}

	public static   ToDoListModel createToDoListModel(IToDoListModelListener inListener, IListItemSelectionListener inSelectionListener, IScheduleFlowListener inScheduleFlowListener) {
		return gModelFactoryInternal.createToDoListModel(inListener, inSelectionListener, inScheduleFlowListener);
	}

	public static   BrowseListModel getBrowseRootListModel(IBrowseListItemSelectionListener inListener) {
		return gModelFactoryInternal.getBrowseRootListModel(inListener);
	}

	/**
	 * Forwards a general IModelListener and a separate selection listener, in that order.
	 */
	public static   VodBrowseModel getVodBrowseRootListModel(IModelListener inListener, IVodBrowseListItemSelectionListener inSelectionListener) {
		return gModelFactoryInternal.getVodBrowseRootListModel(inListener, inSelectionListener);
	}

	public static   ExploreModel createExploreModel(String inContentId) {
		return gModelFactoryInternal.createExploreModel(inContentId);
	}

	/**
	 * The boolean passes through unchanged alongside the content view model, and the internal
	 * factory decides how it is used.
	 */
	public static   InfoCardModel createInfoCardModel(ContentViewModel inContentViewModel, boolean inUseOriginalContentViewModel) {
		return gModelFactoryInternal.createInfoCardModel(inContentViewModel, inUseOriginalContentViewModel);
	}

	public static   TunerSignalStrengthModel createTunerSignalStrengthModel() {
		return gModelFactoryInternal.createTunerSignalStrengthModel();
	}

	public static   StreamSystemInformationModel createSystemInformationModel(ISysInfoListener inListener, String inServiceId) {
		return gModelFactoryInternal.createSystemInformationModel(inListener, inServiceId);
	}

	public static   BroadbandTestModel createBroadbandTestmodel() {
		return gModelFactoryInternal.createBroadbandTestmodel();
	}

	public static   ChannelEditListModel createChannelEditListModel() {
		return gModelFactoryInternal.createChannelEditListModel();
	}

	public static   GlobalSettingsModel getGlobalSettingsModel() {
		return gModelFactoryInternal.getGlobalSettingsModel();
	}

	public static   TranscoderSetup createTranscoderSetupModel(ITranscoderSetupListener inListener) {
		return gModelFactoryInternal.createTranscoderSetupModel(inListener);
	}

	public static   DeviceListModel createDeviceListModel() {
		return gModelFactoryInternal.createDeviceListModel();
	}

	public static   DeviceRegistrationModel createStreamingDeviceRegistrationModel() {
		return gModelFactoryInternal.createStreamingDeviceRegistrationModel();
	}

	public static   AuthenticationConfigurationProvider getAuthenticationConfigurationProvider() {
		return gModelFactoryInternal.getAuthenticationConfigurationProvider();
	}

	public static   SoftwareUpgradeManager getSoftwareUpgradeManager() {
		return gModelFactoryInternal.getSoftwareUpgradeManager();
	}

	public static   DrmConfigurationModel getPrimaryDrmConfigurationModel() {
		return gModelFactoryInternal.getPrimaryDrmConfigurationModel();
	}

	public static   RemoteModel createRemoteModel(RemoteModelListener inListener) {
		return gModelFactoryInternal.createRemoteModel(inListener);
	}

	/**
	 * The integer token and the string id are forwarded untouched after the listener.
	 */
	public static   VoiceControlModel createVoiceControlModel(IVoiceControlModelListener inListener, int inToken, String inId) {
		return gModelFactoryInternal.createVoiceControlModel(inListener, inToken, inId);
	}

	public static   PersonModel createPersonModel(String inPersonId) {
		return gModelFactoryInternal.createPersonModel(inPersonId);
	}

	public static   InfoCardListModel createInfoCardListModel(InfoCardModelProviderList inInfoCardProviderList) {
		return gModelFactoryInternal.createInfoCardListModel(inInfoCardProviderList);
	}

	public static   SideLoadingManager getSideLoadingManager() {
		return gModelFactoryInternal.getSideLoadingManager();
	}

	public static   IModel createStartupServiceStateModel() {
		return gModelFactoryInternal.createStartupServiceStateModel();
	}

	public static   UiNavigateModel getUiNavigateModel() {
		return gModelFactoryInternal.getUiNavigateModel();
	}

	/**
	 * Has the same parameter shape as createAppsFeedListModel: a feed type string, a count and a
	 * mobile flag, all forwarded unchanged.
	 */
	public static   NaturalLanguageFeedListModel createNaturalLanguageFeedListModel(String inFeedType, int inCount, boolean isMobile) {
		return gModelFactoryInternal.createNaturalLanguageFeedListModel(inFeedType, inCount, isMobile);
	}

	public static   AccountParentalControlModel getAccountParentalModel() {
		return gModelFactoryInternal.getAccountParentalModel();
	}

	public static   MindContextDebugController getMindContextDebugController() {
		return gModelFactoryInternal.getMindContextDebugController();
	}

	/**
	 * Builds from a PredictionFeed object rather than from a feed type string, and forwards the
	 * recording-list flag with it.
	 */
	public static   FeedListModel createFeedListModel(PredictionFeed inPredictionFeed, boolean inFeedHasRecordingList) {
		return gModelFactoryInternal.createFeedListModel(inPredictionFeed, inFeedHasRecordingList);
	}

	public static   OrderableListModel createReorderFavoriteAppsListModel() {
		return gModelFactoryInternal.createReorderFavoriteAppsListModel();
	}

	public static   ParentalControlSettingsModel createParentalControlsSettingsModel() {
		return gModelFactoryInternal.createParentalControlsSettingsModel();
	}

	/**
	 * All four values, including the integer server status and the error string, are forwarded as
	 * given; none is checked here.
	 */
	public static   RemoteMindEnvironment createRemoteMindEnvironment(String inRemoteMindId, String inDisplayName, int inServerStatus, String inError) {
		return gModelFactoryInternal.createRemoteMindEnvironment(inRemoteMindId, inDisplayName, inServerStatus, inError);
	}

	public static   VideoPlayerViewModelConverter getVideoPlayerViewModelConverter() {
		return gModelFactoryInternal.getVideoPlayerViewModelConverter();
	}

	public static   SocialShareConsumeModel createSocialShareConsumeModel(boolean inShowTutorialOverlay, String inScreenName) {
		return gModelFactoryInternal.createSocialShareConsumeModel(inShowTutorialOverlay, inScreenName);
	}

	public static   FeedListModel createAppsFeedListModel(String inFeedType, int inCount, boolean isMobile) {
		return gModelFactoryInternal.createAppsFeedListModel(inFeedType, inCount, isMobile);
	}

	/**
	 * One of three DiskMeterModel lookups here, alongside getDvrDiskMeterModel and
	 * getMobileDeviceDiskMeterModel. Each maps to a distinct internal method, so callers choose
	 * the meter by which method they call.
	 */
	public static   DiskMeterModel getCloudDvrDiskMeterModel() {
		return gModelFactoryInternal.getCloudDvrDiskMeterModel();
	}

	public static   NetworkConnectionManager getNetworkConnectionManager() {
		return gModelFactoryInternal.getNetworkConnectionManager();
	}

	public static   ISharedPreferences getSharedPreferences() {
		return gModelFactoryInternal.getSharedPreferences();
	}

	public static   QuickAppRatingsLoggingModel getQuickAppRatingsModel() {
		return gModelFactoryInternal.getQuickAppRatingsModel();
	}

	public static   DiskMeterModel getDvrDiskMeterModel() {
		return gModelFactoryInternal.getDvrDiskMeterModel();
	}

	public static   AnalyticsLoggingModel getAnalyticsLoggingModel() {
		return gModelFactoryInternal.getAnalyticsLoggingModel();
	}

	public static   ScreenTransitionModel getScreenTransitionModel() {
		// The only lookup that checks for a missing factory. Before setFactory runs it returns
		// null rather than throwing, so callers that run that early must handle a null result.
		if ( com.torvatro.uimodels.model.ModelFactory.gModelFactoryInternal != null ) {
			return com.torvatro.uimodels.model.ModelFactory.gModelFactoryInternal.getScreenTransitionModel();
		}
		else {
			return null;
		}
	}

	public static   ISignInManager getSignInManager() {
		return gModelFactoryInternal.getSignInManager();
	}

	public static   DeviceBindingStatusModel getDeviceBindingStatusModel() {
		return gModelFactoryInternal.getDeviceBindingStatusModel();
	}

	public static   VideoPartnersSettingsListModel createVideoPartnersSettingsListModel() {
		return gModelFactoryInternal.createVideoPartnersSettingsListModel();
	}

	public static   ExtendedActionConverter getExtendedActionConverter() {
		return gModelFactoryInternal.getExtendedActionConverter();
	}

	public static   PartnerBusinessRulesModel createPartnerBusinessRulesModel() {
		return gModelFactoryInternal.createPartnerBusinessRulesModel();
	}

	/**
	 * Returns a FeedListModel, the same type as createFeedListModel and createAppsFeedListModel,
	 * but builds it from a selection listener instead of from feed parameters.
	 */
	public static   FeedListModel createFtuxOnePassListModel(IListItemSelectionListener inListener) {
		return gModelFactoryInternal.createFtuxOnePassListModel(inListener);
	}

	public static   TranscoderTestModel createTranscoderTestmodel() {
		return gModelFactoryInternal.createTranscoderTestmodel();
	}

	public static   TranscoderTimedMetaData createTranscoderTimedMetaData() {
		return gModelFactoryInternal.createTranscoderTimedMetaData();
	}

	/**
	 * Goes through ModelFactoryInternal, not MobileModelFactoryInternal, even though the mobile
	 * interface declares a method of the same name; the result depends on the implementation
	 * passed to setFactory.
	 */
	public static   DiskMeterModel getMobileDeviceDiskMeterModel() {
		return gModelFactoryInternal.getMobileDeviceDiskMeterModel();
	}

}
