// Trio struct "channelScanProgressEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelScanProgressEvent extends TrioObject
{
	public static String STRUCT_NAME = "channelScanProgressEvent";
	public static int STRUCT_NUM = 7131;
	public static boolean initialized = TrioObjectRegistry.register("channelScanProgressEvent", STRUCT_NUM, ChannelScanProgressEvent.class, "");
	public ChannelScanProgressEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelScanProgressEvent(this); }
	public ChannelScanProgressEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Static and handed the instance, so it runs only after super(EMPTY) has returned; it supplies
	// 7131 to TrioObject's initializer.
	public static void __hx_ctor_com_torvatro_core_trio_ChannelScanProgressEvent(ChannelScanProgressEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelScanProgressEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelScanProgressEvent(); }
}
