// Trio struct "whatsOnSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WhatsOnSearch extends TrioObject
{
	public static String STRUCT_NAME = "whatsOnSearch";
	// This value, 1613, is what the no-argument constructor hands to the TrioObject constructor.
	public static int STRUCT_NUM = 1613;
	// Neither descriptor field has an accessor here.
	public static boolean initialized = TrioObjectRegistry.register("whatsOnSearch", STRUCT_NUM, WhatsOnSearch.class, "G411detail:LevelOfDetail S1969sessionId");
	public WhatsOnSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WhatsOnSearch(this); }
	public WhatsOnSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WhatsOnSearch(WhatsOnSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new WhatsOnSearch(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored, and the no-argument constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new WhatsOnSearch(); }
}
