// Trio struct "recordingDeletedFromServiceEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registered with an empty descriptor string, so it declares no fields. There is no create
 * factory, and instances come from the public constructor or from the two static creation hooks.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingDeletedFromServiceEvent extends TrioObject
{
	public static String STRUCT_NAME = "recordingDeletedFromServiceEvent";
	public static int STRUCT_NUM = 7669;
	public static boolean initialized = TrioObjectRegistry.register("recordingDeletedFromServiceEvent", STRUCT_NUM, RecordingDeletedFromServiceEvent.class, "");
	public RecordingDeletedFromServiceEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingDeletedFromServiceEvent(this); }
	public RecordingDeletedFromServiceEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingDeletedFromServiceEvent(RecordingDeletedFromServiceEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance built without the __hx_ctor step, so TrioObject never receives
	// STRUCT_NUM. __hx_create below builds a fully constructed instance instead and ignores its
	// array.
	public static Object __hx_createEmpty() { return new RecordingDeletedFromServiceEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingDeletedFromServiceEvent(); }
}
