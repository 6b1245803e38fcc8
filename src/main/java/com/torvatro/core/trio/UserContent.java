// Trio struct "userContent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UserContent extends TrioObject
{
	public static String STRUCT_NAME = "userContent";
	public static int STRUCT_NUM = 7928;
	// The field descriptor is empty, and the result of the registration becomes the initialized
	// flag.
	public static boolean initialized = TrioObjectRegistry.register("userContent", STRUCT_NUM, UserContent.class, "");
	// Runs TrioObject's setup with 7928 through the static helper.
	public UserContent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UserContent(this); }
	public UserContent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UserContent(UserContent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a bare instance built without that setup.
	public static Object __hx_createEmpty() { return new UserContent(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new UserContent(); }
}
