// Trio struct "networkInterfaceStateEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkInterfaceStateEvent extends TrioObject
{
	public static String STRUCT_NAME = "networkInterfaceStateEvent";
	// 7500 follows networkInterface's 7499 in the shown run of struct numbers.
	public static int STRUCT_NUM = 7500;
	// field1556 is typed NetworkInterfaceEventType, whose numbers 0 and 1 are listed in
	// NetworkInterfaceEventTypeUtils, and networkInterface sits under 88; this class defines no
	// create method or accessors for either.
	public static boolean initialized = TrioObjectRegistry.register("networkInterfaceStateEvent", STRUCT_NUM, NetworkInterfaceStateEvent.class, "G1556field1556:NetworkInterfaceEventType [88networkInterface");
	public NetworkInterfaceStateEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkInterfaceStateEvent(this); }
	public NetworkInterfaceStateEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands 7500 to TrioObject's helper; instances from __hx_createEmpty skip this step.
	public static void __hx_ctor_com_torvatro_core_trio_NetworkInterfaceStateEvent(NetworkInterfaceStateEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkInterfaceStateEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkInterfaceStateEvent(); }
}
