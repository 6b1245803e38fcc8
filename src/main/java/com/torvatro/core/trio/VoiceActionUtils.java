// Wire numbers and names of the trio enum VoiceAction.
package com.torvatro.core.trio;

/**
 * Maps VoiceAction to wire numbers. PLAY through SEEK have ordinals 0 to 6, matching the number
 * beside each name in the pair string.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VoiceActionUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Is given gNumberToName, so that map must be declared and created above this line.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;play;1;search;2;tune;3;record;4;configure;5;navigate;6;seek", VoiceActionUtils.gNumberToName);
	public VoiceActionUtils(haxe.lang.EmptyObject empty) { }
	public VoiceActionUtils() { }
}
