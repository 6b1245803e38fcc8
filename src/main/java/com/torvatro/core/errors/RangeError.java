/*
 * Defines an error type that only adds construction paths to PlatformDeviceError: by message,
 * empty, or reflectively.
 */
package com.torvatro.core.errors;

import com.torvatro.platform.device.PlatformDeviceError;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class RangeError extends PlatformDeviceError
{
	public RangeError(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public RangeError(String message)
	{
		// The base is built empty first; the message is applied afterwards by the static
		// initializer below.
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_core_errors_RangeError(this, message);
	}

	public static Object __hx_create(Array array)
	{
		return new RangeError(haxe.lang.Runtime.toString(array.__get(0)));
	}

	public static Object __hx_createEmpty()
	{
		return new RangeError(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_core_errors_RangeError(RangeError error, String message)
	{
		// Maps a null message to the empty string.
		PlatformDeviceError.__hx_ctor_com_torvatro_platform_device_PlatformDeviceError(error, message == null ? "" : message);
	}
}
