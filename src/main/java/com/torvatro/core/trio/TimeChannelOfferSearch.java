// Trio struct "timeChannelOfferSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TimeChannelOfferSearch extends TrioObject
{
	public static String STRUCT_NAME = "timeChannelOfferSearch";
	// Kept above initialized so that register reads 7848 instead of the default 0.
	public static int STRUCT_NUM = 7848;
	// Registers with an empty descriptor during class initialization.
	public static boolean initialized = TrioObjectRegistry.register("timeChannelOfferSearch", STRUCT_NUM, TimeChannelOfferSearch.class, "");
	public TimeChannelOfferSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TimeChannelOfferSearch(this); }
	// Passes only EMPTY upward and skips the helper, leaving STRUCT_NUM unset on the object.
	public TimeChannelOfferSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TimeChannelOfferSearch(TimeChannelOfferSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TimeChannelOfferSearch(haxe.lang.EmptyObject.EMPTY); }
	// arr is never used; the result is the same as new TimeChannelOfferSearch().
	public static Object __hx_create(haxe.root.Array arr) { return new TimeChannelOfferSearch(); }
}
