// Trio struct "recordingFolderItemNoteContainer" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingFolderItemNoteContainer extends TrioObject
{
	public static String STRUCT_NAME = "recordingFolderItemNoteContainer";
	public static int STRUCT_NUM = 7681;
	// Empty descriptor, so the struct is registered by name and number 7681 alone. The call
	// happens once, when the class's static fields are initialized in order.
	public static boolean initialized = TrioObjectRegistry.register("recordingFolderItemNoteContainer", STRUCT_NUM, RecordingFolderItemNoteContainer.class, "");
	public RecordingFolderItemNoteContainer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingFolderItemNoteContainer(this); }
	public RecordingFolderItemNoteContainer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands STRUCT_NUM to TrioObject's setup; of the two constructors, only the no-argument one
	// calls it.
	public static void __hx_ctor_com_torvatro_core_trio_RecordingFolderItemNoteContainer(RecordingFolderItemNoteContainer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the EmptyObject constructor, so the STRUCT_NUM setup is not run for this
	// instance.
	public static Object __hx_createEmpty() { return new RecordingFolderItemNoteContainer(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingFolderItemNoteContainer(); }
}
