// Wire numbers and names of the trio enum SessionStatus.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SessionStatusUtils extends haxe.lang.HxObject
{
	// Five boxed numbers, 0 through 4, one for each SessionStatus constant.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Pairs come in enum order, for example 3;new lines up with NEW at ordinal 3. gNumberToName
	// must already exist when this line runs, and its declaration on the line above ensures that.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;closed;1;expired;2;failed;3;new;4;streaming", SessionStatusUtils.gNumberToName);
	public SessionStatusUtils(haxe.lang.EmptyObject empty) { }
	public SessionStatusUtils() { }
}
