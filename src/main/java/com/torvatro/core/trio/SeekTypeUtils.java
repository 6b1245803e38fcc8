// Wire numbers and names of the trio enum SeekType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SeekTypeUtils extends haxe.lang.HxObject
{
	// Holds the boxed wire numbers 0 through 4, one per SeekType constant, in declaration order.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The string alternates numbers and names: 0 is backward and 4 is live, matching SeekType's
	// order. gNumberToName above must already exist when this call runs.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;backward;1;forward;2;fromBeginning;3;fromEnd;4;live", SeekTypeUtils.gNumberToName);
	public SeekTypeUtils(haxe.lang.EmptyObject empty) { }
	public SeekTypeUtils() { }
}
