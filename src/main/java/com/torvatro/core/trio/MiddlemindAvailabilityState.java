// Trio struct "middlemindAvailabilityState" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7444; despite its MiddlemindErrorCause neighbour it extends TrioObject, not ErrorCause.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MiddlemindAvailabilityState extends TrioObject
{
	public static String STRUCT_NAME = "middlemindAvailabilityState";
	public static int STRUCT_NUM = 7444;
	// Static initializer order gives register 7444 here; placed above STRUCT_NUM, this call would
	// get 0. The string literal matches STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("middlemindAvailabilityState", STRUCT_NUM, MiddlemindAvailabilityState.class, "");
	// EMPTY goes to the superclass, then the helper below forwards STRUCT_NUM.
	public MiddlemindAvailabilityState() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MiddlemindAvailabilityState(this); }
	public MiddlemindAvailabilityState(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MiddlemindAvailabilityState(MiddlemindAvailabilityState __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MiddlemindAvailabilityState(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr; the result is the same as from the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new MiddlemindAvailabilityState(); }
}
