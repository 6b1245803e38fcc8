// Wire numbers and names of the trio enum BbfcRating.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BbfcRatingUtils extends haxe.lang.HxObject
{
	// Holds nine numbers, 0 to 8, one for each number;name pair in the string below.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8});
	// Must stay declared before gNameToNumber, which hands it to initializeEnumMap while statics
	// initialize in order.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;g;1;pg;2;r18;3;u;4;uc;5;12;6;12a;7;15;8;18", BbfcRatingUtils.gNumberToName);
	public BbfcRatingUtils(haxe.lang.EmptyObject empty) { }
	public BbfcRatingUtils() { }
}
