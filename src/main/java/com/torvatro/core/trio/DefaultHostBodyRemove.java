// Trio struct "defaultHostBodyRemove" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Defines no accessors. Its STRUCT_NUM 2485 is well below the 7213 and 7214 of the Get and Set
 * structs, so the three are not numbered as a series.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DefaultHostBodyRemove extends TrioObject
{
	public static String STRUCT_NAME = "defaultHostBodyRemove";
	// Also passed to the TrioObject initializer on each no-argument construction, so the registry
	// and the instances agree as long as the field is not reassigned.
	public static int STRUCT_NUM = 2485;
	public static boolean initialized = TrioObjectRegistry.register("defaultHostBodyRemove", STRUCT_NUM, DefaultHostBodyRemove.class, "");
	public DefaultHostBodyRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DefaultHostBodyRemove(this); }
	public DefaultHostBodyRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DefaultHostBodyRemove(DefaultHostBodyRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DefaultHostBodyRemove(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DefaultHostBodyRemove(); }
}
