/*
 * Exposes one item's entitlement state as read-only values: flags whose names match
 * EntitlementUtil's predicates, offer counts, availability and rental durations, and a price given
 * as a currency code plus an int value.
 */
package com.torvatro.shared.util;

import haxe.lang.IHxObject;

public interface EntitlementStatusData extends IHxObject
{
	boolean getCanSubscribe();
	
	boolean getCanPurchase();
	
	
	boolean getIsFree();
	
	
	boolean getIsFreeNoPurchase();
	
	
	boolean getIsFreeZeroPurchase();
	
	
	int getCountOffers();
	
	
	int getAllCountOffers();
	
	
	boolean getIsSubscribed();
	
	
	boolean getIsRented();
	
	
	boolean getIsWatchable();
	
	
	boolean getIsUnknownEntitlement();
	
	
	double getAvailabilityDuration();
	
	
	int getRentalDuration();
	
	
	String getPriceCurrencyCode();
	
	
	int getPriceValue();
	
	
}
