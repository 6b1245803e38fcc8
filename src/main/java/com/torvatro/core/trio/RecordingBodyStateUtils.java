// Wire numbers and names of the trio enum RecordingBodyState.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingBodyStateUtils extends haxe.lang.HxObject
{
	// Wire numbers 0 to 5, listed in the same order as the RecordingBodyState constants, CANCELLED
	// through SCHEDULED.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The string alternates number and name, for example 2 with contentDeleted. gNumberToName is
	// declared above because static fields initialize in order, and here it would otherwise still
	// be null.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;cancelled;1;complete;2;contentDeleted;3;deleted;4;inProgress;5;scheduled", RecordingBodyStateUtils.gNumberToName);
	public RecordingBodyStateUtils(haxe.lang.EmptyObject empty) { }
	public RecordingBodyStateUtils() { }
}
