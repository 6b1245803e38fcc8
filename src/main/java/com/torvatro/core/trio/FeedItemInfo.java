// Trio struct "feedItemInfo" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7296, registered by name and number at class load with an empty descriptor string. The
 * class defines constructors and static creators only.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedItemInfo extends TrioObject
{
	public static String STRUCT_NAME = "feedItemInfo";
	public static int STRUCT_NUM = 7296;
	public static boolean initialized = TrioObjectRegistry.register("feedItemInfo", STRUCT_NUM, FeedItemInfo.class, "");
	// This is the only path here that applies 7296, via TrioObject's init.
	public FeedItemInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeedItemInfo(this); }
	public FeedItemInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeedItemInfo(FeedItemInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FeedItemInfo(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and delegates to the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new FeedItemInfo(); }
}
