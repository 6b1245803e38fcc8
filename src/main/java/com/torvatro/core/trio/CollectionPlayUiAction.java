// Trio struct "collectionPlayUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionPlayUiAction extends TrioObject
{
	public static String STRUCT_NAME = "collectionPlayUiAction";
	// Kept above initialized, because register reads it while the statics initialize in order.
	public static int STRUCT_NUM = 7175;
	public static boolean initialized = TrioObjectRegistry.register("collectionPlayUiAction", STRUCT_NUM, CollectionPlayUiAction.class, "");
	public CollectionPlayUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CollectionPlayUiAction(this); }
	public CollectionPlayUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CollectionPlayUiAction(CollectionPlayUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CollectionPlayUiAction(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new CollectionPlayUiAction(); }
}
