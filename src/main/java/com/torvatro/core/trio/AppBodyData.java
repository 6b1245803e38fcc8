// Trio struct "appBodyData" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AppBodyData extends TrioObject
{
	public static String STRUCT_NAME = "appBodyData";
	public static int STRUCT_NUM = 7013;
	// Registration depends on initialization order: STRUCT_NUM must stay above this line, or 0
	// would be registered instead of 7013.
	public static boolean initialized = TrioObjectRegistry.register("appBodyData", STRUCT_NUM, AppBodyData.class, "");
	public AppBodyData() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AppBodyData(this); }
	public AppBodyData(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Sends 7013 to TrioObject's helper; skipping this leaves the object without its struct
	// number.
	public static void __hx_ctor_com_torvatro_core_trio_AppBodyData(AppBodyData __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AppBodyData(haxe.lang.EmptyObject.EMPTY); }
	// Returns new AppBodyData(), so arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new AppBodyData(); }
}
