// Trio struct "ratingTypeData" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RatingTypeData extends TrioObject
{
	public static String STRUCT_NAME = "ratingTypeData";
	public static int STRUCT_NUM = 7658;
	// ratingAdvisory 1821, ratingType 1832 and ratingValue 1833; the three list structs read these
	// same keys.
	public static boolean initialized = TrioObjectRegistry.register("ratingTypeData", STRUCT_NUM, RatingTypeData.class, "p1821ratingAdvisory 81832ratingType p1833ratingValue");
	public RatingTypeData() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RatingTypeData(this); }
	public RatingTypeData(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RatingTypeData(RatingTypeData __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Only ratingType is stored, under 1832. The advisory (1821) and value (1833) entries stay
	// unset.
	public static RatingTypeData create(RatingType ratingType) { RatingTypeData me = new RatingTypeData(); me.mFields.set(1832, (Object) ratingType); return me; }
	public static Object __hx_createEmpty() { return new RatingTypeData(haxe.lang.EmptyObject.EMPTY); }
	// Full construction; arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new RatingTypeData(); }
}
