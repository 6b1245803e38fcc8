/*
 * Defines an HxObject subclass with no fields and no behaviour of its own; both constructors and
 * both static factories yield a stateless instance, so any instance can stand in for any other.
 */
package com.torvatro.core.trio.mindrpc._MarshalConstructorCookie;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Marker type used to select the marshal constructors of RPC value objects.
 */
public class MarshalConstructorCookie extends HxObject
{
	public MarshalConstructorCookie()
	{
		__hx_ctor_com_torvatro_core_trio_mindrpc__MarshalConstructorCookie_MarshalConstructorCookie(this);
	}

	public MarshalConstructorCookie(EmptyObject empty)
	{
	}

	public static Object __hx_create(Array args)
	{
		return new MarshalConstructorCookie();
	}

	public static Object __hx_createEmpty()
	{
		return new MarshalConstructorCookie(EmptyObject.EMPTY);
	}

	/**
	 * Empty body: there is nothing to initialise.
	 */
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc__MarshalConstructorCookie_MarshalConstructorCookie(MarshalConstructorCookie cookie)
	{
	}
}
