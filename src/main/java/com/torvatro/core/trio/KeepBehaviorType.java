// Trio enum KeepBehaviorType of the wire protocol; its wire names and numbers are in KeepBehaviorTypeUtils.
package com.torvatro.core.trio;

public enum KeepBehaviorType
{
	DURATION, FIFO, FOREVER
}
