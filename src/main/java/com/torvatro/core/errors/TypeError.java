/*
 * Defines an error type with the same behavior as PlatformDeviceError, adding only constructors
 * and reflective factories.
 */
package com.torvatro.core.errors;

import com.torvatro.platform.device.PlatformDeviceError;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class TypeError extends PlatformDeviceError
{
	public TypeError(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public TypeError(String message)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_core_errors_TypeError(this, message);
	}

	public static Object __hx_create(Array array)
	{
		return new TypeError(haxe.lang.Runtime.toString(array.__get(0)));
	}

	public static Object __hx_createEmpty()
	{
		// The empty form runs no initializer, so no message is set.
		return new TypeError(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_core_errors_TypeError(TypeError error, String message)
	{
		// A null message reaches the base initializer as the empty string.
		PlatformDeviceError.__hx_ctor_com_torvatro_platform_device_PlatformDeviceError(error, message == null ? "" : message);
	}
}
