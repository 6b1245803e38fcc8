// Wire numbers and names of the trio enum FolderType.
package com.torvatro.core.trio;

/**
 * Builds the number and name tables for FolderType once, at class load.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FolderTypeUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The seven pairs match gNumbers 0 to 6 and FolderType's seven constants in order. For
	// example, RECENTLY_DELETED at index 2 pairs with recentlyDeleted, and the returned map sends
	// "wishlist" to 6.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;hd;1;mixed;2;recentlyDeleted;3;series;4;suggestion;5;team;6;wishlist", FolderTypeUtils.gNumberToName);
	public FolderTypeUtils(haxe.lang.EmptyObject empty) { }
	public FolderTypeUtils() { }
}
