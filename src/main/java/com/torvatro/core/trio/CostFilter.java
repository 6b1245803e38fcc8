// Trio enum CostFilter of the wire protocol; its wire names and numbers are in CostFilterUtils.
package com.torvatro.core.trio;

public enum CostFilter
{
	ANY, FREE
}
