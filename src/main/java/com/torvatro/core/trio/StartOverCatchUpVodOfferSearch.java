// Trio struct "startOverCatchUpVodOfferSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Field-less wire struct numbered 7791. Instances are made either fully, through the no-arg
 * constructor, or bare, through the EmptyObject one.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StartOverCatchUpVodOfferSearch extends TrioObject
{
	public static String STRUCT_NAME = "startOverCatchUpVodOfferSearch";
	public static int STRUCT_NUM = 7791;
	// Evaluated once, when the class is initialized. The result of register is only stored;
	// nothing in this class reads it.
	public static boolean initialized = TrioObjectRegistry.register("startOverCatchUpVodOfferSearch", STRUCT_NUM, StartOverCatchUpVodOfferSearch.class, "");
	public StartOverCatchUpVodOfferSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StartOverCatchUpVodOfferSearch(this); }
	public StartOverCatchUpVodOfferSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_StartOverCatchUpVodOfferSearch(StartOverCatchUpVodOfferSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new StartOverCatchUpVodOfferSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr, so a caller cannot seed fields through this factory.
	public static Object __hx_create(haxe.root.Array arr) { return new StartOverCatchUpVodOfferSearch(); }
}
