// Wire numbers and names of the trio enum CollectionType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionTypeUtils extends haxe.lang.HxObject
{
	// Wire numbers 0 to 5, one for each CollectionType constant in declaration order.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5});
	// Starts empty and is passed to initializeEnumMap below, so it must be declared first.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The string alternates number and name, for example 5;webVideo for WEB_VIDEO, the sixth
	// constant.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;movie;1;playlist;2;series;3;song;4;special;5;webVideo", CollectionTypeUtils.gNumberToName);
	public CollectionTypeUtils(haxe.lang.EmptyObject empty) { }
	public CollectionTypeUtils() { }
}
