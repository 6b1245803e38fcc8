// Trio struct "pgdErrorCause" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PgdErrorCause extends TrioObject
{
	public static String STRUCT_NAME = "pgdErrorCause";
	public static int STRUCT_NUM = 7608;
	// Runs on class initialization; initialized keeps register's return value.
	public static boolean initialized = TrioObjectRegistry.register("pgdErrorCause", STRUCT_NUM, PgdErrorCause.class, "");
	public PgdErrorCause() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PgdErrorCause(this); }
	public PgdErrorCause(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Common constructor body, reached from the no-argument constructor and therefore from
	// __hx_create.
	public static void __hx_ctor_com_torvatro_core_trio_PgdErrorCause(PgdErrorCause __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a shell built by the EmptyObject constructor, which skips that body.
	public static Object __hx_createEmpty() { return new PgdErrorCause(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new PgdErrorCause(); }
}
