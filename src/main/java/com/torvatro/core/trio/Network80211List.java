// Trio struct "network80211List" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Network80211List extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "network80211List";
	public static int STRUCT_NUM = 7490;
	// Its single descriptor entry puts network80211 under 6117, which get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("network80211List", STRUCT_NUM, Network80211List.class, "p6117network80211");
	public Network80211List() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Network80211List(this); }
	public Network80211List(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Network80211List(Network80211List __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Network80211List(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Network80211List(); }
	// Returns the entry under 6117 as a plain Object with no cast, so callers cast it to the type
	// they expect; MyShowsItemList reads 6116 instead, so each list class reads its own key.
	public Object get_elements() { return this.mFields.get(6117); }
}
