// Trio struct "channelGroup" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelGroup extends TrioObject
{
	// Not consulted by the registration below, which uses its own literal.
	public static String STRUCT_NAME = "channelGroup";
	public static int STRUCT_NUM = 7117;
	// Registers number 7117 when the class is initialized.
	public static boolean initialized = TrioObjectRegistry.register("channelGroup", STRUCT_NUM, ChannelGroup.class, "");
	public ChannelGroup() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelGroup(this); }
	// Chains to the parent's EmptyObject constructor and does nothing more.
	public ChannelGroup(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelGroup(ChannelGroup __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelGroup(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelGroup(); }
}
