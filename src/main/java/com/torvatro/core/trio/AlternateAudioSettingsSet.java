// Trio struct "alternateAudioSettingsSet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AlternateAudioSettingsSet extends TrioObject
{
	public static String STRUCT_NAME = "alternateAudioSettingsSet";
	public static int STRUCT_NUM = 2336;
	// The descriptor string contains key 146, but this class has no getter or create method for
	// it.
	public static boolean initialized = TrioObjectRegistry.register("alternateAudioSettingsSet", STRUCT_NUM, AlternateAudioSettingsSet.class, "T146closedCaptionSettings");
	// The order matters: super receives EMPTY first, then the helper sets the struct number 2336
	// through TrioObject.
	public AlternateAudioSettingsSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AlternateAudioSettingsSet(this); }
	public AlternateAudioSettingsSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AlternateAudioSettingsSet(AlternateAudioSettingsSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance that never passed through the tagging helper.
	public static Object __hx_createEmpty() { return new AlternateAudioSettingsSet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AlternateAudioSettingsSet(); }
}
