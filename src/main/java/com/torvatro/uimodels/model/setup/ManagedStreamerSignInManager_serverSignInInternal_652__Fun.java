/*
 * Runs a server sign-in with a user name and password. It logs the attempt, storing the
 * credentials on the shared sign-in manager, and sets the state to SERVER(SIGNIN). It marks the
 * sign-in as non-local, records the login time, and then requests the default MMA context if the
 * SSL certificate can be set.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.ds.DateUtilities;

import haxe.lang.Function;
import haxe.root.Date;

import java.util.GregorianCalendar;

public class ManagedStreamerSignInManager_serverSignInInternal_652__Fun extends Function
{
	public ManagedStreamerSignInManager_serverSignInInternal_652__Fun(String userName, String password, ManagedStreamerSignInManager signInManager) 
	{
		super(0, 0);
		this.userName = userName;
		this.password = password;
		this.signInManager = signInManager;
	}
	
	
	@Override
	public Object __hx_invoke0_o() 
	{
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ManagedStreamerSignInManager.TAG, "serverSignInInternal()"}));
			
			signInManager.logUnsafePrivacy("using userName: " + userName);
			// Only whether a password exists is logged: a null password shows as "null", and any
			// other value shows as "******".
			signInManager.logUnsafePrivacy("using password: " + ((password == null) ? "null" : "******"));
			
			signInManager.mUserName = userName;
			signInManager.mPassword = password;
			// Unlike the domain-token path, there is no soft-TSN check here, so any earlier state
			// is overwritten.
			signInManager.mSignInState = com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.SERVER(((com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState) (com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState.SIGNIN) ));
			signInManager.mLastSignInAsLocal = false;
			
			// The local calendar is built lazily from the UTC one
			Date nowTime = DateUtilities.getNowTime();
			// Copying the UTC millis makes both calendars hold the same instant before it is read.
			if (nowTime.calendar == null)
			{
				nowTime.calendar = new GregorianCalendar();
				nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
			}
			
			// mLoginTime holds epoch milliseconds as a double.
			signInManager.mLoginTime = (haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis()));
			
			// When this returns false, no context is requested and mLastSamlContextServiceInfo is
			// not cleared.
			if (signInManager.setMmaContextSslCert(com.torvatro.shared.util.CertificateIdentifier.MindPartner))
			{
				com.torvatro.uimodels.net.MrpcServiceManager tmp = com.torvatro.uimodels.net.MrpcServiceManager.getInstance();
				tmp.createDefaultMmaContext(signInManager, signInManager.getDefaultConfigXml(), signInManager.getSignInServerRequest(), signInManager.getMiddlemindAuthenticationVersion(), null, null, null);
				signInManager.mLastSamlContextServiceInfo = null;
			}
			
		}
		
		return null;
	}
	
	
	public String userName;
	
	public String password;
	
	public ManagedStreamerSignInManager signInManager;
	
}
