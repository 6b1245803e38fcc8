// Trio struct "ratingInstructionsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RatingInstructionsGet extends TrioObject
{
	public static String STRUCT_NAME = "ratingInstructionsGet";
	public static int STRUCT_NUM = 7655;
	// Entries 404, id 6000, value 6001, value2 6002 and value3 6039; create fills all but 404.
	public static boolean initialized = TrioObjectRegistry.register("ratingInstructionsGet", STRUCT_NUM, RatingInstructionsGet.class, "G404field404:StreamingDeviceType /6000id 76001value 76002value2 %6039value3");
	public RatingInstructionsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RatingInstructionsGet(this); }
	public RatingInstructionsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RatingInstructionsGet(RatingInstructionsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores id under 6000, value under 6001, value2 under 6002 and value3 under 6039, with value3
	// autoboxed to Boolean. value and value2 use the same numbers as in QuickMenuInstructionsGet.
	public static RatingInstructionsGet create(Id id, String value, String value2, boolean value3) { RatingInstructionsGet me = new RatingInstructionsGet(); me.mFields.set(6000, (Object) id); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); me.mFields.set(6039, (Object) value3); return me; }
	public static Object __hx_createEmpty() { return new RatingInstructionsGet(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new RatingInstructionsGet(); }
}
