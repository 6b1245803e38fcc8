// Trio struct "ratingAdvisoryList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RatingAdvisoryList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "ratingAdvisoryList";
	public static int STRUCT_NUM = 7651;
	// Entry 1821 named ratingAdvisory; RatingTypeData registers the same number and name.
	public static boolean initialized = TrioObjectRegistry.register("ratingAdvisoryList", STRUCT_NUM, RatingAdvisoryList.class, "p1821ratingAdvisory");
	public RatingAdvisoryList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RatingAdvisoryList(this); }
	public RatingAdvisoryList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RatingAdvisoryList(RatingAdvisoryList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a list with nothing under 1821.
	public static RatingAdvisoryList create() { RatingAdvisoryList me = new RatingAdvisoryList(); return me; }
	public static Object __hx_createEmpty() { return new RatingAdvisoryList(haxe.lang.EmptyObject.EMPTY); }
	// Same as create(), since the array is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new RatingAdvisoryList(); }
	// Reads key 1821, the slot named in the descriptor. Nothing in this class stores to it.
	public Object get_elements() { return this.mFields.get(1821); }
}
