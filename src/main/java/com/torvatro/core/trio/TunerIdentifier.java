// Trio enum TunerIdentifier of the wire protocol; its wire names and numbers are in TunerIdentifierUtils.
package com.torvatro.core.trio;

public enum TunerIdentifier
{
	FOREGROUND
}
