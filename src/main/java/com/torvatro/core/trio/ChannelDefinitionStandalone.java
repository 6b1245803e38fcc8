// Trio struct "channelDefinitionStandalone" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Exposes no fields of its own, so callers reach its data only through the inherited mFields.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelDefinitionStandalone extends TrioObject
{
	public static String STRUCT_NAME = "channelDefinitionStandalone";
	public static int STRUCT_NUM = 7113;
	// Registers "channelDefinitionStandalone" as a string literal, separate from STRUCT_NAME, so
	// the two must be kept in step.
	public static boolean initialized = TrioObjectRegistry.register("channelDefinitionStandalone", STRUCT_NUM, ChannelDefinitionStandalone.class, "");
	public ChannelDefinitionStandalone() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelDefinitionStandalone(this); }
	public ChannelDefinitionStandalone(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands 7113 to TrioObject's helper, and the no-argument constructor calls this right after
	// super.
	public static void __hx_ctor_com_torvatro_core_trio_ChannelDefinitionStandalone(ChannelDefinitionStandalone __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Bypasses that helper by using the EmptyObject overload.
	public static Object __hx_createEmpty() { return new ChannelDefinitionStandalone(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelDefinitionStandalone(); }
}
