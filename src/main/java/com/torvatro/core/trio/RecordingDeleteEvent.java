// Trio struct "recordingDeleteEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * An event struct under LiveEvent. Its create factory fills all seven descriptor fields at once,
 * and its __hx_ctor calls the TrioObject constructor directly with STRUCT_NUM.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingDeleteEvent extends LiveEvent
{
	public static String STRUCT_NAME = "recordingDeleteEvent";
	public static int STRUCT_NUM = 7668;
	public static boolean initialized = TrioObjectRegistry.register("recordingDeleteEvent", STRUCT_NUM, RecordingDeleteEvent.class, "'223duration /6000id /199recordingId +6058subscriptionType 46001value '6002value2 86015what");
	public RecordingDeleteEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingDeleteEvent(this); }
	public RecordingDeleteEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingDeleteEvent(RecordingDeleteEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Arguments map by position to keys 6000, 223, 199, 6001, 6058, 6002 and 6015. id and
	// recordingId are both Id, and duration and value2 are both Long, so swapping either pair
	// compiles but stores the values under the wrong keys. The int value is boxed to Integer.
	public static RecordingDeleteEvent create(Id id, com.torvatro.core.ds.Long duration, Id recordingId, int value, SubscriptionType subscriptionType, com.torvatro.core.ds.Long value2, ViewWhat what) { RecordingDeleteEvent me = new RecordingDeleteEvent(); me.mFields.set(6000, (Object) id); me.mFields.set(223, (Object) duration); me.mFields.set(199, (Object) recordingId); me.mFields.set(6001, (Object) value); me.mFields.set(6058, (Object) subscriptionType); me.mFields.set(6002, (Object) value2); me.mFields.set(6015, (Object) what); return me; }
	public static Object __hx_createEmpty() { return new RecordingDeleteEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingDeleteEvent(); }
}
