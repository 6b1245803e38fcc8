/*
 * Builds the result minder for a numeric search list. When the list has a body id, it issues a
 * numeric unified item search for the current search term on the current device. It adds the
 * host's streaming device type to that request and pages the results through a count/offset
 * minder. Without a query it falls back to a static minder over the saved search history. The
 * remaining members serve the dynamic runtime: construction from an empty object or from an
 * argument array, and name-based field lookup, which exposes onCreateMinder as a closure.
 */
package com.torvatro.uimodels.model.search;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.trio.Discovery1NumericUnifiedItemSearch;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

public class SearchListNumericModelImpl extends com.torvatro.uimodels.model.search.SearchListModelImpl implements com.torvatro.uimodels.model.search.SearchListModelInternal
{
	/**
	 * Full constructor: builds through the empty-object path, then runs the static initializer,
	 * which only delegates to the parent's initializer.
	 */
	public SearchListNumericModelImpl()
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY )) );
		com.torvatro.uimodels.model.search.SearchListNumericModelImpl.__hx_ctor_com_torvatro_uimodels_model_search_SearchListNumericModelImpl(this);
	}
	
	
	/**
	 * Bare constructor used by __hx_createEmpty; it skips the initializer, so no parent setup
	 * runs.
	 */
	public SearchListNumericModelImpl(haxe.lang.EmptyObject empty)
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY )) );
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_search_SearchListNumericModelImpl(com.torvatro.uimodels.model.search.SearchListNumericModelImpl model)
	{
		com.torvatro.uimodels.model.search.SearchListModelImpl.__hx_ctor_com_torvatro_uimodels_model_search_SearchListModelImpl(model);
	}
	
	
	@Override
	public IResultSetMinder onCreateMinder(){
		java.lang.String finderId = this.getBodyId();
		if ( finderId == null  )
		{
			// No body id yet, so there is nothing to search on.
			return null;
		}
		// Precondition: the device manager must have a current device here, since
		// isSportsPassEnabled is called on it without a null check.
		DeviceModel currentDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDevice();
		// The body id is wrapped in an Id and the sports-pass flag is passed to the builder; a
		// null request sends control to the history fallback below.
		Discovery1NumericUnifiedItemSearch query = CommonRequestBuilder.createDiscovery1NumericUnifiedItemSearchRequest(new Id(haxe.lang.Runtime.toString(finderId)), this.mSearchTerm, true, currentDevice.isSportsPassEnabled());
		if ( query != null )
		{
			// The push below changes the array held in the query's fields, so the minder created
			// next is built from the query with this type added.
			StreamingDeviceType hostStreamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost();
			// append the host's streaming device type to the list held in field 267 of the query
			query.mDescriptor.auditGetValue(267, query.mHasCalled.exists(267), query.mFields.exists(267));
			((haxe.root.Array) (query.mFields.get(267)) ).push(hostStreamingDeviceType);
			// Results are paged by count and offset over the query.
			IResultSetMinder minder = this.createCountOffsetMinder(query);
			return minder;
		}
		// Without a query, fall back to the search history.
		if ( ((int) (this.mSearchHistory.length) ) > 0 )
		{
			// The listener may be null; when set, it gets onSizeChanged right after the history
			// minder is made and before it is returned.
			IResultSetMinder minder = this.createStaticResultMinder(this.mSearchHistory);
			if ( this.mListener != null )
			{
				this.mListener.onSizeChanged();
			}
			return minder;
		}
		// Null when there is neither a query nor any history entry.
		return null;
	}
	
	
	public static String TAG = "SearchListNumericModelImpl";
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.search.SearchListNumericModelImpl(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY )) );
	}
	
	
	/**
	 * The array argument is not read; this always uses the no-argument constructor.
	 */
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.search.SearchListNumericModelImpl();
	}
	
	
	@Override
	public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			// The case value is the String.hashCode of the member name, and equals confirms the
			// match; any other name falls through to the parent lookup.
			case -973942758:
			{
				if (field.equals("onCreateMinder"))
				{
					return new haxe.lang.Closure(this, "onCreateMinder");
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
}
