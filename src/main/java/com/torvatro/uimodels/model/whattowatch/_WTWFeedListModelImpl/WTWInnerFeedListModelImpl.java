/*
 * Feed list model for the What to Watch screen whose result-set minder is a WTWCountOffsetMinder
 * built from the request and query properties held by the base FeedListModelImpl. The typed
 * constructor and the reflective __hx_create path both run one static initializer, which turns
 * null optional arguments into concrete values before calling FeedListModelImpl's own initializer.
 * The EmptyObject constructor and __hx_createEmpty skip all initialization and return a bare
 * instance.
 */
package com.torvatro.uimodels.model.whattowatch._WTWFeedListModelImpl;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.trio.FeedContentType;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.util.QueryUtil;
import com.torvatro.uimodels.model.home.FeedListModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Extended FeedListModel that provides Paging using CountOffsetMinder.
 */
public class WTWInnerFeedListModelImpl extends FeedListModelImpl
{
	public WTWInnerFeedListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	/**
	 * The optional settings are typed Object so that a null can mean "use the default" rather than
	 * false or zero.
	 */
	public WTWInnerFeedListModelImpl(String name, QueryProperties properties, Object queryInterval, FeedContentType contentType,
			Object hideIfEmpty, Object hideTitle, Object enableListPrefetching, Object useFocus,
			Array<FeedItem> pendingDynamicFilters, String searchTerm)
	{
		// The base class is built with EMPTY so it does no setup of its own; all real
		// initialization happens in the static initializer called next.
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_whattowatch__WTWFeedListModelImpl_WTWInnerFeedListModelImpl(this, name,
				properties, queryInterval, contentType, hideIfEmpty, hideTitle, enableListPrefetching, useFocus,
				pendingDynamicFilters, searchTerm);
	}
	
	/**
	 * Arguments are positional: 0 is the name, 1 the query properties, 2 to 7 the optional
	 * settings in constructor order, 8 the pending dynamic filters and 9 the search term.
	 */
	public static Object __hx_create(Array args)
	{
		return new WTWInnerFeedListModelImpl(haxe.lang.Runtime.toString(args.__get(0)),
				(QueryProperties) args.__get(1), args.__get(2),
				(FeedContentType) args.__get(3), args.__get(4), args.__get(5), args.__get(6),
				args.__get(7), (Array) args.__get(8), haxe.lang.Runtime.toString(args.__get(9)));
	}
	
	public static Object __hx_createEmpty()
	{
		return new WTWInnerFeedListModelImpl(EmptyObject.EMPTY);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_whattowatch__WTWFeedListModelImpl_WTWInnerFeedListModelImpl(WTWInnerFeedListModelImpl self,
			String name, QueryProperties properties, Object queryInterval, FeedContentType contentType,
			Object hideIfEmpty, Object hideTitle, Object enableListPrefetching, Object useFocus,
			Array<FeedItem> pendingDynamicFilters, String searchTerm)
	{
		// null arguments fall back to their defaults
		boolean useFocusValue = haxe.lang.Runtime.eq(useFocus, null) ? false : haxe.lang.Runtime.toBool(useFocus);
		boolean enableListPrefetchingValue = haxe.lang.Runtime.eq(enableListPrefetching, null) ? false : haxe.lang.Runtime.toBool(enableListPrefetching);
		// Defaults differ by flag: a null hideTitle becomes true, while null useFocus,
		// enableListPrefetching and hideIfEmpty become false.
		boolean hideTitleValue = haxe.lang.Runtime.eq(hideTitle, null) ? true : haxe.lang.Runtime.toBool(hideTitle);
		boolean hideIfEmptyValue = haxe.lang.Runtime.eq(hideIfEmpty, null) ? false : haxe.lang.Runtime.toBool(hideIfEmpty);
		// A null queryInterval becomes 5, while any given value is converted with toInt, so 6
		// stays 6; the last base argument is always passed as null.
		FeedListModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedListModelImpl(self, name, properties,
				haxe.lang.Runtime.eq(queryInterval, null) ? 5 : haxe.lang.Runtime.toInt(queryInterval), contentType,
				hideIfEmptyValue, hideTitleValue, enableListPrefetchingValue, useFocusValue, pendingDynamicFilters,
				searchTerm, null);
	}
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// This name check lets a lookup by name return a closure bound to this override instead of
		// the base implementation.
		if (field.equals("createCountOffsetMinder"))
		{
			return new Closure(this, "createCountOffsetMinder");
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	@Override
	public IResultSetMinder createCountOffsetMinder()
	{
		// The minder reads mRequest and mQueryProperties, so it must be created after the base
		// initializer has set them; the string argument is a fixed name passed with reporting
		// headers built from a null argument.
		return new WTWCountOffsetMinder(mRequest, QueryUtil.getQueryHeadersForPCDReporting(null), null, "WTWFeedListModelImpl", mQueryProperties, null, null);
	}
}
