// Trio struct "displayFormatProperty" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DisplayFormatProperty extends TrioObject
{
	public static String STRUCT_NAME = "displayFormatProperty";
	// Declared before initialized so that register reads 7247 rather than 0. Non-final static
	// fields are assigned in textual order.
	public static int STRUCT_NUM = 7247;
	public static boolean initialized = TrioObjectRegistry.register("displayFormatProperty", STRUCT_NUM, DisplayFormatProperty.class, "");
	public DisplayFormatProperty() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DisplayFormatProperty(this); }
	public DisplayFormatProperty(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DisplayFormatProperty(DisplayFormatProperty __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the EmptyObject constructor, which does not run the helper. The result is
	// therefore not bound to 7247 the way a no-argument construction is.
	public static Object __hx_createEmpty() { return new DisplayFormatProperty(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DisplayFormatProperty(); }
}
