// Trio struct "displayFormatInfo" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers number 7244 and binds every instance made by the no-argument constructor to that
 * number. The rawtypes suppression covers __hx_create's raw haxe.root.Array parameter.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DisplayFormatInfo extends TrioObject
{
	public static String STRUCT_NAME = "displayFormatInfo";
	// STRUCT_NUM is not final, so Java reads it in textual order. It must stay above initialized,
	// or register would receive the int default 0.
	public static int STRUCT_NUM = 7244;
	public static boolean initialized = TrioObjectRegistry.register("displayFormatInfo", STRUCT_NUM, DisplayFormatInfo.class, "");
	public DisplayFormatInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DisplayFormatInfo(this); }
	public DisplayFormatInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Only the no-argument constructor runs this helper. It hands 7244 to TrioObject's own
	// constructor helper.
	public static void __hx_ctor_com_torvatro_core_trio_DisplayFormatInfo(DisplayFormatInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DisplayFormatInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DisplayFormatInfo(); }
}
