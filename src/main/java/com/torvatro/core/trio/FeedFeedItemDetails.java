// Trio struct "feedFeedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Defines wire struct 7286 as a subtype of FeedItemDetails, so it inherits the caption and isAdult
 * getters. Loading the class registers it with TrioObjectRegistry, and the no-argument constructor
 * stamps each instance with 7286.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedFeedItemDetails extends FeedItemDetails
{
	public static String STRUCT_NAME = "feedFeedItemDetails";
	public static int STRUCT_NUM = 7286;
	// The descriptor repeats caption under 6139 and isAdult under 6140, the same numbers
	// FeedItemDetails uses, so the inherited getters find those values on this subtype too.
	public static boolean initialized = TrioObjectRegistry.register("feedFeedItemDetails", STRUCT_NUM, FeedFeedItemDetails.class, "S6139caption S134description A1212expandedViewCaption [1213field1213 A6140isAdult S20userId");
	// Initialization calls TrioObject's init with 7286 directly. The FeedItemDetails init is not
	// run; it would pass 7289 instead.
	public FeedFeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeedFeedItemDetails(this); }
	public FeedFeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeedFeedItemDetails(FeedFeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static FeedFeedItemDetails create() { FeedFeedItemDetails me = new FeedFeedItemDetails(); return me; }
	public static Object __hx_createEmpty() { return new FeedFeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeedFeedItemDetails(); }
}
