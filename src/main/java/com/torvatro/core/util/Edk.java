package com.torvatro.core.util;

/**
 * What the core asks of the app platform it runs on (language, country, whether the platform
 * bridge is there at all), answered through com.torvatro.platform.app.AppAndroidJava.
 */
public class Edk extends haxe.lang.HxObject
{
	public Edk(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public Edk()
	{
		com.torvatro.core.util.Edk.__hx_ctor_com_torvatro_core_util_Edk(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_util_Edk(com.torvatro.core.util.Edk __hx_this)
	{
	}
	
	
	/**
	 * True when an app platform answers: its implementation class resolved, or its mock is on.
	 */
	public static   boolean isSupported()
	{
		return ( com.torvatro.platform.app.AppAndroidJava.mockEnabled || com.torvatro.platform.app.AppAndroidJava.cls != null );
	}
	
	
	/**
	 * The app's language code, e.g. "en" or "en-gb"; "" when the platform gives none.
	 */
	public static   java.lang.String getAppLanguageCode()
	{
		java.lang.String code = ( com.torvatro.core.util.Edk.isSupported() ) ? ( com.torvatro.platform.app.AppAndroidJava.getAppLanguageCode() ) : ( null );
		return ( code == null ) ? ( "" ) : ( code );
	}
	
	
	/**
	 * The app's country code, e.g. "US"; "" when the platform gives none.
	 */
	public static   java.lang.String getLocaleCountry()
	{
		java.lang.String country = ( com.torvatro.core.util.Edk.isSupported() ) ? ( com.torvatro.platform.app.AppAndroidJava.getAppCountryCode() ) : ( null );
		return ( country == null ) ? ( "" ) : ( country );
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.Edk(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.util.Edk();
	}
	
	
}
