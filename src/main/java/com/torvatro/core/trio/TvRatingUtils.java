// Wire numbers and names of the trio enum TvRating.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TvRatingUtils extends haxe.lang.HxObject
{
	// 23 numbers, 0 to 22, in the enum's declaration order. For example, 22 is _7I.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Names drop the constants' underscores, so AV_15 is "av15" and Y_7 is "y7". Digit-led names
	// such as "12" map to _12, because a Java identifier cannot start with a digit.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;ao;1;nr;2;a;3;ai;4;av15;5;c;6;g;7;ma;8;ma15;9;p;10;pg;11;pgr;12;r;13;x;14;y;15;y7;16;12;17;13;18;14;19;16;20;18;21;7;22;7i", TvRatingUtils.gNumberToName);
	public TvRatingUtils(haxe.lang.EmptyObject empty) { }
	public TvRatingUtils() { }
}
