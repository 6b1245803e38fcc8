// Wire numbers and names of the trio enum OfferTransportType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OfferTransportTypeUtils extends haxe.lang.HxObject
{
	// Holds eleven numbers, 0 to 10, as many as OfferTransportType declares constants.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
	// Declared before gNameToNumber because that initializer passes this map in. In the reverse
	// order it would still be null when passed.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The string alternates number and name, separated by semicolons, from 0;applicableVod to
	// 10;web. The names follow the same order as the enum constants.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;applicableVod;1;cds;2;iptvVod;3;ipVod;4;mrv;5;partnerStream;6;ppv;7;stream;8;ttcb;9;vod;10;web", OfferTransportTypeUtils.gNumberToName);
	public OfferTransportTypeUtils(haxe.lang.EmptyObject empty) { }
	public OfferTransportTypeUtils() { }
}
