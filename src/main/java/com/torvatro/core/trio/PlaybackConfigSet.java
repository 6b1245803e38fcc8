// Trio struct "playbackConfigSet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "playbackConfigSet", number 7620. Its static fields are assigned top to bottom when the
 * class is first initialized, and registration happens at that moment.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PlaybackConfigSet extends TrioObject
{
	public static String STRUCT_NAME = "playbackConfigSet";
	public static int STRUCT_NUM = 7620;
	public static boolean initialized = TrioObjectRegistry.register("playbackConfigSet", STRUCT_NUM, PlaybackConfigSet.class, "");
	public PlaybackConfigSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PlaybackConfigSet(this); }
	public PlaybackConfigSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Takes the instance as a parameter, so the setup can run on an object whose super constructor
	// was the EmptyObject one, as the no-arg constructor arranges.
	public static void __hx_ctor_com_torvatro_core_trio_PlaybackConfigSet(PlaybackConfigSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PlaybackConfigSet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PlaybackConfigSet(); }
}
