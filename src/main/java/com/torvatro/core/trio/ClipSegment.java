// Trio struct "clipSegment" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ClipSegment extends TrioObject
{
	public static String STRUCT_NAME = "clipSegment";
	// Read by the register call below and by the shared constructor. Keeping it above initialized
	// means register sees 7144, not 0.
	public static int STRUCT_NUM = 7144;
	// Registers with an empty field descriptor on first class initialization, storing the returned
	// flag.
	public static boolean initialized = TrioObjectRegistry.register("clipSegment", STRUCT_NUM, ClipSegment.class, "");
	public ClipSegment() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ClipSegment(this); }
	// Bypasses the TrioObject constructor, so the struct number is not handed on. Used by
	// __hx_createEmpty.
	public ClipSegment(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ClipSegment(ClipSegment __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ClipSegment(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the full no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new ClipSegment(); }
}
