package com.torvatro.uimodels.model.setup;

public class DefaultSignInManager extends haxe.lang.HxObject implements com.torvatro.uimodels.model.setup.AuthenticationConfigurationProvider, com.torvatro.uimodels.model.DeviceManagerListener, com.torvatro.uimodels.utils.ISoftwareUpgradeListener, com.torvatro.uimodels.model.ServiceInfoContextHelper, com.torvatro.shared.util.IDeviceAvailabilityListener, com.torvatro.uimodels.model.LocalDeviceListener, com.torvatro.shared.common.NetworkConnectivityListener, com.torvatro.shared.util.IGlobalInfoListener, com.torvatro.core.trio.mindrpc.IContextListener, com.torvatro.uimodels.model.setup.ISignInManager {
	public static java.lang.String TAG;
	
	public java.lang.String mPassword;
	
	public java.lang.String mUserName;
	
	public java.lang.String mDomainToken;
	
	public int mSamlLoginWith;
	
	public com.torvatro.uimodels.model.DeviceInternal mDevice;
	
	public java.lang.String LAST_MIND_ENV_PREF_KEY;
	
	public com.torvatro.uimodels.model.setup.ISignInListener mApplicationModelSignInListener;
	
	public haxe.root.Array<com.torvatro.uimodels.model.setup.ISignInListener> mSignInListener;
	
	public haxe.root.Array<com.torvatro.uimodels.model.setup.RemoteMindEnvironment> mRemoteMindEnvs;
	
	public com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState mSignInState;
	
	public com.torvatro.uimodels.common.SignInDiagnosticLogger mSignInDiagnosticLogger;
	
	/**
	 * Returns the device's best mind version only when it is positive and strictly below the
	 * default schema mind version. Any other case logs an error and returns 0. With a default of
	 * 30, a device reporting 28 gives 28, while one reporting 30, 31 or 0 gives 0, and so does a
	 * null or unknown bodyId.
	 */
	public int getMindVersionForBodyId(java.lang.String bodyId) {
		if (( bodyId != null )) {
			com.torvatro.uimodels.model.DeviceInternal device = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceBy(bodyId);
			if (( device != null )) {
				int mindVersion = device.getMindVersion(com.torvatro.uimodels.model.MindVersionType.BEST);
				// The upper bound is exclusive, so a device already at the default schema version
				// is treated the same as an unknown one.
				if (( ( mindVersion > 0 ) && ( mindVersion < com.torvatro.core.trio.SchemaConfigConstants.getDefaultSchemaMindVersion() ) )) {
					return mindVersion;
				}
				
			}
			
		}
		
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, ( ( ( ( ( ( "DefaultSignInManager: getMindVersionForBodyId(): mSignInState=" + haxe.root.Std.string(this.mSignInState) ) + ", mSamlLoginWith=" ) + this.mSamlLoginWith ) + ": Can\'t determine mindVersion for bodyId=\"" ) + bodyId ) + "\"" )}));
			return 0;
		}
		
	}
	
	
	public com.torvatro.uimodels.net.NetworkConnectionManagerInternal getNetworkConnectionManager() {
		return ((com.torvatro.uimodels.net.NetworkConnectionManagerInternal) (((java.lang.Object) (((com.torvatro.uimodels.net.NetworkConnectionManagerInternal) (com.torvatro.uimodels.model.ModelFactory.getNetworkConnectionManager()) )) )) );
	}
	
	
	public final java.lang.String getPartnerBodyInfoBodyId() {
		// Returns "" when no partner body id has been stored.
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString("partnerBodyInfoBodyId", "");
	}
	
	
	public com.torvatro.uimodels.model.setup.ISignInListener getPartnerBusinessRuleModel() {
		return ((com.torvatro.uimodels.model.setup.ISignInListener) (com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl.getInstance()) );
	}
	
	
	@Override
	public java.lang.String getPassword() {
		// SAML and non-SAML logins share the "password" key but read it differently: base64 for
		// SAML, decryption otherwise. The stored form must match the login type at read time.
		if (this.isSAMLLogin()) {
			return com.torvatro.uimodels.utils.EncryptionUtils.base64decodeString(com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString("password", ""));
		}
		
		java.lang.String source = com.torvatro.uimodels.utils.EncryptionUtils.decryptString(com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString("password", ""));
		// The non-SAML branch never returns null. A failed or empty decryption yields "".
		if (( source == null )) {
			return "";
		}
		
		return source;
	}
	
	
	public com.torvatro.uimodels.model.setup.UserAuthenticationProviderType getProviderType() {
		return com.torvatro.shared.util.SignInUtils.getCurrentUserAuthenticationProviderType();
	}
	
	
	@Override
	public com.torvatro.uimodels.model.setup.RemoteMindEnvironment getRemoteMindAt(int pos) {
		// Returns null while mRemoteMindEnvs is null.
		if (( this.mRemoteMindEnvs != null )) {
			return this.mRemoteMindEnvs.__get(pos);
		}
		
		return null;
	}
	
	
	@Override
	public java.lang.String getRemoteMindPreferenceKey() {
		return this.LAST_MIND_ENV_PREF_KEY;
	}
	
	
	@Override
	public java.lang.String getSamlToken() {
		// A non-empty SAML_TOKEN_OVERRIDE property always wins over the stored token. If neither
		// is set, the result is "".
		java.lang.String samlTokenOverride = com.torvatro.uimodels.model.ModelFactory.getCore().getApplicationModel().getProperties().getString("SAML_TOKEN_OVERRIDE", "");
		if (( ! ( com.torvatro.core.util.StringExtensions.isEmpty(samlTokenOverride) ) )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "Using SAML token override"}));
				return samlTokenOverride;
			}
			
		}
		
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString("samlToken", "");
	}
	
	
	public com.torvatro.uimodels.model.ServiceInfo getServiceInfoFromContext() {
		// Precondition: a current context must exist, otherwise get_config() is called on null.
		com.torvatro.core.trio.mindrpc.Context currentContext = ((com.torvatro.core.trio.mindrpc.ContextManagerInternal) (((com.torvatro.core.trio.mindrpc.ContextManagerInternal) (com.torvatro.core.trio.mindrpc.ContextManagerImpl.get()) )) ).get_currentContext_new();
		return new com.torvatro.uimodels.model.ServiceInfoImpl(currentContext.get_config().get_Host(), currentContext.get_config().get_JsonPort());
	}
	
	
	public com.torvatro.core.trio.ServiceLogin getServiceLoginServerRequest() {
		java.lang.String samlToken = this.getSamlToken();
		java.lang.String deviceId = this.getCaDeviceId();
		com.torvatro.core.trio.DeviceConfiguration deviceConfig = com.torvatro.shared.util.SignInUtils.createDeviceConfiguration();
		this.logUnsafePrivacy(( "***** Using caDeviceId: " + deviceId + " *****" ));
		haxe.Log.trace.__hx_invoke2_o(0.0, "TIVOCONFIG_UNSAFE_PRIVACY: No", 0.0, new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "getServiceLoginServerRequest"}, new java.lang.String[]{"lineNumber"}, new double[]{386.0}));
		return com.torvatro.uimodels.utils.CommonRequestBuilder.getServiceLoginRequest(samlToken, com.torvatro.shared.util.SignInUtils.getProvisioningDomainName(), deviceId, deviceConfig, null, null);
	}
	
	
	public com.torvatro.uimodels.common.SignInDiagnosticLogger getSignInDiagnosticLogger() {
		return com.torvatro.uimodels.common.SignInDiagnosticLogger.getInstance();
	}
	
	
	/**
	 * Same SAML choice as getUsernameTypeBodyAuthenticateRequest, which the non-SAML branch
	 * delegates to.
	 */
	public com.torvatro.core.trio.BodyAuthenticate getSignInServerRequest() {
		if (this.isSAMLLogin()) {
			return com.torvatro.uimodels.utils.CommonRequestBuilder.getDomainTokenBodyAuthenticateRequest(this.mDomainToken, com.torvatro.shared.util.SignInUtils.getProvisioningDomainName());
		}
		
		return this.getUsernameTypeBodyAuthenticateRequest();
	}
	
	
	/**
	 * MAK authentication is used only for a set device in local mode. Every other case falls back
	 * to the username/SAML request.
	 */
	public com.torvatro.core.trio.BodyAuthenticate getSignInWithDeviceRequest() {
		if (( ( this.mDevice == null ) || ( ! ( this.mDevice.isLocalMode() ) ) )) {
			return this.getUsernameTypeBodyAuthenticateRequest();
		}
		
		java.lang.String mak = this.mDevice.getMak();
		return com.torvatro.uimodels.utils.CommonRequestBuilder.getMakAuthenticationRequest(mak);
	}
	
	
	/**
	 * A null or empty SLS_DOMAIN_NAME triggers the assertion, but the value is still returned
	 * unchanged afterwards. Callers can therefore see null or "".
	 */
	public java.lang.String getSlsDomain() {
		java.lang.String slsDomainForPartner = com.torvatro.core.dependencyvalues.RuntimeValues.getString(com.torvatro.shared.util.RuntimeValueEnum.SLS_DOMAIN_NAME, null, null);
		if (( ( slsDomainForPartner == null ) || ( slsDomainForPartner.length() <= 0 ) )) {
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "SLS domain is not set for this partner", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "getSlsDomain"}, new java.lang.String[]{"lineNumber"}, new double[]{537.0}));
		}
		
		return slsDomainForPartner;
	}
	
	
	@Override
	public java.lang.String getUserName() {
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString("userName", "");
	}
	
	
	/**
	 * Only the two listed types map to a provider; any other type returns null.
	 */
	public com.torvatro.uimodels.model.setup.UserAuthenticationProviderType getUserTypeFromAuthType(com.torvatro.core.trio.AuthenticationType authType) {
		switch (authType) {
			case DEVICE_ASSIGNMENT_IDP:
			{
				return com.torvatro.uimodels.model.setup.UserAuthenticationProviderType.TIVO_DBS;
			}
			
			
			case SAML_2_WEB_PROFILE_IDP:
			{
				return com.torvatro.uimodels.model.setup.UserAuthenticationProviderType.EXTERNAL_SSO;
			}
			
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * SAML takes precedence and sends mDomainToken. mUserName and mPassword are used only for
	 * non-SAML logins.
	 */
	public com.torvatro.core.trio.BodyAuthenticate getUsernameTypeBodyAuthenticateRequest() {
		if (this.isSAMLLogin()) {
			return com.torvatro.uimodels.utils.CommonRequestBuilder.getDomainTokenBodyAuthenticateRequest(this.mDomainToken, com.torvatro.shared.util.SignInUtils.getProvisioningDomainName());
		}
		
		return com.torvatro.uimodels.utils.CommonRequestBuilder.getMmaBodyAuthenticateRequest(this.mUserName, this.mPassword);
	}
	
	
	@Override
	public void globalExtraInfoReady() {
	}
	
	
	/**
	 * The diagnostic start is recorded on the calling thread, before the remaining work is handed
	 * to the core thread.
	 */
	@Override
	public void globalInfoReady() {
		this.mSignInDiagnosticLogger.onCollectExtraGlobalDataStart();
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.setup.DefaultSignInManager_globalInfoReady_2469__Fun(((com.torvatro.uimodels.model.setup.DefaultSignInManager) (this) )));
	}
	
	
	/**
	 * Order matters: cancellation check, diagnostics, possible SAML retry, credential clearing,
	 * disconnect, then listener notification.
	 */
	public void handleLoginFailure(com.torvatro.uimodels.model.setup.SignInResponseCode errorCode, java.lang.String displayError, java.lang.String displayErrorId, boolean clearDomainCredential, boolean removeSamlToken) {
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, ( "DefaultSignInManager: handleLoginFailure mSamlLoginWith:" + this.mSamlLoginWith + " mSignInState: " + haxe.root.Std.string(this.mSignInState) + ", clearDomainCredential: " + haxe.root.Std.string(java.lang.Boolean.valueOf(clearDomainCredential)) + ", removeSamlToken: " + haxe.root.Std.string(java.lang.Boolean.valueOf(removeSamlToken)) + ", errorCode: " + haxe.root.Std.string(errorCode) )}));
		// A canceled sign-in returns before any tracking, clearing or notification, so listeners
		// hear nothing about this failure.
		if (this.checkAndHandleCanceledSignIn()) {
			return;
		}
		
		this.mSignInDiagnosticLogger.trackError(haxe.root.Std.string(errorCode), haxe.root.Std.string(this.mSignInState), displayErrorId, clearDomainCredential, removeSamlToken);
		this.mSignInDiagnosticLogger.trackLoginFailedEvent();
		// Server-internal, timeout and network errors never take the token-retry path, even with
		// SAML enabled. For them, only the two flags decide what is cleared.
		if (( ( com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SAML_LOGIN_ENABLED, null, null) && ( errorCode != com.torvatro.uimodels.model.setup.SignInResponseCode.SERVER_INTERNAL_ERROR ) ) && ( ( errorCode != com.torvatro.uimodels.model.setup.SignInResponseCode.MIND_TIMEOUT_ERROR ) && ( errorCode != com.torvatro.uimodels.model.setup.SignInResponseCode.NETWORK_CONNECTION_ERROR ) ) )) {
			// During the auth-config fetch, or on an expired authentication right after the
			// webview login, a new SAML token is requested instead. The method then returns
			// without clearing credentials, disconnecting or notifying listeners.
			if (haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.SAML(com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState.AUTH_CONFIG_GET)))) {
				this.requestNewSamlToken();
				return;
			}
			
			if (( haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.SAML(com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState.WEBVIEW_LOGIN_DONE))) && ( errorCode == com.torvatro.uimodels.model.setup.SignInResponseCode.AUTHENTICATION_EXPIRED ) )) {
				this.requestNewSamlToken();
				return;
			}
			
		}
		
		// Credentials are cleared before the disconnect and notification below, so listeners
		// already see the cleared state.
		if (clearDomainCredential) {
			this.clearSavedPassword();
		}
		
		if (removeSamlToken) {
			this.clearSamlToken();
		}
		
		this.enterDisconnectedStateIfNeeded();
		{
			com.torvatro.uimodels.model.setup.SignInManagerResponseImpl responseObj = new com.torvatro.uimodels.model.setup.SignInManagerResponseImpl(errorCode, displayError, displayErrorId, null);
			// Listeners are notified last, with a response built from the caller's codes and a
			// null final field.
			this.notifySignInListeners(new com.torvatro.uimodels.model.setup.DefaultSignInManager_handleLoginFailure_2406__Fun(responseObj));
		}
		
	}
	
	
	public boolean hasSignInListenerAttached() {
		return ( this.mSignInListener.length > 0 );
	}
	
	
	/**
	 * Stops at the first listener that reports itself as a UI listener. The outcome is logged
	 * either way.
	 */
	public boolean hasUiSignInListenerAttached() {
		{
			int index = 0;
			int count = this.mSignInListener.length;
			while (( index < count )) {
				com.torvatro.uimodels.model.setup.ISignInListener listener = this.mSignInListener.__get(index);
				{
					++ index;
					if (listener.onGetIsUiListener()) {
						{
							haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "UI listener is attached"}));
							return true;
						}
						
					}
					
				}
				
			}
			
		}
		
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "UI listener is not attached"}));
			return false;
		}
		
	}
	
	
	/**
	 * Registers this manager for network and local-device changes, adds the sign-in listeners, and
	 * loads the remote mind environments.
	 */
	public void init() {
		if (com.torvatro.uimodels.CoreImpl.getInstance().getApplicationModel().isRunningInBackgroundService()) {
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "!CoreImpl.getInstance().getApplicationModel().isRunningInBackgroundService()", "running in background service, sign in manager should not be used in background service!!!", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "init"}, new java.lang.String[]{"lineNumber"}, new double[]{268.0}));
		}
		
		this.getNetworkConnectionManager().addNetworkChangeListener(((com.torvatro.shared.common.NetworkConnectivityListener) (this) ));
		com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().addDeviceChangeToLocalListener(((com.torvatro.uimodels.model.LocalDeviceListener) (this) ));
		// TiVo set-top boxes do not prepare for service sign-in
		if (( ! ( haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(com.torvatro.platform.device.DeviceAndroidJava.getDeviceType(), com.torvatro.platform.device.DeviceType.SetTopBox(com.torvatro.platform.device.SetTopBoxType.TiVo))) ) )) {
			com.torvatro.uimodels.CoreImpl.getInstanceInternal().prepareForServiceSignIn();
		}
		
		com.torvatro.uimodels.ApplicationModel applicationModel = com.torvatro.uimodels.CoreImpl.getInstance().getApplicationModel();
		// The cast below relies on this. If the assertion does not stop execution, a non-listener
		// application model makes the cast throw.
		if (( ! ( applicationModel instanceof com.torvatro.uimodels.model.setup.ISignInListener ) )) {
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "Std.is(applicationModel, ISignInListener)", null, new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "init"}, new java.lang.String[]{"lineNumber"}, new double[]{286.0}));
		}
		
		this.mApplicationModelSignInListener = ((com.torvatro.uimodels.model.setup.ISignInListener) (applicationModel) );
		// The application model's listener is added before the partner business rules model.
		this.addSignInListener(this.mApplicationModelSignInListener);
		this.addSignInListener(this.getPartnerBusinessRuleModel());
		// Environments are appended to whatever mRemoteMindEnvs already holds, so a second call
		// adds every entry again.
		int count = com.torvatro.uimodels.model.setup.RemoteMindEnvironments.getCount();
		{
			int i = 0;
			while (( i < count )) {
				this.mRemoteMindEnvs.push(com.torvatro.uimodels.model.setup.RemoteMindEnvironments.getRemindMindEnvironmentAtIndex(i++));
			}
			
		}
		
		// An existing logger is kept. handleLoginFailure and globalInfoReady dereference this
		// field, so they need init to have run first.
		if (( this.mSignInDiagnosticLogger == null )) {
			this.mSignInDiagnosticLogger = this.getSignInDiagnosticLogger();
		}
		
	}
	
	
	/**
	 * Returns false if any required field is absent, after logging each missing one. The fields
	 * checked depend on the authentication type. Each probe first marks the index in mHasCalled
	 * and then tests mFields for null.
	 */
	public boolean isAuthenticationConfigurationFieldsExist(com.torvatro.core.trio.AuthenticationConfiguration config) {
		boolean requiredFieldsExist = true;
		config.mHasCalled.set(54, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(54) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "AuthenticationConfiguration: field authenticationType is missing!"}));
				requiredFieldsExist = false;
			}
			
		}
		
		config.mHasCalled.set(58, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(58) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "AuthenticationConfiguration: field displayRank is missing!"}));
				requiredFieldsExist = false;
			}
			
		}
		
		config.mHasCalled.set(59, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(59) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "AuthenticationConfiguration: field domain is missing!"}));
				requiredFieldsExist = false;
			}
			
		}
		
		config.mHasCalled.set(62, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(62) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "AuthenticationConfiguration: field msoName is missing!"}));
				requiredFieldsExist = false;
			}
			
		}
		
		config.mHasCalled.set(56, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(56) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "AuthenticationConfiguration: field deviceConfiguration is missing!"}));
				requiredFieldsExist = false;
			}
			
		}
		
		// drmType is optional: only a warning is logged
		config.mHasCalled.set(24, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(24) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "AuthenticationConfiguration: field drmType is missing!"}));
			}
			
		}
		
		// The type is read with an audit only when present. A missing type counts as not device
		// assignment and falls through to the stricter checks below.
		config.mHasCalled.set(54, true);
		boolean hasAuthType = ( ((java.lang.Object) (( config.mFields.get(54) )) ) != null );
		boolean authTypeIsDeviceAssignment;
		if (hasAuthType) {
			config.mDescriptor.auditGetValue(54, config.mHasCalled.exists(54), config.mFields.exists(54));
			authTypeIsDeviceAssignment = ( ((com.torvatro.core.trio.AuthenticationType) (( config.mFields.get(54) )) ) == com.torvatro.core.trio.AuthenticationType.DEVICE_ASSIGNMENT_IDP );
		}
		else {
			authTypeIsDeviceAssignment = false;
		}
		
		// Device assignment configurations need none of the SAML fields checked below
		boolean isDeviceAssignment = ( hasAuthType && authTypeIsDeviceAssignment );
		// For device assignment, the result of the common checks is final. A false result still
		// triggers the assertion and then returns false.
		if (isDeviceAssignment) {
			if (( requiredFieldsExist == true )) {
				return requiredFieldsExist;
			}
			
			com.torvatro.core.util.Asserts.INTERNAL_fail(true, false, "requiredFieldsExist", "The AuthenticationConfiguration doesn\'t contain all required fields!", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "isAuthenticationConfigurationFieldsExist"}, new java.lang.String[]{"lineNumber"}, new double[]{3026.0}));
			return requiredFieldsExist;
		}
		
		// The fields from here on are required only for the non-device-assignment path, which the
		// assertion message names EXTERNAL_SSO.
		config.mHasCalled.set(55, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(55) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "AuthenticationConfiguration: field authenticationUrl is missing!"}));
				requiredFieldsExist = false;
			}
			
		}
		
		config.mHasCalled.set(61, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(61) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "AuthenticationConfiguration: field logoutServiceUrl is missing!"}));
				requiredFieldsExist = false;
			}
			
		}
		
		// A missing authenticationRequestIssuer is only logged and never changes the result.
		config.mHasCalled.set(53, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(53) )) ) != null ) == false )) {
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "AuthenticationConfiguration: field authenticationRequestIssuer is missing!"}));
		}
		
		if (( requiredFieldsExist == true )) {
			return requiredFieldsExist;
		}
		
		com.torvatro.core.util.Asserts.INTERNAL_fail(true, false, "requiredFieldsExist", "The AuthenticationConfiguration doesn\'t contain all required fields for EXTERNAL_SSO type!", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "isAuthenticationConfigurationFieldsExist"}, new java.lang.String[]{"lineNumber"}, new double[]{3047.0}));
		return requiredFieldsExist;
	}
	
	
	@Override
	public boolean isBackOffSupported_REMOVE_WHEN_JIRA_11861_COMPLETED() {
		return false;
	}
	
	
	public boolean isIgnoreSslCertErrorFromSamlIdp() {
		// Uses the last chosen remote mind environment from preferences, or the default remote
		// mind id when none is stored.
		return com.torvatro.uimodels.model.setup.RemoteMindEnvironments.isIgnoreSAMLSslCertErrorForRemoteMindEnvironment(com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString(this.LAST_MIND_ENV_PREF_KEY, this.getDefaultRemoteMindId()));
	}
	
	
	/**
	 * True for any of the three DEVICE sub-states COLLECT_INFO, SIGNIN and SIGNIN_DONE.
	 */
	public boolean isInDeviceSignInState() {
		if ( ( ( ( haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.DEVICE(com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState.COLLECT_INFO))) || haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.DEVICE(com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState.SIGNIN))) ) || haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.DEVICE(com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState.SIGNIN_DONE))) ) ) ) {
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "DefaultSignInManager - isInSamlState true"}));
			return true;
		}
		
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "DefaultSignInManager - isInSamlState false"}));
			return false;
		}
		
	}
	
	
}
