// Wire numbers and names of the trio enum UiDeviceType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiDeviceTypeUtils extends haxe.lang.HxObject
{
	// Eleven numbers, 0 to 10, one for each of the eleven UiDeviceType constants and each of the
	// eleven pairs in the string below.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Declared after gNumberToName because static fields initialize in textual order; moved above
	// it, initializeEnumMap would receive null. The string alternates number and name, separated
	// by semicolons.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;stb;1;iPhone;2;iPad;3;androidPhone;4;androidTablet;5;appleTv;6;fireTv;7;androidTv;8;managedAndroidTv;9;androidTvSony;10;webPlayer", UiDeviceTypeUtils.gNumberToName);
	public UiDeviceTypeUtils(haxe.lang.EmptyObject empty) { }
	public UiDeviceTypeUtils() { }
}
