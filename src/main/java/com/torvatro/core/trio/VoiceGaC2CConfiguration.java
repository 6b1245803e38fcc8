// Trio struct "voiceGaC2CConfiguration" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Carries screenId under 9492 and screenName under 9493. The class declares no factory or getter
 * for them.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VoiceGaC2CConfiguration extends TrioObject
{
	public static String STRUCT_NAME = "voiceGaC2CConfiguration";
	public static int STRUCT_NUM = 7967;
	// The register call depends on STRUCT_NUM above and on this class actually being initialized.
	public static boolean initialized = TrioObjectRegistry.register("voiceGaC2CConfiguration", STRUCT_NUM, VoiceGaC2CConfiguration.class, "79492screenId 79493screenName");
	// The parent is skipped via EMPTY, and __hx_ctor passes STRUCT_NUM to TrioObject.
	public VoiceGaC2CConfiguration() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VoiceGaC2CConfiguration(this); }
	public VoiceGaC2CConfiguration(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VoiceGaC2CConfiguration(VoiceGaC2CConfiguration __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Unlike the no-argument constructor, this path does not run __hx_ctor.
	public static Object __hx_createEmpty() { return new VoiceGaC2CConfiguration(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VoiceGaC2CConfiguration(); }
}
