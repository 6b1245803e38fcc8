/*
 * Builds the web addresses of the account site and the support pages by appending a fixed path to
 * one of two static base strings. The concatenation runs on every call, so a new value assigned to
 * MMA_BASE_URL or SUPPORT_BASE_URL shows up in every later result. For the dynamic runtime,
 * __hx_getField answers each getter name with a Closure on this object, and __hx_invokeField runs
 * the matching getter without reading its arguments; other names fall through to HxObject.
 */
package com.torvatro.uimodels.common;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Installed into CommonUrlsUtil by BootstrapFactories. The account site (MMA) and the support and
 * activation pages are outside web pages; the addresses here are placeholders on example.com.
 */
public class CommonUrlsUtilInternalImpl extends HxObject implements CommonUrlsUtilInternal
{
	public    CommonUrlsUtilInternalImpl()
	{
		// The static constructor body it calls is empty, so construction sets no state.
		CommonUrlsUtilInternalImpl.__hx_ctor_com_torvatro_uimodels_common_CommonUrlsUtilInternalImpl(this);
	}
	
	
	/**
	 * Skips the static constructor; __hx_createEmpty uses it.
	 */
	public    CommonUrlsUtilInternalImpl(EmptyObject empty)
	{
	}
	
	
	/**
	 * The argument array is not read; the instance comes from the no-argument constructor.
	 */
	public static  Object __hx_create(Array arr)
	{
		return new CommonUrlsUtilInternalImpl();
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new CommonUrlsUtilInternalImpl(EmptyObject.EMPTY);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_common_CommonUrlsUtilInternalImpl(CommonUrlsUtilInternalImpl __hx_this)
	{
	}
	
	
	/**
	 * Ends in a slash because the paths appended to it start without one; without it "account"
	 * would be glued onto the host name.
	 */
	public static String MMA_BASE_URL = "https://account.example.com/";
	
	/**
	 * Same rule as MMA_BASE_URL: every path appended below relies on this trailing slash.
	 */
	public static String SUPPORT_BASE_URL = "https://www.example.com/";
	
	@Override public  String getMMAAccountUrl()
	{
		return ( CommonUrlsUtilInternalImpl.MMA_BASE_URL + "account" );
	}
	
	
	/**
	 * Phone and tablet share the reset page and differ only in the layout they ask for.
	 */
	@Override public  String getMMAForgotPasswordUrlForTablet()
	{
		return ( CommonUrlsUtilInternalImpl.MMA_BASE_URL + "forgot-password?layout=tablet" );
	}
	
	
	@Override public  String getMMAForgotPasswordUrlForPhone()
	{
		return ( CommonUrlsUtilInternalImpl.MMA_BASE_URL + "forgot-password?layout=phone" );
	}
	
	
	@Override public  String getSilverStreakCustomerSupportUrl()
	{
		return ( CommonUrlsUtilInternalImpl.SUPPORT_BASE_URL + "help/streaming-support" );
	}
	
	
	@Override public  String getStreamingDeviceActivateUrl()
	{
		return ( CommonUrlsUtilInternalImpl.SUPPORT_BASE_URL + "activate" );
	}
	
	
	/**
	 * The page the activation flow lands on when it is done; the web view watches for it.
	 */
	@Override public  String getActivationConfirmationUrl()
	{
		return ( CommonUrlsUtilInternalImpl.SUPPORT_BASE_URL + "activate/confirmation" );
	}
	
	
	@Override public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "getMMAAccountUrl":
			case "getMMAForgotPasswordUrlForTablet":
			case "getMMAForgotPasswordUrlForPhone":
			case "getSilverStreakCustomerSupportUrl":
			case "getStreamingDeviceActivateUrl":
			case "getActivationConfirmationUrl":
			{
				return new Closure(this, field);
			}
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * The getters take no parameters, so dynargs is not read for any of the known names.
	 */
	@Override public  Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getMMAAccountUrl":
			{
				return this.getMMAAccountUrl();
			}
			
			case "getMMAForgotPasswordUrlForTablet":
			{
				return this.getMMAForgotPasswordUrlForTablet();
			}
			
			case "getMMAForgotPasswordUrlForPhone":
			{
				return this.getMMAForgotPasswordUrlForPhone();
			}
			
			case "getSilverStreakCustomerSupportUrl":
			{
				return this.getSilverStreakCustomerSupportUrl();
			}
			
			case "getStreamingDeviceActivateUrl":
			{
				return this.getStreamingDeviceActivateUrl();
			}
			
			case "getActivationConfirmationUrl":
			{
				return this.getActivationConfirmationUrl();
			}
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
}
