// Trio struct "displayFormatCycle" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DisplayFormatCycle extends TrioObject
{
	public static String STRUCT_NAME = "displayFormatCycle";
	public static int STRUCT_NUM = 7243;
	// Registers 7243; the call needs STRUCT_NUM above it, because statics initialize in the order
	// written.
	public static boolean initialized = TrioObjectRegistry.register("displayFormatCycle", STRUCT_NUM, DisplayFormatCycle.class, "");
	public DisplayFormatCycle() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DisplayFormatCycle(this); }
	public DisplayFormatCycle(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Reached from the no-argument constructor after super returns, and passes 7243 to
	// TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_DisplayFormatCycle(DisplayFormatCycle __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Unlike __hx_create, this skips the helper, so the struct number is not set by this class.
	public static Object __hx_createEmpty() { return new DisplayFormatCycle(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DisplayFormatCycle(); }
}
