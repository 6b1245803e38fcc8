// Trio struct "npkOsdCamMessageData" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Makes struct 7531 known to TrioObjectRegistry as a side effect of class initialization and
 * exposes Haxe-style construction hooks; the class declares no field accessors of its own.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpkOsdCamMessageData extends TrioObject
{
	public static String STRUCT_NAME = "npkOsdCamMessageData";
	public static int STRUCT_NUM = 7531;
	public static boolean initialized = TrioObjectRegistry.register("npkOsdCamMessageData", STRUCT_NUM, NpkOsdCamMessageData.class, "");
	public NpkOsdCamMessageData() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpkOsdCamMessageData(this); }
	public NpkOsdCamMessageData(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpkOsdCamMessageData(NpkOsdCamMessageData __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NpkOsdCamMessageData(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance, the same as the no-argument
	// constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new NpkOsdCamMessageData(); }
}
