// Trio struct "recordingSyncEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingSyncEvent extends TrioObject
{
	public static String STRUCT_NAME = "recordingSyncEvent";
	public static int STRUCT_NUM = 7692;
	// Registers an empty field list for 7692 at class initialization.
	public static boolean initialized = TrioObjectRegistry.register("recordingSyncEvent", STRUCT_NUM, RecordingSyncEvent.class, "");
	public RecordingSyncEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingSyncEvent(this); }
	// Skips the STRUCT_NUM setup; within this class only __hx_createEmpty uses it.
	public RecordingSyncEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingSyncEvent(RecordingSyncEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RecordingSyncEvent(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the full setup.
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingSyncEvent(); }
}
