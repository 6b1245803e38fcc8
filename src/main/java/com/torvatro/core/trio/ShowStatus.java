// Trio enum ShowStatus of the wire protocol; its wire names and numbers are in ShowStatusUtils.
package com.torvatro.core.trio;

public enum ShowStatus
{
	EVERY_EPISODE, FIRST_RUN_ONLY, RERUNS_ALLOWED
}
