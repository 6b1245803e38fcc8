// Trio struct "serviceConnectionInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ServiceConnectionInfo extends TrioObject
{
	public static String STRUCT_NAME = "serviceConnectionInfo";
	public static int STRUCT_NUM = 7737;
	// serviceConnectionInfo is registered under 7737 with an empty field string, once per class
	// initialization.
	public static boolean initialized = TrioObjectRegistry.register("serviceConnectionInfo", STRUCT_NUM, ServiceConnectionInfo.class, "");
	// This is the normal way to build a usable instance. It runs the empty-object super call and
	// then hands STRUCT_NUM to TrioObject's helper.
	public ServiceConnectionInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ServiceConnectionInfo(this); }
	public ServiceConnectionInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ServiceConnectionInfo(ServiceConnectionInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ServiceConnectionInfo(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored, and the result equals new ServiceConnectionInfo().
	public static Object __hx_create(haxe.root.Array arr) { return new ServiceConnectionInfo(); }
}
