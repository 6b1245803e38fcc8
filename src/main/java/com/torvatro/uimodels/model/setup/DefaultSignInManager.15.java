package com.torvatro.uimodels.model.setup;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.AnyBody;
import com.torvatro.core.trio.BodyAuthenticateResponse;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ErrorCodeUtils;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ServiceLogin;
import com.torvatro.core.trio.SoftClientCertGet;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.ILogger;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.platform.logger.Identifiers;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.shared.util.Properties;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.common.SignInDiagnosticLogger;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceManagerListener;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.LocalDeviceListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.ServiceInfoContextHelper;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import com.torvatro.uimodels.utils.RateAppDialogUtility;
import com.torvatro.uimodels.utils.SlsModelListenerDelegate;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

/**
 * Drives the sign in flow through SLS, ServiceLogin, SAML and device certificate steps, with
 * progress held in mSignInState. It also listens for device, network, upgrade and context events.
 */
public class DefaultSignInManager extends HxObject implements AuthenticationConfigurationProvider, DeviceManagerListener, ISoftwareUpgradeListener, ServiceInfoContextHelper, IDeviceAvailabilityListener, LocalDeviceListener, NetworkConnectivityListener, IGlobalInfoListener, IContextListener, ISignInManager {

	/**
	 * Starts the SAML sign in, either through the forced upgrade check or directly through the SLS and login flow.
	 */
	@Override
	public void startSamlSignIn(boolean forceReconnect) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, ("DefaultSignInManager - startSamlSignIn, forceReconnect: " + Std.string(forceReconnect))}));
		// Reset a cancelled sign in to READY so a new start does not stay in the cancelled state.
		if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.SIGN_IN_CANCELLED))) {
			mSignInState = SignInState.READY;
		}
		{
			// The listener is cached in the static __hx_current, so every call and every manager
			// instance after the first reuses the same object.
			DefaultSignInManager_startSamlSignIn_683__Fun listener = null;
			if (DefaultSignInManager_startSamlSignIn_683__Fun.__hx_current != null) {
				listener = DefaultSignInManager_startSamlSignIn_683__Fun.__hx_current;
			}
			else {
				listener = new DefaultSignInManager_startSamlSignIn_683__Fun();
				DefaultSignInManager_startSamlSignIn_683__Fun.__hx_current = listener;
			}
			notifySignInListeners(listener);
		}
		// Without a partner customer id, the domain token is cleared before either flow starts.
		if (UserAccountInfoImpl.getInstance().getPartnerCustomerId() == null) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager - UserAccountInfo PCID is null, clearing domain token"}));
			this.clearDomainToken();
		}
		// Stored before branching so both the upgrade path and the SLS path see the same value.
		mForceReconnectAtStart = forceReconnect;
		// The forced update check runs at most once per manager, because only this branch sets
		// mForcedUpdateInitiatedOnce and the shown code never clears it. Later calls go straight
		// to startSlsAndLoginFlow. In this branch the sign in does not continue from here.
		if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_FORCED_UPDATE_CHECK, null, null) && mForcedUpdateInitiatedOnce == false) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager - startSamlSignIn forced upgrade is enabled and initial check"}));
			addSoftwareUpgradeListener();
			checkSoftwareUpgradeStateIfNeeded();
			mForcedUpdateInitiatedOnce = true;
		}
		else {
			startSlsAndLoginFlow();
		}
	}

	/**
	 * Handle startSamlSignIn.
	 * Checks the sign in state and either stops, continues with the known device or domain token,
	 * or starts the sign in on the core thread.
	 */
	public void startSamlSignInWhenReady() {
		mSignInDiagnosticLogger.onSamlSignInStart();
		cleanSlsAndExitDisconnectedStateIfNeeded();
		// An empty string means no partner body id is stored. The TSN is set only for a non-empty
		// id.
		String bodyId = ModelFactory.getSharedPreferences().getString("partnerBodyInfoBodyId", "");
		if (!haxe.lang.Runtime.valEq(bodyId, "")) {
			Identifiers.setTSN(bodyId);
		}
		// A cancelled sign in stops the flow before any state based shortcut is taken.
		if (checkAndHandleCanceledSignIn()) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager: startSamlSignInWhenReady checkAndHandleCanceledSignIn return."}));
			return;
		}
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, (((("DefaultSignInManager: startSamlSignin: mSignInState before is: " + Std.string(mSignInState)) + ", mLastSamlContextServiceInfo=") + Std.string(mLastSamlContextServiceInfo)))}));
		// Sign in already finished with a device, so the current mDevice is reused.
		if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE)))) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager: startSamlSignInWhenReady signInWithDevice and return."}));
			signInWithDevice(mDevice);
			return;
		}
		if ((mLastSamlContextServiceInfo != null)) {
			// A stored domain token is reused only when a SAML context was seen, the state is
			// DEVICE(SIGNIN) and the token is not empty. Any other case falls through to a fresh
			// sign in on the core thread.
			if ((haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.DEVICE(DeviceState.SIGNIN)))) && StringExtensions.isEmpty(this.getDomainToken()) == false) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager: startSamlSignInWhenReady serverSignInDomainToken and return."}));
				serverSignInDomainToken(this.getDomainToken());
				return;
			}
		}
		CoreThread.transferToCoreThread(new DefaultSignInManager_startSamlSignInWhenReady_762__Fun(this));
	}

	/**
	 * Start sign in with the SAML token as input.
	 */
	public void startSamlTokenLogin(String samlToken) {
		// Null and empty tokens are both rejected. Only a usable token moves to the core thread,
		// and the early return skips the failure below.
		if ((samlToken != null)) {
			if ((haxe.lang.Runtime.valEq(samlToken, "") == false)) {
				CoreThread.transferToCoreThread(new DefaultSignInManager_startSamlTokenLogin_831__Fun(samlToken, this));
				return;
			}
		}
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "DefaultSignInManager: samlToken cant be null or empty!"}));
		Asserts.INTERNAL_fail(false, false, "false", "SAML token string is null or empty.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "startSamlTokenLogin"}, new String[]{"lineNumber"}, new double[]{827.0}));
	}

	/**
	 * Replaces any running ServiceLogin query with a new one and starts it.
	 */
	public void startServiceLogin() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager - startServiceLogin"}));
		// Only one ServiceLogin query is kept. The previous one is destroyed before the field is
		// replaced, so it is not left behind without a reference.
		if (mServiceLoginQuery != null) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager - startServiceLogin, destroying current query."}));
			mServiceLoginQuery.destroy();
		}
		ServiceLogin query = getServiceLoginServerRequest();
		mServiceLoginQuery = QueryPatterns.get_factory().createQuestionAnswer(query, TAG, null, new QueryProperties(Boolean.valueOf(true), Integer.valueOf(0), QueryTimeoutValue.SERVICE_LOGIN));
		// Handlers are attached before start() so no response or error can arrive before they are
		// registered.
		mServiceLoginQuery.get_responseSignal().add(new DefaultSignInManager_startServiceLogin_3112__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "startServiceLogin"}, new String[]{"lineNumber"}, new double[]{3112.0}));
		mServiceLoginQuery.get_errorSignal().add(new DefaultSignInManager_startServiceLogin_3115__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "startServiceLogin"}, new String[]{"lineNumber"}, new double[]{3115.0}));
		mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.SERVICE_LOGIN);
		mServiceLoginQuery.start(null, null);
	}

	/**
	 * Starts the SLS service login endpoint search when SLS is enabled,
	 * otherwise goes straight to startSamlSignInWhenReady.
	 */
	public void startSlsAndLoginFlow() {
		boolean isSlsServiceLoginEndpointSearchEnabled = RuntimeValues.getBool(RuntimeValueEnum.SLS_SERVICE_LOGIN_ENDPOINT_SEARCH_ENABLED, null, null);
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, ("DefaultSignInManager - startSlsAndLoginFlow: SLS enabled? " + Std.string(isSlsServiceLoginEndpointSearchEnabled))}));
		if (isSlsServiceLoginEndpointSearchEnabled) {
			startSlsServiceLoginEndpointSearch();
		}
		else {
			startSamlSignInWhenReady();
		}
	}

	/**
	 * Collects the body ids of the available bodies and asks SLS for their endpoints
	 * before the sign in continues.
	 */
	public void startSlsBodyEndpointSearch(BodyAuthenticateResponse response, Array<AnyBody> availableBodies) {
		Array<Id> bodyIds = new Array<Id>();
		int _g = 0;
		// Bodies without an id are skipped, so bodyIds can be shorter than availableBodies, or
		// empty.
		while ((_g < availableBodies.length)) {
			AnyBody body = availableBodies.__get(_g);
			++_g;
			// field 769 of the body holds its id
			Id currentBodyId = null;
			// The field is marked as read before the null check, so it counts as read even when
			// the body has no id.
			body.mHasCalled.set(769, Boolean.valueOf(true));
			if (body.mFields.get(769) != null) {
				body.mDescriptor.auditGetValue(769, body.mHasCalled.exists(769), body.mFields.exists(769));
				currentBodyId = (Id) body.mFields.get(769);
			}
			if ((currentBodyId != null)) {
				bodyIds.push(currentBodyId);
			}
		}
		// The first two callbacks capture response and availableBodies, so the sign in can
		// continue with them after SLS answers.
		SlsModelListenerDelegate listener = new SlsModelListenerDelegate(null, new DefaultSignInManager_startSlsBodyEndpointSearch_1817__Fun(response, availableBodies, this), new DefaultSignInManager_startSlsBodyEndpointSearch_1821__Fun(response, availableBodies, this), new DefaultSignInManager_startSlsBodyEndpointSearch_1825__Fun(this));
		// Passes "" when no partner body id is stored.
		CoreImpl.getInstanceInternal().getSlsModel().startSlsBodysEndpoint(listener, bodyIds, ModelFactory.getSharedPreferences().getString("partnerBodyInfoBodyId", ""));
	}

	/**
	 * Asks SLS for the service login endpoint of the SLS domain.
	 */
	public void startSlsServiceLoginEndpointSearch() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager: startSlsServiceLoginEndpointSearch"}));
		mSlsModelListener = new ModelListenerDelegate(null, new DefaultSignInManager_startSlsServiceLoginEndpointSearch_4579__Fun(this), new DefaultSignInManager_startSlsServiceLoginEndpointSearch_4583__Fun(this));
		CoreImpl.getInstanceInternal().getSlsModel().startSlsServiceLoginEndpointSearch(mSlsModelListener, this.getSlsDomain(), null);
	}

	/**
	 * Queries the device for a device certificate.
	 */
	public void startSoftClientCertGetQuery(DeviceInternal device) {
		// A device is required because its body id is the subject of the certificate request.
		if (device == null) {
			Asserts.INTERNAL_fail(false, false, "device != null", "device must not be null while getting a device certificate", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "startSoftClientCertGetQuery"}, new String[]{"lineNumber"}, new double[]{4343.0}));
		}
		SoftClientCertGet certGetRequest = SoftClientCertGet.create(new Id(haxe.lang.Runtime.toString(device.getBodyId())));
		mSoftClientCertGetQuery = QueryPatterns.get_factory().createQuestionAnswer(certGetRequest, TAG, null, null);
		mSoftClientCertGetQuery.get_responseSignal().add(new DefaultSignInManager_startSoftClientCertGetQuery_4346__Fun(device, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "startSoftClientCertGetQuery"}, new String[]{"lineNumber"}, new double[]{4346.0}));
		mSoftClientCertGetQuery.get_errorSignal().add(new DefaultSignInManager_startSoftClientCertGetQuery_4349__Fun(device, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "startSoftClientCertGetQuery"}, new String[]{"lineNumber"}, new double[]{4349.0}));
		String csrPem = null;
		{
			QueryHeaders headers = new QueryHeaders(haxe.lang.Runtime.toString(csrPem));
			int schemaVersion = this.getDefaultSchemaVersion();
			// The mind version header is set only for a positive schema version. With 0 or less
			// the default headers are sent.
			if ((schemaVersion > 0)) {
				headers.setMindVersion(schemaVersion);
			}
			mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.SOFT_CLIENT_CERT_GET);
			mSoftClientCertGetQuery.start(headers, null);
		}
	}

	public void storeRateAppAuthenticationTime() {
		RateAppDialogUtility.storeAuthenticationTime();
	}

	/**
	 * Support a test override for a stringified ServiceLogin response value, so we can test specific error condition handlers.
	 */
	public boolean testOverrideServiceLoginResponse() {
		Properties properties = CoreImpl.getInstance().getApplicationModel().getProperties();
		// Returns true only when an error was built and passed to onServiceLoginError. An empty or
		// unusable value is logged and returns false.
		if (properties.has("SERVICE_LOGIN_ERROR_OVERRIDE")) {
			String serviceLoginOverrideValue = properties.getString("SERVICE_LOGIN_ERROR_OVERRIDE", "");
			if (StringExtensions.isEmpty(serviceLoginOverrideValue) == false) {
				// The override name is mapped to its wire number, then to the enum index used to
				// build the ErrorCode.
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
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, ((("Invalid value in test override SERVICE_LOGIN_ERROR_OVERRIDE: \"" + serviceLoginOverrideValue) + "\""))}));
		}
		return false;
	}

	/**
	 * Tracks a DomainTokenCleared event with the sign in state, the source function name,
	 * the time since the domain token was stored and the stored validate interval.
	 */
	public void trackDomainTokenClearedEvent() {
		// A value of -1 means the preference was never stored.
		double domainTokenStorageInterval = ModelFactory.getSharedPreferences().getFloat("DomainTokenValidateInterval", -1);
		double lastDomainTokenStoredTime = ModelFactory.getSharedPreferences().getFloat("domainTokenStoredTime", -1);
		double domainTokenClearedInterval = 0;
		// The cleared interval is computed only when a store time exists. Otherwise 0 is reported.
		if ((lastDomainTokenStoredTime > 0)) {
			Date nowTime = DateUtilities.getNowTime();
			// The local calendar is created from the UTC one when it is missing, so
			// getTimeInMillis below always has a calendar.
			if (nowTime.calendar == null) {
				nowTime.calendar = new GregorianCalendar();
				nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
			}
			// Milliseconds since the token was stored. For example, stored at 1,000,000 and now
			// 1,060,000 gives 60,000.
			domainTokenClearedInterval = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis()) - lastDomainTokenStoredTime;
		}
		mSignInDiagnosticLogger.trackDomainTokenClearedEvent("DomainTokenCleared", Std.string(mSignInState), "clearDomainToken", domainTokenClearedInterval, domainTokenStorageInterval);
	}

	/**
	 * Moves the global info and availability listeners to the new device.
	 */
	public void updateDevice(DeviceModel device) {
		{
			// Listeners are removed from the old device before mDevice is replaced, so the old
			// device no longer notifies this manager.
			DeviceInternal d = mDevice;
			if (d != null) {
				d.removeGlobalInfoListener(this);
				mDevice.removeDeviceAvailabilityListener(this);
			}
		}
		mDevice = ((DeviceInternal)(device));
		// A null device just detaches. The listeners and the logger user id are left unset.
		if (mDevice != null) {
			mDevice.addGlobalInfoListener(this);
			mDevice.addDeviceAvailabilityListener(this);
			updateLoggerUserId(getFriendlyUsername());
		}
	}

	public void updateLoggerUserId(String userName) {
		String tsnToSet = null;
		// Prefers the device body id and falls back to the platform unique identifier. If both are
		// null, the user id is left unchanged.
		if (((mDevice != null) && mDevice.getBodyId() != null)) {
			tsnToSet = mDevice.getBodyId();
		}
		else {
			tsnToSet = DeviceAndroidJava.getDeviceUniqueIdentifier();
		}
		if (tsnToSet != null) {
			Identifiers.setUserId(tsnToSet);
		}
	}

	/**
	 * Update the requested credentials used for  sign in.
	 * Stores username and encrypted password in SharedPreferences
	 */
	@Override
	public void updateUserCredentials(String userName, String password) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager - updateUserCredentials"}));
		// Both values are required. If either is null, nothing is stored.
		if (((userName != null) && (password != null))) {
			ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
			if (editor != null) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager updating credentials"}));
				editor.putString("userName", userName, false);
				// Only the encrypted form of the password is written to preferences.
				String pwdEncrypted = encryptPassword(password);
				editor.putString("password", pwdEncrypted, false);
				// Both strings are committed together, in one commit.
				editor.commit();
			}
		}
	}


	public SignInState mSignInState;
	public SignInDiagnosticLogger mSignInDiagnosticLogger;
	public DeviceInternal mDevice;
	public IQueryQuestionAnswer mServiceLoginQuery;
	public IQueryQuestionAnswer mSoftClientCertGetQuery;
	public IModelListener mSlsModelListener;
	/**
	 * Set once the forced update check has started, and never cleared in this class.
	 */
	public boolean mForcedUpdateInitiatedOnce;
	public ServiceInfo mLastSamlContextServiceInfo;
	public boolean mForceReconnectAtStart;
	public static String TAG;
}
