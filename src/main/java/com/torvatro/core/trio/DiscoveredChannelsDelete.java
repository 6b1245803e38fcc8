// Trio struct "discoveredChannelsDelete" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DiscoveredChannelsDelete extends TrioObject
{
	public static String STRUCT_NAME = "discoveredChannelsDelete";
	public static int STRUCT_NUM = 7240;
	// Placed after STRUCT_NUM so that it reads 7240 rather than the default 0, since statics
	// initialize in textual order.
	public static boolean initialized = TrioObjectRegistry.register("discoveredChannelsDelete", STRUCT_NUM, DiscoveredChannelsDelete.class, "");
	public DiscoveredChannelsDelete() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DiscoveredChannelsDelete(this); }
	public DiscoveredChannelsDelete(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands this instance and 7240 to TrioObject's helper; without this call the no-argument
	// constructor would assign no struct number.
	public static void __hx_ctor_com_torvatro_core_trio_DiscoveredChannelsDelete(DiscoveredChannelsDelete __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DiscoveredChannelsDelete(haxe.lang.EmptyObject.EMPTY); }
	// arr plays no part; the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new DiscoveredChannelsDelete(); }
}
