// Trio struct "recordingNoteContainer" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingNoteContainer extends TrioObject
{
	public static String STRUCT_NAME = "recordingNoteContainer";
	public static int STRUCT_NUM = 7687;
	// Registers "recordingNoteContainer" as 7687 with an empty descriptor. The literal here
	// repeats STRUCT_NAME, and the two must match.
	public static boolean initialized = TrioObjectRegistry.register("recordingNoteContainer", STRUCT_NUM, RecordingNoteContainer.class, "");
	public RecordingNoteContainer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingNoteContainer(this); }
	// Bare construction with no STRUCT_NUM setup, used by __hx_createEmpty.
	public RecordingNoteContainer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingNoteContainer(RecordingNoteContainer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingNoteContainer(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read, so the result equals a new RecordingNoteContainer().
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingNoteContainer(); }
}
