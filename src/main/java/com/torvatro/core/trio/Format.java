// Trio enum Format of the wire protocol; its wire names and numbers are in FormatUtils.
package com.torvatro.core.trio;

public enum Format
{
	ID_GROUP_EXPANDED_SEQUENCE, ID_SEQUENCE
}
