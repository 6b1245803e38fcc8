// Trio struct "lineupUpdate" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers lineupUpdate under 7407 with no declared fields. It offers the same two construction
 * paths as the other struct classes: full construction through the helper, or bare construction
 * for __hx_createEmpty.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LineupUpdate extends TrioObject
{
	public static String STRUCT_NAME = "lineupUpdate";
	public static int STRUCT_NUM = 7407;
	public static boolean initialized = TrioObjectRegistry.register("lineupUpdate", STRUCT_NUM, LineupUpdate.class, "");
	public LineupUpdate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LineupUpdate(this); }
	public LineupUpdate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LineupUpdate(LineupUpdate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LineupUpdate(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr entirely and returns a freshly set-up instance with no fields stored.
	public static Object __hx_create(haxe.root.Array arr) { return new LineupUpdate(); }
}
