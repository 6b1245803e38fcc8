// Trio struct "slsBodyServiceEndpoint" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SlsBodyServiceEndpoint extends TrioObject
{
	public static String STRUCT_NAME = "slsBodyServiceEndpoint";
	public static int STRUCT_NUM = 7767;
	// bodyId uses key 16, as in SlsBodyCurrentEndpointSearch, and slsServiceEndpoint uses 6127,
	// the same key SlsServiceEndpointList reads its elements from.
	public static boolean initialized = TrioObjectRegistry.register("slsBodyServiceEndpoint", STRUCT_NUM, SlsBodyServiceEndpoint.class, "K16bodyId p6127slsServiceEndpoint");
	public SlsBodyServiceEndpoint() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SlsBodyServiceEndpoint(this); }
	public SlsBodyServiceEndpoint(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SlsBodyServiceEndpoint(SlsBodyServiceEndpoint __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the EmptyObject constructor, which skips the STRUCT_NUM init call that the
	// no-arg constructor makes.
	public static Object __hx_createEmpty() { return new SlsBodyServiceEndpoint(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored; the result is the same as new SlsBodyServiceEndpoint().
	public static Object __hx_create(haxe.root.Array arr) { return new SlsBodyServiceEndpoint(); }
}
