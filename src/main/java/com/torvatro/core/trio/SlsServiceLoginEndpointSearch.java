// Trio struct "slsServiceLoginEndpointSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SlsServiceLoginEndpointSearch extends TrioObject
{
	public static String STRUCT_NAME = "slsServiceLoginEndpointSearch";
	public static int STRUCT_NUM = 7772;
	// Registers domain at key 9104 and serviceName at 9250, the same name and key as in
	// SlsBodyCurrentEndpointSearch and SlsServiceEndpoint.
	public static boolean initialized = TrioObjectRegistry.register("slsServiceLoginEndpointSearch", STRUCT_NUM, SlsServiceLoginEndpointSearch.class, "S9104domain S9250serviceName");
	// Sentinel super call followed by the static init routine; both are needed, since the sentinel
	// constructor on its own does not pass STRUCT_NUM anywhere.
	public SlsServiceLoginEndpointSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SlsServiceLoginEndpointSearch(this); }
	public SlsServiceLoginEndpointSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SlsServiceLoginEndpointSearch(SlsServiceLoginEndpointSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SlsServiceLoginEndpointSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully initialized instance.
	public static Object __hx_create(haxe.root.Array arr) { return new SlsServiceLoginEndpointSearch(); }
}
