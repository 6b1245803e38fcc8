/*
 * Holds the application's id, version name and version code, plus two locales, all set at
 * construction and read through the ApplicationInfoInternal getters. Only the two locales have
 * setters. The application locale can be set directly, or derived again from the core's locale
 * code by updateApplicationLocale. The Mind locale changes only through setApplicationMindLocale.
 */
package com.torvatro.uimodels;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The application's identity, version and locales. The Mind locale is kept apart from the
 * application locale; it stays UNSET until the body config gives one.
 */
public class ApplicationInfoImpl extends HxObject implements ApplicationInfoInternal
{
	public ApplicationInfoImpl(EmptyObject empty)
	{
	}
	
	
	public ApplicationInfoImpl(String idName, String versionName, ApplicationLanguage applicationLocale, int versionCode)
	{
		ApplicationInfoImpl.__hx_ctor_com_torvatro_uimodels_ApplicationInfoImpl(this, idName, versionName, applicationLocale, versionCode);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_ApplicationInfoImpl(ApplicationInfoImpl __hx_this, String idName, String versionName, ApplicationLanguage applicationLocale, int versionCode)
	{
		__hx_this.mApplicationId = idName;
		__hx_this.mApplicationVersionString = versionName;
		__hx_this.mApplicationLocale = applicationLocale;
		__hx_this.mApplicationVersionCode = versionCode;
		// The Mind locale is not taken from applicationLocale. A new instance therefore reports
		// UNSET here even when the application locale is known.
		__hx_this.mApplicationMindLocale = ApplicationLanguage.UNSET;
	}
	
	
	public static Object __hx_createEmpty()
	{
		// Every field stays at its Java default (null or 0), because the EmptyObject constructor
		// assigns nothing.
		return new ApplicationInfoImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// The array holds the constructor arguments in order: id, version name, locale, version
		// code. The code goes through Runtime.toInt.
		return new ApplicationInfoImpl(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toString(arr.__get(1)), ((ApplicationLanguage) (arr.__get(2)) ), haxe.lang.Runtime.toInt(arr.__get(3)));
	}
	
	
	@Override public ApplicationLanguage getApplicationLocale()
	{
		return this.mApplicationLocale;
	}
	
	
	@Override public String getApplicationId()
	{
		return this.mApplicationId;
	}
	
	
	@Override public String getApplicationVersionString()
	{
		return this.mApplicationVersionString;
	}
	
	
	@Override public int getApplicationVersionCode()
	{
		return this.mApplicationVersionCode;
	}
	
	
	@Override public void setApplicationLocale(ApplicationLanguage locale)
	{
		// Stored as given, with no check, so null or UNSET can be set here.
		this.mApplicationLocale = locale;
	}
	
	
	/**
	 * Reads the locale again from the core (the device locale, or the user-selected one when
	 * streamers support several locales).
	 */
	@Override public void updateApplicationLocale()
	{
		// deviceToApplicationLanguage never yields UNSET. For example, "en-AU" has no exact match
		// and falls to EN_US through its language code. CoreImpl.getInstanceInternal() must return
		// an instance when this runs.
		this.mApplicationLocale = ApplicationLanguageUtils.deviceToApplicationLanguage(CoreImpl.getInstanceInternal().getLocaleCode());
	}
	
	
	@Override public ApplicationLanguage getApplicationMindLocale()
	{
		return this.mApplicationMindLocale;
	}
	
	
	@Override public void setApplicationMindLocale(ApplicationLanguage locale)
	{
		this.mApplicationMindLocale = locale;
	}
	
	
	/**
	 * These fields are public, so code outside the setters can overwrite any of them, including
	 * the id and version values.
	 */
	public String mApplicationId;
	
	public String mApplicationVersionString;
	
	public int mApplicationVersionCode;
	
	public ApplicationLanguage mApplicationLocale;
	
	public ApplicationLanguage mApplicationMindLocale;
	
}
