// Trio struct "recentActivityItem" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecentActivityItem extends TrioObject
{
	public static String STRUCT_NAME = "recentActivityItem";
	public static int STRUCT_NUM = 7662;
	// currentBodyId under 6055 and recentActivityId under 6056.
	public static boolean initialized = TrioObjectRegistry.register("recentActivityItem", STRUCT_NUM, RecentActivityItem.class, "/6055currentBodyId /6056recentActivityId");
	public RecentActivityItem() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecentActivityItem(this); }
	public RecentActivityItem(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecentActivityItem(RecentActivityItem __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores currentBodyId under 6055 and recentActivityId under 6056, exactly the two registered
	// entries, so every declared field is set.
	public static RecentActivityItem create(Id currentBodyId, Id recentActivityId) { RecentActivityItem me = new RecentActivityItem(); me.mFields.set(6055, (Object) currentBodyId); me.mFields.set(6056, (Object) recentActivityId); return me; }
	// Bare instance without the struct number.
	public static Object __hx_createEmpty() { return new RecentActivityItem(haxe.lang.EmptyObject.EMPTY); }
	// The array argument has no effect.
	public static Object __hx_create(haxe.root.Array arr) { return new RecentActivityItem(); }
}
