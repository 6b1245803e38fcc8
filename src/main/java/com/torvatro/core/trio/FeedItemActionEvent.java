// Trio struct "feedItemActionEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Event struct 7288, a LiveEvent subtype, recording an action taken on a feed item. create takes
 * all nine fields the descriptor lists and writes each under its number. The no-argument
 * constructor stamps 7288 through TrioObject's init.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedItemActionEvent extends LiveEvent
{
	public static String STRUCT_NAME = "feedItemActionEvent";
	public static int STRUCT_NUM = 7288;
	public static boolean initialized = TrioObjectRegistry.register("feedItemActionEvent", STRUCT_NUM, FeedItemActionEvent.class, "/6021anySubscriptionId 86022anyUiAction /6020bodyRefId '223duration +6019feedItemActionType 7366feedItemFindCallId 46023position 76001value 46002value2");
	// Initialization goes straight to TrioObject's init with 7288, not through any LiveEvent init
	// function.
	public FeedItemActionEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeedItemActionEvent(this); }
	public FeedItemActionEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeedItemActionEvent(FeedItemActionEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The Object casts box the int parameters position (6023) and value2 (6002). value at 6001 is
	// a String here, while FeedItemDisplayEvent stores an int under the same number, so readers
	// must know the struct before casting. duration goes to 223 and feedItemFindCallId to 366.
	public static FeedItemActionEvent create(FeedItemActionType feedItemActionType, Id bodyRefId, String feedItemFindCallId, String value, Id anySubscriptionId, UiAction anyUiAction, int position, int value2, com.torvatro.core.ds.Long duration) { FeedItemActionEvent me = new FeedItemActionEvent(); me.mFields.set(6019, (Object) feedItemActionType); me.mFields.set(6020, (Object) bodyRefId); me.mFields.set(366, (Object) feedItemFindCallId); me.mFields.set(6001, (Object) value); me.mFields.set(6021, (Object) anySubscriptionId); me.mFields.set(6022, (Object) anyUiAction); me.mFields.set(6023, (Object) position); me.mFields.set(6002, (Object) value2); me.mFields.set(223, (Object) duration); return me; }
	public static Object __hx_createEmpty() { return new FeedItemActionEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeedItemActionEvent(); }
}
