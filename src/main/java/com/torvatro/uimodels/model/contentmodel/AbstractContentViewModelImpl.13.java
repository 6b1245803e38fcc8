package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.platform.network.http.HttpClientJava;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.CreditItemModel;
import com.torvatro.uimodels.model.CreditItemModelImpl;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.SeasonPickerListType;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.explore.CastAndCrewListModel;
import com.torvatro.uimodels.model.explore.CastAndCrewListModelImpl;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.guide.GuideListModelImpl;
import com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModel;
import com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModelImpl;
import com.torvatro.uimodels.model.myshows.IOnePassFolderModelListener;
import com.torvatro.uimodels.model.myshows.MyShowsListModel;
import com.torvatro.uimodels.model.myshows.OnePassFolderModel;
import com.torvatro.uimodels.model.myshows.OnePassFolderModelImpl;
import com.torvatro.uimodels.model.myshows.OnePassListModel;
import com.torvatro.uimodels.model.myshows.OnePassListModelImpl;
import com.torvatro.uimodels.model.myshows.OnePassSort;
import com.torvatro.uimodels.model.myshows.OnePassViewType;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener;
import com.torvatro.uimodels.model.upcoming.LiveListModelImpl;
import com.torvatro.uimodels.model.upcoming.UpcomingListModel;
import com.torvatro.uimodels.model.upcoming.UpcomingListModelImpl;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.utils.IPAddressRequest;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import haxe.ds.StringMap;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Type;

public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener,
        IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener,
        ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute {
    public ICollectionFields mCollectionFields;
    public CollectionType mCollectionType;
    public ProgramType mProgramType;
    public EpisodeGuideType mEpisodeGuideType;
    public SportEventType mSportEventType;
    public boolean mIsMasterSeriesEpisode;
    public boolean mIsEpisodic;
    public Recording mRecordingInProgress;
    public boolean mIsManualRecording;
    public Offer mNextUpcomingOffer;
    public ITrioObject mSeed;
    public IModelChangeListener mModelChangeListener;
    public Id mMixId;
    public ActionListModelInternal mActionListModel;
    public ContentViewModelType mContentViewModelType;
    public IScheduleFlowListener mScheduleFlowListener;
    public Recording mScheduledRecording;

    public void clearWatchAction() {
        // Nothing is removed unless a WATCH action is present. WATCH_ON_TV and WATCH_ON_DEVICE are
        // left untouched when WATCH is absent.
        if (mActionListModel.existsAction(ActionType.WATCH)) {
            mActionListModel.removeAction(ActionType.WATCH);
            if (mActionListModel.existsAction(ActionType.WATCH_ON_TV)) {
                // sub actions live either inside the parent action or directly in the action list
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                    // With the flag set, the sub-actions belong to WATCH_ON_TV and are cleared
                    // from it. Otherwise they sit in the main list and are removed one by one
                    // below.
                    mActionListModel.getAction(ActionType.WATCH_ON_TV).clearSubActionList();
                } else {
                    mActionListModel.removeAction(ActionType.WATCH_FROM_MYSHOWS);
                    mActionListModel.removeAction(ActionType.RESUME_FROM_MYSHOWS);
                    mActionListModel.removeAction(ActionType.LIVE_TV);
                    mActionListModel.removeAction(ActionType.WATCH_FROM_PROVIDER);
                }
                // The parent and GET_FROM are removed only after their sub-actions are gone.
                // GET_FROM is dropped only on this path, when WATCH_ON_TV existed.
                mActionListModel.removeAction(ActionType.WATCH_ON_TV);
                mActionListModel.removeAction(ActionType.GET_FROM);
            }
            if (mActionListModel.existsAction(ActionType.WATCH_ON_DEVICE)) {
                // Sub-actions of WATCH_ON_DEVICE are always cleared through the parent, whatever
                // the runtime flag says.
                mActionListModel.getAction(ActionType.WATCH_ON_DEVICE).clearSubActionList();
                mActionListModel.removeAction(ActionType.WATCH_ON_DEVICE);
            }
        }
    }

    public ProgramType computeProgramType() {
        return MdoUtil.computeProgramType(mCollectionType, mSportEventType, mIsEpisodic);
    }

    public void convertRecordingsAndStreamingToStreamingOnlyOnePass(Subscription streamingOnlySub) {
        MdoUtil.convertRecordingsAndStreamingToStreamingOnlyOnePass(streamingOnlySub);
    }

    public Action createAction(ActionType actionType, boolean util, ActionPostExecute apostexec, ActionDetailModel detailmodel) {
        return new ActionImpl(actionType, util, apostexec, detailmodel);
    }

    public void createActionListAndAddActionItems() {
        // Building the action list is handed to the core thread rather than done on the calling
        // thread.
        CoreThread.transferToCoreThread(new AbstractContentViewModelImpl_createActionListAndAddActionItems_1548__Fun(this));
    }

    public ActionListModelInternal createActionListModel() {
        return new ActionListModelImpl();
    }

    public Action createAddStreamingVideoAction(ActionType actionType, boolean util, ActionPostExecute apostexec, ITrioObject model, IScheduleFlowListener scheduleFlow, String idox) {
        AddStreamingVideoAction action = new AddStreamingVideoAction(actionType, util, apostexec, model, scheduleFlow, idox);
        // Analytics fields are attached when the action is created, so the action carries this
        // view's content data.
        action.setAnalyticsData(buildContentViewAnalyticsFields());

        return action;
    }

    public MyShowsListModel createAvailableListModel() {
        // List of available episodes, sorted by season
        OnePassListModel model = createAvailableListModelInternal();

        // Any guide type other than SEASON or YEAR leaves the picker type null.
        SeasonPickerListType st = mEpisodeGuideType == EpisodeGuideType.SEASON?
                SeasonPickerListType.SEASON :
                (mEpisodeGuideType == EpisodeGuideType.YEAR? SeasonPickerListType.YEAR : null);

        // No season is given, so the list covers every available episode, sorted by season.
        model.setSeason(null, OnePassViewType.AVAILABLE, OnePassSort.SEASON, st);

        return model;
    }

    public OnePassListModel createAvailableListModelInternal() {
        // A missing collection id becomes an empty Id. This assumes mCollectionFields is non-null.
        return new OnePassListModelImpl(mCollectionFields.getCollectionIdOrDefault(new Id("")), null, null, null, null, null);
    }

    public Action createCallAheadPpvAction(boolean util, ActionPostExecute apostexec) {
        return new CallAheadPpvActionImpl(util, apostexec);
    }

    public CastAndCrewListModel createCastAndCrewListModel() {
        Id contentId = null;
        // instanceof is false for null, so null fields skip this branch and end up returning null.
        // The content id is passed only when it is actually set.
        if (mCollectionFields instanceof IContentFields) {
            IContentFields contentFields = ((IContentFields)(mCollectionFields));
            if (contentFields.hasContentId()) {
                contentId = contentFields.get_contentId();
            }
            return (CastAndCrewListModel)(this.createCastAndCrewListModelImpl(mCollectionFields.getCollectionIdOrDefault(new Id("")), contentId, null));
        } else if (mCollectionFields != null) {
            return (CastAndCrewListModel)(this.createCastAndCrewListModelImpl(mCollectionFields.getCollectionIdOrDefault(new Id("")), null, null));
        }
        return null;
    }

    public CastAndCrewListModel createCastAndCrewListModelImpl(Id collectionId, Id contentId, Array<Credit> creditList) {
        return (CastAndCrewListModel)(new CastAndCrewListModelImpl(collectionId, contentId, creditList));
    }

    public ContentViewModel createCollectionContentViewModel(ContentDetailLevel contentDetailLevel) {
        Id collectionId = null;
        CollectionType collectionType = null;
        if (mCollectionFields != null) {
            // Missing values default to null here, not to an empty Id, so a missing id or type
            // produces no model.
            collectionId = mCollectionFields.getCollectionIdOrDefault(null);
            collectionType = mCollectionFields.getCollectionTypeOrDefault(null);
        }

        // Only SERIES collections get a view model. Every other type returns null.
        if (collectionId != null && collectionType == CollectionType.SERIES) {
            Collection collection = Collection.create();
            // Builds a minimal Collection carrying only the id and the SERIES type. Each value
            // goes through the descriptor audit and is also stored in the field map.
            collection.mDescriptor.auditSetValue(219, collectionId);
            collection.mFields.set(219, collectionId);

            collection.mDescriptor.auditSetValue(220, CollectionType.SERIES);
            collection.mFields.set(220, CollectionType.SERIES);
            if (contentDetailLevel == ContentDetailLevel.HIGHLIGHT) {
                // The HIGHLIGHT level gives a limited model that keeps mMixId. Any other level
                // gives a full collection model.
                return (ContentViewModel)(new LimitedContentViewModelImpl(collection, null, false, null, null, null, false, false, null, mMixId));
            } else {
                return new CollectionContentViewModelImpl(collection, null, null, null);
            }
        }

        return null;
    }

    public OnePassFolderModel createCollectionRecordingsListModel(IOnePassFolderModelListener listener) {
        // List of my recordings for this collection
        OnePassFolderModel model = createMyShowsFolderModelInternal(listener, null);
        // The model is null when mCollectionFields is null. View type and sort are set before
        // start so the first load already uses them.
        if (model != null) {
            model.setViewType(OnePassViewType.RECORDINGS);
            model.setSort(OnePassSort.DATE);
            model.start();
        }

        return model;
    }

    public UpcomingListModel createCollectionUpcomingListModel() {
        Id collectionId = null;
        if (mCollectionFields != null) {
            collectionId = mCollectionFields.getCollectionIdOrDefault(null);
        }

        // Returns null when there is no collection id. It also returns null for a zero collection
        // id on a manual recording.
        return ((collectionId == null || ((MdoUtil.isZeroCollectionId(collectionId) && mIsManualRecording)))) ? null : this.createUpcomingListModelImpl(collectionId);
    }

    public void createContentMetaData(String userId, String seriesId, CollectionType recordingOption, String hasRecording, String collectionId, int analytics, int hasAnalitcsMeta, int analyticsMeta, StringMap<String> propertyversion) {
        AnalyticsUtils.createContentMetaData(userId, seriesId, recordingOption, hasRecording, collectionId, analytics, hasAnalitcsMeta, analyticsMeta, propertyversion);
    }

    public ICommonContentSequencer createContentSequencer(ITrioObject seed) {
        // assert
        Asserts.INTERNAL_fail(false, false, "false", "Must override this to create the custom sequencer for the content view model", new DynamicObject(
                new String[] { "className", "fileName", "methodName"},
                new Object[] { "com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "createContentSequencer"},
                new String[] { "lineNumber" },
                new double[] { 6545 }));
        return null;
    }

    public ContentTitleModel createContentTitleModel(ContentViewModel contentViewModel) {
        return new ContentTitleModelImpl(contentViewModel);
    }

    public UpcomingListModel createContentUpcomingListModel() {
        // A master series episode never gets a content upcoming list. Fields without a content id
        // also return null.
        if (!mIsMasterSeriesEpisode && mCollectionFields instanceof IContentFields) {
            IContentFields contentFields = ((IContentFields)(mCollectionFields));
            Id contentId = contentFields.getContentIdOrDefault(null);
            return (contentId != null)? new UpcomingListModelImpl(contentFields.get_contentId()) : null;
        } else {
            return null;
        }
    }

    public ContentViewModel createContentViewModel(ContentDetailLevel contentDetailLevel) {
        if (contentDetailLevel == ContentDetailLevel.HIGHLIGHT) {
            return (ContentViewModel)(new LimitedContentViewModelImpl(mSeed, null, false, null, mContentViewModelType, null, false, false, null, mMixId));
        } else {
            // Builds a new instance of this object's own runtime class through reflection, passing
            // mSeed as the only constructor argument. Every subclass therefore needs a constructor
            // that accepts the seed first. The live log event data is then copied from this model
            // into the new one.
            ContentViewModel cvm = (ContentViewModel)(Type.createInstance(Type.getClass(this), new Array<>(new Object[] { this.mSeed })));
            cvm.setLiveLogEventData((AbstractContentViewModelImpl)(this));
            return cvm;
        }
    }

    public ContentViewModel createContentViewModelForNextEpisode(ContentDetailLevel contentDetailLevel) {
        // There is no next-episode model without an upcoming offer.
        if (mNextUpcomingOffer != null) {
            return (contentDetailLevel == ContentDetailLevel.HIGHLIGHT)?
                    (ContentViewModel)(new LimitedContentViewModelImpl(mNextUpcomingOffer, null, null, null, null, null, null, null, null, null)) :
                    new ProgramContentViewModelImpl(mNextUpcomingOffer, null, null, null, null, null);
        } else {
            return null;
        }
    }

    public CreditItemModel createCreditItemModel(Credit credit) {
        return (CreditItemModel)(new CreditItemModelImpl(credit, null));
    }

    public Action createDownloadAction(ActionType actionType, ActionPostExecute apostexec, Recording recording, ContentViewModelInternal contentViewModel, Id collectionId, ISideLoadingActionFlowListener sideLoadingListener, IStreamingFlowListener streamingListener) {
        return new DownloadActionImpl(actionType, apostexec, recording, contentViewModel, collectionId, sideLoadingListener, streamingListener);
    }

    public ExploreModelImpl createExploreModelImpl(Id contentId, Id itemId, Id channelId, Id providerId, CollectionType collectionType, String rating, int progress, boolean resourceId) {
        return new ExploreModelImpl(contentId, itemId, channelId, providerId, collectionType, rating, progress, Boolean.valueOf(resourceId), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public HttpClientJava createHttpClient() {
        return HttpClientJava.create();
    }

    public IPAddressRequest createIPAddressRequest(IPAddressSetListener ipAddressSetListener) {
        return new IPAddressRequest(ipAddressSetListener);
    }

    public IfYouLikeThisListModel createIfYouLikeThisModel() {
        Id collectionId = null;
        if (mCollectionFields != null) {
            // When fields are present, a missing id becomes an empty Id, so a model is still
            // created. Only a non-Collection seed with no fields returns null.
            collectionId = mCollectionFields.getCollectionIdOrDefault(new Id(""));
        } else {
            ITrioObject cSeed = mSeed;
            if ((mSeed instanceof Collection)) {
                Collection collection = ((Collection)(cSeed));
                // A Collection seed with nothing in field 219 still gets a model, built with an
                // empty id.
                collectionId = new Id("");

                Object value = collection.mFields.get(219);
                if (value != null) {
                    collectionId = (Id)(((Id)(value)));
                }
            }
        }

        return (collectionId != null)? new IfYouLikeThisListModelImpl(collectionId, null, null) : null;
    }

    public LinearViewableContentListModel createLinearViewableContentListModel() {
        // Unlike the other factories, a missing collection id returns null here instead of falling
        // back to an empty Id.
        if (mCollectionFields == null || !mCollectionFields.hasCollectionId()) {
            return null;
        }
        LinearViewableContentListModel liveDisplayModel = (LinearViewableContentListModel)(new LinearViewableContentListModelImpl(mCollectionFields.get_collectionId()));
        return liveDisplayModel;
    }

    public UpcomingListModel createLiveListModel() {
        if (mCollectionFields != null) {
            // Content fields are keyed by content id and other fields by collection id. Either one
            // falls back to an empty Id when absent.
            return (mCollectionFields instanceof IContentFields) ?
                    (UpcomingListModel)(new LiveListModelImpl(((IContentFields)(mCollectionFields)).getContentIdOrDefault(new Id("")))) :
                    (UpcomingListModel)(new LiveListModelImpl(mCollectionFields.getCollectionIdOrDefault(new Id(""))));
        }
        return null;
    }

    public OnePassFolderModel createMyShowsFolderModelInternal(IOnePassFolderModelListener listener, Object seasonOnly) {
        // A null seasonOnly is treated as false.
        boolean season = haxe.lang.Runtime.eq(seasonOnly, null) ? false : haxe.lang.Runtime.toBool(seasonOnly);

        if (mCollectionFields != null) {
            return new OnePassFolderModelImpl(listener, mCollectionFields.getCollectionIdOrDefault(new Id("")), "", null, mScheduleFlowListener, Boolean.valueOf(season), null, null, null, null, null);
        } else {
            return null;
        }
    }

    public Action createOnDemandSeasonCreateAction(boolean util, ActionPostExecute apostexec, ITrioObject onDemand, IScheduleFlowListener listener) {
        OnDemandSeasonCreateAction action = new OnDemandSeasonCreateAction(util, apostexec, onDemand, listener);
        // As with the streaming action, analytics fields are attached at creation.
        action.setAnalyticsData(buildContentViewAnalyticsFields());

        return action;
    }

    public OnePassFolderModel createOnePassSeasonListModel(IOnePassFolderModelListener listener, boolean season) {
        OnePassFolderModel model = createMyShowsFolderModelInternal(listener, season);
        // Same setup as the recordings list but with the MY_EPISODES view. The season flag is
        // passed through to the folder model.
        if (model != null) {
            model.setViewType(OnePassViewType.MY_EPISODES);
            model.setSort(OnePassSort.DATE);
            model.start();
        }

        return model;
    }

    public PartnerInfoModel createPartnerInfoModel(Array<Offer> networks, Array<Offer> copies, Device channelLogoUrl, Offer channelNumber) {
        return (PartnerInfoModel)(new PartnerInfoModelImpl(networks, copies, channelLogoUrl, channelNumber));
    }

    public Action createPermanentlyDeleteAction(ActionType actionType, boolean flags, ActionPostExecute apostexec, Recording recording, IScheduleFlowListener listener) {
        return new PermanentlyDeleteActionImpl(actionType, flags, apostexec, recording, listener);
    }

    public ContentViewModel createProgramContentViewModel() {
        // Content and Offer seeds are always valid. A Collection seed is valid only when field 220
        // is not SERIES.
        boolean isValidContentType = (mSeed instanceof Content) || (mSeed instanceof Offer);
        boolean isValidCollectionType = false;
        if (!isValidContentType && mSeed instanceof Collection) {
            isValidCollectionType = (((Collection)(mSeed)).mFields.get(220) != CollectionType.SERIES);
        }

        isValidCollectionType = (isValidCollectionType && mSeed instanceof Collection);
        boolean isValid = (isValidContentType || isValidCollectionType);

        ProgramContentViewModelImpl pvm = null;
        if (isValid) {
            // the guide list model is passed on as listener when impulse PPV is supported
            if (mModelChangeListener instanceof GuideListModelImpl && isPpvSupported(PpvType.IMPULSE)) {
                pvm = new ProgramContentViewModelImpl(mSeed, mModelChangeListener, null, null, null, null);
            } else {
                pvm = new ProgramContentViewModelImpl(mSeed, null, null, null, null, null);
            }
        } else if (mSeed instanceof Mix) {
            boolean isMixContentSet = false;
            boolean isMixCollectionFieldsSet = false;
            Mix mix = ((Mix)(mSeed));
            // The audit call records the read of field 456 before the value is taken. A Mix yields
            // a model only when that field is truthy and mCollectionFields is an ITrioObject. Any
            // other seed yields null.
            mix.mDescriptor.auditGetValue(456, mix.mHasCalled.exists(456), mix.mFields.exists(456));
            isMixContentSet = haxe.lang.Runtime.toBool(mix.mFields.get(456));
            isMixCollectionFieldsSet = isMixContentSet ? (mCollectionFields instanceof ITrioObject) : false;

            pvm = (isMixContentSet && isMixCollectionFieldsSet)? new ProgramContentViewModelImpl(((ITrioObject)(mCollectionFields)), null, null, null, null, null) : null;
        }

        return (ContentViewModel)(pvm);
    }

    public RecommendationActionImpl createRecommendationAction(ActionType actionType, ICollectionFields fields, ActionPostExecute apostexec, IScheduleFlowListener listener) {
        return new RecommendationActionImpl(actionType, fields, apostexec, listener);
    }

    public ActionImpl createRecordAndWatchActionImpl(ActionType actionType, ActionPostExecute apostexec, Offer watch, AbstractContentViewModelImpl contentViewModel, Id resourceGroup, IScheduleFlowListener listener, IStreamingFlowListener streamingListener) {
        return new RecordAndWatchActionImpl(actionType, apostexec, watch, contentViewModel, resourceGroup, listener, streamingListener);
    }

    public RecordingOptionPreviewModel createRecordingOptionPreviewModel() {
        // This is also true for subclasses of CollectionContentViewModelImpl.
        boolean isCollectionModel = (this instanceof CollectionContentViewModelImpl);

        // Create recording option preview model (if valid parameters are available)
        if (mRecordingInProgress != null) {
            // An in-progress recording takes precedence over a scheduled one. The boolean tells
            // the preview which of the two it received.
            return (RecordingOptionPreviewModel)(new RecordingOptionPreviewModelImpl(mRecordingInProgress, true, isCollectionModel, mProgramType));
        } else if (mScheduledRecording != null) {
            return (RecordingOptionPreviewModel)(new RecordingOptionPreviewModelImpl(mScheduledRecording, false, isCollectionModel, mProgramType));
        } else {
            return null;
        }
    }

    public Action createRecoverRecordingAction(ActionType actionType, boolean flag, ActionPostExecute apostexec, Recording recording, IScheduleFlowListener schedule) {
        return new RecoverRecordingActionImpl(actionType, flag, apostexec, recording, schedule);
    }
}
