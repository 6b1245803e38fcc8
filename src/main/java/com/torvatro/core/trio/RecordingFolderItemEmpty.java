// Trio struct "recordingFolderItemEmpty" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingFolderItemEmpty extends TrioObject
{
	public static String STRUCT_NAME = "recordingFolderItemEmpty";
	public static int STRUCT_NUM = 7679;
	// Runs at class initialization with an empty descriptor, so this struct carries no named
	// fields. The name literal must stay equal to STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("recordingFolderItemEmpty", STRUCT_NUM, RecordingFolderItemEmpty.class, "");
	public RecordingFolderItemEmpty() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingFolderItemEmpty(this); }
	public RecordingFolderItemEmpty(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Called by the no-argument constructor; it passes 7679 to TrioObject's setup.
	public static void __hx_ctor_com_torvatro_core_trio_RecordingFolderItemEmpty(RecordingFolderItemEmpty __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips that setup, unlike __hx_create, which ignores its array and builds a fully set-up
	// instance.
	public static Object __hx_createEmpty() { return new RecordingFolderItemEmpty(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingFolderItemEmpty(); }
}
