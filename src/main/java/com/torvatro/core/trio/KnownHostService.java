// Trio struct "knownHostService" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7397, which carries a name in field 178 and a propertyArray in field 1370; no
 * accessors are defined, so both fields can be reached only by number.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class KnownHostService extends TrioObject
{
	public static String STRUCT_NAME = "knownHostService";
	public static int STRUCT_NUM = 7397;
	// Runs when the class is initialized; until then the register call for knownHostService has
	// not been made.
	public static boolean initialized = TrioObjectRegistry.register("knownHostService", STRUCT_NUM, KnownHostService.class, "S178name [1370propertyArray");
	public KnownHostService() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_KnownHostService(this); }
	public KnownHostService(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_KnownHostService(KnownHostService __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new KnownHostService(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new KnownHostService(); }
}
