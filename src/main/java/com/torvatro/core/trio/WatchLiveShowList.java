// Trio struct "watchLiveShowList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A list struct that implements ITrioObjectList. Its only descriptor field, watchLiveShow under
 * 2403, holds the elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WatchLiveShowList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "watchLiveShowList";
	public static int STRUCT_NUM = 7973;
	// Registered at class initialization, using STRUCT_NUM assigned just above.
	public static boolean initialized = TrioObjectRegistry.register("watchLiveShowList", STRUCT_NUM, WatchLiveShowList.class, "p2403watchLiveShow");
	// EMPTY skips parent setup, and __hx_ctor passes STRUCT_NUM to TrioObject.
	public WatchLiveShowList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WatchLiveShowList(this); }
	public WatchLiveShowList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WatchLiveShowList(WatchLiveShowList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new WatchLiveShowList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new WatchLiveShowList(); }
	// Returns field 2403 uncast. Unlike the other getters in these structs it is not final, so a
	// subclass could override it.
	public Object get_elements() { return this.mFields.get(2403); }
}
