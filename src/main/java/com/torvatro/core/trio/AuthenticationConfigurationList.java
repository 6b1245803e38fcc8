// Trio struct "authenticationConfigurationList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AuthenticationConfigurationList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "authenticationConfigurationList";
	public static int STRUCT_NUM = 7035;
	// Its single token carries 796, the same key get_elements reads, so renumbering the field
	// means changing both. Registration runs at class initialization, after STRUCT_NUM is set.
	public static boolean initialized = TrioObjectRegistry.register("authenticationConfigurationList", STRUCT_NUM, AuthenticationConfigurationList.class, "p796authenticationConfiguration");
	public AuthenticationConfigurationList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AuthenticationConfigurationList(this); }
	public AuthenticationConfigurationList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AuthenticationConfigurationList(AuthenticationConfigurationList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AuthenticationConfigurationList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AuthenticationConfigurationList(); }
	// Returns whatever mFields holds under 796 as a plain Object, with no cast or check. This is
	// how the class meets ITrioObjectList. On an object where that field was never set, the result
	// is whatever mFields gives for a missing key.
	public Object get_elements() { return this.mFields.get(796); }
}
