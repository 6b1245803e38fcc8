// Trio enum PpvPurchaseStatus of the wire protocol; its wire names and numbers are in PpvPurchaseStatusUtils.
package com.torvatro.core.trio;

public enum PpvPurchaseStatus
{
	ARGUMENT_ERROR, BILLING_SYSTEM_ERROR, PRICE_MISMATCH, NOT_AVAILABLE, DISABLED_P_P_V, INTERNAL_ERROR, NOT_AUTHORIZED, MAX_CREDIT_LIMIT_REACHED
}
