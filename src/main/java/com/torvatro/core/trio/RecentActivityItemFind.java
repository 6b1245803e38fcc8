// Trio struct "recentActivityItemFind" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecentActivityItemFind extends TrioObject
{
	public static String STRUCT_NAME = "recentActivityItemFind";
	public static int STRUCT_NUM = 7663;
	// id 6000, format 659 and objectIdAndType 644.
	public static boolean initialized = TrioObjectRegistry.register("recentActivityItemFind", STRUCT_NUM, RecentActivityItemFind.class, "/6000id G659format _644objectIdAndType");
	public RecentActivityItemFind() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecentActivityItemFind(this); }
	public RecentActivityItemFind(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecentActivityItemFind(RecentActivityItemFind __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets only id, under 6000, the same key other structs here use for id. format and
	// objectIdAndType stay unset for the caller to add.
	public static RecentActivityItemFind create(Id id) { RecentActivityItemFind me = new RecentActivityItemFind(); me.mFields.set(6000, (Object) id); return me; }
	// Skips the step that passes 7663 to TrioObject.
	public static Object __hx_createEmpty() { return new RecentActivityItemFind(haxe.lang.EmptyObject.EMPTY); }
	// Full construction, ignoring arr.
	public static Object __hx_create(haxe.root.Array arr) { return new RecentActivityItemFind(); }
}
