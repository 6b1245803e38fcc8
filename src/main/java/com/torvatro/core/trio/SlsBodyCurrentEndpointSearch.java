// Trio struct "slsBodyCurrentEndpointSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SlsBodyCurrentEndpointSearch extends TrioObject
{
	public static String STRUCT_NAME = "slsBodyCurrentEndpointSearch";
	public static int STRUCT_NUM = 7766;
	// Declares bodyId under key 16 and serviceName under 9250; the class has no factory, so only
	// the bare constructors build it.
	public static boolean initialized = TrioObjectRegistry.register("slsBodyCurrentEndpointSearch", STRUCT_NUM, SlsBodyCurrentEndpointSearch.class, "k16bodyId S9250serviceName");
	// Passes the EmptyObject sentinel to super, then explicitly runs TrioObject's static init
	// routine with STRUCT_NUM; the EmptyObject constructor below omits that second step.
	public SlsBodyCurrentEndpointSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SlsBodyCurrentEndpointSearch(this); }
	public SlsBodyCurrentEndpointSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SlsBodyCurrentEndpointSearch(SlsBodyCurrentEndpointSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SlsBodyCurrentEndpointSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SlsBodyCurrentEndpointSearch(); }
}
