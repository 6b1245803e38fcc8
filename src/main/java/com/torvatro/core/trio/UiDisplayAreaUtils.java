// Wire numbers and names of the trio enum UiDisplayArea.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiDisplayAreaUtils extends haxe.lang.HxObject
{
	// Nine numbers, 0 to 8, matching the nine number-and-name pairs in the string below.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Must follow gNumberToName, since static initializers run top to bottom and an earlier
	// position would pass a null map. Pairs in the string are separated by semicolons, with each
	// number before its name.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;deleteDialogOverlayGoldStar;1;liveTv;2;myShowsOptionalFolders;3;parentalControlsOtherLocksMenu;4;pinChallenge;5;playbackScreen;6;tivoCentralBrowseFlyOutPartnerApps;7;tivoCentralLeftPaneApps;8;vodFindActionsEntitlementAction", UiDisplayAreaUtils.gNumberToName);
	public UiDisplayAreaUtils(haxe.lang.EmptyObject empty) { }
	public UiDisplayAreaUtils() { }
}
