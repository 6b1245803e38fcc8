package com.torvatro.uimodels.model.contentmodel;

/**
 * How an offer is paid for.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum PurchaseType
{
	UNKNOWN, WATCH, RENT, BUY, SUBSCRIBE, ENTITLEMENT_UNKNOWN
}
