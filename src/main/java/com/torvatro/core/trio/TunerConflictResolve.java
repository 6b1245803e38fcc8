// Trio struct "tunerConflictResolve" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TunerConflictResolve extends TrioObject
{
	public static String STRUCT_NAME = "tunerConflictResolve";
	public static int STRUCT_NUM = 7870;
	// Four field numbers are declared here: 6086, 2292, 2293 and 2294. Only 6086 has a factory
	// parameter in this class.
	public static boolean initialized = TrioObjectRegistry.register("tunerConflictResolve", STRUCT_NUM, TunerConflictResolve.class, "76086conflictId G2292conflictResolutionAction [2293field2293 P2294field2294");
	public TunerConflictResolve() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TunerConflictResolve(this); }
	public TunerConflictResolve(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TunerConflictResolve(TunerConflictResolve __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores conflictId under key 6086, matching the first descriptor entry and the field number
	// in TunerConflictEvent's descriptor. The other three declared fields are left unset.
	public static TunerConflictResolve create(String conflictId) { TunerConflictResolve me = new TunerConflictResolve(); me.mFields.set(6086, (Object) conflictId); return me; }
	public static Object __hx_createEmpty() { return new TunerConflictResolve(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TunerConflictResolve(); }
}
