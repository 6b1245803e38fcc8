// Wire numbers and names of the trio enum RecordingStatusType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingStatusTypeUtils extends haxe.lang.HxObject
{
	// Nine wire numbers, 0 to 8, matching the nine RecordingStatusType constants.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Pairs run in enum order, e.g. "6;inProgressRecording" for IN_PROGRESS_RECORDING.
	// gNumberToName, declared above, is handed in and must not be moved below this line.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;copyProtectedExpired;1;copyProtectedExpiresSoon;2;deleted;3;expired;4;expiresSoon;5;inProgressDownload;6;inProgressRecording;7;keepForever;8;suggestion", RecordingStatusTypeUtils.gNumberToName);
	public RecordingStatusTypeUtils(haxe.lang.EmptyObject empty) { }
	public RecordingStatusTypeUtils() { }
}
