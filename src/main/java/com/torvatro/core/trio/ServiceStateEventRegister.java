// Trio struct "serviceStateEventRegister" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ServiceStateEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "serviceStateEventRegister";
	// 503 lies well outside the 7723–7744 range used by the other structs here. Both register and
	// the constructor helper read this value from this field.
	public static int STRUCT_NUM = 503;
	// The struct is registered with an empty field string. This class declares no fields, create
	// method or getters.
	public static boolean initialized = TrioObjectRegistry.register("serviceStateEventRegister", STRUCT_NUM, ServiceStateEventRegister.class, "");
	public ServiceStateEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ServiceStateEventRegister(this); }
	public ServiceStateEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ServiceStateEventRegister(ServiceStateEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The empty-object constructor skips the __hx_ctor helper, so 503 is not passed to
	// TrioObject's helper.
	public static Object __hx_createEmpty() { return new ServiceStateEventRegister(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ServiceStateEventRegister(); }
}
