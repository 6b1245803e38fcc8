// Trio enum VodErrorCode of the wire protocol; its wire names and numbers are in VodErrorCodeUtils.
package com.torvatro.core.trio;

public enum VodErrorCode
{
	
}
