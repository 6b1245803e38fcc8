/*
 * Routes app-level platform calls either to AppMock or, by reflection, to a class that is resolved
 * by name when this class loads. The static flag mockEnabled, set through setMockApi, picks the
 * route on each call, so listeners registered through one route are never moved to the other when
 * the flag flips. Real calls look up a static field of the same name on cls and invoke it with the
 * arguments packed into an array; getAppIdVersion is the exception and looks up
 * getApplicationVersion instead. Getters with no reflective route return an empty string or false
 * outside mock mode.
 */
package com.torvatro.platform.app;

import haxe.lang.HxObject;

public class AppAndroidJava extends HxObject
{
	public static void __hx_ctor_com_torvatro_platform_app_AppAndroidJava(com.torvatro.platform.app.AppAndroidJava __hx_this)
	{
	}


	/**
	 * Uses the EmptyObject constructor, which skips the body initializer that the no-argument
	 * constructor runs.
	 */
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.app.AppAndroidJava(haxe.lang.EmptyObject.EMPTY);
	}

	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.app.AppAndroidJava();
	}


	public AppAndroidJava(haxe.lang.EmptyObject empty)
	{
	}


	public AppAndroidJava()
	{
		com.torvatro.platform.app.AppAndroidJava.__hx_ctor_com_torvatro_platform_app_AppAndroidJava(this);
	}


	/**
	 * Read by every delegating method to choose between AppMock and the reflective route; the
	 * static initializer sets it to false.
	 */
	public static boolean mockEnabled;

	/**
	 * Only the mock path stores the handler; with mockEnabled false the function is dropped and
	 * never reaches the resolved class.
	 */
	public static void setVoiceAssistantHandler(haxe.lang.Function func)
	{
		if (com.torvatro.platform.app.AppAndroidJava.mockEnabled)
		{
			com.torvatro.platform.app.AppMock.setVoiceAssistantHandler(func);
		}

	}


	public static void setIdleTimeout(int milli)
	{
	}


	/**
	 * Outside mock mode the callback is passed as the single argument to the resolved class's
	 * addAppEventListener; with mock on, it goes to AppMock instead.
	 */
	public static void addAppEventListener(haxe.lang.Function callback)
	{
		if (com.torvatro.platform.app.AppAndroidJava.mockEnabled)
		{
			com.torvatro.platform.app.AppMock.addAppEventListener(callback);
		}
		else
		{
			// getField fetches the method from cls by its name, and callMethod invokes it with the
			// one-element argument array.
			haxe.root.Reflect.callMethod(com.torvatro.platform.app.AppAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.app.AppAndroidJava.cls, "addAppEventListener", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{callback}));
		}

	}


	public static void background()
	{
	}


	public static void backgroundOrExit()
	{
	}


	public static void clearCookies()
	{
		if (com.torvatro.platform.app.AppAndroidJava.mockEnabled)
		{
			com.torvatro.platform.app.AppMock.clearCookies();
		}
		else
		{
			haxe.root.Reflect.callMethod(com.torvatro.platform.app.AppAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.app.AppAndroidJava.cls, "clearCookies", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{}));
		}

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
	 * Outside mock mode there is no platform lookup, so callers receive an empty string rather
	 * than null.
	 */
	public static java.lang.String getAppCountryCode()
	{
		if (com.torvatro.platform.app.AppAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.app.AppMock.getAppCountryCode();
		}

		return "";
	}


	public static java.lang.String getAppIdName()
	{
		if (com.torvatro.platform.app.AppAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.app.AppMock.getAppIdName();
		}

		// The reflective result goes through Runtime.toString, so a non-string return from the
		// platform still yields a string.
		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.app.AppAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.app.AppAndroidJava.cls, "getAppIdName", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{})));
	}


	public static java.lang.String getAppIdVersion()
	{
		if (com.torvatro.platform.app.AppAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.app.AppMock.getAppIdVersion();
		}

		// Looks up getApplicationVersion, not getAppIdVersion, on the resolved class; renaming the
		// method on either side breaks this string lookup.
		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.app.AppAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.app.AppAndroidJava.cls, "getApplicationVersion", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{})));
	}


	public static java.lang.String getAppLanguageCode()
	{
		if (com.torvatro.platform.app.AppAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.app.AppMock.getAppLanguageCode();
		}

		return "";
	}


	/**
	 * Returns null in both modes, so callers need a null check before reading any parameter.
	 */
	public static haxe.ds.StringMap<java.lang.String> getAppParams()
	{
		return null;
	}


	public static java.lang.String getSdkApiLevel()
	{
		if (com.torvatro.platform.app.AppAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.app.AppMock.getSdkApiLevel();
		}

		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.app.AppAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.app.AppAndroidJava.cls, "getSdkApiLevel", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{})));
	}


	/**
	 * Returns false unless mock mode is on, in which case AppMock's stored flag is returned.
	 */
	public static boolean hasSystemLevelPermissions()
	{
		if (com.torvatro.platform.app.AppAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.app.AppMock.hasSystemLevelPermissions();
		}

		return false;
	}


	public static void onAppReadyForBackground()
	{
	}


	public static void overrideHasSystemLevelPermissions(boolean new_0)
	{
	}


	/**
	 * Mirrors addAppEventListener: the same callback must go through the same route it was added
	 * on for removal to reach it.
	 */
	public static void removeAppEventListener(haxe.lang.Function callback)
	{
		if (com.torvatro.platform.app.AppAndroidJava.mockEnabled)
		{
			com.torvatro.platform.app.AppMock.removeAppEventListener(callback);
		}
		else
		{
			haxe.root.Reflect.callMethod(com.torvatro.platform.app.AppAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.app.AppAndroidJava.cls, "removeAppEventListener", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{callback}));
		}

	}


	public static void setExternalSearchHandlers(haxe.lang.Function handler, haxe.lang.Function cancelHandler)
	{
	}


	/**
	 * Takes effect on the next call of any delegating method; it does not clear the handler or
	 * flag held in AppMock.
	 */
	public static void setMockApi(boolean new_)
	{
		com.torvatro.platform.app.AppAndroidJava.mockEnabled = new_;
	}


	public static void useDefaultBackButtonHandling(boolean enable)
	{
	}


	public static java.lang.Class cls;

	static
	{
		// Resolved once when the class loads, using the implementation's full class name; every
		// reflective call uses this value.
		com.torvatro.platform.app.AppAndroidJava.cls = ((java.lang.Class) (haxe.root.Type.resolveClass("com.torvatro.platform.appimpl.AppAndroidJava")) );
		com.torvatro.platform.app.AppAndroidJava.mockEnabled = false;
	}


}
