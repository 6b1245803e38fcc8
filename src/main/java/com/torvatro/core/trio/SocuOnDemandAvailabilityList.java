// Trio struct "socuOnDemandAvailabilityList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * List struct over socuOnDemandAvailability entries held at key 2002, read back through
 * get_elements for ITrioObjectList.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SocuOnDemandAvailabilityList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "socuOnDemandAvailabilityList";
	public static int STRUCT_NUM = 7775;
	// The 2002 in this descriptor must match the key in get_elements; if only one of them changed,
	// get_elements would read an unrelated slot.
	public static boolean initialized = TrioObjectRegistry.register("socuOnDemandAvailabilityList", STRUCT_NUM, SocuOnDemandAvailabilityList.class, "p2002socuOnDemandAvailability");
	public SocuOnDemandAvailabilityList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SocuOnDemandAvailabilityList(this); }
	public SocuOnDemandAvailabilityList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SocuOnDemandAvailabilityList(SocuOnDemandAvailabilityList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SocuOnDemandAvailabilityList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SocuOnDemandAvailabilityList(); }
	// Returns the Object at mFields key 2002 as stored, with no copy, cast or null check, so
	// callers must cast it themselves.
	public Object get_elements() { return this.mFields.get(2002); }
}
