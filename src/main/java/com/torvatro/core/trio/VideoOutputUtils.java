// Wire numbers and names of the trio enum VideoOutput.
package com.torvatro.core.trio;

/**
 * Lookup tables for the six VideoOutput wire values, all built while the class initializes.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoOutputUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The string alternates number and wire name, e.g. 2 with rF for R_F; gNumberToName must be
	// declared above, or it would still be null when passed.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;svideo;1;composite;2;rF;3;scart;4;component;5;hdmi", VideoOutputUtils.gNumberToName);
	public VideoOutputUtils(haxe.lang.EmptyObject empty) { }
	public VideoOutputUtils() { }
}
