// Trio struct "screenNamePromotionalItemFilter" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ScreenNamePromotionalItemFilter extends TrioObject
{
	public static String STRUCT_NAME = "screenNamePromotionalItemFilter";
	// 7727 is the number passed both to TrioObjectRegistry.register and to TrioObject's
	// constructor helper. It lies between ScreenEntryEvent (7726) and ScreenPosition (7728) among
	// the structs here.
	public static int STRUCT_NUM = 7727;
	public static boolean initialized = TrioObjectRegistry.register("screenNamePromotionalItemFilter", STRUCT_NUM, ScreenNamePromotionalItemFilter.class, "");
	// The no-arg constructor is the only path that runs the __hx_ctor helper. Both it and
	// __hx_create produce instances that have passed STRUCT_NUM to TrioObject.
	public ScreenNamePromotionalItemFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ScreenNamePromotionalItemFilter(this); }
	public ScreenNamePromotionalItemFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ScreenNamePromotionalItemFilter(ScreenNamePromotionalItemFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ScreenNamePromotionalItemFilter(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored. The result is always a new instance built by the no-arg
	// constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new ScreenNamePromotionalItemFilter(); }
}
