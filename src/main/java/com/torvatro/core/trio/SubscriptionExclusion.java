// Trio struct "subscriptionExclusion" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SubscriptionExclusion extends TrioObject
{
	public static String STRUCT_NAME = "subscriptionExclusion";
	public static int STRUCT_NUM = 7818;
	// The literal name passed here matches STRUCT_NAME, so renaming the struct means changing
	// both.
	public static boolean initialized = TrioObjectRegistry.register("subscriptionExclusion", STRUCT_NUM, SubscriptionExclusion.class, "");
	public SubscriptionExclusion() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SubscriptionExclusion(this); }
	// Constructs without the STRUCT_NUM helper; __hx_createEmpty is its caller here.
	public SubscriptionExclusion(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SubscriptionExclusion(SubscriptionExclusion __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns Object rather than SubscriptionExclusion, so callers cast the result.
	public static Object __hx_createEmpty() { return new SubscriptionExclusion(haxe.lang.EmptyObject.EMPTY); }
	// Builds through the full constructor; the array argument is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new SubscriptionExclusion(); }
}
