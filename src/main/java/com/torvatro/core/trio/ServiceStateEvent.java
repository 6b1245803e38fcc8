// Trio struct "serviceStateEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ServiceStateEvent extends TrioObject
{
	public static String STRUCT_NAME = "serviceStateEvent";
	public static int STRUCT_NUM = 7742;
	// Four field tokens are registered, with numbers 6069, 6001, 6002 and 6039; these are the keys
	// create uses.
	public static boolean initialized = TrioObjectRegistry.register("serviceStateEvent", STRUCT_NUM, ServiceStateEvent.class, "+6069mindAvailability %6001value %6002value2 %6039value3");
	public ServiceStateEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ServiceStateEvent(this); }
	public ServiceStateEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ServiceStateEvent(ServiceStateEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The parameter order differs from the key order: value goes to 6001, value2 to 6002,
	// mindAvailability to 6069 and value3 to 6039. The booleans are boxed by the cast to Object.
	// For example, create(true, false, m, true) stores Boolean.TRUE under 6001 and m under 6069.
	public static ServiceStateEvent create(boolean value, boolean value2, MindAvailability mindAvailability, boolean value3) { ServiceStateEvent me = new ServiceStateEvent(); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); me.mFields.set(6069, (Object) mindAvailability); me.mFields.set(6039, (Object) value3); return me; }
	// This is a plain cast, so a value under 6069 that is not a MindAvailability throws
	// ClassCastException when read.
	public final MindAvailability get_mindAvailability() { return (MindAvailability) this.mFields.get(6069); }
	// The stored Object is turned into a primitive boolean through haxe.lang.Runtime.toBool rather
	// than a direct unboxing cast.
	public final boolean get_value() { return haxe.lang.Runtime.toBool(this.mFields.get(6001)); }
	// This reads key 6002, so after create(true, false, m, true) it returns false.
	public final boolean get_value2() { return haxe.lang.Runtime.toBool(this.mFields.get(6002)); }
	public static Object __hx_createEmpty() { return new ServiceStateEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ServiceStateEvent(); }
}
