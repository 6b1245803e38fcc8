// Trio struct "defaultHostBodySet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Same shape as DefaultHostBodyGet but with STRUCT_NUM 7214: no accessors, only construction and
 * registration.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DefaultHostBodySet extends TrioObject
{
	public static String STRUCT_NAME = "defaultHostBodySet";
	public static int STRUCT_NUM = 7214;
	// Must follow STRUCT_NUM in the file. Were it declared first, register would receive 0,
	// because the number's initializer would not have run yet.
	public static boolean initialized = TrioObjectRegistry.register("defaultHostBodySet", STRUCT_NUM, DefaultHostBodySet.class, "");
	public DefaultHostBodySet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DefaultHostBodySet(this); }
	public DefaultHostBodySet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DefaultHostBodySet(DefaultHostBodySet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance without the STRUCT_NUM tagging that the public constructor applies.
	public static Object __hx_createEmpty() { return new DefaultHostBodySet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DefaultHostBodySet(); }
}
