package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PpvTransport;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.StarRating;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.TeamSportsEventInfo;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.StatusIndicator;
import com.torvatro.shared.common.AllRatings;
import com.torvatro.shared.common.AllRatingsUtils;
import com.torvatro.shared.common.RecordingAvailability;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SportsMdoUtil;
import com.torvatro.shared.util.TrickPlayRestrictionData;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.UiThemeType;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlContentLockState;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;
import com.torvatro.uimodels.model.playnext.PlayNextArguments;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingContentViewModel;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import com.torvatro.uimodels.utils.ParentalControlsUtility;
import haxe.format.JsonPrinter;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute {
	public DeviceInternal mDevice;
	public ITrioObject mSeed;
	public ICollectionFields mCollectionFields;
	public Id mStationId;
	public Id mSocuBrandingPartnerId;
	public String mSubTitle;
	public TvRating mTvRating;
	public StarRating mStarRating;
	public MpaaRating mMpaaRating;
	public boolean mIsAdult;
	public int mSeasonNumber;
	public int mPremierYear;
	public int mOfferPrice;
	public Offer mVodSocuOffer;
	public Array<Offer> mSocuOffers;
	public Array<Offer> mAvailableBroadbandOffers;
	public Array<Offer> mAvailableBroadcastOffers;
	public PartnerInfoModel mPartnerInfoModel;
	public SourceIconModel mSourceIconModel;
	public TivoTitleModelImpl mTitleModel;
	public ProgramType mProgramType;
	public Recording mScheduledRecording;
	public Recording mRecordingInProgress;
	public Recording mRecordingToWatch;
	public boolean mHasRecording;
	public StatusIndicator mRecordingStatus;
	public ResolutionType mResolutionType;
	public TrickPlayRestrictionData mTrickPlayRestrictionData;
	public ShowingAttributeModel mShowingAttributeModel;
	public boolean mShowResolution;
	public TiVoStreamSessionAuthorizeRequestSender mTiVoStreamSessionAuthorizeRequestSender;
	public String mRecentlyPlayedPartnerId;
	public PlayNextArguments mPlayNextArguments;
	public Object mTiVoStreamSessionAuthorizationPermissions;
	public IStreamingFlowListener mStreamingFlowListener;
	public double mTimeUntilExpiration;
	public Offer mPpvTargetOffer;
	public StatusMessageModel mStatusMessageModel;
	public Date mEndTime;
	public boolean mIsCatchup;
	public boolean mIsStartover;
	public boolean mIsChannelRecordable;
	public boolean mIsChannelSubscribed;
	public boolean mIsCloudRecordingEntitledForChannel;
	public boolean mIsCloudRecordingEntitledForShow;
	public RecordingAvailability mRecordingAvailability;

	public ActionType getRecordActionType(boolean isRux, boolean isSportsContent, boolean showingRecordThisEpisode, CollectionType offerCollectionType) {
		// The RUX case wins over the episode choice; after that, any collection type other than
		// MOVIE, including null, records the show.
		if (isRux) {
			return ActionType.RECORD_AGAIN;
		}
		if (showingRecordThisEpisode) {
			return ActionType.RECORD_THIS_EPISODE;
		}
		return (offerCollectionType == CollectionType.MOVIE) ? ActionType.RECORD_THIS_MOVIE : ActionType.RECORD_THIS_SHOW;
	}

	public Subscription getSeasonPassSubscription(SubscriptionList myShows) {
		return RecordingMdoUtil.getSeasonPassSubscription(myShows);
	}

	public boolean getRecordAgainIndicator() {
		return mHasRecording;
	}

	public TeamSportsEventInfo getTeamSportsEventInfo(Object fields) {
		return SportsMdoUtil.getTeamSportsEventInfo(fields);
	}

	public boolean getShouldObscureAdultContent() {
		return ParentalControlsUtility.shouldObscureAdultContent(this);
	}

	public Array<Offer> getOfferListForProvider(Id socuPartnerId) {
		return MdoUtil.filterOfferListByProvider(socuPartnerId, mAvailableBroadbandOffers);
	}

	@Override
	public int getOfferPrice() {
		return mOfferPrice;
	}

	@Override
	public RecordingStatusModel getRecordingStatusModel() {
		return null;
	}

	@Override
	public double getStarRating() {
		if (mStarRating != null) {
			return StarRatingUtility.toNumber(mStarRating);
		}

		// -1 marks "no star rating", so callers can tell it apart from a real value.
		return -1;
	}

	@Override
	public String getRecentlyPlayedSourceName() {
		// Returns null when there is no partner id, device or partner info, but "" when the
		// partner is known and has no name. Callers can tell the two cases apart.
		if ((mRecentlyPlayedPartnerId != null) && (mDevice != null) && (mDevice.getInfoForPartnerId(new Id(mRecentlyPlayedPartnerId), null) != null)) {
			Object partnerName = mDevice.getInfoForPartnerId(new Id(mRecentlyPlayedPartnerId), null).getPartnerInfo().mFields.get(725);
			return (partnerName == null) ? ("") : (haxe.lang.Runtime.toString(partnerName));
		}

		return null;
	}

	@Override
	public ParentalControlContentLockState getParentalControlContentLockState() {
		return ParentalControlsUtility.getParentalControlContentLockState(isAdult(), getInternalRatingTypeToLevelMap(), isMovie());
	}

	@Override
	public PlayNextArguments getPlayNextArguments() {
		return mPlayNextArguments;
	}

	@Override
	public String getTivoStreamAuthorisationPermissions() {
		return JsonPrinter.print(mTiVoStreamSessionAuthorizationPermissions, null, null);
	}

	@Override
	public String getRecentlyPlayedPartnerId() {
		return mRecentlyPlayedPartnerId;
	}

	@Override
	public SubscriptionContentViewModel getSubscriptionContentViewModel() {
		// Reaching this base version reports an internal failure and then returns null.
		Asserts.INTERNAL_fail(false, false, "false", "getSubscriptionContentViewModel shouldn't be called on the AbstractContentViewModel",
				new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "getSubscriptionContentViewModel"},
				new String[]{"lineNumber"}, new double[]{5291.0}));
		return null;
	}

	@Override
	public SideLoadingContentViewModel getSideLoadingContentViewModel() {
		// Reaching this base version reports an internal failure and then returns null.
		Asserts.INTERNAL_fail(false, false, "false", "contentView model is not of type SideLoadingContentViewModel",
				new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "getSideLoadingContentViewModel"},
				new String[]{"lineNumber"}, new double[]{5846.0}));
		return null;
	}

	/**
	 * Internal ratings take precedence when the current device supports them, then MPAA (if enabled), then TV ratings.
	 */
	@Override
	public AllRatings getRating() {
		// UNKNOWN remains when internal ratings are not supported and neither usable rating is
		// present.
		AllRatings result = AllRatings.UNKNOWN;
		if (CurrentDevice.hasCurrentDevice() && CurrentDevice.get().isInternalRatingSupported()) {
			// USE_INTERNAL carries no rating itself; the level comes from the internal rating map
			// instead.
			result = AllRatings.USE_INTERNAL;
		}
		else if ((mMpaaRating != null) && (RuntimeValues.getBool(RuntimeValueEnum.CHECK_MPAA_RATING, null, null))) {
			result = AllRatingsUtils.mpaaToAll(mMpaaRating);
		}
		else if (mTvRating != null) {
			result = AllRatingsUtils.tvToAll(mTvRating);
		}

		return result;
	}

	@Override
	public StatusIndicator getRecordingStatus() {
		return mRecordingStatus;
	}

	@Override
	public int getSeasonNumber() {
		return mSeasonNumber;
	}

	@Override
	public int getPercentWatched() {
		return 0;
	}

	@Override
	public double getTimeUntilExpiration() {
		return mTimeUntilExpiration;
	}

	@Override
	public TivoTitleModel getTitle() {
		return mTitleModel;
	}

	@Override
	public String getSubTitle() {
		return mSubTitle;
	}

	@Override
	public int getPremierYear() {
		return mPremierYear;
	}

	/**
	 * Series image info, only available when the seed is a MyShowsItem.
	 */
	@Override
	public ContentImageModel getSeriesImageInfo(int width, int height) {
		if (this.mSeed instanceof MyShowsItem) {
			// The adult flag is passed so the image factory can treat adult series images
			// differently.
			return ContentImageFactory.createSeriesImageInfoFromMsi((MyShowsItem) this.mSeed, width, height, Boolean.valueOf(mIsAdult));
		}

		return null;
	}

	@Override
	public ProviderInfoModel getProviderInfoModel() {
		return null;
	}

	/**
	 * Partner info (Providers + VoD) associated with this program; the first start over/catchup offer is added to the broadband offers.
	 */
	@Override
	public PartnerInfoModel getPartnerInfoModel() {
		if (this.mPartnerInfoModel == null) {
			Array<Offer> broadbandOffers = this.mAvailableBroadbandOffers;
			if ((this.mSocuOffers != null) && (this.mSocuOffers.length > 0)) {
				// The shared array is copied before the push, so the stored broadband offer list
				// is not changed. Only the first start over/catchup offer is added. When
				// mSocuOffers is non-empty, mAvailableBroadbandOffers must be non-null.
				broadbandOffers = this.mAvailableBroadbandOffers.copy();
				broadbandOffers.push(this.mSocuOffers.__get(0));
			}

			this.mPartnerInfoModel = this.createPartnerInfoModel(broadbandOffers, this.mAvailableBroadcastOffers, this.mDevice, this.mVodSocuOffer);
		}

		return this.mPartnerInfoModel;
	}

	@Override
	public SourceIconModel getSourceIconModel() {
		// Built once from the offers present at first call; later offer changes do not rebuild it.
		if (mSourceIconModel == null) {
			mSourceIconModel = new SourceIconModelImpl(hasLiveTvOffer(), hasTvOffer(), mRecordingToWatch, mAvailableBroadcastOffers, mSocuBrandingPartnerId, mAvailableBroadbandOffers);
		}

		return mSourceIconModel;
	}

	/**
	 * Built from the seed, or else the collection fields, when either one carries offer fields.
	 */
	@Override
	public ShowingAttributeModel getShowingAttributeModel() {
		if (this.mShowingAttributeModel == null) {
			// The seed wins over the collection fields. When neither carries offer fields, nothing
			// is cached and the lookup runs again on every call, returning null.
			Object offerSource = (this.mSeed instanceof IOfferFields) ? (this.mSeed) : ((this.mCollectionFields instanceof IOfferFields) ? (this.mCollectionFields) : (null));
			IOfferFields offerFields = (IOfferFields) offerSource;
			if (offerFields != null) {
				this.mShowingAttributeModel = this.createShowingAttributeModel(offerFields, this.mShowResolution);
			}

		}

		return this.mShowingAttributeModel;
	}

	@Override
	public Id getStationId() {
		return mStationId;
	}

	@Override
	public String getStartoverCatchupSourceLogoUrl(int width, int height) {
		// Returns "" rather than null when there is no branding partner, no device or no partner
		// info.
		if ((this.mSocuBrandingPartnerId != null) && (this.mDevice != null) && (this.mDevice.getInfoForPartnerId(this.mSocuBrandingPartnerId, null) != null)) {
			return this.mDevice.getInfoForPartnerId(this.mSocuBrandingPartnerId, null).getSourceLogoUrl(width, height, null);
		}

		return "";
	}

	@Override
	public String getStartoverCatchupAppShortName() {
		// Returns "" when the partner is unknown or has no display name.
		if ((this.mSocuBrandingPartnerId != null) && (this.mDevice != null) && (this.mDevice.getInfoForPartnerId(this.mSocuBrandingPartnerId, null) != null)) {
			VideoPartnerInfoModelInternal partnerInfo = this.mDevice.getInfoForPartnerId(this.mSocuBrandingPartnerId, null);
			if (partnerInfo.get_displayName() != null) {
				return partnerInfo.get_displayName();
			}

		}

		return "";
	}

	@Override
	public ResolutionType getResolutionType() {
		return this.mResolutionType;
	}

	@Override
	public TrickPlayRestrictionData getTrickPlayRestrictionData() {
		return this.mTrickPlayRestrictionData;
	}

	/**
	 * Computed once and cached: depends on channel subscription, cloud recording entitlement,
	 * channel recordability and the PPV target offer's transport.
	 */
	@Override
	public RecordingAvailability getRecordingAvailability() {
		// The result is computed once and cached, so later changes to subscription, entitlement,
		// end time or offers are not reflected. mDevice is dereferenced whenever the channel is
		// subscribed, so it must be set by then.
		if (this.mRecordingAvailability == null) {
			this.mRecordingAvailability = RecordingAvailability.RECORDING_AVAILABLE;
			// An unsubscribed channel short-circuits to the upsell state before any device or
			// entitlement check.
			if (this.mIsChannelSubscribed) {
				if (this.mDevice.hasCloudScheduler()) {
					if (this.mIsCloudRecordingEntitledForChannel) {
						// When the show is also entitled, the value stays RECORDING_AVAILABLE.
						if (!this.mIsCloudRecordingEntitledForShow) {
							Date now = DateUtilities.getNowTime();
							double nowTime = now.getTime();
							// A missing end time counts as 0, so "now before end" is false and
							// only streaming or broadband offers can keep watching available.
							double endTime = (this.mEndTime != null) ? (this.mEndTime.getTime()) : (0.0);
							boolean isStreaming = (this.mIsCatchup || this.mIsStartover) || this.mHasRecording;
							// mAvailableBroadbandOffers must be non-null here; an empty array
							// means no broadband offers.
							boolean hasBroadbandOffers = this.mAvailableBroadbandOffers.length > 0;
							// something can still be watched: only recording is unavailable
							boolean isWatchAvailable = isStreaming || hasBroadbandOffers || (nowTime < endTime);
							this.mRecordingAvailability = (isWatchAvailable) ? (RecordingAvailability.RECORDING_NOT_AVAILABLE) : (RecordingAvailability.RECORDING_AND_WATCH_NOT_AVAILABLE);
						}

					}
					else {
						this.mRecordingAvailability = RecordingAvailability.RECORDING_NOT_AVAILABLE_FOR_CHANNEL;
					}

				}
				else if ((this.mDevice.canRecord()) && (!this.mIsChannelRecordable)) {
					this.mRecordingAvailability = RecordingAvailability.RECORDING_NOT_AVAILABLE_FOR_CHANNEL;
				}
				else {
					boolean hasPpvOffer = this.mPpvTargetOffer != null;
					boolean hasPpvField = false;
					if (hasPpvOffer) {
						// The read of field 551 is recorded in mHasCalled before the field is
						// fetched; keep the two steps together.
						this.mPpvTargetOffer.mHasCalled.set(551, Boolean.valueOf(true));
						hasPpvField = this.mPpvTargetOffer.mFields.get(551) != null;
					}
					if (hasPpvOffer && hasPpvField) {
						Offer ppvOffer = this.mPpvTargetOffer;
						// The audit call for field 550 comes before the read, in the same way as
						// for field 551 above.
						ppvOffer.mDescriptor.auditGetValue(550, ppvOffer.mHasCalled.exists(550), ppvOffer.mFields.exists(550));
						PpvTransport transport = MdoUtil.extractPpvTransport((Array) ppvOffer.mFields.get(550));
						// With no transport extracted, recording stays available.
						if (transport != null) {
							Object transportFlag = transport.mFields.get(1779);
							// A missing flag counts as false, so only an explicit true value keeps
							// recording available.
							if (!haxe.lang.Runtime.toBool(transportFlag == null ? Boolean.valueOf(false) : transportFlag)) {
								this.mRecordingAvailability = RecordingAvailability.RECORDING_NOT_AVAILABLE;
							}
						}
					}

				}

			}
			else {
				this.mRecordingAvailability = RecordingAvailability.RECORDING_NOT_AVAILABLE_FOR_UPSELL_CHANNEL;
			}

		}

		return this.mRecordingAvailability;
	}

	/**
	 * Status message for PPV content, channels without recording, or else for the backing recording, if any.
	 */
	@Override
	public StatusMessageModel getStatusMessageModel() {
		if (this.mStatusMessageModel == null) {
			// PPV is checked first, so PPV content never gets the no-recording message even on an
			// unrecordable channel.
			if (isPpv()) {
				this.mStatusMessageModel = new PpvStatusMessageModelImpl(this);
				return this.mStatusMessageModel;
			}
			// This call also computes and caches the recording availability as a side effect.
			if (getRecordingAvailability() == RecordingAvailability.RECORDING_NOT_AVAILABLE_FOR_CHANNEL) {
				this.mStatusMessageModel = new NoRecordingStatusMessageModelImpl(RecordingAvailability.RECORDING_NOT_AVAILABLE_FOR_CHANNEL);
				return this.mStatusMessageModel;
			}
			ITrioObject recording;
			// Order of preference: the collection itself when it is a recording, then the
			// recording to watch, then the scheduled one, then the one in progress. All of them
			// may be null, and then the model is built with null.
			if ((this.mCollectionFields instanceof Recording) || (this.mCollectionFields instanceof CloudRecording)) {
				recording = (ITrioObject) this.mCollectionFields;
			}
			else if (this.mRecordingToWatch != null) {
				recording = this.mRecordingToWatch;
			}
			else if (this.mScheduledRecording != null) {
				recording = this.mScheduledRecording;
			}
			else {
				recording = this.mRecordingInProgress;
			}
			this.mStatusMessageModel = new StatusMessageModelImpl(recording);
		}

		return this.mStatusMessageModel;
	}

	@Override
	public IStreamingFlowListener getStreamingFlowlListener() {
		return mStreamingFlowListener;
	}

	public TiVoStreamSessionAuthorizeRequestSender getTiVoStreamSessionAuthorizeRequestSender(Recording recording) {
		if (mTiVoStreamSessionAuthorizeRequestSender == null) {
			// The recording is used only on the first call; later calls return the cached sender
			// whatever recording is passed.
			mTiVoStreamSessionAuthorizeRequestSender = createTiVoStreamSessionAuthorizeRequestSender(recording, this);
		}

		return mTiVoStreamSessionAuthorizeRequestSender;
	}

	/*
		Shared with all content models
	*/
	public SocialShareModel getSocialShareModel(ICollectionFields collection) {
		// A Collection gets the collection share model; any other fields, including null, get the
		// content share model.
		return (this.mCollectionFields instanceof Collection) ? (this.createSocialShareCollectionModel(this.mCollectionFields)) : (this.createSocialShareContentModel(this.mCollectionFields));
	}

	/**
	 * Returns the program type, computing and caching it on first use.
	 */
	@Override
	public ProgramType getProgramType() {
		if (this.mProgramType == null) {
			// A null result is not cached: the assertion fires and the next call computes it
			// again.
			this.mProgramType = this.computeProgramType();
			if (this.mProgramType == null) {
				Asserts.INTERNAL_fail(false, false, "mProgramType != null", null,
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "getProgramType"},
						new String[]{"lineNumber"}, new double[]{618.0}));
			}
		}

		return this.mProgramType;
	}

	@Override
	public UiThemeType getUiViewType() {
		return UiThemeType.DEFAULT;
	}
}
