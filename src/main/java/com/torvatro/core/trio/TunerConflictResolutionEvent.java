// Trio struct "tunerConflictResolutionEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TunerConflictResolutionEvent extends TrioObject
{
	// Public and not final, so it can be reassigned at run time; the register call below passes
	// its own string literal rather than reading this field.
	public static String STRUCT_NAME = "tunerConflictResolutionEvent";
	public static int STRUCT_NUM = 7869;
	public static boolean initialized = TrioObjectRegistry.register("tunerConflictResolutionEvent", STRUCT_NUM, TunerConflictResolutionEvent.class, "");
	// super runs first with EmptyObject.EMPTY, then the static helper passes 7869 to TrioObject's
	// initializer.
	public TunerConflictResolutionEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TunerConflictResolutionEvent(this); }
	public TunerConflictResolutionEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TunerConflictResolutionEvent(TunerConflictResolutionEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TunerConflictResolutionEvent(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and takes the full constructor path, unlike __hx_createEmpty.
	public static Object __hx_create(haxe.root.Array arr) { return new TunerConflictResolutionEvent(); }
}
