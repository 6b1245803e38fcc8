// Trio struct "playbackConfigGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "playbackConfigGet", number 7619. The struct numbers in these files run from 7615 to
 * 7641, and no number is used twice.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PlaybackConfigGet extends TrioObject
{
	public static String STRUCT_NAME = "playbackConfigGet";
	public static int STRUCT_NUM = 7619;
	public static boolean initialized = TrioObjectRegistry.register("playbackConfigGet", STRUCT_NUM, PlaybackConfigGet.class, "");
	public PlaybackConfigGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PlaybackConfigGet(this); }
	public PlaybackConfigGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PlaybackConfigGet(PlaybackConfigGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Built through the EmptyObject constructor, so the result has not been through the TrioObject
	// setup that the no-arg constructor performs.
	public static Object __hx_createEmpty() { return new PlaybackConfigGet(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully set-up instance through the no-arg constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new PlaybackConfigGet(); }
}
