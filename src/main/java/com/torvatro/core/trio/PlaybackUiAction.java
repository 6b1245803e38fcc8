// Trio struct "playbackUiAction" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "playbackUiAction", number 7621, another UiAction subtype. Its setup helper still goes
 * straight to TrioObject with its own number.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PlaybackUiAction extends UiAction
{
	public static String STRUCT_NAME = "playbackUiAction";
	public static int STRUCT_NUM = 7621;
	// The entries are 1048, under the name field1048, and 199 recordingId, each behind a
	// one-character prefix.
	public static boolean initialized = TrioObjectRegistry.register("playbackUiAction", STRUCT_NUM, PlaybackUiAction.class, "K1048field1048 K199recordingId");
	public PlaybackUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PlaybackUiAction(this); }
	public PlaybackUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PlaybackUiAction(PlaybackUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PlaybackUiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PlaybackUiAction(); }
}
