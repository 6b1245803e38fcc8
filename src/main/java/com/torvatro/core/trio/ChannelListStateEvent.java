// Trio struct "channelListStateEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelListStateEvent extends TrioObject
{
	public static String STRUCT_NAME = "channelListStateEvent";
	public static int STRUCT_NUM = 7123;
	// One entry, channelListState, under key 6007; both create and the getter use that number.
	public static boolean initialized = TrioObjectRegistry.register("channelListStateEvent", STRUCT_NUM, ChannelListStateEvent.class, "86007channelListState");
	public ChannelListStateEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelListStateEvent(this); }
	public ChannelListStateEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelListStateEvent(ChannelListStateEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores the given state under 6007 with no null check, on an instance from the full
	// constructor.
	public static ChannelListStateEvent create(ChannelListState channelListState) { ChannelListStateEvent me = new ChannelListStateEvent(); me.mFields.set(6007, (Object) channelListState); return me; }
	// Casts the value under 6007 to ChannelListState. A null passes through the cast, but a value
	// of any other type makes it throw ClassCastException.
	public final ChannelListState get_channelListState() { return (ChannelListState) this.mFields.get(6007); }
	// Builds via the EmptyObject overload, which skips the STRUCT_NUM helper.
	public static Object __hx_createEmpty() { return new ChannelListStateEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelListStateEvent(); }
}
