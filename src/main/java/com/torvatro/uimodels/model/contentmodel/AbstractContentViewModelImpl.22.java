package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingFolderItem;
import com.torvatro.core.trio.ShowCard;
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.StarRating;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

/**
 * View model that copies metadata from a collection, content or live-show record into flat fields
 * for display, and works out which resolution, if any, to show.
 */
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute
{
	public Array<Credit> mCredits;
	public ResolutionType mResolutionType;
	public boolean mIsNew;
	public SportEventType mSportEventType;
	public String mDescription;
	public boolean mIsEpisodic;
	public boolean mIsSeriesEpisode;
	public EpisodeGuideType mEpisodeGuideType;
	public String mCategoryLabel;
	public boolean mIsMovie;
	public int mPremierYear;
	public int mEpisodeNumber;
	public int mFinaleYear;
	public int mSeasonNumber;
	public boolean mIsSeries;
	public boolean mIsSportsEvent;
	public boolean mIsMasterSeriesEpisode;
	public boolean mIsEpisodeGuideCompatible;
	public boolean mIsMusic;
	public StarRating mStarRating;
	public boolean mShowResolution;
	public boolean mIsHd;
	public Array<Offer> mAvailableBroadcastOffers;
	public Array<Offer> mAvailableBroadbandOffers;
	public boolean mIsSpecial;
	public int mMovieYear;
	public String mSubTitle;
	public CollectionType mCollectionType;
	public Array<InternalRating> mInternalRatingArray;
	public ITrioObject mSeed;
	public TivoTitleModelImpl mTitleModel;
	public TvRating mTvRating;
	public double mDvrGmtOffset;
	public MpaaRating mMpaaRating;
	
	/**
	 * Fills the flat fields from a collection. Null input returns at once and leaves every field
	 * unchanged. Ratings and the new flag are only overwritten when their source is present, so a
	 * model fed twice may keep values from the first call.
	 */
	public void updateModelWithCollectionFields(ICollectionFields inCollection)
	{
		if (inCollection == null)
		{
			return;
		}
		this.maybeCreateSportsPassModel(inCollection);
		IContentFields contentFields = null;
		if (inCollection instanceof IContentFields)
		{
			contentFields = (IContentFields) inCollection;
		}
		this.mCollectionType = inCollection.getCollectionTypeOrDefault(null);
		// Set before getCastList below, which takes the music flag.
		this.mIsMusic = this.mCollectionType == CollectionType.SONG;
		this.mIsEpisodeGuideCompatible = MdoUtil.isEpisodeGuideCompatibleReduced(inCollection);
		this.mIsMovie = this.mCollectionType == CollectionType.MOVIE;
		this.mIsSpecial = this.mCollectionType == CollectionType.SPECIAL;
		this.mTitleModel.setTitle(inCollection.getTitleOrDefault(null));
		this.mIsEpisodic = haxe.lang.Runtime.toBool(inCollection.getEpisodicOrDefault(false));
		if (this.mIsMovie)
		{
			this.mMovieYear = haxe.lang.Runtime.toInt(inCollection.getMovieYearOrDefault(0));
		}
		else
		{
			// Non-movies always report year 0, and the title model gets the same value.
			this.mMovieYear = 0;
		}
		this.mTitleModel.setMovieYear(this.mMovieYear);
		this.mDescription = inCollection.getDescriptionOrDefault(null);
		this.mCategoryLabel = MdoUtil.getCategoryList(inCollection.get_category());
		this.mSportEventType = inCollection.getSportEventTypeOrDefault(null);
		this.mIsSportsEvent = MdoUtil.hasSportsEvent(inCollection.get_category());
		this.mCredits = MdoUtil.getCastList(inCollection.get_credit(), this.mIsMusic);
		this.setGuestStars(inCollection.get_credit());
		if (inCollection instanceof Collection)
		{
			Collection collection = (Collection) inCollection;
			// The called flag is set before the null check so the audit call sees the field as
			// requested.
			collection.mHasCalled.set(1046, Boolean.valueOf(true));
			if (collection.mFields.get(1046) != null)
			{
				collection.mDescriptor.auditGetValue(1046, collection.mHasCalled.exists(1046), collection.mFields.exists(1046));
				ShowCard showCard = (ShowCard) collection.mFields.get(1046);
				showCard.mHasCalled.set(1990, Boolean.valueOf(true));
				if (showCard.mFields.get(1990) != null)
				{
					// The years are the last four characters of the show card's date strings
					showCard.mDescriptor.auditGetValue(1990, showCard.mHasCalled.exists(1990), showCard.mFields.exists(1990));
					String premiereDate = haxe.lang.Runtime.toString(showCard.mFields.get(1990));
					showCard.mDescriptor.auditGetValue(1990, showCard.mHasCalled.exists(1990), showCard.mFields.exists(1990));
					String premiereYear = StringExt.substr(haxe.lang.Runtime.toString(showCard.mFields.get(1990)), premiereDate.length() - 4, null);
					showCard.mHasCalled.set(1988, Boolean.valueOf(true));
					String finaleYear;
					if (showCard.mFields.get(1988) != null)
					{
						showCard.mDescriptor.auditGetValue(1988, showCard.mHasCalled.exists(1988), showCard.mFields.exists(1988));
						String finaleDate = haxe.lang.Runtime.toString(showCard.mFields.get(1988));
						showCard.mDescriptor.auditGetValue(1988, showCard.mHasCalled.exists(1988), showCard.mFields.exists(1988));
						finaleYear = StringExt.substr(haxe.lang.Runtime.toString(showCard.mFields.get(1988)), finaleDate.length() - 4, null);
					}
					else
					{
						// With no finale date this parses to -1, so mFinaleYear is -1 while
						// mPremierYear holds a real year. For example, a premiere string ending in
						// "1998" gives 1998.
						finaleYear = "-1";
					}
					this.mPremierYear = haxe.lang.Runtime.toInt(Std.parseInt(premiereYear));
					this.mFinaleYear = haxe.lang.Runtime.toInt(Std.parseInt(finaleYear));
				}
			}
		}
		if (inCollection.hasTvRating())
		{
			this.mTvRating = inCollection.get_tvRating();
		}
		if (contentFields != null)
		{
			if (contentFields.hasEpisodic())
			{
				if (contentFields.get_episodic())
				{
					this.mSubTitle = contentFields.getSubtitleOrDefault(null);
					this.mTitleModel.setSubtitle(this.mSubTitle);
					if (contentFields.hasSeasonNumber())
					{
						// The season is taken only when at least one episode number exists, and
						// only the first entry is used.
						if (contentFields.get_episodeNum().length > 0)
						{
							this.mSeasonNumber = contentFields.get_seasonNumber();
							this.mEpisodeNumber = haxe.lang.Runtime.toInt(contentFields.get_episodeNum().__get(0));
						}
					}
				}
			}
			this.mEpisodeGuideType = contentFields.getEpisodeGuideTypeOrDefault(EpisodeGuideType.NONE);
			this.mIsSeriesEpisode = false;
			// A missing isEpisode counts as true. An explicit false marks a master series episode,
			// and mIsMasterSeriesEpisode is never set back to false here.
			if (!this.mIsMovie)
			{
				if (haxe.lang.Runtime.toBool(contentFields.getIsEpisodeOrDefault(true)))
				{
					if (haxe.lang.Runtime.toBool(contentFields.getEpisodicOrDefault(false)))
					{
						this.mIsSeriesEpisode = true;
					}
					else
					{
						if (contentFields.hasSeasonNumber())
						{
							this.mIsSeriesEpisode = true;
						}
						else
						{
							// Relies on mSubTitle as set above. When the item is not episodic,
							// this sees whatever an earlier call left.
							if (this.mSubTitle != null)
							{
								this.mIsSeriesEpisode = true;
							}
						}
					}
				}
				else
				{
					this.mIsMasterSeriesEpisode = true;
					this.mIsSeriesEpisode = true;
				}
			}
			// Master series episodes skip the airdate unless the seed is an offer.
			if ((!this.mIsMasterSeriesEpisode || this.mSeed instanceof Offer) && contentFields.hasOriginalAirdate())
			{
				this.setFirstAiredDate(contentFields.get_originalAirdate(), true);
			}
			if (this.mIsMovie)
			{
				this.mStarRating = contentFields.getStarRatingOrDefault(null);
			}
			if (contentFields.hasMpaaRating())
			{
				this.mMpaaRating = contentFields.get_mpaaRating();
			}
		}
		// True only for non-content input. A content record is never a series here, even if it is
		// episodic.
		this.mIsSeries = (this.mCollectionType == CollectionType.SERIES || this.mIsEpisodic) && contentFields == null;
		ITrioObject seed = this.mSeed;
		// Recordings and offers are excluded, so their mIsNew keeps its previous value.
		if (!(seed instanceof RecordingFolderItem) && !(seed instanceof Offer) && !(seed instanceof Recording)
				&& !(seed instanceof CloudRecording) && inCollection instanceof Content)
		{
			this.mIsNew = MdoUtil.isContentNew((Content) inCollection, this.mDvrGmtOffset);
		}
		if (inCollection.get_internalRating() != null)
		{
			this.mInternalRatingArray = inCollection.get_internalRating();
		}
	}
	
	/**
	 * Same mapping as for a collection, but read straight from the live show's field map by id.
	 * Unlike the collection path, sports fields are always cleared, the ratings array is always
	 * replaced (possibly with null), and the new flag comes directly from the record.
	 */
	public void updateModelWithWatchLiveShow(WatchLiveShow inWatchLiveShow)
	{
		inWatchLiveShow.mDescriptor.auditGetValue(220, inWatchLiveShow.mHasCalled.exists(220), inWatchLiveShow.mFields.exists(220));
		this.mCollectionType = (CollectionType) inWatchLiveShow.mFields.get(220);
		this.mIsMovie = this.mCollectionType == CollectionType.MOVIE;
		this.mIsSpecial = this.mCollectionType == CollectionType.SPECIAL;
		this.mIsMusic = this.mCollectionType == CollectionType.SONG;
		// Here episode-guide compatibility means only that the type is SERIES.
		this.mIsEpisodeGuideCompatible = this.mCollectionType == CollectionType.SERIES;
		Object title = inWatchLiveShow.mFields.get(143);
		this.mTitleModel.setTitle(title == null ? null : haxe.lang.Runtime.toString(title));
		Object episodic = inWatchLiveShow.mFields.get(245);
		this.mIsEpisodic = haxe.lang.Runtime.toBool(episodic == null ? Boolean.FALSE : episodic);
		if (this.mIsMovie)
		{
			Object movieYear = inWatchLiveShow.mFields.get(255);
			this.mMovieYear = haxe.lang.Runtime.toInt(movieYear == null ? Integer.valueOf(0) : movieYear);
		}
		else
		{
			this.mMovieYear = 0;
		}
		this.mTitleModel.setMovieYear(this.mMovieYear);
		Object description = inWatchLiveShow.mFields.get(134);
		this.mDescription = description == null ? null : haxe.lang.Runtime.toString(description);
		inWatchLiveShow.mDescriptor.auditGetValue(238, inWatchLiveShow.mHasCalled.exists(238), inWatchLiveShow.mFields.exists(238));
		this.mCategoryLabel = MdoUtil.getCategoryList((Array) inWatchLiveShow.mFields.get(238));
		this.mSportEventType = null;
		this.mIsSportsEvent = false;
		inWatchLiveShow.mDescriptor.auditGetValue(241, inWatchLiveShow.mHasCalled.exists(241), inWatchLiveShow.mFields.exists(241));
		this.mCredits = MdoUtil.getCastList((Array) inWatchLiveShow.mFields.get(241), this.mIsMusic);
		inWatchLiveShow.mDescriptor.auditGetValue(241, inWatchLiveShow.mHasCalled.exists(241), inWatchLiveShow.mFields.exists(241));
		this.setGuestStars((Array) inWatchLiveShow.mFields.get(241));
		inWatchLiveShow.mHasCalled.set(245, Boolean.TRUE);
		boolean hasEpisodic = inWatchLiveShow.mFields.get(245) != null;
		if (hasEpisodic)
		{
			inWatchLiveShow.mDescriptor.auditGetValue(245, inWatchLiveShow.mHasCalled.exists(245), inWatchLiveShow.mFields.exists(245));
			if (haxe.lang.Runtime.toBool(inWatchLiveShow.mFields.get(245)))
			{
				Object subTitle = inWatchLiveShow.mFields.get(316);
				this.mSubTitle = subTitle == null ? null : haxe.lang.Runtime.toString(subTitle);
				inWatchLiveShow.mHasCalled.set(292, Boolean.TRUE);
				if (inWatchLiveShow.mFields.get(292) != null)
				{
					inWatchLiveShow.mHasCalled.set(299, Boolean.TRUE);
					// Season and episode are set only when both are present. Otherwise the
					// previous numbers stay.
					if (inWatchLiveShow.mFields.get(299) != null)
					{
						inWatchLiveShow.mDescriptor.auditGetValue(292, inWatchLiveShow.mHasCalled.exists(292), inWatchLiveShow.mFields.exists(292));
						this.mSeasonNumber = haxe.lang.Runtime.toInt(inWatchLiveShow.mFields.get(292));
						inWatchLiveShow.mDescriptor.auditGetValue(299, inWatchLiveShow.mHasCalled.exists(299), inWatchLiveShow.mFields.exists(299));
						this.mEpisodeNumber = haxe.lang.Runtime.toInt(inWatchLiveShow.mFields.get(299));
					}
				}
			}
		}
		// Same series-episode rules as for collections: a missing isEpisode counts as true, and
		// the subtitle check uses the value read above.
		this.mIsSeriesEpisode = false;
		if (!this.mIsMovie)
		{
			Object isEpisode = inWatchLiveShow.mFields.get(303);
			if (haxe.lang.Runtime.toBool(isEpisode == null ? Boolean.TRUE : isEpisode))
			{
				Object isEpisodic = inWatchLiveShow.mFields.get(245);
				if (haxe.lang.Runtime.toBool(isEpisodic == null ? Boolean.FALSE : isEpisodic))
				{
					this.mIsSeriesEpisode = true;
				}
				else
				{
					inWatchLiveShow.mHasCalled.set(292, Boolean.TRUE);
					if (inWatchLiveShow.mFields.get(292) != null)
					{
						this.mIsSeriesEpisode = true;
					}
					else
					{
						if (this.mSubTitle != null)
						{
							this.mIsSeriesEpisode = true;
						}
					}
				}
			}
			else
			{
				this.mIsMasterSeriesEpisode = true;
				this.mIsSeriesEpisode = true;
			}
		}
		inWatchLiveShow.mHasCalled.set(307, Boolean.TRUE);
		if (inWatchLiveShow.mFields.get(307) != null)
		{
			inWatchLiveShow.mDescriptor.auditGetValue(307, inWatchLiveShow.mHasCalled.exists(307), inWatchLiveShow.mFields.exists(307));
			this.setFirstAiredDate((Date) inWatchLiveShow.mFields.get(307), true);
		}
		if (this.mIsMovie)
		{
			Object starRating = inWatchLiveShow.mFields.get(293);
			this.mStarRating = starRating != null ? (StarRating) starRating : null;
		}
		inWatchLiveShow.mDescriptor.auditGetValue(508, inWatchLiveShow.mHasCalled.exists(508), inWatchLiveShow.mFields.exists(508));
		this.mIsNew = haxe.lang.Runtime.toBool(inWatchLiveShow.mFields.get(508));
		inWatchLiveShow.mDescriptor.auditGetValue(250, inWatchLiveShow.mHasCalled.exists(250), inWatchLiveShow.mFields.exists(250));
		this.mInternalRatingArray = (Array<InternalRating>) inWatchLiveShow.mFields.get(250);
	}
	
	/**
	 * Picks the offer whose resolution is shown. A given offer wins. With none, the next upcoming
	 * broadcast offer is used, but only when there are no broadband offers. With no upcoming
	 * broadcast, the single broadband offer is used, but only if there is exactly one. In any
	 * other case the resolution is hidden. Without a given offer, mAvailableBroadbandOffers must
	 * not be null.
	 */
	public void updateResolutionInformation(Offer offer)
	{
		Object hd;
		if (offer != null)
		{
			this.mResolutionType = MdoUtil.getResolutionType(offer);
			hd = offer.mFields.get(29);
			// A missing HD flag counts as not HD.
			this.mIsHd = haxe.lang.Runtime.toBool(hd == null ? Boolean.FALSE : hd);
			this.mShowResolution = true;
		}
		else
		{
			Offer upcomingOffer = MdoUtil.findNextUpcomingOffer(this.mAvailableBroadcastOffers, null);
			if (upcomingOffer != null)
			{
				// Once broadband offers exist, the broadcast resolution could mislead, so nothing
				// is shown.
				if (this.mAvailableBroadbandOffers.length < 1)
				{
					this.mResolutionType = MdoUtil.getResolutionType(upcomingOffer);
					hd = upcomingOffer.mFields.get(29);
					this.mIsHd = haxe.lang.Runtime.toBool(hd == null ? Boolean.FALSE : hd);
					this.mShowResolution = true;
				}
				else
				{
					this.mShowResolution = false;
				}
			}
			else
			{
				if (this.mAvailableBroadbandOffers.length == 1)
				{
					this.mResolutionType = MdoUtil.getResolutionType(this.mAvailableBroadbandOffers.__get(0));
					hd = this.mAvailableBroadbandOffers.__get(0).mFields.get(29);
					this.mIsHd = haxe.lang.Runtime.toBool(hd == null ? Boolean.FALSE : hd);
					this.mShowResolution = true;
				}
				else
				{
					this.mShowResolution = false;
				}
			}
		}
		// Clears stale values so a hidden resolution never keeps the type or HD flag from an
		// earlier offer.
		if (!this.mShowResolution)
		{
			this.mResolutionType = null;
			this.mIsHd = false;
		}
	}
}
