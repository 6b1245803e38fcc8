// Trio struct "irDeviceBrandList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7384, a list struct whose single descriptor token p6110irDeviceBrand carries
 * field 6110, the key that get_elements reads to satisfy ITrioObjectList.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IrDeviceBrandList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "irDeviceBrandList";
	public static int STRUCT_NUM = 7384;
	public static boolean initialized = TrioObjectRegistry.register("irDeviceBrandList", STRUCT_NUM, IrDeviceBrandList.class, "p6110irDeviceBrand");
	public IrDeviceBrandList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IrDeviceBrandList(this); }
	public IrDeviceBrandList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IrDeviceBrandList(IrDeviceBrandList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IrDeviceBrandList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IrDeviceBrandList(); }
	// Returns the raw value stored under 6110 without a cast, so callers see whatever was set
	// there; this number must stay in step with the descriptor token.
	public Object get_elements() { return this.mFields.get(6110); }
}
