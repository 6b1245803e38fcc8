// Trio struct "voiceGaC2CConfigInstructionsGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A request-like struct whose create fills only bodyId. The second descriptor field,
 * streamingDeviceType under 267, is left unset.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VoiceGaC2CConfigInstructionsGet extends TrioObject
{
	public static String STRUCT_NAME = "voiceGaC2CConfigInstructionsGet";
	public static int STRUCT_NUM = 7966;
	// Runs at class initialization, reading STRUCT_NUM from the preceding line.
	public static boolean initialized = TrioObjectRegistry.register("voiceGaC2CConfigInstructionsGet", STRUCT_NUM, VoiceGaC2CConfigInstructionsGet.class, ".16bodyId +267streamingDeviceType");
	// Passing EMPTY skips parent setup, and __hx_ctor hands STRUCT_NUM to TrioObject.
	public VoiceGaC2CConfigInstructionsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VoiceGaC2CConfigInstructionsGet(this); }
	public VoiceGaC2CConfigInstructionsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VoiceGaC2CConfigInstructionsGet(VoiceGaC2CConfigInstructionsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// For example, create(b) puts b under 16, the number the descriptor uses for bodyId, with no
	// check on b.
	public static VoiceGaC2CConfigInstructionsGet create(Id bodyId) { VoiceGaC2CConfigInstructionsGet me = new VoiceGaC2CConfigInstructionsGet(); me.mFields.set(16, (Object) bodyId); return me; }
	public static Object __hx_createEmpty() { return new VoiceGaC2CConfigInstructionsGet(haxe.lang.EmptyObject.EMPTY); }
	// arr is never read, and the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new VoiceGaC2CConfigInstructionsGet(); }
}
