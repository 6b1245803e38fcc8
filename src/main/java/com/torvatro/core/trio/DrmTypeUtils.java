// Wire numbers and names of the trio enum DrmType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DrmTypeUtils extends haxe.lang.HxObject
{
	// Wire numbers 0 through 4, one for each of the five DrmType constants.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Pairs follow gNumbers and the enum's constant order: 0 tivo, 1 verimatrix, 2 playReady, 3
	// widevine, 4 windowsMedia. These are the camel-case forms of TIVO through WINDOWS_MEDIA.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;tivo;1;verimatrix;2;playReady;3;widevine;4;windowsMedia", DrmTypeUtils.gNumberToName);
	public DrmTypeUtils(haxe.lang.EmptyObject empty) { }
	public DrmTypeUtils() { }
}
