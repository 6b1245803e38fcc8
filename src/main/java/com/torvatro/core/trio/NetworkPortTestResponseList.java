// Trio struct "networkPortTestResponseList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkPortTestResponseList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "networkPortTestResponseList";
	public static int STRUCT_NUM = 7517;
	// A non-empty descriptor accompanies this registration, and the class implements
	// ITrioObjectList, unlike the plain structs around it.
	public static boolean initialized = TrioObjectRegistry.register("networkPortTestResponseList", STRUCT_NUM, NetworkPortTestResponseList.class, "p6120networkPortTestResponse");
	public NetworkPortTestResponseList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkPortTestResponseList(this); }
	// Skips the helper, leaving the struct number unset; __hx_createEmpty returns an instance
	// built this way.
	public NetworkPortTestResponseList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkPortTestResponseList(NetworkPortTestResponseList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkPortTestResponseList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkPortTestResponseList(); }
	// Fetches field key 6120 from mFields and hands it back untyped; this class never writes that
	// key itself, so its presence depends on how the instance was filled.
	public Object get_elements() { return this.mFields.get(6120); }
}
