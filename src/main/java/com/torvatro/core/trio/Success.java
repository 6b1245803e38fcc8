// Trio struct "success" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Success extends TrioObject
{
	public static String STRUCT_NAME = "success";
	public static int STRUCT_NUM = 7823;
	// Registration happens once, when the class is initialized, and the returned flag is kept in
	// initialized.
	public static boolean initialized = TrioObjectRegistry.register("success", STRUCT_NUM, Success.class, "");
	public Success() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Success(this); }
	public Success(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Success(Success __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Takes no arguments and sets no fields, so it returns the same as new Success().
	public static Success create() { Success me = new Success(); return me; }
	public static Object __hx_createEmpty() { return new Success(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new Success(); }
}
