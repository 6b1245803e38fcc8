// Trio struct "networkedResourceStateEventRegister" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkedResourceStateEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "networkedResourceStateEventRegister";
	// 2332 is both the registry key and, through the constructor helper, the number stamped on
	// each instance of this class.
	public static int STRUCT_NUM = 2332;
	// Registration with a non-empty descriptor, run once at class initialization, for a struct
	// holding a single array field.
	public static boolean initialized = TrioObjectRegistry.register("networkedResourceStateEventRegister", STRUCT_NUM, NetworkedResourceStateEventRegister.class, "o1596field1596");
	public NetworkedResourceStateEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkedResourceStateEventRegister(this); }
	public NetworkedResourceStateEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkedResourceStateEventRegister(NetworkedResourceStateEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a tagged instance through the no-arg constructor, then stores the given array of
	// strings under key 1596; this class defines no getter for that key.
	public static NetworkedResourceStateEventRegister create(haxe.root.Array<String> field1596) { NetworkedResourceStateEventRegister me = new NetworkedResourceStateEventRegister(); me.mFields.set(1596, (Object) field1596); return me; }
	public static Object __hx_createEmpty() { return new NetworkedResourceStateEventRegister(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkedResourceStateEventRegister(); }
}
