/*
 * Runs the sign-in of a managed streamer: SAML or domain-token server sign-in, creation of the
 * account's devices, device sign-in with global info collection, plus cancel, reconnect after
 * network or context errors, and sign-out. One instance from getInstance listens for context,
 * device manager, SLS, upgrade and network events, so all callbacks share mSignInState,
 * mSamlLoginWith and the query fields. Steps continue inline, through
 * CoreThread.transferToCoreThread closures or through query signals, and mSignInState chooses the
 * next step when a callback fires. Most steps begin with checkAndHandleCanceledSignIn, and
 * outcomes reach listeners through notifySignInListeners.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.PartnerBodyInfo;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceManagerListener;
import com.torvatro.uimodels.model.LocalDeviceListener;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.lang.Closure;
import com.torvatro.core.trio.AuthenticationConfiguration;
import com.torvatro.core.trio.AuthenticationType;
import com.torvatro.core.trio.BodyAuthenticateResponse;
import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.mindrpc.ContextErrorEnum;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.shared.util.Device;
import com.torvatro.uimodels.model.DeviceModel;
import haxe.lang.Function;
import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.trio.AnyBody;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ServiceLocationInstruction;
import com.torvatro.core.trio.SlsEndpoint;
import com.torvatro.core.trio.mindrpc.Context;
import com.torvatro.core.trio.mindrpc.ContextManagerImpl;
import com.torvatro.core.trio.mindrpc.ContextManagerInternal;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SoftwareUpgradeManagerImpl;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ServiceInfoImpl;
import com.torvatro.uimodels.utils.SharedPreferenceUtils;
import com.torvatro.uimodels.utils.SlsServiceEndpointServiceNameConstants;
import haxe.root.Std;
import haxe.root.Type;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.model.DeviceManagerNetScan;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModel;
import com.torvatro.uimodels.net.MrpcServiceManager;
import haxe.root.Date;
import java.util.GregorianCalendar;
import com.torvatro.core.trio.SchemaConfigConstants;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.shared.util.CertificateManager;
import com.torvatro.shared.util.Properties;
import com.torvatro.shared.util.SignInUtils;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.StringExt;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.DeviceState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SamlState;
import com.torvatro.uimodels.net.NetworkConnectionManagerInternal;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.FeatureList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.AuthenticationConfigurationList;
import com.torvatro.core.trio.DeviceConfiguration;
import com.torvatro.core.trio.DrmType;
import com.torvatro.uimodels.stream.drm.WatchVideoDrmTypeUtils;
import com.torvatro.platform.logger.Identifiers;
import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.MultiFeatureSearch;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.platform.app.AppAndroidJava;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.navigation.NavigationUtils;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseStickyData;
import com.torvatro.core.trio.ErrorCodeUtils;
import com.torvatro.core.trio.ServiceLogin;
import com.torvatro.core.trio.SoftClientCertGet;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.ILogger;
import com.torvatro.uimodels.model.ModelListenerDelegate;

/**
 * A working manager comes only from the no-argument constructor, or from getInstance, which calls
 * it; the EmptyObject constructor gives an object whose fields are unset and whose init() has not
 * run.
 */
public class ManagedStreamerSignInManager
	extends DefaultSignInManager
{
	public ManagedStreamerSignInManager() {
		// The base is built empty; the ctor helper below sets every field and runs init() once.
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_setup_ManagedStreamerSignInManager(this);
	}
	/**
	 * Shell for __hx_createEmpty: no field defaults are assigned and init() does not run, so the
	 * listener arrays and mSignInState stay null until they are set through __hx_setField or
	 * direct assignment, and every listener method needs them set first.
	 */
	public ManagedStreamerSignInManager(EmptyObject empty) {
		super(empty);
	}
	/**
	 * The dynamic argument array is not read. Each call builds a new, fully initialised manager
	 * with its own init() registrations; it is not stored in gSignInManager, so getInstance keeps
	 * returning its own object.
	 */
	public static Object __hx_create(Array array) {
		return new ManagedStreamerSignInManager();
	}
	/**
	 * Shell creation for the runtime; see the EmptyObject constructor for what is left unset.
	 */
	public static Object __hx_createEmpty() {
		return new ManagedStreamerSignInManager(EmptyObject.EMPTY);
	}
	/**
	 * Every field default is assigned before init() runs as the last step, so init() can already
	 * add to the listener arrays and read mSignInState as READY. It sets the inherited fields
	 * itself and does not call DefaultSignInManager's ctor helper, which would run init() twice.
	 */
	public static  void __hx_ctor_com_torvatro_uimodels_model_setup_ManagedStreamerSignInManager(ManagedStreamerSignInManager __hx_this) {
		// Filled by parseAuthenticationConfigurationResponse when the configuration query answers
		// with a list; the index and type lookups read this array, and it is empty until such an
		// answer arrives.
		__hx_this.mAuthenticationConfigurationModels = new Array<>();
		// Counts bodyAuthenticate retries made by onContextError during a device sign-in; one
		// retry is allowed while it is below 1, and no method in this class sets it back to 0
		// after construction.
		__hx_this.mDeviceBodyAuthenticateFailureRetryCount = 0;
		// Compared in onContextError with a limit of 3, or 9 when a wake-up attempt was made,
		// before a local-mode device-list failure gives up; when the limit is reached it is set
		// back to 0.
		__hx_this.mLocalModeRetriveDeviceListRetries = 0;
		// Set by startSamlSignIn from its argument and passed unchanged to the core-thread closure
		// created in startSamlSignInWhenReady.
		__hx_this.mForceReconnectAtStart = false;
		__hx_this.mNeedToAdjustStreamingResource = false;
		// Lets getEligibleAnyBodyArray, under SAML login, hand over to checkIfSoftTsnMode instead
		// of failing when no body matches the soft TSN; it is set back to true each time a
		// matching body is found.
		__hx_this.mShouldRetryOnNoSoftTsnFound = true;
		// Allows the single retry after CREDENTIAL_FAILED or CREDENTIAL_EXPIRED in onContextError;
		// onContextReady sets it back to true each time a context becomes ready with a response
		// outside the server and SAML states.
		__hx_this.mShouldRetryOnCreditialFailed = true;
		__hx_this.mApplicationModelSignInListener = null;
		__hx_this.mLogoutUrl = null;
		__hx_this.mIssuer = null;
		__hx_this.mUrl = null;
		// -1 equals none of the SAML_LOGIN_* values (2 to 5), so onContextReady in
		// SAML(AUTH_CONFIG_GET), with the optimisation flag off, falls to the authentication
		// configuration query, and reconnecting in a SAML state resumes nothing.
		__hx_this.mSamlLoginWith = -1;
		// Turned true by startSamlSignIn after the forced-update check has been started once, so
		// later SAML starts within this instance go straight to startSamlSignInWhenReady.
		__hx_this.mForcedUpdateInitiatedOnce = false;
		// Service info of the last SAML context made. startSamlSignInWhenReady only takes the
		// direct domain-token path when it is set, and parseServiceLoginResponse and reconnecting
		// set it back to null.
		__hx_this.mLastSamlContextServiceInfo = null;
		// Filled by init() from RemoteMindEnvironments in index order.
		__hx_this.mRemoteMindEnvs = new Array<>();
		__hx_this.mSignInState = SignInState.READY;
		// Each listener list starts empty and must exist before init() runs, because init() adds
		// two sign-in listeners right away.
		__hx_this.mFeatureListUpdateListener = new Array<>();
		__hx_this.mSignInAuthenticationConfigurationListener = new Array<>();
		__hx_this.mSignInListener = new Array<>();
		// Null means no failure has been reported yet; handleLoginFailure sets it to the current
		// time on each reported failure.
		__hx_this.mSigninFailTime = null;
		// Null means no forced SAML retry is scheduled.
		__hx_this.mForceRetryCallBackId = null;
		__hx_this.LAST_MIND_ENV_PREF_KEY = "remoteMindEnviroment";
		__hx_this.init();
	}
	public static ManagedStreamerSignInManager gSignInManager;
	/**
	 * The first call builds the manager, whose init() registers it with the network connection
	 * manager and the device manager; later calls return that same object. Building it asserts
	 * when the app runs in a background service.
	 */
	public static ManagedStreamerSignInManager getInstance() {
		if (com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.gSignInManager == null) {
			com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.gSignInManager = new ManagedStreamerSignInManager();
		}
		return com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.gSignInManager;
	}
	/**
	 * Values of mSamlLoginWith, which records where a SAML login stands so onContextReady and
	 * reconnecting can resume it: 2 saved token, 3 configuration query, 4 configuration done, 5
	 * SLS search (set in the static block below).
	 */
	public static int SAML_LOGIN_WITH_SAVED_SAML_TOKEN;
	public static int SAML_LOGIN_AUTHENTICATION_CONFIGURATION_GET;
	public static int SAML_LOGIN_AUTHENTICATION_CONFIGURATION_DONE;
	/**
	 * The SAML login starts with the SLS service-login endpoint search once the SAML context is
	 * ready (onContextReady), then goes on with the authentication configuration query.
	 */
	public static int SAML_LOGIN_AUTHENTICATION_SLS_QUERY;
	/**
	 * Log tag, also passed as the owner name of every query this class creates through
	 * QueryPatterns.
	 */
	public static String TAG;
	// mSignInState, mDeviceSignInStateBeforeCollectInfo and mFeatureListUpdateListener hide the
	// DefaultSignInManager fields of the same names: they hold this class's own state enums
	// (_ManagedStreamerSignInManager) and an Array<Object>, as its closures expect. Every method
	// that reads them is therefore overridden below, so the base fields stay unused here.
	// TAG is also this class's own, so the methods that log with it are overridden too.
	public  SignInState mSignInState;
	/**
	 * Reachable by name through __hx_getField and __hx_setField like the other state fields.
	 */
	public  SignInState mDeviceSignInStateBeforeCollectInfo;
	/**
	 * Back-off model of a sign-in being retried; null while no back-off runs.
	 */
	public  com.torvatro.uimodels.common.BackoffModel mSignInRetryModel;
	/**
	 * License plate code shown while a sign-in by code runs; null otherwise.
	 */
	public  LicensePlateModelInternal mLicensePlateModel;
	/**
	 * Time of the last reported sign-in failure; a forced SAML retry waits 30 seconds after it.
	 */
	public  haxe.root.Date mSigninFailTime;
	/**
	 * Id of the scheduled forced SAML retry, null when none is scheduled.
	 */
	public  Object mForceRetryCallBackId;
	/**
	 * The authentication token query in flight, or null. startAuthenticationTokenGet destroys any
	 * previous one before replacing it, and parseAuthenticationTokenGetResponse destroys and
	 * clears it once answered.
	 */
	public  IQueryQuestionAnswer mAuthenticationTokenGetQuery;
	/**
	 * removeAllFeatureListUpdateListener replaces this array with a new empty one instead of
	 * emptying it, so a reference fetched earlier through __hx_getField keeps its entries.
	 */
	public  Array<Object> mFeatureListUpdateListener;

	static {
		// The tag and the mSamlLoginWith values are assigned at class load, before any instance
		// exists, so the constructor and init() can already log with TAG.
		TAG = "ManagedStreamerSignInManager";
		SAML_LOGIN_WITH_SAVED_SAML_TOKEN = 2;
		SAML_LOGIN_AUTHENTICATION_CONFIGURATION_GET = 3;
		SAML_LOGIN_AUTHENTICATION_CONFIGURATION_DONE = 4;
		SAML_LOGIN_AUTHENTICATION_SLS_QUERY = 5;
	}
	
	// Dynamic lookup: fields return their value, methods return a closure bound to this instance.
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Names not matched, inherited members included, leave the switch through the default
		// break and reach DefaultSignInManager's lookup at the end.
		switch (field) {
			// Every method case builds a new Closure from this instance and the name string on
			// each lookup. Two lookups of "onServiceLoginError" therefore give two distinct
			// objects, and a reference comparison between them is false.
			case "onServiceLoginError":
				return new Closure(this, "onServiceLoginError");
			case "onMultiFeatureSearchError":
				return new Closure(this, "onMultiFeatureSearchError");
			case "deviceSignInProcessBodyAuthenticateResponse":
				return new Closure(this, "deviceSignInProcessBodyAuthenticateResponse");
			case "handleLoginFailure":
				return new Closure(this, "handleLoginFailure");
			case "serverSignInInternal":
				return new Closure(this, "serverSignInInternal");
			case "cancelSignIn":
				return new Closure(this, "cancelSignIn");
			case "fireSignOutDone":
				return new Closure(this, "fireSignOutDone");
			case "signInWithDevice":
				return new Closure(this, "signInWithDevice");
			case "addSignInListener":
				return new Closure(this, "addSignInListener");
			case "onDeviceUnavailable":
				return new Closure(this, "onDeviceUnavailable");
			case "cleanSlsAndExitDisconnectedStateIfNeeded":
				return new Closure(this, "cleanSlsAndExitDisconnectedStateIfNeeded");
			case "checkSoftTsnServiceInfo":
				return new Closure(this, "checkSoftTsnServiceInfo");
			case "getSlsDomain":
				return new Closure(this, "getSlsDomain");
			case "isInDeviceSignInState":
				return new Closure(this, "isInDeviceSignInState");
			case "loginWithSavedSamlToken":
				return new Closure(this, "loginWithSavedSamlToken");
			case "serverSignInDone":
				return new Closure(this, "serverSignInDone");
			case "fireNetworkChanged":
				return new Closure(this, "fireNetworkChanged");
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
			case "cancelSignInIfActive":
				return new Closure(this, "cancelSignInIfActive");
			case "getCurrentUserAuthenticationProviderType":
				return new Closure(this, "getCurrentUserAuthenticationProviderType");
			case "updateUserCredentials":
				return new Closure(this, "updateUserCredentials");
			case "startAuthenticationConfigurationQuery":
				return new Closure(this, "startAuthenticationConfigurationQuery");
			case "doCreateUserAccountDevices":
				return new Closure(this, "doCreateUserAccountDevices");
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
			case "startMultiFeatureSearchQuery":
				return new Closure(this, "startMultiFeatureSearchQuery");
			case "onSignInQueryError":
				return new Closure(this, "onSignInQueryError");
			case "startSoftClientCertGetQuery":
				return new Closure(this, "startSoftClientCertGetQuery");
			case "getFriendlyUsername":
				return new Closure(this, "getFriendlyUsername");
			case "isInServerState":
				return new Closure(this, "isInServerState");
			case "createSamlContextWithHostInfo":
				return new Closure(this, "createSamlContextWithHostInfo");
			case "signOutDevice":
				return new Closure(this, "signOutDevice");
			case "closeAndCleanConnection":
				return new Closure(this, "closeAndCleanConnection");
			case "shutdownContext":
				return new Closure(this, "shutdownContext");
			case "getMindVersionForBodyId":
				return new Closure(this, "getMindVersionForBodyId");
			// The state and model fields listed in this switch return their current value rather
			// than a closure; writes to them go through __hx_setField.
			case "mSignInState":
				return this.mSignInState;
			case "onSignInQueryResponse":
				return new Closure(this, "onSignInQueryResponse");
			case "mDeviceSignInStateBeforeCollectInfo":
				return this.mDeviceSignInStateBeforeCollectInfo;
			case "clearSamlToken":
				return new Closure(this, "clearSamlToken");
			case "getAuthenticationConfigurationByIndex":
				return new Closure(this, "getAuthenticationConfigurationByIndex");
			case "onMultiFeatureSearchResponse":
				return new Closure(this, "onMultiFeatureSearchResponse");
			case "cancelSamlSignIn":
				return new Closure(this, "cancelSamlSignIn");
			case "onUserAccountDevicesCreated":
				return new Closure(this, "onUserAccountDevicesCreated");
			case "checkNetworkAndNotifyListenersIfNeeded":
				return new Closure(this, "checkNetworkAndNotifyListenersIfNeeded");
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
			case "init":
				return new Closure(this, "init");
			case "onLostInternetConnection":
				return new Closure(this, "onLostInternetConnection");
			case "onLostServerConnectivity":
				return new Closure(this, "onLostServerConnectivity");
			case "globalInfoReady":
				return new Closure(this, "globalInfoReady");
			case "exitFromDisconnectedStateIfNeeded":
				return new Closure(this, "exitFromDisconnectedStateIfNeeded");
			case "collectDeviceGlobalInfo":
				return new Closure(this, "collectDeviceGlobalInfo");
			case "serverSignInDomainToken":
				return new Closure(this, "serverSignInDomainToken");
			case "clearSavedCredential":
				return new Closure(this, "clearSavedCredential");
			case "enterDisconnectedStateIfNeeded":
				return new Closure(this, "enterDisconnectedStateIfNeeded");
			case "removeAllFeatureListUpdateListener":
				return new Closure(this, "removeAllFeatureListUpdateListener");
			case "onSoftwareIsUpToDate":
				return new Closure(this, "onSoftwareIsUpToDate");
			case "deviceChangeToLocal":
				return new Closure(this, "deviceChangeToLocal");
			case "doSignInWithDevice":
				return new Closure(this, "doSignInWithDevice");
			case "requestNewSamlToken":
				return new Closure(this, "requestNewSamlToken");
			case "removeFeatureListUpdateListener":
				return new Closure(this, "removeFeatureListUpdateListener");
			case "onSoftClientCertGetResponse":
				return new Closure(this, "onSoftClientCertGetResponse");
			case "getServiceLoginServerRequest":
				return new Closure(this, "getServiceLoginServerRequest");
			case "onSamlToken":
				return new Closure(this, "onSamlToken");
			case "getSamlToken":
				return new Closure(this, "getSamlToken");
			case "mFeatureListUpdateListener":
				return this.mFeatureListUpdateListener;
			case "parseAuthenticationConfigurationResponse":
				return new Closure(this, "parseAuthenticationConfigurationResponse");
			case "createUserAccountDevices":
				return new Closure(this, "createUserAccountDevices");
			case "startServiceLogin":
				return new Closure(this, "startServiceLogin");
			case "obtainDeviceCertOrSignInFor":
				return new Closure(this, "obtainDeviceCertOrSignInFor");
			case "onOptionalUpdateAvailable":
				return new Closure(this, "onOptionalUpdateAvailable");
			case "fireLostNetwork":
				return new Closure(this, "fireLostNetwork");
			case "createContextForServiceInfo":
				return new Closure(this, "createContextForServiceInfo");
			case "clearUserAccountInfo":
				return new Closure(this, "clearUserAccountInfo");
			case "startSlsServiceLoginEndpointSearch":
				return new Closure(this, "startSlsServiceLoginEndpointSearch");
			case "checkAndHandleCanceledSignIn":
				return new Closure(this, "checkAndHandleCanceledSignIn");
			case "getEligibleAnyBodyArray":
				return new Closure(this, "getEligibleAnyBodyArray");
			case "startSamlTokenLogin":
				return new Closure(this, "startSamlTokenLogin");
			case "onSoftwareUpdateFirstRetryStarted":
				return new Closure(this, "onSoftwareUpdateFirstRetryStarted");
			case "isInSamlState":
				return new Closure(this, "isInSamlState");
			case "trackDomainTokenClearedEvent":
				return new Closure(this, "trackDomainTokenClearedEvent");
			case "samlTokenLogin":
				return new Closure(this, "samlTokenLogin");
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
			case "mSignInRetryModel":
				return this.mSignInRetryModel;
			case "mLicensePlateModel":
				return this.mLicensePlateModel;
			case "mSigninFailTime":
				return this.mSigninFailTime;
			case "mForceRetryCallBackId":
				return this.mForceRetryCallBackId;
			case "mAuthenticationTokenGetQuery":
				return this.mAuthenticationTokenGetQuery;
			case "cleanupSignInRetryModel":
				return new Closure(this, "cleanupSignInRetryModel");
			case "cleanupLicensePlateModels":
				return new Closure(this, "cleanupLicensePlateModels");
			case "checkIfSoftTsnMode":
				return new Closure(this, "checkIfSoftTsnMode");
			case "finishSignOut":
				return new Closure(this, "finishSignOut");
			case "getDeviceManagerInternal":
				return new Closure(this, "getDeviceManagerInternal");
			case "onSlsModelReadyOrError":
				return new Closure(this, "onSlsModelReadyOrError");
			case "startAuthenticationTokenGet":
				return new Closure(this, "startAuthenticationTokenGet");
			case "parseAuthenticationTokenGetResponse":
				return new Closure(this, "parseAuthenticationTokenGetResponse");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr) {
		// Only the five fields of this class with no base-class field of the same name are added
		// here before the base class adds its own list; the three hiding fields are not added by
		// this method.
		baseArr.push("mSignInRetryModel");
		baseArr.push("mLicensePlateModel");
		baseArr.push("mSigninFailTime");
		baseArr.push("mForceRetryCallBackId");
		baseArr.push("mAuthenticationTokenGetQuery");
		super.__hx_getFields(baseArr);
	}
/**
 * One instance serves as the listener for device management, software upgrade, device
 * availability, local device, network connectivity, global info and context events. It is also the
 * sign-in manager and the authentication configuration provider, so all of these callbacks share
 * this object's state. It extends DefaultSignInManager (an HxObject) so its members can also be
 * reached by name through the
 * Haxe runtime.
 */

    // Routes a dynamic call made by member name to the matching method.
    @Override
    public  Object __hx_invokeField( String field,  Array dynargs) {
        // Arguments are read from dynargs by position and converted with Runtime.toString, toInt
        // or toBool, or cast; a missing or wrongly typed argument fails in that conversion. Void
        // methods break to the final return, and methods with results return them boxed.
        switch(field) {
            case "onServiceLoginError":
                {
                    this.onServiceLoginError(((TrioError) (dynargs.__get(0)) ));
                    break;
                }
                
            case "onMultiFeatureSearchError":
                {
                    this.onMultiFeatureSearchError(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "deviceSignInProcessBodyAuthenticateResponse":
                {
                    this.deviceSignInProcessBodyAuthenticateResponse(((BodyAuthenticateResponse) (dynargs.__get(0)) ));
                    break;
                }
                
            case "handleLoginFailure":
                {
                    this.handleLoginFailure(((SignInResponseCode) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)), haxe.lang.Runtime.toBool(dynargs.__get(3)), haxe.lang.Runtime.toBool(dynargs.__get(4)));
                    break;
                }
                
            case "serverSignInInternal":
                {
                    this.serverSignInInternal(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
                    break;
                }
                
            case "cancelSignIn":
                {
                    this.cancelSignIn();
                    break;
                }
                
            case "fireSignOutDone":
                {
                    this.fireSignOutDone();
                    break;
                }
                
            case "signInWithDevice":
                {
                    this.signInWithDevice(((DeviceModel) (dynargs.__get(0)) ));
                    break;
                }
                
            case "addSignInListener":
                {
                    this.addSignInListener(((ISignInListener) (dynargs.__get(0)) ));
                    break;
                }
                
            case "onDeviceUnavailable":
                {
                    this.onDeviceUnavailable();
                    break;
                }
                
            case "cleanSlsAndExitDisconnectedStateIfNeeded":
                {
                    this.cleanSlsAndExitDisconnectedStateIfNeeded();
                    break;
                }
                
            case "checkSoftTsnServiceInfo":
                {
                    this.checkSoftTsnServiceInfo(((BodyAuthenticateResponse) (dynargs.__get(0)) ), ((Array) (dynargs.__get(1)) ));
                    break;
                }
                
            case "getSlsDomain":
                {
                    return this.getSlsDomain();
                }
                
            case "isInDeviceSignInState":
                {
                    return this.isInDeviceSignInState();
                }
                
            case "loginWithSavedSamlToken":
                {
                    this.loginWithSavedSamlToken();
                    break;
                }
                
            case "serverSignInDone":
                {
                    this.serverSignInDone();
                    break;
                }
                
            case "fireNetworkChanged":
                {
                    this.fireNetworkChanged();
                    break;
                }
                
            case "checkSoftwareUpgradeStateIfNeeded":
                {
                    this.checkSoftwareUpgradeStateIfNeeded();
                    break;
                }
                
            case "serverSignInProcessBodyAuthenticateResponse":
                {
                    this.serverSignInProcessBodyAuthenticateResponse(((BodyAuthenticateResponse) (dynargs.__get(0)) ));
                    break;
                }
                
            case "testOverrideServiceLoginResponse":
                {
                    return this.testOverrideServiceLoginResponse();
                }
                
            case "fireAirplaneMode":
                {
                    this.fireAirplaneMode();
                    break;
                }
                
            case "onContextError":
                {
                    this.onContextError(((ContextErrorEnum) (dynargs.__get(0)) ));
                    break;
                }
                
            case "startSamlSignInWhenReady":
                {
                    this.startSamlSignInWhenReady();
                    break;
                }
                
            case "onContextReady":
                {
                    this.onContextReady(((BodyAuthenticateResponse) (dynargs.__get(0)) ));
                    break;
                }
                
            case "cancelSignInIfActive":
                {
                    this.cancelSignInIfActive();
                    break;
                }
                
            case "getCurrentUserAuthenticationProviderType":
                {
                    return this.getCurrentUserAuthenticationProviderType();
                }
                
            case "updateUserCredentials":
                {
                    this.updateUserCredentials(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
                    break;
                }
                
            case "startAuthenticationConfigurationQuery":
                {
                    this.startAuthenticationConfigurationQuery();
                    break;
                }
                
            case "doCreateUserAccountDevices":
                {
                    this.doCreateUserAccountDevices(((BodyAuthenticateResponse) (dynargs.__get(0)) ), ((Array) (dynargs.__get(1)) ));
                    break;
                }
                
            case "getAuthenticationConfigurationByType":
                {
                    return this.getAuthenticationConfigurationByType(((UserAuthenticationProviderType) (dynargs.__get(0)) ));
                }
                
            case "setCurrentUserAuthenticationProviderType":
                {
                    this.setCurrentUserAuthenticationProviderType(((UserAuthenticationProviderType) (dynargs.__get(0)) ));
                    break;
                }
                
            case "cancelDeviceSignIn":
                {
                    this.cancelDeviceSignIn(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                    break;
                }
                
            case "setMmaContextSslCert":
                {
                    return this.setMmaContextSslCert(((CertificateIdentifier) (dynargs.__get(0)) ));
                }
                
            case "addFeatureListUpdateListener":
                {
                    this.addFeatureListUpdateListener(((IFeatureListUpdateListener) (dynargs.__get(0)) ));
                    break;
                }
                
            case "startMultiFeatureSearchQuery":
                {
                    this.startMultiFeatureSearchQuery(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "onSignInQueryError":
                {
                    this.onSignInQueryError(((ContextErrorEnum) (dynargs.__get(0)) ));
                    break;
                }
                
            case "startSoftClientCertGetQuery":
                {
                    this.startSoftClientCertGetQuery(((DeviceInternal) (dynargs.__get(0)) ));
                    break;
                }
                
            case "getFriendlyUsername":
                {
                    return this.getFriendlyUsername();
                }
                
            case "isInServerState":
                {
                    return this.isInServerState();
                }
                
            case "createSamlContextWithHostInfo":
                {
                    this.createSamlContextWithHostInfo(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
                    break;
                }
                
            case "signOutDevice":
                {
                    this.signOutDevice();
                    break;
                }
                
            case "closeAndCleanConnection":
                {
                    this.closeAndCleanConnection();
                    break;
                }
                
            case "shutdownContext":
                {
                    this.shutdownContext();
                    break;
                }
                
            case "getMindVersionForBodyId":
                {
                    return this.getMindVersionForBodyId(haxe.lang.Runtime.toString(dynargs.__get(0)));
                }
                
            case "onSignInQueryResponse":
                {
                    this.onSignInQueryResponse(((BodyAuthenticateResponse) (dynargs.__get(0)) ));
                    break;
                }
                
            case "clearSamlToken":
                {
                    this.clearSamlToken();
                    break;
                }
                
            case "getAuthenticationConfigurationByIndex":
                {
                    return this.getAuthenticationConfigurationByIndex(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                }
                
            case "onMultiFeatureSearchResponse":
                {
                    this.onMultiFeatureSearchResponse(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "cancelSamlSignIn":
                {
                    this.cancelSamlSignIn();
                    break;
                }
                
            case "onUserAccountDevicesCreated":
                {
                    this.onUserAccountDevicesCreated();
                    break;
                }
                
            case "checkNetworkAndNotifyListenersIfNeeded":
                {
                    return this.checkNetworkAndNotifyListenersIfNeeded();
                }
                
            case "resignInWithDevice":
                {
                    this.resignInWithDevice(((Device) (dynargs.__get(0)) ));
                    break;
                }
                
            case "doSignInWithDeviceAfterCheckingMultiFeature":
                {
                    this.doSignInWithDeviceAfterCheckingMultiFeature(((Device) (dynargs.__get(0)) ));
                    break;
                }
                
            case "onForcedUpdateRequired":
                {
                    this.onForcedUpdateRequired(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "onNetworkChanged":
                {
                    this.onNetworkChanged();
                    break;
                }
                
            case "parseServiceLoginResponse":
                {
                    this.parseServiceLoginResponse(((ITrioObject) (dynargs.__get(0)) ));
                    break;
                }
                
            case "isInMiddleOfSignIn":
                {
                    return this.isInMiddleOfSignIn();
                }
                
            case "reconnecting":
                {
                    this.reconnecting();
                    break;
                }
                
            case "forceScanAndReconnecting":
                {
                    this.forceScanAndReconnecting();
                    break;
                }
                
            case "init":
                {
                    this.init();
                    break;
                }
                
            case "onLostInternetConnection":
                {
                    this.onLostInternetConnection();
                    break;
                }
                
            case "onLostServerConnectivity":
                {
                    this.onLostServerConnectivity();
                    break;
                }
                
            case "globalInfoReady":
                {
                    this.globalInfoReady();
                    break;
                }
                
            case "exitFromDisconnectedStateIfNeeded":
                {
                    this.exitFromDisconnectedStateIfNeeded();
                    break;
                }
                
            case "collectDeviceGlobalInfo":
                {
                    this.collectDeviceGlobalInfo();
                    break;
                }
                
            case "serverSignInDomainToken":
                {
                    this.serverSignInDomainToken(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "clearSavedCredential":
                {
                    this.clearSavedCredential();
                    break;
                }
                
            case "enterDisconnectedStateIfNeeded":
                {
                    this.enterDisconnectedStateIfNeeded();
                    break;
                }
                
            case "removeAllFeatureListUpdateListener":
                {
                    this.removeAllFeatureListUpdateListener();
                    break;
                }
                
            case "onSoftwareIsUpToDate":
                {
                    this.onSoftwareIsUpToDate();
                    break;
                }
                
            case "deviceChangeToLocal":
                {
                    this.deviceChangeToLocal();
                    break;
                }
                
            case "doSignInWithDevice":
                {
                    this.doSignInWithDevice(((DeviceModel) (dynargs.__get(0)) ));
                    break;
                }
                
            case "requestNewSamlToken":
                {
                    this.requestNewSamlToken();
                    break;
                }
                
            case "removeFeatureListUpdateListener":
                {
                    this.removeFeatureListUpdateListener(((IFeatureListUpdateListener) (dynargs.__get(0)) ));
                    break;
                }
                
            case "onSoftClientCertGetResponse":
                {
                    this.onSoftClientCertGetResponse(((DeviceInternal) (dynargs.__get(0)) ));
                    break;
                }
                
            case "getServiceLoginServerRequest":
                {
                    return this.getServiceLoginServerRequest();
                }
                
            case "onSamlToken":
                {
                    this.onSamlToken(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "getSamlToken":
                {
                    return this.getSamlToken();
                }
                
            case "parseAuthenticationConfigurationResponse":
                {
                    this.parseAuthenticationConfigurationResponse();
                    break;
                }
                
            case "createUserAccountDevices":
                {
                    this.createUserAccountDevices(((BodyAuthenticateResponse) (dynargs.__get(0)) ));
                    break;
                }
                
            case "startServiceLogin":
                {
                    this.startServiceLogin();
                    break;
                }
                
            case "obtainDeviceCertOrSignInFor":
                {
                    this.obtainDeviceCertOrSignInFor(((DeviceInternal) (dynargs.__get(0)) ));
                    break;
                }
                
            case "onOptionalUpdateAvailable":
                {
                    this.onOptionalUpdateAvailable(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
                    break;
                }
                
            case "fireLostNetwork":
                {
                    this.fireLostNetwork();
                    break;
                }
                
            case "createContextForServiceInfo":
                {
                    this.createContextForServiceInfo(((ServiceInfo) (dynargs.__get(0)) ));
                    break;
                }
                
            case "clearUserAccountInfo":
                {
                    this.clearUserAccountInfo();
                    break;
                }
                
            case "startSlsServiceLoginEndpointSearch":
                {
                    this.startSlsServiceLoginEndpointSearch();
                    break;
                }
                
            case "checkAndHandleCanceledSignIn":
                {
                    return this.checkAndHandleCanceledSignIn();
                }
                
            case "getEligibleAnyBodyArray":
                {
                    return this.getEligibleAnyBodyArray(((BodyAuthenticateResponse) (dynargs.__get(0)) ));
                }
                
            case "startSamlTokenLogin":
                {
                    this.startSamlTokenLogin(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "onSoftwareUpdateFirstRetryStarted":
                {
                    this.onSoftwareUpdateFirstRetryStarted();
                    break;
                }
                
            case "isInSamlState":
                {
                    return this.isInSamlState();
                }
                
            case "trackDomainTokenClearedEvent":
                {
                    this.trackDomainTokenClearedEvent();
                    break;
                }
                
            case "samlTokenLogin":
                {
                    this.samlTokenLogin();
                    break;
                }
                
            case "hasUiSignInListenerAttached":
                {
                    return this.hasUiSignInListenerAttached();
                }
                
            case "clearDomainToken":
                {
                    this.clearDomainToken();
                    break;
                }
                
            case "cancelServerSignIn":
                {
                    this.cancelServerSignIn();
                    break;
                }
                
            case "onSoftClientCertGetError":
                {
                    this.onSoftClientCertGetError(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "isAuthenticationConfigurationFieldsExist":
                {
                    return this.isAuthenticationConfigurationFieldsExist(((AuthenticationConfiguration) (dynargs.__get(0)) ));
                }
                
            case "startSamlSignIn":
                {
                    this.startSamlSignIn(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                    break;
                }
                
            case "signOut":
                {
                    this.signOut(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                    break;
                }
                
            case "shouldUseDeviceCert":
                {
                    return this.shouldUseDeviceCert(((DeviceInternal) (dynargs.__get(0)) ));
                }
                
            case "cleanupSignInRetryModel":
                {
                    this.cleanupSignInRetryModel();
                    break;
                }
                
            case "cleanupLicensePlateModels":
                {
                    this.cleanupLicensePlateModels();
                    break;
                }
                
            case "checkIfSoftTsnMode":
                {
                    this.checkIfSoftTsnMode();
                    break;
                }
                
            case "finishSignOut":
                {
                    this.finishSignOut();
                    break;
                }
                
            case "getDeviceManagerInternal":
                {
                    return this.getDeviceManagerInternal();
                }
                
            case "onSlsModelReadyOrError":
                {
                    this.onSlsModelReadyOrError(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                    break;
                }
                
            case "startAuthenticationTokenGet":
                {
                    this.startAuthenticationTokenGet();
                    break;
                }
                
            case "parseAuthenticationTokenGetResponse":
                {
                    this.parseAuthenticationTokenGetResponse();
                    break;
                }
                
            default:
                {
                    // Names this class does not define, including base-only methods, are
                    // dispatched by DefaultSignInManager.
                    return super.__hx_invokeField(field, dynargs);
                }
        }
        // Every void case ends here, so a dynamic call of a void method yields null.
        return null;
    }
	
	
	/**
	 * Called at the start of most sign-in steps and callbacks. When a cancel is pending it sets
	 * READY, notifies listeners and returns true so the caller stops; otherwise it changes nothing
	 * and returns false. Because the state leaves SIGN_IN_CANCELLED here, only the first step to
	 * see a cancel reports it, and later steps run normally.
	 */
	@Override public boolean checkAndHandleCanceledSignIn() {
		if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SIGN_IN_CANCELLED))) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager checkAndHandleCanceledSignIn(): cancelling sign-in"}));
			this.mSignInState = SignInState.READY;
			// the listener callback is shared and created only once
			ManagedStreamerSignInManager_checkAndHandleCanceledSignIn_6081__Fun fun;
			if (ManagedStreamerSignInManager_checkAndHandleCanceledSignIn_6081__Fun.__hx_current != null) {
				fun = ManagedStreamerSignInManager_checkAndHandleCanceledSignIn_6081__Fun.__hx_current;
			}
			else {
				fun = new ManagedStreamerSignInManager_checkAndHandleCanceledSignIn_6081__Fun();
				ManagedStreamerSignInManager_checkAndHandleCanceledSignIn_6081__Fun.__hx_current = fun;
			}
			this.notifySignInListeners(fun);
			return true;
		}
		return false;
	}
	
	
	/**
	 * Returns true only when airplane mode is off and the connection check passes. Listener
	 * notification is not done inline but handed to TimerManager.callMe, so a caller such as
	 * exitFromDisconnectedStateIfNeeded finishes its own state change within the same call.
	 */
	@Override public boolean checkNetworkAndNotifyListenersIfNeeded() {
		// Airplane mode is tested first, so when it is on only fireAirplaneMode is scheduled, even
		// if the connection is also down.
		if (DeviceAndroidJava.isAirplaneModeOn()) {
			TimerManager.get().callMe(new ManagedStreamerSignInManager_checkNetworkAndNotifyListenersIfNeeded_5321__Fun(this), "ManagedStreamerSignInManager: async fireAirplaneMode()");
			return false;
		}
		if (!this.getNetworkConnectionManager().checkConnection()) {
			TimerManager.get().callMe(new ManagedStreamerSignInManager_checkNetworkAndNotifyListenersIfNeeded_5330__Fun(this), "ManagedStreamerSignInManager: async fireLostNetwork()");
			return false;
		}
		return true;
	}
	
	
	/**
	 * Decides whether the body-authenticate response goes on to device creation, or whether the
	 * soft TSN body is served elsewhere and needs a new SAML context there. It stops only when a
	 * partner body id is saved, the soft TSN path applies, a host and port were found, a context
	 * exists, and the host or port differs; every other case, a failed lookup included, ends in
	 * doCreateUserAccountDevices.
	 */
	@Override public void checkSoftTsnServiceInfo(BodyAuthenticateResponse response, Array<AnyBody> bodyConfig) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager: for softtsn, checking if server sign in is required"}));
		// -1 and null mean not found; the mismatch test below needs both a port and a host, so a
		// lookup that finds only one of them never leads to a resign-in.
		int serverPort = -1;
		String serverUrl = null;
		String bodyIdString = "";
		// An empty saved partner body id skips every soft TSN check and goes straight to device
		// creation.
		String partnerBodyId = ModelFactory.getSharedPreferences().getString("partnerBodyInfoBodyId", "");
		if (( ! (StringExtensions.isEmpty(partnerBodyId)) )) {
			boolean SOFT_TSN_PATH_ENABLED;
			// A soft TSN already marked activated takes the path only in soft-TSN-only mode; one
			// not yet activated always takes it, so its first sign-in is compared against the
			// current server.
			if (ModelFactory.getSharedPreferences().getBool(SharedPreferenceUtils.getActivatedSoftTsnKey(partnerBodyId), false)) {
				SOFT_TSN_PATH_ENABLED = RuntimeValues.getBool(RuntimeValueEnum.STREAMERS_SOFT_TSN_ONLY_MODE, null, null);
			}
			else {
				SOFT_TSN_PATH_ENABLED = true;
			}
			if (SOFT_TSN_PATH_ENABLED) {
				// the device service location comes either from the SLS endpoint or from the partner body
				if (RuntimeValues.getBool(RuntimeValueEnum.SLS_BODY_CURRENT_ENDPOINT_SEARCH_ENABLED, null, null)) {
					// The SLS endpoint for the partner body's secure service gives the port and
					// host; a null endpoint leaves both unset, so no resign-in follows.
					SlsEndpoint endpoint = CoreImpl.getInstanceInternal().getSlsModel().getSlsEndpoint(partnerBodyId, SlsServiceEndpointServiceNameConstants.MPRC_SECURE);
					if (( endpoint != null )) {
						endpoint.mDescriptor.auditGetValue(1296, endpoint.mHasCalled.exists(1296), endpoint.mFields.exists(1296));
						serverPort = haxe.lang.Runtime.toInt(endpoint.mFields.get(1296));
						endpoint.mDescriptor.auditGetValue(1996, endpoint.mHasCalled.exists(1996), endpoint.mFields.exists(1996));
						serverUrl = haxe.lang.Runtime.toString(endpoint.mFields.get(1996));
					}
				}
				else {
					// Without SLS, only the first body in bodyConfig is examined, and it is used
					// only when its id text equals the saved partner body id; an empty bodyConfig
					// leaves port and host unset.
					AnyBody partnerBody = null;
					if (( bodyConfig.length > 0 )) {
						partnerBody = bodyConfig.__get(0);
					}
					if (( partnerBody != null )) {
						partnerBody.mHasCalled.set(769, true);
						if (( partnerBody.mFields.get(769) != null )) {
							partnerBody.mDescriptor.auditGetValue(769, partnerBody.mHasCalled.exists(769), partnerBody.mFields.exists(769));
							bodyIdString = ( (Id) ( partnerBody.mFields.get(769) ) ).toString();
						}
						if (haxe.lang.Runtime.valEq(partnerBodyId, bodyIdString)) {
							partnerBody.mHasCalled.set(770, true);
							if (( partnerBody.mFields.get(770) != null )) {
								partnerBody.mDescriptor.auditGetValue(770, partnerBody.mHasCalled.exists(770), partnerBody.mFields.exists(770));
								ServiceLocationInstruction serviceLocation = (ServiceLocationInstruction) partnerBody.mFields.get(770);
								serviceLocation.mDescriptor.auditGetValue(1296, serviceLocation.mHasCalled.exists(1296), serviceLocation.mFields.exists(1296));
								serverPort = haxe.lang.Runtime.toInt(serviceLocation.mFields.get(1296));
								partnerBody.mDescriptor.auditGetValue(770, partnerBody.mHasCalled.exists(770), partnerBody.mFields.exists(770));
								ServiceLocationInstruction serviceLocation1 = (ServiceLocationInstruction) partnerBody.mFields.get(770);
								serviceLocation1.mDescriptor.auditGetValue(1955, serviceLocation1.mHasCalled.exists(1955), serviceLocation1.mFields.exists(1955));
								serverUrl = haxe.lang.Runtime.toString(serviceLocation1.mFields.get(1955));
							}
						}
					}
				}
				// Ports must be equal and hosts are compared after lowercasing both. Example:
				// saved host 'Alpha' with port 443 against a context on 'ALPHA' port 443 matches
				// and continues to device creation; the same host with port 8443 leads to a
				// resign-in.
				Context context = ((ContextManagerInternal) ContextManagerImpl.get()).get_currentContext_new();
				ServiceInfoImpl currentContextServer = (( ( ( context != null ) ) ? ( new ServiceInfoImpl(context.get_config().get_Host(), context.get_config().get_JsonPort()) ) : null ));
				if ((( ( ( serverPort != -1 ) ) && ( ( serverUrl != null ) ) ) && ( ( currentContextServer != null ) ))) {
					if ((serverPort != currentContextServer.getPort()) || ! (haxe.lang.Runtime.valEq(serverUrl.toLowerCase(), currentContextServer.getServer().toLowerCase()))) {
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager: Device serviceLocation does not match signed in serviceInfo, resign-in required"}));
						// The device manager listener and context helper are detached because
						// device creation does not continue on this server.
						// SERVER(SIGNIN_SOFT_TSN) makes onContextReady treat the next ready
						// context as the soft TSN one.
						CoreImpl.getInstanceInternal().getDeviceManagerInternal().removeListener(this);
						CoreImpl.getInstanceInternal().getDeviceManagerInternal().removeServiceInfoContextHelper();
						this.mSignInState = SignInState.SERVER(ServerState.SIGNIN_SOFT_TSN);
						this.createSamlContextWithHostInfo(serverUrl, serverPort);
						return;
					}
				}
			}
		}
		this.doCreateUserAccountDevices(response, bodyConfig);
	}
	
	
	/**
	 * No duplicate check is made here, so adding the same listener twice stores it twice.
	 */
	@Override
	public void addFeatureListUpdateListener(IFeatureListUpdateListener listener) {
		this.mFeatureListUpdateListener.push(listener);
	}
	
	
	/**
	 * A listener already present is reported through Asserts.INTERNAL_fail; the push after the
	 * check is not skipped by this method. init() uses this for the application model and the
	 * partner business rule model.
	 */
	@Override
	public void addSignInListener(ISignInListener listener) {
		Array<ISignInListener> mSignInListener = this.mSignInListener;
		if (( mSignInListener != null )) {
			if ((mSignInListener.indexOf(listener, Integer.valueOf(0)) != -1)) {
				Asserts.INTERNAL_fail(false, false, "false", "SignInListener already added, make sure its not a coding error!!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "addSignInListener"}, new String[]{"lineNumber"}, new double[]{1540.0}));
			}
		}
		this.mSignInListener.push(listener);
	}
	
	
	
	
	/**
	 * The cancel itself runs later on the core thread; reset is passed to that closure unchanged.
	 * cancelSignIn, onNetworkChanged and reconnecting pass false.
	 */
	@Override
	public void cancelDeviceSignIn(boolean reset) {
		CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_cancelDeviceSignIn_1383__Fun(reset, this));
	}
	
	
	/**
	 * The SAML cancel runs on the core thread; cancelSignIn calls it while the state is a SAML
	 * state.
	 */
	@Override
	public void cancelSamlSignIn() {
		CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_cancelSamlSignIn_905__Fun(this));
	}
	
	
	/**
	 * The server cancel runs on the core thread; cancelSignIn calls it in server states, and
	 * reconnecting calls it before repeating a credential sign-in.
	 */
	@Override
	public void cancelServerSignIn() {
		CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_cancelServerSignIn_1415__Fun(this));
	}
	
	
	/**
	 * Picks at most one cancel routine by state: SAML first, then server, then any other
	 * in-progress sign-in. Each routine only queues core-thread work, so SIGN_IN_CANCELLED is set
	 * at once, even when nothing was running, e.g. from READY. The next step that calls
	 * checkAndHandleCanceledSignIn then stops and reports it.
	 */
	@Override
	public void cancelSignIn() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, ("ManagedStreamerSignInManager - cancelSignIn: " + Std.string(this.mSignInState))}));
		if (this.isInSamlState()) {
			this.cancelSamlSignIn();
		} else if (this.isInServerState()) {
			this.cancelServerSignIn();
		} else if (this.isInMiddleOfSignIn()) {
			this.cancelDeviceSignIn(false);
		}
		this.mSignInState = SignInState.SIGN_IN_CANCELLED;
	}
	
	
	/**
	 * Marks every state but SIGN_OUT as cancelled without calling any cancel routine, leaving the
	 * stop to the next step that checks. From READY this still sets SIGN_IN_CANCELLED, so the next
	 * checking step returns and listeners hear of a cancel; startSamlSignIn clears it instead.
	 */
	@Override public void cancelSignInIfActive() {
		if (!haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SIGN_OUT))) {
			this.mSignInState = SignInState.SIGN_IN_CANCELLED;
		}
	}
	
	
	/**
	 * Each listed name is cast to its field's type, so a value of another type throws
	 * ClassCastException; any other name, the base-class fields included, goes to the base setter.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mFeatureListUpdateListener":
				this.mFeatureListUpdateListener = ((Array) (value) );
				return value;
			case "mDeviceSignInStateBeforeCollectInfo":
				this.mDeviceSignInStateBeforeCollectInfo = ((SignInState) (value) );
				return value;
			case "mSignInState":
				this.mSignInState = ((SignInState) (value) );
				return value;
			case "mSignInRetryModel":
				this.mSignInRetryModel = ((com.torvatro.uimodels.common.BackoffModel) (value) );
				return value;
			case "mLicensePlateModel":
				this.mLicensePlateModel = ((LicensePlateModelInternal) (value) );
				return value;
			case "mSigninFailTime":
				this.mSigninFailTime = ((haxe.root.Date) (value) );
				return value;
			case "mForceRetryCallBackId":
				this.mForceRetryCallBackId = value;
				return value;
			case "mAuthenticationTokenGetQuery":
				this.mAuthenticationTokenGetQuery = ((IQueryQuestionAnswer) (value) );
				return value;
			default:
				break;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}

	@Override public void checkSoftwareUpgradeStateIfNeeded() {
		// initiate a software update check if none has been done yet or if the previous check has been done
		// more than 2 hours ago
		SoftwareUpgradeManagerImpl suMgr = (SoftwareUpgradeManagerImpl) SoftwareUpgradeManagerImpl.get();
		Date lastCheckDate = suMgr.getLastCheckDate();
		boolean dateIsNull = lastCheckDate == null;
		boolean elapsedTimeExceeded = false;
		boolean initiateUpdateCheck;
		
		if (!dateIsNull) {
			Date currentDate = DateUtilities.getNowTime();
			// A Haxe Date may hold only its UTC calendar; the local calendar is built from the
			// same millisecond value on first use. getTimeInMillis counts from the epoch in either
			// calendar, so the difference below does not depend on the time zone.
			if (currentDate.calendar == null) {
				currentDate.calendar = new GregorianCalendar();
				currentDate.calendar.setTimeInMillis(currentDate.utcCalendar.getTimeInMillis());
			}
			double currentTime = haxe.lang.Runtime.toDouble(currentDate.calendar.getTimeInMillis());
			if (lastCheckDate.calendar == null) {
				lastCheckDate.calendar = new GregorianCalendar();
				lastCheckDate.calendar.setTimeInMillis(lastCheckDate.utcCalendar.getTimeInMillis());
			}
			double lastCheckTime = haxe.lang.Runtime.toDouble(lastCheckDate.calendar.getTimeInMillis());
			
			// 7.2E06 milliseconds: 2 hours
			elapsedTimeExceeded = currentTime > lastCheckTime + 7.2E06;
		}
		
		// Example: with the last check at t and now at t + 7,200,001 ms a check starts; at exactly
		// t + 7,200,000 it is bypassed, since the test is strict. A null last-check date always
		// starts a check.
		initiateUpdateCheck = dateIsNull || elapsedTimeExceeded;

		// Exactly one of initiateCheck and bypassCheck runs on each call. This method runs on
		// every exit from the disconnected state, so each cleanSlsAndExitDisconnectedStateIfNeeded
		// call can start a check.
		if (initiateUpdateCheck) {
			// initiate software update check now
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, TAG,
					"ManagedStreamerSignInManager: Software update check has been initiated"}));
			suMgr.initiateCheck();
		} else {
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, TAG,
					"ManagedStreamerSignInManager: Software update check has been bypassed"}));
			suMgr.bypassCheck();
		}
	}
	
	/**
	 * Run before most new sign-in attempts: pending SLS body-current request data is dropped, then
	 * the state may leave DISCONNECTED, which also runs the software update check.
	 */
	@Override public void cleanSlsAndExitDisconnectedStateIfNeeded() {
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG,
				"ManagedStreamerSignInManager: cleanSlsAndExitDisconnectedStateIfNeeded."}));
		CoreImpl.getInstanceInternal().getSlsModel().cleanSlsBodyCurrentRequestData();
		exitFromDisconnectedStateIfNeeded();
	}
	
	/**
	 * Removes the domain token and its stored time and clears the soft TSN activated flag of the
	 * current device; the event is tracked while domainTokenStoredTime is still stored, since
	 * trackDomainTokenClearedEvent reads it to compute the token's age.
	 */
	@Override
	public void clearDomainToken() {
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager - clearDomainToken"}));
		ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();

		// Token keys are written with true as the third argument in every write of this class,
		// plain user fields with false.
		editor.putString("domainToken", "", true);
		trackDomainTokenClearedEvent();
		editor.removeByKey("domainTokenStoredTime");
		// The soft TSN flag is keyed by the current device's body id, so with no device set the
		// flag of any earlier device stays as it was.
		if (mDevice != null) {
			// Clear soft TSN activated flag
			editor.putBool(SharedPreferenceUtils.getActivatedSoftTsnKey(mDevice.getBodyId()), false);
		}
		// Nothing reaches storage before this commit, so the three changes are saved together.
		editor.commit();
	}

	/**
	 * The token's age is reported before it is deleted. samlTokenStoredTime is read as a float
	 * with -1 meaning unknown, and the age stays 0 unless a positive time is stored. Example:
	 * stored 1,000,000 ms and now 1,600,000 ms gives an age of 600,000 ms.
	 */
	@Override public void clearSamlToken() {
		double lastTokenPersistedTime = ModelFactory.getSharedPreferences().getFloat("samlTokenStoredTime", -1.0);
		double elapsedTime = 0.0;

		if (lastTokenPersistedTime > 0.0) {
			Date lastTokenClearedTime = DateUtilities.getNowTime();
			if (lastTokenClearedTime.calendar == null) {
				lastTokenClearedTime.calendar = new GregorianCalendar();
				lastTokenClearedTime.calendar.setTimeInMillis(lastTokenClearedTime.utcCalendar.getTimeInMillis());
			}
			elapsedTime = haxe.lang.Runtime.toDouble(lastTokenClearedTime.calendar.getTimeInMillis())
					- lastTokenPersistedTime;
		}

		// The event carries the current state name and 'clearSamlToken' as its source;
		// clearSavedCredential tracks the same event with a null age.
		this.mSignInDiagnosticLogger.trackSamlTokenClearedEvent("DeleteSAMLToken", Std.string(this.mSignInState), "clearSamlToken", elapsedTime);
		
		// Both the token and its stored time are removed, so the next getSamlToken returns the
		// override property or the empty string.
		ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
		editor.putString("samlToken", "", true);
		editor.removeByKey("samlTokenStoredTime");
		editor.commit();
	}

	/**
	 * Clears everything a later sign-in could reuse: the partner id, user name, friendly name,
	 * password, user agreement, domain and SAML tokens with their stored times, the current
	 * device's soft TSN flag and the saved partner body id.
	 */
	@Override
	public void clearSavedCredential() {
		UserAccountInfoImpl.getInstance().clearPartnerBodyInfoPartnerId();
		ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
		
		editor.putString("userName", "", false);
		editor.putString("userFriendlyName", "", false);
		editor.putString("password", "", false);
		editor.putBool("userAgreement", false);
		editor.putString("domainToken", "", true);
		editor.removeByKey("domainTokenStoredTime");

		// Clear soft TSN activated flag

		if (mDevice != null) {
			editor.putBool(SharedPreferenceUtils.getActivatedSoftTsnKey(mDevice.getBodyId()), false);
		}
		// The SAML token cleared event is tracked here without an age, unlike in clearSamlToken.
		this.mSignInDiagnosticLogger.trackSamlTokenClearedEvent("DeleteSAMLToken", Std.string(this.mSignInState), "clearSavedCredential", null);
		editor.putString("samlToken", "", true);
		editor.removeByKey("samlTokenStoredTime");

		editor.putString("partnerBodyInfoBodyId", "", false);
		// dvrPresentOnAccount is set back to true, not false; getEligibleAnyBodyArray writes the
		// real value after the next body-authenticate response.
		editor.putBool("dvrPresentOnAccount", true);
		editor.commit();
	}

	/**
	 * Only the account info singleton is cleared; saved credentials are left to
	 * clearSavedCredential, which signOut also calls on a full sign-out.
	 */
	@Override public void clearUserAccountInfo() {
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager - clearUserAccountInfo"}));
		UserAccountInfoImpl.getInstance().clearUserAccountInfo();
	}

	/**
	 * The close runs on the core thread; onLostInternetConnection calls this just before
	 * fireLostNetwork.
	 */
	@Override public void closeAndCleanConnection() {
		CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_closeAndCleanConnection_1443__Fun(this));
	}

	/**
	 * Preconditions: a device is set and a current context with a config exists; each one is
	 * asserted. The context config is pointed at the device's body id, then the device's own
	 * global info collection starts; globalInfoReady is the step of this class that finishes a
	 * device sign-in afterwards.
	 */
	@Override public void collectDeviceGlobalInfo() {
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager: collectDeviceGlobalInfo"}));
		
		if (this.mDevice == null) {
			Asserts.INTERNAL_fail(false, false, "mDevice != null",
					"Sign-in manager must have mDevice set to collect device global info",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx",
					"collectDeviceGlobalInfo"}, new String[]{"lineNumber"}, new double[]{4825.0}));
		}
		
		Context context = ((ContextManagerInternal) ContextManagerImpl.get()).get_currentContext_new();

		if (context == null) {
			Asserts.INTERNAL_fail(false, false, "context != null",
					"MMA context must be established to collect device global info",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx",
					"collectDeviceGlobalInfo"}, new String[]{"lineNumber"}, new double[]{4828.0}));
		}
		if (context.get_config() == null) {
			Asserts.INTERNAL_fail(false, false, "context.config != null",
					"MMA context config must not be null to collect device global info",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx",
					"collectDeviceGlobalInfo"}, new String[]{"lineNumber"}, new double[]{4830.0}));
		}
		
		// The body id is set on the current context's config before collectGlobalInfo runs.
		context.get_config().set_BodyId(this.mDevice.getBodyId());
		this.mDevice.collectGlobalInfo();
	}
	
	/**
	 * The context for the given service info is created on the core thread. While the state is
	 * SERVER(COLLECT_DEVICE_INFO), onContextReady and onContextError pass its outcome to the
	 * device manager through onContextResponseForServiceInfo.
	 */
	@Override
	public void createContextForServiceInfo(ServiceInfo serviceInfo) {
		CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_createContextForServiceInfo_2045__Fun(serviceInfo, this));
	}
	
	/**
	 * Called by checkSoftTsnServiceInfo after the state became SERVER(SIGNIN_SOFT_TSN); the
	 * context is built on the core thread, and onContextReady in that state marks the soft TSN
	 * activated and continues with a SAML token.
	 */
	@Override public void createSamlContextWithHostInfo(String host, int port) {
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager: createSamlContextWithHostInfo"}));
		
		CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_createSamlContextWithHostInfo_2067__Fun(host, port, this));
	}
	
	/**
	 * A null response sets READY and stops without telling listeners. Otherwise
	 * getEligibleAnyBodyArray picks the bodies (and may already have reported a failure), and
	 * checkSoftTsnServiceInfo chooses between device creation and a soft TSN resign-in.
	 */
	@Override public void createUserAccountDevices(BodyAuthenticateResponse bodyAuthenticateResponse) {
		if (bodyAuthenticateResponse == null) {
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.ERROR, TAG, "bodyAuthenticateResponse is null"}));
			this.mSignInState = SignInState.READY;
			return;
		}
		
		Array<AnyBody> bodies = getEligibleAnyBodyArray(bodyAuthenticateResponse);
		
		checkSoftTsnServiceInfo(bodyAuthenticateResponse, bodies);
		
	}
	
	/**
	 * Reacts when the selected device becomes reachable on the LAN. Nothing happens if the last
	 * sign-in already was local or the user is signed out; otherwise reconnecting repeats the
	 * sign-in for the current device and listeners then hear of a network change.
	 */
	@Override
	public void deviceChangeToLocal() {
		// Bail if the last sign-in was already done as local
		if (mLastSignInAsLocal)
			return;
		
		if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.SIGN_OUT)))
			return;
		
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager - deviceChangeToLocal"}));
		reconnecting();
		fireNetworkChanged();
	}
	
	/**
	 * Device-sign-in branch of onSignInQueryResponse. After the cancel check, and only with a
	 * device set, the device becomes the device manager's current device and its global info
	 * collection starts; with no device it returns and the state stays as it is.
	 */
	@Override public void deviceSignInProcessBodyAuthenticateResponse(BodyAuthenticateResponse bodyAuthenticateResponse) {
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG,
				"ManagedStreamerSignInManager: deviceSignInProcessBodyAuthenticateResponse: mSignInState:"
				+ Std.string(mSignInState) + ", mDevice is null:"
				+ Std.string(Boolean.valueOf(this.mDevice == null))}));
		
		if (checkAndHandleCanceledSignIn()) {
			return;
		}
		
		DeviceInternal deviceInternal = this.mDevice;
		
		if (deviceInternal == null) {
			return;
		}
		
		// Diagnostics mark the start of global data collection before the device is made current.
		mSignInDiagnosticLogger.onCollectGlobalDataStart();
		
		CoreImpl.getInstanceInternal().getDeviceManagerInternal().setCurrentDevice(deviceInternal);
		
		collectDeviceGlobalInfo();
	}
	
	/**
	 * In soft-TSN-only mode an empty body list stops here with no state change; that case was
	 * already handled in getEligibleAnyBodyArray, by a failure or by checkIfSoftTsnMode. Otherwise
	 * this manager registers as the device manager's listener and service-info context helper
	 * before device creation starts, and onUserAccountDevicesCreated removes both registrations
	 * again.
	 */
	@Override public void doCreateUserAccountDevices(BodyAuthenticateResponse bodyAuthenticateResponse, Array<AnyBody> bodies) {
		boolean softTsnOnly = RuntimeValues.getBool(RuntimeValueEnum.STREAMERS_SOFT_TSN_ONLY_MODE, null, null);
		if (!softTsnOnly || bodies.length > 0) {
			// The state is set again even though getEligibleAnyBodyArray usually set it already,
			// so the state is right even when checkSoftTsnServiceInfo ran in between.
			this.mSignInState = SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO);
			DeviceManagerNetScan deviceManager = CoreImpl.getInstanceInternal().getDeviceManagerInternal();
			deviceManager.addListener(this);
			deviceManager.setServiceInfoContextHelper(this);
			deviceManager.createUserAccountDevices(bodyAuthenticateResponse, bodies);
		}
	}
	
	/**
	 * The device is prepared for sign-in inline and the sign-in itself is queued on the core
	 * thread. The cast throws ClassCastException if the DeviceModel is not a DeviceInternal.
	 */
	@Override public void doSignInWithDevice(DeviceModel device) {
		if (checkAndHandleCanceledSignIn()) {
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, TAG,
					"ManagedStreamerSignInManager - doSignInWithDevice checkAndHandleCanceledSignIn and return"}));
			return;
		}
		
		DeviceInternal deviceInternal = (DeviceInternal) device;
		
		CoreImpl.getInstanceInternal().prepareForDeviceSignIn(deviceInternal);
		
		CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_doSignInWithDevice_963__Fun(deviceInternal, this));
	}

	/**
	 * Last step before connecting to the device, reached from obtainDeviceCertOrSignInFor when no
	 * certificate fetch is needed and from onSoftClientCertGetResponse after one. The device
	 * sign-in start is recorded before the core-thread work is queued.
	 */
	@Override public void doSignInWithDeviceAfterCheckingMultiFeature(Device device) {
		if (checkAndHandleCanceledSignIn()) {
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, TAG,
					"ManagedStreamerSignInManager - doSignInWithDeviceAfterCheckingMultiFeature checkAndHandleCanceledSignIn and return"}));
			return;
		}
		
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG,
				"ManagedStreamerSignInManager: doSignInWithDeviceAfterCheckingMultiFeature."}));
		
		this.mSignInDiagnosticLogger.onDeviceSignInStart();
		
		DeviceInternal deviceInternal = (DeviceInternal) device;
		
		CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_doSignInWithDeviceAfterCheckingMultiFeature_1053__Fun(deviceInternal,
				this));
	}
	
	/**
	 * Runs on the core thread. handleLoginFailure and onDeviceUnavailable call it before notifying
	 * listeners; several callbacks here test for the resulting DISCONNECTED state through index 5.
	 */
	@Override public void enterDisconnectedStateIfNeeded() {
		CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_enterDisconnectedStateIfNeeded_5250__Fun(this));
	}
	
	/**
	 * The software update check runs on every call, whether or not the state is DISCONNECTED.
	 */
	@Override public void exitFromDisconnectedStateIfNeeded() {
		checkSoftwareUpgradeStateIfNeeded();
		
		SignInState signInState = this.mSignInState;
		// index 5: SignInState.DISCONNECTED(disconnectedFrom)
		if (signInState.index == 5) {
			SignInState disconnectedFrom = (SignInState) signInState.params[0];
			// Exit DISCONNECTED state only if the network check passes
			if (checkNetworkAndNotifyListenersIfNeeded()) {
				
				// Unless the state is RECONNECTING here, the state held inside DISCONNECTED is
				// restored. Example: DISCONNECTED(DEVICE(SIGNIN_DONE)) with the network back
				// becomes DEVICE(SIGNIN_DONE); with airplane mode on it stays DISCONNECTED and a
				// notification is scheduled.
				if (!haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.RECONNECTING))) {
					mSignInState = disconnectedFrom;
				}
				
				haxe.lang.Runtime.callField(Logger.get(), "log",
						new Array(new Object[]{LogLevel.INFO, TAG,
						"ManagedStreamerSignInManager: going from " + "SignInState.DISCONNECTED(" + Std.string(disconnectedFrom) + ") " + "to " + Std.string(this.mSignInState)}));
			}
		}
	}

    // Collects the devices on the account which are eligible for sign in (STB/NPVR devices or the soft TSN device).
    @Override public Array<AnyBody> getEligibleAnyBodyArray(BodyAuthenticateResponse bodyAuthResponse) {
        // The returned list goes to checkSoftTsnServiceInfo and then doCreateUserAccountDevices;
        // in soft-TSN-only mode an empty list means no device creation.
        Array<AnyBody> eligibleBodies = new Array<AnyBody>();
        AnyBody softTsnAnyBody = null;
        ISharedPreferencesEditor mainPrefsEditor = ModelFactory.getSharedPreferences().getEditor();
        boolean dvrPresentOnAccount = false;
        // When the response has no body array, nothing is selected: dvrPresentOnAccount is saved
        // as false and an empty list is returned with the state SERVER(COLLECT_DEVICE_INFO).
        bodyAuthResponse.mDescriptor.auditGetValue(814, bodyAuthResponse.mHasCalled.exists(814), bodyAuthResponse.mFields.exists(814));
        if (((( (Array) bodyAuthResponse.mFields.get(814) ) != null))) {
            bodyAuthResponse.mDescriptor.auditGetValue(814, bodyAuthResponse.mHasCalled.exists(814), bodyAuthResponse.mFields.exists(814));
            Array<AnyBody> accountBodies = ((Array) bodyAuthResponse.mFields.get(814));
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, (((("ManagedStreamerSignInManager: Number of devices on the account: " + accountBodies.length)) + ""))}));
            bodyAuthResponse.mDescriptor.auditGetValue(814, bodyAuthResponse.mHasCalled.exists(814), bodyAuthResponse.mFields.exists(814));
            Array<AnyBody> devices = ((Array) bodyAuthResponse.mFields.get(814));
            {
                // Strip the leading "tsn:" from ids of the form "tsn:tsn..."
                int index = 0;
                while ((index < devices.length)){
                    AnyBody anyBody = devices.__get(index);
                    index = (index + 1);
                    anyBody.mHasCalled.set(769, Boolean.valueOf(true));
                    if (anyBody.mFields.get(769) != null) {
                        anyBody.mDescriptor.auditGetValue(769, anyBody.mHasCalled.exists(769), anyBody.mFields.exists(769));
                        String bodyIdText = ((Id) anyBody.mFields.get(769)).toString();
                        if ((StringExt.indexOf(bodyIdText, ("tsn:tsn"), null) != -1)) {
                            // Example: 'tsn:tsn123' becomes 'tsn123' by keeping everything from
                            // index 4 on. The new Id is written through the descriptor and into
                            // the field map of the same body object.
                            Id id = new Id(haxe.lang.Runtime.toString(StringExt.substring(bodyIdText, 4, bodyIdText.length())));
                            anyBody.mDescriptor.auditSetValue(769, id);
                            anyBody.mFields.set(769, id);
                        }
                    }
                }
            }
            // The array was changed in place and is written back, so later readers of the response
            // see the stripped ids.
            bodyAuthResponse.mDescriptor.auditSetValue(814, devices);
            bodyAuthResponse.mFields.set(814, devices);

            String partnerBodyInfoId = ModelFactory.getSharedPreferences().getString("partnerBodyInfoBodyId", "");
            // Soft-TSN-only mode: the only eligible body is the one whose id equals the saved
            // partner body id; the first match wins, and bodies without an id are skipped.
            if (RuntimeValues.getBool(RuntimeValueEnum.STREAMERS_SOFT_TSN_ONLY_MODE, null, null)) {
                CoreImpl.getInstanceInternal().prepareForServiceSignIn();
                {
                    bodyAuthResponse.mDescriptor.auditGetValue(814, bodyAuthResponse.mHasCalled.exists(814), bodyAuthResponse.mFields.exists(814));
                    Array<AnyBody> bodies = (( (Array) bodyAuthResponse.mFields.get(814) ));
                    int index = 0;
                    while ((index < bodies.length)){
                        AnyBody accountAnyBody = bodies.__get(index);
                        index = (index + 1);
                        accountAnyBody.mHasCalled.set(769, Boolean.valueOf(true));
                        if (accountAnyBody.mFields.get(769) == null) {
                            continue;
                        }
                        accountAnyBody.mDescriptor.auditGetValue(769, accountAnyBody.mHasCalled.exists(769), accountAnyBody.mFields.exists(769));
                        if (haxe.lang.Runtime.valEq(partnerBodyInfoId, ((Id) accountAnyBody.mFields.get(769)).toString())) {
                            softTsnAnyBody = accountAnyBody;
                            softTsnAnyBody.mDescriptor.auditGetValue(769, softTsnAnyBody.mHasCalled.exists(769), softTsnAnyBody.mFields.exists(769));
                            String idString = ((Id) softTsnAnyBody.mFields.get(769)).toString();
                            haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, (((("ManagedStreamerSignInManager: setting softTsnAnyBody to " + idString)) + ""))}));
                            break;
                        }
                    }
                }

                // On a match the retry flag is set again and a one-element list is returned at
                // once, skipping the dvrPresentOnAccount write and the state change at the end of
                // the method.
                if ((softTsnAnyBody != null)) {
                    this.mShouldRetryOnNoSoftTsnFound = true;
                    eligibleBodies.insert(0, ((AnyBody) (softTsnAnyBody) ));
                    return eligibleBodies;
                } else {
                    haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, ManagedStreamerSignInManager.TAG, (((("ManagedStreamerSignInManager: Did not find a matching device for soft TSN: " + partnerBodyInfoId)) + ""))}));
                    // With no match under SAML login and the retry flag set, checkIfSoftTsnMode
                    // takes over and an empty list is returned; otherwise the sign-in fails with
                    // SERVER_INTERNAL_ERROR. Both exits skip the preference write and the state
                    // change at the end.
                    if (this.mShouldRetryOnNoSoftTsnFound) {
                        if (this.isSAMLLogin()) {
                            this.checkIfSoftTsnMode();
                            return new Array<AnyBody>();
                        }
                    }

                    this.handleLoginFailure(SignInResponseCode.SERVER_INTERNAL_ERROR, "A problem with account", ("Did not find a matching device for soft TSN: " + partnerBodyInfoId), false, false);
                    return new Array<AnyBody>();
                }

            } else {
                // Normal mode: STB and NPVR bodies are eligible in account order, and any of them
                // marks a DVR as present. Other bodies are compared with the saved partner body id
                // only when soft TSN sign-in or non-TiVo household support is on.
                CoreImpl.getInstanceInternal().prepareForServiceSignIn();
                {
                    bodyAuthResponse.mDescriptor.auditGetValue(814, bodyAuthResponse.mHasCalled.exists(814), bodyAuthResponse.mFields.exists(814));
                    Array<AnyBody> bodies = (( (Array) bodyAuthResponse.mFields.get(814) ));
                    int index = 0;
                    while ((index < bodies.length)){
                        AnyBody bodyDescription = bodies.__get(index);
                        index = (index + 1);
                        bodyDescription.mHasCalled.set(267, Boolean.valueOf(true));
                        boolean hasDeviceType = bodyDescription.mFields.get(267) != null;
                        boolean bodyTypeIsStbOrDvr = false;
                        if (hasDeviceType) {
                            bodyDescription.mDescriptor.auditGetValue(267, bodyDescription.mHasCalled.exists(267), bodyDescription.mFields.exists(267));
                            boolean bodyTypeStb = haxe.lang.Runtime.toBool(Type.enumEq(((StreamingDeviceType)(bodyDescription.mFields.get(267))), StreamingDeviceType.STB));
                            boolean bodyTypeDvr;
                            if (!bodyTypeStb) {
                                bodyDescription.mDescriptor.auditGetValue(267, bodyDescription.mHasCalled.exists(267), bodyDescription.mFields.exists(267));
                                bodyTypeDvr = haxe.lang.Runtime.toBool(Type.enumEq(((StreamingDeviceType)(bodyDescription.mFields.get(267))), StreamingDeviceType.NPVR));
                            } else {
                                bodyTypeDvr = false;
                            }

                            bodyTypeIsStbOrDvr = (bodyTypeStb || bodyTypeDvr);
                        }

                        if (bodyTypeIsStbOrDvr) {
                            eligibleBodies.push(bodyDescription);
                            dvrPresentOnAccount = true;
                        } else {
                            boolean eligibleForSoftTSN = false;
                            if ((RuntimeValues.getBool(RuntimeValueEnum.SUPPORTS_SOFTTSN_SIGNIN, null, null) || RuntimeValues.getBool(RuntimeValueEnum.NON_TIVO_HH_SUPPORT_ENABLED, null, null))) {
                                bodyDescription.mHasCalled.set(769, Boolean.valueOf(true));
                                if (bodyDescription.mFields.get(769) != null) {
                                    bodyDescription.mDescriptor.auditGetValue(769, bodyDescription.mHasCalled.exists(769), bodyDescription.mFields.exists(769));
                                    eligibleForSoftTSN = haxe.lang.Runtime.valEq(partnerBodyInfoId, ((Id)(bodyDescription.mFields.get(769))).toString());
                                }

                            }

                            if (eligibleForSoftTSN) {
                                bodyDescription.mDescriptor.auditGetValue(769, bodyDescription.mHasCalled.exists(769), bodyDescription.mFields.exists(769));
                                String idString = ((Id) bodyDescription.mFields.get(769)).toString();
                                haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, (((("ManagedStreamerSignInManager: setting softTsnAnyBody to " + idString)) + ""))}));
                                // A soft TSN match prepares a device sign-in with no device, and
                                // goes to the front of the list only when soft TSN sign-in is
                                // supported; with only non-TiVo household support it is just kept
                                // in softTsnAnyBody.
                                CoreImpl.getInstanceInternal().prepareForDeviceSignIn(null);
                                if (RuntimeValues.getBool(RuntimeValueEnum.SUPPORTS_SOFTTSN_SIGNIN, null, null)) {
                                    eligibleBodies.insert(0, bodyDescription);
                                }

                                softTsnAnyBody = bodyDescription;
                            }

                        }

                    }
                }

                // With no eligible body, the kept soft TSN body is used under non-TiVo household
                // support; otherwise the assert reports that nothing fits. Example: one NPVR body
                // plus the matching soft TSN body with soft TSN sign-in on gives [softTsn, npvr],
                // in either account order.
                if ((eligibleBodies.length == 0)) {
                    if (((softTsnAnyBody != null) && RuntimeValues.getBool(RuntimeValueEnum.NON_TIVO_HH_SUPPORT_ENABLED, null, null))) {
                        eligibleBodies.insert(0, softTsnAnyBody);
                    } else {
                        haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, ManagedStreamerSignInManager.TAG, (((("ManagedStreamerSignInManager: No STBs found in device list on account, and did not find a matching device for soft TSN: " + partnerBodyInfoId)) + ""))}));
                        Asserts.INTERNAL_fail(true, false, "false", "ManagedStreamerSignInManager: No STBs found in device list on account, and did not find a matching device for soft TSN", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "getEligibleAnyBodyArray"}, new String[]{"lineNumber"}, new double[]{2002}));
                    }

                }

            }

        }

        // The DVR flag is stored as false whenever no STB or NPVR body was seen, the no-array case
        // included, and the state becomes SERVER(COLLECT_DEVICE_INFO) before the bodies are used.
        mainPrefsEditor.putBool("dvrPresentOnAccount", dvrPresentOnAccount);
        mainPrefsEditor.commit();
        this.mSignInState = SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO);
        return eligibleBodies;
    }

    /**
     * Tells listeners the network is lost; onLostInternetConnection calls it and
     * checkNetworkAndNotifyListenersIfNeeded schedules it. The callback object is made once and
     * kept in its class's __hx_current.
     */
    @Override public void fireLostNetwork() {
        ManagedStreamerSignInManager_fireLostNetwork_4735__Fun fun = ManagedStreamerSignInManager_fireLostNetwork_4735__Fun.__hx_current;
        if (fun == null) {
            fun = new ManagedStreamerSignInManager_fireLostNetwork_4735__Fun();
            ManagedStreamerSignInManager_fireLostNetwork_4735__Fun.__hx_current = fun;
        }
        this.notifySignInListeners(fun);
    }

    /**
     * Scheduled by checkNetworkAndNotifyListenersIfNeeded when airplane mode is on; the callback
     * is shared the same way as in fireLostNetwork.
     */
    @Override public void fireAirplaneMode() {
        ManagedStreamerSignInManager_fireAirplaneMode_4743__Fun fun = ManagedStreamerSignInManager_fireAirplaneMode_4743__Fun.__hx_current;
        if (fun == null) {
            fun = new ManagedStreamerSignInManager_fireAirplaneMode_4743__Fun();
            ManagedStreamerSignInManager_fireAirplaneMode_4743__Fun.__hx_current = fun;
        }
        this.notifySignInListeners(fun);
    }

    /**
     * Last step of signOut, after the state became SIGN_OUT; the callback is shared the same way
     * as in fireLostNetwork.
     */
    @Override public void fireSignOutDone() {
        ManagedStreamerSignInManager_fireSignOutDone_4720__Fun fun = ManagedStreamerSignInManager_fireSignOutDone_4720__Fun.__hx_current;
        if (fun == null) {
            fun = new ManagedStreamerSignInManager_fireSignOutDone_4720__Fun();
            ManagedStreamerSignInManager_fireSignOutDone_4720__Fun.__hx_current = fun;
        }
        this.notifySignInListeners(fun);
    }

    /**
     * Once a partner body info has been received, only its friendly name counts, and a missing
     * name gives null even if one is stored in preferences. Before that, the stored
     * userFriendlyName is returned, null when absent. serverSignInDone passes the result to
     * updateLoggerUserId.
     */
    @Override
    public String getFriendlyUsername() {
        String username = null;
        if (this.mPartnerBodyInfo != null) {
            this.mPartnerBodyInfo.mHasCalled.set(595, Boolean.valueOf(true));
            String hasFriendlyName = Std.string(this.mPartnerBodyInfo.mFields.get(595) != null);
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, (((("C_A_N ManagedStreamerSignInManager - partnerBodyInfo has user friendly name? " + hasFriendlyName)) + ""))}));
            Object friendlyName = this.mPartnerBodyInfo.mFields.get(595);
            if (friendlyName != null) {
                username = haxe.lang.Runtime.toString(friendlyName);
            }

        } else {
            String storeUserName = ModelFactory.getSharedPreferences().getString("userFriendlyName", null);
            username = storeUserName;
        }

        return username;
    }

    /**
     * Valid indexes run from 0 to getAuthenticationConfigurationCount() - 1; others assert and
     * return null. parseAuthenticationConfigurationResponse rebuilds the list on each list answer,
     * so an index taken earlier may then name another entry.
     */
    @Override
    public AuthenticationConfigurationModel getAuthenticationConfigurationByIndex(int index) {
        if (((index >= 0) && ((index < this.getAuthenticationConfigurationCount())))) {
            return this.mAuthenticationConfigurationModels.__get(index);
        }

        Asserts.INTERNAL_fail(false, false, "false", "Trying to get AuthenticationConfigurationModel by wrong index!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "getAuthenticationConfigurationByIndex"}, new String[]{"lineNumber"}, new double[]{4718}));
        return null;
    }

    /**
     * Reads the provider type stored through setProviderType; null means none has been chosen yet
     * and is only logged. parseAuthenticationConfigurationResponse uses this to keep an earlier
     * choice.
     */
    @Override
    public UserAuthenticationProviderType getCurrentUserAuthenticationProviderType() {
        UserAuthenticationProviderType currentProviderType = this.getProviderType();
        if ((currentProviderType == null)) {
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, (((("getCurrentUserAuthenticationProviderType: the default UserAuthenticationProviderType not found.")) + ""))}));
        }

        return currentProviderType;
    }

    /**
     * Linear search in list order that returns the first model whose type is the same object as
     * providerType. A null type, or one missing from the last parsed list, logs and returns null.
     */
    @Override
    public AuthenticationConfigurationModel getAuthenticationConfigurationByType(UserAuthenticationProviderType providerType) {
        {
            Array<AuthenticationConfigurationModel> array = this.mAuthenticationConfigurationModels;
            int index = 0;
            while ((index < array.length)){
                AuthenticationConfigurationModel authenticationConfigurationModel = array.__get(index);
                index = (index + 1);
                if ((providerType == authenticationConfigurationModel.getAuthenticationProviderType())) {
                    haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, (((("getAuthenticationConfigurationByType: AuthenticationConfigurationModel found.")) + ""))}));
                    return authenticationConfigurationModel;
                }

            }
        }

        haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, (((("getAuthenticationConfigurationByType: AuthenticationConfigurationModel not found!")) + ""))}));
        return null;
    }

    /**
     * Clears SLS data and may leave DISCONNECTED, then starts a device scan; reconnecting follows
     * unless the user is signed out. onNetworkChanged sets RECONNECTING just before calling this.
     */
    @Override
    public void forceScanAndReconnecting() {
        haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, (((("onContextError() forceScanAndReconnecting call.")) + ""))}));
        this.cleanSlsAndExitDisconnectedStateIfNeeded();
        CoreImpl.getInstanceInternal().getNetworkScanManagerInternal().startDeviceScan(null, false);
        if (!haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SIGN_OUT))) {
            this.reconnecting();
        }

    }
	
	/**
	 * Returns the device's best mind version only when it is above 0 and below the default schema
	 * mind version; anything else, a null or unknown body id included, logs an error and returns
	 * 0. Example: best 10 with default 12 gives 10; best 12 gives 0.
	 */
	@Override public int getMindVersionForBodyId(java.lang.String bodyId) {
		if (( bodyId != null )) {
			com.torvatro.uimodels.model.DeviceInternal device = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceBy(bodyId);
			if (( device != null )) {
				int mindVersion = device.getMindVersion(com.torvatro.uimodels.model.MindVersionType.BEST);
				if (( ( mindVersion > 0 ) && ( mindVersion < com.torvatro.core.trio.SchemaConfigConstants.getDefaultSchemaMindVersion() ) )) {
					return mindVersion;
				}
				
			}
			
		}
		
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, ( ( ( ( ( ( "ManagedStreamerSignInManager: getMindVersionForBodyId(): mSignInState=" + haxe.root.Std.string(this.mSignInState) ) + ", mSamlLoginWith=" ) + this.mSamlLoginWith ) + ": Can\'t determine mindVersion for bodyId=\"" ) + bodyId ) + "\"" )}));
			return 0;
		}
		
	}
	
	
	/**
	 * A non-empty SAML_TOKEN_OVERRIDE property wins over the stored token. With neither, the
	 * result is the empty string, which samlTokenLogin, onContextReady and
	 * parseAuthenticationConfigurationResponse treat as no token.
	 */
	@Override
	public java.lang.String getSamlToken() {
		java.lang.String samlTokenOverride = com.torvatro.uimodels.model.ModelFactory.getCore().getApplicationModel().getProperties().getString("SAML_TOKEN_OVERRIDE", "");
		if (( ! ( com.torvatro.core.util.StringExtensions.isEmpty(samlTokenOverride) ) )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "Using SAML token override"}));
				return samlTokenOverride;
			}
			
		}
		
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString("samlToken", "");
	}
	
	
	/**
	 * Builds the ServiceLogin request from the current SAML token, the provisioning domain, the CA
	 * device id and a newly created device configuration, with the two last arguments null.
	 * startServiceLogin calls this for each query, so a token saved in between is picked up.
	 */
	@Override public com.torvatro.core.trio.ServiceLogin getServiceLoginServerRequest() {
		java.lang.String samlToken = this.getSamlToken();
		java.lang.String deviceId = this.getCaDeviceId();
		com.torvatro.core.trio.DeviceConfiguration deviceConfig = com.torvatro.shared.util.SignInUtils.createDeviceConfiguration();
		this.logUnsafePrivacy(( "***** Using caDeviceId: " + deviceId + " *****" ));
		haxe.Log.trace.__hx_invoke2_o(0.0, "TIVOCONFIG_UNSAFE_PRIVACY: No", 0.0, new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "getServiceLoginServerRequest"}, new java.lang.String[]{"lineNumber"}, new double[]{386.0}));
		return com.torvatro.uimodels.utils.CommonRequestBuilder.getServiceLoginRequest(samlToken, com.torvatro.shared.util.SignInUtils.getProvisioningDomainName(), deviceId, deviceConfig, null, null);
	}
	
	
	/**
	 * A null or empty SLS_DOMAIN_NAME is asserted but still returned, and
	 * startSlsServiceLoginEndpointSearch passes it on unchanged.
	 */
	@Override public java.lang.String getSlsDomain() {
		java.lang.String slsDomainForPartner = com.torvatro.core.dependencyvalues.RuntimeValues.getString(com.torvatro.shared.util.RuntimeValueEnum.SLS_DOMAIN_NAME, null, null);
		if (( ( slsDomainForPartner == null ) || ( slsDomainForPartner.length() <= 0 ) )) {
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "SLS domain is not set for this partner", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "getSlsDomain"}, new java.lang.String[]{"lineNumber"}, new double[]{537.0}));
		}
		
		return slsDomainForPartner;
	}
	
	
	/**
	 * Ends a device sign-in. After the cancel check, a null device or a state already at
	 * DEVICE(SIGNIN_DONE) returns, so a later report for the same device does not notify listeners
	 * a second time. The success callback carries isLocal, so listeners can tell a LAN from a WAN
	 * sign-in.
	 */
	@Override
	public void globalInfoReady() {
		// Diagnostics mark this stage even when the method then returns early.
		this.mSignInDiagnosticLogger.onCollectExtraGlobalDataStart();
		if (this.checkAndHandleCanceledSignIn()) {
			return;
		}
		if (this.mDevice == null || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE)))) {
			return;
		}
		boolean isLocal = this.mDevice.isLocalMode();
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "globalInfoReady, isLocalMode=" + isLocal}));
		this.mSignInState = SignInState.DEVICE(DeviceState.SIGNIN_DONE);
		SignInManagerResponseImpl response = new SignInManagerResponseImpl(SignInResponseCode.SUCCESS, "", "Successfully sign in", null);
		this.notifySignInListeners(new ManagedStreamerSignInManager_globalInfoReady_2895__Fun(response, isLocal));
	}
	
	
	/**
	 * Common failure path of the sign-in steps. With SAML login enabled and an error other than
	 * server internal, mind timeout or network connection, a failure in SAML(AUTH_CONFIG_GET), or
	 * AUTHENTICATION_EXPIRED in SAML(WEBVIEW_LOGIN_DONE), turns into requestNewSamlToken, and
	 * nothing is cleared or reported.
	 */
	@Override public void handleLoginFailure(com.torvatro.uimodels.model.setup.SignInResponseCode errorCode, java.lang.String displayError, java.lang.String displayErrorId, boolean clearDomainCredential, boolean removeSamlToken) {
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, ( "ManagedStreamerSignInManager: handleLoginFailure mSamlLoginWith:" + this.mSamlLoginWith + " mSignInState: " + haxe.root.Std.string(this.mSignInState) + ", clearDomainCredential: " + haxe.root.Std.string(java.lang.Boolean.valueOf(clearDomainCredential)) + ", removeSamlToken: " + haxe.root.Std.string(java.lang.Boolean.valueOf(removeSamlToken)) + ", errorCode: " + haxe.root.Std.string(errorCode) )}));
		if (this.checkAndHandleCanceledSignIn()) {
			return;
		}
		
		// The error and the failed login are tracked after the cancel check, so a cancelled
		// sign-in records no failure.
		this.mSignInDiagnosticLogger.trackError(haxe.root.Std.string(errorCode), haxe.root.Std.string(this.mSignInState), displayErrorId, clearDomainCredential, removeSamlToken);
		this.mSignInDiagnosticLogger.trackLoginFailedEvent();
		if (( ( com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SAML_LOGIN_ENABLED, null, null) && ( errorCode != com.torvatro.uimodels.model.setup.SignInResponseCode.SERVER_INTERNAL_ERROR ) ) && ( ( errorCode != com.torvatro.uimodels.model.setup.SignInResponseCode.MIND_TIMEOUT_ERROR ) && ( errorCode != com.torvatro.uimodels.model.setup.SignInResponseCode.NETWORK_CONNECTION_ERROR ) ) )) {
			if (haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.SAML(com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SamlState.AUTH_CONFIG_GET)))) {
				this.requestNewSamlToken();
				return;
			}
			
			if (( haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.SAML(com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SamlState.WEBVIEW_LOGIN_DONE))) && ( errorCode == com.torvatro.uimodels.model.setup.SignInResponseCode.AUTHENTICATION_EXPIRED ) )) {
				this.requestNewSamlToken();
				return;
			}
			
		}
		
		// The flags act separately: the first calls clearSavedPassword, the second clearSamlToken,
		// which also tracks the token's age before removing it.
		if (clearDomainCredential) {
			this.clearSavedPassword();
		}
		
		if (removeSamlToken) {
			this.clearSamlToken();
		}
		
		// The disconnected-state entry is queued before listeners are told, and the failure time
		// is recorded on every reported failure.
		this.enterDisconnectedStateIfNeeded();
		{
			com.torvatro.uimodels.model.setup.SignInManagerResponseImpl responseObj = new com.torvatro.uimodels.model.setup.SignInManagerResponseImpl(errorCode, displayError, displayErrorId, null);
			this.mSigninFailTime = com.torvatro.core.ds.DateUtilities.getNowTime();
			// One of two listener callbacks is chosen by whether a retry back-off model is
			// running; both carry the same response built from errorCode, displayError and
			// displayErrorId.
			if (this.mSignInRetryModel != null) {
				this.notifySignInListeners(new com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager_handleLoginFailure_2763__Fun(responseObj));
			}
			else {
				this.notifySignInListeners(new com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager_handleLoginFailure_2769__Fun(responseObj));
			}
		}
		
	}
	
	
	/**
	 * True as soon as one listener answers onGetIsUiListener with true; an empty list gives false.
	 * Many callbacks use it to act only while a UI listener is present, and it logs each result.
	 */
	@Override public boolean hasUiSignInListenerAttached() {
		{
			int index = 0;
			int count = this.mSignInListener.length;
			while (( index < count )) {
				com.torvatro.uimodels.model.setup.ISignInListener listener = this.mSignInListener.__get(index);
				{
					++ index;
					if (listener.onGetIsUiListener()) {
						{
							haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "UI listener is attached"}));
							return true;
						}
						
					}
					
				}
				
			}
			
		}
		
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "UI listener is not attached"}));
			return false;
		}
		
	}
	
	
	/**
	 * Runs once, as the last step of construction. It asserts when the app runs in a background
	 * service, registers for network changes and device-change-to-local events, requires the
	 * application model to be a sign-in listener, and adds it first and the partner business rule
	 * model second, so both are notified in that order.
	 */
	@Override public void init() {
		if (com.torvatro.uimodels.CoreImpl.getInstance().getApplicationModel().isRunningInBackgroundService()) {
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "!CoreImpl.getInstance().getApplicationModel().isRunningInBackgroundService()", "running in background service, sign in manager should not be used in background service!!!", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "init"}, new java.lang.String[]{"lineNumber"}, new double[]{268.0}));
		}
		
		this.getNetworkConnectionManager().addNetworkChangeListener(((com.torvatro.shared.common.NetworkConnectivityListener) (this) ));
		com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().addDeviceChangeToLocalListener(((com.torvatro.uimodels.model.LocalDeviceListener) (this) ));
		// TiVo set-top boxes do not prepare for service sign-in
		if (( ! ( haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(com.torvatro.platform.device.DeviceAndroidJava.getDeviceType(), com.torvatro.platform.device.DeviceType.SetTopBox(com.torvatro.platform.device.SetTopBoxType.TiVo))) ) )) {
			com.torvatro.uimodels.CoreImpl.getInstanceInternal().prepareForServiceSignIn();
		}
		
		com.torvatro.uimodels.ApplicationModel applicationModel = com.torvatro.uimodels.CoreImpl.getInstance().getApplicationModel();
		if (( ! ( applicationModel instanceof com.torvatro.uimodels.model.setup.ISignInListener ) )) {
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "Std.is(applicationModel, ISignInListener)", null, new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "init"}, new java.lang.String[]{"lineNumber"}, new double[]{286.0}));
		}
		
		this.mApplicationModelSignInListener = ((com.torvatro.uimodels.model.setup.ISignInListener) (applicationModel) );
		this.addSignInListener(this.mApplicationModelSignInListener);
		this.addSignInListener(this.getPartnerBusinessRuleModel());
		// The remote mind environments are appended in index order 0 to count - 1 without clearing
		// the array first.
		int count = com.torvatro.uimodels.model.setup.RemoteMindEnvironments.getCount();
		{
			int i = 0;
			while (( i < count )) {
				this.mRemoteMindEnvs.push(com.torvatro.uimodels.model.setup.RemoteMindEnvironments.getRemindMindEnvironmentAtIndex(i++));
			}
			
		}
		
		// The diagnostic logger is only created when none is set; many methods call it without a
		// null check.
		if (( this.mSignInDiagnosticLogger == null )) {
			this.mSignInDiagnosticLogger = this.getSignInDiagnosticLogger();
		}
		
	}
	
	
	/**
	 * Checks one configuration entry before a model is built from it. authenticationType,
	 * displayRank, domain, msoName and deviceConfiguration are required for all entries, while a
	 * missing drmType only warns. A DEVICE_ASSIGNMENT_IDP entry stops there; any other also needs
	 * authenticationUrl and logoutServiceUrl, with the issuer optional. A false result is also
	 * asserted.
	 */
	@Override public boolean isAuthenticationConfigurationFieldsExist(com.torvatro.core.trio.AuthenticationConfiguration config) {
		boolean requiredFieldsExist = true;
		config.mHasCalled.set(54, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(54) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "AuthenticationConfiguration: field authenticationType is missing!"}));
				requiredFieldsExist = false;
			}
			
		}
		
		config.mHasCalled.set(58, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(58) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "AuthenticationConfiguration: field displayRank is missing!"}));
				requiredFieldsExist = false;
			}
			
		}
		
		config.mHasCalled.set(59, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(59) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "AuthenticationConfiguration: field domain is missing!"}));
				requiredFieldsExist = false;
			}
			
		}
		
		config.mHasCalled.set(62, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(62) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "AuthenticationConfiguration: field msoName is missing!"}));
				requiredFieldsExist = false;
			}
			
		}
		
		config.mHasCalled.set(56, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(56) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "AuthenticationConfiguration: field deviceConfiguration is missing!"}));
				requiredFieldsExist = false;
			}
			
		}
		
		// drmType is optional: only a warning is logged
		config.mHasCalled.set(24, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(24) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "AuthenticationConfiguration: field drmType is missing!"}));
			}
			
		}
		
		// A missing type counts as not device assignment, so such an entry is also checked for the
		// SAML fields. Example: a device-assignment entry lacking only drmType returns true; an
		// SSO entry lacking logoutServiceUrl returns false.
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
		if (isDeviceAssignment) {
			if (( requiredFieldsExist == true )) {
				return requiredFieldsExist;
			}
			
			com.torvatro.core.util.Asserts.INTERNAL_fail(true, false, "requiredFieldsExist", "The AuthenticationConfiguration doesn\'t contain all required fields!", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "isAuthenticationConfigurationFieldsExist"}, new java.lang.String[]{"lineNumber"}, new double[]{3026.0}));
			return requiredFieldsExist;
		}
		
		config.mHasCalled.set(55, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(55) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "AuthenticationConfiguration: field authenticationUrl is missing!"}));
				requiredFieldsExist = false;
			}
			
		}
		
		config.mHasCalled.set(61, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(61) )) ) != null ) == false )) {
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "AuthenticationConfiguration: field logoutServiceUrl is missing!"}));
				requiredFieldsExist = false;
			}
			
		}
		
		config.mHasCalled.set(53, true);
		if (( ( ((java.lang.Object) (( config.mFields.get(53) )) ) != null ) == false )) {
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "AuthenticationConfiguration: field authenticationRequestIssuer is missing!"}));
		}
		
		if (( requiredFieldsExist == true )) {
			return requiredFieldsExist;
		}
		
		com.torvatro.core.util.Asserts.INTERNAL_fail(true, false, "requiredFieldsExist", "The AuthenticationConfiguration doesn\'t contain all required fields for EXTERNAL_SSO type!", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "isAuthenticationConfigurationFieldsExist"}, new java.lang.String[]{"lineNumber"}, new double[]{3047.0}));
		return requiredFieldsExist;
	}
	
	
	/**
	 * True for DEVICE in COLLECT_INFO, SIGNIN or SIGNIN_DONE; onContextError uses it to choose its
	 * device error branch.
	 */
	@Override public boolean isInDeviceSignInState() {
		if ( ( ( ( haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.DEVICE(com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.DeviceState.COLLECT_INFO))) || haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.DEVICE(com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.DeviceState.SIGNIN))) ) || haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.DEVICE(com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.DeviceState.SIGNIN_DONE))) ) ) ) {
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - isInSamlState true"}));
			return true;
		}
		
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - isInSamlState false"}));
			return false;
		}
		
	}


	/**
	 * Counts every server or SAML state, the two unfinished device states and a running SLS
	 * search. DEVICE(SIGNIN_DONE), READY, RECONNECTING and other unlisted states give false.
	 * cancelSignIn uses it last, after the SAML and server tests.
	 */
	@Override
	public boolean isInMiddleOfSignIn( )
	{
		if (( ( ( ( this.isInServerState() || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.COLLECT_INFO)) ) ) || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN)) ) ) || this.isInSamlState() ) || this.isSlsInProgress() ))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - isInMiddleOfSignIn true"}));
			return true;
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - isInMiddleOfSignIn false"}));
			return false;
		}
		
	}


	/**
	 * Only AUTH_CONFIG_GET and WEBVIEW_LOGIN_DONE count as SAML states. cancelSignIn,
	 * reconnecting, onContextError and onSignInQueryError branch on it, and each call writes a log
	 * line.
	 */
	@Override public boolean isInSamlState( )
	{
		if (( haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SAML(SamlState.AUTH_CONFIG_GET)) ) || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SAML(SamlState.WEBVIEW_LOGIN_DONE)) ) ))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - isInSamlState true"}));
			return true;
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - isInSamlState false"}));
			return false;
		}
		
	}


	/**
	 * Precondition: SAML login is configured, otherwise it asserts. The login runs on the core
	 * thread; onContextReady, reconnecting and samlTokenLogin lead here.
	 */
	@Override public void loginWithSavedSamlToken( )
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, haxe.lang.Runtime.concat("ManagedStreamerSignInManager loginWithSavedSamlToken(): mLastSamlContextServiceInfo=", Std.string(this.mLastSamlContextServiceInfo))}));
		if (!this.isSAMLLogin())
		{
			Asserts.INTERNAL_fail(false, false, "isSAMLLogin()", "ManagedStreamerSignInManager, loginWithSavedSamlToken(): isSAMLLogin() must be true", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "loginWithSavedSamlToken"}, new String[]{"lineNumber"}, new double[]{4441.0}));
		}
		
		CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_loginWithSavedSamlToken_5219__Fun(this));
	}


	/**
	 * Called by deviceChangeToLocal and onNetworkChanged, and by onContextError when a UI listener
	 * is attached.
	 */
	public void fireNetworkChanged( )
	{
		// The listener callback is stateless, so a single shared instance is reused
		ManagedStreamerSignInManager_fireNetworkChanged_4727__Fun f;
		if (ManagedStreamerSignInManager_fireNetworkChanged_4727__Fun.__hx_current != null)
		{
			f = ManagedStreamerSignInManager_fireNetworkChanged_4727__Fun.__hx_current;
		}
		else
		{
			f = new ManagedStreamerSignInManager_fireNetworkChanged_4727__Fun();
			ManagedStreamerSignInManager_fireNetworkChanged_4727__Fun.__hx_current = f;
		}
		
		this.notifySignInListeners(f);
	}


	/**
	 * Handles a failed or lost context by the current state: lost connections, a server-side
	 * branch, a device branch, and a tail for what those leave. Each handler either retries on the
	 * core thread, reports through onSignInQueryError, or changes the state for a reconnect.
	 */
	@Override
	public  void onContextError( ContextErrorEnum error )
	{
		// Every context error closes the bodyAuthenticate request in diagnostics, whatever step
		// raised it.
		this.mSignInDiagnosticLogger.trackResponse(SignInRequestEnum.BODY_AUTHENTICATE);
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, ManagedStreamerSignInManager.TAG, haxe.lang.Runtime.concat(haxe.lang.Runtime.concat(haxe.lang.Runtime.concat(haxe.lang.Runtime.concat(haxe.lang.Runtime.concat("ManagedStreamerSignInManager: onContextError ", Std.string(error)), " Has sign in listener attached? "), Std.string(this.hasUiSignInListenerAttached())), ", state: "), Std.string(this.mSignInState))}));
		// A context error is not expected in this state
		if (this.mSignInState.index == 5)
		{
			Asserts.INTERNAL_fail(false, false, "false", "ManagedStreamerSignInManager - got onContextError() call in " + Std.string(this.mSignInState) + "; error=" + Std.string(error), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "onContextError"}, new String[]{"lineNumber"}, new double[]{3345.0}));
			return;
		}
		
		// The network record is reset first in all cases. Only with a UI listener and a stable
		// network: a finished device sign-in drops to DEVICE(SIGNIN), then a local device is
		// marked unreachable over LAN and reconnected, while a remote one gets a reported query
		// error.
		if (( ( error == ContextErrorEnum.CONNECTION_LOST ) || ( error == ContextErrorEnum.CONNECTION_FAILED ) ))
		{
			{
				NetworkConnectionManagerInternal netMgr = this.getNetworkConnectionManager();
				netMgr.setNetworkConnection(null, (int) -1);
				if (( this.hasUiSignInListenerAttached() && netMgr.isNetworkStable() ))
				{
					if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE))))
					{
						this.mSignInState = SignInState.DEVICE(DeviceState.SIGNIN);
					}
					
					if (( this.mDevice != null && this.mDevice.isLocalMode() ))
					{
						this.mDevice.setLanAccessible(false);
						this.reconnecting();
					}
					else
					{
						this.onSignInQueryError(error);
					}
					
				}
				else
				{
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager: onContextError Network unstable"}));
				}
				
			}
			
		}
		else
		{
			// Server-side branch: READY, any server or SAML state, or RECONNECTING, for every
			// error but RECONNECTING. The current device selection is cleared without an event
			// first.
			if (( ( haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.READY)) || ( ( this.isInServerState() || this.isInSamlState() ) || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.RECONNECTING)) ) ) && error != ContextErrorEnum.RECONNECTING ))
			{
				CoreImpl.getInstanceInternal().getDeviceManagerInternal().clearCurrentSelectionDeviceWithoutEvent();
				Function f = null;
				// CREDENTIAL_NOT_AUTHORIZED goes to its own core-thread handler; this branch does
				// not return, so the tail at the end of the method runs as well.
				if (error == ContextErrorEnum.CREDENTIAL_NOT_AUTHORIZED)
				{
					f = new ManagedStreamerSignInManager_onContextError_4276__Fun(this);
					CoreThread.transferToCoreThread(f);
				}
				else
				{
					// CREDENTIAL_FAILED or EXPIRED under SAML login with the retry flag set gets
					// one core-thread retry, except while device info is collected; the event name
					// tells a SAML-token state from a domain-token one. Otherwise SAML login only
					// tracks a RetryFailed event, the failure handler runs for every login type,
					// and the tail follows.
					if (( error == ContextErrorEnum.CREDENTIAL_FAILED || error == ContextErrorEnum.CREDENTIAL_EXPIRED ))
					{
						if (( ( this.mShouldRetryOnCreditialFailed && this.isSAMLLogin() ) && !haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO))) ))
						{
							if (this.isInSamlState())
							{
								if (error == ContextErrorEnum.CREDENTIAL_FAILED)
								{
									this.mSignInDiagnosticLogger.trackEvent("SAMLTokenFailedRetry", Std.string(this.mSignInState), "Failed and retry signIn!");
								}
								
								if (error == ContextErrorEnum.CREDENTIAL_EXPIRED)
								{
									this.mSignInDiagnosticLogger.trackEvent("SAMLTokenExpiredRetry", Std.string(this.mSignInState), "Failed and retry signIn!");
								}
								
							}
							else
							{
								if (error == ContextErrorEnum.CREDENTIAL_FAILED)
								{
									this.mSignInDiagnosticLogger.trackEvent("DomainTokenFailedRetry", Std.string(this.mSignInState), "Failed and retry signIn!");
								}
								
								if (error == ContextErrorEnum.CREDENTIAL_EXPIRED)
								{
									this.mSignInDiagnosticLogger.trackEvent("DomainTokenExpiredRetry", Std.string(this.mSignInState), "Failed and retry signIn!");
								}
								
							}
							
							CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_onContextError_4287__Fun(this));
							return;
						}
						
						if (this.isSAMLLogin())
						{
							if (this.isInSamlState())
							{
								if (error == ContextErrorEnum.CREDENTIAL_FAILED)
								{
									this.mSignInDiagnosticLogger.trackEvent("SAMLTokenFailedRetryFailed", Std.string(this.mSignInState), "Failed and NOT retry. please contact service!");
								}
								
								if (error == ContextErrorEnum.CREDENTIAL_EXPIRED)
								{
									this.mSignInDiagnosticLogger.trackEvent("SAMLTokenExpiredRetryFailed", Std.string(this.mSignInState), "Failed and NOT retry. please contact service!");
								}
								
							}
							else
							{
								if (error == ContextErrorEnum.CREDENTIAL_FAILED)
								{
									this.mSignInDiagnosticLogger.trackEvent("DomainTokenFailedRetryFailed", Std.string(this.mSignInState), "Failed and NOT retry. please contact service!");
								}
								
								if (error == ContextErrorEnum.CREDENTIAL_EXPIRED)
								{
									this.mSignInDiagnosticLogger.trackEvent("DomainTokenExpiredRetryFailed", Std.string(this.mSignInState), "Failed and NOT retry. please contact service!");
								}
								
							}
							
						}
						
						f = new ManagedStreamerSignInManager_onContextError_4297__Fun(this);
						CoreThread.transferToCoreThread(f);
					}
					else
					{
						// Any other error during SERVER(COLLECT_DEVICE_INFO) reports the failed
						// service-info context to the device manager and returns; other
						// server-side states fall through to the tail.
						if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO))))
						{
							CoreImpl.getInstanceInternal().getDeviceManagerInternal().onContextResponseForServiceInfo(false);
							return;
						}
						
					}
					
				}
				
			}
			else
			{
				// Device branch: DEVICE states with any error but RECONNECTING. Credential errors
				// work as on the server side, but the retry is not limited by state; with a UI
				// listener and a finished device sign-in outside soft-TSN-only mode, listeners
				// first hear of a network change.
				if (( this.isInDeviceSignInState() && error != ContextErrorEnum.RECONNECTING ))
				{
					haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE)));
					Function f = null;
					if (error == ContextErrorEnum.CREDENTIAL_NOT_AUTHORIZED)
					{
						f = new ManagedStreamerSignInManager_onContextError_4336__Fun(this);
						CoreThread.transferToCoreThread(f);
					}
					else
					{
						if (( error == ContextErrorEnum.CREDENTIAL_FAILED || error == ContextErrorEnum.CREDENTIAL_EXPIRED ))
						{
							if (( this.mShouldRetryOnCreditialFailed && this.isSAMLLogin() ))
							{
								if (error == ContextErrorEnum.CREDENTIAL_FAILED)
								{
									this.mSignInDiagnosticLogger.trackEvent("DomainTokenFailedRetry", Std.string(this.mSignInState), "Failed and retry signIn!");
								}
								
								if (error == ContextErrorEnum.CREDENTIAL_EXPIRED)
								{
									this.mSignInDiagnosticLogger.trackEvent("DomainTokenExpiredRetry", Std.string(this.mSignInState), "Failed and retry signIn!");
								}
								
								if (( !RuntimeValues.getBool(RuntimeValueEnum.STREAMERS_SOFT_TSN_ONLY_MODE, null, null) && haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE))) ))
								{
									if (this.hasUiSignInListenerAttached())
									{
										this.fireNetworkChanged();
									}
									
								}
								
								CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_onContextError_4347__Fun(this));
								return;
							}
							
							if (this.isSAMLLogin())
							{
								if (error == ContextErrorEnum.CREDENTIAL_FAILED)
								{
									this.mSignInDiagnosticLogger.trackEvent("DomainTokenFailedRetryFailed", Std.string(this.mSignInState), "Failed cancel signIn and NOT retry. please contact service!");
								}
								
								if (error == ContextErrorEnum.CREDENTIAL_EXPIRED)
								{
									this.mSignInDiagnosticLogger.trackEvent("DomainTokenExpiredRetryFailed", Std.string(this.mSignInState), "Failed cancel signIn and NOT retry. please contact service!");
								}
								
							}
							
							f = new ManagedStreamerSignInManager_onContextError_4357__Fun(this);
							CoreThread.transferToCoreThread(f);
						}
						
					}
					
					// The retries below need a device. Non-credential errors return from this
					// block; credential errors, and any error when mDevice is null, go on to the
					// tail.
					if (( this.mDevice != null ))
					{
						if (( error == ContextErrorEnum.FAILURE_RETREIVE_DEVICE_LIST && this.mDevice.isLocalMode() ))
						{
							// A device that was asked to wake up gets more retries
							int maxLocalModeRetriveDeviceListRetries = this.mDevice.isDeviceWakeUpAttemptMade() ? 9 : 3;
							// Example: after 3 earlier retries with no wake-up attempt the counter
							// resets and the device is marked unreachable over LAN, then the
							// checks below run; below the limit a retry timer is started and the
							// method returns.
							if (this.mLocalModeRetriveDeviceListRetries < maxLocalModeRetriveDeviceListRetries)
							{
								this.mLocalModeRetriveDeviceListRetryTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new DefaultSignInManager_onContextError_3640__Fun(this), false, "DelayLocalModeRetriveDeviceList", 1000.0, (int) 1);
								return;
							}
							
							this.mLocalModeRetriveDeviceListRetries = 0;
							this.mDevice.setLanAccessible(false);
						}
						
						// TIMEOUT is reported at once, without retry.
						if (error == ContextErrorEnum.TIMEOUT)
						{
							this.onSignInQueryError(error);
							return;
						}
						
						if (( ( ( error != ContextErrorEnum.CREDENTIAL_NOT_AUTHORIZED ) && ( error != ContextErrorEnum.CREDENTIAL_FAILED ) ) && ( error != ContextErrorEnum.CREDENTIAL_EXPIRED ) ))
						{
							// Other non-credential errors retry bodyAuthenticate once: the first
							// queues a retry and raises the counter to 1, a later one is reported.
							// This method never sets the counter back.
							if (this.mDeviceBodyAuthenticateFailureRetryCount < 1)
							{
								CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_onContextError_4380__Fun(this));
								(this.mDeviceBodyAuthenticateFailureRetryCount)++;
								haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "onContextError() retrying bodyAuthenticate call."}));
							}
							else
							{
								this.onSignInQueryError(error);
							}
							
							return;
						}
						
					}
					
				}
				
			}
			
			// Tail for errors not handled above, and only with a UI listener: index 2 of
			// ContextErrorEnum sets RECONNECTING, any other index is reported through
			// onSignInQueryError. Without a UI listener nothing more happens.
			if (error.index != 2)
			{
				if (this.hasUiSignInListenerAttached())
				{
					this.onSignInQueryError(error);
				}
				
			}
			else
			{
				if (this.hasUiSignInListenerAttached())
				{
					this.mSignInState = SignInState.RECONNECTING;
				}
				
			}
			
		}
		
	}


	/**
	 * True for SERVER in SIGNIN, SIGNIN_SOFT_TSN, COLLECT_DEVICE_INFO or SIGNIN_DONE. SIGNIN_DONE
	 * is included, so isInMiddleOfSignIn is also true after a finished server sign-in.
	 */
	@Override public boolean isInServerState( )
	{
		if (( ( ( haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN))) || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN_SOFT_TSN))) ) || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO))) ) || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE))) ))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - isInServerState true"}));
			return true;
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - isInServerState false"}));
			return false;
		}
		
	}
	/**
	 * With device certificates in use and the stored certificate or key for this body id missing,
	 * a certificate query runs first and onSoftClientCertGetResponse resumes the sign-in later.
	 * Otherwise the sign-in goes straight on. A null device is asserted and then reported as
	 * GENERAL_ERROR.
	 */
	@Override public void obtainDeviceCertOrSignInFor( DeviceInternal device )
	{
		if (device == null)
		{
			Asserts.INTERNAL_fail(false, false, "device != null", "Device must not be null while getting a device certificate", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "obtainDeviceCertOrSignInFor"}, new String[]{"lineNumber"}, new double[]{4287.0}));
		}
		
		if (device != null)
		{
			String bodyId = device.getBodyId();
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, haxe.lang.Runtime.concat(haxe.lang.Runtime.concat(haxe.lang.Runtime.concat("obtainDeviceCertOrSignInFor: ", bodyId), " shouldUseDeviceCert: "), Std.string(device.shouldUseDeviceCert()))}));
			CertificateManager certManager = this.getCertificateManager();
			if (this.shouldUseDeviceCert(device))
			{
				Array<Object> certArray = certManager.getCertificate(CertificateIdentifier.MindDevice(bodyId));
				Array<Object> keyArray = certManager.getPrivateKey(CertificateIdentifier.MindDevice(bodyId));
				// Without a stored certificate and key, fetch them before signing in
				if (( certArray == null || keyArray == null ))
				{
					this.startSoftClientCertGetQuery(device);
					return;
				}
				
			}
			
			this.doSignInWithDeviceAfterCheckingMultiFeature(device);
		}
		else
		{
			this.handleLoginFailure(SignInResponseCode.GENERAL_ERROR, "Can't sign in device", "ManagedStreamerSignInManager: the device is null to obtain device cert", false, false);
		}
		
	}

	/**
	 * Response callback for the multi-feature search query. The feature list (or null) is
	 * passed on to the device manager and the sign-in flow continues.
	 * 
	 * @param bodyId Primary TiVo device bodyId for the account.
	 */
	@Override public void onMultiFeatureSearchResponse(String bodyId)
	{
		// The response is recorded in diagnostics before the result is read.
		mSignInDiagnosticLogger.trackResponse(SignInRequestEnum.MULTI_FEATURE_SEARCH);
		FeatureList featureList = null;
			
		// A response of another type, such as an error object, counts as no feature list, and the
		// device manager then receives null.
		if (mMultiFeatureSearchQuery.get_response() instanceof FeatureList)
		{
			featureList = (FeatureList) mMultiFeatureSearchQuery.get_response();
		}

		boolean isFeatureListEmpty;
		if (featureList == null)
		{
			isFeatureListEmpty = true;
		}
		else
		{
			// Field 1124 holds the list of features
			featureList.mDescriptor.auditGetValue(1124, featureList.mHasCalled.exists(1124), featureList.mFields.exists(1124));
			// Example: a FeatureList with 0 features logs the warning but is still passed on as it
			// is, not replaced by null.
			isFeatureListEmpty = ((Array) featureList.mFields.get(1124)).length == 0;
		}

		if (isFeatureListEmpty)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.WARNING, TAG, "FeatureList is empty for MultiFeatureSearch!"}));
		}
		
		CoreImpl.getInstanceInternal().getDeviceManagerInternal().onFeatureListReady(featureList, bodyId);

		// The query is destroyed and cleared before the sign-in continues, so
		// startMultiFeatureSearchQuery can build a new one later.
		mMultiFeatureSearchQuery.destroy();
		mMultiFeatureSearchQuery = null;

		obtainDeviceCertOrSignInWithDevice();
	}

	/**
	 * Error callback for the multi-feature search query.
	 * 
	 * @param bodyId Primary TiVo device bodyId for the account.
	 */
	@Override public void onMultiFeatureSearchError(String bodyId)
	{
		// An error does not stop the sign-in: the device manager gets a null list and the flow
		// continues exactly as after a response with no feature list.
		mSignInDiagnosticLogger.trackResponse(SignInRequestEnum.MULTI_FEATURE_SEARCH);
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.ERROR, TAG, "onMultiFeatureSearchError"}));

		CoreImpl.getInstanceInternal().getDeviceManagerInternal().onFeatureListReady(null, bodyId);

		mMultiFeatureSearchQuery.destroy();
		mMultiFeatureSearchQuery = null;

		obtainDeviceCertOrSignInWithDevice();
	}

	/**
	 * Callback indicating that the context has been created; continues the sign-in flow
	 * according to the current sign-in state.
	 * 
	 * @param authReponse Authentication response as sent by the server, may be null.
	 */
	@Override
	public void onContextReady(BodyAuthenticateResponse authReponse)
	{
		mSignInDiagnosticLogger.trackResponse(SignInRequestEnum.BODY_AUTHENTICATE);
		// Index 5, DISCONNECTED, is not expected here and is only asserted; every other state is
		// handled in the default branch.
		switch (mSignInState.index)
		{
		case 5:
			Asserts.INTERNAL_fail(false, false, "false", "ManagedStreamerSignInManager - got onContextReady() call in " + 
									 Std.string(mSignInState) + "; authenticateResponse:\n" +
									 Std.string(authReponse), 
									 new DynamicObject(new String[]{"className", "fileName", "methodName"}, 
													   new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", 
													    "ManagedStreamerSignInManager.hx", 
													    "onContextReady"}, 
														new String[]{"lineNumber"}, 
														new double[]{3175.0}));
			break;		
		default:
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, TAG,
					"ManagedStreamerSignInManager - onContextReady - mSignInState:" + Std.string(mSignInState)
					+ ", mSamlLoginWith:" + mSamlLoginWith}));
			// SERVER(COLLECT_DEVICE_INFO): the context was made for a service info, and the device
			// manager is told it succeeded.
			if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO))))
			{
				haxe.lang.Runtime.callField(Logger.get(), "log",
						new Array(new Object[]{LogLevel.INFO, TAG,
						"ManagedStreamerSignInManager: onContextReady - Context created for service info"}));

				CoreImpl.getInstanceInternal().getDeviceManagerInternal().onContextResponseForServiceInfo(true);
			}
			else if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.SERVER(ServerState.SIGNIN_SOFT_TSN))))
			{
				// SERVER(SIGNIN_SOFT_TSN): the soft body is marked activated under the saved
				// partner body id, then login goes on with the SAML token, or a new one is
				// requested when the token is empty.
				haxe.lang.Runtime.callField(Logger.get(), "log",
						new Array(new Object[]{LogLevel.INFO, TAG,
						"ManagedStreamerSignInManager: onContextReady - Context created for soft TSN"}));
				// The current soft body just registered so store the bodyId of the registered soft body.
				ISharedPreferencesEditor spEdit = ModelFactory.getSharedPreferences().getEditor();
				if (spEdit != null)
				{
					String partnerBodyId = ModelFactory.getSharedPreferences().getString("partnerBodyInfoBodyId", "");
					spEdit.putBool(SharedPreferenceUtils.getActivatedSoftTsnKey(partnerBodyId), true);
					spEdit.commit();
				}

				if (!StringExtensions.isEmpty(getSamlToken()))
				{
					startSamlTokenLogin(getSamlToken());
				}
				else
				{
					requestNewSamlToken();
				}
				return ;
			}
			else if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.SAML(SamlState.AUTH_CONFIG_GET))))
			{
				// With the optimisation flag on, a stored domain token and then a stored SAML
				// token skip the configuration query, the domain token being tried first.
				if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_OPTIMIZE_AUTHENTICATION_CONFIGURATION_GET_AT_SIGN_IN, null, null))
				{
					if (!StringExtensions.isEmpty(getDomainToken()))
					{
						serverSignInDomainToken(getDomainToken());
						return ;
					}
						
					if (!StringExtensions.isEmpty(getSamlToken()))
					{
						// No domain token available, so log in with the saved SAML token.
						loginWithSavedSamlToken();
						return ;
					}
				}

				// Otherwise mSamlLoginWith picks the resume point: 5 starts the SLS search, 4 logs
				// in with the SAML token, and any other value, -1 included, queries the
				// authentication configuration.
				if (mSamlLoginWith == SAML_LOGIN_AUTHENTICATION_SLS_QUERY)
				{
					startSlsServiceLoginEndpointSearch();
				}
				else if (mSamlLoginWith == SAML_LOGIN_AUTHENTICATION_CONFIGURATION_DONE)
				{
					samlTokenLogin();
				}
				else
				{
					haxe.lang.Runtime.callField(Logger.get(), "log",
							new Array(new Object[]{LogLevel.INFO, TAG,
							"ManagedStreamerSignInManager: onContextReady - startAuthenticationConfigurationQuery"}));
					startAuthenticationConfigurationQuery();
				}
			}
			else if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.SAML(SamlState.WEBVIEW_LOGIN_DONE))))
			{
				// SAML(WEBVIEW_LOGIN_DONE): the saved SAML token is used again.
				haxe.lang.Runtime.callField(Logger.get(), "log",
						new Array(new Object[]{LogLevel.INFO, TAG,
						"ManagedStreamerSignInManager: onContextReady - reusing Saved SAML token as domain token may have expired"}));
				loginWithSavedSamlToken();
			}
			else
			{
				// All remaining states need a response, and a null one does nothing. The
				// credential retry is allowed again, and the default query property follows the
				// device's local or remote mode, remote when no device is set.
				if (authReponse != null)
				{
					mShouldRetryOnCreditialFailed = true;
					String bodyId = "";
					boolean isLocal = false;
					
					if (mDevice != null)
					{
						bodyId = mDevice.getBodyId();
						isLocal = mDevice.isLocalMode();
					}

					QueryProperties.defaultQueryProperty = 
						isLocal ? QueryProperties.STANDARD_LOCAL_QUERY : QueryProperties.STANDARD_REMOTE_QUERY;

					// DEVICE(COLLECT_INFO) with a device: the multi-feature search for the
					// device's body id runs next.
					if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.DEVICE(DeviceState.COLLECT_INFO))) && mDevice != null)
					{
						haxe.lang.Runtime.callField(Logger.get(), "log",
								new Array(new Object[]{LogLevel.INFO, TAG,
								"ManagedStreamerSignInManager - startMultiFeatureSearchQuery(" + bodyId + ")"}));
						startMultiFeatureSearchQuery(bodyId);
					}
					else
					{
						haxe.lang.Runtime.callField(Logger.get(), "log",
								new Array(new Object[]{LogLevel.INFO, TAG,
								"ManagedStreamerSignInManager - onContextReady:" + bodyId + ", localMode="
								+ Std.string(Boolean.valueOf(isLocal))}));
						
						// RECONNECTING without a device leaves nothing to resume. With a device,
						// it and the soft body device (hybrid flag on) take their data from the
						// new context, the state becomes DEVICE(SIGNIN_DONE) and listeners get a
						// success with isLocal.
						if (mDevice == null && haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.RECONNECTING)))
						{
							// No longer connecting to a device. Nothing to do!
						}
						else if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.RECONNECTING)))
						{
							haxe.lang.Runtime.callField(Logger.get(), "log",
									new Array(new Object[]{LogLevel.INFO, TAG,
									"ManagedStreamerSignInManager - onContextReady - reconnecting, isLocalMode="
									+ Std.string(Boolean.valueOf(isLocal))}));

							// Re-initialize the device with the data of the new device context.
							mDevice.syncDeviceInfoWithDeviceContext();
							
							if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_HYBRID_IP_LINEAR_TEMP, null, null))
							{
								DeviceInternal softBodyDevice = UserAccountInfoImpl.getInstance().getSoftBodyDevice();
								
								if (softBodyDevice != null)
								{
									softBodyDevice.syncDeviceInfoWithDeviceContext();
								}
							}

							mSignInState = SignInState.DEVICE(DeviceState.SIGNIN_DONE);
							
							// If we had to sign-in with a SSL credential, that credential should now
							// be registered.
							if (shouldUseDeviceCert(mDevice))
							{
								CertificateIdentifier deviceCertId = CertificateIdentifier.MindDevice(mDevice.getBodyId());
								
								if (!MrpcServiceManager.getInstance().checkIfMmaContextSslCredentialsSet(deviceCertId))
								{
									Asserts.INTERNAL_fail(false, false,
											"mrpcMgr.checkIfMmaContextSslCredentialsSet(deviceCertId)",
											"MrpcServiceManager must have the " + Std.string(deviceCertId)
											+ " set when device sign-in completed",
											new DynamicObject(new String[]{"className", "fileName", "methodName"},
											new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager",
											"ManagedStreamerSignInManager.hx", "onContextReady"}, new String[]{"lineNumber"},
											new double[]{3311.0}));
								}
							}
							
							// Notify the listeners that sign-in completed after the reconnect.
							notifySignInListeners(new ManagedStreamerSignInManager_onContextReady_4185__Fun(isLocal));
						}
						else if (!haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE)))
								&& !haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE))))
						{   
							// Any other state, except a finished server or device sign-in, treats
							// the response as a new bodyAuthenticate result; in the finished
							// states it is ignored.
							onSignInQueryResponse(authReponse);
						}
					}
				}
			}

			break;
	
		}
	}

	/**
	 * Reported as MIND_TIMEOUT_ERROR after the disconnected-state entry is queued; the listener
	 * callback gets the response object.
	 */
	@Override
	public void onDeviceUnavailable()
	{
		enterDisconnectedStateIfNeeded();
		SignInManagerResponseImpl response = new SignInManagerResponseImpl(SignInResponseCode.MIND_TIMEOUT_ERROR,
				"TiVo Service is not available", "DeviceGlobalData's defalut host became unavailable", null);
		notifySignInListeners(new ManagedStreamerSignInManager_onDeviceUnavailable_2929__Fun(response));
	}

	/**
	 * Only logs; unlike the up-to-date and optional-update callbacks it neither removes the
	 * upgrade listener nor calls startSamlSignInWhenReady, so no sign-in step follows from here.
	 */
	@Override
	public void onForcedUpdateRequired(String updateInfo)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager - onForcedUpdateRequired "}));
	}

	/**
	 * Acts only while a sign-in listener is attached and the state is not index 5, DISCONNECTED:
	 * the connection is closed on the core thread and listeners hear of the lost network.
	 */
	@Override
	public void onLostInternetConnection()
	{
		if (!hasSignInListenerAttached())
		{
			return;
		}
		
		if (mSignInState.index != 5)
		{
			closeAndCleanConnection();
			fireLostNetwork();
		}
	}

	/**
	 * All handling happens in the core-thread closure.
	 */
	@Override
	public void onLostServerConnectivity()
	{
		CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_onLostServerConnectivity_4756__Fun(this));
	}

	/**
	 * Without a UI listener the change is only marked unprocessed on the network connection
	 * manager. With one, a current device leads to a cancelled device sign-in, the RECONNECTING
	 * state and a scan plus reconnect; with none, only a scan runs. Listeners hear of the change
	 * in both UI cases.
	 */
	@Override
	public void onNetworkChanged()
	{
		// hasCurrentDevice is read before cleanSlsAndExitDisconnectedStateIfNeeded runs, so the
		// branch below uses the device selection as it was on entry.
		boolean hasCurrentDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice();
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel._DEBUG, TAG,
				"ManagedStreamerSignInManager onNetworkChanged(): hasUiSignInListenerAttached? "
				+ Std.string(Boolean.valueOf(hasUiSignInListenerAttached())) + ", hasCurrentDevice ? "
				+ Std.string(Boolean.valueOf(hasCurrentDevice))}));
		
		if (!hasUiSignInListenerAttached())
		{
			getNetworkConnectionManager().markNetworkChangedSignalUnprocessed();
			return;
		}
		
		cleanSlsAndExitDisconnectedStateIfNeeded();
		
		if (hasCurrentDevice)
		{
			cancelDeviceSignIn(false);
			mSignInState = SignInState.RECONNECTING;
			forceScanAndReconnecting();
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, TAG,
					"ManagedStreamerSignInManager - onNetworkChanged - just scan without reconnect"}));
			CoreImpl.getInstanceInternal().getNetworkScanManagerInternal().startDeviceScan(null, false);
		}
		
		fireNetworkChanged();
	}

	/**
	 * An optional update does not hold up sign-in: the upgrade listener is removed and the SAML
	 * start resumes; neither argument is used beyond the call.
	 */
	@Override
	public void onOptionalUpdateAvailable(String updateInfo, String updateDetails)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager - onOptionalUpdateAvailable "}));
		removeSoftwareUpgradeListener();
		startSamlSignInWhenReady();
	}
	
	/**
	 * Entry for a new token from the SAML web login. With
	 * BASE_64_ENCODE_SAML_RESPONSE_FOR_SERVICE_LOGIN on, the token is passed through
	 * encryptPassword first; startSamlTokenLogin asserts if the result is null or empty.
	 */
	@Override
	public void onSamlToken(String token)
	{
		cleanSlsAndExitDisconnectedStateIfNeeded();

		if (checkAndHandleCanceledSignIn())
		{
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, TAG,
					"ManagedStreamerSignInManager: onSamlToken checkAndHandleCanceledSignIn and return."}));
			return ;
		}
		
		String samlToken = token;
		
		if (RuntimeValues.getBool(RuntimeValueEnum.BASE_64_ENCODE_SAML_RESPONSE_FOR_SERVICE_LOGIN, null, null))
		{
			samlToken = encryptPassword(token);
		}
		
		startSamlTokenLogin(samlToken);
	}
	
	/**
	 * Called when we get a login error from Service login
	 * @param tError
	 */
	@Override public void onServiceLoginError(TrioError tError)
	{
		// Field 955 holds the error code
		tError.mDescriptor.auditGetValue(955, tError.mHasCalled.exists(955), tError.mFields.exists(955));
		ErrorCode errorCode = (ErrorCode) tError.mFields.get(955);
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.ERROR, TAG,
				"ManagedStreamerSignInManager - onServiceLoginError - TrioError.code=" + Std.string(errorCode)}));
		
		// Maps the TrioError code to a response code and text. NOT_ALLOWED, ROUTING_ERROR and
		// unlisted codes call handleLoginFailure themselves; the other codes share the last call,
		// whose two clear flags both follow reloadWebView. Example: AUTHENTICATION_FAILED clears
		// the password and SAML token unless handleLoginFailure first requests a new token;
		// INTERNAL_ERROR clears neither.
		boolean reloadWebView = false;
		SignInResponseCode code = SignInResponseCode.GENERAL_ERROR;
		String message = "General Error";
		String title = "Login Error";
		
		if (errorCode == ErrorCode.NOT_AUTHORIZED)
		{
			code = SignInResponseCode.NOT_AUTHORIZED;
			reloadWebView = true;
			title = "Account not authorized";
			message = "Not Authorized";
		}
		else if (errorCode == ErrorCode.NOT_ALLOWED || errorCode == ErrorCode.ROUTING_ERROR)
		{
			handleLoginFailure(SignInResponseCode.MIND_ERROR, "The server returned an error", "Server returned error code= " + Std.string(errorCode), false, false);
			return;
		}
		else if (errorCode == ErrorCode.INTERNAL_ERROR)
		{
			code = SignInResponseCode.SERVER_INTERNAL_ERROR;
			title = "Login Error";
			message = "Failed ServiceLogin - Internal Error";
		}
		else if (errorCode == ErrorCode.AUTHENTICATION_EXPIRED)
		{
			code = SignInResponseCode.AUTHENTICATION_EXPIRED;
			reloadWebView = true;
			title = "Credential expired";
			message = "Login failed due to credential expired";
		}
		else if (errorCode == ErrorCode.AUTHENTICATION_FAILED)
		{
			code = SignInResponseCode.FAILED;
			reloadWebView = true;
			title = "Authentication Failed";
			message = "Login failed due to authentication failed";
		}
		else if (errorCode == ErrorCode.TOO_MANY_DEVICES)
		{
			code = SignInResponseCode.TOO_MANY_DEVICES_ERROR;
			title = "Login Failed";
			message = "Login failed due to too many devices on the account";
			reloadWebView = false;
		}
		else
		{
			handleLoginFailure(SignInResponseCode.GENERAL_ERROR, "General Error", "General Error errorCode= " + Std.string(errorCode), false, false);
			return;
		}
		
		handleLoginFailure(code, title, message, reloadWebView, reloadWebView);
	}

	/**
	 * Routes a bodyAuthenticate response: SERVER(SIGNIN) and SERVER(SIGNIN_SOFT_TSN) go to the
	 * server handler, which saves credentials and creates devices; every other state is treated as
	 * a device sign-in.
	 */
	@Override public void onSignInQueryResponse(com.torvatro.core.trio.BodyAuthenticateResponse finalResponse)
	{
		if (this.checkAndHandleCanceledSignIn())
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager -onSignInQueryResponse  checkAndHandleCanceledSignIn and return"}));
			
			return;
		}
		
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, ("ManagedStreamerSignInManager - onSignInQueryResponse + " + haxe.root.Std.string(this.mSignInState))}));
		if (((haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.SERVER(com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState.SIGNIN))) == false) && (haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.SERVER(com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState.SIGNIN_SOFT_TSN))) == false)))
		{
			this.deviceSignInProcessBodyAuthenticateResponse(finalResponse);
		}
		else
		{
			this.serverSignInProcessBodyAuthenticateResponse(finalResponse);
		}
		
	}
	
	
	/**
	 * Maps ContextErrorEnum by index to a reported failure, so the grouping depends on the enum's
	 * order. Indexes 5 and 6 clear the saved password, plus the SAML token in a SAML state; 7 logs
	 * after reporting; 12, logged as NONE, is ignored, as are indexes above 12.
	 */
	@Override public void onSignInQueryError(com.torvatro.core.trio.mindrpc.ContextErrorEnum status)
	{
		if (this.checkAndHandleCanceledSignIn())
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager -onSignInQueryResponse  checkAndHandleCanceledSignIn and return"}));
			
			return;
		}
		
		switch (status.index)
		{
			case 0:
			case 1:
			case 2:
			{
				this.handleLoginFailure(com.torvatro.uimodels.model.setup.SignInResponseCode.NETWORK_CONNECTION_ERROR, "Login failed due to network connection failed", "Login failed due to network connection failed", false, false);
				
				return;
			}
			
			case 3:
			{
				this.handleLoginFailure(com.torvatro.uimodels.model.setup.SignInResponseCode.SERVER_ERROR, "Login Error", "Invalid Response", false, false);
				
				return;
			}
			
			case 4:
			case 10:
			case 11:
			{
				this.handleLoginFailure(com.torvatro.uimodels.model.setup.SignInResponseCode.SERVER_INTERNAL_ERROR, "Login Error", ("Internal Error: " + haxe.root.Std.string(status)), false, false);
				
				return;
			}
			
			case 5:
			{
				if (this.isInSamlState())
				{
					this.handleLoginFailure(com.torvatro.uimodels.model.setup.SignInResponseCode.CREDENTIALS_FAILED, "Invalid Login", "Invalid login or password", true, true);
					
					return;
				}
				
				this.handleLoginFailure(com.torvatro.uimodels.model.setup.SignInResponseCode.CREDENTIALS_FAILED, "Invalid Login", "Invalid login or password", true, false);
				
				return;
			}
			
			case 6:
			{
				if (this.isInSamlState())
				{
					this.handleLoginFailure(com.torvatro.uimodels.model.setup.SignInResponseCode.AUTHENTICATION_EXPIRED, "Credential expired", "Login failed due to credential expired", true, true);
					
					return;
				}
				
				this.handleLoginFailure(com.torvatro.uimodels.model.setup.SignInResponseCode.AUTHENTICATION_EXPIRED, "Credential expired", "Login failed due to credential expired", true, false);
				
				return;
			}
			
			case 7:
			{
				this.handleLoginFailure(com.torvatro.uimodels.model.setup.SignInResponseCode.AUTHENTICATION_CONFIGURATION_FAILED, "Credential not authorized", "Login failed due to credential not authorized", false, false);
				
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "Got an unexpected response type to TrioError!"}));
				
				return;
			}
			
			case 8:
			{
				this.handleLoginFailure(com.torvatro.uimodels.model.setup.SignInResponseCode.FAILURE_RETREIVE_DEVICE_LIST, "Failure retreive device list", "Failure retreive device list", false, false);
				
				return;
			}
			
			case 9:
			{
				this.handleLoginFailure(com.torvatro.uimodels.model.setup.SignInResponseCode.MIND_ERROR, "The server returned an error", "Server returned error code", false, false);
				
				return;
			}
			
			case 12:
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "ContextErrorEnum.NONE received in ManagedStreamerSignInManager:onSignInQueryError, ignoring."}));
				
				return;
			}
			
			default:
			{
				return;
			}
		}
	}
	
	
	/**
	 * Result of the SLS service login endpoint search. On error it falls back to the configuration
	 * query. When ready, the endpoint's host and port form the SLS URL and, with the remote name,
	 * a new default remote mind environment; the old context is closed and a SAML context to the
	 * new default is made.
	 */
	public void onSlsModelReadyOrError(boolean isReady)
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager: onSlsModelReady"}));
		
		// The delegate is dropped first; it served the single search that produced this answer.
		this.mSlsModelListener = null;
		if (!isReady)
		{
			this.mSamlLoginWith = SAML_LOGIN_AUTHENTICATION_CONFIGURATION_GET;
			this.startAuthenticationConfigurationQuery();
			return;
		}
		com.torvatro.core.trio.SlsServiceEndpoint slsServiceEndpoint = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getSlsModel().getSlsLoginEndpoint(com.torvatro.uimodels.utils.SlsServiceEndpointServiceNameConstants.SERVICE_LOGIN);
		// Each field read is audited through the descriptor before the raw value is taken
		slsServiceEndpoint.mDescriptor.auditGetValue(1994, slsServiceEndpoint.mHasCalled.exists(1994), slsServiceEndpoint.mFields.exists(1994));
		com.torvatro.core.trio.SlsEndpoint slsLoginEndpoint = ((com.torvatro.core.trio.SlsEndpoint) (slsServiceEndpoint.mFields.get(1994)));
		slsLoginEndpoint.mDescriptor.auditGetValue(1996, slsLoginEndpoint.mHasCalled.exists(1996), slsLoginEndpoint.mFields.exists(1996));
		java.lang.String slsHost = haxe.lang.Runtime.toString(slsLoginEndpoint.mFields.get(1996));
		slsServiceEndpoint.mDescriptor.auditGetValue(1994, slsServiceEndpoint.mHasCalled.exists(1994), slsServiceEndpoint.mFields.exists(1994));
		com.torvatro.core.trio.SlsEndpoint slsPortEndpoint = ((com.torvatro.core.trio.SlsEndpoint) (slsServiceEndpoint.mFields.get(1994)));
		slsPortEndpoint.mDescriptor.auditGetValue(1296, slsPortEndpoint.mHasCalled.exists(1296), slsPortEndpoint.mFields.exists(1296));
		int slsPort = haxe.lang.Runtime.toInt(slsPortEndpoint.mFields.get(1296));
		java.lang.String slsUrl = com.torvatro.uimodels.common.ConfigurationManager.getMindConfig(slsHost, slsPort);
		slsServiceEndpoint.mDescriptor.auditGetValue(500, slsServiceEndpoint.mHasCalled.exists(500), slsServiceEndpoint.mFields.exists(500));
		java.lang.String slsRemoteName = haxe.lang.Runtime.toString(slsServiceEndpoint.mFields.get(500));
		slsServiceEndpoint.mDescriptor.auditGetValue(1994, slsServiceEndpoint.mHasCalled.exists(1994), slsServiceEndpoint.mFields.exists(1994));
		com.torvatro.core.trio.SlsEndpoint mindHostEndpoint = ((com.torvatro.core.trio.SlsEndpoint) (slsServiceEndpoint.mFields.get(1994)));
		mindHostEndpoint.mDescriptor.auditGetValue(1996, mindHostEndpoint.mHasCalled.exists(1996), mindHostEndpoint.mFields.exists(1996));
		java.lang.String mindHost = haxe.lang.Runtime.toString(mindHostEndpoint.mFields.get(1996));
		slsServiceEndpoint.mDescriptor.auditGetValue(1994, slsServiceEndpoint.mHasCalled.exists(1994), slsServiceEndpoint.mFields.exists(1994));
		com.torvatro.core.trio.SlsEndpoint mindPortEndpoint = ((com.torvatro.core.trio.SlsEndpoint) (slsServiceEndpoint.mFields.get(1994)));
		mindPortEndpoint.mDescriptor.auditGetValue(1296, mindPortEndpoint.mHasCalled.exists(1296), mindPortEndpoint.mFields.exists(1296));
		int mindPort = haxe.lang.Runtime.toInt(mindPortEndpoint.mFields.get(1296));
		com.torvatro.uimodels.model.setup.RemoteMindEnvironments.setDefaultRemoteMindEnvironment(com.torvatro.uimodels.model.ModelFactory.createRemoteMindEnvironment(slsRemoteName, mindHost, mindPort, slsUrl));
		// Set before the context is made, so onContextReady in SAML(AUTH_CONFIG_GET) runs the
		// configuration query next rather than another SLS search.
		this.mSamlLoginWith = SAML_LOGIN_AUTHENTICATION_CONFIGURATION_GET;
		this.shutdownContext();
		com.torvatro.uimodels.net.MrpcServiceManager.getInstance().createSAMLContextWithConfig(this, this.getDefaultConfigXml(), null, null);
		this.mLastSamlContextServiceInfo = this.getDefaultServiceInfo();
	}
	
	
	/**
	 * A failed certificate fetch ends the device sign-in as NOT_AUTHORIZED and clears the saved
	 * password; the query is destroyed and cleared before the report. softToken only names the
	 * body in the messages.
	 */
	@Override public void onSoftClientCertGetError(java.lang.String softToken)
	{
		this.mSignInDiagnosticLogger.trackResponse(com.torvatro.uimodels.common.SignInRequestEnum.SOFT_CLIENT_CERT_GET);
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, (("onSoftClientCertGetError for " + softToken) + ": ") + haxe.root.Std.string(this.mSoftClientCertGetQuery.get_response())}));
		
		java.lang.String errorMessage = null;
		java.lang.String detailMessage = null;
		if (this.mSoftClientCertGetQuery.get_response() instanceof com.torvatro.core.trio.TrioError)
		{
			com.torvatro.core.trio.TrioError trioError = ((com.torvatro.core.trio.TrioError) (this.mSoftClientCertGetQuery.get_response()));
			errorMessage = ("Error fetching softClientCert for bodyId=" + softToken);
			detailMessage = haxe.root.Std.string(trioError);
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, (("ManagedStreamerSignInManager: " + errorMessage) + " \n Response: ") + detailMessage}));
			
		}
		else
		{
			errorMessage = ("Unexpected error while fetching softClientCert for bodyId=" + softToken) + ".";
			detailMessage = haxe.root.Std.string(this.mSoftClientCertGetQuery.get_response());
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, (("ManagedStreamerSignInManager: " + errorMessage) + " \n  Response: ") + detailMessage}));
			
		}
		
		this.mSoftClientCertGetQuery.destroy();
		this.mSoftClientCertGetQuery = null;
		this.handleLoginFailure(com.torvatro.uimodels.model.setup.SignInResponseCode.NOT_AUTHORIZED, errorMessage, detailMessage, true, false);
	}
	
	
	/**
	 * Stores the fetched certificate and private key, with their end time, under the device's
	 * MindDevice identifier, then resumes the sign-in that obtainDeviceCertOrSignInFor paused; the
	 * query is destroyed and cleared before that.
	 */
	@Override public void onSoftClientCertGetResponse(com.torvatro.uimodels.model.DeviceInternal device)
	{
		this.mSignInDiagnosticLogger.trackResponse(com.torvatro.uimodels.common.SignInRequestEnum.SOFT_CLIENT_CERT_GET);
		java.lang.String softToken = device.getBodyId();
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, ("onSoftClientCertGetResponse for " + softToken)}));
		
		com.torvatro.core.trio.SoftClientCert softClientCertInfo;
		try
		{
			softClientCertInfo = ((com.torvatro.core.trio.SoftClientCert) (this.mSoftClientCertGetQuery.get_response()));
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Exceptions.setException(e);
			softClientCertInfo = null;
		}
		
		// Private key must be present
		softClientCertInfo.mHasCalled.set(2007, true);
		// A missing key or end time is asserted before any field is read.
		if (softClientCertInfo.mFields.get(2007) == null)
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "softClientCert.hasPrivateKey()", "softClientCert received without key", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "onSoftClientCertGetResponse"}, new java.lang.String[]{"lineNumber"}, new double[]{4376.0}));
		}
		
		// End time must be present
		softClientCertInfo.mHasCalled.set(446, true);
		if (softClientCertInfo.mFields.get(446) == null)
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "softClientCert.hasEndTime()", "softClientCert received without end time", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "onSoftClientCertGetResponse"}, new java.lang.String[]{"lineNumber"}, new double[]{4377.0}));
		}
		
		com.torvatro.shared.util.CertificateIdentifier certificateIdentifier = com.torvatro.shared.util.CertificateIdentifier.MindDevice(softToken);
		softClientCertInfo.mDescriptor.auditGetValue(2006, softClientCertInfo.mHasCalled.exists(2006), softClientCertInfo.mFields.exists(2006));
		java.lang.String certResponsePem = haxe.lang.Runtime.toString(softClientCertInfo.mFields.get(2006));
		softClientCertInfo.mDescriptor.auditGetValue(2007, softClientCertInfo.mHasCalled.exists(2007), softClientCertInfo.mFields.exists(2007));
		java.lang.String privateKeyPem = haxe.lang.Runtime.toString(softClientCertInfo.mFields.get(2007));
		softClientCertInfo.mDescriptor.auditGetValue(446, softClientCertInfo.mHasCalled.exists(446), softClientCertInfo.mFields.exists(446));
		haxe.root.Date endTime = ((haxe.root.Date) (softClientCertInfo.mFields.get(446)));
		this.getCertificateManager().setCertificateAndPrivateKeyWithExpiration(certificateIdentifier, certResponsePem, privateKeyPem, endTime);
		this.mSoftClientCertGetQuery.destroy();
		this.mSoftClientCertGetQuery = null;
		this.doSignInWithDeviceAfterCheckingMultiFeature(device);
	}
	
	
	/**
	 * Both this and onSoftwareUpdateFirstRetryStarted end the same way: the upgrade listener is
	 * removed and the SAML start resumes at startSamlSignInWhenReady.
	 */
	@Override public void onSoftwareIsUpToDate()
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - onSoftwareIsUpToDate "}));
		
		this.removeSoftwareUpgradeListener();
		this.startSamlSignInWhenReady();
	}
	
	
	/**
	 * Same outcome as onSoftwareIsUpToDate, so the first retry of an update does not hold up
	 * sign-in.
	 */
	@Override public void onSoftwareUpdateFirstRetryStarted()
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - onSoftwareUpdateFirstRetryStarted "}));
		
		this.removeSoftwareUpgradeListener();
		this.startSamlSignInWhenReady();
	}
	
	
	/**
	 * Device creation has finished. In DISCONNECTED it only warns. Otherwise the manager detaches
	 * from the device manager before the cancel check, so a cancelled sign-in keeps no
	 * registration. A server state or no device leads to serverSignInDone; a device set outside
	 * those states has its global info collected.
	 */
	@Override public void onUserAccountDevicesCreated()
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, ("ManagedStreamerSignInManager: onUserAccountDevicesCreated. state: " + haxe.root.Std.string(this.mSignInState))}));
		
		if (this.mSignInState.index == 5)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager.TAG, ("ManagedStreamerSignInManager - got onUserAccountDevicesCreated() call in " + haxe.root.Std.string(this.mSignInState))}));
			
			return;
		}
		
		com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().removeListener(((com.torvatro.uimodels.model.DeviceManagerListener) (this)));
		com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().removeServiceInfoContextHelper();
		boolean canceled = this.checkAndHandleCanceledSignIn();
		if (canceled)
		{
			return;
		}
		
		if ((((haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.SERVER(com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState.SIGNIN))) || haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.SERVER(com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState.SIGNIN_SOFT_TSN)))) || haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.SERVER(com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState.COLLECT_DEVICE_INFO)))) || (this.mDevice == null)))
		{
			this.serverSignInDone();
		}
		else
		{
			this.mSignInDiagnosticLogger.onCollectGlobalDataStart();
			this.collectDeviceGlobalInfo();
		}
		
	}

	
	/**
	 * Reads the configuration query's answer: one AuthenticationConfiguration, a list of them, or
	 * anything else, which fails with AUTHENTICATION_CONFIGURATION_FAILED. After a good parse a
	 * stored domain token is used first, then a stored SAML token; with neither, the method falls
	 * through to requestNewSamlToken to open the web login.
	 */
	@Override public void parseAuthenticationConfigurationResponse() {
		this.mSignInDiagnosticLogger.trackResponse(SignInRequestEnum.AUTHENTICATION_CONFIGURATION_GET);
		{
			boolean isAuthenticationConfiguration = this.mAuthenticationConfigurationQuery.get_response() instanceof AuthenticationConfiguration;
			
			if (isAuthenticationConfiguration) {
				AuthenticationConfiguration authConfig = ((AuthenticationConfiguration) (this.mAuthenticationConfigurationQuery.get_response()) );
				authConfig.mHasCalled.set(55, true);
				// Single entry: the authentication URL is required, and a missing one fails and
				// clears both the password and the SAML token.
				if (authConfig.mFields.get(55) == null) {
					{
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - parseAuthenticationConfigurationResponse - Failure due to missing authentication URL"}));
						
						this.handleLoginFailure(SignInResponseCode.AUTHENTICATION_CONFIGURATION_FAILED, "Missing authentication url", "Invalid Response - Missing authentication url", true, true);
						return;
					}
				}
				
				authConfig.mDescriptor.auditGetValue(55, authConfig.mHasCalled.exists(55), authConfig.mFields.exists(55));
				this.mUrl = haxe.lang.Runtime.toString(authConfig.mFields.get(55));
				authConfig.mDescriptor.auditGetValue(55, authConfig.mHasCalled.exists(55), authConfig.mFields.exists(55));
				this.logUnsafePrivacy("ManagedStreamerSignInManager AuthenticationUrl=" + this.mUrl);
				
				authConfig.mHasCalled.set(61, true);
				if ((authConfig.mFields.get(61) != null ? true : false)) {
					{
						authConfig.mDescriptor.auditGetValue(61, authConfig.mHasCalled.exists(61), authConfig.mFields.exists(61));
						this.mLogoutUrl = haxe.lang.Runtime.toString(authConfig.mFields.get(61));
						authConfig.mDescriptor.auditGetValue(61, authConfig.mHasCalled.exists(61), authConfig.mFields.exists(61));
						this.logUnsafePrivacy("ManagedStreamerSignInManager logoutServiceUrl=" + this.mLogoutUrl);
					}
				}
				
				authConfig.mHasCalled.set(53, true);
				// A missing issuer falls back to DEFAULT_SAML_ISSUER; requestNewSamlToken only
				// opens the login page when both the URL and the issuer are non-empty.
				if ((authConfig.mFields.get(53) != null ? true : false)) {
					{
						authConfig.mDescriptor.auditGetValue(53, authConfig.mHasCalled.exists(53), authConfig.mFields.exists(53));
						this.mIssuer = haxe.lang.Runtime.toString(authConfig.mFields.get(53));
						authConfig.mDescriptor.auditGetValue(53, authConfig.mHasCalled.exists(53), authConfig.mFields.exists(53));
						this.logUnsafePrivacy(("ManagedStreamerSignInManager issuer = " + this.mIssuer));
					}
				}
				else {
					{
						this.mIssuer = RuntimeValues.getString(RuntimeValueEnum.DEFAULT_SAML_ISSUER, null, null);
						this.logUnsafePrivacy((("ManagedStreamerSignInManager issuer = RuntimeValues.getString(RuntimeValueEnum.DEFAULT_SAML_ISSUER) = " + RuntimeValues.getString(RuntimeValueEnum.DEFAULT_SAML_ISSUER, null, null)) ));
					}
				}
				
				ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
				if (!(editor == null)) {
					{
						// deviceManagementUrl is written even when absent, as null, replacing any
						// earlier value.
						editor.putString("deviceManagementUrl", (((authConfig.mFields.get(57) == null ) ? null : haxe.lang.Runtime.toString(authConfig.mFields.get(57)))), false);
						editor.commit();
					}
				}
				
				// The DRM configuration value is saved with the entry's DRM type, DEFAULT_DRM_TYPE
				// being passed as the fallback for a missing type.
				this.createAndSaveDrmConfigurationModel((((authConfig.mFields.get(795) == null ) ? null : haxe.lang.Runtime.toString(authConfig.mFields.get(795)))), WatchVideoDrmTypeUtils.fromDrmType((((authConfig.mFields.get(24) == null ) ? null : ((DrmType) (authConfig.mFields.get(24)) ))), WatchVideoDrmTypeUtils.fromInt(RuntimeValues.getInt(RuntimeValueEnum.DEFAULT_DRM_TYPE, null, null))));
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
						// List case: the models are rebuilt from scratch on every list answer.
						this.mAuthenticationConfigurationModels = new Array<AuthenticationConfigurationModel>();
						AuthenticationConfigurationList authConfigList = ((AuthenticationConfigurationList) (this.mAuthenticationConfigurationQuery.get_response()) );
						authConfigList.mDescriptor.auditGetValue(796, authConfigList.mHasCalled.exists(796), authConfigList.mFields.exists(796));
						Array<Object> list = ((Array<Object>) (authConfigList.mFields.get(796)) );
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "parseAuthenticationConfigurationResponse: response is AuthenticationConfigurationList, length = " + list.length}));
						UserAuthenticationProviderType previouslySetAuthProvider = this.getCurrentUserAuthenticationProviderType();
						boolean foundPreviousAuthConfigurationModel = false;
						// Default provider choice: among entries with a known user type, the
						// lowest displayRank wins, starting from Integer.MAX_VALUE; ties keep the
						// earlier entry, since the test is strict. Example: ranks 3, 1, 1 pick the
						// second entry.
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
										// Entries missing required fields are skipped; only a list
										// with no usable entry fails.
										if (!this.isAuthenticationConfigurationFieldsExist(authConfig1)) {
											continue;
										}
										
										authConfig1.mDescriptor.auditGetValue(54, authConfig1.mHasCalled.exists(54), authConfig1.mFields.exists(54));
										AuthenticationType authenticationType = ((AuthenticationType) (authConfig1.mFields.get(54)) );
										
										UserAuthenticationProviderType userAuthType = this.getUserTypeFromAuthType(authenticationType);
										// Each EXTERNAL_SSO entry overwrites the login and logout
										// URLs, so the last one in the list wins; its issuer
										// replaces the running value only when present.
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
										
										// The DRM type, device management URL and DRM
										// configuration come from the last supported entry in the
										// list, each read as null when absent.
										if (this.isUserAuthenticationProviderTypeSupported(userAuthType)) {
											drmType = (((authConfig1.mFields.get(24) == null ) ? null : ((DrmType) (authConfig1.mFields.get(24)) )));
											deviceManagementUrl = (((authConfig1.mFields.get(57) == null ) ? null : haxe.lang.Runtime.toString(authConfig1.mFields.get(57))));
											drmConfigurationValue = (((authConfig1.mFields.get(795) == null ) ? null : haxe.lang.Runtime.toString(authConfig1.mFields.get(795))));
										}
										
										AuthenticationConfigurationModelImpl model = ((AuthenticationConfigurationModelImpl) (null) );
										// TIVO_DBS entries become
										// DbsAuthenticationConfigurationModelImpl with the partner
										// id; every other entry, null user type included, becomes
										// SamlAuthConfigurationModelImpl with the SAML URLs,
										// issuer, SSL-error setting and a new device management
										// model.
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
						
						// No usable entry is asserted and reported, clearing both the password and
						// the SAML token.
						if (this.mAuthenticationConfigurationModels.length == 0) {
							{
								haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - parseAuthenticationConfigurationResponse - Failure due to missing correct AuthenticationConfiguration in response!"}));
								
								Asserts.INTERNAL_fail(true, false, "false", "ManagedStreamerSignInManager - parseAuthenticationConfigurationResponse - Failure due to missing correct AuthenticationConfiguration in response!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "parseAuthenticationConfigurationResponse"}, new String[]{"lineNumber"}, new double[]{2.913E+3}));
								this.handleLoginFailure(SignInResponseCode.AUTHENTICATION_CONFIGURATION_FAILED, "Missing required parameters", "Invalid Response - Missing required parameters", true, true);
								return;
							}
						}
						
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
								sharedPrefsEditor.putString("deviceManagementUrl", deviceManagementUrl, false);
								sharedPrefsEditor.commit();
							}
						}
						
						this.createAndSaveDrmConfigurationModel(drmConfigurationValue, WatchVideoDrmTypeUtils.fromDrmType(drmType, WatchVideoDrmTypeUtils.fromInt(RuntimeValues.getInt(RuntimeValueEnum.DEFAULT_DRM_TYPE, null, null))));
						// The provider type is replaced only when none was set or the one set is
						// missing from this list, so an earlier choice survives a refresh. It is
						// null when no entry had a known type, which
						// setCurrentUserAuthenticationProviderType asserts.
						if ((previouslySetAuthProvider == null || !foundPreviousAuthConfigurationModel)) {
							{
								this.setCurrentUserAuthenticationProviderType(authenticationProviderType);
							}
						}
						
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
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - parseAuthenticationConfigurationResponse - Failure"}));
						this.handleLoginFailure(SignInResponseCode.AUTHENTICATION_CONFIGURATION_FAILED, "No SAML Login Credentials", "Invalid Response - No SAML Login Credentials", true, true);
						return;
					}
				}
			}
		}
		
		// Reached in both cases when neither a domain token nor a SAML token is stored.
		this.requestNewSamlToken();
	}
/**
 * Manager of sign in state.
 *
 */

	//handles the service login response and signs in with its domain token
	public void parseServiceLoginResponse()
	{
		// Reads the result of the current ServiceLogin query, so mServiceLoginQuery must still be
		// set when this runs.
		this.parseServiceLoginResponse(this.mServiceLoginQuery.get_response());
	}

	/**
	 * A PartnerBodyInfo is stored and saved; its body id becomes the logged TSN and its domain
	 * token starts the server sign-in, or a missing token fails with SAVED_SSO_TOKEN_LOGIN_FAILED,
	 * clearing both credentials. A TrioError goes to onServiceLoginError; anything else, null
	 * included, fails like a missing token.
	 */
	@Override public void parseServiceLoginResponse( ITrioObject result )
	{
		this.mSignInDiagnosticLogger.trackResponse( SignInRequestEnum.SERVICE_LOGIN );

		//the partner body info carries the domain token, so only its type is logged
		 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - parseServiceLoginResponse: " + (( result == null ) ? "null" : ( result instanceof PartnerBodyInfo ) ? "PartnerBodyInfo" : result.toJsonString(null) )}));
		
		// With the test override set, the forged error has already been handled and the real
		// result is dropped.
		if (testOverrideServiceLoginResponse() == true)
		{
			mLastSamlContextServiceInfo = null;
			return;
		}
		
		if ( result instanceof PartnerBodyInfo )
		{
			this.mPartnerBodyInfo =  ( ( com.torvatro.core.trio.PartnerBodyInfo ) (result) );
			
			 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, haxe.lang.Runtime.toString(( "ManagedStreamerSignInManager - CAST - success" ))}));

			setPartnerBodyInfoData( this.mPartnerBodyInfo );

			savePartnerBodyInfo( this.mPartnerBodyInfo );			
			
			this.mPartnerBodyInfo.mDescriptor.auditGetValue(64, this.mPartnerBodyInfo.mHasCalled.exists(64), this.mPartnerBodyInfo.mFields.exists(64));
			 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - bodyId from partnerBodyInfo is: " + Std.string( (Id) this.mPartnerBodyInfo.mFields.get(64) )}));

			this.mPartnerBodyInfo.mDescriptor.auditGetValue(64, this.mPartnerBodyInfo.mHasCalled.exists(64), this.mPartnerBodyInfo.mFields.exists(64));
			Id tsn =  (Id) this.mPartnerBodyInfo.mFields.get(64);
			Identifiers.setTSN( tsn.toString() );

			this.mPartnerBodyInfo.mHasCalled.set(815, Boolean.valueOf(true));
			if (this.mPartnerBodyInfo.mFields.get(815) != null)
			{
				this.mPartnerBodyInfo.mDescriptor.auditGetValue(815, this.mPartnerBodyInfo.mHasCalled.exists(815), this.mPartnerBodyInfo.mFields.exists(815));
				serverSignInDomainToken( haxe.lang.Runtime.toString( this.mPartnerBodyInfo.mFields.get(815) ) );
			}
			else
			{
				handleLoginFailure( SignInResponseCode.SAVED_SSO_TOKEN_LOGIN_FAILED, "SSO TOKEN FAILURE", "No Domain Token in response", true, true);
			}
						
			// Parental controls are applied after the domain token sign-in has been queued or
			// reported as failed. Device-based control clears the account preference;
			// account-based control applies the account settings when they are present or when
			// adult content is hidden by default.
			if ((this.mPartnerBodyInfo != null) && 
				(RuntimeValues.getBool( RuntimeValueEnum.PARENTAL_CONTROL_CHECK_ENABLED , null, null)))
			{
				if (RuntimeValues.getBool( RuntimeValueEnum.DEVICE_BASED_PARENTAL_CONTROL_ENABLED , null, null))
				{
					//If Device based PC, a login would clear any cached account based PC
					clearAccountParentalControlPref();
				}
				else if (RuntimeValues.getBool( RuntimeValueEnum.ACCOUNT_BASED_PARENTAL_CONTROL_ENABLED , null, null))
				{
					if ( doesPartnerBodyInfoHasParentalSettings() || RuntimeValues.getBool( RuntimeValueEnum.PARENTAL_CONTROLS_SETTINGS_HIDE_ADULT_APC_DEFAULT , null, null)    )
					{
						 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, haxe.lang.Runtime.toString(( "ManagedStreamerSignInManager - Account based PC will be enforced" ))}));
						this.setParentalSettings( (ParentalSettings) this.mPartnerBodyInfo.mFields.get(584) );
					}
				}
			}
		}
		else if ( result instanceof TrioError )
		{
			this.onServiceLoginError( (TrioError) result );
		}
		else
		{
			 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, ManagedStreamerSignInManager.TAG, haxe.lang.Runtime.toString(( "ManagedStreamerSignInManager - parseServiceLoginResponse - Failure" ))}));
			handleLoginFailure( SignInResponseCode.SAVED_SSO_TOKEN_LOGIN_FAILED, "SSO TOKEN FAILURE", "Invalid Response", true, true);
		}
	}

	@Override public void reconnecting()
	{
		// Clears SLS data and may leave DISCONNECTED first, so the state tests below see the
		// restored state.
		cleanSlsAndExitDisconnectedStateIfNeeded();
		
		//Last device was set... just try and reconnect with the last device.
		Device lastDevice = null;
			
		if (CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice())
		{
			lastDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		}
			
		// With a current device outside active server and SAML steps: a finished server sign-in or
		// DEVICE(SIGNIN) cancels and repeats the device sign-in; DEVICE(SIGNIN_DONE) or
		// RECONNECTING repeats it with DEVICE(SIGNIN) when the local mode changed, RECONNECTING
		// otherwise.
		if (lastDevice != null)
		{
			 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - Reconnecting with device (" + ( (DeviceInternal) lastDevice ).getServiceInfo().getServer() + "), +" + haxe.root.Std.string(this.mSignInState)}));

			if (!haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN)))
				&& !haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN_SOFT_TSN)))
				&& !haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO)))
				&& !haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SAML(SamlState.AUTH_CONFIG_GET)))
				&& !haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SAML(SamlState.WEBVIEW_LOGIN_DONE))))
			{
				if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE)))
					|| haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN))))
				{
					cancelDeviceSignIn( false );
					resignInWithDevice( lastDevice );
				}
				else if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE)))
					|| haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.RECONNECTING)))
				{
					//a changed local mode means signing in with the device again
					this.mSignInState = (this.mLastSignInAsLocal != lastDevice.isLocalMode()) ? SignInState.DEVICE(DeviceState.SIGNIN) : SignInState.RECONNECTING;
					 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager: resignInWithDevice(in reconnecting())): " + haxe.root.Std.string(this.mSignInState)}));
					resignInWithDevice( lastDevice );
				}
			}
			else if ( this.isSAMLLogin() )
			{
				// Active server or SAML step under SAML login: device info collection resumes by
				// reporting the context ready; SERVER(SIGNIN) recreates the default MMA context
				// with the partner certificate; SAML states resume from mSamlLoginWith 3, 4 or 2,
				// and other values do nothing.
				if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO))))
				{
					 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager: Reconnecting() and redo SERVER_SIGN_IN_DEVICE_CREATE_STATE"}));

					com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().onContextResponseForServiceInfo( true );
					return;
				}

				if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN))))
				{
					if (setMmaContextSslCert(com.torvatro.shared.util.CertificateIdentifier.MindPartner))
					{
						MrpcServiceManager.getInstance().createDefaultMmaContext(this, getDefaultConfigXml(), getSignInServerRequest(), getMiddlemindAuthenticationVersion(), null, null, null);
						mLastSamlContextServiceInfo=null;
						this.mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.BODY_AUTHENTICATE);
					}
				}

				//now re-go through the saml login process
				if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SAML(SamlState.AUTH_CONFIG_GET))) || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SAML(SamlState.WEBVIEW_LOGIN_DONE))))
				{
					if (mSamlLoginWith == SAML_LOGIN_AUTHENTICATION_CONFIGURATION_GET)
					{
						 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager: reconnecting() - startAuthenticationConfigurationQuery"}));
						startAuthenticationConfigurationQuery();
					}
					else
					if (mSamlLoginWith == SAML_LOGIN_AUTHENTICATION_CONFIGURATION_DONE)
					{
						samlTokenLogin();
					}
					else
					if (mSamlLoginWith == SAML_LOGIN_WITH_SAVED_SAML_TOKEN)
					{
						loginWithSavedSamlToken();
					}
					return;
				}
			}
			else
			{
				// Without SAML login, the server sign-in is cancelled and repeated with the stored
				// user name and password, unless either one is empty.
				cancelServerSignIn();
				String username = getUserName();
				String password = getPassword();
				if (username.length() == 0 || password.length() == 0 )
				{
					return;
				}
				this.serverSignInInternal( username, password );
			}

			 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager: reconnecting return without resignInWithDevice(in reconnecting())): " + haxe.root.Std.string(this.mSignInState)}));
			return;
		}
		else if ( haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE))) )
		{
			// A finished server sign-in without a current device is left as it is, waiting for a
			// device choice.
			return;
		}

		//Otherwise, we are not signed in and should go through the process
		if ( this.isSAMLLogin() )
		{
			// No current device and no finished server sign-in: a full sign-in starts, with a SAML
			// context under SAML login, otherwise with the stored credentials when both are
			// non-empty.
			this.mLastSignInAsLocal = false;
			MrpcServiceManager.getInstance().createSAMLContextWithConfig( this, getDefaultConfigXml(), null, null);
			this.mLastSamlContextServiceInfo = getDefaultServiceInfo();
			this.mSignInDiagnosticLogger.trackQuery( SignInRequestEnum.BODY_AUTHENTICATE );
		}
		else
		{
			String username = getUserName();
			String password = getPassword();
			if (username.length() > 0 && password.length() > 0 )
			{
				this.serverSignInInternal( username, password );
			}
		}
	}


	@Override
	public void removeAllFeatureListUpdateListener()
	{
		mFeatureListUpdateListener = new Array<Object>();
	}


	/**
	 * Removes the first matching entry, so a listener added twice is still present once.
	 */
	@Override
	public void removeFeatureListUpdateListener(IFeatureListUpdateListener listener)
	{
		this.mFeatureListUpdateListener.remove( listener );
	}
	
	
	/**
	 * Drops the saved SAML token first. With both URL and issuer known, each configuration
	 * listener, over a copy of the list, gets the values to open the web login and mSamlLoginWith
	 * becomes 4; otherwise the state becomes SAML(AUTH_CONFIG_GET), mSamlLoginWith 3, and the
	 * configuration query runs, whose parse may come back here.
	 */
	@Override public void requestNewSamlToken()
	{ 
		clearSamlToken();
		
		if ( StringExtensions.isEmpty(mUrl)==false  && StringExtensions.isEmpty(mIssuer)==false)
		{
			this.mSamlLoginWith = SAML_LOGIN_AUTHENTICATION_CONFIGURATION_DONE;
			
			Array<IAuthenticationConfigurationListener> listeners = this.mSignInAuthenticationConfigurationListener.copy();
			{
				int index = 0;
				while (index < listeners.length)
				{
					IAuthenticationConfigurationListener listener = listeners.__get(index);
					++index;
					listener.onAuthenticationConfigurationSuccessful(this.mUrl, this.mIssuer, this.mLogoutUrl, this.createDeviceManagementModel(), this.isIgnoreSslCertErrorFromSamlIdp() );
				}
			}
			
			mSignInDiagnosticLogger.trackEvent("authenticationConfigurationSuccessful", Std.string(this.mSignInState), "samlSignInPageOpened");
		}
		else
		{
			mSignInState = SignInState.SAML(SamlState.AUTH_CONFIG_GET);
			
			mSamlLoginWith = SAML_LOGIN_AUTHENTICATION_CONFIGURATION_GET;
			startAuthenticationConfigurationQuery();
		}
	}
	
	
	/**
	 * The cast throws ClassCastException if the device is not a DeviceInternal; the sign-in itself
	 * runs on the core thread. The device's body id is read for logging, so device must not be
	 * null.
	 */
	@Override public void resignInWithDevice(Device device)
	{
		 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager: resignInWithDevice(before transfer coreThread): " + device.getBodyId() + ", +" + haxe.root.Std.string(this.mSignInState)}));

		DeviceInternal deviceInternal = (DeviceInternal) device;
		
		com.torvatro.core.util.CoreThread.transferToCoreThread( new ManagedStreamerSignInManager_resignInWithDevice_1175__Fun( deviceInternal, this ) );
	}
	
	
	/**
	 * Logs in with the saved SAML token, or requests a new one when none is saved.
	 */
	@Override public void samlTokenLogin()
	{
		 // getSamlToken returns a set SAML_TOKEN_OVERRIDE first, so with an override present no
		 // new token is ever requested from here.
		 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, haxe.lang.Runtime.toString(( "ManagedStreamerSignInManager: samlTokenLogin" ))}));
		String samlToken = getSamlToken();
		if (StringExtensions.isEmpty(samlToken))
		{			
			 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, haxe.lang.Runtime.toString(( "ManagedStreamerSignInManager: samlTokenLogin requestNewSamlToken and return." ))}));
			requestNewSamlToken();
			return;
		}

		loginWithSavedSamlToken();
	}

	/**
	 * Server sign-in with a domain token. The start is recorded before the cancel check, so a
	 * cancelled attempt still logs it; the sign-in runs on the core thread.
	 */
	@Override public void serverSignInDomainToken(String domainToken) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager: serverSignInDomainToken."}));
		
		this.mSignInDiagnosticLogger.onServerSignInStart();
		
		if (this.checkAndHandleCanceledSignIn()) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager: serverSignInDomainToken checkAndHandleCanceledSignIn return"}));
			return;
		}
		
		ManagedStreamerSignInManager_serverSignInDomainToken_693__Fun func = new ManagedStreamerSignInManager_serverSignInDomainToken_693__Fun(domainToken, this);
		
		CoreThread.transferToCoreThread(func);
		
	}
	
	
	/**
	 * Finishes the server sign-in and chooses the device to continue with; reached from
	 * onUserAccountDevicesCreated.
	 */
	@Override public void serverSignInDone() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - serverSignInDone()"}));
		
		// Calculate login time
		Date now = DateUtilities.getNowTime();
		if (now.calendar == null) {
			now.calendar = new GregorianCalendar();
			now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
		}
		// mLoginTime is replaced by now minus its current value, in milliseconds. Example: if it
		// held 1,000 and now is 4,500, it becomes 3,500.
		this.mLoginTime = haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis()) - this.mLoginTime;
		this.updateLoggerUserId(this.getFriendlyUsername());
		
		this.mSignInState = SignInState.SERVER(ServerState.SIGNIN_DONE);
		
		DeviceManagerNetScan dm = CoreImpl.getInstanceInternal().getDeviceManagerInternal();
		
		// The last selected device known to the device manager is passed to updateDevice first.
		this.updateDevice(dm.getDeviceBy(dm.getLastSelectedBodyId()));
		
		int count = dm.getDeviceCount();
		Array<DeviceModel> cdvrDevices = null;
		// With the cloud-DVR-only list setting, only devices with cloud My Shows are counted.
		// Example: three devices of which one has cloud My Shows gives a count of 1, so that
		// device is chosen below.
		if ((RuntimeValues.getBool(RuntimeValueEnum.DEVICE_SELECTION_LIST_SUPPORTS_ONLY_CDVR_AND_MANTIS, null, null) == true)) {
			cdvrDevices = new Array<>();
			int cdvrCount = 0;
			{
				int index = 0;
				while (( index < count )) {
					DeviceModel device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceAt(index);
					index++;
					if (( ( device != null ) && device.hasCloudMyShows() )) {
						cdvrCount++;
						cdvrDevices.push(device);
					}
					
				}
				
			}
			count = cdvrCount;
			
		}
		
		// With no device and more than one candidate, listeners get one shared callback and the
		// method stops; with exactly one, that candidate is used.
		if (( this.mDevice == null )) {
			if (( count > 1 )) {
				ManagedStreamerSignInManager_serverSignInDone_2470__Fun func;
				if (ManagedStreamerSignInManager_serverSignInDone_2470__Fun.__hx_current != null) {
					func = ManagedStreamerSignInManager_serverSignInDone_2470__Fun.__hx_current;
				}
				else {
					func = new ManagedStreamerSignInManager_serverSignInDone_2470__Fun();
					ManagedStreamerSignInManager_serverSignInDone_2470__Fun.__hx_current = func;
				}
				this.notifySignInListeners(func);
				return;
			}
			else if (( count == 1 )) {
				this.updateDevice(((RuntimeValues.getBool(RuntimeValueEnum.DEVICE_SELECTION_LIST_SUPPORTS_ONLY_CDVR_AND_MANTIS, null, null) == true)) ? cdvrDevices.__get(0) : dm.getDeviceAt(0));
			}
			
		}
		
		// Still no device: listeners get a second shared callback. Otherwise a device whose
		// service info equals the default one moves the state to DEVICE(SIGNIN) before the device
		// sign-in; other devices keep SERVER(SIGNIN_DONE).
		if (( this.mDevice == null )) {
			ManagedStreamerSignInManager_serverSignInDone_2503__Fun func;
			if (ManagedStreamerSignInManager_serverSignInDone_2503__Fun.__hx_current != null) {
				func = ManagedStreamerSignInManager_serverSignInDone_2503__Fun.__hx_current;
			}
			else {
				func = new ManagedStreamerSignInManager_serverSignInDone_2503__Fun();
				ManagedStreamerSignInManager_serverSignInDone_2503__Fun.__hx_current = func;
			}
			this.notifySignInListeners(func);
		}
		else {
			if (( haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE))) && this.mDevice.getServiceInfo().isEqual(this.getDefaultServiceInfo()) )) {
				this.mSignInState = SignInState.DEVICE(DeviceState.SIGNIN);
			}
			
			this.doSignInWithDevice(this.mDevice);
		}
		
	}
	
	
	/**
	 * Credential sign-in: the logger user id is set to the user name, SLS data is cleared and a
	 * disconnected state may be left, before the sign-in runs on the core thread.
	 */
	@Override public void serverSignInInternal(String username, String password) {
		this.updateLoggerUserId(username);
		
		this.cleanSlsAndExitDisconnectedStateIfNeeded();
		
		final String username1 = username;
		final String password1 = password;
		
		ManagedStreamerSignInManager_serverSignInInternal_652__Fun func = new ManagedStreamerSignInManager_serverSignInInternal_652__Fun(username1, password1, this);
		
		CoreThread.transferToCoreThread(func);
		
	}
	
	
	/**
	 * A null response sets READY and notifies listeners, before any cancel check. Otherwise the
	 * user name, the password through encryptPassword, the domain token and the current time in
	 * milliseconds are saved in one commit, then device creation starts.
	 */
	@Override public void serverSignInProcessBodyAuthenticateResponse(BodyAuthenticateResponse response) {
		if (( response == null )) {
			this.mSignInState = SignInState.READY;
			ManagedStreamerSignInManager_serverSignInProcessBodyAuthenticateResponse_2386__Fun func;
			if (ManagedStreamerSignInManager_serverSignInProcessBodyAuthenticateResponse_2386__Fun.__hx_current != null) {
				func = ManagedStreamerSignInManager_serverSignInProcessBodyAuthenticateResponse_2386__Fun.__hx_current;
			}
			else {
				func = new ManagedStreamerSignInManager_serverSignInProcessBodyAuthenticateResponse_2386__Fun();
				ManagedStreamerSignInManager_serverSignInProcessBodyAuthenticateResponse_2386__Fun.__hx_current = func;
			}
			this.notifySignInListeners(func);
			return;
		}
		
		if (this.checkAndHandleCanceledSignIn()) {
			return;
		}
		
		ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
		if ((editor != null)) {
			editor.putString("userName", this.mUserName, false);
			editor.putString("password", this.encryptPassword(this.mPassword), false);
			editor.putString("domainToken", this.mDomainToken, true);
			Date now = DateUtilities.getNowTime();
			if (now.calendar == null) {
				now.calendar = new GregorianCalendar();
				now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
			}
			editor.putFloat("domainTokenStoredTime", haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis()));
			editor.commit();
		}
		
		this.createUserAccountDevices(response);
	}
	
	
	/**
	 * Setting the current type again only logs. A new type is stored and each configuration
	 * listener, over a copy of the list, hears of the change. Null is asserted and not stored.
	 */
	@Override
	public void setCurrentUserAuthenticationProviderType(UserAuthenticationProviderType providerType) {
		if (providerType != null) {
			if (( providerType == this.getCurrentUserAuthenticationProviderType() )) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "setCurrentUserAuthenticationProviderType: type is already current - " + Std.string(providerType)}));
				return;
			}
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "setCurrentUserAuthenticationProviderType: UserAuthenticationProviderType is " + Std.string(providerType)}));
			this.setProviderType(providerType);
			
			Array<IAuthenticationConfigurationListener> listeners = this.mSignInAuthenticationConfigurationListener.copy();
			{
				int index = 0;
				while (( index <  listeners.length )) {
					IAuthenticationConfigurationListener listener = listeners.__get(( index++ ));
					listener.onCurrentUserAuthenticationProviderTypeChanged();
				}
				
			}
			
		}
		else {
			Asserts.INTERNAL_fail(false, false, "false", "Trying to set NULL UserAuthenticationProviderType!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "setCurrentUserAuthenticationProviderType"}, new String[]{"lineNumber"}, new double[]{((double)(4784))}));
		}
		
	}
	
	
	/**
	 * On failure the sign-in is reported as NOT_AUTHORIZED with the saved password cleared, and
	 * false is returned; reconnecting then skips the context creation.
	 */
	@Override public boolean setMmaContextSslCert(CertificateIdentifier certIdentifier) {
		boolean result = MrpcServiceManager.getInstance().setMmaContextSslCredentials(certIdentifier);
		if (( result == false )) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager: can't set " + Std.string(certIdentifier) + " for MMA context"}));
			
			String errMsg = "ManagedStreamerSignInManager: can't set " + Std.string(certIdentifier) + " for MMA context";
			this.handleLoginFailure(SignInResponseCode.NOT_AUTHORIZED, "Can't configure service connection", errMsg, true, false);
		}
		
		return result;
	}
	
	
	/**
	 * True only when SOFT_CLIENT_USE_DEVICE_CERT_FOR_DEVICE_SIGN_IN is on and the device asks for
	 * its certificate. When false in soft-TSN-only mode it also asserts and reports
	 * NOT_AUTHORIZED, so calling it can end the sign-in.
	 */
	@Override public boolean shouldUseDeviceCert(DeviceInternal device) {
		boolean bUseDeviceCertificates = (((RuntimeValues.getBool(RuntimeValueEnum.SOFT_CLIENT_USE_DEVICE_CERT_FOR_DEVICE_SIGN_IN, null, null) == true) && ( device != null )) && (device.shouldUseDeviceCert() == true));
		{
			boolean streamerSoftTsnOnly = (bUseDeviceCertificates == false) && (RuntimeValues.getBool(RuntimeValueEnum.STREAMERS_SOFT_TSN_ONLY_MODE, null, null) == true);
			if ((streamerSoftTsnOnly == true)) {
				Asserts.INTERNAL_fail(false, false, "false", "Streamers MUST use device certificate", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "shouldUseDeviceCert"}, new String[]{"lineNumber"}, new double[]{((double)(4334))}));
				this.handleLoginFailure(SignInResponseCode.NOT_AUTHORIZED, "Streamers MUST use device certificate", "Streamers MUST use device certificate", true, false);
			}
			
		}
		
		return bUseDeviceCertificates;
	}
	
	
	/**
	 * Closes the current MMA context and clears mLastSignInAsLocal, so deviceChangeToLocal acts on
	 * the next change to local.
	 */
	@Override public void shutdownContext() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - shutdownContext "}));
		
		MrpcServiceManager.getInstance().shutdownContext();
		this.mLastSignInAsLocal = false;
	}
	
	
	/**
	 * After the cancel check, SLS data is cleared, the state set to DEVICE(SIGNIN) and the sign-in
	 * started; the selectTSN analytics event is logged afterwards. device must not be null, since
	 * its body id is logged first.
	 */
	@Override
	public void signInWithDevice(DeviceModel device) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - signInWithDevice: " + device.getBodyId()}));
		
		if (this.checkAndHandleCanceledSignIn()) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - signInWithDevice checkAndHandleCanceledSignIn and return"}));
			return;
		}
		
		this.cleanSlsAndExitDisconnectedStateIfNeeded();
		
		this.mSignInState = SignInState.DEVICE(DeviceState.SIGNIN);
		this.doSignInWithDevice(device);
		String event = "selectTSN";
		AnalyticsUtils.logEvent(event, AnalyticsUtils.getTSNParamsMap(device));
	}
	
	
	/**
	 * The context is closed on the core thread first. A full sign-out also clears account info,
	 * parental preferences, VOD sticky data, the selected device, saved credentials, cookies and
	 * the navigation choice. The state ends at SIGN_OUT, which cancelSignInIfActive,
	 * deviceChangeToLocal and forceScanAndReconnecting respect, and listeners hear of the sign-out
	 * last.
	 */
	@Override
	public void signOut(boolean bFullSignOut) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager - signOut"}));
		
		this.finishSignOut();
		
		if ((bFullSignOut == true)) {
			this.clearUserAccountInfo();
			this.clearAccountParentalControlPref();
			VodBrowseStickyData.clearStickyData();
			CoreImpl.getInstanceInternal().getDeviceManagerInternal().clearCurrentSelectionDeviceWithoutEvent();
			this.clearSavedCredential();
			AppAndroidJava.clearCookies();
			NavigationUtils.setSelectedNavigationItemTypeToDefault();
		}
		
		CoreImpl.getInstanceInternal().getDeviceManagerInternal().resetNeedCheckMutiFeatureForNotSupportOnePassBox();
		
		this.mSignInState = SignInState.SIGN_OUT;
		
		this.mSignInDiagnosticLogger.trackLogoutEvent(bFullSignOut);
		
		this.fireSignOutDone();
	}
	
	
	/**
	 * Only clears the device selection without an event; the sign-in state and the context are
	 * untouched.
	 */
	@Override
	public void signOutDevice() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "ManagedStreamerSignInManager: signOutDevice."}));
		CoreImpl.getInstanceInternal().getDeviceManagerInternal().clearCurrentSelectionDeviceWithoutEvent();
	}
	
	
	/**
	 * Replaces any running configuration query. A runtime flag chooses a search or a get request,
	 * the response and error closures are attached before start, and the headers carry the default
	 * schema version.
	 */
	@Override public void startAuthenticationConfigurationQuery() {
		if (( this.mAuthenticationConfigurationQuery != null )) {
			this.mAuthenticationConfigurationQuery.destroy();
		}
		
		CoreImpl.getInstance().getApplicationModel().getProperties();
		TrioObject authQueryObj = ((RuntimeValues.getBool(RuntimeValueEnum.ENABLE_CONFIGURATION_SEARCH_REMOVE_IN_JIRA_IPTV_6992, null, null) == true)) ? this.getAuthenticationConfigurationSearchRequest() : this.getAuthenticationConfigurationGetRequest();
		this.mAuthenticationConfigurationQuery = QueryPatterns.get_factory().createQuestionAnswer(authQueryObj, ManagedStreamerSignInManager.TAG, null, null);
		this.mAuthenticationConfigurationQuery.get_responseSignal().add(new ManagedStreamerSignInManager_startAuthenticationConfigurationQuery_3899__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "startAuthenticationConfigurationQuery"}, new String[]{"lineNumber"}, new double[]{((double)(3080))}));
		this.mAuthenticationConfigurationQuery.get_errorSignal().add(new ManagedStreamerSignInManager_startAuthenticationConfigurationQuery_3902__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "startAuthenticationConfigurationQuery"}, new String[]{"lineNumber"}, new double[]{((double)(3083))}));
		QueryHeaders headers = new QueryHeaders(haxe.lang.Runtime.toString(null));
		headers.setMindVersion(this.getDefaultSchemaVersion());
		this.mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.AUTHENTICATION_CONFIGURATION_GET);
		this.mAuthenticationConfigurationQuery.start(headers, null);
	}
	
	
	/**
	 * The handlers destroy and clear mMultiFeatureSearchQuery when they run. clientAddyr is the
	 * device's body id from onContextReady and is given to both handlers.
	 */
	@Override public void startMultiFeatureSearchQuery(String clientAddyr) {
		MultiFeatureSearch search = CommonRequestBuilder.createMultiFeatureSearchRequest(clientAddyr, ShimUtil.getStreamingDeviceTypeForUi());
		this.mMultiFeatureSearchQuery = QueryPatterns.get_factory().createQuestionAnswer(search, ManagedStreamerSignInManager.TAG, null, null);
		this.mMultiFeatureSearchQuery.get_responseSignal().add(new ManagedStreamerSignInManager_startMultiFeatureSearchQuery_4965__Fun(clientAddyr, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "startMultiFeatureSearchQuery"}, new String[]{"lineNumber"}, new double[]{((double)(4237))}));
		this.mMultiFeatureSearchQuery.get_errorSignal().add(new ManagedStreamerSignInManager_startMultiFeatureSearchQuery_4968__Fun(clientAddyr, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "startMultiFeatureSearchQuery"}, new String[]{"lineNumber"}, new double[]{((double)(4241))}));
		this.mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.MULTI_FEATURE_SEARCH);
		this.mMultiFeatureSearchQuery.start(null, null);
	}


	/**
	 * Starts the SAML sign in, either through the forced upgrade check or directly through the SLS and login flow.
	 */
	@Override
	public void startSamlSignIn(boolean forceReconnect) {
		// Starts a deliberate new SAML sign-in; startSamlSignInWhenReady does the state checks.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, ("ManagedStreamerSignInManager - startSamlSignIn, forceReconnect: " + Std.string(forceReconnect))}));
		// A leftover cancel is cleared to READY here, otherwise the first checking step in
		// startSamlSignInWhenReady would stop this new start.
		if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.SIGN_IN_CANCELLED))) {
			mSignInState = SignInState.READY;
		}
		{
			// Listeners are notified with one shared callback before any other step.
			ManagedStreamerSignInManager_startSamlSignIn_758__Fun listener = null;
			if (ManagedStreamerSignInManager_startSamlSignIn_758__Fun.__hx_current != null) {
				listener = ManagedStreamerSignInManager_startSamlSignIn_758__Fun.__hx_current;
			}
			else {
				listener = new ManagedStreamerSignInManager_startSamlSignIn_758__Fun();
				ManagedStreamerSignInManager_startSamlSignIn_758__Fun.__hx_current = listener;
			}
			notifySignInListeners(listener);
		}
		// With no partner customer id in the account info the stored domain token is dropped, so
		// later steps do not reuse it.
		if (UserAccountInfoImpl.getInstance().getPartnerCustomerId() == null) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager - UserAccountInfo PCID is null, clearing domain token"}));
			this.clearDomainToken();
		}
		mForceReconnectAtStart = forceReconnect;
		// The forced update check runs only before the first SAML start; the upgrade callbacks
		// then call startSamlSignInWhenReady. Every later start goes straight there.
		if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_FORCED_UPDATE_CHECK, null, null) && mForcedUpdateInitiatedOnce == false) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager - startSamlSignIn forced upgrade is enabled and initial check"}));
			addSoftwareUpgradeListener();
			checkSoftwareUpgradeStateIfNeeded();
			mForcedUpdateInitiatedOnce = true;
		}
		else {
			startSamlSignInWhenReady();
		}
	}

	/**
	 * Handle startSamlSignIn.
	 * Checks the sign in state and either stops, continues with the known device or domain token,
	 * or starts the sign in on the core thread.
	 */
	@Override public void startSamlSignInWhenReady() {
		mSignInDiagnosticLogger.onSamlSignInStart();
		cleanSlsAndExitDisconnectedStateIfNeeded();
		// A saved partner body id becomes the logged TSN before any state check.
		String bodyId = ModelFactory.getSharedPreferences().getString("partnerBodyInfoBodyId", "");
		if (!haxe.lang.Runtime.valEq(bodyId, "")) {
			Identifiers.setTSN(bodyId);
		}
		if (checkAndHandleCanceledSignIn()) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager: startSamlSignInWhenReady checkAndHandleCanceledSignIn return."}));
			return;
		}
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, (((("ManagedStreamerSignInManager: startSamlSignin: mSignInState before is: " + Std.string(mSignInState)) + ", mLastSamlContextServiceInfo=") + Std.string(mLastSamlContextServiceInfo)))}));
		// A finished device sign-in signs in with the same device again.
		if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE)))) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager: startSamlSignInWhenReady signInWithDevice and return."}));
			signInWithDevice(mDevice);
			return;
		}
		// After an earlier SAML context, DEVICE(SIGNIN) with a stored domain token goes straight
		// to the domain token sign-in; every other case starts over on the core thread with
		// mForceReconnectAtStart.
		if ((mLastSamlContextServiceInfo != null)) {
			if ((haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.DEVICE(DeviceState.SIGNIN)))) && StringExtensions.isEmpty(this.getDomainToken()) == false) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager: startSamlSignInWhenReady serverSignInDomainToken and return."}));
				serverSignInDomainToken(this.getDomainToken());
				return;
			}
		}
		CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_startSamlSignIn_780__Fun(this.mForceReconnectAtStart, this));
	}

	/**
	 * Start sign in with the SAML token as input.
	 */
	@Override public void startSamlTokenLogin(String samlToken) {
		// Null and empty tokens are both rejected with an error log and an assert, with no state
		// change; any other token is used on the core thread.
		if ((samlToken != null)) {
			if ((haxe.lang.Runtime.valEq(samlToken, "") == false)) {
				CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_startSamlTokenLogin_853__Fun(samlToken, this));
				return;
			}
		}
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "ManagedStreamerSignInManager: samlToken cant be null or empty!"}));
		Asserts.INTERNAL_fail(false, false, "false", "SAML token string is null or empty.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "startSamlTokenLogin"}, new String[]{"lineNumber"}, new double[]{827.0}));
	}

	/**
	 * Replaces any running ServiceLogin query with a new one and starts it.
	 */
	@Override public void startServiceLogin() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager - startServiceLogin"}));
		if (mServiceLoginQuery != null) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager - startServiceLogin, destroying current query."}));
			mServiceLoginQuery.destroy();
		}
		// The request is built anew for each query, so a SAML token saved since the last attempt
		// is used.
		ServiceLogin query = getServiceLoginServerRequest();
		// The query uses the SERVICE_LOGIN timeout value; its response and error closures are
		// attached before start.
		mServiceLoginQuery = QueryPatterns.get_factory().createQuestionAnswer(query, TAG, null, new QueryProperties(Boolean.valueOf(true), Integer.valueOf(0), QueryTimeoutValue.SERVICE_LOGIN));
		mServiceLoginQuery.get_responseSignal().add(new ManagedStreamerSignInManager_startServiceLogin_3950__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "startServiceLogin"}, new String[]{"lineNumber"}, new double[]{3112.0}));
		mServiceLoginQuery.get_errorSignal().add(new ManagedStreamerSignInManager_startServiceLogin_3953__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "startServiceLogin"}, new String[]{"lineNumber"}, new double[]{3115.0}));
		mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.SERVICE_LOGIN);
		mServiceLoginQuery.start(null, null);
	}

	/**
	 * Starts the SLS service login endpoint search when SLS is enabled,
	 * otherwise goes straight to startSamlSignInWhenReady.
	 */

	/**
	 * Collects the body ids of the available bodies and asks SLS for their endpoints
	 * before the sign in continues.
	 */

	/**
	 * Asks SLS for the service login endpoint of the SLS domain.
	 */
	@Override public void startSlsServiceLoginEndpointSearch() {
		// The delegate is kept in mSlsModelListener while the search runs; onSlsModelReadyOrError
		// sets it back to null.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager: startSlsServiceLoginEndpointSearch"}));
		mSlsModelListener = new ModelListenerDelegate(null, new ManagedStreamerSignInManager_startSlsServiceLoginEndpointSearch_3811__Fun(this), new ManagedStreamerSignInManager_startSlsServiceLoginEndpointSearch_3815__Fun(this));
		CoreImpl.getInstanceInternal().getSlsModel().startSlsServiceLoginEndpointSearch(mSlsModelListener, this.getSlsDomain(), null);
	}

	/**
	 * Queries the device for a device certificate.
	 */
	@Override public void startSoftClientCertGetQuery(DeviceInternal device) {
		// A null device is asserted before its body id is read.
		if (device == null) {
			Asserts.INTERNAL_fail(false, false, "device != null", "device must not be null while getting a device certificate", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "startSoftClientCertGetQuery"}, new String[]{"lineNumber"}, new double[]{4343.0}));
		}
		SoftClientCertGet certGetRequest = SoftClientCertGet.create(new Id(haxe.lang.Runtime.toString(device.getBodyId())));
		mSoftClientCertGetQuery = QueryPatterns.get_factory().createQuestionAnswer(certGetRequest, TAG, null, null);
		mSoftClientCertGetQuery.get_responseSignal().add(new ManagedStreamerSignInManager_startSoftClientCertGetQuery_5064__Fun(device, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "startSoftClientCertGetQuery"}, new String[]{"lineNumber"}, new double[]{4346.0}));
		mSoftClientCertGetQuery.get_errorSignal().add(new ManagedStreamerSignInManager_startSoftClientCertGetQuery_5067__Fun(device, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "startSoftClientCertGetQuery"}, new String[]{"lineNumber"}, new double[]{4349.0}));
		String csrPem = null;
		{
			QueryHeaders headers = new QueryHeaders(haxe.lang.Runtime.toString(csrPem));
			int schemaVersion = this.getDefaultSchemaVersion();
			// The mind version header is only set when the default schema version is positive.
			if ((schemaVersion > 0)) {
				headers.setMindVersion(schemaVersion);
			}
			mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.SOFT_CLIENT_CERT_GET);
			mSoftClientCertGetQuery.start(headers, null);
		}
	}

	/**
	 * Support a test override for a stringified ServiceLogin response value, so we can test specific error condition handlers.
	 */
	@Override public boolean testOverrideServiceLoginResponse() {
		// Only applies when the property is present.
		Properties properties = CoreImpl.getInstance().getApplicationModel().getProperties();
		if (properties.has("SERVICE_LOGIN_ERROR_OVERRIDE")) {
			String serviceLoginOverrideValue = properties.getString("SERVICE_LOGIN_ERROR_OVERRIDE", "");
			if (StringExtensions.isEmpty(serviceLoginOverrideValue) == false) {
				// The value is an ErrorCode name, turned into an enum index; a valid one becomes a
				// TrioError sent to onServiceLoginError, and true tells parseServiceLoginResponse
				// to drop the real answer. Example: NOT_AUTHORIZED makes every ServiceLogin end as
				// NOT_AUTHORIZED.
				int enumIndex = TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(serviceLoginOverrideValue, ErrorCodeUtils.gNameToNumber, "com.torvatro.core.trio.ErrorCode.fromString() - unknown string:"), ErrorCodeUtils.gNumbers, "com.torvatro.core.trio.ErrorCode.fromString() - unknown index:");
				TrioError error = null;
				ErrorCode stringifiedError = (ErrorCode) Type.createEnumIndex(ErrorCode.class, enumIndex, null);
				if ((stringifiedError != null)) {
					error = TrioError.create(stringifiedError, "test override of serviceLoginResponse");
				}
				if ((error != null)) {
					ILogger logger = Logger.get();
					// field 955 of the error holds its code
					error.mDescriptor.auditGetValue(955, error.mHasCalled.exists(955), error.mFields.exists(955));
					String errorCode = Std.string((ErrorCode) error.mFields.get(955));
					haxe.lang.Runtime.callField(logger, "log", new Array(new Object[]{LogLevel.INFO, TAG, ("Test override SERVICE_LOGIN_ERROR_OVERRIDE ServiceLogin response " + errorCode)}));
					onServiceLoginError(error);
					return true;
				}
			}
			// An empty value, or a code that yields no error object, is logged as invalid and the
			// real response is used.
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, ((("Invalid value in test override SERVICE_LOGIN_ERROR_OVERRIDE: \"" + serviceLoginOverrideValue) + "\""))}));
		}
		return false;
	}

	/**
	 * Tracks a DomainTokenCleared event with the sign in state, the source function name,
	 * the time since the domain token was stored and the stored validate interval.
	 */
	@Override public void trackDomainTokenClearedEvent() {
		double domainTokenStorageInterval = ModelFactory.getSharedPreferences().getFloat("DomainTokenValidateInterval", -1);
		double lastDomainTokenStoredTime = ModelFactory.getSharedPreferences().getFloat("domainTokenStoredTime", -1);
		double domainTokenClearedInterval = 0;
		// The age is now minus the stored time in milliseconds, 0 when no positive time is stored;
		// the validate interval is passed as read, -1 when absent.
		if ((lastDomainTokenStoredTime > 0)) {
			Date nowTime = DateUtilities.getNowTime();
			if (nowTime.calendar == null) {
				nowTime.calendar = new GregorianCalendar();
				nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
			}
			domainTokenClearedInterval = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis()) - lastDomainTokenStoredTime;
		}
		mSignInDiagnosticLogger.trackDomainTokenClearedEvent("DomainTokenCleared", Std.string(mSignInState), "clearDomainToken", domainTokenClearedInterval, domainTokenStorageInterval);
	}

	/**
	 * Update the requested credentials used for  sign in.
	 * Stores username and encrypted password in SharedPreferences
	 */
	@Override
	public void updateUserCredentials(String userName, String password) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager - updateUserCredentials"}));
		// Both values must be non-null or nothing is stored; the domain and SAML tokens are left
		// as they are.
		if (((userName != null) && (password != null))) {
			ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
			if (editor != null) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "ManagedStreamerSignInManager updating credentials"}));
				editor.putString("userName", userName, false);
				String pwdEncrypted = encryptPassword(password);
				editor.putString("password", pwdEncrypted, false);
				editor.commit();
			}
		}
	}

	/**
	 * Stops and drops the back-off model of a sign-in retry, if one runs.
	 */
	public void cleanupSignInRetryModel()
	{
		// destroy runs before the field is cleared; handleLoginFailure picks its listener callback
		// by whether this field is set.
		if (this.mSignInRetryModel != null)
		{
			this.mSignInRetryModel.destroy();
			this.mSignInRetryModel = null;
		}
	}

	/**
	 * Drops the license plate model of a sign-in by code, if one is shown.
	 */
	public void cleanupLicensePlateModels()
	{
		// Same pattern as cleanupSignInRetryModel: destroy, then clear.
		if (this.mLicensePlateModel != null)
		{
			this.mLicensePlateModel.destroy();
			this.mLicensePlateModel = null;
		}
	}

	/**
	 * No body of the account matches the soft TSN: with SAML login the saved token login is run
	 * again once on the core thread.
	 */
	public void checkIfSoftTsnMode()
	{
		// Runs on the core thread; getEligibleAnyBodyArray calls it under SAML login with the
		// retry flag set.
		CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_checkIfSoftTsnMode_2198__Fun(this));
	}

	/**
	 * Last step of signOut, on the core thread: the context is closed.
	 */
	public void finishSignOut()
	{
		// Runs on the core thread; signOut calls it before any other step.
		CoreThread.transferToCoreThread(new ManagedStreamerSignInManager_finishSignOut_1625__Fun(this));
	}

	/**
	 * The same device manager that doCreateUserAccountDevices registers with.
	 */
	public com.torvatro.uimodels.model.DeviceManagerNetScan getDeviceManagerInternal()
	{
		return CoreImpl.getInstanceInternal().getDeviceManagerInternal();
	}

	/**
	 * Asks the service for an authentication token; both answers end in
	 * parseAuthenticationTokenGetResponse.
	 */
	public void startAuthenticationTokenGet()
	{
		// A previous query is destroyed and the field is replaced right after, so only the newest
		// token query is kept.
		if (this.mAuthenticationTokenGetQuery != null)
		{
			this.mAuthenticationTokenGetQuery.destroy();
		}
		this.mAuthenticationTokenGetQuery = QueryPatterns.get_factory().createQuestionAnswer(new com.torvatro.core.trio.AuthenticationTokenGet(), ManagedStreamerSignInManager.TAG, null, null);
		this.mAuthenticationTokenGetQuery.get_responseSignal().add(new ManagedStreamerSignInManager_startAuthenticationTokenGet_3925__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "startAuthenticationTokenGet"}, new String[]{"lineNumber"}, new double[]{3925.0}));
		this.mAuthenticationTokenGetQuery.get_errorSignal().add(new ManagedStreamerSignInManager_startAuthenticationTokenGet_3929__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.ManagedStreamerSignInManager", "ManagedStreamerSignInManager.hx", "startAuthenticationTokenGet"}, new String[]{"lineNumber"}, new double[]{3929.0}));
		this.mAuthenticationTokenGetQuery.start(null, null);
	}

	/**
	 * Reads the answer of the authentication token query. An error answer goes the way of a
	 * failed service login.
	 */
	public void parseAuthenticationTokenGetResponse()
	{
		// The result is read before the query is destroyed. Only a TrioError leads anywhere,
		// through onServiceLoginError; any other answer is only logged.
		ITrioObject result = this.mAuthenticationTokenGetQuery.get_response();
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "parseAuthenticationTokenGetResponse: " + ((result == null) ? "null" : result.toJsonString(null))}));
		this.mAuthenticationTokenGetQuery.destroy();
		this.mAuthenticationTokenGetQuery = null;
		if (result instanceof TrioError)
		{
			this.onServiceLoginError((TrioError) result);
		}
	}
}
