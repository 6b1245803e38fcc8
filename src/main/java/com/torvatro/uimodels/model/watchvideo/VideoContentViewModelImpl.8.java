package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ButtonType;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ClipMetadata;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.EditorialCriticRatingSearch;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.UiDisplayArea;
import com.torvatro.core.trio.UiElementSearch;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.query.UiElementSearchRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;
import com.torvatro.uimodels.model.payperview.PpvUtils;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

public class VideoContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener, VideoContentViewModelInternal {
	
	public Date mAvailableEndTime;

	public String mChannelSourceType;
	public VideoPartnerInfoModelInternal mVideoPartnerInfo;
	public BroadbandOffersModelInternal mBroadbandOffersModel;
	
	public boolean                 mIsIpPpv;
	
	public IQueryQuestionAnswer mIpPpvInfoGetQuery;

	public Id mStbChannelId;

	public ChannelItemModelImpl mChannelItemModel;

	public String mChannelServiceId;
	
	public IOfferFields mOfferFields;
	
	public IContentFields mContentFields;

	public String mChannelAffiliate;

	public IQueryQuestionAnswer mMetacriticRatingQuery;
	
	public void findImpulsePpvInfo()
	{
		// Any earlier request is destroyed before a new one starts, so only one IP-PPV lookup is
		// ever in flight and a stale response cannot reach the handler.
		if (mIpPpvInfoGetQuery != null)
		{
			mIpPpvInfoGetQuery.destroy();
			mIpPpvInfoGetQuery = null;
		}
		
		if (mSeed instanceof Offer)
		{
			mPpvTargetOffer = (Offer) mSeed;
		}
		else
		{
			mPpvTargetOffer = null;
		}
		
		// No request is made unless the seed is an Offer that PpvUtils accepts; mPpvTargetOffer is
		// still updated first, so a non-Offer seed always leaves it null.
		if (!mIsIpPpv || !PpvUtils.isWatchOfferSupported(mPpvTargetOffer))
		{
			return;
		}
		
		DeviceInternal device = getDevice();
		if (device == null)
		{
			return;
		}
		
		String bodyIdString = device.getHostBodyId();
		Object hostSubscriptionIdField = mPpvTargetOffer.mFields.get(135);
		Id hostSubscriptionId = hostSubscriptionIdField == null ? null : (Id) hostSubscriptionIdField;
		Id bodyId;
		
		// The host body id is preferred; getBodyId is only the fallback when the device reports
		// none.
		if (bodyIdString != null)
		{
			bodyId = new Id(haxe.lang.Runtime.toString(bodyIdString));
		}
		else
		{
			bodyId = getBodyId();
		}
		
		Object channelField = mPpvTargetOffer.mFields.get(116);
		Channel channel = channelField == null ? null : (Channel) channelField;
		Object expirationDateTimeField = mPpvTargetOffer.mFields.get(229);
		Date expirationDateTime = expirationDateTimeField == null ? null : (Date) expirationDateTimeField;
		
		ITrioObject ipPpvOfferGetRequest = CommonRequestBuilder.createPpvOfferGet(hostSubscriptionId, bodyId,
			channel, expirationDateTime);
		
		mIpPpvInfoGetQuery = QueryPatterns.get_factory().createQuestionAnswer(ipPpvOfferGetRequest,
			"VideoContentViewModel", QuiesceActivityLevel.BACKGROUND, null);
		
		// Success and error both go to handleImpulsePpvResponse, so that handler must cope with
		// either kind of result.
		mIpPpvInfoGetQuery.get_responseSignal().add(new Closure(this, "handleImpulsePpvResponse"),
			new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
					"VideoContentViewModelImpl.hx", "findImpulsePpvInfo"}, new String[]{"lineNumber"},
				new double[]{319.0}));
		mIpPpvInfoGetQuery.get_errorSignal().add(new Closure(this, "handleImpulsePpvResponse"),
			new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
					"VideoContentViewModelImpl.hx", "findImpulsePpvInfo"}, new String[]{"lineNumber"},
				new double[]{320.0}));
		
		mIpPpvInfoGetQuery.start(null, null);
		
		// The log tag is the simple class name: the text after the last '.', so
		// "a.b.VideoContentViewModelImpl" gives "VideoContentViewModelImpl". With no '.',
		// lastIndexOf gives -1 and the whole name is kept.
		String className = Type.getClassName(Type.getClass(this));
		Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null),
			"IpPpvOfferGet started for Offer");
	}
	
	/**
	 * Get the MetaCritic rating associated with this content model if it's available.
	 *
	 * The rating is only looked up when the collection type is MOVIE and a content id exists
	 * (or no content fields are known).
	 */
	public void findMetacriticRating() {
		// As with the PPV lookup, the previous query is destroyed first so repeated calls never
		// leave two queries reporting.
		if (mMetacriticRatingQuery != null) {
			mMetacriticRatingQuery.destroy();
			mMetacriticRatingQuery = null;
		}

		if (mCollectionType == CollectionType.MOVIE) {
			if (mContentFields == null || mContentFields.hasContentId()) {
				Id contentId;
				if (mSeed instanceof WatchLiveShow) {
					WatchLiveShow liveShow = (WatchLiveShow) mSeed;
					liveShow.mDescriptor.auditGetValue(22, liveShow.mHasCalled.exists(22), liveShow.mFields.exists(22));
					contentId = (Id) liveShow.mFields.get(22);
				} else {
					// Without content fields and with a non-live seed, contentId is null; whether
					// a search is built is then left to createEditorialCriticRatingSearch.
					contentId = mContentFields != null ? mContentFields.get_contentId() : null;
				}
				EditorialCriticRatingSearch criticRatingSearch = CommonRequestBuilder.createEditorialCriticRatingSearch(contentId);

				// With no search to send, mMetacriticRatingQuery stays null and no handler will
				// ever be called for this model.
				if (criticRatingSearch == null) {
					return;
				}

				mMetacriticRatingQuery = createMetacriticRatingQueryQuestionAnswer(criticRatingSearch);

				mMetacriticRatingQuery.get_responseSignal().add(
					new Closure(this, "handleMetacriticRatingSearchResponse"),
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
							"VideoContentViewModelImpl.hx", "findMetacriticRating"}, new String[]{"lineNumber"},
						new double[]{2604.0}));
				mMetacriticRatingQuery.get_errorSignal().add(
					new Closure(this, "handleMetacriticRatingSearchResponse"),
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
							"VideoContentViewModelImpl.hx", "findMetacriticRating"}, new String[]{"lineNumber"},
						new double[]{2605.0}));
				mMetacriticRatingQuery.start(null, null);
			}
		}
	}

	@Override
	public String getActorsList()
	{
		return MdoUtil.getActorsListInOrder(mCredits);
	}

	@Override
	public double getActualStartTime()
	{
		// Returns 0.0 when no start time is known; otherwise local-calendar milliseconds as a
		// double.
		if (mActualStartTime != null)
		{
			Date actualStartTime = mActualStartTime;
			// The local calendar is built lazily from the UTC calendar.
			if (actualStartTime.calendar == null)
			{
				actualStartTime.calendar = new GregorianCalendar();
				actualStartTime.calendar.setTimeInMillis(actualStartTime.utcCalendar.getTimeInMillis());
			}
			return haxe.lang.Runtime.toDouble(actualStartTime.calendar.getTimeInMillis());
		}
		return 0.0;
	}

	@Override
	public AppLinkModel getAutoLaunchAppLinkModel()
	{
		// For a vod, assume that LIVETV autoLaunch app should not be displayed.
		if (!mIsVod && mStationId != null)
		{
			// A new AppLinkModelImpl is built on every call; nothing is cached here.
			UiElementSearch appSearchByStationId = UiElementSearchRequestBuilder.createAppSearch(getBodyId(),
				mStationId, UiDisplayArea.LIVE_TV, ButtonType.ABCD_JUMP_TO_APP_BOUND_AUTO_LAUNCH);
			
			return new AppLinkModelImpl(appSearchByStationId, null);
		}

		return null;
	}

	@Override
	public double getAvailableEndTime()
	{
		// Same rule as getActualStartTime: 0.0 when unset, else milliseconds.
		Date availableEndTime = mAvailableEndTime;
		if (availableEndTime != null)
		{
			// The local calendar is built lazily from the UTC calendar.
			if (availableEndTime.calendar == null)
			{
				availableEndTime.calendar = new GregorianCalendar();
				availableEndTime.calendar.setTimeInMillis(availableEndTime.utcCalendar.getTimeInMillis());
			}
			return haxe.lang.Runtime.toDouble(availableEndTime.calendar.getTimeInMillis());
		}
		return 0.0;
	}

	/**
	 * Without a device the id is built from "-", so callers always get a non-null Id.
	 */
	public Id getBodyId()
	{
		DeviceInternal device = getDevice();
		return new Id(haxe.lang.Runtime.toString(device != null ? device.getBodyId() : "-"));
	}

	@Override
	public AppLinkModel getBoundAppLinkModel()
	{
		if (mStationId == null)
		{
			return null;
		}

		UiElementSearch appSearchByStationId = UiElementSearchRequestBuilder.createAppSearch(getBodyId(),
			mStationId, UiDisplayArea.LIVE_TV, ButtonType.ABCD_JUMP_TO_APP_BOUND);

		return new AppLinkModelImpl(appSearchByStationId, null);
	}

	@Override
	public IModel getBroadbandOffersFetcher()
	{
		// The model is built at most once. If contentId turns out null below, nothing is stored
		// and the whole check runs again on the next call.
		if (mBroadbandOffersModel == null && 
			RuntimeValues.getBool(RuntimeValueEnum.WATCH_FROM_PROVIDER_ENABLED_FOR_LIVE_TV, null, null) && 
			!isChannelDirectTune() && 
			getChannelItemModel() != null &&
			getChannelItemModel().isEntitled())
		{
			Id aggregateSeedId = null;
			Id stationId = null;
			Id contentId = null;
			Date collectionAvailableEndTime = null;
			
			if (mSeed instanceof WatchLiveShow)
			{
				// For a live show, aggregateSeedId and contentId are read from the same field, so
				// both hold the same value.
				WatchLiveShow liveShow = (WatchLiveShow) mSeed;
				liveShow.mDescriptor.auditGetValue(22, liveShow.mHasCalled.exists(22), liveShow.mFields.exists(22));
				aggregateSeedId = (Id) liveShow.mFields.get(22);
				liveShow.mDescriptor.auditGetValue(229, liveShow.mHasCalled.exists(229), liveShow.mFields.exists(229));
				collectionAvailableEndTime = (Date) liveShow.mFields.get(229);
				liveShow.mDescriptor.auditGetValue(188, liveShow.mHasCalled.exists(188), liveShow.mFields.exists(188));
				stationId = (Id) liveShow.mFields.get(188);
				liveShow.mDescriptor.auditGetValue(22, liveShow.mHasCalled.exists(22), liveShow.mFields.exists(22));
				contentId = (Id) liveShow.mFields.get(22);
			}
			else
			{
				if (mSeed instanceof Offer)
				{
					Offer offer = (Offer) mSeed;
					Object aggregateSeedIdField = offer.mFields.get(22);
					aggregateSeedId = aggregateSeedIdField == null ? null : (Id) aggregateSeedIdField;
					
					// Each field is marked as checked before its presence is tested.
					boolean hasAllFields = false;
					// The station id and end time are taken only when the aggregate id, the
					// channel, the channel's station field and the end time are all present;
					// otherwise both are passed on as null.
					if (aggregateSeedId != null)
					{
						offer.mHasCalled.set(116, Boolean.valueOf(true));
						if (offer.mFields.get(116) != null)
						{
							offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
							Channel channel = (Channel) offer.mFields.get(116);
							channel.mHasCalled.set(188, Boolean.valueOf(true));
							if (channel.mFields.get(188) != null)
							{
								offer.mHasCalled.set(229, Boolean.valueOf(true));
								hasAllFields = offer.mFields.get(229) != null;
							}
						}
					}
					
					if (hasAllFields)
					{
						offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
						collectionAvailableEndTime = (Date) offer.mFields.get(229);
						
						offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
						Channel channel = (Channel) offer.mFields.get(116);
						channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
						stationId = (Id) channel.mFields.get(188);
					}
				}
				contentId = mContentFields.getContentIdOrDefault(null);
				
				// For movies with no content id, the collection id is used in its place.
				if (contentId == null && mIsMovie)
				{
					contentId = mCollectionFields.getCollectionIdOrDefault(null);
				}
			}
			
			if (contentId != null)
			{
				mBroadbandOffersModel = createBroadbandOffersModel(aggregateSeedId, collectionAvailableEndTime,
					stationId, contentId, new Closure(this, "onBroadbandOffersFetched"));
			}
		}

		return mBroadbandOffersModel;
	}

	@Override
	public String getChannelAffiliate()
	{
		return mChannelAffiliate;
	}

	/**
	 * Returns the ChannelItemModel (CIM) for this video, looking it up once and caching it.
	 *
	 * <p>A WatchLiveShow seed is looked up by its stationId. Otherwise the channel of the offer
	 * is used: by its stbChannelId if present, else by its stationId for VOD, else by its
	 * channel identifier.</p>
	 *
	 * @return the cached or newly found channel item model, or null if none is found.
	 */
	@Override
	public ChannelItemModel getChannelItemModel()
	{
		// Only a found model is cached; a null result is looked up again on every call.
		if (mChannelItemModel != null)
		{
			return mChannelItemModel;
		}
		DeviceInternal device = getDevice();
		// Without a device no lookup is possible, and nothing is cached, so a later call can still
		// succeed.
		if (device == null) {
			return null;
		}
		ChannelModelInternal channelModel = device.getChannelModelInternal();

		if (mSeed instanceof WatchLiveShow)
		{
			WatchLiveShow liveShow = (WatchLiveShow) mSeed;
			liveShow.mDescriptor.auditGetValue(188, liveShow.mHasCalled.exists(188), liveShow.mFields.exists(188));
			Id stationId = (Id) liveShow.mFields.get(188);
			ChannelItemModel channelItem = channelModel.getChannelItemModelByStationId(stationId, null);
			// A result that is not a ChannelItemModelImpl is treated the same as no result.
			mChannelItemModel = channelItem instanceof ChannelItemModelImpl ? (ChannelItemModelImpl) channelItem : null;
			if (mChannelItemModel == null)
			{
				String className = Type.getClassName(Type.getClass(this));
				Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null),
					"No CIM for stationId " + Std.string(stationId));
			}
			return mChannelItemModel;
		}
		// A non-live seed needs a channel in its offer fields; without one there is nothing to
		// look up and null is returned.
		if (mOfferFields == null || !mOfferFields.hasChannel())
		{
			return null;
		}

		Channel channel = mOfferFields.get_channel();

		ChannelItemModel channelItem;

		channel.mHasCalled.set(183, Boolean.valueOf(true));
		if (channel.mFields.get(183) != null)
		{
			channel.mDescriptor.auditGetValue(183, channel.mHasCalled.exists(183), channel.mFields.exists(183));
			channelItem = channelModel.getChannelItemModelByStbChannelIdString(((Id) channel.mFields.get(183)).toString());
		}
		else
		{
			boolean hasStationId = false;
			// The station lookup is used only for VOD; other content without the first field falls
			// through to the channel identifier.
			if (mIsVod)
			{
				channel.mHasCalled.set(188, Boolean.valueOf(true));
				hasStationId = channel.mFields.get(188) != null;
			}
			
			if (hasStationId)
			{
				channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
				channelItem = channelModel.getChannelItemModelByStationId((Id) channel.mFields.get(188), null);
			}
			else
			{
				channelItem = channelModel.getChannelItemModelByChannelIdentifier(MdoUtil.channelIdentifierFromChannel(channel));
			}
		}
		mChannelItemModel = channelItem instanceof ChannelItemModelImpl ? (ChannelItemModelImpl) channelItem : null;
		if (mChannelItemModel == null)
		{
			String className = Type.getClassName(Type.getClass(this));
			Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null),
				"No CIM for " + Std.string(channel));
		}
		else
		{
			String className = Type.getClassName(Type.getClass(this));
			Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null),
				"Found CIM: " + Std.string(mChannelItemModel));
		}
		return mChannelItemModel;
	}

	@Override
	public String getChannelLogoUrl(int width, int height)
	{
		String url = super.getChannelLogoUrl(width, height);
		// The partner logo is only a fallback when the base class has none, and it is stored in
		// mChannelLogoUrl as well as returned.
		if (url == null && mVideoPartnerInfo != null)
		{
			mChannelLogoUrl = mVideoPartnerInfo.getSourceLogoUrl(width, height, true);
			url = mChannelLogoUrl;
		}
		return url;
	}

	@Override
	public String getChannelServiceId()
	{
		return mChannelServiceId;
	}

	public String getChannelSourceType()
	{
		return mChannelSourceType;
	}

	@Override
	public String getChannelStationId()
	{
		return mStationId != null ? mStationId.toString() : null;
	}

	public String getChannelStbChannelId()
	{
		return mStbChannelId != null ? mStbChannelId.toString() : null;
	}

	@Override
	public Id getClipMetadataId()
	{
		if (!(mSeed instanceof Recording))
		{
			return null;
		}

		Recording recording = (Recording) mSeed;
		recording.mDescriptor.auditGetValue(612, recording.mHasCalled.exists(612), recording.mFields.exists(612));
		Array clipMetadatas = (Array) recording.mFields.get(612);
		// An absent or empty list yields null; otherwise only the id of the first clip metadata is
		// returned.
		if (clipMetadatas == null || clipMetadatas.length <= 0)
		{
			return null;
		}

		recording.mDescriptor.auditGetValue(612, recording.mHasCalled.exists(612), recording.mFields.exists(612));
		ClipMetadata metadata = (ClipMetadata) ((Array) recording.mFields.get(612)).__get(0);
		metadata.mDescriptor.auditGetValue(1004, metadata.mHasCalled.exists(1004), metadata.mFields.exists(1004));
		return (Id) metadata.mFields.get(1004);
	}

}
