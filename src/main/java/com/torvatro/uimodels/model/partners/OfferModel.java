/*
 * Pairs an Offer with its branding partner id so callers need not compute the id again. Only the
 * constructor helper sets both values; the getters and the dynamic field lookup just return them.
 */
package com.torvatro.uimodels.model.partners;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.shared.util.PartnerIdUtil;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * A broadband offer seen from the partner side: the offer and the partner whose branding it is
 * shown under (PartnerIdUtil.getBrandingPartnerId), read once when the model is made.
 */
public class OfferModel extends HxObject
{
	/**
	 * Empty-object constructor used by __hx_createEmpty; it leaves offer and brandingPartnerId
	 * null.
	 */
	public OfferModel(EmptyObject empty)
	{
	}

	public OfferModel(Offer offer)
	{
		OfferModel.__hx_ctor_com_torvatro_uimodels_model_partners_OfferModel(this, offer);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_partners_OfferModel(OfferModel __hx_this, Offer offer)
	{
		__hx_this.offer = offer;
		// A null offer skips the PartnerIdUtil call and leaves the branding id null as well.
		__hx_this.brandingPartnerId = offer == null ? null : PartnerIdUtil.getBrandingPartnerId(offer);
	}

	public static Object __hx_createEmpty()
	{
		return new OfferModel(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new OfferModel(((Offer) (arr.__get(0)) ));
	}

	public Offer offer;

	public Id brandingPartnerId;

	public Offer get_offer()
	{
		return this.offer;
	}

	public Id get_brandingPartnerId()
	{
		return this.brandingPartnerId;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "offer": return this.offer;
			case "brandingPartnerId": return this.brandingPartnerId;
			// Any other name falls through to HxObject's lookup.
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// The names pushed here match the cases of __hx_getField, so listing fields and reading
		// them agree.
		baseArr.push("offer");
		baseArr.push("brandingPartnerId");
		super.__hx_getFields(baseArr);
	}

}
