// Trio enum StreamingConnectionType of the wire protocol; its wire names and numbers are in StreamingConnectionTypeUtils.
package com.torvatro.core.trio;

public enum StreamingConnectionType
{
	ANY, WAN, WIFI
}
