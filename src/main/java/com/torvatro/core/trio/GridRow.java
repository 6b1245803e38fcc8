// Trio struct "gridRow" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class GridRow extends TrioObject
{
	// Holds the same text as the literal passed to register below; the two are not linked, so
	// renaming one leaves the other unchanged.
	public static String STRUCT_NAME = "gridRow";
	// Declared before initialized because Java runs static initializers in textual order. If this
	// line moved below, register would receive the default 0 instead of 7308.
	public static int STRUCT_NUM = 7308;
	// Registration happens as a side effect of loading the class. The descriptor's 116 entry is
	// the key that create fills.
	public static boolean initialized = TrioObjectRegistry.register("gridRow", STRUCT_NUM, GridRow.class, "T116channel p1262offer");
	// The full path: the static helper passes STRUCT_NUM to TrioObject's setup.
	public GridRow() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_GridRow(this); }
	// Skips the STRUCT_NUM setup; __hx_createEmpty relies on this bare form.
	public GridRow(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_GridRow(GridRow __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores the channel under key 116 only, so the descriptor's 1262 entry stays unset until a
	// caller fills it.
	public static GridRow create(Channel channel) { GridRow me = new GridRow(); me.mFields.set(116, (Object) channel); return me; }
	public static Object __hx_createEmpty() { return new GridRow(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new GridRow(); }
}
