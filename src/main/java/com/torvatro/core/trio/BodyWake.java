// Trio struct "bodyWake" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyWake extends TrioObject
{
	public static String STRUCT_NAME = "bodyWake";
	public static int STRUCT_NUM = 7076;
	public static boolean initialized = TrioObjectRegistry.register("bodyWake", STRUCT_NUM, BodyWake.class, "");
	// Builds in two steps. The base is constructed with the EmptyObject marker, then the static
	// constructor below hands STRUCT_NUM to TrioObject's own static constructor.
	public BodyWake() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyWake(this); }
	// Leaves out that second step, so no struct number reaches TrioObject here; __hx_createEmpty
	// takes this path.
	public BodyWake(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyWake(BodyWake __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyWake(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new BodyWake(); }
}
