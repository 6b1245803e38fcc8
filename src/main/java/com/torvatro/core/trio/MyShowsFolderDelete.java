// Trio struct "myShowsFolderDelete" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MyShowsFolderDelete extends TrioObject
{
	public static String STRUCT_NAME = "myShowsFolderDelete";
	public static int STRUCT_NUM = 7476;
	// Struct 7476 is registered with an empty descriptor, and no field numbers are declared here.
	public static boolean initialized = TrioObjectRegistry.register("myShowsFolderDelete", STRUCT_NUM, MyShowsFolderDelete.class, "");
	// Calls super with EMPTY, then passes 7476 to TrioObject's helper.
	public MyShowsFolderDelete() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MyShowsFolderDelete(this); }
	public MyShowsFolderDelete(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MyShowsFolderDelete(MyShowsFolderDelete __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MyShowsFolderDelete(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance, unlike __hx_createEmpty, which skips
	// the helper.
	public static Object __hx_create(haxe.root.Array arr) { return new MyShowsFolderDelete(); }
}
