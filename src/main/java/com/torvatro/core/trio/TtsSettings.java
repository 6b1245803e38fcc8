// Trio struct "ttsSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TtsSettings extends TrioObject
{
	public static String STRUCT_NAME = "ttsSettings";
	public static int STRUCT_NUM = 7866;
	// '%' is 37, so code 2 gives base 2 (BOOL) and kind 0 (required): two required Boolean fields,
	// value under key 6001 and value2 under key 6002.
	public static boolean initialized = TrioObjectRegistry.register("ttsSettings", STRUCT_NUM, TtsSettings.class, "%6001value %6002value2");
	public TtsSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TtsSettings(this); }
	public TtsSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TtsSettings(TtsSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Fills both required fields, boxing each boolean as a Boolean under its field number; it
	// writes mFields directly, so auditSetValue is not called.
	public static TtsSettings create(boolean value, boolean value2) { TtsSettings me = new TtsSettings(); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); return me; }
	public static Object __hx_createEmpty() { return new TtsSettings(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TtsSettings(); }
}
