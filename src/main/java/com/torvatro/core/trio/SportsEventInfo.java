// Trio struct "sportsEventInfo" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Wire struct numbered 7787 with no fields in its registration string. The warning suppression
 * covers the raw haxe.root.Array parameter of __hx_create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SportsEventInfo extends TrioObject
{
	public static String STRUCT_NAME = "sportsEventInfo";
	public static int STRUCT_NUM = 7787;
	// This runs during class initialization, after STRUCT_NUM is assigned, because Java runs
	// static initializers in text order. Placed above STRUCT_NUM, it would register the number 0.
	public static boolean initialized = TrioObjectRegistry.register("sportsEventInfo", STRUCT_NUM, SportsEventInfo.class, "");
	public SportsEventInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SportsEventInfo(this); }
	public SportsEventInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SportsEventInfo(SportsEventInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SportsEventInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SportsEventInfo(); }
}
