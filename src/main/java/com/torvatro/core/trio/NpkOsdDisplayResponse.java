// Trio struct "npkOsdDisplayResponse" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers struct 7536 under npkOsdDisplayResponse during class initialization and provides the
 * Haxe construction hooks: a full one that runs TrioObject setup with STRUCT_NUM and an empty one
 * that does not.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpkOsdDisplayResponse extends TrioObject
{
	public static String STRUCT_NAME = "npkOsdDisplayResponse";
	public static int STRUCT_NUM = 7536;
	public static boolean initialized = TrioObjectRegistry.register("npkOsdDisplayResponse", STRUCT_NUM, NpkOsdDisplayResponse.class, "");
	// The two-step form, super with EmptyObject and then the static helper, is what passes
	// STRUCT_NUM 7536 to TrioObject.
	public NpkOsdDisplayResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpkOsdDisplayResponse(this); }
	public NpkOsdDisplayResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpkOsdDisplayResponse(NpkOsdDisplayResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NpkOsdDisplayResponse(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NpkOsdDisplayResponse(); }
}
