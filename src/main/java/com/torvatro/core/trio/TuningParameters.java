// Trio struct "tuningParameters" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TuningParameters extends TrioObject
{
	public static String STRUCT_NAME = "tuningParameters";
	public static int STRUCT_NUM = 7880;
	// Runs only when the JVM first initializes the class, so this line does not run until
	// TuningParameters is first used. No fields are declared.
	public static boolean initialized = TrioObjectRegistry.register("tuningParameters", STRUCT_NUM, TuningParameters.class, "");
	// Calls the helper after super, so TrioObject receives 7880.
	public TuningParameters() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TuningParameters(this); }
	public TuningParameters(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TuningParameters(TuningParameters __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TuningParameters(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read. Any argument gives the same fully constructed object.
	public static Object __hx_create(haxe.root.Array arr) { return new TuningParameters(); }
}
