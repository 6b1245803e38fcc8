// Trio struct "contentFeedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentFeedItemDetails extends FeedItemDetails
{
	public static String STRUCT_NAME = "contentFeedItemDetails";
	public static int STRUCT_NUM = 7183;
	// Registration happens as a side effect of initializing this static field, and by then
	// STRUCT_NUM already holds 7183, because Java runs static initializers in the order they are
	// written.
	public static boolean initialized = TrioObjectRegistry.register("contentFeedItemDetails", STRUCT_NUM, ContentFeedItemDetails.class, "S6139caption p238category G220collectionType [287criticRating S134description A288episodeNumber S142episodeTitle A6140isAdult [291listLength P255movieYear P292season G293starRating S143title");
	// Passes EMPTY to FeedItemDetails so the parent does no setup, then marks the object with
	// STRUCT_NUM through TrioObject's constructor helper.
	public ContentFeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentFeedItemDetails(this); }
	public ContentFeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ContentFeedItemDetails(ContentFeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the EmptyObject constructor, so TrioObject's helper is never given a struct number.
	public static Object __hx_createEmpty() { return new ContentFeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds through the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentFeedItemDetails(); }
}
