// Wire numbers and names of the trio enum SideLoadingCapability.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SideLoadingCapabilityUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// gNumberToName is created above, and this call receives it together with the three
	// number;name pairs. Those pairs follow the enum order IN_HOME, OUT_OF_HOME, PREMIUM_CONTENT.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;inHome;1;outOfHome;2;premiumContent", SideLoadingCapabilityUtils.gNumberToName);
	public SideLoadingCapabilityUtils(haxe.lang.EmptyObject empty) { }
	public SideLoadingCapabilityUtils() { }
}
