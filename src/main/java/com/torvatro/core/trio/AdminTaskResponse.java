// Trio struct "adminTaskResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AdminTaskResponse extends TrioObject
{
	public static String STRUCT_NAME = "adminTaskResponse";
	public static int STRUCT_NUM = 7008;
	// The descriptor string contains 762, the same key that create writes; keep the two numbers in
	// step when editing either.
	public static boolean initialized = TrioObjectRegistry.register("adminTaskResponse", STRUCT_NUM, AdminTaskResponse.class, "#762dict");
	public AdminTaskResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AdminTaskResponse(this); }
	public AdminTaskResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AdminTaskResponse(AdminTaskResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a tagged instance through the no-argument constructor, then stores the dict argument
	// under key 762 as given, with no check here.
	public static AdminTaskResponse create(Dict dict) { AdminTaskResponse me = new AdminTaskResponse(); me.mFields.set(762, (Object) dict); return me; }
	// Returns an untagged object, because the EMPTY constructor does not call the helper that
	// passes 7008.
	public static Object __hx_createEmpty() { return new AdminTaskResponse(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AdminTaskResponse(); }
}
