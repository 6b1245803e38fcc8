// Wire numbers and names of the trio enum StreamingCapability.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StreamingCapabilityUtils extends haxe.lang.HxObject
{
	// Five numbers, 0 to 4, matching the ordinals of the five StreamingCapability constants.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// For example, 4;premiumContentSideLoading pairs with PREMIUM_CONTENT_SIDE_LOADING.
	// gNumberToName is declared above, so it exists when passed in.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;inHomeSideLoading;1;inHomeStreaming;2;outOfHomeSideLoading;3;outOfHomeStreaming;4;premiumContentSideLoading", StreamingCapabilityUtils.gNumberToName);
	public StreamingCapabilityUtils(haxe.lang.EmptyObject empty) { }
	public StreamingCapabilityUtils() { }
}
