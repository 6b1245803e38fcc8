// Trio struct "adSkipSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AdSkipSettings extends TrioObject
{
	public static String STRUCT_NAME = "adSkipSettings";
	public static int STRUCT_NUM = 7004;
	// Registration runs when the class is initialized and must stay below STRUCT_NUM so that the
	// assigned number is what gets registered.
	public static boolean initialized = TrioObjectRegistry.register("adSkipSettings", STRUCT_NUM, AdSkipSettings.class, "");
	// The superclass is given EMPTY so that it skips setup, and the helper then sets up this
	// object with STRUCT_NUM.
	public AdSkipSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AdSkipSettings(this); }
	public AdSkipSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AdSkipSettings(AdSkipSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Hands back an object with setup skipped, whereas __hx_create runs the full constructor and
	// ignores its array.
	public static Object __hx_createEmpty() { return new AdSkipSettings(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AdSkipSettings(); }
}
