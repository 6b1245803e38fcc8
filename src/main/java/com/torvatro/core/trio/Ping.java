// Trio struct "ping" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Ping extends TrioObject
{
	public static String STRUCT_NAME = "ping";
	public static int STRUCT_NUM = 7616;
	// This runs once, during static initialization of Ping. It passes the literal "ping" rather
	// than STRUCT_NAME, so a rename has to touch both.
	public static boolean initialized = TrioObjectRegistry.register("ping", STRUCT_NUM, Ping.class, "");
	public Ping() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Ping(this); }
	// Skips the TrioObject setup, so the instance is not tagged with 7616. __hx_createEmpty
	// depends on that.
	public Ping(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Ping(Ping __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Ping(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Ping(); }
}
