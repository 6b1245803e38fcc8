/*
 * Holds one sign-in option taken from an authentication configuration entry: provider type,
 * display rank, domain, operator name, device configuration and DRM type. The six-argument
 * constructor hands its arguments to the static ctor helper, which copies each into its public
 * field, and the getters return those fields unchanged. The EmptyObject constructor leaves every
 * field at its Java default (null, or 0 for the rank). __hx_create builds an instance from a
 * dynamic argument array in constructor order, and __hx_getField and __hx_invokeField let the Haxe
 * runtime reach the six getters by name.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.trio.DeviceConfiguration;
import com.torvatro.core.trio.DrmType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One way to sign in that the service offers (an authenticationConfiguration entry): the
 * provider type, its rank in the list, its domain and operator name, and the device and DRM
 * configuration that come with it.
 */
public class AuthenticationConfigurationModelImpl extends HxObject implements AuthenticationConfigurationModel
{
	/**
	 * Used by __hx_createEmpty: every field stays null, and the rank stays 0, until the runtime or
	 * a subclass assigns them, so the getters return those defaults until then.
	 */
	public AuthenticationConfigurationModelImpl(EmptyObject empty)
	{
	}
	
	
	public AuthenticationConfigurationModelImpl(UserAuthenticationProviderType authenticationProviderType, int displayRank, String domain, String msoName, DeviceConfiguration deviceConfiguration, DrmType authenticatedMoCADrmType)
	{
		AuthenticationConfigurationModelImpl.__hx_ctor_com_torvatro_uimodels_model_setup_AuthenticationConfigurationModelImpl(this, authenticationProviderType, displayRank, domain, msoName, deviceConfiguration, authenticatedMoCADrmType);
	}
	
	
	/**
	 * No checks are made: null provider type, domain, name, configuration or DRM type, and any
	 * rank including negative ones, are stored as given and later returned unchanged by the
	 * getters.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_setup_AuthenticationConfigurationModelImpl(AuthenticationConfigurationModelImpl __hx_this, UserAuthenticationProviderType authenticationProviderType, int displayRank, String domain, String msoName, DeviceConfiguration deviceConfiguration, DrmType authenticatedMoCADrmType)
	{
		__hx_this.mAuthenticationProviderType = authenticationProviderType;
		__hx_this.mDisplayRank = displayRank;
		__hx_this.mDomain = domain;
		__hx_this.mMsoName = msoName;
		__hx_this.mDeviceConfiguration = deviceConfiguration;
		__hx_this.mAuthenticatedMoCADrmType = authenticatedMoCADrmType;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new AuthenticationConfigurationModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Element order in arr must match the constructor: 0 provider type, 1 rank, 2 domain, 3
	 * operator name, 4 device configuration, 5 DRM type. Element 1 goes through Runtime.toInt and
	 * elements 2 and 3 through Runtime.toString; the other three are plain casts, which throw
	 * ClassCastException when an element has another type.
	 */
	public static Object __hx_create(Array arr)
	{
		return new AuthenticationConfigurationModelImpl(((UserAuthenticationProviderType) (arr.__get(0)) ), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)), haxe.lang.Runtime.toString(arr.__get(3)), ((DeviceConfiguration) (arr.__get(4)) ), ((DrmType) (arr.__get(5)) ));
	}
	
	
	/**
	 * Each getter name falls through to one shared return that wraps this instance and the name in
	 * a new Closure, so every lookup makes a new object; field names such as mDomain are not
	 * matched here and go to HxObject.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "getAuthenticationProviderType":
			case "getDomain":
			case "getDisplayRank":
			case "getMsoName":
			case "getDeviceConfiguration":
			case "getAuthenticatedMoCADrmType":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	/**
	 * dynargs is never read for the six getters, since none takes arguments; the int rank is boxed
	 * on return, and any other name is handed to HxObject.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getAuthenticationProviderType":
				return this.getAuthenticationProviderType();
			case "getDomain":
				return this.getDomain();
			case "getDisplayRank":
				return this.getDisplayRank();
			case "getMsoName":
				return this.getMsoName();
			case "getDeviceConfiguration":
				return this.getDeviceConfiguration();
			case "getAuthenticatedMoCADrmType":
				return this.getAuthenticatedMoCADrmType();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public UserAuthenticationProviderType getAuthenticationProviderType()
	{
		return this.mAuthenticationProviderType;
	}
	
	
	@Override public String getDomain()
	{
		return this.mDomain;
	}
	
	
	@Override public int getDisplayRank()
	{
		return this.mDisplayRank;
	}
	
	
	@Override public String getMsoName()
	{
		return this.mMsoName;
	}
	
	
	public DeviceConfiguration getDeviceConfiguration()
	{
		return this.mDeviceConfiguration;
	}
	
	
	public DrmType getAuthenticatedMoCADrmType()
	{
		return this.mAuthenticatedMoCADrmType;
	}
	
	
	public UserAuthenticationProviderType mAuthenticationProviderType;
	
	public int mDisplayRank;
	
	public String mDomain;
	
	public String mMsoName;
	
	public DeviceConfiguration mDeviceConfiguration;
	
	public DrmType mAuthenticatedMoCADrmType;
	
}
