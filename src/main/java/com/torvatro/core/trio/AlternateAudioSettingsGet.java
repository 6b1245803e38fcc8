// Trio struct "alternateAudioSettingsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AlternateAudioSettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "alternateAudioSettingsGet";
	public static int STRUCT_NUM = 2335;
	// An empty descriptor string is registered, and the class defines no accessors or create
	// method of its own.
	public static boolean initialized = TrioObjectRegistry.register("alternateAudioSettingsGet", STRUCT_NUM, AlternateAudioSettingsGet.class, "");
	public AlternateAudioSettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AlternateAudioSettingsGet(this); }
	public AlternateAudioSettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Public and static, so both the no-argument constructor and other code can run the step that
	// tags a given instance with 2335.
	public static void __hx_ctor_com_torvatro_core_trio_AlternateAudioSettingsGet(AlternateAudioSettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AlternateAudioSettingsGet(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is unused; each call yields a new, tagged instance.
	public static Object __hx_create(haxe.root.Array arr) { return new AlternateAudioSettingsGet(); }
}
