// Trio struct "walledGardenBrowseFolderUiAction" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Extends TrioObject directly, unlike WalledGardenBrowseUiAction, which extends UiAction. It
 * declares no fields of its own.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WalledGardenBrowseFolderUiAction extends TrioObject
{
	public static String STRUCT_NAME = "walledGardenBrowseFolderUiAction";
	public static int STRUCT_NUM = 7968;
	// Registration happens once the class initializes and needs STRUCT_NUM assigned beforehand.
	public static boolean initialized = TrioObjectRegistry.register("walledGardenBrowseFolderUiAction", STRUCT_NUM, WalledGardenBrowseFolderUiAction.class, "");
	// EMPTY skips parent setup, and __hx_ctor then passes STRUCT_NUM to TrioObject.
	public WalledGardenBrowseFolderUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WalledGardenBrowseFolderUiAction(this); }
	public WalledGardenBrowseFolderUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WalledGardenBrowseFolderUiAction(WalledGardenBrowseFolderUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips __hx_ctor, unlike __hx_create, which ignores arr and runs the full constructor.
	public static Object __hx_createEmpty() { return new WalledGardenBrowseFolderUiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new WalledGardenBrowseFolderUiAction(); }
}
