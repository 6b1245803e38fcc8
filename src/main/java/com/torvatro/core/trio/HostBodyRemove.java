// Trio struct "hostBodyRemove" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "hostBodyRemove", number 7347, with an empty descriptor string. It adds
 * nothing beyond the standard constructors and factories.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HostBodyRemove extends TrioObject
{
	public static String STRUCT_NAME = "hostBodyRemove";
	public static int STRUCT_NUM = 7347;
	public static boolean initialized = TrioObjectRegistry.register("hostBodyRemove", STRUCT_NUM, HostBodyRemove.class, "");
	public HostBodyRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HostBodyRemove(this); }
	// This constructor leaves out the STRUCT_NUM setup, which __hx_createEmpty relies on.
	public HostBodyRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HostBodyRemove(HostBodyRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HostBodyRemove(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new HostBodyRemove(); }
}
