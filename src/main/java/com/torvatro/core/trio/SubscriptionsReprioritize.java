// Trio struct "subscriptionsReprioritize" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SubscriptionsReprioritize extends TrioObject
{
	public static String STRUCT_NAME = "subscriptionsReprioritize";
	public static int STRUCT_NUM = 7822;
	// Registers at class initialization, after STRUCT_NUM is set to 7822 on the line above; moving
	// this line up would register with 0.
	public static boolean initialized = TrioObjectRegistry.register("subscriptionsReprioritize", STRUCT_NUM, SubscriptionsReprioritize.class, "");
	// Runs super with EmptyObject.EMPTY and then the STRUCT_NUM helper; there is no create factory
	// for this struct.
	public SubscriptionsReprioritize() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SubscriptionsReprioritize(this); }
	public SubscriptionsReprioritize(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SubscriptionsReprioritize(SubscriptionsReprioritize __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns Object built through the EmptyObject constructor, so the STRUCT_NUM helper is not
	// run.
	public static Object __hx_createEmpty() { return new SubscriptionsReprioritize(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SubscriptionsReprioritize(); }
}
