// Trio struct "showCard" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ShowCard extends TrioObject
{
	public static String STRUCT_NAME = "showCard";
	public static int STRUCT_NUM = 7758;
	// Declares finaleDate 1988 and premiereDate 1990. Nothing in this class sets them.
	public static boolean initialized = TrioObjectRegistry.register("showCard", STRUCT_NUM, ShowCard.class, "S1988finaleDate S1990premiereDate");
	// Tags the new object with 7758 through the static helper.
	public ShowCard() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ShowCard(this); }
	public ShowCard(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ShowCard(ShowCard __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ShowCard(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ShowCard(); }
}
