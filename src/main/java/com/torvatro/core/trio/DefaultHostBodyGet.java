// Trio struct "defaultHostBodyGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Defines no accessors; construction and registration are its only members.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DefaultHostBodyGet extends TrioObject
{
	public static String STRUCT_NAME = "defaultHostBodyGet";
	public static int STRUCT_NUM = 7213;
	// Registration happens when the class is first initialized, for example at the first new
	// DefaultHostBodyGet(). The field holds whatever register returns.
	public static boolean initialized = TrioObjectRegistry.register("defaultHostBodyGet", STRUCT_NUM, DefaultHostBodyGet.class, "");
	public DefaultHostBodyGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DefaultHostBodyGet(this); }
	public DefaultHostBodyGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DefaultHostBodyGet(DefaultHostBodyGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DefaultHostBodyGet(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr. This and the public constructor both end in the same tagged state, unlike
	// __hx_createEmpty.
	public static Object __hx_create(haxe.root.Array arr) { return new DefaultHostBodyGet(); }
}
