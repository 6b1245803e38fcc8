// Trio struct "ratingValueList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RatingValueList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "ratingValueList";
	public static int STRUCT_NUM = 7661;
	// Entry 1833 ratingValue, the same number RatingTypeData uses.
	public static boolean initialized = TrioObjectRegistry.register("ratingValueList", STRUCT_NUM, RatingValueList.class, "p1833ratingValue");
	public RatingValueList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RatingValueList(this); }
	public RatingValueList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RatingValueList(RatingValueList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Starts with 1833 empty.
	public static RatingValueList create() { RatingValueList me = new RatingValueList(); return me; }
	public static Object __hx_createEmpty() { return new RatingValueList(haxe.lang.EmptyObject.EMPTY); }
	// Fully constructed, same as create().
	public static Object __hx_create(haxe.root.Array arr) { return new RatingValueList(); }
	// Reads 1833 only, returning it uncast.
	public Object get_elements() { return this.mFields.get(1833); }
}
