package com.torvatro.uimodels.model.contentmodel;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.HideItem;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingEventList;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.TeamDetail;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.WhatsOnList;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.common.IActionsError;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.businessrules.WanIpLocation;
import com.torvatro.uimodels.model.myshows.IOnePassFolderModelListener;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.playnext.PlayNextArguments;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener;
import com.torvatro.uimodels.model.upcoming.UpcomingListModel;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import com.torvatro.uimodels.utils.LiveLogEventData;
import haxe.ds.StringMap;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

@SuppressWarnings(value={"rawtypes"})
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener,
        IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener,
        ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute {

    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch (field) {
        case "addActionItems":
            this.addActionItems((ICollectionFields) dynargs.__get(0));
            break;
        case "shouldAddRecordActionForWatchLiveShow":
            return this.shouldAddRecordActionForWatchLiveShow((WatchLiveShow) dynargs.__get(0));
        case "getStationId":
            return this.getStationId();
        case "clearWatchAction":
            this.clearWatchAction();
            break;
        case "hasEpisodic":
            return this.hasEpisodic();
        case "createShowingAttributeModel":
            return this.createShowingAttributeModel((IOfferFields) dynargs.__get(0), dynargs.__get(1));
        case "getDisplayStartTime":
            return this.getDisplayStartTime();
        case "getBuiltChannelLogoUrl":
            return this.getBuiltChannelLogoUrl();
        case "createHttpClient":
            return this.createHttpClient();
        case "getUniqueOpaqueId":
            return this.getUniqueOpaqueId();
        case "getValidateModel":
            return this.getValidateModel();
        case "processUpcomingOffers":
            this.processUpcomingOffers((OfferList) dynargs.__get(0));
            break;
        case "getTrickPlayRestrictionData":
            return this.getTrickPlayRestrictionData();
        case "checkParentalControlRestrictions":
            this.checkParentalControlRestrictions();
            break;
        case "clearModifyAction":
            this.clearModifyAction();
            break;
        case "notifyExternalModelChange":
            this.notifyExternalModelChange();
            break;
        case "getRecentlyPlayedSourceName":
            return this.getRecentlyPlayedSourceName();
        case "addStopAction":
            this.addStopAction();
            break;
        case "buildContentViewAnalyticsFields":
            return this.buildContentViewAnalyticsFields();
        case "createShareAction":
            return this.createShareAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (SocialShareModel) dynargs.__get(3));
        case "getCreditCount":
            return this.getCreditCount();
        case "createWatchOnTvLocalAction":
            return this.createWatchOnTvLocalAction((ActionType) dynargs.__get(0), (ITrioObject) dynargs.__get(1),
                    (IWatchOnTvFlowListener) dynargs.__get(2), Runtime.toString(dynargs.__get(3)),
                    (PlayNextArguments) dynargs.__get(4), (ActionPostExecute) dynargs.__get(5));
        case "getExpirationDate":
            return this.getExpirationDate();
        case "setListener":
            this.setListener((IModelListener) dynargs.__get(0));
            break;
        case "updateModelWithWatchLiveShow":
            this.updateModelWithWatchLiveShow((WatchLiveShow) dynargs.__get(0));
            break;
        case "addWatchRecordingOnDeviceAction":
            this.addWatchRecordingOnDeviceAction((Recording) dynargs.__get(0), (Recording) dynargs.__get(1));
            break;
        case "addRecordAction":
            this.addRecordAction((ITrioObject) dynargs.__get(0), (ITrioObject) dynargs.__get(1));
            break;
        case "notifyModelStarted":
            this.notifyModelStarted(Runtime.toBool(dynargs.__get(0)));
            break;
        case "getRecordActionType":
            return this.getRecordActionType(Runtime.toBool(dynargs.__get(0)), Runtime.toBool(dynargs.__get(1)),
                    Runtime.toBool(dynargs.__get(2)), (CollectionType) dynargs.__get(3));
        case "update":
            return this.update(Runtime.toBool(dynargs.__get(0)));
        case "onResponsesProcessed":
            this.onResponsesProcessed();
            break;
        case "setItemSelectedAnalyticsData":
            this.setItemSelectedAnalyticsData((StringMap) dynargs.__get(0));
            break;
        case "getCategoryLabel":
            return this.getCategoryLabel();
        case "setWatchOnTvFlowListener":
            this.setWatchOnTvFlowListener((IWatchOnTvFlowListener) dynargs.__get(0));
            break;
        case "getChannelLogoUrl":
            return this.getChannelLogoUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
        case "getShowingAttributeModel":
            return this.getShowingAttributeModel();
        case "createAvailableListModel":
            return this.createAvailableListModel();
        case "addWatchFromCatchUpActionUnderAction":
            this.addWatchFromCatchUpActionUnderAction((ActionInternal) dynargs.__get(0), (ActionType) dynargs.__get(1),
                    (Array) dynargs.__get(2), Runtime.toBool(dynargs.__get(3)));
            break;
        case "addUpcomingAction":
            this.addUpcomingAction((UpcomingListModel) dynargs.__get(0));
            break;
        case "createWatchOnTvAction":
            return this.createWatchOnTvAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (ITrioObject) dynargs.__get(3), Runtime.toBool(dynargs.__get(4)),
                    (IStreamingFlowListener) dynargs.__get(5), (StringMap) dynargs.__get(6),
                    Runtime.toString(dynargs.__get(7)));
        case "getChannelInfoString":
            return this.getChannelInfoString();
        case "get_ppvPreviewDuration":
            return this.get_ppvPreviewDuration();
        case "getRecentlyPlayedPartnerId":
            return this.getRecentlyPlayedPartnerId();
        case "getInternalRatingArray":
            return this.getInternalRatingArray();
        case "createContentTitleModel":
            return this.createContentTitleModel((ContentViewModel) dynargs.__get(0));
        case "getBroadbandPartnerInfos":
            return this.getBroadbandPartnerInfos((Array) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    Runtime.toBool(dynargs.__get(2)));
        case "setModelChangeListener":
            this.setModelChangeListener((IModelChangeListener) dynargs.__get(0));
            break;
        case "createContentSequencer":
            return this.createContentSequencer((ITrioObject) dynargs.__get(0));
        case "getBrandingLogoUrl":
            return this.getBrandingLogoUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
        case "getOfferId":
            return this.getOfferId();
        case "actionStarted":
            this.actionStarted((ActionType) dynargs.__get(0));
            break;
        case "notifyModelChange":
            this.notifyModelChange();
            break;
        case "getChannelVideoFormat":
            return this.getChannelVideoFormat();
        case "createCastAndCrewListModel":
            return this.createCastAndCrewListModel();
        case "addWatchRecordingLocalActions":
            this.addWatchRecordingLocalActions((ITrioObject) dynargs.__get(0));
            break;
        case "getContentSequencer":
            return this.getContentSequencer();
        case "getSocialShareModel":
            return this.getSocialShareModel((ICollectionFields) dynargs.__get(0));
        case "isWatchRestrictedDueToParentalControl":
            return this.isWatchRestrictedDueToParentalControl((StringMap) dynargs.__get(0),
                    Runtime.toBool(dynargs.__get(1)));
        case "existsCancelOnePassAction":
            return this.existsCancelOnePassAction();
        case "getPremierYear":
            return this.getPremierYear();
        case "processSubscription":
            this.processSubscription();
            break;
        case "getSideLoadingContentViewModel":
            return this.getSideLoadingContentViewModel();
        case "addRecentlyDeletedActions":
            this.addRecentlyDeletedActions();
            break;
        case "getContentId":
            return this.getContentId();
        case "addRecordAndWatchOnDeviceAction":
            this.addRecordAndWatchOnDeviceAction((Offer) dynargs.__get(0));
            break;
        case "shouldAddActionAsSubAction":
            return this.shouldAddActionAsSubAction((ActionType) dynargs.__get(0));
        case "getCreditAt":
            return this.getCreditAt(Runtime.toInt(dynargs.__get(0)));
        case "getRecordingStatusModel":
            return this.getRecordingStatusModel();
        case "updateResolutionInformation":
            this.updateResolutionInformation((Offer) dynargs.__get(0));
            break;
        case "getActionTypeForBookMarkAction":
            return this.getActionTypeForBookMarkAction(Runtime.toBool(dynargs.__get(0)),
                    (CollectionType) dynargs.__get(1));
        case "addWatchRecordingActions":
            this.addWatchRecordingActions((Recording) dynargs.__get(0), (Recording) dynargs.__get(1),
                    (WhatsOnList) dynargs.__get(2));
            break;
        case "isSpecificOfferOnLiveNow":
            return this.isSpecificOfferOnLiveNow();
        case "getExploreModel":
            return this.getExploreModel();
        case "getWatchAction":
            return this.getWatchAction();
        case "getGuestStarListModel":
            return this.getGuestStarListModel();
        case "getDisplayEndTime":
            return this.getDisplayEndTime();
        case "createProgramContentViewModel":
            return this.createProgramContentViewModel();
        case "removeListener":
            this.removeListener((IModelListener) dynargs.__get(0));
            break;
        case "isSeries":
            return this.isSeries();
        case "getBlackoutPeriodStart":
            return this.getBlackoutPeriodStart();
        case "getShouldObscureAdultContent":
            return this.getShouldObscureAdultContent();
        case "hasDisplayStartTime":
            return this.hasDisplayStartTime();
        case "hasOnePassConflicts":
            return this.hasOnePassConflicts();
        case "createAvailableListModelInternal":
            return this.createAvailableListModelInternal();
        case "isCloudRecordingEntitledForShow":
            return this.isCloudRecordingEntitledForShow();
        case "createPermanentlyDeleteAction":
            return this.createPermanentlyDeleteAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (Recording) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4));
        case "getChannelCallSign":
            return this.getChannelCallSign();
        case "createContentViewModelForNextEpisode":
            return this.createContentViewModelForNextEpisode((ContentDetailLevel) dynargs.__get(0));
        case "getContentViewModelType":
            return this.getContentViewModelType();
        case "addStreamingVideoLinksToMyShows":
            this.addStreamingVideoLinksToMyShows(Runtime.toBool(dynargs.__get(0)));
            break;
        case "isHd":
            return this.isHd();
        case "isTv":
            return this.isTv();
        case "getWatchRestrictionDueToHideAdult":
            return this.getWatchRestrictionDueToHideAdult(Runtime.toBool(dynargs.__get(0)));
        case "addUnHideAdultContentAction":
            this.addUnHideAdultContentAction();
            break;
        case "addSportsPassSubscribeAction":
            this.addSportsPassSubscribeAction();
            break;
        case "createUpcomingAction":
            return this.createUpcomingAction(Runtime.toBool(dynargs.__get(0)), (ActionPostExecute) dynargs.__get(1),
                    (UpcomingListModel) dynargs.__get(2));
        case "isChannelSubscribed":
            return this.isChannelSubscribed();
        case "isNew":
            return this.isNew();
        case "isPpv":
            return this.isPpv();
        case "start":
            this.start();
            break;
        case "getInternalRating":
            return this.getInternalRating();
        case "createActionListAndAddActionItems":
            this.createActionListAndAddActionItems();
            break;
        case "addShareAction":
            this.addShareAction((ICollectionFields) dynargs.__get(0));
            break;
        case "isSameRecording":
            return this.isSameRecording((ContentViewModel) dynargs.__get(0));
        case "isTivoStreamSessionAuthorizeEnabled":
            return this.isTivoStreamSessionAuthorizeEnabled();
        case "getChannelNumber":
            return this.getChannelNumber();
        case "setFirstAiredDate":
            return this.setFirstAiredDate((Date) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)));
        case "getWalledGardenExploreModel":
            return this.getWalledGardenExploreModel();
        case "hasBlackoutPeriodEnd":
            return this.hasBlackoutPeriodEnd();
        case "addRentAndRecordAction":
            this.addRentAndRecordAction((Offer) dynargs.__get(0));
            break;
        case "getParentalControlContentLockState":
            return this.getParentalControlContentLockState();
        case "getSeasonNumber":
            return this.getSeasonNumber();
        case "getSubscriptionContentViewModel":
            return this.getSubscriptionContentViewModel();
        case "getRecordAgainIndicator":
            return this.getRecordAgainIndicator();
        case "getCCString":
            return this.getCCString();
        case "isDownloadable":
            return this.isDownloadable();
        case "getDevice":
            return this.getDevice();
        case "getProgramType":
            return this.getProgramType();
        case "addListener":
            this.addListener((IModelListener) dynargs.__get(0));
            break;
        case "calculateSportEventType":
            this.calculateSportEventType((TeamDetail) dynargs.__get(0));
            break;
        case "getEntitlementStatusData":
            return this.getEntitlementStatusData();
        case "getCollectionId":
            return this.getCollectionId();
        case "getCriticRatings":
            return this.getCriticRatings();
        case "getPlayNextArguments":
            return this.getPlayNextArguments();
        case "createContentViewModel":
            return this.createContentViewModel((ContentDetailLevel) dynargs.__get(0));
        case "isLiveChannelAppInstalled":
            return this.isLiveChannelAppInstalled();
        case "isStartover":
            return this.isStartover();
        case "isAdSkip":
            return this.isAdSkip();
        case "getWatchOnAppActionFlowListener":
            return this.getWatchOnAppActionFlowListener();
        case "getRecordingAvailability":
            return this.getRecordingAvailability();
        case "hasDisplayEndTime":
            return this.hasDisplayEndTime();
        case "isManualRecording":
            return this.isManualRecording();
        case "hasExpirationDate":
            return this.hasExpirationDate();
        case "getContentSupplierImageUrl":
            return this.getContentSupplierImageUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
        case "getFirstAiredDate":
            return this.getFirstAiredDate();
        case "setLiveLogQueryId":
            this.setLiveLogQueryId(Runtime.toString(dynargs.__get(0)));
            break;
        case "buildItemSelectedAnalyticsFields":
            return this.buildItemSelectedAnalyticsFields();
        case "addWishlistAction":
            this.addWishlistAction((ICollectionFields) dynargs.__get(0));
            break;
        case "addWatchFromProviderOnTvAction":
            this.addWatchFromProviderOnTvAction((Array) dynargs.__get(0));
            break;
        case "getMovieYear":
            return this.getMovieYear();
        case "getContentImageModel":
            return this.getContentImageModel(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
        case "addWatchfromIPTVAction":
            this.addWatchfromIPTVAction((Offer) dynargs.__get(0));
            break;
        case "getImageUrl":
            return this.getImageUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)),
                    (ImageUrlType) dynargs.__get(2));
        case "addHideRecommendationAction":
            this.addHideRecommendationAction((HideItem) dynargs.__get(0));
            break;
        case "processRecordingEventList":
            this.processRecordingEventList((RecordingEventList) dynargs.__get(0));
            break;
        case "createActionListModel":
            return this.createActionListModel();
        case "onContentSequencerStarted":
            this.onContentSequencerStarted(Runtime.toBool(dynargs.__get(0)));
            break;
        case "setChannelDataFromChannel":
            this.setChannelDataFromChannel((Channel) dynargs.__get(0));
            break;
        case "onIpAddressReceived":
            this.onIpAddressReceived(Runtime.toString(dynargs.__get(0)));
            break;
        case "destroy":
            this.destroy();
            break;
        case "getIsModelStale":
            return this.getIsModelStale();
        case "processMfsIdResponse":
            this.processMfsIdResponse((IQueryQuestionAnswer) dynargs.__get(0));
            break;
        case "getRating":
            return this.getRating();
        case "getRecordingStatus":
            return this.getRecordingStatus();
        case "isRecordingAlreadyDownloaded":
            return this.isRecordingAlreadyDownloaded();
        case "hasInProgressRecording":
            return this.hasInProgressRecording();
        case "updateAdSkip":
            this.updateAdSkip((ITrioObject) dynargs.__get(0));
            break;
        case "getUiViewType":
            return this.getUiViewType();
        case "getBuiltImageUrl":
            return this.getBuiltImageUrl();
        case "setGuestStars":
            this.setGuestStars((Array) dynargs.__get(0));
            break;
        case "hasFirstAiredDate":
            return this.hasFirstAiredDate();
        case "clearData":
            this.clearData();
            break;
        case "getSourceIconModel":
            return this.getSourceIconModel();
        case "setChannelData":
            this.setChannelData((IOfferFields) dynargs.__get(0));
            break;
        case "getContentViewType":
            return this.getContentViewType();
        case "getStreamingFlowlListener":
            return this.getStreamingFlowlListener();
        case "addDownloadAction":
            this.addDownloadAction((Recording) dynargs.__get(0));
            break;
        case "extractRecordingId":
            return this.extractRecordingId();
        case "notifyModelDeleted":
            this.notifyModelDeleted();
            break;
        case "getIsSubscribed":
            return this.getIsSubscribed();
        case "localRecordingHasBookmarkPosition":
            return this.localRecordingHasBookmarkPosition((ITrioObject) dynargs.__get(0));
        case "getPartnerInfoModel":
            return this.getPartnerInfoModel();
        case "canScheduleSingleRecordingForWatchLiveShow":
            return this.canScheduleSingleRecordingForWatchLiveShow((WatchLiveShow) dynargs.__get(0));
        case "attachWhatsOnNowListener":
            this.attachWhatsOnNowListener((Device) dynargs.__get(0));
            break;
        case "getStartoverCatchupAppShortName":
            return this.getStartoverCatchupAppShortName();
        case "hasScheduledRecording":
            return this.hasScheduledRecording();
        case "getPercentWatched":
            return this.getPercentWatched();
        case "addWatchRecordingOnTv":
            this.addWatchRecordingOnTv((Recording) dynargs.__get(0), (WhatsOnList) dynargs.__get(1));
            break;
        case "getStartoverCatchupSourceLogoUrl":
            return this.getStartoverCatchupSourceLogoUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
        case "getIsFree":
            return this.getIsFree();
        case "processRecordings":
            this.processRecordings();
            break;
        case "getDuration":
            return this.getDuration();
        case "getProviderInfoModel":
            return this.getProviderInfoModel();
        case "hasTvOffer":
            return this.hasTvOffer();
        case "getContentSupplierNetworkName":
            return this.getContentSupplierNetworkName();
        case "actionFailed":
            this.actionFailed((ActionType) dynargs.__get(0));
            break;
        case "createContentMetaData":
            this.createContentMetaData(Runtime.toString(dynargs.__get(0)), Runtime.toString(dynargs.__get(1)),
                    (CollectionType) dynargs.__get(2), Runtime.toString(dynargs.__get(3)),
                    Runtime.toString(dynargs.__get(4)), Runtime.toInt(dynargs.__get(5)), Runtime.toInt(dynargs.__get(6)),
                    Runtime.toInt(dynargs.__get(7)), (StringMap) dynargs.__get(8));
            break;
        case "getIsRented":
            return this.getIsRented();
        case "createSubscriptionPreviewModel":
            return this.createSubscriptionPreviewModel();
        case "hasSignLanguage":
            return this.hasSignLanguage();
        case "addWatchFromCloudActions":
            this.addWatchFromCloudActions((CloudRecording) dynargs.__get(0));
            break;
        case "shouldDisplayStartStopTime":
            return this.shouldDisplayStartStopTime();
        case "set_mPpvType":
            return this.set_mPpvType((PpvType) dynargs.__get(0));
        case "refreshInternal":
            this.refreshInternal();
            break;
        case "addAvailableEpisodesAction":
            this.addAvailableEpisodesAction((Subscription) dynargs.__get(0));
            break;
        case "getDescription":
            return this.getDescription();
        case "addWishListModifyActions":
            this.addWishListModifyActions((Subscription) dynargs.__get(0));
            break;
        case "getIsVod":
            return this.getIsVod();
        case "isChannelBlocked":
            return this.isChannelBlocked();
        case "getMfsId":
            return this.getMfsId();
        case "getCollectionTitleForRecording":
            return this.getCollectionTitleForRecording();
        case "getTitle":
            return this.getTitle();
        case "getFinaleYear":
            return this.getFinaleYear();
        case "createWishlistPreviewModel":
            return this.createWishlistPreviewModel();
        case "logEvent":
            this.logEvent(Runtime.toString(dynargs.__get(0)), (StringMap) dynargs.__get(1));
            break;
        case "addWatchFromCloudOnTvAction":
            this.addWatchFromCloudOnTvAction((CloudRecording) dynargs.__get(0));
            break;
        case "shouldAddRecordAction":
            return this.shouldAddRecordAction((Offer) dynargs.__get(0));
        case "hasLiveTvOffer":
            return this.hasLiveTvOffer();
        case "isAdult":
            return this.isAdult();
        case "isEqual":
            return this.isEqual((ContentViewModelInternal) dynargs.__get(0));
        case "getSeriesImageInfo":
            return this.getSeriesImageInfo(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
        case "isLocal":
            return this.isLocal();
        case "getLiveLogQueryId":
            return this.getLiveLogQueryId();
        case "isReady":
            return this.isReady();
        case "getLiveLogEventData":
            return this.getLiveLogEventData();
        case "setChannelDataByWatchLiveShow":
            this.setChannelDataByWatchLiveShow((WatchLiveShow) dynargs.__get(0));
            break;
        case "setLiveLogEventData":
            this.setLiveLogEventData((LiveLogEventData) dynargs.__get(0));
            break;
        case "shouldObscureAdultContent":
            return this.shouldObscureAdultContent();
        case "isPpvOfferPurchaseableNow":
            return this.isPpvOfferPurchaseableNow();
        case "addWatchFromProviderOnDeviceAction":
            this.addWatchFromProviderOnDeviceAction((Array) dynargs.__get(0));
            break;
        case "processMetacriticRatings":
            this.processMetacriticRatings();
            break;
        case "addWatchLiveBroadcastOfferOnTvAction":
            this.addWatchLiveBroadcastOfferOnTvAction((Offer) dynargs.__get(0), (WhatsOnList) dynargs.__get(1));
            break;
        case "processRecordingList":
            this.processRecordingList((RecordingList) dynargs.__get(0));
            break;
        case "getTeamSportsEventInfo":
            return this.getTeamSportsEventInfo(dynargs.__get(0));
        case "getChannelByStationId":
            return this.getChannelByStationId((Id) dynargs.__get(0));
        case "hasBoundApp":
            return this.hasBoundApp();
        case "setAiringInfoForWatchLiveShow":
            this.setAiringInfoForWatchLiveShow((WatchLiveShow) dynargs.__get(0));
            break;
        case "isFirstAiringInFuture":
            return this.isFirstAiringInFuture();
        case "logContentViewedEvent":
            this.logContentViewedEvent();
            break;
        case "hasOnDemandSeasonAvailable":
            return this.hasOnDemandSeasonAvailable((IContentFields) dynargs.__get(0));
        case "nextAvailableTvOfferDate":
            return this.nextAvailableTvOfferDate();
        case "getLiveOffer":
            return this.getLiveOffer();
        case "getGetFromModel":
            return this.getGetFromModel((WatchFromProviderListModel) dynargs.__get(0));
        case "isPpvSupported":
            return this.isPpvSupported((PpvType) dynargs.__get(0));
        case "mergePpvOfferData":
            return this.mergePpvOfferData((Offer) dynargs.__get(0));
        case "isSpecial":
            return this.isSpecial();
        case "get_ppvOfferDuration":
            return this.get_ppvOfferDuration();
        case "addWatchFromProviderAction":
            this.addWatchFromProviderAction((Array) dynargs.__get(0));
            break;
        case "isAutoRecord":
            return this.isAutoRecord();
        case "updateCurrentDevice":
            this.updateCurrentDevice();
            break;
        case "convertRecordingsAndStreamingToStreamingOnlyOnePass":
            this.convertRecordingsAndStreamingToStreamingOnlyOnePass((Subscription) dynargs.__get(0));
            break;
        case "processOfferResponses":
            this.processOfferResponses();
            break;
        case "getTivoStreamAuthorisationPermissions":
            return this.getTivoStreamAuthorisationPermissions();
        case "fromTime":
            return this.fromTime(Runtime.toDouble(dynargs.__get(0)));
        case "createSocialShareContentModel":
            return this.createSocialShareContentModel((ICollectionFields) dynargs.__get(0));
        case "getTiVoStreamSessionAuthorizeRequestSender":
            return this.getTiVoStreamSessionAuthorizeRequestSender((Recording) dynargs.__get(0));
        case "processResponse":
            this.processResponse();
            break;
        case "computeProgramType":
            return this.computeProgramType();
        case "maybeCreateSportsPassModel":
            return this.maybeCreateSportsPassModel((ICollectionFields) dynargs.__get(0));
        case "getLiveOfferFromBroadcastOffers":
            return this.getLiveOfferFromBroadcastOffers();
        case "actionPassed":
            this.actionPassed((ActionType) dynargs.__get(0));
            break;
        case "displaySourceLogo":
            return this.displaySourceLogo();
        case "onContentModelError":
            this.onContentModelError((IActionsError) dynargs.__get(0));
            break;
        case "getStarRating":
            return this.getStarRating();
        case "getInternalRatingTypeToLevelMap":
            return this.getInternalRatingTypeToLevelMap();
        case "onStreamingSessionAuthoriseResponse":
            this.onStreamingSessionAuthoriseResponse(dynargs.__get(0));
            break;
        case "onParentalControlResponse":
            this.onParentalControlResponse((ParentalControlsSettingsResponse) dynargs.__get(0));
            break;
        case "hasOnDemandSeasonAvailableForWatchLiveShow":
            return this.hasOnDemandSeasonAvailableForWatchLiveShow((WatchLiveShow) dynargs.__get(0));
        case "setProviderSelectedListener":
            this.setProviderSelectedListener((IProviderSelectedListener) dynargs.__get(0));
            break;
        case "getSubTitle":
            return this.getSubTitle();
        case "setAiringInfoForOffer":
            this.setAiringInfoForOffer((Offer) dynargs.__get(0));
            break;
        case "getCdnIpVodPartnerInfos":
            return this.getCdnIpVodPartnerInfos((Array) dynargs.__get(0));
        case "getFallbackImageUrl":
            return this.getFallbackImageUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
        case "getCreditString":
            return this.getCreditString();
        case "canScheduleSingleRecording":
            return this.canScheduleSingleRecording((Offer) dynargs.__get(0));
        case "updateModelWithCollectionFields":
            this.updateModelWithCollectionFields((ICollectionFields) dynargs.__get(0));
            break;
        case "getSeasonPassSubscription":
            return this.getSeasonPassSubscription((SubscriptionList) dynargs.__get(0));
        case "processCollectionActivityList":
            this.processCollectionActivityList();
            break;
        case "onLocationInfoChanged":
            this.onLocationInfoChanged((WanIpLocation) dynargs.__get(0), (WanIpLocation) dynargs.__get(1),
                    (WanIpLocation) dynargs.__get(2));
            break;
        case "getBlackoutPeriodEnd":
            return this.getBlackoutPeriodEnd();
        case "getResolutionType":
            return this.getResolutionType();
        case "logItemSelectedEvent":
            this.logItemSelectedEvent();
            break;
        case "processMasterSeriesEpisode":
            this.processMasterSeriesEpisode();
            break;
        case "getEpisodeNumber":
            return this.getEpisodeNumber();
        case "requestMfsId":
            this.requestMfsId((Recording) dynargs.__get(0));
            break;
        case "processCriticRatings":
            this.processCriticRatings();
            break;
        case "setImpulsePpvActionListener":
            this.setImpulsePpvActionListener((IImpulsePpvActionListener) dynargs.__get(0));
            break;
        case "createWatchFromProviderActionInternal":
            return this.createWatchFromProviderActionInternal((ActionType) dynargs.__get(0),
                    Runtime.toBool(dynargs.__get(1)), (ActionPostExecute) dynargs.__get(2),
                    (AbstractContentViewModelImpl) dynargs.__get(3), (PartnerInfo) dynargs.__get(4));
        case "createWatchVodFromCdnProviderActionImpl":
            return this.createWatchVodFromCdnProviderActionImpl((ActionType) dynargs.__get(0),
                    Runtime.toBool(dynargs.__get(1)), (ActionPostExecute) dynargs.__get(2),
                    (AbstractContentViewModelImpl) dynargs.__get(3), (PartnerInfo) dynargs.__get(4));
        case "setStreamingSetupListener":
            this.setStreamingSetupListener((IStreamingFlowListener) dynargs.__get(0));
            break;
        case "createRecordAndWatchActionImpl":
            return this.createRecordAndWatchActionImpl((ActionType) dynargs.__get(0), (ActionPostExecute) dynargs.__get(1),
                    (Offer) dynargs.__get(2), (AbstractContentViewModelImpl) dynargs.__get(3), (Id) dynargs.__get(4),
                    (IScheduleFlowListener) dynargs.__get(5), (IStreamingFlowListener) dynargs.__get(6));
        case "createSubscribeAction":
            return this.createSubscribeAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (ITrioObject) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4), (ContentTitleModel) dynargs.__get(5),
                    Runtime.toString(dynargs.__get(6)));
        case "addWatchFromCatchUpAction":
            this.addWatchFromCatchUpAction();
            break;
        case "createLinearViewableContentListModel":
            return this.createLinearViewableContentListModel();
        case "isCloudRecordingEntitledForChannel":
            return this.isCloudRecordingEntitledForChannel();
        case "createWatchFromCatchupActionInternal":
            return this.createWatchFromCatchupActionInternal((ActionType) dynargs.__get(0), (Array) dynargs.__get(1),
                    (AbstractContentViewModelImpl) dynargs.__get(2), (PartnerInfo) dynargs.__get(3),
                    (IProviderSelectedListener) dynargs.__get(4), (IStreamingFlowListener) dynargs.__get(5),
                    Runtime.toBool(dynargs.__get(6)));
        case "createPartnerInfoModel":
            return this.createPartnerInfoModel((Array) dynargs.__get(0), (Array) dynargs.__get(1),
                    (Device) dynargs.__get(2), (Offer) dynargs.__get(3));
        case "hideGetActionsDueToUnsubcribedChannel":
            return this.hideGetActionsDueToUnsubcribedChannel();
        case "createWatchFromAction":
            return this.createWatchFromAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (AbstractContentViewModelImpl) dynargs.__get(3),
                    (Array) dynargs.__get(4));
        case "getTimeUntilExpiration":
            return this.getTimeUntilExpiration();
        case "createMyShowsFolderModelInternal":
            return this.createMyShowsFolderModelInternal((IOnePassFolderModelListener) dynargs.__get(0),
                    dynargs.__get(1));
        case "createTiVoStreamSessionAuthorizeRequestSender":
            return this.createTiVoStreamSessionAuthorizeRequestSender((Recording) dynargs.__get(0),
                    (TiVoStreamSessionAuthorizeSenderListener) dynargs.__get(1));
        case "createDownloadAction":
            return this.createDownloadAction((ActionType) dynargs.__get(0), (ActionPostExecute) dynargs.__get(1),
                    (Recording) dynargs.__get(2), (ContentViewModelInternal) dynargs.__get(3), (Id) dynargs.__get(4),
                    (ISideLoadingActionFlowListener) dynargs.__get(5), (IStreamingFlowListener) dynargs.__get(6));
        case "createSocialShareCollectionModel":
            return this.createSocialShareCollectionModel((ICollectionFields) dynargs.__get(0));
        case "removeWhatsOnNowListener":
            this.removeWhatsOnNowListener((Device) dynargs.__get(0));
            break;
        case "checkIPAddress":
            this.checkIPAddress();
            break;
        case "createWatchFromCloudOnDeviceAction":
            return this.createWatchFromCloudOnDeviceAction((ActionType) dynargs.__get(0),
                    (ActionPostExecute) dynargs.__get(1), (IStreamingFlowListener) dynargs.__get(2),
                    (AbstractContentViewModelImpl) dynargs.__get(3), (CloudRecording) dynargs.__get(4),
                    Runtime.toBool(dynargs.__get(5)), (MyShowsItem) dynargs.__get(6));
        case "getOfferPrice":
            return this.getOfferPrice();
        case "hasRecording":
            return this.hasRecording();
        case "hasAudioDescription":
            return this.hasAudioDescription();
        case "createWatchFromCatchupAction":
            return this.createWatchFromCatchupAction((ActionType) dynargs.__get(0), (Offer) dynargs.__get(1),
                    (IProviderSelectedListener) dynargs.__get(2), (IStreamingFlowListener) dynargs.__get(3),
                    (AbstractContentViewModelImpl) dynargs.__get(4), Runtime.toBool(dynargs.__get(5)),
                    Runtime.toBool(dynargs.__get(6)));
        case "isCatchup":
            return this.isCatchup();
        case "stop":
            this.stop();
            break;
        case "createRecoverRecordingAction":
            return this.createRecoverRecordingAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (Recording) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4));
        case "createSportsPassModelImpl":
            return this.createSportsPassModelImpl((IContentFields) dynargs.__get(0), (SubscriptionList) dynargs.__get(1));
        case "getOfferListForProvider":
            return this.getOfferListForProvider((Id) dynargs.__get(0));
        case "createUpcomingConflictsListModel":
            return this.createUpcomingConflictsListModel();
        case "setParentalControlCheckListener":
            this.setParentalControlCheckListener((IParentalControlCheckListener) dynargs.__get(0));
            break;
        case "createCastAndCrewListModelImpl":
            return this.createCastAndCrewListModelImpl((Id) dynargs.__get(0), (Id) dynargs.__get(1),
                    (Array) dynargs.__get(2));
        case "get_offerEndTimeUTC":
            return this.get_offerEndTimeUTC();
        case "doLogWatchAction":
            this.doLogWatchAction(Runtime.toString(dynargs.__get(0)));
            break;
        case "updateActionsOnAuthoriseResponse":
            this.updateActionsOnAuthoriseResponse(dynargs.__get(0), dynargs.__get(1));
            break;
        case "createCreditItemModel":
            return this.createCreditItemModel((Credit) dynargs.__get(0));
        case "createCollectionContentViewModel":
            return this.createCollectionContentViewModel((ContentDetailLevel) dynargs.__get(0));
        case "createContentUpcomingListModel":
            return this.createContentUpcomingListModel();
        case "createSubscribeActionImpl":
            return this.createSubscribeActionImpl((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (ITrioObject) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4), (ContentTitleModel) dynargs.__get(5),
                    Runtime.toString(dynargs.__get(6)), Runtime.toBool(dynargs.__get(7)),
                    Runtime.toBool(dynargs.__get(8)), (SportEventType) dynargs.__get(9));
        case "createIfYouLikeThisModel":
            return this.createIfYouLikeThisModel();
        case "setWatchOnAppActionFlowListener":
            this.setWatchOnAppActionFlowListener((IWatchOnAppActionFlowUiListener) dynargs.__get(0));
            break;
        case "setScheduleListener":
            this.setScheduleListener((IScheduleFlowListener) dynargs.__get(0));
            break;
        case "setSideLoadingListener":
            this.setSideLoadingListener((ISideLoadingActionFlowListener) dynargs.__get(0));
            break;
        case "createCollectionRecordingsListModel":
            return this.createCollectionRecordingsListModel((IOnePassFolderModelListener) dynargs.__get(0));
        case "setRefreshVideoProfileListener":
            this.setRefreshVideoProfileListener((IRefreshVideoProfileActionListener) dynargs.__get(0));
            break;
        case "createWatchVodFromCdnProviderAction":
            return this.createWatchVodFromCdnProviderAction((ActionType) dynargs.__get(0),
                    Runtime.toBool(dynargs.__get(1)), (ActionPostExecute) dynargs.__get(2),
                    (AbstractContentViewModelImpl) dynargs.__get(3), (PartnerInfo) dynargs.__get(4));
        case "createRecordingOptionPreviewModel":
            return this.createRecordingOptionPreviewModel();
        case "createOnDemandSeasonCreateAction":
            return this.createOnDemandSeasonCreateAction(Runtime.toBool(dynargs.__get(0)),
                    (ActionPostExecute) dynargs.__get(1), (ITrioObject) dynargs.__get(2),
                    (IScheduleFlowListener) dynargs.__get(3));
        case "createExploreModelImpl":
            return this.createExploreModelImpl((Id) dynargs.__get(0), (Id) dynargs.__get(1), (Id) dynargs.__get(2),
                    (Id) dynargs.__get(3), (CollectionType) dynargs.__get(4), Runtime.toString(dynargs.__get(5)),
                    Runtime.toInt(dynargs.__get(6)), Runtime.toBool(dynargs.__get(7)));
        case "createWatchIPTVOnDeviceAction":
            return this.createWatchIPTVOnDeviceAction((ActionType) dynargs.__get(0), (ActionPostExecute) dynargs.__get(1),
                    (AbstractContentViewModelImpl) dynargs.__get(2), (Channel) dynargs.__get(3),
                    (IStreamingFlowListener) dynargs.__get(4));
        case "getActionListModel":
            return this.getActionListModel();
        case "getStatusMessageModel":
            return this.getStatusMessageModel();
        case "createWatchOnDeviceAction":
            return this.createWatchOnDeviceAction((ActionType) dynargs.__get(0), (ActionPostExecute) dynargs.__get(1),
                    (IStreamingFlowListener) dynargs.__get(2));
        case "isStreamable":
            return this.isStreamable();
        case "processCloudRecordingList":
            this.processCloudRecordingList((CloudRecordingList) dynargs.__get(0));
            break;
        case "createWatchFromProviderActionImpl":
            return this.createWatchFromProviderActionImpl((ActionType) dynargs.__get(0),
                    Runtime.toBool(dynargs.__get(1)), (ActionPostExecute) dynargs.__get(2),
                    (AbstractContentViewModelImpl) dynargs.__get(3), (PartnerInfo) dynargs.__get(4));
        case "addOrUpdateWatchNowAction":
            this.addOrUpdateWatchNowAction((Offer) dynargs.__get(0), (ITrioObject) dynargs.__get(1),
                    (Recording) dynargs.__get(2), dynargs.__get(3));
            break;
        case "createAction":
            return this.createAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (ActionDetailModel) dynargs.__get(3));
        case "getMfsIdSearchQuery":
            return this.getMfsIdSearchQuery((ITrioObject) dynargs.__get(0));
        case "createWatchAction":
            return this.createWatchAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (ActionDetailModel) dynargs.__get(3),
                    (ContentViewModel) dynargs.__get(4));
        case "setContentViewModelChangeListener":
            this.setContentViewModelChangeListener((IContentViewModelChangeListener) dynargs.__get(0));
            break;
        case "refresh":
            this.refresh();
            break;
        case "createCallAheadPpvAction":
            return this.createCallAheadPpvAction(Runtime.toBool(dynargs.__get(0)), (ActionPostExecute) dynargs.__get(1));
        case "createAddStreamingVideoAction":
            return this.createAddStreamingVideoAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (ITrioObject) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4), Runtime.toString(dynargs.__get(5)));
        case "get_offerStartTimeUTC":
            return this.get_offerStartTimeUTC();
        case "createSportsPassSubscribeAction":
            return this.createSportsPassSubscribeAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (IContentFields) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4), (SportsPassModelImpl) dynargs.__get(5),
                    (ContentTitleModel) dynargs.__get(6));
        case "onStreamingSessionAuthoriseResponseError":
            this.onStreamingSessionAuthoriseResponseError(dynargs.__get(0));
            break;
        case "onStreamingSessionAuthoriseResponseRetry":
            this.onStreamingSessionAuthoriseResponseRetry();
            break;
        case "addWatchFromCloudOnDeviceAction":
            this.addWatchFromCloudOnDeviceAction((CloudRecording) dynargs.__get(0));
            break;
        case "createUnHideAdultContentAction":
            return this.createUnHideAdultContentAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (IParentalControlCheckListener) dynargs.__get(3),
                    (ParentalControlRestrictionType) dynargs.__get(4));
        case "canBePlayedOnDevice":
            return this.canBePlayedOnDevice();
        case "createOnePassSeasonListModel":
            return this.createOnePassSeasonListModel((IOnePassFolderModelListener) dynargs.__get(0),
                    Runtime.toBool(dynargs.__get(1)));
        case "canScheduleOnePass":
            return this.canScheduleOnePass((CollectionType) dynargs.__get(0));
        case "createLiveListModel":
            return this.createLiveListModel();
        case "createRentAndRecordAction":
            return this.createRentAndRecordAction((ActionType) dynargs.__get(0), (ActionPostExecute) dynargs.__get(1),
                    (Offer) dynargs.__get(2), (AbstractContentViewModelImpl) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4), (Offer) dynargs.__get(5),
                    (IImpulsePpvActionListener) dynargs.__get(6));
        case "createIPAddressRequest":
            return this.createIPAddressRequest((IPAddressSetListener) dynargs.__get(0));
        case "onUpdate":
            return this.onUpdate(Runtime.toBool(dynargs.__get(0)));
        case "createSslHttpClient":
            return this.createSslHttpClient();
        case "hasBlackoutPeriodStart":
            return this.hasBlackoutPeriodStart();
        case "isSeriesEpisode":
            return this.isSeriesEpisode();
        case "createCollectionUpcomingListModel":
            return this.createCollectionUpcomingListModel();
        case "createWatchRecordingOnDeviceAction":
            return this.createWatchRecordingOnDeviceAction((ActionType) dynargs.__get(0),
                    (ActionPostExecute) dynargs.__get(1), (AbstractContentViewModelImpl) dynargs.__get(2),
                    (Id) dynargs.__get(3), (Recording) dynargs.__get(4), (IStreamingFlowListener) dynargs.__get(5),
                    Runtime.toBool(dynargs.__get(6)));
        case "addDeleteOrStopAction":
            this.addDeleteOrStopAction((Recording) dynargs.__get(0), dynargs.__get(1), dynargs.__get(2));
            break;
        case "addModifyAction":
            this.addModifyAction((Recording) dynargs.__get(0), (Subscription) dynargs.__get(1));
            break;
        case "createUnsubscribeAction":
            return this.createUnsubscribeAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (Subscription) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4), (SportsPassModelImpl) dynargs.__get(5));
        case "createRecommendationAction":
            return this.createRecommendationAction((ActionType) dynargs.__get(0), (ICollectionFields) dynargs.__get(1),
                    (ActionPostExecute) dynargs.__get(2), (IScheduleFlowListener) dynargs.__get(3));
        case "createSportsPassModel":
            return this.createSportsPassModel();
        case "createRentThisShowAction":
            return this.createRentThisShowAction((ActionType) dynargs.__get(0), (ContentViewModelInternal) dynargs.__get(1),
                    (Id) dynargs.__get(2), (Offer) dynargs.__get(3), (IImpulsePpvActionListener) dynargs.__get(4),
                    (ActionPostExecute) dynargs.__get(5));
        case "notifyModelError":
            this.notifyModelError((ModelError) dynargs.__get(0));
            break;
        case "notifyModelReady":
            this.notifyModelReady();
            break;
        case "isMovie":
            return this.isMovie();
        case "addSubscribeAction":
            this.addSubscribeAction((ActionType) dynargs.__get(0), (ITrioObject) dynargs.__get(1));
            break;
        case "createUpcomingListModelImpl":
            return this.createUpcomingListModelImpl((Id) dynargs.__get(0));
        default:
            return super.__hx_invokeField(field, dynargs);
        }
        return null;
    }

}
