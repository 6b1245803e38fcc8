// Trio struct "recordingListUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingListUiAction extends TrioObject
{
	public static String STRUCT_NAME = "recordingListUiAction";
	public static int STRUCT_NUM = 7686;
	// Static registration of number 7686 with no fields. It runs after STRUCT_NUM is assigned
	// because static initializers run top to bottom.
	public static boolean initialized = TrioObjectRegistry.register("recordingListUiAction", STRUCT_NUM, RecordingListUiAction.class, "");
	public RecordingListUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingListUiAction(this); }
	public RecordingListUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Called from the no-argument constructor with 7686.
	public static void __hx_ctor_com_torvatro_core_trio_RecordingListUiAction(RecordingListUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingListUiAction(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr; the instance goes through the full setup, unlike __hx_createEmpty.
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingListUiAction(); }
}
