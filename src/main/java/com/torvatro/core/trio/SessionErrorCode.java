// Trio enum SessionErrorCode of the wire protocol; its wire names and numbers are in SessionErrorCodeUtils.
package com.torvatro.core.trio;

public enum SessionErrorCode
{
	EXTERNAL_ERROR, INTERNAL_ERROR, NOT_AUTHORIZED, NOT_AUTHORIZED_OUT_OF_HOME, NOT_AUTHORIZED_OUT_OF_REGION, NO_SESSION, TOO_MANY_STREAMS, TOO_MANY_STREAMS_FOR_RESOURCE, UNKNOWN_LOCATION, AUTHENTICATION_EXPIRED, NOT_AUTHENTICATED, NOT_REGISTERED
}
