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
import com.torvatro.uimodels.stream.drm.DrmConfigurationModelInternal;
import com.torvatro.uimodels.stream.setup.ITranscoderSetupListener;
import com.torvatro.uimodels.stream.setup.TranscoderSetup;
import com.torvatro.uimodels.utils.MindContextDebugController;
import com.torvatro.uimodels.utils.SoftwareUpgradeManager;

import haxe.lang.IHxObject;

/**
 * Factory for the UI models. Methods named create* take the listeners and options that the new
 * model needs. It extends IHxObject, so implementations can also be reached through the Haxe
 * dynamic field calls.
 */
public interface ModelFactoryInternal extends IHxObject {
/**
		Returns the instance of SignInManager.
		@return The SignInManager instance.
	**/
	public ISignInManager getSignInManager();

	/**
		Returns the instance of AuthenticationConfigurationProvider, which defictes the type of authentication manager to use.
		@return The AuthenticationConfigurationProvider instance.
	**/
	public AuthenticationConfigurationProvider getAuthenticationConfigurationProvider();

	/**
		Returns an instance of TranscoderSetup.
		@return The TranscoderSetup instance.
	**/
	public TranscoderSetup createTranscoderSetupModel(ITranscoderSetupListener callback);

	/**
		Create a new Search list model.
		@return The Search list model.
	**/
	public SearchListModel createRecordingSearchListModel();

	/**
		Returns an instance of StreamSystemInformation.
		@return The StreamSystemInformationModel instance.
	**/
	public StreamSystemInformationModel createSystemInformationModel(ISysInfoListener callback, String source);

	/**
		Returns an instance of DeviceRegistrationModel.
		@return The DeviceRegistrationModel instance.
	**/
	public DeviceRegistrationModel createStreamingDeviceRegistrationModel();

	/**
		Returns an instance of NetworkConnectionManager.
		@return The NetworkConnectionManager instance.
	**/
	public NetworkConnectionManager getNetworkConnectionManager();

	/**
		Returns an instance of BroadbandTest model .
		@return The BroadbandTest instance.
	**/
	public BroadbandTestModel createBroadbandTestmodel();

	/**
		Returns an instance of TranscoderTest model .
		@return The TranscoderTestmodel instance.
	**/
	public TranscoderTestModel createTranscoderTestmodel();

	/**
		Returns an instance of TunerSignalStrengthModel.
		@return The TunerSignalStrengthModel instance.
	**/
	public TunerSignalStrengthModel createTunerSignalStrengthModel();

	/**
		Returns an instance of AccountParentalControlModel.
		@return The AccountParentalControlModel instance.
	**/
	public AccountParentalControlModel getAccountParentalModel();

	/** 
		Create an instance of a VodBrowseModel
	**/
	public VodBrowseModel getVodBrowseRootListModel(IModelListener listener, IVodBrowseListItemSelectionListener selectionListener);

	/**
		Create an instance of a ToDoListModel.
		@param listener Receiver of modelReady callback.
		@param listListener - Model listener.
		@param scheduleFlowListener - Receiver of scheduleCompletion callback.
		@return The base todo list model.
	**/
	public ToDoListModel createToDoListModel(IToDoListModelListener listener, IListItemSelectionListener listListener, IScheduleFlowListener scheduleFlowListener);

	/**
		Create an instance of a SeasonPassListModel
		@return The Season Pass list model.
	**/
	public SeasonPassListModel createSeasonPassListModel(IListItemSelectionListener listener, IScheduleFlowListener scheduleFlowListener, boolean showSubFilters, boolean showTypeFilters);

	/**
		Create an instance of a WishListModel
		@return The Wishlist model
	**/
	public WishlistListModel createWishlistModel(IWishlistListModelListener listener, IScheduleFlowListener scheduleFlowListener);

	/**
		Create an instance of a ParentalControlSettingsModel
		@return The parental control settings model
	**/
	public ParentalControlSettingsModel createParentalControlsSettingsModel();

	/**
		Get the EamModel
		@return The EAM model
	**/
	public EamModel getEamModel();

	/**
		Create an instance of a SearchModel
		@return The Search Model
	**/
	public SearchModel createSearchModel();

	/**
		Create an instance of a SearchListModel
		@return The Search List model
	**/
	public SearchListModel createSearchListModel();

	/**
		Get the DVR server disk meter model.
	**/
	public DiskMeterModel getDvrDiskMeterModel();

	/**
		Get the Mobile Device server disk meter model.
	**/
	public DiskMeterModel getMobileDeviceDiskMeterModel();

	/**
		Get the Cloud DVR server disk meter model.
	**/
	public DiskMeterModel getCloudDvrDiskMeterModel();

	/**
	 * Create a ManualRecordingModel
	 * @return the manual recording model.
	 */
	public ManualRecordingModel createManualRecordingModel();

	/**
		Create an instance of a FeedListModel
	**/
	public FeedListModel createFeedListModel(PredictionFeed feed, boolean maintainFocus);

	/** 
		Create an instance of a NaturalLanguageFeedListModel
	**/
	public NaturalLanguageFeedListModel createNaturalLanguageFeedListModel(String nlExpression, int maxItems, boolean maintainFocus);

	/**
		Create an instance of a VoiceControlModel
	**/
	public VoiceControlModel createVoiceControlModel(IVoiceControlModelListener listener, int maxItems, String key);

	/**
		Create an instance of a FeedListModel for showing the one pass app selection
		in the FTUX flow.
	**/
	public FeedListModel createFtuxOnePassListModel(IListItemSelectionListener listener);

	/**
		Create an instance of the ReorderFavoriteAppsListModel object
	**/
	public OrderableListModel createReorderFavoriteAppsListModel();

	/**
		Create an instance of SearchListModel for numeric search
	**/
	public SearchListModel createSearchNumericListModel();

	/**
		Create an instance of the RecordingHistoryListModel.
	**/
	public RecordingHistoryListModel createRecordingHistoryListModel(IRecordingHistoryModelListener listener);

	/**
		Create an InfoCardModel
	**/
	public InfoCardModel createInfoCardModel(ContentViewModel vcm, boolean allProviders);

	/**
		Create an instance of the TranscoderTimedMetaData object.
	**/
	public TranscoderTimedMetaData createTranscoderTimedMetaData();

	/**
     * Create an instance of app feed list model
     * @param appId    The application ID
     * @param feedId    The feed ID
     * @param maintainFocus    Whether to maintain focus when refreshing
     * @return The FeedListModel
     */
	public FeedListModel createAppsFeedListModel(String appId, int feedId, boolean maintainFocus) ;

	/**
		Create an instance of model that holds local subscribed collections and do search for specific local subscribed collection.
	**/
	public SubscribedCollectionSearchListModel createSubscribedCollectionSearchListModel();

	/**
		Create an instance of video partners list model
	**/
	public VideoPartnersSettingsListModel createVideoPartnersSettingsListModel();

	/**
		Get the global settings model
	**/
	public GlobalSettingsModel getGlobalSettingsModel();

	/**
	 * Returns the analytics logging model.
	 */
	public AnalyticsLoggingModel getAnalyticsLoggingModel();

	/**
	 * Returns the quick app ratings logging model. The type is QuickAppRatingsLoggingModel.
	 */
	public QuickAppRatingsLoggingModel getQuickAppRatingsModel();

	/**
	 * Creates a ChannelItemModel for the channel identified by channelUrl.
	 */
	public ChannelItemModel createChannelItemModel(String channelUrl);

	/**
	 * Creates a ChannelEditListModel. It takes no listener or options.
	 */
	public ChannelEditListModel createChannelEditListModel();

	/**
	 * Builds a RemoteMindEnvironment from a mind name, a server host, a port and a service name.
	 * mindPort is a plain int, so callers pass the numeric port (for example 443), not a string.
	 */
	public RemoteMindEnvironment createRemoteMindEnvironment(String mindName, String mindServer, int mindPort, String serviceName);

	/**
	 * Wraps the given InfoCardModelProviderList in an InfoCardListModel.
	 */
	public InfoCardListModel createInfoCardListModel(InfoCardModelProviderList model);

	/**
		Create an instance of MyShowsModel list model.
	**/
	public MyShowsModel createMyShowsModel(IMyShowsModelListener listener, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener, boolean showSubFilters, boolean showTypeFilters, boolean showStatusFilters);

	/**
	 * Cloud counterpart of createMyShowsModel. It takes the same three listeners but none of the
	 * filter flags, and its listener type is ICloudMyShowsModelListener.
	 */
	public CloudMyShowsModel createCloudMyShowsModel(ICloudMyShowsModelListener listener, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener);

	/**
		Create an instance of a GuideModel.
	**/
	public GuideModel createGuideModel();

	/**
		Create an instance of the WhatToWatchModel
	**/
	public WhatToWatchModel createWhatToWatchModel(IWhatToWatchFeedListListener listener, Object context);

	/**
	 * Creates a SocialShareConsumeModel for the item given by uuid. isPcVideo is the same kind of
	 * flag that createAssetSubtitleModel takes.
	 */
	public SocialShareConsumeModel createSocialShareConsumeModel(boolean isPcVideo, String uuid);

	/**
	 * The return type is only IModel, so callers get the common model API and nothing specific to
	 * startup service state.
	 */
	public IModel createStartupServiceStateModel();

	/**
	 * Returns the DeviceBindingStatusModel. It takes no listener, so callers register with the
	 * returned model.
	 */
	public DeviceBindingStatusModel getDeviceBindingStatusModel();

	/**
		Return application's shared preferences singleton
	**/
	public ISharedPreferences getSharedPreferences();

	/**
	 * Returns the primary DRM configuration model, typed as the internal
	 * DrmConfigurationModelInternal.
	 */
	public DrmConfigurationModelInternal getPrimaryDrmConfigurationModel();

	/**
		Create an instance of the Explore model
	**/
	public ExploreModel createExploreModel(String moduleID);

	/**
		Create the partner business rules model
	**/
	public PartnerBusinessRulesModel createPartnerBusinessRulesModel();

	/**
	 * Creates a DeviceListModel. It takes no listener or options.
	 */
	public DeviceListModel createDeviceListModel();

	/**
	 * Returns the screen transition model from the logger package.
	 */
	public ScreenTransitionModel getScreenTransitionModel();

	/**
	 * Returns the UiNavigateModel.
	 */
	public UiNavigateModel getUiNavigateModel();

	/**
	 * Returns the controller for mind context debugging.
	 */
	public MindContextDebugController getMindContextDebugController();

	/**
	 * Returns the converter for extended actions on content.
	 */
	public ExtendedActionConverter getExtendedActionConverter();

	/**
	 * Returns the Core instance behind this factory.
	 */
	public Core getCore();

	/**
	 * Creates a PersonModel for the person identified by personId.
	 */
	public PersonModel createPersonModel(String personId);

	/**
	 * pollFreqMs is a polling interval in milliseconds. For example, 500 gives two polls per
	 * second. assetSubFormat names the subtitle format of the asset.
	 */
	public AssetSubtitleModel createAssetSubtitleModel(String assetSubFormat, int pollFreqMs, boolean isPcVideo);

	/**
		Create side-loading manager instance
	**/
	public SideLoadingManager getSideLoadingManager();

	/**
	 * Returns the SoftwareUpgradeManager.
	 */
	public SoftwareUpgradeManager getSoftwareUpgradeManager();

	/**
	 * Returns the converter for video player view models.
	 */
	public VideoPlayerViewModelConverter getVideoPlayerViewModelConverter();

	/**
	 * Unlike getVodBrowseRootListModel, this takes only a selection listener and no
	 * IModelListener.
	 */
	public BrowseListModel getBrowseRootListModel(IBrowseListItemSelectionListener listener);

	/**
	 * Creates a RemoteModel that reports through the given RemoteModelListener.
	 */
	public RemoteModel createRemoteModel(RemoteModelListener listener);

}
