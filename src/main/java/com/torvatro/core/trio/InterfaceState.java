// Trio enum InterfaceState of the wire protocol; its wire names and numbers are in InterfaceStateUtils.
package com.torvatro.core.trio;

public enum InterfaceState
{
	CONNECTED
}
