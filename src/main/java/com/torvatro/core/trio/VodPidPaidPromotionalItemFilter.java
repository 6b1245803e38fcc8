// Trio struct "vodPidPaidPromotionalItemFilter" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A promotional primary filter with two fields. pidFilter is stored under 6092 and providerId
 * under 40, and the descriptor pairs the same numbers with those names.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VodPidPaidPromotionalItemFilter extends PromotionalItemPrimaryFilter
{
	public static String STRUCT_NAME = "vodPidPaidPromotionalItemFilter";
	// This is not final, so it holds no value until this line runs. It must stay above
	// initialized, whose register call reads it during static initialization.
	public static int STRUCT_NUM = 7956;
	// Registration is a side effect of class initialization, so it happens only once this class is
	// loaded. The name literal repeats STRUCT_NAME and must be changed along with it.
	public static boolean initialized = TrioObjectRegistry.register("vodPidPaidPromotionalItemFilter", STRUCT_NUM, VodPidPaidPromotionalItemFilter.class, "76092pidFilter 740providerId");
	// Passing EMPTY to the parent skips its own setup, and __hx_ctor then hands STRUCT_NUM to
	// TrioObject's constructor.
	public VodPidPaidPromotionalItemFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VodPidPaidPromotionalItemFilter(this); }
	public VodPidPaidPromotionalItemFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VodPidPaidPromotionalItemFilter(VodPidPaidPromotionalItemFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the full constructor and stores each argument as given. For example,
	// create("a", "b") leaves "a" at 6092 and "b" at 40.
	public static VodPidPaidPromotionalItemFilter create(String pidFilter, String providerId) { VodPidPaidPromotionalItemFilter me = new VodPidPaidPromotionalItemFilter(); me.mFields.set(6092, (Object) pidFilter); me.mFields.set(40, (Object) providerId); return me; }
	public static Object __hx_createEmpty() { return new VodPidPaidPromotionalItemFilter(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored, and the full constructor is used.
	public static Object __hx_create(haxe.root.Array arr) { return new VodPidPaidPromotionalItemFilter(); }
}
