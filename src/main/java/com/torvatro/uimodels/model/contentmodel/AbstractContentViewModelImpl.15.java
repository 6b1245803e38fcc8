package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.ds.Duration;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.CriticRating;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.Team;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.EntitlementStatusData;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ObjectType;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.TimeDuration;
import com.torvatro.uimodels.common.TimeDurationImpl;
import com.torvatro.uimodels.model.CreditItemModel;
import com.torvatro.uimodels.model.CreditItemModelImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.explore.CastAndCrewHeader;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.guestStars.GuestStarListModel;
import com.torvatro.uimodels.model.guestStars.GuestStarListModelImpl;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import com.torvatro.uimodels.utils.ImageUtils;
import com.torvatro.uimodels.utils.LiveLogEventData;
import haxe.ds.StringMap;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

/**
 * Holds the display state of one content item in public fields that the getters read. Several
 * getters cache derived values back into these fields on first use, so they are not pure reads.
 */
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute {
	public static boolean gIsModelStale;
	public Array<Offer> mAvailableBroadbandOffers;
	public Array<Offer> mAvailableBroadcastOffers;
	public String mChannelCallSign;
	public int mChannelLogoIndex;
	public String mChannelLogoUrl;
	public String mChannelNumber;
	public String mChannelString;
	public ResolutionType mChannelVideoFormat;
	public ICollectionFields mCollectionFields;
	public String mContentImageUrl;
	public ICommonContentSequencer mContentSequencer;
	public ContentViewModelType mContentViewModelType;
	public Array<Credit> mCredits;
	public String mDescription;
	public DeviceInternal mDevice;
	public Duration mDuration;
	public Date mEndTime;
	public EntitlementStatusData mEntitlementStatusData;
	public int mEpisodeNumber;
	public com.torvatro.core.trio.CriticRatingList mExcitementRating;
	public ExploreModelImpl mExploreModel;
	public int mFinaleYear;
	public Date mFirstAiredDate;
	public GuestStarListModel mGuestStarListModel;
	public Array<CreditItemModel> mGuestStars;
	public boolean mHasRealOffers;
	public Array<InternalRating> mInternalRatingArray;
	public boolean mIsAdult;
	public boolean mIsFree;
	public boolean mIsMasterSeriesEpisode;
	public boolean mIsMovie;
	public boolean mIsMusic;
	public boolean mIsRented;
	public boolean mIsSportsEvent;
	public boolean mIsSubscribed;
	public boolean mIsVod;
	public com.torvatro.core.trio.CriticRatingList mMetacriticRating;
	public String mMfsId;
	public int mMovieYear;
	public String mQueryId;
	public ITrioObject mSeed;
	public Id mSeedOfferId;
	public Date mStartTime;

	public Array<PartnerInfo> getCdnIpVodPartnerInfos(Array<Offer> offers) {
		return VideoPartnerUtils.getCdnIpVodPartnerInfos(offers);
	}
	/**
	 * Returns null when there is no current device, no channel model, or no channel for the
	 * station id.
	 */
	public Channel getChannelByStationId(Id stationId) {
		DeviceInternal device = this.getDevice();
		if (device != null) {
			ChannelModelInternal channelModel = device.getChannelModelInternal();
			if (channelModel != null) {
				ChannelItemModel channelItem = channelModel.getChannelItemModelByStationId(stationId, null);
				if (channelItem != null) {
					return ((ChannelItemModelImpl) channelItem).getChannel();
				}
			}
		}
		
		return null;
	}
	/**
		* returns the channel string to display
		*/
	@Override
	public String getChannelInfoString() {
		return this.mChannelString;
	}
	@Override
	public String getChannelLogoUrl(int width, int height) {
		// The URL is built once and cached, so later calls with a different width and height get
		// the first size. An index of -1 or a missing device returns null, and the build is
		// retried on the next call.
		if (this.mChannelLogoUrl == null && this.mChannelLogoIndex != -1 && this.mDevice != null) {
			this.mChannelLogoUrl = ImageUtils.getChannelLogoUrl(this.mDevice.getChannelLogoBaseUrl(), this.mChannelLogoIndex, width, height);
		}
		
		return this.mChannelLogoUrl;
	}
	@Override
	public String getChannelCallSign() {
		return this.mChannelCallSign;
	}
	@Override
	public String getChannelNumber() {
		return this.mChannelNumber;
	}
	/**
		* Returns the channel video format of the channel associated with this show
		*
		* @return channel video format of the channel associated with this show
		*/
	@Override
	public ResolutionType getChannelVideoFormat() {
		return this.mChannelVideoFormat;
	}
	@Override
	public String getCollectionId() {
		Id id = null;
		// Only a seed that implements ICollectionFields supplies the id; mCollectionFields is not
		// consulted here, unlike getContentId.
		if (this.mSeed instanceof ICollectionFields) {
			id = ((ICollectionFields) this.mSeed).getCollectionIdOrDefault(null);
		}
		
		if (id == null) {
			return null;
		}
		
		return id.toString();
	}
	@Override
	public String getCollectionTitleForRecording() {
		return "";
	}
	/**
		* returns the content id of the seed, or of the collection fields if the seed is not a Content
		*/
	@Override
	public String getContentId() {
		Id id = null;
		if (this.mSeed instanceof Content) {
			// A Content seed is read directly and never falls back to mCollectionFields, even when
			// the field is absent.
			id = (Id) ((Content) this.mSeed).mFields.get(22);
		} else if (this.mCollectionFields instanceof IContentFields) {
			id = ((IContentFields) this.mCollectionFields).getContentIdOrDefault(null);
		}
		
		if (id == null) {
			return null;
		}
		
		return id.toString();
	}
	@Override
	public ContentImageModel getContentImageModel(int maxImageWidth, int maxImageHeight) {
		// No image model can be built without collection fields.
		if (this.mCollectionFields == null) {
			return null;
		}
		
		return ContentImageFactory.createImageInfoFromICollectionFields(this.mCollectionFields, maxImageWidth, maxImageHeight, this.mIsAdult);
	}
	@Override
	public ICommonContentSequencer getContentSequencer() {
		return this.mContentSequencer;
	}
	@Override
	public String getContentSupplierImageUrl(int width, int height) {
		return null;
	}
	/**
		* Not implemented
		*/
	@Override
	public String getContentSupplierNetworkName() {
		return null;
	}
	@Override
	public ContentViewModelType getContentViewModelType() {
		// A null type is reported as PROGRAM.
		return this.mContentViewModelType != null ? this.mContentViewModelType : ContentViewModelType.PROGRAM;
	}
	@Override
	public ContentViewType getContentViewType() {
		// The checks are ordered so sports wins over movie, and movie over music. For example, an
		// item flagged as both sports and movie reports SPORTS.
		if (this.mIsSportsEvent) {
			return ContentViewType.SPORTS;
		} else if (this.mIsMovie) {
			return ContentViewType.MOVIES;
		} else if (this.mIsMusic) {
			return ContentViewType.MUSIC;
		}
		
		return ContentViewType.TV;
	}
	@Override
	public CreditItemModel getCreditAt(int index) {
		// A null credit entry gives null rather than a model. Each call builds a new
		// CreditItemModelImpl.
		return ((this.mCredits == null) || (this.mCredits.__get(index) == null)) ? null : new CreditItemModelImpl(this.mCredits.__get(index), CastAndCrewHeader.NONE);
	}
	@Override
	public int getCreditCount() {
		// A null credit array counts as zero credits.
		return this.mCredits != null ? this.mCredits.length : 0;
	}
	@Override
	public String getCreditString() {
		return MdoUtil.buildCreditsList(this.mCredits, 5);
	}
	@Override
	public CriticRatingList getCriticRatings() {
		// Returns null only when both sources are absent. Otherwise a list is returned that may be
		// empty, for example when only an excitement rating exists and the item is a movie.
		if (this.mExcitementRating == null && this.mMetacriticRating == null) {
			return null;
		}
		
		CriticRatingListImpl ratingList = new CriticRatingListImpl();
		// Excitement ratings are skipped for movies and while a recording is in progress.
		// Metacritic ratings are always added, after the excitement ratings.
		if ((this.mExcitementRating != null) && !this.mIsMovie && !this.hasInProgressRecording()) {
			com.torvatro.core.trio.CriticRatingList excitementRating = this.mExcitementRating;
			excitementRating.mDescriptor.auditGetValue(287, excitementRating.mHasCalled.exists(287), excitementRating.mFields.exists(287));
			Array ratingsList = (Array) excitementRating.mFields.get(287);
			int j = 0;
			while (j < ratingsList.length) {
				CriticRating rating = (CriticRating) ratingsList.__get(j);
				j++;
				ratingList.addCriticRating(rating);
			}
		}
		
		if (this.mMetacriticRating != null) {
			com.torvatro.core.trio.CriticRatingList metacriticRating = this.mMetacriticRating;
			metacriticRating.mDescriptor.auditGetValue(287, metacriticRating.mHasCalled.exists(287), metacriticRating.mFields.exists(287));
			Array ratingsList1 = (Array) metacriticRating.mFields.get(287);
			int k = 0;
			while (k < ratingsList1.length) {
				CriticRating rating1 = (CriticRating) ratingsList1.__get(k);
				k++;
				ratingList.addCriticRating(rating1);
			}
		}
		
		return ratingList;
	}
	/**
		* the episode description
		*/
	@Override
	public String getDescription() {
		return this.mDescription;
	}
	public DeviceInternal getDevice() {
		// The current device is looked up on every call rather than taken from mDevice. When there
		// is none, an error is logged and null is returned.
		if (CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice()) {
			return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		}
		
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "AbstractContentViewModelImpl", "getDevice() returned null"}));
		return null;
	}
	@Override
	public double getDisplayEndTime() {
		// Returns 0.0 when there is no device or no end time, so 0.0 means the time is not known.
		if (this.mDevice != null && this.hasDisplayEndTime()) {
			Date endTime = this.mEndTime;
			// lazily build the local calendar from the UTC one
			if (endTime.calendar == null) {
				endTime.calendar = new GregorianCalendar();
				endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
			}
			
			double endTimeMillis = haxe.lang.Runtime.toDouble(endTime.calendar.getTimeInMillis());
			// The instant is converted to DVR local time by the device before display.
			return this.mDevice.getDvrLocalTime(endTimeMillis);
		}
		
		return 0.0;
	}
	@Override
	public double getDisplayStartTime() {
		// Returns 0.0 when there is no device or no start time.
		if (this.mDevice != null && this.hasDisplayStartTime()) {
			Date startTime = this.mStartTime;
			// lazily build the local calendar from the UTC one
			if (startTime.calendar == null) {
				startTime.calendar = new GregorianCalendar();
				startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
			}
			
			double startTimeMillis = haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis());
			return this.mDevice.getDvrLocalTime(startTimeMillis);
		}
		
		return 0.0;
	}
	@Override
	public TimeDuration getDuration() {
		return new TimeDurationImpl(this.mDuration);
	}
	@Override
	public EntitlementStatusData getEntitlementStatusData() {
		return this.mEntitlementStatusData;
	}
	@Override
	public int getEpisodeNumber() {
		return this.mEpisodeNumber;
	}
	@Override
	public double getExpirationDate() {
		return 0.0;
	}
	@Override
	public ExploreModel getExploreModel() {
		if (this.mExploreModel == null && this.mCollectionFields != null) {
			// Built once and cached. Missing fields default to an empty collection id, the SERIES
			// type, an empty title and year 0. Default selection is turned off for this explore
			// model.
			this.mExploreModel = this.createExploreModelImpl(this.mCollectionFields.getCollectionIdOrDefault(new Id(haxe.lang.Runtime.toString(""))), null, null, null, this.mCollectionFields.getCollectionTypeOrDefault(CollectionType.SERIES), this.mCollectionFields.getTitleOrDefault(""), haxe.lang.Runtime.toInt(this.mCollectionFields.getMovieYearOrDefault(0)), MdoUtil.isEpisodeGuideCompatibleReduced(this.mCollectionFields));
			this.mExploreModel.setDefaultSelectionEnabled(false);
		}
		
		return this.mExploreModel;
	}
	/**
		* returns a url that might be used as a fallback or alternate if main image fails to load.  null if none.
		*
		* @param width desired image width
		* @param height desired image height
		* @return url
		*/
	@Override
	public String getFallbackImageUrl(int width, int height) {
		if (this.mCollectionFields != null && this.mDevice != null) {
			Array urls = ImageUtils.buildFallbackImageUrls(this.mDevice.getImageBaseUrl(), (ITrioObject) this.mCollectionFields, width, height);
			// Only the first fallback URL is used; a null or empty list gives null.
			return ((urls == null) || (urls.length <= 0)) ? null : (String) urls.__get(0);
		}
		
		return null;
	}
	@Override
	public int getFinaleYear() {
		return this.mFinaleYear;
	}
	@Override
	public double getFirstAiredDate() {
		// Unlike the display times, this value is not converted to DVR local time. It returns 0.0
		// when the date is unset.
		Date firstAiredDate = this.mFirstAiredDate;
		if (firstAiredDate != null) {
			if (firstAiredDate.calendar == null) {
				firstAiredDate.calendar = new GregorianCalendar();
				firstAiredDate.calendar.setTimeInMillis(firstAiredDate.utcCalendar.getTimeInMillis());
			}
			
			return haxe.lang.Runtime.toDouble(firstAiredDate.calendar.getTimeInMillis());
		}
		
		return 0.0;
	}
	@Override
	public GetFromModel getGetFromModel(WatchFromProviderListModel detailsModel) {
		return new GetFromModelImpl(this.mAvailableBroadbandOffers, this, this.mHasRealOffers, detailsModel, null, null);
	}
	@Override
	public GuestStarListModel getGuestStarListModel() {
		// When no list model is stored, a new one is built from mGuestStars on each call and is
		// not cached.
		if (this.mGuestStarListModel != null) {
			return this.mGuestStarListModel;
		} else {
			return new GuestStarListModelImpl(this.mGuestStars);
		}
		
	}
	@Override
	public String getImageUrl(int width, int height, ImageUrlType type) {
		boolean useTeamBanner = false;
		// A Team seed with this field set uses the team showcase banner and ignores the requested
		// type. Otherwise the content image is built. The result overwrites mContentImageUrl on
		// every call.
		if (this.mSeed instanceof Team) {
			Team teamSeed = (Team) this.mSeed;
			teamSeed.mHasCalled.set(363, true);
			useTeamBanner = teamSeed.mFields.get(363) != null;
		}
		
		if (useTeamBanner) {
			String imageBaseUrl = this.mDevice.getImageBaseUrl();
			Team teamSeed1 = (Team) this.mSeed;
			teamSeed1.mDescriptor.auditGetValue(363, teamSeed1.mHasCalled.exists(363), teamSeed1.mFields.exists(363));
			this.mContentImageUrl = MdoUtil.buildImageUrlFromId(imageBaseUrl, (Id) teamSeed1.mFields.get(363), ObjectType.TEAM, ImageUrlType.SHOWCASE_BANNER, width, height, null);
		} else {
			this.mContentImageUrl = ImageUtils.buildContentImageUrl(width, height, type, this.mCollectionFields, this.mDevice, this.mIsSportsEvent);
		}
		
		return this.mContentImageUrl;
	}
	@Override
	public String getInternalRating() {
		return RatingUtils.getRating(this.mInternalRatingArray, null, null);
	}
	@Override
	public Array<InternalRating> getInternalRatingArray() {
		return this.mInternalRatingArray;
	}
	@Override
	public StringMap<Object> getInternalRatingTypeToLevelMap() {
		return RatingUtils.getInternalRatingTypeToLevelMap(this.mInternalRatingArray);
	}
	@Override
	public boolean getIsFree() {
		return this.mIsFree;
	}
	@Override
	public boolean getIsModelStale() {
		// The staleness flag is static and shared by every instance.
		return AbstractContentViewModelImpl.gIsModelStale;
	}
	/**
		* returns whether the content is rented, for VOD
		*/
	@Override
	public boolean getIsRented() {
		return this.mIsRented;
	}
	@Override
	public boolean getIsSubscribed() {
		return this.mIsSubscribed;
	}
	@Override
	public boolean getIsVod() {
		return this.mIsVod;
	}
	@Override
	public LiveLogEventData getLiveLogEventData() {
		// This model serves as its own live-log event data.
		return this;
	}
	@Override
	public String getLiveLogQueryId() {
		return this.mQueryId;
	}
	/**
	 * Returns the live broadcast offer, or null in two cases. The first is a downgraded
	 * master-series episode whose live offer id differs from the setup offer id. The second is a
	 * cloud-recording sequencer whose recording is missing or whose field does not match the same
	 * field on the offer.
	 */
	public Offer getLiveOffer() {
		Offer mainOffer = this.getLiveOfferFromBroadcastOffers();
		boolean isDowngradedMasterSeriesEpisode = false;
		boolean hasMainOffer = false;
		boolean hasMainOfferOfferId = false;
		boolean mainOfferIdDiffersFromSetup = false;
		// Each flag is set only when all flags before it are true, so the combined test below
		// holds exactly when the offer ids differ.
		if (this.mIsMasterSeriesEpisode) {
			isDowngradedMasterSeriesEpisode = this.mContentSequencer.get_detailCollectionFields() instanceof IOfferFields;
			if (isDowngradedMasterSeriesEpisode) {
				hasMainOffer = mainOffer != null;
				if (hasMainOffer) {
					// Marks the field as read before testing it for null; the audited read happens
					// only once the field is known to be present.
					mainOffer.mHasCalled.set(135, true);
					hasMainOfferOfferId = mainOffer.mFields.get(135) != null;
					if (hasMainOfferOfferId) {
						Id setupOfferId = ((IOfferFields) this.mContentSequencer.get_detailCollectionFields()).getOfferIdOrDefault(null);
						mainOffer.mDescriptor.auditGetValue(135, mainOffer.mHasCalled.exists(135), mainOffer.mFields.exists(135));
						mainOfferIdDiffersFromSetup = !((Id) mainOffer.mFields.get(135)).isEqual(setupOfferId);
					}
				}
			}
		}
		
		if (isDowngradedMasterSeriesEpisode && hasMainOffer && hasMainOfferOfferId && mainOfferIdDiffersFromSetup) {
			return null;
		}
		
		ICommonContentSequencer contentSequencer = this.mContentSequencer;
		// This check runs only when a live offer exists; with no offer, null is returned anyway.
		if (contentSequencer instanceof CloudRecordingContentSequencerInternal && mainOffer != null) {
			CloudRecording cloudRecording = ((CloudRecordingContentSequencerInternal) contentSequencer).getCloudRecording();
			boolean isRecordingNotExisting = cloudRecording == null;
			boolean isRecordingIdMismatch = false;
			// A missing recording returns null without any field comparison.
			if (!isRecordingNotExisting) {
				cloudRecording.mDescriptor.auditGetValue(22, cloudRecording.mHasCalled.exists(22), cloudRecording.mFields.exists(22));
				Id recordingContentId = (Id) cloudRecording.mFields.get(22);
				mainOffer.mDescriptor.auditGetValue(22, mainOffer.mHasCalled.exists(22), mainOffer.mFields.exists(22));
				isRecordingIdMismatch = !((Id) mainOffer.mFields.get(22)).isEqual(recordingContentId);
			}
			
			if (isRecordingNotExisting || isRecordingIdMismatch) {
				return null;
			}
		}
		
		return mainOffer;
	}
	public Offer getLiveOfferFromBroadcastOffers() {
		return MdoUtil.getLiveOffer(this.mAvailableBroadcastOffers, null);
	}
	@Override
	public String getMfsId() {
		return this.mMfsId;
	}
	public IQueryQuestionAnswer getMfsIdSearchQuery(ITrioObject query) {
		return QueryPatterns.get_factory().createQuestionAnswer(query, "AbstractContentViewModelImpl", null, null);
	}
	@Override
	public int getMovieYear() {
		return this.mMovieYear;
	}
	@Override
	public Id getOfferId() {
		// The offer id is taken from the seed in this order: its offer fields, then the
		// WatchLiveShow field, then mSeedOfferId. An IOfferFields seed that has no id yields null
		// and does not fall back to mSeedOfferId.
		if (this.mSeed instanceof IOfferFields) {
			return ((IOfferFields) this.mSeed).getOfferIdOrDefault(null);
		}
		
		if (this.mSeed instanceof WatchLiveShow) {
			WatchLiveShow wls = (WatchLiveShow) this.mSeed;
			wls.mDescriptor.auditGetValue(135, wls.mHasCalled.exists(135), wls.mFields.exists(135));
			return (Id) wls.mFields.get(135);
		}
		
		return this.mSeedOfferId;
	}
	
}
