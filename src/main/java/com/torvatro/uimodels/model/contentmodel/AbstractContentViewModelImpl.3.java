package com.torvatro.uimodels.model.contentmodel;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Content view model that listens for parental control, WAN IP location, stream session
 * authorization and IP address results. Its fields are public and can also be read by name through
 * the reflection overrides below.
 */
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute
{
	public int mSeasonNumber;

	public double mTimeUntilExpiration;

	public double ppvOfferDuration;

	public double offerEndTimeUTC;

	public double offerStartTimeUTC;

	public double mPpvOfferDuration;

	public double ppvPreviewDuration;

	public int mEpisodeNumber;

	public int mFinaleYear;

	public int mMovieYear;

	public int mPremierYear;

	public int mOfferPrice;

	public Object mTiVoStreamSessionAuthorizationPermissions;

	public double mDvrGmtOffset;

	public int mChannelLogoIndex;

	/**
	 * Returns a field's value as a double for reflective numeric reads. Any name not matched here
	 * falls through to the superclass, so a new numeric field needs its own case here or
	 * reflective reads will not see it.
	 */
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean isCheck)
	{
		switch (field)
		{
		// This field is an Object, so it goes through the runtime's double conversion instead of a
		// plain cast. Keep that conversion if the field's type changes.
		case "mTiVoStreamSessionAuthorizationPermissions":
		{
			return haxe.lang.Runtime.toDouble(mTiVoStreamSessionAuthorizationPermissions);
		}

		case "offerEndTimeUTC":
		{
			// When isCheck is set, the value comes from the getter, so any logic in
			// get_offerEndTimeUTC applies. Otherwise the stored field is returned as is. The same
			// split holds for offerStartTimeUTC, ppvOfferDuration and ppvPreviewDuration.
			if (isCheck)
				return this.get_offerEndTimeUTC();
			else
				return this.offerEndTimeUTC;
		}

		case "offerStartTimeUTC":
		{
			if (isCheck)
				return this.get_offerStartTimeUTC();
			else
				return this.offerStartTimeUTC;
		}

		// Int fields are widened to double, and every int value fits exactly, so 2019 comes back
		// as 2019.0.
		case "mPremierYear":
		{
			return ((double)(this.mPremierYear));
		}

		case "mMovieYear":
		{
			return ((double)(this.mMovieYear));
		}

		case "mDvrGmtOffset":
		{
			return this.mDvrGmtOffset;
		}

		case "mOfferPrice":
		{
			return ((double)(this.mOfferPrice));
		}

		case "mEpisodeNumber":
		{
			return ((double)(this.mEpisodeNumber));
		}

		case "ppvOfferDuration":
		{
			if (isCheck)
				return this.get_ppvOfferDuration();
			else
				return this.ppvOfferDuration;
		}

		case "mChannelLogoIndex":
		{
			return ((double)(this.mChannelLogoIndex));
		}

		case "mPpvOfferDuration":
		{
			return this.mPpvOfferDuration;
		}

		case "mTimeUntilExpiration":
		{
			return this.mTimeUntilExpiration;
		}

		case "mSeasonNumber":
		{
			return ((double)(this.mSeasonNumber));
		}

		case "mFinaleYear":
		{
			return ((double)(this.mFinaleYear));
		}

		case "ppvPreviewDuration":
		{
			if (isCheck)
				return this.get_ppvPreviewDuration();
			else
				return this.ppvPreviewDuration;
		}

		default:
		{
			return super.__hx_getField_f(field, throwErrors, isCheck);
		}
		}
	}

	/**
	 * Appends this class's reflectable field names to baseArr, then lets the superclass append its
	 * own, so this class's names come first. Entries already in baseArr are kept.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Each name is pushed once. Renaming a field means updating its entry here, and also its
		// case in __hx_getField_f if the field is numeric.
		baseArr.push("offerEndTimeUTC");
		baseArr.push("offerStartTimeUTC");
		baseArr.push("ppvOfferDuration");
		baseArr.push("ppvPreviewDuration");
		baseArr.push("mPpvOfferDuration");
		baseArr.push("mIsPartialRecording");
		baseArr.push("mActualEndTime");
		baseArr.push("mActualStartTime");
		baseArr.push("mScheduledEndTime");
		baseArr.push("mScheduledStartTime");
		baseArr.push("mMixId");
		baseArr.push("mTrickPlayRestrictionData");
		baseArr.push("mIsRecommendation");
		baseArr.push("mRecentlyPlayedPartnerId");
		baseArr.push("mProviderSelectedListener");
		baseArr.push("mPlayNextArguments");
		baseArr.push("mShowResolution");
		baseArr.push("mVodSocuOffer");
		baseArr.push("mSocuOffers");
		baseArr.push("mSocuBrandingPartnerId");
		baseArr.push("mLiveLogEventData");
		baseArr.push("mItemSelectedAnalyticsData");
		baseArr.push("mCanBePlayedOnDevice");
		baseArr.push("mHasFutureLiveOffers");
		baseArr.push("mMetacriticRating");
		baseArr.push("mExcitementRating");
		baseArr.push("mParentalControlCheckListener");
		baseArr.push("mImpulsePpvActionListener");
		baseArr.push("mContentViewModelType");
		baseArr.push("mQueryId");
		baseArr.push("mRefreshVideoProfileAction");
		baseArr.push("mIsManualRecording");
		baseArr.push("mSportsPassModel");
		baseArr.push("mIsSportsEvent");
		baseArr.push("mHasRealOffers");
		baseArr.push("mPpvType");
		baseArr.push("mOfferPrice");
		baseArr.push("mTimeUntilExpiration");
		baseArr.push("mBlackoutPeriodEnd");
		baseArr.push("mBlackoutPeriodStart");
		baseArr.push("mInfoCardModel");
		baseArr.push("mEntitlementStatusData");
		baseArr.push("mHasConflicts");
		baseArr.push("mResolutionType");
		baseArr.push("mIsFree");
		baseArr.push("mIsSubscribed");
		baseArr.push("mIsRented");
		baseArr.push("mIsVod");
		baseArr.push("mSeedOfferId");
		baseArr.push("mIsMasterSeriesEpisode");
		baseArr.push("mIsEpisodeGuideCompatible");
		baseArr.push("mSingleExplicitSubscription");
		baseArr.push("mSubscription");
		baseArr.push("mAllSubscriptions");
		baseArr.push("mIsCloudRecordingEntitledForChannel");
		baseArr.push("mIsCloudRecordingEntitledForShow");
		baseArr.push("mIsListenerSet");
		baseArr.push("mTiVoStreamSessionAuthorizeRequestSender");
		baseArr.push("mTiVoStreamSessionAuthorizationPermissions");
		baseArr.push("mSocialShareContentType");
		baseArr.push("mIsDownloadable");
		baseArr.push("mIsStreamable");
		baseArr.push("mRecordingToWatch");
		baseArr.push("mIpAddressReceived");
		baseArr.push("mIsRecordingAlreadyDownloaded");
		baseArr.push("mMfsId");
		baseArr.push("mWatchOnAppActionFlowListener");
		baseArr.push("mModelChangeListener");
		baseArr.push("mDvrGmtOffset");
		baseArr.push("mTitleModel");
		baseArr.push("mSourceIconModel");
		baseArr.push("mStatusMessageModel");
		baseArr.push("mPartnerInfoModel");
		baseArr.push("mActionListModel");
		baseArr.push("mWatchOnTvFlowListener");
		baseArr.push("mStreamingFlowListener");
		baseArr.push("mSideLoadingFlowListener");
		baseArr.push("mScheduleFlowListener");
		baseArr.push("mModelListeners");
		baseArr.push("mRecordingStatus");
		baseArr.push("mRecoverableRecording");
		baseArr.push("mDevice");
		baseArr.push("mRecordingInProgress");
		baseArr.push("mPpvTargetOffer");
		baseArr.push("mSpecificOffer");
		baseArr.push("mNextUpcomingOffer");
		baseArr.push("mAvailableBroadcastOffers");
		baseArr.push("mAvailableBroadbandOffers");
		baseArr.push("mScheduledRecording");
		baseArr.push("mCollectionFields");
		baseArr.push("mContentSequencer");
		baseArr.push("mSeed");
		baseArr.push("mIsReady");
		baseArr.push("mIsStartover");
		baseArr.push("mIsCatchup");
		baseArr.push("mIsAdult");
		baseArr.push("mStationId");
		baseArr.push("mRecordingAvailability");
		baseArr.push("mChannelVideoFormat");
		baseArr.push("mIsChannelRecordable");
		baseArr.push("mIsChannelSubscribed");
		baseArr.push("mIsChannelBlocked");
		baseArr.push("mChannelNumber");
		baseArr.push("mChannelCallSign");
		baseArr.push("mChannelLogoIndex");
		baseArr.push("mContentImageUrl");
		baseArr.push("mChannelLogoUrl");
		baseArr.push("mChannel");
		baseArr.push("mShowingAttributeModel");
		baseArr.push("mExploreModel");
		baseArr.push("mGuestStarListModel");
		baseArr.push("mGuestStars");
		baseArr.push("mCredits");
		baseArr.push("mIsMusic");
		baseArr.push("mIsFolder");
		baseArr.push("mIsSpecial");
		baseArr.push("mIsSeriesEpisode");
		baseArr.push("mIsSeries");
		baseArr.push("mIsMovie");
		baseArr.push("mIsTv");
		baseArr.push("mIsHd");
		baseArr.push("mIsAdSkip");
		baseArr.push("mIsNew");
		baseArr.push("mSportEventType");
		baseArr.push("mCollectionType");
		baseArr.push("mProgramType");
		baseArr.push("mIsEpisodic");
		baseArr.push("mCategoryLabel");
		baseArr.push("mFinaleYear");
		baseArr.push("mPremierYear");
		baseArr.push("mMovieYear");
		baseArr.push("mDuration");
		baseArr.push("mFirstAiredDate");
		baseArr.push("mEndTime");
		baseArr.push("mStartTime");
		baseArr.push("mEpisodeGuideType");
		baseArr.push("mEpisodeNumber");
		baseArr.push("mSeasonNumber");
		baseArr.push("mChannelString");
		baseArr.push("mStarRating");
		baseArr.push("mInternalRatingArray");
		baseArr.push("mMpaaRating");
		baseArr.push("mTvRating");
		baseArr.push("mHasSignLanguage");
		baseArr.push("mHasSubTitle");
		baseArr.push("mHasAudioDescription");
		baseArr.push("mHasRecording");
		baseArr.push("mCCString");
		baseArr.push("mDescription");
		baseArr.push("mSubTitle");
		baseArr.push("mTitle");
		// This call comes last so that superclass names follow the ones above. Moving it changes
		// the order callers see.
		super.__hx_getFields(baseArr);
	}
}
