package com.torvatro.uimodels.model.setup;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.trio.mindrpc.ContextErrorEnum;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.shared.util.CertificateManager;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.SignInDiagnosticLogger;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceManagerListener;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.LocalDeviceListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.ServiceInfoContextHelper;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.net.NetworkConnectionManagerInternal;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Sign-in state machine. It reacts to device, network, upgrade and context events and moves
 * mSignInState through the device, server and SAML flows.
 */
public class DefaultSignInManager extends HxObject implements AuthenticationConfigurationProvider, DeviceManagerListener, ISoftwareUpgradeListener, ServiceInfoContextHelper, IDeviceAvailabilityListener, LocalDeviceListener, NetworkConnectivityListener, IGlobalInfoListener, IContextListener, ISignInManager
{
	public static String TAG;

	/**
	 * The DEVICE, SERVER and SAML variants carry a parameter, so state checks use Type.enumEq
	 * rather than ==.
	 */
	public SignInState mSignInState;
	public DeviceInternal mDevice;
	public ITimer mLocalModeRetriveDeviceListRetryTimer;
	/**
	 * Local-mode device-list retry count, compared against a limit in onContextError. It is reset
	 * to 0 once the limit is reached.
	 */
	public int mLocalModeRetriveDeviceListRetries;
	/**
	 * Allows one extra bodyAuthenticate attempt in onContextError. Once it reaches 1, further
	 * non-credential errors go to onSignInQueryError.
	 */
	public int mDeviceBodyAuthenticateFailureRetryCount;
	public ServiceInfo mLastSamlContextServiceInfo;
	public Array<ISignInListener> mSignInListener;
	/**
	 * Non-null means an SLS sign-in is running; isSlsInProgress checks only this.
	 */
	public IModelListener mSlsModelListener;
	public boolean isSAMLLogin( )
	{
		// Read from runtime values on every call, so a change takes effect on the next check.
		return RuntimeValues.getBool(RuntimeValueEnum.SAML_LOGIN_ENABLED, null, null);
	}


	@Override
	public boolean isInMiddleOfSignIn( )
	{
		// In progress means any server state, device COLLECT_INFO or SIGNIN, either SAML state, or
		// a pending SLS listener. Device SIGNIN_DONE does not count.
		if (( ( ( ( this.isInServerState() || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.COLLECT_INFO)) ) ) || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN)) ) ) || this.isInSamlState() ) || this.isSlsInProgress() ))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - isInMiddleOfSignIn true"}));
			return true;
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - isInMiddleOfSignIn false"}));
			return false;
		}
		
	}


	public boolean isInSamlState( )
	{
		// Only AUTH_CONFIG_GET and WEBVIEW_LOGIN_DONE count; any other SAML value returns false.
		if (( haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SAML(SamlState.AUTH_CONFIG_GET)) ) || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SAML(SamlState.WEBVIEW_LOGIN_DONE)) ) ))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - isInSamlState true"}));
			return true;
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - isInSamlState false"}));
			return false;
		}
		
	}


	public void logUnsafePrivacy( String s )
	{
	}


	public void loginWithSavedSamlToken( )
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, haxe.lang.Runtime.concat("DefaultSignInManager loginWithSavedSamlToken(): mLastSamlContextServiceInfo=", Std.string(this.mLastSamlContextServiceInfo))}));
		// Precondition: SAML login must be enabled. The check reports through Asserts and has no
		// return of its own.
		if (!this.isSAMLLogin())
		{
			Asserts.INTERNAL_fail(false, false, "isSAMLLogin()", "DefaultSignInManager, loginWithSavedSamlToken(): isSAMLLogin() must be true", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "loginWithSavedSamlToken"}, new String[]{"lineNumber"}, new double[]{4441.0}));
		}
		
		// The token login runs on the core thread, not on the caller's thread.
		CoreThread.transferToCoreThread(new DefaultSignInManager_loginWithSavedSamlToken_4443__Fun(this));
	}


	public void notifySignInInProgress( )
	{
		// The listener callback is stateless, so a single shared instance is reused
		DefaultSignInManager_notifySignInInProgress_4005__Fun f;
		if (DefaultSignInManager_notifySignInInProgress_4005__Fun.__hx_current != null)
		{
			f = DefaultSignInManager_notifySignInInProgress_4005__Fun.__hx_current;
		}
		else
		{
			f = new DefaultSignInManager_notifySignInInProgress_4005__Fun();
			DefaultSignInManager_notifySignInInProgress_4005__Fun.__hx_current = f;
		}
		
		this.notifySignInListeners(f);
	}


	public void notifySignInListeners( Function f )
	{
		// Iterate over a copy so listeners may detach while being notified
		Array<ISignInListener> arrCopy = this.mSignInListener.copy();
		{
			int index = 0;
			while (( index < arrCopy.length ))
			{
				ISignInListener listener = arrCopy.__get(index);
				index++;
				f.__hx_invoke1_o(0.0, listener);
			}
			
		}
		
	}


	public boolean isNetworkConnectionError( ContextErrorEnum error )
	{
		return ( ( error == ContextErrorEnum.RECONNECTING ) || ( error == ContextErrorEnum.CONNECTION_LOST ) ) || ( error == ContextErrorEnum.CONNECTION_FAILED );
	}


	@Override
	public boolean isUserAuthenticationProviderTypeSupported( UserAuthenticationProviderType type )
	{
		// Only EXTERNAL_SSO is supported; every other provider type returns false.
		return type == UserAuthenticationProviderType.EXTERNAL_SSO;
	}


	@Override
	public boolean isTermOfUseSelected( )
	{
		// Returns false when the userAgreement preference has never been stored.
		return ModelFactory.getSharedPreferences().getBool("userAgreement", false);
	}


	@Override
	public  void onContextError( ContextErrorEnum error )
	{
		// The BODY_AUTHENTICATE response is tracked before any branching, so every error is
		// recorded, even the early return below.
		this.mSignInDiagnosticLogger.trackResponse(SignInRequestEnum.BODY_AUTHENTICATE);
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, DefaultSignInManager.TAG, haxe.lang.Runtime.concat(haxe.lang.Runtime.concat(haxe.lang.Runtime.concat(haxe.lang.Runtime.concat(haxe.lang.Runtime.concat("DefaultSignInManager: onContextError ", Std.string(error)), " Has sign in listener attached? "), Std.string(this.hasUiSignInListenerAttached())), ", state: "), Std.string(this.mSignInState))}));
		// A context error is not expected in this state
		if (this.mSignInState.index == 5)
		{
			Asserts.INTERNAL_fail(false, false, "false", "DefaultSignInManager - got onContextError() call in " + Std.string(this.mSignInState) + "; error=" + Std.string(error), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "onContextError"}, new String[]{"lineNumber"}, new double[]{3345.0}));
			return;
		}
		
		// On a lost or failed connection the stored connection is cleared first. Sign-in resumes
		// only if a UI listener is attached and the network is stable; otherwise the error is only
		// logged.
		if (( ( error == ContextErrorEnum.CONNECTION_LOST ) || ( error == ContextErrorEnum.CONNECTION_FAILED ) ))
		{
			{
				NetworkConnectionManagerInternal netMgr = this.getNetworkConnectionManager();
				netMgr.setNetworkConnection(null, (int) -1);
				if (( this.hasUiSignInListenerAttached() && netMgr.isNetworkStable() ))
				{
					// A finished device sign-in goes back to SIGNIN so it counts as in progress
					// again.
					if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE))))
					{
						this.mSignInState = SignInState.DEVICE(DeviceState.SIGNIN);
					}
					
					// A local-mode device is marked not LAN accessible and goes through
					// reconnecting instead of reporting an error.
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
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager: onContextError Network unstable"}));
				}
				
			}
			
		}
		else
		{
			// READY, server, SAML and RECONNECTING states land here unless the error itself is
			// RECONNECTING. The current selection is cleared without an event before any recovery.
			if (( ( haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.READY)) || ( ( this.isInServerState() || this.isInSamlState() ) || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.RECONNECTING)) ) ) && error != ContextErrorEnum.RECONNECTING ))
			{
				CoreImpl.getInstanceInternal().getDeviceManagerInternal().clearCurrentSelectionDeviceWithoutEvent();
				Function f = null;
				if (error == ContextErrorEnum.CREDENTIAL_NOT_AUTHORIZED)
				{
					f = new DefaultSignInManager_onContextError_3411__Fun(this);
					CoreThread.transferToCoreThread(f);
				}
				else
				{
					if (( error == ContextErrorEnum.CREDENTIAL_FAILED || error == ContextErrorEnum.CREDENTIAL_EXPIRED ))
					{
						// A retry needs the retry flag and SAML login, and never happens during
						// SERVER COLLECT_DEVICE_INFO. The event name records which token kind is
						// retried, and the method returns without reaching the common tail.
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
							
							CoreThread.transferToCoreThread(new DefaultSignInManager_onContextError_3458__Fun(this));
							return;
						}
						
						// Without a retry, the "RetryFailed" events are logged only under SAML
						// login, but the failure callback is queued either way.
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
						
						f = new DefaultSignInManager_onContextError_3505__Fun(this);
						CoreThread.transferToCoreThread(f);
					}
					else
					{
						// Any other error during COLLECT_DEVICE_INFO reports a failed service info
						// response to the device manager and skips the common tail.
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
				if (( this.isInDeviceSignInState() && error != ContextErrorEnum.RECONNECTING ))
				{
					haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE)));
					Function f = null;
					if (error == ContextErrorEnum.CREDENTIAL_NOT_AUTHORIZED)
					{
						f = new DefaultSignInManager_onContextError_3549__Fun(this);
						CoreThread.transferToCoreThread(f);
					}
					else
					{
						if (( error == ContextErrorEnum.CREDENTIAL_FAILED || error == ContextErrorEnum.CREDENTIAL_EXPIRED ))
						{
							// Same credential handling as above for device sign-in states, but the
							// events always use the Domain names.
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
								
								// Listeners are told sign-in is in progress again only when
								// retrying from a finished device sign-in, and not in
								// soft-TSN-only mode.
								if (( !RuntimeValues.getBool(RuntimeValueEnum.STREAMERS_SOFT_TSN_ONLY_MODE, null, null) && haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE))) ))
								{
									if (this.hasUiSignInListenerAttached())
									{
										this.notifySignInInProgress();
									}
									
								}
								
								CoreThread.transferToCoreThread(new DefaultSignInManager_onContextError_3586__Fun(this));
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
							
							f = new DefaultSignInManager_onContextError_3616__Fun(this);
							CoreThread.transferToCoreThread(f);
						}
						
					}
					
					if (( this.mDevice != null ))
					{
						// While the count is below the limit (9 after a wake-up attempt, otherwise
						// 3), one 1000 ms timer retries the request. At the limit the count resets
						// and LAN access is dropped before handling continues.
						if (( error == ContextErrorEnum.FAILURE_RETREIVE_DEVICE_LIST && this.mDevice.isLocalMode() ))
						{
							// A device that was asked to wake up gets more retries
							int maxLocalModeRetriveDeviceListRetries = this.mDevice.isDeviceWakeUpAttemptMade() ? 9 : 3;
							if (this.mLocalModeRetriveDeviceListRetries < maxLocalModeRetriveDeviceListRetries)
							{
								this.mLocalModeRetriveDeviceListRetryTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new DefaultSignInManager_onContextError_3640__Fun(this), false, "DelayLocalModeRetriveDeviceList", 1000.0, (int) 1);
								return;
							}
							
							this.mLocalModeRetriveDeviceListRetries = 0;
							this.mDevice.setLanAccessible(false);
						}
						
						// Timeouts are reported at once, without the bodyAuthenticate retry.
						if (error == ContextErrorEnum.TIMEOUT)
						{
							this.onSignInQueryError(error);
							return;
						}
						
						// Any other non-credential error gets exactly one retry with the same
						// service info; a second such error is reported.
						if (( ( ( error != ContextErrorEnum.CREDENTIAL_NOT_AUTHORIZED ) && ( error != ContextErrorEnum.CREDENTIAL_FAILED ) ) && ( error != ContextErrorEnum.CREDENTIAL_EXPIRED ) ))
						{
							if (this.mDeviceBodyAuthenticateFailureRetryCount < 1)
							{
								this.authenticateWithSameServiceInfo();
								(this.mDeviceBodyAuthenticateFailureRetryCount)++;
								haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "onContextError() retrying bodyAuthenticate call."}));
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
			
			// Common tail. Errors are reported only when a UI listener is attached; the enum value
			// at index 2 instead moves the state to RECONNECTING.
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


	public boolean isInServerState( )
	{
		// All four server states count, including SIGNIN_DONE.
		if (( ( ( haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN))) || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN_SOFT_TSN))) ) || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO))) ) || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE))) ))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - isInServerState true"}));
			return true;
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - isInServerState false"}));
			return false;
		}
		
	}


	public boolean isSlsInProgress( )
	{
		if (this.mSlsModelListener != null)
		{
			return true;
		}
		else
		{
			return false;
		}
		
	}


	public SignInDiagnosticLogger mSignInDiagnosticLogger;
	public boolean mShouldRetryOnCreditialFailed;
	/**
	 * Either fetches a device certificate first or signs in directly. A null device ends in
	 * handleLoginFailure with GENERAL_ERROR if the assert returns.
	 */
	public void obtainDeviceCertOrSignInFor( DeviceInternal device )
	{
		if (device == null)
		{
			Asserts.INTERNAL_fail(false, false, "device != null", "Device must not be null while getting a device certificate", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "obtainDeviceCertOrSignInFor"}, new String[]{"lineNumber"}, new double[]{4287.0}));
		}
		
		if (device != null)
		{
			String bodyId = device.getBodyId();
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, haxe.lang.Runtime.concat(haxe.lang.Runtime.concat(haxe.lang.Runtime.concat("obtainDeviceCertOrSignInFor: ", bodyId), " shouldUseDeviceCert: "), Std.string(device.shouldUseDeviceCert()))}));
			CertificateManager certManager = this.getCertificateManager();
			// The decision comes from this manager's shouldUseDeviceCert(device); the device's own
			// flag above is only logged.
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
			
			// Reached when no certificate is needed, or when both the certificate and the key are
			// already stored.
			this.doSignInWithDeviceAfterCheckingMultiFeature(device);
		}
		else
		{
			this.handleLoginFailure(SignInResponseCode.GENERAL_ERROR, "Can't sign in device", "DefaultSignInManager: the device is null to obtain device cert", false, false);
		}
		
	}


	public void obtainDeviceCertOrSignInWithDevice( )
	{
		this.obtainDeviceCertOrSignInFor(this.mDevice);
	}


	@Override
	public void onAirplaneMode( )
	{
		// The connection is closed before listeners hear about airplane mode.
		this.closeAndCleanConnection();
		this.fireAirplaneMode();
	}
}
