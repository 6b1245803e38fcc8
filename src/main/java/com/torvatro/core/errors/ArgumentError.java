/*
 * Defines an error type that adds no behavior to PlatformDeviceError, only ways to build it: from
 * a message, empty, or reflectively from an argument array.
 */
package com.torvatro.core.errors;

import com.torvatro.platform.device.PlatformDeviceError;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class ArgumentError extends PlatformDeviceError
{
	public ArgumentError(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public ArgumentError(String message)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_core_errors_ArgumentError(this, message);
	}

	public static Object __hx_create(Array array)
	{
		return new ArgumentError(haxe.lang.Runtime.toString(array.__get(0)));
	}

	public static Object __hx_createEmpty()
	{
		return new ArgumentError(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_core_errors_ArgumentError(ArgumentError error, String message)
	{
		// A null message is passed on as the empty string, so the base initializer never receives
		// null.
		PlatformDeviceError.__hx_ctor_com_torvatro_platform_device_PlatformDeviceError(error, message == null ? "" : message);
	}
}
