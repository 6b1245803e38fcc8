// Trio enum TvAdvisory of the wire protocol; its wire names and numbers are in TvAdvisoryUtils.
package com.torvatro.core.trio;

public enum TvAdvisory
{
	
}
