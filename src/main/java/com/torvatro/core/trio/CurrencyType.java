// Trio enum CurrencyType of the wire protocol; its wire names and numbers are in CurrencyTypeUtils.
package com.torvatro.core.trio;

public enum CurrencyType
{
	
}
