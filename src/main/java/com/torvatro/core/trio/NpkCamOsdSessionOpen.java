// Trio struct "npkCamOsdSessionOpen" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers struct number 7530 under its wire name when the class is first initialized, and
 * supplies the constructors and factory hooks the Haxe runtime calls to create instances.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpkCamOsdSessionOpen extends TrioObject
{
	public static String STRUCT_NAME = "npkCamOsdSessionOpen";
	public static int STRUCT_NUM = 7530;
	public static boolean initialized = TrioObjectRegistry.register("npkCamOsdSessionOpen", STRUCT_NUM, NpkCamOsdSessionOpen.class, "");
	public NpkCamOsdSessionOpen() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpkCamOsdSessionOpen(this); }
	// Only runs the superclass EmptyObject constructor; unlike the no-argument form, it never
	// hands STRUCT_NUM to TrioObject's setup helper.
	public NpkCamOsdSessionOpen(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpkCamOsdSessionOpen(NpkCamOsdSessionOpen __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NpkCamOsdSessionOpen(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NpkCamOsdSessionOpen(); }
}
