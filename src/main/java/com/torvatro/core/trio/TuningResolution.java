// Trio struct "tuningResolution" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TuningResolution extends TrioObject
{
	public static String STRUCT_NAME = "tuningResolution";
	public static int STRUCT_NUM = 7881;
	// The class reference passed is TuningResolution.class itself, registered under 7881 with no
	// fields.
	public static boolean initialized = TrioObjectRegistry.register("tuningResolution", STRUCT_NUM, TuningResolution.class, "");
	public TuningResolution() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TuningResolution(this); }
	// Does only the super call. STRUCT_NUM is added by the static helper, so objects from here
	// lack it.
	public TuningResolution(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TuningResolution(TuningResolution __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TuningResolution(haxe.lang.EmptyObject.EMPTY); }
	// Takes the full construction path; arr is unused.
	public static Object __hx_create(haxe.root.Array arr) { return new TuningResolution(); }
}
