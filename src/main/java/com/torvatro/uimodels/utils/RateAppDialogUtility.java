/*
 * Exposes the rate-app prompt logic as static calls, and each one forwards to the single
 * RateAppDialogUtilityInternal held in gRateAppDialogUtility. setRateAppDialogUtilityInstance must
 * run before any other static method here. Every forwarder dereferences that field and throws
 * NullPointerException while it is null. The class keeps no other state, and constructing it does
 * nothing.
 */
package com.torvatro.uimodels.utils;

public class RateAppDialogUtility extends haxe.lang.HxObject
{
	public    RateAppDialogUtility(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public    RateAppDialogUtility()
	{
		com.torvatro.uimodels.utils.RateAppDialogUtility.__hx_ctor_com_torvatro_uimodels_utils_RateAppDialogUtility(this);
	}
	
	
	public static    java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.utils.RateAppDialogUtility();
	}
	
	
	public static    java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.RateAppDialogUtility(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static    void __hx_ctor_com_torvatro_uimodels_utils_RateAppDialogUtility(com.torvatro.uimodels.utils.RateAppDialogUtility __hx_this)
	{
	}
	
	
	public static    void onApplicationCreate()
	{
		com.torvatro.uimodels.utils.RateAppDialogUtility.gRateAppDialogUtility.onApplicationCreate();
	}
	
	
	public static    void onUserSelectionNeverRate()
	{
		com.torvatro.uimodels.utils.RateAppDialogUtility.gRateAppDialogUtility.onUserSelectionNeverRate();
	}
	
	
	public static    void onUserSelectionRateNow()
	{
		com.torvatro.uimodels.utils.RateAppDialogUtility.gRateAppDialogUtility.onUserSelectionRateNow();
	}
	
	
	public static    void onUserSelectionRemindLater()
	{
		com.torvatro.uimodels.utils.RateAppDialogUtility.gRateAppDialogUtility.onUserSelectionRemindLater();
	}
	
	
	/**
	 * Replaces the shared implementation that every forwarder uses; passing null makes later
	 * forwarded calls throw.
	 */
	public static    void setRateAppDialogUtilityInstance(com.torvatro.uimodels.utils.RateAppDialogUtilityInternal gRateAppDialogUtility)
	{
		com.torvatro.uimodels.utils.RateAppDialogUtility.gRateAppDialogUtility = gRateAppDialogUtility;
	}
	
	
	/**
	 * Returns the implementation's decision unchanged; nothing is cached here.
	 */
	public static    boolean shouldDisplayRatingDialog()
	{
		return com.torvatro.uimodels.utils.RateAppDialogUtility.gRateAppDialogUtility.shouldDisplayRatingDialog();
	}
	
	
	public static    void storeAuthenticationTime()
	{
		com.torvatro.uimodels.utils.RateAppDialogUtility.gRateAppDialogUtility.storeAuthenticationTime();
	}
	
	
	/**
	 * Shared target of all forwarders; because it is public, it can also be assigned directly
	 * without the setter.
	 */
	public static  com.torvatro.uimodels.utils.RateAppDialogUtilityInternal gRateAppDialogUtility;
	
}
