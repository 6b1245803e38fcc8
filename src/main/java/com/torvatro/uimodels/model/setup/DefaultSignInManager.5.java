package com.torvatro.uimodels.model.setup;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.AnyBody;
import com.torvatro.core.trio.BodyAuthenticateResponse;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.PartnerBodyInfo;
import com.torvatro.core.trio.ServiceLocationInstruction;
import com.torvatro.core.trio.SlsEndpoint;
import com.torvatro.core.trio.mindrpc.Context;
import com.torvatro.core.trio.mindrpc.ContextManagerImpl;
import com.torvatro.core.trio.mindrpc.ContextManagerInternal;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SoftwareUpgradeManagerImpl;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.SignInDiagnosticLogger;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceManagerListener;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.LocalDeviceListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.ServiceInfoContextHelper;
import com.torvatro.uimodels.model.ServiceInfoImpl;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import com.torvatro.uimodels.utils.SharedPreferenceUtils;
import com.torvatro.uimodels.utils.SlsServiceEndpointServiceNameConstants;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Coordinates sign-in and keeps its progress in mSignInState. It also registers as a listener for
 * devices, network, software upgrade and context changes, so its callbacks can arrive while a
 * sign-in is in progress.
 */
public class DefaultSignInManager extends HxObject implements ISignInManager, DeviceManagerListener, IGlobalInfoListener, ISoftwareUpgradeListener, ServiceInfoContextHelper, IDeviceAvailabilityListener, LocalDeviceListener, NetworkConnectivityListener, IContextListener, AuthenticationConfigurationProvider {
	
	public SignInDiagnosticLogger mSignInDiagnosticLogger;
	
	public IModelListener mSlsModelListener;
	
	public String mUrl;
	
	public String mUserName;
	
	public String mIssuer;
	
	public String mSAMLToken;
	
	public String mDomainToken;
	
	public String mLogoutUrl;
	
	public String mPassword;
	
	public int mSamlLoginWith;
	
	public Array<RemoteMindEnvironment> mRemoteMindEnvs;
	
	public String LAST_MIND_ENV_PREF_KEY;
	
	public SignInState mSignInState;
	
	public SignInState mDeviceSignInStateBeforeCollectInfo;
	
	public ServiceInfo mLastSamlContextServiceInfo;
	
	public int mDeviceBodyAuthenticateFailureRetryCount;
	
	public boolean mForceReconnectAtStart;
	
	public boolean mShouldRetryOnCreditialFailed;
	
	public boolean mShouldRetryOnNoSoftTsnFound;
	
	public IQueryQuestionAnswer mServiceLoginQuery;
	
	public IQueryQuestionAnswer mMultiFeatureSearchQuery;
	
	public IQueryQuestionAnswer mAuthenticationConfigurationQuery;
	
	public ITimer mLocalModeRetriveDeviceListRetryTimer;
	
	public int mLocalModeRetriveDeviceListRetries;
	
	public IQueryQuestionAnswer mSoftClientCertGetQuery;
	
	public double mLoginTime;
	
	public ISignInListener mApplicationModelSignInListener;
	
	public Array<ISignInListener> mSignInListener;
	
	public Array<IFeatureListUpdateListener> mFeatureListUpdateListener;
	
	public Array<IAuthenticationConfigurationListener> mSignInAuthenticationConfigurationListener;
	
	public DeviceInternal mDevice;
	
	public PartnerBodyInfo mPartnerBodyInfo;
	
	public boolean mNeedToAdjustStreamingResource;
	
	public boolean mLastSignInAsLocal;
	
	public Array<AuthenticationConfigurationModel> mAuthenticationConfigurationModels;
	
	public boolean mForcedUpdateInitiatedOnce;
	
	
	@Override
	public void addConfigurationListener(IAuthenticationConfigurationListener listener) {
		// This adds the listener as given, with no null or duplicate check, unlike addListener.
		this.mSignInAuthenticationConfigurationListener.push(listener);
	}
	
	
	@Override
	public void addListener(IAuthenticationConfigurationListener listener) {
		if (( listener == null )) {
			return;
		}
		// Skips listeners already registered, so repeated calls do not cause duplicate
		// notifications.
		if (( this.mSignInAuthenticationConfigurationListener.indexOf(listener, null) == -1 )) {
			this.mSignInAuthenticationConfigurationListener.push(listener);
		}
	}
	
	
	public void addSoftwareUpgradeListener() {
		SoftwareUpgradeManagerImpl.get().addListener(this);
	}
	
	
	/**
	 * Turns a pending cancellation into READY and notifies sign-in listeners once. Returns true
	 * only when a cancellation was consumed, so callers can stop their current step.
	 */
	public boolean checkAndHandleCanceledSignIn() {
		if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SIGN_IN_CANCELLED))) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager checkAndHandleCanceledSignIn(): cancelling sign-in"}));
			// The state is reset before notifying, so listeners see READY and not a cancellation
			// still pending.
			this.mSignInState = SignInState.READY;
			// the listener callback is shared and created only once
			DefaultSignInManager_checkAndHandleCanceledSignIn_4632__Fun fun;
			if (DefaultSignInManager_checkAndHandleCanceledSignIn_4632__Fun.__hx_current != null) {
				fun = DefaultSignInManager_checkAndHandleCanceledSignIn_4632__Fun.__hx_current;
			}
			else {
				fun = new DefaultSignInManager_checkAndHandleCanceledSignIn_4632__Fun();
				DefaultSignInManager_checkAndHandleCanceledSignIn_4632__Fun.__hx_current = fun;
			}
			this.notifySignInListeners(fun);
			return true;
		}
		return false;
	}
	
	
	/**
	 * Returns true only when the device is out of airplane mode and connected. Airplane mode is
	 * checked first, so at most one of the two notifications is queued.
	 */
	public boolean checkNetworkAndNotifyListenersIfNeeded() {
		if (DeviceAndroidJava.isAirplaneModeOn()) {
			// Listeners are notified later through the timer manager, not from inside the caller's
			// stack.
			TimerManager.get().callMe(new DefaultSignInManager_checkNetworkAndNotifyListenersIfNeeded_4554__Fun(this), "DefaultSignInManager: async fireAirplaneMode()");
			return false;
		}
		if (!this.getNetworkConnectionManager().checkConnection()) {
			TimerManager.get().callMe(new DefaultSignInManager_checkNetworkAndNotifyListenersIfNeeded_4563__Fun(this), "DefaultSignInManager: async fireLostNetwork()");
			return false;
		}
		return true;
	}
	
	
	/**
	 * Decides whether the soft TSN device needs a server re-sign-in before user account devices
	 * are created. It either starts a new SAML context and returns early, or falls through to
	 * doCreateUserAccountDevices. Both never happen in one call.
	 */
	public void checkSoftTsnServiceInfo(BodyAuthenticateResponse response, Array<AnyBody> bodyConfig) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager: for softtsn, checking if server sign in is required"}));
		// -1 and null mean "no location found". If either is still unset at the comparison, no
		// re-sign-in is attempted.
		int serverPort = -1;
		String serverUrl = null;
		String bodyIdString = "";
		String partnerBodyId = ModelFactory.getSharedPreferences().getString("partnerBodyInfoBodyId", "");
		// With no stored partner body ID, no location check is made and devices are created right
		// away.
		if (( ! (StringExtensions.isEmpty(partnerBodyId)) )) {
			boolean SOFT_TSN_PATH_ENABLED;
			// If this partner's soft TSN is marked activated, the path runs only in soft-TSN-only
			// mode. If it is not activated, the path always runs.
			if (ModelFactory.getSharedPreferences().getBool(SharedPreferenceUtils.getActivatedSoftTsnKey(partnerBodyId), false)) {
				SOFT_TSN_PATH_ENABLED = RuntimeValues.getBool(RuntimeValueEnum.STREAMERS_SOFT_TSN_ONLY_MODE, null, null);
			}
			else {
				SOFT_TSN_PATH_ENABLED = true;
			}
			if (SOFT_TSN_PATH_ENABLED) {
				// the device service location comes either from the SLS endpoint or from the partner body
				if (RuntimeValues.getBool(RuntimeValueEnum.SLS_BODY_CURRENT_ENDPOINT_SEARCH_ENABLED, null, null)) {
					SlsEndpoint endpoint = CoreImpl.getInstanceInternal().getSlsModel().getSlsEndpoint(partnerBodyId, SlsServiceEndpointServiceNameConstants.MPRC_SECURE);
					if (( endpoint != null )) {
						endpoint.mDescriptor.auditGetValue(1296, endpoint.mHasCalled.exists(1296), endpoint.mFields.exists(1296));
						serverPort = haxe.lang.Runtime.toInt(endpoint.mFields.get(1296));
						endpoint.mDescriptor.auditGetValue(1996, endpoint.mHasCalled.exists(1996), endpoint.mFields.exists(1996));
						serverUrl = haxe.lang.Runtime.toString(endpoint.mFields.get(1996));
					}
				}
				else {
					AnyBody partnerBody = null;
					// Only the first body config entry is looked at. An empty array leaves the
					// location unset.
					if (( bodyConfig.length > 0 )) {
						partnerBody = bodyConfig.__get(0);
					}
					if (( partnerBody != null )) {
						// The field is marked as read before the null check, so it counts as read
						// even when it holds no value.
						partnerBody.mHasCalled.set(769, true);
						if (( partnerBody.mFields.get(769) != null )) {
							partnerBody.mDescriptor.auditGetValue(769, partnerBody.mHasCalled.exists(769), partnerBody.mFields.exists(769));
							bodyIdString = ( (Id) ( partnerBody.mFields.get(769) ) ).toString();
						}
						// The location is taken only when the first body's ID equals the stored
						// partner body ID. A body without an ID compares as an empty string and
						// never matches a non-empty stored ID.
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
				Context context = ((ContextManagerInternal) ContextManagerImpl.get()).get_currentContext_new();
				ServiceInfoImpl currentContextServer = (( ( ( context != null ) ) ? ( new ServiceInfoImpl(context.get_config().get_Host(), context.get_config().get_JsonPort()) ) : null ));
				// A missing current context also skips the check, since there is nothing to
				// compare against.
				if ((( ( ( serverPort != -1 ) ) && ( ( serverUrl != null ) ) ) && ( ( currentContextServer != null ) ))) {
					// Hosts compare case-insensitively and ports exactly. For example,
					// "Host.Example" on 443 matches a context at "host.example":443, but the same
					// host on 8443 does not.
					if ((serverPort != currentContextServer.getPort()) || ! (haxe.lang.Runtime.valEq(serverUrl.toLowerCase(), currentContextServer.getServer().toLowerCase()))) {
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager: Device serviceLocation does not match signed in serviceInfo, resign-in required"}));
						// Stop listening to the device manager before switching state, so its
						// callbacks do not act on the sign-in being replaced.
						CoreImpl.getInstanceInternal().getDeviceManagerInternal().removeListener(this);
						CoreImpl.getInstanceInternal().getDeviceManagerInternal().removeServiceInfoContextHelper();
						// The state must be set before creating the context, because the new
						// context's handling depends on this server sub-state.
						this.mSignInState = SignInState.SERVER(ServerState.SIGNIN_SOFT_TSN);
						this.createSamlContextWithHostInfo(serverUrl, serverPort);
						return;
					}
				}
			}
		}
		this.doCreateUserAccountDevices(response, bodyConfig);
	}
	
	
	@Override
	public void addFeatureListUpdateListener(IFeatureListUpdateListener listener) {
		this.mFeatureListUpdateListener.push(listener);
	}
	
	
	@Override
	public void addLicensePlateFlowListener(ILicensePlateFlowListener listener) {
	}
	
	
	@Override
	public void addSignInListener(ISignInListener listener) {
		Array<ISignInListener> mSignInListener = this.mSignInListener;
		if (( mSignInListener != null )) {
			// A duplicate only triggers the internal assertion. Listeners are kept in insertion
			// order.
			if ((mSignInListener.indexOf(listener, Integer.valueOf(0)) != -1)) {
				Asserts.INTERNAL_fail(false, false, "false", "SignInListener already added, make sure its not a coding error!!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "addSignInListener"}, new String[]{"lineNumber"}, new double[]{1540.0}));
			}
		}
		this.mSignInListener.push(listener);
	}
	
	
	public void authenticateWithSameServiceInfo() {
		// Sign-in work is moved onto the core thread. The caller returns before it runs.
		CoreThread.transferToCoreThread(new DefaultSignInManager_authenticateWithSameServiceInfo_3710__Fun(this));
	}
	
	
	@Override
	public void cancelDeviceSignIn(boolean reset) {
		CoreThread.transferToCoreThread(new DefaultSignInManager_cancelDeviceSignIn_1390__Fun(reset, this));
	}
	
	
	@Override
	public void cancelSamlSignIn() {
		CoreThread.transferToCoreThread(new DefaultSignInManager_cancelSamlSignIn_862__Fun(this));
	}
	
	
	@Override
	public void cancelServerSignIn() {
		CoreThread.transferToCoreThread(new DefaultSignInManager_cancelServerSignIn_1415__Fun(this));
	}
	
	
	@Override
	public void cancelSignIn() {
		// The state is logged on the caller's thread. It may already differ when the core thread
		// handles the cancel.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, ("DefaultSignInManager - cancelSignIn: " + Std.string(this.mSignInState))}));
		CoreThread.transferToCoreThread(new DefaultSignInManager_cancelSignIn_884__Fun(this));
	}
	
	
	/**
	 * Marks any state except SIGN_OUT as cancelled, including READY. The flag takes effect later,
	 * when checkAndHandleCanceledSignIn runs.
	 */
	public void cancelSignInIfActive() {
		if (!haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SIGN_OUT))) {
			this.mSignInState = SignInState.SIGN_IN_CANCELLED;
		}
	}
	
	
	/**
	 * Reflective setter for numeric values. Int fields are truncated by the cast, so 3.9 is stored
	 * as 3. Unknown names go to the superclass.
	 */
	@Override public double __hx_setField_f(String field, double value, boolean handleProperties) {
		switch (field) {
			case "mDeviceBodyAuthenticateFailureRetryCount":
				this.mDeviceBodyAuthenticateFailureRetryCount = ((int) (value) );
				return value;
			case "mSamlLoginWith":
				this.mSamlLoginWith = ((int) (value) );
				return value;
			case "mLocalModeRetriveDeviceListRetries":
				this.mLocalModeRetriveDeviceListRetries = ((int) (value) );
				return value;
			case "mLoginTime":
				this.mLoginTime = value;
				return value;
			default:
				break;
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	/**
	 * Reflective setter for boxed values, keyed by field name. Every field declared above must
	 * have a case here, or assignments by name fall through to the superclass.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mDeviceBodyAuthenticateFailureRetryCount":
				this.mDeviceBodyAuthenticateFailureRetryCount = haxe.lang.Runtime.toInt(value);
				return value;
			case "mServiceLoginQuery":
				this.mServiceLoginQuery = ((IQueryQuestionAnswer) (value) );
				return value;
			case "mPassword":
				this.mPassword = haxe.lang.Runtime.toString(value);
				return value;
			case "LAST_MIND_ENV_PREF_KEY":
				this.LAST_MIND_ENV_PREF_KEY = haxe.lang.Runtime.toString(value);
				return value;
			case "mUserName":
				this.mUserName = haxe.lang.Runtime.toString(value);
				return value;
			case "mFeatureListUpdateListener":
				this.mFeatureListUpdateListener = ((Array) (value) );
				return value;
			case "mLastSignInAsLocal":
				this.mLastSignInAsLocal = haxe.lang.Runtime.toBool(value);
				return value;
			case "mUrl":
				this.mUrl = haxe.lang.Runtime.toString(value);
				return value;
			case "mLocalModeRetriveDeviceListRetryTimer":
				this.mLocalModeRetriveDeviceListRetryTimer = ((ITimer) (value) );
				return value;
			case "mAuthenticationConfigurationModels":
				this.mAuthenticationConfigurationModels = ((Array) (value) );
				return value;
			case "mMultiFeatureSearchQuery":
				this.mMultiFeatureSearchQuery = ((IQueryQuestionAnswer) (value) );
				return value;
			case "mDevice":
				this.mDevice = ((DeviceInternal) (value) );
				return value;
			case "mSoftClientCertGetQuery":
				this.mSoftClientCertGetQuery = ((IQueryQuestionAnswer) (value) );
				return value;
			case "mSignInAuthenticationConfigurationListener":
				this.mSignInAuthenticationConfigurationListener = ((Array) (value) );
				return value;
			case "mSignInListener":
				this.mSignInListener = ((Array) (value) );
				return value;
			case "mRemoteMindEnvs":
				this.mRemoteMindEnvs = ((Array) (value) );
				return value;
			case "mPartnerBodyInfo":
				this.mPartnerBodyInfo = ( ( PartnerBodyInfo ) ( value ) );
				return value;
			case "mLastSamlContextServiceInfo":
				this.mLastSamlContextServiceInfo = ((ServiceInfo) (value) );
				return value;
			case "mForcedUpdateInitiatedOnce":
				this.mForcedUpdateInitiatedOnce = haxe.lang.Runtime.toBool(value);
				return value;
			case "mShouldRetryOnNoSoftTsnFound":
				this.mShouldRetryOnNoSoftTsnFound = haxe.lang.Runtime.toBool(value);
				return value;
			case "mShouldRetryOnCreditialFailed":
				this.mShouldRetryOnCreditialFailed = haxe.lang.Runtime.toBool(value);
				return value;
			case "mSlsModelListener":
				this.mSlsModelListener = ((IModelListener) (value) );
				return value;
			case "mSAMLToken":
				this.mSAMLToken = haxe.lang.Runtime.toString(value);
				return value;
			case "mIssuer":
				this.mIssuer = haxe.lang.Runtime.toString(value);
				return value;
			case "mSignInDiagnosticLogger":
				this.mSignInDiagnosticLogger = ((SignInDiagnosticLogger) (value) );
				return value;
			case "mDeviceSignInStateBeforeCollectInfo":
				this.mDeviceSignInStateBeforeCollectInfo = ((SignInState) (value) );
				return value;
			case "mApplicationModelSignInListener":
				this.mApplicationModelSignInListener = ((ISignInListener) (value) );
				return value;
			case "mLogoutUrl":
				this.mLogoutUrl = haxe.lang.Runtime.toString(value);
				return value;
			case "mAuthenticationConfigurationQuery":
				this.mAuthenticationConfigurationQuery = ((IQueryQuestionAnswer) (value) );
				return value;
			case "mForceReconnectAtStart":
				this.mForceReconnectAtStart = haxe.lang.Runtime.toBool(value);
				return value;
			case "mNeedToAdjustStreamingResource":
				this.mNeedToAdjustStreamingResource = haxe.lang.Runtime.toBool(value);
				return value;
			case "mDomainToken":
				this.mDomainToken = haxe.lang.Runtime.toString(value);
				return value;
			case "mSamlLoginWith":
				this.mSamlLoginWith = haxe.lang.Runtime.toInt(value);
				return value;
			case "mLocalModeRetriveDeviceListRetries":
				this.mLocalModeRetriveDeviceListRetries = haxe.lang.Runtime.toInt(value);
				return value;
			case "mLoginTime":
				this.mLoginTime = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mSignInState":
				this.mSignInState = ((SignInState) (value) );
				return value;
			default:
				break;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	public static String TAG;
	
}
