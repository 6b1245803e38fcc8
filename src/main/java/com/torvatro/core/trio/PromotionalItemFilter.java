// Trio struct "promotionalItemFilter" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "promotionalItemFilter", number 7631. This is the first class in these files with a
 * create factory that fills fields directly.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PromotionalItemFilter extends TrioObject
{
	public static String STRUCT_NAME = "promotionalItemFilter";
	public static int STRUCT_NUM = 7631;
	// The entries are 6053 primaryFilter and 6052 qualifier. These numbers are the mFields keys
	// that create writes.
	public static boolean initialized = TrioObjectRegistry.register("promotionalItemFilter", STRUCT_NUM, PromotionalItemFilter.class, "#6053primaryFilter 86052qualifier");
	public PromotionalItemFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PromotionalItemFilter(this); }
	public PromotionalItemFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PromotionalItemFilter(PromotionalItemFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Runs the no-arg constructor first so the instance is tagged, then stores qualifier at 6052
	// and primaryFilter at 6053. primaryFilter is accepted as any Object.
	public static PromotionalItemFilter create(PromotionalItemFilterQualifier qualifier, Object primaryFilter) { PromotionalItemFilter me = new PromotionalItemFilter(); me.mFields.set(6052, (Object) qualifier); me.mFields.set(6053, (Object) primaryFilter); return me; }
	public static Object __hx_createEmpty() { return new PromotionalItemFilter(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PromotionalItemFilter(); }
}
