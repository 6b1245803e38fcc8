package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PpvTransport;
import com.torvatro.core.trio.RecentActivityItemStore;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.WhatsOn;
import com.torvatro.core.trio.WhatsOnList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel;
import com.torvatro.uimodels.model.playnext.PlayNextArguments;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.StringBuf;
import haxe.root.Type;

public class VideoContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener, VideoContentViewModelInternal {

    public ParentalControlValidateModel mValidateModel;
    public void setValidateModel(ParentalControlValidateModel value) {
        mValidateModel = value;
    }

    public RecordingStateMonitor mRecordingStateMonitor;
    public TivoTitleModelImpl mUpNextTitle;
    public IContentFields mContentFields;
    public boolean mIsUpNextNew;
    public boolean mIsUpNextAdult;
    public ChannelItemModelImpl mChannelItemModel;
    public String mInbandRatingData;
    public boolean mIsPpvRecordable;
    public boolean mIsPpvCopyProtected;
    public Duration mPurchaseWindowDuration;
    public Date mPurchaseWindowStart;

    public void setCanBePlayedOnDevice(boolean value) {
        this.mCanBePlayedOnDevice = value;
    }

    public void setPlayNextArguments(PlayNextArguments value) {
        this.mPlayNextArguments = value;
    }

    public void setUpNextData(ITrioObject data) {
        if (data instanceof Offer) {
            Offer offer = (Offer) data;
            Object adult = offer.mFields.get(289);
            mIsUpNextAdult = haxe.lang.Runtime.toBool(adult == null ? Boolean.valueOf(false) : adult);
            mIsUpNextNew = MdoUtil.isBroadcastOfferNew(offer, mDvrGmtOffset);
            mUpNextTitle = new TivoTitleModelImpl();
            Object title = offer.mFields.get(143);
            mUpNextTitle.setTitle(title == null ? null : haxe.lang.Runtime.toString(title));
            Object collectionType = offer.mFields.get(220);
            // A non-movie up-next item returns here, so the movie year on the fresh title stays
            // unset. A movie with no year gets 0.
            if ((collectionType == null ? null : (CollectionType) collectionType) != CollectionType.MOVIE) {
                return;
            }
            else {
                Object movieYear = offer.mFields.get(255);
                mUpNextTitle.setMovieYear(haxe.lang.Runtime.toInt(movieYear != null ? movieYear : Integer.valueOf(0)));
            }
        }
        else {
            if (data instanceof WatchLiveShow) {
                WatchLiveShow watchLiveShow = (WatchLiveShow) data;
                // The WatchLiveShow branch records each read through auditGetValue first. Unlike
                // the Offer branch, a missing flag is passed to toBool with no false default.
                watchLiveShow.mDescriptor.auditGetValue(289, watchLiveShow.mHasCalled.exists(289), watchLiveShow.mFields.exists(289));
                mIsUpNextAdult = haxe.lang.Runtime.toBool(watchLiveShow.mFields.get(289));
                watchLiveShow.mDescriptor.auditGetValue(508, watchLiveShow.mHasCalled.exists(508), watchLiveShow.mFields.exists(508));
                mIsUpNextNew = haxe.lang.Runtime.toBool(watchLiveShow.mFields.get(508));
                mUpNextTitle = new TivoTitleModelImpl();
                Object title = watchLiveShow.mFields.get(143);
                mUpNextTitle.setTitle(title == null ? null : haxe.lang.Runtime.toString(title));
                watchLiveShow.mDescriptor.auditGetValue(220, watchLiveShow.mHasCalled.exists(220), watchLiveShow.mFields.exists(220));
                if ((CollectionType) watchLiveShow.mFields.get(220) != CollectionType.MOVIE) {
                    return;
                }
                else {
                    Object movieYear = watchLiveShow.mFields.get(255);
                    mUpNextTitle.setMovieYear(haxe.lang.Runtime.toInt(movieYear != null ? movieYear : Integer.valueOf(0)));
                }
            }
            else {
                // Any other seed type leaves the up-next title and flags as they were from the
                // previous call.
                return;
            }
        }
    }

    @Override
    public void start() {
        // Listeners are told the model started on every call. Once ready, the lookups and the
        // ready notification are skipped.
        notifyModelStarted(mIsReady);
        if (mIsReady) {
            return;
        }
        findAvailableRecordings();
        findImpulsePpvInfo();
        findCriticRating();
        findMetacriticRating();
        // The action list is rebuilt after the recording, PPV and rating lookups so it reflects
        // their results. Ready is signalled only after that.
        refreshActionList();
        notifyModelReady();
    }

    @Override
    public boolean startNextEpisodeSearch() {
        return false;
    }

    public void refreshActionList() {
        mActionListModel = createActionListModel();
        addActionItems(null);
    }

    public void refreshChannelOptions() {
        // Clearing the cached model makes getChannelItemModel look it up again. If none is found,
        // nothing is refreshed and no one is notified.
        mChannelItemModel = null;
        getChannelItemModel();
        if (mChannelItemModel == null) {
            return;
        }
        String className = Type.getClassName(Type.getClass(this));
        // This keeps the text after the last dot, so "a.b.VideoContentViewModelImpl" logs as
        // "VideoContentViewModelImpl". A name with no dot gives -1 + 1 = 0 and stays whole.
        className = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, className, "Updating channel info");
        Channel channel = mChannelItemModel.getChannel();
        setChannelDataFromChannel(channel);
        applyChannelData(channel);
        refreshActionList();
        notifyModelReady();
    }

    public void startRecordingStateMonitor(Recording recording, RecordingBodyState bodyState) {
        // Only one monitor runs at a time, so the previous one is destroyed before it is replaced.
        if (mRecordingStateMonitor != null) {
            mRecordingStateMonitor.destroy();
            mRecordingStateMonitor = null;
        }
        recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199), recording.mFields.exists(199));
        Id recordingId = (Id) recording.mFields.get(199);
        recording.mDescriptor.auditGetValue(64, recording.mHasCalled.exists(64), recording.mFields.exists(64));
        Id bodyId = (Id) recording.mFields.get(64);
        mRecordingStateMonitor = new RecordingStateMonitor(recordingId, bodyId);
        // The callback is attached before start so that no state change is reported without it.
        mRecordingStateMonitor.callback = new VideoContentViewModelImpl_startRecordingStateMonitor_1509__Fun(bodyState, this);
        mRecordingStateMonitor.start();
    }

    @Override
    public void storeInRecentActivities() {
        Id contentId;
        Id collectionId;
        DeviceInternal device = getDevice();
        if (device == null) {
            return;
        }
        else {
            if (!device.supportsRecentActivity()) {
                return;
            }
        }
        if (!RuntimeValues.getBool(RuntimeValueEnum.RECENT_ACTIVITY_ENABLED, null, null)) {
            return;
        }
        // Collection fields that exist but lack a collection id mean there is nothing to store, so
        // this returns even for a live-show seed.
        if (mCollectionFields != null && !mCollectionFields.hasCollectionId()) {
            return;
        }
        // A live-show seed supplies both ids itself, so it works even when mContentFields is null.
        if (mSeed instanceof WatchLiveShow) {
            WatchLiveShow watchLiveShow = (WatchLiveShow) mSeed;
            watchLiveShow.mDescriptor.auditGetValue(219, watchLiveShow.mHasCalled.exists(219), watchLiveShow.mFields.exists(219));
            collectionId = (Id) watchLiveShow.mFields.get(219);
            watchLiveShow.mDescriptor.auditGetValue(22, watchLiveShow.mHasCalled.exists(22), watchLiveShow.mFields.exists(22));
            contentId = (Id) watchLiveShow.mFields.get(22);
        }
        else if (mCollectionFields != null && mContentFields != null) {
            collectionId = mCollectionFields.get_collectionId();
            contentId = mContentFields.getContentIdOrDefault(null);
        }
        else {
            return;
        }
        RecentActivityItemStore itemStore = RecentActivityItemStore.create(getBodyId(), collectionId);
        itemStore.mDescriptor.auditSetValue(22, contentId);
        itemStore.mFields.set(22, contentId);
        Date now = DateUtilities.getNowTime();
        itemStore.mDescriptor.auditSetValue(605, now);
        itemStore.mFields.set(605, now);
        // Fire-and-forget: no response or failure from the store is handled here.
        QueryPatterns.get_factory()
                .createFireAndForget(itemStore, "VideoContentViewModel", QueryProperties.STANDARD_REMOTE_QUERY)
                .start(null, null);
    }

    @Override
    public String toString() {
        StringBuf buffer = new StringBuf();
        buffer.add("Video CVM << READY: ");
        buffer.add(mIsReady);
        buffer.add("\nSEED: ");
        // This is the same object as mSeed, not a copy. Categories and credits are removed from
        // the live seed, so they must be put back right after the dump.
        ITrioObject copy = mSeed;
        if (copy instanceof ICollectionFields) {
            // Categories and credits are left out of the seed dump and put back afterwards
            ICollectionFields collFields = (ICollectionFields) copy;
            Array<Category> cats = collFields.get_category();
            collFields.clearCategory();
            Array<Credit> credits = collFields.get_credit();
            collFields.clearCredit();
            buffer.add(copy.toJsonString(null));
            collFields.set_category(cats);
            collFields.set_credit(credits);
        }
        else {
            buffer.add(Std.string(copy));
        }
        if (mActionListModel != null) {
            buffer.add("\nACTIONS: ");
            int count = mActionListModel.getCount();
            for (int i = 0; i < count; i++) {
                buffer.add(mActionListModel.getActionListItemModel(i).getActionType());
                buffer.add(" ");
            }
        }
        else {
            buffer.add("\nACTIONS(null)");
        }
        buffer.add(">>");
        return buffer.toString();
    }

    public void updateWithImpulsePpvOffer(Offer ppvOffer) {
        String className = Type.getClassName(Type.getClass(this));
        className = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, className, "ip/ppvOfferGet video response received");
        PpvTransport data = mergePpvOfferData(ppvOffer);
        // With no merged PPV data, the PPV flags and the action list stay unchanged.
        if (data == null) {
            return;
        }
        Object recordable = data.mFields.get(1779);
        // A missing recordable or copy-protected flag counts as false.
        mIsPpvRecordable = haxe.lang.Runtime.toBool(recordable == null ? Boolean.valueOf(false) : recordable);
        Object copyProtected = data.mFields.get(1778);
        mIsPpvCopyProtected = haxe.lang.Runtime.toBool(copyProtected == null ? Boolean.valueOf(false) : copyProtected);
        // The field is marked as queried before the null check. When the field is absent, the
        // earlier purchase-window start is kept.
        data.mHasCalled.set(1783, Boolean.valueOf(true));
        if (data.mFields.get(1783) != null) {
            data.mDescriptor.auditGetValue(1783, data.mHasCalled.exists(1783), data.mFields.exists(1783));
            mPurchaseWindowStart = (Date) data.mFields.get(1783);
        }
        data.mHasCalled.set(1782, Boolean.valueOf(true));
        if (data.mFields.get(1782) != null) {
            data.mDescriptor.auditGetValue(1782, data.mHasCalled.exists(1782), data.mFields.exists(1782));
            // The stored count is minutes, so 90 becomes a 90-minute window. When the field is
            // absent, the earlier duration is kept.
            mPurchaseWindowDuration = Duration.createFromMinutes(haxe.lang.Runtime.toInt(data.mFields.get(1782)));
        }
        refreshActionList();
    }

    @Override
    public void updateWithMonitoringQueryResponse(MonitoringQueryType type) {
        DeviceInternal device = getDevice();
        if (device == null) {
            return;
        }
        // The type argument is ignored. Whatever triggered the callback, only the WHATS_ON
        // response is read.
        ITrioObject response = device.getGlobalMonitoringQueryModel().getResponse(MonitoringQueryType.WHATS_ON);
        WhatsOnList wol = response instanceof WhatsOnList ? (WhatsOnList) response : null;
        boolean isSubList = wol != null;
        boolean hasWhatsOn = false;
        boolean hasRatings = false;
        if (isSubList) {
            wol.mDescriptor.auditGetValue(2416, wol.mHasCalled.exists(2416), wol.mFields.exists(2416));
            hasWhatsOn = ((Array) wol.mFields.get(2416)).length > 0;
            if (hasWhatsOn) {
                wol.mDescriptor.auditGetValue(2416, wol.mHasCalled.exists(2416), wol.mFields.exists(2416));
                WhatsOn first = (WhatsOn) ((Array) wol.mFields.get(2416)).__get(0);
                first.mHasCalled.set(2412, Boolean.valueOf(true));
                hasRatings = first.mFields.get(2412) != null;
            }
        }
        // A rating is applied only if the response is a list with at least one entry and its first
        // entry carries a rating.
        boolean isValid = isSubList && hasWhatsOn && hasRatings;
        if (isValid) {
            wol.mDescriptor.auditGetValue(2416, wol.mHasCalled.exists(2416), wol.mFields.exists(2416));
            WhatsOn whatsOn = (WhatsOn) ((Array) wol.mFields.get(2416)).__get(0);
            whatsOn.mDescriptor.auditGetValue(2412, whatsOn.mHasCalled.exists(2412), whatsOn.mFields.exists(2412));
            LocksLimitsRating rating = (LocksLimitsRating) whatsOn.mFields.get(2412);
            String ratingStr = rating.toString();
            // An unchanged rating string returns here without notifying, so repeated monitoring
            // responses do not refire notifyModelReady.
            if (haxe.lang.Runtime.valEq(mInbandRatingData, ratingStr)) {
                return;
            }
            String className = Type.getClassName(Type.getClass(this));
            className = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
            Macros.feedLogger(LogLevel.INFO, className, "Inband rating: " + ratingStr);
            mInbandRatingData = ratingStr;
            Object mpaa = rating.mFields.get(306);
            mMpaaRating = mpaa == null ? null : (MpaaRating) mpaa;
            Object tvRating = rating.mFields.get(144);
            mTvRating = tvRating == null ? null : (TvRating) tvRating;
            Array<InternalRating> internalRatings = null;
            rating.mHasCalled.set(250, Boolean.valueOf(true));
            if (rating.mFields.get(250) != null) {
                rating.mDescriptor.auditGetValue(250, rating.mHasCalled.exists(250), rating.mFields.exists(250));
                InternalRating internalRating = (InternalRating) rating.mFields.get(250);
                // Only one internal rating is carried, wrapped in a one-element array. It is null
                // when the field is absent.
                internalRatings = new Array<>(new InternalRating[]{internalRating});
            }
            mInternalRatingArray = internalRatings;
            notifyModelReady();
        }
        else {
            // Clearing the cached string makes the next valid rating apply even if it matches the
            // last one. The rating fields set earlier are left in place.
            mInbandRatingData = null;
        }
    }

}
