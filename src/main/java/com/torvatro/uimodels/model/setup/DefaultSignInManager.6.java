package com.torvatro.uimodels.model.setup;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.AnyBody;
import com.torvatro.core.trio.BodyAuthenticateResponse;
import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.core.trio.PartnerBodyInfo;
import com.torvatro.core.trio.mindrpc.Context;
import com.torvatro.core.trio.mindrpc.ContextManagerImpl;
import com.torvatro.core.trio.mindrpc.ContextManagerInternal;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SoftwareUpgradeManagerImpl;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.common.SignInDiagnosticLogger;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceManagerListener;
import com.torvatro.uimodels.model.DeviceManagerNetScan;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.LocalDeviceListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.ServiceInfoContextHelper;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModel;
import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModelImpl;
import com.torvatro.uimodels.model.parentalcontrol.AccountParentalControlModelImpl;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType;
import com.torvatro.uimodels.net.MrpcServiceManager;
import com.torvatro.uimodels.stream.drm.DrmConfigurationModelImpl;
import com.torvatro.uimodels.utils.EncryptionUtils;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import com.torvatro.uimodels.utils.SharedPreferenceUtils;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

public class DefaultSignInManager extends HxObject implements AuthenticationConfigurationProvider,
		DeviceManagerListener, ISoftwareUpgradeListener, ServiceInfoContextHelper, IDeviceAvailabilityListener,
		LocalDeviceListener, NetworkConnectivityListener, IGlobalInfoListener, IContextListener, ISignInManager {
	public static String TAG;
	public DeviceInternal mDevice;
	public boolean mLastSignInAsLocal;
	public PartnerBodyInfo mPartnerBodyInfo;
	public SignInDiagnosticLogger mSignInDiagnosticLogger;
	public SignInState mSignInState;

	/**
	 * Starts a software update check when none has run or the last one is over 2 hours old, and
	 * otherwise marks the check as bypassed.
	 */
	public void checkSoftwareUpgradeStateIfNeeded() {
		// initiate a software update check if none has been done yet or if the previous check has been done
		// more than 2 hours ago
		SoftwareUpgradeManagerImpl suMgr = (SoftwareUpgradeManagerImpl) SoftwareUpgradeManagerImpl.get();
		Date lastCheckDate = suMgr.getLastCheckDate();
		boolean dateIsNull = lastCheckDate == null;
		boolean elapsedTimeExceeded = false;
		boolean initiateUpdateCheck;
		
		if (!dateIsNull) {
			Date currentDate = DateUtilities.getNowTime();
			// When the local calendar of a Date is not yet set, it is built from the millisecond
			// value of utcCalendar, so both dates are read in the same way before they are
			// compared.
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
		
		// A null last check date means no check has run yet, so a check always starts in that
		// case.
		initiateUpdateCheck = dateIsNull || elapsedTimeExceeded;

		if (initiateUpdateCheck) {
			// initiate software update check now
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, TAG,
					"DefaultSignInManager: Software update check has been initiated"}));
			suMgr.initiateCheck();
		} else {
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, TAG,
					"DefaultSignInManager: Software update check has been bypassed"}));
			suMgr.bypassCheck();
		}
	}
	
	public void cleanSlsAndExitDisconnectedStateIfNeeded() {
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG,
				"DefaultSignInManager: cleanSlsAndExitDisconnectedStateIfNeeded."}));
		// Pending SLS body request data is cleared before the manager leaves the disconnected
		// state.
		CoreImpl.getInstanceInternal().getSlsModel().cleanSlsBodyCurrentRequestData();
		exitFromDisconnectedStateIfNeeded();
	}
	
	public void clearAccountParentalControlPref() {
		AccountParentalControlModelImpl.getInstance().clearPref();
	}
	
	@Override
	public void clearDomainToken() {
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager - clearDomainToken"}));
		ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();

		editor.putString("domainToken", "", true);
		trackDomainTokenClearedEvent();
		editor.removeByKey("domainTokenStoredTime");
		// The soft TSN flag key is built from the body id, so with no device set the flag is left
		// as it is.
		if (mDevice != null) {
			// Clear soft TSN activated flag
			editor.putBool(SharedPreferenceUtils.getActivatedSoftTsnKey(mDevice.getBodyId()), false);
		}
		editor.commit();
	}

	public void clearSamlToken() {
		double lastTokenPersistedTime = ModelFactory.getSharedPreferences().getFloat("samlTokenStoredTime", -1.0);
		double elapsedTime = 0.0;

		// A stored time of -1 or any non-positive value leaves elapsedTime at 0; for example, a
		// token stored at 5,000 ms and cleared at 65,000 ms reports 60,000 ms.
		if (lastTokenPersistedTime > 0.0) {
			Date lastTokenClearedTime = DateUtilities.getNowTime();
			if (lastTokenClearedTime.calendar == null) {
				lastTokenClearedTime.calendar = new GregorianCalendar();
				lastTokenClearedTime.calendar.setTimeInMillis(lastTokenClearedTime.utcCalendar.getTimeInMillis());
			}
			elapsedTime = haxe.lang.Runtime.toDouble(lastTokenClearedTime.calendar.getTimeInMillis())
					- lastTokenPersistedTime;
		}

		// The event is tracked before the token is erased, and it records the sign-in state
		// current at that moment.
		this.mSignInDiagnosticLogger.trackSamlTokenClearedEvent("DeleteSAMLToken", Std.string(this.mSignInState), "clearSamlToken", elapsedTime);
		
		ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
		editor.putString("samlToken", "", true);
		editor.removeByKey("samlTokenStoredTime");
		editor.commit();
	}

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
		// This path passes a null elapsed time, unlike clearSamlToken, which computes it from the
		// stored timestamp.
		this.mSignInDiagnosticLogger.trackSamlTokenClearedEvent("DeleteSAMLToken", Std.string(this.mSignInState), "clearSavedCredential", null);
		editor.putString("samlToken", "", true);
		editor.removeByKey("samlTokenStoredTime");

		editor.putString("partnerBodyInfoBodyId", "", false);
		// After a credential clear the account is treated as having a DVR until this value is
		// written again.
		editor.putBool("dvrPresentOnAccount", true);
		editor.commit();
	}
	
	@Override
	public void clearSavedPassword() {
		// Only the password, domain token, soft TSN flag and partner body id are cleared; the user
		// name and SAML token stay.
		UserAccountInfoImpl.getInstance().clearPartnerBodyInfoPartnerId();
		ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
		
		editor.putString("password", "", false);
		editor.putString("domainToken", "", true);
		trackDomainTokenClearedEvent();
		editor.removeByKey("domainTokenStoredTime");

		// Clear soft TSN activated flag

		if (mDevice != null) {
			editor.putBool(SharedPreferenceUtils.getActivatedSoftTsnKey(mDevice.getBodyId()), false);
		}
		// Clear partnerBodyInfoBodyId from local storage.
		editor.putString("partnerBodyInfoBodyId", "", false);
		editor.commit();
	}

	public void clearUserAccountInfo() {
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager - clearUserAccountInfo"}));
		UserAccountInfoImpl.getInstance().clearUserAccountInfo();
	}

	public void closeAndCleanConnection() {
		// The connection is closed on the core thread, not on the caller's thread.
		CoreThread.transferToCoreThread(new DefaultSignInManager_closeAndCleanConnection_1447__Fun(this));
	}

	public void collectDeviceGlobalInfo() {
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager: collectDeviceGlobalInfo"}));
		
		// Preconditions: mDevice is set and the current context and its config exist before the
		// body id is copied into them.
		if (this.mDevice == null) {
			Asserts.INTERNAL_fail(false, false, "mDevice != null",
					"Sign-in manager must have mDevice set to collect device global info",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx",
					"collectDeviceGlobalInfo"}, new String[]{"lineNumber"}, new double[]{4825.0}));
		}
		
		Context context = ((ContextManagerInternal) ContextManagerImpl.get()).get_currentContext_new();

		if (context == null) {
			Asserts.INTERNAL_fail(false, false, "context != null",
					"MMA context must be established to collect device global info",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx",
					"collectDeviceGlobalInfo"}, new String[]{"lineNumber"}, new double[]{4828.0}));
		}
		if (context.get_config() == null) {
			Asserts.INTERNAL_fail(false, false, "context.config != null",
					"MMA context config must not be null to collect device global info",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx",
					"collectDeviceGlobalInfo"}, new String[]{"lineNumber"}, new double[]{4830.0}));
		}
		
		// The context config must carry this device's body id before global info collection
		// starts.
		context.get_config().set_BodyId(this.mDevice.getBodyId());
		this.mDevice.collectGlobalInfo();
	}
	
	@Override
	public void contentScreenGlobalInfoReady() {
		if (RuntimeValues.getBool(RuntimeValueEnum.LOCALIZATION_MID_TERM_SOLUTION_ENABLED_REMOVE_IN_JIRA_CLIENTCORE_2846,
				null, null)) {
			// The context locale is updated only while this runtime flag is on.
			MrpcServiceManager.getInstance().updateContextLocale(this.mDevice);
		}
	}
	
	public void createAndSaveDrmConfigurationModel(String configs, WatchVideoDrmType primaryDrmType) {
		DrmConfigurationModelImpl model = new DrmConfigurationModelImpl(configs, primaryDrmType);
		
		model.saveToPreferencesAsPrimary();
	}
	
	@Override
	public void createContextForServiceInfo(ServiceInfo serviceInfo) {
		// The context is created on the core thread.
		CoreThread.transferToCoreThread(new DefaultSignInManager_createContextForServiceInfo_1730__Fun(serviceInfo, this));
	}
	
	public DeviceManagementModel createDeviceManagementModel() {
		DeviceManagementModel model = new DeviceManagementModelImpl();
		
		return model;
	}
	
	public void createSamlContextWithHostInfo(String host, int port) {
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager: createSamlContextWithHostInfo"}));
		
		// The context is created on the core thread after the call is logged.
		CoreThread.transferToCoreThread(new DefaultSignInManager_createSamlContextWithHostInfo_1755__Fun(host, port, this));
	}
	
	public void createUserAccountDevices(BodyAuthenticateResponse bodyAuthenticateResponse) {
		// A null response returns the state to READY and creates no devices.
		if (bodyAuthenticateResponse == null) {
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.ERROR, TAG, "bodyAuthenticateResponse is null"}));
			this.mSignInState = SignInState.READY;
			return;
		}
		
		Array<AnyBody> bodies = getEligibleAnyBodyArray(bodyAuthenticateResponse);
		
		// A runtime flag selects between the SLS endpoint search and the soft TSN service info
		// check as the next step.
		if (RuntimeValues.getBool(RuntimeValueEnum.SLS_BODY_CURRENT_ENDPOINT_SEARCH_ENABLED, null, null)) {
			startSlsBodyEndpointSearch(bodyAuthenticateResponse, bodies);
		} else {
			checkSoftTsnServiceInfo(bodyAuthenticateResponse, bodies);
		}
		
	}
	
	@Override
	public void deviceChangeToLocal() {
		// Bail if the last sign-in was already done as local
		if (mLastSignInAsLocal)
			return;
		
		if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.SIGN_OUT)))
			return;
		
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager - deviceChangeToLocal"}));
		reconnecting();
		notifySignInInProgress();
	}
	
	public void deviceSignInProcessBodyAuthenticateResponse(BodyAuthenticateResponse bodyAuthenticateResponse) {
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG,
				"DefaultSignInManager: deviceSignInProcessBodyAuthenticateResponse: mSignInState:"
				+ Std.string(mSignInState) + ", mDevice is null:"
				+ Std.string(Boolean.valueOf(this.mDevice == null))}));
		
		// A cancelled sign-in and a missing device both end processing before any global data
		// collection starts.
		if (checkAndHandleCanceledSignIn()) {
			return;
		}
		
		DeviceInternal deviceInternal = this.mDevice;
		
		if (deviceInternal == null) {
			return;
		}
		
		mSignInDiagnosticLogger.onCollectGlobalDataStart();
		
		// The device is made current before its global info is collected.
		CoreImpl.getInstanceInternal().getDeviceManagerInternal().setCurrentDevice(deviceInternal);
		
		collectDeviceGlobalInfo();
	}
	
	public void doCreateUserAccountDevices(BodyAuthenticateResponse bodyAuthenticateResponse, Array<AnyBody> bodies) {
		boolean softTsnOnly = RuntimeValues.getBool(RuntimeValueEnum.STREAMERS_SOFT_TSN_ONLY_MODE, null, null);
		// In soft-TSN-only mode an empty body list skips device creation and leaves mSignInState
		// unchanged.
		if (!softTsnOnly || bodies.length > 0) {
			// The state and the listener and helper registrations are set before the device
			// manager starts creating devices.
			this.mSignInState = SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO);
			DeviceManagerNetScan deviceManager = CoreImpl.getInstanceInternal().getDeviceManagerInternal();
			deviceManager.addListener(this);
			deviceManager.setServiceInfoContextHelper(this);
			deviceManager.createUserAccountDevices(bodyAuthenticateResponse, bodies);
		}
	}
	
	public void doSignInWithDevice(DeviceModel device) {
		if (checkAndHandleCanceledSignIn()) {
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, TAG,
					"DefaultSignInManager - doSignInWithDevice checkAndHandleCanceledSignIn and return"}));
			return;
		}
		
		DeviceInternal deviceInternal = (DeviceInternal) device;
		
		// Preparation runs on the calling thread, and the sign-in itself continues on the core
		// thread.
		CoreImpl.getInstanceInternal().prepareForDeviceSignIn(deviceInternal);
		
		CoreThread.transferToCoreThread(new DefaultSignInManager_doSignInWithDevice_945__Fun(deviceInternal, this));
	}

	public void doSignInWithDeviceAfterCheckingMultiFeature(Device device) {
		if (checkAndHandleCanceledSignIn()) {
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, TAG,
					"DefaultSignInManager - doSignInWithDeviceAfterCheckingMultiFeature checkAndHandleCanceledSignIn and return"}));
			return;
		}
		
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG,
				"DefaultSignInManager: doSignInWithDeviceAfterCheckingMultiFeature."}));
		
		// Diagnostics for the device sign-in start before the work is handed to the core thread.
		this.mSignInDiagnosticLogger.onDeviceSignInStart();
		
		DeviceInternal deviceInternal = (DeviceInternal) device;
		
		CoreThread.transferToCoreThread(new DefaultSignInManager_doSignInWithDeviceAfterCheckingMultiFeature_1046__Fun(deviceInternal,
				this));
	}
	
	public boolean doesPartnerBodyInfoHasParentalSettings() {
		// Field 584 of PartnerBodyInfo holds its ParentalSettings; fields 374 and 1692 (an array) of
		// ParentalSettings are checked for content.
		PartnerBodyInfo partnerBodyInfo = this.mPartnerBodyInfo;
		// Precondition: mPartnerBodyInfo is not null. Returns true when field 374 is present, and
		// otherwise only when the array in field 1692 exists and is not empty.
		partnerBodyInfo.mHasCalled.set(584, Boolean.TRUE);
		if (partnerBodyInfo.mFields.get(584) == null) {
			return false;
		}
		
		partnerBodyInfo = this.mPartnerBodyInfo;
		partnerBodyInfo.mDescriptor.auditGetValue(584, partnerBodyInfo.mHasCalled.exists(584),
				partnerBodyInfo.mFields.exists(584));
		ParentalSettings settings = (ParentalSettings) partnerBodyInfo.mFields.get(584);
		settings.mHasCalled.set(374, Boolean.TRUE);
		if (settings.mFields.get(374) != null) {
			return true;
		}
		
		partnerBodyInfo = this.mPartnerBodyInfo;
		partnerBodyInfo.mDescriptor.auditGetValue(584, partnerBodyInfo.mHasCalled.exists(584),
				partnerBodyInfo.mFields.exists(584));
		settings = (ParentalSettings) partnerBodyInfo.mFields.get(584);
		settings.mDescriptor.auditGetValue(1692, settings.mHasCalled.exists(1692), settings.mFields.exists(1692));
		if ((Array) settings.mFields.get(1692) == null) {
			return false;
		}
		
		partnerBodyInfo = this.mPartnerBodyInfo;
		partnerBodyInfo.mDescriptor.auditGetValue(584, partnerBodyInfo.mHasCalled.exists(584),
				partnerBodyInfo.mFields.exists(584));
		settings = (ParentalSettings) partnerBodyInfo.mFields.get(584);
		settings.mDescriptor.auditGetValue(1692, settings.mHasCalled.exists(1692), settings.mFields.exists(1692));
		return ((Array) settings.mFields.get(1692)).length > 0;
	}
	
	/**
	 * Encrypt password with base64 for SAML login, and with EncryptionUtils.encryptString otherwise.
	 */
	public String encryptPassword(String password) {
		String result;
		
		if (this.isSAMLLogin()) {
			result = EncryptionUtils.base64encodeString(password);
		} else {
			result = EncryptionUtils.encryptString(password);
		}
		
		return result;
	}
	
	public void enterDisconnectedStateIfNeeded() {
		// The state change is deferred to the core thread.
		CoreThread.transferToCoreThread(new DefaultSignInManager_enterDisconnectedStateIfNeeded_4481__Fun(this));
	}
	
	public void exitFromDisconnectedStateIfNeeded() {
		// The software upgrade check runs on every call, whether or not the manager is in the
		// DISCONNECTED state.
		checkSoftwareUpgradeStateIfNeeded();
		
		SignInState signInState = this.mSignInState;
		// index 5: SignInState.DISCONNECTED(disconnectedFrom)
		if (signInState.index == 5) {
			// The DISCONNECTED state carries the state that was active when disconnection began,
			// and that state is restored on exit.
			SignInState disconnectedFrom = (SignInState) signInState.params[0];
			// Exit DISCONNECTED state only if the network check passes
			if (checkNetworkAndNotifyListenersIfNeeded()) {
				
				if (!haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.RECONNECTING))) {
					mSignInState = disconnectedFrom;
				}
				
				haxe.lang.Runtime.callField(Logger.get(), "log",
						new Array(new Object[]{LogLevel.INFO, TAG,
						"DefaultSignInManager: going from " + "SignInState.DISCONNECTED(" + Std.string(disconnectedFrom) + ") " + "to " + Std.string(this.mSignInState)}));
			}
		}
	}
}
