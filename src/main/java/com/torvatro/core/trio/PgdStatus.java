// Trio struct "pgdStatus" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PgdStatus extends TrioObject
{
	public static String STRUCT_NAME = "pgdStatus";
	// Registration at static initialization reads STRUCT_NUM, which is declared just above it.
	public static int STRUCT_NUM = 7609;
	public static boolean initialized = TrioObjectRegistry.register("pgdStatus", STRUCT_NUM, PgdStatus.class, "");
	// Gives the superclass EMPTY, then applies STRUCT_NUM 7609 through the static body.
	public PgdStatus() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PgdStatus(this); }
	public PgdStatus(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PgdStatus(PgdStatus __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The shell it returns has had no struct number passed to TrioObject.
	public static Object __hx_createEmpty() { return new PgdStatus(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PgdStatus(); }
}
