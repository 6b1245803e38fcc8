// Wire numbers and names of the trio enum InterfaceType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class InterfaceTypeUtils extends haxe.lang.HxObject
{
	// Numbers 0 to 4 follow the enum's declaration order: WIRED 0, EXTERNAL 1, DOCSIS 2, WIRELESS
	// 3, MOCA 4.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Wire names are lowercase, for example 3;wireless for WIRELESS. If the enum constants are
	// reordered without changing this string and gNumbers, the pairs will no longer line up.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;wired;1;external;2;docsis;3;wireless;4;moca", InterfaceTypeUtils.gNumberToName);
	public InterfaceTypeUtils(haxe.lang.EmptyObject empty) { }
	public InterfaceTypeUtils() { }
}
