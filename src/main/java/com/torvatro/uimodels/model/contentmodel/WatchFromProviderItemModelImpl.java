/*
 * Wraps one offer for display and play. The constructor decides readiness: without an initial
 * request and with a complete offer the model is ready at once; otherwise initFromOffer hands the
 * request to the core thread, and onInitSuccess or onInitError later swaps in the fetched offer or
 * reports the failure to every registered listener. A play request made during the fetch is held
 * in mWaitingForInitialQuery and run by onInitSuccess. mActions caches the watch actions built
 * from the current offer and is cleared whenever the offer or the flow listener changes. Most
 * getters read the current mOffer directly or through MdoUtil, so they show the skeleton's values
 * until the fetch succeeds.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Currency;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.util.EntitlementStatusData;
import com.torvatro.shared.util.EntitlementStatusDataImpl;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.PartnerIdUtil;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModelImpl;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseNodeDiscoveryModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseNodeDiscoveryModelImpl;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseUpsellApplicationModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseUpsellApplicationModelImpl;
import com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModel;
import com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModelImpl;
import com.torvatro.uimodels.stream.IpVodStreamingUtil;
import com.torvatro.uimodels.model.watchvideo.MediaStreamingType;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

/**
 * One video-on-demand offer of a provider, as a row of the provider list of a "watch from"
 * action. Everything it shows comes from the offer. An offer that arrives without its details
 * (only an offer id, no transport type) is first fetched again by id; until that answers the
 * model is not ready and a request to play waits for it. Playing runs the item's pause-point
 * action when the offer has a saved position, else its from-the-beginning action.
 */
public class WatchFromProviderItemModelImpl extends HxObject implements WatchFromProviderItemModelInternal
{
	/**
	 * Passed as the tag of the offer search query.
	 */
	public static String TAG = "WatchFromProviderItemModelImpl";

	/**
	 * Leaves every field unset; mModelListeners stays null here.
	 */
	public WatchFromProviderItemModelImpl(EmptyObject empty)
	{
	}

	/**
	 * initialRequest is the request that fetches the offer's details; with null the model builds
	 * an offer search by id when the offer lacks them.
	 */
	public WatchFromProviderItemModelImpl(Offer offer, boolean isOnDevice, ContentViewModelInternal contentModel, boolean isPreview, ITrioObject initialRequest)
	{
		WatchFromProviderItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderItemModelImpl(this, offer, isOnDevice, contentModel, isPreview, initialRequest);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderItemModelImpl(WatchFromProviderItemModelImpl __hx_this, Offer offer, boolean isOnDevice, ContentViewModelInternal contentModel, boolean isPreview, ITrioObject initialRequest)
	{
		__hx_this.mOffer = offer;
		__hx_this.mWatchOnDevice = isOnDevice;
		__hx_this.mContentViewModel = contentModel;
		__hx_this.mIsPreview = isPreview;
		// Listeners start empty, and a notification reaches only those registered when it fires,
		// so a listener added after the answer hears nothing.
		__hx_this.mModelListeners = new Array<IModelListener>(new IModelListener[]{});
		__hx_this.mWaitingForInitialQuery = false;
		// The current device is read once here; its body id goes into the built search, and it is
		// not refreshed later.
		__hx_this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		__hx_this.mTitleModel = new TivoTitleModelImpl();
		// The title is set from the skeleton offer right away and set again after a successful
		// fetch.
		__hx_this.updateTitle();
		ITrioObject request = initialRequest;
		// A search by offer id is built only when no request was given, the offer lacks its
		// transport-type field but has its offer-id field, and a device is known; a request that
		// was given is used whatever the offer holds.
		if (request == null && offer != null && offer.mFields.get(551) == null && offer.mFields.get(135) != null && __hx_this.mDevice != null)
		{
			request = CommonRequestBuilder.createOfferSearchByOfferId(offer.mFields.get(135), __hx_this.mDevice.getBodyId(), null, null, null, null);
		}
		// Ready exactly when no request is pending; for example, an incomplete offer with no
		// device known is marked ready with its fields as they are.
		__hx_this.mIsReady = request == null;
		if (request != null)
		{
			__hx_this.initFromOffer(request);
		}
	}

	public static Object __hx_createEmpty()
	{
		return new WatchFromProviderItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WatchFromProviderItemModelImpl(((Offer) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ContentViewModelInternal) (arr.__get(2)) ), Runtime.toBool(arr.__get(3)), ((ITrioObject) (arr.__get(4)) ));
	}

	public Offer mOffer;

	public boolean mWatchOnDevice;

	public ContentViewModelInternal mContentViewModel;

	public boolean mIsPreview;

	public boolean mIsReady;

	public DeviceInternal mDevice;

	public ActionListModelImpl mActions;

	public IQueryQuestionAnswer mInitialQuery;

	public boolean mWaitingForInitialQuery;

	public Array<IModelListener> mModelListeners;

	public IWatchFromFlowListener mWatchFromFlowListener;

	public TivoTitleModelImpl mTitleModel;

	public String mApplicationFeatureArea;

	public void updateTitle()
	{
		this.mTitleModel.setTitle(this.mOffer == null ? null : this.mOffer.getTitleOrDefault(null));
	}

	public void initFromOffer(ITrioObject request)
	{
		// The request is handled on the core thread, not on the caller's thread.
		CoreThread.transferToCoreThread(new WatchFromProviderItemModelImpl_initFromOffer_197__Fun(request, this));
	}

	public IQueryQuestionAnswer createInitialQuery(ITrioObject request)
	{
		// Wraps the request in a question-answer query tagged with TAG.
		return QueryPatterns.get_factory().createQuestionAnswer(request, WatchFromProviderItemModelImpl.TAG, null, null);
	}

	/**
	 * The fetched offer replaces the skeleton; a play request that waited runs now.
	 */
	public void onInitSuccess()
	{
		// The response is read before destroyInitialQuery clears mInitialQuery.
		Offer offer = MdoUtil.getfirstOfferFromOfferSearchResponse(this.mInitialQuery == null ? null : this.mInitialQuery.get_response(), false);
		this.destroyInitialQuery();
		if (offer == null)
		{
			// On this path mIsReady keeps its value and the old offer is kept, so a model that was
			// not ready keeps returning null from getActionListModel.
			this.notifyModelError(new ModelErrorImpl(ModelErrorCode.OBJECT_NOT_FOUND, "Offer not found", ""));
			return;
		}
		this.mOffer = offer;
		// Drops actions built for the skeleton so that the next getActionListModel builds them
		// from the fetched offer.
		this.mActions = null;
		this.updateTitle();
		// Set before listeners are told, so a listener that calls isReady or getActionListModel
		// during onModelReady sees the new state.
		this.mIsReady = true;
		this.notifyModelReady();
		// A play request made while the fetch ran is carried out now, once, after the listeners
		// have heard of readiness.
		if (this.mWaitingForInitialQuery)
		{
			this.mWaitingForInitialQuery = false;
			this.executeWatchFromProvider();
		}
	}

	public void onInitError()
	{
		// Captured before the query is destroyed so that the error text can include the response.
		Object response = this.mInitialQuery == null ? null : this.mInitialQuery.get_response();
		this.destroyInitialQuery();
		// Clears any waiting play request so it never runs after this failed fetch.
		this.mWaitingForInitialQuery = false;
		this.notifyModelError(new ModelErrorImpl(ModelErrorCode.INTERNAL_ERROR, "Offer search failed: " + haxe.root.Std.string(response), ""));
	}

	public void destroyInitialQuery()
	{
		if (this.mInitialQuery != null)
		{
			// destroy runs before the reference is dropped; because of the null check a second
			// call does nothing.
			this.mInitialQuery.destroy();
			this.mInitialQuery = null;
		}
	}

	public void notifyModelReady()
	{
		// Iterates a copy so that listeners that add or remove listeners during the callback do
		// not change this loop.
		Array<IModelListener> listeners = this.mModelListeners.copy();
		int i = 0;
		while (i < listeners.length)
		{
			listeners.__get(i++).onModelReady();
		}
	}

	public void notifyModelError(ModelError error)
	{
		Array<IModelListener> listeners = this.mModelListeners.copy();
		int i = 0;
		while (i < listeners.length)
		{
			listeners.__get(i++).onModelError(error);
		}
	}

	@Override
	public void addModelListener(IModelListener listener)
	{
		// Null and already registered listeners are ignored, so each listener is told once per
		// event.
		if (listener != null && this.mModelListeners.indexOf(listener, null) == -1)
		{
			this.mModelListeners.push(listener);
		}
	}

	@Override
	public void removeModelListener(IModelListener listener)
	{
		this.mModelListeners.remove(listener);
	}

	@Override
	public Offer getOffer()
	{
		return this.mOffer;
	}

	@Override
	public void executeWatchFromProvider()
	{
		// Play is started on the core thread rather than on the caller's thread.
		CoreThread.transferToCoreThread(new WatchFromProviderItemModelImpl_executeWatchFromProvider_651__Fun(this));
	}

	/**
	 * Null until the model is ready; then the from-the-beginning action and, with a saved
	 * position, the pause-point action, on this device or on the TV.
	 */
	@Override
	public ActionListModel getActionListModel()
	{
		if (!this.mIsReady)
		{
			return null;
		}
		// Cached until onInitSuccess or setWatchFromFlowListener clears it; a bookmark saved later
		// adds no pause-point action until then.
		if (this.mActions == null)
		{
			this.mActions = new ActionListModelImpl();
			this.mActions.addActionIfNotExists(ActionType.WATCH_FROM_BEGINNING, this.createWatchAction(ActionType.WATCH_FROM_BEGINNING));
			if (this.hasSavedPlayPosition())
			{
				this.mActions.addActionIfNotExists(ActionType.WATCH_FROM_PAUSE_POINT, this.createWatchAction(ActionType.WATCH_FROM_PAUSE_POINT));
			}
		}
		return this.mActions;
	}

	public ActionImpl createWatchAction(ActionType actionType)
	{
		if (this.mWatchOnDevice)
		{
			// Both actions get the flow listener and a closure on notifyModelError, so an action's
			// failure reaches this item's model listeners; only the device action also gets the
			// title model.
			return new WatchVodFromBookmarkOnDeviceAction(actionType, true, null, this.mOffer, this.mContentViewModel, this.mIsPreview, this.mWatchFromFlowListener, this.mTitleModel, new Closure(this, "notifyModelError"), null);
		}
		return new WatchVodFromBookmarkOnTvAction(actionType, true, null, this.mOffer, this.mContentViewModel, this.mIsPreview, this.mWatchFromFlowListener, new Closure(this, "notifyModelError"), null);
	}

	public boolean hasCdnVodStreamingError()
	{
		// True for any stream error other than NONE.
		return IpVodStreamingUtil.hasCdnVodStreamingError(this.mOffer) != StreamErrorEnum.NONE;
	}

	@Override
	public void logAssetTransaction()
	{
		StringMap<String> eventData = new StringMap<String>();
		// Offer metadata fills the event first; the feature area is added only when one was set.
		AnalyticsUtils.createSelectedItemMetaData(this.mOffer, eventData);
		if (this.mApplicationFeatureArea != null)
		{
			eventData.set("applicationFeatureArea", this.mApplicationFeatureArea);
		}
		AnalyticsUtils.logEvent("assetTransaction", eventData);
	}

	@Override
	public String getBrandingPartnerId()
	{
		Id id = PartnerIdUtil.getBrandingPartnerId(this.mOffer);
		return id == null ? null : id.toString();
	}

	@Override
	public boolean isHd()
	{
		ResolutionType type = this.getResolutionType();
		// A missing resolution counts as not HD, and every type other than SD counts as HD.
		return type != null && type != ResolutionType.SD;
	}

	@Override
	public boolean is3d()
	{
		return MdoUtil.is3D(this.mOffer);
	}

	@Override
	public boolean hasSavedPlayPosition()
	{
		// A position of 0 means no bookmark, so only a positive position enables the pause-point
		// action.
		return MdoUtil.getSavedBookmarkPositionFromVodOffer(this.mOffer) > 0;
	}

	/**
	 * An offer of the service operator's own video on demand (its partner carries the MSO flag).
	 */
	@Override
	public boolean isMsoVod()
	{
		PartnerInfo partnerInfo = VideoPartnerUtils.getPartnerInfoByOffer(this.mOffer);
		return partnerInfo != null && Runtime.toBool(partnerInfo.mFields.get(1724));
	}

	@Override
	public void setApplicationFeatureArea(String applicationFeatureArea)
	{
		this.mApplicationFeatureArea = applicationFeatureArea;
	}

	@Override
	public boolean hasSubtitle()
	{
		String subtitle = this.mOffer.getSubtitleOrDefault(null);
		// An empty subtitle counts as none.
		return subtitle != null && subtitle.length() > 0;
	}

	@Override
	public boolean isStartOverCatchUp()
	{
		return this.mOffer.getIsStartoverOrDefault(false) || this.mOffer.getIsCatchupOrDefault(false);
	}

	@Override
	public boolean isPreview()
	{
		return this.mIsPreview;
	}

	@Override
	public boolean isReady()
	{
		return this.mIsReady;
	}

	@Override
	public EntitlementStatusData getEntitlementStatusData()
	{
		// Entitlement data is built from this single offer on each call.
		return new EntitlementStatusDataImpl(new Array<Offer>(new Offer[]{this.mOffer}));
	}

	/**
	 * True between the offer's blackout start and end.
	 */
	@Override
	public boolean isUnderBlackoutPeriod()
	{
		Date start = MdoUtil.getVodOfferBlackoutStartTime(this.mOffer);
		Date end = MdoUtil.getVodOfferBlackoutEndTime(this.mOffer);
		// Both ends are needed; an offer with only an end time is never under blackout.
		if (start == null || end == null)
		{
			return false;
		}
		double now = Date.now().getTime();
		// The interval includes its start and excludes its end: with a start of 1000 and an end of
		// 2000 milliseconds, a now of 1000 is inside and a now of 2000 is not.
		return now >= start.getTime() && now < end.getTime();
	}

	@Override
	public boolean hasBlackoutPeriodEnd()
	{
		return MdoUtil.getVodOfferBlackoutEndTime(this.mOffer) != null;
	}

	@Override
	public boolean isFree()
	{
		return MdoUtil.isFree(this.mOffer);
	}

	@Override
	public double getBlackoutPeriodEnd()
	{
		Date end = MdoUtil.getVodOfferBlackoutEndTime(this.mOffer);
		// Gives 0.0 when there is no end; hasBlackoutPeriodEnd tells that case apart from a real
		// time.
		return end == null ? 0.0 : end.getTime();
	}

	/**
	 * Resume plays from the bookmark; otherwise from the beginning.
	 */
	@Override
	public WatchVideoVodScreenArgumentModel getWatchVodVideoScreenArgumentModel(boolean resumeFlag)
	{
		Object offerId = this.mOffer.mFields.get(135);
		// Only an IP VOD transport gets the HLS streaming type; other offers pass null for it.
		boolean isIpVod = this.mOffer.mFields.get(551) == OfferTransportType.IP_VOD;
		// The fourth argument is the inverse of resumeFlag.
		return new WatchVideoVodScreenArgumentModelImpl(offerId == null ? null : offerId.toString(), isIpVod ? MediaStreamingType.HLS : null, Boolean.valueOf(this.mIsPreview), Boolean.valueOf(!resumeFlag), null, null);
	}

	@Override
	public VodBrowseUpsellApplicationModel getVodBrowseUpsellApplicationModel(IModelListener listener)
	{
		return new VodBrowseUpsellApplicationModelImpl(this.getPartnerIdObject(), listener);
	}

	@Override
	public VodBrowseNodeDiscoveryModel getVodBrowseNodeDiscoveryModel()
	{
		return new VodBrowseNodeDiscoveryModelImpl(this.mOffer);
	}

	@Override
	public void setWatchFromFlowListener(IWatchFromFlowListener listener)
	{
		this.mWatchFromFlowListener = listener;
		this.mActions = null;
	}

	@Override
	public ResolutionType getResolutionType()
	{
		return MdoUtil.getResolutionType(this.mOffer);
	}

	@Override
	public double getStartTime()
	{
		Date start = this.mOffer.get_startTime();
		// A missing start time reads as 0.0.
		return start == null ? 0.0 : start.getTime();
	}

	@Override
	public boolean hasFirstAiredDate()
	{
		return this.mOffer.getOriginalAirdateOrDefault(null) != null;
	}

	@Override
	public double getFirstAiredDate()
	{
		Date date = this.mOffer.getOriginalAirdateOrDefault(null);
		return date == null ? 0.0 : date.getTime();
	}

	@Override
	public int getSeasonNumber()
	{
		return this.mOffer.getSeasonNumberOrDefault(0);
	}

	@Override
	public int getEpisodeNumber()
	{
		Array<Object> episodeNum = this.mOffer.get_episodeNum();
		// Only the first episode number is used; none gives 0.
		return ( episodeNum == null || episodeNum.length == 0 ) ? 0 : Runtime.toInt(episodeNum.__get(0));
	}

	@Override
	public int getMovieYear()
	{
		Object year = this.mOffer.mFields.get(255);
		return year == null ? 0 : Runtime.toInt(year);
	}

	@Override
	public double getTimeUntilExpiration()
	{
		// Whether the offer is rented comes from entitlement data built for this call and is
		// passed on to the expiration calculation.
		return MdoUtil.getTimeUntilExpiration(this.mOffer, this.getEntitlementStatusData().getIsRented());
	}

	@Override
	public String getChannelCallsign()
	{
		Channel channel = this.mOffer.getChannelOrDefault(null);
		// The channel is wrapped in a channel item model to reuse its call-sign logic; no channel
		// gives null.
		return channel == null ? null : new ChannelItemModelImpl(channel, null, null).getChannelCallSign();
	}

	public Id getPartnerIdObject()
	{
		Object partnerId = this.mOffer.mFields.get(36);
		// This field also feeds getPartnerId and the upsell model.
		return partnerId == null ? null : (Id) (partnerId);
	}

	@Override
	public String getPartnerId()
	{
		Id partnerId = this.getPartnerIdObject();
		return partnerId == null ? null : partnerId.toString();
	}

	@Override
	public TivoTitleModel getProgramTitle()
	{
		return this.mTitleModel;
	}

	@Override
	public PurchaseType getPurchaseType()
	{
		// The offer's purchase priority, found by MdoUtil, is mapped to a PurchaseType; the
		// watch-from action groups items by this value.
		return PurchaseTypes.getPurchaseTypeFromPurchasePriorityType(MdoUtil.findPurchaseTypePriority(this.mOffer));
	}

	/**
	 * The price in cents; 0 for a free offer.
	 */
	@Override
	public int getPrice()
	{
		Object price = this.mOffer.mFields.get(465);
		// A missing price field reads as 0, the same as a free offer.
		return price == null ? 0 : ((Currency) (price)).get_value();
	}

	/**
	 * The price as dollars and cents, for example "$3.99"; null for a free offer.
	 */
	@Override
	public String getHumanReadablePrice()
	{
		int price = this.getPrice();
		if (price <= 0)
		{
			return null;
		}
		// Cents below 10 get a leading zero: 405 gives "$4.05" and 1200 gives "$12.00"; a negative
		// price has already returned null above.
		return "$" + ( price / 100 ) + "." + ( ( price % 100 ) < 10 ? "0" : "" ) + ( price % 100 );
	}

	@Override
	public ProviderInfoModel getProviderInfoModel()
	{
		// Null without a content view model.
		return this.mContentViewModel == null ? null : this.mContentViewModel.getProviderInfoModel();
	}

	@Override
	public ParentalControlValidateModel getValidateModel()
	{
		// A new validate model is built for the current offer on each call.
		return new ParentalControlValidateModelImpl(this.mOffer);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Name lookup for dynamic access; only these fields and methods are handled here, and the
		// rest go to the parent.
		switch (field)
		{
			case "mOffer": return this.mOffer;
			case "mIsReady": return this.mIsReady;
			case "mInitialQuery": return this.mInitialQuery;
			case "mWaitingForInitialQuery": return this.mWaitingForInitialQuery;
			case "mActions": return this.mActions;
			case "onInitSuccess":
			case "onInitError":
			case "notifyModelError":
			case "notifyModelReady":
			case "executeWatchFromProvider":
			case "getActionListModel":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Dynamic calls by name; a notifyModelError argument is read from index 0 of dynargs.
		switch (field)
		{
			case "onInitSuccess": this.onInitSuccess(); return null;
			case "onInitError": this.onInitError(); return null;
			case "notifyModelError": this.notifyModelError(((ModelError) (dynargs.__get(0)) )); return null;
			case "notifyModelReady": this.notifyModelReady(); return null;
			case "executeWatchFromProvider": this.executeWatchFromProvider(); return null;
			case "getActionListModel": return this.getActionListModel();
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
