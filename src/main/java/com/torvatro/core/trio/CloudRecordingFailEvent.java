// Trio struct "cloudRecordingFailEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudRecordingFailEvent extends TrioObject
{
	public static String STRUCT_NAME = "cloudRecordingFailEvent";
	// Kept before initialized so the register call reads 7155, not the default 0.
	public static int STRUCT_NUM = 7155;
	// No fields in the descriptor. Registration happens on first class initialization and its
	// result is kept here.
	public static boolean initialized = TrioObjectRegistry.register("cloudRecordingFailEvent", STRUCT_NUM, CloudRecordingFailEvent.class, "");
	public CloudRecordingFailEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudRecordingFailEvent(this); }
	// Skips TrioObject setup with STRUCT_NUM, for __hx_createEmpty.
	public CloudRecordingFailEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudRecordingFailEvent(CloudRecordingFailEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CloudRecordingFailEvent(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused. Behaves as new CloudRecordingFailEvent().
	public static Object __hx_create(haxe.root.Array arr) { return new CloudRecordingFailEvent(); }
}
