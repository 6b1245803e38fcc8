// Trio struct "networkInterfaceStateEventRegister" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkInterfaceStateEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "networkInterfaceStateEventRegister";
	public static int STRUCT_NUM = 7501;
	// Its one entry, value under 6001, repeats the number and name MyShowsItem's descriptor uses,
	// there with an int argument and here with a boolean.
	public static boolean initialized = TrioObjectRegistry.register("networkInterfaceStateEventRegister", STRUCT_NUM, NetworkInterfaceStateEventRegister.class, "%6001value");
	public NetworkInterfaceStateEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkInterfaceStateEventRegister(this); }
	public NetworkInterfaceStateEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkInterfaceStateEventRegister(NetworkInterfaceStateEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The cast to Object autoboxes the boolean, so create(true) stores a Boolean true under 6001;
	// no other field is set, and STRUCT_NUM 7501 has already gone to TrioObject's helper through
	// the no-argument constructor.
	public static NetworkInterfaceStateEventRegister create(boolean value) { NetworkInterfaceStateEventRegister me = new NetworkInterfaceStateEventRegister(); me.mFields.set(6001, (Object) value); return me; }
	public static Object __hx_createEmpty() { return new NetworkInterfaceStateEventRegister(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkInterfaceStateEventRegister(); }
}
