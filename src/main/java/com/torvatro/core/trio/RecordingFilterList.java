// Trio struct "recordingFilterList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A list struct whose only descriptor field, key 6123, named recordingFilter, holds the elements
 * that get_elements returns.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingFilterList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "recordingFilterList";
	public static int STRUCT_NUM = 7675;
	// The descriptor lists a single entry, so no other slot is declared for this struct.
	public static boolean initialized = TrioObjectRegistry.register("recordingFilterList", STRUCT_NUM, RecordingFilterList.class, "p6123recordingFilter");
	public RecordingFilterList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingFilterList(this); }
	public RecordingFilterList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingFilterList(RecordingFilterList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingFilterList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingFilterList(); }
	// Returns key 6123 uncast as an Object. This class has no create factory or setter, so nothing
	// here writes that slot.
	public Object get_elements() { return this.mFields.get(6123); }
}
