// Trio struct "subscriptionList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Implements ITrioObjectList through get_elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SubscriptionList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "subscriptionList";
	public static int STRUCT_NUM = 7820;
	// The descriptor has two entries, carrying 6130 and 128; get_elements reads only 6130.
	public static boolean initialized = TrioObjectRegistry.register("subscriptionList", STRUCT_NUM, SubscriptionList.class, "p6130subscription p128subscriptions");
	public SubscriptionList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SubscriptionList(this); }
	public SubscriptionList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SubscriptionList(SubscriptionList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SubscriptionList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SubscriptionList(); }
	// Returns whatever mFields holds at 6130 as a plain Object; the value under 128 is not reached
	// through this accessor.
	public Object get_elements() { return this.mFields.get(6130); }
}
