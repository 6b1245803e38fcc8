// Trio struct "audioOutputSettingsSet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AudioOutputSettingsSet extends TrioObject
{
	public static String STRUCT_NAME = "audioOutputSettingsSet";
	public static int STRUCT_NUM = 2339;
	// Runs at class initialization and reads STRUCT_NUM, so it must stay below that field. The
	// literal name repeats STRUCT_NAME, and editing one leaves the other unchanged.
	public static boolean initialized = TrioObjectRegistry.register("audioOutputSettingsSet", STRUCT_NUM, AudioOutputSettingsSet.class, "T146closedCaptionSettings");
	public AudioOutputSettingsSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AudioOutputSettingsSet(this); }
	public AudioOutputSettingsSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Reads STRUCT_NUM on every call rather than once, and passes it to TrioObject's constructor
	// helper.
	public static void __hx_ctor_com_torvatro_core_trio_AudioOutputSettingsSet(AudioOutputSettingsSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AudioOutputSettingsSet(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully built instance through the no-arg constructor, unlike
	// __hx_createEmpty.
	public static Object __hx_create(haxe.root.Array arr) { return new AudioOutputSettingsSet(); }
}
