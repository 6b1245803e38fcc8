// Trio struct "voiceGaC2CConfigInstructions" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Carries deviceModelId under 9490 and voiceGaC2CConfigurations under 9491. No factory or getter
 * is declared for either field.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VoiceGaC2CConfigInstructions extends TrioObject
{
	public static String STRUCT_NAME = "voiceGaC2CConfigInstructions";
	public static int STRUCT_NUM = 7965;
	// Reads STRUCT_NUM, which must already be set, and runs when this class is first initialized.
	public static boolean initialized = TrioObjectRegistry.register("voiceGaC2CConfigInstructions", STRUCT_NUM, VoiceGaC2CConfigInstructions.class, "S9490deviceModelId p9491voiceGaC2CConfigurations");
	// EMPTY keeps the parent from doing its own setup, and __hx_ctor supplies STRUCT_NUM to
	// TrioObject.
	public VoiceGaC2CConfigInstructions() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VoiceGaC2CConfigInstructions(this); }
	public VoiceGaC2CConfigInstructions(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VoiceGaC2CConfigInstructions(VoiceGaC2CConfigInstructions __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Omits the __hx_ctor step that the no-argument constructor performs.
	public static Object __hx_createEmpty() { return new VoiceGaC2CConfigInstructions(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VoiceGaC2CConfigInstructions(); }
}
