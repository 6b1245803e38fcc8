// Trio enum ImageRuleType of the wire protocol; its wire names and numbers are in ImageRuleTypeUtils.
package com.torvatro.core.trio;

public enum ImageRuleType
{
	BEST_MATCH_DIMENSION, EXACT_MATCH_DIMENSION
}
