// Wire numbers and names of the trio enum CloudRecordingState.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudRecordingStateUtils extends haxe.lang.HxObject
{
	// Wire numbers of the enum, 0 through 3.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3});
	// Created before gNameToNumber so initializeEnumMap receives a map rather than null.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The string alternates number and name: 0 captured, 1 deletedRecoverable, 2 inProgress, 3
	// deletedPermanently. These follow the same order as the enum constants and as gNumbers.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;captured;1;deletedRecoverable;2;inProgress;3;deletedPermanently", CloudRecordingStateUtils.gNumberToName);
	public CloudRecordingStateUtils(haxe.lang.EmptyObject empty) { }
	public CloudRecordingStateUtils() { }
}
