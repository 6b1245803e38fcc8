// Wire numbers and names of the trio enum Entitlement.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EntitlementUtils extends haxe.lang.HxObject
{
	// Twelve numbers, 0 through 11, one for each number-name pair in the string given to
	// initializeEnumMap. Adding a value means extending both.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Pairs run number;name, for example 4 with notEntitledRentable and 11 with unknownUnknowable.
	// gNumberToName must already exist above when this runs.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;entitledRented;1;entitledSubscribed;2;free;3;freeZeroPurchase;4;notEntitledRentable;5;notEntitledSubscribable;6;unknowablePurchasable;7;unknowableRentable;8;unknowableSubscribable;9;unknown;10;unknownKnowable;11;unknownUnknowable", EntitlementUtils.gNumberToName);
	public EntitlementUtils(haxe.lang.EmptyObject empty) { }
	public EntitlementUtils() { }
}
