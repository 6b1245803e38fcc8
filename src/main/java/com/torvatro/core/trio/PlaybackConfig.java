// Trio struct "playbackConfig" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "playbackConfig" under number 7618. The class adds no instance fields, only its
 * registration data and its construction paths.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PlaybackConfig extends TrioObject
{
	public static String STRUCT_NAME = "playbackConfig";
	public static int STRUCT_NUM = 7618;
	public static boolean initialized = TrioObjectRegistry.register("playbackConfig", STRUCT_NUM, PlaybackConfig.class, "");
	// Calls the EmptyObject super constructor first and then the static helper. The helper is the
	// step that tags the instance with 7618.
	public PlaybackConfig() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PlaybackConfig(this); }
	public PlaybackConfig(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PlaybackConfig(PlaybackConfig __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PlaybackConfig(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PlaybackConfig(); }
}
