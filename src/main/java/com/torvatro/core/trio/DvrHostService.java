// Trio enum DvrHostService of the wire protocol; its wire names and numbers are in DvrHostServiceUtils.
package com.torvatro.core.trio;

public enum DvrHostService
{
	RECORDING, TUNER
}
