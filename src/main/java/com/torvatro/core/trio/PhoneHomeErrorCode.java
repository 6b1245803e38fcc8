// Trio enum PhoneHomeErrorCode of the wire protocol; its wire names and numbers are in PhoneHomeErrorCodeUtils.
package com.torvatro.core.trio;

public enum PhoneHomeErrorCode
{
	
}
