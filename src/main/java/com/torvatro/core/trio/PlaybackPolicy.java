// Trio enum PlaybackPolicy of the wire protocol; its wire names and numbers are in PlaybackPolicyUtils.
package com.torvatro.core.trio;

public enum PlaybackPolicy
{
	ALLOWED
}
