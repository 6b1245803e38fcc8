// Trio struct "gridRowList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class GridRowList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "gridRowList";
	// Must stay above initialized: static fields initialize in textual order, so register reads
	// 7309 here rather than the default 0.
	public static int STRUCT_NUM = 7309;
	// Runs once, when the class loads. The single descriptor entry carries 6105, the same key that
	// get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("gridRowList", STRUCT_NUM, GridRowList.class, "p6105gridRow");
	// Builds an instance already tied to STRUCT_NUM through TrioObject's static setup.
	public GridRowList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_GridRowList(this); }
	// Leaves TrioObject's per-struct setup undone; only __hx_createEmpty uses this constructor.
	public GridRowList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_GridRowList(GridRowList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new GridRowList(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is never read.
	public static Object __hx_create(haxe.root.Array arr) { return new GridRowList(); }
	// Reads key 6105 and returns the stored value as a bare Object, with no copy or cast, so
	// callers must cast it themselves.
	public Object get_elements() { return this.mFields.get(6105); }
}
