// Trio enum LinearViewableContentType of the wire protocol; its wire names and numbers are in LinearViewableContentTypeUtils.
package com.torvatro.core.trio;

public enum LinearViewableContentType
{
	LIVE_OFFER
}
