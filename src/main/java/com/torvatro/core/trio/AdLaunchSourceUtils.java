/*
 * Converts ad launch source values between their names and their numbers, with the numbers kept as
 * boxed Objects. A static block builds both lookup maps once from one string of number and name
 * pairs, and the TrioHelpers lookups in fromString and toString read those maps.
 */
package com.torvatro.core.trio;

public class AdLaunchSourceUtils extends haxe.lang.HxObject
{
	public static java.lang.Object fromString( String name )
	{
		return  
			TrioHelpers.enumNumberFromName(name, gNameToNumber) ; 
	}
	
	
	public static int toNumber( Object i )
	{
		return  haxe.lang.Runtime.toInt(i) ; 
	}
	
	
	public static java.lang.Object fromNumber( int number )
	{
		// Boxes the int unchanged, so 2 becomes the Integer 2.
		return  
			( (java.lang.Object) ((java.lang.Object) (number)) ) ; 
	}
	
	
	public static String toString( Object val )
	{
		return  
			TrioHelpers.enumNameFromNumber(haxe.lang.Runtime.toInt(val), gNumberToName) ; 
	}
	
	
	public static  haxe.ds.IntMap<java.lang.String> gNumberToName;
	
	public static  haxe.ds.StringMap<java.lang.Object> gNameToNumber;
	
	
	static 
	{
		// Created before the next call because initializeEnumMap receives it.
		gNumberToName = new haxe.ds.IntMap<>();
		// Joining a one-element array with an empty separator yields that string unchanged.
		gNameToNumber = com.torvatro.core.trio.TrioHelpers.initializeEnumMap(new haxe.root.Array<>(new java.lang.String[]{"0;musicPhotosProductsAndMore;2;promotionalMenuItem;1;showcase"} ).join(""), com.torvatro.core.trio.AdLaunchSourceUtils.gNumberToName);
	}
	
	
	public AdLaunchSourceUtils( haxe.lang.EmptyObject empty)
	{
	}
	
	
	public AdLaunchSourceUtils()
	{
		com.torvatro.core.trio.AdLaunchSourceUtils.__hx_ctor_com_torvatro_core_trio_AdLaunchSourceUtils(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_AdLaunchSourceUtils( com.torvatro.core.trio.AdLaunchSourceUtils utils )
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.AdLaunchSourceUtils(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create( haxe.root.Array arr )
	{
		return new com.torvatro.core.trio.AdLaunchSourceUtils();
	}
	
	
}
