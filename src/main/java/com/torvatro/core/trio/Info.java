// Trio struct "info" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Info extends TrioObject
{
	public static String STRUCT_NAME = "info";
	public static int STRUCT_NUM = 7365;
	// Registers the literal name, STRUCT_NUM and the class with an empty descriptor when Info is
	// first initialized. The boolean result is only kept in this field.
	public static boolean initialized = TrioObjectRegistry.register("info", STRUCT_NUM, Info.class, "");
	public Info() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Info(this); }
	public Info(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards the instance and 7365 to TrioObject's helper. Without this step the no-argument
	// constructor would not pass on the struct number.
	public static void __hx_ctor_com_torvatro_core_trio_Info(Info __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Info(haxe.lang.EmptyObject.EMPTY); }
	// Builds a full Info; arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new Info(); }
}
