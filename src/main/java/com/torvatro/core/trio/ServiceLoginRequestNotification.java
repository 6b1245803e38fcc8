// Trio struct "serviceLoginRequestNotification" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ServiceLoginRequestNotification extends TrioObject
{
	public static String STRUCT_NAME = "serviceLoginRequestNotification";
	public static int STRUCT_NUM = 7741;
	// serviceLoginRequestNotification is registered under 7741 with an empty field string when the
	// class is first initialized.
	public static boolean initialized = TrioObjectRegistry.register("serviceLoginRequestNotification", STRUCT_NUM, ServiceLoginRequestNotification.class, "");
	public ServiceLoginRequestNotification() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ServiceLoginRequestNotification(this); }
	// This constructor stops after the empty-object super call. Only the no-arg constructor
	// continues into __hx_ctor.
	public ServiceLoginRequestNotification(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// The helper takes the instance as a parameter so it can be invoked from the constructor. It
	// passes STRUCT_NUM, read at call time, to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_ServiceLoginRequestNotification(ServiceLoginRequestNotification __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ServiceLoginRequestNotification(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored, and the result is a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new ServiceLoginRequestNotification(); }
}
