/*
 * Caches offers under the string form of their id (field 135), keeping two structures in step.
 * mOffers maps each id to its offer, and mOfferIds orders the same ids by insertion. addOffer
 * writes both and evicts from the front of the list while the list is longer than MAX_OFFERS.
 * getOfferForId looks up by Id.toString(), so it finds an offer only when that string equals
 * Std.string of the stored field.
 */
package com.torvatro.shared.rpchandlers;

/**
 * The offers that OfferSearchHandler passed on, by offer id, for the parental checks that need
 * an offer (CheckParentalControlsLockRequestHandler). One cache for the process (get()); it keeps
 * the latest MAX_OFFERS offers and drops the oldest beyond that.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OfferCache extends haxe.lang.HxObject
{
	public OfferCache(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public OfferCache()
	{
		com.torvatro.shared.rpchandlers.OfferCache.__hx_ctor_com_torvatro_shared_rpchandlers_OfferCache(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_OfferCache(com.torvatro.shared.rpchandlers.OfferCache __hx_this)
	{
		__hx_this.mOffers = new haxe.ds.StringMap<com.torvatro.core.trio.Offer>();
		__hx_this.mOfferIds = new haxe.root.Array<java.lang.String>();
	}
	
	
	// Static and not final. A lower value takes effect on the next addOffer, whose loop then
	// evicts down to it in one call.
	public static int MAX_OFFERS = 200;
	
	// Null until the first get().
	public static com.torvatro.shared.rpchandlers.OfferCache gOfferCache;
	
	public static com.torvatro.shared.rpchandlers.OfferCache get()
	{
		if (( com.torvatro.shared.rpchandlers.OfferCache.gOfferCache == null ))
		{
			com.torvatro.shared.rpchandlers.OfferCache.gOfferCache = new com.torvatro.shared.rpchandlers.OfferCache();
		}
		
		return com.torvatro.shared.rpchandlers.OfferCache.gOfferCache;
	}
	
	
	// Holds exactly the ids in mOfferIds; each eviction removes the id from both.
	public haxe.ds.StringMap<com.torvatro.core.trio.Offer> mOffers;
	
	/**
	 * The cached offer ids, oldest first.
	 */
	public haxe.root.Array<java.lang.String> mOfferIds;
	
	/**
	 * An offer without an id (field 135) is not kept; a newer offer replaces one of the same id.
	 */
	public void addOffer(com.torvatro.core.trio.Offer offer)
	{
		if (( offer == null ))
		{
			return ;
		}
		
		// Reads mFields directly, with no audit of the read.
		java.lang.Object offerId = offer.mFields.get(135);
		if (( offerId == null ))
		{
			return ;
		}
		
		// Std.string turns the id field into the key; getOfferForId must produce the same string
		// from its Id.
		java.lang.String key = haxe.root.Std.string(offerId);
		if (this.mOffers.exists(key))
		{
			// Takes the old id out of the order list, so the replacing offer moves to the newest
			// end and is not evicted early. Without this step the id would be listed twice, and
			// evicting its first copy would drop the new offer from the map.
			this.mOfferIds.remove(key);
		}
		
		this.mOffers.set(key, offer);
		this.mOfferIds.push(key);
		// Example with MAX_OFFERS at 200: the 201st distinct offer makes the list 201 long, and
		// one shift removes the oldest id from the list and the map, leaving 200.
		while (( this.mOfferIds.length > com.torvatro.shared.rpchandlers.OfferCache.MAX_OFFERS ))
		{
			// shift gives the oldest id, which Runtime.toString converts from the untyped return.
			this.mOffers.remove(haxe.lang.Runtime.toString(this.mOfferIds.shift()));
		}
		
	}
	
	
	/**
	 * The cached offer with that id, or null.
	 */
	public com.torvatro.core.trio.Offer getOfferForId(com.torvatro.core.trio.Id offerId)
	{
		// A null id gives null without touching the map.
		if (( offerId == null ))
		{
			return null;
		}
		
		return this.mOffers.get(offerId.toString());
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mOffers":
			{
				this.mOffers = ((haxe.ds.StringMap<com.torvatro.core.trio.Offer>) (value) );
				return value;
			}
			
			
			case "mOfferIds":
			{
				this.mOfferIds = ((haxe.root.Array<java.lang.String>) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mOffers":
			{
				return this.mOffers;
			}
			
			
			case "mOfferIds":
			{
				return this.mOfferIds;
			}
			
			
			case "addOffer":
			case "getOfferForId":
			{
				return new haxe.lang.Closure(this, field);
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "addOffer":
			{
				this.addOffer(((com.torvatro.core.trio.Offer) (dynargs.__get(0)) ));
				return null;
			}
			
			
			case "getOfferForId":
			{
				return this.getOfferForId(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mOfferIds");
		baseArr.push("mOffers");
		super.__hx_getFields(baseArr);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.OfferCache(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.OfferCache();
	}
	
	
}
