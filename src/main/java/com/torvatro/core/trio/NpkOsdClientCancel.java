// Trio struct "npkOsdClientCancel" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the Java side of struct 7532: it registers the struct with TrioObjectRegistry at class
 * initialization and offers the Haxe runtime a full constructor and a bare EmptyObject one.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpkOsdClientCancel extends TrioObject
{
	public static String STRUCT_NAME = "npkOsdClientCancel";
	public static int STRUCT_NUM = 7532;
	public static boolean initialized = TrioObjectRegistry.register("npkOsdClientCancel", STRUCT_NUM, NpkOsdClientCancel.class, "");
	public NpkOsdClientCancel() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpkOsdClientCancel(this); }
	public NpkOsdClientCancel(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Static so that construction can be split in two: the public constructor calls it after
	// super, and it passes STRUCT_NUM 7532 to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_NpkOsdClientCancel(NpkOsdClientCancel __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NpkOsdClientCancel(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NpkOsdClientCancel(); }
}
