// Trio struct "recordingEventSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A search request struct with four descriptor fields: bodyId, state typed as RecordingBodyState,
 * format and objectIdAndType. The class defines no setters for them.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingEventSearch extends TrioObject implements ISearchFieldsNoAnchoring, IResolveSearchFields
{
	public static String STRUCT_NAME = "recordingEventSearch";
	public static int STRUCT_NUM = 2494;
	public static boolean initialized = TrioObjectRegistry.register("recordingEventSearch", STRUCT_NUM, RecordingEventSearch.class, "K16bodyId c5state:RecordingBodyState G659format _644objectIdAndType");
	public RecordingEventSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingEventSearch(this); }
	public RecordingEventSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingEventSearch(RecordingEventSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Writes no fields, so any search criteria have to be set on the returned instance through
	// other means.
	public static RecordingEventSearch create() { RecordingEventSearch me = new RecordingEventSearch(); return me; }
	public static Object __hx_createEmpty() { return new RecordingEventSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingEventSearch(); }
}
