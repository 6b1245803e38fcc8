// Trio enum CachePolicyType of the wire protocol; its wire names and numbers are in CachePolicyTypeUtils.
package com.torvatro.core.trio;

public enum CachePolicyType
{
	MAX_AGE, NO_CACHE
}
