// Trio struct "npkOsdCloseResponse" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Java binding for struct 7534: class initialization stores the registry result in initialized,
 * and the choice of constructor decides whether TrioObject's STRUCT_NUM setup runs.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpkOsdCloseResponse extends TrioObject
{
	public static String STRUCT_NAME = "npkOsdCloseResponse";
	public static int STRUCT_NUM = 7534;
	public static boolean initialized = TrioObjectRegistry.register("npkOsdCloseResponse", STRUCT_NUM, NpkOsdCloseResponse.class, "");
	public NpkOsdCloseResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpkOsdCloseResponse(this); }
	public NpkOsdCloseResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpkOsdCloseResponse(NpkOsdCloseResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns the shell built through the EmptyObject constructor, so the TrioObject helper is not
	// called with STRUCT_NUM for objects made here.
	public static Object __hx_createEmpty() { return new NpkOsdCloseResponse(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NpkOsdCloseResponse(); }
}
