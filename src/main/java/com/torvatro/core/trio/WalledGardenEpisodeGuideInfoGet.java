// Trio struct "walledGardenEpisodeGuideInfoGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares only its struct name and number, with no fields, factory or getters.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WalledGardenEpisodeGuideInfoGet extends TrioObject
{
	public static String STRUCT_NAME = "walledGardenEpisodeGuideInfoGet";
	public static int STRUCT_NUM = 7971;
	// Tied to class initialization and to STRUCT_NUM being assigned on the line above.
	public static boolean initialized = TrioObjectRegistry.register("walledGardenEpisodeGuideInfoGet", STRUCT_NUM, WalledGardenEpisodeGuideInfoGet.class, "");
	// Passing EMPTY skips parent setup, and __hx_ctor then passes STRUCT_NUM on.
	public WalledGardenEpisodeGuideInfoGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WalledGardenEpisodeGuideInfoGet(this); }
	public WalledGardenEpisodeGuideInfoGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WalledGardenEpisodeGuideInfoGet(WalledGardenEpisodeGuideInfoGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Leaves out the __hx_ctor step.
	public static Object __hx_createEmpty() { return new WalledGardenEpisodeGuideInfoGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new WalledGardenEpisodeGuideInfoGet(); }
}
