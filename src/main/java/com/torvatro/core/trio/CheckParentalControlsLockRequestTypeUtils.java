// Wire numbers and names of the trio enum CheckParentalControlsLockRequestType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CheckParentalControlsLockRequestTypeUtils extends haxe.lang.HxObject
{
	// Seven numbers, 0 through 6, one for each constant of CheckParentalControlsLockRequestType.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The numbers follow the enum's declaration order: CHANNEL_VIOLATION is 0 as channelViolation,
	// and SUBSCRIPTION_VIOLATION is 6 as subscriptionViolation. gNumberToName must stay declared
	// above, since this initializer passes it in.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;channelViolation;1;cloudRecordingViolation;2;localRecordingViolation;3;remoteRecordingViolation;4;showingViolation;5;timeslotViolation;6;subscriptionViolation", CheckParentalControlsLockRequestTypeUtils.gNumberToName);
	public CheckParentalControlsLockRequestTypeUtils(haxe.lang.EmptyObject empty) { }
	public CheckParentalControlsLockRequestTypeUtils() { }
}
