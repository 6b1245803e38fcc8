// Trio struct "promotionsSetting" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "promotionsSetting", number 7634, with only registration data and construction paths.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PromotionsSetting extends TrioObject
{
	public static String STRUCT_NAME = "promotionsSetting";
	public static int STRUCT_NUM = 7634;
	// Evaluated once per class initialization. The boolean sits in a public, non-final field, and
	// overwriting it would not undo the registration.
	public static boolean initialized = TrioObjectRegistry.register("promotionsSetting", STRUCT_NUM, PromotionsSetting.class, "");
	public PromotionsSetting() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PromotionsSetting(this); }
	public PromotionsSetting(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PromotionsSetting(PromotionsSetting __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PromotionsSetting(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PromotionsSetting(); }
}
