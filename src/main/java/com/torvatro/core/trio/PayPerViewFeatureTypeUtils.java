// Wire numbers and names of the trio enum PayPerViewFeatureType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PayPerViewFeatureTypeUtils extends haxe.lang.HxObject
{
	// Wire numbers 0, 1 and 2, in the same order as the pairs in the string below.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2});
	// Created empty here and declared before gNameToNumber, so it is not null when handed to
	// initializeEnumMap.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The string alternates number and name, and whatever initializeEnumMap returns becomes the
	// name-to-number map.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;callAheadPayPerView;1;impulsePayPerView;2;ipPayPerView", PayPerViewFeatureTypeUtils.gNumberToName);
	public PayPerViewFeatureTypeUtils(haxe.lang.EmptyObject empty) { }
	public PayPerViewFeatureTypeUtils() { }
}
