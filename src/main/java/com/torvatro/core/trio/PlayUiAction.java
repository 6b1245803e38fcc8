// Trio struct "playUiAction" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Although this class extends UiAction, the helper below hands STRUCT_NUM 7617 straight to
 * TrioObject's helper rather than to one in UiAction.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PlayUiAction extends UiAction
{
	public static String STRUCT_NAME = "playUiAction";
	public static int STRUCT_NUM = 7617;
	// The descriptor has two space-separated entries, each a one-character prefix, a number and a
	// name: 22 contentId and 219 hasCollectionId.
	public static boolean initialized = TrioObjectRegistry.register("playUiAction", STRUCT_NUM, PlayUiAction.class, "K22contentId L219hasCollectionId");
	public PlayUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PlayUiAction(this); }
	public PlayUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PlayUiAction(PlayUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PlayUiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PlayUiAction(); }
}
