// Trio struct "recordingUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingUiAction extends TrioObject
{
	public static String STRUCT_NAME = "recordingUiAction";
	public static int STRUCT_NUM = 7697;
	// Registers 7697 with no fields. STRUCT_NUM is already assigned because it is declared above.
	public static boolean initialized = TrioObjectRegistry.register("recordingUiAction", STRUCT_NUM, RecordingUiAction.class, "");
	public RecordingUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingUiAction(this); }
	// Skips TrioObject's setup; used by __hx_createEmpty.
	public RecordingUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingUiAction(RecordingUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingUiAction(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and calls the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingUiAction(); }
}
