// Trio struct "ratingTypeList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RatingTypeList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "ratingTypeList";
	public static int STRUCT_NUM = 7659;
	// The one entry, 1832 ratingType, is the key get_elements returns.
	public static boolean initialized = TrioObjectRegistry.register("ratingTypeList", STRUCT_NUM, RatingTypeList.class, "p1832ratingType");
	public RatingTypeList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RatingTypeList(this); }
	public RatingTypeList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RatingTypeList(RatingTypeList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Creates the list with nothing under 1832.
	public static RatingTypeList create() { RatingTypeList me = new RatingTypeList(); return me; }
	public static Object __hx_createEmpty() { return new RatingTypeList(haxe.lang.EmptyObject.EMPTY); }
	// Same result as create().
	public static Object __hx_create(haxe.root.Array arr) { return new RatingTypeList(); }
	// Returns the raw value under 1832, as an Object the caller must cast.
	public Object get_elements() { return this.mFields.get(1832); }
}
