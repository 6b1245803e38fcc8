// Wire numbers and names of the trio enum ConflictResolutionAction.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ConflictResolutionActionUtils extends haxe.lang.HxObject
{
	// Holds no wire numbers, matching ConflictResolutionAction, which declares no constants.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{});
	// Created empty before gNameToNumber, so it already exists when it is passed to
	// initializeEnumMap.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("", ConflictResolutionActionUtils.gNumberToName);
	// Neither constructor does any work; all the state here is static.
	public ConflictResolutionActionUtils(haxe.lang.EmptyObject empty) { }
	public ConflictResolutionActionUtils() { }
}
