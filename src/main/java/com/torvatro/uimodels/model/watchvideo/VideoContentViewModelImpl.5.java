package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.ds.Duration;
import com.torvatro.core.pf.arm.WatchTv4ArmArguments;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.TimeRange;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.GetFromModelImpl;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.playnext.PlayNextModelImpl;
import haxe.lang.DynamicObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Content view model for video. It builds the action list from the seed (Offer, WatchLiveShow or
 * Recording) and updates its state when an action passes.
 */
public class VideoContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener, VideoContentViewModelInternal {
    public WatchTv4ArmArguments mWatchTv4ArmData;
    public String mInbandRatingData;
    public String mTmsId;
    public ChannelNumber mChannelNum;
    public boolean mCanSkipClips;
    public boolean mIsPpvCopyProtected;
    public boolean mIsPpvRecordable;
    public boolean mIsRecordingInProgress;

    public boolean mIsChannelAdult;
    public boolean mIsChannelDirectTune;
    public boolean mIsChannelEntitled;
    public boolean mIsChannelReceived;
    public boolean mIsChannelHd;
    public boolean mIsChannelUhd;
    public boolean mIsChannelFavorite;
    public boolean mIsUpNextNew;
    public boolean mIsUpNextAdult;

    public UpNextOfferModelInternal mUpNextOfferModel;
    public Recording mCompletedRecording;
    public String mChannelSourceType;
    public RecordingStateMonitor mRecordingStateMonitor;
    public CloudRecordingInfoModelInternal mCloudRecordingInfoModel;
    public SeasonPassInfoModelInternal mSeasonPassInfoModel;
    public ImpulsePpvInfoModelImpl mImpulsePpvInfoModel;
    public LocatorModelInternal mLocatorModel;
    public AppLinkModelImpl mAdLinkModel;
    public BroadbandOffersModelInternal mBroadbandOffersModel;
    public VideoPartnerInfoModelInternal mVideoPartnerInfo;
    public ChannelItemModelImpl mChannelItemModel;
    public double mRentalExpirationTime;

    public Date mAvailableEndTime;
    public Array<TimeRange> mBlackoutPeriods;
    public String mChannelAffiliate;
    public String mChannelServiceId;
    public IContentFields mContentFields;
    public IQueryQuestionAnswer mExcitementRatingQuery;
    public GetFromModelImpl mGetFromModel;
    public boolean mHasCc;
    public IQueryQuestionAnswer mIpPpvInfoGetQuery;
    public boolean mIsChannelDigital;
    public boolean mIsChannelPreWatershed;
    public boolean mIsChannelRadio;
    public boolean mIsIpPpv;
    public boolean mIsIpVod;
    public boolean mIsNetworkBased;
    public boolean mIsRepeat;
    public boolean mIsThreeD;
    public boolean mIsUhd;
    public boolean mIsWatched;
    public IQueryQuestionAnswer mMetacriticRatingQuery;
    public IOfferFields mOfferFields;
    public Id mPartnerId;
    public String mPartnerStationId;
    public PlayNextModelImpl mPlayNextModel;
    public Duration mPurchaseWindowDuration;
    public Date mPurchaseWindowStart;
    public Id mRecordingId;
    public IQueryQuestionAnswer mRecordingQuery;
    public Id mStbChannelId;
    public TivoTitleModelImpl mUpNextTitle;
    public ParentalControlValidateModel mValidateModel;
    public String mVodAssetId;
    public String mVodContentSupplierPartnerId;
    public String mVodProviderId;

    // Dynamic field assignment by name, used by the Haxe runtime.
    @Override
    public Object __hx_setField(String name, Object value, boolean handleProperties) {
        switch (name) {
            case "mWatchTv4ArmData":
                mWatchTv4ArmData = (WatchTv4ArmArguments) value;
                return value;
            case "mInbandRatingData":
                mInbandRatingData = haxe.lang.Runtime.toString(value);
                return value;
            case "mVodAssetId":
                mVodAssetId = haxe.lang.Runtime.toString(value);
                return value;
            case "mPlayNextModel":
                mPlayNextModel = (PlayNextModelImpl) value;
                return value;
            case "mSeasonPassInfoModel":
                mSeasonPassInfoModel = (SeasonPassInfoModelInternal) value;
                return value;
            case "mAdLinkModel":
                mAdLinkModel = (AppLinkModelImpl) value;
                return value;
            case "mGetFromModel":
                mGetFromModel = (GetFromModelImpl) value;
                return value;
            case "mIsWatched":
                mIsWatched = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsChannelUhd":
                mIsChannelUhd = haxe.lang.Runtime.toBool(value);
                return value;
            case "mOfferFields":
                mOfferFields = (IOfferFields) value;
                return value;
            case "mIsUpNextAdult":
                mIsUpNextAdult = haxe.lang.Runtime.toBool(value);
                return value;
            case "mRentalExpirationTime":
                mRentalExpirationTime = haxe.lang.Runtime.toDouble(value);
                return value;
            case "mIsChannelReceived":
                mIsChannelReceived = haxe.lang.Runtime.toBool(value);
                return value;
            case "mImpulsePpvInfoModel":
                mImpulsePpvInfoModel = (ImpulsePpvInfoModelImpl) value;
                return value;
            case "mPurchaseWindowDuration":
                mPurchaseWindowDuration = (Duration) value;
                return value;
            case "mBroadbandOffersModel":
                mBroadbandOffersModel = (BroadbandOffersModelInternal) value;
                return value;
            case "mRecordingStateMonitor":
                mRecordingStateMonitor = (RecordingStateMonitor) value;
                return value;
            case "mHasCc":
                mHasCc = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsUhd":
                mIsUhd = haxe.lang.Runtime.toBool(value);
                return value;
            case "mTmsId":
                mTmsId = haxe.lang.Runtime.toString(value);
                return value;
            case "mExcitementRatingQuery":
                mExcitementRatingQuery = (IQueryQuestionAnswer) value;
                return value;
            case "mIsRecordingInProgress":
                mIsRecordingInProgress = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsChannelAdult":
                mIsChannelAdult = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsChannelRadio":
                mIsChannelRadio = haxe.lang.Runtime.toBool(value);
                return value;
            case "mLocatorModel":
                mLocatorModel = (LocatorModelInternal) value;
                return value;
            case "mIsNetworkBased":
                mIsNetworkBased = haxe.lang.Runtime.toBool(value);
                return value;
            case "mStbChannelId":
                mStbChannelId = (Id) value;
                return value;
            case "mChannelAffiliate":
                mChannelAffiliate = haxe.lang.Runtime.toString(value);
                return value;
            case "mCanSkipClips":
                mCanSkipClips = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsChannelPreWatershed":
                mIsChannelPreWatershed = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsUpNextNew":
                mIsUpNextNew = haxe.lang.Runtime.toBool(value);
                return value;
            case "mRecordingId":
                mRecordingId = (Id) value;
                return value;
            case "mPurchaseWindowStart":
                mPurchaseWindowStart = (Date) value;
                return value;
            case "mRecordingQuery":
                mRecordingQuery = (IQueryQuestionAnswer) value;
                return value;
            case "mIsChannelDigital":
                mIsChannelDigital = haxe.lang.Runtime.toBool(value);
                return value;
            case "mChannelItemModel":
                mChannelItemModel = (ChannelItemModelImpl) value;
                return value;
            case "mCloudRecordingInfoModel":
                mCloudRecordingInfoModel = (CloudRecordingInfoModelInternal) value;
                return value;
            case "mUpNextOfferModel":
                mUpNextOfferModel = (UpNextOfferModelInternal) value;
                return value;
            case "mPartnerId":
                mPartnerId = (Id) value;
                return value;
            case "mBlackoutPeriods":
                mBlackoutPeriods = (Array<TimeRange>) value;
                return value;
            case "mIsRepeat":
                mIsRepeat = haxe.lang.Runtime.toBool(value);
                return value;
            case "mChannelSourceType":
                mChannelSourceType = haxe.lang.Runtime.toString(value);
                return value;
            case "mCompletedRecording":
                mCompletedRecording = (Recording) value;
                return value;
            case "mIsIpPpv":
                mIsIpPpv = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsIpVod":
                mIsIpVod = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsThreeD":
                mIsThreeD = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsChannelFavorite":
                mIsChannelFavorite = haxe.lang.Runtime.toBool(value);
                return value;
            case "mValidateModel":
                mValidateModel = (ParentalControlValidateModel) value;
                return value;
            case "mAvailableEndTime":
                mAvailableEndTime = (Date) value;
                return value;
            case "mContentFields":
                mContentFields = (IContentFields) value;
                return value;
            case "mMetacriticRatingQuery":
                mMetacriticRatingQuery = (IQueryQuestionAnswer) value;
                return value;
            case "mVideoPartnerInfo":
                mVideoPartnerInfo = (VideoPartnerInfoModelInternal) value;
                return value;
            case "mIsChannelDirectTune":
                mIsChannelDirectTune = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsChannelHd":
                mIsChannelHd = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsPpvRecordable":
                mIsPpvRecordable = haxe.lang.Runtime.toBool(value);
                return value;
            case "mVodProviderId":
                mVodProviderId = haxe.lang.Runtime.toString(value);
                return value;
            case "mUpNextTitle":
                mUpNextTitle = (TivoTitleModelImpl) value;
                return value;
            case "mPartnerStationId":
                mPartnerStationId = haxe.lang.Runtime.toString(value);
                return value;
            case "mChannelNum":
                mChannelNum = (ChannelNumber) value;
                return value;
            case "mIsChannelEntitled":
                mIsChannelEntitled = haxe.lang.Runtime.toBool(value);
                return value;
            case "mVodContentSupplierPartnerId":
                mVodContentSupplierPartnerId = haxe.lang.Runtime.toString(value);
                return value;
            case "mIsPpvCopyProtected":
                mIsPpvCopyProtected = haxe.lang.Runtime.toBool(value);
                return value;
            case "mChannelServiceId":
                mChannelServiceId = haxe.lang.Runtime.toString(value);
                return value;
            case "mIpPpvInfoGetQuery":
                mIpPpvInfoGetQuery = (IQueryQuestionAnswer) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(name, value, handleProperties);
    }

    @Override
    public double __hx_setField_f(String name, double value, boolean handleProperties) {
        if (!"mRentalExpirationTime".equals(name)) {
            return super.__hx_setField_f(name, value, handleProperties);
        }
        this.mRentalExpirationTime = value;
        return value;
    }

    /**
     * Logs the action under the short class name, then updates local state per action type.
     * Unhandled actions go to the superclass.
     */
    @Override
    public void actionPassed(ActionType action) {
        String modelName = Type.getClassName(Type.getClass(this));
        // Keeps the text after the last dot, e.g.
        // "com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl" becomes
        // "VideoContentViewModelImpl". With no dot, lastIndexOf gives -1, so substr starts at 0
        // and keeps the whole name.
        modelName = StringExt.substr(modelName, StringExt.lastIndexOf(modelName, ".", null) + 1, null);

        Macros.feedLogger(LogLevel.INFO, modelName, Std.string(action) + " passed");

        // Snapshot taken before any refresh() below. Only the cases that break out of the switch
        // (MODIFY_ONEPASS, GET_ONEPASS, CANCEL_ONEPASS) reach the restore after it. Every other
        // case returns and keeps whatever value refresh() left.
        boolean isRecordingInProgress = mIsRecordingInProgress;

        switch (action) {
            // Marks the show rented, then falls through to the same recent-activity store and
            // refresh as the plain record actions.
            case RENT_AND_RECORD:
                mIsRented = true;
                // falls through
            case RECORD_THIS_SHOW:
            case RECORD_THIS_MOVIE:
            case RECORD_THIS_EPISODE:
            case RECORD_AGAIN:
                storeInRecentActivities();
                refresh();
                return;
            case MODIFY_ONEPASS:
            case GET_ONEPASS:
                refresh();
                break;
            case DELETE_BOOKMARK:
            case BOOKMARK_THIS_SHOW:
            case BOOKMARK_THIS_MOVIE:
            case BOOKMARK_THIS_EPISODE:
                // The locator model is dropped before the superclass handles the bookmark. Until
                // it is set again, addActionItems adds no streaming links.
                if (mLocatorModel != null) {
                    mLocatorModel.destroy();
                    mLocatorModel = null;
                }

                super.actionPassed(action);
                return;
            case CANCEL_ONEPASS:
                refresh();
                // Drops the play-next model after cancelling the OnePass. It is not recreated
                // here.
                if (mPlayNextModel != null) {
                    mPlayNextModel.destroy();
                    mPlayNextModel = null;
                }

                // A remaining recording is no longer marked as watched
                if (isRecording()) {
                    mIsWatched = false;
                }
                break;
            case START_MANUAL_RECORDING:
            case STOP_RECORDING:
                refresh();
                return;
            case STOP_AND_DELETE_RECORDING:
                refresh();
                if (mPlayNextModel != null) {
                    mPlayNextModel.destroy();
                    mPlayNextModel = null;
                }

                // A remaining recording is no longer marked as watched
                if (isRecording()) {
                    mIsWatched = false;
                }
                return;
            case DELETE_RECORDING:
                // Unlike the other delete cases there is no refresh() here. Only the watched flag
                // and the play-next model are reset.
                mIsWatched = false;
                if (mPlayNextModel != null) {
                    mPlayNextModel.destroy();
                    mPlayNextModel = null;
                }
                return;
            case RENT_THIS_SHOW:
                // The rent action is removed before refresh(), so it is not offered again once the
                // show is rented.
                mActionListModel.removeAction(action);
                mIsRented = true;
                refresh();
                return;
            default:
                super.actionPassed(action);
                return;
        }

        // Put back the flag captured on entry, so a refresh in the breaking cases leaves
        // mIsRecordingInProgress as it was before the action.
        this.mIsRecordingInProgress = isRecordingInProgress;
    }

    @Override
    public void addActionItems(ICollectionFields collections) {
        // Watch from streaming
        addWatchFromProviderOnTvAction(null);
        addWatchFromProviderOnDeviceAction(null);

        if (mSeed instanceof Offer || mSeed instanceof WatchLiveShow) {
            addWatchFromCatchUpAction();

            if (mCompletedRecording != null) {
                addWatchRecordingLocalActions(mCompletedRecording);
            }

            // Call-ahead PPV offers only the rent action, and only until rented. It gets no
            // delete, modify or record actions.
            if (mPpvType == PpvType.CALL_AHEAD) {
                if (!mIsRented) {
                    mActionListModel.addAction(ActionType.RENT_THIS_SHOW, createCallAheadPpvAction(true, this));
                }
            } else {
                addDeleteOrStopAction(mRecordingInProgress, false, true);
                addModifyAction(mRecordingInProgress, mSubscription);

                Offer offerForProperty = null;
                // offerForProperty stays null when the seed is a WatchLiveShow.
                if (mSeed instanceof Offer) {
                    offerForProperty = (Offer) mSeed;
                }

                if (MdoUtil.isPpv(offerForProperty)) {
                    // A data error is logged and no PPV action is added. PpvType.NONE also adds
                    // none.
                    if (mPpvType == PpvType.DATA_ERROR) {
                        String modelName = Type.getClassName(Type.getClass(this));
                        modelName = StringExt.substr(modelName, StringExt.lastIndexOf(modelName, ".", null) + 1, null);

                        Macros.feedLogger(LogLevel.ERROR, modelName, "ERROR: Video PpvType data error - No PPV actions available");
                    } else if (mPpvType != PpvType.NONE) {
                        addImpulsePpvActions(offerForProperty);
                    }
                } else {
                    addRecordAction(mSeed, mNextUpcomingOffer);
                }
            }
        } else if (mSeed instanceof Recording) {
            Recording recording = (Recording) mSeed;
            // For a recording seed, the record action is built from the collection fields rather
            // than from an offer.
            addRecordAction(null, (ITrioObject) mCollectionFields);
            addDeleteOrStopAction(recording, false, true);
            addModifyAction(recording, mSubscription);
            addWatchRecordingLocalActions(recording);
        } else {
            Asserts.INTERNAL_fail(false, false, "false", "No accurate seed to set up actions",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
                    "VideoContentViewModelImpl.hx", "addActionItems"}, new String[]{"lineNumber"},
                    new double[]{1457.0}));
        }

        if (mLocatorModel != null) {
            // The locators are read by field name through the Haxe runtime. If they are null, no
            // streaming-link action is added. An empty array passes false.
            Array locators = (Array) haxe.lang.Runtime.getField(mLocatorModel, "locators", true);
            if (locators != null) {
                addStreamingVideoLinksToMyShows(locators.length > 0);
            }
        }
    }

    /**
     * Adds impulse PPV actions for the given offer. Availability is checked against
     * mPpvTargetOffer, not against the offer passed in.
     */
    public void addImpulsePpvActions(Offer offer) {
        // The target offer must be present with both of its required fields set
        Offer targetOffer = this.mPpvTargetOffer;
        if (targetOffer == null) {
            return;
        }
        // Each field is flagged in mHasCalled before it is read. Returns without adding any action
        // if either field is unset.
        targetOffer.mHasCalled.set(354, true);
        if (targetOffer.mFields.get(354) == null) {
            return;
        }
        targetOffer.mHasCalled.set(465, true);
        if (targetOffer.mFields.get(465) == null) {
            return;
        }

        // No device means no PPV actions at all, since recordability is decided by the device.
        DeviceInternal device = getDevice();
        if (device == null) {
            return;
        }

        boolean canRecord = device.canRecord();
        if (!mIsRented) {
            // Rent-and-record needs all three: a recording-capable device, a recordable PPV and no
            // copy protection. Otherwise only renting is offered.
            if (canRecord && mIsPpvRecordable && !mIsPpvCopyProtected) {
                addRentAndRecordAction(offer);
            } else {
                String modelName = Type.getClassName(Type.getClass(this));
                modelName = StringExt.substr(modelName, StringExt.lastIndexOf(modelName, ".", null) + 1, null);
                Macros.feedLogger(LogLevel.INFO, modelName, "iPPV offer can't be recorded but can be purchased");

                Object offerIdValue = offer.mFields.get(135);
                // offerId stays null when the offer has no value for this field.
                Id offerId = offerIdValue != null ? (Id) offerIdValue : null;
                mActionListModel.addAction(ActionType.RENT_THIS_SHOW,
                        createRentThisShowAction(ActionType.RENT_THIS_SHOW, this, offerId, this.mPpvTargetOffer,
                        mImpulsePpvActionListener, this));
            }
        } else if (canRecord && mIsPpvRecordable && !mIsPpvCopyProtected) {
            addRecordAction(offer, (ITrioObject) mCollectionFields);
        }
    }
}
