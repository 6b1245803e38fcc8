// Trio struct "slsBodyServiceEndpointList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * List struct exposed through ITrioObjectList; its only descriptor entry, slsBodyServiceEndpoint
 * at key 6126, is where get_elements looks.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SlsBodyServiceEndpointList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "slsBodyServiceEndpointList";
	public static int STRUCT_NUM = 7768;
	public static boolean initialized = TrioObjectRegistry.register("slsBodyServiceEndpointList", STRUCT_NUM, SlsBodyServiceEndpointList.class, "p6126slsBodyServiceEndpoint");
	public SlsBodyServiceEndpointList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SlsBodyServiceEndpointList(this); }
	public SlsBodyServiceEndpointList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SlsBodyServiceEndpointList(SlsBodyServiceEndpointList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SlsBodyServiceEndpointList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SlsBodyServiceEndpointList(); }
	// Returns the raw mFields entry at 6126 typed as Object, without cast or copy; the key must
	// stay equal to the number in the registered descriptor, since both name the same slot.
	public Object get_elements() { return this.mFields.get(6126); }
}
