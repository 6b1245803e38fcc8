// Trio struct "feedItemDisplayEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Event struct 7290 describing a feed item being shown: where it sits (position, visibleIndex,
 * visibleCount), why (a FeedItemDisplayReason), and which item, body and action are involved.
 * create writes all eleven descriptor fields under their numbers.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedItemDisplayEvent extends TrioObject
{
	public static String STRUCT_NAME = "feedItemDisplayEvent";
	public static int STRUCT_NUM = 7290;
	public static boolean initialized = TrioObjectRegistry.register("feedItemDisplayEvent", STRUCT_NUM, FeedItemDisplayEvent.class, "8369action .16bodyId 7366feedItemFindCallId 76025feedName /368itemId 46023position +6024trioDisplayReason:FeedItemDisplayReason 46001value '6002value2 46026visibleCount 46027visibleIndex");
	public FeedItemDisplayEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeedItemDisplayEvent(this); }
	public FeedItemDisplayEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeedItemDisplayEvent(FeedItemDisplayEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Several keys are shared with other structs: 366 feedItemFindCallId and 6023 position as in
	// FeedItemActionEvent, and 368 itemId and 369 action as in FeedItem. Here value (6001) is a
	// boxed int and value2 (6002) is a com.torvatro.core.ds.Long. FeedItemActionEvent stores a
	// String and an int under those same numbers.
	public static FeedItemDisplayEvent create(Id bodyId, FeedItemDisplayReason trioDisplayReason, String feedItemFindCallId, String feedName, Id itemId, UiAction action, int position, int visibleCount, int visibleIndex, int value, com.torvatro.core.ds.Long value2) { FeedItemDisplayEvent me = new FeedItemDisplayEvent(); me.mFields.set(16, (Object) bodyId); me.mFields.set(6024, (Object) trioDisplayReason); me.mFields.set(366, (Object) feedItemFindCallId); me.mFields.set(6025, (Object) feedName); me.mFields.set(368, (Object) itemId); me.mFields.set(369, (Object) action); me.mFields.set(6023, (Object) position); me.mFields.set(6026, (Object) visibleCount); me.mFields.set(6027, (Object) visibleIndex); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); return me; }
	public static Object __hx_createEmpty() { return new FeedItemDisplayEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeedItemDisplayEvent(); }
}
