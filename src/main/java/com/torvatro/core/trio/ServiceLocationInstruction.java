// Trio struct "serviceLocationInstruction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ServiceLocationInstruction extends TrioObject
{
	public static String STRUCT_NAME = "serviceLocationInstruction";
	public static int STRUCT_NUM = 7739;
	// Two field tokens are registered, server and serverPort. The class has no create method or
	// getters for them.
	public static boolean initialized = TrioObjectRegistry.register("serviceLocationInstruction", STRUCT_NUM, ServiceLocationInstruction.class, "S1955server P1296serverPort");
	// The constructor first makes the empty-object super call, then runs __hx_ctor, which passes
	// 7739 to TrioObject's helper.
	public ServiceLocationInstruction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ServiceLocationInstruction(this); }
	public ServiceLocationInstruction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ServiceLocationInstruction(ServiceLocationInstruction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ServiceLocationInstruction(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is unused, and a fully constructed instance is returned.
	public static Object __hx_create(haxe.root.Array arr) { return new ServiceLocationInstruction(); }
}
