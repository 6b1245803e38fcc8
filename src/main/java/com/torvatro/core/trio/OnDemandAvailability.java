// Trio struct "onDemandAvailability" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A struct with one creation helper. Every other field is left for later assignment by field
 * number.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnDemandAvailability extends TrioObject
{
	public static String STRUCT_NAME = "onDemandAvailability";
	public static int STRUCT_NUM = 7557;
	// Has six entries. streamingDeviceType at 267 is the only one create fills, while cdnId,
	// detailsListTemp, filteredOWEnd, resolution and videoQuality are left as the constructor
	// leaves them.
	public static boolean initialized = TrioObjectRegistry.register("onDemandAvailability", STRUCT_NUM, OnDemandAvailability.class, "g438cdnId p1659detailsListTemp F1657filteredOWEnd G1045resolution:VideoResolution +267streamingDeviceType G1044videoQuality");
	public OnDemandAvailability() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnDemandAvailability(this); }
	public OnDemandAvailability(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OnDemandAvailability(OnDemandAvailability __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores the argument under 267 as given, with no null check.
	public static OnDemandAvailability create(StreamingDeviceType streamingDeviceType) { OnDemandAvailability me = new OnDemandAvailability(); me.mFields.set(267, (Object) streamingDeviceType); return me; }
	public static Object __hx_createEmpty() { return new OnDemandAvailability(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a normally initialized instance without the field create sets.
	public static Object __hx_create(haxe.root.Array arr) { return new OnDemandAvailability(); }
}
