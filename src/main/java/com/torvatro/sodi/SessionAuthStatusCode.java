/*
 * Six session authorisation outcomes: success, three not-authorised cases (general, out of home,
 * out of region), and failed or expired authentication.
 */
package com.torvatro.sodi;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum SessionAuthStatusCode
{
	SESSIONAUTHSTATUSCODE_success, SESSIONAUTHSTATUSCODE_notAuthorized, SESSIONAUTHSTATUSCODE_notAuthorizedOutOfHome, SESSIONAUTHSTATUSCODE_notAuthorizedOutOfRegion, SESSIONAUTHSTATUSCODE_authenticationFailed, SESSIONAUTHSTATUSCODE_authenticationExpired
}

