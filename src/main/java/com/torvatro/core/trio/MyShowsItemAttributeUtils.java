// Wire numbers and names of the trio enum MyShowsItemAttribute.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MyShowsItemAttributeUtils extends haxe.lang.HxObject
{
	// The 24 wire numbers, 0 through 23, the same set that the string below pairs with names.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The string alternates number and name, so 0 pairs with copyProtectedExpired and 23 with
	// isThreeD; gNumberToName is declared above, so it is already constructed when passed here,
	// whereas moving it below would pass null.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;copyProtectedExpired;1;copyProtectedExpiresSoon;2;download;3;expired;4;expiresSoon;5;inProgress;6;isAdult;7;isHd;8;keepForever;9;movie;10;moviesOnDemand;11;notCurrentlyAvailable;12;partialRecording;13;recentlyDeleted;14;suggestion;15;tvSeries;16;wishlist;17;team;18;recordingStreamingProhibited;19;recordingTransferProhibited;20;kids;21;sports;22;onePassRecording;23;isThreeD", MyShowsItemAttributeUtils.gNumberToName);
	public MyShowsItemAttributeUtils(haxe.lang.EmptyObject empty) { }
	public MyShowsItemAttributeUtils() { }
}
