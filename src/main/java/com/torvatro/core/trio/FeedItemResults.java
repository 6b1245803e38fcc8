// Trio struct "feedItemResults" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Result struct 7297 whose descriptor lists feedItems, feedName and value. create sets only the
 * last two, leaving the item list to be added afterwards.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedItemResults extends TrioObject
{
	public static String STRUCT_NAME = "feedItemResults";
	public static int STRUCT_NUM = 7297;
	public static boolean initialized = TrioObjectRegistry.register("feedItemResults", STRUCT_NUM, FeedItemResults.class, "p1230feedItems 76025feedName 46001value");
	public FeedItemResults() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeedItemResults(this); }
	public FeedItemResults(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeedItemResults(FeedItemResults __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// feedItems (1230) is not set here, so a fresh result has no entry under 1230. feedName goes
	// to 6025 and the boxed value to 6001, the same numbers FeedItemDisplayEvent uses for those
	// names.
	public static FeedItemResults create(String feedName, int value) { FeedItemResults me = new FeedItemResults(); me.mFields.set(6025, (Object) feedName); me.mFields.set(6001, (Object) value); return me; }
	public static Object __hx_createEmpty() { return new FeedItemResults(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeedItemResults(); }
}
