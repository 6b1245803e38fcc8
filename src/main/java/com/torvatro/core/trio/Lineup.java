// Trio struct "lineup" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers the lineup type with an empty descriptor, so it declares no fields. Instances come
 * from the no-argument constructor or from the two static factories.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Lineup extends TrioObject
{
	public static String STRUCT_NAME = "lineup";
	public static int STRUCT_NUM = 7406;
	public static boolean initialized = TrioObjectRegistry.register("lineup", STRUCT_NUM, Lineup.class, "");
	public Lineup() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Lineup(this); }
	public Lineup(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards STRUCT_NUM, read at each construction, to TrioObject's setup. The EmptyObject
	// constructor never calls this helper.
	public static void __hx_ctor_com_torvatro_core_trio_Lineup(Lineup __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Lineup(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Lineup(); }
}
