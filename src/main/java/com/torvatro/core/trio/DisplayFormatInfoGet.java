// Trio struct "displayFormatInfoGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DisplayFormatInfoGet extends TrioObject
{
	public static String STRUCT_NAME = "displayFormatInfoGet";
	public static int STRUCT_NUM = 7245;
	// Runs once, when Java initializes the class: on first construction, a static method call, or
	// use of a non-final static field. Until then the registry has not been given this class, its
	// name or 7245.
	public static boolean initialized = TrioObjectRegistry.register("displayFormatInfoGet", STRUCT_NUM, DisplayFormatInfoGet.class, "");
	public DisplayFormatInfoGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DisplayFormatInfoGet(this); }
	public DisplayFormatInfoGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DisplayFormatInfoGet(DisplayFormatInfoGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DisplayFormatInfoGet(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is never read. The result always comes from the no-argument constructor, so
	// it is already bound to 7245.
	public static Object __hx_create(haxe.root.Array arr) { return new DisplayFormatInfoGet(); }
}
