// Trio struct "bodyOnlySource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyOnlySource extends TrioObject
{
	public static String STRUCT_NAME = "bodyOnlySource";
	// Declared above initialized so register gets 7069; after a swap it would get the int default,
	// 0.
	public static int STRUCT_NUM = 7069;
	// Registration is a side effect of class initialization with an empty field description.
	public static boolean initialized = TrioObjectRegistry.register("bodyOnlySource", STRUCT_NUM, BodyOnlySource.class, "");
	public BodyOnlySource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyOnlySource(this); }
	// Skips the STRUCT_NUM helper, giving __hx_createEmpty its bare instance.
	public BodyOnlySource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyOnlySource(BodyOnlySource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyOnlySource(haxe.lang.EmptyObject.EMPTY); }
	// arr plays no part in the result.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyOnlySource(); }
}
