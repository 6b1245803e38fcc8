// Trio enum DlnaObjectClass of the wire protocol; its wire names and numbers are in DlnaObjectClassUtils.
package com.torvatro.core.trio;

public enum DlnaObjectClass
{
	
}
