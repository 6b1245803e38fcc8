// Trio enum EncodingType of the wire protocol; its wire names and numbers are in EncodingTypeUtils.
package com.torvatro.core.trio;

public enum EncodingType
{
	AVC_L_41_M_P_4
}
