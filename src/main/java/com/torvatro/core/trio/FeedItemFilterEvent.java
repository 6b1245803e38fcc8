// Trio struct "feedItemFilterEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7292, registered at class load with an empty descriptor string. The class sets no fields
 * itself; it only supplies constructors and the two static creators the runtime can call.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedItemFilterEvent extends TrioObject
{
	public static String STRUCT_NAME = "feedItemFilterEvent";
	public static int STRUCT_NUM = 7292;
	public static boolean initialized = TrioObjectRegistry.register("feedItemFilterEvent", STRUCT_NUM, FeedItemFilterEvent.class, "");
	public FeedItemFilterEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeedItemFilterEvent(this); }
	public FeedItemFilterEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// This static init takes the instance explicitly and is called only by the no-argument
	// constructor, which is how 7292 reaches TrioObject.
	public static void __hx_ctor_com_torvatro_core_trio_FeedItemFilterEvent(FeedItemFilterEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FeedItemFilterEvent(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the full constructor, so the result is stamped, unlike
	// __hx_createEmpty.
	public static Object __hx_create(haxe.root.Array arr) { return new FeedItemFilterEvent(); }
}
