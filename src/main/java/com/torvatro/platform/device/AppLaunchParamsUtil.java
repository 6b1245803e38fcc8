/*
 * Builds a JSON string describing an app launch from a URI, a package name and an optional map of
 * extra parameters keyed by enum case.
 */
package com.torvatro.platform.device;

import haxe.lang.HxObject;

public class AppLaunchParamsUtil extends HxObject
{
	public static void __hx_ctor_com_torvatro_platform_device_AppLaunchParamsUtil(com.torvatro.platform.device.AppLaunchParamsUtil __hx_this)
	{
	}


	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.device.AppLaunchParamsUtil(haxe.lang.EmptyObject.EMPTY);
	}

	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.device.AppLaunchParamsUtil();
	}


	public AppLaunchParamsUtil(haxe.lang.EmptyObject empty)
	{
	}


	public AppLaunchParamsUtil()
	{
		com.torvatro.platform.device.AppLaunchParamsUtil.__hx_ctor_com_torvatro_platform_device_AppLaunchParamsUtil(this);
	}


	public static java.lang.String createAppLaunchParamsString(java.lang.String uri, java.lang.String packageName, haxe.ds.EnumValueMap<com.torvatro.platform.device.AppLaunchAdditionalParams, java.lang.String> additionalParams)
	{
		haxe.ds.StringMap<java.lang.String> params = null;
		// A null map leaves params null, and the JSON then holds null for additionalParams instead
		// of an empty object.
		if (( additionalParams != null ))
		{
			params = new haxe.ds.StringMap<java.lang.String>();
			java.lang.Object keyIterator = additionalParams.keys();
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keyIterator, "hasNext", null)))
			{
				com.torvatro.platform.device.AppLaunchAdditionalParams key = ((com.torvatro.platform.device.AppLaunchAdditionalParams) (haxe.lang.Runtime.callField(keyIterator, "next", null)) );
				{
					// Each key is stored under its constructor name from Type.enumConstructor, so
					// keys with the same constructor but different arguments collapse into one
					// entry, and the one iterated later overwrites the earlier.
					params.set(haxe.root.Type.enumConstructor(key), additionalParams.get(key));
				}

			}

		}


		// Wraps the three values in an anonymous object. For example, uri "a", packageName "b" and
		// a null map give an object whose additionalParams is null.
		java.lang.Object o = new haxe.lang.DynamicObject(new java.lang.String[]{"additionalParams", "packageName", "uri"}, new java.lang.Object[]{params, packageName, uri}, new java.lang.String[]{}, new double[]{});
		// With no replacer and no indent, JsonPrinter writes a compact string with no added
		// whitespace.
		java.lang.String str = haxe.format.JsonPrinter.print(((java.lang.Object) (o) ), null, null);
		return str;
	}


}
