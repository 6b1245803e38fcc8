// Trio struct "subscriptionConflicts" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SubscriptionConflicts extends TrioObject
{
	public static String STRUCT_NAME = "subscriptionConflicts";
	public static int STRUCT_NUM = 7817;
	// Registration runs at class initialization, and its result is kept in initialized, so reading
	// that non-final field forces the class to load and register.
	public static boolean initialized = TrioObjectRegistry.register("subscriptionConflicts", STRUCT_NUM, SubscriptionConflicts.class, "A2089field2089 [2090willCancel [2091willClip [2092willDelete [2093willGet [2094wontGet");
	// Calls super with EmptyObject.EMPTY and then the STRUCT_NUM helper; this struct has no create
	// factory, so callers use this constructor or __hx_create.
	public SubscriptionConflicts() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SubscriptionConflicts(this); }
	public SubscriptionConflicts(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SubscriptionConflicts(SubscriptionConflicts __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SubscriptionConflicts(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new SubscriptionConflicts(); }
}
