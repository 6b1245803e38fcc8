// Trio struct "cloudRecordingCreateEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudRecordingCreateEvent extends TrioObject
{
	public static String STRUCT_NAME = "cloudRecordingCreateEvent";
	// Read during static initialization by the register call. Moving it below would pass 0 instead
	// of 7153.
	public static int STRUCT_NUM = 7153;
	// Registers once per class load with no fields, so the event carries no data beyond its struct
	// number.
	public static boolean initialized = TrioObjectRegistry.register("cloudRecordingCreateEvent", STRUCT_NUM, CloudRecordingCreateEvent.class, "");
	public CloudRecordingCreateEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudRecordingCreateEvent(this); }
	// Bypasses the TrioObject constructor taking STRUCT_NUM. Used by __hx_createEmpty.
	public CloudRecordingCreateEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudRecordingCreateEvent(CloudRecordingCreateEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CloudRecordingCreateEvent(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored. Same outcome as the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new CloudRecordingCreateEvent(); }
}
