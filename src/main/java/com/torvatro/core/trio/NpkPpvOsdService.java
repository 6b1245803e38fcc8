// Trio struct "npkPpvOsdService" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Ties struct number 7541 to this class in TrioObjectRegistry when the class is initialized, and
 * supplies Haxe construction hooks with and without TrioObject setup.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpkPpvOsdService extends TrioObject
{
	public static String STRUCT_NAME = "npkPpvOsdService";
	public static int STRUCT_NUM = 7541;
	public static boolean initialized = TrioObjectRegistry.register("npkPpvOsdService", STRUCT_NUM, NpkPpvOsdService.class, "");
	public NpkPpvOsdService() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpkPpvOsdService(this); }
	// Leaves the object without the STRUCT_NUM setup that the no-argument constructor performs;
	// __hx_createEmpty returns objects built this way.
	public NpkPpvOsdService(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpkPpvOsdService(NpkPpvOsdService __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NpkPpvOsdService(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NpkPpvOsdService(); }
}
