// Wire numbers and names of the trio enum ChannelSourceType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelSourceTypeUtils extends haxe.lang.HxObject
{
	// Lists 0 through 11, one number for each of the twelve ChannelSourceType constants.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Pairs each wire number with the lower-camel form of the constant at that position in the
	// enum, for example 1;ipStream for IP_STREAM and 11;digitalCable for DIGITAL_CABLE. A new
	// constant has to be added to the enum, to gNumbers and to this string.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;cable;1;ipStream;2;satellite;3;terrestrial;4;unknown;5;atsc;6;atscBox;7;roofTop;8;dbs;9;directv;10;cableBox;11;digitalCable", ChannelSourceTypeUtils.gNumberToName);
	public ChannelSourceTypeUtils(haxe.lang.EmptyObject empty) { }
	public ChannelSourceTypeUtils() { }
}
