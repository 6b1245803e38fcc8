// Trio struct "onDemandVideoProfileSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Defines construction and registration only.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnDemandVideoProfileSearch extends TrioObject
{
	public static String STRUCT_NAME = "onDemandVideoProfileSearch";
	// Uses 4773, outside the 75xx numbers of the neighbouring classes. The number is a literal and
	// is not derived from anything.
	public static int STRUCT_NUM = 4773;
	// The descriptor string passed here is empty.
	public static boolean initialized = TrioObjectRegistry.register("onDemandVideoProfileSearch", STRUCT_NUM, OnDemandVideoProfileSearch.class, "");
	public OnDemandVideoProfileSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnDemandVideoProfileSearch(this); }
	// Skips the initializer, so the object is not stamped with 4773. __hx_createEmpty uses it.
	public OnDemandVideoProfileSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OnDemandVideoProfileSearch(OnDemandVideoProfileSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OnDemandVideoProfileSearch(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new OnDemandVideoProfileSearch(); }
}
