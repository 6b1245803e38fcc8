// Wire numbers and names of the trio enum DeletionReason.
package com.torvatro.core.trio;

/**
 * Seven reasons, numbered 0 to 6 in the order the enum declares them, so here the ordinal equals
 * the wire number; for example, RECORDER_EMERGENCY is 6.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeletionReasonUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Each name is the camelCase form of its constant; MAX_RECORDINGS_NOW_SHOWING becomes
	// "maxRecordingsNowShowing" under 5.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;copyProtected;1;copyProtectedWatchTimer;2;expired;3;explicitlyDeleted;4;maxRecordingsExceeded;5;maxRecordingsNowShowing;6;recorderEmergency", DeletionReasonUtils.gNumberToName);
	public DeletionReasonUtils(haxe.lang.EmptyObject empty) { }
	public DeletionReasonUtils() { }
}
