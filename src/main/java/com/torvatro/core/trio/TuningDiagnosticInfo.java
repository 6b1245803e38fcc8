// Trio struct "tuningDiagnosticInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TuningDiagnosticInfo extends TrioObject
{
	public static String STRUCT_NAME = "tuningDiagnosticInfo";
	public static int STRUCT_NUM = 7879;
	// The descriptor lists a single field numbered 2304. Nothing in this class reads or writes it.
	public static boolean initialized = TrioObjectRegistry.register("tuningDiagnosticInfo", STRUCT_NUM, TuningDiagnosticInfo.class, "[2304field2304");
	public TuningDiagnosticInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TuningDiagnosticInfo(this); }
	public TuningDiagnosticInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// This helper is what ties an instance to struct number 7879. Both the public no-argument
	// constructor and create go through it.
	public static void __hx_ctor_com_torvatro_core_trio_TuningDiagnosticInfo(TuningDiagnosticInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Takes no arguments and sets no fields, so it returns the same thing as new
	// TuningDiagnosticInfo().
	public static TuningDiagnosticInfo create() { TuningDiagnosticInfo me = new TuningDiagnosticInfo(); return me; }
	public static Object __hx_createEmpty() { return new TuningDiagnosticInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TuningDiagnosticInfo(); }
}
