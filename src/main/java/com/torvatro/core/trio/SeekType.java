// Trio enum SeekType of the wire protocol; its wire names and numbers are in SeekTypeUtils.
package com.torvatro.core.trio;

public enum SeekType
{
	BACKWARD, FORWARD, FROM_BEGINNING, FROM_END, LIVE
}
