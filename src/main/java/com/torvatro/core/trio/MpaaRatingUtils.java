// Wire numbers and names of the trio enum MpaaRating.
package com.torvatro.core.trio;

/**
 * Number/name tables for MpaaRating's sixteen constants, numbered 0 to 15 in gNumbers.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MpaaRatingUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// A name can itself be a number. "12;12" pairs 12 with the name "12" for _12, and "15;18"
	// pairs 15 with the name "18" for _18. gNumberToName must exist before this line runs.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;ao;1;nc17;2;nr;3;bbfcG;4;bbfcPg;5;bbfcUc;6;g;7;pg;8;pg13;9;r;10;r18;11;u;12;12;13;12a;14;15;15;18", MpaaRatingUtils.gNumberToName);
	public MpaaRatingUtils(haxe.lang.EmptyObject empty) { }
	public MpaaRatingUtils() { }
}
