// Trio struct "supportedOrderBy" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SupportedOrderBy extends TrioObject
{
	public static String STRUCT_NAME = "supportedOrderBy";
	public static int STRUCT_NUM = 7825;
	// The descriptor names currentSortFieldPath and name; there is no create factory, so these are
	// set on mFields by callers.
	public static boolean initialized = TrioObjectRegistry.register("supportedOrderBy", STRUCT_NUM, SupportedOrderBy.class, "S725currentSortFieldPath S178name");
	public SupportedOrderBy() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SupportedOrderBy(this); }
	// Skips the helper that passes STRUCT_NUM to TrioObject, unlike the no-argument constructor.
	public SupportedOrderBy(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SupportedOrderBy(SupportedOrderBy __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SupportedOrderBy(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new SupportedOrderBy(); }
}
