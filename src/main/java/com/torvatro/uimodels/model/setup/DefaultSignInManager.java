package com.torvatro.uimodels.model.setup;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.ITrioObject;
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
import com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class DefaultSignInManager
	extends HxObject
	implements AuthenticationConfigurationProvider, DeviceManagerListener, ISoftwareUpgradeListener,
		ServiceInfoContextHelper, IDeviceAvailabilityListener, LocalDeviceListener, NetworkConnectivityListener,
		IGlobalInfoListener, IContextListener, ISignInManager
{
	public DefaultSignInManager() {
		__hx_ctor_com_torvatro_uimodels_model_setup_DefaultSignInManager(this);
	}
	/**
	 * This constructor sets no fields and does not call init(), so every field keeps its Java
	 * default. mSamlLoginWith is then 0 rather than -1, mSignInState is null, and the listener
	 * arrays are null until something fills them in.
	 */
	public DefaultSignInManager(EmptyObject empty) {
	}
	/**
	 * The Haxe runtime's array argument is ignored, so this always runs the full constructor,
	 * including init().
	 */
	public static Object __hx_create(Array array) {
		return new DefaultSignInManager();
	}
	/**
	 * This builds an instance through the empty constructor, skipping field defaults and init().
	 */
	public static Object __hx_createEmpty() {
		return new DefaultSignInManager(EmptyObject.EMPTY);
	}
	/**
	 * Every field default is assigned before init() runs as the last step, so init() can already
	 * add to the listener arrays and read mSignInState as READY.
	 */
	public static  void __hx_ctor_com_torvatro_uimodels_model_setup_DefaultSignInManager(DefaultSignInManager __hx_this) {
		__hx_this.mAuthenticationConfigurationModels = new Array<>();
		// The retry counters start at zero, which is the value their MAX_RETRIES limits are
		// counted from.
		__hx_this.mDeviceBodyAuthenticateFailureRetryCount = 0;
		__hx_this.mLocalModeRetriveDeviceListRetries = 0;
		__hx_this.mForceReconnectAtStart = false;
		__hx_this.mNeedToAdjustStreamingResource = false;
		// Both retry flags start enabled.
		__hx_this.mShouldRetryOnNoSoftTsnFound = true;
		__hx_this.mShouldRetryOnCreditialFailed = true;
		__hx_this.mApplicationModelSignInListener = null;
		__hx_this.mLogoutUrl = null;
		__hx_this.mIssuer = null;
		__hx_this.mUrl = null;
		// -1 matches none of the SAML_LOGIN_* codes (2, 3 and 4), so it marks that no SAML login
		// mode has been chosen yet.
		__hx_this.mSamlLoginWith = -1;
		__hx_this.mForcedUpdateInitiatedOnce = false;
		__hx_this.mLastSamlContextServiceInfo = null;
		__hx_this.mRemoteMindEnvs = new Array<>();
		// A new manager starts in READY, which is outside every SERVER sub-state.
		__hx_this.mSignInState = SignInState.READY;
		__hx_this.mFeatureListUpdateListener = new Array<>();
		__hx_this.mSignInAuthenticationConfigurationListener = new Array<>();
		__hx_this.mSignInListener = new Array<>();
		// This string is used as a key, so any other spelling names a different preference entry.
		__hx_this.LAST_MIND_ENV_PREF_KEY = "remoteMindEnviroment";
		__hx_this.init();
	}
	public static DefaultSignInManager gSignInManager;
	/**
	 * The first call builds the instance and runs init(); every later call returns that same
	 * object. The constructor is public, so instances built directly are separate from this one.
	 */
	public static DefaultSignInManager getInstance() {
		if (com.torvatro.uimodels.model.setup.DefaultSignInManager.gSignInManager == null) {
			com.torvatro.uimodels.model.setup.DefaultSignInManager.gSignInManager = new DefaultSignInManager();
		}
		return com.torvatro.uimodels.model.setup.DefaultSignInManager.gSignInManager;
	}
	public String LAST_MIND_ENV_PREF_KEY;
	/**
	 * The TEST_ONLY setters write the state or field directly and skip the normal sign-in flow, so
	 * tests can start from any state.
	 */
	public void TEST_ONLYsetServerSignIn() {
		this.mSignInState = SignInState.SERVER(ServerState.SIGNIN);
	}
	public void TEST_ONLYsetServerSignInDone() {
		this.mSignInState = SignInState.SERVER(ServerState.SIGNIN_DONE);
	}
	public void TEST_ONLYsetServerSoftTsn() {
		this.mSignInState = SignInState.SERVER(ServerState.SIGNIN_SOFT_TSN);
	}
	public void TEST_ONLYsetIssuer(String value) {
		this.mIssuer = value;
	}
	public void TEST_ONLYsetUrl(String value) {
		this.mUrl = value;
	}
	public void TEST_ONLYsetSamlSignInWith(int value) {
		this.mSamlLoginWith = value;
	}
	/**
	 * This exposes parseServiceLoginResponse to tests without changing its visibility.
	 */
	public void TEST_ONLYparseServiceLoginResponse(ITrioObject loginResponse) {
		this.parseServiceLoginResponse(loginResponse);
	}
	public void TEST_ONLYserverSignInDomainToken(String domainToken) {
		this.serverSignInDomainToken(domainToken);
	}
	public static boolean SAML_LOGIN;
	public static int SAML_LOGIN_WITH_SAVED_SAML_TOKEN;
	public static int SAML_LOGIN_AUTHENTICATION_CONFIGURATION_GET;
	public static int SAML_LOGIN_AUTHENTICATION_CONFIGURATION_DONE;
	public Array<RemoteMindEnvironment> mRemoteMindEnvs;
	public static int SOFTWARE_CHECK_INTERVAL_IN_MILLIS;
	public static String TAG;
	public static int LOCAL_MODE_RETRIVE_DEVICE_LIST_RETRY_DELAY;
	public static int LOCAL_MODE_RETRIVE_DEVICE_LIST_MAX_RETRIES;
	public static int LOCAL_MODE_RETRIVE_DEVICE_LIST_ELP_MAX_RETRIES;
	public static int DEVICE_BODY_AUTHENTICATE_FAILURE_MAX_RETRIES;
	public Array<AuthenticationConfigurationModel> mAuthenticationConfigurationModels;
	public  IQueryQuestionAnswer mAuthenticationConfigurationQuery;
	public  IQueryQuestionAnswer mMultiFeatureSearchQuery;
	public  DeviceInternal mDevice;
	public  IQueryQuestionAnswer mServiceLoginQuery;
	public  IQueryQuestionAnswer mSoftClientCertGetQuery;
	public  ITimer mLocalModeRetriveDeviceListRetryTimer;
	public  int mDeviceBodyAuthenticateFailureRetryCount;
	public  PartnerBodyInfo mPartnerBodyInfo;
	public  int mLocalModeRetriveDeviceListRetries;
	public  boolean mForceReconnectAtStart;
	public  boolean mNeedToAdjustStreamingResource;
	public  Array<ISignInListener> mSignInListener;
	public  SignInState mSignInState;
	public  boolean mShouldRetryOnNoSoftTsnFound;
	public  boolean mShouldRetryOnCreditialFailed;
	public  ISignInListener mApplicationModelSignInListener;
	public  SignInState mDeviceSignInStateBeforeCollectInfo;
	public  SignInDiagnosticLogger mSignInDiagnosticLogger;
	public  IModelListener mSlsModelListener;
	public  String mUrl;
	public  String mUserName;
	public  String mPassword;
	public  String mDomainToken;
	public  String mLogoutUrl;
	public  String mIssuer;
	public  double mLoginTime;
	public  int mSamlLoginWith;
	public  boolean mForcedUpdateInitiatedOnce;
	public  boolean mLastSignInAsLocal;
	public  ServiceInfo mLastSamlContextServiceInfo;
	public  String mSAMLToken;
	public  Array<IFeatureListUpdateListener> mFeatureListUpdateListener;
	public  Array<IAuthenticationConfigurationListener> mSignInAuthenticationConfigurationListener;
	public static Object __meta__;

	static {
		// Haxe field metadata: methods that tests may override
		DynamicObject getSignInDiagnosticLoggerMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject getNetworkConnectionManagerMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject getDefaultSchemaVersionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject getDefaultMindVersionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject getDefaultRemoteMindIdMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject storeRateAppAuthenticationTimeMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject getServiceInfoFromContextMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject getSamlTokenMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject getCaDeviceIdMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject clearUserAccountInfoMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject setPartnerBodyInfoDataMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject clearAccountParentalControlPrefMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject setParentalSettingsMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject onServiceLoginErrorMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createDeviceManagementModelMeta = new DynamicObject(new String[]{"test_overidable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createAndSaveDrmConfigurationModelMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject startAuthenticationConfigurationQueryMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject startServiceLoginMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject getPartnerBusinessRuleModelMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject shouldUseDeviceCertMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject getCertificateManagerMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject setMmaContextSslCertMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		// The names here are in alphabetical order, and each metadata object sits at the same
		// index as its name. A new entry must go into both arrays at matching positions, or a name
		// ends up paired with another method's metadata.
		DynamicObject fieldsMeta = new DynamicObject(new String[]{"clearAccountParentalControlPref",
				"clearUserAccountInfo", "createAndSaveDrmConfigurationModel", "createDeviceManagementModel",
				"getCaDeviceId", "getCertificateManager", "getDefaultMindVersion", "getDefaultRemoteMindId",
				"getDefaultSchemaVersion", "getNetworkConnectionManager", "getPartnerBusinessRuleModel", "getSamlToken",
				"getServiceInfoFromContext", "getSignInDiagnosticLogger", "onServiceLoginError", "setMmaContextSslCert",
				"setParentalSettings", "setPartnerBodyInfoData", "shouldUseDeviceCert",
				"startAuthenticationConfigurationQuery", "startServiceLogin", "storeRateAppAuthenticationTime"},
				new Object[]{clearAccountParentalControlPrefMeta, clearUserAccountInfoMeta,
				createAndSaveDrmConfigurationModelMeta, createDeviceManagementModelMeta, getCaDeviceIdMeta,
				getCertificateManagerMeta, getDefaultMindVersionMeta, getDefaultRemoteMindIdMeta,
				getDefaultSchemaVersionMeta, getNetworkConnectionManagerMeta, getPartnerBusinessRuleModelMeta,
				getSamlTokenMeta, getServiceInfoFromContextMeta, getSignInDiagnosticLoggerMeta,
				onServiceLoginErrorMeta, setMmaContextSslCertMeta, setParentalSettingsMeta,
				setPartnerBodyInfoDataMeta, shouldUseDeviceCertMeta, startAuthenticationConfigurationQueryMeta,
				startServiceLoginMeta, storeRateAppAuthenticationTimeMeta}, new String[0], new double[0]);
		// The class metadata holds a single "fields" entry, which maps each test-overridable
		// method to its metadata object.
		__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[0], new double[0]);
		TAG = "DefaultSignInManager";
		// SAML login is off unless something sets this flag after the class loads.
		SAML_LOGIN = false;
		// 2, 3 and 4 are the SAML login mode codes stored in mSamlLoginWith.
		SAML_LOGIN_WITH_SAVED_SAML_TOKEN = 2;
		SAML_LOGIN_AUTHENTICATION_CONFIGURATION_GET = 3;
		SAML_LOGIN_AUTHENTICATION_CONFIGURATION_DONE = 4;
		// 7200000 ms is 2 hours (2 x 60 x 60 x 1000).
		SOFTWARE_CHECK_INTERVAL_IN_MILLIS = 7200000;
		LOCAL_MODE_RETRIVE_DEVICE_LIST_RETRY_DELAY = 1000;
		// The ELP path allows 9 retries, three times the 3 allowed on the regular local-mode path.
		LOCAL_MODE_RETRIVE_DEVICE_LIST_MAX_RETRIES = 3;
		LOCAL_MODE_RETRIVE_DEVICE_LIST_ELP_MAX_RETRIES = 9;
		// A failed device body authentication is retried at most once.
		DEVICE_BODY_AUTHENTICATE_FAILURE_MAX_RETRIES = 1;
	}
}
