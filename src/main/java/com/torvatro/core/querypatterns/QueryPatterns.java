/*
 * Holds a lazily created, process-wide query factory, and lets tests replace it or reset it.
 */
package com.torvatro.core.querypatterns;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class QueryPatterns extends HxObject
{
	public QueryPatterns()
	{
		__hx_ctor_com_torvatro_core_querypatterns_QueryPatterns(this);
	}

	public QueryPatterns(EmptyObject empty)
	{
	}

	public static Object __hx_create(Array args)
	{
		return new QueryPatterns();
	}

	public static Object __hx_createEmpty()
	{
		return new QueryPatterns(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_core_querypatterns_QueryPatterns(QueryPatterns self)
	{
	}

	/**
	 * After either test reset, the next call builds a fresh QueryFactory, even when
	 * gPossiblyMocked is true.
	 */
	public static IQueryFactory get_factory()
	{
		if (gFactory == null)
		{
			gFactory = new QueryFactory();
		}

		return gFactory;
	}

	public static void TESTONLY_clear()
	{
		gPossiblyMocked = true;
		gFactory = null;
	}

	public static void TESTONLY_useRealSingleton()
	{
		gPossiblyMocked = false;
		gFactory = null;
	}

	/**
	 * Returns the stored factory so the call can be used as a property assignment.
	 */
	public static IQueryFactory set_TESTONLY_factory(IQueryFactory val)
	{
		gPossiblyMocked = true;
		gFactory = val;
		return val;
	}


	public static IQueryFactory gFactory;

	/**
	 * Written only by the three test helpers; nothing shown here reads it.
	 */
	public static boolean gPossiblyMocked = false;
}
