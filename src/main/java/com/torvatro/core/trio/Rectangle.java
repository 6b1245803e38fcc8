// Trio struct "rectangle" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Rectangle extends TrioObject
{
	public static String STRUCT_NAME = "rectangle";
	public static int STRUCT_NUM = 7699;
	// An empty descriptor string registers struct 7699 with no declared fields.
	public static boolean initialized = TrioObjectRegistry.register("rectangle", STRUCT_NUM, Rectangle.class, "");
	public Rectangle() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Rectangle(this); }
	// Skips the helper call, so TrioObject's initializer never receives STRUCT_NUM;
	// __hx_createEmpty below is the only caller shown.
	public Rectangle(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Rectangle(Rectangle __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Rectangle(haxe.lang.EmptyObject.EMPTY); }
	// The array is ignored; a full no-argument construction is done instead.
	public static Object __hx_create(haxe.root.Array arr) { return new Rectangle(); }
}
