package com.torvatro.uimodels.model.setup;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.AnyBody;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.core.trio.PartnerBodyInfo;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.logger.Identifiers;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SoftwareUpgradeManagerImpl;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.common.SignInDiagnosticLogger;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceManagerListener;
import com.torvatro.uimodels.model.LocalDeviceListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.ServiceInfoContextHelper;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

/**
 * Manager of sign in state.
 *
 */
public class DefaultSignInManager extends HxObject implements AuthenticationConfigurationProvider, DeviceManagerListener, ISoftwareUpgradeListener, ServiceInfoContextHelper, IDeviceAvailabilityListener, LocalDeviceListener, NetworkConnectivityListener, IGlobalInfoListener, IContextListener, ISignInManager
{
	public static String TAG;
	public static int SAML_LOGIN_WITH_SAVED_SAML_TOKEN;
	public static int SAML_LOGIN_AUTHENTICATION_CONFIGURATION_GET;
	public static int SAML_LOGIN_AUTHENTICATION_CONFIGURATION_DONE;
	public Array<IFeatureListUpdateListener> mFeatureListUpdateListener;
	public String mIssuer;
	public ServiceInfo mLastSamlContextServiceInfo;
	/**
	 * Compared with the device's local mode in reconnecting(), and a change there forces a device
	 * sign-in.
	 */
	public boolean mLastSignInAsLocal;
	public String mLogoutUrl;
	public PartnerBodyInfo mPartnerBodyInfo;
	/**
	 * Holds one of the SAML_LOGIN_* constants, which reconnecting() reads to pick the step to
	 * resume.
	 */
	public int mSamlLoginWith;
	public Array<IAuthenticationConfigurationListener> mSignInAuthenticationConfigurationListener;
	public SignInDiagnosticLogger mSignInDiagnosticLogger;
	public Array<ISignInListener> mSignInListener;
	public SignInState mSignInState;
	public String mUrl;

	//handles the service login response and signs in with its domain token
	public void parseServiceLoginResponse( ITrioObject result )
	{
		this.mSignInDiagnosticLogger.trackResponse( SignInRequestEnum.SERVICE_LOGIN );

		//the partner body info carries the domain token, so only its type is logged
		 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - parseServiceLoginResponse: " + (( result == null ) ? "null" : ( result instanceof PartnerBodyInfo ) ? "PartnerBodyInfo" : result.toJsonString(null) )}));
		
		// A test override discards the response entirely, but the response was already tracked
		// above.
		if (testOverrideServiceLoginResponse() == true)
		{
			mLastSamlContextServiceInfo = null;
			return;
		}
		
		if ( result instanceof PartnerBodyInfo )
		{
			this.mPartnerBodyInfo =  ( ( com.torvatro.core.trio.PartnerBodyInfo ) (result) );
			
			 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DefaultSignInManager.TAG, haxe.lang.Runtime.toString(( "DefaultSignInManager - CAST - success" ))}));

			// The data is applied before it is saved to preferences.
			setPartnerBodyInfoData( this.mPartnerBodyInfo );

			savePartnerBodyInfo( this.mPartnerBodyInfo );			
			
			this.mPartnerBodyInfo.mDescriptor.auditGetValue(64, this.mPartnerBodyInfo.mHasCalled.exists(64), this.mPartnerBodyInfo.mFields.exists(64));
			 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - bodyId from partnerBodyInfo is: " + Std.string( (Id) this.mPartnerBodyInfo.mFields.get(64) )}));

			this.mPartnerBodyInfo.mDescriptor.auditGetValue(64, this.mPartnerBodyInfo.mHasCalled.exists(64), this.mPartnerBodyInfo.mFields.exists(64));
			Id tsn =  (Id) this.mPartnerBodyInfo.mFields.get(64);
			Identifiers.setTSN( tsn.toString() );

			// The field is marked as called before its presence is checked, as the other field
			// reads in this class also do.
			this.mPartnerBodyInfo.mHasCalled.set(815, Boolean.valueOf(true));
			if (this.mPartnerBodyInfo.mFields.get(815) != null)
			{
				this.mPartnerBodyInfo.mDescriptor.auditGetValue(815, this.mPartnerBodyInfo.mHasCalled.exists(815), this.mPartnerBodyInfo.mFields.exists(815));
				serverSignInDomainToken( haxe.lang.Runtime.toString( this.mPartnerBodyInfo.mFields.get(815) ) );
			}
			else
			{
				// The parental control step below still runs after this failure.
				handleLoginFailure( SignInResponseCode.SAVED_SSO_TOKEN_LOGIN_FAILED, "SSO TOKEN FAILURE", "No Domain Token in response", true, true);
			}
						
			if ((this.mPartnerBodyInfo != null) && 
				(RuntimeValues.getBool( RuntimeValueEnum.PARENTAL_CONTROL_CHECK_ENABLED , null, null)))
			{
				// Device-based parental control takes precedence. When both modes are enabled, the
				// account settings are only cleared, never applied.
				if (RuntimeValues.getBool( RuntimeValueEnum.DEVICE_BASED_PARENTAL_CONTROL_ENABLED , null, null))
				{
					//If Device based PC, a login would clear any cached account based PC
					clearAccountParentalControlPref();
				}
				else if (RuntimeValues.getBool( RuntimeValueEnum.ACCOUNT_BASED_PARENTAL_CONTROL_ENABLED , null, null))
				{
					// Account settings are applied when the response carries them, or when the
					// hide-adult default is on.
					if ( doesPartnerBodyInfoHasParentalSettings() || RuntimeValues.getBool( RuntimeValueEnum.PARENTAL_CONTROLS_SETTINGS_HIDE_ADULT_APC_DEFAULT , null, null)    )
					{
						 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DefaultSignInManager.TAG, haxe.lang.Runtime.toString(( "DefaultSignInManager - Account based PC will be enforced" ))}));
						this.setParentalSettings( (ParentalSettings) this.mPartnerBodyInfo.mFields.get(584) );
					}
				}
			}
		}
		else if ( result instanceof TrioError )
		{
			// Anything that is neither a PartnerBodyInfo nor a TrioError, including null, is
			// treated as an invalid response.
			this.onServiceLoginError( (TrioError) result );
		}
		else
		{
			 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, DefaultSignInManager.TAG, haxe.lang.Runtime.toString(( "DefaultSignInManager - parseServiceLoginResponse - Failure" ))}));
			handleLoginFailure( SignInResponseCode.SAVED_SSO_TOKEN_LOGIN_FAILED, "SSO TOKEN FAILURE", "Invalid Response", true, true);
		}
	}

	public void reconnecting()
	{
		cleanSlsAndExitDisconnectedStateIfNeeded();
		
		//Last device was set... just try and reconnect with the last device.
		Device lastDevice = null;
			
		if (CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice())
		{
			lastDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		}
			
		if (lastDevice != null)
		{
			 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - Reconnecting with device (" + ( (DeviceInternal) lastDevice ).getServiceInfo().getServer() + "), +" + haxe.root.Std.string(this.mSignInState)}));

			// Only states outside the in-progress server and SAML steps listed here are restarted
			// with the current device. Those in-progress states are resumed below, by SAML step or
			// by signing in to the server again.
			if (!haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN)))
				&& !haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN_SOFT_TSN)))
				&& !haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO)))
				&& !haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SAML(SamlState.AUTH_CONFIG_GET)))
				&& !haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SAML(SamlState.WEBVIEW_LOGIN_DONE))))
			{
				if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE)))
					|| haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN))))
				{
					// The running device sign-in is cancelled before the device sign-in starts
					// again.
					cancelDeviceSignIn( false );
					resignInWithDevice( lastDevice );
				}
				else if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.DEVICE(DeviceState.SIGNIN_DONE)))
					|| haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.RECONNECTING)))
				{
					//a changed local mode means signing in with the device again
					this.mSignInState = (this.mLastSignInAsLocal != lastDevice.isLocalMode()) ? SignInState.DEVICE(DeviceState.SIGNIN) : SignInState.RECONNECTING;
					 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager: resignInWithDevice(in reconnecting())): " + haxe.root.Std.string(this.mSignInState)}));
					resignInWithDevice( lastDevice );
				}
			}
			else if ( this.isSAMLLogin() )
			{
				if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO))))
				{
					 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager: Reconnecting() and redo SERVER_SIGN_IN_DEVICE_CREATE_STATE"}));

					// Device creation is redone, and the SAML steps below are skipped.
					com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().onContextResponseForServiceInfo( true );
					return;
				}

				if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN))))
				{
					// The MMA context is created only when the partner certificate could be set.
					if (setMmaContextSslCert(com.torvatro.shared.util.CertificateIdentifier.MindPartner))
					{
						MrpcServiceManager.getInstance().createDefaultMmaContext(this, getDefaultConfigXml(), getSignInServerRequest(), getMiddlemindAuthenticationVersion(), null, null, null);
						// This context is not a SAML context, so no SAML service info is recorded
						// for it.
						mLastSamlContextServiceInfo=null;
						this.mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.BODY_AUTHENTICATE);
					}
				}

				//now re-go through the saml login process
				if (haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SAML(SamlState.AUTH_CONFIG_GET))) || haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SAML(SamlState.WEBVIEW_LOGIN_DONE))))
				{
					// mSamlLoginWith records which SAML step was interrupted, so the same step is
					// resumed here.
					if (mSamlLoginWith == SAML_LOGIN_AUTHENTICATION_CONFIGURATION_GET)
					{
						 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager: reconnecting() - startAuthenticationConfigurationQuery"}));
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
					// This return skips the summary log below.
					return;
				}
			}
			else
			{
				// A password sign-in in progress is cancelled and restarted with the stored
				// credentials. If either value is empty, this returns without signing in.
				cancelServerSignIn();
				String username = getUserName();
				String password = getPassword();
				if (username.length() == 0 || password.length() == 0 )
				{
					return;
				}
				this.serverSignInInternal( username, password );
			}

			 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager: reconnecting return without resignInWithDevice(in reconnecting())): " + haxe.root.Std.string(this.mSignInState)}));
			return;
		}
		else if ( haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE))) )
		{
			return;
		}

		//Otherwise, we are not signed in and should go through the process
		if ( this.isSAMLLogin() )
		{
			// A SAML sign-in without a device is never local.
			this.mLastSignInAsLocal = false;
			MrpcServiceManager.getInstance().createSAMLContextWithConfig( this, getDefaultConfigXml(), null, null);
			// This remembers the service info the SAML context was created for.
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
	public void removeAllConfigurationListener()
	{
		// A new array is assigned rather than clearing the old one, so copies being iterated are
		// not affected.
		mSignInAuthenticationConfigurationListener = new Array<IAuthenticationConfigurationListener>();
	}


	@Override
	public void removeAllFeatureListUpdateListener()
	{
		mFeatureListUpdateListener = new Array<IFeatureListUpdateListener>();
	}


	@Override
	public void removeAllSignInListener()
	{
		mSignInListener = new Array<ISignInListener>();
	}


	@Override
	public void removeConfigurationListener(IAuthenticationConfigurationListener listener)
	{
		this.mSignInAuthenticationConfigurationListener.remove( listener );
	}


	@Override
	public void removeFeatureListUpdateListener(IFeatureListUpdateListener listener)
	{
		this.mFeatureListUpdateListener.remove( listener );
	}


	@Override
	public void removeLicensePlateFlowListener(ILicensePlateFlowListener listener)
	{
	}


	/**
	 * This removes from the same list as removeConfigurationListener.
	 */
	@Override
	public void removeListener(IAuthenticationConfigurationListener listener)
	{
		this.mSignInAuthenticationConfigurationListener.remove( listener );
	}


	@Override
	public void removeSignInListener(ISignInListener listener)
	{
		this.mSignInListener.remove( listener );
	}


	public void removeSoftwareUpgradeListener()
	{
		SoftwareUpgradeManagerImpl.get().removeListener( this );
	}
	
	
	public void requestNewSamlToken()
	{ 
		// The saved token is cleared first, so a later samlTokenLogin() cannot reuse it.
		clearSamlToken();
		
		// When the URL and issuer are already known, the configuration query is skipped and
		// listeners are sent straight to the sign-in page.
		if ( StringExtensions.isEmpty(mUrl)==false  && StringExtensions.isEmpty(mIssuer)==false)
		{
			this.mSamlLoginWith = SAML_LOGIN_AUTHENTICATION_CONFIGURATION_DONE;
			
			// Listeners are iterated over a copy, so a listener can remove itself, or removeAll
			// can replace the array, during the callback.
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
			// The state and step are recorded before the query starts, so reconnecting() can
			// restart it.
			mSignInState = SignInState.SAML(SamlState.AUTH_CONFIG_GET);
			
			mSamlLoginWith = SAML_LOGIN_AUTHENTICATION_CONFIGURATION_GET;
			startAuthenticationConfigurationQuery();
		}
	}
	
	
	public void resignInWithDevice(Device device)
	{
		 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager: resignInWithDevice(before transfer coreThread): " + device.getBodyId() + ", +" + haxe.root.Std.string(this.mSignInState)}));

		// The device must be a DeviceInternal, or this cast throws.
		DeviceInternal deviceInternal = (DeviceInternal) device;
		
		// The sign-in work runs on the core thread, while the log above runs on the caller's
		// thread.
		com.torvatro.core.util.CoreThread.transferToCoreThread( new DefaultSignInManager_resignInWithDevice_1162__Fun( deviceInternal, this ) );
	}
	
	
	/**
	 * Logs in with the saved SAML token, or requests a new one when none is saved.
	 */
	public void samlTokenLogin()
	{
		 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DefaultSignInManager.TAG, haxe.lang.Runtime.toString(( "DefaultSignInManager: samlTokenLogin" ))}));
		String samlToken = getSamlToken();
		// An empty or missing token starts a fresh token request instead of a login.
		if (StringExtensions.isEmpty(samlToken))
		{			
			 haxe.lang.Runtime.callField(Logger.get() , "log",  new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DefaultSignInManager.TAG, haxe.lang.Runtime.toString(( "DefaultSignInManager: samlTokenLogin requestNewSamlToken and return." ))}));
			requestNewSamlToken();
			return;
		}

		loginWithSavedSamlToken();
	}


	/**
	 * Drops the first four characters of body ids that contain a doubled "tsn:tsn" prefix.
	 */
	public final Array<AnyBody> sanitizeBodyId(Array<AnyBody> bodies)
	{
		{
			int index = 0;
			while (index < bodies.length)
			{
				AnyBody body = bodies.__get(index);
				++index;
				// Bodies are changed in place, and the same array is returned.
				body.mHasCalled.set(769, Boolean.valueOf(true));
				if (body.mFields.get(769) != null)
				{
					body.mDescriptor.auditGetValue(769, body.mHasCalled.exists(769), body.mFields.exists(769));
					String bodyIdString = ((Id) body.mFields.get(769)).toString();
					// The test matches "tsn:tsn" anywhere in the string, and in either case the
					// first four characters are dropped. Example: "tsn:tsn:123" becomes "tsn:123".
					if (StringExt.indexOf(bodyIdString, "tsn:tsn", null) != -1)
					{
						String newBody = StringExt.substring(bodyIdString, 4, bodyIdString.length());
						Id newBodyId = new Id( haxe.lang.Runtime.toString(newBody) );
						body.mDescriptor.auditSetValue(769, newBodyId);
						body.mFields.set(769, newBodyId);
					}
				}
			}
		}
		return bodies;
	}
	
	
	public void savePartnerBodyInfo(PartnerBodyInfo partnerBodyInfo)
	{
		partnerBodyInfo.mDescriptor.auditGetValue(64, partnerBodyInfo.mHasCalled.exists(64), partnerBodyInfo.mFields.exists(64));
		// The body id is read before the editor is fetched, so it is read even when no editor is
		// available and nothing is saved.
		String strBodyId = ((Id) partnerBodyInfo.mFields.get(64)).toString();
		partnerBodyInfo.mHasCalled.set(36, Boolean.valueOf(true));
		if (partnerBodyInfo.mFields.get(36) != null)
		{
			partnerBodyInfo.mDescriptor.auditGetValue(36, partnerBodyInfo.mHasCalled.exists(36), partnerBodyInfo.mFields.exists(36));
			((Id) partnerBodyInfo.mFields.get(36)).toString();
		}
		
		partnerBodyInfo.mDescriptor.auditGetValue(578, partnerBodyInfo.mHasCalled.exists(578), partnerBodyInfo.mFields.exists(578));
		int exp =  haxe.lang.Runtime.toInt( partnerBodyInfo.mFields.get(578) );
		
		ISharedPreferencesEditor edit = ModelFactory.getSharedPreferences().getEditor();
		
		if (edit != null)
		{
			edit.putString( "partnerBodyInfoBodyId", strBodyId, false );
			
			// The validate interval is always stored from the response value, before the property
			// override below, so the override changes only the expiration time. Example: exp 3600
			// stores 3600000 milliseconds.
			edit.putFloat( "DomainTokenValidateInterval", exp * 1000.0 );

			//Override exp if set on properties
			int utcDelay = CoreImpl.getInstance().getApplicationModel().getProperties().getInt("BUG_514565_HACK_DOMAIN_TOKEN_EXPIRATION_INTERVAL", 0);
			if (utcDelay > 0)
			{
				exp = utcDelay;
			}
			// Zero or a negative value from the response, with no positive override, means no
			// known expiration, and the stale key must not outlive it.
			if (exp <= 0)
			{
				//If no expiration is known, remove key from prefs
				edit.removeByKey("DomainTokenExpirationKey");
			}
			else
			{
				//Otherwise, store the future time at which the domain token expires
				Date now = DateUtilities.getNowTime();
				// The calendar can be unset on this Date, so it is rebuilt from the UTC calendar's
				// milliseconds.
				if (now.calendar == null)
				{
					now.calendar = new GregorianCalendar();
					now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
				}
				// Expiration is an absolute epoch time in milliseconds. Example: now 1000000 ms
				// and exp 3600 store 4600000.
				edit.putFloat("DomainTokenExpirationKey", haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis()) + exp * 1000.0 );
			}

			// Nothing is stored until the commit.
			edit.commit();
		}
	}


	/**
	 * Signs in to the server and stores the rate-app authentication time.
	 * @param username - user name
	 * @param password - password
	 */
	@Override
	public void serverSignIn(String username, String password)
	{
		serverSignInInternal( username, password );
		// The authentication time is recorded on every call, after serverSignInInternal returns.
		storeRateAppAuthenticationTime();
	}
}
