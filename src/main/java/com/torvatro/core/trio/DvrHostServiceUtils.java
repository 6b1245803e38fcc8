// Wire numbers and names of the trio enum DvrHostService.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DvrHostServiceUtils extends haxe.lang.HxObject
{
	// Two wire numbers, 0 and 1, one for each DvrHostService constant.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Maps 0 to recording and 1 to tuner, in the same order as RECORDING and TUNER. The map passed
	// in is already created by the line above.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;recording;1;tuner", DvrHostServiceUtils.gNumberToName);
	public DvrHostServiceUtils(haxe.lang.EmptyObject empty) { }
	public DvrHostServiceUtils() { }
}
