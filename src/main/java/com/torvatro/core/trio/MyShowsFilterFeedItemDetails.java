// Trio struct "myShowsFilterFeedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MyShowsFilterFeedItemDetails extends TrioObject
{
	public static String STRUCT_NAME = "myShowsFilterFeedItemDetails";
	public static int STRUCT_NUM = 7475;
	// Struct 7475 is registered with an empty descriptor. Because STRUCT_NUM is declared first,
	// 7475 is already set when this runs.
	public static boolean initialized = TrioObjectRegistry.register("myShowsFilterFeedItemDetails", STRUCT_NUM, MyShowsFilterFeedItemDetails.class, "");
	// Of the two constructors, only this one reaches the static helper and hands 7475 to
	// TrioObject.
	public MyShowsFilterFeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MyShowsFilterFeedItemDetails(this); }
	public MyShowsFilterFeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MyShowsFilterFeedItemDetails(MyShowsFilterFeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a bare instance built through the EmptyObject constructor. Callers must cast the
	// Object result.
	public static Object __hx_createEmpty() { return new MyShowsFilterFeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MyShowsFilterFeedItemDetails(); }
}
