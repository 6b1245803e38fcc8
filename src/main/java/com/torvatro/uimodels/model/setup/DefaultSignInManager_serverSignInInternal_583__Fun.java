/*
 * Starts a server sign-in with a user name and password captured at construction. It logs the
 * attempt with the password masked, stores the credentials, enters the server sign-in state, marks
 * the sign-in as not local and records the login time. If the partner certificate is accepted it
 * creates the default Mma context from the config XML and forgets any SAML service info.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

public class DefaultSignInManager_serverSignInInternal_583__Fun extends Function
{
	public DefaultSignInManager_serverSignInInternal_583__Fun(String username, String password, DefaultSignInManager signInManager)
	{
		super((int)(0), (int)(0));
		this.userName = username;
		this.password = password;
		this.signInManager = signInManager;
		
	}
	
	
	public DefaultSignInManager signInManager = null;
	public String userName = null;
	public String password = null;
	
	@Override
	public  Object __hx_invoke0_o()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager: serverSignInInternal."}));
		
		// The user name goes to logUnsafePrivacy in full, while the password is always written as
		// four asterisks.
		signInManager.logUnsafePrivacy("DefaultSignInManager: serverSignInInternal(" + userName + ", ****)");
		
		signInManager.mUserName = userName;
		
		signInManager.mPassword = password;
		
		signInManager.mSignInState = SignInState.SERVER(ServerState.SIGNIN);
		
		signInManager.mLastSignInAsLocal = false;
		
		// the local calendar of the date is created lazily from its UTC calendar
		Date nowTime = DateUtilities.getNowTime();
		// Fills in the missing local calendar from the UTC calendar's milliseconds so the next
		// read below has a calendar to use.
		if (nowTime.calendar == null)
		{
			nowTime.calendar = new GregorianCalendar();
			nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
		}
		// Epoch milliseconds held as a double; getTimeInMillis gives the same instant whichever
		// calendar it is read from.
		signInManager.mLoginTime = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());
		
		if ( signInManager.setMmaContextSslCert(CertificateIdentifier.MindPartner) )
		{
			MrpcServiceManager mrpcServiceManager = MrpcServiceManager.getInstance();
			
			mrpcServiceManager.createDefaultMmaContext
			(
				signInManager, 
				signInManager.getDefaultConfigXml(), 
				signInManager.getSignInServerRequest(), 
				signInManager.getMiddlemindAuthenticationVersion(), 
				null, null, null
			);
			
			signInManager.mLastSamlContextServiceInfo = null;
		}
		
		// Unlike the context creation above, this query is tracked even when the certificate could
		// not be set.
		signInManager.mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.BODY_AUTHENTICATE);
		return null;
	}
	
	
}
