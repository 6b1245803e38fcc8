// Trio struct "npkOsdCloseRequest" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers struct 7533 by name and number when the class is initialized and provides the creation
 * paths the Haxe runtime uses, one running TrioObject setup and one leaving it out.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpkOsdCloseRequest extends TrioObject
{
	public static String STRUCT_NAME = "npkOsdCloseRequest";
	public static int STRUCT_NUM = 7533;
	// STRUCT_NUM is not final, so reading it from another class also triggers class initialization
	// and therefore this registration.
	public static boolean initialized = TrioObjectRegistry.register("npkOsdCloseRequest", STRUCT_NUM, NpkOsdCloseRequest.class, "");
	public NpkOsdCloseRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpkOsdCloseRequest(this); }
	public NpkOsdCloseRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpkOsdCloseRequest(NpkOsdCloseRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NpkOsdCloseRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NpkOsdCloseRequest(); }
}
