// Trio struct "channelFeedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Extends FeedItemDetails but initializes through TrioObject's helper with 7115.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelFeedItemDetails extends FeedItemDetails
{
	public static String STRUCT_NAME = "channelFeedItemDetails";
	public static int STRUCT_NUM = 7115;
	// channelNumber reuses 185, the number Channel's descriptor gives it. caption (6139), isAdult
	// (6140) and userId (20) are the other entries.
	public static boolean initialized = TrioObjectRegistry.register("channelFeedItemDetails", STRUCT_NUM, ChannelFeedItemDetails.class, "S6139caption ?185channelNumber A6140isAdult S20userId");
	public ChannelFeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelFeedItemDetails(this); }
	public ChannelFeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// The no-argument constructor calls this after super to apply this struct's number.
	public static void __hx_ctor_com_torvatro_core_trio_ChannelFeedItemDetails(ChannelFeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelFeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	// Ignores its argument and constructs fully.
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelFeedItemDetails(); }
}
