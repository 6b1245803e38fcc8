// Wire numbers and names of the trio enum AudioStreamFormat.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AudioStreamFormatUtils extends haxe.lang.HxObject
{
	// Holds 0 to 3, the same numbers that lead each pair in the string given to initializeEnumMap.
	// Adding a value to one leaves the other unchanged.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3});
	// Must stay above gNameToNumber, which passes it while statics initialize in order.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;aac;1;ac3;2;eac3;3;mp1L2", AudioStreamFormatUtils.gNumberToName);
	public AudioStreamFormatUtils(haxe.lang.EmptyObject empty) { }
	public AudioStreamFormatUtils() { }
}
