package com.torvatro.uimodels.model.setup;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.BodyAuthenticateResponse;
import com.torvatro.core.trio.MultiFeatureSearch;
import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.core.trio.PartnerBodyInfo;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.app.AppAndroidJava;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SignInUtils;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.common.SignInDiagnosticLogger;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceManagerListener;
import com.torvatro.uimodels.model.DeviceManagerNetScan;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.LocalDeviceListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ServiceInfoContextHelper;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.navigation.NavigationUtils;
import com.torvatro.uimodels.model.parentalcontrol.AccountParentalControlModelImpl;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseStickyData;
import com.torvatro.uimodels.net.MrpcServiceManager;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

/**
 * Drives server sign-in, then device sign-in, and tracks progress in mSignInState. Several steps
 * are moved onto the core thread.
 */
public class DefaultSignInManager extends HxObject implements AuthenticationConfigurationProvider, DeviceManagerListener, ISoftwareUpgradeListener, ServiceInfoContextHelper, IDeviceAvailabilityListener, LocalDeviceListener, NetworkConnectivityListener, IGlobalInfoListener, IContextListener, ISignInManager
{
	/**
	 * A cancelled sign-in is detected before any work is handed to the core thread.
	 */
	public void serverSignInDomainToken(String domainToken) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager: serverSignInDomainToken."}));
		
		this.mSignInDiagnosticLogger.onServerSignInStart();
		
		if (this.checkAndHandleCanceledSignIn()) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager: serverSignInDomainToken checkAndHandleCanceledSignIn return"}));
			return;
		}
		
		DefaultSignInManager_serverSignInDomainToken_634__Fun func = new DefaultSignInManager_serverSignInDomainToken_634__Fun(domainToken, this);
		
		CoreThread.transferToCoreThread(func);
		
	}
	
	
	public void serverSignInDone() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, DefaultSignInManager.TAG, "DefaultSignInManager - serverSignInDone()"}));
		
		// Calculate login time
		Date now = DateUtilities.getNowTime();
		// The Date may carry only its UTC calendar. A local calendar is rebuilt from the same
		// instant so getTimeInMillis can be read.
		if (now.calendar == null) {
			now.calendar = new GregorianCalendar();
			now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
		}
		// Before this line mLoginTime holds the sign-in start time in milliseconds; afterwards it
		// holds the elapsed time. For example, a start of 1000 and a current time of 4500 leave
		// 3500.
		this.mLoginTime = haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis()) - this.mLoginTime;
		this.updateLoggerUserId(this.getFriendlyUsername());
		
		this.mSignInState = SignInState.SERVER(ServerState.SIGNIN_DONE);
		
		DeviceManagerNetScan dm = CoreImpl.getInstanceInternal().getDeviceManagerInternal();
		
		this.updateDevice(dm.getDeviceBy(dm.getLastSelectedBodyId()));
		
		int count = dm.getDeviceCount();
		Array<DeviceModel> cdvrDevices = null;
		// When this flag is on, only devices with cloud My Shows are counted. The count is then
		// replaced by that filtered count, so the branches below see only those devices.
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
		
		// With no last-selected device and more than one candidate, listeners are notified and
		// device sign-in is not started here.
		if (( this.mDevice == null )) {
			if (( count > 1 )) {
				DefaultSignInManager_serverSignInDone_2261__Fun func;
				// The callback object is cached in a static field and reused on every call.
				if (DefaultSignInManager_serverSignInDone_2261__Fun.__hx_current != null) {
					func = DefaultSignInManager_serverSignInDone_2261__Fun.__hx_current;
				}
				else {
					func = new DefaultSignInManager_serverSignInDone_2261__Fun();
					DefaultSignInManager_serverSignInDone_2261__Fun.__hx_current = func;
				}
				this.notifySignInListeners(func);
				return;
			}
			else if (( count == 1 )) {
				// The filtered list must be used under the flag. Index 0 of the device manager may
				// not be a cloud My Shows device.
				this.updateDevice(((RuntimeValues.getBool(RuntimeValueEnum.DEVICE_SELECTION_LIST_SUPPORTS_ONLY_CDVR_AND_MANTIS, null, null) == true)) ? cdvrDevices.__get(0) : dm.getDeviceAt(0));
			}
			
		}
		
		// Still no device, either because there were none or because the single-candidate lookup
		// returned null.
		if (( this.mDevice == null )) {
			DefaultSignInManager_serverSignInDone_2289__Fun func;
			if (DefaultSignInManager_serverSignInDone_2289__Fun.__hx_current != null) {
				func = DefaultSignInManager_serverSignInDone_2289__Fun.__hx_current;
			}
			else {
				func = new DefaultSignInManager_serverSignInDone_2289__Fun();
				DefaultSignInManager_serverSignInDone_2289__Fun.__hx_current = func;
			}
			this.notifySignInListeners(func);
		}
		else {
			// The state moves to DEVICE(SIGNIN) only when the device's service info equals the
			// default service info.
			if (( haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE))) && this.mDevice.getServiceInfo().isEqual(this.getDefaultServiceInfo()) )) {
				this.mSignInState = SignInState.DEVICE(DeviceState.SIGNIN);
			}
			
			this.doSignInWithDevice(this.mDevice);
		}
		
	}
	
	
	/**
	 * Clears the disconnected state, if needed, before queuing the server sign-in.
	 */
	public void serverSignInInternal(String username, String password) {
		this.updateLoggerUserId(username);
		
		this.cleanSlsAndExitDisconnectedStateIfNeeded();
		
		// Final copies are made for capture by the core-thread callback.
		final String username1 = username;
		final String password1 = password;
		
		DefaultSignInManager_serverSignInInternal_583__Fun func = new DefaultSignInManager_serverSignInInternal_583__Fun(username1, password1, this);
		
		CoreThread.transferToCoreThread(func);
		
	}
	
	
	public void serverSignInProcessBodyAuthenticateResponse(BodyAuthenticateResponse response) {
		// A null response ends the attempt. The state goes back to READY, listeners are notified,
		// and nothing is stored.
		if (( response == null )) {
			this.mSignInState = SignInState.READY;
			DefaultSignInManager_serverSignInProcessBodyAuthenticateResponse_2175__Fun func;
			if (DefaultSignInManager_serverSignInProcessBodyAuthenticateResponse_2175__Fun.__hx_current != null) {
				func = DefaultSignInManager_serverSignInProcessBodyAuthenticateResponse_2175__Fun.__hx_current;
			}
			else {
				func = new DefaultSignInManager_serverSignInProcessBodyAuthenticateResponse_2175__Fun();
				DefaultSignInManager_serverSignInProcessBodyAuthenticateResponse_2175__Fun.__hx_current = func;
			}
			this.notifySignInListeners(func);
			return;
		}
		
		// This runs after the null check and before anything is persisted, so a cancelled sign-in
		// leaves the stored credentials unchanged.
		if (this.checkAndHandleCanceledSignIn()) {
			return;
		}
		
		ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
		// Without an editor the credentials are not saved, but account devices are still created
		// from the response.
		if ((editor != null)) {
			editor.putString("userName", this.mUserName, false);
			editor.putString("password", this.encryptPassword(this.mPassword), false);
			editor.putString("domainToken", this.mDomainToken, true);
			// The stored time comes from the same clock as the login time, in milliseconds.
			Date now = DateUtilities.getNowTime();
			if (now.calendar == null) {
				now.calendar = new GregorianCalendar();
				now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
			}
			editor.putFloat("domainTokenStoredTime", haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis()));
			// A single commit covers all the values written above.
			editor.commit();
		}
		
		this.createUserAccountDevices(response);
	}
	
	
	@Override
	public void setCurrentUserAuthenticationProviderType(UserAuthenticationProviderType providerType) {
		// A null type is asserted against and never applied.
		if (providerType != null) {
			// Setting the type that is already current returns early, so listeners are not
			// notified.
			if (( providerType == this.getCurrentUserAuthenticationProviderType() )) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "setCurrentUserAuthenticationProviderType: type is already current - " + Std.string(providerType)}));
				return;
			}
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "setCurrentUserAuthenticationProviderType: UserAuthenticationProviderType is " + Std.string(providerType)}));
			this.setProviderType(providerType);
			
			// Listeners are iterated over a copy, so listeners added or removed during a callback
			// do not affect this pass.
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
			Asserts.INTERNAL_fail(false, false, "false", "Trying to set NULL UserAuthenticationProviderType!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "setCurrentUserAuthenticationProviderType"}, new String[]{"lineNumber"}, new double[]{((double)(4784))}));
		}
		
	}
	
	
	/**
	 * Returns false and reports a NOT_AUTHORIZED login failure when the MMA context credentials
	 * cannot be set.
	 */
	public boolean setMmaContextSslCert(CertificateIdentifier certIdentifier) {
		boolean result = MrpcServiceManager.getInstance().setMmaContextSslCredentials(certIdentifier);
		if (( result == false )) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, DefaultSignInManager.TAG, "DefaultSignInManager: can't set " + Std.string(certIdentifier) + " for MMA context"}));
			
			String errMsg = "DefaultSignInManager: can't set " + Std.string(certIdentifier) + " for MMA context";
			this.handleLoginFailure(SignInResponseCode.NOT_AUTHORIZED, "Can't configure service connection", errMsg, true, false);
		}
		
		return result;
	}
	
	
	public void setParentalSettings(ParentalSettings parental) {
		// A null value is replaced by default settings. One field is filled from a runtime value
		// in both the descriptor audit and the field map.
		if (( parental == null )) {
			parental = ParentalSettings.create();
			Boolean hideAdultAPC = RuntimeValues.getBool(RuntimeValueEnum.PARENTAL_CONTROLS_SETTINGS_HIDE_ADULT_APC_DEFAULT, null, null);
			parental.mDescriptor.auditSetValue(374, hideAdultAPC);
			parental.mFields.set(374, hideAdultAPC);
		}
		
		AccountParentalControlModelImpl.getInstance().setParentalSettings(parental);
	}
	
	
	public void setPartnerBodyInfoData(PartnerBodyInfo body) {
		UserAccountInfoImpl.getInstance().setPartnerBodyInfoData(body);
	}
	
	
	public void setProviderType(UserAuthenticationProviderType providerType) {
		SignInUtils.setCurrentUserAuthenticationProviderType(providerType);
	}
	
	
	@Override
	public void setTermOfUse(boolean userAgreement) {
		ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
		editor.putBool("userAgreement", userAgreement);
		editor.commit();
	}
	
	
	public boolean shouldUseDeviceCert(DeviceInternal device) {
		// True only when the runtime flag is on, the device is non-null, and the device itself
		// asks for a certificate.
		boolean bUseDeviceCertificates = (((RuntimeValues.getBool(RuntimeValueEnum.SOFT_CLIENT_USE_DEVICE_CERT_FOR_DEVICE_SIGN_IN, null, null) == true) && ( device != null )) && (device.shouldUseDeviceCert() == true));
		{
			// In streamers soft-TSN-only mode a device certificate is required. Without one the
			// login fails, and false is still returned.
			boolean streamerSoftTsnOnly = (bUseDeviceCertificates == false) && (RuntimeValues.getBool(RuntimeValueEnum.STREAMERS_SOFT_TSN_ONLY_MODE, null, null) == true);
			if ((streamerSoftTsnOnly == true)) {
				Asserts.INTERNAL_fail(false, false, "false", "Streamers MUST use device certificate", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "shouldUseDeviceCert"}, new String[]{"lineNumber"}, new double[]{((double)(4334))}));
				this.handleLoginFailure(SignInResponseCode.NOT_AUTHORIZED, "Streamers MUST use device certificate", "Streamers MUST use device certificate", true, false);
			}
			
		}
		
		return bUseDeviceCertificates;
	}
	
	
	public void shutdownContext() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - shutdownContext "}));
		
		MrpcServiceManager.getInstance().shutdownContext();
		// After the context shuts down, the last sign-in is no longer treated as local.
		this.mLastSignInAsLocal = false;
	}
	
	
	@Override
	public void signInWithDevice(DeviceModel device) {
		// The device must be non-null, because getBodyId is called before any check.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - signInWithDevice: " + device.getBodyId()}));
		
		if (this.checkAndHandleCanceledSignIn()) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - signInWithDevice checkAndHandleCanceledSignIn and return"}));
			return;
		}
		
		this.cleanSlsAndExitDisconnectedStateIfNeeded();
		
		// The state is set before doSignInWithDevice so that the sign-in runs under
		// DEVICE(SIGNIN).
		this.mSignInState = SignInState.DEVICE(DeviceState.SIGNIN);
		this.doSignInWithDevice(device);
		String event = "selectTSN";
		AnalyticsUtils.logEvent(event, AnalyticsUtils.getTSNParamsMap(device));
	}
	
	
	@Override
	public void signOut(boolean bFullSignOut) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - signOut"}));
		
		// This part of sign-out is handed to the core thread instead of running here.
		DefaultSignInManager_signOut_1468__Fun func = new DefaultSignInManager_signOut_1468__Fun(this);
		
		CoreThread.transferToCoreThread(func);
		
		// A full sign-out also clears saved credentials, account info, parental control
		// preferences, sticky VOD data, cookies and the navigation selection. A partial sign-out
		// keeps them.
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
		
		// The state is set to SIGN_OUT before fireSignOutDone, so listeners observe it.
		this.mSignInState = SignInState.SIGN_OUT;
		
		this.mSignInDiagnosticLogger.trackLogoutEvent(bFullSignOut);
		
		this.fireSignOutDone();
	}
	
	
	@Override
	public void signOutDevice() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager: signOutDevice."}));
		CoreImpl.getInstanceInternal().getDeviceManagerInternal().clearCurrentSelectionDeviceWithoutEvent();
	}
	
	
	public void startAuthenticationConfigurationQuery() {
		// Any earlier configuration query is destroyed first, so only one is ever live.
		if (( this.mAuthenticationConfigurationQuery != null )) {
			this.mAuthenticationConfigurationQuery.destroy();
		}
		
		CoreImpl.getInstance().getApplicationModel().getProperties();
		// The runtime flag picks the search form of the request over the get form.
		TrioObject authQueryObj = ((RuntimeValues.getBool(RuntimeValueEnum.ENABLE_CONFIGURATION_SEARCH_REMOVE_IN_JIRA_IPTV_6992, null, null) == true)) ? this.getAuthenticationConfigurationSearchRequest() : this.getAuthenticationConfigurationGetRequest();
		this.mAuthenticationConfigurationQuery = QueryPatterns.get_factory().createQuestionAnswer(authQueryObj, DefaultSignInManager.TAG, null, null);
		this.mAuthenticationConfigurationQuery.get_responseSignal().add(new DefaultSignInManager_startAuthenticationConfigurationQuery_3080__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "startAuthenticationConfigurationQuery"}, new String[]{"lineNumber"}, new double[]{((double)(3080))}));
		this.mAuthenticationConfigurationQuery.get_errorSignal().add(new DefaultSignInManager_startAuthenticationConfigurationQuery_3083__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "startAuthenticationConfigurationQuery"}, new String[]{"lineNumber"}, new double[]{((double)(3083))}));
		// The headers carry the default schema version as the mind version.
		QueryHeaders headers = new QueryHeaders(haxe.lang.Runtime.toString(null));
		headers.setMindVersion(this.getDefaultSchemaVersion());
		this.mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.AUTHENTICATION_CONFIGURATION_GET);
		this.mAuthenticationConfigurationQuery.start(headers, null);
	}
	
	
	/**
	 * Starts the multi-feature search for the given client address. Its response and error
	 * handlers both receive that address.
	 */
	public void startMultiFeatureSearchQuery(String clientAddyr) {
		MultiFeatureSearch search = CommonRequestBuilder.createMultiFeatureSearchRequest(clientAddyr, ShimUtil.getStreamingDeviceTypeForUi());
		this.mMultiFeatureSearchQuery = QueryPatterns.get_factory().createQuestionAnswer(search, DefaultSignInManager.TAG, null, null);
		this.mMultiFeatureSearchQuery.get_responseSignal().add(new DefaultSignInManager_startMultiFeatureSearchQuery_4237__Fun(clientAddyr, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "startMultiFeatureSearchQuery"}, new String[]{"lineNumber"}, new double[]{((double)(4237))}));
		this.mMultiFeatureSearchQuery.get_errorSignal().add(new DefaultSignInManager_startMultiFeatureSearchQuery_4241__Fun(clientAddyr, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "startMultiFeatureSearchQuery"}, new String[]{"lineNumber"}, new double[]{((double)(4241))}));
		this.mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.MULTI_FEATURE_SEARCH);
		this.mMultiFeatureSearchQuery.start(null, null);
	}
	
	/**
	 * Holds the start time during sign-in, then the elapsed time once serverSignInDone has run.
	 */
	public double mLoginTime;
	
	public boolean mLastSignInAsLocal;
	
	public String mUserName;
	
	public String mPassword;
	
	public String mDomainToken;
	
	public SignInDiagnosticLogger mSignInDiagnosticLogger;
	
	public SignInState mSignInState;
	
	public DeviceInternal mDevice;
	
	public IQueryQuestionAnswer mMultiFeatureSearchQuery;
	
	public IQueryQuestionAnswer mAuthenticationConfigurationQuery;
	
	public Array<IAuthenticationConfigurationListener> mSignInAuthenticationConfigurationListener;
	
	public static String TAG;
}
