// Trio struct "npkPayPerViewDescriptor" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers struct 7538 with TrioObjectRegistry at class initialization and exposes the Haxe
 * creation hooks; it declares no field accessors of its own.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpkPayPerViewDescriptor extends TrioObject
{
	public static String STRUCT_NAME = "npkPayPerViewDescriptor";
	public static int STRUCT_NUM = 7538;
	public static boolean initialized = TrioObjectRegistry.register("npkPayPerViewDescriptor", STRUCT_NUM, NpkPayPerViewDescriptor.class, "");
	public NpkPayPerViewDescriptor() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpkPayPerViewDescriptor(this); }
	public NpkPayPerViewDescriptor(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpkPayPerViewDescriptor(NpkPayPerViewDescriptor __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the EmptyObject constructor, which skips the TrioObject helper, so STRUCT_NUM
	// is never passed for instances created this way.
	public static Object __hx_createEmpty() { return new NpkPayPerViewDescriptor(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NpkPayPerViewDescriptor(); }
}
