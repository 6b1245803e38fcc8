package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.DatesPrecision;
import com.torvatro.core.pf.arm.WatchTv4ArmArguments;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.CriticRatingList;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.TimeRange;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.SportsMdoUtil;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel;
import com.torvatro.uimodels.model.playnext.PlayNextModelImpl;
import haxe.lang.Closure;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

public class VideoContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener, VideoContentViewModelInternal {
    public Date mAvailableEndTime;
    public Array<TimeRange> mBlackoutPeriods;
    public boolean mCanSkipClips;
    public String mChannelAffiliate;
    public ChannelNumber mChannelNum;
    public IContentFields mContentFields;
    public IQueryQuestionAnswer mExcitementRatingQuery;
    public boolean mHasCc;
    public IQueryQuestionAnswer mIpPpvInfoGetQuery;
    public boolean mIsChannelAdult;
    public boolean mIsChannelDigital;
    public boolean mIsChannelDirectTune;
    public boolean mIsChannelEntitled;
    public boolean mIsChannelFavorite;
    public boolean mIsChannelHd;
    public boolean mIsChannelPreWatershed;
    public boolean mIsChannelRadio;
    public boolean mIsChannelReceived;
    public boolean mIsChannelUhd;
    public boolean mIsIpVod;
    public boolean mIsNetworkBased;
    public boolean mIsRecordingInProgress;
    public boolean mIsRepeat;
    public boolean mIsThreeD;
    public boolean mIsUhd;
    public boolean mIsUpNextAdult;
    public boolean mIsUpNextNew;
    public boolean mIsWatched;
    public IQueryQuestionAnswer mMetacriticRatingQuery;
    public IOfferFields mOfferFields;
    public String mPartnerStationId;
    public PlayNextModelImpl mPlayNextModel;
    public Date mPurchaseWindowStart;
    public Id mRecordingId;
    public IQueryQuestionAnswer mRecordingQuery;
    public SeasonPassInfoModelInternal mSeasonPassInfoModel;
    public Id mStbChannelId;
    public String mTmsId;
    public UpNextOfferModelInternal mUpNextOfferModel;
    public TivoTitleModelImpl mUpNextTitle;
    public ParentalControlValidateModel mValidateModel;
    public String mVodAssetId;
    public String mVodContentSupplierPartnerId;
    public String mVodProviderId;
    public WatchTv4ArmArguments mWatchTv4ArmData;

    public ITrioObject getTrioObject () {
        return mSeed;
    }

    @Override
    public IModel getSeasonPassInfoFetcher () {
        // The season pass model is created at most once. While no collection id can be found, this
        // returns null, and the lookup is tried again on the next call.
        if (mSeasonPassInfoModel == null && canScheduleOnePass(mCollectionType)) {
            Id collectionId = null;
            if (mSeed instanceof WatchLiveShow) {
                WatchLiveShow liveShow = (WatchLiveShow) mSeed;
                // field 219 of a live show holds its collection id
                liveShow.mDescriptor.auditGetValue(219, liveShow.mHasCalled.exists(219), liveShow.mFields.exists(219));
                collectionId = (Id) liveShow.mFields.get(219);
            } else {
                // For non-live seeds, the content id is the fallback when the collection fields
                // carry no collection id.
                Id contentId = mContentFields.getContentIdOrDefault(null);
                collectionId = mCollectionFields.getCollectionIdOrDefault(contentId);
            }

            if (collectionId == null)
                return null;

            DeviceInternal device = getDevice();
            // A missing device counts as sports pass disabled, so no team ids are passed.
            boolean hasSportsPass = device != null && device.isSportsPassEnabled();
            Array eventInfoTeamIds = hasSportsPass ? SportsMdoUtil.getSportsEventInfoTeamIds(this.mSeed) : null;
            mSeasonPassInfoModel = createSeasonPassInfoModel(collectionId, eventInfoTeamIds, new Closure(this, "onSeasonPassInfoFetched"));
        }

        return mSeasonPassInfoModel;
    }

    @Override
    public IModel getUpNextInfoFetcher () {
        // VOD content never gets an up-next model. Without a channel and a start time in the
        // offer, or a live show seed, this returns null.
        if (mUpNextOfferModel == null && !mIsVod) {
            if ((mOfferFields != null && mOfferFields.hasChannel() && mOfferFields.hasStartTime()) || (mSeed instanceof WatchLiveShow)) {
                // When the up-next title is already known, a new blank model is returned on every
                // call and nothing is cached.
                if (mUpNextTitle != null)
                    return new BlankModelImpl();
                Channel channel = null;
                Date time = null;
                if (mSeed instanceof WatchLiveShow) {
                    WatchLiveShow liveShow = (WatchLiveShow) mSeed;
                    // field 188 holds the station id, field 229 the start time
                    liveShow.mDescriptor.auditGetValue(188, liveShow.mHasCalled.exists(188), liveShow.mFields.exists(188));
                    channel = this.getChannelByStationId((Id) liveShow.mFields.get(188));
                    liveShow.mDescriptor.auditGetValue(229, liveShow.mHasCalled.exists(229), liveShow.mFields.exists(229));
                    time = (Date) liveShow.mFields.get(229);
                } else {
                    channel = mOfferFields.get_channel();
                    time = mOfferFields.get_startTime();
                }
                mUpNextOfferModel = createUpNextOfferModel(channel, time, new Closure(this, "onUpNextInfoFetched"));
            }
        }
        return mUpNextOfferModel;
    }

    @Override
    public TivoTitleModel getUpNextTitle () {
        return mUpNextTitle;
    }

    @Override
    public ParentalControlValidateModel getValidateModel () {
        // A validate model set on this instance takes precedence over the one from the base class.
        if (mValidateModel != null)
            return mValidateModel;
        return super.getValidateModel();
    }

    @Override
    public boolean hasActualStartTime () {
        return mActualStartTime != null;
    }

    public boolean hasAvailableEndTime () {
        return mAvailableEndTime != null;
    }

    @Override
    public boolean hasBookmarkPosition () {
        boolean bookmarkFound = false;
        if (mSeed instanceof Recording) {
            Recording recording = (Recording) mSeed;
            // marks field 294 as queried, then checks whether it is set
            recording.mHasCalled.set(294, Boolean.valueOf(true));
            if (recording.mFields.get(294) != null)
                return true;
        }

        return bookmarkFound;
    }

    @Override
    public boolean hasClosedCaptions () {
        return mHasCc;
    }

    public boolean hasPlayNextModel () {
        return mPlayNextModel != null;
    }

    @Override
    public boolean hasProgramStartTime () {
        return mStartTime != null;
    }

    @Override
    public boolean hasPurchaseWindowStart () {
        return mPurchaseWindowStart != null;
    }

    @Override
    public boolean hasScheduledEndTime () {
        return mScheduledEndTime != null;
    }

    @Override
    public boolean hasScheduledStartTime () {
        return mScheduledStartTime != null;
    }

    @Override
    public boolean isChannelAdult () {
        return mIsChannelAdult;
    }

    @Override
    public boolean isChannelBlocked () {
        return mIsChannelBlocked;
    }

    @Override
    public boolean isChannelDigital () {
        return mIsChannelDigital;
    }

    @Override
    public boolean isChannelDirectTune () {
        return mIsChannelDirectTune;
    }

    @Override
    public boolean isChannelEntitled () {
        return mIsChannelEntitled;
    }

    @Override
    public boolean isChannelFavorite () {
        return mIsChannelFavorite;
    }

    @Override
    public boolean isChannelHd () {
        return mIsChannelHd;
    }

    @Override
    public boolean isChannelPreWatershed () {
        return mIsChannelPreWatershed;
    }

    @Override
    public boolean isChannelRadio () {
        return mIsChannelRadio;
    }

    @Override
    public boolean isChannelReceived () {
        return mIsChannelReceived;
    }

    @Override
    public boolean isChannelUhd () {
        return mIsChannelUhd;
    }

    @Override
    public boolean isIpVod () {
        return mIsIpVod;
    }

    @Override
    public boolean isNetworkBased () {
        return mIsNetworkBased;
    }

    @Override
    public boolean isRecording () {
        // A recording is identified only by having a recording id, regardless of the seed type.
        return mRecordingId != null;
    }

    @Override
    public boolean isRecordingInProgress () {
        return mIsRecordingInProgress;
    }

    @Override
    public boolean isRepeat () {
        return mIsRepeat;
    }

    public boolean isSameChannel (TrioChannelId id) {
        if (id == null)
            return false;

        // A set-top-box channel id on both sides decides the result alone. The station id and
        // number are then ignored, even if they differ.
        if (mStbChannelId != null && id.stbChannelId != null)
            return mStbChannelId.isEqual(id.stbChannelId);

        // Without set-top-box ids on both sides, major and minor numbers and the station id must
        // all match. For example, 5.1 and 5.2 are different channels even on the same station.
        return mChannelNum != null && id.number != null && mChannelNum.get_major() == id.number.get_major()
            && mChannelNum.get_minor() == id.number.get_minor() && mStationId != null && mStationId.isEqual(id.stationId);
    }

    @Override
    public boolean isSamePpvOffer (ContentViewModel anotherModel) {
        // field 135 of the offer holds its offer id
        boolean hasId = false;
        if (mPpvTargetOffer != null) {
            mPpvTargetOffer.mHasCalled.set(135, Boolean.valueOf(true));
            hasId = mPpvTargetOffer.mFields.get(135) != null;
        }
        boolean isTarget = false;
        // Needs both a target offer with an id and another model that exposes its offer id. Any
        // other case compares as different.
        if (hasId && anotherModel instanceof ContentViewModelInternal) {
            Id offerId = ((ContentViewModelInternal) anotherModel).getOfferId();
            mPpvTargetOffer.mDescriptor.auditGetValue(135, mPpvTargetOffer.mHasCalled.exists(135), mPpvTargetOffer.mFields.exists(135));
            isTarget = ((Id) mPpvTargetOffer.mFields.get(135)).isEqual(offerId);
        }
        return hasId && isTarget;
    }

    @Override
    public boolean isThreeD () {
        return mIsThreeD;
    }

    @Override
    public boolean isUhd () {
        return mIsUhd;
    }

    @Override
    public boolean isUpNextAdult () {
        return mIsUpNextAdult;
    }

    @Override
    public boolean isUpNextNew () {
        return mIsUpNextNew;
    }

    public boolean isWatched () {
        return mIsWatched;
    }

    @Override
    public void markWatched (boolean isWatched) {
        mIsWatched = isWatched;
        String className = Type.getClassName(Type.getClass(this));
        // The log tag is the class name after its last dot, so a package-qualified name keeps only
        // the simple name.
        String classNameTag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, classNameTag, "marked as watched: " + Std.string(isWatched));
    }

    public Offer getSocuOffer () {
        // Only the first offer is used. Null or empty offer lists give null.
        if (mSocuOffers != null && mSocuOffers.length != 0)
            return mSocuOffers.__get(0);
        return null;
    }

    @Override
    public String getTmsId() {
        return mTmsId;
    }

    @Override
    public String getVodAssetId () {
        return mVodAssetId;
    }

    @Override
    public double getVodBlackoutEndTime () {
        // Returns the end of the first blackout range that contains the current time, or 0 when
        // none does or there are no ranges. A range holds now when start <= now < end: for a range
        // of 1000 to 2000 ms, a now of 1500 gives 2000, and a now of 2000 gives 0.
        if (mBlackoutPeriods != null && mBlackoutPeriods.length > 0) {
            Date nowTime = DateUtilities.getNowTime();
            // Builds the local calendar from the UTC calendar only when it is missing, so the
            // millisecond value is read from the same instant either way.
            if (nowTime.calendar == null) {
                nowTime.calendar = new GregorianCalendar();
                nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
            }
            double nowMs = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());
            Array<TimeRange> ranges = mBlackoutPeriods;
            int i = 0;
            while (i < ranges.length) {
                TimeRange range = ranges.__get(i);
                i++;
                // field 655 holds the start of the range, field 2263 its end
                range.mDescriptor.auditGetValue(655, range.mHasCalled.exists(655), range.mFields.exists(655));
                Date start = (Date) range.mFields.get(655);
                if (start.calendar == null) {
                    start.calendar = new GregorianCalendar();
                    start.calendar.setTimeInMillis(start.utcCalendar.getTimeInMillis());
                }
                double startMs = haxe.lang.Runtime.toDouble(start.calendar.getTimeInMillis());
                range.mDescriptor.auditGetValue(2263, range.mHasCalled.exists(2263), range.mFields.exists(2263));
                Date end = (Date) range.mFields.get(2263);
                if (end.calendar == null) {
                    end.calendar = new GregorianCalendar();
                    end.calendar.setTimeInMillis(end.utcCalendar.getTimeInMillis());
                }
                double endMs = haxe.lang.Runtime.toDouble(end.calendar.getTimeInMillis());
                // Ranges are checked in array order, so if ranges overlap, the earliest listed
                // match wins.
                if (nowMs >= startMs && nowMs < endMs)
                    return endMs;
            }
        }

        return 0;
    }

    public String getVodContentSupplierPartnerId () {
        return mVodContentSupplierPartnerId;
    }

    public String getVodLocality () {
        // An empty string is returned when the seed is not a mix or has no locality set.
        String vodLocality = "";
        if (mSeed instanceof Mix) {
            Mix mix = (Mix) mSeed;
            // field 32 of a mix holds its locality
            Object objVodLocality = mix.mFields.get(32);
            if (objVodLocality != null) {
                vodLocality = haxe.lang.Runtime.toString(objVodLocality);
            }
        }
        return vodLocality;
    }

    @Override
    public String getVodOfferId () {
        // Null for anything that is not VOD.
        return mIsVod ? mSeedOfferId.toString() : null;
    }

    @Override
    public String getVodProviderId () {
        return mVodProviderId;
    }

    public WatchTv4ArmArguments getWatchTv4ArmData () {
        // Built once and cached. Later changes to channel, times or recording state are not
        // reflected in the returned arguments.
        if (mWatchTv4ArmData != null)
            return mWatchTv4ArmData;

        mWatchTv4ArmData = new WatchTv4ArmArguments();
        mWatchTv4ArmData.callsign = mChannelCallSign;
        mWatchTv4ArmData.channel = mChannelNumber;
        mWatchTv4ArmData.tmsId = mTmsId;
        // The program start time is divided by 1000, so 1500 becomes 1.5.
        mWatchTv4ArmData.startTime = getProgramStartTime() / 1000.0;

        // An in-progress recording measures from its start to the scheduled end, in whole seconds
        // with the fraction dropped. It stays 0 if either time is missing.
        if (isRecording() && mIsRecordingInProgress) {
            mWatchTv4ArmData.duration = 0;
            if (mStartTime != null && mScheduledEndTime != null) {
                double dur = DateUtilities.diffInTwoDates(mStartTime, mScheduledEndTime, DatesPrecision.SECS);
                mWatchTv4ArmData.duration = (int) dur;
            }
        } else {
            mWatchTv4ArmData.duration = mDuration != null ? mDuration.get_seconds() : 0;
        }

        if (mPartnerStationId != null) {
            // Keeps only the part after the last dot, so "a.b.c" gives "c". With no dot,
            // lastIndexOf gives -1, the substring starts at 0, and the whole id is kept.
            mWatchTv4ArmData.stationId = StringExt.substr(mPartnerStationId, StringExt.lastIndexOf(mPartnerStationId, ".", null) + 1, null);
        } else {
            mWatchTv4ArmData.stationId = getChannelStationId();
        }

        mWatchTv4ArmData.affilation = mChannelAffiliate;
        mWatchTv4ArmData.affilationIndex = -1;

        if (isRecording()) {
            // Clip skipping method is 0 when clips can be skipped and -1 otherwise. It is set only
            // for recordings.
            mWatchTv4ArmData.clipSkippingMethod = mCanSkipClips ? 0 : -1;
            if (mSeed instanceof Recording && RecordingMdoUtil.recordingIsSuggestion((Recording) mSeed)) {
                mWatchTv4ArmData.presentationBehaviour = 6;
                mWatchTv4ArmData.programGuideBehaviour = 5;
            }
        }

        return mWatchTv4ArmData;
    }

    public void handleExcitementCriticRatingSearchResponse () {
        Object response = mExcitementRatingQuery.get_response();
        CriticRatingList criticRatingList = response instanceof CriticRatingList ? (CriticRatingList) response : null;
        if (criticRatingList != null)
            mExcitementRating = criticRatingList;

        // The query is released after each response. Readiness is signalled only once an
        // excitement rating exists, including one kept from an earlier response.
        if (mExcitementRatingQuery != null) {
            mExcitementRatingQuery.destroy();
            mExcitementRatingQuery = null;
        }
        if (mExcitementRating != null)
            notifyModelReady();
    }

    public void handleImpulsePpvResponse () {
        // Only an Offer response updates the model. A failure is logged, and readiness is
        // signalled in every case once the query is released.
        if (mIpPpvInfoGetQuery.get_response() instanceof Offer) {
            updateWithImpulsePpvOffer((Offer) mIpPpvInfoGetQuery.get_response());
        } else if (mIpPpvInfoGetQuery.get_isError()) {
            String className = Type.getClassName(Type.getClass(this));
            String classNameTag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
            Macros.feedLogger(LogLevel.ERROR, classNameTag, "ERROR: ipPpvOfferGet query failed: " + mIpPpvInfoGetQuery.get_response().toJsonString(null));
        }
        if (mIpPpvInfoGetQuery != null) {
            mIpPpvInfoGetQuery.destroy();
            mIpPpvInfoGetQuery = null;
        }
        notifyModelReady();
    }

    public void handleMetacriticRatingSearchResponse () {
        Object response = mMetacriticRatingQuery.get_response();
        CriticRatingList criticRatingList = response instanceof CriticRatingList ? (CriticRatingList) response : null;
        if (criticRatingList != null)
            mMetacriticRating = criticRatingList;

        // Same rule as the excitement rating: the query is released, and readiness is signalled
        // only while a metacritic rating is present.
        if (mMetacriticRatingQuery != null) {
            mMetacriticRatingQuery.destroy();
            mMetacriticRatingQuery = null;
        }
        if (mMetacriticRating != null)
            notifyModelReady();
    }

    public void handleRecordingSearchResponse () {
        // Recording availability is processed only for a non-empty list. Listeners are notified
        // whether the query succeeded, failed or returned nothing.
        if (mRecordingQuery.get_response() instanceof RecordingList) {
            RecordingList recordings = (RecordingList) mRecordingQuery.get_response();
            // field 125 of the list holds its recordings
            recordings.mDescriptor.auditGetValue(125, recordings.mHasCalled.exists(125), recordings.mFields.exists(125));
            if (((Array) recordings.mFields.get(125)).length > 0)
                processRecordingAvailabilityInfo(recordings);
        } else if (mRecordingQuery.get_isError()) {
            String className = Type.getClassName(Type.getClass(this));
            String classNameTag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
            Macros.feedLogger(LogLevel.ERROR, classNameTag, "ERROR: mRecordingQuery: " + mRecordingQuery.get_response().toJsonString(null));
        }

        // The query is destroyed and cleared after its response is read, so this handler relies on
        // the query still being set when it is called.
        if (mRecordingQuery != null) {
            mRecordingQuery.destroy();
            mRecordingQuery = null;
        }
        notifyModelReady();
    }
}
