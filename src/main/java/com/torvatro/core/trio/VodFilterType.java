// Trio enum VodFilterType of the wire protocol; its wire names and numbers are in VodFilterTypeUtils.
package com.torvatro.core.trio;

public enum VodFilterType
{
	MY_RENTALS
}
