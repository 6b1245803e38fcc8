// Trio struct "subscriptionIdentifier" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SubscriptionIdentifier extends TrioObject
{
	public static String STRUCT_NAME = "subscriptionIdentifier";
	public static int STRUCT_NUM = 7819;
	// The descriptor's subscriptionId and subscriptionType entries carry 141 and 6058, the keys
	// create writes.
	public static boolean initialized = TrioObjectRegistry.register("subscriptionIdentifier", STRUCT_NUM, SubscriptionIdentifier.class, "/141subscriptionId +6058subscriptionType G200typeOfSub:SubscriptionType");
	public SubscriptionIdentifier() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SubscriptionIdentifier(this); }
	public SubscriptionIdentifier(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SubscriptionIdentifier(SubscriptionIdentifier __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Pairs an id with a SubscriptionType; the enum value itself is stored, so
	// SubscriptionType.SEASON_PASS goes in as the constant, not as its wire number 2 from
	// SubscriptionTypeUtils; neither argument is checked for null.
	public static SubscriptionIdentifier create(Id subscriptionId, SubscriptionType subscriptionType) { SubscriptionIdentifier me = new SubscriptionIdentifier(); me.mFields.set(141, (Object) subscriptionId); me.mFields.set(6058, (Object) subscriptionType); return me; }
	public static Object __hx_createEmpty() { return new SubscriptionIdentifier(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the no-argument constructor, STRUCT_NUM helper included.
	public static Object __hx_create(haxe.root.Array arr) { return new SubscriptionIdentifier(); }
}
