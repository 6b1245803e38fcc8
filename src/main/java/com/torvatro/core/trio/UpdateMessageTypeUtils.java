// Wire numbers and names of the trio enum UpdateMessageType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UpdateMessageTypeUtils extends haxe.lang.HxObject
{
	// Empty, since UpdateMessageType declares no constants.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// With an empty string there are no number;name pairs to parse. gNumberToName must still be
	// declared first so that a non-null map is passed.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("", UpdateMessageTypeUtils.gNumberToName);
	public UpdateMessageTypeUtils(haxe.lang.EmptyObject empty) { }
	public UpdateMessageTypeUtils() { }
}
