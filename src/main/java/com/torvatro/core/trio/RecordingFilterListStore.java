// Trio struct "recordingFilterListStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingFilterListStore extends TrioObject
{
	public static String STRUCT_NAME = "recordingFilterListStore";
	public static int STRUCT_NUM = 7676;
	// The register call runs once, when the class is initialized. STRUCT_NUM is declared above it,
	// and static initializers run top to bottom, so it already holds 7676 here rather than the
	// default 0. The empty descriptor declares no fields for this struct.
	public static boolean initialized = TrioObjectRegistry.register("recordingFilterListStore", STRUCT_NUM, RecordingFilterListStore.class, "");
	// Full construction: the static helper passes STRUCT_NUM to TrioObject's setup, which the
	// EmptyObject constructor below leaves out.
	public RecordingFilterListStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingFilterListStore(this); }
	public RecordingFilterListStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingFilterListStore(RecordingFilterListStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingFilterListStore(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingFilterListStore(); }
}
