// Trio struct "alternateAudioSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AlternateAudioSettings extends TrioObject
{
	public static String STRUCT_NAME = "alternateAudioSettings";
	public static int STRUCT_NUM = 7009;
	// Java runs this initializer once per class initialization; the 417 in the descriptor string
	// is the key that get_language reads.
	public static boolean initialized = TrioObjectRegistry.register("alternateAudioSettings", STRUCT_NUM, AlternateAudioSettings.class, "S417language");
	public AlternateAudioSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AlternateAudioSettings(this); }
	public AlternateAudioSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards STRUCT_NUM, 7009 here, to TrioObject's helper; in this class only the no-argument
	// constructor calls it.
	public static void __hx_ctor_com_torvatro_core_trio_AlternateAudioSettings(AlternateAudioSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AlternateAudioSettings(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AlternateAudioSettings(); }
	// Returns the raw Object stored at key 417 with no cast or conversion, unlike the String
	// getters of AppGlobalData.
	public Object get_language() { return this.mFields.get(417); }
}
