// Trio struct "feedItemHighlightEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7295, registered at class load with an empty descriptor string. It has no create factory,
 * so callers use the constructor or the runtime's static creators.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedItemHighlightEvent extends TrioObject
{
	public static String STRUCT_NAME = "feedItemHighlightEvent";
	public static int STRUCT_NUM = 7295;
	public static boolean initialized = TrioObjectRegistry.register("feedItemHighlightEvent", STRUCT_NUM, FeedItemHighlightEvent.class, "");
	// The EmptyObject super call builds the object bare; __hx_ctor then applies 7295 through
	// TrioObject's init.
	public FeedItemHighlightEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeedItemHighlightEvent(this); }
	public FeedItemHighlightEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeedItemHighlightEvent(FeedItemHighlightEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FeedItemHighlightEvent(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is never read; this just runs the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new FeedItemHighlightEvent(); }
}
