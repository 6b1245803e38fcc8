package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.ChannelSourceTypeUtils;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.ViewBroadcast;
import com.torvatro.core.trio.ViewOnDemand;
import com.torvatro.core.trio.ViewWhat;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.GetFromModelImpl;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModel;
import com.torvatro.uimodels.model.myshows.CloudRecordingContentViewModelImpl;
import com.torvatro.uimodels.model.myshows.RecordingContentViewModelImpl;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.playnext.PlayNextModelImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

/**
 * View model behind the watch-video screen. It owns the queries and child models listed below, and
 * destroy() releases them.
 */
public class VideoContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener,
        VideoContentViewModelInternal {
    public AppLinkModelImpl mAdLinkModel;
    public BroadbandOffersModelInternal mBroadbandOffersModel;
    public String mChannelSourceType;
    public CloudRecordingInfoModelInternal mCloudRecordingInfoModel;
    public IContentFields mContentFields;
    public IQueryQuestionAnswer mExcitementRatingQuery;
    public GetFromModelImpl mGetFromModel;
    public ImpulsePpvInfoModelImpl mImpulsePpvInfoModel;
    public IQueryQuestionAnswer mIpPpvInfoGetQuery;
    public boolean mIsIpVod;
    public LocatorModelInternal mLocatorModel;
    public IQueryQuestionAnswer mMetacriticRatingQuery;
    public IOfferFields mOfferFields;
    public Id mPartnerId;
    public PlayNextModelImpl mPlayNextModel;
    public Id mRecordingId;
    public IQueryQuestionAnswer mRecordingQuery;
    public RecordingStateMonitor mRecordingStateMonitor;
    public SeasonPassInfoModelInternal mSeasonPassInfoModel;
    public UpNextOfferModelInternal mUpNextOfferModel;

    @Override
    public ContentViewModel createProgramContentViewModel() {
        // Offer and WatchLiveShow seeds share the program view. Recording seeds split by whether
        // their id is a cloud recording id.
        if (this.mSeed instanceof Offer || this.mSeed instanceof WatchLiveShow) {
            return new ProgramContentViewModelImpl(this.mSeed, null, null, null, null, null);
        }
        if (this.mSeed instanceof Recording) {
            if (!MdoUtil.isCloudRecordingId(this.mRecordingId)) {
                return new RecordingContentViewModelImpl(this.mSeed, null);
            }
            // Cloud recordings are rebuilt as a MyShowsItem from this model's own state.
            // Collection and content ids fall back to null when absent.
            MyShowsItem myShowsItem = MyShowsItem.create(this.getBodyId(), 1, "", false, this.mRecordingId,
                    this.mIsNew ? 1 : 0, this.mStartTime, this.mTitleModel.getTitle());
            // Trio field numbers: 219 collectionId, 22 contentId, 220 collectionType
            Id collectionId = this.mCollectionFields.getCollectionIdOrDefault(null);
            // Each field is both audited on the descriptor and stored, so keep these pairs
            // together.
            myShowsItem.mDescriptor.auditSetValue(219, collectionId);
            myShowsItem.mFields.set(219, collectionId);
            Id contentId = this.mContentFields.getContentIdOrDefault(null);
            myShowsItem.mDescriptor.auditSetValue(22, contentId);
            myShowsItem.mFields.set(22, contentId);
            CollectionType collectionType = this.mCollectionType;
            myShowsItem.mDescriptor.auditSetValue(220, collectionType);
            myShowsItem.mFields.set(220, collectionType);
            return new CloudRecordingContentViewModelImpl(myShowsItem, null);
        }
        // Any other seed type is an internal error and the caller receives null.
        Asserts.INTERNAL_fail(false, false, "false", "Incorrect seed to create ProgramContentViewModel",
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
                "VideoContentViewModelImpl.hx", "createProgramContentViewModel"}, new String[]{"lineNumber"},
                new double[]{247.0}));
        return null;
    }

    @Override
    public WatchVideoScreenArgumentModel createScreenArgumentModel(boolean restart) {
        WatchVideoScreenArgumentModelBase model = null;
        // Branch order sets precedence: a recording id wins over VOD, and VOD wins over a live
        // channel. If none applies, null is logged and returned. The recording constructors take
        // !restart, while the VOD constructor takes restart itself in a different slot, so keep
        // each polarity when editing.
        if (this.mRecordingId != null) {
            if (MdoUtil.isCloudRecordingId(this.mRecordingId)) {
                model = new WatchVideoCloudRecordingScreenArgumentModelImpl(this.mRecordingId.toString(),
                        Boolean.valueOf(!restart), null);
            } else {
                model = new WatchVideoRecordingScreenArgumentModelImpl(this.mRecordingId.toString(),
                        Boolean.valueOf(!restart), null);
            }
        } else if (this.mIsVod) {
            model = new WatchVideoVodScreenArgumentModelImpl(this.mSeedOfferId.toString(),
                    this.mIsIpVod ? MediaStreamingType.HLS : null, Boolean.valueOf(false), Boolean.valueOf(restart),
                    null, null);
        } else if (this.getChannelItemModel() != null) {
            model = new WatchVideoLiveTvScreenArgumentModelImpl(this.getChannelItemModel(), null);
        }
        String className = Type.getClassName(Type.getClass(this));
        // This keeps only the text after the last dot, e.g. "a.b.VideoContentViewModelImpl" gives
        // "VideoContentViewModelImpl". With no dot, lastIndexOf yields -1 and the whole name is
        // kept.
        String shortClassName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, shortClassName, "createScreenArgumentModel: " + Std.string(model));
        return model;
    }

    public SeasonPassInfoModelInternal createSeasonPassInfoModel(Id seriesId, Array<Id> showingPartnerIds,
            Function callback) {
        return new SeasonPassInfoModelImpl(seriesId, showingPartnerIds, callback);
    }

    public UpNextOfferModelInternal createUpNextOfferModel(Channel channel, Date stopTime, Function callback) {
        return new UpNextOfferModelImpl(channel, stopTime, new Closure(this, "onUpNextInfoFetched"));
    }

    public ViewWhat createViewWhat() {
        if (this.mIsVod) {
            Id offerId;
            // A partner offer id takes precedence and is turned into an Id by prefixing, e.g.
            // "123" becomes "tivo:of.123". Without either id no ViewOnDemand is built and null is
            // returned.
            if (this.mOfferFields.hasPartnerOfferId()) {
                offerId = new Id(haxe.lang.Runtime.toString("tivo:of." + this.mOfferFields.get_partnerOfferId()));
            } else {
                offerId = this.mOfferFields.getOfferIdOrDefault(null);
            }
            ViewOnDemand viewOnDemand = null;
            if (offerId != null) {
                viewOnDemand = ViewOnDemand.create(offerId);
                if (this.mContentFields.hasContentId()) {
                    Id contentId = this.mContentFields.get_contentId();
                    viewOnDemand.mDescriptor.auditSetValue(22, contentId);
                    viewOnDemand.mFields.set(22, contentId);
                }
                if (this.mPartnerId != null) {
                    Id partnerId = this.mPartnerId;
                    viewOnDemand.mDescriptor.auditSetValue(36, partnerId);
                    viewOnDemand.mFields.set(36, partnerId);
                }
            }
            return viewOnDemand;
        }
        // A broadcast view needs all three of channel number, source type and station id,
        // otherwise null is returned. The source type is held as a name and must be one known to
        // ChannelSourceTypeUtils to map to an enum value.
        if (this.mChannelNumber != null && this.mChannelSourceType != null && this.mStationId != null) {
            // Parse the channel source type name into its enum value
            ViewBroadcast viewBroadcast = ViewBroadcast.create(ChannelNumber.parse(this.mChannelNumber),
                    (ChannelSourceType) Type.createEnumIndex(ChannelSourceType.class,
                    TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(this.mChannelSourceType,
                    ChannelSourceTypeUtils.gNameToNumber,
                    "com.torvatro.core.trio.ChannelSourceType.fromString() - unknown string:"),
                    ChannelSourceTypeUtils.gNumbers,
                    "com.torvatro.core.trio.ChannelSourceType.fromString() - unknown index:"), null), this.mStationId);
            Id contentId = null;
            if (this.mSeed instanceof WatchLiveShow) {
                WatchLiveShow watchLiveShow = (WatchLiveShow) this.mSeed;
                // The audit call precedes the raw read, matching the descriptor-then-fields
                // pattern used for every field access here.
                watchLiveShow.mDescriptor.auditGetValue(22, watchLiveShow.mHasCalled.exists(22),
                        watchLiveShow.mFields.exists(22));
                contentId = (Id) watchLiveShow.mFields.get(22);
            } else if (this.mContentFields.hasContentId()) {
                contentId = this.mContentFields.get_contentId();
            }
            // The content id is stored even when it is null, so a broadcast without one still
            // carries the field.
            viewBroadcast.mDescriptor.auditSetValue(2376, contentId);
            viewBroadcast.mFields.set(2376, contentId);
            return viewBroadcast;
        }
        return null;
    }

    @Override
    public void destroy() {
        this.mIsReady = false;
        DeviceInternal device = this.getDevice();
        GlobalMonitoringQueryModel monitoringQueryModel = device != null ? device.getGlobalMonitoringQueryModel() : null;
        if (monitoringQueryModel != null) {
            // The WHATS_ON listener is removed before the children are torn down, so no monitoring
            // callback arrives during teardown.
            monitoringQueryModel.removeMonitorQueryListener(MonitoringQueryType.WHATS_ON, this);
        }
        // Each child is nulled after destroy(), so a repeated destroy() skips it.
        if (this.mRecordingQuery != null) {
            this.mRecordingQuery.destroy();
            this.mRecordingQuery = null;
        }
        if (this.mIpPpvInfoGetQuery != null) {
            this.mIpPpvInfoGetQuery.destroy();
            this.mIpPpvInfoGetQuery = null;
        }
        if (this.mExcitementRatingQuery != null) {
            this.mExcitementRatingQuery.destroy();
            this.mExcitementRatingQuery = null;
        }
        if (this.mMetacriticRatingQuery != null) {
            this.mMetacriticRatingQuery.destroy();
            this.mMetacriticRatingQuery = null;
        }
        if (this.mRecordingStateMonitor != null) {
            this.mRecordingStateMonitor.destroy();
            this.mRecordingStateMonitor = null;
        }
        if (this.mGetFromModel != null) {
            this.mGetFromModel.destroy();
            this.mGetFromModel = null;
        }
        if (this.mLocatorModel != null) {
            this.mLocatorModel.destroy();
            this.mLocatorModel = null;
        }
        if (this.mSeasonPassInfoModel != null) {
            this.mSeasonPassInfoModel.destroy();
            this.mSeasonPassInfoModel = null;
        }
        if (this.mImpulsePpvInfoModel != null) {
            this.mImpulsePpvInfoModel.destroy();
            this.mImpulsePpvInfoModel = null;
        }
        if (this.mCloudRecordingInfoModel != null) {
            this.mCloudRecordingInfoModel.destroy();
            this.mCloudRecordingInfoModel = null;
        }
        if (this.mBroadbandOffersModel != null) {
            this.mBroadbandOffersModel.destroy();
            this.mBroadbandOffersModel = null;
        }
        if (this.mUpNextOfferModel != null) {
            this.mUpNextOfferModel.destroy();
            this.mUpNextOfferModel = null;
        }
        if (this.mPlayNextModel != null) {
            this.mPlayNextModel.destroy();
            this.mPlayNextModel = null;
        }
        if (this.mAdLinkModel != null) {
            this.mAdLinkModel.destroy();
            this.mAdLinkModel = null;
        }
        // Base teardown runs before the action list model is released. Keep this order when adding
        // children.
        super.destroy();
        if (this.mActionListModel != null) {
            this.mActionListModel.destroy();
            this.mActionListModel = null;
        }
    }

    public void findAvailableRecordings() {
        // Any earlier search is torn down before the checks. After an early return no recording
        // query is live and mRecordingQuery stays null.
        if (this.mRecordingQuery != null) {
            this.mRecordingQuery.destroy();
            this.mRecordingQuery = null;
        }
        DeviceInternal device = this.getDevice();
        // No search runs when the device cannot record, schedules in the cloud, or the content is
        // VOD or call-ahead pay-per-view.
        if (device == null || !device.canRecord() || device.hasCloudScheduler() || this.mIsVod
                || this.mPpvType == PpvType.CALL_AHEAD) {
            return;
        }
        RecordingSearch searchModel = null;
        if (this.mSeed instanceof Recording) {
            Recording recording = (Recording) this.mSeed;
            // Field 5 is the recording state, 199 the conflicting showing id, 64 the showing id
            Object state = recording.mFields.get(5);
            boolean showingInProgress = (state == null ? null : (RecordingBodyState) state)
                    == RecordingBodyState.IN_PROGRESS;
            boolean hasConflictId = false;
            // A Recording seed is searched only when it is in progress and has a conflicting
            // showing id; any other state leaves searchModel null.
            if (showingInProgress) {
                recording.mHasCalled.set(199, Boolean.valueOf(true));
                hasConflictId = recording.mFields.get(199) != null;
            }
            if (showingInProgress && hasConflictId) {
                recording.mDescriptor.auditGetValue(64, recording.mHasCalled.exists(64), recording.mFields.exists(64));
                Id showingId = (Id) recording.mFields.get(64);
                recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199),
                        recording.mFields.exists(199));
                searchModel = CommonRequestBuilder.createRecordingSearchForInProgressRecording(showingId,
                        (Id) recording.mFields.get(199));
            }
        } else if (this.mContentFields.hasContentId()) {
            searchModel = CommonRequestBuilder.createRecordingQueryForContent(this.mContentFields.get_contentId(),
                    this.getBodyId());
        } else if (this.mCollectionFields.hasCollectionId()) {
            searchModel = CommonRequestBuilder.createRecordingQueryForCollection(
                    this.mCollectionFields.get_collectionId(), this.getBodyId(), null, null);
        }
        if (searchModel == null) {
            return;
        }
        this.mRecordingQuery = QueryPatterns.get_factory()
                .createQuestionAnswer(searchModel, "VideoContentViewModel", QuiesceActivityLevel.BACKGROUND, null);
        this.mRecordingQuery.get_responseSignal()
                .add(new Closure(this, "handleRecordingSearchResponse"),
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
                "VideoContentViewModelImpl.hx", "findAvailableRecordings"}, new String[]{"lineNumber"},
                new double[]{2507.0}));
        // Errors go to the same handler as responses, so that handler must accept both outcomes.
        this.mRecordingQuery.get_errorSignal()
                .add(new Closure(this, "handleRecordingSearchResponse"),
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
                "VideoContentViewModelImpl.hx", "findAvailableRecordings"}, new String[]{"lineNumber"},
                new double[]{2508.0}));
        // Handlers are attached before start() so that an early answer is not missed.
        this.mRecordingQuery.start(null, null);
        String className = Type.getClassName(Type.getClass(this));
        String shortClassName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        String seedClassName;
        // A null seed is logged as the text "null" instead of failing on the class lookup.
        if (this.mSeed == null) {
            seedClassName = "null";
        } else {
            String fullSeedClassName = Type.getClassName(Type.getClass(this.mSeed));
            seedClassName = StringExt.substr(fullSeedClassName,
                    StringExt.lastIndexOf(fullSeedClassName, ".", null) + 1, null);
        }
        Macros.feedLogger(LogLevel.INFO, shortClassName, "Recording search started for " + seedClassName);
    }

    public void findCriticRating() {
        // As with recordings, any earlier excitement query is destroyed even when the checks below
        // then skip the search.
        if (this.mExcitementRatingQuery != null) {
            this.mExcitementRatingQuery.destroy();
            this.mExcitementRatingQuery = null;
        }
        // The search runs only when critic ratings are enabled at runtime, the seed is not a live
        // show, the category is a sports event and a content id exists.
        if (!RuntimeValues.getBool(RuntimeValueEnum.ENABLE_CRITIC_RATING, null, null)) {
            return;
        }
        if (this.mSeed instanceof WatchLiveShow || !MdoUtil.hasSportsEvent(this.mContentFields.get_category())) {
            return;
        }
        if (this.mContentFields.hasContentId()) {
            this.mExcitementRatingQuery = this.createExcitementRatingQueryQuestionAnswer(
                    CommonRequestBuilder.createExcitementCriticRatingSearch(this.mContentFields.get_contentId()));
            this.mExcitementRatingQuery.get_responseSignal()
                    .add(new Closure(this, "handleExcitementCriticRatingSearchResponse"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
                    "VideoContentViewModelImpl.hx", "findCriticRating"}, new String[]{"lineNumber"},
                    new double[]{2548.0}));
            this.mExcitementRatingQuery.get_errorSignal()
                    .add(new Closure(this, "handleExcitementCriticRatingSearchResponse"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
                    "VideoContentViewModelImpl.hx", "findCriticRating"}, new String[]{"lineNumber"},
                    new double[]{2549.0}));
            this.mExcitementRatingQuery.start(null, null);
        }
    }
}
