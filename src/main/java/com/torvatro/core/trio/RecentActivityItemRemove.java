// Trio struct "recentActivityItemRemove" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecentActivityItemRemove extends TrioObject
{
	public static String STRUCT_NAME = "recentActivityItemRemove";
	public static int STRUCT_NUM = 7664;
	// Single entry numbered 1836.
	public static boolean initialized = TrioObjectRegistry.register("recentActivityItemRemove", STRUCT_NUM, RecentActivityItemRemove.class, "[1836field1836");
	public RecentActivityItemRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecentActivityItemRemove(this); }
	public RecentActivityItemRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecentActivityItemRemove(RecentActivityItemRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores nothing, so the 1836 entry stays empty and the result matches the no-arg constructor.
	public static RecentActivityItemRemove create() { RecentActivityItemRemove me = new RecentActivityItemRemove(); return me; }
	// Returns the object without the struct number applied.
	public static Object __hx_createEmpty() { return new RecentActivityItemRemove(haxe.lang.EmptyObject.EMPTY); }
	// Fully constructed and field-less; arr is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new RecentActivityItemRemove(); }
}
