// Trio struct "pgdApiCallInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PgdApiCallInfo extends TrioObject
{
	public static String STRUCT_NAME = "pgdApiCallInfo";
	// Declared before initialized, so register receives 7607 and not the int default of 0.
	public static int STRUCT_NUM = 7607;
	public static boolean initialized = TrioObjectRegistry.register("pgdApiCallInfo", STRUCT_NUM, PgdApiCallInfo.class, "");
	// Passes EMPTY to the superclass first, then runs the static constructor body, which passes
	// STRUCT_NUM to TrioObject.
	public PgdApiCallInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PgdApiCallInfo(this); }
	public PgdApiCallInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PgdApiCallInfo(PgdApiCallInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a shell made without running the static constructor body.
	public static Object __hx_createEmpty() { return new PgdApiCallInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PgdApiCallInfo(); }
}
