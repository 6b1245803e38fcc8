/*
 * Defines bit-flag constants for features a caller may require. Each nonzero value is a distinct
 * power of two, so several can be OR-ed into one int mask, and the class holds no instance state.
 */
package com.torvatro.shared.common;

import haxe.lang.HxObject;

public class FeatureRequirement extends HxObject
{
	/**
	 * NONE is 0, the empty mask. For example, combining INTERNET and LAN gives 4 | 8 = 12, and (12
	 * & LAN) != 0 then tests for LAN.
	 */
	public static int NONE = 0;
	public static int MIDDLE_MIND = 1;
	public static int HOST_TCD = 2;
	public static int INTERNET = 4;
	public static int LAN = 8;
	public static int THIRD_PARTY_SERVER = 16;
	public static int VALID_SERVICE = 32;
	public static int TRANSCODER = 64;
	public static int CHANNEL_LIST = 128;
	public FeatureRequirement()
	{
		com.torvatro.shared.common.FeatureRequirement.__hx_ctor_com_torvatro_shared_common_FeatureRequirement(this);
	}
	
	
	public static  void __hx_ctor_com_torvatro_shared_common_FeatureRequirement(com.torvatro.shared.common.FeatureRequirement __hx_this)
	{
	}
	
	
	@SuppressWarnings("unchecked")
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.common.FeatureRequirement(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	@SuppressWarnings("unchecked")
	public static  java.lang.Object __hx_create(haxe.root.Array __hx_array)
	{
		// Ignores the array argument and runs the normal no-argument constructor.
		return new com.torvatro.shared.common.FeatureRequirement();
	}
	
	
	/**
	 * Builds an instance without calling the static initializer, which does nothing here anyway.
	 */
	public FeatureRequirement(haxe.lang.EmptyObject __hx_empty)
	{
	}
	
	
}
