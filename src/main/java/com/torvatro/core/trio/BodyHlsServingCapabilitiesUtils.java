// Wire numbers and names of the trio enum BodyHlsServingCapabilities.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyHlsServingCapabilitiesUtils extends haxe.lang.HxObject
{
	// The array holds 14 numbers, 0 through 13, matching the 14 number–name pairs in the string
	// below. Keep the two counts equal when adding a capability.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13});
	// The map starts empty and must be declared before the next line passes it to
	// initializeEnumMap, because static fields initialize in textual order.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Semicolons separate alternating numbers and names. For example, 0 pairs with
	// supportsServingHlsInHomeDownloads and 13 with supportsLocalMindSessionControl. The resulting
	// map is assigned to gNameToNumber.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;supportsServingHlsInHomeDownloads;1;supportsServingHlsInHomeLiveTvStreams;2;supportsServingHlsInHomePremiumDownloads;3;supportsServingHlsInHomePremiumStreams;4;supportsServingHlsInHomeStreams;5;supportsServingHlsOutOfHomeDownloads;6;supportsServingHlsOutOfHomeLiveTvStreams;7;supportsServingHlsOutOfHomePremiumDownloads;8;supportsServingHlsOutOfHomePremiumStreams;9;supportsServingHlsOutOfHomeStreams;10;supportsTranscodingRemoteRecordings;11;supportsServingHlsSessionsWithPreferredAudio;12;supportsServingHlsAdaptiveBitrateControl;13;supportsLocalMindSessionControl", BodyHlsServingCapabilitiesUtils.gNumberToName);
	public BodyHlsServingCapabilitiesUtils(haxe.lang.EmptyObject empty) { }
	// Neither constructor sets any state; everything is static.
	public BodyHlsServingCapabilitiesUtils() { }
}
