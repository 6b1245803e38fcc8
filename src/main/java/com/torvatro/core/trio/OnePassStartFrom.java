// Trio enum OnePassStartFrom of the wire protocol; its wire names and numbers are in OnePassStartFromUtils.
package com.torvatro.core.trio;

public enum OnePassStartFrom
{
	CURRENT_SEASON, FIRST_SEASON, NEW_ONLY
}
