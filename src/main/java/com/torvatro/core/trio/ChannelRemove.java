// Trio struct "channelRemove" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelRemove extends TrioObject
{
	public static String STRUCT_NAME = "channelRemove";
	// Read in two places: by the registry call during class initialization and by every no-arg
	// construction through __hx_ctor; because the field is not final, reassigning it later would
	// affect only new instances, not the registration.
	public static int STRUCT_NUM = 7129;
	public static boolean initialized = TrioObjectRegistry.register("channelRemove", STRUCT_NUM, ChannelRemove.class, "");
	public ChannelRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelRemove(this); }
	public ChannelRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelRemove(ChannelRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Built through the EmptyObject constructor, so TrioObject's initializer is not called with
	// 7129 for this instance.
	public static Object __hx_createEmpty() { return new ChannelRemove(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelRemove(); }
}
