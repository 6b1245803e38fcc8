// Trio struct "clipSyncMark" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ClipSyncMark extends TrioObject
{
	public static String STRUCT_NAME = "clipSyncMark";
	// Placed before initialized so the register call reads 7145. Static initializers run top to
	// bottom, so reordering them would pass 0.
	public static int STRUCT_NUM = 7145;
	// No fields are declared in the descriptor. Registration runs once per class load.
	public static boolean initialized = TrioObjectRegistry.register("clipSyncMark", STRUCT_NUM, ClipSyncMark.class, "");
	public ClipSyncMark() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ClipSyncMark(this); }
	// Skips TrioObject setup with STRUCT_NUM. Only __hx_createEmpty in this class uses it.
	public ClipSyncMark(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ClipSyncMark(ClipSyncMark __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ClipSyncMark(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument plays no part. The result is the same as new ClipSyncMark().
	public static Object __hx_create(haxe.root.Array arr) { return new ClipSyncMark(); }
}
