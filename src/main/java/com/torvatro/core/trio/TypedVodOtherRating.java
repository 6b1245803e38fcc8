// Trio struct "typedVodOtherRating" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TypedVodOtherRating extends TrioObject
{
	public static String STRUCT_NAME = "typedVodOtherRating";
	// Registers 7893 with an empty descriptor when the class is first initialized.
	public static int STRUCT_NUM = 7893;
	public static boolean initialized = TrioObjectRegistry.register("typedVodOtherRating", STRUCT_NUM, TypedVodOtherRating.class, "");
	public TypedVodOtherRating() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TypedVodOtherRating(this); }
	// Empty-marker path: the TrioObject constructor is not run, so no struct number is set.
	public TypedVodOtherRating(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Stamps 7893 onto the given object through the TrioObject constructor; the no-argument
	// constructor calls this after super has returned.
	public static void __hx_ctor_com_torvatro_core_trio_TypedVodOtherRating(TypedVodOtherRating __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TypedVodOtherRating(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; every call yields a new instance equal to new TypedVodOtherRating().
	public static Object __hx_create(haxe.root.Array arr) { return new TypedVodOtherRating(); }
}
