// Trio struct "recordingFilterSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingFilterSearch extends TrioObject
{
	public static String STRUCT_NAME = "recordingFilterSearch";
	public static int STRUCT_NUM = 7677;
	// The descriptor pairs each field name with a number, such as 16 for bodyId, 659 for format
	// and 644 for objectIdAndType. This class declares no accessor of its own for any of them.
	public static boolean initialized = TrioObjectRegistry.register("recordingFilterSearch", STRUCT_NUM, RecordingFilterSearch.class, "K16bodyId G659format _644objectIdAndType");
	public RecordingFilterSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingFilterSearch(this); }
	// Makes a bare instance without the STRUCT_NUM setup; __hx_createEmpty returns one of these.
	public RecordingFilterSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingFilterSearch(RecordingFilterSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingFilterSearch(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is not read, so the result is the same as from the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingFilterSearch(); }
}
