// Trio struct "callbackPolicy" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CallbackPolicy extends TrioObject
{
	public static String STRUCT_NAME = "callbackPolicy";
	public static int STRUCT_NUM = 7086;
	// Registers "callbackPolicy" with 7086; this is the name that CallbackPolicyList's descriptor
	// refers to.
	public static boolean initialized = TrioObjectRegistry.register("callbackPolicy", STRUCT_NUM, CallbackPolicy.class, "");
	// Constructor sequence: super with EMPTY, then the helper that forwards 7086 to TrioObject.
	public CallbackPolicy() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CallbackPolicy(this); }
	public CallbackPolicy(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CallbackPolicy(CallbackPolicy __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the EMPTY path only, so STRUCT_NUM is not passed.
	public static Object __hx_createEmpty() { return new CallbackPolicy(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CallbackPolicy(); }
}
