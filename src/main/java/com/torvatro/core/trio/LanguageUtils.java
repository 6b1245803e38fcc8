// Wire numbers and names of the trio enum Language.
package com.torvatro.core.trio;

/**
 * Holds wire numbers 0 to 25 for Language, one for each enum constant, with a spec string that
 * pairs each number with its lower-case code in declaration order.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LanguageUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Example: EN, the sixth constant, sits at index 5, and the spec pairs 5 with en; adding a
	// language means extending both gNumbers and this string.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;ar;1;ca;2;cy;3;da;4;de;5;en;6;es;7;eu;8;fa;9;fi;10;fr;11;gd;12;gl;13;hi;14;it;15;ja;16;ko;17;mi;18;no;19;po;20;pt;21;ru;22;sv;23;tr;24;ur;25;zh", LanguageUtils.gNumberToName);
	public LanguageUtils(haxe.lang.EmptyObject empty) { }
	public LanguageUtils() { }
}
