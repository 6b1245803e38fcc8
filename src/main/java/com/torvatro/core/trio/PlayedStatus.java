// Trio enum PlayedStatus of the wire protocol; its wire names and numbers are in PlayedStatusUtils.
package com.torvatro.core.trio;

public enum PlayedStatus
{
	DELETED, DELETED_COMPLETELY, NOT_PLAYED
}
