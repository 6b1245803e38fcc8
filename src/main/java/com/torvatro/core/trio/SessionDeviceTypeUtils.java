// Wire numbers and names of the trio enum SessionDeviceType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SessionDeviceTypeUtils extends haxe.lang.HxObject
{
	// Boxed wire numbers 0 through 15, one for each of the sixteen SessionDeviceType constants.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// gNumberToName is declared on the line above, so it already exists when it is handed to
	// initializeEnumMap. The number;name pairs follow the enum's order. For example,
	// 3;androidTvSony matches ANDROID_TV_SONY, the fourth constant.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;androidPhone;1;androidTablet;2;androidTv;3;androidTvSony;4;appleTv;5;fireDevice;6;firePhone;7;fireTablet;8;fireTv;9;iPad;10;iPhone;11;managedAndroidTv;12;roku;13;rokuTv;14;stb;15;webPlayer", SessionDeviceTypeUtils.gNumberToName);
	public SessionDeviceTypeUtils(haxe.lang.EmptyObject empty) { }
	public SessionDeviceTypeUtils() { }
}
