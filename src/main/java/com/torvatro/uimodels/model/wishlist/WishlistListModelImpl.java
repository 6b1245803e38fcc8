/*
 * ListModelBaseImpl asks onCreateMinder for a minder. This class ends any earlier query, builds a
 * wishlistSearch for the device's body and starts it, and returns an empty static minder at once.
 * The response handler later fills that minder, and the error handler fills it with an empty
 * array. Rows are built from the minder's entries through onCreateListItem. setFilter calls
 * refresh, which goes through onCreateMinder again, and onDestroy removes the handlers and
 * destroys the query before the base teardown.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.IStaticResultMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.WishlistList;
import com.torvatro.core.trio.WishlistSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The user's wishlists: one wishlistSearch for the device's body, whose wishlists (field 2420 of
 * the wishlistList response) fill a static minder, one WishlistTopItemModelImpl a row. A failed
 * search leaves the list empty and reports the error to the list's listener.
 */
public class WishlistListModelImpl extends ListModelBaseImpl implements WishlistListModel
{
	public WishlistListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	public WishlistListModelImpl(IWishlistListModelListener listener, IScheduleFlowListener scheduleFlowListener)
	{
		super(EmptyObject.EMPTY);
		WishlistListModelImpl.__hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistListModelImpl(this, listener, scheduleFlowListener);
	}


	/**
	 * The base constructor runs first; ALL is the only filter value.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistListModelImpl(WishlistListModelImpl __hx_this, IWishlistListModelListener listener, IScheduleFlowListener scheduleFlowListener)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mWishlistListener = listener;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		__hx_this.mFilter = WishlistFilterType.ALL;
	}


	public static Object __hx_createEmpty()
	{
		return new WishlistListModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new WishlistListModelImpl(((IWishlistListModelListener) (arr.__get(0)) ), ((IScheduleFlowListener) (arr.__get(1)) ));
	}


	public static String TAG = "WishlistListModelImpl";

	/**
	 * Receives filter changes; search errors go instead to the base class's mListener.
	 */
	public IWishlistListModelListener mWishlistListener;

	public IScheduleFlowListener mScheduleFlowListener;

	public WishlistFilterType mFilter;

	/**
	 * The minder and query from the most recent onCreateMinder; each call replaces both.
	 */
	public IStaticResultMinder mStaticMinder;

	public IQueryQuestionAnswer mWishlistQuery;

	/**
	 * Casts whatever the base list returns for the index to a wishlist row.
	 */
	@Override public WishlistTopItemModel getWishlistItem(int index)
	{
		return ((WishlistTopItemModel) (this.getItem(index, true)) );
	}


	/**
	 * Tells the listener the filter and runs the search again.
	 */
	@Override public void setFilter(WishlistFilterType type)
	{
		// The filter is stored before the listener hears of it, and refresh runs even when the
		// filter is unchanged.
		this.mFilter = type;
		if (( this.mWishlistListener != null ))
		{
			this.mWishlistListener.onFilter(type);
		}

		this.refresh();
	}


	/**
	 * The minder starts empty; the wishlistSearch response fills it.
	 */
	@Override public IResultSetMinder onCreateMinder()
	{
		// The earlier query's handlers are removed first, so a late answer to it cannot fill the
		// new minder.
		this.destroyWishlistQuery();
		DeviceInternal device = this.getDevice();
		if (( device == null ))
		{
			// Without a device, no query starts and no minder is returned.
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "no device, no wishlist search"}));
			return null;
		}

		WishlistSearch request = CommonRequestBuilder.createWishlistSearchQueryForWishlistId(null, device.getBodyId(), null);
		this.mStaticMinder = QueryMinderFactory.get().createStaticResultMinder(null, null, null);
		this.mWishlistQuery = QueryPatterns.get_factory().createQuestionAnswer(request, TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
		// Both handlers are added before start, so an answer that arrives at once is not missed.
		this.mWishlistQuery.get_responseSignal().add(new Closure(this, "onWishlistSearchResponse"), null);
		this.mWishlistQuery.get_errorSignal().add(new Closure(this, "onWishlistSearchError"), null);
		this.mWishlistQuery.start(null, null);
		return this.mStaticMinder;
	}


	/**
	 * Both fields are null once destroyWishlistQuery has run or if no minder was made, so a late
	 * call does nothing.
	 */
	public void onWishlistSearchResponse()
	{
		if (( ( this.mWishlistQuery == null ) || ( this.mStaticMinder == null ) ))
		{
			return ;
		}

		ITrioObject response = this.mWishlistQuery.get_response();
		Array wishlists = null;
		// Any response that is not a WishlistList, or a list without field 2420, leaves wishlists
		// null, and the list gets zero rows.
		if (( response instanceof WishlistList ))
		{
			WishlistList list = ((WishlistList) (response) );
			list.mDescriptor.auditGetValue(2420, list.mHasCalled.exists(2420), list.mFields.exists(2420));
			wishlists = ((Array) (list.mFields.get(2420)) );
		}

		// The minder gets a copy, not the response's own array.
		this.mStaticMinder.changeToData(( wishlists == null ) ? new Array() : wishlists.copy());
	}


	public void onWishlistSearchError()
	{
		// A TrioError response is passed on; anything else is reported as an INTERNAL_ERROR.
		ITrioObject response = ( this.mWishlistQuery == null ) ? null : this.mWishlistQuery.get_response();
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "wishlistSearch failed"}));
		if (( this.mStaticMinder != null ))
		{
			// The list ends with zero rows instead of waiting for data that will not come.
			this.mStaticMinder.changeToData(new Array());
		}

		if (( this.mListener != null ))
		{
			this.mListener.onModelError(( response instanceof TrioError ) ? ModelErrorImpl.create(((TrioError) (response) )) : ModelErrorImpl.create(TrioError.create(com.torvatro.core.trio.ErrorCode.INTERNAL_ERROR, "wishlistSearch failed")));
		}

	}


	/**
	 * Removal passes new Closure objects naming the same handlers that onCreateMinder added. The
	 * query is then destroyed and nulled, so the handlers' null guards stop later calls.
	 */
	public void destroyWishlistQuery()
	{
		if (( this.mWishlistQuery != null ))
		{
			this.mWishlistQuery.get_responseSignal().remove(new Closure(this, "onWishlistSearchResponse"), null);
			this.mWishlistQuery.get_errorSignal().remove(new Closure(this, "onWishlistSearchError"), null);
			this.mWishlistQuery.destroy();
			this.mWishlistQuery = null;
		}

	}


	/**
	 * Each raw wishlist entry from the minder becomes one row, together with its index.
	 */
	@Override public ListItemModel onCreateListItem(Object item, int index)
	{
		return new WishlistTopItemModelImpl(item, index);
	}


	/**
	 * The query is torn down before the base class's own teardown.
	 */
	@Override public void onDestroy()
	{
		this.destroyWishlistQuery();
		super.onDestroy();
	}


	/**
	 * Reads a field by name; a method name yields a Closure bound to this list.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mWishlistListener": return this.mWishlistListener;
			case "mScheduleFlowListener": return this.mScheduleFlowListener;
			case "mFilter": return this.mFilter;
			case "mStaticMinder": return this.mStaticMinder;
			case "mWishlistQuery": return this.mWishlistQuery;
			case "getWishlistItem":
			case "setFilter":
			case "onCreateMinder":
			case "onCreateListItem":
			case "onWishlistSearchResponse":
			case "onWishlistSearchError":
			case "destroyWishlistQuery":
			case "onDestroy":
				return new Closure(this, field);
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	/**
	 * Calls a method by name, converting the index arguments with Runtime.toInt; methods that
	 * return nothing return null.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getWishlistItem": return this.getWishlistItem(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "setFilter": this.setFilter(((WishlistFilterType) (dynargs.__get(0)) )); return null;
			case "onCreateMinder": return this.onCreateMinder();
			case "onCreateListItem": return this.onCreateListItem(dynargs.__get(0), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "onWishlistSearchResponse": this.onWishlistSearchResponse(); return null;
			case "onWishlistSearchError": this.onWishlistSearchError(); return null;
			case "destroyWishlistQuery": this.destroyWishlistQuery(); return null;
			case "onDestroy": this.onDestroy(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}


	/**
	 * Writes a field by name with an unchecked cast; other names go to the superclass.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mWishlistListener": this.mWishlistListener = ((IWishlistListModelListener) (value) ); return value;
			case "mScheduleFlowListener": this.mScheduleFlowListener = ((IScheduleFlowListener) (value) ); return value;
			case "mFilter": this.mFilter = ((WishlistFilterType) (value) ); return value;
			case "mStaticMinder": this.mStaticMinder = ((IStaticResultMinder) (value) ); return value;
			case "mWishlistQuery": this.mWishlistQuery = ((IQueryQuestionAnswer) (value) ); return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}
	}


	/**
	 * Adds this class's field names, then the superclass's.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mWishlistListener");
		baseArr.push("mScheduleFlowListener");
		baseArr.push("mFilter");
		baseArr.push("mStaticMinder");
		baseArr.push("mWishlistQuery");
		super.__hx_getFields(baseArr);
	}

}
