// Trio struct "recentActivityItemStore" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A struct with three fields. Its values sit in the inherited mFields map, keyed by the numbers
 * that appear in the descriptor string.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecentActivityItemStore extends TrioObject
{
	public static String STRUCT_NAME = "recentActivityItemStore";
	public static int STRUCT_NUM = 7665;
	// Registration runs once, when the class is initialized. STRUCT_NUM must stay declared above
	// this line: it is a plain static int, and static fields are initialized in textual order, so
	// a register call placed first would receive 0.
	public static boolean initialized = TrioObjectRegistry.register("recentActivityItemStore", STRUCT_NUM, RecentActivityItemStore.class, "0165collectionId /22contentId F605timeString");
	public RecentActivityItemStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecentActivityItemStore(this); }
	public RecentActivityItemStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecentActivityItemStore(RecentActivityItemStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The arguments go into mFields under keys 22 and 165, matching "22contentId" and
	// "165collectionId" in the descriptor. The timeString slot, key 605, is not written here.
	public static RecentActivityItemStore create(Id contentId, Id collectionId) { RecentActivityItemStore me = new RecentActivityItemStore(); me.mFields.set(22, (Object) contentId); me.mFields.set(165, (Object) collectionId); return me; }
	public static Object __hx_createEmpty() { return new RecentActivityItemStore(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecentActivityItemStore(); }
}
