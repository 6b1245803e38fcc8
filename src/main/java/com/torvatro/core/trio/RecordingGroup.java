// Trio struct "recordingGroup" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingGroup extends TrioObject
{
	public static String STRUCT_NAME = "recordingGroup";
	public static int STRUCT_NUM = 7683;
	// Registered with number 7683 and an empty descriptor, so no fields are declared for it.
	public static boolean initialized = TrioObjectRegistry.register("recordingGroup", STRUCT_NUM, RecordingGroup.class, "");
	public RecordingGroup() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingGroup(this); }
	// Leaves out the TrioObject setup with STRUCT_NUM; __hx_createEmpty relies on this form.
	public RecordingGroup(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingGroup(RecordingGroup __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingGroup(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, so this is the same as calling new RecordingGroup().
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingGroup(); }
}
