// Trio enum ScreenFormat of the wire protocol; its wire names and numbers are in ScreenFormatUtils.
package com.torvatro.core.trio;

public enum ScreenFormat
{
	
}
