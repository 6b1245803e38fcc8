// Trio enum VodProvider of the wire protocol; its wire names and numbers are in VodProviderUtils.
package com.torvatro.core.trio;

public enum VodProvider
{
	MAGNUM_OPUS
}
