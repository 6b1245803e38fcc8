// Trio struct "recordingSyncedToServiceEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingSyncedToServiceEvent extends TrioObject
{
	public static String STRUCT_NAME = "recordingSyncedToServiceEvent";
	public static int STRUCT_NUM = 7693;
	// Registers 7693 with no fields. The literal name must stay in step with STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("recordingSyncedToServiceEvent", STRUCT_NUM, RecordingSyncedToServiceEvent.class, "");
	public RecordingSyncedToServiceEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingSyncedToServiceEvent(this); }
	public RecordingSyncedToServiceEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Run by the no-argument constructor to pass 7693 to TrioObject's setup.
	public static void __hx_ctor_com_torvatro_core_trio_RecordingSyncedToServiceEvent(RecordingSyncedToServiceEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Produces an instance without that setup.
	public static Object __hx_createEmpty() { return new RecordingSyncedToServiceEvent(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the instance gets the full setup.
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingSyncedToServiceEvent(); }
}
