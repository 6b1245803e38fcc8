// Trio struct "licensePlate" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7399 with an empty descriptor; it only registers itself and supplies
 * constructors.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LicensePlate extends TrioObject
{
	public static String STRUCT_NAME = "licensePlate";
	public static int STRUCT_NUM = 7399;
	public static boolean initialized = TrioObjectRegistry.register("licensePlate", STRUCT_NUM, LicensePlate.class, "");
	public LicensePlate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LicensePlate(this); }
	public LicensePlate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LicensePlate(LicensePlate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LicensePlate(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr, so no field values flow in from it; the result is a normally constructed
	// instance with nothing set by this class.
	public static Object __hx_create(haxe.root.Array arr) { return new LicensePlate(); }
}
