// Wire numbers and names of the trio enum IpVodSessionManagerType.
package com.torvatro.core.trio;

/**
 * Holds the wire numbers 0 to 4 for IpVodSessionManagerType, plus a spec string that pairs each
 * number with a camel-case name in the enum's declared order, such as 0 with cubiware.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IpVodSessionManagerTypeUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4});
	// This must stay declared above gNameToNumber, because static fields initialize in text order;
	// if it were moved below, initializeEnumMap would be handed null.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;cubiware;1;adrenalinTraxis5j;2;trioSodi;3;trioSodiDirect;4;trioSodiCubiAuth", IpVodSessionManagerTypeUtils.gNumberToName);
	public IpVodSessionManagerTypeUtils(haxe.lang.EmptyObject empty) { }
	public IpVodSessionManagerTypeUtils() { }
}
