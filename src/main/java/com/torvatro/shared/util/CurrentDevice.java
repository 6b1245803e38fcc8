/*
 * Holds the process-wide Device in one static field: setCurrentDevice stores it, hasCurrentDevice
 * tests it, and get returns it after asserting that it is set. Callers for whom an unset device is
 * a valid case must check hasCurrentDevice before calling get.
 */
package com.torvatro.shared.util;

import com.torvatro.core.util.DebugEnv;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class CurrentDevice extends HxObject
{
	/**
	 * Creates an instance without running the constructor body; __hx_createEmpty uses it.
	 */
	public CurrentDevice(EmptyObject empty)
	{
	}
	
	public CurrentDevice()
	{
		__hx_ctor_com_torvatro_shared_util_CurrentDevice(this);
	}
	
	public static void __hx_ctor_com_torvatro_shared_util_CurrentDevice(CurrentDevice __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new CurrentDevice(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new CurrentDevice();
	}
	
	
	public static Device gCurrentDevice;
	
	public static boolean hasCurrentDevice()
	{
		return com.torvatro.shared.util.CurrentDevice.gCurrentDevice != null;
	}
	
	
	/**
	 * If no device is set, reports the failure with a call-stack backtrace through
	 * Asserts.INTERNAL_fail; if that call returns, null is returned.
	 */
	public static com.torvatro.shared.util.Device get()
	{
		if (!com.torvatro.shared.util.CurrentDevice.hasCurrentDevice())
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(true, false, "hasCurrentDevice()", ("Current device is not set! Is it valid use case to have the current device not set in this scenario? If not, then fix root cause - not having the current device set. Otherwise, if current device REALLY may not be set in this scenario, then call hasCurrentDevice first. Backtrace: [" + haxe.CallStack.toString(haxe.CallStack.callStack())) + "]", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.CurrentDevice", "CurrentDevice.hx", "get"}, new String[]{"lineNumber"}, new double[]{(double) (35)}));
		}
		
		return com.torvatro.shared.util.CurrentDevice.gCurrentDevice;
	}
	
	
	/**
	 * Passing null clears the device, so hasCurrentDevice then returns false; the argument is
	 * returned unchanged.
	 */
	public static com.torvatro.shared.util.Device setCurrentDevice(com.torvatro.shared.util.Device device)
	{
		com.torvatro.shared.util.CurrentDevice.gCurrentDevice = device;
		return device;
	}
	
	
	public static DebugEnv gDebugEnv;
	
}
