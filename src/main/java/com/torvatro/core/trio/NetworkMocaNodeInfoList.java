// Trio struct "networkMocaNodeInfoList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkMocaNodeInfoList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "networkMocaNodeInfoList";
	public static int STRUCT_NUM = 7510;
	// Unlike most structs in this package, a non-empty descriptor is passed here; the class also
	// implements ITrioObjectList.
	public static boolean initialized = TrioObjectRegistry.register("networkMocaNodeInfoList", STRUCT_NUM, NetworkMocaNodeInfoList.class, "p6118networkMocaNodeInfo");
	public NetworkMocaNodeInfoList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkMocaNodeInfoList(this); }
	public NetworkMocaNodeInfoList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags the instance with 7510 through TrioObject's helper; both the no-arg constructor and
	// __hx_create reach this.
	public static void __hx_ctor_com_torvatro_core_trio_NetworkMocaNodeInfoList(NetworkMocaNodeInfoList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkMocaNodeInfoList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkMocaNodeInfoList(); }
	// Reads the raw value stored under field key 6118 and returns it untyped; this class has no
	// method that writes that key, so callers must cast the result themselves.
	public Object get_elements() { return this.mFields.get(6118); }
}
