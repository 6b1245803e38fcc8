// Trio enum ServiceState of the wire protocol; its wire names and numbers are in ServiceStateUtils.
package com.torvatro.core.trio;

public enum ServiceState
{
	
}
