// Trio struct "tuningDiagnosticInfoGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TuningDiagnosticInfoGet extends TrioObject
{
	public static String STRUCT_NAME = "tuningDiagnosticInfoGet";
	// Read twice: by register for the registry and by the __hx_ctor helper for each new instance,
	// so both always see the same 4106.
	public static int STRUCT_NUM = 4106;
	// No fields are declared for this struct, and the class has no accessors.
	public static boolean initialized = TrioObjectRegistry.register("tuningDiagnosticInfoGet", STRUCT_NUM, TuningDiagnosticInfoGet.class, "");
	public TuningDiagnosticInfoGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TuningDiagnosticInfoGet(this); }
	public TuningDiagnosticInfoGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TuningDiagnosticInfoGet(TuningDiagnosticInfoGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance built by the EmptyObject overload, without the helper call.
	public static Object __hx_createEmpty() { return new TuningDiagnosticInfoGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TuningDiagnosticInfoGet(); }
}
