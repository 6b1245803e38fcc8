/*
 * Holds two strings given to the constructor and returns them unchanged through the getters;
 * nothing here checks them, so either may be null.
 */
package com.torvatro.uimodels.model;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The account's customer id and body id at one video provider (from the account's
 * videoProviderPartnerServicesInfo).
 */
public class PartnerServicesInfo extends HxObject
{
	public PartnerServicesInfo(EmptyObject empty)
	{
	}
	
	
	public PartnerServicesInfo(String partnerServicesCustomerId, String partnerServicesBodyId)
	{
		PartnerServicesInfo.__hx_ctor_com_torvatro_uimodels_model_PartnerServicesInfo(this, partnerServicesCustomerId, partnerServicesBodyId);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_PartnerServicesInfo(PartnerServicesInfo __hx_this, String partnerServicesCustomerId, String partnerServicesBodyId)
	{
		__hx_this.mPartnerServicesCustomerId = partnerServicesCustomerId;
		__hx_this.mPartnerServicesBodyId = partnerServicesBodyId;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new PartnerServicesInfo(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Dynamic creation takes the customer id at index 0 and the body id at index 1, converting
	 * each with Runtime.toString.
	 */
	public static Object __hx_create(Array arr)
	{
		return new PartnerServicesInfo(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toString(arr.__get(1)));
	}
	
	
	public String getPartnerServicesCustomerId()
	{
		return this.mPartnerServicesCustomerId;
	}
	
	
	public String getPartnerServicesBodyId()
	{
		return this.mPartnerServicesBodyId;
	}
	
	
	/**
	 * Public, so the values can be replaced after construction; the EmptyObject constructor leaves
	 * both null.
	 */
	public String mPartnerServicesCustomerId;
	
	public String mPartnerServicesBodyId;
	
}
