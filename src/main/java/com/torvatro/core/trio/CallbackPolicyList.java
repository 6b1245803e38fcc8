// Trio struct "callbackPolicyList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CallbackPolicyList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "callbackPolicyList";
	public static int STRUCT_NUM = 7087;
	// The descriptor ties key 6100 to the name callbackPolicy, the struct registered by
	// CallbackPolicy. get_elements reads that same key.
	public static boolean initialized = TrioObjectRegistry.register("callbackPolicyList", STRUCT_NUM, CallbackPolicyList.class, "p6100callbackPolicy");
	public CallbackPolicyList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CallbackPolicyList(this); }
	public CallbackPolicyList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CallbackPolicyList(CallbackPolicyList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CallbackPolicyList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CallbackPolicyList(); }
	// Returns whatever mFields holds under 6100, the key named in the descriptor above, so
	// changing one without the other breaks the link. The return type is Object, so callers must
	// cast.
	public Object get_elements() { return this.mFields.get(6100); }
}
