// Trio struct "bodyFavoriteList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyFavoriteList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "bodyFavoriteList";
	// Declared above initialized so that register gets 7060 instead of 0.
	public static int STRUCT_NUM = 7060;
	// The single description entry pairs 6098 with bodyFavorite; get_elements reads the same key.
	public static boolean initialized = TrioObjectRegistry.register("bodyFavoriteList", STRUCT_NUM, BodyFavoriteList.class, "p6098bodyFavorite");
	public BodyFavoriteList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyFavoriteList(this); }
	public BodyFavoriteList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags the instance with 7060 through TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_BodyFavoriteList(BodyFavoriteList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyFavoriteList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new BodyFavoriteList(); }
	// get_elements returns the mFields value under key 6098. If the description entry above is
	// renumbered, this key must change with it.
	public Object get_elements() { return this.mFields.get(6098); }
}
