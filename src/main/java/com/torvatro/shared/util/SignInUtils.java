/*
 * Static helpers used during sign-in. createDeviceConfiguration builds a DeviceConfiguration from
 * device facts given by DeviceAndroidJava and from the application info in ModelFactory's core
 * model. It adds a nested StbConfiguration that carries the hardware serial number. The current
 * authentication provider type is saved in shared preferences as a string by the setter, and the
 * getter parses it back into the enum. getProvisioningDomainName takes its domain from either the
 * current provider's configuration or a runtime value, depending on a runtime flag.
 * getSamlLoginPostDataFormat builds a SAML AuthnRequest template.
 */
package com.torvatro.shared.util;

public class SignInUtils extends haxe.lang.HxObject
{
	public    SignInUtils(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public    SignInUtils()
	{
		SignInUtils.__hx_ctor_com_torvatro_shared_util_SignInUtils(this);
	}
	
	
	public static  void __hx_ctor_com_torvatro_shared_util_SignInUtils(com.torvatro.shared.util.SignInUtils utils)
	{
	}
	
	
	/**
	 * Every field is written as a pair: auditSetValue on the descriptor first, then the raw map
	 * set. A new field should follow the same pattern under its own key. Values are stored as
	 * returned, with no null or empty check.
	 */
	public static  com.torvatro.core.trio.DeviceConfiguration createDeviceConfiguration()
	{
		// The model is created from the streaming device type that ShimUtil reports for the UI.
		com.torvatro.core.trio.DeviceConfiguration model = com.torvatro.core.trio.DeviceConfiguration.create(com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForUi());
		
		java.lang.String value = com.torvatro.platform.device.DeviceAndroidJava.getFriendlyName();
		
		{
			{
				model.mDescriptor.auditSetValue(492, value);
			}
			
		}
		
		model.mFields.set(492, value);
		
		java.lang.String value1 = com.torvatro.platform.device.DeviceAndroidJava.getDeviceManufacturer();
		
		{
			{
				model.mDescriptor.auditSetValue(1114, value1);
			}
			
		}
		
		model.mFields.set(1114, value1);
		
		java.lang.String value2 = com.torvatro.platform.device.DeviceAndroidJava.getDeviceModel();
		
		{
			{
				model.mDescriptor.auditSetValue(1115, value2);
			}
			
		}
		
		model.mFields.set(1115, value2);
		
		java.lang.String value3 = com.torvatro.platform.device.DeviceAndroidJava.getOsVersion();
		
		{
			{
				model.mDescriptor.auditSetValue(1116, value3);
			}
			
		}
		
		model.mFields.set(1116, value3);
		
		java.lang.String value4 = com.torvatro.platform.device.DeviceAndroidJava.getWifiMacAddress();
		
		{
			{
				model.mDescriptor.auditSetValue(1113, value4);
			}
			
		}
		
		model.mFields.set(1113, value4);
		
		// Screen DPI, height and width come back as boxed Integers and are stored as boxed values.
		java.lang.Integer value5 = com.torvatro.platform.device.DeviceAndroidJava.getScreenDpi();
		
		{
			{
				model.mDescriptor.auditSetValue(1117, value5);
			}
			
		}
		
		model.mFields.set(1117, value5);
		
		// The application id and version string come from the core application model, not from
		// DeviceAndroidJava.
		java.lang.String value6 = com.torvatro.uimodels.model.ModelFactory.getCore().getApplicationModel().getApplicationInfo().getApplicationId();
		
		{
			{
				model.mDescriptor.auditSetValue(1121, value6);
			}
			
		}
		
		model.mFields.set(1121, value6);
		
		java.lang.String value7 = com.torvatro.uimodels.model.ModelFactory.getCore().getApplicationModel().getApplicationInfo().getApplicationVersionString();
		
		{
			{
				model.mDescriptor.auditSetValue(1122, value7);
			}
			
		}
		
		model.mFields.set(1122, value7);
		
		java.lang.Integer value8 = com.torvatro.platform.device.DeviceAndroidJava.getScreenResolutionHeightInPixels();
		
		{
			{
				model.mDescriptor.auditSetValue(1118, value8);
			}
			
		}
		
		model.mFields.set(1118, value8);
		
		java.lang.Integer value9 = com.torvatro.platform.device.DeviceAndroidJava.getScreenResolutionWidthInPixels();
		
		{
			{
				model.mDescriptor.auditSetValue(1119, value9);
			}
			
		}
		
		model.mFields.set(1119, value9);
		
		// The serial number goes on a separate StbConfiguration. It is attached to the parent
		// under key 1120 only after its own field is set, so the parent receives a filled-in
		// sub-model.
		com.torvatro.core.trio.StbConfiguration subModel = com.torvatro.core.trio.StbConfiguration.create();
		
		java.lang.String value10 = com.torvatro.platform.device.DeviceAndroidJava.getHardwareSerialNumber();
		
		{
			{
				subModel.mDescriptor.auditSetValue(800, value10);
			}
			
		}
		
		subModel.mFields.set(800, value10);
		
		{
			model.mDescriptor.auditSetValue(1120, subModel);
		}
		
		model.mFields.set(1120, subModel);
		
		return model;
	}
	
	
	/**
	 * Reads the string saved by setCurrentUserAuthenticationProviderType under the same preference
	 * key, defaulting to null. A missing or empty string returns null instead of reaching
	 * createEnum.
	 */
	public static  com.torvatro.uimodels.model.setup.UserAuthenticationProviderType getCurrentUserAuthenticationProviderType()
	{
		java.lang.String authProviderTypeString = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString("CurrentUserAuthenticationProviderType", null);
		
		if ( com.torvatro.core.util.StringExtensions.isEmpty(authProviderTypeString) )
		{
			return null;
		}
		else
		{
			// The stored string is used as the enum constructor name. No constructor arguments are
			// passed, so it must name a constant that takes no parameters.
			return ((com.torvatro.uimodels.model.setup.UserAuthenticationProviderType) (haxe.root.Type.createEnum(com.torvatro.uimodels.model.setup.UserAuthenticationProviderType.class, authProviderTypeString, null)) );
		}
		
	}
	
	
	/**
	 * The flag decides the source. When it is on, the domain comes from the authentication
	 * configuration for the provider object's current type. When it is off, the SAML domain
	 * runtime value is returned as read, with no emptiness check.
	 */
	public static  java.lang.String getProvisioningDomainName()
	{
		if ( com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.ENABLE_CONFIGURATION_SEARCH_REMOVE_IN_JIRA_IPTV_6992, null, null) )
		{
			com.torvatro.uimodels.model.setup.AuthenticationConfigurationProvider authProvider = com.torvatro.uimodels.model.ModelFactory.getAuthenticationConfigurationProvider();
			
			com.torvatro.uimodels.model.setup.AuthenticationConfigurationModel authConfig = authProvider.getAuthenticationConfigurationByType(authProvider.getCurrentUserAuthenticationProviderType());
			
			java.lang.String domain = null;
			// A null configuration leaves domain null, which the emptiness check below treats like
			// an empty domain.
			if ( authConfig != null )
			{
				domain = authConfig.getDomain();
			}
			
			if ( com.torvatro.core.util.StringExtensions.isEmpty(domain) )
			{
				// The assertion call gets its class, file and method names and a line number,
				// built inline as a dynamic object.
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "!domain.isEmpty()", "Domain is null or empty", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.SignInUtils", "SignInUtils.hx", "getProvisioningDomainName"}, new java.lang.String[]{"lineNumber"}, new double[]{97.0}));
			}
			
			return domain;
		}
		else
		{
			java.lang.String propertyToUse = com.torvatro.core.dependencyvalues.RuntimeValues.getString(com.torvatro.shared.util.RuntimeValueEnum.SAML_DOMAIN_NAME, null, null);
			
			return propertyToUse;
		}
		
	}
	
	
	/**
	 * Returns a format string, not a finished request. The consumer URL is joined in directly.
	 * Three %s placeholders remain, which take, in order, the request ID, the issue instant and
	 * the issuer.
	 */
	public static  java.lang.String getSamlLoginPostDataFormat(java.lang.String assertionConsumerUrl)
	{
		java.lang.String loginPostDataFormat = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><samlp:AuthnRequest xmlns:samlp=\"urn:oasis:names:tc:SAML:2.0:protocol\" ForceAuthn=\"true\" ID=\"%s\" IsPassive=\"false\" IssueInstant=\"%s\" ProtocolBinding=\"urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST\" Version=\"2.0\" AssertionConsumerServiceURL=\"" + assertionConsumerUrl + "\"><samlp:Issuer xmlns:samlp=\"urn:oasis:names:tc:SAML:2.0:assertion\">%s</samlp:Issuer><saml2p:NameIDPolicy xmlns:saml2p=\"urn:oasis:names:tc:SAML:2.0:protocol\" AllowCreate=\"true\" Format=\"urn:oasis:names:tc:SAML:2.0:nameid-format:transient\"/></samlp:AuthnRequest>";
		
		return loginPostDataFormat;
	}
	
	
	/**
	 * Saves the provider type's string form under the key the getter reads. A null argument writes
	 * nothing, so any value stored earlier stays in place.
	 */
	public static  void setCurrentUserAuthenticationProviderType(com.torvatro.uimodels.model.setup.UserAuthenticationProviderType authProviderType)
	{
		if ( authProviderType != null )
		{
			com.torvatro.uimodels.common.ISharedPreferencesEditor editor = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor();
			
			editor.putString("CurrentUserAuthenticationProviderType", haxe.root.Std.string(authProviderType), false);
			
			// The editor's changes are applied by commit. Without it, putString alone leaves
			// nothing for the getter to read.
			editor.commit();
		}
		
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.SignInUtils(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.util.SignInUtils();
	}
	
	
}
