// Wire numbers and names of the trio enum TuningResolutionResult.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TuningResolutionResultUtils extends haxe.lang.HxObject
{
	// Six numbers, 0 to 5, one per constant of TuningResolutionResult in declaration order. For
	// example, 2 is FORCED_CHANNEL_CHANGE and "forcedChannelChange" in the string below.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// gNumberToName must already be constructed on the line above when this call receives it.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;channelNotAvailable;1;fatalError;2;forcedChannelChange;3;networkNotAvailable;4;noResponse;5;tuningInfoNotAvailable", TuningResolutionResultUtils.gNumberToName);
	public TuningResolutionResultUtils(haxe.lang.EmptyObject empty) { }
	public TuningResolutionResultUtils() { }
}
