// Trio struct "recordingTransfer" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingTransfer extends TrioObject
{
	public static String STRUCT_NAME = "recordingTransfer";
	public static int STRUCT_NUM = 7695;
	// Five fields, including recordingId at 199, the same number recordingId has in
	// RecordingStartEvent and RecordingStopEvent.
	public static boolean initialized = TrioObjectRegistry.register("recordingTransfer", STRUCT_NUM, RecordingTransfer.class, "A1882isForce S1885offerSearchText /199recordingId p662responseTemplates A1883the");
	public RecordingTransfer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingTransfer(this); }
	public RecordingTransfer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingTransfer(RecordingTransfer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets only recordingId at 199; isForce, offerSearchText, responseTemplates and the remaining
	// flag are not set here.
	public static RecordingTransfer create(Id recordingId) { RecordingTransfer me = new RecordingTransfer(); me.mFields.set(199, (Object) recordingId); return me; }
	public static Object __hx_createEmpty() { return new RecordingTransfer(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr, so no recordingId is set on this path.
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingTransfer(); }
}
