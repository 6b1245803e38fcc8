/*
 * Gives provider text for on-demand content: the VOD app and service names, the customer support
 * name and phone, and the upsell URL and phone.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

public  interface ProviderInfoModel extends IHxObject
{
	public abstract  java.lang.String getVodAppName();
	public abstract  java.lang.String getVodName();
	public abstract  java.lang.String getCustomerSupportName();
	public abstract  java.lang.String getPhoneCustomerSupportNumber();
	public abstract  java.lang.String getUrlUpsell();
	public abstract  java.lang.String getPhoneUpsell();
}
