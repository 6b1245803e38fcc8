// Trio struct "displayAreaText" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DisplayAreaText extends TrioObject
{
	public static String STRUCT_NAME = "displayAreaText";
	public static int STRUCT_NUM = 7242;
	// Registers 7242; this static line runs once, the first time the class is initialized.
	public static boolean initialized = TrioObjectRegistry.register("displayAreaText", STRUCT_NUM, DisplayAreaText.class, "");
	public DisplayAreaText() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DisplayAreaText(this); }
	// Does nothing beyond calling super with the marker; the struct number is assigned only by the
	// no-argument constructor's helper call.
	public DisplayAreaText(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DisplayAreaText(DisplayAreaText __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DisplayAreaText(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the helper runs via the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new DisplayAreaText(); }
}
