// Wire numbers and names of the trio enum QuickMenuShortcutKey.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class QuickMenuShortcutKeyUtils extends haxe.lang.HxObject
{
	// Nine wire numbers, 0 to 8, one per QuickMenuShortcutKey constant.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Number 8 pairs with num9, matching NUM_9 in the ninth enum position, so the wire number is
	// not the digit in the name. gNumberToName must already exist above this line.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;num0;1;num1;2;num2;3;num3;4;num4;5;num5;6;num6;7;num7;8;num9", QuickMenuShortcutKeyUtils.gNumberToName);
	public QuickMenuShortcutKeyUtils(haxe.lang.EmptyObject empty) { }
	public QuickMenuShortcutKeyUtils() { }
}
