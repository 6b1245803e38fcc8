// Wire numbers and names of the trio enum StreamingDeviceType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StreamingDeviceTypeUtils extends haxe.lang.HxObject
{
	// Twenty-five numbers, 0 to 24, one for each pair in the table below.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Pairs are listed in number order, not name order; for example, 10;managedAndroidTv follows
	// 9;webPlayer. gNumberToName is declared first, so it is non-null here.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;androidPhone;1;androidTablet;2;androidTv;3;androidTvSony;4;any;5;appleTv;6;fireTv;7;iPad;8;iPhone;9;webPlayer;10;managedAndroidTv;11;mobileDevice;12;npvr;13;stb;14;androidPhoneLow;15;androidPhoneHigh;16;firePhone;17;androidTabletLow;18;androidTabletHigh;19;fireTablet;20;iosDevice;21;androidDevice;22;fireDevice;23;roku;24;rokuTv", StreamingDeviceTypeUtils.gNumberToName);
	public StreamingDeviceTypeUtils(haxe.lang.EmptyObject empty) { }
	public StreamingDeviceTypeUtils() { }
}
