// Trio struct "quickMenuInstruction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class QuickMenuInstruction extends TrioObject
{
	public static String STRUCT_NAME = "quickMenuInstruction";
	// 7643 follows PurchasedAssetSource's 7642, but the numbering is not always sequential;
	// QuickMenuShortcutSearch uses 3470.
	public static int STRUCT_NUM = 7643;
	// Registration happens as a side effect of class initialization; the boolean result is only
	// kept in this field.
	public static boolean initialized = TrioObjectRegistry.register("quickMenuInstruction", STRUCT_NUM, QuickMenuInstruction.class, "T1803qmscl");
	public QuickMenuInstruction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_QuickMenuInstruction(this); }
	public QuickMenuInstruction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_QuickMenuInstruction(QuickMenuInstruction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns the bare instance from the marker constructor, without the struct number applied.
	public static Object __hx_createEmpty() { return new QuickMenuInstruction(haxe.lang.EmptyObject.EMPTY); }
	// Always goes through the full constructor, so, unlike __hx_createEmpty, the result carries
	// STRUCT_NUM.
	public static Object __hx_create(haxe.root.Array arr) { return new QuickMenuInstruction(); }
}
