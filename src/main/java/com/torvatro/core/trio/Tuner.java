// Trio struct "tuner" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Silences warnings from the raw haxe.root.Array parameter of __hx_create and from similar untyped
 * uses in this class.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Tuner extends TrioObject
{
	public static String STRUCT_NAME = "tuner";
	public static int STRUCT_NUM = 7867;
	public static boolean initialized = TrioObjectRegistry.register("tuner", STRUCT_NUM, Tuner.class, "");
	// Two-stage construction: super builds the bare object with EmptyObject.EMPTY, then the static
	// helper hands STRUCT_NUM 7867 to TrioObject's own setup.
	public Tuner() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Tuner(this); }
	public Tuner(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Tuner(Tuner __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Tuner(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is never read, so the result is the same as new Tuner().
	public static Object __hx_create(haxe.root.Array arr) { return new Tuner(); }
}
