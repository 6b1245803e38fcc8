// Trio struct "noPromotionalItemFilter" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NoPromotionalItemFilter extends TrioObject
{
	public static String STRUCT_NAME = "noPromotionalItemFilter";
	public static int STRUCT_NUM = 7527;
	// Runs once at class initialization, registering the literal name with 7527; the descriptor is
	// empty, so this struct declares no fields of its own here.
	public static boolean initialized = TrioObjectRegistry.register("noPromotionalItemFilter", STRUCT_NUM, NoPromotionalItemFilter.class, "");
	public NoPromotionalItemFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NoPromotionalItemFilter(this); }
	// Only the base is set up with the EMPTY marker; without the helper, no struct number is
	// applied.
	public NoPromotionalItemFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NoPromotionalItemFilter(NoPromotionalItemFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NoPromotionalItemFilter(haxe.lang.EmptyObject.EMPTY); }
	// Ignores the array and returns a new instance through the no-arg constructor, tagged 7527.
	public static Object __hx_create(haxe.root.Array arr) { return new NoPromotionalItemFilter(); }
}
