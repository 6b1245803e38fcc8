/*
 * Bridges app-management calls (checking, installing and starting other applications, and
 * composing email) to a class resolved by name when this class loads. When mockEnabled is set
 * through setMockApi, the check and the install return true, starting hands true to the callback,
 * and email does nothing, all without touching the resolved class. Otherwise each of these calls
 * looks up the same-named method on cls and invokes it reflectively with its arguments.
 */
package com.torvatro.platform.device;

import haxe.lang.HxObject;

public class AppsBridgeAndroidJava extends HxObject
{
	public static void __hx_ctor_com_torvatro_platform_device_AppsBridgeAndroidJava(com.torvatro.platform.device.AppsBridgeAndroidJava __hx_this)
	{
	}


	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.device.AppsBridgeAndroidJava(haxe.lang.EmptyObject.EMPTY);
	}

	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.device.AppsBridgeAndroidJava();
	}


	public AppsBridgeAndroidJava(haxe.lang.EmptyObject empty)
	{
	}


	public AppsBridgeAndroidJava()
	{
		com.torvatro.platform.device.AppsBridgeAndroidJava.__hx_ctor_com_torvatro_platform_device_AppsBridgeAndroidJava(this);
	}


	public static boolean mockEnabled;

	public static void setMockApi(boolean new_)
	{
		com.torvatro.platform.device.AppsBridgeAndroidJava.mockEnabled = new_;
	}


	public static boolean isApplicationInstalled(java.lang.String packageId)
	{
		if (com.torvatro.platform.device.AppsBridgeAndroidJava.mockEnabled)
		{
			return true;
		}
		else
		{
			// The platform result goes through Runtime.toBool, so the resolved method's return
			// value is coerced to a Java boolean.
			return haxe.lang.Runtime.toBool(haxe.root.Reflect.callMethod(com.torvatro.platform.device.AppsBridgeAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.AppsBridgeAndroidJava.cls, "isApplicationInstalled", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{packageId})));
		}

	}


	public static boolean installApplication(java.lang.String appIdName)
	{
		if (com.torvatro.platform.device.AppsBridgeAndroidJava.mockEnabled)
		{
			return true;
		}
		else
		{
			return haxe.lang.Runtime.toBool(haxe.root.Reflect.callMethod(com.torvatro.platform.device.AppsBridgeAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.AppsBridgeAndroidJava.cls, "installApplication", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{appIdName})));
		}

	}


	/**
	 * The callback runs synchronously once the platform call returns, and the result is handed
	 * over raw, not converted to boolean. A null callback throws NullPointerException after the
	 * platform call has already run.
	 */
	public static void startApplication(java.lang.String packageId, haxe.lang.Function callback)
	{
		java.lang.Object result = null;
		if (com.torvatro.platform.device.AppsBridgeAndroidJava.mockEnabled)
		{
			result = true;
		}
		else
		{
			result = haxe.root.Reflect.callMethod(com.torvatro.platform.device.AppsBridgeAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.AppsBridgeAndroidJava.cls, "startApplication", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{packageId}));
		}

		callback.__hx_invoke1_o(((double) (0) ), result);
	}


	/**
	 * The arguments are passed positionally as to, subject, attachmentPaths, body, and that order
	 * must match the resolved method's parameters; attachmentPaths is handed over as the array
	 * object itself.
	 */
	public static void composeAndSendEmail(java.lang.String to, java.lang.String subject, haxe.root.Array<java.lang.String> attachmentPaths, java.lang.String body)
	{
		if (com.torvatro.platform.device.AppsBridgeAndroidJava.mockEnabled)
		{
		}
		else
		{
			haxe.root.Reflect.callMethod(com.torvatro.platform.device.AppsBridgeAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.AppsBridgeAndroidJava.cls, "composeAndSendEmail", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{to, subject, attachmentPaths, body}));
		}

	}


	public static void goToDeviceSystemInformationSettingsScreen()
	{
	}


	public static void goToNetworkSettingsScreen()
	{
	}


	public static void goToPlatformSettings()
	{
	}


	public static java.lang.Class cls;

	static
	{
		// Resolved once at class load by full name; mockEnabled starts false, so the reflective
		// path is the default.
		com.torvatro.platform.device.AppsBridgeAndroidJava.cls = ((java.lang.Class) (haxe.root.Type.resolveClass("com.torvatro.platform.deviceimpl.AppsBridgeAndroidJava")) );
		com.torvatro.platform.device.AppsBridgeAndroidJava.mockEnabled = false;
	}


}
