// Wire numbers and names of the trio enum MixScreenType.
package com.torvatro.core.trio;

/**
 * Static number/name tables for MixScreenType. gNumbers holds 0 to 8, one number for each
 * constant.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixScreenTypeUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Pairs are written as number then name. For example, "5;leftNavigationMovie" gives 5, which
	// matches the sixth constant, LEFT_NAVIGATION_MOVIE. gNumberToName is handed in and must be
	// initialized before this line.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;walledGardenContent;1;walledGardenEpisodeGuide;2;walledGardenMovie;3;filmstrip;4;leftNavigation;5;leftNavigationMovie;6;posterBrowseMixed;7;posterBrowseMovie;8;textCurrentRentals", MixScreenTypeUtils.gNumberToName);
	public MixScreenTypeUtils(haxe.lang.EmptyObject empty) { }
	public MixScreenTypeUtils() { }
}
