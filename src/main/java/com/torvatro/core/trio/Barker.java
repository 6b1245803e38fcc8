// Trio struct "barker" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Barker extends TrioObject
{
	public static String STRUCT_NAME = "barker";
	public static int STRUCT_NUM = 7043;
	// Class initialization triggers this call, so "barker" is registered only once Barker is first
	// used. STRUCT_NUM must stay declared above it.
	public static boolean initialized = TrioObjectRegistry.register("barker", STRUCT_NUM, Barker.class, "");
	public Barker() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Barker(this); }
	// Skips the static constructor that would pass STRUCT_NUM to TrioObject.
	public Barker(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Barker(Barker __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Barker(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Barker(); }
}
