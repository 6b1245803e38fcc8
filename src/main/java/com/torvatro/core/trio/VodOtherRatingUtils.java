// Wire numbers and names of the trio enum VodOtherRating.
package com.torvatro.core.trio;

/**
 * Static wire tables for VodOtherRating. The enum's ordinals, NR through XXX, line up with the
 * numbers 0 through 5 that the pair string below puts beside each name.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VodOtherRatingUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// This must stay below gNumberToName. Statics initialize in textual order, so moving this line
	// up would hand a null map to initializeEnumMap.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;nr;1;nrAdult;2;unrated;3;x;4;xx;5;xxx", VodOtherRatingUtils.gNumberToName);
	public VodOtherRatingUtils(haxe.lang.EmptyObject empty) { }
	public VodOtherRatingUtils() { }
}
