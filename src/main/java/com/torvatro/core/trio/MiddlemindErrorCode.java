// Trio enum MiddlemindErrorCode of the wire protocol; its wire names and numbers are in MiddlemindErrorCodeUtils.
package com.torvatro.core.trio;

public enum MiddlemindErrorCode
{
	BODY_NOT_CONNECTED_ERROR, REQUEST_TIMEOUT
}
