// Trio enum InterfaceType of the wire protocol; its wire names and numbers are in InterfaceTypeUtils.
package com.torvatro.core.trio;

public enum InterfaceType
{
	WIRED, EXTERNAL, DOCSIS, WIRELESS, MOCA
}
