/*
 * Holds the settings of one SAML sign-in option as fields set once while the object is built; each
 * getter returns its field unchanged. Building takes two steps: the public constructor hands
 * EmptyObject.EMPTY to the superclass so nothing is set there, then the static init runs the base
 * class's init with the six common values before storing the five SAML values. __hx_create reads
 * the same eleven values by position from an Array, so its indices must follow the constructor's
 * parameter order.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.trio.DeviceConfiguration;
import com.torvatro.core.trio.DrmType;
import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModel;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * An external (SAML) sign-in the service offers: besides the common fields, the identity
 * provider's login and logout URLs, the issuer of the authentication request, whether the
 * provider's SSL certificate errors are ignored, and the device management model.
 */
public class SamlAuthConfigurationModelImpl extends AuthenticationConfigurationModelImpl implements SamlAuthenticationConfigurationModel
{
	/**
	 * Leaves every field at its Java default (null or false); __hx_createEmpty uses it for an
	 * instance whose fields are filled later.
	 */
	public SamlAuthConfigurationModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public SamlAuthConfigurationModelImpl(UserAuthenticationProviderType authenticationProviderType, int displayRank, String domain, String msoName, DeviceConfiguration deviceConfiguration, DrmType authenticatedMoCADrmType, String authenticationUrl, String logoutServiceUrl, String authenticationRequestIssuer, boolean ignoreSslCertErrorFromSamlIdp, DeviceManagementModel deviceManagementModel)
	{
		// EMPTY keeps the superclass constructor from setting anything, so the static init below
		// is the one place where base and SAML fields are assigned.
		super(EmptyObject.EMPTY);
		SamlAuthConfigurationModelImpl.__hx_ctor_com_torvatro_uimodels_model_setup_SamlAuthConfigurationModelImpl(this, authenticationProviderType, displayRank, domain, msoName, deviceConfiguration, authenticatedMoCADrmType, authenticationUrl, logoutServiceUrl, authenticationRequestIssuer, ignoreSslCertErrorFromSamlIdp, deviceManagementModel);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_setup_SamlAuthConfigurationModelImpl(SamlAuthConfigurationModelImpl __hx_this, UserAuthenticationProviderType authenticationProviderType, int displayRank, String domain, String msoName, DeviceConfiguration deviceConfiguration, DrmType authenticatedMoCADrmType, String authenticationUrl, String logoutServiceUrl, String authenticationRequestIssuer, boolean ignoreSslCertErrorFromSamlIdp, DeviceManagementModel deviceManagementModel)
	{
		// The base fields go first so the common part is complete before the SAML values are
		// stored; a subclass init chains the same way.
		AuthenticationConfigurationModelImpl.__hx_ctor_com_torvatro_uimodels_model_setup_AuthenticationConfigurationModelImpl(__hx_this, authenticationProviderType, displayRank, domain, msoName, deviceConfiguration, authenticatedMoCADrmType);
		__hx_this.mAuthenticationUrl = authenticationUrl;
		__hx_this.mLogoutServiceUrl = logoutServiceUrl;
		__hx_this.mAuthenticationRequestIssuer = authenticationRequestIssuer;
		__hx_this.mIgnoreSslCertErrorFromSamlIdp = ignoreSslCertErrorFromSamlIdp;
		__hx_this.mDeviceManagementModel = deviceManagementModel;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new SamlAuthConfigurationModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Index 0 is the provider type and index 10 the device management model, matching the
		// constructor; an element of another type makes the cast throw ClassCastException.
		return new SamlAuthConfigurationModelImpl(((UserAuthenticationProviderType) (arr.__get(0)) ), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)), haxe.lang.Runtime.toString(arr.__get(3)), ((DeviceConfiguration) (arr.__get(4)) ), ((DrmType) (arr.__get(5)) ), haxe.lang.Runtime.toString(arr.__get(6)), haxe.lang.Runtime.toString(arr.__get(7)), haxe.lang.Runtime.toString(arr.__get(8)), haxe.lang.Runtime.toBool(arr.__get(9)), ((DeviceManagementModel) (arr.__get(10)) ));
	}
	
	
	@Override public String getAuthenticationUrl()
	{
		return this.mAuthenticationUrl;
	}
	
	
	@Override public String getLogoutServiceUrl()
	{
		return this.mLogoutServiceUrl;
	}
	
	
	@Override public boolean getIgnoreSslCertErrorFromSamlIdp()
	{
		return this.mIgnoreSslCertErrorFromSamlIdp;
	}
	
	
	@Override public String getAuthenticationRequestIssuer()
	{
		return this.mAuthenticationRequestIssuer;
	}
	
	
	@Override public DeviceManagementModel getDeviceManagementModel()
	{
		return this.mDeviceManagementModel;
	}
	
	
	/**
	 * The fields are public and writable, so code can change them after construction and the
	 * getters then return the new values.
	 */
	public String mAuthenticationUrl;
	
	public String mLogoutServiceUrl;
	
	public String mAuthenticationRequestIssuer;
	
	public boolean mIgnoreSslCertErrorFromSamlIdp;
	
	public DeviceManagementModel mDeviceManagementModel;
	
}
