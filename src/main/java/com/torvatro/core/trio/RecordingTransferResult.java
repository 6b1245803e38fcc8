// Trio struct "recordingTransferResult" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingTransferResult extends TrioObject
{
	public static String STRUCT_NAME = "recordingTransferResult";
	public static int STRUCT_NUM = 7696;
	// Registers 7696 with an empty descriptor, once, when the class is initialized.
	public static boolean initialized = TrioObjectRegistry.register("recordingTransferResult", STRUCT_NUM, RecordingTransferResult.class, "");
	public RecordingTransferResult() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingTransferResult(this); }
	// Bare form without the STRUCT_NUM setup, returned by __hx_createEmpty.
	public RecordingTransferResult(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingTransferResult(RecordingTransferResult __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingTransferResult(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; the instance is fully set up.
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingTransferResult(); }
}
