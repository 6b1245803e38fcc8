// Trio struct "body" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Body extends TrioObject
{
	public static String STRUCT_NAME = "body";
	public static int STRUCT_NUM = 7045;
	// Runs at class initialization, so "body" is registered only once Body is first used. It reads
	// STRUCT_NUM, declared above.
	public static boolean initialized = TrioObjectRegistry.register("body", STRUCT_NUM, Body.class, "");
	public Body() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Body(this); }
	// Skips the static constructor, so STRUCT_NUM is not passed to TrioObject.
	public Body(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Body(Body __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Body(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Body(); }
}
