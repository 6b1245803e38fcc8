// Trio struct "cloudRecordingDeleteEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudRecordingDeleteEvent extends TrioObject
{
	public static String STRUCT_NAME = "cloudRecordingDeleteEvent";
	// Must stay above initialized: register reads it while static fields are still being assigned
	// in order.
	public static int STRUCT_NUM = 7154;
	// Registers 7154 with an empty descriptor, so no fields are declared for this event.
	public static boolean initialized = TrioObjectRegistry.register("cloudRecordingDeleteEvent", STRUCT_NUM, CloudRecordingDeleteEvent.class, "");
	public CloudRecordingDeleteEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudRecordingDeleteEvent(this); }
	// Does not hand STRUCT_NUM to TrioObject. Only __hx_createEmpty uses this path.
	public CloudRecordingDeleteEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudRecordingDeleteEvent(CloudRecordingDeleteEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CloudRecordingDeleteEvent(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds a full, field-less instance.
	public static Object __hx_create(haxe.root.Array arr) { return new CloudRecordingDeleteEvent(); }
}
