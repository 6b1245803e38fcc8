// Trio enum Live of the wire protocol; its wire names and numbers are in LiveUtils.
package com.torvatro.core.trio;

public enum Live
{
	LIVE, TAPE
}
