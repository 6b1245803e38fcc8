// Wire numbers and names of the trio enum SessionErrorCode.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SessionErrorCodeUtils extends haxe.lang.HxObject
{
	// Twelve boxed numbers, 0 through 11, which match the twelve SessionErrorCode constants.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Depends on gNumberToName being initialized first. The pairs keep the enum's order, not
	// alphabetical order. For example, 9;authenticationExpired lines up with
	// AUTHENTICATION_EXPIRED, the tenth constant, which comes after UNKNOWN_LOCATION.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;externalError;1;internalError;2;notAuthorized;3;notAuthorizedOutOfHome;4;notAuthorizedOutOfRegion;5;noSession;6;tooManyStreams;7;tooManyStreamsForResource;8;unknownLocation;9;authenticationExpired;10;notAuthenticated;11;notRegistered", SessionErrorCodeUtils.gNumberToName);
	public SessionErrorCodeUtils(haxe.lang.EmptyObject empty) { }
	public SessionErrorCodeUtils() { }
}
