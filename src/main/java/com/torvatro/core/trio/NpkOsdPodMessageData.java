// Trio struct "npkOsdPodMessageData" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Binds struct 7537 to this class in TrioObjectRegistry when the class initializes, and offers the
 * constructors and static factories the Haxe runtime calls.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpkOsdPodMessageData extends TrioObject
{
	public static String STRUCT_NAME = "npkOsdPodMessageData";
	public static int STRUCT_NUM = 7537;
	// Keeps the boolean result in initialized; this assignment is what makes register run during
	// static initialization, after STRUCT_NUM has been set.
	public static boolean initialized = TrioObjectRegistry.register("npkOsdPodMessageData", STRUCT_NUM, NpkOsdPodMessageData.class, "");
	public NpkOsdPodMessageData() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpkOsdPodMessageData(this); }
	public NpkOsdPodMessageData(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpkOsdPodMessageData(NpkOsdPodMessageData __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NpkOsdPodMessageData(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NpkOsdPodMessageData(); }
}
