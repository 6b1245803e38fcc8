// Trio struct "promotionalItemCacheRefreshNotification" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "promotionalItemCacheRefreshNotification", number 7630. The long name appears twice as a
 * string literal, once as STRUCT_NAME and once in the register call, and nothing ties the two
 * together.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PromotionalItemCacheRefreshNotification extends TrioObject
{
	public static String STRUCT_NAME = "promotionalItemCacheRefreshNotification";
	public static int STRUCT_NUM = 7630;
	public static boolean initialized = TrioObjectRegistry.register("promotionalItemCacheRefreshNotification", STRUCT_NUM, PromotionalItemCacheRefreshNotification.class, "");
	public PromotionalItemCacheRefreshNotification() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PromotionalItemCacheRefreshNotification(this); }
	// Builds an instance with no TrioObject setup, which is what __hx_createEmpty needs. The
	// no-arg constructor gives one tagged with 7630.
	public PromotionalItemCacheRefreshNotification(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PromotionalItemCacheRefreshNotification(PromotionalItemCacheRefreshNotification __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PromotionalItemCacheRefreshNotification(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PromotionalItemCacheRefreshNotification(); }
}
