// Trio struct "collectionFeedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionFeedItemDetails extends FeedItemDetails
{
	public static String STRUCT_NAME = "collectionFeedItemDetails";
	public static int STRUCT_NUM = 7168;
	// Key 143 is title, the only key that create sets; caption at 6139 and isAdult at 6140 have no
	// accessors in this class.
	public static boolean initialized = TrioObjectRegistry.register("collectionFeedItemDetails", STRUCT_NUM, CollectionFeedItemDetails.class, "S6139caption p238category G220collectionType [287criticRating A6140isAdult 7143title");
	public CollectionFeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CollectionFeedItemDetails(this); }
	public CollectionFeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands STRUCT_NUM straight to TrioObject's static constructor, bypassing any FeedItemDetails
	// step.
	public static void __hx_ctor_com_torvatro_core_trio_CollectionFeedItemDetails(CollectionFeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Puts title at key 143 with no null check; every other registered field stays unset.
	public static CollectionFeedItemDetails create(String title) { CollectionFeedItemDetails me = new CollectionFeedItemDetails(); me.mFields.set(143, (Object) title); return me; }
	public static Object __hx_createEmpty() { return new CollectionFeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CollectionFeedItemDetails(); }
}
