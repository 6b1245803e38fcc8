// Trio struct "bodyRestart" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyRestart extends TrioObject
{
	public static String STRUCT_NAME = "bodyRestart";
	// Declared above initialized so the registry receives 7072.
	public static int STRUCT_NUM = 7072;
	// Runs once, on first class initialization, with an empty field description.
	public static boolean initialized = TrioObjectRegistry.register("bodyRestart", STRUCT_NUM, BodyRestart.class, "");
	public BodyRestart() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyRestart(this); }
	// Skips tagging; used only by __hx_createEmpty.
	public BodyRestart(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyRestart(BodyRestart __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyRestart(haxe.lang.EmptyObject.EMPTY); }
	// The result equals new BodyRestart(), whatever arr holds.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyRestart(); }
}
