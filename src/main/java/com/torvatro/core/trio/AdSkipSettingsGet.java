// Trio struct "adSkipSettingsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AdSkipSettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "adSkipSettingsGet";
	public static int STRUCT_NUM = 7005;
	// The registry receives this class along with STRUCT_NUM, which is already assigned because
	// static fields initialize top to bottom.
	public static boolean initialized = TrioObjectRegistry.register("adSkipSettingsGet", STRUCT_NUM, AdSkipSettingsGet.class, "");
	// EMPTY suppresses the superclass's setup, so the object is set up exactly once, by the helper
	// with this struct's number.
	public AdSkipSettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AdSkipSettingsGet(this); }
	public AdSkipSettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AdSkipSettingsGet(AdSkipSettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an object with setup skipped, while __hx_create ignores arr and returns a set-up
	// one.
	public static Object __hx_createEmpty() { return new AdSkipSettingsGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AdSkipSettingsGet(); }
}
