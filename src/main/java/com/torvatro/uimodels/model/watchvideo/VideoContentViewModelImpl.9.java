package com.torvatro.uimodels.model.watchvideo;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.trio.ButtonType;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.CollectionTypeUtils;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.IRecordingFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Image;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.LinearEntitlement;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.ScreenFormatUtils;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiDisplayArea;
import com.torvatro.core.trio.UiElementSearch;
import com.torvatro.core.trio.UiLaunchPointUtils;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.query.UiElementSearchRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.uimodels.common.TimeDuration;
import com.torvatro.uimodels.common.TimeDurationImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.GetFromModel;
import com.torvatro.uimodels.model.contentmodel.GetFromModelImpl;
import com.torvatro.uimodels.model.contentmodel.ProviderInfoModel;
import com.torvatro.uimodels.model.contentmodel.ProviderInfoModelImpl;
import com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel;
import com.torvatro.uimodels.model.payperview.PpvConsumptionStatus;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.payperview.PpvUtils;
import com.torvatro.uimodels.model.playnext.PlayNextModel;
import com.torvatro.uimodels.model.playnext.PlayNextModelImpl;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Type;

import java.util.GregorianCalendar;

/**
 * Video view model whose seed is an Offer, WatchLiveShow or Recording. Most sub-models are created
 * lazily and cached in fields.
 */
public class VideoContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener, VideoContentViewModelInternal {
    public AppLinkModelImpl mAdLinkModel;
    public CloudRecordingInfoModelInternal mCloudRecordingInfoModel;
    public IContentFields mContentFields;
    public GetFromModelImpl mGetFromModel;
    public ImpulsePpvInfoModelImpl mImpulsePpvInfoModel;
    public boolean mIsIpPpv;
    public LocatorModelInternal mLocatorModel;
    public IOfferFields mOfferFields;
    public Id mPartnerId;
    public String mPartnerStationId;
    public PlayNextModelImpl mPlayNextModel;
    public Duration mPurchaseWindowDuration;
    public Date mPurchaseWindowStart;
    public Id mRecordingId;
    public double mRentalExpirationTime;
    public String mVodAssetId;
    public String mVodProviderId;

    public ImpulsePpvInfoModelImpl getImpulsePpvInfoModel (Offer offer, Function closure) {
        return new ImpulsePpvInfoModelImpl(offer, closure);
    }

    @Override
    public IModel getCloudRecordingInfoFetcher () {
        Id id;
        DeviceInternal device = getDevice();
        // With no device nothing is cached, so a later call can still build the model.
        if (device == null) {
            return null;
        }
        // The model is built at most once. It needs a cloud scheduler and either an Offer seed
        // with a content id or a WatchLiveShow seed, and the channel must be absent or recordable.
        // The cached model is returned even if these conditions stop holding.
        if ((this.mCloudRecordingInfoModel == null) && device.hasCloudScheduler() && (((((this.mSeed instanceof Offer) && this.mContentFields.hasContentId()) || (this.mSeed instanceof WatchLiveShow))) && ((getChannelItemModel() == null) || getChannelItemModel().isRecordable()))) {
            ITrioObject mSeed = this.mSeed;
            if ((mSeed instanceof WatchLiveShow)) {
                WatchLiveShow showSeed = ((WatchLiveShow) (mSeed));
                // Each raw field read is preceded by auditGetValue with the same field number.
                // Keep the two numbers in step if either changes.
                showSeed.mDescriptor.auditGetValue(22, showSeed.mHasCalled.exists(22), showSeed.mFields.exists(22));
                java.lang.Object contentIdObj = showSeed.mFields.get(22);
                id = ((Id) (contentIdObj));
            } else {
                id = this.mContentFields.get_contentId();
            }
            this.mCloudRecordingInfoModel = createCloudRecordingInfoModel(id, new Closure(this, "onCloudRecordingInfoFetched"));
        }
        return this.mCloudRecordingInfoModel;
    }

    @Override
    public GetFromModel getGetFromModel (WatchFromProviderListModel listModel) {
        // The model is built on first call with the listModel given then. Later calls return the
        // cached model and ignore their listModel argument.
        if (this.mGetFromModel == null) {
            this.mGetFromModel = new GetFromModelImpl(this.mAvailableBroadbandOffers, this, false, listModel, null, null);
            java.lang.String featureArea = TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(9, UiLaunchPointUtils.gNumbers), UiLaunchPointUtils.gNumberToName);
            this.mGetFromModel.setApplicationFeatureArea(featureArea);
        }
        return this.mGetFromModel;
    }

    @Override
    public String getPartnerSourceLogoUrl (int width, int height) {
        // Returns null if any of these is missing: partner id, device, partner info, or an image
        // of the partner-source-logo type at the given size.
        if (this.mPartnerId == null) {
            return null;
        }
        DeviceInternal device = getDevice();
        if (device == null) {
            return null;
        }
        Image image = null;
        PartnerInfo partnerInfo = device.getPartnerInfo(this.mPartnerId, ((Id) (null)));
        if (partnerInfo != null) {
            image = MdoUtil.getImageFromPartnerInfoByImageType(partnerInfo, width, height, ImageType.PARTNER_SOURCE_LOGO, null);
        }
        if (image == null) {
            return null;
        }
        image.mDescriptor.auditGetValue(399, image.mHasCalled.exists(399), image.mFields.exists(399));
        java.lang.Object urlObj = image.mFields.get(399);
        return haxe.lang.Runtime.toString(urlObj);
    }

    @Override
    public LinearEntitlement getLinearEntitlement () {
        Offer offer = null;
        ITrioObject mSeed = this.mSeed;
        // Only Offer seeds carry a linear entitlement. Other seeds, or an offer without the field,
        // give null.
        if ((mSeed instanceof Offer)) {
            offer = ((Offer) (mSeed));
        }
        if (offer == null) {
            return null;
        }
        java.lang.Object linearObj = offer.mFields.get(942);
        LinearEntitlement linearEntitlement = null;
        if (linearObj != null) {
            linearEntitlement = ((LinearEntitlement) (linearObj));
        }
        return linearEntitlement;
    }

    public Recording getLiveRecording () {
        return this.mRecordingInProgress;
    }

    @Override
    public IModel getLocatorFetcher () {
        // Impulse PPV and data-error PPV seeds never get a locator model. Once built, the model is
        // returned as is, even if the seed's ids change later.
        if (this.mPpvType != PpvType.IMPULSE && this.mPpvType != PpvType.DATA_ERROR) {
            if (this.mLocatorModel != null) {
                return this.mLocatorModel;
            }
            Id contentId;
            Id locatorId;
            if ((this.mSeed instanceof WatchLiveShow)) {
                WatchLiveShow showSeed = ((WatchLiveShow) (this.mSeed));
                showSeed.mDescriptor.auditGetValue(22, showSeed.mHasCalled.exists(22), showSeed.mFields.exists(22));
                contentId = ((Id) (showSeed.mFields.get(22)));
                showSeed.mDescriptor.auditGetValue(219, showSeed.mHasCalled.exists(219), showSeed.mFields.exists(219));
                locatorId = ((Id) (showSeed.mFields.get(219)));
            } else {
                contentId = this.mContentFields.getContentIdOrDefault(null);
                locatorId = this.mCollectionFields.getCollectionIdOrDefault(null);
            }
            // Only movies and specials without a content id fall back to the collection id
            if (contentId != null || !this.mIsMovie && !this.mIsSpecial) {
                locatorId = contentId;
            }
            // Nothing is cached while locatorId is null, so each later call repeats the lookup
            // until an id is available.
            if (locatorId != null) {
                this.mLocatorModel = createLocatorModel(locatorId, new Closure(this, "refreshActionList"));
            }
            return this.mLocatorModel;
        }
        return null;
    }

    @Override
    public String getCollectionId () {
        if ((this.mSeed instanceof WatchLiveShow)) {
            Id collectionId;
            WatchLiveShow showSeed = ((WatchLiveShow) (this.mSeed));
            showSeed.mDescriptor.auditGetValue(219, showSeed.mHasCalled.exists(219), showSeed.mFields.exists(219));
            collectionId = ((Id) (showSeed.mFields.get(219)));
            return collectionId.toString();
        }
        // For non-live seeds, a missing collection id gives null.
        if (!this.mCollectionFields.hasCollectionId()) {
            return null;
        }
        return this.mCollectionFields.get_collectionId().toString();
    }

    public String getCollectionType () {
        // Gives an empty string rather than null when no collection type is set.
        if (this.mCollectionType != null) {
            return TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(this.mCollectionType), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName);
        }
        return "";
    }

    @Override
    public String getContentId () {
        Id id;
        if ((this.mSeed instanceof WatchLiveShow)) {
            WatchLiveShow showSeed = ((WatchLiveShow) (this.mSeed));
            showSeed.mDescriptor.auditGetValue(22, showSeed.mHasCalled.exists(22), showSeed.mFields.exists(22));
            id = ((Id) (showSeed.mFields.get(22)));
        } else {
            // For non-live seeds, a missing content id gives null.
            if (!this.mContentFields.hasContentId()) {
                return null;
            }
            id = this.mContentFields.get_contentId();
        }
        return id.toString();
    }

    @Override
    public ContentImageModel getContentImageModel (int width, int height) {
        Boolean needAspectRatioUpdate = false;
        ITrioObject mSeed = this.mSeed;
        if ((mSeed instanceof Offer)) {
            Offer offer = ((Offer) (mSeed));
            boolean isMovie = isMovie();
            boolean isLiveSports = this.mIsSportsEvent;
            // Live sports on an Offer seed never use the series image, even when not a movie. The
            // WatchLiveShow branch ignores the sports flag, and the Recording branch passes it
            // separately.
            boolean useSeriesImage = !isMovie;
            if (isLiveSports) {
                useSeriesImage = false;
            }
            return ContentImageFactory.createImageInfoFromOffer(offer, width, height, needAspectRatioUpdate, useSeriesImage);
        }
        mSeed = this.mSeed;
        if ((mSeed instanceof WatchLiveShow)) {
            WatchLiveShow showSeed = ((WatchLiveShow) (mSeed));
            return ContentImageFactory.createImageInfoFromWatchLiveShow(showSeed, width, height, needAspectRatioUpdate, !isMovie());
        }
        mSeed = this.mSeed;
        if ((mSeed instanceof Recording)) {
            return ContentImageFactory.createImageInfoFromRecording(((Recording) (mSeed)), width, height, needAspectRatioUpdate, !isMovie(), this.mIsSportsEvent);
        }
        return null;
    }

    @Override
    public int getScreenFormatIndex () {
        // Returns the enum's wire number, not its declaration index. It is -1 when there are no
        // offer fields or no screen format.
        int idx = -1;
        if ((this.mOfferFields != null) && this.mOfferFields.hasScreenFormat()) {
            idx = TrioHelpers.enumNumberFromIndex(Type.enumIndex(this.mOfferFields.get_screenFormat()), ScreenFormatUtils.gNumbers);
        }
        return idx;
    }

    @Override
    public IModel getImpulsePpvInfoFetcher () {
        // Built once, and never for IP PPV. mPpvTargetOffer is set only when the offer supports
        // watching. An unsupported offer leaves the model null, so every call re-checks.
        if ((this.mImpulsePpvInfoModel == null) && !this.mIsIpPpv && (this.mSeed instanceof Offer)) {
            Offer offer = ((Offer) (this.mSeed));
            if (PpvUtils.isWatchOfferSupported(offer)) {
                this.mPpvTargetOffer = offer;
                this.mImpulsePpvInfoModel = getImpulsePpvInfoModel(offer, new Closure(this, "onImpulsePpvInfoFetched"));
            }
        }
        return this.mImpulsePpvInfoModel;
    }

    @Override
    public String getRecordingBodyId () {
        ITrioObject obj = this.mSeed;
        IRecordingFields recordingFields = null;
        if ((obj instanceof IRecordingFields)) {
            recordingFields = ((IRecordingFields) (obj));
        }
        if (recordingFields == null) {
            return null;
        }
        // A recording seed without a body id raises an internal assertion and then returns null.
        // Non-recording seeds return null silently.
        if (recordingFields.get_bodyId() != null) {
            return recordingFields.get_bodyId().toString();
        }
        Asserts.INTERNAL_fail(true, false, "false", "getRecordingBodyId: rec.bodyId is null", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl", "VideoContentViewModelImpl.hx", "getRecordingBodyId"}, new java.lang.String[]{"lineNumber"}, new double[]{828.0}));
        return null;
    }

    @Override
    public AppLinkModel getOverlayAdLinkModel () {
        if (this.mAdLinkModel != null) {
            return this.mAdLinkModel;
        }
        if (this.mStationId != null) {
            // Passes 1 in the position that getPauseAdLinkModel fills with its index. The result
            // is cached, but with no station id nothing is cached and later calls try again.
            UiElementSearch search = UiElementSearchRequestBuilder.createPauseAdSearch(this.getBodyId(), this.mStationId, this.mContentFields.getContentIdOrDefault(null), this.mCollectionFields.getCollectionIdOrDefault(null), this.mCollectionFields.get_category(), 1);
            UiDisplayArea area = UiDisplayArea.DELETE_DIALOG_OVERLAY_GOLD_STAR;
            // Writes follow the same pairing: auditSetValue first, then the field set, both with
            // the same field number.
            search.mDescriptor.auditSetValue(724, area);
            search.mFields.set(724, area);
            ButtonType buttonType = ButtonType.SIMPLE_ROTATING_AD;
            search.mDescriptor.auditSetValue(721, buttonType);
            search.mFields.set(721, buttonType);
            this.mAdLinkModel = new AppLinkModelImpl(search, null);
        }
        return this.mAdLinkModel;
    }

    @Override
    public ActionType getRecordActionType (boolean supportsRecord, boolean recorded, boolean episodic, CollectionType collectionType) {
        // An unrecorded item always maps to a manual recording, whatever the other arguments.
        // Recorded items defer to the base rules.
        if (!recorded) {
            return ActionType.START_MANUAL_RECORDING;
        }
        return super.getRecordActionType(supportsRecord, recorded, episodic, collectionType);
    }

    @Override
    public double getScheduledStartTime () {
        // The local calendar is filled lazily from utcCalendar, which mutates the shared Date. The
        // result is epoch milliseconds as a double, so a Date whose utcCalendar reads 1000 ms
        // returns 1000.0. 0 means the time is not set.
        if (this.mScheduledStartTime != null) {
            Date scheduledStartTime = this.mScheduledStartTime;
            if (scheduledStartTime.calendar == null) {
                scheduledStartTime.calendar = new GregorianCalendar();
                scheduledStartTime.calendar.setTimeInMillis(scheduledStartTime.utcCalendar.getTimeInMillis());
            }
            return haxe.lang.Runtime.toDouble(scheduledStartTime.calendar.getTimeInMillis());
        }
        return ((double) (0));
    }

    @Override
    public double getScheduledEndTime () {
        if (this.mScheduledEndTime != null) {
            Date scheduledEndTime = this.mScheduledEndTime;
            if (scheduledEndTime.calendar == null) {
                scheduledEndTime.calendar = new GregorianCalendar();
                scheduledEndTime.calendar.setTimeInMillis(scheduledEndTime.utcCalendar.getTimeInMillis());
            }
            return haxe.lang.Runtime.toDouble(scheduledEndTime.calendar.getTimeInMillis());
        }
        return ((double) (0));
    }

    @Override
    public double getProgramStartTime () {
        if (this.mStartTime != null) {
            Date startTime = this.mStartTime;
            if (startTime.calendar == null) {
                startTime.calendar = new GregorianCalendar();
                startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
            }
            return haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis());
        }
        return ((double) (0));
    }

    public double getProgramEndTime () {
        if (this.mEndTime != null) {
            Date endTime = this.mEndTime;
            if (endTime.calendar == null) {
                endTime.calendar = new GregorianCalendar();
                endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
            }
            return haxe.lang.Runtime.toDouble(endTime.calendar.getTimeInMillis());
        }
        return ((double) (0));
    }

    @Override
    public PpvConsumptionStatus getPpvConsumptionStatus () {
        // Not rented: impulse purchase wins, then watch-only gives PURCHASE_ON_DEVICE_UNSUPPORTED,
        // else mismatch. Rented: only watch support enables watching.
        if (!PpvUtils.isPpvEnabled()) {
            return PpvConsumptionStatus.PPV_UNSUPPORTED;
        }
        if (!this.getIsRented()) {
            if (PpvUtils.isImpulsePurchaseSupported(this.getChannelItemModel())) {
                return PpvConsumptionStatus.IMPULSE_PURCHASE_AND_WATCH_SUPPORTED;
            } else if (PpvUtils.isWatchSupported(this.getChannelItemModel())) {
                return PpvConsumptionStatus.PURCHASE_ON_DEVICE_UNSUPPORTED;
            } else {
                return PpvConsumptionStatus.PPV_TYPE_MISMATCH;
            }
        } else {
            if (PpvUtils.isWatchSupported(this.getChannelItemModel())) {
                return PpvConsumptionStatus.WATCH_ENABLED;
            } else {
                return PpvConsumptionStatus.PPV_TYPE_MISMATCH;
            }
        }
    }

    @Override
    public AppLinkModel getPauseAdLinkModel (int index) {
        UiElementSearch search = null;
        if (this.mIsVod) {
            search = UiElementSearchRequestBuilder.createVodPauseAdSearch(this.getBodyId(), this.mVodProviderId, this.mVodAssetId, this.mSeedOfferId.toString(), index);
        } else if (this.mStationId != null) {
            search = UiElementSearchRequestBuilder.createPauseAdSearch(this.getBodyId(), this.mStationId, this.mContentFields.getContentIdOrDefault(null), this.mCollectionFields.getCollectionIdOrDefault(null), this.mCollectionFields.get_category(), index);
        }
        boolean hasNoSearch = search == null;
        boolean hasSearchButEmptyPattern = false;
        if (!hasNoSearch) {
            search.mDescriptor.auditGetValue(487, search.mHasCalled.exists(487), search.mFields.exists(487));
            hasSearchButEmptyPattern = ((Array) (search.mFields.get(487))).length == 0;
        }
        // Returns null when no search could be built (not VOD and no station id) or when the array
        // field read at 487 is empty.
        if ((hasNoSearch || hasSearchButEmptyPattern)) {
            return null;
        }
        return new AppLinkModelImpl(search, null);
    }

    @Override
    public AppLinkModel getPersistentIconLinkModel () {
        String stationId = this.mStationId;
        if (stationId == null) {
            return null;
        }
        UiElementSearch search = UiElementSearchRequestBuilder.createPersistentIconSearch(this.getBodyId(), stationId);
        return new AppLinkModelImpl(search, null);
    }

    @Override
    public WatchVideoScreenArgumentModel getNextEpisodeScreenArgumentModel () {
        // This model never supplies a next-episode argument.
        return null;
    }

    @Override
    public PlayNextModel getPlayNextModel () {
        // A cached play-next model is kept only while its arguments equal the current ones.
        // Otherwise it is destroyed before the reference is dropped, and a new one is built below.
        if (this.mPlayNextModel != null) {
            if (!this.mPlayNextModel.getPlayNextArguments().isEqual(this.mPlayNextArguments)) {
                if (this.mPlayNextModel != null) {
                    this.mPlayNextModel.destroy();
                    this.mPlayNextModel = null;
                }
            }
        }
        if ((this.mPlayNextModel == null) && (this.mPlayNextArguments != null)) {
            this.mPlayNextModel = new PlayNextModelImpl(this.mContentFields, this.mPlayNextArguments);
            String classPath = Type.getClassName(Type.getClass(this));
            // Logs the simple class name, the text after the last dot. A class path with no dot
            // gives lastIndexOf -1, so the substring starts at 0 and the whole name is kept.
            Macros.feedLogger(LogLevel.INFO, StringExt.substr(classPath, (StringExt.lastIndexOf(classPath, ".", null) + 1), null), "PlayNextModel CREATED");
        }
        return this.mPlayNextModel;
    }

    @Override
    public TimeDuration getPurchaseWindowDuration () {
        // Wraps the stored duration in a new object on each call.
        return new TimeDurationImpl(this.mPurchaseWindowDuration);
    }

    /**
     * Same lazy calendar fill as the scheduled times. 0 means no purchase window start.
     */
    @Override
    public double getPurchaseWindowStart () {
        Date purchaseWindowStart = this.mPurchaseWindowStart;
        if (purchaseWindowStart != null) {
            if (purchaseWindowStart.calendar == null) {
                purchaseWindowStart.calendar = new GregorianCalendar();
                purchaseWindowStart.calendar.setTimeInMillis(purchaseWindowStart.utcCalendar.getTimeInMillis());
            }
            return haxe.lang.Runtime.toDouble(purchaseWindowStart.calendar.getTimeInMillis());
        }
        return ((double) (0));
    }

    @Override
    public double getRentalExpirationTime () {
        return this.mRentalExpirationTime;
    }

    @Override
    public String getPartnerStationId () {
        return this.mPartnerStationId;
    }

    @Override
    public ProviderInfoModel getProviderInfoModel () {
        DeviceInternal device = getDevice();
        if (device == null) {
            return null;
        }
        // A new provider model is built on every call, and only when the device knows the partner.
        if ((this.mPartnerId == null) || (device.getPartnerInfo(this.mPartnerId, ((Id) (null))) == null)) {
            return null;
        }
        return new ProviderInfoModelImpl(this.mPartnerId, ((Id) (null)), device);
    }

    @Override
    public String getRecordingId () {
        Id recordingId = this.mRecordingId;
        if (recordingId != null) {
            return recordingId.toString();
        }
        return null;
    }
}
