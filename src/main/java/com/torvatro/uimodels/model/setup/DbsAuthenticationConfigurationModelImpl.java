/*
 * Authentication configuration that adds a licence plate URL to the base provider type, rank,
 * domain, msoName, device configuration and DRM type. The full constructor builds through the
 * empty path, then runs a static initializer that fills the base fields first and the URL after.
 * The array factory does the same from seven positional values. The lookup, invoke, set and
 * field-list overrides make mLicensePlateUrl and its getter reachable by name and pass every other
 * name to the parent.
 */
package com.torvatro.uimodels.model.setup;

public class DbsAuthenticationConfigurationModelImpl extends com.torvatro.uimodels.model.setup.AuthenticationConfigurationModelImpl implements com.torvatro.uimodels.model.setup.DbsAuthenticationConfigurationModelInternal
{
	/**
	 * Empty super call, then the initializer, so setup follows the same path that __hx_create
	 * uses.
	 */
	public DbsAuthenticationConfigurationModelImpl(com.torvatro.uimodels.model.setup.UserAuthenticationProviderType authenticationProviderType, int displayRank, java.lang.String domain, java.lang.String msoName, com.torvatro.core.trio.DeviceConfiguration deviceConfiguration, com.torvatro.core.trio.DrmType authenticatedMoCADrmType, java.lang.String licensePlateUrl)
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY )) );
		com.torvatro.uimodels.model.setup.DbsAuthenticationConfigurationModelImpl.__hx_ctor_com_torvatro_uimodels_model_setup_DbsAuthenticationConfigurationModelImpl(this, authenticationProviderType, displayRank, domain, msoName, deviceConfiguration, authenticatedMoCADrmType, licensePlateUrl);
	}
	
	
	/**
	 * Bare constructor for __hx_createEmpty; it leaves every field unset.
	 */
	public DbsAuthenticationConfigurationModelImpl(haxe.lang.EmptyObject empty)
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY )) );
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_setup_DbsAuthenticationConfigurationModelImpl(com.torvatro.uimodels.model.setup.DbsAuthenticationConfigurationModelImpl model, com.torvatro.uimodels.model.setup.UserAuthenticationProviderType authenticationProviderType, int displayRank, java.lang.String domain, java.lang.String msoName, com.torvatro.core.trio.DeviceConfiguration deviceConfiguration, com.torvatro.core.trio.DrmType authenticatedMoCADrmType, java.lang.String licensePlateUrl)
	{
		// Parent fields are set first, then the URL, which is stored as passed, null included.
		com.torvatro.uimodels.model.setup.AuthenticationConfigurationModelImpl.__hx_ctor_com_torvatro_uimodels_model_setup_AuthenticationConfigurationModelImpl(model, authenticationProviderType, displayRank, domain, msoName, deviceConfiguration, authenticatedMoCADrmType);
		model.mLicensePlateUrl = licensePlateUrl;
	}
	
	
	public java.lang.String mLicensePlateUrl;
	@Override
	public java.lang.String getLicensePlateUrl()
	{
		return this.mLicensePlateUrl;
	}
	
	
	public static com.torvatro.core.util.DebugEnv gDebugEnv;
	public static java.lang.String TAG = "DbsAuthenticationConfigurationModelImpl";
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.setup.DbsAuthenticationConfigurationModelImpl(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY )) );
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Argument order is provider type, rank, domain, msoName, device configuration, DRM type,
		// URL; index 1 goes through toInt and indices 2, 3 and 6 through toString, so an entry of
		// 3 at index 1 gives displayRank 3.
		return new com.torvatro.uimodels.model.setup.DbsAuthenticationConfigurationModelImpl(( (com.torvatro.uimodels.model.setup.UserAuthenticationProviderType) (arr.__get(0)) ), ((int) (haxe.lang.Runtime.toInt(arr.__get(1))) ), haxe.lang.Runtime.toString(arr.__get(2)), haxe.lang.Runtime.toString(arr.__get(3)), ( (com.torvatro.core.trio.DeviceConfiguration) (arr.__get(4)) ), ( (com.torvatro.core.trio.DrmType) (arr.__get(5)) ), haxe.lang.Runtime.toString(arr.__get(6)));
	}
	
	
	@Override
	public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Each case value is the String.hashCode of a member name, and equals confirms the match;
		// unmatched names fall through to the parent.
		switch (field.hashCode())
		{
			case 1272043949:
			{
				// The field name yields the stored value, while the method name below yields a
				// closure bound to this object.
				if (field.equals("mLicensePlateUrl"))
				{
					return this.mLicensePlateUrl;
				}
				
				break;
			}
			
			
			case 1619360676:
			{
				if (field.equals("getLicensePlateUrl"))
				{
					return new haxe.lang.Closure(this, "getLicensePlateUrl");
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case 1619360676:
			{
				// Calls the getter directly; dynargs is not read.
				if (field.equals("getLicensePlateUrl"))
				{
					return this.getLicensePlateUrl();
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override
	public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case 1272043949:
			{
				if (field.equals("mLicensePlateUrl"))
				{
					// The value is converted with toString before it is stored, and the original
					// value is returned.
					this.mLicensePlateUrl = haxe.lang.Runtime.toString(value);
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// The own field is pushed before the parent adds its fields, so it comes first in the
		// list.
		baseArr.push("mLicensePlateUrl");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
}
