// Wire numbers and names of the trio enum EpisodeGuideViewType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EpisodeGuideViewTypeUtils extends haxe.lang.HxObject
{
	// Numbers 0 to 3 follow the order of ALL, AVAILABLE, MY_SHOWS and RECORDINGS in
	// EpisodeGuideViewType.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Wire names are camel case, so MY_SHOWS appears as myShows with number 2. The number-to-name
	// map must be initialized before this line.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;all;1;available;2;myShows;3;recordings", EpisodeGuideViewTypeUtils.gNumberToName);
	public EpisodeGuideViewTypeUtils(haxe.lang.EmptyObject empty) { }
	public EpisodeGuideViewTypeUtils() { }
}
