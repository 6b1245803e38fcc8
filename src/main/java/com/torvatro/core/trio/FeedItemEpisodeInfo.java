// Trio struct "feedItemEpisodeInfo" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7291, registered by name and number when the class loads, with an empty descriptor
 * string. It has no create factory or accessors, so instances come only from its constructors or
 * the two static creators.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedItemEpisodeInfo extends TrioObject
{
	public static String STRUCT_NAME = "feedItemEpisodeInfo";
	public static int STRUCT_NUM = 7291;
	public static boolean initialized = TrioObjectRegistry.register("feedItemEpisodeInfo", STRUCT_NUM, FeedItemEpisodeInfo.class, "");
	// Only this constructor stamps 7291 through TrioObject's init; the EmptyObject constructor and
	// __hx_createEmpty leave that step out.
	public FeedItemEpisodeInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeedItemEpisodeInfo(this); }
	public FeedItemEpisodeInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeedItemEpisodeInfo(FeedItemEpisodeInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FeedItemEpisodeInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeedItemEpisodeInfo(); }
}
