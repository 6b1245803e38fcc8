// Trio enum DatabaseName of the wire protocol; its wire names and numbers are in DatabaseNameUtils.
package com.torvatro.core.trio;

public enum DatabaseName
{
	CANDIDATE, SUBSCRIPTION
}
