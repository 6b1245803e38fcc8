// Wire numbers and names of the trio enum ServiceState.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ServiceStateUtils extends haxe.lang.HxObject
{
	// This array is empty, matching ServiceState, which declares no constants.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// gNumberToName is declared above this line because this call receives it as its second
	// argument.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("", ServiceStateUtils.gNumberToName);
	public ServiceStateUtils(haxe.lang.EmptyObject empty) { }
	public ServiceStateUtils() { }
}
