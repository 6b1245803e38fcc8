// Trio struct "audioOutputSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AudioOutputSettings extends TrioObject
{
	public static String STRUCT_NAME = "audioOutputSettings";
	public static int STRUCT_NUM = 7031;
	// Registration is a side effect of class initialization, on first use of AudioOutputSettings.
	// The STRUCT_NUM read here is already 7031 only because it is declared on the line above.
	public static boolean initialized = TrioObjectRegistry.register("audioOutputSettings", STRUCT_NUM, AudioOutputSettings.class, "");
	// This is full construction. The EMPTY super call is followed by the static constructor, which
	// hands STRUCT_NUM to TrioObject.
	public AudioOutputSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AudioOutputSettings(this); }
	public AudioOutputSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AudioOutputSettings(AudioOutputSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AudioOutputSettings(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AudioOutputSettings(); }
}
