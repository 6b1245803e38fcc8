// Trio struct "promotionalItemPrimaryFilter" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "promotionalItemPrimaryFilter", number 7633. PromotionalItemFilter.create takes its
 * primary filter as a plain Object, so nothing there requires this type.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PromotionalItemPrimaryFilter extends TrioObject
{
	public static String STRUCT_NAME = "promotionalItemPrimaryFilter";
	public static int STRUCT_NUM = 7633;
	public static boolean initialized = TrioObjectRegistry.register("promotionalItemPrimaryFilter", STRUCT_NUM, PromotionalItemPrimaryFilter.class, "");
	// Tags the instance with 7633 through the static helper, after the EmptyObject super call.
	public PromotionalItemPrimaryFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PromotionalItemPrimaryFilter(this); }
	public PromotionalItemPrimaryFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PromotionalItemPrimaryFilter(PromotionalItemPrimaryFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PromotionalItemPrimaryFilter(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PromotionalItemPrimaryFilter(); }
}
