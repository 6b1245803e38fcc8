// Wire numbers and names of the trio enum MindObjectType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MindObjectTypeUtils extends haxe.lang.HxObject
{
	// Six numbers, 0 to 5, one per MindObjectType constant in declaration order.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Relies on gNumberToName being initialized first; for example, the pairs map 2 to idSequence,
	// matching ID_SEQUENCE, the third constant.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;collection;1;content;2;idSequence;3;idSet;4;offer;5;searchRequest", MindObjectTypeUtils.gNumberToName);
	public MindObjectTypeUtils(haxe.lang.EmptyObject empty) { }
	public MindObjectTypeUtils() { }
}
