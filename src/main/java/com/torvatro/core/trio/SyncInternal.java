// Trio struct "syncInternal" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SyncInternal extends TrioObject
{
	public static String STRUCT_NAME = "syncInternal";
	public static int STRUCT_NUM = 7827;
	// Registers under 7827 when the class is initialized, after STRUCT_NUM is assigned above.
	public static boolean initialized = TrioObjectRegistry.register("syncInternal", STRUCT_NUM, SyncInternal.class, "");
	// Runs super and then the helper that passes STRUCT_NUM to TrioObject.
	public SyncInternal() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SyncInternal(this); }
	public SyncInternal(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SyncInternal(SyncInternal __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SyncInternal(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new SyncInternal(); }
}
