// Trio struct "channelGroupList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Implements ITrioObjectList by exposing its one descriptor field through get_elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelGroupList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "channelGroupList";
	public static int STRUCT_NUM = 7118;
	// Key 6101 is paired with "channelGroup", and get_elements reads that same key.
	public static boolean initialized = TrioObjectRegistry.register("channelGroupList", STRUCT_NUM, ChannelGroupList.class, "p6101channelGroup");
	public ChannelGroupList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelGroupList(this); }
	public ChannelGroupList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelGroupList(ChannelGroupList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The empty instance skips the STRUCT_NUM helper that the full constructor runs.
	public static Object __hx_createEmpty() { return new ChannelGroupList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelGroupList(); }
	// Returns whatever sits under 6101 as a plain Object, so callers must cast it to the
	// collection type it holds.
	public Object get_elements() { return this.mFields.get(6101); }
}
