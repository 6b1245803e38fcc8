// Trio enum BillingIdentifierType of the wire protocol; its wire names and numbers are in BillingIdentifierTypeUtils.
package com.torvatro.core.trio;

public enum BillingIdentifierType
{
	NAGRA_UID, SMARTCARD
}
