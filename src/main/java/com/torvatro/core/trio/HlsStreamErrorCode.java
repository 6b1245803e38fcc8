// Trio enum HlsStreamErrorCode of the wire protocol; its wire names and numbers are in HlsStreamErrorCodeUtils.
package com.torvatro.core.trio;

public enum HlsStreamErrorCode
{
	
}
