/*
 * Does all its work in the constructor, in a single pass over the offers, and keeps the results in
 * plain fields. Every getter returns its stored field, so a built object never changes even if the
 * offers do. After the pass, one main offer is picked. Its rental duration, watch-until time and
 * price are then read, the price straight from the offer's field map.
 */
package com.torvatro.shared.util;

import com.torvatro.core.trio.Offer;

import haxe.root.Array;

/**
 * The entitlement summary of a content's available offers, worked out once when it is built: each
 * flag is true when any offer has it (EntitlementUtil), the counts are over all offers and over
 * the offers still available, and the duration and price come from the offer the user can watch
 * (or, failing that, the first offer that can be bought).
 */
public class EntitlementStatusDataImpl extends haxe.lang.HxObject implements com.torvatro.shared.util.EntitlementStatusData
{
	/**
	 * Skips the initializer, so every field keeps its Java default; mIsUnknownEntitlement is then
	 * false, unlike the true the initializer sets.
	 */
	public EntitlementStatusDataImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public EntitlementStatusDataImpl(Array<Offer> offers)
	{
		com.torvatro.shared.util.EntitlementStatusDataImpl.__hx_ctor_com_torvatro_shared_util_EntitlementStatusDataImpl(this, offers);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_EntitlementStatusDataImpl(com.torvatro.shared.util.EntitlementStatusDataImpl __hx_this, Array<Offer> offers)
	{
		// Every field is reset first, so a null offer list leaves a consistent result: all flags
		// false except unknown, counts and price 0, currency null.
		__hx_this.mCanSubscribe = false;
		__hx_this.mCanPurchase = false;
		__hx_this.mIsFree = false;
		__hx_this.mIsFreeNoPurchase = false;
		__hx_this.mIsFreeZeroPurchase = false;
		__hx_this.mIsSubscribed = false;
		__hx_this.mIsRented = false;
		__hx_this.mIsWatchable = false;
		// With no offer at all nothing is known of the entitlement.
		__hx_this.mIsUnknownEntitlement = true;
		__hx_this.mCountOffers = 0;
		__hx_this.mAllCountOffers = 0;
		__hx_this.mAvailabilityDuration = 0.0;
		__hx_this.mRentalDuration = 0;
		__hx_this.mPriceCurrencyCode = null;
		__hx_this.mPriceValue = 0;
		if (offers == null)
		{
			return ;
		}
		
		// Counts every slot, null entries and expired offers included, while mCountOffers skips
		// both; for example [a, null, expired b] gives 3 here and 1 there.
		__hx_this.mAllCountOffers = offers.length;
		// Keeps the first purchasable offer in list order; later purchasable offers do not replace
		// it.
		Offer purchasableOffer = null;
		int _g = 0;
		while (_g < offers.length)
		{
			Offer offer = offers.__get(_g);
			++_g;
			if (offer == null)
			{
				continue;
			}
			
			// Expiry only affects this count; an expired offer still feeds every flag below.
			if ( ! (com.torvatro.shared.util.EntitlementUtil.hasAvailabilityExpired(offer)) )
			{
				__hx_this.mCountOffers++;
			}
			
			// Each flag is a sticky OR: once true, a later offer cannot clear it, and the
			// short-circuit skips that EntitlementUtil call for the remaining offers.
			__hx_this.mCanSubscribe = __hx_this.mCanSubscribe || com.torvatro.shared.util.EntitlementUtil.canSubscribe(offer);
			if (com.torvatro.shared.util.EntitlementUtil.canPurchase(offer))
			{
				__hx_this.mCanPurchase = true;
				if (purchasableOffer == null)
				{
					purchasableOffer = offer;
				}
				
			}
			
			__hx_this.mIsFree = __hx_this.mIsFree || com.torvatro.shared.util.EntitlementUtil.isFree(offer);
			__hx_this.mIsFreeNoPurchase = __hx_this.mIsFreeNoPurchase || com.torvatro.shared.util.EntitlementUtil.isFreeNoPurchase(offer);
			__hx_this.mIsFreeZeroPurchase = __hx_this.mIsFreeZeroPurchase || com.torvatro.shared.util.EntitlementUtil.isFreeZeroPurchase(offer);
			__hx_this.mIsSubscribed = __hx_this.mIsSubscribed || com.torvatro.shared.util.EntitlementUtil.isSubscribed(offer);
			__hx_this.mIsRented = __hx_this.mIsRented || com.torvatro.shared.util.EntitlementUtil.isRented(offer, null);
			__hx_this.mIsWatchable = __hx_this.mIsWatchable || com.torvatro.shared.util.EntitlementUtil.isWatchable(offer);
			// Unknown only while no offer carries a known entitlement.
			if (( offer.hasEntitlement() && ! (com.torvatro.shared.util.EntitlementUtil.isUnknownEntitlement(((com.torvatro.core.trio.Entitlement) (offer.get_entitlement()) ))) ))
			{
				__hx_this.mIsUnknownEntitlement = false;
			}
			
		}
		
		// With neither an entitled nor a purchasable offer, the method stops here, leaving rental
		// duration, availability time and price at 0 and null.
		Offer mainOffer = com.torvatro.shared.util.EntitlementUtil.findEntitledOffer(offers);
		if (mainOffer == null)
		{
			mainOffer = purchasableOffer;
		}
		
		if (mainOffer == null)
		{
			return ;
		}
		
		// Taken from the main offer whether or not it is rented.
		__hx_this.mRentalDuration = com.torvatro.shared.util.TransportUtil.getRentalDuration(mainOffer);
		// The time (epoch msecs) until which the offer can be watched: the end of an active
		// rental, else the end of the offer's availability, else 0.
		double rentalExpiration = ( (com.torvatro.shared.util.EntitlementUtil.isRented(mainOffer, null)) ? (com.torvatro.shared.util.TransportUtil.getRentalExpirationTime(mainOffer)) : (0.0) );
		// An active rental ending at 5000 gives 5000 even if the offer's availability ends later.
		// An expiration of 0 or less falls through to the available end time, and with no end time
		// the value stays 0.
		if (rentalExpiration > 0)
		{
			__hx_this.mAvailabilityDuration = rentalExpiration;
		}
		else if (mainOffer.hasAvailableEndTime())
		{
			__hx_this.mAvailabilityDuration = mainOffer.get_availableEndTime().getTime();
		}
		
		// field 465 holds the price, field 517 its currency
		mainOffer.mHasCalled.set(465, true);
		// mHasCalled is marked for the field before the lookup, whether or not a value exists. The
		// audit call and the Currency cast run only when the field holds a value, so a missing
		// price leaves mPriceValue at 0.
		if (mainOffer.mFields.get(465) != null)
		{
			mainOffer.mDescriptor.auditGetValue(465, mainOffer.mHasCalled.exists(465), mainOffer.mFields.exists(465));
			__hx_this.mPriceValue = ((com.torvatro.core.trio.Currency) (mainOffer.mFields.get(465)) ).get_value();
		}
		
		mainOffer.mHasCalled.set(517, true);
		if (mainOffer.mFields.get(517) != null)
		{
			mainOffer.mDescriptor.auditGetValue(517, mainOffer.mHasCalled.exists(517), mainOffer.mFields.exists(517));
			// Std.string turns whatever value the field holds into text; a missing field leaves
			// the code null.
			__hx_this.mPriceCurrencyCode = haxe.root.Std.string(mainOffer.mFields.get(517));
		}
		
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.EntitlementStatusDataImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Takes the offer list from element 0 and runs the full constructor, so the whole summary
		// is computed.
		return new com.torvatro.shared.util.EntitlementStatusDataImpl(((Array<Offer>) (arr.__get(0)) ));
	}
	
	
	public boolean mCanSubscribe;
	
	public boolean mCanPurchase;
	
	public boolean mIsFree;
	
	public boolean mIsFreeNoPurchase;
	
	public boolean mIsFreeZeroPurchase;
	
	public boolean mIsSubscribed;
	
	public boolean mIsRented;
	
	public boolean mIsWatchable;
	
	public boolean mIsUnknownEntitlement;
	
	public int mCountOffers;
	
	public int mAllCountOffers;
	
	public double mAvailabilityDuration;
	
	public int mRentalDuration;
	
	public java.lang.String mPriceCurrencyCode;
	
	public int mPriceValue;
	
	
	/**
	 * Like every getter here, returns the value fixed when the object was built.
	 */
	@Override public boolean getCanSubscribe()
	{
		return this.mCanSubscribe;
	}
	
	
	@Override public boolean getCanPurchase()
	{
		return this.mCanPurchase;
	}
	
	
	@Override public boolean getIsFree()
	{
		return this.mIsFree;
	}
	
	
	@Override public boolean getIsFreeNoPurchase()
	{
		return this.mIsFreeNoPurchase;
	}
	
	
	@Override public boolean getIsFreeZeroPurchase()
	{
		return this.mIsFreeZeroPurchase;
	}
	
	
	@Override public int getCountOffers()
	{
		return this.mCountOffers;
	}
	
	
	@Override public int getAllCountOffers()
	{
		return this.mAllCountOffers;
	}
	
	
	@Override public boolean getIsSubscribed()
	{
		return this.mIsSubscribed;
	}
	
	
	@Override public boolean getIsRented()
	{
		return this.mIsRented;
	}
	
	
	@Override public boolean getIsWatchable()
	{
		return this.mIsWatchable;
	}
	
	
	@Override public boolean getIsUnknownEntitlement()
	{
		return this.mIsUnknownEntitlement;
	}
	
	
	@Override public double getAvailabilityDuration()
	{
		return this.mAvailabilityDuration;
	}
	
	
	@Override public int getRentalDuration()
	{
		return this.mRentalDuration;
	}
	
	
	@Override public java.lang.String getPriceCurrencyCode()
	{
		return this.mPriceCurrencyCode;
	}
	
	
	@Override public int getPriceValue()
	{
		return this.mPriceValue;
	}
	
	
}
