// Trio struct "syncDeltaInternal" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SyncDeltaInternal extends TrioObject
{
	public static String STRUCT_NAME = "syncDeltaInternal";
	public static int STRUCT_NUM = 7826;
	// Registers at class initialization; the flag kept in initialized is what register returns.
	public static boolean initialized = TrioObjectRegistry.register("syncDeltaInternal", STRUCT_NUM, SyncDeltaInternal.class, "");
	public SyncDeltaInternal() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SyncDeltaInternal(this); }
	// Builds without the STRUCT_NUM helper; __hx_createEmpty is its caller here.
	public SyncDeltaInternal(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SyncDeltaInternal(SyncDeltaInternal __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SyncDeltaInternal(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is never read, so this is the same as new SyncDeltaInternal().
	public static Object __hx_create(haxe.root.Array arr) { return new SyncDeltaInternal(); }
}
