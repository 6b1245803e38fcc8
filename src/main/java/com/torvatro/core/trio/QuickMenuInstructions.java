// Trio struct "quickMenuInstructions" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class QuickMenuInstructions extends TrioObject
{
	public static String STRUCT_NAME = "quickMenuInstructions";
	// The registry is given this number together with the name and the class, so it must not clash
	// with other structs.
	public static int STRUCT_NUM = 7644;
	// No create factory is defined here. Fields can only be filled after construction, through
	// mFields, as other structs do inside their create methods.
	public static boolean initialized = TrioObjectRegistry.register("quickMenuInstructions", STRUCT_NUM, QuickMenuInstructions.class, "T1804field1804");
	// Runs the superclass marker constructor first, then the numbered initializer via the static
	// helper.
	public QuickMenuInstructions() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_QuickMenuInstructions(this); }
	public QuickMenuInstructions(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_QuickMenuInstructions(QuickMenuInstructions __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Used where an instance is wanted without running the numbered initializer.
	public static Object __hx_createEmpty() { return new QuickMenuInstructions(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new QuickMenuInstructions(); }
}
