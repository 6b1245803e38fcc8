/*
 * start always notifies started first. It then either builds the provider lists from the offers at
 * hand and reports ready at once, or issues an offerSearch whose answer, success or error,
 * rebuilds the lists and reports ready or an error. Listeners come from two places, the
 * addModelListener list and the single setListener slot, and allListeners merges them for each
 * notification. mOfferQuery holds at most one pending search: every path that starts or answers a
 * search destroys the previous one, and stop and destroy cancel it. Readers then walk mProviders
 * and their items through the index getters, which return null or zero for bad input.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * The providers a content can be got from ("Get From"), each with its items: the given provider
 * list, or one list per partner of the content's broadband offers. Offers that are not the
 * service's real offers (hasRealOffers false) are first replaced by the broadband offers that an
 * offerSearch for the content finds (getRealBroadbandOffers). watchOnDevice is handed to the
 * provider lists; with sortByEntitlement the offers the user is entitled to come first.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class GetFromModelImpl extends HxObject implements GetFromModel
{
	// Fields stay null or false until set; __hx_createEmpty builds through this constructor.
	public GetFromModelImpl(EmptyObject empty)
	{
	}
	
	public GetFromModelImpl(Array<Offer> offers, AbstractContentViewModelImpl contentViewModel, boolean hasRealOffers, WatchFromProviderListModel providerListModel, Object watchOnDevice, Object sortByEntitlement)
	{
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_GetFromModelImpl(this, offers, contentViewModel, hasRealOffers, providerListModel, watchOnDevice, sortByEntitlement);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_GetFromModelImpl(GetFromModelImpl __hx_this, Array<Offer> offers, AbstractContentViewModelImpl contentViewModel, boolean hasRealOffers, WatchFromProviderListModel providerListModel, Object watchOnDevice, Object sortByEntitlement)
	{
		// A null offer list becomes an empty one, so buildProviders can loop over mOffers without
		// a null check.
		__hx_this.mOffers = ( (( offers == null )) ? (new Array<Offer>()) : (offers) );
		__hx_this.mContentViewModel = contentViewModel;
		__hx_this.mHasRealOffers = hasRealOffers;
		__hx_this.mProviderListModel = providerListModel;
		// Both flags default to false: null or false give false, and only true gives true.
		__hx_this.mWatchOnDevice = ( ! (Runtime.eq(watchOnDevice, null)) && Runtime.toBool(watchOnDevice) );
		__hx_this.mSortByEntitlement = ( ! (Runtime.eq(sortByEntitlement, null)) && Runtime.toBool(sortByEntitlement) );
		__hx_this.mListeners = new Array<IModelListener>();
		__hx_this.mProviders = new Array<WatchFromProviderListModel>();
		// The model is not ready until notifyReady runs.
		__hx_this.mIsReady = false;
	}
	
	public static Object __hx_createEmpty()
	{
		return new GetFromModelImpl(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array arr)
	{
		// Elements are read in constructor order; element 2 is converted to a boolean, and the two
		// flags are passed on as they are.
		return new GetFromModelImpl((Array<Offer>) arr.__get(0), (AbstractContentViewModelImpl) arr.__get(1), Runtime.toBool(arr.__get(2)), (WatchFromProviderListModel) arr.__get(3), arr.__get(4), arr.__get(5));
	}
	
	public static String TAG = "GetFromModelImpl";
	
	public Array<Offer> mOffers;
	
	public AbstractContentViewModelImpl mContentViewModel;
	
	public boolean mHasRealOffers;
	
	public WatchFromProviderListModel mProviderListModel;
	
	public boolean mWatchOnDevice;
	
	public boolean mSortByEntitlement;
	
	// Copied onto each item that getProviderItemAtIndex hands out, when not null.
	public String mApplicationFeatureArea;
	
	public Array<IModelListener> mListeners;
	
	// Single listener set by setListener, notified together with mListeners through allListeners.
	public IModelListener mListener;
	
	public Array<WatchFromProviderListModel> mProviders;
	
	// The pending offerSearch, or null; getRealBroadbandOffers replaces it and destroyOfferQuery
	// clears it.
	public IQueryQuestionAnswer mOfferQuery;
	
	// Set true by notifyReady; stop and destroy leave it as it is.
	public boolean mIsReady;
	
	@Override public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}
	
	@Override public void addModelListener(IModelListener listener)
	{
		// Null and already-added listeners are ignored, so each listener in this list is notified
		// once per event.
		if (( ( listener != null ) && ( this.mListeners.indexOf(listener, null) == -1 ) ))
		{
			this.mListeners.push(listener);
		}
		
	}
	
	@Override public void removeModelListener(IModelListener listener)
	{
		// Removing a listener that is absent leaves the list unchanged.
		this.mListeners.remove(listener);
	}
	
	@Override public void setApplicationFeatureArea(String areaName)
	{
		this.mApplicationFeatureArea = areaName;
	}
	
	@Override public void start()
	{
		// Started goes out before any ready or error, so listeners see that order. With real
		// offers, ready follows within this call; otherwise it arrives later with the search's
		// answer.
		this.notifyStarted();
		if (this.mHasRealOffers)
		{
			this.buildProviders();
			this.notifyReady();
		}
		else
		{
			this.getRealBroadbandOffers();
		}
		
	}
	
	@Override public void stop()
	{
		// Cancels only the pending search; listeners and built providers stay, so the model can
		// still be read.
		this.destroyOfferQuery();
	}
	
	@Override public void destroy()
	{
		this.destroyOfferQuery();
		// The lists are replaced with new empty ones and the single listener is dropped, so later
		// notifications reach none of the old listeners.
		this.mListeners = new Array<IModelListener>();
		this.mListener = null;
		this.mProviders = new Array<WatchFromProviderListModel>();
	}
	
	@Override public int getProviderCount()
	{
		return this.mProviders.length;
	}
	
	@Override public WatchFromProviderListModel getProviderAtIndex(int index)
	{
		// Out-of-range indexes, negative ones included, return null instead of throwing.
		return ( (( ( index >= 0 ) && ( index < this.mProviders.length ) )) ? (this.mProviders.__get(index)) : (null) );
	}
	
	@Override public int getProviderItemCount(WatchFromProviderListModel providerListModel)
	{
		return ( (( providerListModel == null )) ? (0) : (providerListModel.getCount()) );
	}
	
	@Override public WatchFromProviderItemModel getProviderItemAtIndex(WatchFromProviderListModel providerListModel, int index)
	{
		// A null list, or an index outside 0 to count minus one, returns null; the count is asked
		// of the list on each call.
		if (( ( providerListModel == null ) || ( index < 0 ) || ( index >= providerListModel.getCount() ) ))
		{
			return null;
		}
		
		WatchFromProviderItemModel item = providerListModel.getWatchFromProviderListItem(index);
		// The feature area is stamped on the item each time it is fetched, so a later
		// setApplicationFeatureArea reaches items fetched after it.
		if (( ( item != null ) && ( this.mApplicationFeatureArea != null ) ))
		{
			item.setApplicationFeatureArea(this.mApplicationFeatureArea);
		}
		
		return item;
	}
	
	/**
	 * offerSearch of the content's broadband (IP VOD and VOD) offers for this device and the host.
	 */
	public void getRealBroadbandOffers()
	{
		// Any earlier search is destroyed first, so only the newest one can answer.
		this.destroyOfferQuery();
		String contentId = ( (( this.mContentViewModel == null )) ? (null) : (this.mContentViewModel.getContentId()) );
		// Without a content id there is nothing to search: the given offers are used and ready is
		// reported at once.
		if (( contentId == null ))
		{
			this.buildProviders();
			this.notifyReady();
			return ;
		}
		
		// The UI's device type is always searched; the host's is added only when it differs, so
		// the list holds one or two types and never a duplicate.
		Array<StreamingDeviceType> deviceTypes = new Array<StreamingDeviceType>(new StreamingDeviceType[]{ShimUtil.getStreamingDeviceTypeForUi()});
		if (( ShimUtil.getStreamingDeviceTypeForHost() != ShimUtil.getStreamingDeviceTypeForUi() ))
		{
			deviceTypes.push(ShimUtil.getStreamingDeviceTypeForHost());
		}
		
		// The current device's body id, read as a string, becomes the body Id of the request.
		String bodyId = Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId());
		OfferSearch request = CommonRequestBuilder.createOfferSearchByContentId(new Id(contentId), null, null, new Id(bodyId), deviceTypes, new Array<OfferTransportType>(new OfferTransportType[]{OfferTransportType.IP_VOD, OfferTransportType.VOD}), null, null, null, null);
		IQueryQuestionAnswer query = QueryPatterns.get_factory().createQuestionAnswer(request, GetFromModelImpl.TAG, null, new QueryProperties(true, null, null));
		// The query is stored before any answer can come, so parseOfferInformationFromResponse,
		// stop and destroy can tear it down.
		this.mOfferQuery = query;
		// One handler object serves both the response and the error signal, so success and failure
		// take the same path; it is given the query and this model.
		GetFromModelImpl_getRealBroadbandOffers_386__Fun onResponse = new GetFromModelImpl_getRealBroadbandOffers_386__Fun(query, this);
		query.get_responseSignal().add(onResponse, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.GetFromModelImpl", "GetFromModelImpl.hx", "getRealBroadbandOffers"}, new String[]{"lineNumber"}, new double[]{386.0}));
		query.get_errorSignal().add(onResponse, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.GetFromModelImpl", "GetFromModelImpl.hx", "getRealBroadbandOffers"}, new String[]{"lineNumber"}, new double[]{387.0}));
		// The query starts only after both handlers are attached, so an immediate answer is not
		// missed.
		query.start(null, null);
	}
	
	/**
	 * An offerList (offers in field 1262) replaces the offers; anything else is an error, and the
	 * offers given stay.
	 */
	public void parseOfferInformationFromResponse(ITrioObject response)
	{
		// The search has answered, so it is torn down before the answer is used.
		this.destroyOfferQuery();
		// Any answer that is not an OfferList, an error object or null included, counts as
		// failure. Providers are still built from the current offers, and an error goes out
		// instead of ready.
		if ( ! ((response instanceof OfferList)) )
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, GetFromModelImpl.TAG, ( "offerSearch failed: " + Runtime.toString(response) )}));
			this.buildProviders();
			this.notifyError(new ModelErrorImpl(ModelErrorCode.RESOURCE_UNAVAILABLE, "offerSearch for Get From failed", null));
			return ;
		}
		
		// If field 1262 is not an Array, for example when it is absent, the current offers and
		// mHasRealOffers stay unchanged, yet ready is still reported.
		Object offers = ((OfferList) (response) ).mFields.get(1262);
		if (( offers instanceof Array ))
		{
			this.mOffers = (Array<Offer>) offers;
			this.mHasRealOffers = true;
		}
		
		this.buildProviders();
		this.notifyReady();
	}
	
	/**
	 * The given provider list, else one CDN VOD provider list per partner (field 36 of the
	 * offer's partnerInfo), in the order the partners first appear.
	 */
	public void buildProviders()
	{
		// A fresh list is built on each call, so repeated builds replace providers rather than add
		// to them.
		this.mProviders = new Array<WatchFromProviderListModel>();
		// A given provider list wins over the offers: mProviders then holds just that one list.
		if (( this.mProviderListModel != null ))
		{
			this.mProviders.push(this.mProviderListModel);
			return ;
		}
		
		// Sorting works on a copy, so mOffers keeps its order; when unsorted, mOffers is walked
		// directly.
		Array<Offer> offers = ( (this.mSortByEntitlement) ? (MdoUtil.sortOffersByEntitlement(this.mOffers.copy())) : (this.mOffers) );
		Array<String> partnerIds = new Array<String>();
		Array<Array<Offer>> partnerOffers = new Array<Array<Offer>>();
		Array<PartnerInfo> partnerInfos = new Array<PartnerInfo>();
		int i = 0;
		while (( i < offers.length ))
		{
			Offer offer = offers.__get(i);
			i++;
			PartnerInfo partnerInfo = offer.get_partnerInfo();
			// Offers without partnerInfo, or without a partner id, share one empty key and so form
			// a single group.
			Object partnerId = ( (( partnerInfo == null )) ? (null) : (partnerInfo.mFields.get(CommonRequestBuilder.PARTNER_ID)) );
			String key = ( (( partnerId == null )) ? ("") : (partnerId.toString()) );
			// Groups keep first-seen order. Partner ids A, B, A plus one offer with no partner
			// give three groups: A with two offers, B with one, and the no-partner group. Each
			// group is tied to the partnerInfo of its first offer.
			int index = partnerIds.indexOf(key, null);
			if (( index == -1 ))
			{
				partnerIds.push(key);
				partnerOffers.push(new Array<Offer>(new Offer[]{offer}));
				partnerInfos.push(partnerInfo);
			}
			else
			{
				partnerOffers.__get(index).push(offer);
			}
			
		}
		
		// The content view model's provider-selected listener is handed to every provider; with no
		// view model it is null.
		IProviderSelectedListener providerSelectedListener = ( (( this.mContentViewModel == null )) ? (null) : (this.mContentViewModel.mProviderSelectedListener) );
		int p = 0;
		while (( p < partnerOffers.length ))
		{
			// The action type depends only on mWatchOnDevice, so every provider gets the same one.
			ActionType actionType = ( (this.mWatchOnDevice) ? (ActionType.WATCH_FROM_PROVIDER_ON_DEVICE) : (ActionType.WATCH_FROM_PROVIDER) );
			this.mProviders.push(new WatchVodFromCdnProviderListModelImpl(actionType, partnerOffers.__get(p), partnerInfos.__get(p), this.mWatchOnDevice, this.mContentViewModel, providerSelectedListener));
			p++;
		}
		
	}
	
	public void destroyOfferQuery()
	{
		// Does nothing when no search is pending; the field is nulled after destroy, so a second
		// call is a no-op.
		if (( this.mOfferQuery != null ))
		{
			this.mOfferQuery.destroy();
			this.mOfferQuery = null;
		}
		
	}
	
	public Array<IModelListener> allListeners()
	{
		// A copy is walked, so listeners that add or remove listeners while being notified do not
		// disturb the loop. mListener is added once, even when it is also in mListeners.
		Array<IModelListener> listeners = this.mListeners.copy();
		if (( ( this.mListener != null ) && ( listeners.indexOf(this.mListener, null) == -1 ) ))
		{
			listeners.push(this.mListener);
		}
		
		return listeners;
	}
	
	public void notifyStarted()
	{
		Array<IModelListener> listeners = this.allListeners();
		int i = 0;
		while (( i < listeners.length ))
		{
			listeners.__get(i++).onModelStarted(true);
		}
		
	}
	
	public void notifyReady()
	{
		// Set before the callbacks, so a listener that checks mIsReady already sees true.
		this.mIsReady = true;
		Array<IModelListener> listeners = this.allListeners();
		int i = 0;
		while (( i < listeners.length ))
		{
			listeners.__get(i++).onModelReady();
		}
		
	}
	
	public void notifyError(com.torvatro.shared.common.ModelError error)
	{
		Array<IModelListener> listeners = this.allListeners();
		int i = 0;
		while (( i < listeners.length ))
		{
			listeners.__get(i++).onModelError(error);
		}
		
	}
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflective reads: fields return their values, the listed methods return closures bound
		// to this model, and other names go to the base.
		switch (field)
		{
			case "mOffers":
				return this.mOffers;
			case "mContentViewModel":
				return this.mContentViewModel;
			case "mHasRealOffers":
				return this.mHasRealOffers;
			case "mProviderListModel":
				return this.mProviderListModel;
			case "mWatchOnDevice":
				return this.mWatchOnDevice;
			case "mSortByEntitlement":
				return this.mSortByEntitlement;
			case "mApplicationFeatureArea":
				return this.mApplicationFeatureArea;
			case "mProviders":
				return this.mProviders;
			case "mOfferQuery":
				return this.mOfferQuery;
			case "mIsReady":
				return this.mIsReady;
			case "getRealBroadbandOffers":
			case "parseOfferInformationFromResponse":
			case "buildProviders":
			case "getProviderCount":
			case "getProviderAtIndex":
			case "getProviderItemCount":
			case "getProviderItemAtIndex":
			case "setApplicationFeatureArea":
			case "addModelListener":
			case "removeModelListener":
			case "start":
			case "stop":
			case "destroy":
				return new Closure(this, field);
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getRealBroadbandOffers":
				this.getRealBroadbandOffers();
				return null;
			case "parseOfferInformationFromResponse":
				// Each case reads its arguments by position and converts them to the types the
				// method's signature needs.
				this.parseOfferInformationFromResponse((ITrioObject) dynargs.__get(0));
				return null;
			case "buildProviders":
				this.buildProviders();
				return null;
			case "getProviderCount":
				return this.getProviderCount();
			case "getProviderAtIndex":
				return this.getProviderAtIndex(Runtime.toInt(dynargs.__get(0)));
			case "getProviderItemCount":
				return this.getProviderItemCount((WatchFromProviderListModel) dynargs.__get(0));
			case "getProviderItemAtIndex":
				return this.getProviderItemAtIndex((WatchFromProviderListModel) dynargs.__get(0), Runtime.toInt(dynargs.__get(1)));
			case "setApplicationFeatureArea":
				this.setApplicationFeatureArea(Runtime.toString(dynargs.__get(0)));
				return null;
			case "addModelListener":
				this.addModelListener((IModelListener) dynargs.__get(0));
				return null;
			case "removeModelListener":
				this.removeModelListener((IModelListener) dynargs.__get(0));
				return null;
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Own field names are added first, then the base adds its own.
		baseArr.push("mIsReady");
		baseArr.push("mOfferQuery");
		baseArr.push("mProviders");
		baseArr.push("mListener");
		baseArr.push("mListeners");
		baseArr.push("mApplicationFeatureArea");
		baseArr.push("mSortByEntitlement");
		baseArr.push("mWatchOnDevice");
		baseArr.push("mProviderListModel");
		baseArr.push("mHasRealOffers");
		baseArr.push("mContentViewModel");
		baseArr.push("mOffers");
		super.__hx_getFields(baseArr);
	}
}
