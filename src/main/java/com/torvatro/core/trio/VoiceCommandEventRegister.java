// Trio struct "voiceCommandEventRegister" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A bare TrioObject struct with no factory or getters; only its name and number are set up here.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VoiceCommandEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "voiceCommandEventRegister";
	public static int STRUCT_NUM = 7962;
	// The descriptor string here is empty. The call depends on STRUCT_NUM being assigned first,
	// which its line order ensures.
	public static boolean initialized = TrioObjectRegistry.register("voiceCommandEventRegister", STRUCT_NUM, VoiceCommandEventRegister.class, "");
	// Parent setup is skipped by passing EMPTY, and __hx_ctor then supplies STRUCT_NUM.
	public VoiceCommandEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VoiceCommandEventRegister(this); }
	public VoiceCommandEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VoiceCommandEventRegister(VoiceCommandEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VoiceCommandEventRegister(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored, so this behaves exactly like the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new VoiceCommandEventRegister(); }
}
