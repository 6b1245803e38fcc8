// Trio struct "backdoorEndUserMessageGenerate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BackdoorEndUserMessageGenerate extends TrioObject
{
	public static String STRUCT_NAME = "backdoorEndUserMessageGenerate";
	public static int STRUCT_NUM = 7041;
	// Registration happens only when the class is first initialized. It reads STRUCT_NUM, which is
	// 7041 only because it is declared on the line above.
	public static boolean initialized = TrioObjectRegistry.register("backdoorEndUserMessageGenerate", STRUCT_NUM, BackdoorEndUserMessageGenerate.class, "");
	public BackdoorEndUserMessageGenerate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BackdoorEndUserMessageGenerate(this); }
	// Leaves out the static constructor, so STRUCT_NUM is not passed to TrioObject. This is the
	// form __hx_createEmpty uses.
	public BackdoorEndUserMessageGenerate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BackdoorEndUserMessageGenerate(BackdoorEndUserMessageGenerate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BackdoorEndUserMessageGenerate(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the result matches the no-arg constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new BackdoorEndUserMessageGenerate(); }
}
