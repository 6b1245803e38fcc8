package com.torvatro.uimodels.model.watchvideo;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import haxe.root.Array;

public class VideoContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener,
        VideoContentViewModelInternal {
    public double mRentalExpirationTime;

    @Override
    public double __hx_getField_f(String name, boolean lookupSuper, boolean lookupDefault) {
        // The hash code is compared first so most other names are rejected cheaply; equals still
        // confirms the match, since different strings can share a hash code.
        if (name.hashCode() != -1273079699 || !name.equals("mRentalExpirationTime")) {
            // Every other name goes to the superclass with the same lookup flags.
            return super.__hx_getField_f(name, lookupSuper, lookupDefault);
        }
        return mRentalExpirationTime;
    }

    /**
     * Appends to the caller's array without clearing it, so any names already there are kept.
     */
    @Override
    public void __hx_getFields(Array<String> array) {
        array.push("mValidateModel");
        array.push("mWatchTv4ArmData");
        array.push("mInbandRatingData");
        array.push("mRecordingStateMonitor");
        array.push("mMetacriticRatingQuery");
        array.push("mExcitementRatingQuery");
        array.push("mIpPpvInfoGetQuery");
        array.push("mRecordingQuery");
        array.push("mAdLinkModel");
        array.push("mPlayNextModel");
        array.push("mUpNextOfferModel");
        array.push("mBroadbandOffersModel");
        array.push("mCloudRecordingInfoModel");
        array.push("mImpulsePpvInfoModel");
        array.push("mSeasonPassInfoModel");
        array.push("mLocatorModel");
        array.push("mGetFromModel");
        array.push("mPurchaseWindowDuration");
        array.push("mPurchaseWindowStart");
        array.push("mAvailableEndTime");
        array.push("mTmsId");
        array.push("mVideoPartnerInfo");
        array.push("mPartnerStationId");
        array.push("mPartnerId");
        array.push("mVodAssetId");
        array.push("mVodContentSupplierPartnerId");
        array.push("mVodProviderId");
        array.push("mChannelItemModel");
        array.push("mChannelServiceId");
        array.push("mChannelSourceType");
        array.push("mChannelAffiliate");
        array.push("mIsIpPpv");
        array.push("mIsPpvCopyProtected");
        array.push("mIsPpvRecordable");
        array.push("mIsChannelUhd");
        array.push("mIsChannelHd");
        array.push("mIsChannelDigital");
        array.push("mIsChannelRadio");
        array.push("mIsChannelAdult");
        array.push("mIsChannelFavorite");
        array.push("mIsChannelDirectTune");
        array.push("mIsChannelEntitled");
        array.push("mIsChannelReceived");
        array.push("mIsChannelPreWatershed");
        array.push("mIsUpNextNew");
        array.push("mIsUpNextAdult");
        array.push("mUpNextTitle");
        array.push("mHasCc");
        array.push("mIsRepeat");
        array.push("mIsThreeD");
        array.push("mIsIpVod");
        array.push("mBlackoutPeriods");
        // This entry must keep the exact spelling tested in __hx_getField_f.
        array.push("mRentalExpirationTime");
        array.push("mIsNetworkBased");
        array.push("mCanSkipClips");
        array.push("mIsUhd");
        array.push("mIsRecordingInProgress");
        array.push("mCompletedRecording");
        array.push("mStbChannelId");
        array.push("mChannelNum");
        array.push("mRecordingId");
        array.push("mContentFields");
        array.push("mOfferFields");
        array.push("mIsWatched");
        // The superclass call comes last, so this class's names precede the inherited ones in the
        // array.
        super.__hx_getFields(array);
    }
}
