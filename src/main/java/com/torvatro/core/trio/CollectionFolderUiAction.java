// Trio struct "collectionFolderUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionFolderUiAction extends UiAction
{
	public static String STRUCT_NAME = "collectionFolderUiAction";
	public static int STRUCT_NUM = 7169;
	// Registers key 219 as hasCollectionId; no accessor for it is declared here.
	public static boolean initialized = TrioObjectRegistry.register("collectionFolderUiAction", STRUCT_NUM, CollectionFolderUiAction.class, "L219hasCollectionId");
	public CollectionFolderUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CollectionFolderUiAction(this); }
	public CollectionFolderUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes STRUCT_NUM straight to TrioObject's static constructor, not through a UiAction step.
	public static void __hx_ctor_com_torvatro_core_trio_CollectionFolderUiAction(CollectionFolderUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the EmptyObject constructor, so the instance skips that setup.
	public static Object __hx_createEmpty() { return new CollectionFolderUiAction(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new CollectionFolderUiAction(); }
}
