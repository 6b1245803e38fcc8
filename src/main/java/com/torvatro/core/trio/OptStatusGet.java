// Trio struct "optStatusGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OptStatusGet extends TrioObject
{
	public static String STRUCT_NAME = "optStatusGet";
	// Must precede initialized, because static initializers run top to bottom and register takes
	// this value.
	public static int STRUCT_NUM = 7571;
	// Registration happens when the class is initialized, so code that looks up struct 7571
	// depends on this class having been loaded first.
	public static boolean initialized = TrioObjectRegistry.register("optStatusGet", STRUCT_NUM, OptStatusGet.class, "");
	public OptStatusGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OptStatusGet(this); }
	public OptStatusGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OptStatusGet(OptStatusGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance whose struct number has not been passed to TrioObject by the static
	// helper.
	public static Object __hx_createEmpty() { return new OptStatusGet(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is unused; the result is fully constructed.
	public static Object __hx_create(haxe.root.Array arr) { return new OptStatusGet(); }
}
