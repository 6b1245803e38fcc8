/*
 * Holds the implementation class in cls, resolved by name once at class load. handleAssert calls
 * that class's static handleAssert with the callstack first and the message second. When
 * resolution gave null, reports are dropped without any call.
 */
package com.torvatro.platform.device;

import haxe.lang.HxObject;
import haxe.root.Type;

/**
	Forwards assertions to the platform Java implementation, when one is present.
**/
public class PlatformAssertHandlerJava extends HxObject
{
	public PlatformAssertHandlerJava(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public PlatformAssertHandlerJava()
	{
		com.torvatro.platform.device.PlatformAssertHandlerJava.__hx_ctor_com_torvatro_platform_device_PlatformAssertHandlerJava(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_device_PlatformAssertHandlerJava(com.torvatro.platform.device.PlatformAssertHandlerJava __hx_this)
	{
	}
	
	
	public static  java.lang.Class cls = Type.resolveClass("com.torvatro.platform.deviceimpl.PlatformAssertHandlerJava");
	
	public static   void handleAssert(java.lang.String callstackParam, java.lang.String messageToPrintParam)
	{
		// Without this check the reflective lookup would run on a null class.
		if (com.torvatro.platform.device.PlatformAssertHandlerJava.cls != null)
		{
			// The result of the call is discarded.
			haxe.root.Reflect.callMethod(com.torvatro.platform.device.PlatformAssertHandlerJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.PlatformAssertHandlerJava.cls, "handleAssert", false), new haxe.root.Array<Object>(new Object[]{callstackParam, messageToPrintParam}));
		}
		
	}
	
	
	public static   void throwAssert(boolean condition, java.lang.String message)
	{
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.device.PlatformAssertHandlerJava(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.device.PlatformAssertHandlerJava();
	}
	
	
}
