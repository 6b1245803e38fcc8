// Trio struct "npkOsdDisplayRequest" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers struct 7535 with a descriptor listing field1425, field45 and field910, and supplies
 * full and empty construction paths for the Haxe runtime.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpkOsdDisplayRequest extends TrioObject
{
	public static String STRUCT_NAME = "npkOsdDisplayRequest";
	public static int STRUCT_NUM = 7535;
	// This class declares no accessors for those three fields; the numbers written beside their
	// names, 1425, 45 and 910, are what the descriptor carries.
	public static boolean initialized = TrioObjectRegistry.register("npkOsdDisplayRequest", STRUCT_NUM, NpkOsdDisplayRequest.class, "C1425field1425 S45field45 C910field910");
	public NpkOsdDisplayRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpkOsdDisplayRequest(this); }
	public NpkOsdDisplayRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpkOsdDisplayRequest(NpkOsdDisplayRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NpkOsdDisplayRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NpkOsdDisplayRequest(); }
}
