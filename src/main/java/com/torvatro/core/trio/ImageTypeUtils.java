// Wire numbers and names of the trio enum ImageType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ImageTypeUtils extends haxe.lang.HxObject
{
	// Twelve numbers, 0 to 11, one for each ImageType constant in declaration order, from BANNER
	// to TV_SHOW_SERIES_LOGO.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Pairs each number with a camel-case wire name; for example, 5 goes with moviePoster, which
	// matches MOVIE_POSTER, the sixth constant. gNumberToName is handed in, so it must be declared
	// first.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;banner;1;gridIconMix;2;gridIconMovie;3;gridIconPerson;4;gridIconTvShow;5;moviePoster;6;musicVideoStill;7;partnerSourceLogo;8;person;9;showcaseBanner;10;tvShowEpisodeStill;11;tvShowSeriesLogo", ImageTypeUtils.gNumberToName);
	public ImageTypeUtils(haxe.lang.EmptyObject empty) { }
	public ImageTypeUtils() { }
}
