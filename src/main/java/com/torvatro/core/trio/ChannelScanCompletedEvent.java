// Trio struct "channelScanCompletedEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registered as 7130 with an empty descriptor and no create factory or accessors; instances come
 * from the constructors or the two __hx_create hooks.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelScanCompletedEvent extends TrioObject
{
	// Holds the same text as the literal passed to register below, and that call does not read
	// this field, so a rename has to change both.
	public static String STRUCT_NAME = "channelScanCompletedEvent";
	public static int STRUCT_NUM = 7130;
	// Because these statics are not final, even reading STRUCT_NUM from outside counts as first
	// use and triggers class initialization, and with it this registration.
	public static boolean initialized = TrioObjectRegistry.register("channelScanCompletedEvent", STRUCT_NUM, ChannelScanCompletedEvent.class, "");
	public ChannelScanCompletedEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelScanCompletedEvent(this); }
	public ChannelScanCompletedEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelScanCompletedEvent(ChannelScanCompletedEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelScanCompletedEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelScanCompletedEvent(); }
}
