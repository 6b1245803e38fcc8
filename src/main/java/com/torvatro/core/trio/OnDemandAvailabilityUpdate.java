// Trio struct "onDemandAvailabilityUpdate" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Carries no fields and no helpers of its own.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnDemandAvailabilityUpdate extends TrioObject
{
	public static String STRUCT_NAME = "onDemandAvailabilityUpdate";
	public static int STRUCT_NUM = 7560;
	// The descriptor given to register is empty. Registration still records the name and
	// STRUCT_NUM 7560 when the class loads.
	public static boolean initialized = TrioObjectRegistry.register("onDemandAvailabilityUpdate", STRUCT_NUM, OnDemandAvailabilityUpdate.class, "");
	public OnDemandAvailabilityUpdate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnDemandAvailabilityUpdate(this); }
	// This path leaves out the struct initializer and backs __hx_createEmpty.
	public OnDemandAvailabilityUpdate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OnDemandAvailabilityUpdate(OnDemandAvailabilityUpdate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OnDemandAvailabilityUpdate(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new OnDemandAvailabilityUpdate(); }
}
