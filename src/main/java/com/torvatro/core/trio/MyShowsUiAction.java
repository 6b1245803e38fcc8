// Trio struct "myShowsUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MyShowsUiAction extends TrioObject
{
	public static String STRUCT_NAME = "myShowsUiAction";
	public static int STRUCT_NUM = 7480;
	// register sees myShowsUiAction only once this class is initialized, for instance by
	// constructing one or reading STRUCT_NAME, which is not a compile-time constant and so does
	// trigger initialization.
	public static boolean initialized = TrioObjectRegistry.register("myShowsUiAction", STRUCT_NUM, MyShowsUiAction.class, "");
	public MyShowsUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MyShowsUiAction(this); }
	public MyShowsUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands 7480 to TrioObject's helper; only the no-argument constructor calls it.
	public static void __hx_ctor_com_torvatro_core_trio_MyShowsUiAction(MyShowsUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MyShowsUiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MyShowsUiAction(); }
}
