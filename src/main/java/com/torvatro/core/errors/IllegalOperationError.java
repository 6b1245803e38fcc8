/*
 * Defines an error type that adds nothing to PlatformDeviceError beyond its constructors and the
 * reflective factories that build it from an argument array or empty.
 */
package com.torvatro.core.errors;

import com.torvatro.platform.device.PlatformDeviceError;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class IllegalOperationError extends PlatformDeviceError
{
	public IllegalOperationError(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public IllegalOperationError(String message)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_core_errors_IllegalOperationError(this, message);
	}

	public static Object __hx_create(Array array)
	{
		// Uses the first array element, converted to a string, as the message.
		return new IllegalOperationError(haxe.lang.Runtime.toString(array.__get(0)));
	}

	public static Object __hx_createEmpty()
	{
		return new IllegalOperationError(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_core_errors_IllegalOperationError(IllegalOperationError error, String message)
	{
		// Null becomes the empty string here.
		PlatformDeviceError.__hx_ctor_com_torvatro_platform_device_PlatformDeviceError(error, message == null ? "" : message);
	}
}
