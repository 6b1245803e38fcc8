// Wire numbers and names of the trio enum SubscriptionType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SubscriptionTypeUtils extends haxe.lang.HxObject
{
	// Sixteen wire numbers, 0 to 15, one per SubscriptionType constant; each equals the constant's
	// ordinal, so SEASON_PASS, third, pairs with 2.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// gNumberToName is declared above, so it already holds a map when passed here; the string
	// alternates number and name, as in 2;seasonPass.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;mix;1;repeatingTimeChannel;2;seasonPass;3;singleOffer;4;singleTimeChannel;5;suggestions;6;wishList;7;url;8;singleBookmark;9;rss;10;purchasedAsset;11;partner;12;idSetConstant;13;bodyOnly;14;bodyOffer;15;adMatch", SubscriptionTypeUtils.gNumberToName);
	public SubscriptionTypeUtils(haxe.lang.EmptyObject empty) { }
	public SubscriptionTypeUtils() { }
}
