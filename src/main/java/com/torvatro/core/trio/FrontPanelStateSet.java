// Trio struct "frontPanelStateSet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7307, registered at class load with an empty descriptor string, and providing only
 * constructors and static creators.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FrontPanelStateSet extends TrioObject
{
	public static String STRUCT_NAME = "frontPanelStateSet";
	public static int STRUCT_NUM = 7307;
	public static boolean initialized = TrioObjectRegistry.register("frontPanelStateSet", STRUCT_NUM, FrontPanelStateSet.class, "");
	// The no-argument constructor applies 7307 through TrioObject's init; the EmptyObject
	// constructor does not.
	public FrontPanelStateSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FrontPanelStateSet(this); }
	public FrontPanelStateSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FrontPanelStateSet(FrontPanelStateSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FrontPanelStateSet(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is unused; the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new FrontPanelStateSet(); }
}
