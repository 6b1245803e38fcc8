// Trio struct "adSkipSettingsSet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AdSkipSettingsSet extends TrioObject
{
	public static String STRUCT_NAME = "adSkipSettingsSet";
	public static int STRUCT_NUM = 7006;
	// Registers once during static initialization, and it depends on STRUCT_NUM being assigned on
	// the line above.
	public static boolean initialized = TrioObjectRegistry.register("adSkipSettingsSet", STRUCT_NUM, AdSkipSettingsSet.class, "");
	// The superclass skips its own setup because of EMPTY, leaving the helper to set up the object
	// with STRUCT_NUM.
	public AdSkipSettingsSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AdSkipSettingsSet(this); }
	public AdSkipSettingsSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AdSkipSettingsSet(AdSkipSettingsSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Produces an object with setup skipped, whereas __hx_create ignores its array and runs the
	// full constructor.
	public static Object __hx_createEmpty() { return new AdSkipSettingsSet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AdSkipSettingsSet(); }
}
