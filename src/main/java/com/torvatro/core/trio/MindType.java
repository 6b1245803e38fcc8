// Trio enum MindType of the wire protocol; its wire names and numbers are in MindTypeUtils.
package com.torvatro.core.trio;

public enum MindType
{
	
}
