package com.torvatro.uimodels.model.setup;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.BodyAuthenticateResponse;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.FeatureList;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.common.SignInDiagnosticLogger;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceManagerListener;
import com.torvatro.uimodels.model.LocalDeviceListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ServiceInfoContextHelper;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import com.torvatro.uimodels.utils.SharedPreferenceUtils;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

public class DefaultSignInManager extends HxObject implements AuthenticationConfigurationProvider,
		DeviceManagerListener, ISoftwareUpgradeListener, ServiceInfoContextHelper, IDeviceAvailabilityListener,
		LocalDeviceListener, NetworkConnectivityListener, IGlobalInfoListener, IContextListener, ISignInManager
{
	public static String TAG;
	public static int SAML_LOGIN_AUTHENTICATION_CONFIGURATION_DONE;
	public DeviceInternal mDevice;
	public IQueryQuestionAnswer mMultiFeatureSearchQuery;
	public int mSamlLoginWith;
	public boolean mShouldRetryOnCreditialFailed;
	public SignInDiagnosticLogger mSignInDiagnosticLogger;
	public SignInState mSignInState;

	/**
	 * Response callback for the multi-feature search query. The feature list (or null) is
	 * passed on to the device manager and the sign-in flow continues.
	 * 
	 * @param bodyId Primary TiVo device bodyId for the account.
	 */
	public void onMultiFeatureSearchResponse(String bodyId)
	{
		mSignInDiagnosticLogger.trackResponse(SignInRequestEnum.MULTI_FEATURE_SEARCH);
		FeatureList featureList = null;
			
		// Any response that is not a FeatureList is handled as a null list. It is logged as empty
		// and still passed on.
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
			isFeatureListEmpty = ((Array) featureList.mFields.get(1124)).length == 0;
		}

		if (isFeatureListEmpty)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.WARNING, TAG, "FeatureList is empty for MultiFeatureSearch!"}));
		}
		
		// The device manager is always told, even when the list is null or empty. The warning
		// above does not stop the flow.
		CoreImpl.getInstanceInternal().getDeviceManagerInternal().onFeatureListReady(featureList, bodyId);

		// The query is destroyed and cleared before the flow continues. The same order is used on
		// the error path.
		mMultiFeatureSearchQuery.destroy();
		mMultiFeatureSearchQuery = null;

		obtainDeviceCertOrSignInWithDevice();
	}

	/**
	 * Error callback for the multi-feature search query.
	 * 
	 * @param bodyId Primary TiVo device bodyId for the account.
	 */
	public void onMultiFeatureSearchError(String bodyId)
	{
		mSignInDiagnosticLogger.trackResponse(SignInRequestEnum.MULTI_FEATURE_SEARCH);
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.ERROR, TAG, "onMultiFeatureSearchError"}));

		// On error the device manager still gets a callback, with a null list, so it is never left
		// waiting.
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
		switch (mSignInState.index)
		{
		// An onContextReady arriving while the state index is 5 is treated as an internal failure:
		// the assert fires and none of the sign-in continuations below run.
		case 5:
			Asserts.INTERNAL_fail(false, false, "false", "DefaultSignInManager - got onContextReady() call in " + 
									 Std.string(mSignInState) + "; authenticateResponse:\n" +
									 Std.string(authReponse), 
									 new DynamicObject(new String[]{"className", "fileName", "methodName"}, 
													   new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", 
													    "DefaultSignInManager.hx", 
													    "onContextReady"}, 
														new String[]{"lineNumber"}, 
														new double[]{3175.0}));
			break;		
		default:
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, TAG,
					"DefaultSignInManager - onContextReady - mSignInState:" + Std.string(mSignInState)
					+ ", mSamlLoginWith:" + mSamlLoginWith}));
			if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO))))
			{
				haxe.lang.Runtime.callField(Logger.get(), "log",
						new Array(new Object[]{LogLevel.INFO, TAG,
						"DefaultSignInManager: onContextReady - Context created for service info"}));

				CoreImpl.getInstanceInternal().getDeviceManagerInternal().onContextResponseForServiceInfo(true);
			}
			else if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.SERVER(ServerState.SIGNIN_SOFT_TSN))))
			{
				haxe.lang.Runtime.callField(Logger.get(), "log",
						new Array(new Object[]{LogLevel.INFO, TAG,
						"DefaultSignInManager: onContextReady - Context created for soft TSN"}));
				// The current soft body just registered so store the bodyId of the registered soft body.
				ISharedPreferencesEditor spEdit = ModelFactory.getSharedPreferences().getEditor();
				if (spEdit != null)
				{
					// The activation flag is keyed by the stored partner body id, and the stored
					// string is read with a default.
					String partnerBodyId = ModelFactory.getSharedPreferences().getString("partnerBodyInfoBodyId", "");
					spEdit.putBool(SharedPreferenceUtils.getActivatedSoftTsnKey(partnerBodyId), true);
					spEdit.commit();
				}

				// The saved SAML token is preferred; a new one is requested only when none is
				// stored. The return skips the generic response handling below.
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
				// With this flag on, a stored domain token is tried first and then a saved SAML
				// token. Either one skips the authentication configuration query.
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

				// If the configuration has already been fetched, SAML login starts directly;
				// otherwise the configuration query runs first.
				if (mSamlLoginWith == SAML_LOGIN_AUTHENTICATION_CONFIGURATION_DONE)
				{
					samlTokenLogin();
				}
				else
				{
					haxe.lang.Runtime.callField(Logger.get(), "log",
							new Array(new Object[]{LogLevel.INFO, TAG,
							"DefaultSignInManager: onContextReady - startAuthenticationConfigurationQuery"}));
					startAuthenticationConfigurationQuery();
				}
			}
			else if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.SAML(SamlState.WEBVIEW_LOGIN_DONE))))
			{
				haxe.lang.Runtime.callField(Logger.get(), "log",
						new Array(new Object[]{LogLevel.INFO, TAG,
						"DefaultSignInManager: onContextReady - reusing Saved SAML token as domain token may have expired"}));
				loginWithSavedSamlToken();
			}
			else
			{
				// A null authentication response in the remaining states is ignored, and the retry
				// flag is left unchanged.
				if (authReponse != null)
				{
					mShouldRetryOnCreditialFailed = true;
					String bodyId = "";
					boolean isLocal = false;
					
					// Without a device, the body id stays empty and remote mode is assumed.
					if (mDevice != null)
					{
						bodyId = mDevice.getBodyId();
						isLocal = mDevice.isLocalMode();
					}

					// This is a static default, so every later query in the process inherits local
					// or remote mode from the last context that became ready, not only this
					// sign-in's queries.
					QueryProperties.defaultQueryProperty = 
						isLocal ? QueryProperties.STANDARD_LOCAL_QUERY : QueryProperties.STANDARD_REMOTE_QUERY;

					// The feature search runs only while collecting device info, and only with a
					// device to query.
					if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.DEVICE(DeviceState.COLLECT_INFO))) && mDevice != null)
					{
						haxe.lang.Runtime.callField(Logger.get(), "log",
								new Array(new Object[]{LogLevel.INFO, TAG,
								"DefaultSignInManager - startMultiFeatureSearchQuery(" + bodyId + ")"}));
						startMultiFeatureSearchQuery(bodyId);
					}
					else
					{
						haxe.lang.Runtime.callField(Logger.get(), "log",
								new Array(new Object[]{LogLevel.INFO, TAG,
								"DefaultSignInManager - onContextReady:" + bodyId + ", localMode="
								+ Std.string(Boolean.valueOf(isLocal))}));
						
						// A reconnect can leave mDevice null. The branch is left empty so the
						// reconnect path below never dereferences it.
						if (mDevice == null && haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.RECONNECTING)))
						{
							// No longer connecting to a device. Nothing to do!
						}
						else if (haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.RECONNECTING)))
						{
							haxe.lang.Runtime.callField(Logger.get(), "log",
									new Array(new Object[]{LogLevel.INFO, TAG,
									"DefaultSignInManager - onContextReady - reconnecting, isLocalMode="
									+ Std.string(Boolean.valueOf(isLocal))}));

							// Re-initialize the device with the data of the new device context.
							mDevice.syncDeviceInfoWithDeviceContext();
							
							// The soft body device is resynced only when this flag is on, and only
							// if one exists.
							if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_HYBRID_IP_LINEAR_TEMP, null, null))
							{
								DeviceInternal softBodyDevice = UserAccountInfoImpl.getInstance().getSoftBodyDevice();
								
								if (softBodyDevice != null)
								{
									softBodyDevice.syncDeviceInfoWithDeviceContext();
								}
							}

							// The state becomes SIGNIN_DONE before the certificate check and the
							// listener notification, so anything those listeners call already sees
							// the completed state.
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
											new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager",
											"DefaultSignInManager.hx", "onContextReady"}, new String[]{"lineNumber"},
											new double[]{3311.0}));
								}
							}
							
							// Notify the listeners that sign-in completed after the reconnect.
							notifySignInListeners(new DefaultSignInManager_onContextReady_3316__Fun(isLocal));
						}
						else if (!haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE)))
								&& !haxe.lang.Runtime.toBool(Type.enumEq(mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE))))
						{   
							onSignInQueryResponse(authReponse);
						}
					}
				}
			}

			break;
	
		}
	}

	@Override
	public void onDeviceUnavailable()
	{
		// The disconnected state is entered before listeners hear of the timeout.
		enterDisconnectedStateIfNeeded();
		SignInManagerResponseImpl response = new SignInManagerResponseImpl(SignInResponseCode.MIND_TIMEOUT_ERROR,
				"TiVo Service is not available", "DeviceGlobalData's defalut host became unavailable", null);
		notifySignInListeners(new DefaultSignInManager_onDeviceUnavailable_2566__Fun(response));
	}

	@Override
	public void onForcedUpdateRequired(String updateInfo)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager - onForcedUpdateRequired "}));
	}

	@Override
	public void onLostInternetConnection()
	{
		// Without any sign-in listener attached, the lost connection is ignored entirely, and the
		// connection is not closed.
		if (!hasSignInListenerAttached())
		{
			return;
		}
		
		// In the state with index 5, a lost connection neither closes the connection nor reports
		// it.
		if (mSignInState.index != 5)
		{
			closeAndCleanConnection();
			fireLostNetwork();
		}
	}

	@Override
	public void onLostServerConnectivity()
	{
		// The work is moved to the core thread, since this callback may arrive on another thread.
		CoreThread.transferToCoreThread(new DefaultSignInManager_onLostServerConnectivity_4032__Fun(this));
	}

	@Override
	public void onNetworkChanged()
	{
		boolean hasCurrentDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice();
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel._DEBUG, TAG,
				"DefaultSignInManager onNetworkChanged(): hasUiSignInListenerAttached? "
				+ Std.string(Boolean.valueOf(hasUiSignInListenerAttached())) + ", hasCurrentDevice ? "
				+ Std.string(Boolean.valueOf(hasCurrentDevice))}));
		
		if (!hasUiSignInListenerAttached())
		{
			// With no UI listener, the network change is only marked unprocessed so it can be
			// handled later. Nothing is cancelled or rescanned here.
			getNetworkConnectionManager().markNetworkChangedSignalUnprocessed();
			return;
		}
		
		cleanSlsAndExitDisconnectedStateIfNeeded();
		
		if (hasCurrentDevice)
		{
			cancelDeviceSignIn(false);
			// RECONNECTING is set before the scan starts, so the next onContextReady takes the
			// reconnect branch rather than a fresh sign-in.
			mSignInState = SignInState.RECONNECTING;
			forceScanAndReconnecting();
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, TAG,
					"DefaultSignInManager - onNetworkChanged - just scan without reconnect"}));
			CoreImpl.getInstanceInternal().getNetworkScanManagerInternal().startDeviceScan(null, false);
		}
		
		notifySignInInProgress();
	}

	@Override
	public void onOptionalUpdateAvailable(String updateInfo, String updateDetails)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.INFO, TAG, "DefaultSignInManager - onOptionalUpdateAvailable "}));
		// The upgrade listener is removed before the login flow starts, so an optional update does
		// not hold up sign-in. A forced update only logs.
		removeSoftwareUpgradeListener();
		startSlsAndLoginFlow();
	}
	
	@Override
	public void onSamlToken(String token)
	{
		cleanSlsAndExitDisconnectedStateIfNeeded();

		// A cancelled sign-in drops the token before any login is attempted.
		if (checkAndHandleCanceledSignIn())
		{
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, TAG,
					"DefaultSignInManager: onSamlToken checkAndHandleCanceledSignIn and return."}));
			return ;
		}
		
		String samlToken = token;
		
		// The token goes through encryptPassword only when this flag is on; otherwise it is sent
		// exactly as received.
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
	public void onServiceLoginError(TrioError tError)
	{
		// Field 955 holds the error code
		tError.mDescriptor.auditGetValue(955, tError.mHasCalled.exists(955), tError.mFields.exists(955));
		// If the code is null or unlisted, every comparison below fails and the final branch
		// reports a general error.
		ErrorCode errorCode = (ErrorCode) tError.mFields.get(955);
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array(new Object[]{LogLevel.ERROR, TAG,
				"DefaultSignInManager - onServiceLoginError - TrioError.code=" + Std.string(errorCode)}));
		
		boolean reloadWebView = false;
		// These defaults apply only to INTERNAL_ERROR, which overrides just the code and message.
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
			// These codes are reported as a server error and never reload the web view.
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
			// Unlike the other credential errors, too many devices does not reload the web view.
			reloadWebView = false;
		}
		else
		{
			handleLoginFailure(SignInResponseCode.GENERAL_ERROR, "General Error", "General Error errorCode= " + Std.string(errorCode), false, false);
			return;
		}
		
		// The reload flag is passed for both boolean arguments.
		handleLoginFailure(code, title, message, reloadWebView, reloadWebView);
	}
}
