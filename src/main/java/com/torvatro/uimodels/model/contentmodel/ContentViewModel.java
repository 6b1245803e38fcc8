/*
 * Contract for the view model of one piece of content, such as a recording, episode, movie or
 * offer, as seen by the UI. Callers read details through get, is and has accessors. They obtain
 * related models from create methods and attach flow listeners through set methods. The interface
 * extends the parental-control, IModel and ActionListProvider contracts, so every implementer must
 * also meet those. ContentViewModelInternal builds on this interface and adds identifier and
 * offer-timing accessors.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.util.StatusIndicator;
import com.torvatro.shared.common.AllRatings;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.common.RecordingAvailability;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.EntitlementStatusData;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.shared.util.TrickPlayRestrictionData;
import com.torvatro.uimodels.common.TimeDuration;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.CreditItemModel;
import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.UiThemeType;
import com.torvatro.uimodels.model.explore.CastAndCrewListModel;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.guestStars.GuestStarListModel;
import com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModel;
import com.torvatro.uimodels.model.myshows.IOnePassFolderModelListener;
import com.torvatro.uimodels.model.myshows.MyShowsListModel;
import com.torvatro.uimodels.model.myshows.OnePassFolderModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlContentLockState;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlObscureAdultContent;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateProvider;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingContentViewModel;
import com.torvatro.uimodels.model.upcoming.UpcomingListModel;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;
import com.torvatro.uimodels.model.wishlist.WishlistPreviewModel;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.utils.LiveLogEventData;

import haxe.lang.IHxObject;

/**
 * Any change to the extended interfaces changes what every implementer, including each
 * ContentViewModelInternal, must provide.
 */
public interface ContentViewModel
	extends IHxObject, ParentalControlObscureAdultContent, ParentalControlValidateProvider, IModel, ActionListProvider {
	String getUniqueOpaqueId();
	StatusIndicator getRecordingStatus();
	EntitlementStatusData getEntitlementStatusData();
	/**
	 * Image accessors take the requested width and height as a pair, as do the supplier, source,
	 * channel and branding logo URL methods further down.
	 */
	ContentImageModel getSeriesImageInfo(int width, int height);
	ContentImageModel getContentImageModel(int width, int height);
	TivoTitleModel getTitle();
	String getSubTitle();
	int getSeasonNumber();
	int getEpisodeNumber();
	RecordingStatusModel getRecordingStatusModel();
	int getPercentWatched();
	CriticRatingList getCriticRatings();
	double getStarRating();
	boolean displaySourceLogo();
	SourceIconModel getSourceIconModel();
	ProviderInfoModel getProviderInfoModel();
	RecordingAvailability getRecordingAvailability();
	ContentViewModelType getContentViewModelType();
	TimeDuration getDuration();
	String getInternalRating();
	ResolutionType getChannelVideoFormat();
	String getDescription();
	boolean isCatchup();
	boolean isAutoRecord();
	/**
	 * Credits are read by count and index together with getCreditAt, the same pattern
	 * CriticRatingList uses for ratings.
	 */
	int getCreditCount();
	CreditItemModel getCreditAt(int i);
	ContentViewType getContentViewType();
	String getContentSupplierImageUrl(int width, int height);
	String getContentSupplierNetworkName();
	String getCategoryLabel();
	String getCCString();
	String getCreditString();

	/**
	 * The caller supplies the WatchFromProviderListModel from which the GetFromModel is derived.
	 */
	GetFromModel getGetFromModel(WatchFromProviderListModel watchFromModel);
	GuestStarListModel getGuestStarListModel();
	CastAndCrewListModel createCastAndCrewListModel();
	ShowingAttributeModel getShowingAttributeModel();
	StatusMessageModel getStatusMessageModel();
	ExploreModel getWalledGardenExploreModel();
	ExploreModel getExploreModel();
	AllRatings getRating();
	/**
	 * getImageUrl also takes an ImageUrlType to choose the kind of image, while getBuiltImageUrl
	 * and getBuiltChannelLogoUrl take no size at all.
	 */
	String getImageUrl(int width, int height, ImageUrlType imageType);
	String getFallbackImageUrl(int width, int height);
	String getBuiltImageUrl();
	String getStartoverCatchupSourceLogoUrl(int width, int height);
	String getStartoverCatchupAppShortName();
	String getRecentlyPlayedSourceName();
	String getChannelLogoUrl(int width, int height);
	String getBuiltChannelLogoUrl();
	String getBrandingLogoUrl(int width, int height);
	String getChannelCallSign();
	String getChannelNumber();
	String getChannelInfoString();

	ProgramType getProgramType();
	/**
	 * Display times and the later air, expiration and blackout times are doubles, and each has a
	 * has counterpart further down, so presence is asked separately from the value.
	 */
	double getDisplayStartTime();
	double getDisplayEndTime();
	boolean getIsSubscribed();
	boolean getIsRented();
	boolean getIsFree();
	String getTivoStreamAuthorisationPermissions();
	SubscriptionContentViewModel getSubscriptionContentViewModel();
	double getFirstAiredDate();
	double getExpirationDate();
	int getOfferPrice();

	boolean getIsVod();
	PartnerInfoModel getPartnerInfoModel();
	ResolutionType getResolutionType();
	double getBlackoutPeriodStart();
	double getBlackoutPeriodEnd();
	double getTimeUntilExpiration();
	UiThemeType getUiViewType();
	SideLoadingContentViewModel getSideLoadingContentViewModel();
	int getPremierYear();
	int getFinaleYear();
	int getMovieYear();
	ParentalControlContentLockState getParentalControlContentLockState();
	SportsPassModel createSportsPassModel();
	TrickPlayRestrictionData getTrickPlayRestrictionData();
	LiveLogEventData getLiveLogEventData();

	/**
	 * Staleness is exposed as a flag, and refresh at the end of the interface is the one
	 * argument-free reload entry point declared here.
	 */
	boolean getIsModelStale();
	String getCollectionTitleForRecording();

	boolean isPpv();
	boolean isSpecial();
	boolean isPpvSupported(PpvType ppvOption);
	boolean isManualRecording();
	boolean isChannelBlocked();
	boolean isChannelSubscribed();
	boolean isCloudRecordingEntitledForChannel();
	boolean isCloudRecordingEntitledForShow();
	boolean isStartover();
	boolean hasInProgressRecording();
	boolean isSeriesEpisode();
	boolean isSeries();
	boolean isMovie();
	/**
	 * isSameRecording compares against any ContentViewModel, while ContentViewModelInternal adds
	 * isEqual for internal views only.
	 */
	boolean isSameRecording(ContentViewModel contentViewModel);
	boolean isDownloadable();
	boolean hasOnePassConflicts();
	boolean hasLiveTvOffer();
	boolean hasTvOffer();
	boolean hasSignLanguage();
	boolean hasBoundApp();
	boolean hasFirstAiredDate();
	boolean hasAudioDescription();
	boolean hasBlackoutPeriodStart();
	boolean hasBlackoutPeriodEnd();
	boolean hasDisplayStartTime();
	boolean hasDisplayEndTime();
	boolean shouldDisplayStartStopTime();
	boolean isFirstAiringInFuture();
	boolean isLiveChannelAppInstalled();
	boolean hasExpirationDate();
	boolean isAdSkip();
	boolean isHd();
	boolean isTv();
	boolean isStreamable();
	boolean isNew();
	boolean isReady();
	boolean canBePlayedOnDevice();
	boolean hasScheduledRecording();
	boolean hasRecording();
	/**
	 * The watch-action log entry takes a caller-supplied description of the location type.
	 */
	void doLogWatchAction(String locationTypeDescription);

	/**
	 * Create methods return new related models. createCollectionRecordingsListModel and
	 * createOnePassSeasonListModel also need an IOnePassFolderModelListener, and the OnePass
	 * season variant takes a flag forcing scheduled types.
	 */
	UpcomingListModel createUpcomingConflictsListModel();
	MyShowsListModel createAvailableListModel();
	OnePassFolderModel createCollectionRecordingsListModel(IOnePassFolderModelListener listener);
	UpcomingListModel createCollectionUpcomingListModel();
	UpcomingListModel createContentUpcomingListModel();
	UpcomingListModel createLiveListModel();
	/**
	 * These two derive another ContentViewModel at a caller-chosen ContentDetailLevel.
	 */
	ContentViewModel createContentViewModelForNextEpisode(ContentDetailLevel contentDetailLevel);
	ContentViewModel createCollectionContentViewModel(ContentDetailLevel contentDetailLevel);
	IfYouLikeThisListModel createIfYouLikeThisModel();
	SubscriptionPreviewModel createSubscriptionPreviewModel();
	RecordingOptionPreviewModel createRecordingOptionPreviewModel();
	OnePassFolderModel createOnePassSeasonListModel(IOnePassFolderModelListener listener, boolean forceUseScheduledTypes);
	ContentViewModel createProgramContentViewModel();
	WishlistPreviewModel createWishlistPreviewModel();
	/**
	 * Flow listeners are attached through one setter per kind, unlike IModelListener, which uses
	 * the addListener and removeListener pair below.
	 */
	void setStreamingSetupListener(IStreamingFlowListener listener);
	void setSideLoadingListener(ISideLoadingActionFlowListener listener);
	void setScheduleListener(IScheduleFlowListener listener);
	void setWatchOnTvFlowListener(IWatchOnTvFlowListener flowListener);
	void setProviderSelectedListener(IProviderSelectedListener listener);
	void setWatchOnAppActionFlowListener(IWatchOnAppActionFlowUiListener flowListener);
	void setImpulsePpvActionListener(IImpulsePpvActionListener impulsePpvActionListener);
	void setRefreshVideoProfileListener(IRefreshVideoProfileActionListener listener);
	void setContentViewModelChangeListener(IContentViewModelChangeListener listener);
	void setParentalControlCheckListener(IParentalControlCheckListener listener);
	/**
	 * Pairs with getLiveLogEventData, so log event data can be replaced from outside.
	 */
	void setLiveLogEventData(LiveLogEventData logEventData);
	void setModelChangeListener(IModelChangeListener listener);

	LinearViewableContentListModel createLinearViewableContentListModel();
	void addListener(IModelListener listener);
	void removeListener(IModelListener listener);
	void refresh();

	double nextAvailableTvOfferDate();

}
