/*
 * Answers every ModelFactoryInternal request with one of three patterns. Most create methods build
 * a new model per call, handing the caller's arguments to the constructor, sometimes padded with
 * nulls or with a value read from the current device. Shared models such as the network manager,
 * settings, logging, navigation and disk meter models are made on their first get call and kept in
 * the fields at the end, so later calls return the same object; others come from a class's own
 * getInstance or get. The parental-controls settings and channel item calls look up objects that
 * already exist, and createExploreModel looks for a kept model before it builds one.
 */
package com.torvatro.uimodels.model;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The model factory that BootstrapFactories installs in ModelFactory: each create call builds a new model through its Impl class with the caller's arguments; the get calls hand out one shared instance (kept here, or the class's own singleton), and the models that belong to a device come from the current device.
 */
public class ModelFactoryImpl extends HxObject implements ModelFactoryInternal
{
	/**
	 * Leaves every field null without calling the initializer. Since that initializer is empty,
	 * both constructors give the same start state, with every lazily made model still to be built.
	 */
	public ModelFactoryImpl(EmptyObject empty)
	{
	}
	
	
	public ModelFactoryImpl()
	{
		ModelFactoryImpl.__hx_ctor_com_torvatro_uimodels_model_ModelFactoryImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_ModelFactoryImpl(ModelFactoryImpl __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new ModelFactoryImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new ModelFactoryImpl();
	}
	
	
	/**
	 * This method and getAuthenticationConfigurationProvider both return
	 * DefaultSignInManager.getInstance(), so the sign-in manager and the authentication
	 * configuration provider are one object seen through two interfaces.
	 */
	@Override public com.torvatro.uimodels.model.setup.ISignInManager getSignInManager()
	{
		return com.torvatro.uimodels.model.setup.DefaultSignInManager.getInstance();
	}
	
	@Override public com.torvatro.uimodels.model.setup.AuthenticationConfigurationProvider getAuthenticationConfigurationProvider()
	{
		return com.torvatro.uimodels.model.setup.DefaultSignInManager.getInstance();
	}
	
	/**
	 * The body id passed to the new setup model is the one current at this call, read from the
	 * device manager just before construction.
	 */
	@Override public com.torvatro.uimodels.stream.setup.TranscoderSetup createTranscoderSetupModel(com.torvatro.uimodels.stream.setup.ITranscoderSetupListener callback)
	{
		return new com.torvatro.uimodels.stream.setup.TranscoderSetupImpl(callback, com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId());
	}
	
	@Override public com.torvatro.uimodels.model.search.SearchListModel createRecordingSearchListModel()
	{
		return new com.torvatro.uimodels.model.search.RecordingSearchListModelImpl();
	}
	
	@Override public com.torvatro.uimodels.stream.StreamSystemInformationModel createSystemInformationModel(com.torvatro.uimodels.stream.ISysInfoListener callback, String source)
	{
		return new com.torvatro.uimodels.stream.StreamSystemInformationModelImpl(callback, source);
	}
	
	@Override public com.torvatro.uimodels.stream.DeviceRegistrationModel createStreamingDeviceRegistrationModel()
	{
		return new com.torvatro.uimodels.stream.DeviceRegistrationModelImpl();
	}
	
	/**
	 * Made on the first call and then reused. The field holds the concrete
	 * NetworkConnectionManagerImpl, but callers only see the NetworkConnectionManager interface.
	 */
	@Override public com.torvatro.uimodels.net.NetworkConnectionManager getNetworkConnectionManager()
	{
		if (this.mNetworkConnectionManager == null)
		{
			this.mNetworkConnectionManager = new com.torvatro.uimodels.net.NetworkConnectionManagerImpl();
		}
		
		return this.mNetworkConnectionManager;
	}
	
	/**
	 * This method and the two create methods below build a fresh test model per call; nothing from
	 * an earlier model is reused by this factory.
	 */
	@Override public com.torvatro.uimodels.stream.BroadbandTestModel createBroadbandTestmodel()
	{
		return new com.torvatro.uimodels.stream.BroadbandTestModelImpl();
	}
	
	@Override public com.torvatro.uimodels.stream.TranscoderTestModel createTranscoderTestmodel()
	{
		return new com.torvatro.uimodels.stream.TranscoderTestModelImpl();
	}
	
	@Override public com.torvatro.uimodels.stream.TunerSignalStrengthModel createTunerSignalStrengthModel()
	{
		return new com.torvatro.uimodels.stream.TunerSignalStrengthModelImpl();
	}
	
	@Override public com.torvatro.uimodels.model.parentalcontrol.AccountParentalControlModel getAccountParentalModel()
	{
		return com.torvatro.uimodels.model.parentalcontrol.AccountParentalControlModelImpl.getInstance();
	}
	
	/**
	 * Named get, but it builds a new root model on each call, unlike the get methods here that
	 * keep one instance.
	 */
	@Override public com.torvatro.uimodels.model.vodbrowse.VodBrowseModel getVodBrowseRootListModel(com.torvatro.uimodels.model.IModelListener listener, com.torvatro.uimodels.model.vodbrowse.IVodBrowseListItemSelectionListener selectionListener)
	{
		return new com.torvatro.uimodels.model.vodbrowse.VodBrowseModelImpl(listener, selectionListener);
	}
	
	@Override public com.torvatro.uimodels.model.todo.ToDoListModel createToDoListModel(com.torvatro.uimodels.model.todo.IToDoListModelListener listener, com.torvatro.uimodels.model.IListItemSelectionListener listListener, com.torvatro.uimodels.model.scheduling.IScheduleFlowListener scheduleFlowListener)
	{
		return new com.torvatro.uimodels.model.todo.ToDoListModelImpl(listener, listListener, scheduleFlowListener);
	}
	
	@Override public com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListModel createSeasonPassListModel(com.torvatro.uimodels.model.IListItemSelectionListener listener, com.torvatro.uimodels.model.scheduling.IScheduleFlowListener scheduleFlowListener, boolean showSubFilters, boolean showTypeFilters)
	{
		return new com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListModelImpl(listener, scheduleFlowListener, showSubFilters, showTypeFilters);
	}
	
	@Override public com.torvatro.uimodels.model.wishlist.WishlistListModel createWishlistModel(com.torvatro.uimodels.model.wishlist.IWishlistListModelListener listener, com.torvatro.uimodels.model.scheduling.IScheduleFlowListener scheduleFlowListener)
	{
		return new com.torvatro.uimodels.model.wishlist.WishlistListModelImpl(listener, scheduleFlowListener);
	}
	
	/**
	 * Despite the create prefix, nothing is built here. The model comes from the current device's
	 * global data, so the result follows whichever device is current at the call, and it is null
	 * when there is none.
	 */
	@Override public com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModel createParentalControlsSettingsModel()
	{
		DeviceInternal device = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		return (device == null) ? null : device.getDeviceGlobalData().getParentalControlSettingsModel();
	}
	
	@Override public com.torvatro.uimodels.model.eam.EamModel getEamModel()
	{
		if (this.mEamModel == null)
		{
			this.mEamModel = new com.torvatro.uimodels.model.eam.EamModelImpl();
		}
		
		return this.mEamModel;
	}
	
	@Override public com.torvatro.uimodels.model.search.SearchModel createSearchModel()
	{
		return new com.torvatro.uimodels.model.search.SearchModelImpl();
	}
	
	@Override public com.torvatro.uimodels.model.search.SearchListModel createSearchListModel()
	{
		return new com.torvatro.uimodels.model.search.SearchListModelImpl();
	}
	
	/**
	 * The disk meter kinds the app knows are CLOUD and NONE (DiskMeterType): the one disk meter is
	 * the current device's cloud DVR meter, which reads NONE for a device without cloud storage.
	 */
	@Override public com.torvatro.uimodels.model.diskmeter.DiskMeterModel getDvrDiskMeterModel()
	{
		// Delegates instead of reading mCloudDvrDiskMeterModel, so the lazy creation in
		// getCloudDvrDiskMeterModel still runs if this is the first disk meter call.
		return this.getCloudDvrDiskMeterModel();
	}
	
	/**
	 * Returns the same object as getDvrDiskMeterModel, because both go through
	 * getCloudDvrDiskMeterModel; one factory holds a single disk meter instance.
	 */
	@Override public com.torvatro.uimodels.model.diskmeter.DiskMeterModel getMobileDeviceDiskMeterModel()
	{
		return this.getCloudDvrDiskMeterModel();
	}
	
	/**
	 * The only place the cloud DVR meter is built. Whichever of the three disk meter getters runs
	 * first creates it, and the rest reuse it.
	 */
	@Override public com.torvatro.uimodels.model.diskmeter.DiskMeterModel getCloudDvrDiskMeterModel()
	{
		if (this.mCloudDvrDiskMeterModel == null)
		{
			this.mCloudDvrDiskMeterModel = new com.torvatro.uimodels.model.diskmeter.CloudDvrDiskMeterModelImpl();
		}
		
		return this.mCloudDvrDiskMeterModel;
	}
	
	@Override public com.torvatro.uimodels.model.manualrecording.ManualRecordingModel createManualRecordingModel()
	{
		return new com.torvatro.uimodels.model.manualrecording.ManualRecordingModelImpl();
	}
	
	/**
	 * Only two values are supplied: the feed name, derived from the prediction feed by
	 * MdoUtil.getFeedNameFromPredictionFeed, and maintainFocus. Every other constructor slot is
	 * null.
	 */
	@Override public com.torvatro.uimodels.model.home.FeedListModel createFeedListModel(PredictionFeed feed, boolean maintainFocus)
	{
		return new com.torvatro.uimodels.model.home.FeedListModelImpl(com.torvatro.shared.util.MdoUtil.getFeedNameFromPredictionFeed(feed), null, null, null, null, null, null, maintainFocus, null, null, null);
	}
	
	@Override public com.torvatro.uimodels.model.voice.NaturalLanguageFeedListModel createNaturalLanguageFeedListModel(String nlExpression, int maxItems, boolean maintainFocus)
	{
		return new com.torvatro.uimodels.model.voice.NaturalLanguageFeedListModelImpl(nlExpression, maxItems, maintainFocus);
	}
	
	@Override public com.torvatro.uimodels.model.voice.VoiceControlModel createVoiceControlModel(com.torvatro.uimodels.model.voice.IVoiceControlModelListener listener, int maxItems, String key)
	{
		return new com.torvatro.uimodels.model.voice.VoiceControlModelImpl(listener, maxItems, key);
	}
	
	@Override public com.torvatro.uimodels.model.home.FeedListModel createFtuxOnePassListModel(com.torvatro.uimodels.model.IListItemSelectionListener listener)
	{
		return new com.torvatro.uimodels.model.home.FtuxOnePassListModelImpl(listener);
	}
	
	@Override public com.torvatro.uimodels.model.OrderableListModel createReorderFavoriteAppsListModel()
	{
		return new com.torvatro.uimodels.model.settings.ReorderFavoriteAppsListModelImpl();
	}
	
	@Override public com.torvatro.uimodels.model.search.SearchListModel createSearchNumericListModel()
	{
		return new com.torvatro.uimodels.model.search.SearchListNumericModelImpl();
	}
	
	@Override public com.torvatro.uimodels.model.recordinghistory.RecordingHistoryListModel createRecordingHistoryListModel(com.torvatro.uimodels.model.recordinghistory.IRecordingHistoryModelListener listener)
	{
		return new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryListModelImpl(listener);
	}
	
	@Override public com.torvatro.uimodels.model.infocard.InfoCardModel createInfoCardModel(com.torvatro.uimodels.model.contentmodel.ContentViewModel vcm, boolean allProviders)
	{
		return new com.torvatro.uimodels.model.infocard.InfoCardModelImpl(vcm, allProviders);
	}
	
	@Override public com.torvatro.uimodels.stream.TranscoderTimedMetaData createTranscoderTimedMetaData()
	{
		return new com.torvatro.uimodels.stream.TranscoderTimedMetaDataImpl();
	}
	
	@Override public com.torvatro.uimodels.model.home.FeedListModel createAppsFeedListModel(String appId, int feedId, boolean maintainFocus)
	{
		return new com.torvatro.uimodels.model.home.AppsFeedListModelImpl(appId, feedId, maintainFocus);
	}
	
	@Override public com.torvatro.uimodels.model.todo.SubscribedCollectionSearchListModel createSubscribedCollectionSearchListModel()
	{
		return new com.torvatro.uimodels.model.todo.SubscribedCollectionSearchListModelImpl();
	}
	
	@Override public com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListModel createVideoPartnersSettingsListModel()
	{
		return new com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListModelImpl();
	}
	
	@Override public com.torvatro.uimodels.model.globalSettings.GlobalSettingsModel getGlobalSettingsModel()
	{
		if (this.mGlobalSettingsModel == null)
		{
			this.mGlobalSettingsModel = new com.torvatro.uimodels.model.globalSettings.GlobalSettingsModelImpl();
		}
		
		return this.mGlobalSettingsModel;
	}
	
	@Override public com.torvatro.uimodels.logger.AnalyticsLoggingModel getAnalyticsLoggingModel()
	{
		if (this.mAnalyticsLoggingModel == null)
		{
			this.mAnalyticsLoggingModel = new com.torvatro.uimodels.logger.AnalyticsLoggingModelImpl();
		}
		
		return this.mAnalyticsLoggingModel;
	}
	
	@Override public com.torvatro.uimodels.logger.QuickAppRatingsLoggingModel getQuickAppRatingsModel()
	{
		if (this.mQuickAppRatingsModel == null)
		{
			this.mQuickAppRatingsModel = new com.torvatro.uimodels.logger.QuickAppRatingsLoggingModelImpl();
		}
		
		return this.mQuickAppRatingsModel;
	}
	
	@Override public com.torvatro.uimodels.model.channel.ChannelItemModel createChannelItemModel(String channelUrl)
	{
		// The channel of the current device's channel model whose collection id (field 165) is
		// channelUrl, as ModelFactory names it (inCollectionId); null when none matches.
		DeviceInternal device = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// A missing current device leaves channelModel null, which ends the loop below before its
		// first pass and yields null.
		com.torvatro.uimodels.model.channel.ChannelModelInternal channelModel = (device == null) ? null : device.getChannelModelInternal();
		// The loop also stops at once when channelUrl is null, so a null url never matches and
		// never reaches equals. Otherwise channels are scanned in index order and the first match
		// wins; for example, when two channels carry the same url, the lower index is returned.
		for (int i = 0; channelModel != null && channelUrl != null && i < channelModel.getChannelCount(); i++)
		{
			com.torvatro.uimodels.model.channel.ChannelItemModel item = channelModel.getChannelItemModel(i);
			// Items that are not a ChannelItemModelImpl give no Channel here. They count as
			// non-matching and are skipped rather than failing a cast.
			com.torvatro.core.trio.Channel channel = (item instanceof com.torvatro.uimodels.model.channel.ChannelItemModelImpl) ? ((com.torvatro.uimodels.model.channel.ChannelItemModelImpl) item).getChannel() : null;
			// Channels without that field are skipped. The field is compared as text through
			// toString, so a match needs the exact string, with no case or whitespace folding.
			if (channel != null && channel.mFields.get(165) != null && channelUrl.equals(channel.mFields.get(165).toString()))
			{
				// The channel model's existing item is returned as it is; no new model is made
				// despite the create name.
				return item;
			}
		}
		return null;
	}
	
	@Override public com.torvatro.uimodels.model.channel.ChannelEditListModel createChannelEditListModel()
	{
		return new com.torvatro.uimodels.model.channel.ChannelEditListModelImpl();
	}
	
	@Override public com.torvatro.uimodels.model.setup.RemoteMindEnvironment createRemoteMindEnvironment(String mindName, String mindServer, int mindPort, String serviceName)
	{
		return new com.torvatro.uimodels.model.setup.RemoteMindEnvironmentImpl(mindName, mindServer, mindPort, serviceName);
	}
	
	@Override public com.torvatro.uimodels.model.infocard.InfoCardListModel createInfoCardListModel(com.torvatro.uimodels.model.infocard.InfoCardModelProviderList model)
	{
		return new com.torvatro.uimodels.model.infocard.InfoCardListModelImpl(model);
	}
	
	@Override public com.torvatro.uimodels.model.myshows.MyShowsModel createMyShowsModel(com.torvatro.uimodels.model.myshows.IMyShowsModelListener listener, com.torvatro.uimodels.model.IListItemSelectionListener selectionListener, com.torvatro.uimodels.model.scheduling.IScheduleFlowListener scheduleFlowListener, boolean showSubFilters, boolean showTypeFilters, boolean showStatusFilters)
	{
		return new com.torvatro.uimodels.model.myshows.MyShowsModelImpl(listener, selectionListener, scheduleFlowListener, showSubFilters, showTypeFilters, showStatusFilters);
	}
	
	@Override public com.torvatro.uimodels.model.myshows.CloudMyShowsModel createCloudMyShowsModel(com.torvatro.uimodels.model.myshows.ICloudMyShowsModelListener listener, com.torvatro.uimodels.model.IListItemSelectionListener selectionListener, com.torvatro.uimodels.model.scheduling.IScheduleFlowListener scheduleFlowListener)
	{
		return new com.torvatro.uimodels.model.myshows.CloudMyShowsModelImpl(listener, selectionListener, scheduleFlowListener);
	}
	
	@Override public com.torvatro.uimodels.model.guide.GuideModel createGuideModel()
	{
		return new com.torvatro.uimodels.model.guide.GuideModelImpl();
	}
	
	@Override public com.torvatro.uimodels.model.whattowatch.WhatToWatchModel createWhatToWatchModel(com.torvatro.uimodels.model.whattowatch.IWhatToWatchFeedListListener listener, Object context)
	{
		return new com.torvatro.uimodels.model.whattowatch.WhatToWatchModelImpl(listener, context);
	}
	
	@Override public com.torvatro.uimodels.model.contentmodel.SocialShareConsumeModel createSocialShareConsumeModel(boolean isPcVideo, String uuid)
	{
		return new com.torvatro.uimodels.model.contentmodel.SocialShareConsumeModelImpl(isPcVideo, uuid);
	}
	
	@Override public com.torvatro.uimodels.model.IModel createStartupServiceStateModel()
	{
		return new com.torvatro.uimodels.common.StartupServiceStateModelImpl();
	}
	
	/**
	 * Kept after the first call, so all callers share one binding status model.
	 */
	@Override public com.torvatro.uimodels.model.DeviceBindingStatusModel getDeviceBindingStatusModel()
	{
		if (this.mDeviceBindingStatusModel == null)
		{
			this.mDeviceBindingStatusModel = new com.torvatro.uimodels.model.DeviceBindingStatusModelImpl();
		}
		
		return this.mDeviceBindingStatusModel;
	}
	
	@Override public com.torvatro.uimodels.common.ISharedPreferences getSharedPreferences()
	{
		if (this.mSharedPreferences == null)
		{
			this.mSharedPreferences = new com.torvatro.uimodels.model.SharedPreferencesImpl();
		}
		
		return this.mSharedPreferences;
	}
	
	@Override public com.torvatro.uimodels.stream.drm.DrmConfigurationModelInternal getPrimaryDrmConfigurationModel()
	{
		if (this.mPrimaryDrmConfigurationModel == null)
		{
			this.mPrimaryDrmConfigurationModel = new com.torvatro.uimodels.stream.drm.DrmConfigurationModelImpl();
		}
		
		return this.mPrimaryDrmConfigurationModel;
	}
	
	@Override public com.torvatro.uimodels.model.explore.ExploreModel createExploreModel(String moduleID)
	{
		// a model kept under that identifier, else one exploring the collection or content of that id
		com.torvatro.uimodels.model.explore.ExploreModel kept = com.torvatro.uimodels.model.explore.ExploreModelImpl.getModelForIdentifier(moduleID);
		// A kept model is returned whatever the id is. If moduleID is null and nothing is kept,
		// the call returns null rather than building an Id from null.
		if (kept != null || moduleID == null)
		{
			return kept;
		}
		// The text is wrapped in an Id and sorted by MdoUtil.isCollectionId. A collection id goes
		// into the first constructor argument and the second stays null; any other id goes into
		// the second and the first stays null. Exactly one of the two is set, and every later
		// argument is null, 0 or false.
		com.torvatro.core.trio.Id id = new com.torvatro.core.trio.Id(moduleID);
		boolean collection = com.torvatro.shared.util.MdoUtil.isCollectionId(id);
		return new com.torvatro.uimodels.model.explore.ExploreModelImpl(collection ? id : null, collection ? null : id, null, null, null, null, 0, false,
				null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}
	
	/**
	 * Named create, but nothing new is built here: the result is whatever
	 * PartnerBusinessRulesModelImpl.getInstance hands out.
	 */
	@Override public com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModel createPartnerBusinessRulesModel()
	{
		return com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl.getInstance();
	}
	
	@Override public com.torvatro.uimodels.model.DeviceListModel createDeviceListModel()
	{
		return new com.torvatro.uimodels.model.DeviceListModelImpl();
	}
	
	@Override public com.torvatro.uimodels.logger.ScreenTransitionModel getScreenTransitionModel()
	{
		if (this.mScreenTransitionModel == null)
		{
			this.mScreenTransitionModel = new com.torvatro.uimodels.logger.ScreenTransitionModelImpl();
		}
		
		return this.mScreenTransitionModel;
	}
	
	@Override public com.torvatro.uimodels.model.UiNavigateModel getUiNavigateModel()
	{
		if (this.mUiNavigateModel == null)
		{
			this.mUiNavigateModel = new com.torvatro.uimodels.model.UiNavigateModelImpl();
		}
		
		return this.mUiNavigateModel;
	}
	
	@Override public com.torvatro.uimodels.utils.MindContextDebugController getMindContextDebugController()
	{
		if (this.mMindContextDebugController == null)
		{
			this.mMindContextDebugController = new com.torvatro.uimodels.utils.MindContextDebugControllerImpl();
		}
		
		return this.mMindContextDebugController;
	}
	
	@Override public com.torvatro.uimodels.model.contentmodel.ExtendedActionConverter getExtendedActionConverter()
	{
		return com.torvatro.uimodels.model.contentmodel.ExtendedActionConverterImpl.getInstance();
	}
	
	/**
	 * Returns the public Core instance, while the device lookups in this class go through
	 * CoreImpl.getInstanceInternal.
	 */
	@Override public com.torvatro.uimodels.Core getCore()
	{
		return com.torvatro.uimodels.CoreImpl.getInstance();
	}
	
	/**
	 * The caller's string becomes the person's Id; this factory always passes null as the second
	 * constructor argument.
	 */
	@Override public com.torvatro.uimodels.model.person.PersonModel createPersonModel(String personId)
	{
		return new com.torvatro.uimodels.model.person.PersonModelImpl(new com.torvatro.core.trio.Id(personId), null);
	}
	
	@Override public com.torvatro.uimodels.model.stream.AssetSubtitleModel createAssetSubtitleModel(String assetSubFormat, int pollFreqMs, boolean isPcVideo)
	{
		return new com.torvatro.uimodels.model.stream.AssetSubtitleModelImpl(assetSubFormat, pollFreqMs, isPcVideo);
	}
	
	@Override public com.torvatro.uimodels.model.stream.sideload.SideLoadingManager getSideLoadingManager()
	{
		// init runs only inside this first-call branch, so the manager is bound once to the
		// database helper of the core's shim loader, which is read at that first call.
		if (this.mSideLoadingManager == null)
		{
			this.mSideLoadingManager = new com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl();
			// The downloads live in the app database that the core's shim loader opened.
			this.mSideLoadingManager.init(com.torvatro.uimodels.CoreImpl.getInstance().get_shimLoader().getDataBaseHelper());
		}
		
		return this.mSideLoadingManager;
	}
	
	@Override public com.torvatro.uimodels.utils.SoftwareUpgradeManager getSoftwareUpgradeManager()
	{
		return com.torvatro.shared.util.SoftwareUpgradeManagerImpl.get();
	}
	
	@Override public com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverter getVideoPlayerViewModelConverter()
	{
		return com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverterImpl.getInstance();
	}
	
	/**
	 * The root list is requested with a null first argument; only the selection listener comes
	 * from the caller.
	 */
	@Override public com.torvatro.uimodels.model.browse.BrowseListModel getBrowseRootListModel(com.torvatro.uimodels.model.browse.IBrowseListItemSelectionListener listener)
	{
		return new com.torvatro.uimodels.model.browse.BrowseListModelImpl(null, listener);
	}
	
	@Override public com.torvatro.uimodels.model.remote.RemoteModel createRemoteModel(com.torvatro.uimodels.model.remote.RemoteModelListener listener)
	{
		return new com.torvatro.uimodels.model.remote.RemoteModelImpl(listener);
	}
	
	/**
	 * Each of these fields stays null until its getter first runs, and then holds the shared model
	 * that getter returns. Being public, any assignment replaces what later calls receive. Setting
	 * a field back to null makes the next get build a fresh model.
	 */
	public com.torvatro.uimodels.net.NetworkConnectionManagerImpl mNetworkConnectionManager;
	
	public com.torvatro.uimodels.model.eam.EamModel mEamModel;
	
	/**
	 * Filled only by getCloudDvrDiskMeterModel, and read back through it by all three disk meter
	 * getters.
	 */
	public com.torvatro.uimodels.model.diskmeter.DiskMeterModel mCloudDvrDiskMeterModel;
	
	public com.torvatro.uimodels.model.globalSettings.GlobalSettingsModel mGlobalSettingsModel;
	
	public com.torvatro.uimodels.logger.AnalyticsLoggingModel mAnalyticsLoggingModel;
	
	public com.torvatro.uimodels.logger.QuickAppRatingsLoggingModel mQuickAppRatingsModel;
	
	public com.torvatro.uimodels.model.DeviceBindingStatusModel mDeviceBindingStatusModel;
	
	/**
	 * Typed as the concrete SharedPreferencesImpl, while getSharedPreferences returns it as
	 * ISharedPreferences.
	 */
	public com.torvatro.uimodels.model.SharedPreferencesImpl mSharedPreferences;
	
	public com.torvatro.uimodels.stream.drm.DrmConfigurationModelInternal mPrimaryDrmConfigurationModel;
	
	public com.torvatro.uimodels.logger.ScreenTransitionModel mScreenTransitionModel;
	
	public com.torvatro.uimodels.model.UiNavigateModel mUiNavigateModel;
	
	public com.torvatro.uimodels.utils.MindContextDebugController mMindContextDebugController;
	
	/**
	 * Holds the manager after its single init call; an object put here directly skips that init.
	 */
	public com.torvatro.uimodels.model.stream.sideload.SideLoadingManager mSideLoadingManager;
	
	
}
