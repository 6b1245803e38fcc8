package com.torvatro.uimodels.model.setup;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.AuthenticationConfiguration;
import com.torvatro.core.trio.AuthenticationConfigurationList;
import com.torvatro.core.trio.AuthenticationType;
import com.torvatro.core.trio.DeviceConfiguration;
import com.torvatro.core.trio.DrmType;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.common.SignInDiagnosticLogger;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.DeviceManagerListener;
import com.torvatro.uimodels.model.LocalDeviceListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ServiceInfoContextHelper;
import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModel;
import com.torvatro.uimodels.stream.drm.WatchVideoDrmTypeUtils;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class DefaultSignInManager extends HxObject implements AuthenticationConfigurationProvider, DeviceManagerListener, ISoftwareUpgradeListener, ServiceInfoContextHelper, IDeviceAvailabilityListener, LocalDeviceListener, NetworkConnectivityListener, IGlobalInfoListener, IContextListener, ISignInManager{
	
	/**
	 * Accepts either a single AuthenticationConfiguration or an AuthenticationConfigurationList as
	 * the response. Anything else, including a null response, fails sign-in. On success it prefers
	 * the domain token, then the SAML token, and requests a new SAML token only when neither is
	 * set.
	 */
	public void parseAuthenticationConfigurationResponse() {
		this.mSignInDiagnosticLogger.trackResponse(SignInRequestEnum.AUTHENTICATION_CONFIGURATION_GET);
		{
			boolean isAuthenticationConfiguration = this.mAuthenticationConfigurationQuery.get_response() instanceof AuthenticationConfiguration;
			
			if (isAuthenticationConfiguration) {
				AuthenticationConfiguration authConfig = ((AuthenticationConfiguration) (this.mAuthenticationConfigurationQuery.get_response()) );
				authConfig.mHasCalled.set(55, true);
				// Without field 55 the single-configuration path stops here with
				// AUTHENTICATION_CONFIGURATION_FAILED, so no token login and no new SAML token
				// request follow.
				if (authConfig.mFields.get(55) == null) {
					{
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, DefaultSignInManager.TAG, "DefaultSignInManager - parseAuthenticationConfigurationResponse - Failure due to missing authentication URL"}));
						
						this.handleLoginFailure(SignInResponseCode.AUTHENTICATION_CONFIGURATION_FAILED, "Missing authentication url", "Invalid Response - Missing authentication url", true, true);
						return;
					}
				}
				
				authConfig.mDescriptor.auditGetValue(55, authConfig.mHasCalled.exists(55), authConfig.mFields.exists(55));
				this.mUrl = haxe.lang.Runtime.toString(authConfig.mFields.get(55));
				authConfig.mDescriptor.auditGetValue(55, authConfig.mHasCalled.exists(55), authConfig.mFields.exists(55));
				this.logUnsafePrivacy("DefaultSignInManager AuthenticationUrl=" + this.mUrl);
				
				authConfig.mHasCalled.set(61, true);
				// Field 61 is optional. When it is absent, mLogoutUrl keeps whatever value it
				// already had.
				if ((authConfig.mFields.get(61) != null ? true : false)) {
					{
						authConfig.mDescriptor.auditGetValue(61, authConfig.mHasCalled.exists(61), authConfig.mFields.exists(61));
						this.mLogoutUrl = haxe.lang.Runtime.toString(authConfig.mFields.get(61));
						authConfig.mDescriptor.auditGetValue(61, authConfig.mHasCalled.exists(61), authConfig.mFields.exists(61));
						this.logUnsafePrivacy("DefaultSignInManager logoutServiceUrl=" + this.mLogoutUrl);
					}
				}
				
				authConfig.mHasCalled.set(53, true);
				if ((authConfig.mFields.get(53) != null ? true : false)) {
					{
						authConfig.mDescriptor.auditGetValue(53, authConfig.mHasCalled.exists(53), authConfig.mFields.exists(53));
						this.mIssuer = haxe.lang.Runtime.toString(authConfig.mFields.get(53));
						authConfig.mDescriptor.auditGetValue(53, authConfig.mHasCalled.exists(53), authConfig.mFields.exists(53));
						this.logUnsafePrivacy(("DefaultSignInManager issuer = " + this.mIssuer));
					}
				}
				else {
					{
						// With no issuer in the response, the DEFAULT_SAML_ISSUER runtime value is
						// used, so mIssuer is always assigned on this path.
						this.mIssuer = RuntimeValues.getString(RuntimeValueEnum.DEFAULT_SAML_ISSUER, null, null);
						this.logUnsafePrivacy((("DefaultSignInManager issuer = RuntimeValues.getString(RuntimeValueEnum.DEFAULT_SAML_ISSUER) = " + RuntimeValues.getString(RuntimeValueEnum.DEFAULT_SAML_ISSUER, null, null)) ));
					}
				}
				
				ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
				// With no editor, the device management URL is not stored. Otherwise null is
				// passed when field 57 is absent.
				if (!(editor == null)) {
					{
						editor.putString("deviceManagementUrl", (((authConfig.mFields.get(57) == null ) ? null : haxe.lang.Runtime.toString(authConfig.mFields.get(57)))), false);
						editor.commit();
					}
				}
				
				// DEFAULT_DRM_TYPE is read on every call and handed to fromDrmType together with
				// the response's field 24, which may be null.
				this.createAndSaveDrmConfigurationModel((((authConfig.mFields.get(795) == null ) ? null : haxe.lang.Runtime.toString(authConfig.mFields.get(795)))), WatchVideoDrmTypeUtils.fromDrmType((((authConfig.mFields.get(24) == null ) ? null : ((DrmType) (authConfig.mFields.get(24)) ))), WatchVideoDrmTypeUtils.fromInt(RuntimeValues.getInt(RuntimeValueEnum.DEFAULT_DRM_TYPE, null, null))));
				// The domain token takes precedence over the SAML token. Either branch returns, so
				// requestNewSamlToken below runs only when both are empty.
				if (!StringExtensions.isEmpty(this.getDomainToken())) {
					{
						this.serverSignInDomainToken(this.getDomainToken());
						return;
					}
				}
				else {
					if (!StringExtensions.isEmpty(this.getSamlToken())) {
						{
							this.startSamlTokenLogin(this.getSamlToken());
							return;
						}
					}
				}
			}
			else {
				boolean isAuthenticationConfigurationList = this.mAuthenticationConfigurationQuery.get_response() instanceof AuthenticationConfigurationList;
				if (isAuthenticationConfigurationList) {
					{
						// Rebuilt on every list response, so models from an earlier response never
						// survive. A single-configuration response leaves this list untouched.
						this.mAuthenticationConfigurationModels = new Array<AuthenticationConfigurationModel>();
						AuthenticationConfigurationList authConfigList = ((AuthenticationConfigurationList) (this.mAuthenticationConfigurationQuery.get_response()) );
						authConfigList.mDescriptor.auditGetValue(796, authConfigList.mHasCalled.exists(796), authConfigList.mFields.exists(796));
						Array<Object> list = ((Array<Object>) (authConfigList.mFields.get(796)) );
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "parseAuthenticationConfigurationResponse: response is AuthenticationConfigurationList, length = " + list.length}));
						UserAuthenticationProviderType previouslySetAuthProvider = this.getCurrentUserAuthenticationProviderType();
						boolean foundPreviousAuthConfigurationModel = false;
						// Starts at Integer.MAX_VALUE so that any real priority is lower. The
						// lowest value wins, and because the test is strict, ties keep the earlier
						// entry. For example, priorities 3, 1, 1 select the second entry.
						int highestPriority = 2147483647;
						UserAuthenticationProviderType authenticationProviderType = ((UserAuthenticationProviderType) (null) );
						String issuer = ((String) (null) );
						String deviceManagementUrl = ((String) (null) );
						String drmConfigurationValue = ((String) (null) );
						DrmType drmType = ((DrmType) (null) );
						
						{
							int _g = 0;
							while ((_g < list.length)) {
								{
									AuthenticationConfiguration authConfig1 = ((AuthenticationConfiguration) (list.__get(_g)) );
									_g++;
									
									{
										// Entries that fail the field check are dropped entirely.
										// They produce no model and take no part in priority, URL
										// or DRM selection.
										if (!this.isAuthenticationConfigurationFieldsExist(authConfig1)) {
											continue;
										}
										
										authConfig1.mDescriptor.auditGetValue(54, authConfig1.mHasCalled.exists(54), authConfig1.mFields.exists(54));
										AuthenticationType authenticationType = ((AuthenticationType) (authConfig1.mFields.get(54)) );
										
										UserAuthenticationProviderType userAuthType = this.getUserTypeFromAuthType(authenticationType);
										// Each EXTERNAL_SSO entry overwrites mUrl and mLogoutUrl
										// directly, so the last such entry wins. Its issuer is
										// kept only when field 53 is present.
										if (userAuthType == UserAuthenticationProviderType.EXTERNAL_SSO) {
											{
												authConfig1.mDescriptor.auditGetValue(55, authConfig1.mHasCalled.exists(55), authConfig1.mFields.exists(55));
												this.mUrl = haxe.lang.Runtime.toString(authConfig1.mFields.get(55));
												authConfig1.mDescriptor.auditGetValue(61, authConfig1.mHasCalled.exists(61), authConfig1.mFields.exists(61));
												this.mLogoutUrl = haxe.lang.Runtime.toString(authConfig1.mFields.get(61));
												
												authConfig1.mHasCalled.set(53, true);
												if ((authConfig1.mFields.get(53) != null ? true : false)) {
													authConfig1.mDescriptor.auditGetValue(53, authConfig1.mHasCalled.exists(53), authConfig1.mFields.exists(53));
													issuer = haxe.lang.Runtime.toString(authConfig1.mFields.get(53));
												}
											}
										}
										
										// Records whether the provider chosen before this response
										// is still offered. That decides below whether the current
										// provider is replaced.
										if (previouslySetAuthProvider == userAuthType) {
											foundPreviousAuthConfigurationModel = true;
										}
										
										authConfig1.mDescriptor.auditGetValue(58, authConfig1.mHasCalled.exists(58), authConfig1.mFields.exists(58));
										int priority = haxe.lang.Runtime.toInt(authConfig1.mFields.get(58));
										// the known provider with the lowest priority value becomes the default
										if ((userAuthType != null && priority < highestPriority)) {
											{
												authenticationProviderType = userAuthType;
												highestPriority = priority;
											}
										}
										
										// DRM type, device management URL and DRM configuration
										// come from the last supported entry, not the
										// highest-priority one. A later supported entry can also
										// overwrite them with null.
										if (this.isUserAuthenticationProviderTypeSupported(userAuthType)) {
											drmType = (((authConfig1.mFields.get(24) == null ) ? null : ((DrmType) (authConfig1.mFields.get(24)) )));
											deviceManagementUrl = (((authConfig1.mFields.get(57) == null ) ? null : haxe.lang.Runtime.toString(authConfig1.mFields.get(57))));
											drmConfigurationValue = (((authConfig1.mFields.get(795) == null ) ? null : haxe.lang.Runtime.toString(authConfig1.mFields.get(795))));
										}
										
										AuthenticationConfigurationModelImpl model = ((AuthenticationConfigurationModelImpl) (null) );
										// Only TIVO_DBS builds a DBS model. Every other type,
										// including a null one, builds a SAML model and creates
										// its own DeviceManagementModel.
										if (userAuthType == UserAuthenticationProviderType.TIVO_DBS) {
											{
												authConfig1.mDescriptor.auditGetValue(59, authConfig1.mHasCalled.exists(59), authConfig1.mFields.exists(59));
												String DBSAuthConfigurationModelImpl_authenticationUrl = haxe.lang.Runtime.toString(authConfig1.mFields.get(59));
												authConfig1.mDescriptor.auditGetValue(62, authConfig1.mHasCalled.exists(62), authConfig1.mFields.exists(62));
												String DBSAuthConfigurationModelImpl_eulaUrl = haxe.lang.Runtime.toString(authConfig1.mFields.get(62));
												authConfig1.mDescriptor.auditGetValue(56, authConfig1.mHasCalled.exists(56), authConfig1.mFields.exists(56));
												DeviceConfiguration DBSAuthConfigurationModelImpl_mslConfiguration = (((authConfig1.mFields.get(56) == null ) ? null : ((DeviceConfiguration) (authConfig1.mFields.get(56)) )));
												DrmType DBSAuthConfigurationModelImpl_drmType = (((authConfig1.mFields.get(24) == null ) ? null : ((DrmType) (authConfig1.mFields.get(24)) )));
												String DBSAuthConfigurationModelImpl_tiVoCentralPartnerId = (((authConfig1.mFields.get(60) == null ) ? null : haxe.lang.Runtime.toString(authConfig1.mFields.get(60))));
												
												model = new DbsAuthenticationConfigurationModelImpl(userAuthType, priority, DBSAuthConfigurationModelImpl_authenticationUrl, DBSAuthConfigurationModelImpl_eulaUrl, DBSAuthConfigurationModelImpl_mslConfiguration, DBSAuthConfigurationModelImpl_drmType, DBSAuthConfigurationModelImpl_tiVoCentralPartnerId);
											}
										}
										else {
											{
												authConfig1.mDescriptor.auditGetValue(59, authConfig1.mHasCalled.exists(59), authConfig1.mFields.exists(59));
												String SamlAuthConfigurationModelImpl_authenticationUrl = haxe.lang.Runtime.toString(authConfig1.mFields.get(59));
												authConfig1.mDescriptor.auditGetValue(62, authConfig1.mHasCalled.exists(62), authConfig1.mFields.exists(62));
												String SamlAuthConfigurationModelImpl_eulaUrl = haxe.lang.Runtime.toString(authConfig1.mFields.get(62));
												authConfig1.mDescriptor.auditGetValue(56, authConfig1.mHasCalled.exists(56), authConfig1.mFields.exists(56));
												DeviceConfiguration SamlAuthConfigurationModelImpl_mslConfiguration = (((authConfig1.mFields.get(56) == null ) ? null : ((DeviceConfiguration) (authConfig1.mFields.get(56)) )));
												DrmType SamlAuthConfigurationModelImpl_drmType = (((authConfig1.mFields.get(24) == null ) ? null : ((DrmType) (authConfig1.mFields.get(24)) )));
												authConfig1.mDescriptor.auditGetValue(55, authConfig1.mHasCalled.exists(55), authConfig1.mFields.exists(55));
												String SamlAuthConfigurationModelImpl_url = haxe.lang.Runtime.toString(authConfig1.mFields.get(55));
												authConfig1.mDescriptor.auditGetValue(61, authConfig1.mHasCalled.exists(61), authConfig1.mFields.exists(61));
												String SamlAuthConfigurationModelImpl_logoutServiceURL = haxe.lang.Runtime.toString(authConfig1.mFields.get(61));
												String SamlAuthConfigurationModelImpl_issuer = (((authConfig1.mFields.get(53) == null ) ? null : haxe.lang.Runtime.toString(authConfig1.mFields.get(53))));
												boolean SamlAuthConfigurationModelImpl_ignoreSslCertErrorFromSamlIdp = this.isIgnoreSslCertErrorFromSamlIdp();
												DeviceManagementModel SamlAuthConfigurationModelImpl_deviceManagementModel = this.createDeviceManagementModel();
												model = new SamlAuthConfigurationModelImpl(userAuthType, priority, SamlAuthConfigurationModelImpl_authenticationUrl, SamlAuthConfigurationModelImpl_eulaUrl, SamlAuthConfigurationModelImpl_mslConfiguration, SamlAuthConfigurationModelImpl_drmType, SamlAuthConfigurationModelImpl_url, SamlAuthConfigurationModelImpl_logoutServiceURL, SamlAuthConfigurationModelImpl_issuer, SamlAuthConfigurationModelImpl_ignoreSslCertErrorFromSamlIdp, SamlAuthConfigurationModelImpl_deviceManagementModel);
											}
										}
										
										{
											this.mAuthenticationConfigurationModels.push(model);
										}
									}
								}
								
							}
							
						}
						
						// Reached both when the list is empty and when every entry failed the
						// field check. Sign-in fails without trying any token.
						if (this.mAuthenticationConfigurationModels.length == 0) {
							{
								haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, DefaultSignInManager.TAG, "DefaultSignInManager - parseAuthenticationConfigurationResponse - Failure due to missing correct AuthenticationConfiguration in response!"}));
								
								Asserts.INTERNAL_fail(true, false, "false", "DefaultSignInManager - parseAuthenticationConfigurationResponse - Failure due to missing correct AuthenticationConfiguration in response!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "parseAuthenticationConfigurationResponse"}, new String[]{"lineNumber"}, new double[]{2.913E+3}));
								this.handleLoginFailure(SignInResponseCode.AUTHENTICATION_CONFIGURATION_FAILED, "Missing required parameters", "Invalid Response - Missing required parameters", true, true);
								return;
							}
						}
						
						// An empty issuer from EXTERNAL_SSO entries is treated like a missing one
						// and falls back to DEFAULT_SAML_ISSUER.
						if (!StringExtensions.isEmpty(issuer)) {
							{
								this.mIssuer = issuer;
							}
						}
						else {
							{
								this.mIssuer = RuntimeValues.getString(RuntimeValueEnum.DEFAULT_SAML_ISSUER, null, null);
							}
						}
						
						ISharedPreferencesEditor sharedPrefsEditor = ModelFactory.getSharedPreferences().getEditor();
						if (!(sharedPrefsEditor == null)) {
							{
								// Stores the value from the last supported entry, which may be
								// null.
								sharedPrefsEditor.putString("deviceManagementUrl", deviceManagementUrl, false);
								sharedPrefsEditor.commit();
							}
						}
						
						this.createAndSaveDrmConfigurationModel(drmConfigurationValue, WatchVideoDrmTypeUtils.fromDrmType(drmType, WatchVideoDrmTypeUtils.fromInt(RuntimeValues.getInt(RuntimeValueEnum.DEFAULT_DRM_TYPE, null, null))));
						// A provider chosen earlier is kept while the response still offers it.
						// Otherwise the lowest-priority-value provider is set, which is null when
						// no entry mapped to a known type.
						if ((previouslySetAuthProvider == null || !foundPreviousAuthConfigurationModel)) {
							{
								this.setCurrentUserAuthenticationProviderType(authenticationProviderType);
							}
						}
						
						// Same token precedence as the single-configuration path. Both branches
						// return before requestNewSamlToken.
						if (!StringExtensions.isEmpty(this.getDomainToken())) {
							{
								this.serverSignInDomainToken(this.getDomainToken());
								return;
							}
						}
						else {
							if (!StringExtensions.isEmpty(this.getSamlToken())) {
								{
									this.startSamlTokenLogin(this.getSamlToken());
									return;
								}
							}
						}
					}
				}
				else {
					{
						// Covers any other response class and a null response, because instanceof
						// is false for null.
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, DefaultSignInManager.TAG, "DefaultSignInManager - parseAuthenticationConfigurationResponse - Failure"}));
						this.handleLoginFailure(SignInResponseCode.AUTHENTICATION_CONFIGURATION_FAILED, "No SAML Login Credentials", "Invalid Response - No SAML Login Credentials", true, true);
						return;
					}
				}
			}
		}
		
		// Reached only after a successful parse with neither a domain token nor a SAML token
		// available.
		this.requestNewSamlToken();
	}
	
	/**
	 * Filled only by AuthenticationConfigurationList responses, with one model per entry that
	 * passed the field check.
	 */
	public Array<AuthenticationConfigurationModel> mAuthenticationConfigurationModels;
	
	public IQueryQuestionAnswer mAuthenticationConfigurationQuery;
	
	/**
	 * Set from field 55 by a single configuration, or by the last EXTERNAL_SSO entry in a list.
	 */
	public String mUrl;
	
	public SignInDiagnosticLogger mSignInDiagnosticLogger;
	
	/**
	 * Not cleared when a single configuration lacks field 61, so an earlier value can remain.
	 */
	public String mLogoutUrl;
	
	/**
	 * Assigned on every successful parse, either from the response or from DEFAULT_SAML_ISSUER.
	 */
	public String mIssuer;
	
	public static String TAG;
	
	
}
