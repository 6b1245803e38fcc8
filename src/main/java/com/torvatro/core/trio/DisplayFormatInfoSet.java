// Trio struct "displayFormatInfoSet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DisplayFormatInfoSet extends TrioObject
{
	// Must stay equal to the literal in the register call below. That call receives the literal,
	// not this field, so renaming one does not change the other.
	public static String STRUCT_NAME = "displayFormatInfoSet";
	public static int STRUCT_NUM = 7246;
	public static boolean initialized = TrioObjectRegistry.register("displayFormatInfoSet", STRUCT_NUM, DisplayFormatInfoSet.class, "");
	public DisplayFormatInfoSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DisplayFormatInfoSet(this); }
	// Ignores its argument and skips the constructor helper, so 7246 is not bound here.
	// __hx_createEmpty takes this path.
	public DisplayFormatInfoSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DisplayFormatInfoSet(DisplayFormatInfoSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DisplayFormatInfoSet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DisplayFormatInfoSet(); }
}
