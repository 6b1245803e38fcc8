package com.torvatro.uimodels.model.setup;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.PartnerBodyInfo;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.uimodels.common.SignInDiagnosticLogger;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceManagerListener;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.LocalDeviceListener;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.ServiceInfoContextHelper;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import haxe.lang.Closure;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One instance is the object handed over for each of these listener and provider interfaces. Its
 * state is held in the public fields below, and each of them can also be read by name through
 * __hx_getField.
 */
public class DefaultSignInManager extends HxObject implements AuthenticationConfigurationProvider, DeviceManagerListener, ISoftwareUpgradeListener, ServiceInfoContextHelper, IDeviceAvailabilityListener, LocalDeviceListener, NetworkConnectivityListener, IGlobalInfoListener, IContextListener, ISignInManager {
    /**
     * These fields are public and mutable, so any holder of a reference can assign them directly
     * without going through a method. Renaming one also needs the matching case string in
     * __hx_getField changed, or a lookup by the old name falls through to the superclass.
     */
    public boolean mShouldRetryOnCreditialFailed;
	public boolean mShouldRetryOnNoSoftTsnFound;
	public String mLogoutUrl;
    public boolean mForceReconnectAtStart;
    public boolean mNeedToAdjustStreamingResource;
	public PartnerBodyInfo mPartnerBodyInfo;
	
	/**
	 * This is an instance field, not static or final, despite its constant-style name. Each
	 * instance carries its own value, it can be reassigned, and a lookup by name returns whatever
	 * it holds at that moment.
	 */
	public String LAST_MIND_ENV_PREF_KEY;
	
	public ISignInListener mApplicationModelSignInListener;
	public Array<ISignInListener> mSignInListener;
	public ITimer mLocalModeRetriveDeviceListRetryTimer;
	public int mLocalModeRetriveDeviceListRetries;
	public String mSAMLToken;
	public IQueryQuestionAnswer mSoftClientCertGetQuery;
	public String mPassword;
	public ServiceInfo mLastSamlContextServiceInfo;
	public IQueryQuestionAnswer mAuthenticationConfigurationQuery;
	public boolean mForcedUpdateInitiatedOnce;
	public SignInDiagnosticLogger mSignInDiagnosticLogger;
	public DeviceInternal mDevice;
	public String mDomainToken;
	public IQueryQuestionAnswer mMultiFeatureSearchQuery;
	/**
	 * Read by name, this comes back boxed as a Double. A caller that casts the result to Integer
	 * or Long will fail at run time.
	 */
	public double mLoginTime;
	public Array<IFeatureListUpdateListener> mFeatureListUpdateListener;
	public Array<AuthenticationConfigurationModel> mAuthenticationConfigurationModels;
	public SignInState mSignInState;
	public boolean mLastSignInAsLocal;
	public Array<IAuthenticationConfigurationListener> mSignInAuthenticationConfigurationListener;
	/**
	 * Read by name, this comes back boxed as an Integer, not as a primitive int.
	 */
	public int mSamlLoginWith;
	public SignInState mDeviceSignInStateBeforeCollectInfo;
	public int mDeviceBodyAuthenticateFailureRetryCount;
	public Array<RemoteMindEnvironment> mRemoteMindEnvs;
	public String mUserName;
	public String mUrl;
    public String mIssuer;
    public IModelListener mSlsModelListener;
	public IQueryQuestionAnswer mServiceLoginQuery;
	
	// Dynamic lookup: fields return their value, methods return a closure bound to this instance.
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Matching is exact and case-sensitive, so "mUrl" matches and "murl" does not. A null
		// field name throws NullPointerException at this switch before the superclass is ever
		// consulted. A member added to the class is only reachable by name once a case for it is
		// added here.
		switch (field) {
			// Every method case builds a new Closure from this instance and the name string on
			// each lookup. Two lookups of "getRemoteMindPreferenceKey" therefore give two distinct
			// objects, and a reference comparison between them is false.
			case "getRemoteMindPreferenceKey":
				return new Closure(this, "getRemoteMindPreferenceKey");
			case "onServiceLoginError":
				return new Closure(this, "onServiceLoginError");
			case "onMultiFeatureSearchError":
				return new Closure(this, "onMultiFeatureSearchError");
			case "deviceSignInProcessBodyAuthenticateResponse":
				return new Closure(this, "deviceSignInProcessBodyAuthenticateResponse");
			// Field cases return the value held at lookup time. A later assignment to the field is
			// not reflected in a value already handed out. A primitive comes back as its own boxed
			// copy, while an object field returns the same reference the field holds.
			case "LAST_MIND_ENV_PREF_KEY":
				return this.LAST_MIND_ENV_PREF_KEY;
			case "getAuthenticationConfigurationCount":
				return new Closure(this, "getAuthenticationConfigurationCount");
			case "handleLoginFailure":
				return new Closure(this, "handleLoginFailure");
			case "mNeedToAdjustStreamingResource":
				return this.mNeedToAdjustStreamingResource;
			case "storeRateAppAuthenticationTime":
				return new Closure(this, "storeRateAppAuthenticationTime");
			case "sanitizeBodyId":
				return new Closure(this, "sanitizeBodyId");
			case "getNetworkConnectionManager":
				return new Closure(this, "getNetworkConnectionManager");
			case "serverSignInInternal":
				return new Closure(this, "serverSignInInternal");
			case "mServiceLoginQuery":
				return this.mServiceLoginQuery;
			case "cancelSignIn":
				return new Closure(this, "cancelSignIn");
			case "isNetworkConnectionError":
				return new Closure(this, "isNetworkConnectionError");
			case "fireSignOutDone":
				return new Closure(this, "fireSignOutDone");
			case "signInWithDevice":
				return new Closure(this, "signInWithDevice");
			case "createDeviceManagementModel":
				return new Closure(this, "createDeviceManagementModel");
			case "addSignInListener":
				return new Closure(this, "addSignInListener");
			case "mAuthenticationConfigurationQuery":
				return this.mAuthenticationConfigurationQuery;
			case "getSignInWithDeviceRequest":
				return new Closure(this, "getSignInWithDeviceRequest");
			case "getUserTypeFromAuthType":
				return new Closure(this, "getUserTypeFromAuthType");
			case "onDeviceUnavailable":
				return new Closure(this, "onDeviceUnavailable");
			case "cleanSlsAndExitDisconnectedStateIfNeeded":
				return new Closure(this, "cleanSlsAndExitDisconnectedStateIfNeeded");
			// Names starting with TEST_ONLY are resolved exactly like every other case. Nothing in
			// this lookup limits them to any particular caller.
			case "TEST_ONLYserverSignInDomainToken":
				return new Closure(this, "TEST_ONLYserverSignInDomainToken");
			case "mLocalModeRetriveDeviceListRetryTimer":
				return this.mLocalModeRetriveDeviceListRetryTimer;
			case "removeAllSignInListener":
				return new Closure(this, "removeAllSignInListener");
			case "checkSoftTsnServiceInfo":
				return new Closure(this, "checkSoftTsnServiceInfo");
			case "removeLicensePlateFlowListener":
				return new Closure(this, "removeLicensePlateFlowListener");
			case "updateLoggerUserId":
				return new Closure(this, "updateLoggerUserId");
			case "getDefaultSchemaVersion":
				return new Closure(this, "getDefaultSchemaVersion");
			case "getSlsDomain":
				return new Closure(this, "getSlsDomain");
			case "updateDevice":
				return new Closure(this, "updateDevice");
			case "isInDeviceSignInState":
				return new Closure(this, "isInDeviceSignInState");
			case "getLastSelectedRemoteMind":
				return new Closure(this, "getLastSelectedRemoteMind");
			case "getDefaultMindVersion":
				return new Closure(this, "getDefaultMindVersion");
			case "mDomainToken":
				return this.mDomainToken;
			case "getCountOfRemoteMinds":
				return new Closure(this, "getCountOfRemoteMinds");
			case "isSAMLLogin":
				return new Closure(this, "isSAMLLogin");
			case "loginWithSavedSamlToken":
				return new Closure(this, "loginWithSavedSamlToken");
			case "serverSignInDone":
				return new Closure(this, "serverSignInDone");
			case "notifySignInInProgress":
				return new Closure(this, "notifySignInInProgress");
			case "checkSoftwareUpgradeStateIfNeeded":
				return new Closure(this, "checkSoftwareUpgradeStateIfNeeded");
			case "serverSignInProcessBodyAuthenticateResponse":
				return new Closure(this, "serverSignInProcessBodyAuthenticateResponse");
			case "testOverrideServiceLoginResponse":
				return new Closure(this, "testOverrideServiceLoginResponse");
			case "fireAirplaneMode":
				return new Closure(this, "fireAirplaneMode");
			case "onContextError":
				return new Closure(this, "onContextError");
			case "startSamlSignInWhenReady":
				return new Closure(this, "startSamlSignInWhenReady");
			case "onContextReady":
				return new Closure(this, "onContextReady");
			case "onAirplaneMode":
				return new Closure(this, "onAirplaneMode");
			case "cancelSignInIfActive":
				return new Closure(this, "cancelSignInIfActive");
			case "createAndSaveDrmConfigurationModel":
				return new Closure(this, "createAndSaveDrmConfigurationModel");
			case "getCurrentUserAuthenticationProviderType":
				return new Closure(this, "getCurrentUserAuthenticationProviderType");
			case "mForcedUpdateInitiatedOnce":
				return this.mForcedUpdateInitiatedOnce;
			case "addLicensePlateFlowListener":
				return new Closure(this, "addLicensePlateFlowListener");
			case "clearAccountParentalControlPref":
				return new Closure(this, "clearAccountParentalControlPref");
			case "mShouldRetryOnCreditialFailed":
				return this.mShouldRetryOnCreditialFailed;
			case "updateUserCredentials":
				return new Closure(this, "updateUserCredentials");
			case "startAuthenticationConfigurationQuery":
				return new Closure(this, "startAuthenticationConfigurationQuery");
			case "mLocalModeRetriveDeviceListRetries":
				return this.mLocalModeRetriveDeviceListRetries;
			case "TEST_ONLYsetSamlSignInWith":
				return new Closure(this, "TEST_ONLYsetSamlSignInWith");
			case "getPassword":
				return new Closure(this, "getPassword");
			case "TEST_ONLYsetServerSoftTsn":
				return new Closure(this, "TEST_ONLYsetServerSoftTsn");
			case "doCreateUserAccountDevices":
				return new Closure(this, "doCreateUserAccountDevices");
			case "onSoftwareUpdateCheckFailed":
				return new Closure(this, "onSoftwareUpdateCheckFailed");
			case "getCertificateManager":
				return new Closure(this, "getCertificateManager");
			case "getAuthenticationConfigurationByType":
				return new Closure(this, "getAuthenticationConfigurationByType");
			case "setCurrentUserAuthenticationProviderType":
				return new Closure(this, "setCurrentUserAuthenticationProviderType");
			case "cancelDeviceSignIn":
				return new Closure(this, "cancelDeviceSignIn");
			case "setMmaContextSslCert":
				return new Closure(this, "setMmaContextSslCert");
			case "addFeatureListUpdateListener":
				return new Closure(this, "addFeatureListUpdateListener");
			case "getAuthenticationConfigurationDomain":
				return new Closure(this, "getAuthenticationConfigurationDomain");
			case "addConfigurationListener":
				return new Closure(this, "addConfigurationListener");
			case "TEST_ONLYsetIssuer":
				return new Closure(this, "TEST_ONLYsetIssuer");
			case "setTermOfUse":
				return new Closure(this, "setTermOfUse");
			case "startMultiFeatureSearchQuery":
				return new Closure(this, "startMultiFeatureSearchQuery");
			case "removeAllConfigurationListener":
				return new Closure(this, "removeAllConfigurationListener");
			case "onSignInQueryError":
				return new Closure(this, "onSignInQueryError");
			case "getPartnerBodyInfoBodyId":
				return new Closure(this, "getPartnerBodyInfoBodyId");
			case "startSoftClientCertGetQuery":
				return new Closure(this, "startSoftClientCertGetQuery");
			case "addSoftwareUpgradeListener":
				return new Closure(this, "addSoftwareUpgradeListener");
			case "getFriendlyUsername":
				return new Closure(this, "getFriendlyUsername");
			case "startSlsAndLoginFlow":
				return new Closure(this, "startSlsAndLoginFlow");
			case "isInServerState":
				return new Closure(this, "isInServerState");
			case "createSamlContextWithHostInfo":
				return new Closure(this, "createSamlContextWithHostInfo");
			case "getAuthenticationConfigurationSearchRequest":
				return new Closure(this, "getAuthenticationConfigurationSearchRequest");
			case "signOutDevice":
				return new Closure(this, "signOutDevice");
			case "getCaDeviceId":
				return new Closure(this, "getCaDeviceId");
			case "mAuthenticationConfigurationModels":
				return this.mAuthenticationConfigurationModels;
			case "closeAndCleanConnection":
				return new Closure(this, "closeAndCleanConnection");
			case "shutdownContext":
				return new Closure(this, "shutdownContext");
			case "getMindVersionForBodyId":
				return new Closure(this, "getMindVersionForBodyId");
			case "mSignInState":
				return this.mSignInState;
			case "getDomainToken":
				return new Closure(this, "getDomainToken");
			case "onSignInQueryResponse":
				return new Closure(this, "onSignInQueryResponse");
			case "removeConfigurationListener":
				return new Closure(this, "removeConfigurationListener");
			case "getDefaultServiceInfo":
				return new Closure(this, "getDefaultServiceInfo");
			case "mDeviceSignInStateBeforeCollectInfo":
				return this.mDeviceSignInStateBeforeCollectInfo;
			case "getDefaultConfigXml":
				return new Closure(this, "getDefaultConfigXml");
			case "mSAMLToken":
				return this.mSAMLToken;
			case "clearSamlToken":
				return new Closure(this, "clearSamlToken");
			case "getAuthenticationConfigurationByIndex":
				return new Closure(this, "getAuthenticationConfigurationByIndex");
			case "encryptPassword":
				return new Closure(this, "encryptPassword");
			case "onMultiFeatureSearchResponse":
				return new Closure(this, "onMultiFeatureSearchResponse");
			case "mSoftClientCertGetQuery":
				return this.mSoftClientCertGetQuery;
			case "cancelSamlSignIn":
				return new Closure(this, "cancelSamlSignIn");
			case "isSlsInProgress":
				return new Closure(this, "isSlsInProgress");
			case "mSamlLoginWith":
				return this.mSamlLoginWith;
			case "isTermOfUseSelected":
				return new Closure(this, "isTermOfUseSelected");
			case "onUserAccountDevicesCreated":
				return new Closure(this, "onUserAccountDevicesCreated");
			case "removeListener":
				return new Closure(this, "removeListener");
			case "checkNetworkAndNotifyListenersIfNeeded":
				return new Closure(this, "checkNetworkAndNotifyListenersIfNeeded");
			case "setParentalSettings":
				return new Closure(this, "setParentalSettings");
			case "resignInWithDevice":
				return new Closure(this, "resignInWithDevice");
			case "doSignInWithDeviceAfterCheckingMultiFeature":
				return new Closure(this, "doSignInWithDeviceAfterCheckingMultiFeature");
			case "onForcedUpdateRequired":
				return new Closure(this, "onForcedUpdateRequired");
			case "onNetworkChanged":
				return new Closure(this, "onNetworkChanged");
			case "parseServiceLoginResponse":
				return new Closure(this, "parseServiceLoginResponse");
			case "isInMiddleOfSignIn":
				return new Closure(this, "isInMiddleOfSignIn");
			case "reconnecting":
				return new Closure(this, "reconnecting");
			case "forceScanAndReconnecting":
				return new Closure(this, "forceScanAndReconnecting");
			case "getSignInDiagnosticLogger":
				return new Closure(this, "getSignInDiagnosticLogger");
			case "isIgnoreSslCertErrorFromSamlIdp":
				return new Closure(this, "isIgnoreSslCertErrorFromSamlIdp");
			case "mDevice":
				return this.mDevice;
			case "init":
				return new Closure(this, "init");
			case "mUrl":
				return this.mUrl;
			case "TEST_ONLYparseServiceLoginResponse":
				return new Closure(this, "TEST_ONLYparseServiceLoginResponse");
			case "onLostInternetConnection":
				return new Closure(this, "onLostInternetConnection");
			case "onLostServerConnectivity":
				return new Closure(this, "onLostServerConnectivity");
			case "globalInfoReady":
				return new Closure(this, "globalInfoReady");
			case "removeSoftwareUpgradeListener":
				return new Closure(this, "removeSoftwareUpgradeListener");
			case "exitFromDisconnectedStateIfNeeded":
				return new Closure(this, "exitFromDisconnectedStateIfNeeded");
			case "mIssuer":
				return this.mIssuer;
			case "mLastSamlContextServiceInfo":
				return this.mLastSamlContextServiceInfo;
			case "mSignInAuthenticationConfigurationListener":
				return this.mSignInAuthenticationConfigurationListener;
			case "TEST_ONLYsetUrl":
				return new Closure(this, "TEST_ONLYsetUrl");
			case "collectDeviceGlobalInfo":
				return new Closure(this, "collectDeviceGlobalInfo");
			case "getUsernameTypeBodyAuthenticateRequest":
				return new Closure(this, "getUsernameTypeBodyAuthenticateRequest");
			case "serverSignInDomainToken":
				return new Closure(this, "serverSignInDomainToken");
			case "clearSavedCredential":
				return new Closure(this, "clearSavedCredential");
			case "enterDisconnectedStateIfNeeded":
				return new Closure(this, "enterDisconnectedStateIfNeeded");
			case "startSlsBodyEndpointSearch":
				return new Closure(this, "startSlsBodyEndpointSearch");
			case "notifySignInListeners":
				return new Closure(this, "notifySignInListeners");
			case "getLocalmindAuthenticationVersion":
				return new Closure(this, "getLocalmindAuthenticationVersion");
			case "mLoginTime":
				return this.mLoginTime;
			case "getSignInServerRequest":
				return new Closure(this, "getSignInServerRequest");
			case "mUserName":
				return this.mUserName;
			case "addListener":
				return new Closure(this, "addListener");
			case "mSignInListener":
				return this.mSignInListener;
			case "doesPartnerBodyInfoHasParentalSettings":
				return new Closure(this, "doesPartnerBodyInfoHasParentalSettings");
			case "removeAllFeatureListUpdateListener":
				return new Closure(this, "removeAllFeatureListUpdateListener");
			case "TEST_ONLYsetServerSignInDone":
				return new Closure(this, "TEST_ONLYsetServerSignInDone");
			case "mShouldRetryOnNoSoftTsnFound":
				return this.mShouldRetryOnNoSoftTsnFound;
			case "mLogoutUrl":
				return this.mLogoutUrl;
			case "onSoftwareIsUpToDate":
				return new Closure(this, "onSoftwareIsUpToDate");
			case "getMiddlemindAuthenticationVersion":
				return new Closure(this, "getMiddlemindAuthenticationVersion");
			case "deviceChangeToLocal":
				return new Closure(this, "deviceChangeToLocal");
			case "clearSavedPassword":
				return new Closure(this, "clearSavedPassword");
			case "doSignInWithDevice":
				return new Closure(this, "doSignInWithDevice");
			case "TEST_ONLYsetServerSignIn":
				return new Closure(this, "TEST_ONLYsetServerSignIn");
			case "authenticateWithSameServiceInfo":
				return new Closure(this, "authenticateWithSameServiceInfo");
			case "requestNewSamlToken":
				return new Closure(this, "requestNewSamlToken");
			case "mApplicationModelSignInListener":
				return this.mApplicationModelSignInListener;
			case "getAuthenticationConfigurationGetRequest":
				return new Closure(this, "getAuthenticationConfigurationGetRequest");
			case "removeFeatureListUpdateListener":
				return new Closure(this, "removeFeatureListUpdateListener");
			case "mPartnerBodyInfo":
				return this.mPartnerBodyInfo;
			case "savePartnerBodyInfo":
				return new Closure(this, "savePartnerBodyInfo");
			case "obtainDeviceCertOrSignInWithDevice":
				return new Closure(this, "obtainDeviceCertOrSignInWithDevice");
			case "onSoftClientCertGetResponse":
				return new Closure(this, "onSoftClientCertGetResponse");
			case "removeSignInListener":
				return new Closure(this, "removeSignInListener");
			case "getServiceLoginServerRequest":
				return new Closure(this, "getServiceLoginServerRequest");
			case "mMultiFeatureSearchQuery":
				return this.mMultiFeatureSearchQuery;
			case "onSamlToken":
				return new Closure(this, "onSamlToken");
			case "getSamlToken":
				return new Closure(this, "getSamlToken");
			case "globalExtraInfoReady":
				return new Closure(this, "globalExtraInfoReady");
			case "getServiceInfoFromContext":
				return new Closure(this, "getServiceInfoFromContext");
			case "mFeatureListUpdateListener":
				return this.mFeatureListUpdateListener;
			case "parseAuthenticationConfigurationResponse":
				return new Closure(this, "parseAuthenticationConfigurationResponse");
			case "createUserAccountDevices":
				return new Closure(this, "createUserAccountDevices");
			case "getDefaultRemoteMindId":
				return new Closure(this, "getDefaultRemoteMindId");
			case "startServiceLogin":
				return new Closure(this, "startServiceLogin");
			case "contentScreenGlobalInfoReady":
				return new Closure(this, "contentScreenGlobalInfoReady");
			case "setPartnerBodyInfoData":
				return new Closure(this, "setPartnerBodyInfoData");
			case "getProviderType":
				return new Closure(this, "getProviderType");
			case "obtainDeviceCertOrSignInFor":
				return new Closure(this, "obtainDeviceCertOrSignInFor");
			case "isUserAuthenticationProviderTypeSupported":
				return new Closure(this, "isUserAuthenticationProviderTypeSupported");
			case "onOptionalUpdateAvailable":
				return new Closure(this, "onOptionalUpdateAvailable");
			case "fireLostNetwork":
				return new Closure(this, "fireLostNetwork");
			case "mLastSignInAsLocal":
				return this.mLastSignInAsLocal;
			case "createContextForServiceInfo":
				return new Closure(this, "createContextForServiceInfo");
			case "logUnsafePrivacy":
				return new Closure(this, "logUnsafePrivacy");
			case "clearUserAccountInfo":
				return new Closure(this, "clearUserAccountInfo");
			case "getRemoteMindAt":
				return new Closure(this, "getRemoteMindAt");
			case "startSlsServiceLoginEndpointSearch":
				return new Closure(this, "startSlsServiceLoginEndpointSearch");
			case "checkAndHandleCanceledSignIn":
				return new Closure(this, "checkAndHandleCanceledSignIn");
			case "mForceReconnectAtStart":
				return this.mForceReconnectAtStart;
			case "mSlsModelListener":
				return this.mSlsModelListener;
			case "mSignInDiagnosticLogger":
				return this.mSignInDiagnosticLogger;
			case "getEligibleAnyBodyArray":
				return new Closure(this, "getEligibleAnyBodyArray");
			case "startSamlTokenLogin":
				return new Closure(this, "startSamlTokenLogin");
			case "isBackOffSupported_REMOVE_WHEN_JIRA_11861_COMPLETED":
				return new Closure(this, "isBackOffSupported_REMOVE_WHEN_JIRA_11861_COMPLETED");
			case "getPartnerBusinessRuleModel":
				return new Closure(this, "getPartnerBusinessRuleModel");
			case "onSoftwareUpdateFirstRetryStarted":
				return new Closure(this, "onSoftwareUpdateFirstRetryStarted");
			case "isInSamlState":
				return new Closure(this, "isInSamlState");
			case "trackDomainTokenClearedEvent":
				return new Closure(this, "trackDomainTokenClearedEvent");
			case "samlTokenLogin":
				return new Closure(this, "samlTokenLogin");
			case "mDeviceBodyAuthenticateFailureRetryCount":
				return this.mDeviceBodyAuthenticateFailureRetryCount;
			case "getUserName":
				return new Closure(this, "getUserName");
			case "onSlsModelReady":
				return new Closure(this, "onSlsModelReady");
			case "mPassword":
				return this.mPassword;
			case "mRemoteMindEnvs":
				return this.mRemoteMindEnvs;
			case "serverSignIn":
				return new Closure(this, "serverSignIn");
			case "hasUiSignInListenerAttached":
				return new Closure(this, "hasUiSignInListenerAttached");
			case "clearDomainToken":
				return new Closure(this, "clearDomainToken");
			case "cancelServerSignIn":
				return new Closure(this, "cancelServerSignIn");
			case "onSoftClientCertGetError":
				return new Closure(this, "onSoftClientCertGetError");
			case "isAuthenticationConfigurationFieldsExist":
				return new Closure(this, "isAuthenticationConfigurationFieldsExist");
			case "startSamlSignIn":
				return new Closure(this, "startSamlSignIn");
			case "signOut":
				return new Closure(this, "signOut");
			case "shouldUseDeviceCert":
				return new Closure(this, "shouldUseDeviceCert");
			case "setProviderType":
				return new Closure(this, "setProviderType");
			case "hasSignInListenerAttached":
				return new Closure(this, "hasSignInListenerAttached");
			// Any name with no case above, including one that differs only in letter case, ends up
			// at the superclass lookup.
			default:
				break;
		}
		// The throwErrors, isCheck and handleProperties flags are not read in this override and
		// are passed on unchanged. Because the cases above are tried first, a name listed here
		// hides any member of the same name that the superclass lookup would resolve.
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
}
