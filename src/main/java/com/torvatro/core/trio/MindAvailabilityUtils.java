// Wire numbers and names of the trio enum MindAvailability.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MindAvailabilityUtils extends haxe.lang.HxObject
{
	// Numbers 0 to 4, matching the five MindAvailability constants in order.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Declared after gNumberToName, so that map exists when it is passed in; the pairs run from
	// 0;available to 4;networkDisconnected in the same order as the enum.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;available;1;badCertificate;2;hostUnreachable;3;hostUnresolvable;4;networkDisconnected", MindAvailabilityUtils.gNumberToName);
	public MindAvailabilityUtils(haxe.lang.EmptyObject empty) { }
	public MindAvailabilityUtils() { }
}
