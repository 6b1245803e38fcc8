// Trio struct "tuningResolutionOnOutput" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TuningResolutionOnOutput extends TrioObject
{
	public static String STRUCT_NAME = "tuningResolutionOnOutput";
	public static int STRUCT_NUM = 7882;
	// Three fields: 2311, 666 and 2310. Field 666 names TuningResolutionResult after its colon;
	// that enum's wire numbers 0 to 5 are set in TuningResolutionResultUtils.
	public static boolean initialized = TrioObjectRegistry.register("tuningResolutionOnOutput", STRUCT_NUM, TuningResolutionOnOutput.class, "T2311field2311 G666trioResult:TuningResolutionResult T2310tunedChannel");
	public TuningResolutionOnOutput() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TuningResolutionOnOutput(this); }
	public TuningResolutionOnOutput(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7882 to TrioObject. The public no-argument constructor calls it, and the EmptyObject
	// one does not.
	public static void __hx_ctor_com_torvatro_core_trio_TuningResolutionOnOutput(TuningResolutionOnOutput __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TuningResolutionOnOutput(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TuningResolutionOnOutput(); }
}
