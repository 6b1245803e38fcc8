// Wire numbers and names of the trio enum CanadaRating.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CanadaRatingUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Some wire names are bare digits: 5 pairs with "14" and 6 with "18", the constants _14 and
	// _18 in CanadaRating. Likewise 2 pairs with c8 for C_8.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;adult;1;c;2;c8;3;g;4;pg;5;14;6;18", CanadaRatingUtils.gNumberToName);
	public CanadaRatingUtils(haxe.lang.EmptyObject empty) { }
	public CanadaRatingUtils() { }
}
