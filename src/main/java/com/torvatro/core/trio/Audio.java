// Trio struct "audio" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Audio extends TrioObject
{
	public static String STRUCT_NAME = "audio";
	public static int STRUCT_NUM = 7030;
	// Class initialization runs this register call, so the registry learns of "audio" only once
	// Audio is first used. It reads STRUCT_NUM, which must stay declared above; statics initialize
	// in order, so moving it below would pass 0.
	public static boolean initialized = TrioObjectRegistry.register("audio", STRUCT_NUM, Audio.class, "");
	public Audio() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Audio(this); }
	// Skips the static constructor, so STRUCT_NUM is never handed to TrioObject for objects built
	// this way.
	public Audio(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Audio(Audio __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Audio(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Audio(); }
}
