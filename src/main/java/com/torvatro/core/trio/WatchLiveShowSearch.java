// Trio struct "watchLiveShowSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A search keyed by householdId under 64, with playbackMode under 6094 typed as WatchLiveShowMode
 * in the descriptor.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WatchLiveShowSearch extends TrioObject
{
	public static String STRUCT_NAME = "watchLiveShowSearch";
	public static int STRUCT_NUM = 7974;
	// Runs when the class initializes and reads STRUCT_NUM from the previous line.
	public static boolean initialized = TrioObjectRegistry.register("watchLiveShowSearch", STRUCT_NUM, WatchLiveShowSearch.class, "/64householdId +6094playbackMode:WatchLiveShowMode");
	// Parent setup is skipped with EMPTY, and __hx_ctor passes STRUCT_NUM on.
	public WatchLiveShowSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WatchLiveShowSearch(this); }
	public WatchLiveShowSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WatchLiveShowSearch(WatchLiveShowSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The enum constant itself is stored, not its wire number. For example, create(h,
	// NOW_AND_NEXT) puts h at 64 and NOW_AND_NEXT at 6094.
	public static WatchLiveShowSearch create(Id householdId, WatchLiveShowMode playbackMode) { WatchLiveShowSearch me = new WatchLiveShowSearch(); me.mFields.set(64, (Object) householdId); me.mFields.set(6094, (Object) playbackMode); return me; }
	public static Object __hx_createEmpty() { return new WatchLiveShowSearch(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored, and the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new WatchLiveShowSearch(); }
}
