/*
 * Relays offer searches to the remote side unchanged and fills OfferCache from the reply.
 * onRequest forwards the message as it is. When the reply is an OfferList, onRemoteResponse adds
 * each Offer from field 1262 to the shared cache. After that, the reply is passed back to the
 * caller as a final response, whatever its type.
 */
package com.torvatro.shared.rpchandlers;

public  class OfferSearchHandler extends BaseTrioInterceptHandler
{
	public OfferSearchHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public OfferSearchHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.shared.rpchandlers.OfferSearchHandler.__hx_ctor_com_torvatro_shared_rpchandlers_OfferSearchHandler(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_shared_rpchandlers_OfferSearchHandler(com.torvatro.shared.rpchandlers.OfferSearchHandler __hx_this)
	{
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__hx_this);
	}
	
	
	public static  com.torvatro.core.util.DebugEnv gDebugEnv;
	
	/**
	 * isFinal is not consulted, so every remote response, including partial ones, is answered with
	 * sendFinal.
	 */
	@Override public   void onRemoteResponse(com.torvatro.core.trio.ITrioObject body, boolean isFinal)
	{
		// Bodies of any other type skip the cache update but are still forwarded below.
		if (( body instanceof com.torvatro.core.trio.OfferList ))
		{
			com.torvatro.core.trio.OfferList offerList = ((com.torvatro.core.trio.OfferList) (body) );
			int field = 1262;
			boolean isset = offerList.mHasCalled.exists(field), isGetter = offerList.mFields.exists(field);
			offerList.mDescriptor.auditGetValue(field, isset, isGetter);
			{
				haxe.root.Array<com.torvatro.core.trio.Offer> offers = ((haxe.root.Array<com.torvatro.core.trio.Offer>) (offerList.mFields.get(field)) );
				int index = 0;
				// Offers are added in list order; for a list of three offers, addOffer is called
				// three times before the reply is sent.
				while (( index < offers.length ))
				{
					com.torvatro.core.trio.Offer offer = ((com.torvatro.core.trio.Offer) (offers.__get(index)) );
					index++;
					com.torvatro.shared.rpchandlers.OfferCache.get().addOffer(offer);
				}
				
				
			}
			
		}
		
		// The original body object is sent, not a copy, so the caller sees exactly what the remote
		// side returned.
		this.mResponder.sendFinal(body);
	}
	
	
	@Override public   void onRequest(com.torvatro.core.trio.ITrioObject message)
	{
		// The incoming message is relayed without changes, and null is passed as the second
		// argument.
		this.mResponder.relayRequest(message, null);
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -756518298:
			{
				if (field.equals("onRemoteResponse"))
				{
					return new haxe.lang.Closure(this, "onRemoteResponse");
				}
				
				break;
			}
			
			
			case -1862995024:
			{
				if (field.equals("onRequest"))
				{
					return new haxe.lang.Closure(this, "onRequest");
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.OfferSearchHandler();
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.OfferSearchHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
}
