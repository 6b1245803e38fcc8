// Trio struct "callbackSeconds" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CallbackSeconds extends TrioObject
{
	public static String STRUCT_NAME = "callbackSeconds";
	public static int STRUCT_NUM = 7089;
	public static boolean initialized = TrioObjectRegistry.register("callbackSeconds", STRUCT_NUM, CallbackSeconds.class, "[923field923 46001value");
	public CallbackSeconds() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CallbackSeconds(this); }
	public CallbackSeconds(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CallbackSeconds(CallbackSeconds __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a tagged instance through the default constructor, then stores value, boxed as an
	// Integer, under key 6001, the key the descriptor pairs with value. For example, create(30)
	// holds 30 at 6001.
	public static CallbackSeconds create(int value) { CallbackSeconds me = new CallbackSeconds(); me.mFields.set(6001, (Object) value); return me; }
	public static Object __hx_createEmpty() { return new CallbackSeconds(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored, so no value is set; only create fills key 6001.
	public static Object __hx_create(haxe.root.Array arr) { return new CallbackSeconds(); }
}
