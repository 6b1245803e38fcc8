// Trio struct "channelList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Implements ITrioObjectList through get_elements over its single descriptor field.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "channelList";
	public static int STRUCT_NUM = 7120;
	// Key 116 is paired with "channel"; get_elements must keep reading this same number.
	public static boolean initialized = TrioObjectRegistry.register("channelList", STRUCT_NUM, ChannelList.class, "p116channel");
	public ChannelList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelList(this); }
	public ChannelList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelList(ChannelList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the STRUCT_NUM helper, unlike __hx_create.
	public static Object __hx_createEmpty() { return new ChannelList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelList(); }
	// Returns the value under 116 without a cast; callers must cast it to the element collection
	// they expect.
	public Object get_elements() { return this.mFields.get(116); }
}
