// Trio enum SupportedUiType of the wire protocol; its wire names and numbers are in SupportedUiTypeUtils.
package com.torvatro.core.trio;

public enum SupportedUiType
{
	ENCORE, TIVOLITE
}
