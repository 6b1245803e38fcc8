// Trio struct "irDeviceBrand" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7383 with an empty field descriptor, so the class carries no field numbers of
 * its own; it only registers itself and provides the two construction paths.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IrDeviceBrand extends TrioObject
{
	public static String STRUCT_NAME = "irDeviceBrand";
	public static int STRUCT_NUM = 7383;
	public static boolean initialized = TrioObjectRegistry.register("irDeviceBrand", STRUCT_NUM, IrDeviceBrand.class, "");
	public IrDeviceBrand() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IrDeviceBrand(this); }
	// This constructor leaves construction to the superclass's EmptyObject constructor alone;
	// __hx_createEmpty relies on it to get an instance without the STRUCT_NUM setup done by the
	// no-argument constructor.
	public IrDeviceBrand(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IrDeviceBrand(IrDeviceBrand __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IrDeviceBrand(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IrDeviceBrand(); }
}
