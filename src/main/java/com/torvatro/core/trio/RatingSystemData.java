// Trio struct "ratingSystemData" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RatingSystemData extends TrioObject
{
	public static String STRUCT_NAME = "ratingSystemData";
	public static int STRUCT_NUM = 7656;
	// Single entry, systemRatings under 1828.
	public static boolean initialized = TrioObjectRegistry.register("ratingSystemData", STRUCT_NUM, RatingSystemData.class, "p1828systemRatings");
	public RatingSystemData() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RatingSystemData(this); }
	public RatingSystemData(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RatingSystemData(RatingSystemData __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores nothing, so 1828 starts empty. The factory adds nothing over the no-arg constructor.
	public static RatingSystemData create() { RatingSystemData me = new RatingSystemData(); return me; }
	// Does not run the step that forwards 7656 to TrioObject.
	public static Object __hx_createEmpty() { return new RatingSystemData(haxe.lang.EmptyObject.EMPTY); }
	// Equivalent to create().
	public static Object __hx_create(haxe.root.Array arr) { return new RatingSystemData(); }
}
