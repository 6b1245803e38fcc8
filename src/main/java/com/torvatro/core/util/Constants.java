/*
 * Holds the 32-bit signed int limits as static fields.
 */
package com.torvatro.core.util;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class Constants extends HxObject
{
    public Constants()
    {
        __hx_ctor_com_torvatro_core_util_Constants(this);
    }

    public Constants(EmptyObject empty)
    {
    }

    public static Object __hx_create(Array args)
    {
        return new Constants();
    }

    public static Object __hx_createEmpty()
    {
        return new Constants(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_util_Constants(Constants constants)
    {
    }

	/**
	 * Equal to Integer.MAX_VALUE; the field is not final, so code can reassign it at runtime.
	 */
	public static int INT_MAX = 0x7FFFFFFF; // 2147483647
	/**
	 * The hex literal fits in an int as written and equals Integer.MIN_VALUE.
	 */
	public static int INT_MIN = 0x80000000; //  -2147483648
}
