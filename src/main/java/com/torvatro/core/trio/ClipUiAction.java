// Trio struct "clipUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ClipUiAction extends TrioObject
{
	public static String STRUCT_NAME = "clipUiAction";
	// Must precede initialized: the register call reads this during static initialization, and a
	// later position would give it 0.
	public static int STRUCT_NUM = 7146;
	// Registers under 7146 with an empty descriptor, so the struct declares no fields.
	public static boolean initialized = TrioObjectRegistry.register("clipUiAction", STRUCT_NUM, ClipUiAction.class, "");
	public ClipUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ClipUiAction(this); }
	// Does not pass STRUCT_NUM to TrioObject. Reached through __hx_createEmpty.
	public ClipUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ClipUiAction(ClipUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ClipUiAction(haxe.lang.EmptyObject.EMPTY); }
	// Discards arr and calls the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new ClipUiAction(); }
}
