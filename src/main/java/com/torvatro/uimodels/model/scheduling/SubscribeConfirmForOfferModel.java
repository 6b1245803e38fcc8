/*
 * Builds the confirmation model for an offer, with whatever confirmation type the caller passes.
 * The offer is kept both as the base's content object and as mOffer. The channel and the display
 * time are read from the offer's fields 116 and 229 through the base's lookup.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.trio.Offer;
import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Confirmation for an offer that was scheduled, changed or recorded again: the channel and the start time come from the offer itself.
 */
public class SubscribeConfirmForOfferModel extends SubscribeConfirmModelBase
{
	public SubscribeConfirmForOfferModel(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public SubscribeConfirmForOfferModel(SubscribeConfirmType type, Offer offer)
	{
		super(EmptyObject.EMPTY);
		com.torvatro.uimodels.model.scheduling.SubscribeConfirmForOfferModel.__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmForOfferModel(this, type, offer);
	}
	
	
	/**
	 * The base setup must run first: it stores the offer, the type and the current device. Then
	 * mOffer gets the same offer.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmForOfferModel(com.torvatro.uimodels.model.scheduling.SubscribeConfirmForOfferModel model, SubscribeConfirmType type, Offer offer)
	{
		com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase.__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmModelBase(model, offer, type);
		model.mOffer = offer;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.scheduling.SubscribeConfirmForOfferModel(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Expects the type at index 0 and the offer at index 1.
		return new com.torvatro.uimodels.model.scheduling.SubscribeConfirmForOfferModel(((SubscribeConfirmType) (arr.__get(0)) ), ((Offer) (arr.__get(1)) ));
	}
	
	
	public Offer mOffer;
	
	@Override
	public ChannelItemModel getChannelOrNull()
	{
		return this.getMdoChannelOrNull();
	}
	
	
	@Override
	public double getDisplayTime()
	{
		return this.getMdoStartTime();
	}
	
	
	@Override
	public boolean hasDisplayTime()
	{
		// Reports a time only when field 229 is set; without it getDisplayTime would return 0.
		return ( this.getMdoFieldOrNull(229) != null );
	}
	
	
}
