// Trio struct "promotionalItemFilterQualifier" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "promotionalItemFilterQualifier", number 7632, the type that PromotionalItemFilter.create
 * stores at field 6052.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PromotionalItemFilterQualifier extends TrioObject
{
	public static String STRUCT_NAME = "promotionalItemFilterQualifier";
	public static int STRUCT_NUM = 7632;
	// Five entries, among them 1789 endRange, 1790 startRange and 188 stationId. The create method
	// below writes none of them.
	public static boolean initialized = TrioObjectRegistry.register("promotionalItemFilterQualifier", STRUCT_NUM, PromotionalItemFilterQualifier.class, "F1789endRange ?1791field1791 F1790startRange g188stationId ?1792timePartOfToday");
	public PromotionalItemFilterQualifier() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PromotionalItemFilterQualifier(this); }
	public PromotionalItemFilterQualifier(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PromotionalItemFilterQualifier(PromotionalItemFilterQualifier __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Has the same effect as the no-arg constructor: it returns a tagged instance and writes no
	// fields itself.
	public static PromotionalItemFilterQualifier create() { PromotionalItemFilterQualifier me = new PromotionalItemFilterQualifier(); return me; }
	public static Object __hx_createEmpty() { return new PromotionalItemFilterQualifier(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PromotionalItemFilterQualifier(); }
}
