/*
 * Four permission status values; PermissionStatusCodeUtil maps each one to a string and back.
 */
package com.torvatro.sodi;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum PermissionStatusCode
{
	PERMISSIONSTATUSCODE_allowed, PERMISSIONSTATUSCODE_contentBlocked, PERMISSIONSTATUSCODE_stationBlocked, PERMISSIONSTATUSCODE_geoLocationError
}

