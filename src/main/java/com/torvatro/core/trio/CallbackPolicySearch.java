// Trio struct "callbackPolicySearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CallbackPolicySearch extends TrioObject
{
	public static String STRUCT_NAME = "callbackPolicySearch";
	public static int STRUCT_NUM = 7088;
	// Passes STRUCT_NUM, declared above, so registration sees 7088. If the two fields were
	// swapped, the default 0 would be registered.
	public static boolean initialized = TrioObjectRegistry.register("callbackPolicySearch", STRUCT_NUM, CallbackPolicySearch.class, "");
	public CallbackPolicySearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CallbackPolicySearch(this); }
	public CallbackPolicySearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CallbackPolicySearch(CallbackPolicySearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the EmptyObject constructor, so the static constructor never runs and the
	// base is not given 7088.
	public static Object __hx_createEmpty() { return new CallbackPolicySearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CallbackPolicySearch(); }
}
