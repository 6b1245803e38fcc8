/*
 * Central app-level model: it reacts to app lifecycle, sign-in, network-loss and device-scan
 * callbacks, and answers app-wide queries for the UI. appCreated stores the application info and
 * resets the first-WAN flag. appStarted may start a device scan and, for a signed-in user,
 * registers the voice handlers. The sign-in callbacks keep mIsUserSignedIn current, and that field
 * drives isUserSignedOut, isOfflineMode and the voice setup. startScan, onScanEnd,
 * requestFullDeviceScan and signInWanSuccessful share mIsQuickScanInProgress, so a limited scan
 * can chain into a full one. Voice requests from the platform pass through voiceAssistantHandler,
 * which reads the current device's cloud-to-cloud config model and forwards actions to
 * mAsynchronousActionRequest.
 */
package com.torvatro.uimodels;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.app.AppAndroidJava;
import com.torvatro.platform.app.VoiceAssistantHandlerParamType;
import com.torvatro.platform.app.VoiceAssistantHandlerReturnType;
import com.torvatro.platform.device.AppsBridgeAndroidJava;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.Properties;
import com.torvatro.shared.util.PropertiesImpl;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SignInUtils;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.AsynchronousActionRequest;
import com.torvatro.uimodels.model.AsynchronousActionRequestImpl;
import com.torvatro.uimodels.model.AsynchronousActionRequestInternal;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.MediaControllerEvent;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.app.ApplicationUpgradeModelImpl;
import com.torvatro.uimodels.model.setup.ISignInListener;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.model.voice.GaVoiceSearchHandler;
import com.torvatro.uimodels.model.voice.VoiceGoogleAssistantCloud2CloudConfigModel;
import com.torvatro.uimodels.net.IScanStateListener;
import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import com.torvatro.uimodels.stream.setup.TranscoderSelector;
import com.torvatro.uimodels.utils.DeviceUtils;
import com.torvatro.uimodels.utils.PartnerStartupMessageModel;
import com.torvatro.uimodels.utils.PartnerStartupMessageModelImpl;
import com.torvatro.uimodels.utils.RateAppDialogUtility;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Serves as the scan listener passed to the network scan manager and as the sign-in listener; the
 * three __hx_ methods below let the haxe runtime read, write and call its members by name.
 */
public class ApplicationModelImpl extends HxObject implements IScanStateListener, ISignInListener, ApplicationModel
{
	static {
		// Builds the class metadata: under "fields", createAsynchronousActionRequestInternal is
		// tagged with "test_overrideable" (value null).
		DynamicObject testOverrideable = new DynamicObject(new String[]{"test_overrideable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject fieldsMeta = new DynamicObject(new String[]{"createAsynchronousActionRequestInternal"}, new Object[]{testOverrideable}, new String[0], new double[0]);
		ApplicationModelImpl.__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[0], new double[0]);
		ApplicationModelImpl.TAG = "ApplicationModelImpl";
		// gDebugEnv is set to null here and never assigned elsewhere in this class.
		ApplicationModelImpl.gDebugEnv = null;
		// Factor used to turn a millisecond value into seconds by multiplication, as in the DVR
		// time offset passed to CLIENT_DEVICE_INFO.
		ApplicationModelImpl.SECONDS_IN_A_MILLISECOND = 0.001;
	}
	
	/**
	 * Normal construction path; all field initialization happens in the static ctor helper below,
	 * not here.
	 */
	public ApplicationModelImpl() {
		__hx_ctor_com_torvatro_uimodels_ApplicationModelImpl(this);
	}
	
	/**
	 * Construction path that skips the ctor helper, so every field keeps its Java default:
	 * listeners array and properties null, and all flags false, including mIsFirstWanSignIn.
	 */
	public ApplicationModelImpl(haxe.lang.EmptyObject __hx_empty) {
		
	}
	
	/**
	 * Reflective factory; the argument array is ignored and the fully initialized constructor is
	 * used.
	 */
	public static Object __hx_create(Array array) {
		return new ApplicationModelImpl();
	}
	
	public static Object __hx_createEmpty() {
		return new ApplicationModelImpl(EmptyObject.EMPTY);
	}
	
	/**
	 * Sets the starting state: not signed in, no quick scan, not in a background service, and the
	 * first WAN sign-in still pending. It also creates the listener array, transcoder selector and
	 * properties object, and registers an app event listener that is bound to this instance.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_ApplicationModelImpl(ApplicationModelImpl  __hx_this) {
		__hx_this.mIsRunningInBackgroundService = false;
		__hx_this.mIsQuickScanInProgress = false;
		__hx_this.mIsFirstWanSignIn = true;
		__hx_this.mIsUserSignedIn = false;
		__hx_this.mModelListeners = new haxe.root.Array<IApplicationModelListener>();
		__hx_this.addAppEventListener(new ApplicationModelImpl___hx_ctor_com_torvatro_uimodels_ApplicationModelImpl_97__Fun(__hx_this));
		__hx_this.mTranscoderSelector = new TranscoderSelector();
		__hx_this.mRuntimeConfigurationProperties = new PropertiesImpl();
	}
	
	
	/**
	 * Lookup by name for the haxe runtime. Field names return the current value and method names
	 * return a Closure bound to this instance. Any other name is passed to the superclass, which
	 * decides, based on throwErrors and isCheck, what an unknown name yields.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "signOutDone":
				return new Closure(this, "signOutDone");
			case "appCreated":
				return new Closure(this, "appCreated");
			case "startScan":
				return new Closure(this, "startScan");
			case "onReconnectingSuccessful":
				return new Closure(this, "onReconnectingSuccessful");
			case "mApplicationInfo":
				return this.mApplicationInfo;
			case "getAsynchronousActionRequest":
				return new Closure(this, "getAsynchronousActionRequest");
			case "goToDeviceSystemInformationSettingsScreen":
				return new Closure(this, "goToDeviceSystemInformationSettingsScreen");
			case "onScanStart":
				return new Closure(this, "onScanStart");
			case "mGaVoiceSearchHandler":
				return this.mGaVoiceSearchHandler;
			case "getApplicationInfo":
				return new Closure(this, "getApplicationInfo");
			case "mModelListeners":
				return this.mModelListeners;
			case "showStreamMarketingUpCellMessage":
				return new Closure(this, "showStreamMarketingUpCellMessage");
			case "signInServerSuccessful":
				return new Closure(this, "signInServerSuccessful");
			case "mPartnerStartupMessageModel":
				return this.mPartnerStartupMessageModel;
			case "goToAppStoreApplicationPage":
				return new Closure(this, "goToAppStoreApplicationPage");
			case "getDeviceUniqueIdentifier":
				return new Closure(this, "getDeviceUniqueIdentifier");
			case "addAppEventListener":
				return new Closure(this, "addAppEventListener");
			case "mIsFirstWanSignIn":
				return this.mIsFirstWanSignIn;
			case "background":
				return new Closure(this, "background");
			case "getProperties":
				return new Closure(this, "getProperties");
			case "onAirplaneMode":
				return new Closure(this, "onAirplaneMode");
			case "isRunningInBackgroundService":
				return new Closure(this, "isRunningInBackgroundService");
			case "mIsUserSignedIn":
				return this.mIsUserSignedIn;
			case "onScanEnd":
				return new Closure(this, "onScanEnd");
			case "setRunningInBackgroundService":
				return new Closure(this, "setRunningInBackgroundService");
			case "goToPlatformSettings":
				return new Closure(this, "goToPlatformSettings");
			case "getVoiceCloud2CloudDeviceModelId":
				return new Closure(this, "getVoiceCloud2CloudDeviceModelId");
			case "appExit":
				return new Closure(this, "appExit");
			case "isNotFirstTimeLogin":
				return new Closure(this, "isNotFirstTimeLogin");
			case "appStarted":
				return new Closure(this, "appStarted");
			case "getPartnerStartupMessageModel":
				return new Closure(this, "getPartnerStartupMessageModel");
			case "appTerminate":
				return new Closure(this, "appTerminate");
			case "onSignInCanceled":
				return new Closure(this, "onSignInCanceled");
			case "mRuntimeConfigurationProperties":
				return this.mRuntimeConfigurationProperties;
			case "isOfflineMode":
				return new Closure(this, "isOfflineMode");
			case "onNewDeviceFound":
				return new Closure(this, "onNewDeviceFound");
			case "removeListener":
				return new Closure(this, "removeListener");
			case "onNetworkChanged":
				return new Closure(this, "onNetworkChanged");
			case "requestFullDeviceScan":
				return new Closure(this, "requestFullDeviceScan");
			case "mTranscoderSelector":
				return this.mTranscoderSelector;
			case "mAsynchronousActionRequest":
				return this.mAsynchronousActionRequest;
			case "onSignInBackOffAttemptStarted":
				return new Closure(this, "onSignInBackOffAttemptStarted");
			case "getMsoPartnerLogoUrl":
				return new Closure(this, "getMsoPartnerLogoUrl");
			case "noDvrFound":
				return new Closure(this, "noDvrFound");
			case "onSignOutFailed":
				return new Closure(this, "onSignOutFailed");
			case "signInLanSuccessful":
				return new Closure(this, "signInLanSuccessful");
			case "getNavigationScreenNameForScreenId":
				return new Closure(this, "getNavigationScreenNameForScreenId");
			case "addListener":
				return new Closure(this, "addListener");
			case "isConnected":
				return new Closure(this, "isConnected");
			case "goToAppStoreApplicationPageInternal":
				return new Closure(this, "goToAppStoreApplicationPageInternal");
			case "onSignInBackOffFailed":
				return new Closure(this, "onSignInBackOffFailed");
			case "voiceAssistantHandler":
				return new Closure(this, "voiceAssistantHandler");
			case "isUserSignedOut":
				return new Closure(this, "isUserSignedOut");
			case "mIsQuickScanInProgress":
				return this.mIsQuickScanInProgress;
			case "goToNetworkSettingsScreen":
				return new Closure(this, "goToNetworkSettingsScreen");
			case "mIsRunningInBackgroundService":
				return this.mIsRunningInBackgroundService;
			case "signInWanSuccessful":
				return new Closure(this, "signInWanSuccessful");
			case "setFirstTimeSignIn":
				return new Closure(this, "setFirstTimeSignIn");
			case "onLostNetwork":
				return new Closure(this, "onLostNetwork");
			case "onGetIsUiListener":
				return new Closure(this, "onGetIsUiListener");
			case "signInFailed":
				return new Closure(this, "signInFailed");
			case "getOsVersion":
				return new Closure(this, "getOsVersion");
			case "onSignInAttemptStarted":
				return new Closure(this, "onSignInAttemptStarted");
			case "createAsynchronousActionRequestInternal":
				return new Closure(this, "createAsynchronousActionRequestInternal");
			case "rateApplication":
				return new Closure(this, "rateApplication");
			default:
				break;
		}
		
		// Only reached for names not matched above, including the static fields, which are not
		// listed in the switch.
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mRuntimeConfigurationProperties");
		baseArr.push("mAsynchronousActionRequest");
		baseArr.push("mGaVoiceSearchHandler");
		baseArr.push("mPartnerStartupMessageModel");
		baseArr.push("mIsRunningInBackgroundService");
		baseArr.push("mTranscoderSelector");
		baseArr.push("mIsQuickScanInProgress");
		baseArr.push("mIsFirstWanSignIn");
		baseArr.push("mApplicationInfo");
		baseArr.push("mIsUserSignedIn");
		baseArr.push("mModelListeners");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		boolean unhandled = false;
		switch (field) {
			case "signOutDone":
				this.signOutDone();
				break;
			case "appCreated":
				this.appCreated((ApplicationInfo) dynargs.__get(0));
				break;
			case "startScan":
				this.startScan();
				break;
			case "onReconnectingSuccessful":
				this.onReconnectingSuccessful(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				break;
			case "getAsynchronousActionRequest":
				return this.getAsynchronousActionRequest();
			case "goToDeviceSystemInformationSettingsScreen":
				this.goToDeviceSystemInformationSettingsScreen();
				break;
			case "onScanStart":
				this.onScanStart();
				break;
			case "getApplicationInfo":
				return this.getApplicationInfo();
			case "showStreamMarketingUpCellMessage":
				return this.showStreamMarketingUpCellMessage();
			case "signInServerSuccessful":
				this.signInServerSuccessful((SignInManagerResponse) dynargs.__get(0));
				break;
			case "goToAppStoreApplicationPage":
				this.goToAppStoreApplicationPage(haxe.lang.Runtime.toString(dynargs.__get(0)));
				break;
			case "getDeviceUniqueIdentifier":
				return this.getDeviceUniqueIdentifier();
			case "addAppEventListener":
				this.addAppEventListener((Function) dynargs.__get(0));
				break;
			case "background":
				this.background();
				break;
			case "getProperties":
				return this.getProperties();
			case "onAirplaneMode":
				this.onAirplaneMode();
				break;
			case "isRunningInBackgroundService":
				return this.isRunningInBackgroundService();
			case "onScanEnd":
				this.onScanEnd();
				break;
			case "setRunningInBackgroundService":
				this.setRunningInBackgroundService(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				break;
			case "goToPlatformSettings":
				this.goToPlatformSettings();
				break;
			case "getVoiceCloud2CloudDeviceModelId":
				return this.getVoiceCloud2CloudDeviceModelId();
			case "appExit":
				this.appExit();
				break;
			case "isNotFirstTimeLogin":
				return this.isNotFirstTimeLogin();
			case "appStarted":
				this.appStarted();
				break;
			case "getPartnerStartupMessageModel":
				return this.getPartnerStartupMessageModel();
			case "appTerminate":
				this.appTerminate();
				break;
			case "onSignInCanceled":
				this.onSignInCanceled();
				break;
			case "isOfflineMode":
				return this.isOfflineMode();
			case "onNewDeviceFound":
				this.onNewDeviceFound();
				break;
			case "removeListener":
				this.removeListener((IApplicationModelListener) dynargs.__get(0));
				break;
			case "onNetworkChanged":
				this.onNetworkChanged();
				break;
			case "requestFullDeviceScan":
				return this.requestFullDeviceScan();
			case "onSignInBackOffAttemptStarted":
				this.onSignInBackOffAttemptStarted();
				break;
			case "getMsoPartnerLogoUrl":
				return this.getMsoPartnerLogoUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "noDvrFound":
				this.noDvrFound();
				break;
			case "onSignOutFailed":
				this.onSignOutFailed();
				break;
			case "signInLanSuccessful":
				this.signInLanSuccessful((SignInManagerResponse) dynargs.__get(0));
				break;
			case "getNavigationScreenNameForScreenId":
				return this.getNavigationScreenNameForScreenId(haxe.lang.Runtime.toString(dynargs.__get(0)));
			case "addListener":
				this.addListener((IApplicationModelListener) dynargs.__get(0));
				break;
			case "isConnected":
				return this.isConnected();
			case "goToAppStoreApplicationPageInternal":
				this.goToAppStoreApplicationPageInternal(haxe.lang.Runtime.toString(dynargs.__get(0)));
				break;
			case "onSignInBackOffFailed":
				this.onSignInBackOffFailed((SignInManagerResponse) dynargs.__get(0));
				break;
			case "voiceAssistantHandler":
				return this.voiceAssistantHandler((VoiceAssistantHandlerParamType) dynargs.__get(0));
			case "isUserSignedOut":
				return this.isUserSignedOut();
			case "goToNetworkSettingsScreen":
				this.goToNetworkSettingsScreen();
				break;
			case "signInWanSuccessful":
				this.signInWanSuccessful((SignInManagerResponse) dynargs.__get(0));
				break;
			case "setFirstTimeSignIn":
				this.setFirstTimeSignIn();
				break;
			case "onLostNetwork":
				this.onLostNetwork();
				break;
			case "onGetIsUiListener":
				return this.onGetIsUiListener();
			case "signInFailed":
				this.signInFailed((SignInManagerResponse) dynargs.__get(0));
				break;
			case "getOsVersion":
				return this.getOsVersion();
			case "onSignInAttemptStarted":
				this.onSignInAttemptStarted();
				break;
			case "createAsynchronousActionRequestInternal":
				return this.createAsynchronousActionRequestInternal();
			case "rateApplication":
				this.rateApplication();
				break;
			default:
				unhandled = true;
				break;
		}
		
		// Only names with no matching case reach the superclass; a matched void method still
		// returns null below.
		if (unhandled) {
			return super.__hx_invokeField(field, dynargs);
		}
		
		return null;
	}
	
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mApplicationInfo":
				this.mApplicationInfo = (ApplicationInfo) value;
				return value;
			case "mGaVoiceSearchHandler":
				this.mGaVoiceSearchHandler = (GaVoiceSearchHandler) value;
				return value;
			case "mModelListeners":
				this.mModelListeners = (Array) value;
				return value;
			case "mPartnerStartupMessageModel":
				this.mPartnerStartupMessageModel = (PartnerStartupMessageModelImpl) value;
				return value;
			case "mIsFirstWanSignIn":
				this.mIsFirstWanSignIn = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsUserSignedIn":
				this.mIsUserSignedIn = haxe.lang.Runtime.toBool(value);
				return value;
			case "mRuntimeConfigurationProperties":
				this.mRuntimeConfigurationProperties = (Properties) value;
				return value;
			case "mTranscoderSelector":
				this.mTranscoderSelector = (TranscoderSelector) value;
				return value;
			case "mAsynchronousActionRequest":
				this.mAsynchronousActionRequest = (AsynchronousActionRequestInternal) value;
				return value;
			case "mIsQuickScanInProgress":
				this.mIsQuickScanInProgress = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsRunningInBackgroundService":
				this.mIsRunningInBackgroundService = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				break;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Created in appCreated only when PARTNER_STARTUP_MESSAGE_ENABLED is set; otherwise it stays
	 * null, getPartnerStartupMessageModel returns null, and the sign-in callbacks skip onSignIn.
	 */
	public PartnerStartupMessageModelImpl mPartnerStartupMessageModel;

	
	/**
	 * Set from outside through setRunningInBackgroundService. While true, appCreated skips the
	 * launch analytics and the upgrade check, and appStarted skips the scan and the rate dialog.
	 */
	public boolean mIsRunningInBackgroundService;

	
	/**
	 * True from the moment startScan begins a limited scan until the next onScanEnd. Meanwhile
	 * signInWanSuccessful leaves the full scan to onScanEnd instead of starting one itself.
	 */
	public boolean mIsQuickScanInProgress;

	
	/**
	 * True after construction and after each appCreated, then cleared by the first
	 * signInWanSuccessful, so a WAN sign-in can start a full scan only once per app creation.
	 */
	public boolean mIsFirstWanSignIn;

	
	/**
	 * Set true by the three sign-in success callbacks and by onReconnectingSuccessful. Cleared by
	 * signInFailed, signOutDone, onLostNetwork and onAirplaneMode.
	 */
	public boolean mIsUserSignedIn;

	
	public Properties mRuntimeConfigurationProperties;

	
	/**
	 * Created at most once, in appStarted, when the voice runtime flag is on and the user is
	 * signed in; the null check there stops it from being replaced.
	 */
	public GaVoiceSearchHandler mGaVoiceSearchHandler;

	
	/**
	 * Holds whatever appCreated last received; getApplicationInfo returns null before that call.
	 */
	public ApplicationInfo mApplicationInfo;

	
	/**
	 * Assigned only in appStarted, together with mGaVoiceSearchHandler. Cases 2, 4 and 6 of
	 * voiceAssistantHandler call methods on it.
	 */
	public AsynchronousActionRequestInternal mAsynchronousActionRequest;

	
	public TranscoderSelector mTranscoderSelector;

	
	/**
	 * Filled by addListener and trimmed by removeListener; null entries are refused but duplicates
	 * are kept.
	 */
	public Array<IApplicationModelListener> mModelListeners;

	
	/**
	 * Single place where the asynchronous action request is created, and the member tagged
	 * "test_overrideable" in the class metadata.
	 */
	public AsynchronousActionRequestInternal createAsynchronousActionRequestInternal() {
		return new AsynchronousActionRequestImpl();
	}
	
	
	/**
	 * Decides whether to show the streaming upsell. Offline always gives false. For a signed-out
	 * user who is connected, the result is true when the last configured transcoder is absent. For
	 * a signed-in user who is connected, the result is true only when the transcoder list is null
	 * or empty: a list of two transcoders gives false. The transcoder list is fetched before the
	 * connection check.
	 */
	public boolean showStreamMarketingUpCellMessage() {
		if (( this.isUserSignedOut() )) {
			if (( ! (this.isConnected()) )) {
				return false;
			}
			
			else {
				return ! TranscoderSelector.isLastConfiguredTranscoderPresent();
			}
			
		}
		
		else {
			Array transcoders = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getTranscoderList();
			if (( ! (this.isConnected()) )) {
				return false;
			}
			
			else {
				if (( transcoders == null || transcoders.length == 0 )) {
					return true;
				}
				
				else {
					return false;
				}
				
			}
			
		}
		
	}
	
	
	public ApplicationInfo getApplicationInfo() {
		return this.mApplicationInfo;
	}
	
	
	public void rateApplication() {
		this.goToAppStoreApplicationPageInternal(com.torvatro.platform.app.AppAndroidJava.getAppIdName());
	}
	
	
	public AsynchronousActionRequest getAsynchronousActionRequest() {
		// Returns the same object held in the field, cast to the concrete implementation type;
		// while the field is null this returns null.
		return ( (AsynchronousActionRequestImpl) (this.mAsynchronousActionRequest) );
	}
	
	
	/**
	 * Falls back to the empty string in two cases: there is no current device, or the device is
	 * not a DeviceInternal with a config model. It also returns the empty string when the model
	 * reports a null id. Each fallback logs an error, so callers always get a non-null string.
	 */
	public String getVoiceCloud2CloudDeviceModelId() {
		VoiceGoogleAssistantCloud2CloudConfigModel c2cModel = null;
		if (( ( com.torvatro.shared.util.CurrentDevice.hasCurrentDevice() && ( com.torvatro.shared.util.CurrentDevice.get() instanceof DeviceInternal ) ) )) {
			c2cModel = ((DeviceInternal) (com.torvatro.shared.util.CurrentDevice.get()) ).getVoiceGoogleAssistantCloud2CloudConfigModel();
		}
		
		if (( c2cModel == null )) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " VoiceGoogleAssistantC2CConfigModel is not initialized. DeviceModelId will be empty."}));
			return "";
		}
		
		else {
			String deviceModelId = c2cModel.getVoiceCloud2CloudDeviceModelId();
			if (( deviceModelId == null )) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " DeviceModelId received is null. Empty value will be assigned."}));
				return "";
			}
			
			else {
				return deviceModelId;
			}
			
		}
		
	}
	
	
	/**
	 * Returns null in three cases: the screen id is null or empty, the current device has no
	 * config model, or the model maps the id to null. Each case is logged as an error. Callers in
	 * voiceAssistantHandler treat null and empty names alike.
	 */
	public String getNavigationScreenNameForScreenId(String screenId) {
		String screenName = null;
		if (( screenId == null || screenId.length() == 0 )) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " ScreenId for navigation is invalid."}));
		}
		
		else {
			VoiceGoogleAssistantCloud2CloudConfigModel c2CConfigModel = null;
			if (( ( com.torvatro.shared.util.CurrentDevice.hasCurrentDevice() && ( com.torvatro.shared.util.CurrentDevice.get() instanceof DeviceInternal ) ) )) {
				c2CConfigModel = ((DeviceInternal) (com.torvatro.shared.util.CurrentDevice.get()) ).getVoiceGoogleAssistantCloud2CloudConfigModel();
			}
			
			if (( c2CConfigModel == null )) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " VoiceGoogleAssistantC2CConfigModel is not initialized. Navigation will not work."}));
			}
			
			else {
				screenName = c2CConfigModel.getNavigationScreenNameForScreenId(screenId);
				if (( screenName == null )) {
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " Screen name for screenId: " + screenId + " is null."}));
				}
				
			}
			
		}
		
		return screenName;
	}
	
	
	/**
	 * Answers a voice assistant request by the ordinal of its enum parameter. Two guards run
	 * first: there must be a current internal device, and it must support voice control. Otherwise
	 * an ERROR value with the matching message comes back. Cases that return nothing specific fall
	 * through to VOID. An ordinal above 6 returns null.
	 */
	public VoiceAssistantHandlerReturnType voiceAssistantHandler(VoiceAssistantHandlerParamType paramType) {
		DeviceInternal internalDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if (( internalDevice == null )) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " No internal device set"}));
			return VoiceAssistantHandlerReturnType.ERROR("No internal device set");
		}
		
		else if (( ! (internalDevice.isVoiceControlSupported()) )) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " Voice control not supported"}));
			return VoiceAssistantHandlerReturnType.ERROR("Voice control not supported");
		}
		
		else {
			switch (paramType.index) {
				case 0:
				{
					// The token is read from shared preferences under "domainToken" and defaults
					// to the empty string when absent.
					String domain = ModelFactory.getSharedPreferences().getString("domainToken", "");
					return VoiceAssistantHandlerReturnType.TIVO_SERVICE_CREDENTIALS(SignInUtils.getProvisioningDomainName(), domain);
				}

				
				case 1:
				{
					// This fetches the current device as a DeviceModel through a separate getter
					// from the internal device checked above, so it needs its own null check.
					DeviceModel device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDevice();
					if (( device == null )) {
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " No device set"}));
						return VoiceAssistantHandlerReturnType.ERROR("No device set");
					}
					
					else {
						// The offset is converted from milliseconds to seconds, and the int cast
						// truncates toward zero: 5000 ms gives 5, 1500 ms gives 1, and -1500 ms
						// gives -1.
						return VoiceAssistantHandlerReturnType.CLIENT_DEVICE_INFO(device.getBodyId(), this.getVoiceCloud2CloudDeviceModelId(), (int) ( device.getDvrTimeOffsetMilliseconds() * ApplicationModelImpl.SECONDS_IN_A_MILLISECOND ));
					}
					
				}

				
				case 2:
				{
					// Navigation request: the screen id is params[0]. Navigation happens only when
					// the flag is on and the id maps to a non-empty screen name; in every other
					// case VOID is still returned.
					String screenId = haxe.lang.Runtime.toString(paramType.params[0]);
					if (RuntimeValues.getBool(RuntimeValueEnum.GA_VOICE_FOR_MANAGED_STREAMERS_ENABLED_REMOVE_IN_IPTV_13728, null, null)) {
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " GA_VOICE_FOR_MANAGED_STREAMERS_ENABLED_REMOVE_IN_IPTV_13728 flag is enabled"}));
						String screenName = this.getNavigationScreenNameForScreenId(screenId);
						if (( screenName != null && screenName.length() > 0 )) {
							this.mAsynchronousActionRequest.goToScreen(screenName);
						}
						
					}
					
					break;
				}

				
				case 3:
				{
					// Screen-name query. It returns SCREEN_NAME with the mapped name, or with the
					// empty string when the flag is off or no name is found, so the result is
					// never null here.
					String screenId = haxe.lang.Runtime.toString(paramType.params[0]);
					if (RuntimeValues.getBool(RuntimeValueEnum.GA_VOICE_FOR_MANAGED_STREAMERS_ENABLED_REMOVE_IN_IPTV_13728, null, null)) {
						String screenName = this.getNavigationScreenNameForScreenId(screenId);
						if (screenName == null) {
							screenName = "";
						}
						
						return VoiceAssistantHandlerReturnType.SCREEN_NAME(screenName);
					}
					
					return VoiceAssistantHandlerReturnType.SCREEN_NAME("");
				}

				
				case 4:
				{
					// The media event is params[0]. It is forwarded only when the flag is on;
					// otherwise an error is logged and VOID is still returned.
					MediaControllerEvent key = (MediaControllerEvent) paramType.params[0];
					if (RuntimeValues.getBool(RuntimeValueEnum.GA_VOICE_FOR_MANAGED_STREAMERS_ENABLED_REMOVE_IN_IPTV_13728, null, null)) {
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel._DEBUG, ApplicationModelImpl.TAG, "MediaController video request for " + Std.string(key) + " event."}));
						this.mAsynchronousActionRequest.mediaControllerRequest(key);
					}
					
					else {
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, ApplicationModelImpl.TAG, "GA_VOICE_FOR_MANAGED_STREAMERS_ENABLED_REMOVE_IN_IPTV_13728 is not enabled"}));
					}
					
					break;
				}

				
				case 5:
				{
					// Reports whether the managed-streamers voice flag is on, in the form
					// CLOUD2CLOUD_PHASE2_ENABLED(true or false).
					if (RuntimeValues.getBool(RuntimeValueEnum.GA_VOICE_FOR_MANAGED_STREAMERS_ENABLED_REMOVE_IN_IPTV_13728, null, null)) {
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel._DEBUG, ApplicationModelImpl.TAG, "Cloud 2 Cloud Phase 2 is enabled"}));
						return VoiceAssistantHandlerReturnType.CLOUD2CLOUD_PHASE2_ENABLED(true);
					}
					
					else {
						return VoiceAssistantHandlerReturnType.CLOUD2CLOUD_PHASE2_ENABLED(false);
					}
					
				}

				
				case 6:
				{
					// Direct-play arguments are read in reverse order of their index: params[0] is
					// the url, params[1] the most recent device id, params[2] the least recent and
					// params[3] the device id. This case is gated by a separate phase-3 runtime
					// flag, not the one used by cases 2 to 5.
					String deviceId = haxe.lang.Runtime.toString(paramType.params[3]);
					String leastRecentDeviceId = haxe.lang.Runtime.toString(paramType.params[2]);
					String mostRecentDeviceId = haxe.lang.Runtime.toString(paramType.params[1]);
					String url = haxe.lang.Runtime.toString(paramType.params[0]);
					
					if (RuntimeValues.getBool(RuntimeValueEnum.GA_VOICE_PHASE3_ENABLED_REMOVE_IN_IPTV_13628, null, null)) {
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel._DEBUG, ApplicationModelImpl.TAG, "Direct play request (" + url + "," + mostRecentDeviceId + ", " + leastRecentDeviceId + ", " + deviceId + ")"}));
						this.mAsynchronousActionRequest.directPlayRequest(url, mostRecentDeviceId, leastRecentDeviceId, deviceId);
					}
					else {
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, ApplicationModelImpl.TAG, "GA_VOICE_PHASE3_ENABLED_REMOVE_IN_IPTV_13628 is not enabled"}));
					}
					
					break;
				}

				
				default:
					return null;
			}

			
			return VoiceAssistantHandlerReturnType.VOID;
		}
		
	}
	
	
	/**
	 * Passes the listener straight to the platform app layer; the constructor registers one here
	 * for each instance.
	 */
	public void addAppEventListener(Function appEventListener) {
		AppAndroidJava.addAppEventListener(appEventListener);
	}

	public void background()
	{
		AppAndroidJava.background();	
	}
	
	/**
	 * Analytics launch, analytics off or a background service each skip launchApp.
	 * mIsFirstWanSignIn is reset on every call, so each creation allows one more scan triggered by
	 * a WAN sign-in.
	 */
	public void appCreated(ApplicationInfo info)
	{
		if(RuntimeValues.getBool(RuntimeValueEnum.TRACKING_SEGMENT_ANALYTICS_ENABLED, null, null)) {
			if(!this.isRunningInBackgroundService()) {
				ModelFactory.getScreenTransitionModel().launchApp();
			}
		}
		
		this.mIsFirstWanSignIn = true;
		
		this.mApplicationInfo = info;
		
		// When this flag is off, any partner startup model from an earlier appCreated is kept
		// rather than cleared.
		if (RuntimeValues.getBool(RuntimeValueEnum.PARTNER_STARTUP_MESSAGE_ENABLED, null, null)) {
			this.mPartnerStartupMessageModel = new PartnerStartupMessageModelImpl();
		}

			
		// The upgrade check starts a new ApplicationUpgradeModelImpl on each foreground
		// appCreated.
		if (!this.isRunningInBackgroundService()) {
			new ApplicationUpgradeModelImpl().start();
		}
	}
	

	public void addListener(IApplicationModelListener callback) {
		if(callback != null) {
			mModelListeners.push(callback);
		}
	}
	
	/**
	 * Reports general network connectivity; startScan and requestFullDeviceScan use the narrower
	 * LAN check instead.
	 */
	public boolean isConnected() {
		return ModelFactory.getNetworkConnectionManager().checkConnection();
	}
	
	/**
	 * True only when the user is not signed in and SERVICE_LOGIN_REQUIRED is on; when login is not
	 * required this is always false, whatever the sign-in state.
	 */
	public boolean isUserSignedOut() {
		return (!mIsUserSignedIn && RuntimeValues.getBool(RuntimeValueEnum.SERVICE_LOGIN_REQUIRED, null, null));
	}
	
	/**
	 * Offline means either signed out in the sense above or without a network connection, so a
	 * signed-in user with no network is still offline.
	 */
	public boolean isOfflineMode() {
		return (isUserSignedOut() || !isConnected());
	}

	/**
	 * The limited scan needs a LAN connection and a remembered last-selected body id; without
	 * either it logs and returns without scanning. With ONLY_PERFORMS_FULL_NETWORK_SCANS the
	 * full-scan path (false) is taken and the quick-scan flag stays false. Otherwise the limited
	 * scan (true) is started and the flag is set, so the next onScanEnd will follow with a full
	 * scan.
	 */
	public void startScan() {
		if (!ModelFactory.getNetworkConnectionManager().checkLanConnection())
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " No LAN connection, not scanning."}));
			return;
		}

		if (!CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasLastSelectedBodyId())
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " No last device, not scanning."}));
			return;
		}

		if (RuntimeValues.getBool(RuntimeValueEnum.ONLY_PERFORMS_FULL_NETWORK_SCANS, null, null))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " bypassing limited scan, starting full scan instead"}));
			CoreImpl.getInstanceInternal().getNetworkScanManagerInternal().startDeviceScan(((com.torvatro.uimodels.net.IScanStateListener) (this) ), false);
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " starting limited scan"}));
			CoreImpl.getInstanceInternal().getNetworkScanManagerInternal().startDeviceScan(((com.torvatro.uimodels.net.IScanStateListener) (this) ), true);
			this.mIsQuickScanInProgress = true;
		}
	}
	
	
	public void onScanStart() {
	}
	
	
	public void onNewDeviceFound() {
	}
	
	
	/**
	 * When a limited scan ends, asks for a full scan; if none starts and
	 * SILVER_STREAK_STREAMING_ENABLED is on, refreshes the out-of-home preferences when the glide
	 * status needs it.
	 */
	public void onScanEnd() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " onScanEnd"}));
		boolean startedScan = false;
		if (this.mIsQuickScanInProgress) {
			
			startedScan = this.requestFullDeviceScan();
			
		}
		
		if (RuntimeValues.getBool(RuntimeValueEnum.SILVER_STREAK_STREAMING_ENABLED, null, null)) {
			if (!startedScan) {
				
				if (TranscoderSelector.isGlideStatusNeedsUpdate()) {
					this.mTranscoderSelector.updateOOHPrefs();
				}
				
			}
			
		}
		
		// Clearing the flag at the end means the onScanEnd that follows a chained full scan does
		// not request yet another one.
		this.mIsQuickScanInProgress = false;
	}
	
	
	/**
	 * Always false: this listener reports that it is not a UI listener.
	 */
	public boolean onGetIsUiListener() {
		return false;
	}
	
	
	public void onNetworkChanged() {
	}
	
	
	/**
	 * Losing the network counts as signed out, which makes isUserSignedOut true whenever login is
	 * required.
	 */
	public void onLostNetwork() {
		mIsUserSignedIn = false;
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " onLostNetwork:: " + Std.string(Boolean.valueOf(this.mIsUserSignedIn))}));
	}
	
	
	public void signInLanSuccessful(SignInManagerResponse response) {
		mIsUserSignedIn = true;
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " signInLanSuccessful:: " + Std.string(Boolean.valueOf(mIsUserSignedIn))}));
		// Each successful sign-in path records the "LoginNotFirstTime" preference and then lets
		// the partner startup model react, if it exists.
		this.setFirstTimeSignIn();
		
		if (this.mPartnerStartupMessageModel != null) {
			this.mPartnerStartupMessageModel.onSignIn();
		}
		
	}
	

	public void signInWanSuccessful(SignInManagerResponse response) {
		mIsUserSignedIn = true;
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " signInWanSuccessful:: " + Std.string(Boolean.valueOf(mIsUserSignedIn))}));
		
		// A full scan runs only on the first WAN sign-in since appCreated, and only when no
		// limited scan is running, because onScanEnd would otherwise request one as well. The flag
		// is cleared even when no scan was started.
		if (mIsFirstWanSignIn && !this.mIsQuickScanInProgress) {
			this.requestFullDeviceScan();
		}
		
		mIsFirstWanSignIn = false;
		
		this.setFirstTimeSignIn();
		
		if (this.mPartnerStartupMessageModel != null) {
			this.mPartnerStartupMessageModel.onSignIn();
		}
		// WAN and server sign-ins log "loginEvent" without flushing, while failures and sign-outs
		// below use logEventAndFlush.
		AnalyticsUtils.logEvent("loginEvent", null);
	}

	
	public void signInServerSuccessful(SignInManagerResponse response) {
		mIsUserSignedIn = true;
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " signInServerSuccessful:: " + Std.string(Boolean.valueOf(mIsUserSignedIn))}));
		
		this.setFirstTimeSignIn();
		
		if (this.mPartnerStartupMessageModel != null) {
			this.mPartnerStartupMessageModel.onSignIn();
		}
		AnalyticsUtils.logEvent("loginEvent", null);
	}
	
	/**
	 * Every step below is gated by runtime flags and the sign-in state at the time of the call, so
	 * calling this before a sign-in callback skips the voice setup.
	 */
	public void appStarted() {
	
		// The startup scan and the rate-dialog setup need all of these: remote connection allowed,
		// user not yet signed in, dynamic DVR selection on, and not a background service.
		if (RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null)) {
			if (!mIsUserSignedIn) {
				if (RuntimeValues.getBool(RuntimeValueEnum.DYNAMIC_DVR_SELECTION_ENABLED, null, null)) {
					if (!mIsRunningInBackgroundService) {
						this.startScan();
						
						// Create rate dialog Utility on app start
						RateAppDialogUtility.onApplicationCreate();
					}
				}
			}
		}
		
		if (RuntimeValues.getBool(RuntimeValueEnum.SILVER_STREAK_DOWNLOAD_ENABLED, null, null)) {
			// Only the call's side effects matter here: the side-loading manager is requested from
			// ModelFactory and the result is discarded.
			ModelFactory.getSideLoadingManager();
		}
		
		// Both external search handlers are created together, once, and each is registered as a
		// Closure on its "externalHandler" member.
		if (RuntimeValues.getBool(RuntimeValueEnum.GA_VOICE_FOR_MANAGED_STREAMERS_ENABLED_REMOVE_IN_IPTV_13728, null, null) && (this.mIsUserSignedIn && this.mGaVoiceSearchHandler == null)) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " GA_VOICE_FOR_MANAGED_STREAMERS_ENABLED_REMOVE_IN_IPTV_13728 flag is enabled"}));
			this.mGaVoiceSearchHandler = new GaVoiceSearchHandler();
			this.mAsynchronousActionRequest = this.createAsynchronousActionRequestInternal();
			AppAndroidJava.setExternalSearchHandlers(new Closure(this.mGaVoiceSearchHandler, "externalHandler"), new Closure(this.mAsynchronousActionRequest, "externalHandler"));
		}
		
		// Unlike the block above, this registration is repeated on each appStarted while the flag
		// is on and the user is signed in.
		if (RuntimeValues.getBool(RuntimeValueEnum.GA_VOICE_FOR_MANAGED_STREAMERS_ENABLED_REMOVE_IN_IPTV_13728, null, null)) {
			if (this.mIsUserSignedIn) {
				AppAndroidJava.setVoiceAssistantHandler(new Closure(this, "voiceAssistantHandler"));
			}
			
		}
		
	}
	

	public void appTerminate() {
		// Logs the termination with the current time formatted as day, month, year and 24-hour
		// time, under "appTerminateTime".
		StringMap<String> arguments = new StringMap<String>();
		arguments.set( "appTerminateTime", com.torvatro.core.ds.DateUtilities.formatToDayMonthYear24hTime(com.torvatro.core.ds.DateUtilities.getNowTime()));
		AnalyticsUtils.logEvent("appTerminate", arguments);
	}
	

	public void signInFailed(SignInManagerResponse response) {
		mIsUserSignedIn = false;
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " signInFailed:: " + Std.string(Boolean.valueOf(mIsUserSignedIn))}));
		// Failure details are built from the response by AnalyticsUtils and flushed at once rather
		// than queued.
		AnalyticsUtils.logEventAndFlush("loginFailureEvent", AnalyticsUtils.getSignInFailedInfoMap(response));
	}
	

	public void signOutDone() {
		mIsUserSignedIn = false;
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " signOutDone:: " + Std.string(Boolean.valueOf(mIsUserSignedIn))}));
		AnalyticsUtils.logEventAndFlush("logoutEvent", null);
	}
	

	public void noDvrFound() {
	
	}
	

	public void removeListener(IApplicationModelListener callback) {
		// Haxe Array.remove drops only the first matching entry, so a listener added twice must be
		// removed twice.
		mModelListeners.remove(callback);
	}
	

	/**
	 * Reconnection counts as signed in whatever isLocalMode says; that argument is only logged.
	 */
	public void onReconnectingSuccessful(boolean isLocalMode)
	{
		mIsUserSignedIn = true;
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " onReconnectingSuccessful:: " + Std.string(Boolean.valueOf(mIsUserSignedIn)) + " isLocalMode: " + Std.string(Boolean.valueOf(isLocalMode))}));

		// The monitoring and parental-control steps are skipped entirely when there is no current
		// device.
		if (CurrentDevice.hasCurrentDevice()) {
			CurrentDevice.get().startMonitoringQueries();
			// The parental controls model is restarted only when the context is not kept alive in
			// the background, the parental-control settings flag is on, and global settings say
			// the device-level controls should be shown.
			if (!RuntimeValues.getBool(RuntimeValueEnum.KEEP_CONTEXT_ALIVE_DURING_BACKGROUND, null, null)) {
				if (RuntimeValues.getBool(RuntimeValueEnum.SUPPORTS_PARENTAL_CONTROL_SETTINGS_MODEL_REMOVE_WHEN_JIRA_HYDRA_12599_RESOLVED, null, null)) {
					if (ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings()) {
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " onReconnectingSuccessful restarting PC model"}));
						ModelFactory.createParentalControlsSettingsModel().start();
					}
					
				}
				
			}
			
		}
		
		
	}
	

	public void onSignInAttemptStarted() {
	
	}
	

	public void onSignInBackOffAttemptStarted() {
	
	}
	

	public void onSignInBackOffFailed(SignInManagerResponse response) {
	
	}
	

	public void onSignInCanceled() {
	
	}
	

	public void onAirplaneMode() {
		// Airplane mode is handled like a lost network: the user counts as signed out.
		mIsUserSignedIn = false;
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " onAirplaneMode:: " + Std.string(Boolean.valueOf(mIsUserSignedIn))}));
	}
	

	/**
	 * The sign-in state is left unchanged here; the failure is only logged.
	 */
	public void onSignOutFailed() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + ": onSignOutFailed"}));
	}
	

	/**
	 * Public entry that hands the app id to the internal store-page method used by
	 * rateApplication.
	 */
	public void goToAppStoreApplicationPage(String AppIdName) {
		this.goToAppStoreApplicationPageInternal(AppIdName);
	}
	
	
	public String getDeviceUniqueIdentifier()	{
		return DeviceAndroidJava.getDeviceUniqueIdentifier();
	}
	
	
	public String getOsVersion() {
		return DeviceAndroidJava.getOsVersion();
	}
	
	
	public void goToPlatformSettings() {
		AppsBridgeAndroidJava.goToPlatformSettings();
	}
	
	
	public void goToDeviceSystemInformationSettingsScreen() {
		AppsBridgeAndroidJava.goToDeviceSystemInformationSettingsScreen();		
	}
	
	
	public void goToNetworkSettingsScreen() {
		AppsBridgeAndroidJava.goToNetworkSettingsScreen();		
	}


	public Properties getProperties() {
		return this.mRuntimeConfigurationProperties;
	}


	public boolean isRunningInBackgroundService() {
		return this.mIsRunningInBackgroundService;
	}


	public void setRunningInBackgroundService(boolean isRunning) {
		this.mIsRunningInBackgroundService = isRunning;
	}

	
	/**
	 * Asks the platform bridge to install the given app and logs an error when the bridge returns
	 * false.
	 */
	public void goToAppStoreApplicationPageInternal(String AppIdName) {	
		if(!AppsBridgeAndroidJava.installApplication(AppIdName)){
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + "Unable to find the package name : " + AppIdName}));
		}
	}
	
	
	/**
	 * The exit analytics event is logged and flushed before the platform exit is requested.
	 */
	public void appExit() {
		AnalyticsUtils.logEventAndFlush("appExitEvent", null);
		AppAndroidJava.exit("Exit");
	}

	
	/**
	 * Reads the "LoginNotFirstTime" preference, false until a sign-in has stored it.
	 */
	public boolean isNotFirstTimeLogin() {
		return ModelFactory.getSharedPreferences().getBool("LoginNotFirstTime", false);
	}
	
	
	/**
	 * Written on every successful sign-in and never cleared in this class, so after the first
	 * sign-in isNotFirstTimeLogin stays true.
	 */
	public void setFirstTimeSignIn() {
		ModelFactory.getSharedPreferences().getEditor().putBool("LoginNotFirstTime", true).commit();
	}
	
	
	public PartnerStartupMessageModel getPartnerStartupMessageModel() {
		return this.mPartnerStartupMessageModel;
	}
	
	
	/**
	 * Returns null when there is no current internal device; otherwise the device builds the URL
	 * for the requested size.
	 */
	public String getMsoPartnerLogoUrl(int width, int height) {
		Device currentDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if(( currentDevice == null )) {
			return null;
		}
		else {
			return currentDevice.getMsoPartnerLogoUrl(width, height);
		}
	}
	
	
	/**
	 * Starts a full scan and returns true only when there is a LAN connection and either the DVR
	 * is not local or, with SILVER_STREAK_STREAMING_ENABLED, the last configured transcoder is
	 * away. Example: LAN up, DVR local and streaming off gives false and no scan. Without a LAN
	 * connection it always returns false.
	 */
	public boolean requestFullDeviceScan() {
		Boolean startedScan = false;
		if (!ModelFactory.getNetworkConnectionManager().checkLanConnection()) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " requestFullDeviceScan: no LAN connection."}));
		}
		
		else {
			if (!DeviceUtils.isLocal()) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " requestFullDeviceScan DVR is not local."}));
				startedScan = true;
			}
			
			if (RuntimeValues.getBool(RuntimeValueEnum.SILVER_STREAK_STREAMING_ENABLED, null, null)) {
				if (TranscoderDevice.isLastConfiguredTranscoderAway()) {
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " requestFullDeviceScan last configured transcoder is away."}));
					startedScan = true;
				}
				
			}
			
			if (startedScan) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationModelImpl.TAG, ApplicationModelImpl.TAG + " requestFullDeviceScan requesting full-scan."}));
				// The false argument selects the full scan, as in startScan, and this object is
				// again the listener, so the scan's end comes back to onScanEnd.
				CoreImpl.getInstanceInternal().getNetworkScanManagerInternal().startDeviceScan(((com.torvatro.uimodels.net.IScanStateListener) (this) ), false);
			}
			
		}
		
		return startedScan;
	}
	
	
	/**
	 * Metadata map built in the static block; it holds only the test_overrideable tag.
	 */
	public static Object __meta__;
	
	
	/**
	 * Log tag used as the second log argument, and also prefixed to most messages.
	 */
	public static String TAG;
	
	
	public static DebugEnv gDebugEnv;
	
	
	public static double SECONDS_IN_A_MILLISECOND;
	
	
}
