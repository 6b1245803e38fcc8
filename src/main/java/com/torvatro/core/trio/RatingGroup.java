// Trio struct "ratingGroup" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RatingGroup extends TrioObject
{
	public static String STRUCT_NAME = "ratingGroup";
	// Registered below alongside the class so the registry can map 7652 back to RatingGroup.
	public static int STRUCT_NUM = 7652;
	// Registered with an empty descriptor string, like PurchasedAssetSource.
	public static boolean initialized = TrioObjectRegistry.register("ratingGroup", STRUCT_NUM, RatingGroup.class, "");
	// Two steps in order: the superclass marker constructor, then the helper that forwards 7652.
	public RatingGroup() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RatingGroup(this); }
	// Omits the forwarding step; only __hx_createEmpty uses this form.
	public RatingGroup(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RatingGroup(RatingGroup __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RatingGroup(haxe.lang.EmptyObject.EMPTY); }
	// Full construction regardless of arr.
	public static Object __hx_create(haxe.root.Array arr) { return new RatingGroup(); }
}
