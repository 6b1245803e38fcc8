// Trio struct "slsServiceEndpointList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * List struct whose single descriptor entry, slsServiceEndpoint at 6127, is also the key
 * get_elements reads; SlsBodyServiceEndpoint stores its endpoint under the same number.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SlsServiceEndpointList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "slsServiceEndpointList";
	public static int STRUCT_NUM = 7771;
	public static boolean initialized = TrioObjectRegistry.register("slsServiceEndpointList", STRUCT_NUM, SlsServiceEndpointList.class, "p6127slsServiceEndpoint");
	public SlsServiceEndpointList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SlsServiceEndpointList(this); }
	public SlsServiceEndpointList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SlsServiceEndpointList(SlsServiceEndpointList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SlsServiceEndpointList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SlsServiceEndpointList(); }
	// Yields the mFields value at 6127 as Object without checking its type; what a caller sees for
	// a missing entry depends on what mFields.get returns for an unset key.
	public Object get_elements() { return this.mFields.get(6127); }
}
