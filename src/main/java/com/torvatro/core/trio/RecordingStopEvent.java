// Trio struct "recordingStopEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingStopEvent extends LiveEvent
{
	public static String STRUCT_NAME = "recordingStopEvent";
	public static int STRUCT_NUM = 7690;
	// Same descriptor as RecordingStartEvent; only STRUCT_NAME and STRUCT_NUM 7690 tell the two
	// apart.
	public static boolean initialized = TrioObjectRegistry.register("recordingStopEvent", STRUCT_NUM, RecordingStopEvent.class, "'223duration /6000id /199recordingId +6058subscriptionType 46001value '6002value2 86015what");
	public RecordingStopEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingStopEvent(this); }
	public RecordingStopEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Uses TrioObject's setup with 7690 directly rather than any LiveEvent setup.
	public static void __hx_ctor_com_torvatro_core_trio_RecordingStopEvent(RecordingStopEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Keys match RecordingStartEvent.create: id 6000, duration 223, recordingId 199, value 6001,
	// subscriptionType 6058, value2 6002 and what 6015. The int value is boxed when cast to
	// Object.
	public static RecordingStopEvent create(Id id, com.torvatro.core.ds.Long duration, Id recordingId, int value, SubscriptionType subscriptionType, com.torvatro.core.ds.Long value2, ViewWhat what) { RecordingStopEvent me = new RecordingStopEvent(); me.mFields.set(6000, (Object) id); me.mFields.set(223, (Object) duration); me.mFields.set(199, (Object) recordingId); me.mFields.set(6001, (Object) value); me.mFields.set(6058, (Object) subscriptionType); me.mFields.set(6002, (Object) value2); me.mFields.set(6015, (Object) what); return me; }
	public static Object __hx_createEmpty() { return new RecordingStopEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingStopEvent(); }
}
