// Trio struct "channelChange" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelChange extends TrioObject
{
	// A public non-final field that the register call below does not read.
	public static String STRUCT_NAME = "channelChange";
	public static int STRUCT_NUM = 7109;
	// Registers the name "channelChange" under number 7109 when the class is initialized.
	public static boolean initialized = TrioObjectRegistry.register("channelChange", STRUCT_NUM, ChannelChange.class, "");
	public ChannelChange() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelChange(this); }
	// Performs no initialization beyond the parent's EmptyObject constructor.
	public ChannelChange(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelChange(ChannelChange __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelChange(haxe.lang.EmptyObject.EMPTY); }
	// The arr parameter is never read, and the no-argument constructor does the work.
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelChange(); }
}
