/*
 * Subclasses CountOffsetMinder and adds no behaviour of its own. Each constructor first builds an
 * empty base object, then runs the base class's static construction helper with the same seven
 * arguments, unchanged. Paging, counting and the two mutate delegates therefore work exactly as
 * they do in CountOffsetMinder, and the only addition is the type name the runtime can create by
 * name.
 */
package com.torvatro.uimodels.model.whattowatch._WTWFeedListModelImpl;

import com.torvatro.core.queryminders.CountOffsetMinder;
import com.torvatro.core.queryminders.ICountQueryDelegate;
import com.torvatro.core.queryminders.IMutateFetchDelegate;
import com.torvatro.core.queryminders.IMutateRequestDelegate;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The paging minder of a What to Watch inner feed list (WTWInnerFeedListModelImpl): the list's
 * feedItemFind, fetched page by page through its offset and count as CountOffsetMinder does.
 */
public class WTWCountOffsetMinder extends CountOffsetMinder
{
	/**
	 * Runtime entry for an empty instance; the base is left unconstructed until a helper fills it.
	 */
	public WTWCountOffsetMinder(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WTWCountOffsetMinder(ITrioObject request, IQueryHeaders headers, ICountQueryDelegate countDelegate, String name, QueryProperties properties, IMutateRequestDelegate mutateRequestDelegate, IMutateFetchDelegate mutateFetchDelegate)
	{
		// super(EMPTY) skips the base construction; the helper call that follows does it, so it
		// must run before the minder is used.
		super(EmptyObject.EMPTY);
		WTWCountOffsetMinder.__hx_ctor_com_torvatro_uimodels_model_whattowatch__WTWFeedListModelImpl_WTWCountOffsetMinder(this, request, headers, countDelegate, name, properties, mutateRequestDelegate, mutateFetchDelegate);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_whattowatch__WTWFeedListModelImpl_WTWCountOffsetMinder(WTWCountOffsetMinder __hx_this, ITrioObject request, IQueryHeaders headers, ICountQueryDelegate countDelegate, String name, QueryProperties properties, IMutateRequestDelegate mutateRequestDelegate, IMutateFetchDelegate mutateFetchDelegate)
	{
		CountOffsetMinder.__hx_ctor_com_torvatro_core_queryminders_CountOffsetMinder(__hx_this, request, headers, countDelegate, name, properties, mutateRequestDelegate, mutateFetchDelegate);
	}

	public static Object __hx_createEmpty()
	{
		return new WTWCountOffsetMinder(EmptyObject.EMPTY);
	}

	/**
	 * arr must hold the seven constructor arguments in order: request, headers, count delegate,
	 * name, properties, mutate-request delegate and mutate-fetch delegate. Each is cast, and the
	 * name is converted to a string.
	 */
	public static Object __hx_create(Array arr)
	{
		return new WTWCountOffsetMinder((ITrioObject) arr.__get(0), (IQueryHeaders) arr.__get(1), (ICountQueryDelegate) arr.__get(2), haxe.lang.Runtime.toString(arr.__get(3)), (QueryProperties) arr.__get(4), (IMutateRequestDelegate) arr.__get(5), (IMutateFetchDelegate) arr.__get(6));
	}
}
