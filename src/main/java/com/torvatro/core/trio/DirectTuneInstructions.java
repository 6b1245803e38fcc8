// Trio struct "directTuneInstructions" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DirectTuneInstructions extends TrioObject
{
	public static String STRUCT_NAME = "directTuneInstructions";
	public static int STRUCT_NUM = 7236;
	// A single field, directTuneConfigurations, numbered 1131; this class adds no accessor or
	// create method for it.
	public static boolean initialized = TrioObjectRegistry.register("directTuneInstructions", STRUCT_NUM, DirectTuneInstructions.class, "p1131directTuneConfigurations");
	// Calls super with the marker first, then the helper, which passes 7236 to TrioObject.
	public DirectTuneInstructions() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DirectTuneInstructions(this); }
	public DirectTuneInstructions(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DirectTuneInstructions(DirectTuneInstructions __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DirectTuneInstructions(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr; the result is the same as new DirectTuneInstructions().
	public static Object __hx_create(haxe.root.Array arr) { return new DirectTuneInstructions(); }
}
