// Trio struct "tunerConflictEventRegister" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TunerConflictEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "tunerConflictEventRegister";
	public static int STRUCT_NUM = 634;
	// Registered with an empty field list; the number 634 reaches register only because STRUCT_NUM
	// is initialized on the line above.
	public static boolean initialized = TrioObjectRegistry.register("tunerConflictEventRegister", STRUCT_NUM, TunerConflictEventRegister.class, "");
	public TunerConflictEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TunerConflictEventRegister(this); }
	public TunerConflictEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TunerConflictEventRegister(TunerConflictEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Adds nothing beyond the no-argument constructor: no field is set, so the result carries only
	// its struct number.
	public static TunerConflictEventRegister create() { TunerConflictEventRegister me = new TunerConflictEventRegister(); return me; }
	// Unlike create, this uses the EmptyObject constructor, so the returned object has not gone
	// through the __hx_ctor setup with STRUCT_NUM.
	public static Object __hx_createEmpty() { return new TunerConflictEventRegister(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TunerConflictEventRegister(); }
}
