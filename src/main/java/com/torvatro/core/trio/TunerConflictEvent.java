// Trio struct "tunerConflictEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TunerConflictEvent extends TrioObject
{
	public static String STRUCT_NAME = "tunerConflictEvent";
	public static int STRUCT_NUM = 7868;
	// The one declared field is numbered 6086, the same key TunerConflictResolve.create writes
	// conflictId under, so both structs share that field number. Registration uses a literal name,
	// not STRUCT_NAME, so reassigning that non-final field later leaves the registry unchanged.
	public static boolean initialized = TrioObjectRegistry.register("tunerConflictEvent", STRUCT_NUM, TunerConflictEvent.class, "S6086conflictId");
	public TunerConflictEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TunerConflictEvent(this); }
	public TunerConflictEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TunerConflictEvent(TunerConflictEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TunerConflictEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TunerConflictEvent(); }
}
