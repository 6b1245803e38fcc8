// Trio struct "npvrConfigInstructions" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers struct 7542 under npvrConfigInstructions at class initialization, and provides the
 * constructors and static factories through which the Haxe runtime creates full or empty
 * instances.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpvrConfigInstructions extends TrioObject
{
	public static String STRUCT_NAME = "npvrConfigInstructions";
	public static int STRUCT_NUM = 7542;
	// Runs after STRUCT_NUM is assigned because static field initializers execute in declaration
	// order; putting this line above STRUCT_NUM would hand register a zero number.
	public static boolean initialized = TrioObjectRegistry.register("npvrConfigInstructions", STRUCT_NUM, NpvrConfigInstructions.class, "");
	public NpvrConfigInstructions() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpvrConfigInstructions(this); }
	public NpvrConfigInstructions(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpvrConfigInstructions(NpvrConfigInstructions __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NpvrConfigInstructions(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NpvrConfigInstructions(); }
}
