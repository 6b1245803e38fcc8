/*
 * Keeps one watched entry current while it is listed. For a channel, start runs a search for the
 * offer on now; handleOfferSearchResponse stores the first offer found, tells the owning list
 * through onItemChanged, and books a runtime callback that searches again just after that offer
 * ends, so the search repeats offer by offer. For an offer, start books a callback at a date read
 * from the offer. At most one query (mOfferQuery) and one callback id are held at a time, and
 * shutdown, also reached through destroy, releases both.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.util.LogLevel;
import com.torvatro.platform.runtime.RuntimeJava;
import com.torvatro.shared.query.WatchVideoRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * One watched item. A channel keeps the offer on now up to date: it searches the offer at a time
 * and, when the answer comes, schedules the next search for one second after that offer ends. An
 * offer that stops being available (its availableEndTime) removes itself from the list then.
 * mCallbackId is the pending runtime callback of either kind, -1 when there is none.
 */
public class WatchedContentListItemModelImpl extends ListItemModel implements WatchedContentListItemModel
{
	public WatchedContentListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public WatchedContentListItemModelImpl(WatchedContentListModelImpl list, Id id, ITrioObject object)
	{
		super(EmptyObject.EMPTY);
		WatchedContentListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchedContentListItemModelImpl(this, list, id, object);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchedContentListItemModelImpl(WatchedContentListItemModelImpl __hx_this, WatchedContentListModelImpl list, Id id, ITrioObject object)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mList = list;
		__hx_this.mId = id;
		__hx_this.mObject = object;
		// mOffer starts as the object itself when that is an Offer and null otherwise; a channel
		// gets its offer from the search.
		__hx_this.mOffer = ( (( object instanceof Offer )) ? (((Offer) (object) )) : (null) );
		__hx_this.mOfferQuery = null;
		// -1 marks that no callback is pending; cancelCallback tests for it.
		__hx_this.mCallbackId = -1;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new WatchedContentListItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Array order follows the constructor: list, id, watched object.
		return new WatchedContentListItemModelImpl(((WatchedContentListModelImpl) (arr.__get(0)) ), ((Id) (arr.__get(1)) ), ((ITrioObject) (arr.__get(2)) ));
	}
	
	
	public static String TAG = "WatchedContentListItemModelImpl";
	
	public WatchedContentListModelImpl mList;
	
	public Id mId;
	
	public ITrioObject mObject;
	
	public Offer mOffer;
	
	public IQueryQuestionAnswer mOfferQuery;
	
	public int mCallbackId;
	
	/**
	 * Starts what the item keeps up by itself: the offer on now of a channel, the end of an offer's
	 * availability.
	 */
	public void start()
	{
		if (( this.mObject instanceof Channel ))
		{
			this.runOfferSearch(DateUtilities.getNowTime());
		}
		else if (( this.mObject instanceof Offer ))
		{
			Offer offer = ((Offer) (this.mObject) );
			offer.mDescriptor.auditGetValue(6154, offer.mHasCalled.exists(6154), offer.mFields.exists(6154));
			Date availableEnd = ((Date) (offer.mFields.get(6154)) );
			// Without that date nothing is booked, and the item stays until it is removed some
			// other way.
			if (( availableEnd != null ))
			{
				// secondsUntil clamps a date already passed to 0, so such an offer gets a zero
				// delay.
				this.mCallbackId = RuntimeJava.callBackLater(new WatchedContentListItemModelImplResetCallback(this), WatchedContentListItemModelImpl.secondsUntil(availableEnd.getTime()), null);
			}
			
		}
		
	}
	
	
	/**
	 * Searches the channel's offer at the given time.
	 */
	public void runOfferSearch(Date time)
	{
		// Any earlier search is destroyed first, so the new one replaces it rather than running
		// beside it.
		this.destroyOfferQuery();
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// With no current device, or for an object that is not a channel, nothing is searched and
		// mOfferQuery stays null after the destroy above.
		if (( ( device == null ) || ! (( this.mObject instanceof Channel )) ))
		{
			return ;
		}
		
		ITrioObject request = WatchVideoRequestBuilder.createOnNowOfferSearch(new Id(device.getBodyId()), ((Channel) (this.mObject) ), time);
		this.mOfferQuery = QueryPatterns.get_factory().createQuestionAnswer(request, "WatchedContentListModel", QuiesceActivityLevel.BACKGROUND, new QueryProperties(true, 0, QueryTimeoutValue.OFFER_SEARCH));
		// One handler serves both signals; it tells them apart only by whether the response is an
		// OfferList.
		this.mOfferQuery.get_responseSignal().add(new Closure(this, "handleOfferSearchResponse"), null);
		this.mOfferQuery.get_errorSignal().add(new Closure(this, "handleOfferSearchResponse"), null);
		this.mOfferQuery.start(null, null);
	}
	
	
	/**
	 * Takes the first offer of the answer and schedules the search of the next one.
	 */
	public void handleOfferSearchResponse()
	{
		// Reading and clearing mOfferQuery first means a second signal from the same query, or one
		// arriving after the search was destroyed, returns here.
		IQueryQuestionAnswer query = this.mOfferQuery;
		if (( query == null ))
		{
			return ;
		}
		
		this.mOfferQuery = null;
		ITrioObject response = query.get_response();
		query.destroy();
		if (! (( response instanceof OfferList )))
		{
			Macros.feedLogger(LogLevel.ERROR, WatchedContentListItemModelImpl.TAG, ( "offer search failed for " + haxe.root.Std.string(this.mId) ));
			return ;
		}
		
		OfferList offers = ((OfferList) (response) );
		offers.mDescriptor.auditGetValue(1262, offers.mHasCalled.exists(1262), offers.mFields.exists(1262));
		Array list = ((Array) (offers.mFields.get(1262)) );
		// An empty answer keeps the previous mOffer and books no further search, so updates stop
		// until runOfferSearch is called again.
		if (( ( list == null ) || ( list.length == 0 ) ))
		{
			return ;
		}
		
		this.mOffer = ((Offer) (list.__get(0)) );
		Date offerEnd = MdoUtil.getOfferEndTime(this.mOffer);
		if (( offerEnd != null ))
		{
			double endTime = offerEnd.getTime();
			// A callback still pending is cancelled so that only the new one stays booked in
			// mCallbackId.
			this.cancelCallback();
			// Example: an offer ending 30 minutes from now gives (1800000 + 1000) / 1000 = 1801
			// seconds, so the next search fires one second after the end.
			this.mCallbackId = RuntimeJava.callBackLater(new WatchedContentListItemModelImplRunOfferSearchFunction(endTime, this), WatchedContentListItemModelImpl.secondsUntil(( endTime + 1000.0 )), null);
		}
		
		// The list only rebuilds when it still holds this item.
		this.mList.onItemChanged(this);
	}
	
	
	/**
	 * Takes the item out of its list (and out of the stored list).
	 */
	public void remove()
	{
		// removeItem shuts this item down and rewrites the stored list when its id was still
		// there.
		this.mList.removeItem(this);
	}
	
	
	/**
	 * Stops the pending callback and search.
	 */
	public void shutdown()
	{
		this.cancelCallback();
		this.destroyOfferQuery();
	}
	
	
	public void cancelCallback()
	{
		// Resetting to -1 makes a repeat call, or one with nothing booked, do nothing.
		if (( this.mCallbackId != -1 ))
		{
			RuntimeJava.cancelCallBack(this.mCallbackId);
			this.mCallbackId = -1;
		}
		
	}
	
	
	public void destroyOfferQuery()
	{
		if (( this.mOfferQuery != null ))
		{
			this.mOfferQuery.destroy();
			this.mOfferQuery = null;
		}
		
	}
	
	
	/**
	 * Turns an absolute time in milliseconds into a delay in seconds from now, clamped at 0; a
	 * time 2500 ms ahead gives 2.5, one 500 ms past gives 0.
	 */
	public static double secondsUntil(double time)
	{
		double seconds = ( ( time - DateUtilities.getNowTime().getTime() ) / 1000.0 );
		return ( (( seconds < 0 )) ? (0.0) : (seconds) );
	}
	
	
	@Override
	public ITrioObject getTrioObject()
	{
		return this.mObject;
	}
	
	
	@Override
	public Offer getOffer()
	{
		return this.mOffer;
	}
	
	
	@Override
	public String getId()
	{
		// Null when the item was built without an id.
		return ( (( this.mId == null )) ? (null) : (this.mId.toString()) );
	}
	
	
	@Override
	public void destroy()
	{
		// Destroying an item only stops its callback and search; taking it out of the list is done
		// by remove.
		this.shutdown();
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mList":
				return this.mList;
			case "mId":
				return this.mId;
			case "mObject":
				return this.mObject;
			case "mOffer":
				return this.mOffer;
			case "mCallbackId":
				return this.mCallbackId;
			case "start":
			case "runOfferSearch":
			case "handleOfferSearchResponse":
			case "remove":
			case "shutdown":
			case "getTrioObject":
			case "getOffer":
				// A method name yields a Closure bound to this item, the form in which
				// runOfferSearch attaches handleOfferSearchResponse to the query signals.
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "start":
				this.start();
				return null;
			case "runOfferSearch":
				// The Date comes from element 0 of dynargs; the void methods return null.
				this.runOfferSearch(((Date) (dynargs.__get(0)) ));
				return null;
			case "handleOfferSearchResponse":
				this.handleOfferSearchResponse();
				return null;
			case "remove":
				this.remove();
				return null;
			case "shutdown":
				this.shutdown();
				return null;
			case "getTrioObject":
				return this.getTrioObject();
			case "getOffer":
				return this.getOffer();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
