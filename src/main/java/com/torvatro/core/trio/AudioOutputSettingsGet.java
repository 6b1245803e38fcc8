// Trio struct "audioOutputSettingsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AudioOutputSettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "audioOutputSettingsGet";
	public static int STRUCT_NUM = 2338;
	// Static order matters here: STRUCT_NUM is set to 2338 before this register call reads it. The
	// call itself runs only when the class is first initialized.
	public static boolean initialized = TrioObjectRegistry.register("audioOutputSettingsGet", STRUCT_NUM, AudioOutputSettingsGet.class, "");
	public AudioOutputSettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AudioOutputSettingsGet(this); }
	// __hx_createEmpty uses this constructor. It never calls the static constructor, so
	// TrioObject's constructor helper is not run with STRUCT_NUM for objects made this way.
	public AudioOutputSettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AudioOutputSettingsGet(AudioOutputSettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AudioOutputSettingsGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AudioOutputSettingsGet(); }
}
