// Trio struct "onDemandAvailabilityList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A list wrapper whose elements sit in field 317, the only descriptor entry. get_elements exposes
 * them for ITrioObjectList.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnDemandAvailabilityList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "onDemandAvailabilityList";
	public static int STRUCT_NUM = 7558;
	public static boolean initialized = TrioObjectRegistry.register("onDemandAvailabilityList", STRUCT_NUM, OnDemandAvailabilityList.class, "p317onDemandAvailability");
	public OnDemandAvailabilityList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnDemandAvailabilityList(this); }
	public OnDemandAvailabilityList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OnDemandAvailabilityList(OnDemandAvailabilityList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets nothing, so field 317 is not given an empty Array here, unlike seasonNumber in
	// OnDemandSeasonCreate.create.
	public static OnDemandAvailabilityList create() { OnDemandAvailabilityList me = new OnDemandAvailabilityList(); return me; }
	public static Object __hx_createEmpty() { return new OnDemandAvailabilityList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new OnDemandAvailabilityList(); }
	// Returns the value under 317 as a plain Object with no cast.
	public Object get_elements() { return this.mFields.get(317); }
}
