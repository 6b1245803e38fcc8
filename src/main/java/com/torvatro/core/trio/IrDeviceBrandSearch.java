// Trio struct "irDeviceBrandSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7385 with no descriptor fields; loading the class registers the name and number.
 * Instances come from the full constructor, or from the bare EmptyObject constructor through
 * __hx_createEmpty.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IrDeviceBrandSearch extends TrioObject
{
	public static String STRUCT_NAME = "irDeviceBrandSearch";
	public static int STRUCT_NUM = 7385;
	public static boolean initialized = TrioObjectRegistry.register("irDeviceBrandSearch", STRUCT_NUM, IrDeviceBrandSearch.class, "");
	public IrDeviceBrandSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IrDeviceBrandSearch(this); }
	public IrDeviceBrandSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes STRUCT_NUM to TrioObject's helper; the no-argument constructor calls this right after
	// the superclass constructor.
	public static void __hx_ctor_com_torvatro_core_trio_IrDeviceBrandSearch(IrDeviceBrandSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IrDeviceBrandSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IrDeviceBrandSearch(); }
}
