// Trio enum AudioStreamFormat of the wire protocol; its wire names and numbers are in AudioStreamFormatUtils.
package com.torvatro.core.trio;

public enum AudioStreamFormat
{
	AAC, AC_3, EAC_3, MP_1_L_2
}
