// Trio struct "linearAvailability" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7400 with no descriptor fields; each instance created with the no-argument
 * constructor passes 7400 to TrioObject's helper.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LinearAvailability extends TrioObject
{
	public static String STRUCT_NAME = "linearAvailability";
	public static int STRUCT_NUM = 7400;
	public static boolean initialized = TrioObjectRegistry.register("linearAvailability", STRUCT_NUM, LinearAvailability.class, "");
	public LinearAvailability() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LinearAvailability(this); }
	public LinearAvailability(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LinearAvailability(LinearAvailability __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Takes the EmptyObject constructor path, which does nothing of its own beyond the superclass
	// call.
	public static Object __hx_createEmpty() { return new LinearAvailability(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LinearAvailability(); }
}
