// Trio struct "bodyRssFeed" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyRssFeed extends TrioObject
{
	public static String STRUCT_NAME = "bodyRssFeed";
	// STRUCT_NUM is initialized before the registration below, so 7073 is passed.
	public static int STRUCT_NUM = 7073;
	// Registration with an empty field description. The name literal must match STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("bodyRssFeed", STRUCT_NUM, BodyRssFeed.class, "");
	public BodyRssFeed() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyRssFeed(this); }
	// Leaves the struct number unset, unlike the public constructor.
	public BodyRssFeed(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyRssFeed(BodyRssFeed __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyRssFeed(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyRssFeed(); }
}
