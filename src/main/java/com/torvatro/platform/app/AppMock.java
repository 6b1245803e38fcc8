/*
 * Supplies fixed answers for the app API while mock mode is on in AppAndroidJava: locale codes,
 * empty identifiers, and two static fields holding the voice-assistant handler and the permission
 * flag. A handler stored through setVoiceAssistantHandler can be read back with
 * getVoiceAssistantHandler.
 */
package com.torvatro.platform.app;

import haxe.lang.HxObject;

public class AppMock extends HxObject
{
	public static void __hx_ctor_com_torvatro_platform_app_AppMock(com.torvatro.platform.app.AppMock __hx_this)
	{
	}


	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.app.AppMock(haxe.lang.EmptyObject.EMPTY);
	}

	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.app.AppMock();
	}


	public AppMock(haxe.lang.EmptyObject empty)
	{
	}


	public AppMock()
	{
		com.torvatro.platform.app.AppMock.__hx_ctor_com_torvatro_platform_app_AppMock(this);
	}


	/**
	 * Last function passed to setVoiceAssistantHandler; null until set, and replaced rather than
	 * chained on each call.
	 */
	public static haxe.lang.Function mVoiceAssistantHandler;

	/**
	 * Returned by hasSystemLevelPermissions; starts false by Java's default for a static boolean.
	 */
	public static boolean mHasSystemLevelPermission;

	public static haxe.lang.Function getVoiceAssistantHandler()
	{
		return com.torvatro.platform.app.AppMock.mVoiceAssistantHandler;
	}


	public static void setVoiceAssistantHandler(haxe.lang.Function func)
	{
		com.torvatro.platform.app.AppMock.mVoiceAssistantHandler = func;
	}


	/**
	 * Throws a wrapped HaxeException; AppAndroidJava.setIdleTimeout does not route here, so this
	 * is reached only by calling AppMock directly.
	 */
	public static void setIdleTimeout(int milli)
	{
		throw haxe.lang.HaxeException.wrap("This API is not implemented for this platform.");
	}


	public static void addAppEventListener(haxe.lang.Function func)
	{
	}


	public static void background()
	{
	}


	public static void backgroundOrExit()
	{
	}


	public static void clearCookies()
	{
	}


	public static void crash(java.lang.String reason)
	{
	}


	public static void exit(java.lang.String reason)
	{
	}


	public static void foreground()
	{
	}


	/**
	 * The country and language codes are fixed ("US", "en"), so mock runs see a non-empty locale,
	 * unlike the empty strings from the non-mock path.
	 */
	public static java.lang.String getAppCountryCode()
	{
		return "US";
	}


	public static java.lang.String getAppIdName()
	{
		return "";
	}


	public static java.lang.String getAppIdVersion()
	{
		return "";
	}


	public static java.lang.String getAppLanguageCode()
	{
		return "en";
	}


	public static haxe.ds.StringMap<java.lang.String> getAppParams()
	{
		return null;
	}


	public static java.lang.String getSdkApiLevel()
	{
		return "";
	}


	public static boolean hasSystemLevelPermissions()
	{
		return com.torvatro.platform.app.AppMock.mHasSystemLevelPermission;
	}


	public static void onAppReadyForBackground()
	{
	}


	public static void removeAppEventListener(haxe.lang.Function func)
	{
	}


}
