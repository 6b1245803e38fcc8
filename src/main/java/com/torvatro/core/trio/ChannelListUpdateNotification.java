// Trio struct "channelListUpdateNotification" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registered under struct number 7124 with an empty field descriptor, and it declares no create
 * factory or field accessors, so instances come only from the constructors and the two __hx_create
 * hooks.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelListUpdateNotification extends TrioObject
{
	public static String STRUCT_NAME = "channelListUpdateNotification";
	public static int STRUCT_NUM = 7124;
	// Runs once, when the JVM initializes this class; STRUCT_NUM must stay declared above this
	// field, since reading it by simple name from a later-declared initializer is what keeps this
	// from being an illegal forward reference.
	public static boolean initialized = TrioObjectRegistry.register("channelListUpdateNotification", STRUCT_NUM, ChannelListUpdateNotification.class, "");
	public ChannelListUpdateNotification() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelListUpdateNotification(this); }
	public ChannelListUpdateNotification(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelListUpdateNotification(ChannelListUpdateNotification __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ChannelListUpdateNotification(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelListUpdateNotification(); }
}
