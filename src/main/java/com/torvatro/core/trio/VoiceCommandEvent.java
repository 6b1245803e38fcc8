// Trio struct "voiceCommandEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Extends TrioObject directly and declares no fields, factory or getters of its own.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VoiceCommandEvent extends TrioObject
{
	public static String STRUCT_NAME = "voiceCommandEvent";
	public static int STRUCT_NUM = 7961;
	// Registration still runs at class initialization, using STRUCT_NUM from the line above.
	public static boolean initialized = TrioObjectRegistry.register("voiceCommandEvent", STRUCT_NUM, VoiceCommandEvent.class, "");
	// EMPTY skips the parent's setup, and __hx_ctor then passes STRUCT_NUM to TrioObject.
	public VoiceCommandEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VoiceCommandEvent(this); }
	public VoiceCommandEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VoiceCommandEvent(VoiceCommandEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the __hx_ctor step, so STRUCT_NUM is not passed to TrioObject for this instance.
	public static Object __hx_createEmpty() { return new VoiceCommandEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VoiceCommandEvent(); }
}
