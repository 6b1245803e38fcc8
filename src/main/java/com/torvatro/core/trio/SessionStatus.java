// Trio enum SessionStatus of the wire protocol; its wire names and numbers are in SessionStatusUtils.
package com.torvatro.core.trio;

public enum SessionStatus
{
	CLOSED, EXPIRED, FAILED, NEW, STREAMING
}
