/*
 * Subclass of PlatformDeviceError that adds no state of its own and passes the message to the
 * parent's initializer.
 */
package com.torvatro.platform.device;

public final class AssertError extends com.torvatro.platform.device.PlatformDeviceError
{
	public static void __hx_ctor_com_torvatro_platform_device_AssertError(com.torvatro.platform.device.AssertError __hx_this, java.lang.String message)
	{
		com.torvatro.platform.device.PlatformDeviceError.__hx_ctor_com_torvatro_platform_device_PlatformDeviceError(__hx_this, message);
	}


	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.device.AssertError(haxe.lang.EmptyObject.EMPTY);
	}

	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Builds the error from the first element of the argument array, converted with
		// Runtime.toString.
		return new com.torvatro.platform.device.AssertError(haxe.lang.Runtime.toString(arr.__get(0)));
	}


	public AssertError(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}


	public AssertError(java.lang.String message)
	{
		// The parent's EmptyObject constructor skips its initializer, and the call below then runs
		// the initializer chain once with the message.
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.platform.device.AssertError.__hx_ctor_com_torvatro_platform_device_AssertError(this, message);
	}


}
