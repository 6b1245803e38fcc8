// Wire numbers and names of the trio enum ErrorCode.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ErrorCodeUtils extends haxe.lang.HxObject
{
	// Twenty numbers, 0 through 19, one per pair in the string below.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Trace: 8 pairs with objectNotFound and 17 with sessionTokenExpired. A new code needs its
	// number added to gNumbers and its pair appended here, with gNumberToName still declared
	// earlier.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;authenticationExpired;1;authenticationFailed;2;badArgument;3;bodyNotConnected;4;externalError;5;internalError;6;notAllowed;7;notAuthorized;8;objectNotFound;9;resourceUnavailable;10;routingError;11;tooManyDevices;12;middlemindError;13;featureNotEnabled;14;hostUnavailable;15;mindUnavailable;16;purchaseError;17;sessionTokenExpired;18;usernamePasswordError;19;vodError", ErrorCodeUtils.gNumberToName);
	public ErrorCodeUtils(haxe.lang.EmptyObject empty) { }
	public ErrorCodeUtils() { }
}
