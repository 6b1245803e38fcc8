// Trio struct "uiNavigateEventRegister" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiNavigateEventRegister extends TrioObject
{
	// The register call below repeats this name as a literal instead of reading STRUCT_NAME, so
	// changing only one of them would register a different name.
	public static String STRUCT_NAME = "uiNavigateEventRegister";
	public static int STRUCT_NUM = 5834;
	// Registers the struct with no fields listed.
	public static boolean initialized = TrioObjectRegistry.register("uiNavigateEventRegister", STRUCT_NUM, UiNavigateEventRegister.class, "");
	// The order matters: super(EMPTY) runs first, then the helper passes STRUCT_NUM to
	// TrioObject's setup.
	public UiNavigateEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiNavigateEventRegister(this); }
	public UiNavigateEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiNavigateEventRegister(UiNavigateEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiNavigateEventRegister(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is never read, and every call returns a new fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new UiNavigateEventRegister(); }
}
