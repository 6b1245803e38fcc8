// Trio struct "hmeAppUiAction" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "hmeAppUiAction", number 7343, registered with an empty descriptor string.
 * The class carries no fields or accessors of its own.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HmeAppUiAction extends TrioObject
{
	public static String STRUCT_NAME = "hmeAppUiAction";
	public static int STRUCT_NUM = 7343;
	public static boolean initialized = TrioObjectRegistry.register("hmeAppUiAction", STRUCT_NUM, HmeAppUiAction.class, "");
	public HmeAppUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HmeAppUiAction(this); }
	public HmeAppUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HmeAppUiAction(HmeAppUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance that skipped TrioObject's setup with STRUCT_NUM. The caller must fill it
	// in before treating it as a complete struct.
	public static Object __hx_createEmpty() { return new HmeAppUiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new HmeAppUiAction(); }
}
