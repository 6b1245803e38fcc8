// Trio struct "feedUiAction" of the wire protocol.
package com.torvatro.core.trio;

/**
 * UiAction subtype numbered 7298 that names a feed by id. create sets only that id, at 367, the
 * key FeedItem and FeedItemFind also use for feedId.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedUiAction extends UiAction
{
	public static String STRUCT_NAME = "feedUiAction";
	public static int STRUCT_NUM = 7298;
	// The descriptor also lists field1233, field1234 and fuaChild, none of which create touches.
	public static boolean initialized = TrioObjectRegistry.register("feedUiAction", STRUCT_NUM, FeedUiAction.class, "7367feedId G1233field1233:FeedContentType [1234field1234 T1232fuaChild");
	// Stamps 7298 by calling TrioObject's init directly, not through UiAction.
	public FeedUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeedUiAction(this); }
	public FeedUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeedUiAction(FeedUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static FeedUiAction create(String feedId) { FeedUiAction me = new FeedUiAction(); me.mFields.set(367, (Object) feedId); return me; }
	public static Object __hx_createEmpty() { return new FeedUiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeedUiAction(); }
}
