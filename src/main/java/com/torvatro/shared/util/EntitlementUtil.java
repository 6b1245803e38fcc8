/*
 * Answers entitlement questions about offers by matching an offer's single entitlement value
 * against sets of Entitlement constants. hasEntitlement is the base check, isFree, isSubscribed,
 * isRented and canPurchase build on it, and isWatchable combines them. Time checks compare the
 * current time from DateUtilities with an offer's availability end or rental expiration, in epoch
 * milliseconds. findEntitledOffer and getSubscribableOffers apply these predicates across a list
 * of offers.
 */
package com.torvatro.shared.util;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.Entitlement;
import com.torvatro.core.trio.Offer;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

public class EntitlementUtil extends HxObject
{
	public EntitlementUtil(EmptyObject empty)
	{
	}
	
	public EntitlementUtil()
	{
		__hx_ctor_com_torvatro_shared_util_EntitlementUtil(this);
	}
	
	public static void __hx_ctor_com_torvatro_shared_util_EntitlementUtil(EntitlementUtil __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new EntitlementUtil(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new EntitlementUtil();
	}
	
	
	public static boolean isUnknownEntitlement(Entitlement e)
	{
		// Matches the three UNKNOWN variants by reference; any other value, including null, gives
		// false.
		if (!(e != com.torvatro.core.trio.Entitlement.UNKNOWN))
		{
			return true;
		}
		
		if (!(e != com.torvatro.core.trio.Entitlement.UNKNOWN_KNOWABLE))
		{
			return true;
		}
		
		if (!(e != com.torvatro.core.trio.Entitlement.UNKNOWN_UNKNOWABLE))
		{
			return true;
		}
		
		return false;
	}
	
	
	public static boolean hasEntitlement(com.torvatro.core.trio.IOfferFields s, Array<Entitlement> entitlements)
	{
		// A null offer, or one that reports no entitlement, is never entitled, whatever the list
		// holds. The entitlements list is read only after this check, so it must be non-null from
		// that point on.
		boolean b = true;
		if (s != null)
		{
			b = !s.hasEntitlement();
		}
		
		if (b)
		{
			return false;
			
		}
		
		
		int _g = 0;
		// Returns at the first match. For example, with the list [ENTITLED_SUBSCRIBED,
		// UNKNOWABLE_SUBSCRIBABLE] and an offer holding UNKNOWABLE_SUBSCRIBABLE, the second pass
		// returns true. An empty list gives false.
		while (_g < entitlements.length)
		{
			com.torvatro.core.trio.Entitlement e = entitlements.__get(_g);
			++_g;
			if (s.get_entitlement() == e)
			{
				return true;
				
			}
			
			
		}
		
		
		return false;
	}
	
	
	public static boolean isFreeZeroPurchase(com.torvatro.core.trio.IOfferFields s)
	{
		return com.torvatro.shared.util.EntitlementUtil.hasEntitlement(s, new Array<Entitlement>(new Entitlement[]{com.torvatro.core.trio.Entitlement.FREE_ZERO_PURCHASE}));
	}
	
	
	public static boolean isFreeNoPurchase(com.torvatro.core.trio.IOfferFields s)
	{
		return com.torvatro.shared.util.EntitlementUtil.hasEntitlement(s, new Array<Entitlement>(new Entitlement[]{com.torvatro.core.trio.Entitlement.FREE}));
	}
	
	
	public static boolean isFree(com.torvatro.core.trio.IOfferFields s)
	{
		return com.torvatro.shared.util.EntitlementUtil.isFreeZeroPurchase(s) || com.torvatro.shared.util.EntitlementUtil.isFreeNoPurchase(s);
	}
	
	
	public static boolean isRented(com.torvatro.core.trio.IOfferFields s, Object checkIfRentalExpired)
	{
		boolean checkIfRentalExpired1;
		// A null argument defaults to true, so an expired rental does not count as rented unless
		// false is passed.
		if (haxe.lang.Runtime.eq(checkIfRentalExpired, null))
		{
			checkIfRentalExpired1 = true;
		}
		else
		{
			checkIfRentalExpired1 = haxe.lang.Runtime.toBool(checkIfRentalExpired);
		}
		
		return com.torvatro.shared.util.EntitlementUtil.hasEntitlement(s, new Array<Entitlement>(new Entitlement[]{com.torvatro.core.trio.Entitlement.ENTITLED_RENTED})) && (!checkIfRentalExpired1 || !com.torvatro.shared.util.EntitlementUtil.hasRentalExpired(s));
	}
	
	
	public static boolean isSubscribed(com.torvatro.core.trio.IOfferFields s)
	{
		return com.torvatro.shared.util.EntitlementUtil.hasEntitlement(s, new Array<Entitlement>(new Entitlement[]{com.torvatro.core.trio.Entitlement.ENTITLED_SUBSCRIBED, com.torvatro.core.trio.Entitlement.UNKNOWABLE_SUBSCRIBABLE}));
	}
	
	
	public static boolean isWatchable(com.torvatro.core.trio.IOfferFields s)
	{
		// Passing null to isRented means an expired rental makes the offer not watchable.
		return com.torvatro.shared.util.EntitlementUtil.isFree(s) || com.torvatro.shared.util.EntitlementUtil.isSubscribed(s) || com.torvatro.shared.util.EntitlementUtil.isRented(s, null);
	}
	
	
	public static boolean canSubscribe(com.torvatro.core.trio.IOfferFields s)
	{
		return com.torvatro.shared.util.EntitlementUtil.hasEntitlement(s, new Array<Entitlement>(new Entitlement[]{com.torvatro.core.trio.Entitlement.NOT_ENTITLED_SUBSCRIBABLE}));
	}
	
	
	public static boolean canOnlyBuy(com.torvatro.core.trio.IOfferFields s)
	{
		return com.torvatro.shared.util.EntitlementUtil.hasEntitlement(s, new Array<Entitlement>(new Entitlement[]{com.torvatro.core.trio.Entitlement.UNKNOWABLE_PURCHASABLE}));
	}
	
	
	public static boolean canPurchase(com.torvatro.core.trio.IOfferFields offer)
	{
		// Besides rentable and purchasable offers, a rented offer can be bought again once its
		// rental has expired, as long as the offer itself is still available.
		return com.torvatro.shared.util.EntitlementUtil.hasEntitlement(offer, new Array<Entitlement>(new Entitlement[]{com.torvatro.core.trio.Entitlement.NOT_ENTITLED_RENTABLE, com.torvatro.core.trio.Entitlement.UNKNOWABLE_RENTABLE, com.torvatro.core.trio.Entitlement.UNKNOWABLE_PURCHASABLE})) || (com.torvatro.shared.util.EntitlementUtil.hasEntitlement(offer, new Array<Entitlement>(new Entitlement[]{com.torvatro.core.trio.Entitlement.ENTITLED_RENTED})) && (com.torvatro.shared.util.EntitlementUtil.hasRentalExpired(offer) && !com.torvatro.shared.util.EntitlementUtil.hasAvailabilityExpired(offer)));
	}
	
	
	public static boolean hasAvailabilityExpired(com.torvatro.core.trio.IOfferFields offer)
	{
		// An offer without an end time never counts as expired.
		if (offer.hasAvailableEndTime())
		{
			Date endTime = offer.get_availableEndTime();
			// The local calendar is built lazily from the UTC one.
			if (endTime.calendar == null)
			{
				endTime.calendar = new GregorianCalendar();
				endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
			}
			
			// getTimeInMillis gives epoch milliseconds whatever the calendar's zone, so the
			// comparison below is between instants; the end Date's calendar field is filled in as
			// a side effect.
			double offerEndtime = haxe.lang.Runtime.toDouble(endTime.calendar.getTimeInMillis());
			Date now = DateUtilities.getNowTime();
			if (now.calendar == null)
			{
				now.calendar = new GregorianCalendar();
				now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
			}
			
			// A zero difference, where the end time equals now, is not yet expired. For example,
			// an end of 1000 ms and a now of 1001 ms give -1, which is expired.
			if (offerEndtime - haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis()) < 0)
			{
				return true;
			}
			
		}
		
		return false;
	}
	
	
	public static boolean hasRentalExpired(com.torvatro.core.trio.IOfferFields offer)
	{
		double expirationTime = com.torvatro.shared.util.TransportUtil.getRentalExpirationTime(offer);
		// A non-positive expiration time means no expiration is known, so the rental counts as
		// unexpired. The value is compared with epoch milliseconds, so TransportUtil must return
		// it in that unit.
		if (expirationTime > 0)
		{
			Date now = DateUtilities.getNowTime();
			// The local calendar is built lazily from the UTC one.
			if (now.calendar == null)
			{
				now.calendar = new GregorianCalendar();
				now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
			}
			
			if (expirationTime - haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis()) < 0)
			{
				return true;
				
			}
			
		}
		
		
		return false;
	}
	
	
	/**
	 * Returns the first watchable offer in list order, or null when the list is null or holds
	 * none.
	 */
	public static Offer findEntitledOffer(Array<Offer> offers)
	{
		if (offers != null)
		{
			int _g = 0;
			while (_g < offers.length)
			{
				com.torvatro.core.trio.Offer offer = offers.__get(_g);
				++_g;
				if (com.torvatro.shared.util.EntitlementUtil.isWatchable(offer))
				{
					return offer;
					
				}
				
				
			}
			
			
		}
		
		
		return null;
	}
	
	
	public static Array<Offer> getSubscribableOffers(Array<Offer> offers)
	{
		// A fresh Array is returned even for null input, so callers always get a non-null result
		// that keeps the input's order.
		Array<Offer> subscribableOffers = new Array<Offer>(new Offer[]{});
		if (offers == null)
		{
			return subscribableOffers;
		}
		
		
		int _g = 0;
		while (_g < offers.length)
		{
			com.torvatro.core.trio.Offer offer = offers.__get(_g);
			++_g;
			if (com.torvatro.shared.util.EntitlementUtil.canSubscribe(offer))
			{
				subscribableOffers.push(offer);
			}
			
			
		}
		
		
		return subscribableOffers;
	}
	
	
}
