package com.torvatro.uimodels.model.setup;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.uimodels.model.DeviceManagerListener;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.LocalDeviceListener;
import com.torvatro.uimodels.model.ServiceInfoContextHelper;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;

/**
 * Sign-in coordinator. It receives authentication, SLS, soft client certificate, software upgrade
 * and device-manager callbacks, and routes each one by mSignInState.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class DefaultSignInManager extends haxe.lang.HxObject implements AuthenticationConfigurationProvider,
		DeviceManagerListener, ISoftwareUpgradeListener, ServiceInfoContextHelper, IDeviceAvailabilityListener,
		LocalDeviceListener, NetworkConnectivityListener, IGlobalInfoListener, IContextListener, ISignInManager
{
	public void onSignInQueryResponse(com.torvatro.core.trio.BodyAuthenticateResponse finalResponse)
	{
		// A cancelled sign-in drops the response without touching the state.
		if (this.checkAndHandleCanceledSignIn())
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "DefaultSignInManager -onSignInQueryResponse  checkAndHandleCanceledSignIn and return"}));
			
			return;
		}
		
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, ("DefaultSignInManager - onSignInQueryResponse + " + haxe.root.Std.string(this.mSignInState))}));
		// Any state other than SERVER(SIGNIN) or SERVER(SIGNIN_SOFT_TSN), including other SERVER
		// sub-states, is handled as a device sign-in.
		if (((haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.SERVER(com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState.SIGNIN))) == false) && (haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.SERVER(com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState.SIGNIN_SOFT_TSN))) == false)))
		{
			this.deviceSignInProcessBodyAuthenticateResponse(finalResponse);
		}
		else
		{
			this.serverSignInProcessBodyAuthenticateResponse(finalResponse);
		}
		
	}
	
	
	public void onSignInQueryError(com.torvatro.core.trio.mindrpc.ContextErrorEnum status)
	{
		// A cancelled sign-in drops the error, so no failure is reported for it.
		if (this.checkAndHandleCanceledSignIn())
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "DefaultSignInManager -onSignInQueryResponse  checkAndHandleCanceledSignIn and return"}));
			
			return;
		}
		
		// Indices 0 to 2 map to a network error, 4, 10 and 11 to an internal error, and 12 is
		// ignored. The fourth handleLoginFailure argument is true only for credential and expiry
		// failures. The fifth is true only when isInSamlState() also holds.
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
				
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "Got an unexpected response type to TrioError!"}));
				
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
			
			// The log text names this index NONE. No failure is reported and the sign-in state is
			// left as it is.
			case 12:
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "ContextErrorEnum.NONE received in DefaultSignInManager:onSignInQueryError, ignoring."}));
				
				return;
			}
			
			// Unlisted indices return silently, with no log and no failure.
			default:
			{
				return;
			}
		}
	}
	
	
	public void onSlsModelReady()
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "DefaultSignInManager: onSlsModelReady"}));
		
		// The listener reference is cleared first, since this callback ends the wait on the SLS
		// model.
		this.mSlsModelListener = null;
		com.torvatro.core.trio.SlsServiceEndpoint slsServiceEndpoint = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getSlsModel().getSlsLoginEndpoint(com.torvatro.uimodels.utils.SlsServiceEndpointServiceNameConstants.SERVICE_LOGIN);
		// Each field read is audited through the descriptor before the raw value is taken
		slsServiceEndpoint.mDescriptor.auditGetValue(1994, slsServiceEndpoint.mHasCalled.exists(1994), slsServiceEndpoint.mFields.exists(1994));
		com.torvatro.core.trio.SlsEndpoint slsLoginEndpoint = ((com.torvatro.core.trio.SlsEndpoint) (slsServiceEndpoint.mFields.get(1994)));
		slsLoginEndpoint.mDescriptor.auditGetValue(1996, slsLoginEndpoint.mHasCalled.exists(1996), slsLoginEndpoint.mFields.exists(1996));
		java.lang.String slsHost = haxe.lang.Runtime.toString(slsLoginEndpoint.mFields.get(1996));
		slsServiceEndpoint.mDescriptor.auditGetValue(1994, slsServiceEndpoint.mHasCalled.exists(1994), slsServiceEndpoint.mFields.exists(1994));
		// Host and port both come from the endpoint in field 1994, the same object read for the
		// login URL. Both reads are audited each time.
		com.torvatro.core.trio.SlsEndpoint slsPortEndpoint = ((com.torvatro.core.trio.SlsEndpoint) (slsServiceEndpoint.mFields.get(1994)));
		slsPortEndpoint.mDescriptor.auditGetValue(1296, slsPortEndpoint.mHasCalled.exists(1296), slsPortEndpoint.mFields.exists(1296));
		int slsPort = haxe.lang.Runtime.toInt(slsPortEndpoint.mFields.get(1296));
		java.lang.String slsUrl = com.torvatro.uimodels.common.ConfigurationManager.getMindConfig(slsHost, slsPort);
		slsServiceEndpoint.mDescriptor.auditGetValue(500, slsServiceEndpoint.mHasCalled.exists(500), slsServiceEndpoint.mFields.exists(500));
		java.lang.String slsRemoteName = haxe.lang.Runtime.toString(slsServiceEndpoint.mFields.get(500));
		slsServiceEndpoint.mDescriptor.auditGetValue(1994, slsServiceEndpoint.mHasCalled.exists(1994), slsServiceEndpoint.mFields.exists(1994));
		// The mind host and port are read again from field 1994, so they match the values used for
		// slsUrl above.
		com.torvatro.core.trio.SlsEndpoint mindHostEndpoint = ((com.torvatro.core.trio.SlsEndpoint) (slsServiceEndpoint.mFields.get(1994)));
		mindHostEndpoint.mDescriptor.auditGetValue(1996, mindHostEndpoint.mHasCalled.exists(1996), mindHostEndpoint.mFields.exists(1996));
		java.lang.String mindHost = haxe.lang.Runtime.toString(mindHostEndpoint.mFields.get(1996));
		slsServiceEndpoint.mDescriptor.auditGetValue(1994, slsServiceEndpoint.mHasCalled.exists(1994), slsServiceEndpoint.mFields.exists(1994));
		com.torvatro.core.trio.SlsEndpoint mindPortEndpoint = ((com.torvatro.core.trio.SlsEndpoint) (slsServiceEndpoint.mFields.get(1994)));
		mindPortEndpoint.mDescriptor.auditGetValue(1296, mindPortEndpoint.mHasCalled.exists(1296), mindPortEndpoint.mFields.exists(1296));
		int mindPort = haxe.lang.Runtime.toInt(mindPortEndpoint.mFields.get(1296));
		// The default remote environment must be set before startSamlSignInWhenReady runs, because
		// sign-in continues from there.
		com.torvatro.uimodels.model.setup.RemoteMindEnvironments.setDefaultRemoteMindEnvironment(com.torvatro.uimodels.model.ModelFactory.createRemoteMindEnvironment(slsRemoteName, mindHost, mindPort, slsUrl));
		this.startSamlSignInWhenReady();
	}
	
	
	public void onSoftClientCertGetError(java.lang.String softToken)
	{
		this.mSignInDiagnosticLogger.trackResponse(com.torvatro.uimodels.common.SignInRequestEnum.SOFT_CLIENT_CERT_GET);
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, (("onSoftClientCertGetError for " + softToken) + ": ") + haxe.root.Std.string(this.mSoftClientCertGetQuery.get_response())}));
		
		// Both messages are built from the query's response, so the query must not be destroyed
		// until after this branch.
		java.lang.String errorMessage = null;
		java.lang.String detailMessage = null;
		if (this.mSoftClientCertGetQuery.get_response() instanceof com.torvatro.core.trio.TrioError)
		{
			com.torvatro.core.trio.TrioError trioError = ((com.torvatro.core.trio.TrioError) (this.mSoftClientCertGetQuery.get_response()));
			errorMessage = ("Error fetching softClientCert for bodyId=" + softToken);
			detailMessage = haxe.root.Std.string(trioError);
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, (("DefaultSignInManager: " + errorMessage) + " \n Response: ") + detailMessage}));
			
		}
		else
		{
			errorMessage = ("Unexpected error while fetching softClientCert for bodyId=" + softToken) + ".";
			detailMessage = haxe.root.Std.string(this.mSoftClientCertGetQuery.get_response());
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, (("DefaultSignInManager: " + errorMessage) + " \n  Response: ") + detailMessage}));
			
		}
		
		// The query is released before the failure is reported, on this path just as on the
		// success path.
		this.mSoftClientCertGetQuery.destroy();
		this.mSoftClientCertGetQuery = null;
		// This is reported as NOT_AUTHORIZED whether or not the response was a TrioError. Only the
		// message text differs.
		this.handleLoginFailure(com.torvatro.uimodels.model.setup.SignInResponseCode.NOT_AUTHORIZED, errorMessage, detailMessage, true, false);
	}
	
	
	public void onSoftClientCertGetResponse(com.torvatro.uimodels.model.DeviceInternal device)
	{
		this.mSignInDiagnosticLogger.trackResponse(com.torvatro.uimodels.common.SignInRequestEnum.SOFT_CLIENT_CERT_GET);
		java.lang.String softToken = device.getBodyId();
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, ("onSoftClientCertGetResponse for " + softToken)}));
		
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
		if (softClientCertInfo.mFields.get(2007) == null)
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "softClientCert.hasPrivateKey()", "softClientCert received without key", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "onSoftClientCertGetResponse"}, new java.lang.String[]{"lineNumber"}, new double[]{4376.0}));
		}
		
		// End time must be present
		softClientCertInfo.mHasCalled.set(446, true);
		if (softClientCertInfo.mFields.get(446) == null)
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "softClientCert.hasEndTime()", "softClientCert received without end time", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "onSoftClientCertGetResponse"}, new java.lang.String[]{"lineNumber"}, new double[]{4377.0}));
		}
		
		com.torvatro.shared.util.CertificateIdentifier certificateIdentifier = com.torvatro.shared.util.CertificateIdentifier.MindDevice(softToken);
		softClientCertInfo.mDescriptor.auditGetValue(2006, softClientCertInfo.mHasCalled.exists(2006), softClientCertInfo.mFields.exists(2006));
		java.lang.String certResponsePem = haxe.lang.Runtime.toString(softClientCertInfo.mFields.get(2006));
		softClientCertInfo.mDescriptor.auditGetValue(2007, softClientCertInfo.mHasCalled.exists(2007), softClientCertInfo.mFields.exists(2007));
		java.lang.String privateKeyPem = haxe.lang.Runtime.toString(softClientCertInfo.mFields.get(2007));
		softClientCertInfo.mDescriptor.auditGetValue(446, softClientCertInfo.mHasCalled.exists(446), softClientCertInfo.mFields.exists(446));
		haxe.root.Date endTime = ((haxe.root.Date) (softClientCertInfo.mFields.get(446)));
		// The certificate, key and expiry are stored under the device's body id before sign-in
		// continues with that device.
		this.getCertificateManager().setCertificateAndPrivateKeyWithExpiration(certificateIdentifier, certResponsePem, privateKeyPem, endTime);
		// The query is destroyed only after every field has been copied out of its response.
		this.mSoftClientCertGetQuery.destroy();
		this.mSoftClientCertGetQuery = null;
		this.doSignInWithDeviceAfterCheckingMultiFeature(device);
	}
	
	
	public void onSoftwareIsUpToDate()
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "DefaultSignInManager - onSoftwareIsUpToDate "}));
		
		// The listener is removed before the flow starts, so a later upgrade callback does not
		// start the flow a second time.
		this.removeSoftwareUpgradeListener();
		this.startSlsAndLoginFlow();
	}
	
	
	// No action is taken on a failed check. The listener stays registered, and sign-in waits for a
	// later upgrade callback.
	public void onSoftwareUpdateCheckFailed(java.lang.String reason)
	{
	}
	
	
	public void onSoftwareUpdateFirstRetryStarted()
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, "DefaultSignInManager - onSoftwareUpdateFirstRetryStarted "}));
		
		// A first retry starts sign-in the same way as an up-to-date result, without waiting for
		// the retry to end.
		this.removeSoftwareUpgradeListener();
		this.startSlsAndLoginFlow();
	}
	
	
	public void onUserAccountDevicesCreated()
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, ("DefaultSignInManager: onUserAccountDevicesCreated. state: " + haxe.root.Std.string(this.mSignInState))}));
		
		// SignInState index 5 returns with only a warning, before the unregistering below, so this
		// object stays a device-manager listener in that state.
		if (this.mSignInState.index == 5)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.model.setup.DefaultSignInManager.TAG, ("DefaultSignInManager - got onUserAccountDevicesCreated() call in " + haxe.root.Std.string(this.mSignInState))}));
			
			return;
		}
		
		// Unregistering happens before the cancel check, so a cancelled sign-in still drops this
		// object as device-manager listener and removes the service-info helper.
		com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().removeListener(((com.torvatro.uimodels.model.DeviceManagerListener) (this)));
		com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().removeServiceInfoContextHelper();
		boolean b = this.checkAndHandleCanceledSignIn();
		if (b)
		{
			return;
		}
		
		// The server sign-in states, and any path without a device, finish here. Only a device
		// sign-in with mDevice set goes on to collect global info.
		if ((((haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.SERVER(com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState.SIGNIN))) || haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.SERVER(com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState.SIGNIN_SOFT_TSN)))) || haxe.lang.Runtime.toBool(haxe.root.Type.enumEq(this.mSignInState, com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState.SERVER(com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState.COLLECT_DEVICE_INFO)))) || (this.mDevice == null)))
		{
			this.serverSignInDone();
		}
		else
		{
			// The diagnostic start mark is taken before collection begins, so its timing covers
			// the whole collection.
			this.mSignInDiagnosticLogger.onCollectGlobalDataStart();
			this.collectDeviceGlobalInfo();
		}
		
	}
	
	
	public static java.lang.String TAG;
	
	public IModelListener mSlsModelListener;
	public com.torvatro.uimodels.common.SignInDiagnosticLogger mSignInDiagnosticLogger;
	public com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState mSignInState;
	public com.torvatro.uimodels.model.DeviceInternal mDevice;
	// Both cert callbacks destroy this query and set it to null once they finish with the
	// response.
	public com.torvatro.core.querypatterns.IQueryQuestionAnswer mSoftClientCertGetQuery;
}
