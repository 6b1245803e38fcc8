// Trio struct "networkMocaResetInfoList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkMocaResetInfoList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "networkMocaResetInfoList";
	public static int STRUCT_NUM = 7512;
	// The descriptor passed here is non-empty, unlike the plain structs; the class is a list type
	// via ITrioObjectList.
	public static boolean initialized = TrioObjectRegistry.register("networkMocaResetInfoList", STRUCT_NUM, NetworkMocaResetInfoList.class, "p6119networkMocaResetInfo");
	public NetworkMocaResetInfoList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkMocaResetInfoList(this); }
	// Builds only the base with the EMPTY marker and skips the helper, so no struct number is
	// applied on this path.
	public NetworkMocaResetInfoList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkMocaResetInfoList(NetworkMocaResetInfoList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkMocaResetInfoList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkMocaResetInfoList(); }
	// Returns whatever mFields holds under key 6119 as a plain Object; no setter or create method
	// in this class fills that key, so a fresh instance may have nothing stored there.
	public Object get_elements() { return this.mFields.get(6119); }
}
