// Wire numbers and names of the trio enum ButtonType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ButtonTypeUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
	// Created empty and handed to initializeEnumMap on the next line. It must be declared first,
	// because a later declaration would still be null when gNameToNumber is initialized.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The string alternates number then name, for example 5 with pause. Its order, 0 to 9, matches
	// ButtonType's constant order, and gNumbers lists the same ten numbers.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;abcdJumpToAppBound;1;abcdJumpToAppBoundAutoLaunch;2;abcdJumpToAppUnboundBridge;3;channelSubscriptionApp;4;firstTimeUserTutorialVideo;5;pause;6;resetPinApp;7;simpleRotatingAd;8;videoOverlayImage;9;vodWalledGardenBrowse", ButtonTypeUtils.gNumberToName);
	public ButtonTypeUtils(haxe.lang.EmptyObject empty) { }
	public ButtonTypeUtils() { }
}
