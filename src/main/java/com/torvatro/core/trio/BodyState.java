// Trio enum BodyState of the wire protocol; its wire names and numbers are in BodyStateUtils.
package com.torvatro.core.trio;

public enum BodyState
{
	ACTIVE
}
