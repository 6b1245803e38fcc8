// Trio struct "vodProviderIdPromotionalItemFilter" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Same shape as the PID filter but with a single field, providerId, stored under 40.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VodProviderIdPromotionalItemFilter extends PromotionalItemPrimaryFilter
{
	public static String STRUCT_NAME = "vodProviderIdPromotionalItemFilter";
	// Declared above initialized because that initializer reads it. A non-final static int read
	// before its own line has run would still be 0.
	public static int STRUCT_NUM = 7957;
	// Registration runs when the class initializes, and the descriptor names only providerId.
	public static boolean initialized = TrioObjectRegistry.register("vodProviderIdPromotionalItemFilter", STRUCT_NUM, VodProviderIdPromotionalItemFilter.class, "740providerId");
	// The parent gets EMPTY so its setup is skipped, and __hx_ctor then passes STRUCT_NUM on to
	// TrioObject.
	public VodProviderIdPromotionalItemFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VodProviderIdPromotionalItemFilter(this); }
	public VodProviderIdPromotionalItemFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VodProviderIdPromotionalItemFilter(VodProviderIdPromotionalItemFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// providerId is put under 40 exactly as passed, with no check on its value.
	public static VodProviderIdPromotionalItemFilter create(String providerId) { VodProviderIdPromotionalItemFilter me = new VodProviderIdPromotionalItemFilter(); me.mFields.set(40, (Object) providerId); return me; }
	// Uses the EMPTY constructor, which leaves out the __hx_ctor step that the no-argument
	// constructor runs.
	public static Object __hx_createEmpty() { return new VodProviderIdPromotionalItemFilter(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VodProviderIdPromotionalItemFilter(); }
}
